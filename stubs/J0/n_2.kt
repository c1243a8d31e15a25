// Stands for the type of ComposeUiNode.Constructor (J0.i_2.b) under its short name: a node factory.
package J0

typealias n_2 = () -> Any?
