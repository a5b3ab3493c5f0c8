/*
 * Runs the LaunchScreen test class as a plain program and reports what the launcher ends up
 * showing. main turns off Robolectric's preinstrumented jars, runs the class through JUnitCore,
 * prints each failure's trace and exits with 0 or 1. LaunchScreen starts the app through its class
 * rule and builds a visible LauncherActivity. It waits launch.seconds seconds, then prints the
 * shown fragment and every visible text. Last, it draws the decor view into a 720×1280 PNG under
 * target/screenshots.
 */
package ru.obletro.hookahmixer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.obletro.f_launcher.LauncherActivity
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (`mvn -q test-compile exec:java`): the backend stand-in, then App and
 * LauncherActivity under Robolectric; prints what the screen shows and saves a screenshot.
 */
object LaunchMain {
    @JvmStatic
    fun main(args: Array<String>) {
        // Set before JUnitCore builds the Robolectric runner, so that this run reads it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(LaunchScreen::class.java)
        result.failures.forEach { println("FAILURE: " + it.trace) }
        // Robolectric leaves a non-daemon main thread running: exit explicitly.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchScreen {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    @Test
    fun launch() {
        app.startProcess()
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().visible().get()
        // launch.seconds comes from a -D system property: the default "8" gives 8000 ms, and a
        // non-numeric value throws NumberFormatException before anything is printed.
        app.settle(System.getProperty("launch.seconds", "8").toLong() * 1000)
        val root = activity.window.decorView
        println("Screen: " + activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()))
        printTexts(root)
        // 720×1280 px is the configured w360dp-h640dp at xhdpi, density 2: 360×2 and 640×2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/launch.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + out.absolutePath)
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped together with its whole subtree.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
