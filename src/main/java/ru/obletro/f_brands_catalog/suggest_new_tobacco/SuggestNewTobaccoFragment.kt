/*
 * Shows a form for suggesting a new tobacco. Every text edit, click, tag action and strength
 * choice is forwarded to SuggestNewTobaccoVM, and render rewrites the form from each
 * SuggestNewTobaccoState it receives. initVM must create the view model before getViewModels or
 * any listener runs. activityCreated sets up insets, views and listeners. The insets listener is
 * removed when the screen is hidden or its view destroyed, and installed again on show. Labels of
 * required fields are built by createSpanForRequiredField.
 */
package ru.obletro.f_brands_catalog.suggest_new_tobacco

import android.os.Bundle

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider

import kotlinx.android.synthetic.main.fragment_suggest_new_tobacco.view.*

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.afterTextChanged
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.f_brands_catalog.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class SuggestNewTobaccoFragment : CoreRenderFragment<SuggestNewTobaccoState>() {

    /**
     * Assigned only in initVM; getViewModels and every listener read it, so using them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: SuggestNewTobaccoVM

    override fun getLayoutId(): Int {
        return R.layout.fragment_suggest_new_tobacco
    }

    override fun createInjector(): FragmentInjector<*, *> {
        // The injector is built from the fragment's arguments and class; requireArguments throws
        // if the fragment was created without arguments.
        return ComponentProvider.fragmentComponentProvider(requireArguments(), this::class)
    }

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder {
        return requireView().loader
    }

    override fun getViewModels(): Array<CoreVM<*>> {
        return arrayOf(vm)
    }

    override fun initVM(savedInstanceState: Bundle?) {
        // Scoped to this fragment through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        vm = ViewModelProvider(this, vmFactory).get(SuggestNewTobaccoVM::class.java)
    }

    /**
     * Views are configured before listeners are attached, so maxTagsCount and the hints are
     * already set when callbacks start.
     */
    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initInsets()
        initViews()
        initListeners()
    }

    /**
     * Every bound field is overwritten on each call, so the screen shows only the latest state; a
     * counter of 42 is shown as "42".
     */
    override fun render(state: SuggestNewTobaccoState) {
        requireView().btn_add_to_catalog.isEnabled = state.isAddToCatalogButtonEnabled
        requireView().tv_brand_name.text = state.selectedBrand.name
        requireView().tv_tobacco_description_counter.text = state.descriptionCounter.toString()
        requireView().v_brands_tags_list.render(state.selectedBrandsTags)
        requireView().v_add_image.setImage(state.tobaccoImage)
    }

    override fun onDestroyView() {
        // The listener is cleared before super, while requireView still returns the view.
        requireView().v_root.clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * Paired with onShow: a hidden screen drops its insets listener, and showing it calls
     * initInsets again.
     */
    override fun onHide() {
        super.onHide()
        requireView().v_root.clearInsetsListener()
    }

    override fun onShow() {
        super.onShow()
        initInsets()
    }

    private fun initViews() {
        initToolbar()
        initInputs()
        initTextViews()
        requireView().v_brands_tags_list.maxTagsCount = MAX_SELECTED_ITEMS
        requireView().v_brands_tags_list_description.text =
            getString(R.string.suggest_tobacco_select_tags_description, MAX_SELECTED_ITEMS)
    }

    private fun initListeners() {
        // One registration per request key, for the brand, tags and image results.
        registerFragmentParentResult("request_select_brand")
        registerFragmentParentResult("request_select_tags")
        registerFragmentParentResult("request_select_image")
        requireView().et_tobacco_name.afterTextChanged {
            // Input is trimmed, so "  Mint " reaches the view model as "Mint" and whitespace-only
            // input arrives empty.
            vm.tobaccoNameChanged(it.toString().trim())
        }
        requireView().et_tobacco_description.afterTextChanged {
            vm.tobaccoDescriptionChanged(it.toString().trim())
        }
        requireView().v_add_image.setSafeOnClickListener {
            vm.onAddImageClicked()
        }
        requireView().cl_brand_name.setSafeOnClickListener {
            vm.onChangeBrandClick()
        }
        requireView().btn_add_to_catalog.setSafeOnClickListener {
            vm.onSuggestNewTobaccoClicked()
        }
        requireView().v_brands_tags_list.onAddNewTagClickAction = {
            vm.onAddNewTagClicked()
        }
        requireView().v_brands_tags_list.onTagClickAction = {
            vm.onTagClicked(it)
        }
        // All three radio ids are passed so that the view model itself maps checkedId to a
        // strength.
        requireView().rg_strength_tobacco.setOnCheckedChangeListener { _, checkedId ->
            vm.selectHardness(
                checkedId,
                requireView().rb_light.id,
                requireView().rb_medium.id,
                requireView().rb_strong.id
            )
        }
    }

    private fun initInsets() {
        // The top inset pads the root and the bottom inset pads the scroll view; the lambda then
        // returns the insets with top and bottom set to zero.
        requireView().v_root.doOnApplyWindowInsets { view, windowInsets ->
            view.updatePadding(top = windowInsets.systemWindowInsetTop)
            requireView().sv_root.updatePadding(
                bottom = windowInsets.systemWindowInsetBottom
            )
            windowInsets.updateSystemWindowInsets(top = 0, bottom = 0)
        }
    }

    private fun initToolbar() {
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.tobacco_add)
            setElevation(6)
            setBackButtonResourceId(R.drawable.ic_back_arrow)
            // The back arrow does not pop the fragment itself; closing is left to the view model.
            setOnClickNavigationListener {
                vm.onCloseClick()
            }
        }
        AppToolbar(config).apply()
    }

    private fun initInputs() {
        requireView().tv_brand_name_hint.text = createSpanForRequiredField(getString(R.string.tobacco_brand))

        // With the expanded hint disabled, the layout keeps its colored hint collapsed above the
        // field, while the edit text holds the plain hint.
        requireView().til_tobacco_name.setExpandedHintEnabled(false)
        requireView().et_tobacco_name.hint = getString(R.string.tobacco_name_input)
        requireView().til_tobacco_name.hint = createSpanForRequiredField(getString(R.string.tobacco_name_input))

        requireView().til_tobacco_description.setExpandedHintEnabled(false)
        requireView().et_tobacco_description.hint = getString(R.string.tobacco_description_input)
        requireView().til_tobacco_description.hint = createSpanForRequiredField(getString(R.string.tobacco_description_input))
    }

    private fun initTextViews() {
        requireView().tv_strength_tobacco_label.text = createSpanForRequiredField(getString(R.string.tobacco_strength_label))
        requireView().tv_tags_label.text = createSpanForRequiredField(getString(R.string.tobacco_tags_label))
    }

    /**
     * Produces the label text in one color, a space, then the hint_symbol string in a second
     * color.
     */
    private fun createSpanForRequiredField(text: String): CharSequence {
        return buildSpannedString {
            color(requireContext().color(R.color.mountain_mist)) {
                append(text)
            }
            append(" ")
            color(requireContext().color(R.color.radical_red)) {
                append(getString(R.string.hint_symbol))
            }
        }
    }
}
