/*
 * Inflates a settings row for one tobacco in a mix, shows its name, brand and custom amount, and
 * reports edits of the amount to a callback that the caller supplies. populate can be called again
 * on the same view, and each call swaps out the previous text watcher.
 */
package ru.obletro.f_create_mix.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.view_mix_settings.view.*

import ru.obletro.base_ui.extensions.hideError
import ru.obletro.base_ui.extensions.showError
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_create_mix.R

class MixSettingsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context, attrs, defStyle
) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mix_settings, this)
    }

    // Watcher added by the last populate call, kept so the next call can detach it.
    private var amountWatcher: TextWatcher? = null

    fun populate(
        tobaccoInfo: TobaccoInfo,
        isErrorEnabled: Boolean,
        onAmountChangedAction: (tobaccoId: Long, amount: Int) -> Unit
    ) {
        // Must come before setText: otherwise the rewrite would fire the previous tobacco's
        // callback, and watchers would pile up across rebinds.
        amountWatcher?.let { et_amount.removeTextChangedListener(it) }
        // -1F means no custom amount is set, so the field is cleared.
        if (tobaccoInfo.customAmount != -1F) {
            et_amount.setText(tobaccoInfo.customAmount.toInt().toString())
        } else {
            et_amount.setText("")
        }
        // Keeps the caret after the rewritten text when the user is editing this field while it is
        // rebound.
        if (et_amount.isFocused) {
            et_amount.setSelection(et_amount.text?.length ?: 0)
        }
        tv_taste.setText(tobaccoInfo.name)
        tv_brand_name.setText(tobaccoInfo.brandName)

        // Elvis binds tighter than ==, so this reads (toIntOrNull() ?: -1) == 0: an entered 0
        // shows the error, while empty text becomes -1 and does not.
        if (isErrorEnabled || et_amount.text.toString().toIntOrNull() ?: -1 == 0) {
            til_amount.showError()
        } else {
            til_amount.hideError()
        }

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric input is reported as -1.
                onAmountChangedAction.invoke(tobaccoInfo.id, et_amount.text.toString().toIntOrNull() ?: -1)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
        // Added only after the text is set, so the values written above never reach
        // onAmountChangedAction.
        et_amount.addTextChangedListener(watcher)
        amountWatcher = watcher
    }
}
