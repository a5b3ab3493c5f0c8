/*
 * Shows one mix compilation screen: a header image, a title and a generated-content tag, filled in
 * from MixesCompilationState, with the mixes list placed in the f_mixes_content container.
 * activityCreated runs the setup in order. It records whether the fragment was recreated, prepares
 * a shared-element enter transition that stays postponed until the header image finishes loading,
 * then sets up the toolbar, the app bar scroll helper, insets, the tag's margin under the title
 * and the share button. The cancelExitTransition flag is set once at creation and decides whether
 * back navigation drops the shared-element transition. The window insets listener on v_root is
 * attached when the screen is shown and removed when it is hidden or its view is destroyed.
 */
package ru.obletro.f_mixes_compilation

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_mixes_compilation.*

import ru.obletro.base.utils.EventObserver
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.AppBarTitleScrollHelper
import ru.obletro.base_ui.util.SimpleGlideRequestListener
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.actionIfChanged
import ru.obletro.core_extensions.getDpToPx
import ru.obletro.core_extensions.updateMargins
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class MixesCompilationFragment :
    CoreRenderFragment<MixesCompilationState>(),
    FragmentContainer {

    @Inject
    lateinit var route: MixesCompilationRoute

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_mixes_compilation

    private lateinit var vm: MixesCompilationVM

    override fun getViewModels(): Array<MixesCompilationVM> = arrayOf(vm)

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    private var cancelExitTransition = false
    private var appBarScrollHelper: AppBarTitleScrollHelper? = null

    override fun getFragmentContainerId(): Int = R.id.f_mixes_content

    /**
     * The injector is built from the fragment arguments, or from an empty bundle when there are
     * none, together with this fragment's class.
     */
    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider.invoke(
            arguments ?: Bundle.EMPTY,
            this::class,
        )

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)[MixesCompilationVM::class.java]
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // When this is true, both back paths clear the shared-element transition through
        // clearBackTransitionIfNeeded.
        cancelExitTransition = isDestroyedOnce(savedInstanceState)
        prepareTransition()
        clearTransitionOnThrowable()
        initToolbar()
        initAppbarLayout()
        initInsets()
        initViews()
        initListeners()
        // The list is opened only on a fresh start, so a restored state does not open a second
        // one.
        if (savedInstanceState == null) {
            vm.openMixesListFragment()
        }
    }

    override fun backPressHandled(): Boolean {
        // The transition is cleared before the base class handles the back press.
        clearBackTransitionIfNeeded()
        return super.backPressHandled()
    }

    override fun onDestroyView() {
        // Drops the helper, which holds references to this view's toolbar widgets.
        appBarScrollHelper = null
        v_root.clearInsetsListener()
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        // The listener is attached again because onHide removed it.
        initInsets()
    }

    override fun onHide() {
        super.onHide()
        v_root.clearInsetsListener()
    }

    override fun render(state: MixesCompilationState) {
        // The URL must be non-null when this block runs, because of the `!!` below.
        iv_header.actionIfChanged(state.compilationInfo.imageUrl) {
            loadHeaderImage(it!!)
        }
        tv_title.text = state.compilationInfo.name
        tag_neurowork.isVisible = state.compilationInfo.isGenerated
    }

    private fun clearTransitionOnThrowable() {
        // Only a true event clears the enter transition, so later navigation to this screen is not
        // animated from shared elements.
        vm.clearTransactionOnErrorEvent.observe(viewLifecycleOwner, EventObserver { showErrorLoader ->
            if (showErrorLoader) {
                sharedElementEnterTransition = null
            }
        })
    }

    private fun prepareTransition() {
        // Only the top fragment whose route carries shared elements postpones its entry.
        // loadHeaderImage later resumes it.
        if (isFragmentLastInBackStack() && route.transitionInfo.hasSharedElements) {
            postponeEnterTransition()
            sharedElementEnterTransition = TransitionSet().apply {
                addTransition(ChangeImageTransform())
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
            }
            // The names are read by position, header first and then title, so the route must
            // supply at least two names.
            iv_header.transitionName = route.transitionInfo.sharedElementsNames[0]
            tv_title.transitionName = route.transitionInfo.sharedElementsNames[1]
        }
    }

    private fun loadHeaderImage(headerImageUrl: String) {
        // Both callbacks start the postponed transition. On a failed load the placeholder is shown
        // and the screen still appears instead of staying postponed.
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
                    loadSuccess = ::startPostponedEnterTransition,
                    loadFailed = ::startPostponedEnterTransition,
                )
            )
            .into(iv_header)
    }

    private fun initAppbarLayout() {
        appBarScrollHelper = AppBarTitleScrollHelper(
            actionButton = btn_share,
            appBar = ab_layout,
            tvTitle = tv_title,
            firstSubtitle = tag_neurowork,
        )
    }

    private fun initListeners() {
        btn_share.setSafeOnClickListener {
            vm.onShareCompilationClick()
        }
    }

    private fun initInsets() {
        // Any listeners left on the app bar and the collapsing toolbar are removed before the root
        // listener is set.
        ab_layout.clearInsetsListener()
        collapsing_toolbar.clearInsetsListener()
        if (isFragmentLastInBackStack()) {
            // The top inset becomes the toolbar's margin. While this fragment is still on top, the
            // inset is passed on with top set to 0 so children do not apply it again. The back
            // stack is checked again inside because the listener fires later.
            v_root.doOnApplyWindowInsets { _, insets ->
                toolbar.updateMargins(insets.systemWindowInsetTop)
                if (isFragmentLastInBackStack()) insets.updateSystemWindowInsets(top = 0)
                else insets
            }
        }
    }

    private fun initToolbar() {
        // A single space keeps the collapsing toolbar from drawing a title of its own, so tv_title
        // is the visible title.
        collapsing_toolbar.title = " "
        val holder = ToolbarHolder.FragmentHolder(this)
        val config = ToolbarConfig(holder).apply {
            setBackButtonResourceId(R.drawable.ic_back_arrow)
            setOnClickNavigationListener {
                vm.onBackClick()
                // The enter transition is cleared after the view model handles the back click, the
                // same as backPressHandled does.
                clearBackTransitionIfNeeded()
            }
        }
        AppToolbar(config).apply()
    }

    private fun initViews() {
        // If the title is already measured, the tag is placed below it right away. For example,
        // with a 120 px title and 18 dp equal to 36 px, the top margin becomes 156 px. Otherwise
        // the code waits for the first layout.
        if (tv_title.run { ViewCompat.isLaidOut(this) && !isLayoutRequested }) {
            tag_neurowork.updateMargins(top = tv_title.measuredHeight + getDpToPx(18))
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
                    // The listener removes itself, so the margin is set only once.
                    v.removeOnLayoutChangeListener(this)
                    tag_neurowork.updateMargins(top = v.measuredHeight + getDpToPx(18))
                }
            })
        }
    }

    private fun clearBackTransitionIfNeeded() {
        // Set in activityCreated and never changed afterwards.
        if(cancelExitTransition) {
            sharedElementEnterTransition = null
        }
    }
}
