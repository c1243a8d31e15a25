package formatting

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * A US-style number format with the given numbers of fraction digits and no grouping, so the text
 * it makes parses back as a number.
 */
fun decimalFormat(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat =
    NumberFormat.getNumberInstance(Locale.US).apply {
        this.minimumFractionDigits = minimumFractionDigits
        this.maximumFractionDigits = maximumFractionDigits
        isGroupingUsed = false
    }

/**
 * The amount in the given currency, without its symbol: callers put the "$" in front.
 */
fun formatCurrency(currencyCode: String, format: NumberFormat, amount: Double): String {
    format.currency = Currency.getInstance(currencyCode)
    return format.format(amount)
}

/** The number format of the offer detail's amounts: decimalFormat under the name its screens call. */
fun fractionFormat(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat =
    decimalFormat(minimumFractionDigits, maximumFractionDigits)
