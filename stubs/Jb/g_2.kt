// Stands for kotlin-reflect's SmartList under its short name.
package Jb

typealias g_2<E> = kotlin.reflect.jvm.internal.impl.utils.SmartList<E>
