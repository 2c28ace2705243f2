/*
 * Turns a Transaction, and sometimes a Profile, into the labels, amounts, user ids and drawables a
 * transaction screen shows. Each result is chosen from the integer type, then from
 * destinationType, transactionCreditDebit or the sourceType of the first or second sourceDataList
 * entry. Every public function is a stateless @JvmStatic lookup on one object, so Java can call
 * them as static methods and call order never matters. Many results also branch on
 * BuildConfig.IS_CHINA_FLAVOR: fixed English text in one build, string resources or other fixed
 * text in the other. Every sourceDataList index sits inside a try/catch, either directly or in the
 * caller. An empty or short list therefore ends in that function's fallback of "", null or false.
 */
package com.lanrevex.lanrevex.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.replaceNumerals
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.Transaction

/**
 * Holds only functions and no fields, so every result depends only on the arguments, the resources
 * reachable from context and the build flag.
 */
object TransactionUtils {

    /**
     * Compares destinationImage, ignoring case, against five four-letter codes in order and
     * returns the matching logo. For example "hdfc" returns ic_hdfc_32dp. Kotlin's nullable
     * String.equals is true only when both sides are null, so a null destinationImage falls to the
     * default bank drawable. Only getPaymentImage and getTransactionToImage call it, and only when
     * destinationType is 5.
     */
    private fun getBankImage(item: Transaction, context: Context): Drawable? {
        return when {
            item.destinationImage.equals("HDFC", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_hdfc_32dp)
            }
            item.destinationImage.equals("ICIC", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_icici_32dp)
            }
            item.destinationImage.equals("UTIB", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_axis_bank_32dp)
            }
            item.destinationImage.equals("SBIN", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_sbi_25dp)
            }
            item.destinationImage.equals("IOBA", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_iob_32dp)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.ic_default_bank_26dp)
            }
        }
    }

    /**
     * Same lookup as getBankImage, but it reads image from the first source entry and checks four
     * codes, so "IOBA" gets the default drawable here. A null list yields a null image and the
     * default drawable. An empty list makes get(0) throw, which this function does not catch; the
     * try/catch in getPaymentImage turns it into null.
     */
    private fun getBankImageWalletRefill(item: Transaction, context: Context): Drawable? {
        return when {
            item.sourceDataList?.get(0)?.image.equals("HDFC", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_hdfc_32dp)
            }
            item.sourceDataList?.get(0)?.image.equals("ICIC", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_icici_32dp)
            }
            item.sourceDataList?.get(0)?.image.equals("UTIB", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_axis_bank_32dp)
            }
            item.sourceDataList?.get(0)?.image.equals("SBIN", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_sbi_25dp)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.ic_default_bank_26dp)
            }
        }
    }

    /**
     * Passes ifsc through replaceNumerals and matches the result against six codes with a string
     * when. This compare is exact and case-sensitive, unlike the ignoreCase lookups above. Any
     * other result gets the default bank drawable.
     */
    @JvmStatic
    fun bankImage(ifsc: String, context: Context): Drawable? {
        return when (ifsc.replaceNumerals()) {
            "UTIB" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_axis_bank_32dp)
            }
            "HDFC" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_hdfc_32dp)
            }
            "ICIC" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_icici_32dp)
            }
            "SBIN" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_sbi_25dp)
            }
            "YESB" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_yes_bank_32dp)
            }
            "IOBA" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_iob_32dp)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.ic_default_bank_26dp)
            }
        }
    }

    /**
     * Only type 3 with a destinationType other than 7 produces a label. destinationType 5 gives
     * the masked last four, e.g. destinationLast4 "1234" gives "**** 1234". Type 9 gives resource
     * H004342, and anything else gives destinationName.
     */
    @JvmStatic
    fun getDestinationType(item: Transaction?, context: Context): String? {
        // The empty string is what every other type, a null item and destinationType 7 get back,
        // unlike the null that destinationName itself may hold.
        var destinationType: String? = ""
        try {
            if (item?.type == 3) {
                if(item.destinationType != 7) {
                    destinationType = if(item.destinationType == 5) {
                        "**** ${item.destinationLast4}"
                    }else if(item?.destinationType == 9) {
                        context.getString(R.string.H004342)
                    }else {
                        item?.destinationName
                    }
                }
            }
        }catch (e: Exception) {
        }
        return destinationType
    }

    /**
     * For types 2 and 5, sourceType 6 on the first source gives walletAmountDeducted; any other
     * sourceType, 7 included, gives initiatedAmount. Types 3 and 7 always give initiatedAmount,
     * and other types or a null item give null. An empty sourceDataList makes get(0) throw, and
     * the catch falls through to null even for types 2 and 5.
     */
    @JvmStatic
    fun getInitiatedAmount(item: Transaction?): Double? {
        try {
            // Because type is compared with a non-null constant, a true result proves item is
            // non-null. The compiler smart-casts item, so the branches use it without safe calls.
            return if((item?.type == 2) || item?.type == 5) {
                if(item.sourceDataList?.get(0)?.sourceType == 7) {
                    item.initiatedAmount
                }else if(item.sourceDataList?.get(0)?.sourceType == 6) {
                    item.walletAmountDeducted
                }else {
                    item.initiatedAmount
                }
            }else if((item?.type == 3) || (item?.type == 7)) {
                item.initiatedAmount
            }else {
                null
            }
        }catch (e: Exception) {
        }
        return null
    }

    /**
     * Mirrors getInitiatedAmount branch for branch, so the code returned belongs to the amount
     * that function picked. walletCurrencyCode goes with walletAmountDeducted when sourceType is
     * 6. Unmatched types and exceptions give "" rather than null.
     */
    @JvmStatic
    fun getInitiatedCurrency(item: Transaction?): String? {
        try {
            return if((item?.type == 2) || item?.type == 5) {
                if(item.sourceDataList?.get(0)?.sourceType == 7) {
                    item.initiatedCurrencyCode
                }else if(item.sourceDataList?.get(0)?.sourceType == 6) {
                    item.walletCurrencyCode
                }else {
                    item.initiatedCurrencyCode
                }
            }else if((item?.type == 3) || (item?.type == 7)) {
                // In the IS_CHINA_FLAVOR build, types 3 and 7 always show the yen sign U+00A5
                // instead of the stored initiatedCurrencyCode.
                if(BuildConfig.IS_CHINA_FLAVOR) {
                    "\u00A5"
                }else {
                    item.initiatedCurrencyCode
                }
            }else {
                ""
            }
        }catch (e: Exception) {
        }
        return ""
    }

    /**
     * Only types 3 and 5 can get a drawable here. For type 3, destinationType 7 gives
     * ic_paypal_with_logo and 5 gives a bank logo through getBankImage. For type 5, the first
     * source must have sourceType 2, and then getBankImageWalletRefill picks the logo. Every other
     * case, a null item or any exception returns null, so callers must handle null.
     */
    @JvmStatic
    fun getPaymentImage(item: Transaction?, context: Context): Drawable? {
        try {
            return if(item?.type == 3) {
                if(item.destinationType == 7) {
                    ContextCompat.getDrawable(context, R.drawable.ic_paypal_with_logo)
                }else if(item.destinationType == 5) {
                    getBankImage(item, context)
                }else {
                    null
                }
            }else if(item?.type == 5) {
                // get(0) may throw here or inside getBankImageWalletRefill; either way the catch
                // below turns it into null.
                if(item.sourceDataList?.get(0)?.sourceType == 2) {
                    getBankImageWalletRefill(item, context)
                } else {
                    null
                }
            } else {
                null
            }
        }catch (e: Exception) {
        }
        return null
    }

    /**
     * Gives postData.postId only for types 1 and 2, where a null postData yields null. Every other
     * type and a null item get the empty string held in postId.
     */
    @JvmStatic
    fun getPostId(item: Transaction?): String? {
        var postId: String? = ""
        try {
            return if((item?.type == 1) || (item?.type == 2)) {
                item.postData?.postId
            } else {
                postId
            }
        }catch (e: Exception) {
        }
        return postId
    }

    @JvmStatic
    fun getPostTitle(item: Transaction?): String? {
        // Same shape as getPostId but reads postTitle. The local named postId only holds the ""
        // fallback for types other than 1 and 2.
        var postId: String? = ""
        try {
            return if((item?.type == 1) || (item?.type == 2)) {
                item.postData?.postTitle
            } else {
                postId
            }
        }catch (e: Exception) {
        }
        return postId
    }

    /**
     * Only type 7 has a reward label, chosen by subTransactionType: 1 and 2 each map to a label,
     * and anything else gives "". There is no try/catch because nothing here indexes a list. The
     * non-China build returns fixed English text; the China flavor reads resources H001781 and
     * H002835.
     */
    @JvmStatic
    fun getRewardType(item: Transaction?, context: Context): String? {
        if(!BuildConfig.IS_CHINA_FLAVOR) {
            return if(item?.type == 7) {
                if (item.subTransactionType == 1) {
                    "Referral Rewards"
                } else if (item.subTransactionType == 2) {
                    "Wallet Rewards"
                } else {
                    ""
                }
            } else {
                ""
            }
        }else {
            return if(item?.type == 7) {
                if (item.subTransactionType == 1) {
                    context.getString(R.string.H001781)
                } else if (item.subTransactionType == 2) {
                    context.getString(R.string.H002835)
                } else {
                    ""
                }
            } else {
                ""
            }
        }
    }

    /**
     * Returns the first source entry's sourceName. For types 3 and 5, sourceType 7 blanks it to
     * "". Other types return the name unconditionally, and a null item gives null through the safe
     * calls. An empty list makes get(0) throw, and the catch returns "".
     */
    @JvmStatic
    fun getSourceType(item: Transaction?): String? {
        try {
            return if(item?.type == 3) {
                if(item.sourceDataList?.get(0)?.sourceType == 7) {
                    ""
                }else
                    item.sourceDataList?.get(0)?.sourceName
            }else if(item?.type == 5) {
                if(item.sourceDataList?.get(0)?.sourceType == 7) {
                    ""
                }else
                    item.sourceDataList?.get(0)?.sourceName
            }else {
                item?.sourceDataList?.get(0)?.sourceName
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Builds the sender label. In the default build, types 2, 4 and 5 delegate to
     * transactionFromData, type 3 is a fixed balance label, and type 7 shows a fixed label only
     * when the first source has sourceType 11. The China flavor gives a fixed label for types 3
     * and 7 and "" for everything else.
     */
    @JvmStatic
    fun getTransactionFrom(item: Transaction?, context: Context): String? {
        // Starts as "", and the else branches assign it back to itself, so unmatched types and a
        // null item keep the empty string.
        var transaction: String? = ""
        try {
            if(!BuildConfig.IS_CHINA_FLAVOR) {
                transaction = when {
                    item?.type == 2 -> {
                        transactionFromData(item)
                    }
                    item?.type == 3 -> {
                        "Acme Balance"
                    }
                    item?.type == 4 -> {
                        transactionFromData(item)
                    }
                    item?.type == 5 -> {
                        transactionFromData(item)
                    }
                    item?.type == 7 -> {
                        // For type 7 the label depends on the first source entry; a type 7 item
                        // with an empty list throws here and the catch leaves "".
                        if(item.sourceDataList?.get(0)?.sourceType == 11)
                            "Acme" else ""
                    }
                    else -> {
                        transaction
                    }
                }
            }else {
                transaction = when (item?.type) {
                    7 -> {
                        "Acme"
                    }
                    3 -> {
                        "Acme"
                    }
                    else -> {
                        transaction
                    }
                }
            }
        } catch (e: Exception) {
        }
        return transaction
    }

    /**
     * Formats the first source entry. sourceType 1 gives the masked last four, e.g. sourceLast4
     * "4321" gives "**** 4321", and sourceType 7 gives "". Types 6, 2 and any other value give
     * sourceName. This function has no try/catch; an empty list throws in get(0), the assignment
     * in getTransactionFrom never happens, and its "" is returned.
     */
    private fun transactionFromData(item: Transaction): String? {
        return when {
            item.sourceDataList?.get(0)?.sourceType == 1 -> {
                "**** "+item.sourceDataList?.get(0)?.sourceLast4
            }
            item.sourceDataList?.get(0)?.sourceType == 6 -> {
                item.sourceDataList?.get(0)?.sourceName
            }
            item.sourceDataList?.get(0)?.sourceType == 2 -> {
                item.sourceDataList?.get(0)?.sourceName
            }
            item.sourceDataList?.get(0)?.sourceType == 7 -> {
                ""
            }
            else -> {
                item.sourceDataList?.get(0)?.sourceName
            }
        }
    }

    /**
     * Picks a logo for the first payment source, only for types 2 and 5; other types return null.
     * sourceType 1 matches sourceDescription against six card network names, and sourceType 2
     * matches image against five bank codes with a default drawable, as in getBankImage.
     * sourceType 3 matches sourceName against three names, and sourceType 7 gives the 60dp logo.
     * Conditions run top to bottom, so the first matching sourceType wins.
     */
    @JvmStatic
    fun getTransactionFromImage(item: Transaction?, context: Context): Drawable? {
        try {
            if((item?.type == 2) || (item?.type == 5)) {
                return when {
                    // Card names are compared ignoring case, e.g. "VISA" and "visa" both give
                    // ic_visa_32dp. An unknown network gives null, not a default card icon.
                    item.sourceDataList?.get(0)?.sourceType == 1 -> {
                        when {
                            item.sourceDataList?.get(0)?.sourceDescription.equals("visa", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_visa_32dp)
                            }
                            item.sourceDataList?.get(0)?.sourceDescription.equals("mastercard", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_master_card_32dp)
                            }
                            item.sourceDataList?.get(0)?.sourceDescription.equals("maestro", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_mastero_32dp)
                            }
                            item.sourceDataList?.get(0)?.sourceDescription.equals("rupay", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_rupay_32dp)
                            }
                            item.sourceDataList?.get(0)?.sourceDescription.equals("american express", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_amex_small)
                            }
                            item.sourceDataList?.get(0)?.sourceDescription.equals("diners club international", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_dinners_medium)
                            }
                            else -> {
                                null
                            }
                        }
                    }

                    // Unlike the card and sourceType 3 branches, an unknown bank code here still
                    // gets ic_default_bank_26dp instead of null.
                    item.sourceDataList?.get(0)?.sourceType == 2 -> {
                        when {
                            item.sourceDataList?.get(0)?.image.equals("HDFC", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_hdfc_32dp)
                            }
                            item.sourceDataList?.get(0)?.image.equals("ICIC", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_icici_32dp)
                            }
                            item.sourceDataList?.get(0)?.image.equals("UTIB", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_axis_bank_32dp)
                            }
                            item.sourceDataList?.get(0)?.image.equals("SBIN", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_sbi_25dp)
                            }
                            item.sourceDataList?.get(0)?.image.equals("IOBA", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_iob_32dp)
                            }
                            else -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_default_bank_26dp)
                            }
                        }
                    }

                    item.sourceDataList?.get(0)?.sourceType == 3 -> {
                        when {
                            item.sourceDataList?.get(0)?.sourceName.equals("olamoney", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_ola_money_32dp)
                            }
                            item.sourceDataList?.get(0)?.sourceName.equals("payzapp", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_payzap_32dp)
                            }
                            item.sourceDataList?.get(0)?.sourceName.equals("freecharge", ignoreCase = true) -> {
                                ContextCompat.getDrawable(context, R.drawable.ic_freecharge_32dp)
                            }
                            else -> {
                                null
                            }
                        }
                    }

                    item.sourceDataList?.get(0)?.sourceType == 7 -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_paypal_with_logo_60dp)
                    }

                    item.sourceDataList?.get(0)?.sourceType == 3 -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_paypal_with_logo_60dp)
                    }

                    else -> {
                        null
                    }
                }
            }
        }catch (e: Exception) {
        }
        return null
    }

    /**
     * Reads the second source entry (index 1) for types 2 and 5 and returns the 60dp logo only
     * when its sourceType is 7. Any other sourceType, another type or a one-entry list returns
     * null; with one entry, get(1) throws and the catch handles it.
     */
    @JvmStatic
    fun getTransactionFromImageIfSourceMoreThanOne(item: Transaction?, context: Context): Drawable? {
        try {
            if((item?.type == 2) || (item?.type == 5)) {
                if(item.sourceDataList?.get(1)?.sourceType == 7) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_paypal_with_logo_60dp)
                }
            }
        }catch (e: Exception) {
        }
        return null
    }

    /**
     * Label for the second source entry. For types 2 and 5 it returns sourceName at index 1, or ""
     * when that entry's sourceType is 7. Type 3 returns the fixed balance label without touching
     * the list, and other types give "". Null comes back only when an exception is caught, e.g.
     * get(1) on a one-entry list.
     */
    @JvmStatic
    fun getTransactionIfSourceMoreThanOne(item: Transaction?, context: Context): String? {
        try {
            return if(item?.type == 2) {
                if(item.sourceDataList?.get(1)?.sourceType == 6) {
                    item.sourceDataList?.get(1)?.sourceName
                }else if(item.sourceDataList?.get(1)?.sourceType == 7) {
                    ""
                }else
                    item.sourceDataList?.get(1)?.sourceName
            }else if(item?.type == 3) {
                "Acme Balance"
            }else if(item?.type == 5) {
                if(item.sourceDataList?.get(1)?.sourceType == 6) {
                    item.sourceDataList?.get(1)?.sourceName
                }else if(item.sourceDataList?.get(1)?.sourceType == 7) {
                    ""
                }else
                    item.sourceDataList?.get(1)?.sourceName
            }else {
                ""
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * transactionStatus 1 and 2 map to fixed English words in both builds. Every other value, and
     * a null item, shows the processing_txt resource.
     */
    @JvmStatic
    fun getTransactionStatus(item: Transaction?, context: Context): String? {
        return if(item?.transactionStatus == 1) {
            "Successful"
        }else if(item?.transactionStatus == 2) {
            "Failed"
        }else {
            context.getString(R.string.processing_txt)
        }
    }


    /**
     * Builds the recipient label. In the default build, type 3 formats by destinationType: 1 and 5
     * give the masked last four, 6 the name, 7 "", others the name. Types 5 and 1 give
     * destinationName, and type 7 gives the fixed balance label only when the first source has
     * sourceType 11. In the China flavor, type 3 shows the masked last four only for
     * destinationType 9, and type 7 gives destinationName.
     */
    @JvmStatic
    fun getTransactionTo(item: Transaction?, context: Context): String? {
        var transaction: String? = ""
        try {
            if(!BuildConfig.IS_CHINA_FLAVOR) {
                transaction = when {
                    item?.type == 3 -> {
                        when {
                            item.destinationType == 1 -> {
                                "**** "+item.destinationLast4
                            }
                            item.destinationType == 6 -> {
                                item.destinationName
                            }
                            item.destinationType == 7 -> {
                                ""
                            }
                            item.destinationType == 5 -> {
                                "**** "+item.destinationLast4
                            }
                            else -> item?.destinationName
                        }
                    }
                    item?.type == 5 -> {
                        item.destinationName
                    }
                    item?.type == 1 -> {
                        item.destinationName
                    }
                    item?.type == 7 -> {
                        if(item.sourceDataList?.get(0)?.sourceType == 11)
                            "Acme Balance" else ""
                    }
                    else -> transaction
                }
            }else {
                transaction = when (item?.type) {
                    3 -> {
                        // In the China flavor a type 3 destination other than 9 gets "", not a
                        // name.
                        if(item.destinationType == 9)
                            "**** "+item.destinationLast4 else ""
                    }
                    7 -> {
                        item.destinationName
                    }
                    else -> {
                        transaction
                    }
                }
            }
            // The return inside try and the one after catch both return transaction. After an
            // exception it still holds "", because the when that threw never completed its
            // assignment.
            return transaction
        } catch (e: Exception) {
        }
        return transaction
    }

    /**
     * Type 3 only. destinationType 1 is excluded first and returns null. 5 gets a bank logo
     * through getBankImage, 9 gets ic_alipay, 7 gets the 60dp logo, and other destinationTypes get
     * null.
     */
    @JvmStatic
    fun getTransactionToImage(item: Transaction?, context: Context): Drawable? {
        try {
            if(item?.type == 3) {
                if(item.destinationType != 1) {
                    return when {
                        item.destinationType == 5 -> {
                            getBankImage(item, context)
                        }
                        item.destinationType == 9 -> {
                            ContextCompat.getDrawable(context, R.drawable.ic_alipay)
                        }
                        item.destinationType == 7 -> {
                            ContextCompat.getDrawable(context, R.drawable.ic_paypal_with_logo_60dp)
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
        }catch (e: Exception) {
        }
        return null
    }

    /**
     * Fixed English labels for types 1, 2, 3 and 5. Every other type, such as 4 or 7, and a null
     * item give "".
     */
    @JvmStatic
    fun getTransactionType(item: Transaction?, context: Context): String? {
        return if(item?.type == 1) {
            "Received"
        }else if(item?.type == 2) {
            "Sent"
        }else if(item?.type == 3) {
            "Wallet Payout"
        }else if(item?.type == 5) {
            "Wallet Refill"
        } else ""
    }

    /**
     * Counterparty name. In the default build, type 1 gives the payer name and type 2 the payee
     * name. Type 4 uses transactionCreditDebit: 1 gives the payer, 2 the payee, anything else "".
     * Types 3 and 5 give the same fixed labels as getTransactionType, and type 7 gives a fixed
     * label only for first-source sourceType 11. The China flavor covers only types 3 and 7,
     * through resources H001013 and H000401.
     */
    @JvmStatic
    fun getTransactionUserName(item: Transaction?, context: Context): String? {
        try {
            return if(!BuildConfig.IS_CHINA_FLAVOR) {
                if(item?.type == 1) {
                    item.payerUserProfile?.name
                }else if(item?.type == 2) {
                    item.payeeUserProfile?.name
                }else if(item?.type == 4) {
                    // For type 4, transactionCreditDebit decides which profile holds the other
                    // party's name.
                    if(item.transactionCreditDebit == 1) {
                        item.payerUserProfile?.name
                    }else if(item.transactionCreditDebit == 2) {
                        item.payeeUserProfile?.name
                    }else {
                        ""
                    }
                }else if(item?.type == 3) {
                    "Wallet Payout"
                }else if(item?.type == 5) {
                    "Wallet Refill"
                }else if(item?.type == 7) {
                    if(item.sourceDataList?.get(0)?.sourceType == 11)
                        "Acme" else ""
                } else ""
            }else
                if(item?.type == 3) {
                    context.getString(R.string.H001013)
                }else
                    if(item?.type == 7) {
                        context.getString(R.string.H000401)
                    }else ""
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Type 1 returns the payer's userId. Type 2 returns the userId of the Profile passed in, not
     * anything stored on the transaction. A null item matches no branch of when and gets "", as
     * does every other type.
     */
    @JvmStatic
    fun getUserId(item: Transaction?, profile: Profile?): String? {
        try {
           return when (item?.type) {
                1 -> {
                    item.payerUserProfile?.userId
                }
                2 -> {
                    profile?.userId
                }
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Complements getUserId. For type 2, this returns the payee's userId while getUserId returns
     * the profile's. For type 1, this returns profile?.userId while getUserId returns the payer's.
     * Every type other than 2, including a null item, gets profile?.userId.
     */
    @JvmStatic
    fun getUserIdTransferTo(item: Transaction?, profile: Profile?): String? {
        try {
            return if(item?.type == 2) {
                item.payeeUserProfile?.userId
            } else {
                profile?.userId
            }
        } catch (e: Exception) {
        }
        return ""
    }

    // Looks at the second source entry of a split payment
    @JvmStatic
    fun getWalletAmount(item: Transaction?): Double? {
        // Same amount rules as getInitiatedAmount, but keyed on the entry at index 1. Only type 3,
        // not type 7, passes through initiatedAmount. A list with fewer than two entries makes
        // get(1) throw and yields null for types 2 and 5.
        try {
            return if((item?.type == 2) || item?.type == 5) {
                if(item.sourceDataList?.get(1)?.sourceType == 7) {
                    item.initiatedAmount
                }else if(item.sourceDataList?.get(1)?.sourceType == 6) {
                    item.walletAmountDeducted
                }else {
                    item.initiatedAmount
                }
            }else if(item?.type == 3) {
                item.initiatedAmount
            }else {
                null
            }
        }catch (e: Exception) {
        }
        return null
    }

    /**
     * Currency for getWalletAmount, with the same index-1 branches. The return type is non-null
     * String: each code is passed through toString(), and other types or any exception give "".
     */
    @JvmStatic
    fun getWalletCurrency(item: Transaction?): String {
        try {
            return if((item?.type == 2) || item?.type == 5) {
                if(item.sourceDataList?.get(1)?.sourceType == 7) {
                    item.initiatedCurrencyCode.toString()
                }else if(item.sourceDataList?.get(1)?.sourceType == 6) {
                    item.walletCurrencyCode.toString()
                }else {
                    item.initiatedCurrencyCode.toString()
                }
            }else if(item?.type == 3) {
                item.initiatedCurrencyCode.toString()
            }else {
                ""
            }
        }catch (e: Exception) {
        }
        return ""
    }

    /**
     * Maps a card network name, ignoring case, to one of four logos. This list takes "amex" where
     * getTransactionFromImage takes a longer name, and any other name gives null.
     */
    @JvmStatic
    fun returnSavedImage(cardNetwork: String, context: Context): Drawable? {
        return when {
            cardNetwork.equals("mastercard", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_master_card_32dp)
            }
            cardNetwork.equals("RuPay", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_rupay_32dp)
            }
            cardNetwork.equals("Visa", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_visa_32dp)
            }
            cardNetwork.equals("amex", ignoreCase = true) -> {
                ContextCompat.getDrawable(context, R.drawable.ic_amex_small)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Row icon by type: 3, 2, 5 and 1 each have their own drawable. Every other type and a null
     * item fall to the star drawable, so this function never chooses null itself.
     */
    @JvmStatic
    fun showTransactionImage(item: Transaction?, context: Context): Drawable? {
        return when {
            item?.type == 3 -> ContextCompat.getDrawable(context, R.drawable.ic_wallet_24dp_red)
            item?.type == 2 -> ContextCompat.getDrawable(context, R.drawable.ic_transaction_out_24dp)
            item?.type == 5 -> ContextCompat.getDrawable(context, R.drawable.ic_wallet_green_24dp)
            item?.type == 1 -> ContextCompat.getDrawable(context, R.drawable.ic_transaction_in_24dp)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_star_unfilled_yellow_24dp)
        }
    }

    /**
     * Builds the sender label. It differs from getTransactionFrom by covering type 1 and the two
     * transactionCreditDebit sides of type 4. Type 2 formats the first source: sourceType 1 gives
     * the masked last four, anything else gives sourceName. Type 3 gives the first source name in
     * the default build and a fixed label in the China flavor, and type 7 always gives a fixed
     * label.
     */
    @JvmStatic
    fun transferFrom(item: Transaction?, context: Context): String? {
        try {
            return when {
                item?.type == 1 -> {
                    item.payerUserProfile?.name
                }
                item?.type == 2 -> {
                    when {
                        item.sourceDataList?.get(0)?.sourceType == 1 -> {
                            "**** "+item.sourceDataList?.get(0)?.sourceLast4
                        }
                        item.sourceDataList?.get(0)?.sourceType == 6 -> {
                            item.sourceDataList?.get(0)?.sourceName
                        }
                        else -> {
                            item.sourceDataList?.get(0)?.sourceName
                        }
                    }
                }
                item?.type == 3 -> {
                    if(!BuildConfig.IS_CHINA_FLAVOR) {
                        item.sourceDataList?.get(0)?.sourceName
                    }else
                        "Acme"
                }
                item?.type == 7 -> {
                    "Acme"
                }
                // Type 4 with transactionCreditDebit 1 shows the payer's name. With 2 it formats
                // the first source entry exactly as type 2 does. Any other value gives "".
                item?.type == 4 -> {
                    if(item.transactionCreditDebit == 1) {
                        item.payerUserProfile?.name
                    }else if(item.transactionCreditDebit == 2) {
                        when {
                            item.sourceDataList?.get(0)?.sourceType == 1 -> {
                                "**** "+item.sourceDataList?.get(0)?.sourceLast4
                            }
                            item.sourceDataList?.get(0)?.sourceType == 6 -> {
                                item.sourceDataList?.get(0)?.sourceName
                            }
                            else -> {
                                item.sourceDataList?.get(0)?.sourceName
                            }
                        }
                    }else {
                        ""
                    }
                }
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Builds the recipient label with no build-flavor branch. Types 1 and 7 give destinationName
     * and type 2 the payee name. Type 3 masks the last four for destinationType 1 and 9 and gives
     * destinationName otherwise. Type 4 gives destinationName for transactionCreditDebit 1, the
     * payee name for 2, and "" otherwise. Other types and a null item reach the final "".
     */
    @JvmStatic
    fun transferTo(item: Transaction?, context: Context): String? {
        try {
            if(item?.type == 1) {
                return item.destinationName
            }else if(item?.type == 2) {
                return item.payeeUserProfile?.name
            }else if(item?.type == 7) {
                return item.destinationName
            }else if(item?.type == 3) {
                return when {
                    item.destinationType == 1 -> {
                        "**** "+item.destinationLast4
                    }
                    item.destinationType == 9 -> {
                        "**** "+item.destinationLast4
                    }
                    item.destinationType == 6 -> {
                        item.destinationName
                    }
                    else -> {
                        item.destinationName
                    }
                }
            }else if(item?.type == 4) {
                return if(item.transactionCreditDebit == 1) {
                    item.destinationName
                }else if(item.transactionCreditDebit == 2) {
                    item.payeeUserProfile?.name
                }else {
                    ""
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    // Returns the part of the transaction id after the "TXN-" prefix
    @JvmStatic
    fun trimTransactionId(item: Transaction?): String? {
        try {
            // Splitting on the regex "TXN-" turns "TXN-12345" into ["", "12345"], so index 1 is
            // "12345"; "A-TXN-9" gives ["A-", "9"] and returns "9". dropLastWhile removes trailing
            // empty pieces, so an id of exactly "TXN-" leaves [""]. In that case, and in three
            // others, something throws and the catch returns null: an id without the prefix, where
            // index 1 is out of range, a null item and a null transactionId, where !! fails.
            val array: Array<String> = item?.transactionId?.split("TXN-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()!!
            return array[1]
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * True only for type 3 with destinationType 7 or 5. These are the same cases in which
     * getPaymentImage picks a drawable for type 3, so the two stay in step; every other case,
     * including a null item, returns false.
     */
    @JvmStatic
    fun walletPayoutImageVisibility(item: Transaction?, context: Context): Boolean {
        try {
            if(item?.type == 3) {
                return if((item.destinationType == 7) || (item.destinationType == 5)) {
                    true
                }else {
                    false
                }
            }
        } catch (e: Exception) {
        }
        return false
    }


}
