package formatting

/** The price as pricing.formatPrice gives it, under the name the auction detail imports. */
fun formatPrice(price: Double, withSymbol: Boolean): String = pricing.formatPrice(price, withSymbol)
