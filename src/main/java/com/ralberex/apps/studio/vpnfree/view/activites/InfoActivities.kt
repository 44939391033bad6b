/*
 * Two screens built in code rather than from layouts. One shows the how-to-use string in a plain
 * TextView. The other takes its title from the activityName extra and loads the webLink extra in a
 * WebView.
 */
package com.ralberex.apps.studio.vpnfree.view.activites

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralberex.apps.studio.vpnfree.R

class faq_activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.how_to_use_text) })
    }
}

class loadingWebData : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("activityName")
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("webLink")!!) })
    }
}
