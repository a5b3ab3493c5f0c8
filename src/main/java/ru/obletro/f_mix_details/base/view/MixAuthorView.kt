/*
 * Compound view that shows a mix author's name, a rounded avatar and an optional instagram handle;
 * it inflates its layout into itself and uses a ripple background. Callers call populate with the
 * author info and a click callback. populate fills the name, starts the Glide avatar load and
 * shows or hides the instagram row.
 */
package ru.obletro.f_mix_details.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.view_mix_author.view.*
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRippleDrawable
import ru.obletro.base_ui.extensions.setInstagramStyledTextGradient
import ru.obletro.base_ui.util.SimpleGlideRequestListener
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.users.MixAuthorInfo
import ru.obletro.f_mix_details.R

class MixAuthorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Both placeholder and error use the profile icon, so a failed load looks like one that never
     * finished.
     */
    private val glideOptions =
        RequestOptions().placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mix_author, this)

        background = createRippleDrawable(context.color(R.color.black_25))
    }

    fun populate(mixAuthorInfo: MixAuthorInfo, onMixAuthorCardClick: () -> Unit) {
        tv_name.text = mixAuthorInfo.name
        renderAvatar(mixAuthorInfo.avatar)
        renderInstagram(mixAuthorInfo.instagram)

        // The click callback is wired only when the instagram handle is non-empty.
        if (mixAuthorInfo.instagram.isNotEmpty()) {
            setSafeOnClickListener { onMixAuthorCardClick.invoke() }
        }
    }

    private fun renderAvatar(picture: String?) {
        // The inset is meant for the placeholder icon. It is removed once the avatar is loaded.
        iv_avatar.setPadding(
            resources.getDimension(R.dimen.margin_14).toInt()
        )
        // The success listener removes the placeholder padding, while a failed load keeps it
        // around the error icon. The corner radius is half the avatar height, so the crop becomes
        // a circle when width equals height.
        Glide.with(this)
            .load(picture)
            .apply(glideOptions)
            .listener(SimpleGlideRequestListener<Drawable>(loadSuccess = {
                iv_avatar.setPadding(0)
            }))
            .transform(
                CenterCrop(),
                RoundedCorners(
                    resources.getDimension(R.dimen.mix_owner_avatar_height).toInt() / 2
                )
            )
            .into(iv_avatar)
    }

    private fun renderInstagram(instagram: String) {
        // An empty handle hides the row with GONE so it takes no layout space, and the text is
        // left unchanged.
        ll_instagram.visibility = if (instagram.isNotEmpty()) View.VISIBLE else View.GONE
        if (instagram.isEmpty()) return

        tv_instagram.text = context.getString(
            R.string.profile_instagram_pattern,
            instagram
        )
        tv_instagram.setInstagramStyledTextGradient()
    }
}
