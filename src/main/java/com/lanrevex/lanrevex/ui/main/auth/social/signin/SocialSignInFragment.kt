/*
 * Shows the social sign-in web page in a WebView, driven by the shared SocialSignInViewModel.
 * onViewCreated gives the WebView the view model's web client, sets a fixed mobile user agent and
 * turns on JavaScript. It then watches uiEvents and loads the URL carried by each LOAD_URL event.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.FragmentCreateAccountBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel.SocialSignInEvent

@Suppress("NAME_SHADOWING")
class SocialSignInFragment : SharedViewModelBaseFragment<FragmentCreateAccountBinding, SocialSignInViewModel>() {

  override val viewModelClass: Class<SocialSignInViewModel> = SocialSignInViewModel::class.java

  override val layoutViewRes: Int = R.layout.fragment_social_sign_in

  private fun loadWebPage(url: String) {
    // This reads the fragment's view, so it works only while a view exists. It is safe here
    // because it is called only from the observer, which is tied to the view lifecycle.
    val wv = view!!.findViewById<WebView>(R.id.web_view)
    wv.loadUrl(url)
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    val wv = this.view!!.findViewById<WebView>(R.id.web_view)
    // The client must be set before any URL is loaded, so that it sees the first page.
    wv.webViewClient = viewModel.socialAuthWebClient

    val webSettings = wv.settings
    webSettings.userAgentString =
      "Mozilla/5.0 (Linux; Android 4.0.4; Galaxy Nexus Build/IMM76B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19"
    webSettings.javaScriptEnabled = true
    viewModel.uiEvents.observe(viewLifecycleOwner, object : Observer<Event<out SocialSignInEvent?>?> {
      override fun onChanged(socialSignInEventEvent: Event<out SocialSignInEvent?>?) {
        // Other event kinds are ignored here. For LOAD_URL the URL travels in arg0 and must be a
        // String.
        if (socialSignInEventEvent!!.peekContent() === SocialSignInEvent.LOAD_URL) {
          val url = socialSignInEventEvent!!.arg0 as String
          loadWebPage(url)
        }
      }
    })
  }

  companion object {

    fun newInstance(): SocialSignInFragment {
      return SocialSignInFragment()
    }
  }
}
