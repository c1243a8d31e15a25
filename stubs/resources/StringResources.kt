// Stands for androidx.compose.ui.res.StringResources_androidKt under a shortened package (text: stringResource(id);
// formatted: stringResource(id, formatArgs); string, formattedString: the same; pluralString: pluralStringResource, as
// lc.l_2.t).
package resources

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun text(composer: Composer, id: Int): String = app.resources.StringResources.string(composer, id)

    @JvmStatic
    fun formatted(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        app.resources.StringResources.formattedString(id, formatArgs, composer)

    @JvmStatic
    fun string(composer: Composer, id: Int): String = text(composer, id)

    @JvmStatic
    fun formattedString(id: Int, formatArgs: Array<Any?>, composer: Composer): String = formatted(id, formatArgs, composer)

    @JvmStatic
    fun pluralString(id: Int, count: Int, composer: Composer): String = lc.l_2.t(id, count, composer)
}
