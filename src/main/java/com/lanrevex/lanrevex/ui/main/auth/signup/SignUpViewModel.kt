/*
 * Holds sign-up screen state: the top social platforms, loaded on create, and one-shot UI events.
 * Intent extras that carry a message become an error or message event. getDisclaimer builds the
 * legal text. Each linked phrase in it posts a web-page event with its URL and label when tapped.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData

import javax.inject.Inject

@ActivityScope
class SignUpViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : BaseActivityViewModel() {

    enum class SignUpEvent {
        SHOW_ERROR,
        SHOW_MESSAGE,
        SHOW_WEB_PAGE
    }

    /**
     * Events carry extra values: the message string for SHOW_ERROR and SHOW_MESSAGE, and the URL
     * plus link text for SHOW_WEB_PAGE.
     */
    val uiEvents: EventLiveData<SignUpEvent> = EventLiveData()

    /**
     * handleCreate appends to this list without clearing it first.
     */
    val socialPlatforms = mutableListOf<SocialPlatform>()

    override fun handleCreate() {
        super.handleCreate()
        socialPlatforms.addAll(authenticationRepository.getTopSocialPlatforms())
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.apply {
            // A missing flag means an ordinary message. An event is posted only when the "message"
            // key exists. A null stored value falls back to an empty string.
            val isError = getBoolean("is_error_message", false)
            if (containsKey("message")) {
                uiEvents.post(
                    if (isError) SignUpEvent.SHOW_ERROR else SignUpEvent.SHOW_MESSAGE,
                    getString("message", "")
                )
            }
        }
    }

    fun getDisclaimer(): SpannableStringBuilder {
        val termsString = mContext.getString(R.string.H000148)
        val privacyPolicyString = mContext.getString(R.string.H002056)
        val cookieUsageString = mContext.getString(R.string.H002541)
        val fullString = mContext.getString(
            R.string.H003813,
            termsString,
            privacyPolicyString,
            cookieUsageString
        )
        // Each link is found by searching the formatted text for its phrase. indexOf takes the
        // first match, so if a phrase also appears earlier in the template, the span lands there.
        // Example: a 5-character phrase found at index 10 gets the span 10 to 15.
        val termsStartIndex = fullString.indexOf(termsString)
        val termsEndIndex = termsStartIndex + termsString.length
        val privacyPolicyStartIndex = fullString.indexOf(privacyPolicyString)
        val privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicyString.length
        val cookieUsageStartIndex = fullString.indexOf(cookieUsageString)
        val cookieUsageEndIndex = cookieUsageStartIndex + cookieUsageString.length
        val spannable = SpannableStringBuilder(fullString)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges.
        spannable.setSpan(
            UrlClickListener("https://company.example/legal", termsString),
            termsStartIndex,
            termsEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            UrlClickListener("https://company.example/privacy-policy", privacyPolicyString),
            privacyPolicyStartIndex,
            privacyPolicyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            UrlClickListener("https://company.example/privacy-policy", cookieUsageString),
            cookieUsageStartIndex,
            cookieUsageEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Inner so that onClick can post to the enclosing view model's uiEvents.
     */
    inner class UrlClickListener(
        val url: String,
        val text: String
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            uiEvents.post(SignUpEvent.SHOW_WEB_PAGE, url, text)
        }

        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            // Turns off the underline and keeps the rest of the default link styling applied by
            // super.
            drawState.isUnderlineText = false
        }

    }

}
