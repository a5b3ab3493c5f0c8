/*
 * Runs the tobacco suggestion form. UI callbacks and results from the brand, tag and image pickers
 * all update one shared state object, revalidate it where needed and re-render it. Each picker is
 * opened through the global router with its own request key. Its result comes back through the
 * registered fragment-result listener, which dispatches on that key. Submitting sends the
 * collected fields to the use case and shows loading meanwhile. On success it exits with a result
 * under this route's own request key.
 */
package ru.obletro.f_brands_catalog.suggest_new_tobacco

import java.io.File
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.fragment.SuggestNewTobaccoRoute
import ru.obletro.base_ui.navigation.fragment.SuggestTobaccoNewBrandRoute
import ru.obletro.cf_select_file.SelectFileDialog
import ru.obletro.cf_select_file.SelectFileLaunchMode
import ru.obletro.cf_select_file.SelectFileResult
import ru.obletro.cf_select_file.SelectFileRoute
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.domain.mixes.ImageFileType
import ru.obletro.domain.tobaccos.SuggestTobaccoInfo
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.data.SuggestTobaccoNewBrandResultData
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsRoute
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.data.SuggestTobaccoSelectTagsResultData
import ru.obletro.i_tobaccos.use_case.SuggestNewTobaccoUseCase

const val REQUEST_SELECT_TAGS = "request_select_tags"
const val REQUEST_SELECT_IMAGE = "request_select_image"
const val REQUEST_SELECT_BRAND = "request_select_brand"

class SuggestNewTobaccoVM @Inject constructor(
    deps: CoreVMDependencies,
    private val route: SuggestNewTobaccoRoute,
    private val suggestNewTobaccoUseCase: SuggestNewTobaccoUseCase,
    @Named("global_router") private val globalRouter: GlobalRouter,
) : CoreVM<SuggestNewTobaccoState>(deps) {

    /**
     * Created once with the brand from the route and then mutated in place; every handler must
     * call render afterwards, or the UI keeps showing stale values.
     */
    private val screenState = SuggestNewTobaccoState(route.brandInfo)

    companion object {
        private const val COUNTER_MAX_LENGTH = 200
        private const val HARDNESS_LIGHT = 2
        private const val HARDNESS_MEDIUM = 3
        private const val HARDNESS_STRONG = 4
    }

    init {
        // Every fragment result reaches handleResult, so the keys passed to the picker routes must
        // match the keys it checks.
        deps.screenEventsManager.registerParentListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }
        })
        render(screenState)
    }

    fun onCloseClick() {
        globalRouter.exit()
    }

    fun tobaccoDescriptionChanged(newDescription: String) {
        screenState.tobaccoDescription = newDescription
        // The remaining character count, for example 200 - 12 = 188 for a 12-char description.
        // Nothing here clamps it, so text longer than 200 gives a negative value.
        screenState.descriptionCounter = COUNTER_MAX_LENGTH - newDescription.length
        screenState.validateFields()
        render(screenState)
    }

    fun tobaccoNameChanged(newName: String) {
        screenState.tobaccoName = newName
        screenState.validateFields()
        render(screenState)
    }

    fun onChangeBrandClick() {
        val screen = SuggestTobaccoNewBrandRoute(
            REQUEST_SELECT_BRAND,
            screenState.selectedBrand
        ).withDefaultAnim()
        globalRouter.navigateTo(screen)
    }

    fun onAddNewTagClicked() {
        val route = SuggestTobaccoSelectTagsRoute(
            REQUEST_SELECT_TAGS,
            MAX_SELECTED_ITEMS,
            screenState.selectedBrandsTags
        ).withDefaultAnim()
        globalRouter.navigateTo(route)
    }

    fun onTagClicked(tag: BrandTagInfo) {
        // Works on a copy and removes the first equal tag; a tag not in the list leaves it
        // unchanged but still triggers revalidation.
        screenState.selectedBrandsTags = screenState.selectedBrandsTags.toMutableList().apply {
            remove(tag)
        }
        screenState.validateFields()
        render(screenState)
    }

    fun onAddImageClicked() {
        globalRouter.navigateTo(
            SelectFileRoute(
                requestKey = REQUEST_SELECT_IMAGE,
                mode = SelectFileLaunchMode.SelectImageForTobacco(screenState.hasImage)
            )
        )
    }

    fun selectHardness(selectId: Int, lightId: Int, mediumId: Int, strongId: Int) {
        // Maps the selected view id onto the stored hardness 2, 3 or 4; any id that matches none
        // of the three falls back to light.
        screenState.hardness = when (selectId) {
            lightId -> HARDNESS_LIGHT
            mediumId -> HARDNESS_MEDIUM
            strongId -> HARDNESS_STRONG
            else -> HARDNESS_LIGHT
        }
        render(screenState)
    }

    fun onSuggestNewTobaccoClicked() {
        // Without an image the submit does nothing, and no loading state is shown.
        val image = screenState.tobaccoImage ?: return

        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)

        suggestNewTobaccoUseCase.invoke(
            SuggestTobaccoInfo(
                name = screenState.tobaccoName,
                brandId = screenState.selectedBrand.id,
                hardness = screenState.hardness,
                tagsId = screenState.selectedBrandsTags.map { it.id }.toString(),
                description = screenState.tobaccoDescription,
                picture = image
            )
        ).subscribeIOHandleError({
            screenState.loadingState = BaseLoadingState.LOADING.NONE
            render(screenState)
            goBackWithResult()
        }, {
            screenState.loadingState = BaseLoadingState.LOADING.NONE
            render(screenState)
            onHandleError(it)
        })
    }

    private fun handleResult(event: OnFragmentResult) {
        // Request codes other than the three keys are ignored.
        when (event.requestCode) {
            REQUEST_SELECT_TAGS -> {
                onSelectTagsResult(SuggestTobaccoSelectTagsResultData(event.data))
            }
            REQUEST_SELECT_IMAGE -> {
                onSelectImageResult(SelectFileDialog.extractResult(event.data))
            }
            REQUEST_SELECT_BRAND -> {
                onSelectBrandResult(SuggestTobaccoNewBrandResultData(event.data))
            }
        }
    }

    private fun onSelectTagsResult(data: SuggestTobaccoSelectTagsResultData) {
        screenState.selectedBrandsTags = data.selectedTags
        screenState.validateFields()
        render(screenState)
    }

    private fun onSelectBrandResult(data: SuggestTobaccoNewBrandResultData) {
        // No revalidation here, because the brand is not part of the enable rule.
        screenState.selectedBrand = data.selectedBrand
        render(screenState)
    }

    private fun onSelectImageResult(data: SelectFileResult) {
        // None changes nothing and skips render.
        when (data) {
            is SelectFileResult.Deleted -> onTobaccoImageDeleted()
            is SelectFileResult.Selected -> onTobaccoImageSelected(data.file)
            is SelectFileResult.None -> Unit
        }
    }

    private fun onTobaccoImageDeleted() {
        screenState.tobaccoImage = null
        screenState.validateFields()
        render(screenState)
    }

    private fun onTobaccoImageSelected(image: File) {
        screenState.tobaccoImage = ImageFileType.Local(image)
        screenState.validateFields()
        render(screenState)
    }

    private fun goBackWithResult() {
        globalRouter.exitWithFragmentResult(route.requestKey)
    }
}
