package format

import java.text.NumberFormat

/** The amount in the given currency without its symbol (formatting.formatCurrency, under the name the item's actions call). */
fun formatCurrency(currencyCode: String, format: NumberFormat, amount: Double): String =
    formatting.formatCurrency(currencyCode, format, amount)

/** A number format with these numbers of fraction digits (formatting.decimalFormat, under the name the item's actions call). */
fun decimalFormat(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat =
    formatting.decimalFormat(minimumFractionDigits, maximumFractionDigits)
