/*
 * Feed list controller for the users' mix compilations, shown as a nested horizontal carousel.
 * Each holder owns its own EasyAdapter, snap helper, touch listener and compilation item
 * controller, and sets up the inner RecyclerView once in init. Each bind then only swaps the
 * adapter's item list. Compilation clicks go through the item controller to the callback passed to
 * this controller's constructor, together with their SharedElementsData.
 */
package ru.obletro.f_feed.feed.controllers

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.controller.UsersMixesCompilationItemController
import ru.obletro.base_ui.extensions.getCompilationItemWidth
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.recycler.CarouselItemDecoration
import ru.obletro.base_ui.recycler.HorizontalRecyclerInPagerTouchListener
import ru.obletro.domain.feed.FeedItemType.UserMixes
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.f_feed.R

private const val USER_MIXES_ID = "user_mixes_id"

class UsersMixesCompilationsController(
        private val onCompilationClick: (CompilationInfo, data: SharedElementsData) -> Unit,
) : BindableItemController<UserMixes, UsersMixesCompilationsController.Holder>() {

    override fun getItemId(data: UserMixes): String {
        return USER_MIXES_ID
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) :
            BindableViewHolder<UserMixes>(parent, R.layout.item_users_mixes_compilations) {

        private val adapter = EasyAdapter()
        private val snapHelper = PagerSnapHelper()
        private var onItemTouchListener = HorizontalRecyclerInPagerTouchListener()
        /**
         * Built once per holder, so the item width is read from the context when the holder is
         * created and reused for every bind.
         */
        private val usersMixesCompilationItemController = UsersMixesCompilationItemController(
                onCompilationClick,
                itemView.context.getCompilationItemWidth()
        )

        /**
         * This cast needs the layout's root to be the RecyclerView itself; the horizontal layout
         * manager plus PagerSnapHelper makes a fling settle on one item at a time.
         */
        init {
            (itemView as RecyclerView).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(CarouselItemDecoration(0, 0))
                adapter = this@Holder.adapter
                snapHelper.attachToRecyclerView(this)
                addOnItemTouchListener(onItemTouchListener)
            }
            adapter.setFirstInvisibleItemEnabled(false)
        }

        override fun bind(data: UserMixes) {
            // Each bind replaces the whole list, so a recycled holder shows only the new item's
            // compilations.
            adapter.setItems(ItemList.create(data.compilations, usersMixesCompilationItemController))
        }
    }
}
