/*
 * Builds the search screen from a HomeViewModel. It resolves a view model owner, a factory and
 * creation extras, obtains the view model, wraps its state in an OfferViewStateFlow, and passes
 * that along with a cached event handler to showSearchFilterToggle. The body runs inside a restart
 * group, whose dirty bits record for each parameter whether navigator and the two callbacks
 * changed, and the whole body is skipped when all three report no change. Either way, the scope
 * then gets a RecomposeLambda holding the original arguments and changed flags.
 */
package app.ixmerix.ui

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.CreationExtras
import app.composables.RecomposeLambda
import app.flow.OfferViewStateFlow
import app.navigator.AppNavigator
import app.offers.state.HomeViewModel
import app.search.events.SearchEventLambda
import app.searchui.ComposableLambdaHolder
import app.ui.support.ComposeHelpers

fun SearchScreen(
    navigator: AppNavigator?,
    onSearchFieldClick: () -> Unit,
    onPermissionRequest: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    composer!!.startRestartGroup(1584613360)
    // Each parameter has a bit field in changed: navigator 0x6, onSearchFieldClick 0x30 and
    // onPermissionRequest 0x180. When the caller left a field at 0, the composer compares the
    // value itself and records 4, 32 or 256 for changed, or 2, 16 or 128 for unchanged.
    var dirty = if (changed and 6 == 0) {
        (if (composer.changedInstance(navigator)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(onSearchFieldClick)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.changedInstance(onPermissionRequest)) 256 else 128)
    }
    // The mask 0x93 keeps bit 1 plus the unchanged bits 2, 16 and 128. A result of exactly 146 (2
    // + 16 + 128) means all three inputs are unchanged and bit 1 is clear, and only then may
    // skipping apply.
    if (dirty and 0x93 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1890788296)
        // A null owner stops composition with IllegalStateException. The two replaceable groups
        // opened around this step close together after the view model is obtained.
        val owner = Z1.b.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ComposeHelpers.createViewModelFactory(owner, composer)
        composer.startReplaceableGroup(1729797275)
        // An owner of type androidx.lifecycle.i_2 supplies its own defaultViewModelCreationExtras;
        // any other owner gets Y1.a.b.
        val extras: CreationExtras = if (owner is androidx.lifecycle.i_2) {
            owner.defaultViewModelCreationExtras
        } else {
            Y1.a.b
        }
        val viewModel = ya.a.A(HomeViewModel::class.java, owner, factory, extras, composer)
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val homeViewModel = viewModel as HomeViewModel
        // A new OfferViewStateFlow is built around the view model's state on every pass through
        // this body; only the event handler is cached.
        val homeState = OfferViewStateFlow(homeViewModel.state)
        composer.startReplaceGroup(1495325991)
        // The dirty checks compare each field with its changed value: 32 for onSearchFieldClick
        // and 256 for onPermissionRequest. navigator and the view model are compared directly by
        // instance. Any true result rebuilds SearchEventLambda with tag 1.
        val invalid = (dirty and 0x70 == 32) or composer.changedInstance(navigator) or
            (dirty and 0x380 == 256) or composer.changedInstance(homeViewModel)
        var onEvent = composer.rememberedValue()
        if (invalid || onEvent === Composer.Empty) {
            onEvent = SearchEventLambda(navigator, onSearchFieldClick, onPermissionRequest, homeViewModel, 1)
            composer.updateRememberedValue(onEvent)
        }
        composer.endReplaceGroup()
        ComposableLambdaHolder.showSearchFilterToggle(homeState, onEvent as Function1<Any?, Unit>, composer, 0)
    }
    // The ?. skips registration when endRestartGroup returns null. Otherwise the RecomposeLambda
    // with tag 2 receives the raw changed value rather than dirty.
    composer.endRestartGroup()?.updateScope(
        RecomposeLambda(navigator, onSearchFieldClick, onPermissionRequest, changed, 2),
    )
}
