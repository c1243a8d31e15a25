// Stand-in for the short library name A8.p_2: Moshi's com.squareup.moshi.Moshi.Builder (the Int is the
// constructor marker of the shrunk build).
package A8

import com.squareup.moshi.Moshi

class p_2(marker: Int) {
    @JvmField
    val builder: Moshi.Builder = Moshi.Builder()
}
