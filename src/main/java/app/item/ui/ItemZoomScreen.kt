/*
 * Shows one side of a zoomed card with close and flip buttons. When the screen is first composed,
 * it hands the device's sensor manager to the view model through a RegisterSensors event. The flip
 * button sends Flip. The state's isFlipped flag picks both the image path and the side's label.
 * Closing is left to the caller's onClose.
 */
package app.item.ui

import android.content.Context
import android.hardware.SensorManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.itemzoom.viewmodel.ItemZoomViewModel
import zoomevents.ItemZoomEvent

/**
 * The zoomed card, front or back (the back is the zoom size with "-back"), a close button and a
 * flip button; the side shown names the image. Entering the screen listens to the device's
 * acceleration, so a shake flips the card too.
 */
@Composable
fun ItemZoomScreen(viewModel: ItemZoomViewModel, onClose: () -> Unit) {
    val state = viewModel.state.value
    val context = LocalContext.current
    // Keyed on the view model, so sensors are registered once per view model rather than on every
    // recomposition.
    LaunchedEffect(viewModel) {
        (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)?.let {
            // When the system service is missing or is not a SensorManager, the safe cast gives
            // null and no event is sent.
            viewModel.onEvent(ItemZoomEvent.RegisterSensors(it))
        }
    }
    val showingFront = !state.isFlipped
    // The side's label, formatted with an empty argument, serves both as the image's description
    // and as the suffix of the flip button's text.
    val label = stringResource(if (showingFront) R.string.item_zoom_front else R.string.item_zoom_back, "")
    Box(Modifier.fillMaxSize()) {
        // Both sides share one path format. Only the size part differs: the back appends "-back"
        // to the zoom size.
        AsyncImage(
            model = stringResource(
                R.string.image_model_path,
                if (showingFront) ImageSizes.ZOOM.size else ImageSizes.ZOOM.size + "-back",
                state.imageGuid,
            ),
            contentDescription = label,
            placeholder = painterResource(R.drawable.ic_image_placeholder),
            error = painterResource(R.drawable.ic_image_placeholder),
            modifier = Modifier.fillMaxWidth().padding(12.dp).align(Alignment.Center),
        )
        Row(Modifier.align(Alignment.TopStart).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.item_zoom_close)) }
            // Only sends the event. The side shown changes only when the view model's state
            // reports isFlipped.
            TextButton(onClick = { viewModel.onEvent(ItemZoomEvent.Flip) }) {
                Text(stringResource(R.string.item_zoom_flip) + ": " + label)
            }
        }
    }
}
