/*
 * Shows a rounded tile that displays a mix image loaded with Glide, or an add-image prompt when
 * there is no image. Construction inflates the layout into this ConstraintLayout and then styles
 * the background. Callers then pass an image, or null, to setImage, which switches between the two
 * child views.
 */
package ru.obletro.f_brands_catalog.view

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRippleDrawable
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.domain.mixes.ImageFileType
import ru.obletro.f_brands_catalog.R

class AddImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Shared by every load, so a failed load always shows the info placeholder in the image view.
     */
    private val glideOptions = RequestOptions()
        .error(R.drawable.placeholder_info)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mix_avatar, this)
        initViews()
    }

    private fun initViews() {
        roundAllCorners(8)
        // The content is a filled, anti-aliased rectangle in the mine shaft color, and black_25 is
        // passed as the ripple color.
        background = createRippleDrawable(
            color = context.color(R.color.black_25),
            content = ShapeDrawable(RectShape()).apply {
                paint.isAntiAlias = true
                paint.style = Paint.Style.FILL
                paint.color = context.color(R.color.mine_shaft)
            }
        )
    }

    fun setImage(mixImage: ImageFileType?) {
        renderMixImage(mixImage)
    }

    private fun renderMixImage(mixImage: ImageFileType?) {
        if (mixImage != null) {
            // A local image loads from its file and a remote one from its URL; center crop makes
            // the picture fill the image view.
            Glide.with(context)
                .load(
                    when (mixImage) {
                        is ImageFileType.Local -> mixImage.file
                        is ImageFileType.Remote -> mixImage.url
                    }
                )
                .apply(glideOptions)
                .transform(CenterCrop())
                .into(findViewById<ImageView>(R.id.iv_image))
        }
        // With null no load starts; the image view is hidden and the add-image layout is shown.
        // With an image, the reverse happens.
        findViewById<ImageView>(R.id.iv_image).visibility = if (mixImage == null) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_add_image).visibility = if (mixImage == null) View.VISIBLE else View.GONE
    }
}
