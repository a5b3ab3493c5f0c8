/*
 * Background service that records a mix in history. Callers build the launch intent with
 * getIntent, the platform runs onHandleIntent on its worker thread, and the mix id extra is passed
 * to the injected use case. Dependencies come from an injector created in onCreate before
 * super.onCreate, and the injector is reset in onDestroy, so the injected fields are only usable
 * between those two calls.
 */
package ru.obletro.f_mix_details.base.history

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.injector.Injector
import ru.obletro.core_arch.state.BaseScreenState
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.i_history.use_case.AddMixToHistoryUseCase
import ru.obletro.logger.AppLogger

class HistoryService : IntentService(TAG), CoreView {

    @Inject
    lateinit var addMixToHistoryUseCase: AddMixToHistoryUseCase

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private var injector: Injector? = null

    override fun getScreenState(): BaseScreenState? = null

    override fun onCreate() {
        injector = ComponentProvider.serviceComponentProvider.invoke(Bundle.EMPTY, this::class)
        injector?.run(this)

        super.onCreate()
    }

    override fun onDestroy() {
        injector?.reset()
        injector = null

        super.onDestroy()
    }


    override fun onHandleIntent(intent: Intent?) {
        // Returns on a null intent; a missing extra yields -1, which the next check rejects.
        val mixId = intent?.getLongExtra(ARG_MIX_ID, -1) ?: return
        if (mixId == -1L) return

        try {
            addMixToHistoryUseCase.invoke(mixId)
                .subscribeOn(schedulersProvider.worker())
                .blockingAwait()
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    companion object {
        private const val TAG = "HistoryService"

        private const val ARG_MIX_ID = "arg_mix_id"
        fun getIntent(context: Context, mixId: Long): Intent {
            return Intent(context, HistoryService::class.java).apply {
                putExtra(ARG_MIX_ID, mixId)
            }
        }
    }
}
