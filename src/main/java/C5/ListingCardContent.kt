/*
 * Draws a listing card's body: a 64 dp image thumbnail in a row beside a column of text lines,
 * with the same dimension resource used for both the row's padding and its spacing. The class
 * holds the listing's fields. invoke builds a composable body and runs it at once on the composer
 * it was given.
 */
package C5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import image.ItemImage

/**
 * The card's body of SessionUiUtils.ItemCard (kind 2): the listing's image beside its description, its set with the
 * listing and serial numbers (those it has), and its grade.
 */
class ListingCardContent(
    private val imageId: String,
    private val description: String,
    private val setName: String,
    private val listingNumber: String,
    private val serialNumber: String,
    private val grade: String?,
    private val kind: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changed: Int): ja.s {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.padding(dimensionResource(2131100156)),
                Arrangement.spacedBy(dimensionResource(2131100156)),
                Alignment.CenterVertically,
            ) {
                ItemImage(imageId, ImageSizes.BIG_THUMB.size, description, Modifier.size(64.dp), false)
                Column {
                    Text(description, style = MaterialTheme.typography.body2)
                    // Only non-empty parts are kept and joined with single spaces, and a listing
                    // number gets a "#" prefix. For example, set "Base", listing "4" and serial ""
                    // give "Base #4". If all three are empty, the caption is an empty text.
                    Text(
                        listOf(setName, if (listingNumber.isEmpty()) "" else "#$listingNumber", serialNumber).filter { it.isNotEmpty() }
                            .joinToString(" "),
                        style = MaterialTheme.typography.caption,
                    )
                    // The grade line is drawn only when grade is neither null nor empty.
                    if (!grade.isNullOrEmpty()) Text(grade, style = MaterialTheme.typography.caption)
                }
            }
        }
        // The body runs directly with a changed mask of 0 on the composer from Y.q_2.unwrap. The
        // changed argument of invoke is not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
        return ja.s.a
    }
}
