// Stands for the short class android.support.v4.media.session.b, into which the build merged many of the project's
// composables; src/main/java/android/support/v4/media/session/SessionUiUtils.kt holds them written out, a mixed file
// that does not compile whole. d (StatusRow), j (ClickableText), g (EmptyStateView), a (ItemCard: a listing's card),
// b (ToggleContainer: the offer detail's confirm sheet and message dialog) and c (ConfirmButton: the product detail's
// added-to-offer dialog) hand their callers' calls to the project's own (SessionUiComposables.kt, moved from it),
// k (AutoCompleteItem: a search suggestion) to SessionSearchSuggestions.kt, p (SelectableText) to SessionSelectableText.kt.
package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity

object b {
    /** ItemCard (SessionUiUtils, moved to SessionUiComposables.kt) as compiled callers call it; a missing text is empty. */
    @JvmStatic
    fun a(
        imageId: String?, description: String?, setName: String?, listingNumber: String?, serialNumber: String?,
        grade: String?, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int,
    ) = SessionUiUtils.ItemCard(
        imageId ?: "", description ?: "", setName ?: "", listingNumber ?: "", serialNumber ?: "", grade, action(onClick), modifier,
        Y.q_2.wrap(composer), changed,
    )

    /** SelectableText (SessionSelectableText); a null modifier or style is left to its default (the defaults mask). */
    @JvmStatic
    fun p(text: String, selected: Boolean, onClick: Function0<*>, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) =
        SessionSelectableText.SelectableText(
            text, selected, onClick as? wa.a<*> ?: wa.a { onClick() }, modifier ?: Modifier, style ?: TextStyle.Default,
            Y.q_2.wrap(composer), changed, defaults,
        )

    /**
     * ToggleContainer (SessionUiUtils, moved to SessionUiComposables.kt) as source-form callers call it: its content is
     * handed the dismiss action; usePlatformDefaultWidth is left to its default (bit 8 of defaults).
     */
    @Composable
    fun b(content: @Composable (() -> Unit) -> Unit, visible: Boolean, onDismiss: () -> Unit) =
        SessionUiUtils.ToggleContainer(
            object : wa.o_2<Any?, Any?, Any?, Any?> {
                override fun g(p1: Any?, p2: Any?, p3: Any?): Any? =
                    (content as ComposableLambda).invoke(p1, Y.q_2.unwrap(p2 as Composer), p3 as Int)
            },
            visible, action(onDismiss), false, Y.q_2.wrap(currentComposer), 0, 8,
        )

    /** ConfirmButton (SessionUiUtils, moved to SessionUiComposables.kt) as source-form callers call it. */
    @Composable
    fun c(content: @Composable () -> Unit, onDismiss: (() -> Unit)?) =
        SessionUiUtils.ConfirmButton(
            g0.b.c(1978740694, content, currentComposer), action(onDismiss ?: {}), Y.q_2.wrap(currentComposer), 0,
        )

    /** StatusRow (SessionUiUtils) as compiled callers call it. */
    @JvmStatic
    fun d(titleRes: Int, icon: Int?, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        SessionUiUtils.StatusRow(titleRes, icon, selected, action(onClick), Y.q_2.wrap(composer), changed)

    /** EmptyStateView (SessionUiUtils, moved to SessionUiComposables.kt) as compiled callers call it. */
    @JvmStatic
    fun g(onEvent: Function1<*, *>, composer: Composer, changed: Int) =
        SessionUiUtils.EmptyStateView(event(onEvent), Y.q_2.wrap(composer), changed)

    /** ClickableText (SessionUiUtils) as compiled callers call it (bit 0 of defaults: modifier, bit 2: onClose). */
    @JvmStatic
    fun j(modifier: Modifier?, text: String, onClose: Function0<*>?, composer: Composer, changed: Int, defaults: Int) =
        SessionUiUtils.ClickableText(modifier ?: Modifier, text, onClose?.let(::action), Y.q_2.wrap(composer), changed, defaults)

    /** AutoCompleteItem (SessionUiUtils, moved to SessionSearchSuggestions.kt) as compiled callers call it. */
    @JvmStatic
    fun k(progress: RequestProgress, entity: AutoCompleteEntity, modifier: Modifier, onEvent: Function1<*, *>, composer: Composer, changed: Int) =
        SessionSearchSuggestions.AutoCompleteItem(progress, entity, modifier, event(onEvent), Y.q_2.wrap(composer), changed)

    /** An event callback as the project's composables take it (wa.k_2, Function1 under its short name). */
    private fun event(onEvent: Function1<*, *>): wa.k_2<*, *> = onEvent as? wa.k_2<*, *> ?: object : wa.k_2<Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(event: Any?): Any? = (onEvent as (Any?) -> Any?)(event)
    }

    /** A click action as the project's composables take it (wa.a, Function0 under its short name). */
    private fun action(onClick: Function0<*>): wa.a<*> = onClick as? wa.a<*> ?: object : wa.a<Any?> {
        override fun invoke(): Any? = onClick()
    }
}
