/*
 * Screen for suggesting a new brand to the catalog, with one name field and an add button. Data
 * flows one way: text edits send the trimmed name to the view model, and render applies the
 * returned state by toggling the button and the input error. The root view is padded by the system
 * window top and bottom insets. That insets listener is set on creation and on show, and removed
 * on hide and when the view is destroyed.
 */
package ru.obletro.f_brands_catalog.suggest_new_brand

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_suggest_new_brand.*
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.afterTextChanged
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.hideKeyboard
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.f_brands_catalog.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class SuggestNewBrandFragment : CoreRenderFragment<SuggestNewBrandState>() {

    override fun getLayoutId(): Int = R.layout.fragment_suggest_new_brand

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader

    private lateinit var vm: SuggestNewBrandVM

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    /**
     * The component is resolved from the fragment arguments and this class, so the fragment must
     * be created with arguments or requireArguments throws.
     */
    override fun createInjector(): FragmentInjector<*, *> {
        return ComponentProvider.fragmentComponentProvider.invoke(
            requireArguments(),
            this::class
        )
    }

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)[SuggestNewBrandVM::class.java]
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initToolbar()
        initInsets()
        initTextInput()
        initListeners()
    }

    override fun onShow() {
        super.onShow()
        initInsets()
    }

    override fun onHide() {
        super.onHide()
        // The insets listener is removed while the screen is hidden; onShow installs it again.
        v_root.clearInsetsListener()
    }

    override fun onDestroyView() {
        // Cleared before the base teardown, so no listener stays on the destroyed root view.
        v_root.clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * Called with each new state: the button is enabled only when the state allows it, and the
     * error is set or cleared to match needShowInputError.
     */
    override fun render(state: SuggestNewBrandState) {
        btn_add_to_catalog.isEnabled = state.isAddToCatalogButtonEnabled
        onShowInputTextError(state.needShowInputError)
    }

    private fun initInsets() {
        // Top and bottom system insets become the root's padding, while left and right padding
        // stay as they are.
        v_root.doOnApplyWindowInsets { view, insets ->
            view.setPadding(
                view.paddingLeft,
                insets.systemWindowInsetTop,
                view.paddingRight,
                insets.systemWindowInsetBottom,
            )
            // The returned insets have top and bottom zeroed, so child views do not apply them a
            // second time.
            insets.updateSystemWindowInsets(top = 0, bottom = 0)
        }
    }

    private fun initToolbar() {
        AppToolbar(
            config = ToolbarConfig(
                holder = ToolbarHolder.FragmentHolder(fragment = this)
            ).title(R.string.brands_suggest_brand)
                .setBackButtonResourceId(R.drawable.ic_cancel)
                .setOnClickNavigationListener {
                    // The navigation icon is set to a cancel drawable, and tapping it closes the
                    // screen through the view model.
                    vm.onCloseClick()
                }
        ).apply()
    }

    private fun initListeners() {
        et_brand_name.afterTextChanged {
            // Spaces are trimmed before the name reaches the view model, so "  AB " counts as two
            // characters.
            vm.nameChanged(it.toString().trim())
        }
        btn_add_to_catalog.setSafeOnClickListener {
            // The keyboard is hidden before the view model handles the add request.
            hideKeyboard()
            vm.onAddBrandClicked()
        }
    }

    private fun onShowInputTextError(needShowInputError: Boolean) {
        if (needShowInputError) {
            til_brand_name.error = getString(R.string.brands_has_already)
            // The activated flag follows the error, so any activated-state styling of the field
            // shows only while the error is set.
            et_brand_name.isActivated = true
        } else {
            til_brand_name.error = null
            et_brand_name.isActivated = false
        }
    }

    private fun initTextInput() {
        with(til_brand_name) {
            // Removes the error icon and keeps the hint collapsed above the field instead of
            // letting it expand into the field.
            this.errorIconDrawable = null
            this.isExpandedHintEnabled = false
        }
        with(et_brand_name) {
            // The edit text gets its own placeholder, separate from the colored hint set on the
            // layout below.
            hint = getString(R.string.brands_input_hint)
        }
        with(til_brand_name) {
            val colorImportant = requireContext().color(R.color.radical_red)
            val colorNotImportant = requireContext().color(R.color.mountain_mist)
            val descriptionText = getString(R.string.brands_description_name)

            // The last character (the required-field mark) is highlighted
            hint = SpannableString(descriptionText).apply {
                // Example: for a 10-character description, characters 0 to 8 get the muted color
                // and character 9 the highlight color. The text must be non-empty, or length - 1
                // would be negative.
                setSpan(
                    ForegroundColorSpan(colorNotImportant), 0, length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(colorImportant), length - 1, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
