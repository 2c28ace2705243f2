package com.lanrevex.lanrevex.ui.main.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.awaitReferenceTables
import com.lanrevex.lanrevex.network.Urls
import com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountActivity
import com.lanrevex.lanrevex.ui.main.splash.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Screen-driving helpers for the sign-in, onboarding, country and language tests. */

/** Starts the app from its launcher (first run: default settings) and gives the intent of the screen it opens. */
fun startApp(): Intent {
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068")   // as a device has
    return Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get().awaitNextStarted()
        .also { awaitReferenceTables() }
}

/** Builds and shows the screen an intent names, as the system would. */
fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
    Robolectric.buildActivity(type, Intent(intent).setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

/** Runs the main looper, letting background work land, until the condition holds. */
fun awaitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Moves the app's clock on (the screens ignore a second tap within a second). */
fun passTime(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The texts of the TextViews shown in the activity's window and in its latest dialog. */
fun Activity.shownTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun collect(view: View) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrEmpty()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(window.decorView)
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { collect(it) }
    return texts
}

fun Activity.awaitText(text: String) = awaitUntil("\"$text\" on ${javaClass.simpleName}; shown: ${shownTexts()}") {
    shownTexts().contains(text)
}

/** Types into a field as the user would. */
fun Activity.type(id: Int, text: String) {
    findViewById<TextView>(id).apply { requestFocus(); setText(text) }
    shadowOf(Looper.getMainLooper()).idle()
}

fun AppCompatActivity.menuItem(id: Int) = findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)!!

/** Taps a toolbar action; the user can tap it only while it is enabled. */
fun AppCompatActivity.tapMenu(id: Int) {
    passTime()
    check(menuItem(id).isEnabled) { "menu item ${resources.getResourceEntryName(id)} is disabled" }
    findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.tap(id: Int) {
    passTime()
    check(findViewById<View>(id).performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

/** The stand-in's REST API called as a second device would (not through the app). */
object OtherDevice {
    private fun call(method: String, path: String, body: JsonObject?, token: String? = null): JsonObject {
        val connection = URL("${Urls.BASE_URL}/CN/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }

    fun status(reply: JsonObject) = reply.getAsJsonObject("status").get("code").asInt

    /** Signs up a number in China with a password, and gives the access token of that device's session. */
    fun register(number: String, name: String, password: String): String {
        val signUp = call("POST", "onboarding/v2/signup", JsonObject().apply {
            addProperty("mobileNumber", number); addProperty("name", name)
        }).getAsJsonObject("response")
        val reply = call("POST", "onboarding/v2/validate-otp", JsonObject().apply {
            addProperty("userId", signUp.get("userId").asString)
            addProperty("otpReferenceId", signUp.getAsJsonObject("otpDetails").get("referenceId").asString)
            addProperty("otpValue", StandIns.backend.lastOtp("CN", number))
            addProperty("scenarioCode", 1)
            addProperty("password", password)
            add("deviceDetails", JsonObject().apply { addProperty("deviceId", "other-device") })
        })
        check(status(reply) == 1000) { "sign-up failed: $reply" }
        return reply.getAsJsonObject("response").getAsJsonObject("tokenDetails").get("access_token").asString
    }

    fun logout(token: String) = status(call("PUT", "onboarding/v1/current-device-logout", JsonObject(), token))

    /** validate-token: the status code, and the language of each of the user's signed-in devices. */
    fun devices(token: String): Pair<Int, Map<String, String>> {
        val reply = call("GET", "user/v1/validate-token", null, token)
        val devices = reply.getAsJsonObject("response")?.getAsJsonArray("devices")
        return status(reply) to (devices?.associate {
            it.asJsonObject.get("deviceId").asString to it.asJsonObject.get("languageCode").asString
        } ?: emptyMap())
    }
}

/** Fills the create-account form (phone, name, password) and taps Next: the step the OTP follows. */
fun CreateAccountActivity.submitForm(number: String, name: String, password: String) {
    type(R.id.et_phone_number, number)
    type(R.id.et_name, name)
    type(R.id.et_password, password)
    tapMenu(R.id.action_next)
}

/** Types the code on the OTP step and taps Next; the code is read once the step shows, when the server has sent it. */
fun AppCompatActivity.enterOtp(code: () -> String) {
    awaitUntil("the OTP step") { findViewById<View>(R.id.otp_view)?.isShown == true }
    type(R.id.otp_view, code())
    tapMenu(R.id.action_next)
}

/** A new account made through the app's own screens, from its start to the dashboard; the app is then signed in. */
fun signUpOnScreens(number: String, name: String, password: String) {
    val create = launch(CreateAccountActivity::class.java, startApp())
    create.submitForm(number, name, password)
    create.enterOtp { StandIns.backend.lastOtp("CN", number) }
    create.awaitNextStarted()
}

/** The shown TextView with exactly this text under [root], or null. */
private fun findText(root: View, text: String): TextView? = when {
    !root.isShown -> null
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** Taps a text the way a finger does: on the nearest view around it that takes taps. */
private fun tapOn(textView: TextView) {
    passTime()
    var view: View? = textView
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    check(view!!.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the entry with this text in the sheet or dialog shown. */
fun tapInDialog(text: String) {
    fun found() = ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }
        .firstNotNullOfOrNull { dialog -> dialog.window?.decorView?.let { findText(it, text) } }
    awaitUntil("\"$text\" in a dialog") { found() != null }
    tapOn(found()!!)
}

/** A six-digit code that is not this one. */
fun wrongCode(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

/** Lets the message bar on top time out, so the next one is a new one. */
fun Activity.awaitNextSnackGone() {
    passTime(4000)
    awaitUntil("the message bar to go") {
        window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_text)?.isShown != true
    }
}

/** Taps the row or button showing this text. */
fun Activity.tapText(text: String) {
    awaitText(text)
    tapOn(findText(window.decorView, text)!!)
}

/** The view's rectangle in its window, or null where it is not shown or has no size. */
private fun View.shownRect(): android.graphics.Rect? {
    if (!isShown || width == 0 || height == 0) return null
    val at = IntArray(2).also { getLocationInWindow(it) }
    return android.graphics.Rect(at[0], at[1], at[0] + width, at[1] + height)
}

/**
 * Fails unless a user can see and tap the view: shown with a size, inside the window (or reachable by scrolling a
 * parent), and not covered by a later sibling of it or of a parent.
 */
fun View.checkTappable() {
    val name = if (id == View.NO_ID) "${javaClass.simpleName} \"${(this as? TextView)?.text}\"" else resources.getResourceEntryName(id)
    val rect = checkNotNull(shownRect()) { "$name is not shown or has no size (${width}x$height)" }
    val window = checkNotNull(rootView.shownRect())
    var child: View = this
    var parent = child.parent as? ViewGroup
    var scrolls = false
    while (parent != null) {
        scrolls = scrolls || parent.canScrollVertically(1) || parent.canScrollVertically(-1) || parent.canScrollHorizontally(1)
        for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
            val sibling = parent.getChildAt(i)
            val over = sibling.shownRect() ?: continue
            check(!android.graphics.Rect.intersects(rect, over)) { "$name at $rect is covered by $sibling at $over" }
        }
        child = parent
        parent = child.parent as? ViewGroup
    }
    check(scrolls || window.contains(rect.centerX(), rect.centerY())) { "$name at $rect is outside the window $window" }
}

/**
 * Checks, as checkTappable does, every shown view of the screen that the code made tappable (a closed drawer's aside,
 * and a container whose views are all hidden).
 */
fun Activity.checkControlsTappable() {
    fun walk(view: View) {
        if (!view.isShown) return
        val empty = view is ViewGroup && (0 until view.childCount).none { view.getChildAt(it).isShown }
        if (view.hasOnClickListeners() && view.isClickable && !empty) view.checkTappable()
        if (view is androidx.drawerlayout.widget.DrawerLayout) {
            for (i in 0 until view.childCount) view.getChildAt(i).takeIf {
                (it.layoutParams as androidx.drawerlayout.widget.DrawerLayout.LayoutParams).gravity == 0 || view.isDrawerOpen(it)
            }?.let { walk(it) }
        } else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(findViewById(android.R.id.content))
}
