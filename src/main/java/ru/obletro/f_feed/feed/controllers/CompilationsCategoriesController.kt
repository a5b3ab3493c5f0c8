/*
 * Shows one compilations category as a feed row. Each holder owns its own inner
 * CompilationItemController, built once with a width taken from the context. It passes that
 * controller, with a show-all callback bound to the current item, to the row view on every bind.
 */
package ru.obletro.f_feed.feed.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.controller.CompilationItemController
import ru.obletro.base_ui.custom_views.CompilationsCategoryView
import ru.obletro.base_ui.extensions.getCompilationItemWidth
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.domain.feed.FeedItemType
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.f_feed.R

/**
 * Gives category ids a suffix, e.g. category 3 becomes "3_compilations".
 */
private const val COMPILATIONS_ID_POSTFIX = "_compilations"

class CompilationsCategoriesController(
    val onShowAllCompilationsClick: (FeedItemType.CompilationsCategory) -> Unit,
    private val onCompilationClick: (info: CompilationInfo, data: SharedElementsData) -> Unit
) : BindableItemController<FeedItemType.CompilationsCategory, CompilationsCategoriesController.Holder>() {

    override fun getItemId(item: FeedItemType.CompilationsCategory): String {
        return "${item.id}$COMPILATIONS_ID_POSTFIX"
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<FeedItemType.CompilationsCategory>(
        parent,
        R.layout.item_compilations_category
    ) {
        /**
         * Created once in init and reused on every bind, so the item width is measured only once
         * for each holder.
         */
        private val compilationItemController: CompilationItemController

        init {
            val context = itemView.context

            val width = context.getCompilationItemWidth()
            compilationItemController = CompilationItemController(onCompilationClick, width)
        }

        /**
         * The cast needs the root of item_compilations_category to be a CompilationsCategoryView,
         * or bind throws ClassCastException. The show-all lambda captures this item, so the
         * callback gets the category shown now.
         */
        override fun bind(item: FeedItemType.CompilationsCategory) {
            (itemView as CompilationsCategoryView).populate(
                compilationsCategory = item,
                compilationItemController = compilationItemController,
                onShowAllCompilationsClick = { onShowAllCompilationsClick(item) }
            )
        }
    }
}
