package ru.obletro.hookahmixer

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import ru.obletro.stub_backend.StubBackend

/**
 * Runs the backend stand-in for a test class (as its @ClassRule) and points the app at it before
 * Robolectric creates App.
 */
class AppRule : ExternalResource() {

    lateinit var backend: StubBackend

    override fun before() {
        backend = StubBackend.start()
        System.setProperty(StubBackend.BACKEND_URL_PROPERTY, backend.baseUrl)
    }

    override fun after() {
        backend.stop()
    }

    /** Lets the main looper and the app's Rx workers settle for up to [millis]. */
    fun settle(millis: Long = 3000, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(20)
        }
    }
}
