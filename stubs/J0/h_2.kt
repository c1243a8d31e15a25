// Stands for the type of ComposeUiNode's setters (J0.i_2.c, e, f, i) under its short name.
package J0

typealias h_2 = Function2<*, *, *>
