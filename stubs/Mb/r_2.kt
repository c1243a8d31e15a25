// Stands for kotlin.text.StringsKt under its short name (N: String.toIntOrNull()).
package Mb

object r_2 {
    @JvmStatic
    fun N(text: String): Int? = text.toIntOrNull()
}
