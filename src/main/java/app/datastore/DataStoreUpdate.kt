/*
 * Runs read-modify-write updates of a shared value one at a time under a mutex, refuses them once
 * the init flag is set, and writes changed values through the transform before keeping them.
 */
package app.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataStoreUpdate<T>(
    val store: Mutex,
    val initFlag: Ref.BooleanRef,
    val valueHolder: Ref.ObjectRef<T>,
    val transform: Transform<T>
) {

    suspend fun updateData(update: suspend (t: T) -> T): T {
        return store.withLock {
            // The flag is read inside the lock, so no update starts once it reads true.
            if (initFlag.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val data = update(valueHolder.element)
            // Only write and keep the new value when the update changed it
            if (data != valueHolder.element) {
                // The write happens before the held value is replaced, so if the write throws, the
                // old value stays.
                transform.writeData(data)
                valueHolder.element = data
            }
            valueHolder.element
        }
    }
}
