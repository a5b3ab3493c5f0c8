/*
 * Checks the random-mix route end to end. The test launches to Intro, opens MixDetailsRoute with
 * RandomMix, and waits until some text on screen equals a mix name from the stub data file. It
 * then takes the service intent the screen started and runs HistoryService by hand, since
 * Robolectric does not run it. History must then hold exactly that one name.
 */
package ru.obletro.hookahmixer

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.f_mix_details.base.history.HistoryService
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_mix_details.details.MixDetailsFragment
import io.reactivex.schedulers.Schedulers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MixDetailsTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /**
     * Read from the working directory when each test instance is built; a set of every "name" in
     * the "mixes" array.
     */
    private val mixNames = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
        .getAsJsonArray("mixes").map { it.asJsonObject["name"].asString }.toSet()

    /** The random mix opens in the mix screen, and its view is recorded in history. */
    @Test
    fun randomMixIsShownAndRecordedInHistory() {
        val activity = app.launch()
        app.settle(5000) { app.shown(activity) is IntroFragment }
        app.open(MixDetailsRoute(mixType = MixScreenType.RandomMix), 5000) {
            app.texts(activity.window.decorView).any { it in mixNames }
        }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixDetailsFragment)
        val name = app.texts(activity.window.decorView).first { it in mixNames }

        // nextStartedService removes the intent from the queue, and the service is not run until
        // the call below.
        val started = shadowOf(activity.application).nextStartedService
        assertEquals(HistoryService::class.java.name, started.component!!.className)
        Robolectric.buildIntentService(HistoryService::class.java, started).create().get().onStartCommand(started, 0, 1)
        app.settle(3000)
        val history = App.appComponent.getHistoryMixesUseCase().invoke().subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(listOf(name), history.map { it.name })
    }
}
