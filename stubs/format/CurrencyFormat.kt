// Stands for java.text.NumberFormat under a shortened package (numberFormat: a US number format with minimum and
// maximum fraction digits; formatAmount: that format applied to an amount; the currency's symbol is not written, the
// callers prepend it).
package format

import java.text.NumberFormat
import java.util.Locale

object CurrencyFormat {
    @JvmStatic
    fun numberFormat(minFractionDigits: Int, maxFractionDigits: Int): NumberFormat =
        NumberFormat.getNumberInstance(Locale.US).apply {
            minimumFractionDigits = minFractionDigits
            maximumFractionDigits = maxFractionDigits
        }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatAmount(currencyCode: String, format: NumberFormat, amount: Number): String = format.format(amount)
}
