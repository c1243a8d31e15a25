/*
 * Customizes the e0_2 base in two ways, picked by constructor. Kind 0, over a ConfigStore with 20
 * passed to the base, overrides c to produce a value for a string key from that store's refreshed
 * config. Kind 1, over an R1_2, overrides d to pass a removed entry's fields to a provider and o
 * to return an entry's c. Each kind falls back to the base for the other kind's methods.
 */
package app.data

import android.text.TextUtils
import bb.p_2
import com.google.android.gms.internal.measurement.R1_2
import com.google.android.gms.internal.measurement.T0_2
import com.google.android.gms.internal.measurement.v_2
import j2.e0_2
import j7.y_2
import java.util.LinkedHashMap

class ConfigCache : e0_2<Any, Any> {
    val kind: Int
    val source: Any

    constructor(store: ConfigStore) : super(20) {
        kind = 0
        source = store
    }

    constructor(i: Int, r1: R1_2) : super(i) {
        kind = 1
        source = r1
    }

    override fun c(key: Any): Any? {
        return when (kind) {
            0 -> {
                val k = key as String
                y_2.e(k)
                val store = source as ConfigStore
                store.prepare()
                y_2.e(k)
                // Empty keys, keys with no stored config and configs whose n() is 0 all yield
                // null.
                if (!TextUtils.isEmpty(k)) {
                    val config = store.configs[k] as T0_2?
                    if (config != null && config.n() != 0) {
                        if (store.configs.containsKey(k) && store.configs[k] != null) {
                            store.applyConfig(k, store.configs[k] as T0_2)
                        } else {
                            store.loadConfig(k)
                        }
                        val cache = store.cache
                        // Copies the entries while holding cache.g and reads the key from that
                        // copy, so the result is null when the key is absent.
                        synchronized(cache.g) {
                            val entries = (cache.f as p_2).a.entries
                            val copy = LinkedHashMap<Any?, Any?>(entries.size)
                            for (e in entries) copy[e.key] = e.value
                            return copy[k] as v_2?
                        }
                    }
                }
                null
            }
            else -> return super.c(key)
        }
    }

    override fun d(key: Any, readValue: Any, writeValue: Any?) {
        when (kind) {
            1 -> {
                val k = key as V2.b
                val removed = readValue as V2.e_2
                // Only the removed entry's a, b and c reach the provider; replacement is cast but
                // not passed.
                val replacement = writeValue as V2.e_2?
                val provider = (source as R1_2).e as A1.j_2
                provider.h(
                    k, removed.a, removed.b, removed.c,
                )
            }
            else -> super.d(key, readValue, writeValue)
        }
    }

    override fun o(key: Any, value: Any): Int {
        return when (kind) {
            1 -> {
                val k = key as V2.b
                val entry = value as V2.e_2
                entry.c
            }
            else -> super.o(key, value)
        }
    }
}
