/*
 * Shows one tobacco's details and rebuilds every view from each TobaccoDescriptionState passed to
 * render: the name, description, archived flag, brand tag, header image, favourite button and
 * mixer button. Every click and both back paths go to TobaccoDescriptionVM, which changes the
 * state and renders it again. Window insets are handled by one listener on the root. That listener
 * exists only while this fragment is last in the back stack. It is removed in onHide and
 * onDestroyView, and set again in onShow. During activity creation the fragment registers the
 * auth-required request key, so that result reaches the VM's parent listener.
 */
package ru.obletro.f_mix_details.tobacco_description

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.custom_views.TagView
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.AppBarTitleScrollHelper
import ru.obletro.base_ui.util.SimpleGlideRequestListener
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.core_extensions.updateMargins
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_mix_details.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class TobaccoDescriptionFragment : CoreRenderFragment<TobaccoDescriptionState>() {

  /**
   * Created in initAppbarLayout once the view exists, and set to null in onDestroyView so it does
   * not outlive the view.
   */
  private var appBarScrollHelper: AppBarTitleScrollHelper? = null
  /**
   * Set in initVM. getViewModels and every click listener read it, so initVM must run before them.
   */
  private lateinit var vm: TobaccoDescriptionVM

  override fun getLayoutId() = R.layout.fragment_tobacco_description

  override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

  /**
   * Reads vm, so this throws if it is called before initVM has assigned it.
   */
  override fun getViewModels() = arrayOf<CoreVM<*>>(vm)

  override fun initVM(savedInstanceState: Bundle?) {
    vm = ViewModelProvider(this, vmFactory).get(TobaccoDescriptionVM::class.java)
  }

  /**
   * The injector is looked up by this fragment's class and its arguments, or by an empty bundle
   * when there are no arguments.
   */
  override fun createInjector(): BaseFragmentInjector<*, *> =
    ComponentProvider.fragmentComponentProvider(arguments ?: Bundle.EMPTY, this::class)

  override fun activityCreated(
    savedInstanceState: Bundle?,
    wasRecreated: Boolean
  ) {
    super.activityCreated(savedInstanceState, wasRecreated)

    // This is the key the VM passes to onPaidContentClick and matches in handleResult.
    registerFragmentParentResult(TOBACCO_DESCRIPTION_AUTH_REQUIRED_REQUEST_KEY)

    // The views are set up after super has run. The app bar helper and insets come first, then the
    // click listeners, then the toolbar.
    initAppbarLayout()
    initInsets()
    initListeners()
    initToolbar()
  }

  /**
   * render runs again on every state change, such as mixer or favourite updates, so each call
   * rewrites all bound views.
   */
  override fun render(state: TobaccoDescriptionState) {
    initViews(state.tobaccoInfo)

    requireView().findViewById<MaterialButton>(R.id.btn_toggle_mixer).apply {
      // In the mixer, the button shows the remove label in persimmon; otherwise it shows the add
      // label in white.
      if (state.isInMixer) {
        setText(R.string.tobacco_remove_from_mixer)
        setTextColor(context.color(R.color.persimmon))
      } else {
        setText(R.string.tobacco_add_to_mixer)
        setTextColor(context.color(R.color.white))
      }
    }
  }

  /**
   * Drops the root insets listener before the base hide logic, so a hidden screen stops handling
   * insets until onShow sets it again.
   */
  override fun onHide() {
    requireView().findViewById<CoordinatorLayout>(R.id.v_root).clearInsetsListener()
    super.onHide()
  }

  override fun onShow() {
    super.onShow()
    initInsets()
  }

  /**
   * Removes any insets listeners on the app bar and the collapsing toolbar. This leaves the root
   * listener below as the only place insets are applied.
   */
  private fun initInsets() {
    requireView().findViewById<AppBarLayout>(R.id.ab_layout).clearInsetsListener()
    requireView().findViewById<CollapsingToolbarLayout>(R.id.cl_toolbar).clearInsetsListener()

    // When this fragment is not last in the back stack, no root listener is set, and insets reach
    // the children unchanged.
    if (isFragmentLastInBackStack()) {
      requireView().findViewById<CoordinatorLayout>(R.id.v_root).doOnApplyWindowInsets { _, insets ->
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
          .updateMargins(insets.systemWindowInsetTop)

        // keep the scroll content clear of the bottom "find" panel
        val scroll = requireView().findViewById<NestedScrollView>(R.id.v_scroll)
        // The scroll's bottom padding is the bottom inset plus the panel's measured height. For
        // example, an inset of 48 and a panel of 120 give padding 168.
        val oldHeightBottomView = requireView().findViewById<LinearLayout>(R.id.v_find).measuredHeight
        scroll.setPadding(
          scroll.paddingLeft,
          scroll.paddingTop,
          scroll.paddingRight,
          insets.systemWindowInsetBottom + oldHeightBottomView
        )

        // The panel itself is padded only by the bottom inset, which lifts its content above the
        // system bar.
        requireView().findViewById<LinearLayout>(R.id.v_find).apply {
          setPadding(paddingLeft, paddingTop, paddingRight, insets.systemWindowInsetBottom)
        }

        // While still last in the back stack, the top and bottom insets are returned as 0, so they
        // count as used here; otherwise the insets pass through unchanged.
        if (isFragmentLastInBackStack()) insets.updateSystemWindowInsets(top = 0, bottom = 0) else insets
      }
    }
  }

  /**
   * The listener is cleared and the helper dropped before super, while requireView can still
   * return the view.
   */
  override fun onDestroyView() {
    requireView().findViewById<CoordinatorLayout>(R.id.v_root).clearInsetsListener()
    appBarScrollHelper = null
    super.onDestroyView()
  }

  /**
   * Always reports the press as handled. The VM hands off its job and exits with a result.
   */
  override fun backPressHandled(): Boolean {
    vm.onBackClicked()
    return true
  }

  private fun initAppbarLayout() {
    val abLayout = requireView().findViewById<AppBarLayout>(R.id.ab_layout)
    val toolbarTitleTextView = requireView().findViewById<TextView>(R.id.tv_title)
    // Built on the app bar and the title view that initViews fills with the tobacco name.
    appBarScrollHelper = AppBarTitleScrollHelper(null, abLayout, toolbarTitleTextView)
  }

  private fun initViews(tobaccoInfo: TobaccoInfo) {
    requireView().findViewById<TextView>(R.id.tv_title).text = tobaccoInfo.name
    requireView().findViewById<TextView>(R.id.tv_description).text = tobaccoInfo.description
    requireView().findViewById<AppCompatTextView>(R.id.tv_archived).isVisible = tobaccoInfo.isArchived
    requireView().findViewById<TagView>(R.id.tag_brand_name).setText(tobaccoInfo.brandName)

    renderSaveToMyTobaccos(tobaccoInfo.isFavorite)

    // The image loads with no animation and shows placeholder_info if the load fails. The listener
    // starts the postponed enter transition whether the load succeeds or fails.
    Glide.with(this)
      .load(tobaccoInfo.imageUrl)
      .dontAnimate()
      .apply(
        RequestOptions()
          .error(R.drawable.placeholder_info)
      )
      .listener(
        SimpleGlideRequestListener(
          loadFailed = ::startPostponedEnterTransition,
          loadSuccess = ::startPostponedEnterTransition
        )
      )
      .into(requireView().findViewById<AppCompatImageView>(R.id.iv_header))

    // Also called right away, so the transition does not wait for the image load to finish.
    startPostponedEnterTransition()
  }

  private fun initListeners() {
    // Each button only forwards to the VM; any change in the view comes back through render.
    requireView().findViewById<AppCompatTextView>(R.id.btn_save_to_my_tobaccos).setSafeOnClickListener {
      vm.onSaveToMyTobaccosClicked()
    }
    requireView().findViewById<MaterialButton>(R.id.btn_toggle_mixer).setSafeOnClickListener {
      vm.onToggleMixerClicked()
    }
    requireView().findViewById<MaterialButton>(R.id.btn_find).setSafeOnClickListener {
      vm.onFindClicked()
    }
  }

  private fun initToolbar() {
    // The collapsing layout gets a single-space title, and the visible name is set on tv_title in
    // initViews.
    requireView().findViewById<CollapsingToolbarLayout>(R.id.cl_toolbar).title = " "
    AppToolbar(
      ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
        // The toolbar's back arrow goes through vm.onBackClicked, the same path as the system back
        // in backPressHandled.
        backButtonResourceId = R.drawable.ic_back_arrow
        onClickNavigationListener = {
          vm.onBackClicked()
        }
      }
    ).apply()
  }

  /**
   * A favourite shows the broken-heart icon, persimmon tint and text, and the dislike label.
   * Otherwise it shows a white heart, white text and the like label.
   */
  private fun renderSaveToMyTobaccos(isFavorite: Boolean) {
    if (isFavorite) {
      requireView().findViewById<AppCompatTextView>(R.id.btn_save_to_my_tobaccos)
        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_broken, 0, 0, 0)
      TextViewCompat.setCompoundDrawableTintList(
        requireView().findViewById(R.id.btn_save_to_my_tobaccos),
        ColorStateList.valueOf(requireContext().color(R.color.persimmon))
      )
      requireView().findViewById<AppCompatTextView>(R.id.btn_save_to_my_tobaccos)
        .setTextColor(requireContext().color(R.color.persimmon))
      requireView().findViewById<AppCompatTextView>(R.id.btn_save_to_my_tobaccos)
        .text = getString(R.string.tobacco_dislike)
    } else {
      requireView().findViewById<AppCompatTextView>(R.id.btn_save_to_my_tobaccos)
        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart, 0, 0, 0)
      TextViewCompat.setCompoundDrawableTintList(
        requireView().findViewById(R.id.btn_save_to_my_tobaccos),
        ColorStateList.valueOf(requireContext().color(R.color.white))
      )
      requireView().findViewById<AppCompatTextView>(R.id.btn_save_to_my_tobaccos).setTextColor(requireContext().color(R.color.white))
      requireView().findViewById<AppCompatTextView>(R.id.btn_save_to_my_tobaccos).text =
        getString(R.string.tobacco_like)
    }
  }
}
