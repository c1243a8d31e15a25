// Stands for androidx.compose.foundation.layout.PaddingValues under its short name.
@file:JvmName("W_2Alias")

package F

typealias W_2 = androidx.compose.foundation.layout.PaddingValues
