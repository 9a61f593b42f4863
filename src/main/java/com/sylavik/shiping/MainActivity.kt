/*
 * Splash screen that asks the server through Retrofit whether the installed version is outdated.
 * If it is, a download dialog appears. Otherwise, after a 3 s delay, it forwards to HomeActivity
 * or LoginActivity according to the stored login state. The network callback fills downloadUrl and
 * nonEmptyLines before it calls showDownloadDialog, which reads them, so the dialog is opened only
 * from that path. onBackPressed dismisses the dialog if one was created and closes the splash.
 */
package com.sylavik.shiping

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.sylavik.shiping.dataClasses.AppVersionModel
import com.sylavik.shiping.databinding.DownloadAppDialogBinding
import com.sylavik.shiping.databinding.MainActivityBinding
import com.sylavik.shiping.utils.SharedPrefUser
import com.bralabex.management.API.RetrofitInstances
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : ComponentActivity() {
    private val bindings: MainActivityBinding by lazy{ MainActivityBinding.inflate(layoutInflater)}
    /**
     * Assigned only in showDownloadDialog, so onBackPressed checks isInitialized before using it.
     */
    private lateinit var downloadDialog : Dialog
    /**
     * Non-blank lines of the server message; the first three fill the version label, the message
     * and the button.
     */
    private lateinit var nonEmptyLines: List<String>
    lateinit var downloadUrl : String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindings.root)
        checkAppVersion()

    }

    private fun checkAppVersion() {
        val sessionManager = SharedPrefUser(this)
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        // Dots are replaced before sending, so a version such as "2.1.0" goes out as "2DOT1DOT0".
        val version = versionName.replace(".","DOT")

        // Opens the next screen, unless the user has left the splash in the meantime
        val openNext = Runnable {
            // The delayed runnable can fire after the user has already backed out; this guard
            // stops it from starting a screen from an activity that is closing.
            if (isFinishing) return@Runnable
            if(sessionManager.isLoggedIn())
            {
                startActivity(Intent(this@MainActivity, HomeActivity::class.java))
            }else{
                startActivity(Intent(this@MainActivity, LoginActivity::class.java))
            }
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            // The splash finishes itself, so pressing back on the next screen does not return
            // here.
            finish()
        }
        val call: Call<List<AppVersionModel>> = RetrofitInstances.instance.checkVersion(version)
        call.enqueue(object : Callback<List<AppVersionModel>> {
            override fun onResponse(call: Call<List<AppVersionModel>>, response: Response<List<AppVersionModel>>) {
                val appVer : List<AppVersionModel>?=response.body()
                // The dialog appears only when the call succeeded, the list is non-empty and the
                // first entry's status is exactly "OLD_VER"; in that branch openNext is never
                // scheduled.
                if (response.isSuccessful && !appVer.isNullOrEmpty() && appVer[0].app_status == "OLD_VER") {
                    val pattern = "(https?://\\S+)".toRegex()
                    val match = pattern.find(appVer[0].msg)
                    downloadUrl = match?.value ?: ""
                    // For example, "v2\n\nPlease update\nDownload" becomes ["v2", "Please update",
                    // "Download"], because blank lines are dropped.
                    nonEmptyLines =  appVer[0].msg.split("\n").filter { it.isNotBlank() }
                    showDownloadDialog(this@MainActivity,downloadUrl)
                } else {
                    // A current version, an error status or an empty answer goes on after 3 s
                    Handler(Looper.getMainLooper()).postDelayed(openNext, 3000)
                }
            }

            override fun onFailure(call: Call<List<AppVersionModel>>, t: Throwable) {
                Toast.makeText(this@MainActivity, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
                // A network failure still lets the app continue after a brief error toast.
                Handler(Looper.getMainLooper()).postDelayed(openNext, 3000)
            }
        })
    }

    private fun showDownloadDialog(context: Context,downloadUrl: String) {
        downloadDialog = Dialog(context)
        val binding = DownloadAppDialogBinding.inflate(layoutInflater)
        downloadDialog.setContentView(binding.root)
        downloadDialog.setCancelable(true)

        downloadDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Converts dp to pixels with the screen density: 380 dp at density 2.0 gives 760 px.
        val widthInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 380f, context.resources.displayMetrics).toInt()
        val heightInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280f, context.resources.displayMetrics).toInt()

        binding.downloadBtn.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
        }

        downloadDialog.window?.setLayout(widthInPx, heightInPx)
        downloadDialog.show()

        // Lines past the third are ignored; with fewer than three, the remaining views keep their
        // layout text.
        for((index,row)in nonEmptyLines.withIndex()){
            when(index)
            {
                0 -> binding.serverVersion.text = row
                1 -> binding.msg.text = row
                2 -> binding.downloadBtn.text = row
            }
        }

        binding.downloadBtn.text = downloadUrl
        // Linkify turns the URL text into a clickable span, and LinkMovementMethod is needed for
        // taps on that span to be handled.
        Linkify.addLinks(binding.downloadBtn, Linkify.WEB_URLS)
        binding.downloadBtn.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBackPressed() {
        if (::downloadDialog.isInitialized) {
            downloadDialog.dismiss()
        }
        finish()
        super.onBackPressed()
    }

}
