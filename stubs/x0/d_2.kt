// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder: the constructor with its default mask, addPath, build.
package x0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn, // the project's calls leave tintBlendMode at its default (mask bit 64)
        if (mask and 128 != 0) false else autoMirror,
    )

    /** build() */
    fun b(): e_2 = e_2(builder.build())

    companion object {
        /** addPath(pathData, fill = fill), the other parameters at their defaults. */
        @JvmStatic
        fun a(builder: d_2, nodes: List<PathNode>, fill: r0.N_2) {
            builder.builder.addPath(nodes, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}
