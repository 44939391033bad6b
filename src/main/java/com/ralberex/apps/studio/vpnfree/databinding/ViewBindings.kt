/*
 * Hand-written view bindings for three layouts. Each inflate call inflates its layout with no
 * parent, and the constructor looks up the views by id right away. Because of the !!, a layout
 * that lacks one of the ids makes construction throw, so every field is non-null once the binding
 * exists.
 */
package com.ralberex.apps.studio.vpnfree.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdView
import com.ralberex.apps.studio.vpnfree.R
import nl.joery.animatedbottombar.AnimatedBottomBar

class ActivitySplashBinding(val root: View) {
    companion object {
        /**
         * With a null parent, the layout's root LayoutParams are dropped until the view is added
         * to a container.
         */
        fun inflate(inflater: LayoutInflater) = ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null))
    }
}

class ActivityControllerBinding(val root: View) {
    val mainBottomNav: AnimatedBottomBar = root.findViewById(R.id.mainBottomNav)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityControllerBinding(inflater.inflate(R.layout.activity_controller, null))
    }
}

class ActivitySettingsBinding(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
    val adView: AdView = root.findViewById(R.id.adView)!!
    val appVersion: TextView = root.findViewById(R.id.app_version)!!
    val shareAppBtn: View = root.findViewById(R.id.share_app_btn)!!
    val howToUse: View = root.findViewById(R.id.how_to_use)!!
    val aboutBtn: View = root.findViewById(R.id.about_btn)!!
    val privacyPolicyBtn: View = root.findViewById(R.id.privacy_policy_btn)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivitySettingsBinding(inflater.inflate(R.layout.activity_settings, null))
    }
}
