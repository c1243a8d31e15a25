package app.productdetail

/** The product detail's state, as app/ui/composables/ProductDetailContent.kt names it: the view model's ProductDetailState. */
typealias ProductDetailScreenState = app.auction.ProductDetailState
