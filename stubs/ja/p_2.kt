// Stands for kotlin.Result.Failure under its short name (internal in the stdlib, so held here): k is its exception.
package ja

class p_2(@JvmField val k: Throwable)
