package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvatia.checkoutmycollectibles.R

/**
 * An item's image (imageId, of the given kind, a stock image or not), drawn as the app's image
 * placeholder (no image is fetched) with the description as its content description.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ItemImage(imageId: String, kind: String, description: String, modifier: Modifier, isStockImage: Boolean) {
    Image(painterResource(R.drawable.ic_image_placeholder), description, modifier)
}
