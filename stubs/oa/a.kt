// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons under its short name, the enum whose constant
// COROUTINE_SUSPENDED is the marker a suspend function returns while it waits. Callers only read the constant (the
// real marker is internal to the stdlib and reached as kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED).
package oa

enum class a {
    COROUTINE_SUSPENDED,
}
