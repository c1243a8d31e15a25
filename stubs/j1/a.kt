// Stands for the string-template helper the build outlined: f(value, prefix) is "$prefix$value".
package j1

object a {
    @JvmStatic
    fun f(value: Int, prefix: String): String = prefix + value
}
