// Stands for androidx.navigation.NavDeepLink (final, so held): the project builds it from a URI pattern; link is the
// real deep link to hand to a navigation graph.
package d2

import androidx.navigation.NavDeepLink

class x_2(uriPattern: String?) {
    @JvmField
    val link: NavDeepLink = NavDeepLink(uriPattern!!)
}
