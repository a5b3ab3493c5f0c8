/*
 * Keeps the cached contest list in the local database, reading rows back as ContestInfo and
 * overwriting the whole table with a new list.
 */
package ru.obletro.i_contests.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.database.contests.ContestsDao
import ru.obletro.core_storage.database.contests.ContestsEntity
import ru.obletro.core_storage.database.contests.asContestInfo
import ru.obletro.domain.contests.ContestInfo

@PerApplication
class ContestsLocalDataSource @Inject constructor(private val contestsDao: ContestsDao) {

    fun getAllContests(): Single<List<ContestInfo>> =
        contestsDao.getAllContests().map { it.asContestInfo }

    /**
     * andThen starts the insert only after the delete completes, so the table ends up holding
     * exactly the given list. An empty list leaves the table empty.
     */
    fun updateContestsList(contests: List<ContestInfo>): Completable =
        contestsDao.deleteAllContests().andThen(
            contestsDao.insertContestsList(
                contests.map {
                    ContestsEntity.fromContestInfo(it)
                }
            )
        )
}
