// Stands for the part of Compose's Updater.set for ComposeUiNode.SetCompositeKeyHash under another project-looking
// name; the same step as app.checkout.ui2.CompositionHelpers, which it hands on to.
package app.compose;

import androidx.compose.runtime.Composer;
import app.checkout.ui2.CompositionHelpers;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeUpdates {
    public static void updateKeyHash(int rememberedHash, Composer composer, int appliedHash, Function2 block) {
        CompositionHelpers.updateCompositeKeyHash(rememberedHash, composer, appliedHash, block);
    }
}
