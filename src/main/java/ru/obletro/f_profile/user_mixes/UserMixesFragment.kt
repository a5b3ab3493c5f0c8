/*
 * Shows the user's own mixes as a swipeable list built on the shared mixes-list fragment, and
 * forwards clicks, swipes, create and back actions to UserMixesVM. The overridden hooks give the
 * base class the view model, the injector, the recycler setup and the item list built from each
 * rendered state. Window insets are attached in activityCreated and onShow and detached in onHide
 * and onDestroyView, so the listeners exist only while the fragment is shown.
 */
package ru.obletro.f_profile.user_mixes

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_user_mixes.*
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.recycler.animator.FallDownItemAnimator
import ru.obletro.base_ui.swipe_helper.DataItemSwipeHelper
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.cf_mixes_list.base.fragment.BaseMixesListFragment
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListState
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.setInvisible
import ru.obletro.core_extensions.insents.applyInsetBottom
import ru.obletro.core_extensions.insents.applyInsetTop
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.other.VibratorUtils
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.f_profile.R
import ru.obletro.f_profile.user_mixes.controller.UserMixesController
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class UserMixesFragment : BaseMixesListFragment<UserMixesState, UserMixesVM>() {

    /**
     * Item clicks from the controller go to onMixClick, which passes only the mix's MixInfo on to
     * the view model.
     */
    private val userMixesController = UserMixesController(this::onMixClick)

    /**
     * Receives the id of the swiped mix and passes it unchanged to vm.onUserMixRemoved.
     */
    private val onUserMixRemovedListener: (Long) -> Unit = { vm.onUserMixRemoved(mixId = it) }

    private val onVibrateListener: () -> Unit = { VibratorUtils.vibrateOnceWeak(context) }

    override val recyclerView: RecyclerView get() = rv_mixes

    override fun getLayoutId(): Int = R.layout.fragment_user_mixes

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(UserMixesVM::class.java)
    }

    override fun createInjector(): FragmentInjector<*, *> {
        // A null arguments bundle is replaced with an empty one, so the component provider always
        // receives a Bundle.
        return ComponentProvider.fragmentComponentProvider(arguments ?: bundleOf(), this::class)
    }

    override fun initRecycler() {
        super.initRecycler()
        rv_mixes.itemAnimator = FallDownItemAnimator()
        // Swiping an item removes the mix, with a short vibration
        ItemTouchHelper(
            DataItemSwipeHelper(
                onUserMixRemovedListener,
                onVibrateListener
            )
        ).attachToRecyclerView(rv_mixes)
    }

    override fun createRecyclerItemList(state: BaseMixesListState): ItemList {
        // Each render rebuilds the items from state.mixesData, so any removal or restore made in
        // that list shows on the next render.
        return ItemList.create(state.mixesData, userMixesController)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        super.activityCreated(savedInstanceState, wasRecreated)
        initInsets()
        initListeners()
        initToolbar()
    }

    override fun render(state: UserMixesState) {
        // The create icon is shown only when there is at least one mix; a null or empty list hides
        // it. The empty-state view is toggled separately, from isEmptyData.
        iv_create.visibility = if (state.mixesData.isNullOrEmpty()) View.GONE else View.VISIBLE
        renderEmptyState(state.isEmptyData)
        super.render(state)
    }

    override fun onShow() {
        super.onShow()
        // Insets are applied again on every show, because onHide cleared the listeners.
        initInsets()
    }

    override fun onHide() {
        super.onHide()
        v_root.clearInsetsListener()
        rv_mixes.clearInsetsListener()
    }

    override fun onDestroyView() {
        // The listeners are cleared before super.onDestroyView, while the synthetic views can
        // still be looked up.
        v_root.clearInsetsListener()
        rv_mixes.clearInsetsListener()
        super.onDestroyView()
    }

    override fun backPressHandled(): Boolean {
        vm.onBackClick()
        // Always reports the back press as handled and leaves navigation to vm.onBackClick.
        return true
    }

    private fun initInsets() {
        // Insets are applied only when this fragment is last in the back stack, so a fragment
        // covered by another does not take them.
        if (isFragmentLastInBackStack()) {
            v_root.applyInsetTop()
            rv_mixes.applyInsetBottom()
        }
    }

    private fun initListeners() {
        // Both create controls start creation through the same view-model call.
        iv_create.setSafeOnClickListener { vm.onCreateClick() }
        btn_create.setSafeOnClickListener { vm.onCreateClick() }
    }

    private fun renderEmptyState(state: Boolean) {
        // The empty view and the list are toggled in opposite ways: true shows the empty view and
        // hides the list.
        v_empty_result.setInvisible(!state)
        rv_mixes.setInvisible(state)
    }

    private fun initToolbar() {
        val toolbarHolder = ToolbarHolder.FragmentHolder(this)
        val config = ToolbarConfig(toolbarHolder)
        config.title(R.string.user_mixes_title)
        config.setBackButtonResourceId(R.drawable.ic_back_arrow)
        // Toolbar navigation and the system back press both end in vm.onBackClick.
        config.setOnClickNavigationListener { vm.onBackClick() }
        AppToolbar(config).apply()
    }

    fun onMixClick(mixData: MixListItemData) {
        vm.onMixClick(mixData.mixInfo)
    }
}
