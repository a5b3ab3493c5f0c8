/*
 * Formats MPAndroidChart point values and axis labels as whole grams, using the same string
 * resource for both formatter interfaces.
 */
package ru.obletro.f_mix_details.base.view

import android.content.Context
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import ru.obletro.f_mix_details.R

class GramFormatter(private val context: Context) : IValueFormatter, IAxisValueFormatter {
    override fun getFormattedValue(
        value: Float,
        entry: Entry,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler
    ): String =
        context.getString(R.string.mix_preview_gram, value.toInt())

    override fun getFormattedValue(value: Float, axis: AxisBase): String =
        context.getString(R.string.mix_preview_gram, value.toInt())
}
