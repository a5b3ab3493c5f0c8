/*
 * Runs the mix settings screen, which shows a list of tobaccos with editable amounts, an error
 * line and a next button. Amount edits in list items reach the view model through the controller's
 * callback. The view model updates its state and renders it back, and render refills the list and
 * sets the error and button state. Back, toolbar navigation and next hide the keyboard and pass
 * control to the view model. Saved instance state goes through the view model.
 */
package ru.obletro.f_create_mix.mix_settings

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_mix_settings.view.*
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.hideKeyboard
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.f_create_mix.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class MixSettingsFragment : CoreRenderFragment<MixSettingsState>() {

    private lateinit var vm: MixSettingsVM
    private val adapter = EasyAdapter()
    /**
     * Receives onAmountChanged as its callback, so an edit in a row reaches the view model with
     * that tobacco's id.
     */
    private val controller = MixSettingsController(::onAmountChanged)

    override fun getLayoutId(): Int = R.layout.fragment_mix_settings
    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun getViewModels(): Array<CoreVM<*>> {
        return arrayOf(vm)
    }

    override fun createInjector(): BaseFragmentInjector<*, *> {
        return ComponentProvider.fragmentComponentProvider
            .invoke(arguments ?: bundleOf(), this::class)
    }

    override fun initVM(savedInstanceState: Bundle?) {
        // vm is lateinit, so any method that uses it before this assignment throws.
        vm = ViewModelProvider(this, vmFactory)[MixSettingsVM::class.java]
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initInsets()
        initListeners()
        initRecycler()
        initToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on vm being assigned by this point, and the view model renders right after it
        // restores.
        vm.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveState(outState)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to let
        // the destroyed RecyclerView be released.
        requireView().rv_tobaccos.adapter = null
        requireView().v_root.clearInsetsListener()
        super.onDestroyView()
    }

    override fun backPressHandled(): Boolean {
        onBackClick()
        // Always claims the back press, so leaving the screen goes through the view model's
        // save-and-exit event.
        return true
    }

    override fun render(state: MixSettingsState) {
        // The items are rebuilt on every render, and a render follows each amount change.
        adapter.setItems(ItemList.create(state.tobaccos, controller))

        // Only the two error cases set the text. With NONE the view is hidden and keeps its old
        // text.
        requireView().tv_error.isVisible =
            when (state.inputError) {
                MixSettingsState.InputError.NULL_AMOUNT -> {
                    requireView().tv_error.text =
                        getString(R.string.mix_settings_error_null_amount)
                    true
                }
                MixSettingsState.InputError.WRONG_SUM -> {
                    requireView().tv_error.text =
                        getString(R.string.mix_settings_error_wrong_sum)
                    true
                }
                MixSettingsState.InputError.NONE -> false
            }
        requireView().btn_next.isEnabled = state.isNextButtonEnabled
    }

    private fun initInsets() {
        requireView().v_root.doOnApplyWindowInsets { _, insets ->
            requireView().nsv_content.updatePadding(
                bottom = insets.systemWindowInsetBottom
            )
            requireView().v_root.apply {
                updatePadding(top = insets.systemWindowInsetTop)
            }
            // Top and bottom insets are consumed here
            insets.updateSystemWindowInsets(top = 0, bottom = 0)
        }
    }

    private fun initListeners() {
        requireView().iv_help.setSafeOnClickListener {
            vm.onHelpClick()
        }

        requireView().btn_next.setSafeOnClickListener {
            hideKeyboard()
            vm.onNextClick()
        }
    }

    private fun initRecycler() {
        adapter.setFirstInvisibleItemEnabled(false)
        requireView().rv_tobaccos.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MixSettingsFragment.adapter
            // The list is reset on every edit, so item changes are not animated.
            itemAnimator = null
        }
    }

    private fun onBackClick() {
        hideKeyboard()
        vm.onBackClick()
    }

    private fun initToolbar() {
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.title(R.string.mix_settings_title)
        config.backButtonResourceId = R.drawable.ic_back_arrow
        // The toolbar arrow uses the same handler as the system back press.
        config.onClickNavigationListener = ::onBackClick
        AppToolbar(config).apply()
    }

    private fun onAmountChanged(tobaccoId: Long, amount: Int) {
        vm.onAmountChanged(tobaccoId, amount)
    }
}
