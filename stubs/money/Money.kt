// Stands for the app's money formatting under a shortened package (fractionDigits: the number format, format: an amount
// in a currency without its symbol), handing on to formatting's decimalFormat and formatCurrency.
package money

import java.text.NumberFormat

object Money {
    @JvmStatic
    fun fractionDigits(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat =
        formatting.decimalFormat(minimumFractionDigits, maximumFractionDigits)

    @JvmStatic
    fun format(currencyCode: String, format: NumberFormat, amount: Double): String = formatting.formatCurrency(currencyCode, format, amount)
}
