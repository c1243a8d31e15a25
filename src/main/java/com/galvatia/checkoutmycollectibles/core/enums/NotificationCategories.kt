/*
 * Pairs each notification category's type string with the name of its id field.
 */
package com.galvatia.checkoutmycollectibles.core.enums

enum class NotificationCategories(val type: String, val id_type: String) {
    ITEM("item", "itemId"),
    OFFER("offer", "transactionId"),
    SAVED_SEARCH("savedsearch", "id")
}
