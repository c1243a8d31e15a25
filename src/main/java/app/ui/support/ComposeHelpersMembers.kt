/*
 * Shared Compose building blocks: a selectable chip, a full-width icon-and-label row with a
 * trailing text or icon, a screen entry that connects the notification settings view model to
 * CollectFlowState, a bracketed index label, and a click modifier without press feedback.
 * IconTextButton relies on withClick for its taps. ProvideStateScreen passes navigateUp of
 * FlowChannels as the screen's back action and the view model's onEvent as its event sink.
 */
package app.ui.support

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.navigation.FlowChannels
import app.ui.common.CollectFlowState
import notificationsettings.viewmodel.NotificationSettingsViewModel
import app.ui.theme.AppColors
import app.ui.theme.cardBackground
import app.ui.theme.chipBackground
import app.copier.LabeledIconRow

// The members of app/ui/support/ComposeHelpers.kt (out of the build: the build merged kotlin-reflect, view-path and scroll
// internals into it) that built code calls, moved here with their lines: ChipWithIcon, IconTextButton, ProvideStateScreen,
// IndexLabel, and the withClick that IconTextButton uses.

@Composable
fun ChipWithIcon(
    modifier: Modifier = Modifier,
    text: String = "",
    selected: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    onClick: (Boolean) -> Unit = {}
) {

    // Padding comes before height, so the chip's outer height is the given height plus the padding
    // on both sides.
    val mod = modifier
        .padding(dimensionResource(id = R.dimen.modifier_horizontal_m))
        .height(dimensionResource(id = R.dimen.modifier_vertical_xs))

    // With zero elevation the chip casts no shadow, so only its colour sets it apart.
    Surface(
        modifier = mod,
        shape = MaterialTheme.shapes.medium,
        color = if (selected) {
            // Only the selected colour depends on the light or dark theme. An unselected chip
            // always uses chipBackground.
            if (MaterialTheme.colors.isLight) AppColors.chipSelectedLight else AppColors.chipSelectedDark
        } else MaterialTheme.colors.chipBackground(),
        elevation = 0.dp,
    ) {
        // The Surface has no click of its own. Taps reach onClick only through LabeledIconRow's
        // onValueChange, with the Boolean that row reports.
        LabeledIconRow(
            value = selected,
            onValueChange = onClick,
            label = text,
            iconResId = iconRes
        )
    }

}

/**
 * enabled is read only for the fallback icon's padding. onClick runs on every tap of the row
 * whether or not enabled is true.
 */
@Composable
fun IconTextButton(
    @DrawableRes iconRes: Int? = null,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int? = null,
    @DrawableRes fallbackIconRes: Int = R.drawable.outline_content_cut_24,
    enabled: Boolean = false,
    text: String? = null,
    onClick: () -> Unit = {}
) {

    // Read once and shared by the leading icon and the fallback icon.
    val iconTint = MaterialTheme.colors.onSurface

    // The background is applied before the padding, so it also colours the padded area. withClick
    // comes last, so the whole padded row is the tap area, with no ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.cardBackground())
            .padding(dimensionResource(id = R.dimen.modifier_vertical_l))
            .withClick { onClick() },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.modifier_vertical_s)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null iconRes leaves out the leading icon. The row's spacing then applies only between
        // the remaining children.
        iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = stringResource(titleRes),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.modifier_vertical_m)),
                tint = iconTint,
            )
        }

        Text(
            text = stringResource(titleRes),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )

        // Pushes the trailing text or icon to the far end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // A given text replaces the fallback icon. The icon gets end padding only when enabled.
        if (text != null) {
            Text(
                text = text,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
        } else {
            Icon(
                painter = painterResource(fallbackIconRes),
                contentDescription = stringResource(titleRes),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.modifier_all_xxs))
                    .then(
                        if (enabled) {
                            Modifier.padding(end = dimensionResource(id = R.dimen.modifier_horizontal_xs))
                        } else Modifier
                    ),
                tint = iconTint,
            )
        }

    }

}

/**
 * hiltViewModel gives the view model of the current ViewModelStoreOwner, so recompositions reuse
 * the same instance and its state flow.
 */
@Composable
fun ProvideStateScreen(
    flow: FlowChannels,
) {
    val viewModel: NotificationSettingsViewModel = hiltViewModel()
    // Going back from the settings screen means navigating up in the given flow.
    val onChipClick = { flow.navigateUp() }
    // The method reference sends each event straight to the view model.
    val update = viewModel::onEvent
    CollectFlowState(viewModel.state, onChipClick, update)
}

/**
 * The label is the index in brackets, so 3 gives "(3)".
 */
@Composable
fun IndexLabel(modifier: Modifier = Modifier, index: Int, color: Color = MaterialTheme.colors.onSurface) {
    // The given colour overrides body2's own colour, and it defaults to onSurface.
    val style = MaterialTheme.typography.body2.copy(color = color)
    Text(
        text = "($index)",
        modifier = modifier,
        textAlign = TextAlign.Start,
        softWrap = false,
        style = style,
    )
}

/**
 * composed gives each use site its own remembered interaction source. A null indication means no
 * ripple or other press feedback.
 */
fun Modifier.withClick(onClick: () -> Unit): Modifier {
    return composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    }
}
