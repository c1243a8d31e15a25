package com.braintreepayments.api

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** The sales history rows, run on the composer of the compiled list code that calls them. */
object SalesHistoryRows {
    /**
     * One sale: its image slot (a click calls [onImageClick]) beside its set, listing and
     * description, price and sale date; a click on the row calls [onItemClick].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun salesHistoryRow(item: SalesHistoryItem, onImageClick: Function0<*>, onItemClick: Function0<*>, onOther: Function1<*, *>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SalesHistoryRow(item, onImageClick as () -> Unit, onItemClick as () -> Unit) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    fun SalesHistoryRow(item: SalesHistoryItem, onImageClick: () -> Unit, onItemClick: () -> Unit) =
        HistoryRow(item.setName, "#${item.listingNumber} - ${item.description}", price(item.salesPrice), item.salesDate, onImageClick, onItemClick)

    /** A history row: image slot, then set (bold), listing and description, price and date, each when given. */
    @Composable
    fun HistoryRow(setName: String?, listing: String, price: String?, date: ZonedDateTime?, onImageClick: () -> Unit, onItemClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onItemClick).padding(8.dp)) {
            Box(Modifier.size(80.dp, 100.dp).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onImageClick))
            Spacer(Modifier.width(8.dp))
            Column {
                setName?.let { Text(it, fontWeight = FontWeight.Bold) }
                Text(listing)
                price?.let { Text(it) }
                date?.let { Text(it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))) }
            }
        }
    }

    /** "$" and the amount with two decimals, as the other price texts write it. */
    fun price(amount: Double): String {
        val format = NumberFormat.getNumberInstance(Locale.US)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return "\$" + format.format(amount)
    }
}
