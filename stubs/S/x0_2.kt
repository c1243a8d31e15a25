// Stands for androidx.compose.material.DismissState under its short name (the swipe-to-dismiss state of a row). The real
// class is final and experimental, so it is held: state is the material state that SwipeToDismiss takes.
package S

import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
class x0_2(@JvmField val state: DismissState)
