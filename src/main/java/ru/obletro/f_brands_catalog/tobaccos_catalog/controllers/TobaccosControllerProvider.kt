/*
 * Routes each list item to the controller that draws it. The four controllers are built once from
 * the constructor callbacks and shared by every item of their type, and provide picks one by the
 * item's TobaccoItemType subtype. The description-click callback is passed to both the plain and
 * the replaced tobacco controllers.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog.controllers

import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_brands_catalog.tobaccos_catalog.data.TobaccoItemType

class TobaccosControllerProvider(
    onTobaccoClick: (tobaccoMixerItem: TobaccoMixerItem) -> Unit,
    onTobaccoDescriptionClick: (tobaccoInfo: TobaccoInfo) -> Unit,
    onReplaceClick: (originalTobaccoId: Long, replacementTobacco: TobaccoInfo) -> Unit,
    onHideClick: (tobaccoId: Long) -> Unit,
    onRemoveTobaccoReplacementClick: (replacedTobacco: TobaccoItemType.ReplacedTobacco) -> Unit,
    onUserTobaccoSwipe: (tobaccoInfo: TobaccoInfo) -> Unit,
    onAddTobaccoClickAction: () -> Unit
) :
    ItemList.BindableItemControllerProvider<TobaccoItemType> {

    /**
     * Each controller is created once per provider, so the same instance serves every matching
     * item.
     */
    private val addNewTobaccoController = AddNewTobaccoController(
        onAddTobaccoClickAction
    )
    private val tobaccoController = TobaccoItemController(
        onTobaccoClick,
        onTobaccoDescriptionClick,
        onUserTobaccoSwipe
    )

    private val recommendedTobaccosItemController = RecommendedTobaccosListController(
        onReplaceClick,
        onHideClick
    )

    private val replacedTobaccoController = ReplacedTobaccoController(
        onRemoveTobaccoReplacementClick,
        onTobaccoDescriptionClick
    )

    /**
     * The when has no else branch, so as an expression it compiles only if these four subtypes
     * cover all of TobaccoItemType. The cast widens each subtype-specific controller to the base
     * type the adapter expects. That is sound only because each branch returns the controller for
     * the matched subtype.
     */
    override fun provide(item: TobaccoItemType): BindableItemController<TobaccoItemType, out BindableViewHolder<TobaccoItemType>> {
        return when (item) {
            is TobaccoItemType.RecommendedTobaccos -> recommendedTobaccosItemController
            is TobaccoItemType.ReplacedTobacco -> replacedTobaccoController
            is TobaccoItemType.Tobacco -> tobaccoController
            is TobaccoItemType.AddNewTobaccoBtn -> addNewTobaccoController
        } as BindableItemController<TobaccoItemType, out BindableViewHolder<TobaccoItemType>>
    }
}
