/*
 * Holds the addresses the app's network calls use, grouped by feature area inside one object. Most
 * entries are paths meant to be joined with BASE_URL. The Static pages, the Google entries, the
 * Baidu map image and the IFSC lookup are full URLs that stand on their own. BASE_URL and
 * VALIDATE_IFSC_CODE are vars read at use time, while every other entry is a const val fixed at
 * compile time. Paths holding {name} placeholders must have them replaced by the caller before a
 * request is sent.
 */
package com.lanrevex.lanrevex.network

object Urls {

    /**
     * A var, so an assignment affects every later read. Under standard relative URL resolution,
     * this value has no path part, so "job/v1/job-post" and "/user/v1/profile" both resolve from
     * the host root. If a path such as "/api" is ever added, entries starting with "/" still
     * resolve from the root and drop it. The other entries replace its last segment unless it ends
     * in "/": "/api" gives "/job/v1/...", while "/api/" gives "/api/job/v1/...".
     */
    var BASE_URL = "https://api.jobboard.example"

    object Authentication {

        const val SIGN_UP = "onboarding/v2/signup"
        const val SOCIAL_SIGN_UP = "onboarding/v2/auth/social/signup"
        /**
         * {platform} must be substituted before use, as must the same placeholder in the two
         * social-auth paths below.
         */
        const val SOCIAL_LOGIN = "onboarding/v2/auth/social/login/{platform}"
        const val LOGIN = "onboarding/v2/login"
        const val UPDATE_PASSWORD = "onboarding/v1/update-password"
        const val FORGOT_PASSWORD = "onboarding/v1/forgot-password"
        const val GET_SOCIAL_AUTHORIZATION_URL = "onboarding/v1/auth/social/{platform}"
        const val SOCIAL_AUTH = "onboarding/v1/auth/social/callback/{platform}"
        const val GET_SOCIAL_PLATFORMS = "onboarding/v2/country-wise-social-platform"
        const val LINK_SOCIAL_ACCOUNT = "onboarding/v1/link-social-account"
        const val UNLINK_SOCIAL_ACCOUNT = "onboarding/v1/unlink-social-account"
        const val VALIDATE_TOKEN = "user/v1/validate-token"
        const val REFRESH_TOKEN = "onboarding/v1/refresh-token"


    }

    object OTP {

        /**
         * Each OTP step has its own path, so the validation call a screen makes decides which
         * account change the code confirms.
         */
        const val RESEND_OTP = "onboarding/v1/resend-otp"
        const val VALIDATE_OTP = "onboarding/v2/validate-otp"
        const val VALIDATE_OTP_ADD_PASSWORD = "onboarding/v1/validate-otp-add-password"
        const val VALIDATE_OTP_UNLINK_SOCIAL_ACCOUNT = "onboarding/v1/validate-otp-unlink-social"
        const val VALIDATE_OTP_CHANGE_PASSWORD = "onboarding/v1/validate-otp-change-password"
        const val VALIDATE_OTP_CHANGE_MOBILE_NUMBER = "onboarding/v1/validate-otp-mobile-number"
    }

    object Account {

        /**
         * Every path in this group starts with "/", so these resolve from the host root whatever
         * path BASE_URL might carry.
         */
        const val ADD_PASSWORD = "/onboarding/v1/add-password"
        const val DELETE_ACCOUNT = "/onboarding/v1/user"

        const val UPDATE_NAME = "/onboarding/v1/name"
        const val UPDATE_EMAIL = "/onboarding/v1/email"
        const val UPDATE_PHONE = "/onboarding/v1/mobile-number"
        const val UPDATE_TWO_STEP = "/onboarding/v1/two-factor"
        const val LOGOUT = "/onboarding/v1/current-device-logout"
        const val CHANGE_PASSWORD = "/onboarding/v1/change-password"
    }

    object Profile {

        const val GET_MY_PROFILE = "/onboarding/v2/user"
        /**
         * GET_USER_PROFILE and UPDATE_PROFILE hold the same path, so the string alone does not
         * tell the two calls apart.
         */
        const val GET_USER_PROFILE = "/user/v1/profile"
        const val UPDATE_PROFILE = "/user/v1/profile"
        const val UPDATE_SUMMARY = "/user/v1/summary"
        const val UPDATE_PROFILE_PICTURE = "/user/v1/profile-picture"
        /**
         * Same path as SAVED_LOCATIONS apart from the leading slash, which only matters if
         * BASE_URL gains a path.
         */
        const val ADD_UPDATE_DELETE_ADDRESS = "/onboarding/v1/address"
        const val SAVED_LOCATIONS = "onboarding/v1/address"
    }

    object Connection {

        /**
         * The three favourites entries share one path, as do the two followers entries and the
         * three blocked entries; within each group they differ only in name.
         */
        const val GET_FAVOURITES = "/user/v1/connection/favourites"
        const val ADD_TO_FAVOURITES = "/user/v1/connection/favourites"
        const val REMOVE_FROM_FAVOURITES = "/user/v1/connection/favourites"

        const val GET_FOLLOWERS = "/user/v1/connection/followers"
        const val REMOVE_FROM_FOLLOWERS = "/user/v1/connection/followers"

        const val GET_BLOCKED = "/user/v1/connection/blocked"
        const val BLOCK_USER = "/user/v1/connection/blocked"
        const val UNBLOCK_USER = "/user/v1/connection/blocked"
    }

    object Attachment {

        /**
         * Relative like the feature paths, so the signed-URL request also goes to BASE_URL's
         * server.
         */
        const val GET_SIGNED_URL = "aws-auth/v1/generateSignedUrl"
    }

    object Avatar {

        const val GET_AVATAR_URL = "user/v1/avatar"
    }

    object Rating {

        const val SAVE_RATING = "/rating/v1/rating"
        const val GET_RATING = "rating/v1/reviews"
        const val SAVE_CALL_RATING = "/rating/v1/call-rating"
        const val CHECK_RATING_STATUS = "/rating/v1/chat-rating-status"
        const val CHECK_WORK_RATING_STATUS = "/rating/v1/work-rating"
        const val REPORT_USER = "user/v1/report-user"
    }

    object Payment {

        const val CHECK_PAYMENT_POSSIBLE = "payment/v1/payment-possible"
        const val REGISTER_USER = "payment/v1/register-user"
        const val UPDATE_STRIPE_FORM = "payment/v1/update-user"
        const val PAYMENT_METHOD = "payment/v1/payment-method"
        const val BANK_ACCOUNTS = "payment/v1/bank-accounts"
        const val ADD_BANK_ACCOUNT = "payment/v1/bank-account"
        /**
         * Identical to SUPPORTED_BANK_NAMES, so editing one without the other sends the two
         * callers to different endpoints.
         */
        const val SUPPORTED_BANK_ACCOUNT = "payment/v1/supported-banks"
        const val PAYMENT_METHODS = "payment/v1/payment-methods"
        const val REFUND = "payment/v1/refund"
        const val CHINESE_WALLET_LIST = "payment/v1/my-wallets"
        const val COUNTRY_SPEC = "payment/v1/country-spec"
        const val SUPPORTED_BANK_NAMES = "payment/v1/supported-banks"
        const val SUPPORTED_PAYMENT_METHOD = "payment/v1/supported-payment-methods"
        /**
         * PAY_IN and PAY_OUT start with "/", while CONFIRM_PAY_IN does not; with the current
         * BASE_URL all three reach the same host root.
         */
        const val PAY_IN = "/payment/v1/pay-in"
        const val CONFIRM_PAY_IN = "payment/v1/confirm-pay-in"
        const val ORDER_OPTIONS = "/payment/v1/order-options"
        const val PAY_OUT = "/payment/v1/pay-out"
        const val SAVED_CARDS = "payment/v1/card-details"
        const val CHECKOUT_DETAILS = "/payment/v1/checkout-details"
        const val QUERY_ORDER_OPTIONS = "payment/v1/query-order-options"
        /**
         * Same as CHECK_PAYMENT_POSSIBLE except for the leading slash.
         */
        const val CHECK_GATEWAY_AVAILABILITY = "/payment/v1/payment-possible"
        /**
         * This is an absolute URL. Under relative resolution, BASE_URL is ignored for it, and
         * changing BASE_URL never redirects it. A var, like BASE_URL, so it can be pointed elsewhere.
         */
        var VALIDATE_IFSC_CODE = "https://ifsc.razorpay.com"
    }

    object Transaction {

        /**
         * Each transaction list has its own path under payment/v1, and none of them takes a
         * placeholder.
         */
        const val GET_TRANSACTION = "payment/v1/transactions"
        const val GET_POST_ARCHIVE_TRANSACTIONS = "payment/v1/job-post/transactions"
        const val GET_SEARCH_ARCHIVE_TRANSACTIONS = "payment/v1/job-search/transactions"
        const val GET_CONVERSATION_TRANSACTIONS = "payment/v1/job-wallet/transactions"

    }

    object WalletBalance {

        const val WALLET_BALANCE = "payment/v1/job-wallet"
    }

    object Post {

        const val POSTS = "job/v1/job-post"
        const val DELETED_POSTS = "job/v1/deleted-job-post"
        const val PAUSE_POST = "job/v1/job-post/pause"
        const val DELETE_POST_PERMANENTLY = "job/v1/job-post/permanent-delete"
        const val TOGGLE_NOTIFICATION = "job/v1/job-post/notification-enabled"
        /**
         * {post_id} must be replaced before this path is requested. The other post entries carry
         * no placeholder, so any identifier they need has to travel outside the path.
         */
        const val GET_POST = "job/v1/job-post/{post_id}"
        const val VERIFY_POST_TITLE = "job/v1/verify-post-title"
    }

    object Search {

        /**
         * SEARCHS and DELETE_SEARCH are one path, as are DELETE_SEARCH_PERMANENTLY and
         * GET_DELETED_SEARCHS.
         */
        const val SEARCHS = "job/v1/job-search"
        const val DELETE_SEARCH = "job/v1/job-search"
        const val DELETE_SEARCH_PERMANENTLY = "job/v1/deleted-job-search"
        const val PAUSE_SEARCH = "job/v1/job-search/pause"
        const val TOGGLE_NOTIFICATION = "job/v1/job-search/notification-enabled"
        const val GET_DELETED_SEARCHS = "job/v1/deleted-job-search"
    }

    object Invitation {

        /**
         * The count and list entries share one path. Reads go to the search/ service, while
         * responding, reading and deleting go to job/.
         */
        const val GET_INVITATION_COUNT = "search/v1/invitations"
        const val GET_INVITATION = "search/v1/invitations"
        const val RESPOND_INVITATION = "job/v1/job-invitation/accept"
        const val READ_INVITATION = "job/v1/job-invitation/read"
        const val DELETE_INVITATION = "job/v1/job-invitation"
        const val GET_INVITE_TASKER = "search/v1/search-tasker"
        const val INVITE_TASKER = "job/v1/job-invitation/tasker"
        const val DELETE_TASKER = "job/v1/job-invitation/tasker"
        const val UNDO_REMOVED_TASKER = "job/v1/job-post/undo-removed-taskers"
        const val FAVOURITES = "job/v1/job-invitation/favourites"
    }

    object Applications {

        /**
         * APPLICATIONS and GET_APPLICATION_COUNT are the same path. READ_APPLICATION and
         * DELETE_APPLICATION likewise match each other.
         */
        const val APPLICATIONS = "search/v1/applications"
        const val GET_APPLICATION_COUNT = "search/v1/applications"
        const val RESPOND_APPLICATION = "job/v1/job-application/respond"
        const val READ_APPLICATION = "job/v1/job-application"
        const val DELETE_APPLICATION = "job/v1/job-application"
    }

    object MatchingPost {

        const val VIEW_JOB_POST = "job/v1/view-job-post"
        /**
         * Fetching goes to the search/ service, while applying and deleting share one path on
         * job/.
         */
        const val GET_MATCHING_POST = "/search/v1/search-post"
        const val APPLY_MATCHING_POST = "/job/v1/matching-posts"
        const val DELETE_MATCHING_POST = "/job/v1/matching-posts"
    }

    object Settings {

        /**
         * UPDATE_TOKEN and UPDATE_LANGUAGE start with "/", unlike the settings and alert-count
         * paths.
         */
        const val UPDATE_TOKEN = "/user/v1/login-device"
        const val GET_SETTINGS = "user/v1/settings"
        const val UPDATE_SETTINGS = "user/v1/settings"
        const val GET_ALERT_COUNT = "user/v1/alerts-message-count"
        const val UPDATE_LANGUAGE = "/user/v1/device-language"

    }

    object Admin {

        const val GET_ADMIN_ALERT = "user/v1/alerts"
        const val READ_ADMIN_ALERT = "user/v1/alerts/read"
    }

    object Support {

        const val GET_UNREAD_COUNT = "support/v1/support-messages/unread-count"
        const val SUPPORT_MESSAGES = "support/v1/support-messages"
        const val GET_CONVERSATIONS = "support/v1/support-messages/conversations"
        const val CREATE_REPLY = "support/v1/support-messages/reply"
        const val EXPORT_SUPPORT_MESSAGE = "support/v1/export-support-messages"
    }

    object Static {

        /**
         * Absolute page addresses not built from BASE_URL. Privacy and cookies share one page, as
         * do terms and fees.
         */
        const val PRIVACY_POLICY = "https://jobboard.example/privacy-policy"
        const val COOKIES_POLICY = "https://jobboard.example/privacy-policy"
        const val TERMS_OF_SERVICE = "https://jobboard.example/legal"
        const val FEES_POLICY = "https://jobboard.example/legal"
        const val SAFETY_TIPS = "https://jobboard.example/safety-tips"
        const val GUIDE_TO_LANREVEX = "https://jobboard.example/how-it-works"
    }

    object Google {

        /**
         * Private, but the constants below are compile-time templates that copy its text in.
         * Editing it changes all three, but not the map or timezone URLs, which spell the prefix
         * out in full.
         */
        private const val BASE_PLACE_API = "https://maps.googleapis.com/maps/api/"
        const val GET_PLACE_PREDICTIONS = "${BASE_PLACE_API}place/autocomplete/json"
        const val GET_PLACE_DETAILS = "${BASE_PLACE_API}place/details/json"
        const val GET_ADDRESS_API = "${BASE_PLACE_API}geocode/json"
        /**
         * Ends in "?", so the caller appends query parameters directly after it, with no separator
         * of its own.
         */
        const val GET_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap?"
        const val GET_TIMEZONE = "https://maps.googleapis.com/maps/api/timezone/json"
    }

    object Baidu {

        /**
         * Both of these are relative, so they go through BASE_URL's server rather than a map
         * provider directly. The map image below is a full address ending in "?" for appended
         * query parameters.
         */
        const val GET_PLACE_PREDICTIONS = "job/v1/auto-complete-location"
        const val GET_MAP_RESPONSE = "job/v1/location-detail"
        const val GET_MAP_URL = "http://api.map.baidu.com/staticimage/v2?"
    }

    object Reward {

        const val SCRATCH_CARDS = "rewards/v1/scratch-card"
        /**
         * {scratch-card-id} must be replaced before use. SCRATCH_CARDS is this path without that
         * final segment.
         */
        const val SCRATCH_CARD = "rewards/v1/scratch-card/{scratch-card-id}"
    }
}
