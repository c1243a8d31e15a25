// Stands for the part of Compose's Updater.set that compiled layouts share for ComposeUiNode.SetCompositeKeyHash
// (a node's composite key hash is remembered, then applied to the node), under a project-looking name.
package app.checkout.ui2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositionHelpers {
    public static void updateCompositeKeyHash(int rememberedHash, Composer composer, int appliedHash, Function2 block) {
        Composer real = Y.q_2.unwrap(composer);
        real.updateRememberedValue(rememberedHash);
        real.apply(appliedHash, block);
    }
}
