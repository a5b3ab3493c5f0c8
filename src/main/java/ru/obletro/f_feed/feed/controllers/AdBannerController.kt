/*
 * Shows an ad banner in the feed. The controller creates holders and gives each item a list id,
 * and each holder fills in the title, description, background image and click action. The holder's
 * init runs once per view: it rounds the card corners and sets a rounded ripple foreground. bind
 * runs again each time the view is reused for another item, so everything that depends on the item
 * stays in bind.
 */
package ru.obletro.f_feed.feed.controllers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.getDpToPx
import ru.obletro.domain.ad.AdInfo
import ru.obletro.domain.feed.FeedItemType
import ru.obletro.f_feed.R

/**
 * Marks ad ids so they stay apart from other feed item ids built from the same number, e.g. ad id
 * 7 becomes "7_ad_banner".
 */
private const val AD_BANNER_ID_POSTFIX = "_ad_banner"

class AdBannerController(
    val onItemClickAction: (AdInfo) -> Unit
) : BindableItemController<FeedItemType.AdBanner, AdBannerController.Holder>() {

    /**
     * The same value goes as is to roundAllCorners and through getDpToPx to the ripple drawable.
     */
    private val cornerRadius = 4

    /**
     * One options object is shared by every holder: the placeholder shows while the image loads,
     * and the mine_shaft colour shows if loading fails.
     */
    private val glideOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.bg_mix_card)
        .error(R.color.mine_shaft)

    override fun getItemId(item: FeedItemType.AdBanner): String {
        return "${item.adInfo.id}$AD_BANNER_ID_POSTFIX"
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<FeedItemType.AdBanner>(parent, R.layout.item_ad_banner) {

        init {
            val cardView = itemView.findViewById<ConstraintLayout>(R.id.v_root)
            cardView.roundAllCorners(cornerRadius)

            val context = itemView.context
            itemView.findViewById<View>(R.id.v_foreground).background = createRoundedRippleDrawable(
                rippleColor = context.color(R.color.black_25),
                cornerRadius = getDpToPx(cornerRadius)
            )
        }

        override fun bind(item: FeedItemType.AdBanner) {
            itemView.findViewById<TextView>(R.id.tv_title).text = item.adInfo.title
            itemView.findViewById<TextView>(R.id.tv_description).text = item.adInfo.description

            Glide.with(itemView.context)
                .load(item.adInfo.imageUrl)
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(CenterCrop())
                .into(itemView.findViewById<AppCompatImageView>(R.id.iv_bg))

            // The listener is set again on each bind, so a click reports the adInfo that is bound
            // now, not the first item this view showed.
            itemView.setSafeOnClickListener { onItemClickAction(item.adInfo) }
        }
    }
}
