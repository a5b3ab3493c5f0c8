/*
 * Runs the screen for editing a mix's name, description and image. It passes text edits and clicks
 * to MixDescriptionVM and redraws from each MixDescriptionState it renders. On start it first
 * restores the view model's saved state, then sets up insets, the toolbar, listeners, the
 * two-colour hint and the image card, and last fills the text fields from the injected route. It
 * registers for the "request_change_image" fragment result and reloads the picture in render
 * through actionIfChanged, keyed on the image value.
 */
package ru.obletro.f_create_mix.mix_description

import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_mix_description.*
import kotlinx.android.synthetic.main.fragment_mix_description.view.*
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.afterTextChanged
import ru.obletro.base_ui.extensions.initFocusedScrollListener
import ru.obletro.base_ui.navigation.fragment.MixDescriptionRoute
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.actionIfChanged
import ru.obletro.core_extensions.dpToPx
import ru.obletro.core_extensions.hideKeyboard
import ru.obletro.core_extensions.insents.applyInsetsVertical
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.domain.mixes.ImageFileType
import ru.obletro.domain.mixes.UserMixInfo
import ru.obletro.f_create_mix.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class MixDescriptionFragment : CoreRenderFragment<MixDescriptionState>() {

    /**
     * Supplies the name and description that showSavedMixInfo puts into the fields, so injection
     * must finish before activityCreated runs.
     */
    @Inject
    lateinit var route: MixDescriptionRoute
    private lateinit var vm: MixDescriptionVM

    /**
     * Shared by every image load: a failed load shows placeholder_info instead of the picture.
     */
    private val glideOptions = RequestOptions().error(R.drawable.placeholder_info)

    override fun getLayoutId(): Int {
        return R.layout.fragment_mix_description
    }

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder {
        return requireView().loader
    }

    override fun getViewModels(): Array<CoreVM<*>> {
        return arrayOf(vm)
    }

    override fun createInjector(): BaseFragmentInjector<*, *> {
        // Falls back to an empty bundle when the fragment was created without arguments.
        return ComponentProvider.fragmentComponentProvider
            .invoke(arguments ?: bundleOf(), this::class)
    }

    override fun initVM(savedInstanceState: Bundle?) {
        // vm is lateinit, so initVM must run before getViewModels or activityCreated read it.
        vm = ViewModelProvider(this, vmFactory).get(MixDescriptionVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        vm.restoreState(savedInstanceState)
        initInsets()
        initToolbar()
        initListeners()
        initColorizedHint()
        initMixAvatar()
        // Runs after initListeners, so the text watchers are already attached when these setText
        // calls happen and forward the route's values to the view model.
        showSavedMixInfo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super, so the view model writes its mixInfo into the same bundle the
        // fragment has already filled.
        vm.saveState(outState)
    }

    override fun onDestroyView() {
        // Undoes applyInsetsVertical from initInsets before the view is torn down.
        requireView().v_root.clearInsetsListener()
        super.onDestroyView()
    }

    override fun render(state: MixDescriptionState) {
        iv_image.actionIfChanged(state.mixInfo.mixImage) { renderMixImage(state.mixInfo) }
        btn_save.isEnabled = state.isSaveButtonEnabled
    }

    /**
     * Always reports the back press as consumed and lets the view model decide what back does.
     */
    override fun backPressHandled(): Boolean {
        onBackClicked()
        return true
    }

    private fun initInsets() {
        requireView().v_root.applyInsetsVertical()
    }

    private fun initListeners() {
        registerFragmentResult("request_change_image")
        mcv_image.setSafeOnClickListener {
            hideKeyboard()
            vm.onMixImageClick()
        }
        btn_save.setSafeOnClickListener {
            hideKeyboard()
            vm.onSaveMixClick()
        }
        et_description.initFocusedScrollListener()
        // setRawInputType changes only the type reported to the keyboard, not how the view lays
        // out its text.
        et_description.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Values are trimmed before they reach the view model, so " ab " counts as two characters
        // in the save check.
        et_name.afterTextChanged { vm.nameChanged(it.toString().trim()) }
        et_description.afterTextChanged { vm.descriptionChanged(it.toString().trim()) }
    }

    private fun initToolbar() {
        AppToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.mix_description_title)
            setBackButtonResourceId(R.drawable.ic_back_arrow)
            setOnClickNavigationListener { onBackClicked() }
        }).apply()
    }

    private fun onBackClicked() {
        hideKeyboard()
        vm.onBackClick()
    }

    // hint text in grey, its last character in red
    private fun initColorizedHint() {
        // Needs at least one character. For a string of length 5, grey covers indices 0 to 4 and
        // red covers only index 4.
        val hint = SpannableString(getString(R.string.mix_description_name))
        hint.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mountain_mist
                )
            ), 0, hint.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        hint.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.radical_red
                )
            ), hint.length - 1, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        til_name.hint = hint
    }

    private fun initMixAvatar() {
        requireView().mcv_image.apply {
            setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ru.obletro.base_ui.R.color.mine_shaft
                )
            )
            // Elevation is in pixels, so 6 dp becomes 18 px at density 3.
            elevation = 6.dpToPx.toFloat()
        }
    }

    private fun renderMixImage(userMixInfo: UserMixInfo) {
        if (userMixInfo.hasImage) {
            Glide.with(requireContext())
                .load(
                    when (val image = userMixInfo.mixImage!!) {
                        is ImageFileType.Remote -> image.url
                        is ImageFileType.Local -> image.file
                    }
                ).apply(glideOptions)
                .transform(CenterCrop())
                .into(requireView().iv_image)
        }
        // Runs even when there is no image, so clearing the image hides iv_image and shows
        // ll_add_image again.
        iv_image.isVisible = userMixInfo.hasImage
        ll_add_image.isGone = userMixInfo.hasImage
    }

    private fun showSavedMixInfo() {
        et_name.setText(route.mixInfo.mixName)
        et_description.setText(route.mixInfo.mixDescription)
    }
}
