/*
 * Runs the suggest-new-brand screen by editing one SuggestNewBrandState and re-rendering it after
 * each user event. Submitting shows loading and runs the suggestion use case; on success the
 * screen closes with a fragment result under the route's request key. A brand-exists error becomes
 * an inline input error rather than going to generic error handling.
 */
package ru.obletro.f_brands_catalog.suggest_new_brand

import javax.inject.Inject
import javax.inject.Named

import retrofit2.HttpException

import ru.obletro.base_ui.navigation.fragment.SuggestNewBrandRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.i_brand.use_case.SuggestNewBrandUseCase

class SuggestNewBrandVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val suggestNewBrandUseCase: SuggestNewBrandUseCase,
    private val route: SuggestNewBrandRoute,
) : CoreVM<SuggestNewBrandState>(deps) {

    /**
     * A single instance is changed in place and rendered again, so values set by earlier events
     * carry over.
     */
    private val screenState = SuggestNewBrandState()

    override fun onHandleError(e: Throwable) {
        // Brand-exists errors are shown on the input by onAddBrandClicked, so the generic handler
        // skips them.
        if (!e.isBrandExistsError()) {
            super.onHandleError(e)
        }
    }

    fun onCloseClick() {
        globalRouter.exit()
    }

    fun nameChanged(newName: String) {
        screenState.brandName = newName
        screenState.validateFields()

        // Editing the name hides any brand-exists error from the last submit.
        screenState.needShowInputError = false
        render(screenState)
    }

    fun onAddBrandClicked() {
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)

        subscribeIOHandleError(
            suggestNewBrandUseCase(screenState.brandName),
            {
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
                goBackWithResult()
            },
            {
                // Loading is cleared before branching, so neither error path leaves the screen
                // loading.
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)

                if (it.isBrandExistsError()) {
                    screenState.needShowInputError = true
                    render(screenState)
                } else {
                    onHandleError(it)
                }
            }
        )
    }

    private fun goBackWithResult() {
        globalRouter.exitWithFragmentResult(route.requestKey)
    }

    // An HTTP 400 cause is treated as "brand already exists"
    private fun Throwable.isBrandExistsError(): Boolean {
        (cause as? HttpException)?.apply {
            // Only the wrapped cause is checked, so an HttpException passed in directly yields
            // false.
            if (code() == 400)
                return true
        }
        return false
    }
}
