/*
 * A closed set of tooltip kinds, each a singleton object carrying its show limit. Kinds given no
 * argument fall back to DEFAULT_TOOLTIP_TIMES_TO_SHOW. TooltipsStorage uses each object's class
 * name as its storage key, so renaming or moving an object loses its saved count.
 */
package ru.obletro.i_tooltips.data

sealed class TooltipType(val timesToShow: Int = DEFAULT_TOOLTIP_TIMES_TO_SHOW) {
    object TasteInfoTooltip : TooltipType()
    object MainUserTobaccosCatalogTooltip : TooltipType(USER_TOBACCOS_TOOLTIP_TIMES_TO_SHOW)
    object TobaccosCatalogUserTobaccosTooltip : TooltipType(USER_TOBACCOS_TOOLTIP_TIMES_TO_SHOW)
    object ProfileUserTobaccosTooltip : TooltipType(USER_TOBACCOS_TOOLTIP_TIMES_TO_SHOW)
    object ProVersionTooltip : TooltipType(PRO_VERSION_TOOLTIP_TIMES_TO_SHOW)
    object SuggestNewTobaccoTooltip : TooltipType(SUGGEST_NEW_TOBACCO_TOOLTIP_TIMES_TO_SHOW)
    object SubscribesCancellationTooltip : TooltipType(SUBSCRIBES_CANCELLATION_TOOLTIP_TIMES_TO_SHOW)
}
