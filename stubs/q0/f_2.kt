// Stands for androidx.compose.ui.geometry.Size under its short name: a is its packed value (width in the high 32 bits,
// height in the low), d reads the width back from one, as the parallel row (app/follow/ParallelRowItem.kt) does.
package q0

import androidx.compose.ui.geometry.Size

typealias f_2 = Size

val Size.a: Long
    get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

fun Size.Companion.d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
