// Stands for kotlin-reflect's LockBasedStorageManager under its short name (e: NO_LOCKS).
package zb

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

object k_2 {
    @JvmField
    val e: StorageManager = LockBasedStorageManager.NO_LOCKS
}
