package Q6

import java.text.NumberFormat

/**
 * The app's money formatting under the short name the build gave it (o: the number format with its fraction digits,
 * i: an amount in a currency, without its symbol), handing on to formatting's decimalFormat and formatCurrency.
 */
object c_2 {
    @JvmStatic
    fun o(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat =
        formatting.decimalFormat(minimumFractionDigits, maximumFractionDigits)

    @JvmStatic
    fun i(currencyCode: String, format: NumberFormat, amount: Double): String = formatting.formatCurrency(currencyCode, format, amount)
}
