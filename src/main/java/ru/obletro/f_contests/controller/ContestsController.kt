/*
 * Binds ContestInfo items into ContestView cards and reports card clicks together with the views
 * needed for a shared-element transition. On each bind the card is populated and its title, status
 * and image views get names built from the contest id. The click handler pairs each of these views
 * with its name.
 */
package ru.obletro.f_contests.controller

import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import kotlinx.android.synthetic.main.view_contest.view.*
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.f_contests.R
import ru.obletro.f_contests.view.ContestView

internal class ContestsController(
    private val onCompilationClick: (Contest: ContestInfo, data: SharedElementsData) -> Unit,
) : BindableItemController<ContestInfo, ContestsController.Holder>() {

    override fun getItemId(item: ContestInfo): String = item.id.toString()

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<ContestInfo>(
        parent,
        R.layout.item_contest
    ) {

        override fun bind(item: ContestInfo) {
            val contestView = itemView as ContestView
            contestView.populate(item)
            // Names must be set before any click, since the Pairs read transitionName at click
            // time. With id 42 they are title_42, status_42 and image_42, so they stay unique
            // across rows.
            contestView.setTransitionNames(item.id)
            contestView.setSafeOnClickListener {
                // orEmpty turns a null transitionName into an empty string, so each Pair always
                // has a non-null name.
                onCompilationClick.invoke(
                    item,
                    SharedElementsData(
                        Pair(contestView.iv_bg, contestView.iv_bg.transitionName.orEmpty()),
                        Pair(contestView.tv_title, contestView.tv_title.transitionName.orEmpty()),
                        Pair(contestView.tv_status, contestView.tv_status.transitionName.orEmpty()),
                    )
                )
            }
        }

        private fun View.setTransitionNames(itemId: Long) {
            tv_title.transitionName = "title_$itemId"
            tv_status.transitionName = "status_$itemId"
            iv_bg.transitionName = "image_$itemId"
        }
    }
}
