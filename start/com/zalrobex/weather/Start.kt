package com.zalrobex.weather

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalrobex.weather.api.WeatherApi
import com.zalrobex.weather.server.WeatherServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * The start: Robolectric stands in for the phone. It creates the Application named in the
 * manifest, opens the launcher activity, taps the given view ids in order and, after each step,
 * prints the texts on screen and writes target/start-N.png. Run through the `start` script:
 * `bash start.sh [data.json] [viewId ...]`; the data file is served by the weather server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private val activities = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun start() {
        val args = System.getProperty("start.args", "").split(" ").filter { it.isNotEmpty() }
        val server = WeatherServer(File(args.firstOrNull() ?: "stubs/weather.json")).apply { start() }
        WeatherApi.weather = WeatherApi.weather.newBuilder().baseUrl(server.baseUrl).build()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(0)
        args.drop(1).forEachIndexed { i, id ->
            val viewId = app.resources.getIdentifier(id, "id", app.packageName)
            val view = roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(viewId) }
            println("== tap $id" + if (view == null) ": not on screen" else "")
            view?.performClick()
            show(i + 1)
        }
        server.stop()
    }

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activities += Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main looper (and the clock) until the app has settled, as the phone would. */
    private fun settle() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activities.toList().forEach { c ->
                shadowOf(c.get()).nextStartedActivity?.let { if (it.component != null) launch(it) }
                // A finished activity is destroyed, as the system does.
                if (c.get().isFinishing) c.pause().stop().destroy().also { activities -= c }
            }
            Thread.sleep(50)
        }
    }

    private fun roots(): List<View> =
        WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    private fun show(step: Int) {
        settle()
        val top = activities.lastOrNull()?.get()
        println("== screen $step: ${top?.javaClass?.simpleName}")
        val decor = top?.window?.decorView
        // The activity first, the dialogs over it.
        val shown = roots().sortedBy { it != decor }
        shown.forEach { printTexts(it) }
        if (decor == null) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        shown.forEach { root ->
            canvas.save()
            canvas.translate((decor.width - root.width) / 2f, (decor.height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        File("target/start-$step.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
