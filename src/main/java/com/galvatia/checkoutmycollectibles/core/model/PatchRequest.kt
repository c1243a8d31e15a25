/*
 * Models one patch entry with a value, path, optional id and op, which can be turned into a
 * one-item replace list.
 */
package com.galvatia.checkoutmycollectibles.core.model

import com.galvatia.checkoutmycollectibles.core.enums.PatchOperations

data class PatchRequest(
    val id: Int? = null,
    val value: Any,
    val path: String,
    val op: String? = null
) {
    /** The notification settings' form: the value of the field it names. */
    constructor(fields: Any, field: String) : this(value = fields, path = field)

    /**
     * Keeps only value and path, dropping id and any op already set in favor of REPLACE.
     */
    fun toList(): List<PatchRequest> {
        return listOf(
            PatchRequest(
                value = value,
                op = PatchOperations.REPLACE.operation, path = path
            )
        )
    }

}
