// Stands for the string-template helper the build outlined: f(value, prefix) is "$prefix$value", g(prefix, value) "$prefix$value", i(a, b, c, d) "$a$b$c$d".
package j1

object a {
    @JvmStatic
    fun f(value: Int, prefix: String): String = prefix + value

    @JvmStatic
    fun g(prefix: String, value: String): String = prefix + value

    /** The four parts written one after the other ("#", 42, " - ", "Card" gives "#42 - Card"). */
    @JvmStatic
    fun i(first: String, second: Any?, third: String, fourth: Any?): String = first + second + third + fourth
}
