// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a shortened package (nodeFactory: Constructor,
// setMeasurePolicy: SetMeasurePolicy, setLocalMap: SetResolvedCompositionLocals, setKeyHash: SetCompositeKeyHash,
// setModifier: SetModifier), as J0.i_2.
package nodes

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
