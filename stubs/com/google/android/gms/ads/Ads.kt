// Stand-in for the Google Mobile Ads SDK (not to be had here): only the members this app calls.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

object MobileAds {
    fun initialize(context: Context, listener: () -> Unit) = listener()
}

class AdRequest {
    class Builder { fun build() = AdRequest() }
}

class LoadAdError

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var request: AdRequest? = null

    /**
     * This stub only stores the request, whereas the SDK's AdView fetches an ad.
     */
    fun loadAd(request: AdRequest) { this.request = request }
}
