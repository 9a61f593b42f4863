/*
 * Runs the splash and login screens under Robolectric against the HTTPS server readied in setUp.
 * The tests check which activity each screen opens, the update dialog, the saved session and the
 * messages shown. Server answers arrive on other threads, so tests wait with StandIn.await. A test
 * that needs another answer edits ApiStandIn.data, and the next setUp reloads it from its file.
 */
package com.sylavik.shiping

import android.content.pm.ApplicationInfo
import android.widget.EditText
import com.sylavik.shiping.utils.SharedPrefUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ApiStandIn
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class SplashAndLoginTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = StandIn.start()

    /**
     * Builds MainActivity and returns the class name of the first activity it starts. Each try
     * lets three seconds of looper clock pass so that delayed posts run, and it only peeks,
     * leaving the intent for nextStartedActivity to take.
     */
    private fun splashOpens(): String? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StandIn.await("the version check") {
            StandIn.pass(3)
            shadowOf(activity).peekNextStartedActivity() != null
        }
        return shadowOf(activity).nextStartedActivity.component?.className
    }

    @Test
    fun splashOpensLoginWithoutASessionAndHomeWithAFreshOne() {
        assertEquals(LoginActivity::class.java.name, splashOpens())
        SharedPrefUser(context).createLoginSession("Ravi Kumar", "1001")
        // A second MainActivity in the same test sees the session just saved and goes to home
        // instead.
        assertEquals(HomeActivity::class.java.name, splashOpens())
    }

    @Test
    fun splashGoesOnWhenTheVersionCheckFails() {
        // Without the app entry, checkVersion fails on the missing object, and the server's catch
        // answers 500 with no body; the splash is still expected to go on to login.
        ApiStandIn.data.remove("app")
        assertEquals(LoginActivity::class.java.name, splashOpens())
    }

    @Test
    fun olderVersionShowsTheServersDownloadDialog() {
        // Any version other than the requested one gets OLD_VER with a three-line msg: the server
        // version, the message and the link. The dialog is expected to show these in separate
        // views.
        ApiStandIn.data["app"].asJsonObject.addProperty("version", "2.0")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        StandIn.await("the download dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Server version: 2.0", dialog.findViewById<TextView>(R.id.server_version).text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.msg).text.startsWith("A new version"))
        assertEquals("https://files.example:8381/app/shipping-latest.apk", dialog.findViewById<TextView>(R.id.downloadBtn).text.toString())
    }

    @Test
    fun sessionExpiresAfter24Hours() {
        val session = SharedPrefUser(context)
        session.createLoginSession("Ravi Kumar", "1001")
        assertTrue(session.isLoggedIn())
        // Sets the login time back 86,400,001 ms, one millisecond past 24 hours. It writes
        // straight into the user_session file, where the test expects SharedPrefUser to keep that
        // time.
        context.getSharedPreferences("user_session", 0).edit()
            .putLong(SharedPrefUser.KEY_LOGIN_TIME, System.currentTimeMillis() - 24 * 60 * 60 * 1000 - 1).commit()
        assertFalse(session.isLoggedIn())
        assertNull(session.getUserDetails()[SharedPrefUser.KEY_EMP_CODE])
    }

    /**
     * Fills a fresh LoginActivity's fields and taps login, returning at once; callers wait for any
     * server answer themselves.
     */
    private fun login(mobile: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.mobileNumber).setText(mobile)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<android.view.View>(R.id.loginBtn).performClick()
        return activity
    }

    @Test
    fun loginChecksTheFieldsBeforeAsking() {
        // shownTexts only runs what is already queued, so these messages must come from the click
        // itself: five digits fail the mobile check and an empty password fails the password
        // check.
        assertTrue(StandIn.shownTexts(login("98765", "yard@123")).contains("Please Enter Correct Mobile Number"))
        assertTrue(StandIn.shownTexts(login("9876543210", "")).contains("Please enter correct Password"))
    }

    @Test
    fun goodCredentialsSaveTheSessionAndOpenHome() {
        // The server returns the employee whose mobile and password both match, without its
        // branches.
        val activity = login("9876543210", "yard@123")
        StandIn.await("home") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(SharedPrefUser(context).isLoggedIn())
        assertEquals("1001", SharedPrefUser(context).getUserDetails()[SharedPrefUser.KEY_EMP_CODE])
        assertTrue(activity.findViewById<TextView>(R.id.versionCode).text.endsWith("1.0"))
    }

    @Test
    fun logoShortcutOpensHomeOnlyInADebuggableBuild() {
        fun tapLogo(): LoginActivity {
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            activity.findViewById<EditText>(R.id.mobileNumber).setText("8101")
            activity.findViewById<android.view.View>(R.id.logo).performClick()
            return activity
        }
        // The app is not debuggable at first, so the tap starts nothing. Once FLAG_DEBUGGABLE is
        // set on the shared applicationInfo, a new screen's tap opens home with the typed number
        // as EMP_CODE.
        assertNull(shadowOf(tapLogo()).nextStartedActivity)
        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val home = shadowOf(tapLogo()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals("8101", home.getStringExtra("EMP_CODE"))
    }

    @Test
    fun wrongPasswordShowsNoDataFound() {
        // A wrong password matches no employee, so the Table array comes back empty.
        val activity = login("9876543210", "wrong")
        StandIn.await("the answer") { StandIn.shownTexts(activity).contains("No data found") }
        assertFalse(SharedPrefUser(context).isLoggedIn())
    }
}
