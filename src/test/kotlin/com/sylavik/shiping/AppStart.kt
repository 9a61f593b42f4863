/*
 * Walks the app from its launcher intent, one activity at a time. Each activity is built through
 * full setup, drawn into a bitmap and saved. The intent it starts next becomes the next step, and
 * the loop ends when an activity starts nothing.
 */
package com.sylavik.shiping

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: the API stand-in, then the app from its launcher intent as Android starts
 * it. Each screen it reaches is saved as a PNG under target/screens. Kept out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var step = 1
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            StandIn.pass(1)
            val view = activity.window.decorView
            // The bitmap takes the decor view's laid-out size after setup. Under the class's
            // NATIVE graphics mode, draw fills it with real pixels.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The step number keeps files in visit order, as in 1-<ActivityName>.png, then 2-, and
            // so on.
            val file = File(screens, "${step++}-${type.simpleName}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen ${type.simpleName} saved to ${file.absolutePath}")
            // The splash moves on after its version check and 3 s; the login screen waits for a person
            StandIn.pass(4)
            // nextStartedActivity consumes the recorded intent, and null ends the walk.
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
