/*
 * Holds the app's shared constants: status and type codes, intent extra keys, request codes, size
 * limits and lookup tables, grouped into nested objects. Most values are const and are inlined
 * into each caller at compile time, so changing one means recompiling those callers; only
 * paymentMethods and sdkPlatforms are runtime vals. CommonUtils reads sdkPlatforms and PackageId
 * to decide whether a social login app must be installed. Codes repeat across groups (ACTIVE is 1
 * in both UserStatus and PostOrProfileStatus), so a number has meaning only together with its
 * object.
 */
package com.lanrevex.lanrevex.common.utils

import com.lanrevex.lanrevex.R

import java.io.Serializable

@Suppress("unused")
object Constant {

    /**
     * Page sizes differ per list, from 5 on the dashboard to 20 for admin and connections. A
     * caller picks the one for its screen rather than the default of 10.
     */
    object Paging {
        const val PAGE_SIZE_DEFAULT = 10
        const val PAGE_SIZE_DASHBOARD = 5
        const val PAGE_SIZE_ADMIN = 20
        const val PAGE_SIZE_INVITE_TASKER = 15
        const val PAGE_SIZE_CONNECTIONS = 20
        const val PAGE_SIZE_INVITE_FAVORITE = 15
        const val PREFETCH_DISTANCE_DEFAULT = 2
    }

    object MediaCategory {
        const val POST_SEARCH = 1
        const val PROFILE = 2
    }

    object ProfileType {
        const val TYPE_PERSONAL = "Personal"
        const val TYPE_BUSINESS = "Business"
    }

    object InviteFavouritesStatus {
        const val NOT_INVITED = 1
        const val INVITED = 2
        const val APPLIED = 3
        const val UNAVAILABLE = 4
    }

    object UserStatus {
        const val ACTIVE = 1
        const val INACTIVE = 2
        const val BLOCKED = 3
        const val DELETED = 4
        const val BANNED = 5
        const val SUSPENDED = 6
    }

    object JobOperationType {
        const val CREATE = 1
        const val EDIT = 2
        const val DELETE = 3
        const val TOGGLE_PAUSE_STATE = 4
        const val READ = 5
        const val TOGGLE_NOTIFICATION = 6
        const val ACCEPTED = 7
        const val DELETE_MATCHING_POST = 8
        const val DELETE_MATCHING_TASKER = 9
    }

    /**
     * Mixes three kinds of value: attachment type codes 1 to 4, intent extra keys, and activity
     * request codes 105 to 110 plus 117. The request codes are distinct from each other so one
     * screen can tell its results apart, and a new code must not reuse an existing number.
     */
    object AttachmentCodes {
        const val IMAGE = 1
        const val VIDEO = 2
        const val DOCUMENT = 3
        const val AUDIO = 4

        const val EXTRA_PREVIEW_ATTACHMENTS = "attachments"
        const val EXTRA_PREVIEW_ATTACHMENT = "attachment"
        const val EXTRA_PREVIEW_SELECTED_POSITION = "selectedPosition"
        const val EXTRA_PREVIEW_DELETE_DISABLE = "deleteDisable"

        const val REQUEST_PROFILE_GALLERY = 105
        const val REQUEST_PROFILE_CAMERA = 106
        const val REQUEST_ATTACHMENT_CAMERA = 107
        const val REQUEST_ATTACHMENT_GALLERY = 108
        const val REQUEST_ATTACHMENT_DOCUMENT = 109
        const val REQUEST_PREVIEW = 110
        const val REQUEST_AVATAR = 117
    }


    object AttachmentMaxLimit {
        const val PROFILE = 8
        const val NEW_POST = 8
        const val CHAT = 8
    }

    /**
     * These are intent extra keys, so the sending and receiving screens must use the same string.
     * Changing a value breaks the handoff, while renaming the constant does not.
     */
    object CameraCodes {
        const val EXTRA_MAX_GALLERY_COUNT_FROM = "maxCount"
        const val EXTRA_IS_PROFILE_PIC_FROM = "isProfilePic"
        const val EXTRA_IS_CAMERA_TO = "isFromCamera"
        const val EXTRA_VIDEO_TRIM_DURATION = "video_trim_duration"
        const val EXTRA_RECIPIENT_TAG = "recipient_tag"
    }

    object SupportTypes {
        const val ContactUs = 1
        const val TRANSACTIONS = 2
        const val ADMIN = 3
    }

    object MapMarkerIcon {
        const val POSTER_MARKER = "https://images.app.example/id1/IMAGE/SMALL/location_pin_hblue.png"
        const val TASKER_MARKER = "https://images.app.example/id1/IMAGE/THUMBNAIL/LocationpinHgreen.png"
        const val POSTER_BAIDU_MARKER = "http://files.partner.example/marker_blue2.png"
        const val TASKER_BAIDU_MARKER = "http://files.partner.example/marker_green.png"

    }

    object OtpCommunicationTypeCodes {
        const val SMS = 1
        const val IVR = 2
    }

    object OtpScenarioCodes {
        const val SIGN_UP = 1
        const val LOGIN_TWO_STEP = 2
        const val CHANGE_MOBILE_NUMBER = 3
        const val FORGOT_PASSWORD = 4
        const val SOCIAL_SIGN_UP = 5
        const val SOCIAL_LOG_IN = 6
        const val CHANGE_PASSWORD = 7
        const val UNLINK_SOCIAL_ACCOUNT = 8
        const val ADD_PASSWORD = 9
    }


    const val OTP_MAX_LENGTH = 6
    const val SUMMARY_MAX_LENGTH = 1500
    const val SUBCRIBER_ON = "SubscribeOn"
    const val OBSERVER_ON = "ObserverOn"
    const val TIMESTAMP_13_09_3019 = 33125291143000
    /**
     * Both size caps are 50,000,000 and typed Long, so they compare directly with Long sizes
     * without conversion.
     */
    const val POST_ATTACHMENT_MAX_SIZE = 50000000L
    const val PORTFOLIO_MAX_SIZE = 50000000L
    /**
     * A fixed literal user agent for WebView, so it does not follow the device's actual browser
     * version.
     */
    const val WEB_VIEW_USER_AGENT = "Mozilla/5.0 (Linux; Android 4.0.4; Galaxy Nexus Build/IMM76B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19"

    object Theme {
        const val THEME_TASKER = "tasker"
        const val THEME_POSTER = "poster"
        const val THEME_HISTORY = "history"
    }

    object RaterType : Serializable {
        const val POSTER = 1
        const val TASKER = 2
    }

    object RatingCallType {
        const val AUDIO = 1
        const val VIDEO = 2
    }

    object ChatWorker {
        const val MESSAGE_CONVERSATION_ID = "messageConversationId"
        const val MESSAGE_ITEM_ID = "messageItemId"
        const val MESSAGE_ITEM = "messageItem"
        const val ATTACHMENT_AUTO_DOWNLOAD = "autoDownload"
        const val DO_NOT_CHECK = "dontCheck"
    }

    /**
     * Currency ids are strings, not ints, so they must be compared with string values.
     */
    object WalletPrimaryCurrency {
        const val RAZOR_PAY = "218"
        const val PAYPAL = "22"
        const val CHINA = "214"
    }

    object TicketStatus {
        const val OPEN = 2
        const val PENDING = 3
        const val RESOLVED = 4
        const val CLOSED = 5
    }

    /**
     * Destination codes are listed out of numeric order and cover 1 to 9 and 11, with 10 not
     * appearing. A new type needs a number not already taken.
     */
    object DestinationType {
        const val BANK_ACCOUNT = 5
        const val PAYPAL = 7
        const val LANREVEX = 11
        const val LANREVEX_BALANCE = 6
        const val CARD = 1
        const val RAZORPAY = 8
        const val ALIPAY = 9
        const val NETBANKING = 2
        const val WALLET = 3
        const val UPI = 4
    }

    object BankNameKey {
        const val AXIS_BANK = "UTIB"
        const val HDFC_BANK = "HDFC"
        const val YES_BANK = "YESB"
        const val ICICI_BANK = "ICIC"
        const val IOBA = "IOBA"
        const val STATE_BANK = "SBIN"
    }

    object TransactionCreditDebit {
        const val CREDIT = 1
        const val DEBIT = 2
    }

    object TransactionHistoryStatus {
        const val SUCCESS = 1
        const val FAILED = 2
        const val PROCESSING = 3
    }

    object StripeRegistraionStatus {
        const val VERIFIED = 1
        const val NOT_VERIFIED = 2
        const val REGISTRATION_REQUIRED = 3
    }

    object PostOrProfileStatus {
        const val ACTIVE = 1
    }

    object ScratchCardState {
        const val UNSCRATCHED = 1
        const val SCRATCHED = 2
        const val SCRATCHED_EMPTY = 3
        const val EXPIRED = 4
    }

    object ScratchCardType {
        const val REFERRAL_REWARDS = 1
        const val CASHABCK = 2
    }

    object SubTransactionType {
        const val REFERRAL = 1
        const val CASHBACK = 2
    }

    object PaymentGatewayId {
        const val PG_ID_STRIPE = 1
        const val PG_ID_RAZOR_PAY = 2
        const val PG_ID_CHINA = 3
        const val PG_ID_PAYPAL = 4
        const val PG_ID_ALIPAY = 5
        const val PG_ID_WECHAT = 6
    }

    object SupportMessageUserType {
        const val User = 1
        const val Support = 2
    }

    object PaymentMethod {
        const val NET_BANKING = "netbanking"
        const val CARD = "card"
        const val UPI = "upi"
        const val WALLET = "wallet"
        const val SAVED_CARDS = "getSavedCards"
    }

    /**
     * Maps four of the five PaymentMethod keys to string resources. SAVED_CARDS has no entry, so a
     * lookup with it returns null. mapOf keeps insertion order, so iteration yields card, net
     * banking, UPI, then wallet.
     */
    val paymentMethods = mapOf(
            Constant.PaymentMethod.CARD to R.string.credit_txt,
            Constant.PaymentMethod.NET_BANKING to R.string.net_banking_txt,
            Constant.PaymentMethod.UPI to R.string.H002926,
            Constant.PaymentMethod.WALLET to R.string.H002768
    )

    /**
     * The ids are sparse (1, 2, 7, 9, 13), and sdkPlatforms repeats four of them as literal
     * numbers. Changing an id here therefore requires changing that list too.
     */
    object SocialPlatformId {
        const val FACEBOOK = 1
        const val GOOGLE = 2
        const val QQ = 7
        const val WE_CHAT = 9
        const val APPLE = 13
    }

    /**
     * Android package names that CommonUtils.isAppInstalled looks up for the matching platform
     * ids.
     */
    object PackageId {
        const val WE_CHAT = "com.tencent.mm"
        const val QQ = "com.tencent.mobileqq"

    }

    object TransactionType {
        const val RECEIVED = 1
        const val SENT = 2
        const val WALLETPAYOUT = 3
        const val REFUND_IN = 4
        const val WALLETREFILL = 5
        const val NOT_REFUNDED = 6
        const val REWARDS = 7
    }

    object RatingType {
        const val CHAT = 1
        const val WORK = 2
    }

    object ProfileTypeMatchingPost {
        const val TYPE_BUSINESS = 2
    }

    /**
     * Holds the literal ids for FACEBOOK, GOOGLE, WE_CHAT and QQ. APPLE (13) is absent, so
     * CommonUtils.isSocialPlatformAvailable(13) returns true without checking anything. FACEBOOK
     * and GOOGLE also return true, through the when's else branch.
     */
    val sdkPlatforms = listOf(1, 2, 9, 7)
}
