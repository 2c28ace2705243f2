/*
 * Holds the state of the web-view screen. handleIntent takes the title and URL from the launching
 * intent. Both handleIntent and onRefresh post a one-off LOAD_URL event that carries the stored
 * URL for the activity to load. hzWebClient must be set on the WebView so that its page callbacks
 * can update isLoading and isRefreshing.
 */
package com.lanrevex.lanrevex.ui.main.webview

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class WebViewViewModel @Inject constructor() : BaseActivityViewModel() {
    private val _uiEvents = EventLiveData<WebViewEvent>()
    val uiEvents: LiveData<Event<WebViewEvent>>
        get() = _uiEvents.asLiveData()

    private val _title = MutableLiveData<String>()
    val title = _title as LiveData<String>

    /**
     * Used when the intent has no extras, or has extras without a url entry.
     */
    private var url: String = "https://app.example"
    private val _isRefreshing = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing = _isRefreshing as LiveData<Boolean>
    /**
     * Starts true. onPageStarted sets it true again, and onPageFinished clears it together with
     * isRefreshing.
     */
    private val _isLoading = MutableLiveData<Boolean>().apply { value = true }
    val isLoading = _isLoading as LiveData<Boolean>

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            _title.value = it.getString("title")
            url = it.getString("url", this.url)
        }
        // Posted even without extras, so the default url still loads. If the extras lack a title,
        // getString sets the title to null.
        _uiEvents.post(WebViewEvent.LOAD_URL, url)
    }


    fun onRefresh() {
        _uiEvents.post(
            WebViewEvent.LOAD_URL,
            url
        )
    }

    val hzWebClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timber.d("onPageFinished")
            _isLoading.value = false
            _isRefreshing.value = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("onPageStarted $url")
            _isLoading.value = true
        }

    }

    enum class WebViewEvent {
        LOAD_URL,
    }


}
