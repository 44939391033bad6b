/*
 * Shows the splash screen, starts the ads SDK and begins loading an interstitial, then opens
 * ControllerActivity after a fixed delay. A successful load puts the ad in ControllerActivity's
 * companion field, and ControllerActivity shows it only if it is there when that screen is
 * created. Failed loads retry on a counter, and onDestroy removes the pending launch.
 */
package com.ralberex.apps.studio.vpnfree.view.activites

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ralberex.apps.studio.vpnfree.R
import com.ralberex.apps.studio.vpnfree.databinding.ActivitySplashBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SplashActivity : AppCompatActivity() {

    private var binding: ActivitySplashBinding? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Counts failed loads. With a limit of 3, the first failure sets it to 1 and retries, the
     * second sets it to 2 and retries, and the third sets it to 3 and stops, so there are at most
     * three attempts.
     */
    var _numInterstitialLoadAttempts = 0
    var maxFailedLoadAttempts = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initGoogleAds()
        createInterestial()

//        start main activity
        startMainActivity()
    }

    fun createInterestial() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            this.resources.getString(R.string.admob_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    ControllerActivity.mInterstitialAd = interstitialAd
                    Log.i("TAG", "onAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The field is cleared on failure so ControllerActivity never finds a stale
                    // ad.
                    ControllerActivity.mInterstitialAd = null
                    _numInterstitialLoadAttempts++
                    if (_numInterstitialLoadAttempts < maxFailedLoadAttempts) {
                        createInterestial()
                    }
                }
            })
    }


    override fun onDestroy() {
        binding = null
        // Removes the delayed launch, so a splash destroyed early does not start
        // ControllerActivity later.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initGoogleAds() {
        MobileAds.initialize(this) {}
    }

    private fun startMainActivity() {
        // If the ad is not loaded within these 8000 ms, ControllerActivity finds null and shows no
        // ad.
        handler.postDelayed({
            val intent = Intent(this, ControllerActivity::class.java)
            startActivity(intent)
            // finish() takes the splash off the back stack, so Back from the main screen does not
            // return here.
            finish()
        }, 8000)
    }

}
