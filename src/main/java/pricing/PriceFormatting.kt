package pricing

import formatting.decimalFormat
import formatting.formatCurrency

/** A US-dollar price with two decimals, "$" in front when [withSymbol]: 12.5 gives "$12.50". */
fun formatPrice(price: Double, withSymbol: Boolean): String =
    (if (withSymbol) "\$" else "") + formatCurrency("USD", decimalFormat(2, 2), price)
