// Stands for kotlin.text.StringsKt under its short name (E: String.toDoubleOrNull()).
package Mb

object q_2 {
    @JvmStatic
    fun E(text: String): Double? = text.toDoubleOrNull()
}
