// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a shortened package (factory: Constructor, the
// setters of measure policy, composition locals, composite key hash and modifier), as J0.i_2.
package node

object UiNodeSetters {
    @JvmField
    val factory: Function0<*> = J0.i_2.b

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = J0.i_2.f

    @JvmField
    val setLocalMap: Function2<*, *, *> = J0.i_2.e

    @JvmField
    val setKeyHash: Function2<*, *, *> = J0.i_2.i

    @JvmField
    val setModifier: Function2<*, *, *> = J0.i_2.c
}
