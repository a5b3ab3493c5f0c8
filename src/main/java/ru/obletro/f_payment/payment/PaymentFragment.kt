/*
 * Shows a payment screen with a horizontal, page-snapping carousel of subscription options, page
 * indicators, and buttons that forward clicks to the view model. The view model is obtained in
 * initVM and then used by the back handler and every listener. activityCreated registers a
 * fragment result key, then sets up insets, listeners, the list and view styling in that order.
 * Each render replaces the adapter's items with the state's subscription list and sets the
 * indicator count to its size. When scrolling settles, the current position goes to both the
 * indicators and the view model as the selected option.
 */
package ru.obletro.f_payment.payment

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.fragment_payment.*

import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.getCurrentItemPosition
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.extensions.setProVersionStyledTextGradient
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.recycler.CarouselItemDecoration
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
import ru.obletro.f_payment.payment.controller.SubscriptionSkuDetailsController

class PaymentFragment : CoreRenderFragment<PaymentState>() {
    companion object {

        /**
         * Key passed to registerFragmentResult when the view is set up.
         */
        private const val REQUEST_AUTH_TO_TRY_FUNCTION = "request_auth_to_try_function"
    }

    lateinit var vm: PaymentVM

    private val adapter = EasyAdapter()
    private val controller = SubscriptionSkuDetailsController()
    private val snapHelper = PagerSnapHelper()

    override fun getLayoutId(): Int = R.layout.fragment_payment

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun getViewModels(): Array<out CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> = ComponentProvider.fragmentComponentProvider.invoke(
        arguments ?: Bundle.EMPTY,
        this::class,
    )

    override fun initVM(savedInstanceState: Bundle?) {
        // ViewModelProvider scopes the view model to this fragment, so a recreated view gets the
        // same PaymentVM instead of a new one.
        ViewModelProvider(this, vmFactory).get(PaymentVM::class.java)
            .apply { vm = this }
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        registerFragmentResult(REQUEST_AUTH_TO_TRY_FUNCTION)
        initInsetsListener()
        initListeners()
        initRecycler()
        initViews()
    }

    override fun onDestroyView() {
        // The scroll listener, adapter and insets listener are detached here, so the destroyed
        // view keeps no references to the adapter or to the listener that captures the view model.
        rv_subscriptions.clearOnScrollListeners()
        rv_subscriptions.adapter = null
        v_root.clearInsetsListener()
        super.onDestroyView()
    }

    override fun backPressHandled(): Boolean {
        vm.onBackClicked()
        // Returning true means this fragment always consumes the back press, and closing is left
        // to onBackClicked.
        return true
    }

    override fun render(state: PaymentState) {
        // The whole item list is rebuilt on every render, and because initRecycler turns off the
        // item animator, the changes appear without animation.
        adapter.setItems(
            ItemList.create()
                .addAll(state.subscriptionsList, controller),
        )

        v_indicators.indicatorsCount = state.subscriptionsList.size
    }

    private fun initInsetsListener() {
        // The root view takes the top and bottom system insets as its padding.
        v_root.doOnApplyWindowInsets { view, insets ->
            view.updatePadding(
                top = insets.systemWindowInsetTop,
                bottom = insets.systemWindowInsetBottom,
            )

            // Only when this fragment is last in the back stack are the returned insets given zero
            // top and bottom; otherwise they are returned unchanged.
            if (isFragmentLastInBackStack()) {
                insets.updateSystemWindowInsets(top = 0, bottom = 0)
            } else {
                insets
            }
        }
    }

    private fun initListeners() {
        btn_close.setSafeOnClickListener { vm.onBackClicked() }
        btn_subscribe.setSafeOnClickListener { vm.onSubscribeClicked() }
        btn_privacy_policy.setSafeOnClickListener { vm.onPrivacyPolicyClicked() }
        btn_agreement.setSafeOnClickListener { vm.onAgreementClicked() }
    }

    private fun initRecycler() {
        rv_subscriptions.let { rv ->
            rv.layoutManager = LinearLayoutManager(
                rv.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            rv.adapter = adapter
            rv.itemAnimator = null
            // With the snap helper, a fling settles on a single option, so the idle position read
            // below points at one option.
            snapHelper.attachToRecyclerView(rv)
            rv.addItemDecoration(CarouselItemDecoration())

            rv.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Only the idle state is handled, so the selection updates once per
                        // finished scroll and not on every scroll frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val pos = rv.getCurrentItemPosition()
                            v_indicators.selectedIndex = pos
                            vm.onSubscriptionSkuSelected(pos)
                        }
                    }
                },
            )
        }
    }

    private fun initViews() {
        tv_title.setProVersionStyledTextGradient()
        btn_subscribe.roundAllCorners(26)

        // Rounded ripple background whose corner radius is 26 dp, converted to pixels.
        v_foreground.background = createRoundedRippleDrawable(
            requireContext().color(R.color.black_25),
            26.dpToPx,
        )

        // The gradient runs horizontally from x 0 to the indicators' base size and repeats past
        // it, so every indicator width is covered by the same colour pattern.
        v_indicators.updatePaintsShader(
            LinearGradient(
                0F, 0F, v_indicators.baseSize, 0F,
                ContextCompat.getColor(requireContext(), R.color.bright_turquoise),
                ContextCompat.getColor(requireContext(), R.color.emerald),
                Shader.TileMode.REPEAT,
            ),
        )
    }
}
