/*
 * A grab-bag of static helpers plus a small abstract base for lazy-layout item lookup. One group
 * of helpers wraps reflection so that failures come back as null, and walks an annotation's
 * arguments into a visitor. Another group wraps sockets and streams, or does small float, rect and
 * collection conversions. The Compose part renders a purchase-history list: ShowSearchResults
 * collects the state flow, hands it to the list form of ProductListContent, and that calls the
 * single-item form for each product. The only mutable state shared between calls is the lockIcon
 * cache filled by getLockIcon.
 */
package app.shared.ui

import android.widget.Toast
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Socket
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import J0.u_2
import qc.A_2
import qc.E_2
import qc.F_2
import qc.G_2
import qc.I_2
import app.auction.AuctionViewModel
import app.auction.ui.AuctionComposables
import app.common.CardHeader
import app.common.LoadMoreOnScroll
import app.pricing.PriceText
import app.promotions.ui.promotionFilterItems
import app.purchasehistory.PurchaseHistoryState
import app.refresh.RefreshableBox
import app.results.ResultsCount
import app.theme.labelColor
import app.theme.linkColor
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement

/**
 * The companion holds every stateless helper. The class itself only requires subclasses to supply
 * the interval list that getItemType and getItemKey search.
 */
abstract class ComposeUtils {
    companion object {
        const val NONE: Int = 0

        /**
         * Cache for getLockIcon. It stays null until the first call builds the vector, and later
         * calls return that same instance.
         */
        var lockIcon: ImageVector? = null
        var count = 0
        var counter = 1

        /**
         * Calls method on handler with args and returns its result, or null on any failure. When
         * E6.a.b reports true for this class, nothing is attempted. A null handler is passed
         * through uncast, which suits static methods. A non-null handler is first cast to clazz,
         * so a handler of the wrong type throws ClassCastException, which the Throwable branch
         * catches.
         */
        fun invokeSafely(clazz: Class<*>, method: Method, handler: Any?, vararg args: Any?): Any? {
            if (E6.a.b(ComposeUtils::class.java)) {
                return null
            }

            // IllegalAccessException and InvocationTargetException, including an exception thrown
            // inside the invoked method, become null silently. Only other throwables are handed to
            // E6.a.a before null is returned.
            return try {
                var receiver = handler
                if (handler != null) {
                    receiver = clazz.cast(handler)
                }
                method.invoke(receiver, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            } catch (e: Throwable) {
                E6.a.a(e, ComposeUtils::class.java)
                null
            }
        }

        /**
         * True only when the error has a cause, has a message, and that message contains
         * "getsockname failed". A null message returns false before contains is reached.
         */
        fun isSocketNameError(e: AssertionError): Boolean {
            return e.cause != null && e.message != null && e.message!!.contains("getsockname failed")
        }

        /**
         * Weighted blend where fraction 0 gives start and 1 gives stop. For example, lerp(2f, 6f,
         * 0.25f) is 1.5 + 1.5 = 3. Fractions outside 0..1 extrapolate rather than clamp.
         */
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            val a1 = start * (1f - fraction)
            val stop1 = stop * fraction
            return a1 + stop1
        }

        /**
         * Integer interpolation that rounds the offset half up through Math.round. lerpInt(0, 10,
         * 0.25f) gives round(2.5) = 3, and lerpInt(10, 0, 0.25f) gives 10 + round(-2.5) = 10 - 2 =
         * 8.
         */
        fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        /**
         * Each method declared on annotationType is one annotation argument. The method is invoked
         * with no arguments to read the value, which is then routed to a visitor callback chosen
         * by the value's runtime class. Nested annotations and annotation arrays recurse with the
         * visitor that k or a0 returns; a null from those skips that subtree. An argument whose
         * method cannot be accessed is skipped. A value of any unhandled kind throws
         * UnsupportedOperationException naming its class and value.
         */
        fun visitAnnotation(
            visitor: cb.k_2,
            annotation: Annotation,
            annotationType: Class<*>
        ) {
            for (method in annotationType.declaredMethods) {
                val value = try {
                    method.invoke(annotation, *arrayOfNulls<Any?>(0))
                } catch (e: IllegalAccessException) {
                    continue
                }
                val argumentName: jb.f_2 = jb.f_2.e(method.name)
                // The runtime class of the value is tested, not the method's declared return type.
                // So the branches see concrete array classes, enum subclasses and annotation proxy
                // classes.
                val returnType = value!!.javaClass as Class<*>
                if (returnType == Class::class.java) {
                    visitor.o(argumentName, getClassId(value as Class<*>))
                } else if (returnType in Qa.c_2.a) {
                    visitor.u(argumentName, value)
                } else if (Enum::class.java.isAssignableFrom(returnType)) {
                    val enclosing = if (returnType.isEnum) returnType
                    else returnType.enclosingClass
                    visitor.m(
                        argumentName,
                        Ra.c_2.a(enclosing!!),
                        jb.f_2.e((value as Enum<*>).name)
                    )
                } else if (Annotation::class.java.isAssignableFrom(returnType)) {
                    // Annotation instances at runtime are proxies implementing exactly one
                    // interface, the annotation type. single() extracts it and throws if there is
                    // not exactly one.
                    val enumAnnotationClass = returnType.interfaces.single()
                    val annotationArrayVisitor =
                        visitor.k(Ra.c_2.a(enumAnnotationClass), argumentName)
                    if (annotationArrayVisitor != null) {
                        visitAnnotation(
                            annotationArrayVisitor,
                            value as Annotation,
                            enumAnnotationClass
                        )
                    }
                } else if (returnType.isArray) {
                    // The array branch dispatches on the component type. Enum elements are
                    // reported by enum class and constant name, Class elements through getClassId,
                    // annotation elements by recursion, and anything else is passed as the raw
                    // value.
                    val arrayElementVisitor = visitor.n(argumentName)
                    if (arrayElementVisitor != null) {
                        val elementType = returnType.componentType
                        if (elementType.isEnum) {
                            val enumClassId = Ra.c_2.a(elementType)
                            for (element in value as Array<*>) {
                                arrayElementVisitor.X(
                                    enumClassId,
                                    jb.f_2.e((element as Enum<*>).name)
                                )
                            }
                        } else if (elementType == Class::class.java) {
                            for (element in value as Array<out Class<*>>) {
                                arrayElementVisitor.T(getClassId(element))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(elementType)) {
                            // For annotation arrays, a fresh visitor from a0 is requested for
                            // every element, and the elements are walked against the array's
                            // component type.
                            for (element in value as Array<out Annotation?>) {
                                val annotationVisitor =
                                    arrayElementVisitor.a0(Ra.c_2.a(elementType))
                                if (annotationVisitor != null) {
                                    visitAnnotation(
                                        annotationVisitor,
                                        element!!,
                                        elementType
                                    )
                                }
                            }
                        } else {
                            for (element in value as Array<*>) {
                                arrayElementVisitor.A0(element)
                            }
                        }
                        // j is called on the array visitor after all its elements. j is also
                        // called on visitor itself once every argument has been handled, including
                        // in the recursive calls for nested annotations.
                        arrayElementVisitor.j()
                    }
                } else {
                    throw UnsupportedOperationException("Unsupported annotation argument value ($returnType): $value")
                }
            }
            visitor.j()
        }

        /**
         * Rounds each edge on its own with Math.round, half up. A left edge of 1.5 becomes 2 and a
         * left edge of -1.5 becomes -1, so the width can change by one pixel compared with
         * rounding the size.
         */
        fun Rect.toIntRect(): IntRect {
            return IntRect(
                Math.round(left),
                Math.round(top),
                Math.round(right),
                Math.round(bottom)
            )
        }

        /**
         * Builds one F_2 from the socket and shares it between two qc.b layers. The inner layer
         * wraps the socket's output stream with flag 1. The returned outer layer wraps the inner
         * one with flag 0.
         */
        @Throws(IOException::class)
        fun createSocketSink(socket: Socket): qc.b {
            val timeout = F_2(socket)
            val inputStream: OutputStream = socket.getOutputStream()
            val inputSink = qc.b(inputStream, 1, timeout)

            return qc.b(timeout, 0, inputSink)
        }

        /**
         * Wraps a plain stream with a fresh I_2 instance. Unlike the socket variants, there is
         * only one layer.
         */
        fun createSource(stream: InputStream): qc.c_2 {
            val timeout = I_2()
            val wrap = qc.c_2(stream, timeout)
            return wrap
        }

        /**
         * Source-side twin of createSocketSink. One F_2 made from the socket is given both to the
         * qc.c_2 around the input stream and to the outer qc.c_2 that wraps it.
         */
        @Throws(IOException::class)
        fun createSocketSource(socket: Socket): qc.c_2 {
            val timeout = F_2(socket)
            val inputStream: InputStream = socket.getInputStream()
            val inputSource = qc.c_2(inputStream, timeout)

            val wrap = qc.c_2(timeout, inputSource)
            return wrap
        }

        /**
         * Returns an unmodifiable view sized to the input. Empty and single-element lists use the
         * compact JDK forms. Larger lists are copied first, so later changes to the argument do
         * not show through.
         */
        fun unmodifiableList(list: ArrayList<*>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(
                    ArrayList<Any?>(list)
                )
            }
        }

        /**
         * Same size-based choice as unmodifiableList. The multi-entry copy is a LinkedHashMap, so
         * the iteration order of the source map is kept.
         */
        fun unmodifiableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        /**
         * A full-width horizontal strip whose items come from promotionFilterItems. It uses this
         * object's LazyRow rather than the foundation one.
         */
        @Composable
        fun PromotionSortControls(
            sort: PromotionSort,
            onSortChange: () -> Unit,
            refinement: SearchRefinement,
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                promotionFilterItems(sort, refinement, onSortChange)
            }
        }

        /**
         * Vertical entry point to LazyList. It forwards every parameter and fixes isVertical to
         * true. The default state comes from rememberLazyListState, which survives recomposition
         * but not recreation; callers that need that pass their own state.
         */
        @Composable
        fun LazyColumn(
            modifier: Modifier = Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = PaddingValues(0.dp),
            reverseLayout: Boolean = false,
            verticalArrangement: Arrangement.Vertical = Arrangement.Top,
            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit,
        ) {
            LazyList(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                isVertical = true,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                horizontalAlignment = horizontalAlignment,
                verticalArrangement = verticalArrangement,
                content = content,
            )
        }

        /**
         * Horizontal mirror of LazyColumn. isVertical is false, and it takes the cross-axis
         * alignment and main-axis arrangement for rows.
         */
        @Composable
        fun LazyRow(
            modifier: Modifier = Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = PaddingValues(0.dp),
            reverseLayout: Boolean = false,
            horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalAlignment: Alignment.Vertical = Alignment.Top,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit,
        ) {
            LazyList(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                isVertical = false,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                verticalAlignment = verticalAlignment,
                horizontalArrangement = horizontalArrangement,
                content = content,
            )
        }

        /**
         * Collects the view-model state as Compose state. While errorType is set, it shows a long
         * toast whose text depends on the error's ordinal. It also passes the state to
         * DismissViewModelError on every composition.
         */
        @Composable
        fun ShowErrorToast(
            viewStateFlow: StateFlow<AuctionViewModel>,
            onDismissed: (Any?) -> Unit = {},
        ) {
            val state by viewStateFlow.collectAsState()

            val context = LocalContext.current

            state.errorType?.let { errorType ->
                val message = when (errorType.ordinal) {
                    // stringResource is composable, so the text is resolved here during
                    // composition. It cannot be called inside the LaunchedEffect block.
                    1 -> stringResource(R.string.toast_text_no_results_error)
                    2 -> stringResource(R.string.toast_text_no_listings_error)
                    else -> ""
                }
                // The toast is shown once each time an errorType is set.
                LaunchedEffect(errorType) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }

            AuctionComposables.DismissViewModelError(state, onDismissed)
        }

        @Composable
        fun ProductListContent(
            searchResults: PurchaseHistoryState,
            onViewProduct: (String) -> Unit,
            onSelectOffer: (PurchaseHistoryItem, Int) -> Unit,
            onAddOffer: (PurchaseHistoryItem) -> Unit,
            onLoadMore: () -> Unit
        ) {
            // rememberSaveable with LazyListState.Saver keeps the scroll position across
            // configuration changes. The same state object also drives LoadMoreOnScroll below.
            val listState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }

            // Header
            if (searchResults.progress != RequestProgress.IDLE && searchResults.totalCount > 0) {
                // Shown only once a request has left IDLE and the total is positive. It receives
                // both the server total and the number of products loaded so far.
                ResultsCount(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(2131100140)),
                    searchResults.totalCount,
                    searchResults.products.size,
                )
            }

            // Results
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = dimensionResource(2131100140)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100155)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each row's callbacks capture that row's item and index. Tapping the image calls
                // onSelectOffer(item, index), tapping the card calls onAddOffer(item), and tapping
                // the seller name passes that name to onViewProduct.
                itemsIndexed(searchResults.products) { index, item ->
                    ProductListContent(
                        item,
                        { onSelectOffer(item, index) },
                        { onAddOffer(item) },
                        onViewProduct,
                    )
                }
            }

            // Loads the next page while more results remain
            if (searchResults.products.isNotEmpty() &&
                searchResults.products.size < searchResults.totalCount
            ) {
                // With 20 of 55 products loaded, the load-more trigger is registered. At 55 of 55,
                // or with an empty list, it is not, so no further pages are requested.
                LoadMoreOnScroll(listState, 1) { onLoadMore() }
            }
        }

        /**
         * One purchase-history card. It shows a header, a current-owner label, the optional
         * acquisition date, and a row with the optional seller name and price. Each optional part
         * is left out entirely when its field is null.
         */
        @Composable
        fun ProductListContent(
            item: PurchaseHistoryItem,
            onBackClick: () -> Unit,
            onViewProduct: () -> Unit,
            onShowToast: (String) -> Unit
        ) {
            // Modifier order matters here. The clip bounds the background drawn after it. Because
            // clickable comes after padding, the tappable area is the padded content rather than
            // the full card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .padding(dimensionResource(2131100140))
                    .clickable(onClick = onViewProduct),
            ) {
                CardHeader(
                    imageUrl = item.imageId.toString(),
                    description = item.description,
                    setName = item.setName,
                    productName = item.listingNumber,
                    setNumber = item.itemId,
                    rookie = item.rookieDesignation,
                    onClickImage = onBackClick,
                )

                Spacer(modifier = Modifier.height(dimensionResource(2131100141)))

                // Locale.ROOT makes the uppercasing independent of the device locale, so letters
                // such as "i" do not change under a Turkish locale.
                Text(
                    text = stringResource(R.string.label_current_owner).uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = MaterialTheme.colorScheme.labelColor,
                        fontWeight = FontWeight.Bold,
                    ),
                )

                // The date and the time are formatted separately in the localized SHORT styles and
                // then inserted as two arguments into the single_date string.
                item.acquisitionDate?.let { lastSale ->
                    Text(
                        text = stringResource(
                            R.string.single_date,
                            lastSale.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
                            lastSale.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
                        ),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    item.previousOwner?.let { owner ->
                        Text(
                            text = "${stringResource(R.string.seller_header)}: ",
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = MaterialTheme.colorScheme.labelColor,
                            ),
                        )

                        // The owner name is limited to one line with an ellipsis. Its own
                        // clickable sits inside the card's clickable, so a tap here goes to
                        // onShowToast with the name rather than to onViewProduct.
                        Text(
                            text = owner,
                            modifier = Modifier.clickable { onShowToast(owner) },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = MaterialTheme.colorScheme.linkColor,
                            ),
                        )
                    }

                    // The weighted spacer takes the leftover width, which pushes the price to the
                    // row's end even when there is no seller.
                    Spacer(modifier = Modifier.weight(1f))

                    item.acquisitionPrice?.let { price ->
                        PriceText(price.toDouble(), false, false, false, false, 20.sp)
                    }
                }
            }
        }

        /**
         * Top-level screen. It reads the current PurchaseHistoryState, and pull-to-refresh calls
         * onLetterFilterChange(true). The other callbacks are passed positionally to
         * ProductListContent, so onRefine lands in its onViewProduct slot, onModeChange in
         * onSelectOffer, and onSetChange in onAddOffer.
         */
        @Composable
        fun ShowSearchResults(
            viewStateFlow: StateFlow<PurchaseHistoryState>,
            onRefine: (String) -> Unit = {},
            onModeChange: (PurchaseHistoryItem, Int) -> Unit = { _, _ -> },
            onSetChange: (PurchaseHistoryItem) -> Unit = {},
            onLetterFilterChange: (Boolean) -> Unit = {},
            onLoadMore: () -> Unit = {},
        ) {
            val state = viewStateFlow.collectAsState().value

            RefreshableBox(
                state.isRefreshing,
                { onLetterFilterChange(true) },
                Modifier.fillMaxSize(),
            ) {
                ProductListContent(state, onRefine, onModeChange, onSetChange, onLoadMore)
            }
        }

        /**
         * Hit test of a packed position against a node's laid-out bounds. The result is false
         * early when either d.B on the node or Y.B on its coordinator is false.
         */
        fun isPointInBounds(node: n0.e_2, position: Long): Boolean {
            if (!(node as k0.o_2).d.B) {
                return false
            }
            val coordinator = J0.f_2.t(node).L.c as u_2
            if (!coordinator.Y.B) {
                return false
            }
            // Size is packed as width in the high and height in the low 32 bits
            val size = coordinator.k
            // The point the coordinator gives for offset 0 supplies the left and top edges.
            // q0.c_2.e reads the x component of a packed point and q0.c_2.f reads the y component,
            // for both this point and the queried position.
            val topLeft = coordinator.M(0L)
            val left = q0.c_2.e(topLeft)
            val top = q0.c_2.f(topLeft)
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = q0.c_2.e(position)
            // Both edges count as inside. With left 10 and width 100, an x of 10 or 110 hits and
            // 111 misses; y is checked the same way against top..bottom.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = q0.c_2.f(position)
                if (top <= y && y <= bottom) {
                    return true
                }
            }
            return false
        }

        fun E_2.bufferedSource(): qc.z_2 {
            return qc.z_2(this)
        }

        fun G_2.bufferedSink(): A_2 {
            return A_2(this)
        }

        /**
         * Each byte is written as two lowercase hex digits followed by a space. Formatting a Byte
         * with %02x shows negative values as their unsigned byte, so bytes 0x0A and -1 give "0a ff
         * ".
         */
        fun ByteArray.toHexString(
            offset: Int,
            byteCount: Int,
        ): String {
            val sb = StringBuilder()
            for (i in offset until byteCount) {
                sb.append(String.format("%02x ", this[i]))
            }
            return sb.toString()
        }

        /**
         * Maps a Java class to an ob.f_2 that holds an id and an array depth. The loop strips
         * array layers, so String[][] yields the String id with depth 2. For non-primitive
         * classes, the id is replaced by the entry Ka.d_2.h has for its name, when there is one.
         */
        fun getClassId(c: Class<*>): ob.f_2 {
            var currentClass: Class<*> = c

            var arrayDimensions = 0
            while (currentClass.isArray) {
                arrayDimensions++
                currentClass = currentClass.componentType
            }

            if (currentClass.isPrimitive) {
                // void is primitive but has no entry in rb.c_2, so it is handled before that
                // lookup.
                if (currentClass == Void.TYPE) {
                    return ob.f_2(jb.b.j(Ia.m.d.g()), arrayDimensions)
                }
                val primitiveType = rb.c_2.b(currentClass.name).d()
                // For primitive arrays, the innermost layer is taken into the id from
                // primitiveType.n, so one less dimension is recorded. int[][] counts depth 2 but
                // stores 1; a bare int uses primitiveType.k with depth 0.
                if (arrayDimensions > 0) {
                    return ob.f_2(jb.b.j((primitiveType.n as Lazy<*>).value as jb.c_2), arrayDimensions - 1)
                }
                return ob.f_2(jb.b.j((primitiveType.k as Lazy<*>).value as jb.c_2), arrayDimensions)
            }

            val classId = Ra.c_2.a(currentClass)
            val fqName = classId.b()
            val builtInClassId = Ka.d_2.h[fqName.i()] as jb.b?
            return ob.f_2(builtInClassId ?: classId, arrayDimensions)
        }

        // Fast cube root: bit-level first estimate refined by two Newton steps
        fun Float.cbrt(): Float {
            val estimate = Float.fromBits(
                ((this.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            )
            // The Newton update for y³ = x is y − (y³ − x)/(3y²), which simplifies to y − (y −
            // x/y²)/3. The next line applies that same update again to the refined value.
            val refined = estimate - (estimate - this / (estimate * estimate)) * 0.33333334f
            return refined - (refined - this / (refined * refined)) * 0.33333334f
        }

        fun Int.isEqual(other: Int): Boolean {
            return this == other
        }

        fun Int.areEqual(other: Int): Boolean {
            return this == other
        }

        /**
         * Builds a filled 24×24 icon whose viewport matches its dp size, so the path coordinates
         * map one to one. The path has three closed subpaths started by moveTo, and all are filled
         * with one black SolidColor. The result is stored in lockIcon.
         */
        fun getLockIcon(): ImageVector {
            val cached = lockIcon
            if (cached != null)
                return cached
            val builder = ImageVector.Builder(
                "Filled.Lock", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(18.0f, 8.0f)
            path.horizontalLineToRelative(-1.0f)
            path.lineTo(17.0f, 6.0f)
            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(6.0f, 8.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(20.0f, 10.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 17.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            path.close()
            path.moveTo(15.1f, 8.0f)
            path.lineTo(8.9f, 8.0f)
            path.lineTo(8.9f, 6.0f)
            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.verticalLineToRelative(2.0f)
            path.close()
            builder.addPath(path.nodes, fill = fill)

            return builder.build().also { lockIcon = it }
        }

        /**
         * Same pattern as the other reflective lookups. An E6.a.b hit returns null at once, and an
         * expected ClassNotFoundException returns null silently. Any other throwable, such as a
         * linkage error, is passed to E6.a.a before null is returned.
         */
        fun findClassOrNull(className: String): Class<*>? {
            if (E6.a.b(ComposeUtils::class.java)) {
                return null
            }

            return try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: Throwable) {
                E6.a.a(e, ComposeUtils::class.java)
                null
            }
        }

        /**
         * getDeclaredMethod finds methods of any visibility, but only those declared on this class
         * itself. Failures follow the findClassOrNull pattern.
         */
        fun Class<*>.findDeclaredMethod(
            methodName: String,
            vararg parameterTypes: Class<*>,
        ): Method? {
            if (E6.a.b(ComposeUtils::class.java)) {
                return null
            }

            return try {
                getDeclaredMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: Throwable) {
                E6.a.a(e, ComposeUtils::class.java)
                null
            }
        }

        /**
         * getMethod finds only public methods, but it also searches superclasses and interfaces.
         * This is the counterpart of findDeclaredMethod.
         */
        fun Class<*>.findMethod(
            methodName: String,
            vararg parameterTypes: Class<*>,
        ): Method? {
            if (E6.a.b(ComposeUtils::class.java)) {
                return null
            }

            return try {
                getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: Throwable) {
                E6.a.a(e, ComposeUtils::class.java)
                null
            }
        }

        /**
         * Reads the platform emoji set reflectively through a static call. If the class or method
         * is missing, or the call throws, the catch returns an empty set.
         */
        fun loadEmojiConsistencySet(): Set<IntArray> {
            return try {
                val clazz = Class.forName("android.text.EmojiConsistency")
                val method = clazz.getMethod("getEmojiConsistencySet")

                // A null result also yields an empty set. A single non-IntArray entry discards the
                // whole set rather than filtering it, which is what makes the unchecked cast below
                // hold.
                val result = method.invoke(null) ?: return emptySet()
                val set = result as Set<*>
                // Every entry must be a code point sequence
                for (entry in set) {
                    if (entry !is IntArray) {
                        return emptySet()
                    }
                }
                @Suppress("UNCHECKED_CAST")
                set as Set<IntArray>
            } catch (e: Throwable) {
                emptySet()
            }
        }

        /**
         * Resolves a component by recursion. A ga.a holder is cast to componentType, which throws
         * ClassCastException on a mismatch. A ga.b holder is unwrapped through a() and the result
         * checked again, so chains of ga.b holders are followed until a ga.a appears. Any other
         * holder throws IllegalStateException naming both accepted types.
         */
        fun <T> unwrapComponent(
            componentType: Class<T>,
            holder: Any,
        ): T {
            if (holder is ga.a) {
                return componentType.cast(holder)
            }

            if (holder !is ga.b) {
                throw IllegalStateException(
                    "Given component holder ${holder.javaClass} does not implement ${ga.a::class.java} or ${ga.b::class.java}",
                )
            }

            return unwrapComponent(componentType, holder.a())
        }
    }

    /**
     * Subclasses supply the intervals that make up the lazy list. Both lookups below depend on it
     * covering every index they receive.
     */
    abstract fun getLazyList(): IntervalList<LazyLayoutIntervalContent.Interval>

    /**
     * IntervalList.get returns the interval that contains the global index, and the type function
     * is called with the index local to that interval. With an interval starting at 10, index 13
     * queries local index 3.
     */
    fun getItemType(index: Int): Any? {
        val item = getLazyList()[index]
        return item.value.type.invoke(index - item.startIndex)
    }

    /**
     * Uses the interval's key function at the local index when it has one. Otherwise it falls back
     * to the default key built from the global index, so every item gets a key.
     */
    fun getItemKey(index: Int): Any {
        val item = getLazyList()[index]
        return item.value.key?.invoke(index - item.startIndex) ?: getDefaultLazyLayoutKey(index)
    }
}
