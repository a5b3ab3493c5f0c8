/*
 * Feed list controller for the pro-version banner, which shows no data of its own and only
 * forwards the banner's try click to the callback given at construction.
 */
package ru.obletro.f_feed.feed.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.TryProVersionView
import ru.obletro.domain.feed.FeedItemType.ProVersionBanner
import ru.obletro.f_feed.R

private const val PRO_VERSION_BANNER_ID = "pro_version_banner"

class ProVersionBannerController(
        private val onTryClickAction: () -> Unit,
) : BindableItemController<ProVersionBanner, ProVersionBannerController.Holder>() {

    override fun getItemId(data: ProVersionBanner): String {
        return PRO_VERSION_BANNER_ID
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) :
            BindableViewHolder<ProVersionBanner>(parent, R.layout.item_pro_version_banner) {

        /**
         * The callback is set once when the holder is created, not in bind, because bind has
         * nothing to update; this cast needs the layout's root to be a TryProVersionView.
         */
        init {
            (itemView as TryProVersionView).onTryClickAction = onTryClickAction
        }

        override fun bind(data: ProVersionBanner) = Unit
    }
}
