/*
 * Turns failed API calls into text for the user. parseException first rewrites an HTTP 400 whose
 * body is JSON into an HzException holding the decoded Status and the raw response field.
 * getErrorMessage(Context, Throwable) then branches on the error type and hands HzException codes
 * to the Int overload, which looks each ApiCodes value up in string resources. Code-specific text
 * appears only if parseException ran first, because an unconverted HttpException reaches the
 * generic branch. parseStatus reads a Status from any JSON string without throwing, and
 * getErrorMessageWithTime builds a wait message from a duration.
 */
package com.lanrevex.lanrevex.network

import android.content.Context
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.toHMS
import com.lanrevex.lanrevex.data.model.Status
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

object ApiHandler {

    /**
     * Picks one string resource per code through a single when, and several codes share a string.
     * For example TASKER_ALREADY_INVITED, MATCHING_POST_ALREADY_APPLIED, ALREADY_ADDED_TO_CHAT and
     * TASKER_ALREADY_IGNORED all give H001532. Any code with no branch returns H002112, the same
     * text used for timeouts and unknown throwables.
     */
    fun getErrorMessage(context: Context, errorCode: Int): String {
        val errorMessage: String =
            when (errorCode) {
                // Common Codes
                ApiCodes.BAD_CREDENTIALS -> {
                    context.getString(R.string.H000501)
                }
                ApiCodes.USER_BANNED -> {
                    context.getString(R.string.H001244)
                }
                ApiCodes.USER_SUSPENDED -> {
                    context.getString(R.string.H001078)
                }

                ApiCodes.UNKNOWN_ERROR_OCCURRED -> {
                    context.getString(R.string.H001068)
                }

                // TAB-1 Tasks Codes
                ApiCodes.POST_DETAILS_NOT_EXISTS -> {
                    context.getString(R.string.H002391)
                }

                ApiCodes.MAXIMUM_POST_LIMIT_EXCEEDED -> {
                    context.getString(R.string.H001384)
                }

                // TAB-2 Find People
                ApiCodes.MAXIMUM_SEARCH_LIMIT_EXCEEDED -> {
                    context.getString(R.string.H004401)
                }

                ApiCodes.JOB_SEARCH_DOESNT_EXISTS, ApiCodes.INVITATION_DETAILS_DOESNT_EXISTS -> {
                    context.getString(R.string.H003685)
                }

                ApiCodes.MAXIMUM_INVITATION_LIMIT_REACHED -> {
                    context.getString(R.string.H002263)
                }

                ApiCodes.TASKER_ALREADY_INVITED, ApiCodes.MATCHING_POST_ALREADY_APPLIED -> {
                    context.getString(R.string.H001532)
                }

                // These three codes reuse the UNKNOWN_ERROR_OCCURRED text H001068.
                ApiCodes.CANNOT_SEND_INVITATION, ApiCodes.USER_VALIDATION_FAILED, ApiCodes.CANNOT_IGNORE_TASKER -> {
                    context.getString(R.string.H001068)
                }

                // TAB-3 Notifications
                ApiCodes.NO_RECORDS_TO_DISPLAY -> {
                    context.getString(R.string.H000047)
                }

                ApiCodes.MATCHING_POST_ALREADY_DELETED, ApiCodes.CANNOT_DELETE_THE_MATCHING_POST, ApiCodes.CANNOT_APPLY_TO_THE_POST, ApiCodes.NO_MATCHING_RECORDS_FOUND -> {
                    context.getString(R.string.H002391)
                }

                // TAB-4 Messages
                ApiCodes.ALREADY_ADDED_TO_CHAT, ApiCodes.TASKER_ALREADY_IGNORED -> {
                    context.getString(R.string.H001532)
                }

                // TAB-5 Job Applications
                ApiCodes.MAXIMUM_APPLICATION_LIMIT_REACHED -> {
                    context.getString(R.string.H004436)
                }
                ApiCodes.JOB_APPLICATION_DOESNT_EXISTS, ApiCodes.CANNOT_DELETE_THE_APPLICATION, ApiCodes.CANNOT_RESPOND_TO_THE_APPLICATION -> {
                    context.getString(R.string.H004311)
                }

                // User Profile Detail
                ApiCodes.BLOCKED_USER -> {
                    context.getString(R.string.H002047)
                }

                // Settings
                ApiCodes.USER_ALREADY_BLOCKED_SOME_TARGET_USER, ApiCodes.USER_ALREADY_BLOCKED_BY_SOME_TARGET_USER -> {
                    context.getString(R.string.H002047)
                }
                ApiCodes.INCORRECT_CURRENT_PASSWORD -> {
                    context.getString(R.string.H001248)
                }
                ApiCodes.MAXIMUM_FAVOURITES_LIMIT_EXCEEDED -> {
                    context.getString(R.string.H001861)
                }
                ApiCodes.MAXIMUM_BLOCKED_USERS_LIMIT_EXCEEDED -> {
                    context.getString(R.string.H002155)
                }
                ApiCodes.CANNOT_REPORT_SAME_USER_AGAIN_WITHIN_SEVEN_DAYS -> {
                    context.getString(R.string.H003669)
                }
                ApiCodes.USER_ALREADY_REPORTED_BY_SOME_TARGET_USER -> {
                    context.getString(R.string.H004164)
                }
                ApiCodes.USER_DOES_NOT_EXISTS_2, ApiCodes.USER_DOES_NOT_EXISTS_3 -> {
                    context.getString(R.string.H000915)
                }

                // Signup
                ApiCodes.OTP_VALIDATION_ATTEMPTS_REACHED -> {
                    context.getString(R.string.H002210)
                }
                ApiCodes.OTP_VALIDATION_FAILED -> {
                    context.getString(R.string.H003872)
                }
                ApiCodes.USER_ALREADY_EXISTS_ON_BOARDING, ApiCodes.MOBILE_NUMBER_EXISTS -> {
                    context.getString(R.string.H003499)
                }
                ApiCodes.ACTIVE_SOCIAL_ACCOUNT_EXISTS -> {
                    context.getString(R.string.H001124)
                }
                ApiCodes.DELETED_ACCOUNT -> {
                    context.getString(R.string.H000718)
                }
                ApiCodes.INVALID_MOBILE_NUMBER -> {
                    context.getString(R.string.H000550)
                }
                ApiCodes.USER_DOES_NOT_EXISTS -> {
                    context.getString(R.string.H003816)
                }
                ApiCodes.MAX_BLOCKING_LOGIN_ATTEMPTS_REACHED -> {
                    context.getString(R.string.H004475)
                }
                ApiCodes.MAX_NON_BLOCKING_LOGIN_ATTEMPTS_REACHED -> {
                    context.getString(R.string.H004678)
                }

                // Meet report
                ApiCodes.RATER_HAD_ALREADY_RATED_IN_LAST_FEW_DAYS -> {
                    context.getString(R.string.H002005)
                }

                // Funds
                ApiCodes.BANK_ACCOUNT_ALREADY_EXISTS -> {
                    context.getString(R.string.H002370)
                }
                ApiCodes.TARGET_USER_DOES_NOT_EXISTS -> {
                    context.getString(R.string.H000915)
                }
                ApiCodes.INSUFFICIENT_WALLET_BALANCE -> {
                    context.getString(R.string.H001350)
                }

                ApiCodes.PAYMENT_NOT_POSSIBLE -> {
                    // The only branch that reads a G-prefixed resource instead of an H one.
                    context.getString(R.string.G000006)
                }

                // User Profile
                ApiCodes.FILE_SIZE_EXCEEDED ->{
                    // The size is a fixed format argument, not taken from the server response, so
                    // the shown limit changes only if this literal does.
                    context.getString(R.string.H003602,
                        "2 MB")
                }
                ApiCodes.TICKET_ALREADY_CREATED ->{
                    context.getString(R.string.H004834)
                }

                else -> {
                    context.getString(R.string.H002112)
                }
            }

        return errorMessage
    }


    /**
     * Chooses the message by the largest non-zero unit from toHMS. A non-zero hour uses the h-m-s
     * format with H003281; otherwise a non-zero minute uses m-s with H001186; otherwise a non-zero
     * second uses s with H001138. For example, hours 0, min 2, sec 5 takes the minute branch and
     * H001186.
     */
    fun getErrorMessageWithTime(context: Context, milliSeconds: Long): String {

        val (hours, min, sec) = milliSeconds.toHMS()

        val timeErrorMessage = if (hours.toLong() != 0L) {
            val time = context.getString(
                R.string.time_format_h_m_s,
                hours, min, sec
            )
            context.getString(R.string.H003281, time)
        } else if (min.toLong() != 0L) {

            val time = context.getString(R.string.time_format_m_s, min, sec)
            context.getString(R.string.H001186, time)
        } else if (sec.toLong() != 0L) {

            val time = context.getString(R.string.time_format_s, sec)
            context.getString(R.string.H001138, time)
        } else {
            // Reached when all three parts are zero. The raw milliseconds are shown as fractional
            // seconds, e.g. 400 becomes 0.4, under the same H001138 message as the seconds case.
            val time = context.getString(R.string.time_format_ms, milliSeconds.toDouble().div(1000))
            context.getString(R.string.H001138, time)
        }

        return timeErrorMessage
    }

    /**
     * Returns the input unchanged unless it is an HttpException with status 400 and a non-empty
     * error body. In that case the body must be a JSON object with a status key. Malformed JSON or
     * a missing key throws JSONException out of this method, as the Throws annotation declares,
     * and reading the body can throw IOException.
     */
    @Throws(IOException::class, JSONException::class)
    fun parseException(error: Throwable): Throwable {
        var exception = error

        if (error is HttpException) {
            if (error.code() == 400) {
                // errorBody().string() consumes the OkHttp body stream, so other code cannot read
                // the same body after this call.
                val json: String? = error.response()?.errorBody()?.string()
                if (!json.isNullOrEmpty()) {
                    val jObjError = JSONObject(json)
                    val statusObj = jObjError.get("status")

                    // A missing response key yields an empty string rather than null, so
                    // HzException.response is non-null when built here.
                    val response =
                        if (jObjError.has("response")) jObjError.getString("response") else ""
                    // The status value is turned back into JSON text so Gson can map it onto
                    // Status.
                    val status = Gson().fromJson(statusObj.toString(), Status::class.java)
                    exception = HzException(status, response)
                }
            }
        }

        return exception
    }

    /**
     * Reads only the status object from a JSON string. Null input returns null through the final
     * return. Malformed JSON, a missing status key or a Gson mapping failure are caught and also
     * return null, so unlike parseException this never throws.
     */
    fun parseStatus(data: String?): Status? {
        try {
            data?.let {
                val jsonObject = JSONObject(it)
                val statusObj = jsonObject.get("status")
                return Gson().fromJson(statusObj.toString(), Status::class.java)
            }
        } catch (e: Exception) {
            return null
        }

        return null
    }

    /**
     * SocketTimeoutException must stay above IOException because it is a subclass of it; it shares
     * H002112 with the else branch, while other IO failures get H002862. A Retrofit HttpException
     * is not an IOException, so one not passed through parseException ends with the generic text.
     */
    fun getErrorMessage(context: Context, error: Throwable): String {
        return when (error) {
            is SocketTimeoutException -> context.getString(R.string.H002112)
            is IOException -> context.getString(R.string.H002862)
            is HzException -> getErrorMessage(
                context,
                error.status.code
            )
            else -> context.getString(R.string.H002112)
        }
    }

}
