/*
 * Carries a listing's product, grade and optional owner as string pairs.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

data class ListingDetailParameters(
        val productId: Int,
        val gradeId: Int,
        val owner: String?
) {
    fun toMap(): Map<String, String> {
        // A null owner still adds the owner key.
        return mapOf("productId" to productId.toString(),
                "gradeId" to gradeId.toString(),
                "owner" to (owner ?: ""))
    }
}
