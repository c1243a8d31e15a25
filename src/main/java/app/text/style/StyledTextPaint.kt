package app.text.style

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import decoration.TextDecoration
import drawstyle.Fill
import drawstyle.Stroke
import drawstyle.StrokeStyle
import geometry.Offset
import geometry.Size
import graphics.Brush
import graphics.GraphicsUtils
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidColor
import paint.PaintDelegate
import search.SearchComposables
import shader.ShaderCreator
import state.ComposeUtils
import state.ShaderLazy

/**
 * A [TextPaint] that keeps track of the brush, shadow, stroke and decoration applied to text.
 *
 * @param flags A configuration of the drawing method. See [Paint] for details.
 */
class StyledTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var strokeStyle: StrokeStyle? = null

    @JvmField
    var shadow: Shadow? = null

    @JvmField
    var textDecoration: TextDecoration? = null

    @JvmField
    var paintDelegate: PaintDelegate? = null

    @JvmField
    var textColorValue: Int = 0

    /**
     * The last applied [ShaderBrush]
     */
    @JvmField
    var brush: Brush? = null

    /**
     * The shader derived for the last brush and size
     */
    @JvmField
    var shaderLazy: ShaderLazy<Shader>? = null

    /**
     * The size that shader was created for
     */
    @JvmField
    var shaderSizeKey: Size? = null

    /**
     * Returns the delegate used to set properties on this paint, creating it on first use.
     */
    fun obtainPaintDelegate(): PaintDelegate = paintDelegate ?: PaintDelegate(this).also {
        // Created on first use and cached, so every setter shares one delegate bound to this
        // paint.
        paintDelegate = it
    }

    /**
     * Passes [color] to the paint delegate unless it equals the current value.
     */
    fun setTextColor(color: Int) {
        // textColorValue starts at 0, so a first color that sameValue treats as equal to 0 is
        // never forwarded.
        if (GraphicsUtils.sameValue(color, textColorValue)) return

        obtainPaintDelegate().setColor(color)
        textColorValue = color
    }

    /**
     * Sets the [Brush] with which text might be drawn.
     *
     * @param brush The [Brush] to apply to the text, or null to clear the shader
     */
    fun setBrush(brush: Brush?, size: Size, alpha: Float) {
        when {
            brush == null -> {
                // Clearing the brush and its size key together makes the next ShaderBrush always
                // build a new shader.
                shaderLazy = null
                this.brush = null
                shaderSizeKey = null
                shader = null
            }

            brush is SolidColor -> {
                // The alpha is folded into the color itself, and setSolidColor also drops any
                // cached shader.
                setSolidColor(SearchComposables.scaleAlpha(alpha, brush.color))
            }

            brush is ShaderBrush -> {
                // Replace the cached shader only if the brush or the size changed
                if (!(this.brush == brush && shaderSizeKey == size)) {
                    // Skip the sentinel value of an unspecified size
                    if (size.packedValue != 9205357640488583168L) {
                        this.brush = brush
                        shaderSizeKey = size
                        shaderLazy = ComposeUtils.derive(ShaderCreator(brush, size))
                    }
                }
                // The shader is set on every call, even when the cached one is reused.
                obtainPaintDelegate().setShader(shaderLazy?.value)
                applyAlpha(alpha)
            }
        }
    }

    /**
     * Sets the paint's color to the provided [color] and clears any brush shader.
     */
    fun setSolidColor(color: Long) {
        // 16L is the sentinel for an unset color
        if (color != 16L) {
            this.color = GraphicsUtils.toArgb(color)
            shaderLazy = null
            brush = null
            shaderSizeKey = null
            shader = null
        }
    }

    /**
     * Updates the [StrokeStyle] for this text. A [Stroke] can be used to add an outline to the text.
     */
    fun setStroke(strokeStyle: StrokeStyle?) {
        when {
            // Null leaves the current style in place; it does not reset it.
            strokeStyle == null -> return
            this.strokeStyle == strokeStyle -> return
        }
        this.strokeStyle = strokeStyle
        when (strokeStyle) {
            // Fill sets the style directly, while a Stroke goes through the delegate.
            Fill -> style = Paint.Style.FILL
            is Stroke -> {
                obtainPaintDelegate().setPaintStyle(1)
                obtainPaintDelegate().setStrokeWidth(strokeStyle.width)
                (obtainPaintDelegate().paint as Paint).strokeMiter = strokeStyle.miter
                obtainPaintDelegate().setStrokeCap(strokeStyle.cap)
                obtainPaintDelegate().setStrokeJoin(strokeStyle.join)
                (obtainPaintDelegate().paint as Paint).pathEffect = null
            }
        }
    }

    /**
     * Updates the [Shadow] associated with this text.
     */
    fun setShadow(shadow: Shadow?) {
        when {
            // Null keeps the current shadow; only Shadow.NONE removes it.
            shadow == null -> return
            this.shadow == shadow -> return
        }
        this.shadow = shadow
        if (shadow == Shadow.NONE) {
            clearShadowLayer()
        } else {
            // Android's setShadowLayer removes the shadow when the radius is 0, so Float.MIN_VALUE
            // keeps an unblurred shadow.
            setShadowLayer(
                if (shadow.blurRadius == 0f) Float.MIN_VALUE else shadow.blurRadius,
                Offset.getX(shadow.offset),
                Offset.getY(shadow.offset),
                GraphicsUtils.toArgb(shadow.color)
            )
        }
    }

    /**
     * Updates the [TextDecoration] associated with this paint, which either adds an underline, a
     * strikethrough or both to text rendered with this paint.
     */
    fun setTextDecoration(decoration: TextDecoration?) {
        when {
            decoration == null -> return
            // Null keeps the current decoration instead of clearing it.
            this.textDecoration == decoration -> return
        }

        this.textDecoration = decoration

        val mask = decoration.mask
        // Tests single bits: a mask of 3 turns on both underline and strikethrough, and a mask of
        // 2 turns on only strikethrough.
        isUnderlineText = (mask or 1) == mask
        isStrikeThruText = (mask or 2) == mask
    }
}
