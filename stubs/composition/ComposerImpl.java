// Stands for androidx.compose.runtime.ComposerImpl under a shortened package: the composer wrapper Y.q_2 implements
// it, so a project cast of the composer it is handed works; the members not on Composer hand on to it (skipping:
// getSkipping(); currentCompositionLocalMap(): getCurrentCompositionLocalMap(); end(isNode): as runtime.ComposerImpl).
package composition;

import androidx.compose.runtime.CompositionLocalMap;

public interface ComposerImpl extends runtime.ComposerImpl {
    default boolean skipping() {
        return getSkipping();
    }

    default CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }
}
