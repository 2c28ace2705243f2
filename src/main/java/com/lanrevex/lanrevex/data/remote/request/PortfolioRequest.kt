/*
 * Request body for portfolio media changes: attachments to add and to delete each sit in their own
 * wrapper object under the same "mediaDTOList" key, and either side may be null.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Attachment

data class PortfolioRequest(
    @SerializedName("mediaToBeAdded")
    var mediaToBeAdded: MediaToBeAdded? = null,
    @SerializedName("mediaToBeDeleted")
    var mediaToBeDeleted: MediaToBeDeleted? = null
) {
    data class MediaToBeAdded(
        @SerializedName("mediaDTOList")
        var mediaDTOList: List<Attachment>? = null
    )

    data class MediaToBeDeleted(
        @SerializedName("mediaDTOList")
        var mediaDTOList: List<Attachment>? = null
    )

}
