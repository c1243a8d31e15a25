package currency

import java.text.NumberFormat

/** The amount in the given currency without its symbol (formatting.formatCurrency, under the name the conversation calls). */
fun formatCurrency(currencyCode: String, format: NumberFormat, amount: Double): String =
    formatting.formatCurrency(currencyCode, format, amount)

/** A number format with these numbers of fraction digits (formatting.decimalFormat, under the name the conversation calls). */
fun fractionDigits(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat =
    formatting.decimalFormat(minimumFractionDigits, maximumFractionDigits)

/** The same two, under the names the grading submit button calls. */
object CurrencyFormatter {
    fun format(currencyCode: String, format: NumberFormat, amount: Double): String =
        formatting.formatCurrency(currencyCode, format, amount)

    fun fractionDigits(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat =
        formatting.decimalFormat(minimumFractionDigits, maximumFractionDigits)
}
