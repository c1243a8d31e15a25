// Stands for kotlinx.coroutines' ReadonlyStateFlow under its short name: the read-only view asStateFlow() gives,
// d being the flow it reads.
package Rb

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class I_2<T>(@JvmField val d: StateFlow<T>) : StateFlow<T> by d
