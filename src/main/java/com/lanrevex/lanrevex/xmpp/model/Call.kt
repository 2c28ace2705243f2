/*
 * Gson-mapped call record holding an id, an audio or video type, a missed or completed status and
 * a duration; the defaults are an empty id, audio, completed and 0.
 */
package com.lanrevex.lanrevex.xmpp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Call(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("type")
    var type: SessionType = SessionType.AUDIO_CALL,

    @SerializedName("status")
    var status: SessionStatus = SessionStatus.COMPLETED,

    @SerializedName("duration")
    var duration: Long = 0
) : Serializable {
    /**
     * SerializedName makes each constant read and write as its lowercase JSON string.
     */
    enum class SessionStatus {
        @SerializedName("missed")
        MISSED,

        @SerializedName("completed")
        COMPLETED
    }

    enum class SessionType {
        @SerializedName("audio_call")
        AUDIO_CALL,

        @SerializedName("video_call")
        VIDEO_CALL
    }
}
