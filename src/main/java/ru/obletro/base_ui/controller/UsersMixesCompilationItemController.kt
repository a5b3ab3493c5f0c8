/*
 * Binds CompilationInfo items for user-created mixes into UsersMixesCompilationItemView rows. Taps
 * go to the caller's callback with the background image and the title as shared elements. The
 * whole row and the view's try action run the same click lambda. Transition names are assigned
 * from the item id on every bind. The lambda reads them back only when tapped, so it gets the
 * names of the item bound at that moment.
 */
package ru.obletro.base_ui.controller

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Pair
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.R
import ru.obletro.base_ui.custom_views.UsersMixesCompilationItemView
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.CompilationInfo

/**
 * Controller для элемента списка с подборками миксов, созданных пользователями
 */
class UsersMixesCompilationItemController(
    private val onCompilationClick: (CompilationInfo, SharedElementsData) -> Unit,
    private val itemWidth: Int? = null
) : BindableItemController<CompilationInfo, UsersMixesCompilationItemController.Holder>() {

    /**
     * The bare id is used with no postfix, unlike in CompilationItemController.
     */
    override fun getItemId(item: CompilationInfo): String = item.id.toString()

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(parent)

    inner class Holder : BindableViewHolder<CompilationInfo> {

        constructor(parent: ViewGroup) : super(parent, R.layout.item_users_mixes_compilation)

        override fun bind(item: CompilationInfo) {
            // The views are looked up by id inside the lambda, so nothing is captured at bind
            // time. A missing transition name is passed as an empty string.
            val onClickAction = {
                onCompilationClick(item, SharedElementsData(
                    Pair(itemView.findViewById<ImageView>(R.id.iv_bg), itemView.findViewById<ImageView>(R.id.iv_bg).transitionName ?: ""),
                    Pair(itemView.findViewById<TextView>(R.id.tv_title), itemView.findViewById<TextView>(R.id.tv_title).transitionName ?: "")
                ))
            }

            (itemView as UsersMixesCompilationItemView).run {
                // предустанавливаем ширину, если она была передана
                if (itemWidth != null) {
                    // The params are assigned back through the setter so the new width triggers a
                    // relayout.
                    layoutParams = layoutParams.also { it.width = itemWidth }
                }

                // The try action gets the same lambda as the row click, so both report the same
                // shared elements.
                populate(item, onTryClick = onClickAction)

                // Runs after populate, so these are the names the click lambda will later read.
                setTransitionNames(itemView, item.id)

                setSafeOnClickListener {
                    onClickAction()
                }
            }
        }

        // For id 7, the title is named "title_7" and the background "image_7", which keeps the
        // names distinct between rows with different ids.
        private fun setTransitionNames(itemView: View, id: Long) {
            itemView.findViewById<TextView>(R.id.tv_title).transitionName = "title_$id"
            itemView.findViewById<ImageView>(R.id.iv_bg).transitionName = "image_$id"
        }

    }
}
