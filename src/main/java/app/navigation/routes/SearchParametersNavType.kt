/*
 * Lets SearchParameters travel as a navigation argument: values are stored in a Bundle as a
 * Parcelable, and text taken from a route is parsed as JSON with Gson.
 */
package app.navigation.routes

import android.os.Bundle

import androidx.navigation.NavType

import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

import com.google.gson.Gson

class SearchParametersNavType(isNullableAllowed: Boolean) : NavType<SearchParameters>(isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: SearchParameters) =
        bundle.putParcelable(key, value)

    /**
     * Returns null when the bundle holds nothing under key.
     */
    override fun get(bundle: Bundle, key: String): SearchParameters? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): SearchParameters =
        Gson().fromJson(value, SearchParameters::class.java)
}
