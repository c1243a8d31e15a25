// Stands for androidx.compose.ui.window.DialogProperties under its short name, built as (dismissOnBackPress,
// dismissOnClickOutside, usePlatformDefaultWidth).
package i1

typealias o_2 = androidx.compose.ui.window.DialogProperties
