// Stands for androidx.compose.ui.res.StringResources_androidKt under a shortened package (string, stringResource:
// stringResource(id); formatted, getString: stringResource(id, formatArgs)), as app.resources.StringResources.
package strings

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = app.resources.StringResources.string(composer, id)

    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = string(composer, id)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun formatted(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        app.resources.StringResources.formattedString(id, formatArgs as Array<Any?>, composer)

    @JvmStatic
    fun getString(id: Int, formatArgs: Array<out Any?>, composer: Composer): String = formatted(id, formatArgs, composer)
}
