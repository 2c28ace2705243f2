/*
 * Extension helpers on AppCompatActivity that launch other apps through implicit intents, control
 * system UI visibility, read screen metrics and swap fragments. The sharing, email and document
 * helpers turn a local file path into a content URI through the same FileProvider authority, so
 * that authority must match the provider declared for the app. Most launchers catch
 * ActivityNotFoundException and only print the stack trace, so a missing handler fails quietly.
 * The fragment helpers share one commit rule: they commit normally, commit allowing state loss
 * only when asked, and otherwise drop the transaction once state is saved.
 */
package com.lanrevex.lanrevex.common.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.location.LocationUtils
import java.io.File

/**
 * Tries the market scheme first, which a store app handles. If nothing resolves it, the same
 * package id is opened as a web URL. A failure in that second launch is not caught here.
 */
fun AppCompatActivity.redirectToPlayStore(packageName: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


}

fun AppCompatActivity.dialCall(mobileNo: String) {
    try {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$mobileNo")
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun AppCompatActivity.shareZipToOtherApp(
    title: String,
    extra: String = "",
    subjectString: String = "",
    stream: String = ""
) {
    try {
        val share = Intent()
        share.type = "application/zip"
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, extra)
        share.putExtra(Intent.EXTRA_SUBJECT, subjectString)
        // Unlike the text share, the stream path is always converted. An empty or unmapped path
        // makes getUriForFile throw, and the broad catch below swallows that error.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.lanrevex.lanrevex.china.file.provider.china", File(stream)))
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(Intent.createChooser(share, title))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun AppCompatActivity.shareTextToOtherApp(
    title: String,
    extra: String = "",
    subjectString: String = "",
    stream: String = ""
) {
    try {
        val share = Intent()
        share.type = "text/plain"
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, extra)
        share.putExtra(Intent.EXTRA_SUBJECT, subjectString)
        // The attachment is added only for a non-empty path, so a plain-text share works without
        // any file.
        if (stream.isNotEmpty()) share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.lanrevex.lanrevex.china.file.provider.china", File(stream)))
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(Intent.createChooser(share, title))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun AppCompatActivity.sentEmail(
    subjectString: String = "",
    email: String = "",
    title: String = "",
    extra: String = "",
    stream: String = ""
) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        // EXTRA_EMAIL expects an array of addresses. A single address is wrapped, and the default
        // empty string gives a one-element array.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_TEXT, extra)
        intent.putExtra(Intent.EXTRA_SUBJECT, subjectString)
        if (stream.isNotEmpty()) intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.lanrevex.lanrevex.china.file.provider.china", File(stream)))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Only ActivityNotFoundException is caught here, so an exception from getUriForFile above
        // reaches the caller.
        startActivity(Intent.createChooser(intent, title))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun AppCompatActivity.setFullscreen() {
    var uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_FULLSCREEN
    // API 20 and above also hide the navigation bar and use sticky immersive mode. Below that,
    // only the status bar is hidden.
    if (Build.VERSION.SDK_INT > 19) {
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
    window.decorView.systemUiVisibility = uiOptions
}

fun AppCompatActivity.exitFullscreen() {
    // Zero clears every flag that setFullscreen set, which brings back both the status bar and the
    // navigation bar.
    window.decorView.systemUiVisibility = 0
}

fun AppCompatActivity.registerSystemUiVisibility() {
    window.decorView.setOnSystemUiVisibilityChangeListener {
    }
}

fun AppCompatActivity.unregisterSystemUiVisibility() {
    // Passing null removes the listener installed by registerSystemUiVisibility.
    window.decorView.setOnSystemUiVisibilityChangeListener(null)
}

fun AppCompatActivity.getScreenWidthHeight(): Pair<Int, Int> {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(displayMetrics)
    val height = displayMetrics.heightPixels
    val width = displayMetrics.widthPixels
    // The width comes first in the pair, then the height, both in pixels from the default
    // display's metrics.
    return Pair.create(width, height)
}

/**
 * Callable as activity.getStatusBarHeight() and as getStatusBarHeight(activity).
 */
val getStatusBarHeight: AppCompatActivity.() -> Int = {
    var result = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        // getIdentifier returns 0 when the platform has no such dimen, so the result stays 0 in
        // that case.
        result = resources.getDimensionPixelSize(resourceId)
    }
    result
}

val AppCompatActivity.statusBarHeight: Int
    get() = getStatusBarHeight()

/**
 * Divides by the system density and truncates. At density 3.0, 144.dp gives 48.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Multiplies by the system density and truncates toward zero. At density 2.625, 10.px gives 26.25,
 * which becomes 26.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The same as px, callable as 16.getPx() and as getPx(16).
 */
val getPx: Int.() -> Int = { px }

/**
 * Buckets are checked from the top down with exclusive lower bounds. A density of 2.625 is above 2
 * and at most 3, so it maps to XXHDPI. Exactly 2.0 maps to XHDPI, and anything at or below 0.75
 * maps to LDPI.
 */
fun AppCompatActivity.deviceDensity(): Pair<Float, String> {
    val metrics = resources.displayMetrics
    val density = metrics.density
    val densityType: String
    if (density > 3)
        densityType = "XXXHDPI"
    else if (density > 2 && density <= 3)
        densityType = "XXHDPI"
    else if (density > 1.5 && density <= 2)
        densityType = "XHDPI"
    else if (density > 1 && density <= 1.5)
        densityType = "HDPI"
    else if (density > .75 && density <= 1)
        densityType = "MDPI"
    else
        densityType = "LDPI"
    return Pair.create(density, densityType)
}

fun AppCompatActivity.replaceFragment(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    allowStateLoss: Boolean = false,
    tag: String = "",
    arguments: Bundle? = null
) {
    // Arguments are replaced only when a bundle is given, so arguments already set on the fragment
    // survive a null.
    if (arguments != null) fragment.arguments = arguments
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(containerViewId, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(null)

    // Calling commit after state is saved throws IllegalStateException. When state is saved and
    // allowStateLoss is false, neither branch runs and the transaction is discarded.
    if (!supportFragmentManager.isStateSaved)
        transaction.commit()
    else if (allowStateLoss)
        transaction.commitAllowingStateLoss()
}

fun AppCompatActivity.replaceFragmentWithAnimation(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    allowStateLoss: Boolean = false,
    tag: String = "",
    arguments: Bundle? = null
) {
    if (arguments != null) fragment.arguments = arguments
    val transaction = supportFragmentManager.beginTransaction()
    // Animations must be set before replace, because they apply only to operations added after the
    // call.
    transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_in_down, R.anim.slide_right, R.anim.slide_left)
            .replace(containerViewId, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(null)
    if (!supportFragmentManager.isStateSaved)
        transaction.commit()
    else if (allowStateLoss)
        transaction.commitAllowingStateLoss()
}

/**
 * Shared element transitions need the Lollipop transition framework, which is why API 21 is
 * required.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun AppCompatActivity.replaceFragmentWithSharedElement(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    sharedView: View,
    sharedElementName: String,
    addToBackStack: Boolean = false,
    allowStateLoss: Boolean = false,
    tag: String = "",
    arguments: Bundle? = null
) {
    if (arguments != null) fragment.arguments = arguments
    val transaction = supportFragmentManager.beginTransaction()
    transaction.addSharedElement(sharedView, sharedElementName)
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.replace(containerViewId, fragment, tag)
    if (!supportFragmentManager.isStateSaved)
        transaction.commit()
    else if (allowStateLoss)
        transaction.commitAllowingStateLoss()
}

fun AppCompatActivity.closeFragment(fragment: Fragment) {
    // Commits without the state-saved check used by the replace helpers, so calling this after
    // onSaveInstanceState throws.
    supportFragmentManager.beginTransaction().remove(fragment).commit()
}

fun AppCompatActivity.startGoogleMap(location: com.lanrevex.lanrevex.data.model.Location) {
    if (!TextUtils.isEmpty(location.toString())) {
        // The URL carries the target as "latitude,longitude" after the query mark. Setting the
        // package below makes only the Maps app eligible to handle it.
        val url = "http://maps.google.com/maps?" + location.latitude +
                "," + location.longitude
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.`package` = "com.google.android.apps.maps"
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

}

fun AppCompatActivity.startGoogleMapFromUser(location: com.lanrevex.lanrevex.data.model.Location) {
    if (!TextUtils.isEmpty(location.toString())) {
        // saddr is the origin and daddr the destination, which asks Maps for directions. The
        // origin is read from LocationUtils at the moment of the call.
        val url: String = "http://maps.google.com/maps?" +
                "saddr=" + LocationUtils.userLatitude + "," + LocationUtils.userLongitude +
                "&daddr=" + location.latitude + "," + location.longitude
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.`package` = "com.google.android.apps.maps"
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

fun AppCompatActivity.openPipSettings() {
    // No handler check is made, so a device without this settings screen throws
    // ActivityNotFoundException to the caller.
    startActivity(
        Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
            Uri.parse("package:$packageName"))
    )
}

fun AppCompatActivity.openDocument(url: String) {
    try {
        val file = File(url)
        // Uri.fromFile percent-encodes the path, so names with spaces still yield an extension.
        // When the helper returns empty, the text after the last dot is used instead, for example
        // "notes.pdf" gives "pdf".
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        val extensionType = if (extension == "") {
            val split = url.split(".")
            split[split.size - 1]
        } else {
            extension
        }
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionType)
        val intent = Intent(Intent.ACTION_VIEW)
        // From API 24, exposing a file URI to another app throws FileUriExposedException. So a
        // content URI is used there, with a temporary read grant.
        if (Build.VERSION.SDK_INT >= 24) {
            // Assigning flags replaces any earlier ones, so this branch sets only the read grant.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(FileProvider.getUriForFile(this, "com.lanrevex.lanrevex.china.file.provider.china", file), type)
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.fromFile(file), type)
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, this.getString(R.string.doc_error_message), Toast.LENGTH_LONG).show()
    }

}

fun AppCompatActivity.openNotificationSettings() {
    val intent = Intent()
    // Each API range uses the form its settings app accepts: the official extra on O and above,
    // legacy extras on Lollipop to N, and the general app details page before that.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo?.let { applicationInfo.uid })
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:$packageName")
    } else {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
    // The calling activity is closed after the settings screen is launched, so the user returns to
    // whatever was below it.
    finish()

}

fun AppCompatActivity.openApplicationSettings() {
    val intent = Intent()
    // The package URI in the data selects which app's details page opens. The extras mirror those
    // of the notification helper.
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.putExtra("app_package", packageName)
    intent.putExtra("app_uid", applicationInfo.uid)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
    finish()
}
