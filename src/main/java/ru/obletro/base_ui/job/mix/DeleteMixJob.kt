/*
 * Runs mix deletions in the background, at most one per mix id, and emits each outcome on the main
 * scheduler. Every running deletion's Disposable is kept by id until it ends or is disposed, and
 * the finished listener fires once none remain.
 */
package ru.obletro.base_ui.job.mix

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ru.obletro.core_arch.fragment_job.BaseFragmentJob
import ru.obletro.core_extensions.scheduler.SchedulersProvider

class DeleteMixJob(private val schedulersProvider: SchedulersProvider) : BaseFragmentJob() {

    private val resultSubject: PublishSubject<DeleteMixJobResult> = PublishSubject.create()

    private val disposables: MutableMap<Long, Disposable> = mutableMapOf()

    override val isActive: Boolean
        get() = disposables.isNotEmpty()

    val resultObservable: Observable<DeleteMixJobResult>
        get() = resultSubject.hide()

    override fun cancel() {
        // Takes a copy first because each dispose runs doOnDispose, which removes entries from the
        // map during the loop.
        disposables.values.toList().forEach { it.dispose() }
        disposables.clear()
    }

    fun add(mixId: Long, job: Completable) {
        // A second add for an id that is still running is ignored.
        if (disposables.containsKey(mixId)) return

        disposables[mixId] = job
            .subscribeOn(schedulersProvider.worker())
            .observeOn(schedulersProvider.main())
            .doOnDispose { disposables.remove(mixId) }
            .doOnTerminate { disposables.remove(mixId) }
            .subscribe(
                {
                    val result = DeleteMixJobResult.Success(mixId)
                    onJobFinished(result)
                },
                {
                    val result = DeleteMixJobResult.Failed(mixId, it)
                    onJobFinished(result)
                }
            )
    }

    fun remove(mixId: Long) {
        // Disposal drops the entry through doOnDispose and emits no result for that id. An unknown
        // id does nothing.
        disposables[mixId]?.dispose()
    }

    private fun onJobFinished(result: DeleteMixJobResult) {
        resultSubject.onNext(result)
        checkCompleted()
    }

    /**
     * doOnTerminate has already removed the finished id, so this is empty only after the last
     * pending deletion reports.
     */
    private fun checkCompleted() {
        if (disposables.isEmpty()) {
            jobFinishedListener.invoke()
        }
    }
}
