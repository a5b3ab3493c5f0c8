/*
 * Preview screen for a mix, built on BaseMixFragment. It creates its view model and supplies a
 * tobacco list controller that routes description clicks to onTobaccoDescriptionClick. It
 * registers the result keys it handles and forwards publish clicks to the view model. Rendering
 * may hide the publish panel and then delegates to the base render.
 */
package ru.obletro.f_mix_details.mix_preview

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_mix_preview.*
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.makeGone
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.BaseMixFragment
import ru.obletro.f_mix_details.base.controllers.BaseMixTobaccoController
import ru.obletro.f_mix_details.base.view.toolbar.MixDetailsToolbarView

class MixPreviewFragment :
    BaseMixFragment<MixPreviewState, MixPreviewVM, MixTobaccoPreviewController.Holder>() {

    companion object {
        const val REQUEST_CONFIRM_EDIT = "request_confirm_edit"
    }

    override val mixTobaccoController: BaseMixTobaccoController<MixTobaccoPreviewController.Holder> =
        MixTobaccoPreviewController(::onTobaccoDescriptionClick)

    /**
     * The injector is built from the fragment arguments, or from an empty bundle when there are
     * none, together with this concrete class.
     */
    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider(
            arguments ?: Bundle.EMPTY,
            this::class,
        )

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(MixPreviewVM::class.java)
    }

    override fun getViewModels(): Array<MixPreviewVM> {
        return arrayOf(vm)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        super.activityCreated(savedInstanceState, wasRecreated)
        // The confirm-edit key is registered as this fragment's own result, while request_edit and
        // request_publish are registered as results from the parent. Listeners are attached after
        // the base setup has run.
        registerFragmentResult(REQUEST_CONFIRM_EDIT)
        registerFragmentParentResult("request_edit")
        registerFragmentParentResult("request_publish")
        initListeners()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the publish panel by the bottom system inset so its button sits clear of the system
        // bar.
        v_publish.updatePadding(bottom = insets.systemWindowInsetBottom)
        return super.onApplyWindowInsets(view, insets)
    }

    override fun render(state: MixPreviewState) {
        // Only a mix explicitly marked not private hides the panel; a null mixInfo leaves it
        // unchanged. The coordinator behavior is cleared before hiding, and nothing here makes the
        // panel visible again.
        if (state.mixInfo?.isPrivate == false) {
            ((v_publish.layoutParams) as CoordinatorLayout.LayoutParams)
                .setBehavior(null)
            v_publish.makeGone()
        }
        super.render(state)
        // Every render scrolls the list back to the first item.
        recycler.smoothScrollToPosition(0)
    }

    private fun initListeners() {
        btn_publish.setSafeOnClickListener { vm.onPublishClick() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mix_preview

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader

    override val toolbar: MixDetailsToolbarView get() = requireView().findViewById(R.id.toolbar)

    override val recyclerView: RecyclerView get() = recycler

    override val rootView: View get() = v_root
}
