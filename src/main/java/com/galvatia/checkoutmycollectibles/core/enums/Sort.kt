/*
 * Contract for sort options: a URL parameter, a string-resource label and an optional icon.
 */
package com.galvatia.checkoutmycollectibles.core.enums

import androidx.annotation.StringRes

interface Sort {
    val urlParam: String
    @get:StringRes val labelResource: Int
    val icon: Int?
}
