/*
 * A ConstraintLayout that inflates the mix list item layout into itself and fills it from a
 * MixListItemData through populate. Status colors and texts are resolved once at construction.
 * Child views are looked up by id on every populate call rather than kept in fields. Each call
 * sets every part it touches: title, star, favorite icon, rating text, image, author icon, and the
 * status label paired with the try button. So a later call fully replaces what an earlier one
 * showed.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton

import ru.obletro.base_ui.R
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.setSelectorTint
import ru.obletro.core_extensions.setInvisible
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.domain.mixes.MixReviewStatus

class ItemMixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The same drawable is shown while the image loads and when loading fails.
     */
    private val glideOptions = RequestOptions()
        .placeholder(R.drawable.placeholder_taste_or_mix)
        .error(R.drawable.placeholder_taste_or_mix)

    /**
     * Resolved once here so that populate does not look up resources on each call.
     */
    private val colorApproved = context.color(R.color.medium_purple)
    private val colorReview = context.color(R.color.mountain_mist)
    private val textApproved = context.getString(R.string.user_mixes_status_approved)
    private val textReview = context.getString(R.string.user_mixes_status_review)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mix, this)

        // The star gets two tint colors chosen by its selected state, which setLiked switches.
        findViewById<ImageView>(R.id.iv_star).run {
            setSelectorTint(context.color(R.color.sunglow), context.color(R.color.white))
        }
    }

    /**
     * Looked up on each access and typed as Button, though the layout view is a MaterialButton.
     */
    val btnTry: Button
        get() = findViewById<MaterialButton>(R.id.btn_try)

    fun populate(data: MixListItemData) {
        val mixInfo = data.mixInfo

        findViewById<TextView>(R.id.tv_title).run {
            text = mixInfo.name
        }

        // This sets both the selected state and the drawable, so the tint and the icon shape stay
        // in step.
        setLiked(mixInfo.isRatedByUser)

        findViewById<ImageView>(R.id.iv_favorite).run {
            // The favorite icon is hidden whenever the mix is not a favorite.
            setInvisible(!mixInfo.isFavorite)
        }

        findViewById<TextView>(R.id.tv_average_rate).run {
            // The rating number is shown only when hasRating is true; otherwise the unrated string
            // is used, whatever averageRate holds.
            text = if (mixInfo.hasRating) mixInfo.averageRate.toString() else context.getString(R.string.mix_unrated)
        }

        loadImage(mixInfo.imageUrl)

        findViewById<ImageView>(R.id.iv_author).run {
            // With androidx isVisible, a false value makes the view GONE, not INVISIBLE.
            isVisible = data.isCurrentUserOwner
        }

        findViewById<TextView>(R.id.tv_status).run {
            with(mixInfo.reviewStatus) {
                // Approved and Review both show the colored label and hide the try button. Any
                // other status hides the label and shows the button, so each mix shows exactly one
                // of the two.
                when {
                    this == MixReviewStatus.Approved -> {
                        setTextColor(colorApproved)
                        text = textApproved
                        isVisible = true
                        // The qualifier is needed because inside run the receiver is the TextView,
                        // and an unqualified findViewById would search only that view's subtree.
                        this@ItemMixView.findViewById<MaterialButton>(R.id.btn_try).visibility = View.GONE
                    }

                    this == MixReviewStatus.Review -> {
                        setTextColor(colorReview)
                        text = textReview
                        isVisible = true
                        this@ItemMixView.findViewById<MaterialButton>(R.id.btn_try).visibility = View.GONE
                    }

                    else -> {
                        isVisible = false
                        this@ItemMixView.findViewById<MaterialButton>(R.id.btn_try).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * isSelected drives the tint selector set in init, while the drawable switches between the
     * filled and outline star.
     */
    private fun setLiked(isLiked: Boolean) {
        findViewById<ImageView>(R.id.iv_star).run {
            isSelected = isLiked
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isLiked) R.drawable.ic_star_filled else R.drawable.ic_star
                )
            )
        }
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap that
     * fills the view.
     */
    private fun loadImage(path: String?) {
        Glide.with(context)
            .load(path)
            .apply(glideOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(
                CenterCrop(),
                RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_radius_image_taste))
            )
            .into(findViewById<ImageView>(R.id.iv_image))
    }
}
