// Stands for Compose material's DrawerValue (Closed, Open) under a short name.
package material

typealias DrawerState = androidx.compose.material.DrawerValue
