/*
 * Lists patch operation kinds, each with its lower-case operation string.
 */
package com.galvatia.checkoutmycollectibles.core.enums

enum class PatchOperations(val operation: String) {
    REPLACE("replace"),
    ADD("add"),
    MOVE("move"),
    COPY("copy"),
    REMOVE("remove")
}
