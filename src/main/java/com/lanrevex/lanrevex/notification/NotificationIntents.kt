/*
 * Builds the PendingIntents that open the matching screen when a notification is tapped. Each
 * function targets one activity and adds FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the
 * task comes forward and the activities above it are closed. Data from the notification payload is
 * copied into extras, either as strings from toJson or as object extras. Where a "theme" extra is
 * set, it tells the target whether to show the poster side or the tasker side.
 */
package com.lanrevex.lanrevex.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.common.extension.toJson
import com.lanrevex.lanrevex.data.model.ScratchCard
import com.lanrevex.lanrevex.data.model.notification.AdminAlertInfo
import com.lanrevex.lanrevex.data.model.notification.ApplicationReceivedInfo
import com.lanrevex.lanrevex.data.model.notification.HzNotification
import com.lanrevex.lanrevex.data.model.notification.InvitationReceivedInfo
import com.lanrevex.lanrevex.data.model.notification.RatingInfo
import com.lanrevex.lanrevex.data.model.notification.SupportMessageInfo
import com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatType
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivity
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity
import com.lanrevex.lanrevex.ui.main.rating.RatingActivity
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesActivity
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.Conversation
import kotlin.random.Random

object NotificationIntents {

    fun walletIntent(context: Context): PendingIntent? {
        val intent: Intent
        // Builds where IS_CHINA_FLAVOR is false open the wallet screen. Builds where it is true
        // open the scratch-card list instead.
        if (!BuildConfig.IS_CHINA_FLAVOR) {
            intent = Intent(context, WalletActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            intent = Intent(context, ScratchCardsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // This extra is false here and true in scratchCardIntent, which lets the scratch-card
            // screen tell a money notification apart from one about a new card.
            intent.putExtra("extraFromNotification", false)
        }
        // Each call uses a random request code. The system ignores extras when it matches
        // PendingIntents, so with a shared code FLAG_UPDATE_CURRENT would overwrite the extras of
        // an earlier notification for the same activity with the newest ones.
        return PendingIntent.getActivity(
            context,
            Random.nextInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun adminAlertIntent(context: Context, adminMessageInfo: AdminAlertInfo): PendingIntent? {
        val intent = Intent(context, AdminMessagesActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The key "tickets" is also used by supportMessageIntent, each time holding a string from
        // toJson that the target screen must read back.
        intent.putExtra("tickets", adminMessageInfo.adminAlert.toJson())
        return PendingIntent.getActivity(context,
            Random.nextInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun supportMessageIntent(context: Context, supportMessageInfo: SupportMessageInfo): PendingIntent? {
        val intent =
            Intent(context, SupportMessagesActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("tickets",
            supportMessageInfo.ticketDetails.toJson()
        )
        // The extra_notification flag tells the support screen that it was opened from a
        // notification.
        intent.putExtra("extra_notification", true)
        return PendingIntent.getActivity(context, Random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun scratchCardIntent(context: Context, newScratchCard: ScratchCard): PendingIntent? {
        val intent = Intent(context, ScratchCardsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Sets the flags field to exactly these two flags, replacing any set before. With
        // SINGLE_TOP, if ScratchCardsActivity is already on top, it gets this intent through
        // onNewIntent instead of being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("newScratchCard", newScratchCard)
        intent.putExtra("extraFromNotification", true)
        return PendingIntent.getActivity(context, Random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun applicationReceivedIntent(context: Context, applicationInfo: ApplicationReceivedInfo): PendingIntent? {
        val intent = Intent(context, ApplicationDetailsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The application is sent as JSON, while post title, application count and post id travel
        // as plain extras so the details screen can show the post without decoding more.
        intent.putExtra("application", applicationInfo.application.toJson())
        intent.putExtra("post_title", applicationInfo.postDetails.postTitle)
        intent.putExtra("post_title", applicationInfo.postDetails.postTitle)
        intent.putExtra("total_application", applicationInfo.postDetails.totalApplications)
        intent.putExtra("post_id", applicationInfo.postDetails.postId)
        intent.putExtra("theme", "poster")
        return PendingIntent.getActivity(context,
            Random.nextInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun applicationAcceptedIntent(context: Context, conversation: Conversation, it: CombineModel): PendingIntent? {
        val intent = Intent(context, ChatActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("conversationId", conversation.cId)
        intent.putExtra("combineModel", it)
        // The applicant whose application was accepted opens the chat as a tasker.
        // invitationAcceptedIntent uses the same extras with TYPE_POSTER and the poster theme.
        intent.putExtra("chatType", ChatType.TYPE_TASKER)
        intent.putExtra("theme", "tasker")
        return PendingIntent.getActivity(
            context,
            Random.nextInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun invitationReceivedIntent(context: Context, invitationInfo: InvitationReceivedInfo, invitationCount: Int): PendingIntent? {
        val intent = Intent(context, ApplyPostActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("invitation", invitationInfo.invitation.toJson())
        // The caller's invitation count is passed through unchanged for the apply screen.
        intent.putExtra("invitation_count", invitationCount)
        intent.putExtra("theme", "tasker")
        return PendingIntent.getActivity(context,
            Random.nextInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun invitationAcceptedIntent(context: Context, conversation: Conversation, it: CombineModel): PendingIntent? {
        val intent = Intent(context, ChatActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("conversationId", conversation.cId)
        intent.putExtra("combineModel", it)
        intent.putExtra("chatType", ChatType.TYPE_POSTER)
        intent.putExtra("theme", "poster")
        return PendingIntent.getActivity(context,
            Random.nextInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun ratingIntent(context: Context, hzNotification: HzNotification, ratingInfo: RatingInfo): PendingIntent? {
        val intent = Intent(context, RatingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Example: cta 5 (RATE_TASKER) gives the theme "poster", while cta 6 or any other value
        // gives "tasker".
        intent.putExtra("theme", if (hzNotification.cta == NotificationAction.RATE_TASKER) "poster" else "tasker")
        intent.putExtra("ratee_name", ratingInfo.actionBy)
        intent.putExtra("ratee_image", ratingInfo.imageUrl)
        // The ids from RatingInfo are copied unchanged, so the rating screen can attach the rating
        // to the right user, post, search and transaction.
        intent.putExtra("ratee_uid", ratingInfo.rateeUserId)
        intent.putExtra("rating_type", ratingInfo.ratingTypeId)
        intent.putExtra("ratee_type", ratingInfo.rateeTypeId)
        intent.putExtra("post_id", ratingInfo.postId)
        intent.putExtra("search_id", ratingInfo.searchId)
        intent.putExtra("transaction_id", ratingInfo.transactionId)
        intent.putExtra("description", "")
        return PendingIntent.getActivity(context, Random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
