// Stands for a class the build merged: androidx.compose.foundation.ClickableKt's Modifier.clickable(onClick) (t) and
// kotlin.sequences.SequencesKt's iterator(block), the sequence builder (s: the iterator of what the block yields;
// its blocks, such as ka.I_2, are read as their sequences).
package Lb

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object n_2 {
    @JvmStatic
    fun t(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }

    @JvmStatic
    fun <T> s(block: Sequence<T>): Iterator<T> = block.iterator()
}
