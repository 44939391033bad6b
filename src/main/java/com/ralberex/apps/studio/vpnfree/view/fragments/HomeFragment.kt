/*
 * A fragment whose view is only the inflated splash layout.
 */
package com.ralberex.apps.studio.vpnfree.view.fragments

import androidx.fragment.app.Fragment
import com.ralberex.apps.studio.vpnfree.R

class HomeFragment : Fragment(R.layout.activity_splash)
