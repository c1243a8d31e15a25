// Stands for androidx.compose.ui.graphics.vector.ImageVector (final, so held, and unwrapped where it meets Compose).
package x0

import androidx.compose.ui.graphics.vector.ImageVector

class e_2(@JvmField val vector: ImageVector)
