package recentsales

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSaleResult
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The recent sales table of a product: a header row (price, transaction, grade), then one row per
 * sale with its price in dollars, transaction, grade / condition notes and date, on alternating
 * backgrounds.
 */
@Composable
fun RecentSaleItem(result: ProductRecentSaleResult) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth()) {
        SaleRow(
            stringResource(R.string.recent_sales_price),
            stringResource(R.string.recent_sales_transaction),
            stringResource(R.string.recent_sales_grade),
            null,
            colors.secondaryContainer,
            FontWeight.Bold,
        )
        val price = NumberFormat.getNumberInstance(Locale.US).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        result.items.forEachIndexed { index, sale ->
            SaleRow(
                "\$" + price.format(sale.salesPrice),
                sale.transaction,
                sale.gradeConditionNotes,
                sale.salesDate.format(DateTimeFormatter.ofPattern("M/d/yyyy")),
                if (index % 2 == 0) colors.surface else colors.surfaceVariant,
                null,
            )
        }
    }
}

@Composable
internal fun SaleRow(
    price: String,
    transaction: String,
    grade: String,
    date: String?,
    background: Color,
    weight: FontWeight?,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(background)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Row(Modifier.fillMaxWidth()) {
            Text(price, Modifier.weight(1f), fontWeight = weight)
            Text(transaction, Modifier.weight(1f), fontWeight = weight)
            Text(grade, Modifier.weight(1f), fontWeight = weight)
        }
        if (date != null) {
            Text(date, style = MaterialTheme.typography.bodySmall)
        }
    }
}
