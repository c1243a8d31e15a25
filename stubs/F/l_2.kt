// Stands for androidx.compose.foundation.layout.Arrangement under its short name (a: Start, a Row's default; c: Top,
// a Column's default; d: Center; f: SpaceEvenly, by the object's order Start, End, Top, Bottom, Center, SpaceEvenly; g: spacedBy(space in dp); h: spacedBy(space in dp, horizontal alignment); i: spacedBy(space in dp,
// vertical alignment)).
package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object l_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

    @JvmStatic
    fun i(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)
}
