// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a shortened package (constructor: Constructor;
// setMeasurePolicy, setLocalMap (SetResolvedCompositionLocals), setKeyHash (SetCompositeKeyHash), setModifier), as J0.i_2.
package uinode

object NodeSetters {
    @JvmField
    val constructor: () -> Any? = J0.i_2.b

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = J0.i_2.f

    @JvmField
    val setLocalMap: Function2<*, *, *> = J0.i_2.e

    @JvmField
    val setKeyHash: Function2<*, *, *> = J0.i_2.i

    @JvmField
    val setModifier: Function2<*, *, *> = J0.i_2.c
}
