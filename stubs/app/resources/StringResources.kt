// Stands for androidx.compose.ui.res.StringResources_androidKt under a project-looking name (string, getString:
// stringResource(id);
// formattedString: stringResource(id, formatArgs); get: stringResource(id); format: pluralStringResource(id, count,
// formatArgs)).
package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = run(composer) { stringResource(id) }

    @JvmStatic
    fun getString(composer: Composer, id: Int): String = string(composer, id)

    @JvmStatic
    fun formattedString(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        @Suppress("UNCHECKED_CAST") run(composer) { stringResource(id, *(formatArgs as Array<Any>)) }

    /**
     * The body always gets a changed mask of 0, where the library's compiled callers pass their
     * own.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, body: @Composable () -> String): String =
        (body as (Composer, Int) -> String).invoke(Y.q_2.unwrap(composer), 0)

    @Composable
    fun get(id: Int): String = stringResource(id)

    @Composable
    fun format(id: Int, count: Int, vararg formatArgs: Any): String = pluralStringResource(id, count, *formatArgs)
}
