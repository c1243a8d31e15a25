/*
 * Gathers static helpers for an offers and product-detail UI: HTTP cache header parsing, RSA key
 * and signature handling, text-selection anchor math, accessibility item info, and a set of
 * composable functions written directly against a composer. Each composable opens a restart group
 * and folds per-argument change bits into a dirty mask. It skips its body when skipping is allowed
 * and no argument changed, remembers callbacks in slots rebuilt only when their captured values
 * change, and on exit gives the restart scope a restarter holding its arguments. MakeOfferContent
 * is the largest screen and calls SellerNameLink, ActionButton and SecondaryLink, while
 * OwnerItemSummary builds its text through appendPriceRange. The selection helpers split packed
 * Long ranges into their upper and lower 32 bits.
 */
package app.offers.ui

import accessibility.NodeInfo
import android.util.Base64
import android.util.Log
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.fragment.app.z0_2
import androidx.lifecycle.T
import androidx.lifecycle.viewmodel.CreationExtras
import arrangement.Arrangements
import arrangement.BoxPolicies
import arrangement.ColumnPolicies
import arrangement.Spacers
import binaryclasses.BinaryClass
import builtins.BuiltinNames
import cache.DiskCacheEntry
import cache.HttpLog
import callbacks.KeyboardEventAction
import callbacks.NavigatorFunction
import callbacks.NavigatorRestarter
import callbacks.OffsetClickAdapter
import callbacks.PriceRangeRestarter
import callbacks.StringRestarter
import classids.ClassIdentifier
import clicktext.ClickableTexts
import clips.Clips
import com.braintreepayments.api.I_2
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.MakeOfferResult
import com.google.firebase.messaging.FirebaseMessaging
import common.TokenCallback
import composecalls.ComposeCalls
import composedcalls.ComposedCall
import contentcallbacks.ContentLambda
import contentcallbacks.ToggleRestarter
import creditcallbacks.CreditRestarter
import database.DatabaseHolder
import defaults.EmptyCallback
import descriptors.ClassInfo
import descriptors.TypeParameterInfo
import detailcallbacks.EventFunction
import detailcallbacks.NavigatorTriFunction
import detailcallbacks.ViewModelBiFunction
import detailcallbacks.ViewModelFunction
import detailcallbacks.ViewModelNavigatorFunction
import detailscreens.ProductDetailScreens
import detailstate.MakeOfferState
import detailstate.ProductDetailState
import app.auction.ProductDetailViewModel
import dimens.Dimens
import dispatch.BaseDispatcher
import dispatch.TransactionDispatcher
import effects.ScreenEffects
import elements.Element
import extras.NoExtras
import finders.ClassFinderCallback
import fonts.Weights
import formatting.PriceFormat
import formatting.TimeZones
import geometry.PackedOffset
import gestures.BlockAdapter
import gestures.ScrollOrientation
import inputs.OfferInputs
import java.io.BufferedReader
import java.io.StringWriter
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlintypes.TypeRef
import layouts.Layouts
import listings.ListingsViewModel
import listingscreens.ListingsScreens
import material.ColorLocals
import material.IconViews
import material.Material
import material.Palette
import material.TextViews
import material.TypeScale
import material.TypographyLocals
import money.Money
import names.ClassKinds
import navcallbacks.EventAction
import navcallbacks.NavigatorAction
import navcallbacks.NavigatorBiFunction
import navcallbacks.StringEventAction
import navigation.NavigatorName
import navigation.NavigatorNames
import navigator.AppNavigator
import offercallbacks.ActionRestarter
import offercallbacks.ButtonLabels
import offercallbacks.MakeOfferRestarter
import offercallbacks.ProductEventAction
import offercallbacks.StrikesContent
import ownercallbacks.OwnerItemRestarter
import owners.ViewModelOwners
import platform.KeyboardController
import platform.PlatformLocals
import platformapp.DefaultApp
import platformapp.Images
import pricing.PriceViews
import resolve.ComposeHelpersAlias
import resolver.ViewModelResolver
import resources.Res
import results.ResultHolder
import runtime.RuntimeKit
import runtime.Slots
import runtime.UiComposer
import runtime.UiComposerImpl
import scopes.ScopeLocals
import sdk.ThreadPool
import selectables.SelectableTextInfo
import selection.BoundaryFinder
import selection.SelectionAnchor
import selection.SnappedAnchorLambda
import selection.TextSelection
import selectionlambdas.SelectableLambda
import selectionlayout.SelectionLayoutInfo
import semantics.CollectionSize
import semantics.SemanticKeys
import semantics.SemanticNode
import shapes.Shapes
import statecallbacks.ViewStateRestarter
import support.Helpers
import support.Messages
import tasks.TaskSource
import text.RichText
import text.RichTextBuilder
import text.SpanStyleSpec
import text.TextLayout
import text.TextStyleSpec
import textunits.TextUnits
import theme.AppColors
import tokens.TokenTask
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer
import uikit.UiKit
import uinode.NodeSetters
import units.SizeConstraints
import vector.VectorIcon
import viewstate.ViewState

/**
 * Instances contribute only the two abstract element hooks at the bottom; the helpers above them
 * sit in the companion and are reached without an instance.
 */
abstract class AppUtils {

    companion object {
        const val NONE_FLAG: Int = 0

        @JvmField
        var cachedIcon: VectorIcon? = null

        // Fetches the key on the SDK executor and waits up to five seconds for the result
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchOpenIdKey(kid: String): String? {
            val url = URL("https", "www." + ThreadPool.host, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            // Shared result slot that starts as null and is handed to the worker; whatever is
            // stored in it by the time the wait ends becomes the return value, and if nothing was
            // stored the method returns null.
            val keyRef = Ref.ObjectRef<String?>()

            // The worker receives the URL, the result slot, the kid to look for, and the same lock
            // and condition the caller waits on below, so the two threads share nothing but these
            // objects.
            ThreadPool.executor().execute(KeyFetchRunnable(url, keyRef, kid, lock, condition))

            lock.lock()
            try {
                // await releases the lock while waiting and returns on a signal or after 5000 ms,
                // whichever comes first; its boolean result is not checked, so a timeout shows up
                // only as a still-null slot. An interrupt surfaces as the declared
                // InterruptedException.
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                // Unlocking in finally releases the lock even when await is interrupted, so the
                // worker can still take it afterwards.
                lock.unlock()
            }

            return keyRef.element
        }

        /**
         * Returns one dispatcher per DatabaseHolder: the first call builds it and stores it in the
         * holder's extras map under the key TransactionDispatcher, and later calls return that
         * stored instance.
         */
        @JvmStatic
        fun getTransactionDispatcher(receiver: DatabaseHolder): BaseDispatcher {
            val extras = receiver.extras
            var value = extras["TransactionDispatcher"]
            if (value == null) {
                // Without an executor no dispatcher can be built, so the first call fails with
                // UninitializedPropertyAccessException; once a dispatcher is cached this branch is
                // no longer reached.
                val executor = receiver.executor
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property internalTransactionExecutor has not been initialized"
                    )
                value = TransactionDispatcher(executor)
                extras["TransactionDispatcher"] = value
            }
            // Whatever is stored under the key is cast here, so a value placed there by other code
            // that is not a BaseDispatcher throws ClassCastException.
            return value as BaseDispatcher
        }

        /**
         * Wraps the two-argument block in a BlockAdapter and pairs it with onResult in a
         * ComposedCall whose middle argument is 1; nothing is invoked at this point.
         */
        @JvmStatic
        fun composeCall(block: (Any?, Any?) -> Any?, onResult: (Any?) -> Any?): ComposedCall {
            val adapter = BlockAdapter(block)
            return ComposedCall(adapter, 1, onResult)
        }

        /**
         * Builds a disk cache entry from a response, computing softTtl and ttl as absolute epoch
         * milliseconds. Returns null when the response carries no header map or when Cache-Control
         * contains no-cache or no-store, so such responses produce no entry.
         */
        @JvmStatic
        fun parseCacheHeaders(networkResponse: I_2): DiskCacheEntry? {
            // Parse the cache headers.
            val now = System.currentTimeMillis()

            // A null map ends the method with null before any header is read; the headers are
            // looked up with exact, case-sensitive keys such as Date and Cache-Control.
            val headers = networkResponse.d as MutableMap<String?, String?>?
                ?: return null

            val dateHeader = headers["Date"]
            // A missing or unparsable Date header leaves serverDate at 0, which also rules out the
            // Expires branch below because that branch needs serverDate above 0.
            val serverDate = if (dateHeader != null) parseHttpDate(dateHeader) else 0L

            val cacheControl = headers["Cache-Control"]
            var hasCacheControl = false
            var mustRevalidate = false
            var maxAge: Long = 0
            var staleWhileRevalidate: Long = 0

            if (cacheControl != null) {
                // Directives are split on commas and each is trimmed of spaces and control
                // characters (anything at or below the space character); dropLastWhile removes
                // only trailing empty pieces, and an empty piece in the middle trims to an empty
                // string that matches no directive.
                val tokens = cacheControl.split(",").dropLastWhile { it.isEmpty() }
                for (token in tokens) {
                    val trimmed = token.trim { it <= ' ' }
                    // Either directive rejects the whole response at once, wherever it appears
                    // among the other directives.
                    if (trimmed == "no-cache" || trimmed == "no-store") {
                        return null
                    } else if (trimmed.startsWith("max-age=")) {
                        try {
                            // 8 is the length of max-age=, so only the number remains; a value
                            // such as max-age=abc is caught and maxAge keeps its previous value, 0
                            // unless an earlier token set it. A later max-age overrides an earlier
                            // one.
                            maxAge = trimmed.substring(8).toLong()
                        } catch (_: Exception) {
                        }
                    } else if (trimmed.startsWith("stale-while-revalidate=")) {
                        try {
                            // 23 is the length of stale-while-revalidate=; a parse failure is
                            // swallowed the same way, leaving the previous value.
                            staleWhileRevalidate = trimmed.substring(23).toLong()
                        } catch (_: Exception) {
                        }
                    } else if (trimmed == "must-revalidate" || trimmed == "proxy-revalidate") {
                        // Either revalidate directive removes the stale period below, making ttl
                        // equal to softTtl.
                        mustRevalidate = true
                    }
                }
                // Any Cache-Control header, even one with no recognized directive, selects the
                // first branch below, where a maxAge of 0 makes softTtl equal to now.
                hasCacheControl = true
            }

            val expiresHeader = headers["Expires"]
            val serverExpires = if (expiresHeader != null) parseHttpDate(expiresHeader) else 0L

            val lastModifiedHeader = headers["Last-Modified"]
            // Like Date and Expires, an unparsable Last-Modified becomes 0 instead of an error.
            val lastModified = if (lastModifiedHeader != null) parseHttpDate(lastModifiedHeader) else 0L

            val etag = headers["ETag"]

            val softTtl: Long
            val ttl: Long
            if (hasCacheControl) {
                // Example: now = 1,000,000 ms with max-age=60 and stale-while-revalidate=30 gives
                // softTtl = 1,060,000 and ttl = 1,090,000; adding must-revalidate makes ttl
                // 1,060,000 as well.
                softTtl = now + maxAge * 1000L
                ttl = if (mustRevalidate) softTtl else staleWhileRevalidate * 1000L + softTtl
            } else if (serverDate > 0L && serverExpires >= serverDate) {
                softTtl = now + (serverExpires - serverDate)
                ttl = softTtl
            } else {
                // Both times at 0 lie before any current time, yet the entry is still returned and
                // still carries the ETag and Last-Modified values read above.
                softTtl = 0L
                ttl = 0L
            }

            val entry = DiskCacheEntry()
            entry.data = networkResponse.c as ByteArray?
            entry.etag = etag
            entry.softTtl = softTtl
            entry.ttl = ttl
            entry.serverDate = serverDate
            entry.lastModified = lastModified
            entry.responseHeaders = headers
            entry.allResponseHeaders = networkResponse.e as List<*>?

            return entry
        }

        /**
         * Returns the charset parameter of Content-Type, falling back to utf-8 when headers are
         * null, Content-Type is absent, or no parameter is named exactly charset. Example:
         * text/html; charset=ISO-8859-1 splits into two parts, index 0 (the media type) is
         * skipped, and the second part yields ISO-8859-1.
         */
        @JvmStatic
        fun parseCharset(headers: Map<String?, String?>?): String {
            if (headers == null) {
                return "utf-8"
            }
            val contentType = headers["Content-Type"]
            if (contentType != null) {
                val params = contentType.split(";").dropLastWhile { it.isEmpty() }
                for (i in 1 until params.size) {
                    // Only a part with exactly one = and the lower-case name charset matches, so
                    // Charset=x and charset=a=b are passed over; the value is returned as written,
                    // including any surrounding quotes.
                    val pair = params[i].trim { it <= ' ' }.split("=").dropLastWhile { it.isEmpty() }
                    if (pair.size == 2 && pair[0] == "charset") {
                        return pair[1]
                    }
                }
            }

            return "utf-8"
        }

        /** Parse date in RFC1123 format, and return its value as a epoch time  */
        @JvmStatic
        fun parseHttpDate(dateStr: String): Long {
            try {
                // A fresh formatter is built per call, so no SimpleDateFormat instance, which is
                // not thread safe, is shared; the US locale keeps day and month names in English
                // whatever the device language, and the zone is fixed to GMT.
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                format.timeZone = TimeZone.getTimeZone("GMT")
                // parse(String) signals failure with ParseException rather than null, so every bad
                // input lands in the catch below.
                return format.parse(dateStr)!!.time
            } catch (e: ParseException) {
                // The strings 0 and -1 are treated as expected failures and logged only at verbose
                // level; any other unparsable text is logged as an error with the exception. Both
                // cases return 0, which callers above treat as no date.
                if ("0" != dateStr && "-1" != dateStr) {
                    Log.e("Volley", HttpLog.format("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                } else {
                    HttpLog.verbose("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                return 0L
            }
        }

        /**
         * Drains the reader to its end in 8192-character chunks and returns the text; read returns
         * -1 only at end of stream, so a zero-length read does not stop the loop. An IOException
         * propagates, and the reader is left open.
         */
        @JvmStatic
        fun readAll(reader: BufferedReader): String {
            val sb = StringWriter()
            val buffer = CharArray(8192)
            var read: Int
            while ((reader.read(buffer).also { read = it }) >= 0) {
                sb.write(buffer, 0, read)
            }
            return sb.toString()
        }

        /**
         * Returns true when the type's declaration is an inline class other than the one named by
         * BuiltinNames.RESULT, or when it is a type parameter whose representative upper bound
         * passes the same test recursively. Example: for T bounded by an inline class, the first
         * check fails on T and the recursion succeeds on the bound; a plain class fails both and
         * returns false.
         */
        @JvmStatic
        fun accessorOf(klass: TypeRef): Boolean {
            val f = klass.typeConstructor().declarationDescriptor()

            if (f != null && ComposeHelpersAlias.isInlineClass(f) &&
                ClassKinds.fqNameSafe(f as ClassInfo) != BuiltinNames.RESULT
            ) {
                return true
            }

            // A type parameter counts when its representative upper bound does
            val fn = klass.typeConstructor().declarationDescriptor()
            // For an excluded inline class the declaration is not a TypeParameterInfo, so this
            // also yields false.
            return fn is TypeParameterInfo && accessorOf(Helpers.representativeUpperBound(fn))
        }

        // Fills the collection item info of a selectable child from its position among its selectable siblings
        @JvmStatic
        fun addScrollPadding(info: NodeInfo, node: SemanticNode) {
            // A node that already carries collection item info makes the method throw before info
            // is touched.
            if (node.config().props[SemanticKeys.collectionItemInfo] != null) {
                throw ClassCastException()
            }

            // A root node has no parent and gets no item info.
            val scrollParent = node.parent() ?: return
            // Only children of a selectable group receive item info; under any other parent
            // nothing is set.
            if (scrollParent.config().props[SemanticKeys.selectableGroup] != null) {
                val fn = scrollParent.config().props[SemanticKeys.collectionInfo] as CollectionSize?
                if (fn != null && (fn.rowCount < 0 || fn.columnCount < 0)) {
                    return
                }
                // A node without a selected property is not treated as an item and gets no item
                // info.
                if (!node.config().props.containsKey(SemanticKeys.selected)) {
                    return
                }

                val allScrollers = ArrayList<SemanticNode>()
                var scrollExtraStart = 0
                // Siblings are walked with the argument true; each one with a selected property is
                // collected, and those placed before this node are counted, giving its index.
                // Example: selectable siblings with place orders 0, 1 and 2, this node at 2, give
                // index 2. The node itself, if listed, is collected but not counted.
                for (n in scrollParent.children(true)) {
                    if (n.config().props.containsKey(SemanticKeys.selected)) {
                        allScrollers.add(n)
                        if (n.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                            scrollExtraStart++
                        }
                    }
                }
                if (allScrollers.isNotEmpty()) {
                    // Side-by-side items put the index in the fourth argument and 0 in the second;
                    // stacked items do the reverse, both spans being 1. With the example above,
                    // side by side gives (selected, 0, 1, 2, 1) and stacked gives (selected, 2, 1,
                    // 0, 1).
                    val scrollExtraMany = allSameDistance(allScrollers)
                    val actualStart = if (scrollExtraMany) 0 else scrollExtraStart
                    val actualEnd = if (scrollExtraMany) scrollExtraStart else 0
                    // A missing selected value counts as false; a non-Boolean value throws on the
                    // cast.
                    val selected = node.config().props[SemanticKeys.selected]
                    info.setCollectionItemInfo(
                        ResultHolder.itemInfo((selected ?: false) as Boolean, actualStart, 1, actualEnd, 1)
                    )
                }
            }
        }

        /**
         * Checks an SHA256withRSA signature over the UTF-8 bytes of data, decoding the signature
         * as URL-safe Base64. Any exception, such as a key of the wrong type or malformed Base64,
         * is reported as false, so a caller cannot tell a failed check from an error.
         */
        @JvmStatic
        fun verifySignature(publicKey: PublicKey, data: String, signature: String): Boolean {
            return try {
                val sig = Signature.getInstance("SHA256withRSA")
                sig.initVerify(publicKey)
                sig.update(data.toByteArray(Charsets.UTF_8))
                val sigBytes = Base64.decode(signature, Base64.URL_SAFE)
                sig.verify(sigBytes)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Listings entry point: resolves a ListingsViewModel from the current view model store
         * owner, remembers three navigator callbacks and passes them with the model's state to
         * ListingsScreen. The navigator is its only compared argument.
         */
        @JvmStatic
        fun ListingsRoute(navigator: AppNavigator, composer: UiComposer, changed: Int) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(-1352818878)
            // Bits 1 and 2 of changed describe the navigator; when the caller left them 0 the
            // composer is asked, giving 4 for changed and 2 for unchanged. Bit 0 forces
            // recomposition, so (dirty and 3) == 2 holds only for an unchanged navigator with no
            // force, and skipping also needs the composer's consent.
            val dirty = if ((changed and 6) == 0) (if (c.changedInstance(navigator)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceableGroup(1890788296)
                // Composing this without a view model store owner fails with IllegalStateException
                // rather than going on without a model.
                val owner = ViewModelOwners.current(c)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val resolverScope = ScopeLocals.currentScope(owner, c)
                c.startReplaceableGroup(1729797275)
                // Owners of the type checked here supply their default creation extras; any other
                // owner gets NoExtras.
                val extras: CreationExtras =
                    if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else NoExtras.INSTANCE
                // The resolver gets the class, owner, scope and extras; the two end calls right
                // after close the two replaceable groups opened around this lookup, innermost
                // first.
                val model: T = ViewModelResolver.resolve(ListingsViewModel::class.java, owner, resolverScope, extras, c)
                c.end(false)
                c.end(false)
                val viewModel = model as ListingsViewModel
                c.startReplaceGroup(-1292571135)
                val navigatorChanged = c.changedInstance(navigator)
                // Each callback is kept in a composition slot and rebuilt only when the navigator
                // instance changed or the slot is still empty, so ListingsScreen receives the same
                // lambda objects across recompositions.
                var onSelect = c.rememberedValue()
                val empty = Slots.EMPTY
                if (navigatorChanged || onSelect === empty) {
                    onSelect = NavigatorFunction(navigator, 10)
                    c.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as (Any?) -> Unit
                // Each further callback sits in a group with its own key, and the Boolean returned
                // by endThenChanged serves as the navigator-changed flag for that slot.
                val changedFirst = ComposeCalls.endThenChanged(c, false, -1292567057, navigator)
                var onFirst = c.rememberedValue()
                if (changedFirst || onFirst === empty) {
                    onFirst = NavigatorBiFunction(navigator, 3)
                    c.updateRememberedValue(onFirst)
                }
                val onFirstAction = onFirst as (Any?, Any?) -> Unit
                val changedSecond = ComposeCalls.endThenChanged(c, false, -1292562483, navigator)
                var onSecond = c.rememberedValue()
                if (changedSecond || onSecond === empty) {
                    onSecond = NavigatorBiFunction(navigator, 4)
                    c.updateRememberedValue(onSecond)
                }
                val onSecondAction = onSecond as (Any?, Any?) -> Unit
                c.end(false)
                ListingsScreens.ListingsScreen(viewModel.state, onSelectAction, onFirstAction, onSecondAction, c, 0, 0)
            }
            // A non-null restart scope receives a restarter holding the navigator and the original
            // changed bits, so this function can be called again on its own with the same inputs.
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = NavigatorRestarter(navigator, changed, 17)
            }
        }

        /**
         * Shows a Material button with the fixed ButtonLabels.actionLabel content and the given
         * click handler, leaving the remaining button options defaulted; it skips when onClick is
         * the same instance as before.
         */
        @JvmStatic
        fun ActionButton(onClick: () -> Unit, composer: UiComposer, changed: Int) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(1887798205)
            val dirty = if ((changed and 6) == 0) (if (c.changedInstance(onClick)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                // dirty and 0xe forwards the onClick change bits into the button's first slot; 510
                // has bits 1 through 8 set, marking the eight arguments between onClick and the
                // label as defaulted.
                Material.Button(
                    onClick, null, false, null, null, null, null, null, null, ButtonLabels.actionLabel, c,
                    (dirty and 0xe) or 0x30000000, 510
                )
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ActionRestarter(changed, 1, onClick)
            }
        }

        /**
         * Lays out view-state content in a FlowRow, spaced by a dimension resource with items
         * centered vertically. modifier and enabled are optional, flagged as omitted by bits 4 and
         * 8 of defaults.
         */
        @JvmStatic
        fun ViewStateContent(
            viewState: ViewState,
            triggerEvent: (Any?) -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(-1038366439)
            var dirty = if ((changed and 6) == 0) (if (c.changedInstance(viewState)) 4 else 2) or changed else changed
            // Each argument owns a three-bit slot of changed: viewState 0x6, triggerEvent 0x30,
            // modifier 0x180, enabled 0xc00. A slot left 0 is filled from the composer, the lower
            // value (2, 16, 128, 1024) meaning unchanged and the doubled value changed.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedInstance(triggerEvent)) 32 else 16)
            }
            val defaultModifier = defaults and 4
            var mod: Modifier
            if (defaultModifier != 0) {
                // A defaulted argument is marked 0x180; masked with 0x493 this leaves 128, the
                // unchanged value, since the real value is fixed below rather than passed in.
                dirty = dirty or 0x180
                mod = modifier
            } else if ((changed and 0x180) == 0) {
                mod = modifier
                dirty = dirty or (if (c.changed(modifier)) 256 else 128)
            } else {
                mod = modifier
            }
            val defaultEnabled = defaults and 8
            if (defaultEnabled != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.changed(enabled)) 2048 else 1024)
            }
            var isEnabled = enabled
            // 0x493 keeps bit 0 and the low bit of each of the four slots; 1170 is 2 + 16 + 128 +
            // 1024, meaning all four arguments unchanged and no forced recomposition.
            if ((dirty and 0x493) == 1170 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                // Defaults are applied only when the body runs; a skipped call keeps mod and
                // isEnabled as passed, and the restarter receives the defaults mask again so it
                // re-applies them.
                if (defaultModifier != 0) {
                    mod = EmptyModifier.INSTANCE
                }
                if (defaultEnabled != 0) {
                    isEnabled = true
                }
                val spacing = Arrangements.spacedBy(Dimens.dimen(c, 2131100156))
                c.startReplaceGroup(-461576795)
                // The item lambda is rebuilt when enabled changed (0x1c00 bits equal 2048), when
                // triggerEvent changed (0x70 bits equal 32), or when viewState is a different
                // instance; otherwise the remembered lambda is reused.
                val invalid = ((dirty and 0x1c00) == 2048) or (((dirty and 0x70) == 32) or c.changedInstance(viewState))
                var content = c.rememberedValue()
                if (invalid || content === Slots.EMPTY) {
                    content = ContentLambda(0, viewState, triggerEvent, isEnabled)
                    c.updateRememberedValue(content)
                }
                val itemContent = content as (Any?) -> Unit
                c.end(false)
                // (dirty shr 6) and 0xe moves the modifier bits from 0x380 down into FlowRow's
                // first slot; 206 has bits 1, 2, 3, 6 and 7 set, marking the null and false
                // arguments at those positions as defaulted.
                Layouts.FlowRow(
                    mod, null, null, false, spacing, Alignments.centerVertically, null, false, itemContent, c,
                    ((dirty shr 6) and 0xe) or 0x30000, 206
                )
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ViewStateRestarter(viewState, triggerEvent, mod, isEnabled, changed, defaults)
            }
        }

        /**
         * Product detail entry point: resolves a ProductDetailViewModel, collects its state, and
         * passes the details with six remembered callbacks to ProductDetailScreen, then composes
         * an event observer bound to the same view model.
         */
        @JvmStatic
        fun ProductDetailRoute(navigator: AppNavigator, composer: UiComposer, changed: Int) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(1673102633)
            val dirty = if ((changed and 6) == 0) (if (c.changedInstance(navigator)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(c)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val resolverScope = ScopeLocals.currentScope(owner, c)
                c.startReplaceableGroup(1729797275)
                val extras: CreationExtras =
                    if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else NoExtras.INSTANCE
                val model: T = ViewModelResolver.resolve(ProductDetailViewModel::class.java, owner, resolverScope, extras, c)
                c.end(false)
                c.end(false)
                val viewModel = model as ProductDetailViewModel
                // Only the details part of the collected state reaches the screen; the state value
                // is read afresh on each composition of this body.
                val details = (RuntimeKit.collectAsState(viewModel.state, c, 0).value as ProductDetailState).details
                c.startReplaceGroup(1613502999)
                val navigatorChanged = c.changedInstance(navigator)
                var onBack = c.rememberedValue()
                val empty = Slots.EMPTY
                if (navigatorChanged || onBack === empty) {
                    onBack = NavigatorBiFunction(navigator, 1)
                    c.updateRememberedValue(onBack)
                }
                val onBackAction = onBack as (Any?, Any?) -> Unit
                val changedOpen = ComposeCalls.endThenChanged(c, false, 1613512641, navigator)
                var onOpen = c.rememberedValue()
                if (changedOpen || onOpen === empty) {
                    onOpen = NavigatorFunction(navigator, 3)
                    c.updateRememberedValue(onOpen)
                }
                val onOpenAction = onOpen as (Any?) -> Unit
                val changedSelect = ComposeCalls.endThenChanged(c, false, 1613516775, navigator)
                var onSelect = c.rememberedValue()
                if (changedSelect || onSelect === empty) {
                    onSelect = NavigatorTriFunction(navigator)
                    c.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as (Any?, Any?, Any?) -> Unit
                c.end(false)
                // Callbacks that capture only the view model sit in their own group and are
                // rebuilt when the view model instance changes, independently of the
                // navigator-based callbacks above.
                c.startReplaceGroup(1613533086)
                val viewModelChanged = c.changedInstance(viewModel)
                var onViewModelEvent = c.rememberedValue()
                if (viewModelChanged || onViewModelEvent === empty) {
                    onViewModelEvent = ViewModelFunction(viewModel, 0)
                    c.updateRememberedValue(onViewModelEvent)
                }
                val onViewModelAction = onViewModelEvent as (Any?) -> Unit
                c.end(false)
                // This callback captures both the view model and the navigator, so either instance
                // changing rebuilds it.
                c.startReplaceGroup(1613525897)
                val bothChanged = c.changedInstance(viewModel) or c.changedInstance(navigator)
                var onNavigate = c.rememberedValue()
                if (bothChanged || onNavigate === empty) {
                    onNavigate = ViewModelNavigatorFunction(viewModel, navigator)
                    c.updateRememberedValue(onNavigate)
                }
                val onNavigateAction = onNavigate as (Any?) -> Unit
                val changedClose = ComposeCalls.endThenChanged(c, false, 1613535853, navigator)
                var onClose = c.rememberedValue()
                if (changedClose || onClose === empty) {
                    onClose = NavigatorAction(navigator, 3)
                    c.updateRememberedValue(onClose)
                }
                val onCloseAction = onClose as () -> Unit
                c.end(false)
                ProductDetailScreens.ProductDetailScreen(
                    details, onBackAction, onOpenAction, onSelectAction, onViewModelAction, onNavigateAction,
                    onCloseAction, c, 0, 0
                )
                // The observer is composed after the screen, with a callback bound to the view
                // model and rebuilt only when that instance changes.
                c.startReplaceGroup(1613538396)
                val viewModelChanged2 = c.changedInstance(viewModel)
                var onLifecycle = c.rememberedValue()
                if (viewModelChanged2 || onLifecycle === empty) {
                    onLifecycle = ViewModelBiFunction(viewModel, 0)
                    c.updateRememberedValue(onLifecycle)
                }
                val onLifecycleAction = onLifecycle as (Any?, Any?) -> Unit
                c.end(false)
                ScreenEffects.ObserveEvents(onLifecycleAction, c, 0)
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = NavigatorRestarter(navigator, changed, 4)
            }
        }

        /**
         * Builds the make-offer column. A successful result shows a confirmation message, a seller
         * link and two actions; otherwise it shows available credit, an item summary, condition
         * notes, an offer card with error, progress or submit controls, the amount field and, when
         * the item has strikes, a strike row. Most remembered callbacks are rebuilt when onEvent
         * changes.
         */
        @JvmStatic
        fun MakeOfferContent(
            state: MakeOfferState,
            onEvent: (Any?) -> Unit,
            item: InventoryProduct,
            canMakeOffer: Boolean,
            composer: UiComposer,
            changed: Int
        ) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(1705075772)
            var dirty = if ((changed and 6) == 0) (if (c.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedInstance(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changedInstance(item)) 256 else 128)
            }
            // canMakeOffer is compared by value; state, onEvent and item are compared by instance.
            val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (c.changed(canMakeOffer)) 2048 else 1024) else dirty
            if ((dirty2 and 0x493) == 1170 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                val empty = EmptyModifier.INSTANCE
                val fill = androidx.compose.foundation.layout.c_2.c
                val background = AppColors.backgroundColor(Material.colors(c), c)
                val rectangle = Shapes.RECTANGLE
                val columnModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.a.a(fill, background, rectangle),
                        Dimens.dimen(c, 2131100141), 0.0f, 2
                    ), 0.0f, 0.0f, 0.0f, Dimens.dimen(c, 2131100140), 7
                )
                val spacing = Arrangements.spacedBy(Dimens.dimen(c, 2131100141))
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, centerHorizontally, c, 48)
                val keyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(c, columnModifier)
                val factory = NodeSetters.constructor
                // Node emission keeps a fixed order: start a reusable node, create it when
                // inserting or reuse the existing one, then set the measure policy, the
                // composition locals, the compound key hash (only when inserting or when it
                // differs from the remembered one) and last the modifier. Each nested row, column
                // and box below repeats it and needs a matching end.
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeKit.set(c, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeKit.set(c, locals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    ComposeCalls.applyKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeKit.set(c, materialized, setModifier)
                val slotEmpty = Slots.EMPTY
                val offerAmount = state.offerAmount
                val offerResult = state.offerResult
                var amount = 0.0
                val currentResult = offerResult?.result
                // Only a successful result switches the column to the confirmation view; a failed
                // result, or none yet, keeps the form with its error row.
                if (offerResult != null && currentResult != null && currentResult.success) {
                    c.startReplaceGroup(1535284623)
                    val messageResource = currentResult.messageResource
                    // amount stays 0.0 when the text is null or not a number: 12.5 is used as is,
                    // while 12,5 does not parse and leaves 0.0. The value is formatted by
                    // Money.format with fractionDigits(2, 2) after a dollar sign.
                    if (offerAmount != null) {
                        val parsed = offerAmount.toDoubleOrNull()
                        if (parsed != null) {
                            amount = parsed
                        }
                    }
                    Messages.MessageText(
                        Res.stringFormat(
                            messageResource,
                            arrayOf<Any?>("\$" + Money.format("USD", Money.fractionDigits(2, 2), amount), item.owner),
                            c
                        ), null, TextUnits.sp(24), AppColors.cardColor(Material.colors(c), c), 0L, 3, false, null, c,
                        384, 210
                    )
                    val owner = item.owner
                    c.startReplaceGroup(742278926)
                    // eventBits equals 32 only when onEvent was found changed, so the three
                    // callbacks in this branch are rebuilt together with it.
                    val eventBits = dirty2 and 0x70
                    var onSellerClick = c.rememberedValue()
                    if (eventBits == 32 || onSellerClick === slotEmpty) {
                        onSellerClick = EventFunction(7, onEvent)
                        c.updateRememberedValue(onSellerClick)
                    }
                    val onSellerAction = onSellerClick as (Any?) -> Unit
                    c.end(false)
                    SellerNameLink(owner, onSellerAction, c, 0)
                    c.startReplaceGroup(742282987)
                    var onDone = c.rememberedValue()
                    if (eventBits == 32 || onDone === slotEmpty) {
                        onDone = EventAction(24, onEvent)
                        c.updateRememberedValue(onDone)
                    }
                    val onDoneAction = onDone as () -> Unit
                    c.end(false)
                    ActionButton(onDoneAction, c, 0)
                    c.startReplaceGroup(742286933)
                    var onSecondary = c.rememberedValue()
                    if (eventBits == 32 || onSecondary === slotEmpty) {
                        onSecondary = EventAction(25, onEvent)
                        c.updateRememberedValue(onSecondary)
                    }
                    val onSecondaryAction = onSecondary as () -> Unit
                    c.end(false)
                    SecondaryLink(onSecondaryAction, c, 0)
                    c.end(false)
                } else {
                    c.startReplaceGroup(1536600573)
                    // The keyboard controller is read from the composition locals here so the
                    // amount field's done action further down can capture it.
                    val keyboard = c.consume(PlatformLocals.keyboard) as KeyboardController
                    val start = Alignments.start
                    val headerModifier = androidx.compose.foundation.a.a(
                        Clips.clip(HorizontalAlignElement(start), Material.shapes(c).cornerShape),
                        AppColors.cardColor(Material.colors(c), c), rectangle
                    )
                    val vertical = Dimens.dimen(c, 2131100138)
                    val paddedHeader = androidx.compose.foundation.layout.a.k(
                        headerModifier, Dimens.dimen(c, 2131100141), vertical
                    )
                    // With no credit known the text falls back to amount, which is still 0.0 in
                    // this branch because it is parsed only on success.
                    val credit = state.availableCredit
                    val creditText = Res.stringFormat(
                        2131689730,
                        arrayOf<Any?>(PriceFormat.format(if (credit != null) credit.availableCredit else amount, true)),
                        c
                    )
                    val subtitle = Material.typography(c).subtitleStyle
                    TextViews.PlainText(
                        creditText, paddedHeader, AppColors.labelColor(Material.colors(c), c), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, subtitle, c, 0, 0, 65528
                    )
                    val rowModifier = androidx.compose.foundation.layout.a.m(
                        HorizontalAlignElement(centerHorizontally), 0.0f, 0.0f, 0.0f, Dimens.dimen(c, 2131100140), 7
                    )
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = z0_2.k(2131100155, c, centerVertically, c, 48)
                    val rowKeyHash = c.compoundKeyHash
                    val rowLocals = c.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(c, rowModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeKit.set(c, rowPolicy, setMeasurePolicy)
                    RuntimeKit.set(c, rowLocals, setLocalMap)
                    if (c.inserting || c.rememberedValue() != rowKeyHash) {
                        ComposeCalls.applyKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
                    }
                    RuntimeKit.set(c, rowMaterialized, setModifier)
                    // The image reference is formatted from a string resource with
                    // ImageSizes.ORIGINAL.size and item.imageId, with the item id string passed
                    // alongside.
                    Images.RemoteImage(
                        Res.stringFormat(2131689846, arrayOf<Any?>(ImageSizes.ORIGINAL.size, item.imageId), c),
                        item.itemId.toString(), androidx.compose.foundation.layout.c_2.d(empty, 0.3f), false, c,
                        384, 8
                    )
                    val top = Arrangements.top
                    val infoPolicy = ColumnPolicies.columnMeasurePolicy(top, start, c, 0)
                    val infoKeyHash = c.compoundKeyHash
                    val infoLocals = c.currentCompositionLocalMap()
                    val infoMaterialized = ModifierMaterializer.materialize(c, empty)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeKit.set(c, infoPolicy, setMeasurePolicy)
                    RuntimeKit.set(c, infoLocals, setLocalMap)
                    if (c.inserting || c.rememberedValue() != infoKeyHash) {
                        ComposeCalls.applyKeyHash(infoKeyHash, c, infoKeyHash, setKeyHash)
                    }
                    RuntimeKit.set(c, infoMaterialized, setModifier)
                    TextViews.PlainText(
                        Res.string(c, 2131689860) + ": " + item.itemId, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, Material.typography(c).bodyStyle, c, 0, 0, 65534
                    )
                    TextViews.PlainText(
                        Res.string(c, 2131690174) + ": " + item.owner, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, Material.typography(c).bodyStyle, c, 0, 0, 65534
                    )
                    PriceViews.PriceTag(item.itemPrice, item.isOnSale, false, false, false, 0L, false, false, c, 0, 252)
                    // These two end(true) calls close the info column and then the row, in reverse
                    // order of opening.
                    c.end(true)
                    c.end(true)
                    c.startReplaceGroup(742362062)
                    val conditionNotes = item.conditionNotes
                    // Notes appear only when non-null and non-empty; the surrounding replace group
                    // is opened either way, so the groups after it keep their positions.
                    if (conditionNotes != null && conditionNotes.length != 0) {
                        UiKit.ConditionNotes(conditionNotes, androidx.compose.foundation.layout.c_2.d(empty, 1.0f), c, 48)
                    }
                    c.end(false)
                    val boxModifier = androidx.compose.foundation.layout.a.l(empty, Dimens.dimen(c, 2131100141), 0.0f, 2)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = c.compoundKeyHash
                    val boxLocals = c.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(c, boxModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeKit.set(c, boxPolicy, setMeasurePolicy)
                    RuntimeKit.set(c, boxLocals, setLocalMap)
                    if (c.inserting || c.rememberedValue() != boxKeyHash) {
                        ComposeCalls.applyKeyHash(boxKeyHash, c, boxKeyHash, setKeyHash)
                    }
                    RuntimeKit.set(c, boxMaterialized, setModifier)
                    val topPadded = androidx.compose.foundation.layout.a.m(empty, 0.0f, 32f, 0.0f, 0.0f, 13)
                    val cornerShape = Material.shapes(c).cornerShape
                    val cardModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.layout.c_2.d(
                                PriceViews.border(
                                    topPadded, 1f, AppColors.borderColor(Material.colors(c), c), cornerShape
                                ), 1.0f
                            ), Dimens.dimen(c, 2131100140), 0.0f, 2
                        ), 0.0f, Dimens.dimen(c, 2131100139), 0.0f, 0.0f, 13
                    )
                    val cardPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, c, 48)
                    val cardKeyHash = c.compoundKeyHash
                    val cardLocals = c.currentCompositionLocalMap()
                    val cardMaterialized = ModifierMaterializer.materialize(c, cardModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeKit.set(c, cardPolicy, setMeasurePolicy)
                    RuntimeKit.set(c, cardLocals, setLocalMap)
                    if (c.inserting || c.rememberedValue() != cardKeyHash) {
                        ComposeCalls.applyKeyHash(cardKeyHash, c, cardKeyHash, setKeyHash)
                    }
                    RuntimeKit.set(c, cardMaterialized, setModifier)
                    // A message id exists whenever a result is present, successful or not; whether
                    // it is shown depends on progress below.
                    val messageResult = offerResult?.result
                    val number: Number? = if (offerResult != null && messageResult != null) {
                        messageResult.messageResource
                    } else {
                        null
                    }
                    c.startReplaceGroup(1287988665)
                    val progress = state.progress
                    if (number != null) {
                        val messageId = number.toInt()
                        c.startReplaceGroup(1287989945)
                        // The error row shows for ERROR, or for COMPLETE with a failed result. The
                        // !! calls rely on number being non-null, which only happens when
                        // offerResult and its inner result are both non-null.
                        if (progress == RequestProgress.ERROR ||
                            progress == RequestProgress.COMPLETE && !offerResult!!.result!!.success
                        ) {
                            val failedResult = offerResult!!
                            val errorModifier = androidx.compose.foundation.layout.a.m(
                                androidx.compose.foundation.layout.c_2.d(empty, 1.0f), 0.0f, 0.0f, 0.0f,
                                Dimens.dimen(c, 2131100140), 7
                            )
                            val errorPolicy = z0_2.k(2131100156, c, centerVertically, c, 48)
                            val errorKeyHash = c.compoundKeyHash
                            val errorLocals = c.currentCompositionLocalMap()
                            val errorMaterialized = ModifierMaterializer.materialize(c, errorModifier)
                            c.startReusableNode()
                            if (c.inserting) {
                                c.createNode(factory)
                            } else {
                                c.useNode()
                            }
                            RuntimeKit.set(c, errorPolicy, setMeasurePolicy)
                            RuntimeKit.set(c, errorLocals, setLocalMap)
                            if (c.inserting || c.rememberedValue() != errorKeyHash) {
                                ComposeCalls.applyKeyHash(errorKeyHash, c, errorKeyHash, setKeyHash)
                            }
                            RuntimeKit.set(c, errorMaterialized, setModifier)
                            val errorIconModifier =
                                androidx.compose.foundation.layout.c_2.l(empty, Dimens.dimen(c, 2131100177))
                            IconViews.ofVector(
                                Res.warningIcon(), Res.string(c, 2131689853), errorIconModifier,
                                Material.colors(c).error(), c, 0, 0
                            )
                            val message: String
                            // UnknownError uses the message resource as plain text; any other
                            // failure formats it with one argument, the minimum offer for
                            // OfferTooLow and an empty string otherwise. Example: OfferTooLow with
                            // minItemOffer 15 fills in 15 formatted by PriceFormat, while another
                            // failure with the same minimum passes an empty string.
                            if (failedResult.result == MakeOfferResult.UnknownError) {
                                message = ComposeCalls.stringInGroup(c, -403588185, messageId, c, false)
                            } else {
                                c.startReplaceGroup(-403377292)
                                val minItemOffer = failedResult.minItemOffer
                                var minOffer: String? = if (minItemOffer != null) {
                                    PriceFormat.format(minItemOffer.toDouble(), true)
                                } else {
                                    null
                                }
                                if (failedResult.result != MakeOfferResult.OfferTooLow) {
                                    minOffer = null
                                }
                                message = Res.stringFormat(messageId, arrayOf<Any?>(minOffer ?: ""), c)
                                c.end(false)
                            }
                            TextViews.PlainText(
                                message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.copyOf(
                                    Material.typography(c).captionStyle, Material.colors(c).error(), 0L, null, null,
                                    0L, null, 0, 0L, null, null, 0, 16777214
                                ), c, 0, 0, 65534
                            )
                            c.end(true)
                        }
                        c.end(false)
                    }
                    c.end(false)
                    // While a request is in flight a full-width loading indicator replaces both
                    // the add link and the submit button.
                    if (progress == RequestProgress.IN_PROGRESS) {
                        c.startReplaceGroup(1275344523)
                        Layouts.LoadingIndicator(
                            androidx.compose.foundation.layout.a.l(
                                androidx.compose.foundation.layout.c_2.d(empty, 1.0f), 0.0f,
                                Dimens.dimen(c, 2131100140), 1
                            ), Material.colors(c).primary(), c, 0, 0
                        )
                        c.end(false)
                    } else {
                        c.startReplaceGroup(1275863494)
                        // The add link needs canMakeOffer and fewer than 3 strikes (or none);
                        // otherwise a spacer sized from the same dimension resource takes its
                        // place.
                        if (canMakeOffer && (item.strikes == null || item.strikes!!.toInt() < 3)) {
                            c.startReplaceGroup(1275993570)
                            c.startReplaceGroup(1288089846)
                            // The add callback captures both onEvent and item, so a change to
                            // either rebuilds it.
                            val addInvalid = ((dirty2 and 0x70) == 32) or c.changedInstance(item)
                            var onAdd = c.rememberedValue()
                            if (addInvalid || onAdd === slotEmpty) {
                                onAdd = ProductEventAction(onEvent, item, 6)
                                c.updateRememberedValue(onAdd)
                            }
                            val onAddAction = onAdd as () -> Unit
                            c.end(false)
                            val linkModifier = androidx.compose.foundation.layout.a.j(
                                androidx.compose.foundation.a.e(empty, false, null, null, onAddAction, 7),
                                Dimens.dimen(c, 2131100140)
                            )
                            val linkPolicy = z0_2.k(2131100156, c, centerVertically, c, 48)
                            val linkKeyHash = c.compoundKeyHash
                            val linkLocals = c.currentCompositionLocalMap()
                            val linkMaterialized = ModifierMaterializer.materialize(c, linkModifier)
                            c.startReusableNode()
                            if (c.inserting) {
                                c.createNode(factory)
                            } else {
                                c.useNode()
                            }
                            RuntimeKit.set(c, linkPolicy, setMeasurePolicy)
                            RuntimeKit.set(c, linkLocals, setLocalMap)
                            if (c.inserting || c.rememberedValue() != linkKeyHash) {
                                ComposeCalls.applyKeyHash(linkKeyHash, c, linkKeyHash, setKeyHash)
                            }
                            RuntimeKit.set(c, linkMaterialized, setModifier)
                            val linkIconModifier =
                                androidx.compose.foundation.layout.c_2.l(empty, Dimens.dimen(c, 2131099879))
                            IconViews.ofPainter(
                                UiKit.painter(2131165270, 6, c), Res.string(c, 2131689518), linkIconModifier,
                                AppColors.accentColor(Material.colors(c), c), c, 0, 0
                            )
                            val addLabel = Res.string(c, 2131689518).uppercase(Locale.ROOT)
                            TextViews.PlainText(
                                addLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.copyOf(
                                    Material.typography(c).labelStyle, AppColors.accentColor(Material.colors(c), c),
                                    0L, Weights.LABEL, null, 0L, null, 0, 0L, null, null, 0, 16777210
                                ), c, 0, 0, 65534
                            )
                            c.end(true)
                            c.end(false)
                        } else {
                            c.startReplaceGroup(1278346718)
                            Spacers.Spacer(
                                c, androidx.compose.foundation.layout.c_2.f(empty, Dimens.dimen(c, 2131100140))
                            )
                            c.end(false)
                        }
                        val buttonModifier = androidx.compose.foundation.layout.c_2.f(empty, 40f)
                        // The submit button follows the same strike limit but ignores
                        // canMakeOffer: 2 strikes leave it enabled, 3 disable it, and canMakeOffer
                        // false with no strikes still leaves it enabled.
                        val buttonEnabled = item.strikes == null || item.strikes!!.toInt() < 3
                        c.startReplaceGroup(1288175179)
                        var onSubmit = c.rememberedValue()
                        if ((dirty2 and 0x70) == 32 || onSubmit === slotEmpty) {
                            onSubmit = EventAction(26, onEvent)
                            c.updateRememberedValue(onSubmit)
                        }
                        val onSubmitAction = onSubmit as () -> Unit
                        c.end(false)
                        Material.Button(
                            onSubmitAction, buttonModifier, buttonEnabled, null, null, null, null, null, null,
                            ButtonLabels.submitLabel, c, 805306416, 504
                        )
                        c.end(false)
                    }
                    // The footer row shows a warning icon and a text from the same string resource
                    // used as the icon's description, both in the onSurface color.
                    val footerModifier = androidx.compose.foundation.layout.a.l(
                        empty, 0.0f, Dimens.dimen(c, 2131100141), 1
                    )
                    val footerPolicy = z0_2.k(2131100156, c, centerVertically, c, 48)
                    val footerKeyHash = c.compoundKeyHash
                    val footerLocals = c.currentCompositionLocalMap()
                    val footerMaterialized = ModifierMaterializer.materialize(c, footerModifier)
                    c.startReusableNode()
                    if (c.isInserting()) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeKit.set(c, footerPolicy, NodeSetters.measurePolicySetter())
                    RuntimeKit.set(c, footerLocals, NodeSetters.localMapSetter())
                    val keyHashSetter = NodeSetters.keyHashSetter()
                    if (c.isInserting() || c.rememberedValue() != footerKeyHash) {
                        ComposeCalls.applyKeyHash(footerKeyHash, c, footerKeyHash, keyHashSetter)
                    }
                    RuntimeKit.set(c, footerMaterialized, NodeSetters.modifierSetter())
                    val footerIconModifier =
                        androidx.compose.foundation.layout.c_2.l(empty, Dimens.dimen(c, 2131100177))
                    IconViews.ofVector(
                        Res.warningIcon(), Res.string(c, 2131689853), footerIconModifier,
                        Material.colors(c).onSurface(), c, 0, 0
                    )
                    TextViews.PlainText(
                        Res.string(c, 2131689853), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        TextStyleSpec.copyOf(
                            Material.typography(c).detailStyle(), Material.colors(c).onSurface(), 0L, null, null, 0L,
                            null, 0, 0L, null, null, 0, 16777214
                        ), c, 0, 0, 65534
                    )
                    // The first endNode closes the footer row and the second the offer card
                    // column, so the amount field that follows is a direct child of the box, after
                    // the card.
                    c.endNode()
                    c.endNode()
                    val fieldModifier = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a.l(empty, Dimens.dimen(c, 2131100141), 0.0f, 2)
                        ), AppColors.backgroundColor(Material.colors(c), c)
                    )
                    // A null amount is shown as an empty field.
                    val amountText = offerAmount ?: ""
                    c.startReplaceGroup(-1355932707)
                    val eventBits = dirty2 and 0x70
                    var onAmountChange = c.rememberedValue()
                    if (eventBits == 32 || onAmountChange === slotEmpty) {
                        onAmountChange = EventFunction(8, onEvent)
                        c.updateRememberedValue(onAmountChange)
                    }
                    val onAmountChangeAction = onAmountChange as (Any?) -> Unit
                    c.endReplaceGroup()
                    c.startReplaceGroup(-1355928449)
                    // The done action captures the keyboard controller as well as onEvent, so a
                    // different controller also rebuilds it.
                    val keyboardInvalid = c.changed(keyboard) or (eventBits == 32)
                    var onKeyboardDone = c.rememberedValue()
                    if (keyboardInvalid || onKeyboardDone === slotEmpty) {
                        onKeyboardDone = KeyboardEventAction(5, keyboard, onEvent)
                        c.updateRememberedValue(onKeyboardDone)
                    }
                    val onKeyboardDoneAction = onKeyboardDone as () -> Unit
                    c.endReplaceGroup()
                    OfferInputs.OfferAmountField(
                        fieldModifier, null, false, amountText, onAmountChangeAction, onKeyboardDoneAction, null, c,
                        0, 70
                    )
                    // Closes the box; the strike display that follows belongs to the outer column.
                    c.endNode()
                    var strikes: Number? = item.strikes
                    // Zero or negative strike counts are treated like no strikes, so nothing is
                    // shown for them.
                    if (strikes == null || strikes.toInt() <= 0) {
                        strikes = null
                    }
                    if (strikes != null) {
                        val strikeCount = strikes.toInt()
                        val strikesModifier = androidx.compose.foundation.layout.a.m(
                            empty, 0.0f, Dimens.dimen(c, 2131100140), 0.0f, 0.0f, 13
                        )
                        val strikesSpacing = Arrangements.spacedBy(Dimens.dimen(c, 2131100155))
                        c.startReplaceGroup(-1355908957)
                        val countChanged = c.changed(strikeCount)
                        var strikeContent = c.rememberedValue()
                        // The strike row content depends only on the count, not on onEvent, so it
                        // is rebuilt only when strikeCount changes.
                        if (countChanged || strikeContent === slotEmpty) {
                            strikeContent = StrikesContent(strikeCount, 0)
                            c.updateRememberedValue(strikeContent)
                        }
                        val strikeItems = strikeContent as (Any?) -> Unit
                        c.endReplaceGroup()
                        Layouts.FlowRow(
                            strikesModifier, null, null, false, strikesSpacing, null, null, false, strikeItems, c, 0,
                            238
                        )
                        val strikesText: String
                        // From 3 strikes on, a fixed string in the error color replaces the plural
                        // text; e.g. 1 or 2 strikes select the plural form with the count as
                        // argument in the onSurface color, while 4 strikes show the fixed string.
                        if (strikeCount >= 3) {
                            c.startReplaceGroup(917227205)
                            strikesText = Res.string(c, 2131690272)
                            c.endReplaceGroup()
                        } else {
                            c.startReplaceGroup(917334341)
                            strikesText = Res.pluralFormat(2131558409, strikeCount, arrayOf<Any?>(strikeCount), c)
                            c.endReplaceGroup()
                        }
                        val noteStyle = Material.typography(c).noteStyle()
                        val strikesColor: Long
                        if (strikeCount < 3) {
                            c.startReplaceGroup(917764497)
                            strikesColor = Material.colors(c).onSurface()
                            c.endReplaceGroup()
                        } else {
                            c.startReplaceGroup(917855637)
                            strikesColor = Material.colors(c).error()
                            c.endReplaceGroup()
                        }
                        TextViews.PlainText(
                            strikesText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.copyOf(
                                noteStyle, strikesColor, 0L, null, null, 0L, null, 3, 0L, null, null, 0, 16744446
                            ), c, 0, 0, 65534
                        )
                    }
                    c.endReplaceGroup()
                }
                // Closes the outer column opened at the start, after either branch.
                c.endNode()
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                // This composable registers its restarter through updateScope, while the others
                // assign the scope's block.
                restartScope.updateScope(MakeOfferRestarter(state, onEvent, item, canMakeOffer, changed))
            }
        }

        /**
         * Sheet form of the product detail entry point: resolves the same view model type and
         * passes its state with a single event callback that captures both the navigator and the
         * view model, rebuilt when either instance changes.
         */
        @JvmStatic
        fun ProductDetailSheetRoute(navigator: AppNavigator, composer: UiComposer, changed: Int) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(-1588941206)
            val dirty = if ((changed and 6) == 0) (if (c.changedInstance(navigator)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(c)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val resolverScope = ScopeLocals.currentScope(owner, c)
                c.startReplaceableGroup(1729797275)
                val extras: CreationExtras =
                    if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else NoExtras.INSTANCE
                val model: T = ViewModelResolver.resolve(ProductDetailViewModel::class.java, owner, resolverScope, extras, c)
                c.end(false)
                c.end(false)
                val viewModel = model as ProductDetailViewModel
                c.startReplaceGroup(960890846)
                val invalid = c.changedInstance(navigator) or c.changedInstance(viewModel)
                var onEvent = c.rememberedValue()
                if (invalid || onEvent === Slots.EMPTY) {
                    onEvent = ViewModelNavigatorFunction(navigator, viewModel, 2)
                    c.updateRememberedValue(onEvent)
                }
                val onEventAction = onEvent as (Any?) -> Unit
                c.end(false)
                ProductDetailScreens.ProductDetailSheet(viewModel.state, onEventAction, c, 0)
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = NavigatorRestarter(navigator, changed, 13)
            }
        }

        /**
         * Appends a quantity and price phrase to builder: the quantity and a space, then one of
         * two string resources depending on whether the prices match, then the price or price
         * range when both are present. Example: quantity 3 with prices 5.0 and 5.0 appends one
         * dollar amount; prices 5.0 and 8.0 append two PriceFormat values joined by a hyphen.
         */
        @JvmStatic
        fun appendPriceRange(
            builder: RichTextBuilder,
            quantity: Long?,
            minPrice: Double?,
            maxPrice: Double?,
            composer: UiComposer,
            changed: Int
        ) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(192965434)
            // Bit 8 of changed chooses how the builder is compared: clear means by equality, set
            // means by instance. OwnerItemSummary passes 8, so there the builder is compared by
            // instance.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) c.changed(builder) else c.changedInstance(builder)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changed(quantity)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changed(minPrice)) 256 else 128)
            }
            val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (c.changed(maxPrice)) 2048 else 1024) else dirty
            if ((dirty2 and 0x493) == 1170 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                builder.append(quantity.toString() + " ")
                // Both null counts as matching, as do two equal values; one null and one present
                // counts as different. With both null the matching string is appended but no price
                // follows it.
                val samePrice = if (minPrice == null) maxPrice == null else maxPrice != null && minPrice == maxPrice
                if (samePrice) {
                    c.startReplaceGroup(1084343057)
                    builder.append(Res.string(c, 2131689539))
                    builder.append(" ")
                    c.end(false)
                } else {
                    c.startReplaceGroup(1084423843)
                    builder.append(Res.string(c, 2131689810))
                    c.end(false)
                }
                if (minPrice != null && maxPrice != null) {
                    val range = if (minPrice == maxPrice) {
                        "\$" + Money.format("USD", Money.fractionDigits(2, 2), minPrice)
                    } else {
                        PriceFormat.format(minPrice, true) + " - " + PriceFormat.format(maxPrice, true)
                    }
                    builder.append(range)
                }
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PriceRangeRestarter(builder, quantity, minPrice, maxPrice, changed, 9)
            }
        }

        /**
         * Builds a two-part annotated summary from an OwnerItemDetail and shows it as clickable
         * text. The first part covers the owner quantity and price range under the tag mine, the
         * second the combined quantity and range under the tag all, both styled by a span whose
         * color depends on highlighted.
         */
        @JvmStatic
        fun OwnerItemSummary(
            ownerItemDetail: OwnerItemDetail,
            modifier: Modifier,
            maxLines: Int,
            highlighted: Boolean,
            style: TextStyleSpec,
            onClick: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(998378541)
            // Argument slots: ownerItemDetail 0xe, modifier 0x70, maxLines 0x380, highlighted
            // 0x1c00, style 0xe000, onClick 0x70000; defaults bits 2, 4, 8, 16 and 32 mark
            // modifier, maxLines, highlighted, style and onClick as omitted.
            var dirty = if ((changed and 6) == 0) (if (c.changedInstance(ownerItemDetail)) 4 else 2) or changed else changed
            val defaultModifier = defaults and 2
            var mod: Modifier
            if (defaultModifier != 0) {
                dirty = dirty or 0x30
                mod = modifier
            } else if ((changed and 0x30) == 0) {
                mod = modifier
                dirty = dirty or (if (c.changed(modifier)) 32 else 16)
            } else {
                mod = modifier
            }
            val defaultMaxLines = defaults and 4
            if (defaultMaxLines != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changed(maxLines)) 256 else 128)
            }
            val defaultHighlighted = defaults and 8
            if (defaultHighlighted != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.changed(highlighted)) 2048 else 1024)
            }
            var textStyle: TextStyleSpec
            // A defaulted style is marked unchanged (8192) without asking the composer, since its
            // real value comes from the typography local below rather than from the caller.
            if ((changed and 0x6000) == 0) {
                val styleBits: Int
                if ((defaults and 0x10) == 0) {
                    textStyle = style
                    styleBits = if (c.changed(style)) 16384 else 8192
                } else {
                    textStyle = style
                    styleBits = 8192
                }
                dirty = dirty or styleBits
            } else {
                textStyle = style
            }
            val defaultOnClick = defaults and 0x20
            var onTagClick: (Any?) -> Unit
            if (defaultOnClick != 0) {
                dirty = dirty or 0x30000
                onTagClick = onClick
            } else if ((0x30000 and changed) == 0) {
                onTagClick = onClick
                dirty = dirty or (if (c.changedInstance(onClick)) 131072 else 65536)
            } else {
                onTagClick = onClick
            }
            var lines = maxLines
            var isHighlighted = highlighted
            // 0x12493 keeps bit 0 and the low bit of each of the six slots; 74898 is 2 + 16 + 128
            // + 1024 + 8192 + 65536, meaning every argument unchanged.
            if ((0x12493 and dirty) == 74898 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                c.startDefaults()
                val slotEmpty = Slots.EMPTY
                // When bit 0 of changed is set and the composer reports the stored defaults as
                // valid, the defaults group is skipped and the earlier values are kept; a
                // defaulted style also has its bits cleared from dirty.
                if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                    c.skipToGroupEnd()
                    dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
                } else {
                    if (defaultModifier != 0) {
                        mod = EmptyModifier.INSTANCE
                    }
                    if (defaultMaxLines != 0) {
                        // A defaulted maxLines means no line limit, expressed as Int.MAX_VALUE.
                        lines = Int.MAX_VALUE
                    }
                    if (defaultHighlighted != 0) {
                        isHighlighted = false
                    }
                    if ((defaults and 0x10) != 0) {
                        textStyle = (c.consume(TypographyLocals.LocalTypeScale) as TypeScale).bodyStyle
                        dirty = dirty and 0xe000.inv()
                    }
                    if (defaultOnClick != 0) {
                        c.startReplaceGroup(1534051739)
                        var noOp = c.rememberedValue()
                        // The no-op handler is remembered with no dependency, so a defaulted
                        // onClick keeps the same instance across recompositions.
                        if (noOp === slotEmpty) {
                            noOp = EmptyCallback(13)
                            c.updateRememberedValue(noOp)
                        }
                        onTagClick = noOp as (Any?) -> Unit
                        c.end(false)
                    }
                }
                c.endDefaults()
                val span: SpanStyleSpec
                // Highlighted text colors the price spans with the palette's onSurface color;
                // otherwise they use the muted app color.
                if (isHighlighted) {
                    c.startReplaceGroup(311007272)
                    span = SpanStyleSpec(
                        (c.consume(ColorLocals.LocalPalette) as Palette).onSurface(), 0L, null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, 65534
                    )
                    c.end(false)
                } else {
                    c.startReplaceGroup(311077549)
                    span = SpanStyleSpec(
                        AppColors.mutedColor(c.consume(ColorLocals.LocalPalette) as Palette, c), 0L, null, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, 65534
                    )
                    c.end(false)
                }
                c.startReplaceGroup(1534060519)
                val builder = RichTextBuilder()
                builder.append(Res.string(c, 2131690346) + " ")
                val ownerQuantityForSale = ownerItemDetail.ownerQuantityForSale
                val zero = 0L
                // The owner part has three outcomes: quantity null or 0 appends a fallback string;
                // a nonzero quantity with both owner prices appends the tagged, styled range; a
                // nonzero quantity missing either price appends nothing beyond the leading text.
                if (ownerQuantityForSale != null) {
                    val ownerQuantity = ownerItemDetail.ownerQuantityForSale
                    if (ownerQuantity == null || ownerQuantity != 0L) {
                        if (ownerItemDetail.ownerMinPrice != null && ownerItemDetail.ownerMaxPrice != null) {
                            c.startReplaceGroup(1434144700)
                            builder.pushTag("mine")
                            // The style is popped in finally, so it is removed even if
                            // appendPriceRange throws; the tag opened before it is popped
                            // afterwards.
                            val styleIndex = builder.pushStyle(span)
                            try {
                                // The value 8 leaves every argument slot for the callee to compare
                                // and makes it compare the builder by instance.
                                appendPriceRange(
                                    builder, ownerItemDetail.ownerQuantityForSale, ownerItemDetail.ownerMinPrice,
                                    ownerItemDetail.ownerMaxPrice, c, 8
                                )
                            } finally {
                                builder.pop(styleIndex)
                            }
                            builder.pop()
                            c.end(false)
                        } else {
                            c.startReplaceGroup(1434588682)
                            c.end(false)
                        }
                    } else {
                        c.startReplaceGroup(1433969023)
                        builder.append(Res.string(c, 2131689979))
                        c.end(false)
                    }
                } else {
                    c.startReplaceGroup(1433969023)
                    builder.append(Res.string(c, 2131689979))
                    c.end(false)
                }
                builder.append(". ")
                builder.append("\n")
                // The second part mirrors the first: a null or zero quantity gives a fallback
                // string; otherwise a plural count phrase is appended and, when both minPrice and
                // maxPrice exist, a range tagged all.
                if (ownerItemDetail.quantityForSale != null) {
                    val quantityForSale = ownerItemDetail.quantityForSale
                    if (quantityForSale == null || quantityForSale != 0L) {
                        c.startReplaceGroup(1434857483)
                        builder.append(Res.plural(2131558410, ownerItemDetail.quantityForSale!!.toInt(), c) + " ")
                        if (ownerItemDetail.minPrice != null && ownerItemDetail.maxPrice != null) {
                            builder.pushTag("all")
                            val styleIndex = builder.pushStyle(span)
                            try {
                                val quantity: Long = ownerItemDetail.quantityForSale!!
                                val ownerQuantity = ownerItemDetail.ownerQuantityForSale
                                // The range merges both sets: quantity adds the owner count (0
                                // when null), the minimum is the lower of ownerMinPrice and
                                // minPrice, the maximum the higher of the two maxima. Example:
                                // quantityForSale 4, ownerQuantityForSale 2, minPrice 10,
                                // ownerMinPrice 8, maxPrice 20, ownerMaxPrice 15 give 6 items from
                                // 8 to 20.
                                appendPriceRange(
                                    builder,
                                    quantity + (ownerQuantity ?: zero),
                                    if (ownerItemDetail.ownerMinPrice != null &&
                                        ownerItemDetail.ownerMinPrice!! < ownerItemDetail.minPrice!!
                                    ) ownerItemDetail.ownerMinPrice!! else ownerItemDetail.minPrice!!,
                                    if (ownerItemDetail.ownerMaxPrice != null &&
                                        ownerItemDetail.ownerMaxPrice!! > ownerItemDetail.maxPrice!!
                                    ) ownerItemDetail.ownerMaxPrice!! else ownerItemDetail.maxPrice!!,
                                    c, 8
                                )
                            } finally {
                                builder.pop(styleIndex)
                            }
                            builder.pop()
                        }
                        c.end(false)
                    } else {
                        c.startReplaceGroup(1434729205)
                        builder.append(Res.string(c, 2131689980))
                        c.end(false)
                    }
                } else {
                    c.startReplaceGroup(1434729205)
                    builder.append(Res.string(c, 2131689980))
                    c.end(false)
                }
                builder.append(".")
                // The text is rebuilt each time this body runs; the click lambda below compares it
                // with changed, so an equal text keeps the remembered lambda.
                val text = builder.build()
                c.end(false)
                val summaryStyle = TextStyleSpec.copyOf(
                    textStyle, (c.consume(ColorLocals.LocalPalette) as Palette).onSurface(), 0L, null, null, 0L,
                    null, 0, 0L, null, null, 0, 16777214
                )
                c.startReplaceGroup(1534141277)
                // The click lambda is rebuilt when highlighted changed (0x1c00 bits equal 2048),
                // when the built text differs, or when onClick changed (0x70000 bits equal
                // 131072).
                val invalid = ((dirty and 0x1c00) == 2048) or c.changed(text) or ((dirty and 0x70000) == 131072)
                var onTextClick = c.rememberedValue()
                if (invalid || onTextClick === slotEmpty) {
                    onTextClick = ContentLambda(1, text, onTagClick, isHighlighted)
                    c.updateRememberedValue(onTextClick)
                }
                val onTextClickAction = onTextClick as (Any?) -> Unit
                c.end(false)
                // dirty and 0x70 forwards the modifier bits into the callee's second slot, and
                // (dirty shl 9) and 0x70000 moves the maxLines bits from 0x380 up to its sixth
                // slot.
                ClickableTexts.clickableText(
                    text, mod, summaryStyle, false, 0, lines, null, onTextClickAction, c,
                    (dirty and 0x70) or ((dirty shl 9) and 0x70000), 88
                )
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = OwnerItemRestarter(
                    ownerItemDetail, mod, lines, isHighlighted, textStyle, onTagClick, changed, defaults
                )
            }
        }

        /**
         * Shows a clickable row with a checked or unchecked icon and a label chosen by checked; a
         * click anywhere in the row calls onClick, and the row never changes checked itself, so
         * the caller supplies the new value.
         */
        @JvmStatic
        fun LabeledCheckbox(checked: Boolean, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(-757379172)
            val dirty = if ((changed and 6) == 0) (if (c.changed(checked)) 4 else 2) or changed else changed
            val dirty2 = if ((changed and 0x30) == 0) dirty or (if (c.changedInstance(onClick)) 32 else 16) else dirty
            // 0x13 keeps bit 0 and the low bits of the two slots; 18 is 2 + 16, both arguments
            // unchanged.
            if ((dirty2 and 0x13) == 18 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                val rowModifier = androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, false, null, null, onClick, 7)
                val rowPolicy = z0_2.k(2131100156, c, Alignments.centerVertically, c, 48)
                val keyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(c, rowModifier)
                val factory = NodeSetters.constructor
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                RuntimeKit.set(c, rowPolicy, NodeSetters.setMeasurePolicy)
                RuntimeKit.set(c, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    ComposeCalls.applyKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                RuntimeKit.set(c, materialized, NodeSetters.setModifier)
                val icon: VectorIcon = if (checked) UiKit.checkedIcon() else Helpers.uncheckedIcon()
                // The icon description uses the same string resource in both states, while the
                // label switches between two resources, the checked one matching the description.
                val description = Res.string(c, 2131690147)
                val paletteLocal = ColorLocals.LocalPalette
                IconViews.ofVector(
                    icon, description, null, AppColors.mutedColor(c.consume(paletteLocal) as Palette, c), c, 0, 4
                )
                TextViews.PlainText(
                    Res.string(c, if (!checked) 2131690151 else 2131690147), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copyOf(
                        (c.consume(TypographyLocals.LocalTypeScale) as TypeScale).bodyStyle,
                        AppColors.mutedColor(c.consume(paletteLocal) as Palette, c), 0L, Weights.LABEL, null, 0L,
                        null, 0, 0L, null, null, 0, 16777210
                    ), c, 0, 0, 65534
                )
                c.end(true)
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ToggleRestarter(checked, onClick, changed, 0)
            }
        }

        /**
         * Shows a single string resource as clickable text in the palette's primary color, with a
         * remembered click adapter wrapping onClick.
         */
        @JvmStatic
        fun SecondaryLink(onClick: () -> Unit, composer: UiComposer, changed: Int) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(-211083085)
            val dirty = if ((changed and 6) == 0) (if (c.changedInstance(onClick)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                val text = RichText(6, Res.string(c, 2131690320), null)
                val linkStyle = TextStyleSpec.copyOf(
                    (c.consume(TypographyLocals.LocalTypeScale) as TypeScale).labelStyle,
                    (c.consume(ColorLocals.LocalPalette) as Palette).primary(), 0L, null, null, 0L, null, 0, 0L,
                    null, null, 0, 16777214
                )
                c.startReplaceGroup(-1901389912)
                // onClick's slot equal to 4 means it changed, which rebuilds the adapter.
                val actionChanged = (dirty and 0xe) == 4
                var onTextClick = c.rememberedValue()
                if (actionChanged || onTextClick === Slots.EMPTY) {
                    onTextClick = OffsetClickAdapter(onClick, 1)
                    c.updateRememberedValue(onTextClick)
                }
                val onTextClickAction = onTextClick as (Any?) -> Unit
                c.end(false)
                // 122 has bits 1, 3, 4, 5 and 6 set, marking the null modifier, the false flag,
                // the two zeros and the null argument as defaulted; changed 0 leaves every
                // comparison to the callee.
                ClickableTexts.clickableText(text, null, linkStyle, false, 0, 0, null, onTextClickAction, c, 0, 122)
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ActionRestarter(changed, 0, onClick)
            }
        }

        /**
         * Shows a label string followed by the seller name in the muted color and NAME weight, as
         * clickable text whose handler captures sellerName and onClick; sellerName is compared by
         * equality, onClick by instance.
         */
        @JvmStatic
        fun SellerNameLink(sellerName: String, onClick: (Any?) -> Unit, composer: UiComposer, changed: Int) {
            val c = composer as UiComposerImpl
            c.startRestartGroup(-1226515528)
            var dirty = if ((changed and 6) == 0) (if (c.changed(sellerName)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedInstance(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && c.skipping()) {
                c.skipToGroupEnd()
            } else {
                c.startReplaceGroup(-51631395)
                val builder = RichTextBuilder()
                builder.append(Res.string(c, 2131690318))
                builder.append(" ")
                val nameWeight = Weights.NAME
                val paletteLocal = ColorLocals.LocalPalette
                val nameColor = AppColors.mutedColor(c.consume(paletteLocal) as Palette, c)
                val styleIndex = builder.pushStyle(
                    SpanStyleSpec(
                        nameColor, 0L, nameWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65530
                    )
                )
                // The style is popped in finally, so the builder stays balanced if appending the
                // name throws.
                try {
                    builder.append(sellerName)
                } finally {
                    builder.pop(styleIndex)
                }
                val text = builder.build()
                c.end(false)
                val labelStyle = (c.consume(TypographyLocals.LocalTypeScale) as TypeScale).labelStyle
                val textColor = (c.consume(paletteLocal) as Palette).onSurface()
                val empty = EmptyModifier.INSTANCE
                c.startReplaceGroup(-51615286)
                // Rebuilt when onClick (0x70 bits equal 32) or sellerName (0xe bits equal 4)
                // changed.
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var onSellerClick = c.rememberedValue()
                if (invalid || onSellerClick === Slots.EMPTY) {
                    onSellerClick = StringEventAction(1, sellerName, onClick)
                    c.updateRememberedValue(onSellerClick)
                }
                val onSellerAction = onSellerClick as () -> Unit
                c.end(false)
                TextViews.StyledText(
                    text, androidx.compose.foundation.a.e(empty, false, null, null, onSellerAction, 7), textColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelStyle, c, 0, 0, 131064
                )
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = StringRestarter(changed, 5, sellerName, onClick)
            }
        }

        /**
         * Creates a selection from the current selectable's raw offsets, resolving each end
         * through getSelectionBound with layoutCoordinates. crossStatus() == 1 is both passed to
         * those lookups and stored as the selection's third argument.
         */
        @JvmStatic
        fun createSelectionRange(
            selectable: SelectionLayoutInfo,
            layoutCoordinates: BoundaryFinder
        ): TextSelection {
            val isStartHandle =
                selectable.crossStatus() == 1

            val directions = selectable.currentInfo as SelectableTextInfo

            // The start anchor comes from rawStartOffset and the end anchor from rawEndOffset,
            // each picking one half of its packed boundary.
            val rawStartOffset = getSelectionBound(directions, isStartHandle, true, layoutCoordinates)
            val rawEndOffset = getSelectionBound(directions, isStartHandle, false, layoutCoordinates)

            return TextSelection(rawStartOffset, rawEndOffset, isStartHandle)
        }

        /**
         * Chooses the new anchor for the dragged handle, deciding between the raw character anchor
         * and the word-snapped anchor. When the raw offset of the dragged handle has not moved
         * within the same selectable, previousAnchor is returned unchanged.
         */
        @JvmStatic
        fun updateSelectionBoundary(
            layout: SelectionLayoutInfo,
            info: SelectableTextInfo,
            previousAnchor: SelectionAnchor
        ): SelectionAnchor {
            var anchor = previousAnchor
            val isStartHandle = layout.isStartHandle
            val endOffset = info.rawEndOffset
            val startOffset = info.rawStartOffset
            val currentRawOffset = if (isStartHandle) startOffset else endOffset
            // Both lazies use NONE because they are made and read on one thread within this call;
            // the line and the snapped anchor are computed only on branches that read them, and
            // the snapped anchor reuses the line lazy.
            val currentRawLine = lazy(LazyThreadSafetyMode.NONE, SelectableLambda(info, currentRawOffset, 1))
            val otherRawOffset = if (isStartHandle) endOffset else startOffset
            val anchorSnappedToWordBoundary = lazy(
                LazyThreadSafetyMode.NONE,
                SnappedAnchorLambda(info, currentRawOffset, otherRawOffset, layout, currentRawLine)
            )
            // A previous anchor from a different selectable always gets the word-snapped
            // anchor.
            if (info.anchorForOffset(currentRawOffset).selectableId != previousAnchor.selectableId) {
                anchor = anchorSnappedToWordBoundary.value as SelectionAnchor
            } else {
                val previousRawOffset = info.rawPreviousOffset
                // No movement of the raw offset keeps previousAnchor as it was.
                if (currentRawOffset != previousRawOffset) {
                    val layoutResult = info.textLayoutResult as TextLayout
                    val previousRawLine = layoutResult.getLineForOffset(previousRawOffset)
                    // Moving onto another line always snaps to a word, e.g. a one-character drag
                    // from the end of one line to the start of the next still returns the snapped
                    // anchor.
                    if ((currentRawLine.value as Number).toInt() != previousRawLine) {
                        anchor = anchorSnappedToWordBoundary.value as SelectionAnchor
                    } else {
                        val previousOffset = previousAnchor.offset
                        // The word range comes back packed in a Long, one end in the upper 32 bits
                        // and the other in the lower 32, read below with shr 32 and the 0xffffffff
                        // mask.
                        val wordBoundary = layoutResult.getWordBoundary(previousOffset)
                        // Moving towards the other handle keeps the previous word unless it sat on a boundary
                        anchor = if (previousRawOffset == -1 ||
                            currentRawOffset != previousRawOffset &&
                            (if (isStartHandle xor (startOffset > endOffset)) currentRawOffset < previousRawOffset
                            else currentRawOffset > previousRawOffset)
                        ) {
                            // In the growing case, a previous offset strictly inside a word
                            // returns the raw character anchor, while one sitting exactly on
                            // either word edge snaps to a word; shrinking always returns the raw
                            // anchor. Growth flips with a reversed selection: for the end handle
                            // of a forward selection, moving from 8 to 10 grows it.
                            if (previousOffset != (wordBoundary shr 32).toInt() &&
                                previousOffset != (0xffffffffL and wordBoundary).toInt()
                            ) {
                                info.anchorForOffset(currentRawOffset)
                            } else {
                                anchorSnappedToWordBoundary.value as SelectionAnchor
                            }
                        } else {
                            info.anchorForOffset(currentRawOffset)
                        }
                    }
                }
            }
            return anchor
        }

        /**
         * Returns modifier unchanged when alpha is exactly 1.0, adding nothing to the chain; any
         * other value, including ones outside 0 to 1, is passed in the alpha position of the call.
         */
        @JvmStatic
        fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
            return if (alpha != 1.0f) {
                androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, null, true, 126971)
            } else {
                modifier
            }
        }

        /**
         * Looks up the boundary around one raw offset (the start when isRawBounds, else the end)
         * and takes one half of the packed result. isStartHandle xor isRawBounds selects the upper
         * 32 bits: with isStartHandle true the start bound takes the lower half and the end bound
         * the upper; with it false the halves swap.
         */
        @JvmStatic
        fun getSelectionBound(
            directions: SelectableTextInfo,
            isStartHandle: Boolean,
            isRawBounds: Boolean,
            layoutCoordinates: BoundaryFinder
        ): SelectionAnchor {
            val range = layoutCoordinates.getBoundary(
                if (isRawBounds) directions.rawStartOffset else directions.rawEndOffset, directions
            )
            val offset = if (isStartHandle xor isRawBounds) range shr 32 else 0xffffffffL and range
            return directions.anchorForOffset(offset.toInt())
        }

        // True when the nodes are laid out side by side rather than stacked vertically
        @JvmStatic
        fun allSameDistance(list: ArrayList<SemanticNode>): Boolean {
            // Fewer than two nodes count as side by side, so a lone selectable item gets its index
            // in the fourth argument of its item info.
            if (list.size < 2) {
                return true
            }
            // Sums the absolute center distances of adjacent pairs in list order. Example: centers
            // (0,0), (100,2), (200,0) give pairs (100,2) and (100,2), total (200,4), and 4 < 200
            // returns true; a column at (0,0), (0,50), (3,100) totals (3,100) and returns false.
            // Equal totals also return false.
            val firstDistance: List<PackedOffset> = if (list.size != 0 && list.size != 1) {
                list.zipWithNext { a, b ->
                    UiKit.offsetOf(
                        abs(a.boundsInRoot().center().x - b.boundsInRoot().center().x),
                        abs(a.boundsInRoot().center().y - b.boundsInRoot().center().y)
                    )
                }
            } else {
                emptyList()
            }
            val total = if (firstDistance.size == 1) {
                firstDistance.first()
            } else {
                firstDistance.reduce { accumulator, element -> accumulator + element }
            }
            return total.y < total.x
        }

        /**
         * Keeps the anchor's selectable id but replaces its offset and recomputes the bidi run
         * direction at the new offset from the text layout.
         */
        @JvmStatic
        fun changeOffset(anchor: SelectionAnchor, info: SelectableTextInfo, offset: Int): SelectionAnchor {
            val direction = (info.textLayoutResult as TextLayout).getBidiRunDirection(offset)
            return SelectionAnchor(direction, offset, anchor.selectableId)
        }

        /**
         * Fails with IllegalStateException when the maximum size along the scroll axis is
         * Int.MAX_VALUE, meaning unbounded: height for Vertical, width for any other orientation.
         * Bounded constraints return without effect.
         */
        @JvmStatic
        fun checkScrollableConstraints(
            constraints: SizeConstraints,
            orientation: ScrollOrientation
        ) {
            if (orientation == ScrollOrientation.Vertical) {
                check(constraints.maxHeight != Int.MAX_VALUE) {
                    "Vertically scrollable component was measured with an infinity maximum " +
                            "height constraints, which is disallowed. One of the common reasons " +
                            "is nesting layouts like LazyColumn and Column(Modifier.verticalScroll())." +
                            " If you want to add a header before the list of items please add a header as a " +
                            "separate item() before the main items() inside the LazyColumn scope. " +
                            "There are could be other reasons for this to happen: your ComposeView " +
                            "was added into a LinearLayout with some weight, you applied " +
                            "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                            "Please try to remove the source of infinite constraints in the " +
                            "hierarchy above the scrolling container."
                }
            } else {
                check(constraints.maxWidth != Int.MAX_VALUE) {
                    "Horizontally scrollable component was measured with an infinity maximum " +
                            "width constraints, which is disallowed. One of the common reasons " +
                            "is nesting layouts like LazyRow and Row(Modifier.horizontalScroll())." +
                            " If you want to add a header before the list of items please add a " +
                            "header as a separate item() before the main items() inside the " +
                            "LazyRow scope. There are could be other reasons for this to happen: " +
                            "your ComposeView was added into a LinearLayout with some weight, you " +
                            "applied Modifier.wrapContentSize(unbounded = true) or wrote a custom " +
                            "layout. Please try to remove the source of infinite constraints in " +
                            "the hierarchy above the scrolling container."
                }
            }
        }

        // Requests the messaging token on the messaging executor and reports it to the callback
        @JvmStatic
        fun fetchFcmToken(callback: TokenCallback) {
            // getInstance runs while holding the FirebaseMessaging class lock, so concurrent
            // callers obtain the instance one at a time.
            val messaging = synchronized(FirebaseMessaging::class.java) {
                FirebaseMessaging.getInstance(DefaultApp.get())
            }
            val source = TaskSource()
            messaging.f.execute(TokenTask(messaging, 2, source))
            // The listener is attached after the task is queued, and the caller's callback is
            // wrapped in a ClassFinderCallback rather than registered directly.
            source.task.addOnCompleteListener(ClassFinderCallback(callback))
        }

        /**
         * Returns the lookup's value cast to BinaryClass, or null when findKotlinClassOrContent
         * returns null; a non-null value of another type throws on the cast.
         */
        @JvmStatic
        fun ClassFinderCallback.findKotlinClass(classId: ClassIdentifier): BinaryClass? {
            val result = findKotlinClassOrContent(classId)
            return if (result != null) result.value as BinaryClass? else null
        }

        /**
         * Parses the first 19 characters as a local date-time in the pattern yyyy-MM-dd'T'HH:mm:ss
         * and attaches TimeZones.DEFAULT, dropping anything after the seconds such as fractions or
         * an offset, so any offset in the input is not applied. Shorter strings throw
         * StringIndexOutOfBoundsException and malformed ones DateTimeParseException.
         */
        @JvmStatic
        fun String.toZonedDateTime(): ZonedDateTime {
            val dateTime = substring(0, 19)
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            return ZonedDateTime.parse(dateTime, formatter.withZone(TimeZones.DEFAULT))
        }

        /**
         * Returns the name from a class's NavigatorName annotation, caching it in
         * NavigatorNames.annotationNames so reflection runs once per class. A missing annotation
         * or an empty value throws IllegalArgumentException, and nothing is cached for that class.
         */
        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val annotationNames = NavigatorNames.annotationNames
            var name = annotationNames[navigatorClass] as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for " + navigatorClass.simpleName
                    )
                }
                annotationNames[navigatorClass] = name
            }
            return name
        }

        /**
         * Turns a PEM public key into an RSA PublicKey: removes newline characters and the BEGIN
         * and END armor lines, decodes the rest as standard Base64 and reads it as an X.509
         * SubjectPublicKeyInfo. Malformed Base64 raises IllegalArgumentException from the decoder,
         * and a non-RSA or corrupt key raises InvalidKeySpecException.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun getPublicKey(pubKeyString: String): PublicKey {
            val decoded = Base64.decode(
                pubKeyString.replace("\n", "")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", ""),
                Base64.DEFAULT
            )
            val x509publicKey = X509EncodedKeySpec(decoded)
            val kf = KeyFactory.getInstance("RSA")
            return kf.generatePublic(x509publicKey)
        }
    }

    /**
     * Instance hook returning whether an Element is accepted; what counts as a match is left to
     * each subclass.
     */
    abstract fun matches(element: Element): Boolean

    /**
     * Instance hook producing a value, possibly null, from an Element; each subclass defines what
     * is taken.
     */
    abstract fun extract(element: Element): Any?
}
