// Stands for androidx.compose.foundation.interaction.InteractionSourceKt under a shortened package (create:
// MutableInteractionSource(), the value a remember block stores).
package sources

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object InteractionSourceFactory {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
