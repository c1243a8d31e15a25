// Stands for Compose material's SnackbarResult under a short name.
package material

typealias ActionResult = androidx.compose.material.SnackbarResult
