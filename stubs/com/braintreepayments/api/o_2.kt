// Stands for the short library name com.braintreepayments.api.o_2: a class the build merged small holders into,
// each keeping one value in its field e (the number, where given, picks which holder it was). Callers read e back.
package com.braintreepayments.api

class o_2(@JvmField val e: Any?) {
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, value: Any?) : this(value)
}
