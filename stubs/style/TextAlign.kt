// Stands for androidx.compose.ui.text.style.TextAlign's constructor under a shortened package: the value class from its
// Int, as d1.i_2 (3 Center).
package style

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = d1.i_2(value)
