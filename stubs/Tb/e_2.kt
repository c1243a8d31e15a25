// Stands for kotlinx.coroutines.internal.ContextScope under its short name (the scope rememberCoroutineScope gives),
// read as a CoroutineScope.
package Tb

typealias e_2 = kotlinx.coroutines.CoroutineScope
