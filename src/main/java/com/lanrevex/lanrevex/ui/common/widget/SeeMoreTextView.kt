/*
 * Shows long text cut to a set number of characters plus a tappable suffix, and swaps to the full
 * text when tapped. setContent builds both the collapsed and the expanded spannable at once and
 * shows the one that matches the current expanded flag. toggle and expandText then only swap
 * between those stored spannables. The label, suffix text and maximum length are read only inside
 * setContent, so they must be set before it is called.
 */
package com.lanrevex.lanrevex.ui.common.widget

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lanrevex.lanrevex.R

class SeeMoreTextView : AppCompatTextView {
    /**
     * Starts collapsed and is only ever assigned true or false, so the !! reads below hold.
     */
    private var isExpanded: Boolean? = false

    private var collapsedTextSpannable: SpannableString? = null
    private var expandedTextSpannable: SpannableString? = null
    private var seeMore: String
    private var seeLess = ""

    private var textMaxLength: Int? = 350
    private var seeMoreTextColor: Int? = R.color.colorBlack

    constructor(context: Context) : super(context) {
        seeMore = context.getString(R.string.H002247)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        seeMore = context.getString(R.string.H002247)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        seeMore = context.getString(R.string.H002247)
    }

    fun setContent(content: String) {
        setMovementMethod(LinkMovementMethod.getInstance())  //To handle on click function
        // With the default limit of 350, a 400-character text keeps characters 0 to 349 and then
        // gets a space, the label and "...". A text of exactly 350 characters is cut too, because
        // the test is >=, so it only gains the suffix.
        if (content.length >= textMaxLength!!) {
            val seeMoreText = content.substring(0, textMaxLength!!) + " " + seeMore + "..."
            val _seeLess = "$content $seeLess"
            collapsedTextSpannable = SpannableString(seeMoreText)
            expandedTextSpannable = SpannableString(_seeLess)
            // The span covers the whole string, so a tap anywhere on the text toggles it, not only
            // a tap on the label.
            collapsedTextSpannable?.setSpan(clickableSpan, 0, seeMoreText.length, 0)
            // Starting at textMaxLength + 1 skips the inserted space, so the font and the 0.9 size
            // apply only to the suffix.
            collapsedTextSpannable?.setSpan(
                TypefaceSpan("roboto-medium"),
                textMaxLength!! + 1,
                seeMoreText.length,
                0
            )
            collapsedTextSpannable?.setSpan(
                RelativeSizeSpan(0.9f),
                textMaxLength!! + 1,
                seeMoreText.length,
                0
            )
            expandedTextSpannable?.setSpan(clickableSpan, 0, _seeLess.length, 0)
            // With seeLess left empty by default, this range covers only the trailing space.
            expandedTextSpannable?.setSpan(
                RelativeSizeSpan(0.9f),
                content.length + 1,
                _seeLess.length,
                0
            )
            if (isExpanded!!) {
                text = expandedTextSpannable
            } else {
                text = collapsedTextSpannable

            }
        } else {
            // Both fields point to the same spannable, so toggling still flips the flag but leaves
            // the shown text unchanged.
            collapsedTextSpannable = SpannableString(content)
            expandedTextSpannable = collapsedTextSpannable
            text = content
        }
    }

    /**
     * Click For Expand & Collapse the long textView
     */
    internal var clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            toggle()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            // The color is looked up as a resource id on every draw, so setSeeMoreTextColor takes
            // effect on the next redraw. Because the span covers the whole text, all of it is
            // drawn in this color.
            ds.color = resources.getColor(seeMoreTextColor!!)//your textView link color
        }
    }

    /**
     * To customise the SeeMoreText & SeeLessText
     */
    fun setSeeMoreText(seeMoreText: String, seeLessText: String) {
        // Spannables that are already built keep their old labels until setContent runs again.
        seeMore = seeMoreText
        seeLess = seeLessText
    }

    /**
     * To Set ColorCode for SeeMore
     */
    fun setSeeMoreTextColor(color: Int?) {
        seeMoreTextColor = color
    }

    /**
     * To set TextView Length
     */
    fun setTextMaxLength(length: Int?) {
        textMaxLength = length
    }

    fun isExpanded(): Boolean? {
        return isExpanded
    }

    fun toggle() {
        if (isExpanded!!) {
            isExpanded = false
            text = collapsedTextSpannable

        } else {
            isExpanded = true
            text = expandedTextSpannable
        }
    }

    fun expandText(expand: Boolean?) {
        if (expand!!) {
            isExpanded = true
            text = expandedTextSpannable
        } else {
            isExpanded = false
            text = collapsedTextSpannable
        }
    }

    /**
     * A link movement method is what routes taps on a ClickableSpan to its onClick.
     */
    override fun getDefaultMovementMethod(): MovementMethod {
        return LinkMovementMethod.getInstance()
    }
}
