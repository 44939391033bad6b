/*
 * Builds the settings screen, with a toolbar back arrow, a banner ad, a version label and buttons
 * for sharing, the FAQ, an about dialog and the privacy policy. Each button starts an intent or a
 * dialog on its own, and none of them shares state with the others.
 */
package com.ralberex.apps.studio.vpnfree.view.activites

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.ralberex.apps.studio.vpnfree.R
import com.ralberex.apps.studio.vpnfree.databinding.ActivitySettingsBinding
import com.google.android.gms.ads.AdRequest
import android.os.Bundle

class SettingsActivity : AppCompatActivity() {
    private var binding: ActivitySettingsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //        action bar.......
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar arrow uses the normal back behaviour, so it leaves this screen the same way
        // the system back button does.
        binding!!.toolbar.setNavigationOnClickListener { onBackPressed() }

        // ad..........
        val adRequest = AdRequest.Builder().build()
        binding!!.adView.loadAd(adRequest)

        //        app version.....
        binding!!.appVersion.text = "1.003"

//        share app
        binding!!.shareAppBtn.setOnClickListener {
            // The store link is built from the running app's packageName, so it follows whatever
            // id the build has.
            val shareBody =
                "https://play.google.com/store/apps/details?id=$packageName"
            //share method.
            val share = Intent()
            // ACTION_SEND with text/plain lets any app that accepts plain text receive the link.
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, shareBody)
            share.type = "text/plain"
            startActivity(share)
        }

        binding!!.howToUse.setOnClickListener {
            startActivity(Intent(this, faq_activity::class.java))
        }

        binding!!.aboutBtn.setOnClickListener { showAboutDialog() }
        binding!!.privacyPolicyBtn.setOnClickListener { privacyPolicyLink() }
    }

    /**
     * Shows the about layout in a borderless dialog with no title and a transparent background;
     * the close button dismisses it.
     */
    private fun showAboutDialog() {
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_about)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val wlp = WindowManager.LayoutParams()
        // Starts from the dialog window's current attributes, so only the width and height change.
        wlp.copyFrom(dialog.window!!.attributes)
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT

        // The cast throws if bt_close in dialog_about is not a RelativeLayout.
        val btClose = dialog.findViewById<View>(R.id.bt_close) as RelativeLayout
        btClose.setOnClickListener { v: View? -> dialog.dismiss() }

        dialog.show()
        // The attributes are set after show(), so the wrap-content size is applied to the window
        // that is already on screen.
        dialog.window!!.attributes = wlp

    }

    private fun privacyPolicyLink() {
        val intent = Intent(this, loadingWebData::class.java)
        // The title and URL travel to loadingWebData as extras under the keys "activityName" and
        // "webLink".
        intent.putExtra("activityName", "Privacy Policy")
        intent.putExtra("webLink", resources.getString(R.string.privacy_policy_link))
        startActivity(intent)
    }

    /**
     * Shares the share_msg string followed by a newline and a store link that uses a fixed package
     * id.
     */
    fun shareApp() {
        val shareBody = getString(R.string.share_msg)
        val appLink =
            "https://play.google.com/store/apps/details?id=" + "com.snaptube.savevideos.all.videos.downloader2020.allvideodownload"

        //share method.
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + appLink)
        share.type = "text/plain"
        startActivity(share)
    }
}
