/*
 * Profile holds a user's account data, filled by Gson from the keys named in SerializedName, and
 * is Serializable so it can be passed around whole. Computed properties build display values from
 * the stored fields: the phone getters chain mobileNumber through the country's code and dial
 * code, the type accessors map the stored int to a label, and the status flags compare against
 * invite constants.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.extension.formatPhoneNumber
import com.lanrevex.lanrevex.common.utils.Constant
import java.io.Serializable

data class Profile(
    @SerializedName("businessProfile") var businessProfile: BusinessProfile?,
    @SerializedName("fullname") var fullname: String,
    @SerializedName("mobileNumber") var mobileNumber: Long?,
    @SerializedName("email") var email: String?,
    @SerializedName("profilePicture") var profilePic: Attachment?,
    @SerializedName("portfolio") var portfolio: MutableList<Attachment>? = ArrayList(),
    @SerializedName("profileType") var profileType: Int,
    @SerializedName("rating") val rating: Double,
    @SerializedName("ratingCount") val ratingCount: Int,
    @SerializedName("status") var status: Int?,
    @SerializedName("summary") var summary: String? = "",
    @SerializedName("totalCompletedTasks") val totalCompletedTasks: Int,
    @SerializedName("userId") val userId: String,
    @SerializedName("country") var country: Country,
    @SerializedName("addressList") var savedPlaces: MutableList<Location>? = ArrayList(),
    @SerializedName("blocked") var blockStatus: Boolean?,
    @SerializedName("favorited") var favoriteStatus: Boolean?,
    @SerializedName("payoutPaymentGatewayId") var paymentGatewayId: Int,
    @SerializedName("xmppConfig") var xmppConfig: XmppConfig,
    @SerializedName("iceConfigResponse") var iceConfig: IceConfig,
    @SerializedName("isTwoStepEnabled") var isTwoStepEnabled: Boolean = false,
    @SerializedName("passwordSet") var passwordSet: Boolean = false,
    @SerializedName("socialPlatforms") var linkedSocialPlatforms: MutableList<SocialPlatform> = ArrayList()
) : Serializable {

    // Formats through phoneNumberString, so a null or zero number formats an empty string.
    val formattedPhoneNo: String
        get() = phoneNumberString.formatPhoneNumber(country.code)

    // Joins with a space, so an empty number still yields the dial code plus a trailing space.
    val formattedPhoneNoWithCode: String
        get() = "${country.dialCode} $formattedPhoneNo"

    // A missing or zero number is shown as empty
    val phoneNumberString: String
        get() = if (mobileNumber != null && mobileNumber != 0L) mobileNumber.toString() else ""

    // profileType 1 is a personal profile, anything else a business one
    fun getProfileTypeEnum(): String {
        // Any other value, such as 0 or 2, reads as "Business".
        return if (profileType == 1) "Personal" else "Business"
    }

    fun setProfileTypeEnum(value: String) {
        // The match is exact and case-sensitive, so any other label stores 2, and a stored 3 read
        // and written back becomes 2.
        profileType = if (value == "Personal") 1 else 2
    }

    // Kotlin callers read and write this as a property; the functions above stay for the others.
    var profileTypeEnum: String
        // JvmName keeps these accessors from clashing on the JVM with the explicit get and set
        // functions of the same signature.
        @JvmName("profileTypeEnumValue") get() = getProfileTypeEnum()
        @JvmName("profileTypeEnumValue") set(value) = setProfileTypeEnum(value)

    // A null status makes this and the two flags below false.
    val isInvited: Boolean
        get() = status != null && status == Constant.InviteFavouritesStatus.INVITED

    val isApplied: Boolean
        get() = status != null && status == Constant.InviteFavouritesStatus.APPLIED

    val isUnavailable: Boolean
        get() = status != null && status == Constant.InviteFavouritesStatus.UNAVAILABLE

    // Declared in the body, so this and reportStatus are left out of equals, hashCode, toString
    // and copy.
    var isSelected = false

    var reportStatus: Boolean=false
}
