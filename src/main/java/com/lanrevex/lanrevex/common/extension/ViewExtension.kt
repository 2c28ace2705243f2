package com.lanrevex.lanrevex.common.extension

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.hbb20.CountryCodePicker
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.ui.common.helper.SafeClickListener

/**
 * True shows the view, false removes it from the layout (GONE).
 */
@BindingAdapter("visibility")
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * True hides the view but keeps its space (INVISIBLE), false shows it.
 */
@BindingAdapter("invisibility")
fun View.setInvisibility(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Clicks within a second of the last accepted one are dropped (SafeClickListener).
 */
@BindingAdapter("onSafeClick")
fun View.onSafeClick(listener: View.OnClickListener?) {
    setOnClickListener(listener?.let { SafeClickListener { view -> it.onClick(view) } })
}

fun View.onSafeClick(action: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeCLick = action))
}

/**
 * The font is named as in res/font, e.g. "roboto_medium". A null or unknown name leaves the
 * typeface as it is.
 */
@BindingAdapter("font")
fun TextView.setFont(font: String?) {
    val fontId = resources.getIdentifier(font ?: return, "font", context.packageName)
    if (fontId != 0) {
        typeface = ResourcesCompat.getFont(context, fontId)
    }
}

/**
 * The height is in dp, e.g. 150 becomes 150.px pixels.
 */
@BindingAdapter("layoutCustomHeight")
fun View.setLayoutCustomHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height.px }
}

/**
 * Shows message in a Snackbar pinned to the top of the screen, red unless another color is given.
 * onDismiss runs once the Snackbar is gone.
 */
fun View.showTopSnack(
    message: String,
    color: Int = ContextCompat.getColor(context, R.color.colorRed),
    onDismiss: () -> Unit = {}
) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    snackbar.view.setBackgroundColor(color)
    when (val params = snackbar.view.layoutParams) {
        is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
        is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
    }
    snackbar.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            onDismiss()
        }
    })
    snackbar.show()
}

/**
 * The number typed into the picker's registered EditText without the country code, e.g.
 * "4155550123" for +1 415 555 0123, or "" while it is not a valid number for the selected country.
 * Callable as picker.getPhoneNumber() and as getPhoneNumber(picker).
 */
val getPhoneNumber: CountryCodePicker.() -> String = {
    if (isValidFullNumber) fullNumber.removePrefix(selectedCountryCode) else ""
}

fun ViewPager.onPageScrolled(action: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            action(position, positionOffset, positionOffsetPixels)
        }
    })
}

fun ViewPager.onPageSelected(action: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            action(position)
        }
    })
}

fun DrawerLayout.onDrawerSlide(action: (drawerView: View, slideOffset: Float) -> Unit) {
    addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            action(drawerView, slideOffset)
        }
    })
}

fun DrawerLayout.onDrawerOpened(action: (drawerView: View) -> Unit) {
    addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            action(drawerView)
        }
    })
}

/**
 * Dims the icon of a disabled item to half its opacity and restores it when enabled.
 */
fun MenuItem.updateIconTint() {
    icon = icon?.mutate()?.apply { alpha = if (isEnabled) 255 else 128 }
}
