// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a shortened package: the node factory and the
// setters a layout applies to its node, as J0.i_2.
package node

object NodeSetters {
    @JvmField
    val nodeFactory = J0.i_2.b

    @JvmField
    val setMeasurePolicy = J0.i_2.f

    @JvmField
    val setLocalMap = J0.i_2.e

    @JvmField
    val setKeyHash = J0.i_2.i

    @JvmField
    val setModifier = J0.i_2.c
}
