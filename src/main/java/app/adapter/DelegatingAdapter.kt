/*
 * Wraps one untyped delegate and implements many small callback interfaces by casting that
 * delegate to whatever type each method needs, so which methods work depends on which constructor
 * built the instance. Static helpers send log calls to every entry of SearchUiState.delegates,
 * build drawable results from memory-cache values and write JSON fragments. writeEvents drives
 * event serialization: for each event it calls writeKindAndDate, writeContext and
 * writeValueIfPresent, then appends one summary object. Other members read feature flags from a
 * repository, look up and validate cached bitmaps, register measurement listeners and forward
 * calls to a content-info builder.
 */
package app.adapter

import accessibility.ViewCommand

import analytics.EventCallback

import android.app.Service
import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import animation.AnimationStates
import animation.DecaySpec

import apicall.RemoteCall
import apicall.TaskSource

import apierrors.StatusErrors

import app.cache2.BitmapValue
import app.cache2.CacheKey
import cache.ImageRequestPair
import cache.WeakBitmapEntry

import cachepolicy.CachePolicies

import callback.Handler

import com.galvatia.checkoutmycollectibles.core.featureflag.model.FeatureConfiguration
import com.galvatia.checkoutmycollectibles.core.featureflag.model.LocalFeatureModel
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.stream.JsonWriter
import com.launchdarkly.sdk.AttributeRef
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue

import contentinfo.PlatformContentInfo

import diskcache.CacheEntry
import diskcache.DiskLruStore
import diskcache.SnapshotHandle

import editor.CacheEditor

import events.Counter
import events.EventSummary
import events.EventsConfig
import events.Event
import events.FeatureEvent
import events.FlagSummary
import events.IdentifyEvent
import events.IndexEvent
import events.SparseTable

import app.featureflag.FeatureFlagRepository

import formatting.ContextWriter

import handles.HandleState

import image.ImageTransform

import java.io.BufferedWriter
import java.io.IOException

import keys.Keyer

import loader.EventListener
import loader.ImageLoaderImpl

import measurement.EventInterceptor
import measurement.LogEventTask
import measurement.MeasurementLogger
import measurement.MeasurementRuntime
import measurement.MeasurementService

import org.json.JSONException
import org.json.JSONObject

import app.image2.DrawableResult
import app.image2.ImageRequest
import request.RequestOptions
import request.RequestTags

import requests.RequestChecks

import androidx.compose.foundation.gestures.ScrollScope

import search.SearchViewModel

import selection.SelectionAdjustment

import serialization.GsonHolder

import settings.Settings
import settings.SettingsDefaults
import settings.SettingsTransform
import settings.SettingsV3Transform

import size.ImageSize
import size.PixelDimension

import snapping.ApproachResult
import snapping.FlingApproach
import snapping.SnapAnimations
import snapping.StepListener

import sqlite.DatabaseFunction
import sqlite.SqliteDatabase

import tasks.SuccessListener

import textfield.SelectionManager

import androidx.compose.ui.text.input.TextFieldValue

import textrange.TextRanges

import app.ui3.UiHelpersKt

import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoCalls
import viewcompat.ContentInfoWrapper
import viewcompat.KeyboardControllerApi30

import app.wallet.parcel.WalletOfferParcel

import walletclient.OwServiceProxy
import walletclient.ParcelUtil
import walletclient.ReadyToPayCallbacks
import walletclient.WalletClient

/**
 * delegate is the only state. Each method casts it to its own expected type, so calling a method
 * on an instance built from an unrelated constructor throws ClassCastException. The synchronized
 * blocks below lock objects reached through the delegate, not this adapter.
 */
class DelegatingAdapter(val delegate: Any?) :
    FlingApproach,
    ContentInfoBuilder,
    EventInterceptor,
    RemoteCall,
    SuccessListener,
    DatabaseFunction,
    ViewCommand,
    Handler {
    companion object {
        /**
         * Passes the same arguments to every adapter in SearchUiState.delegates, in list order;
         * when the list is empty nothing is logged.
         */
        @JvmStatic
        fun logInfo(vararg args: Any?) {
            for (adapter in SearchUiState.delegates) adapter.logInfo(*args)
        }

        /**
         * Same fan-out as logInfo, at error level.
         */
        @JvmStatic
        fun logError(vararg args: Any?) {
            for (adapter in SearchUiState.delegates) adapter.logError(*args)
        }

        /**
         * Same fan-out as logInfo, at warning level.
         */
        @JvmStatic
        fun logWarn(vararg args: Any?) {
            for (adapter in SearchUiState.delegates) adapter.logWarn(*args)
        }

        /**
         * Wraps the cached bitmap in a BitmapDrawable using the request context's resources. The
         * disk cache key and the sampled flag are read from value.extras with safe casts, so a
         * missing or mistyped entry yields null and false. The last argument is true only when a
         * transform is given and it reports its placeholder as cached.
         */
        @JvmStatic
        fun createDrawableResult(
            transform: ImageTransform?,
            options: ImageRequest,
            cacheKey: CacheKey,
            value: BitmapValue,
        ): DrawableResult {
            val resources = options.context.resources
            val drawable = BitmapDrawable(resources, value.bitmap)
            return DrawableResult(
                drawable,
                options,
                1,
                cacheKey,
                value.extras["coil#disk_cache_key"] as? String,
                value.extras["coil#is_sampled"] as? Boolean ?: false,
                transform != null && transform.isPlaceholderCached,
            )
        }

        /**
         * hierarchical is fixed to false; for example, obtainCollectionInfo(3, 1, mode) describes
         * a flat collection with three rows and one column.
         */
        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
        ): DelegatingAdapter = DelegatingAdapter(
            AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount,
                columnCount,
                false,
                selectionMode,
            ),
        )

        /**
         * Same fan-out as logInfo, at verbose level.
         */
        @JvmStatic
        fun logVerbose(vararg args: Any?) {
            for (adapter in SearchUiState.delegates) adapter.logVerbose(*args)
        }

        /**
         * Writes two name/value pairs into the object the writer currently has open, so the caller
         * must already have called beginObject. An identify event at date 1000 yields
         * "kind":"identify","creationDate":1000.
         */
        @JvmStatic
        fun writeKindAndDate(writer: JsonWriter, kind: String, date: Long) {
            writer.name("kind")
            writer.value(kind)
            writer.name("creationDate")
            writer.value(date)
        }

        /**
         * The key is left out entirely when the value is Kotlin null or an LDValue holding JSON
         * null, so both cases serialize the same way. Otherwise the shared Gson instance writes
         * the value directly after the name.
         */
        @JvmStatic
        fun writeValueIfPresent(
            key: String,
            value: LDValue?,
            writer: JsonWriter,
        ) {
            if (value != null && !value.isNull) {
                writer.name(key)
                GsonHolder.gson.toJson(value, LDValue::class.java, writer)
            }
        }
    }

    /**
     * Each secondary constructor stores its argument, or an object built from it, as delegate. The
     * argument type decides which methods can be used afterwards.
     */
    constructor(remoteDataSource: source.RemoteDataSource) : this(remoteDataSource as Any)
    constructor(dataSource: FeatureFlagRepository) : this(dataSource as Any)
    constructor(remoteDataSource: datasource.RemoteDataSource) : this(remoteDataSource as Any)
    constructor() : this(ThreadLocal<Any?>())
    /**
     * Builds the ContextWriter that writeContext later casts delegate to, copying the config's
     * private attribute references into it. If the array were null, an empty one is used instead,
     * so the writer's list is never null.
     */
    constructor(config: EventsConfig) : this(
        run {
            val attributes = config.privateAttributes as List<AttributeRef>
            val refs: Array<AttributeRef>? = attributes.toTypedArray()
            val formatter = ContextWriter()
            formatter.privateAttributes = refs ?: arrayOf()
            formatter
        },
    )
    /**
     * The SearchViewModel argument is not stored. Only the loader becomes the delegate, and
     * getCacheValue and newCacheKey depend on that.
     */
    constructor(imageLoader: ImageLoaderImpl, searchViewModel: SearchViewModel) : this(imageLoader as Any)
    constructor(block: (SqliteDatabase) -> Any?) : this(block as Any)
    /**
     * On API 30 and later the delegate is a KeyboardControllerApi30 bound to the view. Below that,
     * a ContextWriter wrapping the view is stored instead.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardControllerApi30(view)
            controller.view = view
            controller
        } else {
            ContextWriter(view)
        },
    )
    /**
     * toMutableMap stores a new map, so later changes to the response's own tag map do not reach
     * this delegate.
     */
    constructor(response: RequestTags) : this(response.tags.toMutableMap())
    /**
     * Starts a platform ContentInfo.Builder from the clip and flags. setExtras, setLinkUri,
     * setFlags and build all cast delegate back to that builder.
     */
    constructor(clip: ClipData, flags: Int) : this(ContentInfoCalls.newBuilder(clip, flags))

    /**
     * Serializes the events as one JSON array and returns how many objects it wrote. Events with a
     * null or invalid context are skipped, as are events that are not feature, identify or index
     * events, and skipped events are not counted. A non-empty summary adds one more object and one
     * more to the count; for example, two feature events, one unknown event and a summary with
     * counters give 3. The writer is flushed but not closed.
     */
    @Throws(IOException::class)
    fun writeEvents(
        events: Array<Event>,
        summary: EventSummary,
        writer: BufferedWriter,
    ): Int {
        // The new JsonWriter wraps the caller's writer, and the caller keeps ownership of the
        // underlying stream.
        val writer_ = JsonWriter(writer)

        var count = 0
        writer_.beginArray()

        for (event in events) {
            val context = event.context
            // Invalid contexts are rejected before anything is written, so no partial object
            // appears for them.
            if (context == null || !context.isValid) continue
            var wasSerialized = false
            if (event is FeatureEvent) {
                writer_.beginObject()
                // Debug and normal feature events share one layout and differ only in kind.
                // writeContext receives false as its last argument for debug events and true
                // otherwise.
                val kind = if (event.debug) "debug" else "feature"
                writeKindAndDate(writer_, kind, event.creationDate)
                writer_.name("key")
                writer_.value(event.key)
                writeContext(writer_, event.context, !event.debug)
                // A negative version or variation means absent, so the field is left out; 0 is
                // still written.
                if (event.version >= 0) {
                    writer_.name("version")
                    writer_.value(event.version.toLong())
                }
                if (event.variation >= 0) {
                    writer_.name("variation")
                    writer_.value(event.variation.toLong())
                }
                writeValueIfPresent("value", event.value, writer_)
                writeValueIfPresent("default", event.defaultValue, writer_)
                // A null reason is omitted rather than written as JSON null.
                if (event.reason != null) {
                    writer_.name("reason")
                    GsonHolder.gson.toJson(event.reason, EvaluationReason::class.java, writer_)
                }
                writer_.endObject()
                wasSerialized = true
            } else if (event is IdentifyEvent) {
                // Identify and index events carry only kind, date and context, always written with
                // false as the last writeContext argument.
                writer_.beginObject()
                writeKindAndDate(writer_, "identify", event.creationDate)
                writeContext(writer_, event.context, false)
                writer_.endObject()
                wasSerialized = true
            } else if (event is IndexEvent) {
                writer_.beginObject()
                writeKindAndDate(writer_, "index", event.creationDate)
                writeContext(writer_, event.context, false)
                writer_.endObject()
                wasSerialized = true
            }
            if (wasSerialized) count++
        }
        // The summary object is written only when there are counters, so an empty summary adds
        // nothing to the array or the count.
        if (!summary.counters.isEmpty()) {
            writer_.beginObject()
            writer_.name("kind")
            writer_.value("summary")
            writer_.name("startDate")
            writer_.value(summary.startDate)
            writer_.name("endDate")
            writer_.value(summary.endDate)
            writer_.name("features")
            writer_.beginObject()
            // Each counters key becomes a property name under "features". Its object holds the
            // flag's default value, its context kinds and a counters array.
            summary.counters.entries.forEach { entry ->
                val k = entry.key as String
                val feature = entry.value as FlagSummary
                writer_.name(k)
                writer_.beginObject()
                writeValueIfPresent("default", feature.defaultValue, writer_)
                writer_.name("contextKinds")
                writer_.beginArray()
                // The kinds come from a HashSet, so their order in the JSON array is not fixed.
                for (kind in feature.contextKinds as HashSet<String>) writer_.value(kind)
                writer_.endArray()

                writer_.name("counters")
                writer_.beginArray()
                // Versions and variations are read by index from parallel key and value arrays,
                // giving one counter object per version/variation pair; version 5 with variations
                // 0 and 1 yields two objects.
                for (i in 0 until feature.versions.size) {
                    val version = feature.versions.keys[i]
                    val variations = (feature.versions.values[i] as SparseTable)
                    for (j in 0 until variations.size) {
                        val variation = variations.keys[j]
                        val counter = variations.values[j] as Counter
                        writer_.beginObject()
                        // A negative variation key is omitted from the counter object.
                        if (variation >= 0) {
                            writer_.name("variation")
                            writer_.value(variation.toLong())
                        }
                        // A negative version is written as "unknown": true instead of a number, so
                        // every counter object carries exactly one of the two fields.
                        if (version >= 0) {
                            writer_.name("version")
                            writer_.value(version.toLong())
                        } else {
                            writer_.name("unknown")
                            writer_.value(true)
                        }
                        writeValueIfPresent("value", counter.value, writer_)
                        writer_.name("count")
                        writer_.value(counter.count.toLong())
                        writer_.endObject()
                    }
                }
                writer_.endArray()
                writer_.endObject()
            }
            writer_.endObject()
            writer_.endObject()
            count++
        }
        writer_.endArray()
        // Flushing pushes buffered JSON into the caller's writer before the count is returned.
        writer_.flush()

        return count
    }

    /**
     * Requires a Service delegate. It fetches the runtime for that service and runs the runtime's
     * initialization check on the logger before returning it.
     */
    fun getMeasurementSession(): MeasurementLogger {
        val logger = MeasurementRuntime.getInstance((delegate as Service), null, null).logger
        MeasurementRuntime.checkInitialized(logger)
        return logger
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoCalls.setExtras(delegate as ContentInfo.Builder, extras)
    }

    /**
     * Sends the WalletOfferParcel delegate to the wallet service as a one-way binder call (flag 1
     * is IBinder.FLAG_ONEWAY). ReadyToPayCallbacks, which wraps the task source, is sent along as
     * the callback binder.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val walletClient = client as WalletClient
        val completionSource = taskSource as TaskSource
        val request = delegate as WalletOfferParcel
        val callbacks = ReadyToPayCallbacks(completionSource, 0)
        try {
            val service = walletClient.getService() as OwServiceProxy
            val bundle = walletClient.buildRequestBundle()
            // The parcel holds the interface token, the request, the request bundle and the
            // callback binder, in that order. The receiving side must read them in that same
            // order.
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
            ParcelUtil.writeTyped(parcel, request)
            ParcelUtil.writeTyped(parcel, bundle)
            parcel.writeStrongBinder(callbacks)
            // The parcel is recycled in finally, so it goes back to the pool even when transact
            // throws.
            try {
                service.remote.transact(14, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            // A RemoteException is not rethrown. The task instead fails with the exception
            // StatusErrors builds from the internal-error status, so callers see the failure
            // through the task.
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
            val status = Status.RESULT_INTERNAL_ERROR
            val error = StatusErrors.toException(status)
            callbacks.taskSource.task.setException(error)
        }
    }

    /**
     * Dismisses the child at once when the SwipeDismissBehavior delegate allows it: the view is
     * moved a full width, made fully transparent, and the listener is notified, and the method
     * returns true. Otherwise nothing changes and it returns false.
     */
    override fun perform(child: View): Boolean {
        val swipeableBehavior = delegate as SwipeDismissBehavior<*>
        if (swipeableBehavior.canSwipeDismissView(child)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. Direction 0 under RTL, or direction
            // 1 under LTR, moves the view left; for example, a 300-pixel view with direction 1
            // under LTR is offset by -300. Every other combination moves it right by its width.
            val isRtl = child.layoutDirection == 1
            val direction = swipeableBehavior.swipeDirection
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) {
                -child.width
            } else {
                child.width
            }
            child.offsetLeftAndRight(offset)
            child.alpha = 0f
            swipeableBehavior.listener?.onDismiss(child)
            return true
        }
        return false
    }

    override fun build(): ContentInfoWrapper =
        ContentInfoWrapper(PlatformContentInfo((delegate as ContentInfo.Builder).build()))

    /**
     * The delegate must be another DelegatingAdapter whose own delegate is a TaskSource. The
     * result is ignored and that task is completed.
     */
    override fun onSuccess(result: Any?) {
        ((delegate as DelegatingAdapter).delegate as TaskSource).task.complete()
    }

    /**
     * The delegate must be the lambda given to the function-typed constructor, and this call runs
     * it on the database.
     */
    override fun invoke(database: SqliteDatabase): Any? =
        (delegate as (SqliteDatabase) -> Any?)(database)

    override fun setLinkUri(linkUri: Uri?) {
        ContentInfoCalls.setLinkUri(delegate as ContentInfo.Builder, linkUri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoCalls.setFlags(delegate as ContentInfo.Builder, flags)
    }

    /**
     * Starts a decay animation from 0 at the fling velocity, using the DecaySpec delegate. The
     * target is the offset's magnitude signed by the velocity, so a fling at -800 with an offset
     * of 120 aims at -120; a velocity of 0 gives a target of 0. The raw offset is passed as well.
     */
    override suspend fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: StepListener,
    ): ApproachResult {
        val animationState = AnimationStates.create(0.0f, velocity)
        val distance = Math.abs(offset)
        return SnapAnimations.animateDecay(
            scope,
            Math.signum(velocity) * distance,
            offset,
            animationState,
            delegate as DecaySpec,
            onAnimationStep,
        )
    }

    /**
     * The commit and the read-back both run under the store's lock, so no other code synchronized
     * on the store can run between them. Returns null when the store has no snapshot for the
     * entry's key.
     */
    fun commitAndGet(): SnapshotHandle? {
        val editor = delegate as CacheEditor
        val store = editor.cache as DiskLruStore
        val snapshot = synchronized(store) {
            editor.complete(true)
            store.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotHandle(snapshot) else null
    }

    /**
     * With a null or empty appId, nothing is scheduled. The event name goes to the runtime's error
     * log, or is dropped silently when the service has no runtime. Otherwise a LogEventTask
     * holding this adapter and the arguments is posted to the service's scheduler instead of being
     * logged here.
     */
    override fun logEvent(
        appId: String?,
        name: String?,
        params: Bundle?,
    ) {
        if (TextUtils.isEmpty(appId)) {
            val logger = (delegate as MeasurementService).runtime?.let { runtime: MeasurementRuntime ->
                val runtimeLogger: MeasurementLogger = runtime.logger
                MeasurementRuntime.checkInitialized(runtimeLogger)
                runtimeLogger
            } ?: return
            logger.errorLog.log(name, "AppId not known when logging event")
        } else {
            (delegate as MeasurementService).scheduler().post(LogEventTask(this, appId, name, params))
        }
    }

    /**
     * Returns a memory-cached bitmap only when the request's memory cache policy allows reading
     * and the bitmap suits the requested config and size. Any miss or mismatch returns null. The
     * strong cache is tried first, then the weak cache while holding its lock.
     */
    fun getCacheValue(
        request: ImageRequest,
        cacheKey: CacheKey,
        size: ImageSize,
        scale: Int,
    ): BitmapValue? {
        if (!CachePolicies.readEnabled(request.memoryCachePolicy)) return null

        val memoryCache = (delegate as ImageLoaderImpl).memoryCacheLazy.value as ImageRequestPair?
        var cached: BitmapValue?
        if (memoryCache != null) {
            cached = memoryCache.strongCache.get(cacheKey)
            if (cached == null) {
                val weakCache = memoryCache.weakCache
                synchronized(weakCache) {
                    // The weak cache may hold several entries per key. The first entry whose
                    // bitmap has not been collected wins, and cleared references are skipped.
                    val entries = weakCache.entries[cacheKey] as ArrayList<*>?
                    cached = null
                    if (entries != null) {
                        val count = entries.size
                        for (i in 0 until count) {
                            val entry = entries[i] as WeakBitmapEntry
                            val bitmap = entry.bitmapRef.get() as Bitmap?
                            val found = if (bitmap != null) BitmapValue(bitmap, entry.extras) else null
                            if (found != null) {
                                cached = found
                                break
                            }
                        }
                        // The counter advances only on lookups that find entries for the key. The
                        // check uses its value from before the increment, so starting from 0,
                        // cleanUp first runs on the eleventh such lookup.
                        if (weakCache.operationsSinceCleanUp++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        } else {
            cached = null
        }
        val value = cached ?: return null

        val bitmap = value.bitmap
        // A bitmap that reports no config is treated as ARGB_8888.
        val config: Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888

        val isFullyValid = run {
            // Hardware bitmaps are rejected for requests that disallow them, before any size
            // check.
            if (config == Bitmap.Config.HARDWARE && !request.allowHardware) return@run false
            val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
            if (size != ImageSize.ORIGINAL) {
                // When the key records a transformation size, only an exact string match with the
                // requested size passes, and the bitmap's dimensions are never examined.
                val cacheSize = cacheKey.extras["coil#transformation_size"] as String?
                if (cacheSize != null) return@run cacheSize == size.toString()
                val srcWidth = bitmap.width
                val srcHeight = bitmap.height
                val widthDimension = size.width
                // An undefined dimension becomes Int.MAX_VALUE, which the exact-size check below
                // treats as matching any source size.
                val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                val heightDimension = size.height
                val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                val multiplier = UiHelpersKt.computeFitScale(srcWidth, srcHeight, dstWidth, dstHeight, scale)
                // For exact-size requests, each side must be within one pixel of its target or
                // have an unbounded target.
                val allowInexactSize = RequestChecks.allowsInexactSize(request)
                // For inexact requests the multiplier is capped at 1.0, and the bitmap passes when
                // either scaled side lands within one pixel of its target. For example, a 200x100
                // bitmap with multiplier 0.5 and target width 100 gives |100 - 100| = 0, so it
                // passes.
                if (allowInexactSize) {
                    val outSampleSize = if (multiplier > 1.0) 1.0 else multiplier
                    if (Math.abs(dstWidth - srcWidth * outSampleSize) <= 1.0 ||
                        Math.abs(dstHeight - outSampleSize * srcHeight) <= 1.0
                    ) {
                        return@run true
                    }
                } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - srcWidth) <= 1) &&
                    (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - srcHeight) <= 1)
                ) {
                    return@run true
                }
                // If no shortcut matched, the bitmap is still accepted unless an exact size is
                // required and the multiplier is not 1.0, or the bitmap was sampled and the
                // multiplier exceeds 1.0.
                !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
            } else {
                // For ORIGINAL size, only an unsampled bitmap is acceptable.
                !isSampled
            }
        }

        return if (isFullyValid) value else null
    }

    /**
     * Uses the first configuration whose key matches. When none matches, first throws
     * NoSuchElementException, which is swallowed, and defaultValue is returned. A match whose data
     * is not an Int throws ClassCastException, which is not caught.
     */
    fun getIntFlag(defaultValue: Int, key: String): Int {
        val repository = delegate as FeatureFlagRepository
        var result = defaultValue
        try {
            val configuration = repository.configurations.first { it.key == key }
            result = configuration.data as Int
        } catch (e: NoSuchElementException) {
        }
        return result
    }

    /**
     * getInt and getIntFeature are aliases with the same argument order: default first, then key.
     */
    fun getInt(defaultValue: Int, key: String) = getIntFlag(defaultValue, key)

    fun getIntFeature(defaultValue: Int, key: String) = getIntFlag(defaultValue, key)

    /**
     * isEnabled and getBooleanFeature both delegate to isFeatureEnabled.
     */
    fun isEnabled(key: String) = isFeatureEnabled(key)

    fun getBooleanFeature(key: String) = isFeatureEnabled(key)

    /**
     * Returns true only when a boolean remote configuration and a local feature both exist for the
     * key, the local string parses to the same boolean as the configuration's data, and that data
     * is true. For example, local "TRUE" with data true gives true. A mismatch returns false. If
     * either lookup finds nothing, the built-in default configuration decides, with null data
     * treated as false. A key missing from the defaults too makes first throw out of this method.
     */
    fun isFeatureEnabled(key: String): Boolean {
        val repository = delegate as FeatureFlagRepository
        try {
            val configuration = repository.configurations.first { it.key == key }
            val model = (repository.localFeatures as Iterable<LocalFeatureModel>).first { it.key == key }
            if (configuration.isBoolean && java.lang.Boolean.parseBoolean(model.value) == configuration.data) {
                return configuration.data as Boolean
            }
        } catch (e: NoSuchElementException) {
            val configuration = FeatureConfiguration.defaultFeatureConfiguration.first { it.key == key }
            if (configuration.isBoolean) {
                return (configuration.data ?: false) as Boolean
            }
        }
        return false
    }

    /**
     * Keyers are tried in list order. The first one whose registered class accepts the data's
     * runtime class and returns a non-null key supplies the base. If none does, the method returns
     * null. With no request parameters, the key carries an empty extras map.
     */
    fun newCacheKey(
        request: ImageRequest,
        data: Any,
        options: RequestOptions,
        listener: EventListener,
    ): CacheKey? {
        val keyers = (delegate as ImageLoaderImpl).components.keyers
        val count = keyers.size
        var index = 0
        var base: String?
        while (true) {
            if (index >= count) {
                base = null
                break
            }
            val pair = keyers[index] as kotlin.Pair<*, *>
            val keyer = pair.first as Keyer<*>
            // isAssignableFrom lets a keyer registered for a supertype handle subclasses. A keyer
            // that returns null leaves the next ones a chance.
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                base = (keyer as Keyer<Any>).key(data, options)
                if (base != null) break
            }
            index++
        }
        if (base == null) return null

        val parameters = request.parameters.entries
        val emptyExtras = emptyMap<String, String>()
        val extras: Map<String, String>
        if (parameters.isEmpty()) {
            extras = emptyExtras
        } else {
            extras = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!
                throw ClassCastException()
            }
        }
        if (extras.isEmpty()) {
            return CacheKey(base, emptyExtras)
        }
        return CacheKey(base, extras.toMutableMap())
    }

    fun noOp() {}

    /**
     * Only settings_version 3 gets SettingsV3Transform; any other version is logged and parsed
     * with SettingsDefaults(0). The delegate, cast to SettingsDefaults, is passed to parse along
     * with the JSON. A missing or non-integer settings_version makes getInt throw JSONException.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null,
            )
            transform = SettingsDefaults(0)
        } else {
            transform = SettingsV3Transform(0)
        }
        return transform.parse(delegate as SettingsDefaults, json)
    }

    fun addEventListener(callback: EventCallback) {
        val sdk: m0_2 = delegate as m0_2
        val listener: l0_2
        // The duplicate check and the add happen under one lock, so two threads cannot both
        // register the same callback. Callbacks are compared with equals, and a duplicate only
        // logs a warning.
        synchronized(sdk.e) {
            for (i in 0 until sdk.e.size) {
                if (callback == (sdk.e[i] as Pair<*, *>).first) {
                    Log.w(sdk.a_2, "OnEventListener already registered.")
                    return
                }
            }

            listener = l0_2(callback)
            sdk.e.add(Pair(callback, listener))
        }
        // A successful direct registration returns immediately. Each caught exception type only
        // logs the same warning and falls through to the final call.
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(listener)
                return
            } catch (ex: RemoteException) {
                Log.w(
                    sdk.a_2,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (ex2: BadParcelableException) {
                Log.w(
                    sdk.a_2,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (ex2: IllegalArgumentException) {
                Log.w(
                    sdk.a_2,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (ex2: IllegalStateException) {
                Log.w(
                    sdk.a_2,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (ex2: NetworkOnMainThreadException) {
                Log.w(
                    sdk.a_2,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (ex2: NullPointerException) {
                Log.w(
                    sdk.a_2,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (ex2: SecurityException) {
                Log.w(
                    sdk.a_2,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            } catch (ex2: UnsupportedOperationException) {
                Log.w(
                    sdk.a_2,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread.",
                )
            }
        }

        // Reached when no direct registration was attempted or it threw one of the caught
        // exceptions.
        sdk.b(q0_2(sdk, listener, 3))
    }

    /**
     * Applies the selection update through SelectionManager.updateSelection and then sets the
     * handle state from the returned range: a collapsed range gives Cursor, anything else gives
     * Selection.
     */
    fun setSelectionMode(
        insets: TextFieldValue,
        selectedKey: Long,
        mode: Boolean,
        direction: SelectionAdjustment,
    ) {
        val adapter = delegate as SelectionManager
        val selectionMode = if (TextRanges.isCollapsed(
                SelectionManager.updateSelection(
                    adapter,
                    insets,
                    selectedKey,
                    mode,
                    false,
                    direction,
                    false,
                ),
            )
        ) {
            HandleState.Cursor
        } else {
            HandleState.Selection
        }
        (delegate as SelectionManager).setHandleState(selectionMode)
    }

    /**
     * Writes a "context" property into the open object using the ContextWriter delegate. A
     * multi-kind context becomes an object with kind "multi" plus one property per individual
     * context, named by its kind and written with false as the third argument. A single context is
     * written directly with true.
     */
    fun writeContext(writer: JsonWriter, context: LDContext, isEvent: Boolean) {
        writer.name("context")

        val formatter: ContextWriter = delegate as ContextWriter
        if (context.isMultiple) {
            writer.beginObject()
            writer.name("kind")
            writer.value("multi")
            for (i in 0 until context.individualContextCount) {
                val individual: LDContext = context.getIndividualContext(i)
                writer.name(individual.kind.toString())
                formatter.write(individual, writer, false, isEvent)
            }
            writer.endObject()
        } else {
            formatter.write(context, writer, true, isEvent)
        }
    }
}
