/*
 * Data-binding adapters that decorate a TextView. Two adapters load an image with Glide into a
 * start or end compound drawable. The rest colour a part of the text, set text from a string
 * resource chosen by name, or highlight a substring through HTML. The Drawable overloads at the
 * end place the drawable on the left or right depending on ScreenUtils.isRTL(), and both image
 * loaders go through them.
 */
package com.lanrevex.lanrevex.common.extension

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lanrevex.lanrevex.common.handler.HtmlTagHandler
import com.lanrevex.lanrevex.common.utils.CustomGlideTarget
import com.lanrevex.lanrevex.common.utils.ScreenUtils
import com.lanrevex.lanrevex.di.module.provide.GlideApp
import timber.log.Timber

@BindingAdapter(value = ["drawableEnd", "drawableWidth", "drawableHeight"], requireAll = false)
fun TextView.setDrawableEnd(image: String?, drawableWidth: Int = 0, drawableHeight: Int = 0) {
    // A null image clears the current drawable at once, but the Glide load below still runs.
    if (image == null) setDrawableEnd(null as Drawable?)
    GlideApp.with(this.context)
        .load(image)
        .into(object : CustomGlideTarget<Drawable>((if (drawableWidth > 0) drawableWidth else Target.SIZE_ORIGINAL).px, (if (drawableHeight > 0) drawableHeight else Target.SIZE_ORIGINAL).px) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // This goes through the Drawable overload below, which picks the physical side
                // from the layout direction.
                setDrawableEnd(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                //set placeholder if necessary
            }
        })
}

@BindingAdapter(value = ["drawableStart", "drawableWidth", "drawableHeight"], requireAll = false)
fun TextView.setDrawableStart(image: String?, drawableWidth: Int = 0, drawableHeight: Int = 0) {
    // This mirrors setDrawableEnd: a null image clears the start drawable first, and the sizes
    // follow the same fallback.
    if (image == null) setDrawableStart(null as Drawable?)
    GlideApp.with(this.context)
        .load(image)
        .into(object : CustomGlideTarget<Drawable>((if (drawableWidth > 0) drawableWidth else Target.SIZE_ORIGINAL).px, (if (drawableHeight > 0) drawableHeight else Target.SIZE_ORIGINAL).px) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                setDrawableStart(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                //set placeholder if necessary
            }
        })
}

@BindingAdapter(value = ["android:text", "android:textColor", "spanColor", "spanExcludeText"], requireAll = true)
fun TextView.setExcludeTextColorSpan(fullText: String, textColor: Int, spanColor: Int, excludeText: String) {
    val requestedColorSpan = SpannableString(fullText)
    // Only the first occurrence is found. With fullText "Total: 5" and excludeText "5", indices 7
    // to 8 get textColor.
    val excludeStart = fullText.indexOf(excludeText)
    if (excludeStart >= 0) requestedColorSpan.setSpan(ForegroundColorSpan(textColor), excludeStart, excludeText.length + excludeStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Everything outside the span takes spanColor, including all of the text when excludeText is
    // not found.
    setTextColor(spanColor)
    text = requestedColorSpan
}

@BindingAdapter(value = ["textResource"], requireAll = true)
fun TextView.setTextFromResource(resourceId: String) {
    try {
        // The string is looked up by resource name in the app package. For an unknown name,
        // getIdentifier returns 0 and getString throws; the catch logs the name and leaves the
        // text unchanged.
        text = resources.getString(resources.getIdentifier(resourceId, "string", context.packageName))
    } catch (e: Exception) {
        Timber.v("resourceId $resourceId")
    }
}

@BindingAdapter(value = ["textString", "textHighlight"], requireAll = true)
fun TextView.textHighlight(textString: String?, textToHighlight: String?) {
    // A null or empty value on either side leaves the current text as it is.
    if (textString.isNullOrEmpty() || textToHighlight.isNullOrEmpty()) {
        return
    }

    val finalText = "<font color='#000000'>$textToHighlight</font>"
    // the highlighted text is matched literally, not as a pattern
    val highlightedTextString = textString.replace(Regex.escape(textToHighlight).toRegex(), Regex.escapeReplacement(finalText))
    // The whole string is parsed as HTML, so markup already in textString is interpreted too, and
    // HtmlTagHandler receives any tags that Html does not handle itself.
    text = Html.fromHtml(highlightedTextString, null, HtmlTagHandler())
}


//##################################### Utility functions ####################################################

@BindingAdapter(value = ["drawableEnd"], requireAll = true)
fun TextView.setDrawableEnd(src: Drawable?) {
    // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right slots. So end means
    // right in left-to-right layouts and left when isRTL() is true.
    if (!ScreenUtils.isRTL()) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, src, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(src, null, null, null)
    }
}

@BindingAdapter(value = ["drawableStart"], requireAll = true)
fun TextView.setDrawableStart(src: Drawable?) {
    // This is the reverse of setDrawableEnd: start means left in left-to-right layouts and right
    // in right-to-left ones.
    if (ScreenUtils.isRTL()) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, src, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(src, null, null, null)
    }
}
