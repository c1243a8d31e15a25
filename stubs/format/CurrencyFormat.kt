// Stands for java.text.NumberFormat under a shortened package (numberFormat: a US number format with minimum and
// maximum fraction digits; formatAmount: that format applied to an amount in the named currency, without its symbol).
package format

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormat {
    @JvmStatic
    fun numberFormat(minFractionDigits: Int, maxFractionDigits: Int): NumberFormat =
        NumberFormat.getNumberInstance(Locale.US).apply {
            minimumFractionDigits = minFractionDigits
            maximumFractionDigits = maxFractionDigits
        }

    @JvmStatic
    fun formatAmount(currencyCode: String, format: NumberFormat, amount: Number): String =
        format.apply { currency = Currency.getInstance(currencyCode) }.format(amount)
}
