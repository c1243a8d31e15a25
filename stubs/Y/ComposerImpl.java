// Stands for androidx.compose.runtime.ComposerImpl under the name the project's code gives it beside Y.q_2: the same
// composer wrapper (q_2 implements this), with the short-named members that code calls on it.
package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public interface ComposerImpl extends Composer {
    /** getSkipping() */
    boolean E();

    /** skipToGroupEnd() */
    void R();

    /** startReplaceGroup(key) */
    void X(int key);

    /** rememberedValue() */
    Object N();

    /** updateRememberedValue(value) */
    void h0(Object value);

    /** endNode() or endReplaceGroup() */
    void r(boolean isNode);

    /** changed(value) */
    boolean g(Object value);

    /** changedInstance(value) */
    boolean i(Object value);

    /** consume(local) */
    <T> T l(CompositionLocal<T> local);
}
