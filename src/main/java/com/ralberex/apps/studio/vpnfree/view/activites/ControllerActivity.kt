/*
 * Hosts the main screen: it inflates the layout, shows a pending interstitial ad if there is one,
 * then connects the bottom navigation to the fragment host's navigation controller. The ad lives
 * in a companion field that SplashActivity fills when a load succeeds, so it is shared across
 * instances.
 */
package com.ralberex.apps.studio.vpnfree.view.activites

import android.os.Bundle
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.ralberex.apps.studio.vpnfree.R
import com.ralberex.apps.studio.vpnfree.databinding.ActivityControllerBinding
import com.google.android.gms.ads.interstitial.InterstitialAd

class ControllerActivity : AppCompatActivity() {
    companion object {
        /**
         * Holds a loaded ad until it is shown. It is null when no load has succeeded yet or the ad
         * was already used.
         */
        var mInterstitialAd: InterstitialAd? = null
    }
    private lateinit var binding: ActivityControllerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)

//        show add..............
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
            // Cleared right after showing, so a later onCreate, such as after a rotation, does not
            // show the same ad again.
            mInterstitialAd = null
        }


// setup buttom navigation
        setupNavigation()

    }

    private fun setupNavigation() {
        val mNavController =
            (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        // The anchorless PopupMenu serves only to inflate the menu resource into a Menu object for
        // the navigation setup.
        val menu = PopupMenu(this, null)
        menu.inflate(R.menu.main_nav_menu)

        binding.mainBottomNav.setupWithNavController(menu.menu, mNavController)
    }
}
