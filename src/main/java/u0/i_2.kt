/*
 * Maintains a graphics layer as a child view n_2 that is added to the container b_2 at
 * construction. Each property setter stores a shadow field and pushes the same value to the view,
 * and the getters answer from those fields or from the view. D positions the view and re-lays it
 * out only when the packed size changes. J attaches the view and binds the density, direction,
 * draw block and layer it draws with, and C then draws it. Clipping is state shared by w, o and C:
 * w and o set the flags l, k and j, and C turns them into clip bounds lazily.
 */
package u0

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewParent
import r0.H_2
import r0.q_2
import r0.r_2
import r0.t_2

/**
 * Implementation of [d_2] backed by an Android [android.view.View].
 *
 * Layer property changes (scale, alpha, etc.) are forwarded directly to the underlying view,
 * while drawing goes through [C], which draws the view into the given canvas.
 */
class i_2(
    @JvmField val b_2: v0.a
) : d_2 {
    @JvmField var g = 0 // Cached layout position, used to offset the view instead of re-laying it out
    /**
     * Cached layout top, the counterpart of g.
     */
    @JvmField var h = 0

    @JvmField var j = false // Tracks whether a change was made that requires updating clipBounds
    @JvmField var k = false // Tracks whether a non-null Outline has been set
    /**
     * Bounds clipping requested while no outline exists; C then clips to the view rectangle.
     */
    @JvmField var l = false
    @JvmField var p = false // Pivot follows the center of the layer size
    /**
     * Shadow copies of translation, elevation and rotations, returned by the getters without
     * querying the view.
     */
    @JvmField var s = 0f
    @JvmField var t = 0f
    @JvmField var u = 0f
    @JvmField var x = 0f
    @JvmField var y = 0f
    @JvmField var z = 0f
    @JvmField val c = r_2()
    @JvmField val d = n_2(b_2, c, t0.b())
    @JvmField val e: Resources = b_2.resources
    @JvmField val f = Rect()
    /**
     * Last laid-out size, width in the high 32 bits and height in the low 32; 0 until D first
     * runs.
     */
    @JvmField var i = 0L

    init {
        b_2.addView(d)
        d.clipBounds = null
        i = 0L
        View.generateViewId()
    }

    @JvmField val m = 3
    @JvmField var n = 0
    @JvmField var o = 1.0f
    @JvmField var q = 1.0f
    @JvmField var r = 1.0f
    /**
     * Ambient and spot shadow colors; setters update them only on API 28 and above, so older
     * devices keep the defaults.
     */
    @JvmField var v: Long = t_2.b
    @JvmField var w: Long = v

    override fun A(color: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.w = color
            o_2.a.c(d, H_2.C(color))
        }
    }

    override fun B(): Matrix = d.matrix

    override fun C(canvas: q_2) {
        val clipDirty = j
        val view: View = d
        // With clipping active and no outline, the view is clipped to its own rectangle. An
        // outline or no clip clears clipBounds so outline clipping or none applies.
        if (clipDirty) {
            val clipBounds: Rect?
            if (h() && !k) {
                clipBounds = f
                clipBounds.left = 0
                clipBounds.top = 0
                clipBounds.right = view.width
                clipBounds.bottom = view.height
            } else {
                clipBounds = null
            }
            view.clipBounds = clipBounds
        }

        // The view is only drawn into hardware accelerated canvases
        if (r0.d_2.a(canvas).isHardwareAccelerated) {
            val drawingTime = view.drawingTime
            b_2.a(canvas, view, drawingTime)
        }
    }

    override fun D(left: Int, top: Int, size: Long) {
        val sameSize = e1.j_2.a(this.i, size)
        val view: View = d
        // Re-layout only when the size changes; otherwise just offset the view
        if (!sameSize) {
            if (h()) {
                j = true
            }

            // Unpacks the size: for size = (100 shl 32) or 50, width is 100 and height 50, so the
            // view spans left..left+100 and top..top+50.
            val width = (size shr 32).toInt()
            val height = (size and 0xffffffffL).toInt()
            view.layout(left, top, left + width, top + height)
            this.i = size

            // A centered pivot chosen by K must be recomputed for the new size.
            if (p) {
                view.pivotX = width / 2f
                view.pivotY = height / 2f
            }
        } else {
            // Same size: shifting by the delta from the cached position avoids a relayout; for
            // example, g 10 and left 25 offsets by 15.
            val previousLeft = this.g
            if (previousLeft != left) {
                view.offsetLeftAndRight(left - previousLeft)
            }
            val previousTop = this.h
            if (previousTop != top) {
                view.offsetTopAndBottom(top - previousTop)
            }
        }
        // Cached after both branches so the next same-size call computes its offset from this
        // position.
        this.g = left
        this.h = top
    }

    override fun E(): Float = y

    override fun F(): Float = u

    override fun G(): Float = r

    override fun H(): Float = z

    override fun I(): Int = m

    override fun J(
        density: e1.b,
        layoutDirection: e1.k_2,
        layer: b,
        drawBlock: wa.k_2
    ) {
        val view = d
        val viewParent: ViewParent? = view.parent
        val container = b_2
        // Reattaches the view if j removed it earlier.
        if (viewParent == null) container.addView(view)
        view.r = density
        view.t = layoutDirection
        view.x = drawBlock as kotlin.jvm.internal.o_2
        view.y = layer

        if (view.isAttachedToWindow) {
            // Toggles visibility on an attached view before the redraw below.
            view.visibility = View.INVISIBLE
            view.visibility = View.VISIBLE
            try {
                val holder = c
                val placeholderCanvas = A
                val androidCanvas = holder.a
                val previousCanvas: Canvas = androidCanvas.a
                // Temporarily points the holder's Android canvas at the shared placeholder A, so
                // the container draws the view into it; the previous canvas is restored
                // afterwards.
                androidCanvas.a = placeholderCanvas
                container.a(androidCanvas, view, view.drawingTime)
                holder.a.a = previousCanvas
            } catch (ignored: Throwable) {
                // Failures of this redraw are ignored
            }
        }
    }

    override fun K(pivot: Long) {
        val unspecified = k6.b.F(pivot)
        val view: View = d
        // An unspecified pivot means centered: API 28 and above delegate to o_2.a.a. Older
        // versions set p so D keeps recentering, using the stored size i now.
        if (unspecified) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                o_2.a.a(view)
            } else {
                p = true
                view.pivotX = (i shr 32).toInt() / 2.0f
                view.pivotY = (i and 0xffffffffL).toInt() / 2.0f
            }
        } else {
            // An explicit pivot clears p so later resizes in D leave it alone.
            p = false
            view.pivotX = q0.c_2.e(pivot)
            view.pivotY = q0.c_2.f(pivot)
        }
    }

    override fun L(): Long = v

    fun M(strategy: Int) {
        var canUseCompositingLayer = true
        // Strategy bit 1 forces a hardware layer; bit 2 uses no layer and also disables the
        // compositing layer; anything else uses no layer but allows compositing.
        val offscreen = lc.l_2.m(strategy, 1)
        val view = d
        if (offscreen) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (lc.l_2.m(strategy, 2)) {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
            canUseCompositingLayer = false
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
        }
        view.`setCanUseCompositingLayer$ui_graphics_release`(canUseCompositingLayer)
    }

    override fun a(): Float = o

    override fun b(rotation: Float) {
        this.y = rotation
        d.setRotationY(rotation)
    }

    override fun c(alpha: Float) {
        o = alpha
        d.setAlpha(alpha)
    }

    override fun d() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            p_2.a.a(d, null)
        }
    }

    override fun e(): Float = q

    override fun f(rotation: Float) {
        this.z = rotation
        d.setRotation(rotation)
    }

    override fun g(translation: Float) {
        this.t = translation
        d.setTranslationY(translation)
    }

    /**
     * Clipping counts as on when bounds clipping is pending in l or the view already clips to its
     * outline.
     */
    override fun h(): Boolean = l || d.clipToOutline

    override fun i(scale: Float) {
        this.q = scale
        d.setScaleX(scale)
    }

    override fun j() {
        b_2.removeViewInLayout(d)
    }

    override fun k(translation: Float) {
        this.s = translation
        d.setTranslationX(translation)
    }

    override fun l(scale: Float) {
        r = scale
        d.setScaleY(scale)
    }

    override fun m(distance: Float) {
        // The view expects the camera distance in pixels
        val pixels = distance * e.displayMetrics.densityDpi
        d.setCameraDistance(pixels)
    }

    override fun o(outline: Outline?) {
        val view = d
        view.p = outline
        view.invalidateOutline()

        val hasClip = h()
        // Trace: after w(true) without an outline, l is true. Setting an outline here turns on
        // clipToOutline, clears l and marks j, and since k becomes true, the next C clears
        // clipBounds.
        if (hasClip && outline != null) {
            view.setClipToOutline(true)
            if (l) {
                l = false
                j = true
            }
        }
        // Updated last so the checks above see whether an outline existed before this call.
        k = outline != null
    }

    override fun p(rotation: Float) {
        this.x = rotation
        d.setRotationX(rotation)
    }

    override fun q(elevation: Float) {
        this.u = elevation
        d.setElevation(elevation)
    }

    override fun r(): Float = t

    override fun s(): Long = w

    override fun t(color: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.v = color
            o_2.a.b(d, H_2.C(color))
        }
    }

    override fun u(): Float = d.cameraDistance / e.displayMetrics.densityDpi

    override fun v(): Float = s

    override fun w(clip: Boolean) {
        // Without an outline, clipping falls back to bounds in C; with one, the view clips to the
        // outline. j is set either way so C recomputes clipBounds.
        l = clip && !k
        j = true
        val clipToOutline = clip && k
        d.setClipToOutline(clipToOutline)
    }

    override fun x(): Int = n

    override fun y(): Float = x

    override fun z(strategy: Int) {
        n = strategy
        // Stores the requested strategy, but the view is configured with it only when bit 1 is
        // clear and H_2.o(m, 3) holds; otherwise M(1) gives a hardware layer.
        if (!lc.l_2.m(strategy, 1) && H_2.o(m, 3)) {
            M(n)
        } else {
            M(1)
        }
    }

    companion object {
        @JvmField
        val A = h_2()
    }
}
