package f4

import S.c0_2
import androidx.compose.runtime.Composer

/**
 * The app's own theme colours, which the build kept as getters over the colour scheme under the short name f4.c_2
 * (no file of the tree holds them): f, muted text (labels, headers); h, the tab row's track; i, a note's box (the
 * auction disclaimer); q, a sheet's background. Each is a colour of the material 3 scheme, packed as Compose packs it.
 */
object c_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(colors: c0_2, composer: Composer): Long = colors.scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(colors: c0_2, composer: Composer): Long = colors.scheme.surfaceVariant.value.toLong()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(colors: c0_2, composer: Composer): Long = colors.scheme.secondaryContainer.value.toLong()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(colors: c0_2, composer: Composer): Long = colors.scheme.surface.value.toLong()
}
