/*
 * A plain AppCompatTextView subclass with no behavior of its own, usable as a distinct type in
 * layouts.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle)
