/*
 * Draws a mix as a donut pie chart with rounded slices, outside labels joined by white lines, and
 * no legend or description. init sets the fixed styling and the touch handling. populate can be
 * called many times: each call rebuilds the entries and colors from the items with a positive
 * amount. The first item's mode chooses whether values appear as percentages or grams.
 */
package ru.obletro.f_mix_details.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate

import kotlin.math.min
import kotlin.math.roundToInt

import ru.obletro.base_ui.extensions.color
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.CalculationMode
import ru.obletro.f_mix_details.base.data.MixTobaccoItemData

class MixTobaccosDiagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PieChart(context, attrs, defStyle) {

    private val gramFormatter = GramFormatter(context)
    private val percentFormatter = PercentFormatter()

    init {
        description.isEnabled = false

        setDragDecelerationFrictionCoef(0.95f)

        setHoleRadius(58f)

        isDrawHoleEnabled = true

        rotationAngle = 0f

        setDrawCenterText(false)

        setDrawEntryLabels(true)

        setDrawRoundedSlices(true)

        setEntryLabelTextSize(12f)
        setEntryLabelTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

        extraBottomOffset = 0f
        extraTopOffset = 0f
        extraLeftOffset = 40f
        extraRightOffset = 40f

        setHoleColor(context.color(R.color.cod_gray))
        setTransparentCircleColor(Color.WHITE)
        setTransparentCircleAlpha(110)
        setUsePercentValues(true)

        setTransparentCircleColor(Color.WHITE)
        setTransparentCircleAlpha(110)

        legend.isEnabled = false

        animateY(1400, Easing.EaseInOutQuad)

        // Stops parent views from intercepting the gesture, so they do not take the touch while
        // the chart handles it; returning false lets the chart process the event itself.
        setOnTouchListener { _, _ ->
            requestDisallowInterceptTouchEvent(true)
            performClick()
            false
        }
    }

    fun populate(tobaccosItemsData: List<MixTobaccoItemData>) {
        // Items with an amount of zero or less get no slice; each remaining label holds the brand
        // and the name on two lines.
        val tobaccosData = tobaccosItemsData.filter { it.tobaccoInfo.customAmount > 0 }

        val entries: ArrayList<PieEntry> = arrayListOf()
        tobaccosData.forEach {
            entries.add(
                PieEntry(
                    it.tobaccoInfo.customAmount,
                    it.tobaccoInfo.brandName + "\n" + it.tobaccoInfo.name
                )
            )
        }

        val colors: ArrayList<Int> = arrayListOf()
        // Items without tasteColor take a template color at their position. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        tobaccosData.forEachIndexed { index, item ->
            colors.add(
                item.tobaccoInfo.tasteColor?.let { taste -> Color.parseColor(taste) }
                    ?: ColorTemplate.COLORFUL_COLORS[index % ColorTemplate.COLORFUL_COLORS.size]
            )
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 3f
        // If no item remains, the template colors are used, so the data set is never given an
        // empty color list.
        dataSet.colors = colors.ifEmpty { ColorTemplate.COLORFUL_COLORS.toList() }

        // These values set where the label lines start on the slice and the lengths of their two
        // segments.
        dataSet.valueLinePart1OffsetPercentage = 90f

        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.4f

        dataSet.valueLineColor = Color.WHITE
        dataSet.valueLineWidth = 2f

        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        val data = PieData(dataSet)

        // The mode comes from the first item of the unfiltered list, so the list must not be
        // empty, because first() throws on an empty list.
        val isUsePercentValue = tobaccosItemsData.first().mode is CalculationMode.Proportion
        // In percent mode the chart turns each value into its share of the total and
        // PercentFormatter appends "%"; otherwise GramFormatter formats the raw amounts.
        setUsePercentValues(isUsePercentValue)
        data.setValueFormatter(if (isUsePercentValue) percentFormatter else gramFormatter)
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        setData(data)
        // Clears any highlight left over from the previous data.
        highlightValues(null)

        invalidate()
    }

    /**
     * Scales the red, green and blue channels by factor and keeps alpha; each channel is capped at
     * 255, so red 200 with factor 0.8 gives 160.
     */
    fun getDarkColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        val r: Int = (Color.red(color) * factor).roundToInt()
        val g: Int = (Color.green(color) * factor).roundToInt()
        val b: Int = (Color.blue(color) * factor).roundToInt()
        return Color.argb(
            a,
            min(r, 255),
            min(g, 255),
            min(b, 255)
        )
    }
}
