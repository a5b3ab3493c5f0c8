/*
 * Shows one contest: a collapsing header with image, title and status, a send-mix button, and a
 * list made of an optional conditions header followed by mixes. activityCreated sets up the
 * transition, toolbar, app bar, insets, recycler and click listeners once the view exists, and
 * render then copies each ContestDetailsState onto those views and rebuilds the adapter items.
 * When the route carries shared elements, the enter transition is postponed until the Glide header
 * request calls back. The window-insets listener on v_root is attached while the screen is shown
 * and cleared in onHide and onDestroyView, and every onResume asks the view model to refresh the
 * contest.
 */
package ru.obletro.f_contests.contest_details

import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.marginBottom
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_contest_details.*

import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute
import ru.obletro.base_ui.util.AppBarTitleScrollHelper
import ru.obletro.base_ui.util.SimpleGlideRequestListener
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.actionIfChanged
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.core_extensions.makeGone
import ru.obletro.core_extensions.other.formatDate
import ru.obletro.core_extensions.updateMargins
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_contests.R
import ru.obletro.f_contests.controller.ContestMixesController
import ru.obletro.f_contests.controller.ContestMixesHeaderController
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class ContestDetailsFragment : CoreRenderFragment<ContestDetailsState>() {

    /**
     * Set in activityCreated from isDestroyedOnce(savedInstanceState); when true, both back paths
     * drop the shared-element enter transition before leaving.
     */
    private var cancelExitTransition: Boolean = false

    private lateinit var vm: ContestDetailsVM

    @Inject
    lateinit var route: ContestDetailsRoute

    private val adapter = EasyAdapter()
    private val headerController = ContestMixesHeaderController()
    private val mixesController = ContestMixesController(::onMixClick)
    /**
     * Holds btn_share, ab_layout, tv_title and tv_status, so it is created in initAppbarLayout and
     * set to null in onDestroyView together with the recycler adapter.
     */
    private var appBarScrollHelper: AppBarTitleScrollHelper? = null

    override fun getLayoutId() = R.layout.fragment_contest_details

    /**
     * Reads the lateinit vm, so initVM must have run before this is called.
     */
    override fun getViewModels() = arrayOf(vm)

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader

    /**
     * A fragment without arguments hands the provider Bundle.EMPTY instead of null.
     */
    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider.invoke(arguments ?: Bundle.EMPTY, this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(ContestDetailsVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        cancelExitTransition = isDestroyedOnce(savedInstanceState)
        // Runs before the other setup so the transition names are on iv_header, tv_title and
        // tv_status early.
        prepareTransition()
        registerFragmentResult("request_auth_to_participate")
        initToolbar()
        initAppbarLayout()
        initInsets()
        initRecycler()
        initListeners()
    }

    override fun onDestroyView() {
        appBarScrollHelper = null
        // The EasyAdapter is a field and outlives the view, so it is detached here and attached
        // again by initRecycler on the next view.
        rv_mixes.adapter = null
        v_root.clearInsetsListener()
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        // onHide cleared the v_root listener, so it has to be attached again each time the screen
        // is shown.
        initInsets()
    }

    override fun onResume() {
        super.onResume()
        vm.updateContestInfo()
    }

    override fun onHide() {
        super.onHide()
        v_root.clearInsetsListener()
    }

    override fun backPressHandled(): Boolean {
        clearBackTransitionIfNeeded()
        return super.backPressHandled()
    }

    override fun render(state: ContestDetailsState) {
        // The image is loaded only when the URL differs from the last one, and the !! needs
        // imageUrl to be non-null whenever it changes.
        iv_header.actionIfChanged(state.contestInfo.imageUrl) { url ->
            loadHeaderImage(url!!)
        }
        tv_title.text = state.contestInfo.name
        tv_status.text = if (state.contestInfo.isActive) {
            getString(R.string.contests_date_end, state.contestInfo.dateEnd.formatDate(true))
        } else {
            getString(R.string.contests_finished)
        }
        if (state.contestInfo.isActive) {
            btn_send_mix.isEnabled = state.contestInfo.canPublish
        } else {
            (v_send_mix.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
            v_send_mix.makeGone()
        }
        // The whole list is replaced on every render: with hasConditions false and three mixes the
        // adapter gets three mix items, and with it true a conditions header comes first, making
        // four.
        adapter.setItems(
            ItemList.create()
                .addIf(state.hasConditions, state.contestInfo.conditions, headerController)
                .addAll(state.mixesData, mixesController)
        )
    }

    private fun clearBackTransitionIfNeeded() {
        if (cancelExitTransition) {
            // In AndroidX fragments the shared-element return transition falls back to the enter
            // transition, so clearing it here skips the shared-element animation on the way back.
            setSharedElementEnterTransition(null)
        }
    }

    private fun prepareTransition() {
        // Only the top fragment with shared elements postpones; Glide's callback in
        // loadHeaderImage resumes it. The route must carry at least three shared-element names,
        // used in the order header image, title, status.
        if (isFragmentLastInBackStack() && route.transitionInfo.hasSharedElements) {
            postponeEnterTransition()
            val transition = TransitionSet().apply {
                addTransition(ChangeImageTransform())
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
            }
            setSharedElementEnterTransition(transition)
            iv_header.transitionName = route.transitionInfo.sharedElementsNames[0]
            tv_title.transitionName = route.transitionInfo.sharedElementsNames[1]
            tv_status.transitionName = route.transitionInfo.sharedElementsNames[2]
        }
    }

    private fun loadHeaderImage(headerImageUrl: String) {
        // dontAnimate and dontTransform keep Glide from changing the image itself, and
        // startPostponedEnterTransition is passed as both listener callbacks to
        // SimpleGlideRequestListener.
        Glide.with(this)
            .load(headerImageUrl)
            .dontAnimate()
            .apply(
                RequestOptions()
                    .error(R.drawable.placeholder_taste_or_mix)
                    .dontTransform()
            )
            .listener(
                SimpleGlideRequestListener(
                    ::startPostponedEnterTransition,
                    ::startPostponedEnterTransition
                )
            )
            .into(iv_header)
    }

    private fun initAppbarLayout() {
        // Status keeps bottom room for the title laid out over it
        if (ViewCompat.isLaidOut(tv_title) && !tv_title.isLayoutRequested) {
            tv_status.setPadding(
                tv_status.paddingLeft,
                tv_status.paddingTop,
                tv_status.paddingRight,
                tv_title.height + tv_title.marginBottom,
            )
        } else {
            tv_title.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the padding is set only on the first
                    // layout change.
                    v.removeOnLayoutChangeListener(this)
                    tv_status.setPadding(
                        tv_status.paddingLeft,
                        tv_status.paddingTop,
                        tv_status.paddingRight,
                        v.height + v.marginBottom,
                    )
                }
            })
        }

        appBarScrollHelper = AppBarTitleScrollHelper(
            btn_share,
            ab_layout,
            tv_title,
            tv_status
        )
    }

    private fun initInsets() {
        // Any inset listeners on the app bar and collapsing toolbar are cleared so that only
        // v_root applies insets, and only while this fragment is on top of the back stack.
        ab_layout.clearInsetsListener()
        collapsing_toolbar.clearInsetsListener()
        if (isFragmentLastInBackStack()) {
            v_root.doOnApplyWindowInsets { _, insets ->
                toolbar.updateMargins(insets.systemWindowInsetTop)
                v_send_mix.updatePadding(bottom = insets.systemWindowInsetBottom)
                rv_mixes.updatePadding(bottom = insets.systemWindowInsetBottom)
                // Checked again because the listener can fire after another fragment is pushed. On
                // top, the top and bottom insets are used up here and set to 0 for children;
                // otherwise the insets pass through unchanged.
                if (isFragmentLastInBackStack()) {
                    insets.updateSystemWindowInsets(
                        top = 0,
                        bottom = 0,
                    )
                } else {
                    insets
                }
            }
        }
    }

    private fun initListeners() {
        btn_share.setSafeOnClickListener { vm.onShareContestClick() }
        btn_send_mix.setSafeOnClickListener { vm.onSendMixClick() }
    }

    private fun initRecycler() {
        rv_mixes.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ContestDetailsFragment.adapter
        }
    }

    private fun initToolbar() {
        // The collapsing toolbar gets a blank title; the visible title is tv_title, driven by
        // AppBarTitleScrollHelper.
        collapsing_toolbar.title = " "
        val holder = ToolbarHolder.FragmentHolder(this)
        val config = ToolbarConfig(holder)
        config.setBackButtonResourceId(R.drawable.ic_back_arrow)
        config.setOnClickNavigationListener {
            vm.onBackClick()
            // Same clearing as in backPressHandled, so the toolbar back arrow and the system back
            // behave alike.
            clearBackTransitionIfNeeded()
        }
        AppToolbar(config).apply()
    }

    /**
     * Handed to ContestMixesController as a function reference when the field is created, so mix
     * clicks reach the view model from here.
     */
    private fun onMixClick(mix: MixInfo) {
        vm.onMixClick(mix)
    }
}
