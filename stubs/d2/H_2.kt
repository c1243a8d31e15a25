// Stands for androidx.navigation.NavHostController under its short name.
package d2

typealias H_2 = androidx.navigation.NavHostController
