/*
 * Moshi adapter that writes a promotion type as its apiKey string and reads it back through
 * PromotionType.fromApiKey.
 */
package com.galvatia.checkoutmycollectibles.core.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionType

class PromotionTypeAdapter {
    @FromJson
    fun fromJson(value: String): PromotionType {
        return PromotionType.fromApiKey(value)
    }

    @ToJson
    fun toJson(type: PromotionType): String {
        return type.apiKey
    }
}
