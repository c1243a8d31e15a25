// Stands for androidx.compose.runtime.ComposerImpl under a shortened package: the composer wrapper Y.q_2 implements
// it; the members not on Composer hand on to it (changedInt: changed(Int); end(isNode): endNode() or
// endReplaceGroup(); currentLocalMap: getCurrentCompositionLocalMap(); isSkipping, canSkip: getSkipping(); endReplaceGroup(isNode),
// endGroup(isNode): end(isNode)).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public interface ComposerImpl extends Composer {
    default boolean changedInt(int value) {
        return changed(value);
    }

    default void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    default boolean isSkipping() {
        return getSkipping();
    }

    default boolean canSkip() {
        return getSkipping();
    }

    default void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    default void endGroup(boolean isNode) {
        end(isNode);
    }

    default CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }
}
