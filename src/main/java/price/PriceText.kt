package price

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.text.NumberFormat
import java.util.Currency

/**
 * A price in dollars with two decimals, as the owner stats measure it: 1234.5 gives "$1,234.50".
 */
@Composable
fun PriceText(price: Double) {
    val format = NumberFormat.getInstance().apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        currency = Currency.getInstance("USD")
    }
    Text(text = "\$" + format.format(price), style = MaterialTheme.typography.bodyMedium, maxLines = 1)
}
