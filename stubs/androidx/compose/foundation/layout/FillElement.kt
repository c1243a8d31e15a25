// Stands for androidx.compose.foundation.layout.FillElement, the modifier element of fillMaxSize (private to its file):
// the project types androidx.compose.foundation.layout.c_2.c with it, a Modifier.
package androidx.compose.foundation.layout

typealias FillElement = androidx.compose.ui.Modifier
