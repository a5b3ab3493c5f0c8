/*
 * Wipes every Room table once, then records that in RoomTableClearedStorage so later calls skip
 * the wipe.
 */
package ru.obletro.hookahmixer.use_case

import io.reactivex.Completable

import javax.inject.Inject

import ru.obletro.core_storage.database.HookahAppDatabase
import ru.obletro.hookahmixer.storage.RoomTableClearedStorage

class ClearRoomCacheUseCase @Inject constructor(
    private val roomDatabase: HookahAppDatabase,
    private val roomTableClearedStorage: RoomTableClearedStorage
) {

    /**
     * Remove all data from the database if [RoomTableClearedStorage.isCacheCleared] is false.
     * */
    fun clearCacheIfNeeded() =
        if (roomTableClearedStorage.isCacheCleared()) {
            Completable.complete()
        } else {
            clearCache()
                .andThen(
                    Completable.fromAction {
                        roomTableClearedStorage.saveParam(true)
                    }
                )
        }

    private fun clearCache() = Completable.fromAction { roomDatabase.clearAllTables() }

}
