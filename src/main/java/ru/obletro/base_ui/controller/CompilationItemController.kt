/*
 * Binds CompilationInfo items into CompilationItemView rows of an easyadapter list. Each tap goes
 * to the caller's callback together with the row's shared-element views. When itemWidth is given,
 * every bound row is forced to that width.
 */
package ru.obletro.base_ui.controller

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.R
import ru.obletro.base_ui.custom_views.CompilationItemView
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.CompilationInfo

/**
 * Appended to the numeric id, so item 42 gets the id "42_compilation", unlike the bare id used by
 * UsersMixesCompilationItemController.
 */
private const val COMPILATION_ITEM_ID_POSTFIX = "_compilation"

/**
 * Controller для элемента списка с подборкой
 */
class CompilationItemController(
    private val onCompilationClick: (CompilationInfo, SharedElementsData) -> Unit,
    private val itemWidth: Int? = null
) : BindableItemController<CompilationInfo, CompilationItemController.Holder>() {

    override fun getItemId(item: CompilationInfo): String {
        return "${item.id}${COMPILATION_ITEM_ID_POSTFIX}"
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<CompilationInfo>(parent, R.layout.item_compilation_mix) {

        /**
         * The cast requires the root view of item_compilation_mix to be a CompilationItemView;
         * otherwise binding throws ClassCastException.
         */
        override fun bind(item: CompilationInfo) = (itemView as CompilationItemView).run {
            // предустанавливаем ширину, если она была передана
            if (itemWidth != null) {
                // The same params object is assigned back through the setter so the view requests
                // a new layout, which changing the width field alone would not do.
                layoutParams = layoutParams.also { it.width = itemWidth }
            }

            populate(item)
            setTransitionNames(item.id.toString())
            setSafeOnClickListener {
                // The shared-element data is read at tap time, and its array is spread into the
                // vararg constructor.
                onCompilationClick(item, SharedElementsData(*getSharedElementRawData()))
            }
        }
    }

}
