/*
 * Single entry point for contest data. The contest list goes through BaseRepository.makeRequest
 * with both a database source and a network source, while mixes and likes go straight to the
 * network. It also wraps SelectedContestStorage so that the chosen contest id can be saved, read
 * and cleared.
 */
package ru.obletro.i_contests.repository

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.repository.BaseRepository
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.domain.contests.ContestMixesData
import ru.obletro.domain.mixes.MixLikeInfo
import ru.obletro.i_contests.request.RateMixRequest
import ru.obletro.i_contests.storage.SelectedContestStorage

@PerApplication
class ContestsRepository @Inject constructor(
    private val dbDataSource: ContestsLocalDataSource,
    private val contestsRemoteDataSource: ContestsRemoteDataSource,
    private val selectedContestStorage: SelectedContestStorage
) : BaseRepository() {

    /**
     * The caller's RequestStrategy is passed to makeRequest along with the cached and remote
     * streams. The last lambda writes a fetched list into the database by replacing every stored
     * contest.
     */
    fun getContests(requestStrategy: RequestStrategy): Observable<List<ContestInfo>> = makeRequest(
        requestStrategy,
        dbDataSource.getAllContests().toObservable(),
        contestsRemoteDataSource.getContests()
    ) { contests -> dbDataSource.updateContestsList(contests) }

    fun getContestMixes(contestId: Long): Observable<ContestMixesData> = contestsRemoteDataSource.getContestMixes(contestId)

    /**
     * Only the mix id is wrapped in RateMixRequest; the contest id stays in the URL path.
     */
    fun likeContestMix(contestId: Long, mixId: Long): Single<MixLikeInfo> =
        contestsRemoteDataSource.likeContestMix(contestId, RateMixRequest(mixId))

    fun unlikeContestMix(contestId: Long, mixId: Long): Single<MixLikeInfo> =
        contestsRemoteDataSource.unlikeContestMix(contestId, RateMixRequest(mixId))

    fun saveSelectedContest(contestId: Long) {
        selectedContestStorage.saveSelectedContestId(contestId)
    }

    fun getSelectedContestId(): Long = selectedContestStorage.selectedContestId

    fun clearSelectedContest() {
        selectedContestStorage.clear()
    }

}
