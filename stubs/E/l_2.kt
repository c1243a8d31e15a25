// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under its short name; it extends the real
// type so that a value named by either meets the library.
package E

import androidx.compose.foundation.interaction.MutableInteractionSource

interface l_2 : MutableInteractionSource
