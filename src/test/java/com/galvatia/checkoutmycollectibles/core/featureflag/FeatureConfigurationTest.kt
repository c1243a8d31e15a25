/*
 * Checks FeatureConfiguration's defaults against its supported keys and its equality rules. The
 * first test pins the default list's key order, its integer values and the absence of string
 * entries; the second shows that equality reads the key and the runtime type of the value.
 */
package com.galvatia.checkoutmycollectibles.core.featureflag

import com.galvatia.checkoutmycollectibles.core.featureflag.model.FeatureConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

class FeatureConfigurationTest {

    @Test
    fun everySupportedKeyHasItsDefaultInTheSameOrder() {
        val defaults = FeatureConfiguration.defaultFeatureConfiguration
        // Same keys in the same order, so a new key needs both a supported entry and a default.
        assertEquals(FeatureConfiguration.getSupportedFeatureConfigurations(), defaults.map { it.key })
        // Only the integer entries, mapped from key to value: three keys with 15, 0 and 100.
        val ints = defaults.filter { it.isInt }.associate { it.key to it.data }
        assertEquals(
            mapOf(
                FeatureConfiguration.HOME_RECENTLY_VIEWED_ITEM_COUNT to 15,
                FeatureConfiguration.GOOGLE_PLAY_MINIMUM_UPDATE_VERSION to 0,
                FeatureConfiguration.SEARCH_REQUEST_PAGE_SIZE to 100
            ),
            ints
        )
        assertFalse(defaults.any { it.isString() })
        // The recent-sales remote flag has no default; by the first check, it is not in the
        // supported list either.
        assertFalse(defaults.any { it.key == FeatureConfiguration.RECENT_SALES_TABLE_REMOTE_FLAG })
    }

    @Test
    fun equalityComparesKeyAndRuntimeValue() {
        assertEquals(FeatureConfiguration("a", 1), FeatureConfiguration("a", 1))
        // Int 1 and Long 1L differ, so equality compares the value's runtime type, not just the
        // number.
        assertNotEquals(FeatureConfiguration("a", 1), FeatureConfiguration("a", 1L))
        val flag = FeatureConfiguration("a", true)
        val other = FeatureConfiguration("b", true)
        assertNotEquals(flag, other)
        // The key can be changed, and equality reads it at comparison time.
        other.key = "a"
        assertEquals(flag, other)
    }
}
