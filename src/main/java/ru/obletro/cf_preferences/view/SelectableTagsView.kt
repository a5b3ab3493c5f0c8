/*
 * Titled list of tags shown in a RecyclerView with a flexbox layout that wraps and centers its
 * rows. render replaces all adapter items and binds them with one controller, chosen by the
 * single-selection flag. Both controllers are built once and forward clicks through
 * onItemClickAction. That property is read on each click, so reassigning it takes effect without
 * calling render again.
 */
package ru.obletro.cf_preferences.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import kotlinx.android.synthetic.main.view_selectable_tags.view.*
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.recycler.flexbox.FlexBoxRecyclerManager
import ru.obletro.cf_preferences.R
import ru.obletro.cf_preferences.controller.BaseTagController
import ru.obletro.cf_preferences.controller.CheckableTagItemController
import ru.obletro.cf_preferences.controller.SelectableTagItemController
import ru.obletro.cf_preferences.data.PreferencesItemData

class SelectableTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var onItemClickAction: (PreferencesItemData) -> Unit = {}

    /**
     * A single adapter lives as long as the view, and render swaps its contents rather than the
     * adapter itself.
     */
    private val adapter = EasyAdapter()
    private val selectableController = SelectableTagItemController { onItemClickAction(it) }
    private val checkableController = CheckableTagItemController { onItemClickAction(it) }

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_selectable_tags, this)
        // initViews must run after inflation because it uses rvTags from the inflated layout.
        initViews()
    }

    fun render(screenModel: SelectableTagsViewModel) {
        adapter.setItems(
            ItemList.create()
                .addAll(screenModel.items, getItemController(screenModel.isSingleSelectionMode))
        )
        // titleResId must be a valid string resource, or setText throws
        // Resources.NotFoundException.
        tvTitle.setText(screenModel.titleResId)
    }

    private fun getItemController(isSingleSelection: Boolean): BaseTagController {
        return if (isSingleSelection) selectableController else checkableController
    }

    private fun initViews() {
        orientation = VERTICAL

        // Tags flow left to right, wrap onto new lines when a row is full, and each line is
        // centered.
        val flexBoxLayoutManager = FlexBoxRecyclerManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }
        rvTags.layoutManager = flexBoxLayoutManager
        rvTags.adapter = adapter
    }
}
