// Stands for the string concatenation the Kotlin compiler writes for a template (surround: prefix, value, suffix).
package strings

object StringJoins {
    @JvmStatic
    fun surround(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
