package com.lanrevex.lanrevex.webrtc.model

import com.lanrevex.lanrevex.data.remote.request.SaveCallRatingRequest

fun CallModel.toSaveCallRatingRequest(): SaveCallRatingRequest {
    val saveCallRatingRequest = SaveCallRatingRequest()
    saveCallRatingRequest.conversationId = this.conversationId
    saveCallRatingRequest.rateeUserId = this.userId

    // Any sessionType other than exactly "audio", including null, maps to call type 2.
    if (this.sessionType == "audio") {
        saveCallRatingRequest.callTypeId = 1
    } else {
        saveCallRatingRequest.callTypeId = 2
    }
    saveCallRatingRequest.review = ""
    saveCallRatingRequest.rating = 0

    return saveCallRatingRequest
}
