/*
 * Starts up the whole process: it installs crash handling and logging, builds the Dagger graph and
 * injects this Application, wires the global ComponentProvider lookups, tracks the resumed
 * activity, silences undeliverable Rx errors, attaches billing to the process lifecycle and starts
 * a background cache cleanup. The order in onCreate matters, because the @Inject fields and the
 * static appComponent stay uninitialized until initAppComponent runs, and anything reading them
 * earlier throws UninitializedPropertyAccessException.
 */
package ru.obletro.hookahmixer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlin.reflect.KClass
import ru.obletro.base.ActiveActivityHolder
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_dagger.di.core.CoreAppModule
import ru.obletro.core_dagger.di.core.CorePreferencesModule
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.hookahmixer.di.core.AppComponent
import ru.obletro.hookahmixer.di.core.AppModule
import ru.obletro.hookahmixer.di.core.DaggerAppComponent
import ru.obletro.hookahmixer.network.CacheModule
import ru.obletro.hookahmixer.presentation.EmptyActivityLifecycleCallbacks
import ru.obletro.hookahmixer.presentation.injector.InjectorStorage
import ru.obletro.hookahmixer.presentation.injector.SimpleCacheList
import ru.obletro.hookahmixer.presentation.navigation.RouteClassStorage
import ru.obletro.hookahmixer.use_case.ClearRoomCacheUseCase
import ru.obletro.hookahmixer.util.UncaughtExceptionHandler
import ru.obletro.i_billing.AppBillingClient
import ru.obletro.logger.AppLogger

class App : MultiDexApplication() {

    val activeActivityHolder = ActiveActivityHolder()

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var billingClient: AppBillingClient

    @Inject
    lateinit var clearRoomCacheUseCase: ClearRoomCacheUseCase

    override fun onCreate() {
        // Installed first, so uncaught exceptions thrown during the rest of startup reach it
        // unless a later step replaces the default handler.
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionHandler(this))

        super.onCreate()

        initCrashlytics()

        initLogger()
        // Must come before initBillingClient and clearTobaccosCacheIfNeeded, which read fields
        // filled by inject.
        initAppComponent()
        initComponentStorage()
        initActiveActivityHolder()
        initRxHook()
        initBillingClient()

        clearTobaccosCacheIfNeeded()
    }

    private fun clearTobaccosCacheIfNeeded() {
        // Result and errors of the cache cleanup are ignored
        clearRoomCacheUseCase
            .clearCacheIfNeeded()
            .subscribeOn(schedulersProvider.worker())
            .subscribe({ }, { })
    }

    private fun initCrashlytics() {
        FirebaseApp.initializeApp(this)
        // Collection is switched on in code each launch, whatever the default setting is.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun initAppComponent() {
        // The graph receives the same activeActivityHolder that initActiveActivityHolder keeps
        // updated, so injected objects see the current activity.
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(activeActivityHolder))
            .coreAppModule(CoreAppModule(this))
            .corePreferencesModule(CorePreferencesModule())
            .cacheModule(CacheModule(SimpleCacheList.simpleCacheInfoList))
            .build()

        appComponent.inject(this)
    }

    private fun initRxHook() {
        // Undeliverable Rx errors are swallowed
        RxJavaPlugins.setErrorHandler { }
    }

    private fun initActiveActivityHolder() {
        // When activity A opens B, A is paused before B is resumed, so the holder is briefly empty
        // between the two callbacks.
        registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                activeActivityHolder.setActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                activeActivityHolder.clearActivity()
            }
        })
    }

    private fun initComponentStorage() {
        // Every provider uses !!, so a class missing from its storage map throws
        // NullPointerException when it is resolved.
        ComponentProvider.activityComponentProvider = { intent: Intent, clazz: KClass<*> ->
            InjectorStorage.activityStorage[clazz]!!
                .invoke(intent)
        }

        ComponentProvider.fragmentComponentProvider = { bundle: Bundle, clazz: KClass<*> ->
            InjectorStorage.fragmentStorage[clazz]!!
                .invoke(bundle)
        }

        ComponentProvider.widgetComponentProvider = { clazz: KClass<*>, parentContext: Context ->
            InjectorStorage.widgetStorage[clazz]!!.invoke(parentContext)
        }

        ComponentProvider.dialogComponentProvider = { bundle: Bundle, clazz: KClass<*> ->
            InjectorStorage.dialogStorage[clazz]!!
                .invoke(bundle)
        }

        ComponentProvider.serviceComponentProvider = { bundle: Bundle, clazz: KClass<*> ->
            InjectorStorage.serviceStorage[clazz]!!
                .invoke(bundle)
        }

        // These three map a route key class to the screen class that the RouteClassStorage maps
        // hold for it.
        ComponentProvider.activityClassForRoute = { aClass: KClass<*> ->
            RouteClassStorage.activityRouteClassMap[aClass]!!
        }

        ComponentProvider.fragmentClassForRoute = { aClass: KClass<*> ->
            RouteClassStorage.fragmentRouteClassMap[aClass]!!
        }

        ComponentProvider.dialogClassForRoute = { aClass: KClass<*> ->
            RouteClassStorage.dialogRouteClassMap[aClass]!!
        }
    }

    private fun initBillingClient() {
        // addObserver replays lifecycle events up to the current process state, so the client
        // catches up even though it is registered during onCreate.
        ProcessLifecycleOwner.get().lifecycle.addObserver(billingClient)
    }

    private fun initLogger() {
        AppLogger.initLogger()
    }

    companion object {

        /**
         * Static holder for the graph, set in initAppComponent.
         */
        lateinit var appComponent: AppComponent
    }
}
