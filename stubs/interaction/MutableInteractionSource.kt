// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under a shortened package.
package interaction

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
