package T4

/** ProductDetailListContent under the short name the auction list gives it (mode 0: the auction services by tab). */
typealias E0_2 = app.productdetail.ui.ProductDetailListContent
