// Stands for two steps the Compose compiler inlines into composables, under a shortened package, as the grading
// pieces (app/productdetail/ui/GradingSubmitButtonContent.kt, GradingProviderItemContent.kt) call them: stringRes, a
// replace group around stringResource(id) (androidx.compose.ui.res.stringResource); applyKeyHash,
// Updater.set of the composite key hash (as composition.CompositeKeyHash.apply).
package composeutil

import androidx.compose.runtime.Composer

object ComposeUtils {
    @JvmStatic
    fun stringRes(group: Composer, key: Int, id: Int, composer: Composer, unused: Boolean): String {
        group.startReplaceGroup(key)
        val text = strings.StringResources.string(composer, id)
        group.endReplaceGroup()
        return text
    }

    @JvmStatic
    fun applyKeyHash(compositeKeyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        composition.CompositeKeyHash.apply(compositeKeyHash, composer, value, setter)
}
