/*
 * Shows the user's saved tobaccos as a list with a row of filters above it, plus a mixer button
 * that shows a counter. The view model is obtained in initVM, and then activityCreated sets up
 * insets, the mixer click, the recycler and the toolbar. Each call to render rebuilds the
 * adapter's whole item list from UserTobaccosState. Item clicks, filter clicks, swipe removal,
 * back and mixer presses are all passed straight to the view model. The insets listener is cleared
 * both when the fragment is hidden and when its view is destroyed.
 */
package ru.obletro.f_user_tobaccos

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_user_tobaccos.*
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.recycler.animator.FallDownItemAnimator
import ru.obletro.base_ui.swipe_helper.DataItemSwipeHelper
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.core_extensions.other.VibratorUtils
import ru.obletro.core_extensions.ui.FloatingBottomBehavior
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_user_tobaccos.controller.TobaccoFilterListController
import ru.obletro.f_user_tobaccos.controller.UserTobaccoController
import ru.obletro.f_user_tobaccos.data.TobaccoFilterType
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class UserTobaccosFragment : CoreRenderFragment<UserTobaccosState>() {

    private val adapter = EasyAdapter()

    private val brandsController = TobaccoFilterListController(::onTobaccoFilterClick)
    private val tobaccosController = UserTobaccoController(::onUserTobaccoClick, ::onTobaccoDescriptionClick)
    /**
     * The lambda reads vm only when it is called, so it can be built at construction time even
     * though vm is assigned later, in initVM.
     */
    private val onUserTobaccoRemoved = { userTobaccoId: Long -> vm.onUserTobaccoRemoved(userTobaccoId) }
    private val onVibrate = { VibratorUtils.vibrateOnceWeak(context) }

    private lateinit var vm: UserTobaccosVM

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder {
        return v_loading
    }

    override fun getLayoutId() = R.layout.fragment_user_tobaccos

    override fun getViewModels() = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> {
        return ComponentProvider.fragmentComponentProvider(bundleOf(), this::class)
    }

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(UserTobaccosVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        registerFragmentParentResult("request_show_mixes")

        initInsets()
        initListeners()
        initRecycler()
        initToolbar()
    }

    override fun onHide() {
        v_root.clearInsetsListener()
        super.onHide()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view, so it is detached here to keep it
        // from holding the old RecyclerView.
        rv_user_tobaccos.adapter = null
        v_root.clearInsetsListener()
        super.onDestroyView()
    }

    override fun backPressHandled(): Boolean {
        vm.onBackClick()
        // This always returns true, so the press is treated as handled and the view model decides
        // where to navigate.
        return true
    }

    override fun render(state: UserTobaccosState) {
        v_empty.visibility = if (state.isEmptyViewVisible()) View.VISIBLE else View.GONE
        renderMixerButton(state.tobaccosInMixerCount)

        // The filter row is added only when the empty view is hidden, so an empty state shows
        // v_empty without any filters. The filtered tobaccos are always appended after it.
        adapter.setItems(ItemList.create()
            .addIf(!state.isEmptyViewVisible(), state.tobaccosFilters, brandsController)
            .addAll(state.filteredUserTobaccosData, tobaccosController)
        )
    }

    private fun renderMixerButton(tobaccosCount: Int) {
        btn_mixer.setCounter(tobaccosCount)

        // Every render slides v_mixer back to a translationY of 0 and asks its behavior to show
        // it. This brings the button back after each state update, even if it had been moved away.
        v_mixer
            .animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .translationY(0f)
            .start()

        ((v_mixer.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? FloatingBottomBehavior)
            ?.setViewVisible()
    }

    private fun initInsets() {
        // Insets are handled only when this fragment is last in the back stack.
        if (isFragmentLastInBackStack()) {
            // The top inset becomes the root's top padding, and the bottom inset becomes the
            // bottom padding of the list and of the mixer container.
            v_root.doOnApplyWindowInsets { view, windowInsetsCompat ->
                view.setPadding(
                    view.paddingLeft,
                    windowInsetsCompat.systemWindowInsetTop,
                    view.paddingRight,
                    view.paddingBottom
                )
                rv_user_tobaccos.setPadding(
                    rv_user_tobaccos.paddingLeft,
                    rv_user_tobaccos.paddingTop,
                    rv_user_tobaccos.paddingRight,
                    windowInsetsCompat.systemWindowInsetBottom
                )
                v_mixer.setPadding(
                    v_mixer.paddingLeft,
                    v_mixer.paddingTop,
                    v_mixer.paddingRight,
                    windowInsetsCompat.systemWindowInsetBottom
                )

                // Top and bottom are zeroed in the returned insets because they are already
                // applied as padding above.
                return@doOnApplyWindowInsets windowInsetsCompat.updateSystemWindowInsets(top = 0, bottom = 0)
            }
        }
    }

    private fun initListeners() {
        btn_mixer.setSafeOnClickListener { vm.onMixerClick() }
    }

    private fun initRecycler() {
        with(rv_user_tobaccos) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@UserTobaccosFragment.adapter
            itemAnimator = FallDownItemAnimator()

            // Swiping a row passes its id to the view model for removal and triggers a weak
            // vibration through onVibrate.
            ItemTouchHelper(
                DataItemSwipeHelper(onUserTobaccoRemoved, onVibrate)
            ).attachToRecyclerView(this)
        }
    }

    private fun initToolbar() {
        AppToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.user_tobaccos_title)
            setBackButtonResourceId(R.drawable.ic_back_arrow)
            // The toolbar's navigation icon and the system back press both lead to vm.onBackClick.
            setOnClickNavigationListener { vm.onBackClick() }
        }).apply()
    }

    /**
     * This is called by UserTobaccoController when a row is clicked and only forwards the
     * TobaccoInfo to the view model.
     */
    internal fun onUserTobaccoClick(tobaccoInfo: TobaccoInfo) {
        vm.onUserTobaccoClick(tobaccoInfo)
    }

    internal fun onTobaccoDescriptionClick(tobaccoInfo: TobaccoInfo) {
        vm.onTobaccoDescriptionClick(tobaccoInfo)
    }

    /**
     * This is called by TobaccoFilterListController, and the view model works out the new filtered
     * list that render will show.
     */
    internal fun onTobaccoFilterClick(filter: TobaccoFilterType) {
        vm.onTobaccoFilterClick(filter)
    }
}
