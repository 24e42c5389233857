/*
 * Draws a filled rounded rectangle twice in one place: first with a paint that carries a shadow
 * layer, then with a plain paint of the same colour. The second fill covers the first, so only the
 * blurred, offset shadow shows around the card. onBoundsChange shrinks the rectangle by the shadow
 * radius and shifts it against the offset, so the shadow stays inside the bounds, and draw reuses
 * that rectangle.
 */
package com.jalsalor.gzh.widgets

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * A rounded card of one colour with a soft shadow around it, drawn inside the view's bounds.
 */
class ShadowDrawable(private val shapeColor: Int, private val shapeRadius: Int, shadowColor: Int,
                     private val shadowRadius: Int, private val offsetX: Int, private val offsetY: Int) : Drawable() {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = shapeColor
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = shapeColor }
    private val rect = RectF()

    companion object {
        /**
         * Sets the card as the view's background; the shadow needs software drawing.
         */
        fun setShadowDrawable(view: View?, shapeColor: Int, shapeRadius: Int, shadowColor: Int, shadowRadius: Int, offsetX: Int, offsetY: Int) {
            view ?: return
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            view.background = ShadowDrawable(shapeColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Worked example: bounds 0..200 wide, shadowRadius 10 and offsetX 4 give left 6 and right
        // 186. The shadow, moved right by 4 to 10..190 and blurred by 10, then reaches 0..200 and
        // no further.
        rect.set((bounds.left + shadowRadius - offsetX).toFloat(), (bounds.top + shadowRadius - offsetY).toFloat(),
            (bounds.right - shadowRadius - offsetX).toFloat(), (bounds.bottom - shadowRadius - offsetY).toFloat())
    }

    override fun draw(canvas: Canvas) {
        val r = shapeRadius.toFloat()
        canvas.drawRoundRect(rect, r, r, shadowPaint)
        canvas.drawRoundRect(rect, r, r, shapePaint)
    }

    /**
     * Alpha and colour filter go to both paints, so the card and its shadow fade and tint
     * together.
     */
    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
        shapePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
        shapePaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the shadow's edges are partly transparent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
