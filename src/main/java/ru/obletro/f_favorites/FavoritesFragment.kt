/*
 * Shows the user's favorite mixes in a list built on the shared mixes-list fragment, and forwards
 * row clicks, swipe removals and back presses to FavoritesVM. Each render first switches between
 * the list and an empty placeholder, then lets the base class draw the items. Window insets are
 * applied only while isFragmentLastInBackStack is true. They are cleared on hide and on view
 * destruction, and applied again on show, so inset listeners do not outlive the visible screen.
 */
package ru.obletro.f_favorites

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper

import kotlinx.android.synthetic.main.faragment_favorites.*

import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.recycler.animator.FallDownItemAnimator
import ru.obletro.base_ui.swipe_helper.DataItemSwipeHelper
import ru.obletro.cf_mixes_list.base.fragment.BaseMixesListFragment
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListState
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_extensions.insents.applyInsetBottom
import ru.obletro.core_extensions.insents.applyInsetTop
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.other.VibratorUtils
import ru.obletro.core_extensions.setInvisible
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.f_favorites.controller.FavoriteMixController
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class FavoritesFragment :
    BaseMixesListFragment<FavoritesState, FavoritesVM>() {

    override val recyclerView get() = rv_favorites

    /**
     * Row controller; its click callback passes the row's MixInfo to the view model through
     * onMixClick.
     */
    private val favoritesController =
            FavoriteMixController(
                    this::onMixClick
            )

    /**
     * Handed to the swipe helper, which supplies the id of the swiped mix; the removal itself is
     * left to the view model.
     */
    private val onFavoriteRemovedListener: (mixId: Long) -> Unit =
            { mixId: Long ->
                vm.onFavoriteRemoved(mixId)
            }

    /**
     * Weak vibration handed to the swipe helper as feedback during a swipe.
     */
    private val onVibrateListener: () -> Unit = {
        VibratorUtils.vibrateOnceWeak(context)
    }

    override fun getLayoutId() = R.layout.faragment_favorites

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader

    override fun getViewModels() = arrayOf(vm)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(FavoritesVM::class.java)
    }

    /**
     * With no arguments an empty bundle is passed, so the component provider still receives a
     * bundle.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInjector() = ComponentProvider
        .fragmentComponentProvider
        .invoke(arguments ?: bundleOf(), this::class)

    override fun initRecycler() {
        super.initRecycler()
        rv_favorites.itemAnimator = FallDownItemAnimator()
        // ItemTouchHelper routes swipe gestures on rv_favorites to DataItemSwipeHelper, which
        // receives both the removal and the vibration callbacks.
        ItemTouchHelper(DataItemSwipeHelper(onFavoriteRemovedListener, onVibrateListener)).attachToRecyclerView(rv_favorites)
    }

    /**
     * Insets and the toolbar are set up only after the base class has finished its own setup.
     */
    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        super.activityCreated(savedInstanceState, wasRecreated)
        initInsets()
        initToolbar()
    }

    override fun createRecyclerItemList(state: BaseMixesListState) = ItemList.create(state.mixesData, favoritesController)

    /**
     * The empty state is settled before the base class renders the items.
     */
    override fun render(state: FavoritesState) {
        renderEmptyState(state.isEmptyData)
        super.render(state)
    }

    /**
     * Insets are applied again on every show, because onHide clears them.
     */
    override fun onShow() {
        super.onShow()
        initInsets()
    }

    override fun onHide() {
        super.onHide()
        v_root.clearInsetsListener()
        rv_favorites.clearInsetsListener()
    }

    /**
     * Listeners are cleared while the views still exist, before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        v_root.clearInsetsListener()
        rv_favorites.clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * Back is always consumed here, and navigation is left to the view model.
     */
    override fun backPressHandled(): Boolean {
        vm.onBackClick()
        return true
    }

    private fun initInsets() {
        if (isFragmentLastInBackStack()) {
            v_root.applyInsetTop()
            rv_favorites.applyInsetBottom()
        }
    }

    private fun onMixClick(mixData: MixListItemData) = vm.onMixClick(mixData.mixInfo)

    private fun renderEmptyState(isEmpty: Boolean) {
        // Exactly one of the placeholder and the list is visible: the placeholder when empty, the
        // list otherwise.
        v_empty_result.setInvisible(!isEmpty)
        rv_favorites.setInvisible(isEmpty)
    }

    /**
     * The toolbar arrow and the system back press lead to the same vm.onBackClick.
     */
    private fun initToolbar() {
        AppToolbar(
                ToolbarConfig(ToolbarHolder.FragmentHolder(this@FavoritesFragment)).apply {
                    title(R.string.navigation_favorite)
                    setBackButtonResourceId(R.drawable.ic_back_arrow)
                    setOnClickNavigationListener {
                        vm.onBackClick()
                    }
                }
        ).apply()
    }
}
