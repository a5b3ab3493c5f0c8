package ru.obletro.f_mix_details.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base.utils.EventObserver
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.controllers.BaseMixTobaccoController
import ru.obletro.f_mix_details.base.controllers.MixFooterController
import ru.obletro.f_mix_details.base.controllers.MixHardnessController
import ru.obletro.f_mix_details.base.controllers.MixHeaderController
import ru.obletro.f_mix_details.base.controllers.MixTobaccosDiagramController
import ru.obletro.f_mix_details.base.controllers.MixTobaccosShowModeSelectorController
import ru.obletro.f_mix_details.base.data.MixTobaccoItemData
import ru.obletro.f_mix_details.base.event.ShowTooltipEvent
import ru.obletro.f_mix_details.base.view.MixTobaccoItemView
import ru.obletro.f_mix_details.base.view.MixTobaccoPreviewItemView
import ru.obletro.f_mix_details.base.view.SwitchState
import ru.obletro.f_mix_details.base.view.TooltipView
import ru.obletro.f_mix_details.base.view.toolbar.MixDetailsToolbarState
import ru.obletro.f_mix_details.base.view.toolbar.MixDetailsToolbarView

/**
 * Base screen for mix details that turns each STATE into a flat list of controller-backed items in
 * one RecyclerView. It forwards user actions from those items and from the toolbar to the view
 * model. Subclasses supply the views, the tobacco item controller and the vm. Saved state is
 * restored into the vm before insets, the toolbar and the list are set up. Tooltips reach the
 * screen as vm events after the list has been laid out.
 */
abstract class BaseMixFragment<STATE : BaseMixState, VM : BaseMixVM<STATE>, H : BindableViewHolder<MixTobaccoItemData>> :
    CoreRenderFragment<STATE>() {

    /**
     * A subclass must assign this before activityCreated runs, because almost every method here
     * reads it.
     */
    protected lateinit var vm: VM

    /**
     * This is a field, so the adapter outlives the view; onDestroyView detaches it from the
     * RecyclerView.
     */
    private var adapter: EasyAdapter = EasyAdapter()

    abstract val rootView: View

    abstract val recyclerView: RecyclerView

    abstract val toolbar: MixDetailsToolbarView

    /**
     * Each controller is built with the fragment's own method references, so clicks inside list
     * items are routed to the vm.
     */
    private val mixHeaderController = MixHeaderController(::onDescriptionClick, ::onContestClick)
    private val mixHardnessController =
        MixHardnessController(::onCalculationModeChanged, ::onWeightSwitchStateChanged)
    private val mixTobaccosShowModeSelectorController =
        MixTobaccosShowModeSelectorController(::onTobaccosShowModeClick)
    abstract val mixTobaccoController: BaseMixTobaccoController<H>
    private val mixTobaccosDiagramController = MixTobaccosDiagramController()
    private val mixFooterController = MixFooterController(::onMixAuthorCardClick)

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        subscribeToShowTipEvent()
        savedInstanceState?.let(vm::restoreState)
        initInsets()
        initToolbar()
        initRecycler()
    }

    /**
     * This always returns true, which consumes the back press and leaves navigation to
     * vm.onBackClick.
     */
    override fun backPressHandled(): Boolean {
        vm.onBackClick()
        return true
    }

    protected open fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Clearing the root's listener here means this runs once per registration; onShow
        // registers it again through initInsets.
        rootView.clearInsetsListener()
        view.updatePadding(top = insets.systemWindowInsetTop)
        recyclerView.updatePadding(
            bottom = insets.systemWindowInsetBottom + resources.getDimension(R.dimen.space_height).toInt()
        )
        // Top and bottom are zeroed after they have been turned into padding, so children see no
        // vertical system insets.
        return insets.updateSystemWindowInsets(top = 0, bottom = 0)
    }

    protected open fun onDescriptionClick(isDescriptionExpanded: Boolean) {}

    open fun onTobaccoDescriptionClick(tobaccoInfo: TobaccoInfo) {
        vm.onTobaccoDescriptionClick(tobaccoInfo)
    }

    /**
     * This is a no-op hook for subclasses; nothing in this class calls it.
     */
    protected open fun onTobaccosRecalculation(newAmount: Float, tobaccoId: Long, isSeekDone: Boolean) {}

    override fun onDestroyView() {
        recyclerView.adapter = null
        rootView.clearInsetsListener()
        super.onDestroyView()
    }

    override fun onHide() {
        super.onHide()
        rootView.clearInsetsListener()
    }

    override fun onShow() {
        super.onShow()
        initInsets()
    }

    /**
     * The vm writes its state before super, so it lands in the same Bundle that activityCreated
     * later hands to restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        vm.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The toolbar is rendered for every state, but the list is replaced only when hasMixInfo is
     * true; otherwise the previous items stay.
     */
    override fun render(state: STATE) {
        renderToolbar(state.toolbarState)
        if (state.hasMixInfo) adapter.setItems(getMixDataItemsList(state))
    }

    /**
     * The order is header, hardness, show-mode selector, one item per tobacco, diagram and author
     * footer. The selector and the diagram are always added, and the diagram receives
     * tobaccosItemsData even when the list itself is hidden.
     */
    protected open fun getMixDataItemsList(state: STATE): ItemList = ItemList.create()
        .addIf(state.hasHeaderData, state.headerData, mixHeaderController)
        .addIf(state.hasHardnessData, state.hardnessData, mixHardnessController)
        .add(state.showModeSelectorData, mixTobaccosShowModeSelectorController)
        .addAllIf(state.needToShowTobaccosList, state.tobaccosItemsData, mixTobaccoController)
        .add(state.tobaccosItemsData, mixTobaccosDiagramController)
        .addIf(state.needToShowMixAuthor, state.mixAuthorInfo, mixFooterController)

    protected open fun onTobaccosShowModeClick() {
        vm.onTobaccosShowModeClick()
    }

    private fun renderToolbar(state: MixDetailsToolbarState) {
        requireView().findViewById<MixDetailsToolbarView>(R.id.toolbar).render(state)
    }

    private fun initInsets() {
        rootView.doOnApplyWindowInsets(::onApplyWindowInsets)
    }

    private fun initRecycler() {
        adapter.setFirstInvisibleItemEnabled(false)
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@BaseMixFragment.adapter
            // The list is replaced on every render, so disabling the animator avoids change
            // animations on each state update.
            itemAnimator = null
            // doOnLayout waits until children are laid out, because a tooltip needs an existing
            // child view to anchor to.
            doOnLayout { vm.showTipIfNeeded() }
        }
    }

    private fun initToolbar() {
        vm.subscribeToToolbarButtonsClick(toolbar.getOnButtonsClickObservable())
    }

    /**
     * The position is used as an index into the currently attached children, not as an adapter
     * position. If that child is neither tobacco item type, for example a header, no tooltip is
     * shown.
     */
    private fun showTip(anchorElementPosition: Int) {
        val itemView = recyclerView.getChildAt(anchorElementPosition)
        if (itemView !is MixTobaccoItemView && itemView !is MixTobaccoPreviewItemView) {
            return
        }

        itemView.findViewById<ImageView>(R.id.iv_info).let { anchorIcon ->
            with(TooltipView(requireContext())) {
                show(anchorIcon)
            }
        }
    }

    private fun onMixAuthorCardClick() {
        vm.openOwnersInstagram()
    }

    private fun onContestClick() {
        vm.onContestClick()
    }

    private fun onCalculationModeChanged(isWeightCalculationEnabled: Boolean) {
        vm.onCalculationModeChanged(isWeightCalculationEnabled)
    }

    private fun onWeightSwitchStateChanged(state: SwitchState) {
        vm.onWeightSwitchStateChanged(state)
    }

    /**
     * Events are observed with the fragment as lifecycle owner. Only ShowTooltipEvent is handled,
     * and any other event type is ignored.
     */
    private fun subscribeToShowTipEvent() {
        vm.showTipData.observe(this, EventObserver { event ->
            when (event) {
                is ShowTooltipEvent -> showTip(event.anchorElementPosition)
            }
        })
    }
}
