/*
 * Keeps the screen state for one brand's tobacco catalog and turns it into a flat list of display
 * rows. The state covers the brand's tobaccos, the shared mixer contents, favourite flags and
 * expanded recommendations. Most mutators change originalBrandTobaccosList, tobaccosInMixer or
 * recommendationsForSelectedTobaccos and then call filterTobaccosByQuery, which rebuilds
 * tobaccosItems from scratch. Methods that edit tobaccosItems directly also update tobaccosInMixer
 * or the selected recommendations, so a later rebuild reproduces the same rows. tobaccosInMixer is
 * the list passed to the constructor and is mutated in place.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.other.replaceItem
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.RecommendedTobaccosInfo
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_brands_catalog.tobaccos_catalog.data.TobaccoItemType

data class TobaccosCatalogState constructor(
    val brandInfo: BrandInfo,
    val tobaccosInMixer: MutableList<TobaccoInMixerType>
) : BaseLoadingState() {

    var isCurrentUserAuthorized = false

    /**
     * Every assignment rebuilds the rows, even when the new query equals the old one.
     */
    var searchQuery = ""
        set(value) {
            field = value
            filterTobaccosByQuery()
        }

    /**
     * The original list holds every tobacco of the brand with its mixer and favourite flags. The
     * filtered list is the subset matching searchQuery and is refilled on each rebuild.
     */
    private val filteredBrandTobaccosList: MutableList<TobaccoMixerItem> = mutableListOf()
    private val originalBrandTobaccosList: MutableList<TobaccoMixerItem> = mutableListOf()

    /**
     * recommendedTobaccos holds everything loaded. recommendationsForSelectedTobaccos holds only
     * the entries currently expanded under a tobacco row, and only those are shown on rebuild.
     */
    private val recommendedTobaccos: MutableList<RecommendedTobaccosInfo> = mutableListOf()
    private val recommendationsForSelectedTobaccos = mutableListOf<RecommendedTobaccosInfo>()

    private val button: List<TobaccoItemType> = listOf(TobaccoItemType.AddNewTobaccoBtn)
    val tobaccosItems: MutableList<TobaccoItemType> = mutableListOf()

    /**
     * Builds a new list on each call, with the add-tobacco button always at position 0 ahead of
     * the rows.
     */
    fun getTobaccosItemsList(): List<TobaccoItemType> {
        return button + tobaccosItems
    }

    /**
     * The isAdded flag is computed against the current tobaccosInMixer, so mixer contents must
     * already be up to date when tobaccos arrive.
     */
    fun setTobaccosData(tobaccos: List<TobaccoInfo>) {
        originalBrandTobaccosList.clear()
        originalBrandTobaccosList.addAll(tobaccos.map {
            TobaccoMixerItem.createFromTobaccoInfo(
                tobaccoInfo = it,
                isAdded = isTobaccoAlreadyAdded(it)
            )
        })
        filterTobaccosByQuery()
    }

    /**
     * Expanded recommendations are dropped here, but tobaccosItems is not rebuilt, so old
     * recommendation rows stay visible until the next rebuild.
     */
    fun setRecommendedTobaccosData(tobaccos: List<RecommendedTobaccosInfo>) {
        recommendedTobaccos.clear()
        recommendationsForSelectedTobaccos.clear()
        recommendedTobaccos.addAll(tobaccos)
    }

    /**
     * Uses the first loaded recommendation keyed to this tobacco id and does nothing if none
     * exists.
     */
    fun addRecommendationsForTobacco(tobaccoId: Long) {
        recommendedTobaccos.firstOrNull {
            it.replaceTobaccoId == tobaccoId
        }?.run {
            addRecommendedTobaccosItem(this)
        }
    }

    /**
     * Only a plain Tobacco row currently in tobaccosItems (that is, one passing the search filter)
     * can be replaced. Otherwise the method returns null and the mixer is left unchanged.
     */
    fun addTobaccoReplacement(
        originalTobaccoId: Long,
        originalTobaccoReplacement: TobaccoInfo
    ): TobaccoItemType.ReplacedTobacco? {
        val tobaccoForReplacement = tobaccosItems
            .filterIsInstance<TobaccoItemType.Tobacco>()
            .firstOrNull {
                it.tobaccoMixerItem.tobaccoId == originalTobaccoId
            }?.tobaccoMixerItem ?: return null

        return TobaccoItemType.ReplacedTobacco(
            originalTobacco = tobaccoForReplacement,
            originalTobaccoReplacement = originalTobaccoReplacement
        ).also {
            // The mixer entry is what lets later rebuilds show this row as replaced.
            // replaceTobacco then updates the current rows without a full rebuild.
            tobaccosInMixer.add(it.toTobaccoInMixerReplacement())
            replaceTobacco(it)
        }
    }

    /**
     * Removes every mixer replacement keyed by the original tobacco id, then swaps the visible row
     * back to a plain Tobacco row in place.
     */
    fun removeTobaccoReplacement(replacement: TobaccoItemType.ReplacedTobacco) {
        tobaccosInMixer.removeAll {
            it is TobaccoInMixerType.ReplacedTobacco
                    && it.originalTobacco.tobaccoId == replacement.originalTobacco.tobaccoId
        }
        tobaccosItems.replaceItem(
            predicate = {
                it is TobaccoItemType.ReplacedTobacco
                        && it.originalTobacco.tobaccoId == replacement.originalTobacco.tobaccoId
            },
            newItemProducer = {
                TobaccoItemType.Tobacco(
                    tobaccoMixerItem = replacement.originalTobacco
                )
            }
        )
    }

    /**
     * The row is matched by both tobaccoId and brandId, and the extraAction requests an animated
     * state change.
     */
    fun onTobaccoAdded(tobaccoInfo: TobaccoMixerItem) {
        originalBrandTobaccosList.replaceItem(
            predicate = {
                it.tobaccoId == tobaccoInfo.tobaccoId && it.brandId == tobaccoInfo.brandId
            },
            newItemProducer = {
                it.copy(isAddedToMixer = true)
            },
            extraAction = {
                it.needToAnimateStateChange = true
            }
        )
        filterTobaccosByQuery()
    }

    fun onTobaccoRemoved(
        tobaccoItem: TobaccoMixerItem,
        animateStateChange: Boolean = true
    ) {
        // Recommendations anchored to this tobacco are collapsed before its mixer status changes.
        removeRecommendationsForTobacco(tobaccoItem.tobaccoId)

        // A mixer replacement is matched by its replacement id, and the catalog row to unmark is
        // then its original tobacco. For example, if tobacco 5 was replaced by 9, removing 9
        // unmarks 5.
        val replacement = tobaccosInMixer
            .filterIsInstance<TobaccoInMixerType.ReplacedTobacco>()
            .firstOrNull {
                it.originalTobaccoReplacement.id == tobaccoItem.tobaccoId
            }

        if (replacement != null) {
            tobaccosInMixer.remove(replacement)
        }

        originalBrandTobaccosList.replaceItem(
            predicate = {
                val itemToRemove = replacement?.originalTobacco ?: tobaccoItem
                it.tobaccoId == itemToRemove.tobaccoId
                        && it.brandId == itemToRemove.brandId
            },
            newItemProducer = {
                it.copy(isAddedToMixer = false)
            },
            extraAction = {
                it.needToAnimateStateChange = animateStateChange
            }
        )
        filterTobaccosByQuery()
    }

    /**
     * Drops replacements by replacement id only. The isAddedToMixer flags in the catalog list are
     * not recomputed here.
     */
    fun onTobaccoReplacementRemoved(replacement: TobaccoItemType.ReplacedTobacco) {
        tobaccosInMixer.removeAll {
            it is TobaccoInMixerType.ReplacedTobacco
                    && it.originalTobaccoReplacement.id == replacement.originalTobaccoReplacement.id
        }
        filterTobaccosByQuery()
    }

    fun onTobaccosUpdated(tobaccos: List<TobaccoInMixerType>) {
        // Keeps an expanded recommendation only while its anchor tobacco is still a plain Tobacco
        // entry in the new mixer. A tobacco that became a replacement or left the mixer loses its
        // recommendation row.
        val actualRecommendations = recommendationsForSelectedTobaccos.filter { info ->
            tobaccos.any {
                it is TobaccoInMixerType.Tobacco
                        && info.replaceTobaccoId == it.tobaccoMixerItem.tobaccoId
            }
        }

        recommendationsForSelectedTobaccos.clear()
        recommendationsForSelectedTobaccos.addAll(actualRecommendations)

        tobaccosInMixer.clear()
        tobaccosInMixer.addAll(tobaccos)

        // The new list is built before clearing, because clearing first would leave map with
        // nothing to copy. Each flag is recomputed against the mixer just assigned.
        val updatedOriginalTobaccosList = originalBrandTobaccosList.map {
            it.copy(isAddedToMixer = isTobaccoAlreadyAdded(it.info))
        }

        originalBrandTobaccosList.clear()
        originalBrandTobaccosList.addAll(updatedOriginalTobaccosList)
        filterTobaccosByQuery()
    }

    fun removeRecommendationsForTobacco(tobaccoId: Long) {
        recommendationsForSelectedTobaccos.removeAll {
            it.replaceTobaccoId == tobaccoId
        }
        // Only the first matching row is removed, which is enough because a rebuild adds at most
        // one recommendation row per tobacco.
        tobaccosItems
            .indexOfFirst {
                it is TobaccoItemType.RecommendedTobaccos
                        && it.recommendedTobaccosInfo.replaceTobaccoId == tobaccoId
            }
            .takeIf {
                it != -1
            }?.run {
                tobaccosItems.removeAt(this)
            }
    }

    /**
     * Flips isFavorite for the tobacco with this id and then rebuilds the rows.
     */
    fun changeUserTobaccoStatus(tobaccoId: Long) {
        updateUserTobaccoStatus(tobaccoId)
        filterTobaccosByQuery()
    }

    fun updateUserTobaccoStatusIfNeeded(userTobaccosList: List<TobaccoInfo>) {
        // Sets isFavorite to membership in userTobaccosList by id, so tobaccos absent from that
        // list are unmarked. The scan is a nested loop over both lists.
        val updatedOriginalTobaccosList = originalBrandTobaccosList.map { item ->
            val isInUserList = userTobaccosList.any { it.id == item.tobaccoId }
            item.copy(info = item.info.copy(isFavorite = isInUserList))
        }
        originalBrandTobaccosList.clear()
        originalBrandTobaccosList.addAll(updatedOriginalTobaccosList)
        filterTobaccosByQuery()
    }

    private fun updateUserTobaccoStatus(tobaccoId: Long) {
        originalBrandTobaccosList.replaceItem(
            predicate = {
                it.tobaccoId == tobaccoId
            },
            newItemProducer = {
                it.copy(
                    info = it.info.run {
                        copy(isFavorite = !isFavorite)
                    }
                )
            }
        )
    }

    private fun addRecommendedTobaccosItem(recommendedTobaccosInfo: RecommendedTobaccosInfo) {
        // Inserts the recommendation row directly below its tobacco row. If that tobacco is not
        // visible, nothing is recorded, not even in the selected list.
        val originalTobaccoIndex = tobaccosItems.indexOfFirst {
            it is TobaccoItemType.Tobacco
                    && it.tobaccoMixerItem.tobaccoId == recommendedTobaccosInfo.replaceTobaccoId
        }.takeIf {
            it != -1
        } ?: return

        recommendationsForSelectedTobaccos.add(recommendedTobaccosInfo)
        tobaccosItems.add(
            index = originalTobaccoIndex + 1,
            element = TobaccoItemType.RecommendedTobaccos(recommendedTobaccosInfo)
        )
    }

    private fun replaceTobacco(replacement: TobaccoItemType.ReplacedTobacco) {
        // Any recommendation for the original tobacco is collapsed first, because a replaced row
        // shows no recommendations on rebuild.
        recommendationsForSelectedTobaccos.removeAll {
            it.replaceTobaccoId == replacement.originalTobacco.tobaccoId
        }

        tobaccosItems.removeAll {
            it is TobaccoItemType.RecommendedTobaccos
                    && it.recommendedTobaccosInfo.replaceTobaccoId ==
                    replacement.originalTobacco.tobaccoId
        }

        tobaccosItems.replaceItem(
            predicate = {
                it is TobaccoItemType.Tobacco
                        && it.tobaccoMixerItem.tobaccoId == replacement.originalTobacco.tobaccoId
            },
            newItemProducer = {
                replacement
            }
        )
    }

    // Rebuilds the visible items: a tobacco is followed by its recommendations,
    // or shown as a replacement if one is in the mixer
    private fun filterTobaccosByQuery() {
        // The match is a case-insensitive substring test, so an empty query keeps every tobacco.
        filteredBrandTobaccosList.clear()
        filteredBrandTobaccosList.addAll(
            originalBrandTobaccosList.filter {
                it.tobaccoName.contains(searchQuery, true)
            }
        )
        tobaccosItems.clear()

        filteredBrandTobaccosList
            .map(TobaccoItemType::Tobacco)
            .forEach { tobaccoItemType ->
                recommendationsForSelectedTobaccos.firstOrNull {
                    it.replaceTobaccoId == tobaccoItemType.tobaccoMixerItem.tobaccoId
                }?.run {
                    tobaccosItems.add(tobaccoItemType)
                    tobaccosItems.add(TobaccoItemType.RecommendedTobaccos(this))
                } ?: tobaccosInMixer
                    .filterIsInstance<TobaccoInMixerType.ReplacedTobacco>()
                    .firstOrNull {
                        it.originalTobacco.tobaccoId == tobaccoItemType.tobaccoMixerItem.tobaccoId
                    }?.run {
                        tobaccosItems.add(
                            TobaccoItemType.ReplacedTobacco(
                                originalTobacco = this.originalTobacco,
                                originalTobaccoReplacement = this.originalTobaccoReplacement
                            )
                        )
                    } ?: tobaccosItems.add(tobaccoItemType)
            }
    }

    private fun isTobaccoAlreadyAdded(tobaccoInfo: TobaccoInfo): Boolean {
        // Returns true if any mixer entry, plain or replacement, reports this tobacco through
        // checkIsTobaccoInMixer.
        return tobaccosInMixer.any {
            it.checkIsTobaccoInMixer(tobaccoInfo)
        }
    }
}
