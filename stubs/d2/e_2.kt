// Stands for androidx.navigation.NamedNavArgument (final, so held, and unwrapped where it meets a navigation graph).
package d2

import androidx.navigation.NamedNavArgument

class e_2(@JvmField val argument: NamedNavArgument)
