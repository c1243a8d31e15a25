// Stands for androidx.navigation.NavController (the root hands the bar its real controller).
package d2

typealias s = androidx.navigation.NavController
