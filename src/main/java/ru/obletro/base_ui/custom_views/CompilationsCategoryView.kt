/*
 * Shows a titled, horizontally scrolling carousel of compilations with a "view all" action,
 * inflated into this ConstraintLayout. The constructor inflates the layout and sets up the
 * recycler once. After that, populate can be called again and again to swap the title, the items
 * drawn by the given controller and the click callback. The adapter, snap helper and touch
 * listener are made once per view, and both setup and population use them.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.view_compilations_category.view.*
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.R
import ru.obletro.base_ui.controller.CompilationItemController
import ru.obletro.base_ui.extensions.getCompilationItemWidth
import ru.obletro.base_ui.recycler.CarouselItemDecoration
import ru.obletro.base_ui.recycler.HorizontalRecyclerInPagerTouchListener
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.feed.FeedItemType

class CompilationsCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Lives as long as the view; each populate call replaces its whole item list through setItems.
     */
    private val adapter = EasyAdapter()
    private val snapHelper = PagerSnapHelper()
    private var onItemTouchListener = HorizontalRecyclerInPagerTouchListener()

    init {
        // Must run before initRecycler, because rv_compilations is looked up among the children
        // this inflation adds.
        LayoutInflater.from(context).inflate(R.layout.view_compilations_category, this)
        initRecycler()
    }

    fun populate(
        compilationsCategory: FeedItemType.CompilationsCategory,
        compilationItemController: CompilationItemController,
        onShowAllCompilationsClick: () -> Unit
    ) {
        tv_title.text = compilationsCategory.name
        adapter.setItems(
            ItemList.create(
                compilationsCategory.compilations,
                compilationItemController
            )
        )
        // Each populate replaces the earlier listener, so only the latest callback fires.
        tv_view_all.setSafeOnClickListener { onShowAllCompilationsClick() }
    }

    private fun initRecycler() {
        rv_compilations.layoutManager = object : LinearLayoutManager(
            rv_compilations.context,
            RecyclerView.HORIZONTAL,
            false
        ) {
            override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
                // Super fills in the default start and end extents first; only index 1 (the end
                // side) is then overwritten, and index 0 keeps the value super computed.
                super.calculateExtraLayoutSpace(state, extraLayoutSpace)
                // lay out one extra item width beyond the visible end
                extraLayoutSpace[1] = rv_compilations.context.getCompilationItemWidth()
            }
        }
        rv_compilations.addItemDecoration(CarouselItemDecoration())
        rv_compilations.adapter = adapter
        // PagerSnapHelper makes scrolls and flings settle with one item aligned, as pages do.
        snapHelper.attachToRecyclerView(rv_compilations)
        rv_compilations.addOnItemTouchListener(onItemTouchListener)
        adapter.setFirstInvisibleItemEnabled(false)
    }
}
