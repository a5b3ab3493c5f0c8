/*
 * Shows the payment-success screen, where the continue button and system back both end up in the
 * view model's onBackClicked. The injector is built from the fragment arguments, or Bundle.EMPTY
 * when there are none, and the view model is created in initVM. After the activity is created, the
 * root gets window-inset padding and the continue button gets its styling and click handler. The
 * root's inset listener is cleared in onDestroyView before the superclass runs.
 */
package ru.obletro.f_payment.payment_success

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.dpToPx
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.f_payment.R

/**
 * Shared by the button's corner rounding and its ripple mask, so both outlines use the same
 * radius.
 */
private const val BUTTON_CORNER_RADIUS = 26

class PaymentSuccessFragment :
    CoreRenderFragment<PaymentSuccessState>() {

    override fun getLayoutId(): Int = R.layout.fragment_payment_success

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider.invoke(arguments ?: Bundle.EMPTY, this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)[PaymentSuccessVM::class.java]
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initInsetsListener()
        initContinueButton()
    }

    override fun onDestroyView() {
        requireView().findViewById<LinearLayout>(R.id.v_root).clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * Always returns true after delegating, so system back does the same as the continue button.
     */
    override fun backPressHandled(): Boolean {
        vm.onBackClicked()
        return true
    }

    private fun initInsetsListener() {
        requireView().findViewById<LinearLayout>(R.id.v_root).doOnApplyWindowInsets { view, insets ->
            with(insets) {
                // Keeps the horizontal padding and sets the vertical padding from the system bars;
                // for example, a 24 px status bar and a 48 px navigation bar give top padding 24
                // and bottom padding 48.
                view.setPadding(
                    view.paddingLeft,
                    systemWindowInsetTop,
                    view.paddingRight,
                    systemWindowInsetBottom
                )
                // The top fragment consumes the vertical insets so nothing below pads them again
                if (isFragmentLastInBackStack()) {
                    updateSystemWindowInsets(top = 0, bottom = 0)
                } else {
                    // Otherwise the insets are returned unchanged, so later views still receive
                    // them.
                    this
                }
            }
        }
    }

    private fun initContinueButton() {
        val btn = requireView().findViewById<TextView>(R.id.btn_continue)
        btn.roundAllCorners(BUTTON_CORNER_RADIUS)
        // The button's current background becomes the ripple's content, and the radius is
        // converted from dp to pixels to match the rounded corners.
        val rippleDrawable =
            createRoundedRippleDrawable(
                requireContext().color(R.color.black_25),
                BUTTON_CORNER_RADIUS.dpToPx,
                btn.background
            )
        btn.background = rippleDrawable
        btn.setSafeOnClickListener { vm.onBackClicked() }
    }

    /**
     * Assigned in initVM, and reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: PaymentSuccessVM
}
