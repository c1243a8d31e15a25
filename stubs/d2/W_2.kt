// Stands for androidx.navigation.Navigator under its short name.
package d2

typealias W_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
