/*
 * Names the integer codes the server puts in a response status object, grouped under comments by
 * app screen. ApiHandler.getErrorMessage switches on these values to pick a localized message. Any
 * code it has no branch for gets the generic H002112 text. Every value here is distinct, and that
 * when relies on it: a repeated value would leave the later branch unreachable.
 */
package com.lanrevex.lanrevex.network

object ApiCodes {

    // Common Codes
    const val SUCCESS = 1000
    const val BAD_CREDENTIALS = 1014
    /**
     * ApiHandler has no branch for SUCCESS, the token, blacklist and other-device codes in this
     * group, so passing one of them to getErrorMessage yields the generic fallback.
     */
    const val ACCESS_TOKEN_EXPIRED = 1016
    const val REFRESH_TOKEN_EXPIRED = 1015
    const val INVALID_REFRESH_TOKEN = 1018
    const val BLACK_LISTED_TOKEN = 1022
    const val USER_BANNED = 1019
    const val USER_SUSPENDED = 1020

    const val UNKNOWN_ERROR_OCCURRED = 12000
    const val ALREADY_LOGGED_IN_FROM_OTHER_DEVICE = 1023

    // TAB-1 Tasks Codes
    const val POST_DETAILS_NOT_EXISTS = 3025
    const val MAXIMUM_POST_LIMIT_EXCEEDED = 3030

    // TAB-2 Find People
    const val MAXIMUM_SEARCH_LIMIT_EXCEEDED = 3045
    const val JOB_SEARCH_DOESNT_EXISTS = 3040
    const val MAXIMUM_INVITATION_LIMIT_REACHED = 3090
    const val TASKER_ALREADY_INVITED = 3080
    const val CANNOT_SEND_INVITATION = 3085

    // TAB-3 Notifications
    const val NO_RECORDS_TO_DISPLAY = 3140
    /**
     * getErrorMessage gives this code the same H002391 string as POST_DETAILS_NOT_EXISTS,
     * CANNOT_DELETE_THE_MATCHING_POST, CANNOT_APPLY_TO_THE_POST and NO_MATCHING_RECORDS_FOUND,
     * across screen groups.
     */
    const val MATCHING_POST_ALREADY_DELETED = 3065
    const val INVITATION_DETAILS_DOESNT_EXISTS = 3135
    const val CANNOT_DELETE_THE_MATCHING_POST = 3145

    // TAB-4 Messages
    const val ALREADY_ADDED_TO_CHAT = 3125
    const val USER_VALIDATION_FAILED = 3270
    const val CANNOT_IGNORE_TASKER = 3170

    // TAB-5 Job Applications
    const val MAXIMUM_APPLICATION_LIMIT_REACHED = 3105
    const val JOB_APPLICATION_DOESNT_EXISTS = 3100
    const val CANNOT_APPLY_TO_THE_POST = 3130
    const val CANNOT_DELETE_THE_APPLICATION = 3155
    const val CANNOT_DELETE_INVITATION = 3260
    const val TASKER_ALREADY_IGNORED = 3165
    const val NO_MATCHING_RECORDS_FOUND = 3120
    const val CANNOT_RESPOND_TO_THE_APPLICATION = 3160
    const val MATCHING_POST_ALREADY_APPLIED = 3075

    // User Profile Detail
    const val BLOCKED_USER = 2190
    /**
     * The suffixed user-missing codes and TARGET_USER_DOES_NOT_EXISTS share H000915, while plain
     * USER_DOES_NOT_EXISTS (2150) gets H003816.
     */
    const val USER_DOES_NOT_EXISTS_2 = 11190

    // Settings
    const val USER_DOES_NOT_EXISTS_3 = 12615
    const val USER_ALREADY_BLOCKED_SOME_TARGET_USER = 11220
    const val USER_ALREADY_BLOCKED_BY_SOME_TARGET_USER = 11230
    const val MAXIMUM_FAVOURITES_LIMIT_EXCEEDED = 11273
    const val MAXIMUM_BLOCKED_USERS_LIMIT_EXCEEDED = 11274
    const val CANNOT_REPORT_SAME_USER_AGAIN_WITHIN_SEVEN_DAYS = 11300
    const val USER_ALREADY_REPORTED_BY_SOME_TARGET_USER = 11277
    const val INCORRECT_CURRENT_PASSWORD = 2375
    const val TICKET_ALREADY_CREATED = 13060

    // Signup
    const val MAX_NON_BLOCKING_LOGIN_ATTEMPTS_REACHED = 2300
    const val MAX_BLOCKING_LOGIN_ATTEMPTS_REACHED = 2310
    const val USER_ALREADY_EXISTS_ON_BOARDING = 2060
    const val ACTIVE_SOCIAL_ACCOUNT_EXISTS = 2250
    const val DELETED_ACCOUNT = 2070
    const val INVALID_MOBILE_NUMBER = 2130
    const val INVALID_SOCIAL_TOKEN = 2285
    const val MOBILE_NUMBER_EXISTS = 2140
    /**
     * OTP_GENERATION_LIMIT_REACHED, INVALID_SOCIAL_TOKEN and USER_EXISTS_IN_DIFFERENT_COUNTRY have
     * no branch in getErrorMessage and get the generic message.
     */
    const val OTP_GENERATION_LIMIT_REACHED = 7006
    const val OTP_VALIDATION_ATTEMPTS_REACHED = 7003
    const val OTP_VALIDATION_FAILED = 7008
    const val USER_DOES_NOT_EXISTS = 2150
    const val USER_EXISTS_IN_DIFFERENT_COUNTRY = 2495

    // Meet Report
    const val RATER_HAD_ALREADY_RATED_IN_LAST_FEW_DAYS = 10002

    // User Profile
    const val FILE_SIZE_EXCEEDED: Int = 13050

    // Funds
    const val PAYOUT_FAILED = 12160
    const val BANK_ACCOUNT_ALREADY_EXISTS = 12610
    const val TARGET_USER_DOES_NOT_EXISTS = 11210
    const val MINIMUM_PAYMENT_REQUIRED = 12390
    const val INSUFFICIENT_WALLET_BALANCE = 12450
    /**
     * The checkout amount and limit codes, like PAYOUT_FAILED and MINIMUM_PAYMENT_REQUIRED, also
     * fall to the generic message in getErrorMessage.
     */
    const val AVAILABLE_CHECKOUT_AMOUNT = 12801
    const val REACHED_ANNUAL_CHECKOUT_LIMIT = 12800
    const val REACHED_MONTHLY_CHECKOUT_LIMIT = 12802
    const val PAYMENT_NOT_POSSIBLE = 12673
}
