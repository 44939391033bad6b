/*
 * Robolectric tests that drive the app's activities to resumed and check what they show and which
 * activities they start, with the ad SDK replaced by recording stubs. JUnit builds a new instance
 * per test, so settings is one lazily opened SettingsActivity per test. tap clicks one of its
 * views and returns the intent that click started, and content opens that intent and returns the
 * opened activity's root view. The statics in ControllerActivity and InterstitialAd are shared
 * between tests.
 */
package com.ralberex.apps.studio.vpnfree

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.*
import android.webkit.WebView
import android.widget.*
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ralberex.apps.studio.vpnfree.utils.toast
import com.ralberex.apps.studio.vpnfree.view.activites.*
import com.ralberex.apps.studio.vpnfree.view.fragments.HomeFragment
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = "https://play.google.com/store/apps/details?id="
    private val settings by lazy { open(SettingsActivity::class.java) as SettingsActivity }

    /**
     * The activity class is loaded by name from the intent's component, so an implicit or null
     * intent throws here. setup() drives the activity through create, start and resume before it
     * is returned.
     */
    private fun open(intent: Intent?): Activity {
        val screen = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().get().also { println(screen.simpleName) }
    }

    private fun open(screen: Class<*>) = open(Intent(app, screen))

    private fun tap(id: Int): Intent? {
        // nextStartedActivity removes the intent from the shadow's queue, so each tap returns only
        // what that click started, or null.
        settings.findViewById<View>(id)!!.performClick()
        return shadowOf(settings).nextStartedActivity
    }

    private fun content(intent: Intent?) = open(intent).findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    @Test
    fun start() {
        Robolectric.buildActivity(SplashActivity::class.java).setup().destroy()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName))
        // Moves the main looper's clock on by eight seconds so delayed splash work runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertTrue(splash.isFinishing)
        val ad = ControllerActivity.mInterstitialAd!!
        assertEquals(app.getString(R.string.admob_interstitial_id), ad.adUnitId)
        // The interstitial must be shown in the ControllerActivity opened from the splash's
        // started intent, and the splash must start nothing after it.
        assertSame(open(shadowOf(splash).nextStartedActivity) as ControllerActivity, ad.shownIn)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun splashStopsAfterThreeFailedLoads() {
        // Set only while the splash is created, so its loads fail, then cleared so later tests
        // load normally.
        InterstitialAd.failLoads = true
        val splash = open(SplashActivity::class.java) as SplashActivity
        InterstitialAd.failLoads = false
        assertEquals(3, splash._numInterstitialLoadAttempts)
        assertNull(ControllerActivity.mInterstitialAd)
    }

    @Test
    fun controllerOpensWithoutAdAndNavigates() {
        // Clears any ad an earlier test left in this static, so the controller opens without one.
        ControllerActivity.mInterstitialAd = null
        val controller = open(ControllerActivity::class.java) as ControllerActivity
        val bar = controller.findViewById<AnimatedBottomBar>(R.id.mainBottomNav)!!
        assertEquals(listOf("Home", "Settings"), bar.tabs.map { it.title })
        val host = controller.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        bar.selectTabAt(1, false)
        assertTrue(open(shadowOf(controller).nextStartedActivity) is SettingsActivity)
    }

    @Test
    fun settingsToolbarBannerAndVersion() {
        assertNotNull(settings.findViewById<AdView>(R.id.adView)!!.request)
        assertEquals("1.003", settings.findViewById<TextView>(R.id.app_version)!!.text.toString())
        val toolbar = settings.findViewById<ViewGroup>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun shareButtonAndShareAppSendStoreLinks() {
        // Intents from the share button and from a direct shareApp call. The first carries the
        // app's own store link, the second the share message, a newline and another package's
        // store link.
        val sent = listOf(tap(R.id.share_app_btn)!!, settings.run { shareApp(); shadowOf(this).nextStartedActivity })
        assertEquals(List(2) { Intent.ACTION_SEND to "text/plain" }, sent.map { it.action to it.type })
        val named = "com.snaptube.savevideos.all.videos.downloader2020.allvideodownload"
        assertEquals(listOf(store + app.packageName, app.getString(R.string.share_msg) + "\n" + store + named), sent.map { it.getStringExtra(Intent.EXTRA_TEXT) })
    }

    @Test
    fun howToUseAndPrivacyPolicyOpenScreens() {
        assertEquals(app.getString(R.string.how_to_use_text), (content(tap(R.id.how_to_use)) as TextView).text.toString())
        val page = content(tap(R.id.privacy_policy_btn)) as WebView
        assertEquals("Privacy Policy", (page.context as loadingWebData).title)
        assertEquals(app.getString(R.string.privacy_policy_link), shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aboutDialogClosesOnItsButton() {
        tap(R.id.about_btn)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.bt_close)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun toastIsLong() {
        app.toast("Saved")
        assertEquals("Saved" to Toast.LENGTH_LONG, ShadowToast.getTextOfLatestToast() to ShadowToast.getLatestToast().duration)
    }
}
