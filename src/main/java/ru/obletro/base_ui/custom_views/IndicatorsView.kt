/*
 * Draws a page indicator: a row of rounded shapes, one per indicator, with the one at
 * selectedIndex in a brighter paint. The width comes from indicatorsCount in onMeasure, so
 * changing the count requests a new layout as well as a redraw, while changing the selection only
 * redraws. updatePaintsShader gives both paints the same shader, which then replaces their solid
 * colors when drawing.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.obletro.base_ui.R
import ru.obletro.core_extensions.dpToPx

class IndicatorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * 8dp in pixels. It sets the width, the height and the gap of each indicator, and its half is
     * the corner radius, so each square is drawn as a circle.
     */
    val baseSize = 8.dpToPx.toFloat()

    private val indicatorSize = PointF(baseSize, baseSize)
    private val cornerSize = baseSize / 2
    private val indicatorsSpace = baseSize

    var indicatorsCount: Int = 4
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var selectedIndex: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val defaultPaint = Paint().apply {
        isAntiAlias = true // для плавности
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.white_50)
    }

    private val selectedPaint = Paint().apply {
        isAntiAlias = true // для плавности
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.white)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are ignored. At 16px per base, 4 indicators give 4*16 + 3*16 = 112px
        // wide and 16px tall.
        setMeasuredDimension(
            (indicatorsCount * indicatorSize.x + (indicatorsCount - 1) * indicatorsSpace).toInt(),
            indicatorSize.y.toInt(),
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            drawIndicator(canvas)
        }
    }

    fun updatePaintsShader(shader: Shader) {
        selectedPaint.shader = shader
        defaultPaint.shader = shader
    }

    private fun drawIndicator(canvas: Canvas) {
        // draw rect
        for (i in 0 until indicatorsCount) {
            // The PointF holds left (x) and right (y) edges. With 16px, i=2 gives a left of 64 and
            // a right of 80.
            val rect = with(PointF(
                i * indicatorSize.x + i * indicatorsSpace,
                indicatorSize.x + (i * indicatorSize.x + i * indicatorsSpace)
            )) {
                RectF(x, 0f, y, indicatorSize.y)
            }
            canvas.drawRoundRect(
                rect,
                cornerSize.toFloat(),
                cornerSize.toFloat(),
                if (i == selectedIndex) selectedPaint else defaultPaint
            )
        }
    }

}
