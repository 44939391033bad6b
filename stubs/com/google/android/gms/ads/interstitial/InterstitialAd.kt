// Stand-in for the Google Mobile Ads SDK's interstitials: only the members this app calls.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class InterstitialAd(val adUnitId: String) {
    var shownIn: Activity? = null

    fun show(activity: Activity) { shownIn = activity }

    companion object {
        /** When set, every load fails. */
        var failLoads = false

        /**
         * Calls back at once, unlike the SDK, which loads asynchronously over the network.
         */
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            if (failLoads) callback.onAdFailedToLoad(LoadAdError()) else callback.onAdLoaded(InterstitialAd(adUnitId))
    }
}

abstract class InterstitialAdLoadCallback {
    abstract fun onAdLoaded(interstitialAd: InterstitialAd)
    abstract fun onAdFailedToLoad(loadAdError: LoadAdError)
}
