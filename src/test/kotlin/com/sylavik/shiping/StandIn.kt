/*
 * Gives the Robolectric tests shared helpers: start readies the server data and FileProvider,
 * await and pass drive the main looper's clock, and the rest read texts, reach RecyclerView rows
 * and answer a camera request. Server answers arrive on real threads, so await polls in wall-clock
 * time while idling the looper in 16 ms steps.
 */
package com.sylavik.shiping

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiStandIn
import java.time.Duration

/** Starts the API stand-in with fresh data and drives the main looper as a device would. */
object StandIn {
    /**
     * Called from each test's setUp. ApiStandIn.start reloads the data on every call but opens its
     * servers only once.
     */
    fun start() {
        ApiStandIn.start()
        // FileProvider keeps its roots in a static cache, which would outlive this test's data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Idles the main looper until [done] holds, failing after [seconds]. */
    fun await(what: String, seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // a frame's worth of the main looper's clock, so that layout passes run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            // Real time passes between checks so that server threads can deliver their answers.
            // fail throws, which is the only way out of the loop other than done.
            Thread.sleep(10)
        }
    }

    /** Lets the main looper's clock run on, for delayed steps such as the splash. */
    fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The texts of the TextViews under [view], such as a Snackbar's message. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * idle runs only what is due now without moving the clock, so a message posted by a click
     * shows but a delayed one does not.
     */
    fun shownTexts(activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return texts(activity.window.decorView)
    }

    /** The item view at [position], scrolled into place. */
    fun row(list: RecyclerView, position: Int): View {
        // A view holder exists only after a layout pass, and the 16 ms steps of await let that
        // pass run.
        list.scrollToPosition(position)
        await("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Answers the camera intent the activity started as a camera app would: a JPEG at its EXTRA_OUTPUT. */
    fun takePhoto(activity: Activity) {
        await("the camera intent") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // Also takes the next plain started intent, so that it is not left behind for later checks
        // of nextStartedActivity.
        shadowOf(activity).nextStartedActivity
        // A 40 by 30 JPEG at quality 90 is written through the content resolver to the request's
        // output Uri; a request without that extra fails here.
        val uri = request.intent.getParcelableExtra<Uri>("output")!!
        RuntimeEnvironment.getApplication().contentResolver.openOutputStream(uri)!!.use {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }
}
