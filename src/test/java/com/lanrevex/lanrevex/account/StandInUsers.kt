package com.lanrevex.lanrevex.account

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.awaitReferenceTables
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.TokenDetails
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Users made on the REST stand-in over plain HTTP, as another device would make them, for tests
 * whose job starts from a signed-up user.
 */
object StandInUsers {

    private val gson = Gson()

    class User(val number: String, val password: String, val profile: Profile, val tokens: TokenDetails) {
        /** The app holds this session as its own log-in leaves it (LoginViewModel: UserManager.connect). */
        fun signedInOn(app: Lanrevex) = apply { app.userManager.connect(number, password, profile, tokens); awaitReferenceTables() }
    }

    /** Phone sign-up and its code (scenario 1), on the device "other-device" unless another is named. */
    fun signUp(number: String, name: String, password: String = "Secret123", deviceId: String = "other-device"): User {
        val signUp = call("POST", "cn/onboarding/v2/signup", """{"mobileNumber":"$number","name":"$name"}""")
        val otp = StandIns.backend.lastOtp("CN", number)
        val done = call("POST", "cn/onboarding/v2/validate-otp", """{"userId":"${signUp["userId"].asString}",
            "otpReferenceId":"${signUp.getAsJsonObject("otpDetails")["referenceId"].asString}","otpValue":"$otp",
            "scenarioCode":1,"name":"$name","password":"$password","deviceDetails":{"deviceId":"$deviceId"}}""")
        return User(number, password, gson.fromJson(done["userDetails"], Profile::class.java),
            gson.fromJson(done["tokenDetails"], TokenDetails::class.java))
    }

    /** Logs the user in on a third device with forceLogout, which ends the sessions of the others. */
    fun logInElsewhere(user: User) {
        call("POST", "cn/onboarding/v2/login", """{"mobileNumber":${user.number},"password":"${user.password}",
            "forceLogout":true,"deviceDetails":{"deviceId":"third-device"}}""")
    }

    /** Signs in on the stand-in's provider page (which redirects to the callback) and links that account to the user. */
    fun linkSocial(user: User, platform: String, account: String) {
        val social = call("GET", "_stub/social/$platform/authorize?account=${encode(account)}", null)
        call("POST", "cn/onboarding/v1/link-social-account", """{"platformId":${social["platformId"]},
            "referenceId":"${social["referenceId"].asString}"}""", user.tokens.accessToken)
    }

    /** The status code the stand-in gives this access token on the profile read. */
    fun statusOf(accessToken: String): Int = exchange("GET", "cn/onboarding/v2/user", null, accessToken)
        .getAsJsonObject("status")["code"].asInt

    /** The "response" of a call that must succeed (code 1000). */
    fun call(method: String, path: String, body: String?, accessToken: String? = null): JsonObject {
        val envelope = exchange(method, path, body, accessToken)
        check(envelope.getAsJsonObject("status")["code"].asInt == 1000) { "$path: $envelope" }
        return envelope.getAsJsonObject("response")
    }

    private fun exchange(method: String, path: String, body: String?, accessToken: String?): JsonObject {
        val connection = URL(StandIns.backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        accessToken?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }

    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}

/** Runs the app's main looper, letting background work land, until the condition holds. */
fun <T : Any> awaitUntil(timeoutMs: Long = 10_000, condition: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()?.let { if (it != false) return it }
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        Thread.sleep(20)
    }
}

/** A user's tap: past the app's one-second guards against double taps (SafeClickListener, menus). */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    check(performClick()) { "$this has no click listener" }
}

/** A tap on the activity's options-menu item, as the toolbar delivers it. */
fun Activity.tapMenu(itemId: Int) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    onOptionsItemSelected(RoboMenuItem(itemId))
}
