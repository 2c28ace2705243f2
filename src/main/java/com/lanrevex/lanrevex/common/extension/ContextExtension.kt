/*
 * Context helpers for app-wide tasks: reading the stored user id, app-scoped broadcasts,
 * permission and notification checks, localized strings and API error text, opening URLs or
 * activities by class name, and loading circle-cropped bitmaps with Glide. When the receiver is
 * not an activity, the launch helpers add FLAG_ACTIVITY_NEW_TASK, because starting an activity
 * from a non-activity context requires a new task. The browser launch and the reflective
 * notification check catch and print their exceptions instead of rethrowing them.
 */
package com.lanrevex.lanrevex.common.extension

import android.annotation.TargetApi
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.data.model.Status
import com.lanrevex.lanrevex.di.module.provide.GlideApp
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.security.decryptAES
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/*** Context Extensions */

fun Context.getUserIdFromPref(): String? {
    // The user id is stored encrypted and is passed through decryptAES before it is returned.
    return getSharedPreferences("Lanrevex-Data", Context.MODE_PRIVATE).getString("userId", "")?.decryptAES()
}

fun Context.doBroadCast(action: String, bundle: Bundle? = null) {
    val broadcastIntent = Intent(action).apply {
        // Restricting the broadcast to this package means only the app's own receivers get it;
        // extras are added only when a bundle is given.
        setPackage(packageName)
        bundle?.let {
            putExtras(it)
        }
    }
    sendBroadcast(broadcastIntent)
}

//close all notification available in notification center
fun Context.closeNotificationTray() {
    // ACTION_CLOSE_SYSTEM_DIALOGS asks the system to collapse the notification shade and other
    // system dialogs.
    val it = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    sendBroadcast(it)
}

@TargetApi(Build.VERSION_CODES.M)
fun Context.hasPermission(permission: String): Boolean {
    // Below API 23, permissions are granted at install time, so the check always passes there.
    return if (Build.VERSION.SDK_INT >= 23) {
        PackageManager.PERMISSION_GRANTED == checkSelfPermission(permission)
    } else {
        true
    }
}

/*** Translating resource strings based on locale */

fun getLocalizedString(@StringRes resourceId: Int): String = Lanrevex.applicationContext().getLocalizedResources().getString(resourceId)

/**
 * formatArgs is passed to getString as a single format argument.
 */
fun getLocalizedString(@StringRes resourceId: Int, formatArgs: Any): String = Lanrevex.applicationContext().getLocalizedResources().getString(resourceId, formatArgs)

/**
 * A null status gives an empty string instead of an error message.
 */
fun Context.localizedError(status: Status?) = status?.let { ApiHandler.getErrorMessage(this, it.code) } ?: ""

fun Context.localizedError(error: Throwable) = ApiHandler.getErrorMessage(this, error)

/*** Permission Check */

fun Context.notificationEnabled(): Boolean {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    //If Build Version is +24 then at least Nougat
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return manager.areNotificationsEnabled()
    }
    //Else for lower version than Nougat
    val CHECK_OP_NO_THROW = "checkOpNoThrow"
    val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"
    val mAppOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val appInfo = applicationInfo
    val pkg = applicationContext.packageName
    val uid = appInfo.uid
    try {
        val appOpsClass = Class.forName(AppOpsManager::class.java.name)
        val checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String::class.java)
        val opPostNotification = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION)
        // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored.
        val value = opPostNotification.get(Int::class.java) as Int
        // Notifications count as enabled only when the op mode equals MODE_ALLOWED.
        return checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Any reflection failure is reported as notifications disabled.
    return false
}

/*** Open URL in browser */

fun Context.startWebBrowser(urlString: String) {
    try {
        // An empty URL does nothing; parse or launch failures, such as no app to handle the URL,
        // are caught below.
        if (!TextUtils.isEmpty(urlString)) {
            val uri = Uri.parse(urlString)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            if (this is Activity) {
                startActivity(intent)
            } else { //this is not Activity
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*** Start the activity named by class, falling back to the dashboard */

fun Context.startTarget(target: String) {
    var intent = Intent()
    try {
        // target must be a fully qualified class name; if the class is not found, the intent falls
        // back to DashBoardActivity.
        val actionClass = Class.forName(target)
        intent.setClass(this, actionClass)

    } catch (e: ClassNotFoundException) {
        intent = Intent(this, DashBoardActivity::class.java)
    }

    // The check is for AppCompatActivity, so a plain Activity, like a Service or Application
    // context, also gets FLAG_ACTIVITY_NEW_TASK.
    if (this is AppCompatActivity)
        startActivity(intent)
    else {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}

/*** Convert resources to URI */

fun Context.resourceToUri(resourceId: Int): Uri {
    val resources = resources
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(resourceId))
        .appendPath(resources.getResourceTypeName(resourceId))
        .appendPath(resources.getResourceEntryName(resourceId))
        .build()
}

/*** Load image using custom target types */

fun Context.loadImageAsBitmap(url: String?, bitmap: ((Bitmap) -> Unit)? = null, placeHolder: (() -> Unit)? = null) {

    // A null or empty URL shows the placeholder at once and starts no Glide request.
    if (url.isNullOrEmpty()) {
        placeHolder?.invoke()
        return
    }

    GlideApp.with(this).asBitmap()
        .circleCrop()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap?.invoke(resource)
            }

            // Called when Glide clears the target, including after a successful load, so
            // placeHolder can run after bitmap has already been delivered.
            override fun onLoadCleared(placeholder: Drawable?) {
                placeHolder?.invoke()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // After a failed load, the caller shows its placeholder instead of receiving a
                // bitmap.
                super.onLoadFailed(errorDrawable)
                placeHolder?.invoke()
            }

        })

}
