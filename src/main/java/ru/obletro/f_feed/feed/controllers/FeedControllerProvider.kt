/*
 * Maps each feed item type to the controller that draws it, for an easyadapter ItemList. Every
 * controller is built once from the click callbacks passed in, and provide hands out the same
 * instances for every item. onMixClick is shared by the mix-of-the-week and popular-mixes
 * controllers, and onCompilationClick by both compilation controllers.
 */
package ru.obletro.f_feed.feed.controllers

import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.domain.ad.AdInfo
import ru.obletro.domain.feed.FeedItemType
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.MixInfo

class FeedControllerProvider(
    onMixClick: (mixInfo: MixInfo) -> Unit,
    onShowAllPopularMixesClick: (imageUrl: String) -> Unit,
    onAdBannerClick: (AdInfo) -> Unit,
    onCompilationClick: (info: CompilationInfo, data: SharedElementsData) -> Unit,
    onShowAllCompilationsClick: (FeedItemType.CompilationsCategory) -> Unit,
    onTryProVersionClickAction: () -> Unit,
) : ItemList.BindableItemControllerProvider<FeedItemType> {

    /**
     * These instances live as long as this provider, so every item of one type goes to the same
     * controller.
     */
    private val mixOfTheWeekController = MixOfTheWeekController(
        onItemClickAction = onMixClick
    )
    private val popularMixesController = PopularMixesController(
        onShowAllPopularMixesClickAction = onShowAllPopularMixesClick,
        onOpenPopularMixClickAction = onMixClick
    )
    private val adBannerController = AdBannerController(
        onItemClickAction = onAdBannerClick
    )
    private val usersMixesCompilationsController = UsersMixesCompilationsController(
        onCompilationClick = onCompilationClick,
    )
    private val compilationsCategoriesController = CompilationsCategoriesController(
        onShowAllCompilationsClick = onShowAllCompilationsClick,
        onCompilationClick = onCompilationClick
    )
    private val proVersionBannerController = ProVersionBannerController(
        onTryClickAction = onTryProVersionClickAction
    )

    /**
     * The when has no else, so it must cover every FeedItemType subtype, and a new subtype fails
     * to compile until it gets a branch here. The unchecked cast widens each controller's narrower
     * item type to FeedItemType. It only holds because each branch returns the controller whose
     * item type matches the subtype just checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provide(item: FeedItemType): BindableItemController<FeedItemType, out BindableViewHolder<FeedItemType>> = when (item) {
        is FeedItemType.MixOfTheWeek -> mixOfTheWeekController
        is FeedItemType.PopularMixes -> popularMixesController
        is FeedItemType.AdBanner -> adBannerController
        is FeedItemType.UserMixes -> usersMixesCompilationsController
        is FeedItemType.CompilationsCategory -> compilationsCategoriesController
        is FeedItemType.ProVersionBanner -> proVersionBannerController
    } as BindableItemController<FeedItemType, out BindableViewHolder<FeedItemType>>
}
