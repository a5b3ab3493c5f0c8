/*
 * Runs Completable jobs that change a tobacco's status on the worker scheduler, tracked by tobacco
 * id, and reports each outcome on the main scheduler through resultObservable. The map of live
 * disposables is the shared state. add puts an entry in, termination or disposal takes it out, and
 * when a finished job leaves the map empty the finished listener fires.
 */
package ru.obletro.base_ui.job.tobacco

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ru.obletro.core_arch.fragment_job.BaseFragmentJob
import ru.obletro.core_extensions.scheduler.SchedulersProvider

class ChangeUserTobaccoStatusJob(
    private val schedulersProvider: SchedulersProvider
) : BaseFragmentJob() {

    val resultObservable: Observable<ChangeUserTobaccoStatusJobResult>
        get() = resultSubject.hide()
    private val resultSubject = PublishSubject.create<ChangeUserTobaccoStatusJobResult>()

    private val disposables = mutableMapOf<Long, Disposable>()

    override val isActive: Boolean
        get() = disposables.isNotEmpty()

    override fun cancel() {
        // dispose() removes the entry from the map, so iterate over a copy
        disposables.values.toList().forEach { it.dispose() }
        disposables.clear()
    }

    fun add(tobaccoId: Long, job: Completable) {
        // A second add for an id that is still running is ignored, so the newer Completable is
        // never subscribed.
        if (disposables.containsKey(tobaccoId)) {
            return
        }

        // doOnTerminate runs before the subscriber callbacks, so the entry is already removed when
        // onJobFinished checks whether the map is empty.
        val disposable = job
            .subscribeOn(schedulersProvider.worker())
            .observeOn(schedulersProvider.main())
            .doOnDispose { disposables.remove(tobaccoId) }
            .doOnTerminate { disposables.remove(tobaccoId) }
            .subscribe(
                { onJobFinished(ChangeUserTobaccoStatusJobResult.Success(tobaccoId)) },
                { onJobFinished(ChangeUserTobaccoStatusJobResult.Failed(tobaccoId, it)) }
            )

        disposables[tobaccoId] = disposable
    }

    /**
     * Disposing removes the entry through doOnDispose, but no result is emitted and checkCompleted
     * is not called.
     */
    fun remove(tobaccoId: Long) {
        disposables[tobaccoId]?.dispose()
    }

    private fun onJobFinished(result: ChangeUserTobaccoStatusJobResult) {
        resultSubject.onNext(result)
        checkCompleted()
    }

    private fun checkCompleted() {
        if (disposables.isEmpty()) {
            jobFinishedListener.invoke()
        }
    }
}
