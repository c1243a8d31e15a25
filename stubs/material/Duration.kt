// Stands for Compose material's SnackbarDuration under a short name.
package material

typealias Duration = androidx.compose.material.SnackbarDuration
