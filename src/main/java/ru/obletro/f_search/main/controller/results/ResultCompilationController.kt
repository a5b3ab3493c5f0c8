/*
 * Shows a compilation search result in a CompilationItemView and gives its views transition names.
 * On tap, it passes the compilation id and the views' shared-element data to onCompilationClick,
 * so the next screen can animate from them.
 */
package ru.obletro.f_search.main.controller.results

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.CompilationItemView
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.f_search.R

private const val RESULT_COMPILATION_ID_POSTFIX = "_result_compilation"

class ResultCompilationController(
    private val onCompilationClick: (compId: Long, sharedElementsData: SharedElementsData) -> Unit
) : BindableItemController<SearchResultItemData.Compilation, ResultCompilationController.Holder>() {

    override fun getItemId(item: SearchResultItemData.Compilation) =
        "${item.compilationInfo.id}$RESULT_COMPILATION_ID_POSTFIX"

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) : BindableViewHolder<SearchResultItemData.Compilation>(
        parent,
        R.layout.item_result_compilation
    ) {

        override fun bind(item: SearchResultItemData.Compilation) {
            with(itemView as CompilationItemView) {
                populate(item.compilationInfo)
                // Names combine id and position, e.g. compilation 12 at position 3 gives "12_3",
                // so the same compilation shown twice still gets distinct names. The position is
                // the one at bind time.
                setTransitionNames("${item.compilationInfo.id}_${adapterPosition}")
                setSafeOnClickListener {
                    // The data is read at tap time, after the names above are set.
                    val sharedElementsData = SharedElementsData(*getSharedElementRawData())
                    onCompilationClick(item.compilationInfo.id, sharedElementsData)
                }
            }
        }
    }
}
