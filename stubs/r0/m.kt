// Stands for androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29+; a_2: its instance, a: the platform
// colour filter of a colour and a blend mode's int, as ColorFilter.tint makes it).
package r0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

class m {
    object a_2 {
        @JvmStatic
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
            ColorFilter.tint(Color(color.toULong()), l_2.blendModes[blendMode]).asAndroidColorFilter()
    }
}
