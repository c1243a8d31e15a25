package app.featureflag

import api.CollectiblesApi

import android.app.Application
import android.content.Context

import com.galvatia.checkoutmycollectibles.core.featureflag.model.FeatureConfiguration
import com.galvatia.checkoutmycollectibles.core.featureflag.model.LocalFeatureFlagResult
import com.galvatia.checkoutmycollectibles.core.featureflag.model.LocalFeatureModel
import com.galvatia.checkoutmycollectibles.core.featureflag.model.RemoteFeatureModel
import com.google.gson.Gson
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDConfig.Builder.AutoEnvAttributes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Feature flag operations type.
 */
class FeatureFlagRepository(context: Context, val dataSource: CollectiblesApi) {

    var localFeatures: List<LocalFeatureModel> = listOf()
    var cachedFeatures: List<RemoteFeatureModel> = listOf()
    val features = LinkedHashSet<FeatureConfiguration<*>>()
    /**
     * A replay of one plus a one-slot buffer lets tryEmit succeed without suspending, and late
     * collectors still receive the last set.
     */
    val updates = MutableSharedFlow<Set<FeatureConfiguration<*>>>(1, 1)

    init {
        // Bundled local feature flag configuration (raw JSON resource)
        val localFeatureFlagsString = context.resources.openRawResource(2131623938)
            .bufferedReader()
            .use { it.readText() }
        localFeatures = Gson().fromJson(localFeatureFlagsString, LocalFeatureFlagResult::class.java).features
        if (features.isEmpty()) {
            val config =
                LDConfig.Builder(
                    AutoEnvAttributes.Disabled
                ).mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
                    .build()


            val ldContext = LDContext.builder(ContextKind.DEFAULT, "context key")
                .anonymous(true)
                .build()

            // The context must be an Application or this cast throws. A wait of 0 returns at once,
            // so allFlags may not yet hold values from the server.
            val client = LDClient.init(context as Application, config, ldContext, 0)


            var featureFlags: Map<String, LDValue>? = null
            if (client != null) {
                client.allFlags().run {
                    featureFlags = this
                }
            }
            // Only number, boolean and string flags are kept, and numbers are truncated to Int.
            // Other value types are dropped.
            val featureFlagFromDB = featureFlags?.let(::toFeatureConfigurations)

            featureFlagFromDB?.let {
                features.clear()
                features.addAll(it)
                // The live set itself is emitted, so later changes to features are visible through
                // it.
                updates.tryEmit(features)
            }
            client?.registerAllFlagsListener {
                // Each flag change reloads the flags from the client and emits them, then starts a
                // new fetch on the IO dispatcher in a fresh scope that is not tied to this object.
                val refreshed = toFeatureConfigurations(client.allFlags())
                features.clear()
                features.addAll(refreshed)
                updates.tryEmit(features)
                CoroutineScope(Dispatchers.IO).launch { loadFeatures() }
            }
        }
    }

    private fun toFeatureConfigurations(flags: Map<String, LDValue>): Set<FeatureConfiguration<*>> = flags.map {
        when (it.value.type) {
            LDValueType.NUMBER -> FeatureConfiguration(it.key, it.value.intValue())
            LDValueType.BOOLEAN -> FeatureConfiguration(it.key, it.value.booleanValue())
            LDValueType.STRING -> FeatureConfiguration(it.key, it.value.stringValue())
            else -> null
        }
    }.filterNotNull().toSet()

    /**
     * Callers that read the lists directly take this repository as the flag cache.
     */
    val flagCache: FeatureFlagRepository
        get() = this

    /**
     * Every value, first match wins: LaunchDarkly flags, then each feature the server lists (listed
     * means on; the remote name of the recent sales table is mapped to its key), then the bundled
     * local values typed like their defaults, then the defaults.
     */
    val configurations: List<FeatureConfiguration<*>>
        get() {
            val defaults = FeatureConfiguration.defaultFeatureConfiguration
            val remote = cachedFeatures.map {
                val key = if (it.featureName == FeatureConfiguration.RECENT_SALES_TABLE_REMOTE_FLAG) {
                    FeatureConfiguration.RECENT_SALES_TABLE
                } else {
                    it.featureName
                }
                FeatureConfiguration(key, true)
            }
            val local = localFeatures.map { model ->
                when (defaults.firstOrNull { it.key == model.key }?.data) {
                    is Boolean -> FeatureConfiguration(model.key, model.value.toBoolean())
                    is Int -> FeatureConfiguration(model.key, model.value.toInt())
                    else -> FeatureConfiguration(model.key, model.value)
                }
            }
            return features.toList() + remote + local + defaults
        }

    /**
     * The first boolean value for the key; false when none is known.
     */
    fun getBooleanData(key: String): Boolean =
        configurations.firstOrNull { it.key == key }?.data as? Boolean ?: false

    suspend fun loadFeatures() {
        try {
            cachedFeatures = dataSource.getFeatures()
        } catch (ex: Exception) {
            // A failed fetch keeps the previously cached features
        }
    }
}
