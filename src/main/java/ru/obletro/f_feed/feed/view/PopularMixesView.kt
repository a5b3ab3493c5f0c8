/*
 * A rounded dark card that shows a horizontally scrolling, snapping list of popular mixes and
 * forwards a tap on any mix to an action supplied by the caller. The adapter is built once with a
 * controller whose click callback is bound to onMixClick. Because of that, populate can swap both
 * the item list and the click action later without rebuilding the recycler, and only the action
 * from the most recent populate call is invoked.
 */
package ru.obletro.f_feed.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.recycler.HorizontalRecyclerInPagerTouchListener
import ru.obletro.base_ui.recycler.SpacesItemDecoration
import ru.obletro.core_extensions.dpToPx
import ru.obletro.core_extensions.makeClickable
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_feed.R
import ru.obletro.f_feed.feed.controllers.PopularMixController

class PopularMixesView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

	private val adapter = EasyAdapter()
	/**
	 * The controller holds onMixClick rather than the action itself, so replacing the action in
	 * populate also affects items that are already bound.
	 */
	private val popularMixController: PopularMixController = PopularMixController(this::onMixClick)
	private var onItemTouchListener = HorizontalRecyclerInPagerTouchListener()
	private val snapHelper = LinearSnapHelper()
	/**
	 * Defaults to a no-op, so taps that arrive before populate do nothing.
	 */
	private var onOpenPopularMixClickAction : (MixInfo) -> Unit = { }

	init {
		LayoutInflater.from(context).inflate(R.layout.view_popular_mixes, this)

		setCardBackgroundColor(ContextCompat.getColor(context, R.color.mine_shaft))
		radius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_card_mix).toFloat()
		elevation = 6.dpToPx.toFloat()
		makeClickable()
		initRecycler()
	}

	fun populate(mixes : List<MixInfo>, mixClickAction: (MixInfo) -> Unit){
		onOpenPopularMixClickAction = mixClickAction
		adapter.setItems(ItemList.create(mixes, popularMixController))
	}

	private fun onMixClick(mixInfo: MixInfo) {
		onOpenPopularMixClickAction.invoke(mixInfo)
	}

	private fun initRecycler() {
		findViewById<RecyclerView>(R.id.rv_popular)
			.apply {
				layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
				addItemDecoration(
					SpacesItemDecoration(
						SpacesItemDecoration.SpaceType.HORIZONTAL,
						resources.getDimensionPixelSize(R.dimen.margin_12)
					)
				)
				adapter = this@PopularMixesView.adapter
				// With no item animator, setItems swaps the list without change animations.
				itemAnimator = null
				// Makes a fling come to rest with one item aligned to the snap position.
				snapHelper.attachToRecyclerView(this)
				addOnItemTouchListener(onItemTouchListener)
			}
	}
}
