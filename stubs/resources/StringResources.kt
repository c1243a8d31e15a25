// Stands for androidx.compose.ui.res.StringResources_androidKt under a shortened package (text: stringResource(id);
// formatted: stringResource(id, formatArgs)).
package resources

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun text(composer: Composer, id: Int): String = app.resources.StringResources.string(composer, id)

    @JvmStatic
    fun formatted(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        app.resources.StringResources.formattedString(id, formatArgs, composer)
}
