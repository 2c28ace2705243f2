/*
 * Shows a web page on a toolbar screen. The view model supplies the page client, the title and the
 * URL, and this activity configures the WebView and loads any URL that arrives in a LOAD_URL
 * event. open builds the launching intent whose url and title extras the view model reads.
 */
package com.lanrevex.lanrevex.ui.main.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebView

import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.ActivityWebViewBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity

class WebViewActivity : BaseToolbarActivity<ActivityWebViewBinding, WebViewViewModel>() {
    override val viewModelClass: Class<WebViewViewModel> = WebViewViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.activity_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById(R.id.toolbar))

        // Turns on JavaScript and DOM storage and replaces the default with a fixed mobile browser
        // user agent. clearCache(true) also drops cached files on disk, so each opening fetches
        // fresh content.
        findViewById<WebView>(R.id.web_view).apply {
            webViewClient = viewModel.hzWebClient
            settings.apply {
                userAgentString =
                    "Mozilla/5.0 (Linux; Android 4.0.4; Galaxy Nexus Build/IMM76B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19"
                setJavaScriptEnabled(true)
                domStorageEnabled = true
            }
            clearCache(true)
        }
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.uiEvents.observe(this, Observer {
            it.contentIfNotHandled?.let { event ->
                when (event) {
                    // The cast assumes arg0 is the String URL that the view model posts with
                    // LOAD_URL.
                    WebViewViewModel.WebViewEvent.LOAD_URL ->
                        findViewById<WebView>(R.id.web_view).loadUrl(it.arg0 as String)
                }
            }
        })
        viewModel.title.observe(this, Observer { setToolbarTitle(it) })
    }

    companion object {
        /**
         * These keys must match the literal "url" and "title" keys that
         * WebViewViewModel.handleIntent reads.
         */
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        fun open(
            context: Context, url: String, title: String, theme: String = "poster"
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra("theme", theme)
            context.startActivity(intent)
        }
    }


}
