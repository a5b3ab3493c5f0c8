/*
 * A tag list view that shows brand tags in a wrapping flexbox RecyclerView fed by EasyAdapter,
 * plus a "count/max" label. An "add new" cell follows the tags while fewer than maxTagsCount are
 * shown. Clicks go from the item controllers through private methods to the public callbacks.
 * Before the first render, the list holds only the add cell and the label reads "0/4".
 */
package ru.obletro.f_brands_catalog.view.brands_tags_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.recycler.flexbox.FlexBoxRecyclerManager
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.view.brands_tags_list.controller.AddNewTagItemController
import ru.obletro.f_brands_catalog.view.brands_tags_list.controller.BrandTagItemController

private const val DEFAULT_MAX_TAGS_COUNT = 4

class BrandsTagsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val easyAdapter = EasyAdapter()
    /**
     * The controllers hold references to private methods rather than to the public lambdas, so
     * callbacks that callers assign later are still used.
     */
    private val addNewTagItemController = AddNewTagItemController(
        this::onAddNewTagClicked
    )
    private val brandTagItemController = BrandTagItemController(
        this::onItemClickAction
    )

    var onTagClickAction: (BrandTagInfo) -> Unit = {}

    var onAddNewTagClickAction: () -> Unit = {}

    /**
     * A change takes effect only on the next render. The label set in init always uses the
     * default, since init runs before any caller can assign this.
     */
    var maxTagsCount = DEFAULT_MAX_TAGS_COUNT

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_brands_tags_list, this)

        initRecycler()

        easyAdapter.setItems(
            ItemList.create()
                .add(addNewTagItemController)
        )

        findViewById<TextView>(R.id.tv_counter).text = "0/$maxTagsCount"
    }

    fun render(tags: List<BrandTagInfo>) {
        easyAdapter.setItems(
            ItemList.create()
                .addAll(tags, brandTagItemController)
                .run {
                    // With 3 tags and a max of 4, the add cell is appended and the label reads
                    // "3/4". With 4 tags, only the tags are shown and it reads "4/4". Tags beyond
                    // the max are still all shown, for example "5/4".
                    if (tags.size < maxTagsCount) {
                        add(addNewTagItemController)
                    } else {
                        // This branch returns the list unchanged, so both branches give setItems
                        // an ItemList.
                        return@run this
                    }
                }
        )

        findViewById<TextView>(R.id.tv_counter).text = "${tags.size}/$maxTagsCount"
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_tags).apply {
            // Row direction with wrap and start justification lays the tags out left to right,
            // continuing on new lines.
            layoutManager = FlexBoxRecyclerManager(context).apply {
                setFlexDirection(FlexDirection.ROW)
                setFlexWrap(FlexWrap.WRAP)
                setJustifyContent(JustifyContent.FLEX_START)
            }
            adapter = easyAdapter
        }
    }

    private fun onAddNewTagClicked() {
        onAddNewTagClickAction.invoke()
    }

    private fun onItemClickAction(tagInfo: BrandTagInfo) {
        onTagClickAction.invoke(tagInfo)
    }
}
