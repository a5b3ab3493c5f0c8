/*
 * Renders a mix's header: a colored review-status label, the title, a DescriptionView and an
 * optional contest button. Colors and label texts are resolved once at construction. populate then
 * maps HeaderItemData onto the inflated views and forwards the description and contest callbacks.
 */
package ru.obletro.f_mix_details.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import ru.obletro.base_ui.custom_views.DescriptionView
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.MixReviewStatus
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.data.HeaderItemData

class MixHeaderItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Looked up once per view instance so populate only assigns them; each status below pairs one
     * of these colors with one text.
     */
    private val colorApproved = context.color(R.color.medium_purple)
    private val colorReview = context.color(R.color.mountain_mist)
    private val colorRejected = context.color(R.color.persimmon)

    private val textApproved = context.getString(R.string.mix_preview_status_approved)
    private val textReview = context.getString(R.string.mix_preview_status_review)
    private val textRejected = context.getString(R.string.mix_preview_status_rejected)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mix_header, this)
        orientation = VERTICAL
    }

    fun populate(headerData: HeaderItemData, onDescriptionClickAction: (Boolean) -> Unit, onContestClickAction: () -> Unit) {
        this.findViewById<TextView>(R.id.tv_status).also { txt ->
            when (val reviewStatus = headerData.reviewStatus) {
                is MixReviewStatus.Review -> {
                    txt.setBackgroundColor(colorReview)
                    txt.text = textReview
                    txt.isVisible = true
                }

                is MixReviewStatus.Approved -> {
                    txt.setBackgroundColor(colorApproved)
                    txt.text = textApproved
                    txt.isVisible = true
                }

                is MixReviewStatus.Rejected -> {
                    txt.setBackgroundColor(colorRejected)
                    // A rejection reason replaces the default text only when non-empty, so an
                    // empty reason shows the stock rejected string.
                    txt.text = reviewStatus.reason.ifEmpty { textRejected }
                    txt.isVisible = true
                }

                is MixReviewStatus.Saved, MixReviewStatus.None -> txt.isVisible = false

                else -> Unit
            }
        }

        this.findViewById<TextView>(R.id.tv_title).text = headerData.title
        this.findViewById<DescriptionView>(R.id.tv_description).also { tv ->
            tv.populate(headerData.description)
            // Replaced on every populate, passing the description view's Boolean straight through
            // to the caller.
            tv.onClickAction = onDescriptionClickAction
        }
        this.findViewById<LinearLayout>(R.id.v_contest).also { vContest ->
            vContest.isVisible = headerData.isContestButtonVisible
            // The listener is attached only while the block is shown; when hidden, a listener from
            // an earlier populate stays on the button.
            if (headerData.isContestButtonVisible) {
                findViewById<MaterialButton>(R.id.btn_contest).setSafeOnClickListener {
                    onContestClickAction()
                }
            }
        }
    }
}
