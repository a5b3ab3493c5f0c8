/*
 * Shows the publication step, with the publish button and the choice of a destination. Its view
 * model is MixPublicationVM, built by the injected factory. activityCreated runs its setup in a
 * fixed order: it registers for the destination-selection result, applies vertical insets, sets up
 * the toolbar, attaches the click listeners and sets the static hint text. Each tap goes to one vm
 * method. render maps MixPublicationState onto the destination text, the terms and help
 * visibility, and the enabled state of the publish button and the destination field. onDestroyView
 * clears the insets listener.
 */
package ru.obletro.f_create_mix.mix_publication

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.LoadingView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.applyInsetsVertical
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.f_create_mix.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class MixPublicationFragment : CoreRenderFragment<MixPublicationState>() {
    override fun getLayoutId(): Int = R.layout.fragment_mix_publication

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder =
        requireView().findViewById<LoadingView>(R.id.loader)

    /**
     * vm is lateinit and set only in initVM, so calling this before initVM throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> {
        // A fragment with no arguments passes an empty Bundle instead of null.
        return ComponentProvider.fragmentComponentProvider(
            arguments ?: bundleOf(),
            this::class
        )
    }

    private lateinit var vm: MixPublicationVM

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)[MixPublicationVM::class.java]
    }

    override fun activityCreated(
        savedInstanceState: Bundle?,
        wasRecreated: Boolean
    ) {
        registerFragmentResult(REQUEST_SELECT_DESTINATION)
        initInsets()
        initToolbar()
        initListeners()
        initViews()
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView while requireView still returns the view.
        requireView().findViewById<FrameLayout>(R.id.v_root).clearInsetsListener()

        super.onDestroyView()
    }

    override fun render(state: MixPublicationState) {
        // selectedDestination is a var in another class, so the null check cannot smart-cast it,
        // and the ?. is still needed; when nothing is selected, the none string is shown.
        requireView().findViewById<TextView>(R.id.tv_destination).text =
            if (state.selectedDestination != null) {
                state.selectedDestination?.name
            } else {
                getString(R.string.mix_publication_destination_none)
            }

        // The terms button appears only when the selected destination has non-empty conditions.
        requireView().findViewById<TextView>(R.id.btn_terms).visibility =
            if (state.hasContestTerms) {
                View.VISIBLE
            } else {
                View.GONE
            }

        requireView().findViewById<ImageView>(R.id.iv_help).visibility =
            if (state.isDestinationSelected()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Publish is enabled only once a destination is chosen, and the destination field is
        // disabled when the list of destinations is empty.
        requireView().findViewById<MaterialButton>(R.id.btn_publish).isEnabled = state.isDestinationSelected()

        requireView().findViewById<TextView>(R.id.tv_destination).isEnabled = state.hasDestinations
    }

    private fun initInsets() {
        requireView().findViewById<FrameLayout>(R.id.v_root).applyInsetsVertical()
    }

    private fun initListeners() {
        with(requireView()) {
            findViewById<ImageView>(R.id.iv_help).setSafeOnClickListener {
                vm.onHelpClick()
            }

            findViewById<TextView>(R.id.btn_terms).setSafeOnClickListener {
                vm.onTermsClick()
            }

            findViewById<MaterialButton>(R.id.btn_publish).setSafeOnClickListener {
                vm.onPublishClick()
            }

            findViewById<TextView>(R.id.tv_destination).setSafeOnClickListener {
                vm.onDestinationClick()
            }
        }
    }

    private fun initToolbar() {
        // The config is built first and then applied by AppToolbar, and the close icon in place of
        // back calls vm.onBackClick.
        ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.mix_publication_title)
            setBackButtonResourceId(R.drawable.ic_close)
            setOnClickNavigationListener {
                vm.onBackClick()
            }
        }.also { AppToolbar(it).apply() }
    }

    private fun initViews() {
        with(requireView().findViewById<TextView>(R.id.tv_destination_title)) {
            // all but the last character in one color, the last one (the required-field mark) in another
            val spanText = SpannableString(getString(R.string.mix_publication_destination_hint)).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.mountain_mist
                        )
                    ),
                    0,
                    this.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.radical_red
                        )
                    ),
                    this.length - 1,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            this.text = spanText
        }
    }

    companion object {
        /**
         * This key is registered in activityCreated for the destination-selection result.
         */
        const val REQUEST_SELECT_DESTINATION = "request_select_destination"
    }
}
