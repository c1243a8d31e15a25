// Stand-in for the short library name H9.s: Moshi's com.squareup.moshi.JsonClass annotation.
package H9

typealias s = com.squareup.moshi.JsonClass
