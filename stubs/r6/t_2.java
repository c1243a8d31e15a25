// Stands for androidx.compose.foundation.lazy.LazyDslKt under its short name (b: LazyColumn). The project's content
// casts the scope it is given to G.i_2, so the content handed to Compose wraps the real scope first.
package r6;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    public static void b(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, scoped(content), Y.q_2.unwrap(composer), changed, defaults);
    }

    /** The project's content over a wrapped scope; equal when the contents are. */
    private static Function1<LazyListScope, Unit> scoped(Function1 content) {
        return new Scoped(content);
    }

    private static final class Scoped implements Function1<LazyListScope, Unit> {
        private final Function1 content;

        Scoped(Function1 content) {
            this.content = content;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Unit invoke(LazyListScope scope) {
            content.invoke(scope instanceof G.i_2 ? scope : new G.i_2(scope));
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Scoped && ((Scoped) other).content.equals(content);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }
    }
}
