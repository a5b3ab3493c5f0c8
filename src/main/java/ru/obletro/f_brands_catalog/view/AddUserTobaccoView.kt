/*
 * Inflates the add-user-tobacco layout into this ConstraintLayout at construction and adds no
 * behaviour; the generated constructor overloads let it be built from code or XML.
 */
package ru.obletro.f_brands_catalog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.obletro.f_brands_catalog.R

class AddUserTobaccoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_add_user_tobacco, this)
    }
}
