package ru.obletro.hookahmixer

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.stub_backend.StubBackend
import ru.terrakok.cicerone.Screen

/**
 * Runs the backend stand-in for a test class (as its @ClassRule) and points the app at it before
 * Robolectric creates App.
 */
class AppRule(private val backendRunning: Boolean = true) : ExternalResource() {

    lateinit var backend: StubBackend

    override fun before() {
        if (backendRunning) {
            backend = StubBackend.start()
            System.setProperty(StubBackend.BACKEND_URL_PROPERTY, backend.baseUrl)
        } else {
            // A port of this machine that nothing listens on: the backend is unreachable.
            val port = java.net.ServerSocket(0).use { it.localPort }
            System.setProperty(StubBackend.BACKEND_URL_PROPERTY, "http://127.0.0.1:$port/")
        }
    }

    override fun after() {
        if (backendRunning) backend.stop()
    }

    private var startedApplication: Application? = null

    /** Starts the app's launcher activity. */
    fun launch(): LauncherActivity {
        startProcess()
        return Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    }

    /** Android creates the manifest's providers at process start; Robolectric leaves that to the test. */
    fun startProcess() {
        if (startedApplication === RuntimeEnvironment.getApplication()) return
        startedApplication = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "ru.obletro.hookahmixer.lifecycle-process")
    }

    /** The screen shown in the activity's fragment container. */
    fun shown(activity: LauncherActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId())

    /** Opens [route] through the app's own global router and lets it load. */
    fun open(route: Screen, millis: Long = 3000, until: () -> Boolean = { false }) {
        App.appComponent.globalRouter().navigateTo(route)
        settle(millis, until)
    }

    /** The texts of the visible TextViews under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lets the main looper and the app's Rx workers settle for up to [millis], or until [until].
     * On a busy machine the looper still runs at least half of [millis].
     */
    fun settle(millis: Long = 3000, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        var idled = 0L
        while (System.currentTimeMillis() < end || idled < millis / 2) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            idled += 100
            if (until()) return
            Thread.sleep(20)
        }
    }
}
