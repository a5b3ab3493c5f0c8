/*
 * Shows the mix details screen on top of BaseMixFragment, supplying its views, the MixDetailsVM
 * and a MixTobaccoController. The controller's seek callback forwards tobacco amount changes to
 * the view model. After the activity is created, the fragment registers for auth and
 * tobacco-description results, wires the like button and builds a RateButtonBehavior around the
 * rating block. Each render shows a like button for contest mixes or a rate button for other
 * mixes, and hides the whole rating block when a contest mix cannot be voted on. The behavior
 * exists only between initRate and onDestroyView.
 */
package ru.obletro.f_mix_details.details

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.fragment_mix_details.*

import kotlin.math.roundToInt

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.util.RateButtonBehavior
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.dpToPx
import ru.obletro.core_extensions.makeGone
import ru.obletro.core_extensions.makeVisible
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.BaseMixFragment
import ru.obletro.f_mix_details.base.controllers.BaseMixTobaccoController
import ru.obletro.f_mix_details.base.view.toolbar.MixDetailsToolbarView

/**
 * Фрагмент детальной информации о Mix.
 */
class MixDetailsFragment : BaseMixFragment<MixDetailsState, MixDetailsVM, MixTobaccoController.Holder>() {

    /**
     * Created in initRate and released in onDestroyView, and null outside that span, so every use
     * goes through ?.
     */
    private var rateButtonBehavior: RateButtonBehavior? = null

    /**
     * Seek changes in any tobacco row flow from here to onTobaccosRecalculation and on to the view
     * model's recalculation stream.
     */
    override val mixTobaccoController: BaseMixTobaccoController<MixTobaccoController.Holder> =
        MixTobaccoController(::onTobaccosRecalculation, ::onTobaccoDescriptionClick)
    override fun getLayoutId() = R.layout.fragment_mix_details
    override val rootView: View
        get() = v_root
    override val toolbar: MixDetailsToolbarView
        get() = view!!.findViewById(R.id.toolbar)
    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader
    override val recyclerView: RecyclerView
        get() = recycler

    override fun getViewModels(): Array<MixDetailsVM> = arrayOf(vm)

    /**
     * Falls back to an empty Bundle, so the component provider always receives arguments even when
     * the fragment was created without them.
     */
    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider(arguments ?: Bundle.EMPTY, this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(MixDetailsVM::class.java)
    }

    private fun initListeners() {
        btn_like.setSafeOnClickListener { vm.onLikeMixClick() }
    }

    /**
     * Builds a RateButtonBehavior over v_rate, the list and tv_rate; the trailing lambda is what
     * the behavior calls to collapse the rate button.
     */
    private fun initRate() {

        btn_rate.onRatedAction = ::onRated
        // The framework does not restore the button's own saved state, so its value comes only
        // from render.
        btn_rate.isSaveEnabled = false
        // Width changes re-center the rating block through onRateWidthChanged.
        btn_rate.onWidthChangedAction = { onRateWidthChanged() }

        rateButtonBehavior = RateButtonBehavior(
            view = v_rate,
            recyclerView = recycler,
            textView = tv_rate,
            spaceHeight = resources.getDimension(R.dimen.space_height).toInt()
        ) { btn_rate.collapse() }
    }

    override fun onDestroyView() {
        // Disabled and dropped before super, so the behavior no longer acts on the recycler and
        // views being torn down.
        rateButtonBehavior?.disable()
        rateButtonBehavior = null
        super.onDestroyView()
    }

    internal fun onRated(rate: Int) {
        vm.onRateMixClick(rate)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        super.activityCreated(savedInstanceState, wasRecreated)

        // Регистрируем получение результатов авторизации для избранного и лайка
        registerFragmentResult(REQUEST_AUTH_FAVORITE)
        registerFragmentResult(REQUEST_AUTH_LIKE)

        // Регистрируем получение результата экрана описания табака
        registerFragmentParentResult("REQUEST_TOBACCO_DESCRIPTION")

        initListeners()
        initRate()

        // Не сохраняем состояние кнопки лайка
        btn_like.isSaveEnabled = false
    }

    /**
     * The rating block's scroll state depends on the list's measured content. If the recycler has
     * not been laid out yet or has a pending layout, the recalculation waits for the next layout
     * change. The listener removes itself, so it fires only once per click.
     */
    override fun onDescriptionClick(isDescriptionExpanded: Boolean) {
        if (!ViewCompat.isLaidOut(recycler) || recycler.isLayoutRequested) {
            recycler.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    rateButtonBehavior?.recalculateScrolledState()
                }
            })
        } else {
            rateButtonBehavior?.recalculateScrolledState()
        }
    }

    override fun onTobaccosRecalculation(newAmount: Float, tobaccoId: Long, isSeekDone: Boolean) {
        vm.onTobaccoRecalculation(newAmount, tobaccoId, isSeekDone)
    }

    override fun render(state: MixDetailsState) {
        super.render(state)

        // renderRateButton reads mixInfo!!, so it runs only once the mix has loaded.
        if (state.hasMixInfo) {
            renderRateButton(state)
        }

        // Голосование недоступно: скрываем блок оценки
        if (state.canNotVote) {
            rateButtonBehavior?.disable()
            // Bottom padding is clamped to 56..80 dp once the rating block is gone: for example,
            // 120 dp becomes 80 dp, 20 dp becomes 56 dp, and values in between are kept.
            val coerceIn =
                recycler.paddingBottom.coerceIn(56.dpToPx, 80.dpToPx)
            recycler.setPadding(
                recycler.paddingLeft,
                recycler.paddingTop,
                recycler.paddingRight,
                coerceIn
            )
            v_rate.makeGone()
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Keeps the rating block above the system bars by padding it with the bottom inset; the
        // insets are then handed on unchanged.
        v_rate.updatePadding(bottom = insets.systemWindowInsetBottom)
        return super.onApplyWindowInsets(view, insets)
    }

    private fun renderRateButton(state: MixDetailsState) {
        // Contest mixes are liked rather than rated: the like button's selected state mirrors
        // isRated, which for contests reads isLiked.
        if (state.mixType is MixScreenType.Common.ContestMix) {
            btn_like.isSelected = state.isRated
            btn_like.makeVisible()
        } else {
            // The rate button takes an integer, so userRate is rounded: 3.5 becomes 4 and 3.4
            // becomes 3.
            btn_rate.render(state.mixInfo!!.userRate.roundToInt())
            btn_rate.makeVisible()
        }

        // The caption follows isRated for both kinds of mix.
        tv_rate.text = getString(
            if (state.isRated) R.string.your_opinion_is_noted else R.string.did_you_like_mix
        )
    }

    internal fun onRateWidthChanged() {
        rateButtonBehavior?.correctViewCenter()
    }
}
