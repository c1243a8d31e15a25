// Stands for kotlinx.coroutines' StateFlowImpl (what MutableStateFlow(value) builds) under its short name: e is
// emit, k(expected, value) its updateState (a null expected sets the value, as `value =` does); asStateFlow gives
// the read-only view Rb.I_2 (ReadonlyStateFlow), as the library's asStateFlow() does.
package Rb

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Y_2<T> private constructor(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(value: T) : this(MutableStateFlow(value))

    suspend fun e(value: T) = emit(value)

    fun k(expected: T?, value: T): Boolean =
        if (expected == null) true.also { flow.value = value } else flow.compareAndSet(expected, value)

    fun asStateFlow(): I_2<T> = I_2(this)
}
