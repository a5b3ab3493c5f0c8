/*
 * Maps each item in the tag-selection list to the controller that renders it. Brand tag rows go to
 * a tag controller, and the search row goes to a shared search controller. Both controllers are
 * built once from the two callbacks, so every item of the same type reuses one controller
 * instance.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.controllers

import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.f_brands_catalog.controller.CommonSearchController
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.data.SuggestTobaccoSelectTagsItemType

class SuggestTobaccoSelectTagsControllerProvider(
    onTagClickAction: (BrandTagInfo) -> Unit,
    onQueryChangedAction: (String) -> Unit,
) : ItemList.BindableItemControllerProvider<SuggestTobaccoSelectTagsItemType> {

    /**
     * Created once per provider. Taps on any tag row are forwarded to onTagClickAction.
     */
    private val tagsController: SuggestTobaccoSelectTagsItemController =
        SuggestTobaccoSelectTagsItemController(onTagClickAction)
    /**
     * Built from onQueryChangedAction. One instance serves the single SearchItem object.
     */
    private val searchController: CommonSearchController =
        CommonSearchController(onQueryChangedAction)

    // Each controller handles only its own item subtype, so the widening casts are safe here
    @Suppress("UNCHECKED_CAST")
    override fun provide(item: SuggestTobaccoSelectTagsItemType): BindableItemController<SuggestTobaccoSelectTagsItemType, out BindableViewHolder<SuggestTobaccoSelectTagsItemType>> =
        when (item) {
            is SuggestTobaccoSelectTagsItemType.BrandTagItem -> tagsController as BindableItemController<SuggestTobaccoSelectTagsItemType, out BindableViewHolder<SuggestTobaccoSelectTagsItemType>>
            is SuggestTobaccoSelectTagsItemType.SearchItem -> searchController as BindableItemController<SuggestTobaccoSelectTagsItemType, out BindableViewHolder<SuggestTobaccoSelectTagsItemType>>
        }
}
