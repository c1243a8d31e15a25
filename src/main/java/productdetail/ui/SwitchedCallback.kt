/*
 * Acts as a callable whose behaviour is picked by kind. Kind 0 reads the grid scope's maxLineSpan
 * and returns a full-line GridItemSpan. All other kinds only check the argument's type and return
 * Unit. A wrong argument type throws ClassCastException.
 */
package productdetail.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import app.action.SearchEvent

/**
 * Callback whose behaviour is picked by [kind]: a full-line grid span or a no-op.
 */
public class SwitchedCallback(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind other than 0 to 3 falls into the same branch as 2.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // The value must be a LazyGridItemSpanScope.
        0 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        1 -> {
            // The cast is the only effect; the value is discarded.
            value as Int
            Unit
        }
        2 -> {
            value as SearchParameters
            Unit
        }
        3 -> {
            value as SearchEvent
            Unit
        }
        else -> {
            value as SearchParameters
            Unit
        }
    }
}
