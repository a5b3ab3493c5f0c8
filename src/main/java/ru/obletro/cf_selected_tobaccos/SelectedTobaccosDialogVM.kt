/*
 * Abstract view model for a dialog listing the tobaccos chosen for the mixer, with the
 * screen-state object supplied by each subclass. On first load it subscribes to the mixer stream
 * of OnMixerSubjectUpdatedUseCase, copies each new list into that state and renders it. Removing a
 * tobacco deletes matching entries from the use case's last mixer value and passes the result back
 * to the use case. The next click records an analytics event with ids and names before the
 * subclass opens the mix result screen.
 */
package ru.obletro.cf_selected_tobaccos

import javax.inject.Named

import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.TobaccoInMixerType.ReplacedTobacco
import ru.obletro.domain.tobaccos.TobaccoInMixerType.Tobacco
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase

abstract class SelectedTobaccosDialogVM<STATE: SelectedTobaccosDialogState>(
        deps: CoreVMDependencies,
        @Named("global_router") private val globalRouter: GlobalRouter,
        private val analyticsInteractor: AnalyticsInteractor,
        private val onTobaccoSearchQueryUpdatedUseCase: OnTobaccoSearchQueryUpdatedUseCase,
        private val onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase,
) : CoreVM<SelectedTobaccosDialogState>(deps) {

    /**
     * The same instance is changed in place and rendered again, so a subclass must keep returning
     * one object rather than building a new one on each read.
     */
    protected abstract val screenState: STATE

    override fun onFirstLoad() {
        trackCatalogueMixerScreenOpenEvent()

        onMixerSubjectUpdatedUseCase
            .mixerFlowable
            .distinctUntilChanged()
            .subscribeMain {
                screenState.tobaccosInMixer = it
                render(screenState)
            }
    }

    fun onNextClick(onlyInputTobaccos: Boolean) {
        trackCatalogueMixerScreenMixEvent()

        openMixResultScreen(onlyInputTobaccos)
    }

    abstract fun openMixResultScreen(onlyInputTobaccos: Boolean)

    fun onTobaccoRemoved(tobaccoInfo: TobaccoMixerItem) {
        val tobaccosInMixer = screenState.tobaccosInMixer
        // A ReplacedTobacco whose replacement id equals the clicked id is chosen first; otherwise
        // the item is wrapped in a Tobacco only so the removal below picks the plain-entry branch.
        val tobacco = tobaccosInMixer
            .filterIsInstance<ReplacedTobacco>()
            .firstOrNull { it.originalTobaccoReplacement.id == tobaccoInfo.tobaccoId }
            ?: Tobacco(tobaccoInfo)

        val newTobaccosInMixer = onMixerSubjectUpdatedUseCase.lastMixerValue
            .apply {
                // Every matching entry is removed, not just the first. For clicked id 5 with a
                // ReplacedTobacco whose replacement id is 5, only replaced entries with that id
                // go, and plain Tobacco entries with id 5 stay.
                removeAll {
                    when (tobacco) {
                        is ReplacedTobacco -> {
                            it is ReplacedTobacco && it.originalTobaccoReplacement.id == tobaccoInfo.tobaccoId
                        }
                        is Tobacco -> {
                            it is Tobacco && it.tobaccoMixerItem.tobaccoId == tobaccoInfo.tobaccoId
                        }
                    }
                }
            }
        onMixerSubjectUpdatedUseCase(newTobaccosInMixer)

        render(screenState)
    }

    open fun onHelpClick() {}

    fun onTobaccoDescriptionClick(tobaccoInfo: TobaccoMixerItem) {
        globalRouter.navigateTo(
                TobaccoDescriptionRoute(tobaccoInfo.info)
                        .withDefaultAnim()
        )
    }

    private fun trackCatalogueMixerScreenOpenEvent() {
        analyticsInteractor.trackCatalogueMixerScreenOpenEvent()
    }

    private fun trackCatalogueMixerScreenMixEvent() {
        val tobaccosIds = screenState.tobaccosIds
        // Names keep mixer order; a ReplacedTobacco reports its replacement's name, not the
        // replaced tobacco's.
        val tobaccosNames = screenState.tobaccosInMixer.map {
            when (it) {
                is Tobacco -> {
                    it.tobaccoMixerItem.tobaccoName
                }
                is ReplacedTobacco -> {
                    it.originalTobaccoReplacement.name
                }
            }
        }


        analyticsInteractor.trackCatalogueMixerScreenMixEvent(
                tobaccosIds,
                tobaccosNames,
        )
    }
}
