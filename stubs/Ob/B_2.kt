// Stands for kotlinx.coroutines.CoroutineScope under its short name (the receiver of a launched block).
package Ob

typealias B_2 = kotlinx.coroutines.CoroutineScope
