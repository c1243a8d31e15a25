/*
 * A mixed set of independent helpers with no shared state between them. Compose-side pieces
 * include a single-line text that shrinks its own font until it fits, a search screen that wraps
 * detail content in a modal bottom sheet closed by back presses, a pressed-state tracker, and
 * modifiers for scrolling and shadows. Other helpers turn a TextFieldValue into ExtractedText for
 * input methods, build JVM-style signature strings from descriptors, and walk a View tree against
 * a node path. The remaining helpers wrap Android logging and walk context wrappers to find a
 * view-model factory.
 */
package app.ui.support

import Ab.b0_2
import Ca.J_2
import Lb.l_2
import Oa.L_2
import Oa.N_2
import Oa.U
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.R
import app.navigation.FlowChannels
import app.ui.common.CollectFlowState
import app.savedsearches.SearchState
import notificationsettings.viewmodel.NotificationSettingsViewModel
import app.ui.theme.AppColors
import app.ui.theme.bottomSheetShape
import app.ui.theme.cardBackground
import app.ui.theme.chipBackground
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.launch

const val emptyFlagA = 0
const val emptyFlagB = 0
const val emptyFlagC = 0
const val emptyFlagD = 0

/**
 * Draws nothing until a layout fits on one line; each overflowing layout pass shrinks the font by
 * 10% and recomposes, e.g. 20sp, then 18sp, then 16.2sp, until the width fits.
 */
@Composable
fun StyledText(text: String, textStyle: TextStyle, color: Color, modifier: Modifier = Modifier) {
    // remember has no key, so textStyle is read only on first composition; later shrinking works
    // on this saved copy.
    val layoutResult = remember { mutableStateOf(textStyle) }

    val needToCheckOverflow = remember { mutableStateOf(false) }

    val safeTextStyle = layoutResult.value

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Drawing waits for the first non-overflowing layout so the larger, clipped
            // intermediate sizes never appear on screen.
            if (needToCheckOverflow.value) drawContent()
        },
        color = color,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        onTextLayout = { result ->
            // Shrink the style until the single line fits, then allow drawing
            if (result.didOverflowWidth) {
                layoutResult.value = layoutResult.value.copy(fontSize = layoutResult.value.fontSize * 0.9f)
            } else {
                needToCheckOverflow.value = true
            }
        },
        style = safeTextStyle,
    )
}

/**
 * Holds the sheet state and coroutine scope and hands them to both the sheet content and the
 * detail content, so either side can open or close the same sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ViewStateContent(viewState: SearchState, focusRequester: FocusRequester, triggerEvent: (Any?) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val state = rememberLazyListState()
    // Saved across configuration changes; its current value is what the search lambda passes to
    // triggerEvent.
    val openModalSheet = rememberSaveable { mutableStateOf(false) }
    val search = { triggerEvent(openModalSheet.value) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Swipe gestures are off while the sheet is hidden, so it can only be opened from code, not
    // dragged up.
    val sheetVisible = sheetState.isVisible
    ModalBottomSheetLayout(
        sheetContent = {
            SearchDrawerContent(
                viewState,
                triggerEvent,
                coroutineScope,
                sheetState,
                search,
                openModalSheet
            )
        },
        sheetState = sheetState,
        sheetGesturesEnabled = sheetVisible,
        sheetShape = MaterialTheme.shapes.bottomSheetShape(),
    ) {
        DetailScreenContent(
            viewState,
            openModalSheet,
            coroutineScope,
            sheetState,
            triggerEvent,
            focusRequester,
            state,
        )
    }
    // Only intercepts back while the sheet shows; when hidden, back presses go to other handlers.
    // hide() suspends, hence the launch.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }
}

/**
 * Always reports the whole text rather than a partial change, so input methods replace their full
 * copy on each call.
 */
fun toExtractedText(value: TextFieldValue): ExtractedText {
    val extractedText = ExtractedText()
    val text = value.text
    extractedText.text = text
    // partialStartOffset -1 is the ExtractedText convention for a full-text report, with the text
    // starting at offset 0.
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = value.selection
    // min and max keep start no greater than end even for a backwards selection, e.g. TextRange(5,
    // 2) yields start 2 and end 5.
    extractedText.selectionStart = selection.min
    extractedText.selectionEnd = selection.max
    // 1 marks single-line text
    extractedText.flags = if (!value.text.contains('\n')) 1 else 0
    return extractedText
}

/**
 * Returns a new context that keeps the components of the given one, and swaps in a resolver made
 * for typeParameterOwner when one is given.
 */
fun withLazyAnnotations(context: ac.d_2, containingDeclaration: La.f_2, typeParameterOwner: Ra.o_2?): ac.d_2 {
    // The qualifiers are computed only on first access, and LazyThreadSafetyMode.NONE means that
    // access must not race across threads.
    val defaultQualifiers = lazy(LazyThreadSafetyMode.NONE) { defaultTypeQualifiers(context, containingDeclaration) }
    val components = context.d as Xa.a
    val typeParameterResolver =
        if (typeParameterOwner != null) G9.o_2(context, containingDeclaration, typeParameterOwner, 0) else context.e as Xa.e_2
    return ac.d_2(components, typeParameterResolver, defaultQualifiers)
}

/**
 * Passing null makes the other overload reuse the resolver already held by context.
 */
fun withLazyAnnotations(context: ac.d_2, containingDeclaration: La.f_2): ac.d_2 {
    return withLazyAnnotations(context, containingDeclaration, null)
}

/**
 * Stays true while any press is outstanding; with overlapping presses A and B, releasing A keeps
 * it true until B is released or cancelled.
 */
@Composable
fun rememberPressedState(interactionSource: MutableInteractionSource): MutableState<Boolean> {
    val returnValue = remember { mutableStateOf(false) }
    // Keyed on interactionSource, so a new source restarts collection with an empty press list.
    LaunchedEffect(interactionSource) {
        val presses = mutableListOf<PressInteraction.Press>()
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            returnValue.value = presses.isNotEmpty()
        }
    }
    return returnValue
}

/**
 * Builds name, then a parenthesised list of parameter types, then the return type; with both flags
 * false the result is just the bracketed parameter types.
 */
fun jvmSignature(function: La.t_2, withReturnType: Boolean = true, withName: Boolean = true): String {
    val stringBuilder = StringBuilder()
    if (withName) {
        // For an La.i_2 the JVM name <init> is written instead of the function's own name.
        val addInternalName = if (function is La.i_2) "<init>" else (function as Oa.n_2).name.asString()
        stringBuilder.append(addInternalName)
    }
    stringBuilder.append("(")
    val extensionReceiverParameter = function.J()
    val addInternalName2 = Jb.d_2.d
    // The receiver type, when present, is written ahead of the declared parameters, using the same
    // mapping call.
    if (extensionReceiverParameter != null) {
        stringBuilder.append(
            J_2.E(
                extensionReceiverParameter.type,
                cb.p_2.k,
                addInternalName2
            ) as cb.j_2
        )
    }
    for (parameter in function.B0() as List<U>) {
        stringBuilder.append(
            J_2.E(
                (parameter as Oa.V).type,
                cb.p_2.k,
                addInternalName2
            ) as cb.j_2
        )
    }
    stringBuilder.append(")")
    // An La.i_2 always gets V; other functions get V only when the check below holds, and
    // otherwise their return type is mapped like a parameter.
    if (withReturnType) {
        if (function !is La.i_2) {
            if (Ia.h_2.D(
                    function.returnType!!,
                    Ia.m.d
                ) && !b0_2.e(function.returnType!!) && function !is L_2
            ) {
                stringBuilder.append("V")
            } else {
                stringBuilder.append(
                    J_2.E(
                        function.returnType!!,
                        cb.p_2.k,
                        addInternalName2
                    ) as cb.j_2
                )
            }
        } else {
            stringBuilder.append("V")
        }
    }
    return stringBuilder.toString()
}

/**
 * Returns null when any of the early checks fails; otherwise combines the containing class with
 * the signature of member.b().
 */
fun jvmMemberName(member: La.b): String? {
    if (mb.d_2.o(member)) {
        return null
    }
    val containingClass = member.p_4()
    if (containingClass !is La.e_2) {
        return null
    }
    if (containingClass.name.e) {
        return null
    }
    val original = member.b()
    return if (original !is N_2) null else Zb.a.C(
        containingClass,
        jvmSignature(original)
    )
}

/**
 * Empty annotations return the same context object; otherwise only the default qualifiers change,
 * and components and resolver carry over.
 */
fun withAdditionalAnnotations(context: ac.d_2, additionalAnnotations: Ma.h_2): ac.d_2 {
    if (!additionalAnnotations.isEmpty()) {
        val defaultQualifiers = lazy(LazyThreadSafetyMode.NONE) { defaultTypeQualifiers(context, additionalAnnotations) }
        val components = context.d as Xa.a
        val typeParameterResolver = context.e as Xa.e_2
        return ac.d_2(components, typeParameterResolver, defaultQualifiers)
    } else {
        return context
    }
}

/**
 * Returns null when the owner supplies no default factory; otherwise it needs a context chain that
 * reaches an f.o_2.
 */
@Composable
fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): da.f_2? {
    if (viewModelStoreOwner !is HasDefaultViewModelProviderFactory) {
        return null
    }
    var context: Context = LocalContext.current
    val defaultViewModelProviderFactory = viewModelStoreOwner.defaultViewModelProviderFactory

    // Each pass steps to baseContext, so the loop ends either at a matching f.o_2 or by throwing
    // at the first context that is not a ContextWrapper.
    while (true) {
        if (context !is ContextWrapper) {
            throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
        }

        if (context is f.o_2) {
            return da.f_2.d(context, defaultViewModelProviderFactory)
        }

        context = context.baseContext
    }
}

/**
 * Level 3 is Log.DEBUG; the message is formatted only when that level is enabled for the prefixed
 * tag.
 */
fun logDebug(arg: Any?, name: String, format: String) {
    val tag = "TRuntime.$name"
    if (Log.isLoggable(tag, 3)) {
        Log.d(tag, String.format(format, arg))
    }
}

fun logError(name: String, message: String, exception: Exception) {
    val tag = "TRuntime.$name"
    // Level 6 is Log.ERROR, checked against the same prefixed tag scheme.
    if (Log.isLoggable(tag, 6)) {
        Log.e(tag, message, exception)
    }
}

/**
 * Matches path[recursionLevel] against the view at each depth. A view matched at the last node is
 * collected together with its whole visible subtree, because past the end of the path every view
 * reached is added.
 */
fun findViewsByPath(
    view: View?,
    path: List<m6.c_2>,
    recursionLevel: Int,
    index: Int,
    mapKey: String
): ArrayList<l6.e_2> {
    // Encodes the walk taken, e.g. mapKey root and index 2 give root.2, and that view's first
    // visible child gives root.2.0.
    val currentPath = "$mapKey.$index"
    val result = ArrayList<l6.e_2>()
    if (view == null) {
        return result
    }

    if (recursionLevel < path.size) {
        val node = path[recursionLevel]

        // For .. the search moves to the parent's visible children and checks each one against the
        // next node; the current view is not added itself.
        if (node.a == "..") {
            val vParent = view.parent
            if (vParent is ViewGroup) {
                val filteredChildren = visibleChildren(vParent)
                for (i in filteredChildren.indices) {
                    val child = filteredChildren[i]
                    result.addAll(
                        findViewsByPath(
                            child,
                            path,
                            recursionLevel + 1,
                            i,
                            currentPath
                        )
                    )
                }
            }
            return result
        }

        // For . the current view is taken and the search stops here, ignoring any nodes left and
        // not descending.
        if (node.a == ".") {
            result.add(l6.e_2(view, currentPath))
            return result
        }

        // -1 accepts any position; otherwise the position among visible siblings must match.
        if (node.b != -1 && index != node.b) {
            return result
        }

        // An exact canonical name match passes. A name containing android. also passes on simple
        // name alone, e.g. android.widget.Button accepts any class whose simple name is Button.
        if (view.javaClass.canonicalName != node.a) {
            val pattern = Pattern.compile(".*android\\..*")
            if (pattern.matcher(node.a).matches()) {
                val parts = node.a.split(".")
                if (parts.isEmpty() || view.javaClass.simpleName != parts[parts.size - 1]) {
                    return result
                }
            } else {
                return result
            }
        }

        // Bits of node.h turn on extra checks: 1 for the view id, 2, 8, 16 and 4 for the string
        // checks below.
        if ((node.h and 1) > 0) {
            if (node.c != view.id) {
                return result
            }
        }

        if ((node.h and 2) > 0) {
            val idStr = m6.e_2.i(view)
            // Each string check passes on an exact match or on equality with the z6.G_2 form of
            // the view's string.
            if (node.d != idStr && !node.d.equals(z6.G_2.e(z6.G_2.N(idStr)))) {
                return result
            }
        }

        if ((node.h and 8) > 0) {
            val visText =
                if (view.contentDescription != null) view.contentDescription.toString() else ""

            if (node.f != visText && !node.f.equals(z6.G_2.e(z6.G_2.N(visText)))) {
                return result
            }
        }

        if ((node.h and 16) > 0) {
            val visText = m6.e_2.g(view)
            if (node.g != visText && !node.g.equals(z6.G_2.e(z6.G_2.N(visText)))) {
                return result
            }
        }

        if ((node.h and 4) > 0) {
            val visText = if (view.tag != null) view.tag.toString() else ""
            if (node.e != visText && !node.e.equals(z6.G_2.e(z6.G_2.N(visText)))) {
                return result
            }
        }

        // At intermediate nodes a matching view is only a waypoint; it is collected only when this
        // is the last node.
        if (recursionLevel == path.size - 1) {
            result.add(l6.e_2(view, currentPath))
        }
    } else {
        result.add(l6.e_2(view, currentPath))
    }

    // Children get indices counted over visible ones only, which is the index the next node's
    // position check compares against.
    if (view is ViewGroup) {
        val filteredChildren = visibleChildren(view)
        for (i in filteredChildren.indices) {
            val child = filteredChildren[i]
            result.addAll(findViewsByPath(child, path, recursionLevel + 1, i, currentPath))
        }
    }
    return result
}

/**
 * INVISIBLE and GONE children are both dropped, so for children visible, gone, visible the result
 * positions are 0 and 1.
 */
fun visibleChildren(group: ViewGroup): ArrayList<View> {
    val result = ArrayList<View>()
    val childCount = group.childCount
    for (i in 0 until childCount) {
        val child = group.getChildAt(i)
        if (child.visibility == View.VISIBLE) {
            result.add(child)
        }
    }
    return result
}

val Ga.e_2.size: Int
    get() = a().size

/**
 * The coroutine is created but not started; it runs on the caller's thread when resumed, since no
 * dispatcher is involved.
 */
fun create(block: suspend l_2.() -> Unit): l_2 {
    val iterator = l_2()
    iterator.k = block.createCoroutineUnintercepted(iterator, iterator)
    return iterator
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun scrollableContainer(
    modifier: Modifier,
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean,
    reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: J.p_2? = null
): Modifier {
    val context = LocalContext.current
    val overscrollConfiguration = LocalOverscrollConfiguration.current
    val overscrollEffect: OverscrollEffect
    // The effect is remembered per context and configuration pair; without a configuration,
    // A.B0_2.k is used.
    if (overscrollConfiguration != null) {
        overscrollEffect = remember(
            context, overscrollConfiguration
        ) {
            A.p_2(context, overscrollConfiguration)
        }
    } else {
        overscrollEffect = A.B0_2.k
    }
    val isVertical = orientation == Orientation.Vertical
    val isRtlHorizontal = LocalLayoutDirection.current == LayoutDirection.Rtl && !isVertical
    return modifier
        .then(
            if (isVertical) A.I_2.c
            else A.I_2.b
        )
        .then(overscrollEffect.effectModifier)
        .scrollable(
            state = state,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = enabled,
            reverseDirection = if (isRtlHorizontal) reverseScrolling else !reverseScrolling,
            flingBehavior = flingBehavior,
            interactionSource = interactionSource,
            bringIntoViewSpec = bringIntoViewSpec
        )
}

/**
 * clip defaults to z > 0.dp, so by default a zero elevation adds nothing, while z 0.dp with clip
 * true still adds a layer to clip to the shape.
 */
fun withShadow(
    modifier: Modifier,
    z: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = z > 0.dp
): Modifier {
    val color = DefaultShadowColor
    return if (z <= 0.dp && !clip) {
        modifier
    } else {
        // The same color is passed for both shadow color arguments.
        modifier.then(
            ShadowGraphicsLayerElement(
                z,
                shape,
                clip,
                color,
                color,
            )
        )
    }
}

/**
 * Only the top-left and bottom-right corners are converted, and the Rect is built straight from
 * them.
 */
fun toRect(coordinates: H0.r_2): Rect {
    val bounds = H0.X_2.e(coordinates)
    val topLeft = coordinates.e(Offset(bounds.left, bounds.top))
    val bottomRight = coordinates.e(Offset(bounds.right, bounds.bottom))
    return Rect(
        topLeft.x,
        topLeft.y,
        bottomRight.x,
        bottomRight.y
    )
}
