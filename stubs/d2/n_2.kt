// Stands for androidx.navigation.NavBackStackEntry.
package d2

typealias n_2 = androidx.navigation.NavBackStackEntry
