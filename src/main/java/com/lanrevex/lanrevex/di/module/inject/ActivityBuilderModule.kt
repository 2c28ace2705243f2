/*
 * Registers which activity classes can receive members injection through dagger.android, with one
 * abstract method per screen, and names the module that supplies each screen's extra bindings. At
 * compile time Dagger turns every @ContributesAndroidInjector method into a generated subcomponent
 * for its return type. It adds that subcomponent's factory to a map keyed by the activity class.
 * At run time an injection request looks up the activity's exact class in that map, builds a fresh
 * subcomponent with the listed module, and fills the activity's @Inject fields. The class keeps no
 * state, and its entries are independent of one another, so their order has no effect.
 */
package com.lanrevex.lanrevex.di.module.inject

import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.main.account.AccountActivity
import com.lanrevex.lanrevex.ui.main.account.AccountActivityModule
import com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsActivity
import com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsActivityModule
import com.lanrevex.lanrevex.ui.main.account.connections.info.ConnectionInfoActivity
import com.lanrevex.lanrevex.ui.main.account.connections.info.ConnectionsInfoActivityModule
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivity
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivityModule
import com.lanrevex.lanrevex.ui.main.account.info.email.UpdateEmailActivity
import com.lanrevex.lanrevex.ui.main.account.info.email.UpdateEmailActivityModule
import com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountActivity
import com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountActivityModule
import com.lanrevex.lanrevex.ui.main.account.info.name.UpdateNameActivity
import com.lanrevex.lanrevex.ui.main.account.info.name.UpdateNameActivityModule
import com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordActivity
import com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordActivityModule
import com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneActivity
import com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneActivityModule
import com.lanrevex.lanrevex.ui.main.applications.ApplicationsActivity
import com.lanrevex.lanrevex.ui.main.applications.ApplicationsActivityModule
import com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsActivity
import com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsActivityModule
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordActivity
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordModule
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivityModule
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpActivity
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpActivityModule
import com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountActivity
import com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountActivityModule
import com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsActivity
import com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsActivityModule
import com.lanrevex.lanrevex.ui.main.auth.social.signin.SocialSignInActivity
import com.lanrevex.lanrevex.ui.main.auth.social.signin.SocialSignInActivityModule
import com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpActivity
import com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpActivityModule
import com.lanrevex.lanrevex.ui.main.call.CallActivity
import com.lanrevex.lanrevex.ui.main.call.CallActivityModule
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivity
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivityModule
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatActivityModule
import com.lanrevex.lanrevex.ui.main.country.CountrySelectActivity
import com.lanrevex.lanrevex.ui.main.country.CountrySelectModule
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivityModule
import com.lanrevex.lanrevex.ui.main.help.HelpActivity
import com.lanrevex.lanrevex.ui.main.help.HelpActivityModule
import com.lanrevex.lanrevex.ui.main.help.contact.ContactUsActivity
import com.lanrevex.lanrevex.ui.main.help.contact.ContactUsActivityModule
import com.lanrevex.lanrevex.ui.main.history.HistoryActivity
import com.lanrevex.lanrevex.ui.main.history.HistoryActivityModule
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivityModule
import com.lanrevex.lanrevex.ui.main.inbox.search.SearchInboxActivity
import com.lanrevex.lanrevex.ui.main.inbox.search.SearchInboxActivityModule
import com.lanrevex.lanrevex.ui.main.invite.favorites.InviteFavouritesActivity
import com.lanrevex.lanrevex.ui.main.invite.favorites.InviteFavouritesActivityModule
import com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationActivity
import com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationActivityModule
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersActivity
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersActivityModule
import com.lanrevex.lanrevex.ui.main.media.camera.CameraModule
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerActivityModule
import com.lanrevex.lanrevex.ui.main.media.gallery.docfiles.DocPickerActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.docfiles.DocPickerActivityModule
import com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails.MediaDetailsActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails.MediaDetailsActivityModule
import com.lanrevex.lanrevex.ui.main.media.trimmer.VideoTrimmerActivity
import com.lanrevex.lanrevex.ui.main.media.trimmer.VideoTrimmerActivityModule
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivityModule
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivityModule
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingActivity
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingActivityModule
import com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity
import com.lanrevex.lanrevex.ui.main.payment.bank.BankActivityModule
import com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountActivity
import com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountModule
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListActivity
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListModule
import com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsActivity
import com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsActivityModule
import com.lanrevex.lanrevex.ui.main.payment.payin.PayInActivity
import com.lanrevex.lanrevex.ui.main.payment.payin.PayInActivityModule
import com.lanrevex.lanrevex.ui.main.payment.paymentmethods.PaymentActivity
import com.lanrevex.lanrevex.ui.main.payment.paymentmethods.PaymentModule
import com.lanrevex.lanrevex.ui.main.payment.payout.PayOutActivity
import com.lanrevex.lanrevex.ui.main.payment.payout.PayOutActivityModule
import com.lanrevex.lanrevex.ui.main.payment.transactions.TransactionsActivity
import com.lanrevex.lanrevex.ui.main.payment.transactions.TransactionsActivityModule
import com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsActivity
import com.lanrevex.lanrevex.ui.main.payment.transactions.detail.TransactionDetailsActivityModule
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivity
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityModule
import com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods.PaymentMethodActivityModule
import com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods.PaymentMethodsActivity
import com.lanrevex.lanrevex.ui.main.payment.web.PaymentWebViewActivity
import com.lanrevex.lanrevex.ui.main.payment.web.PaymentWebViewActivityModule
import com.lanrevex.lanrevex.ui.main.placepicker.address.AddressActivity
import com.lanrevex.lanrevex.ui.main.placepicker.address.AddressActivityModule
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapActivity
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapActivityModule
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchActivity
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchActivityModule
import com.lanrevex.lanrevex.ui.main.post.add.NewPostActivity
import com.lanrevex.lanrevex.ui.main.post.add.NewPostActivityModule
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivityModule
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivity
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivityModule
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarActivity
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarActivityModule
import com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileActivity
import com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileActivityModule
import com.lanrevex.lanrevex.ui.main.profile.myprofile.edit.EditProfilePhotoActivity
import com.lanrevex.lanrevex.ui.main.profile.myprofile.edit.EditProfilePhotoActivityModule
import com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewActivity
import com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewModule
import com.lanrevex.lanrevex.ui.main.profile.summary.SummaryActivity
import com.lanrevex.lanrevex.ui.main.profile.summary.SummaryActivityModule
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivityModule
import com.lanrevex.lanrevex.ui.main.rating.RatingActivity
import com.lanrevex.lanrevex.ui.main.rating.RatingActivityModule
import com.lanrevex.lanrevex.ui.main.reward.MyRewardsActivity
import com.lanrevex.lanrevex.ui.main.reward.MyRewardsActivityModule
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsActivity
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsActivityModule
import com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardActivity
import com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardActivityModule
import com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestActivity
import com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestActivityModule
import com.lanrevex.lanrevex.ui.main.search.add.NewSearchActivity
import com.lanrevex.lanrevex.ui.main.search.add.NewSearchActivityModule
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsActivity
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsActivityModule
import com.lanrevex.lanrevex.ui.main.settings.SettingsActivity
import com.lanrevex.lanrevex.ui.main.settings.SettingsActivityModule
import com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectActivity
import com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectModule
import com.lanrevex.lanrevex.ui.main.settings.legal.LegalActivity
import com.lanrevex.lanrevex.ui.main.settings.legal.LegalActivityModule
import com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyActivityModule
import com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbActivityModule
import com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadActivityModule
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationActivityModule
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationActivityModule
import com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationActivityModule
import com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsActivityModule
import com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionActivityModule
import com.lanrevex.lanrevex.ui.main.splash.SplashScreenActivity
import com.lanrevex.lanrevex.ui.main.splash.SplashScreenModule
import com.lanrevex.lanrevex.ui.main.support.ContactSupportActivity
import com.lanrevex.lanrevex.ui.main.support.ContactSupportActivityModule
import com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsActivity
import com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsModule
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportActivity
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportModule
import com.lanrevex.lanrevex.ui.main.support.tickets.TicketsActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.TicketsActivityModule
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivityModule
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesActivityModule
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Class used for activity injection
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * Contact Support Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [ContactSupportActivityModule::class])
    abstract fun contributeContactSupportActivity(): ContactSupportActivity

    /**
     * ReadReceipt Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [ReadReceiptsActivityModule::class])
    abstract fun contributeReadReceiptsActivity(): ReadReceiptsActivity

    /**
     * Do Not Disturb Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [DoNotDisturbActivityModule::class])
    abstract fun contributeDoNotDisturbActivity(): DoNotDisturbActivity

    /**
     * Disable Notification Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [PostNotificationActivityModule::class])
    abstract fun contributeDisableNotificationActivity(): PostNotificationActivity

    /**
     * Disable Search Notification Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SearchNotificationActivityModule::class])
    abstract fun contributeDisableSearchNotificationActivity(): SearchNotificationActivity

    /**
     * Media Download Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [MediaDownloadActivityModule::class])
    abstract fun contributeMediaDownloadActivity(): MediaDownloadActivity

    /**
     * History Retention Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [HistoryRetentionActivityModule::class])
    abstract fun contributeHistoryRetentionActivity(): HistoryRetentionActivity

    /**
     * Poster Invitation Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [PosterInvitationActivityModule::class])
    abstract fun contributePosterInvitationActivity(): PosterInvitationActivity

    /**
     * chat activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ChatActivityModule::class])
    abstract fun contributeChatActivity(): ChatActivity

    /**
     * Privacy Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [PrivacyActivityModule::class])
    abstract fun contributePrivacyActivity(): PrivacyActivity

    /**
     * Language Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [LanguageSelectModule::class])
    abstract fun contributeLanguageSelectActivity(): LanguageSelectActivity

    /**
     * Help Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [HelpActivityModule::class])
    abstract fun contributeHelpActivity(): HelpActivity

    /**
     * Legal Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [LegalActivityModule::class])
    abstract fun contributeLegalActivity(): LegalActivity

    /**
     * Settings Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SettingsActivityModule::class])
    abstract fun contributeSettingsActivity(): SettingsActivity

    /**
     * Summary Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SummaryActivityModule::class])
    abstract fun contributeAddSummaryActivity(): SummaryActivity

    /**
     * Location Search Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [LocationSearchActivityModule::class])
    abstract fun contributeIncomingLocationSearchActivity(): LocationSearchActivity

    /**
     * Incoming Address Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [AddressActivityModule::class])
    abstract fun contributeIncomingAddressActivity(): AddressActivity

    /**
     * Map Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MapActivityModule::class])
    abstract fun contributeMapActivityModule(): MapActivity

    /**
     * Avatar Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [AvatarActivityModule::class])
    abstract fun contributeAvatarActivityModule(): AvatarActivity

    /**
     * Country Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [CountrySelectModule::class])
    abstract fun contributeCountrySelectActivity(): CountrySelectActivity


    /**
     * Forgot Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [ForgotPasswordModule::class])
    abstract fun contributeForgotPasswordActivity(): ForgotPasswordActivity

    /**
     * Create Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [CreateAccountActivityModule::class])
    abstract fun contributeCreateAccountActivity(): CreateAccountActivity


    /**
     * Login Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun contributeLoginActivity(): LoginActivity


    /**
     * Splash Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SplashScreenModule::class])
    abstract fun contributeSplashScreenActivity(): SplashScreenActivity


    /**
     * SignUp Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SignUpActivityModule::class])
    abstract fun contributeSignUpActivity(): SignUpActivity

    /**
     * Social Platforms Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SocialPlatformsActivityModule::class])
    abstract fun contributeSocialPlatformsActivity(): SocialPlatformsActivity


    /**
     * Social SignUp Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SocialSignUpActivityModule::class])
    abstract fun contributeSocialSignUpActivity(): SocialSignUpActivity


    /**
     * Social SignIn Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SocialSignInActivityModule::class])
    abstract fun contributeSocialSignInActivity(): SocialSignInActivity

    /**
     * OnBoarding Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [OnBoardingActivityModule::class])
    abstract fun contributeOnBoardingActivity(): OnBoardingActivity

    /**
     * Categories Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [CategoriesActivityModule::class])
    abstract fun contributeCategoriesActivity(): CategoriesActivity

    /**
     * Dashboard Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [DashBoardActivityModule::class])
    abstract fun contributeDashBoardActivity(): DashBoardActivity


    /**
     * Account Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [AccountActivityModule::class])
    abstract fun contributeAccountActivity(): AccountActivity

    /**
     * Connections Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [ConnectionsActivityModule::class])
    abstract fun contributeConnectionsActivity(): ConnectionsActivity


    /**
     * AccountInfo Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [AccountInfoActivityModule::class])
    abstract fun contributeAccountInfoActivity(): AccountInfoActivity


    /**
     * Contact Us Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [ContactUsActivityModule::class])
    abstract fun contributeContactUsActivity(): ContactUsActivity

    /**
     * Linked Account Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [LinkedAccountActivityModule::class])
    abstract fun contributeLinkedAccountActivity(): LinkedAccountActivity


    /**
     * UpdateName Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [UpdateNameActivityModule::class])
    abstract fun contributeUpdateNameActivity(): UpdateNameActivity


    /**
     * Update Email Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [UpdateEmailActivityModule::class])
    abstract fun contributeUpdateEmailActivity(): UpdateEmailActivity


    /**
     * Update Password Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [UpdatePasswordActivityModule::class])
    abstract fun contributeUpdatePasswordActivity(): UpdatePasswordActivity


    /**
     * Update Phone Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [UpdatePhoneActivityModule::class])
    abstract fun contributeUpdatePhoneActivity(): UpdatePhoneActivity


    /**
     * Connections Info Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [ConnectionsInfoActivityModule::class])
    abstract fun contributeConnectionInfoActivity(): ConnectionInfoActivity

    /**
     * Applications Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ApplicationsActivityModule::class])
    abstract fun contributeApplicationsActivity(): ApplicationsActivity


    /**
     * Camera and media preview activities
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [CameraModule::class])
    abstract fun contributeCameraActivity(): CameraViewActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MediaPreviewActivityModule::class])
    abstract fun contributeMediaPreviewActivity(): MediaPreviewActivity

    /**
     * Rating Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [RatingActivityModule::class])
    abstract fun contributeRatingActivity(): RatingActivity

    /**
     * Video Trimmer Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [VideoTrimmerActivityModule::class])
    abstract fun contributeVideoTrimmerActivity(): VideoTrimmerActivity

    /**
     * The map key is the return type DocPickerActivity, not the method name. Declaring a second
     * method that returns the same class fails at compile time with a duplicate key in the
     * injector map. A subclass of DocPickerActivity gets no binding from this entry, because the
     * lookup matches the exact runtime class, so a subclass would need its own method.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [DocPickerActivityModule::class])
    abstract fun contributeDocPickerActivity(): DocPickerActivity
    /**
     * Media Details Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MediaDetailsActivityModule::class])
    abstract fun contributeMediaDetailsActivity(): MediaDetailsActivity

    /**
     * Admin message
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [AdminMessagesActivityModule::class])
    abstract fun contributeAdminMessagesActivity(): AdminMessagesActivity


    /**
     * Post Details Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PostDetailsActivityModule::class])
    abstract fun contributePostDetailsActivity(): PostDetailsActivity

    /**
     * HistoryActivity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [HistoryActivityModule::class])
    abstract fun contributeHistoryActivity(): HistoryActivity


    /**
     * New Search Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NewSearchActivityModule::class])
    abstract fun contributeNewSearchActivity(): NewSearchActivity


    /**
     * Removing this entry still compiles. However, if FilePickerActivity then requests injection,
     * dagger.android's dispatching injector finds no factory for its class and throws an
     * IllegalArgumentException at run time. The entry must stay for as long as the activity asks
     * to be injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [FilePickerActivityModule::class])
    abstract fun contributeFilePickerActivity(): FilePickerActivity

    /**
     * Support Messages Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SupportMessagesActivityModule::class])
    abstract fun contributeSupportMessagesActivity(): SupportMessagesActivity

    /**
     * Invite Favourites Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [InviteFavouritesActivityModule::class])
    abstract fun contributeInviteFavouritesActivity(): InviteFavouritesActivity


    /**
     * Invite Taskers Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [InviteTaskersActivityModule::class])
    abstract fun contributeInviteTaskersActivity(): InviteTaskersActivity


    /**
     * Invitation Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [InvitationActivityModule::class])
    abstract fun contributeInvitationActivity(): InvitationActivity

    /**
     * New Post Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NewPostActivityModule::class])
    abstract fun contributeNewPostActivity(): NewPostActivity

    /**
     * Reward request
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [RewardRequestActivityModule::class])
    abstract fun contributeRewardRequestActivity(): RewardRequestActivity

    /**
     * Transaction details Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [TransactionDetailsActivityModule::class])
    abstract fun contributeTransactionDetailsActivity(): TransactionDetailsActivity

    /**
     * transaction activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [TransactionsActivityModule::class])
    abstract fun contributeTransactionsActivity(): TransactionsActivity


    /**
     * Main video call activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [CallActivityModule::class])
    abstract fun contributeMainVideoCallActivity(): CallActivity

    /**
     * The activity instance is handed to the generated factory when injection starts. As a result,
     * CameraPreviewActivityModule can take CameraPreviewActivity as a parameter of its provider
     * methods without binding it explicitly, and each call receives the very instance being
     * injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [CameraPreviewActivityModule::class])
    abstract fun contributeCameraPreviewActivity(): CameraPreviewActivity

    /**
     * Bindings from ChatReportModule are visible only inside ChatReportActivity's subcomponent.
     * Another activity registered here cannot inject them unless its own module provides them as
     * well, even though all these subcomponents share the same parent component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ChatReportModule::class])
    abstract fun contributeChatReportActivity(): ChatReportActivity

    /**
     * WebViewActivity and PaymentWebViewActivity, further down, are separate keys with separate
     * modules. A binding placed in WebViewActivityModule does not reach the payment web view. Each
     * class needs its own entry for injection to work at all.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [WebViewActivityModule::class])
    abstract fun contributeWebViewActivity(): WebViewActivity

    /**
     * This entry registers ApplicationDetailsActivity with ApplicationDetailsActivityModule. The
     * generated subcomponent and the map key follow the return type, while the method name only
     * shapes the name of the generated class. Renaming the method therefore changes nothing at run
     * time, but changing the return type moves the binding to another activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ApplicationDetailsActivityModule::class])
    abstract fun contributeChatCommonActivity(): ApplicationDetailsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [AdminAlertsModule::class])
    abstract fun contributeAdminAlertsActivity(): AdminAlertsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TicketsActivityModule::class])
    abstract fun contributeTicketsActivity(): TicketsActivity

    /*
     *  My Profile Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MyProfileActivityModule::class])
    abstract fun contributeMyProfileActivity(): MyProfileActivity

    /**
     * Scoped instances are cached in the subcomponent built for a single injection, and nothing in
     * this module holds on to that subcomponent afterwards. Objects scoped to MyRewardsActivity
     * last only as long as the activity or some other holder references them. A new
     * MyRewardsActivity instance starts with fresh ones.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MyRewardsActivityModule::class])
    abstract fun contributeMyRewardsActivity(): MyRewardsActivity

    /*
    * Payment Activity
    * */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PaymentModule::class])
    abstract fun contributePaymentActivity(): PaymentActivity

    /*
   * Wallet Activity
   * */
    @ActivityScope
    @ContributesAndroidInjector(modules = [WalletActivityModule::class])
    abstract fun contributeWalletActivity(): WalletActivity

    /**
     * BankAccountActivity is wired to BankActivityModule. The pairing written in the annotation
     * decides which module is installed, not any similarity of names. A new screen's module has to
     * be listed explicitly in its own entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BankActivityModule::class])
    abstract fun contributeBankAccountActivity(): BankAccountActivity

    /**
     * The modules array can hold several classes. If EditProfilePhotoActivity needs bindings
     * already used by another screen, a shared module can be appended to this array instead of
     * being copied, and Dagger merges all listed modules into this one subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [EditProfilePhotoActivityModule::class])
    abstract fun contributeEditProfilePhotoActivity(): EditProfilePhotoActivity

    /**
     * ReviewModule is installed only in ReviewActivity's subcomponent. If the same module were
     * listed for another activity as well, each activity would get its own copies of any scoped
     * instances, because scoping belongs to the subcomponent rather than to the module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ReviewModule::class])
    abstract fun contributeReviewActivity(): ReviewActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [AddBankAccountModule::class])
    abstract fun contributeAddBankAccountActivity(): AddBankAccountActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PayOutActivityModule::class])
    abstract fun contributePayOutActivity(): PayOutActivity


    /**
     * BankList Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [BankListModule::class])
    abstract fun contributeBankListActivity(): BankListActivity

    /**
     * ScratchCardActivity and ScratchCardsActivity, further down, differ by one letter but are
     * separate keys in the injector map. Each must keep its own entry, because the lookup matches
     * the exact runtime class of the activity being injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ScratchCardActivityModule::class])
    abstract fun contributeScratchCardActivity(): ScratchCardActivity

    /**
     * Inbox Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [InboxActivityModule::class])
    abstract fun contributeInboxActivity(): InboxActivity


    /**
     * Payment web view
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PaymentWebViewActivityModule::class])
    abstract fun contributePaymentWebViewActivity(): PaymentWebViewActivity

    /**
     * PayInActivity's entry, like all of them, is an abstract method that nothing calls. Dagger
     * reads only its return type, scope and module list during annotation processing. That is why
     * the enclosing class can stay abstract with no implementation.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PayInActivityModule::class])
    abstract fun contributePayInActivity(): PayInActivity

    /**
     * PaymentMethodsActivity, from the wallet package, and PaymentActivity, from the
     * payment.paymentmethods package, are distinct keys despite their similar names. Each resolves
     * to its own module: PaymentMethodActivityModule here and PaymentModule above.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PaymentMethodActivityModule::class])
    abstract fun contributePaymentMethodsActivity(): PaymentMethodsActivity

    /**
     * SearchInboxActivity and InboxActivity get separate subcomponents, even when both activities
     * are alive at once. Anything the two screens must share has to come from a binding in the
     * enclosing component or be passed between the activities directly.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SearchInboxActivityModule::class])
    abstract fun contributeSearchInboxActivity(): SearchInboxActivity

    /**
     * Apply Post Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ApplyPostActivityModule::class])
    abstract fun contributeApplyPostActivity(): ApplyPostActivity


    /**
     * Saved Cards Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [SavedCardsActivityModule::class])
    abstract fun contributeSavedCardsActivity(): SavedCardsActivity

    /**
     * Matching Posts Activity
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [MatchingPostsActivityModule::class])
    abstract fun contributeMatchingPostsActivity(): MatchingPostsActivity


    /**
     * ScratchCards Activity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ScratchCardsActivityModule::class])
    abstract fun contributeScratchCardsActivity(): ScratchCardsActivity

    /**
     * user Profile
     */

    @ActivityScope
    @ContributesAndroidInjector(modules = [UserProfileActivityModule::class])
    abstract fun contributeUserProfileActivity(): UserProfileActivity

}
