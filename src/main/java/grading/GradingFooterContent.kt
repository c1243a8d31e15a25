/*
 * Draws one padded button, labelled with the submit text, that calls onClick; invoke builds the
 * content as a composable lambda and runs it with the given composer.
 */
package grading

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R

/** The footer after GradingListContent's service rows: a submit button that calls [onClick]. */
class GradingFooterContent(private val onClick: () -> Unit, private val index: Int, private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Button(onClick, Modifier.padding(12.dp)) { Text(stringResource(R.string.report_problem_submit)) }
        }
        // The cast runs the composable lambda as a plain (Composer, Int) function, passing the
        // caller's changed flags through.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
