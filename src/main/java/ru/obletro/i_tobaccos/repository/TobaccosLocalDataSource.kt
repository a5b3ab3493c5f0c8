/*
 * Keeps two local stores of tobacco data behind RxJava types: a per-brand cache and the user's own
 * tobacco list, each reached through its own DAO. Reads map entity rows to TobaccoInfo with
 * asTobaccoInfo, except the count, which is passed through unchanged. Writes convert each
 * TobaccoInfo into the matching entity type before handing it to the DAO. The two replace methods
 * delete and then insert, chained with andThen, so the insert is subscribed only after the delete
 * completes.
 */
package ru.obletro.i_tobaccos.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.database.cache.dao.TobaccosCacheDao
import ru.obletro.core_storage.database.cache.entity.TobaccosCacheEntity
import ru.obletro.core_storage.database.cache.entity.asTobaccoInfo
import ru.obletro.core_storage.database.user_tobaccos.UserTobaccosDao
import ru.obletro.core_storage.database.user_tobaccos.UserTobaccosEntity
import ru.obletro.core_storage.database.user_tobaccos.asTobaccoInfo
import ru.obletro.domain.tobaccos.TobaccoInfo

@PerApplication
class TobaccosLocalDataSource @Inject constructor(
    private val tobaccosCacheDao: TobaccosCacheDao,
    private val userTobaccosDao: UserTobaccosDao
) {

    fun getTobaccosListByBrandId(
        brandId: Long
    ): Single<List<TobaccoInfo>> {
        return tobaccosCacheDao.getTobaccosByBrandId(brandId)
            .map { it.asTobaccoInfo }
    }

    /**
     * Rows for brandId are removed first, so cached entries missing from tobaccos disappear; a
     * failed delete means the insert never runs. The entity list is mapped when this method is
     * called, not on subscription.
     */
    fun updateTobaccosListForBrand(
        brandId: Long,
        tobaccos: List<TobaccoInfo>
    ): Completable {
        return tobaccosCacheDao.deleteTobaccosByBrandId(brandId)
            .andThen(
                tobaccosCacheDao.insertTobaccosList(
                    tobaccos.map(TobaccosCacheEntity.Companion::fromTobaccoInfo)
                )
            )
    }

    fun getUserTobaccos(
    ): Single<List<TobaccoInfo>> {
        return userTobaccosDao.getUserTobaccos()
            .map { it.asTobaccoInfo }
    }

    /**
     * Flowable form of getUserTobaccos; the mapping is applied to each list the DAO emits.
     */
    fun getUserTobaccosFlowable(
    ): Flowable<List<TobaccoInfo>> {
        return userTobaccosDao.getUserTobaccosFlowable()
            .map { it.asTobaccoInfo }
    }

    fun getUserTobaccosCount(): Flowable<Int> {
        return userTobaccosDao.getUserTobaccosCount()
    }

    /**
     * Same delete-then-insert replacement, but it clears the whole user list, so an empty tobaccos
     * leaves the table empty.
     */
    fun updateUserTobaccosList(
        tobaccos: List<TobaccoInfo>
    ): Completable {
        return userTobaccosDao.deleteAllUserTobaccos()
            .andThen(
                userTobaccosDao.insertUserTobaccosList(
                    tobaccos.map(UserTobaccosEntity.Companion::fromTobaccoInfo)
                )
            )
    }

    fun addUserTobacco(tobaccoInfo: TobaccoInfo): Completable {
        return userTobaccosDao.insertUserTobacco(UserTobaccosEntity.fromTobaccoInfo(tobaccoInfo))
    }

    fun deleteUserTobacco(tobaccoId: Long): Completable {
        return userTobaccosDao.deleteUserTobaccoById(tobaccoId)
    }

    fun deleteAllUserTobaccos(): Completable {
        return userTobaccosDao.deleteAllUserTobaccos()
    }
}
