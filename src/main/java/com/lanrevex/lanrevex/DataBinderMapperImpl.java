/*
 * Maps Android layout resource ids and view tags to data binding objects for each layout listed in
 * its tables. getDataBinder turns an R.layout id into a dense internal id from 1 to 209 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of five helper methods by blocks of 50 ids, and
 * that helper checks the root view's tag against the expected string before constructing the
 * matching binding class. getLayoutId runs the reverse path, from a tag string to an R.layout id,
 * and convertBrIdToString turns binding variable ids into names. Both string tables live in nested
 * holder classes, so each is built on first use.
 */
package com.lanrevex.lanrevex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.databinding.ActivityAccountBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityAccountinfoBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityAddBankAccountBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityAddressBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityAdminAlertsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityAdminMessagesBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityApplicationDetailsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityApplicationsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityApplyPostBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityAttachmentsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityAvatarBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityBankAccountBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityCallBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityCameraCustomBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityCameraPreviewBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityCategoriesBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityChatBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityChatReportBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityConnectionInfoBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityConnectionsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityContactSupportBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityContactUsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityCountryBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityCreateAccountBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityDashboardBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityDonotDisturbBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityEditProfilePhotoBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityEmailBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityFilePickerBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityForgotPasswordBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityGalleryPickerBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityHelpBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityHistoryBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityHistoryRetentionBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityInboxBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityInboxSearchBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityInvitationBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityInviteFavouritesBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityInviteTaskersBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityLanguageSelectBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityLegalBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityLinkedAccountBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityLocationSearchBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityLoginBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityMapSelectBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityMatchingPostsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityMediaDetailsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityMediaDownloadSettingBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityMyProfileBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityNameBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityNewPostBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityNewSearchBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityOnboardingBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPasswordBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPayInBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPayOutBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPaymentBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPaymentMethodsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPaymentWebViewBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPhoneBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPostDetailsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPosterInvitationBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityPrivacyBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityRateBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityReadReceiptsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityReviewBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityRewardRequestBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityRewardsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySavedCardsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityScratchCardBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityScratchCardsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySearchSettingNotificationBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySettingNotificationBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySettingsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySignUpBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySocialPlatformsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySocialSignInBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySocialSignUpBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySplashScreenBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySummaryBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySupportMessagesBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivitySupportedBankBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityTicketsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityTransactionDetailsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityTransactionsBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityUserProfileBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityVideoTrimmerBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityWalletBindingImpl;
import com.lanrevex.lanrevex.databinding.ActivityWebViewBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentAudioCallBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentConnectionsBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentCreateAccountBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentDocViewBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentForgotPasswordBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentForgotPhoneBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentIncomingAudioCallBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentIncomingVideoCallBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentLinkedAccountBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentLoginBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentMapBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentOnboardingInfoBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentOnboardingInfoBindingV21Impl;
import com.lanrevex.lanrevex.databinding.FragmentOtpBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentOutgoingAudioCallBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentOutgoingVideoCallBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentPasswordBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentPhoneBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentPhotoViewBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentPostHistoryBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentPostListBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentSearchHistoryBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentSearchListBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentSocialSignInBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentSocialSignUpBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentVideoCallBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentVideoTrimmerBindingImpl;
import com.lanrevex.lanrevex.databinding.FragmentVideoViewBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemActionBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemAdminAlertsBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemApplicationBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemAttachmentBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemAvatarBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemBankAccountsBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemBankNameHeaderBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemCategoryBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatAdminBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatAudioLeftBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatAudioRightBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatBlockedBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatCallBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatCommonAudioLeftBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatDateBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatDocLeftBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatDocRightBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatDocSupportLeftBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatDocSupportRightBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatImageLeftBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatImageLeftBindingLdrtlImpl;
import com.lanrevex.lanrevex.databinding.ItemChatImageRightBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatImageRightBindingLdrtlImpl;
import com.lanrevex.lanrevex.databinding.ItemChatImageSupportLeftBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatImageSupportLeftBindingLdrtlImpl;
import com.lanrevex.lanrevex.databinding.ItemChatImageSupportRightBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatImageSupportRightBindingLdrtlImpl;
import com.lanrevex.lanrevex.databinding.ItemChatLocationLeftBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatLocationLeftBindingLdrtlImpl;
import com.lanrevex.lanrevex.databinding.ItemChatLocationRightBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatLocationRightBindingLdrtlImpl;
import com.lanrevex.lanrevex.databinding.ItemChatReportBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatReportDocBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatReportVideoBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatTextLeftAdminBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatTextLeftBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatTextRightBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatTextSupportRightBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatTransactionBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatTransactionSupportBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatVideoLeftBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatVideoLeftBindingLdrtlImpl;
import com.lanrevex.lanrevex.databinding.ItemChatVideoRightBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemChatVideoRightBindingLdrtlImpl;
import com.lanrevex.lanrevex.databinding.ItemConnectionBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemCountryBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemFavouriteBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemFolderLayoutBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemInboxHeaderBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemInboxPosterBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemInboxPosterMessageBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemInboxTaskerBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemInboxTaskerMessageBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemInvitationBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemInvitationHeaderBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemInviteTaskerCompactBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemInviteTaskerExpandedBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemLanguageBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemLinkedAccountBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemLocationBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemMatchingPostBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemOtherBankListBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemPaymentBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemPhotoLayoutBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemPostBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemPostHistoryBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemProgressBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemSaveCardsBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemSavedAddressBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemScratchCardBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemSearchBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemSearchHistoryBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemSupportedBankListBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemTicketsBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemTransactionsBindingImpl;
import com.lanrevex.lanrevex.databinding.ItemVideoTrimThumbBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutActionSheetBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutAppbarBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutBannerPosterBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutBannerTaskerBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutBoxViewBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutCallInfoBarBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutCheckboxDialogBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutCustomRatingBarBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutHelpThirdBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutInviteBannerBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutListDialogBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutNavDrawerBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutPaymentInfoBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutProgressDialogBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutRadioDialogBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutRadioGroupDialogBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutRatingDialogBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutSpinnerDialogBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutTextDialogBindingImpl;
import com.lanrevex.lanrevex.databinding.LayoutToolbarBindingImpl;
import com.lanrevex.lanrevex.databinding.ListPeopleReviewBindingImpl;
import com.lanrevex.lanrevex.databinding.NavHeaderMainBindingImpl;
import com.lanrevex.lanrevex.databinding.NavInvitationsBindingImpl;
import com.lanrevex.lanrevex.databinding.ViewVideoCallBubbleBindingImpl;
import com.lanrevex.lanrevex.databinding.ViewVideoCallCameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings by
 * layout id or tag. It holds no instance fields, only static tables, so every instance answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 209 with no gaps. Zero is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  /**
   * Id 2 is distinct from activity_account's id 1 even though the names share a prefix, because
   * they are separate layout resources.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYADDBANKACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADMINALERTS = 5;

  private static final int LAYOUT_ACTIVITYADMINMESSAGES = 6;

  private static final int LAYOUT_ACTIVITYAPPLICATIONDETAILS = 7;

  private static final int LAYOUT_ACTIVITYAPPLICATIONS = 8;

  private static final int LAYOUT_ACTIVITYAPPLYPOST = 9;

  /**
   * Id 10 is the activity_attachments screen; the item_attachment row layout is a different
   * resource and gets id 120.
   */
  private static final int LAYOUT_ACTIVITYATTACHMENTS = 10;

  private static final int LAYOUT_ACTIVITYAVATAR = 11;

  private static final int LAYOUT_ACTIVITYBANKACCOUNT = 12;

  /**
   * Id 13 is the call screen; the chat row item_chat_call is unrelated here and gets id 129.
   */
  private static final int LAYOUT_ACTIVITYCALL = 13;

  private static final int LAYOUT_ACTIVITYCAMERACUSTOM = 14;

  private static final int LAYOUT_ACTIVITYCAMERAPREVIEW = 15;

  private static final int LAYOUT_ACTIVITYCATEGORIES = 16;

  private static final int LAYOUT_ACTIVITYCHAT = 17;

  private static final int LAYOUT_ACTIVITYCHATREPORT = 18;

  private static final int LAYOUT_ACTIVITYCONNECTIONINFO = 19;

  private static final int LAYOUT_ACTIVITYCONNECTIONS = 20;

  private static final int LAYOUT_ACTIVITYCONTACTSUPPORT = 21;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 22;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 23;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 24;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 25;

  private static final int LAYOUT_ACTIVITYDONOTDISTURB = 26;

  private static final int LAYOUT_ACTIVITYEDITPROFILEPHOTO = 27;

  private static final int LAYOUT_ACTIVITYEMAIL = 28;

  private static final int LAYOUT_ACTIVITYFILEPICKER = 29;

  /**
   * Id 30 belongs to the activity version; fragment_forgot_password is a separate resource with id
   * 94.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYGALLERYPICKER = 31;

  private static final int LAYOUT_ACTIVITYHELP = 32;

  private static final int LAYOUT_ACTIVITYHISTORY = 33;

  private static final int LAYOUT_ACTIVITYHISTORYRETENTION = 34;

  private static final int LAYOUT_ACTIVITYINBOX = 35;

  private static final int LAYOUT_ACTIVITYINBOXSEARCH = 36;

  private static final int LAYOUT_ACTIVITYINVITATION = 37;

  private static final int LAYOUT_ACTIVITYINVITEFAVOURITES = 38;

  private static final int LAYOUT_ACTIVITYINVITETASKERS = 39;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECT = 40;

  private static final int LAYOUT_ACTIVITYLEGAL = 41;

  private static final int LAYOUT_ACTIVITYLINKEDACCOUNT = 42;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 43;

  /**
   * activity_login gets 44, while fragment_login gets 99; both the resource ids and internal ids
   * differ, so the two never share a case.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 44;

  private static final int LAYOUT_ACTIVITYMAPSELECT = 45;

  private static final int LAYOUT_ACTIVITYMATCHINGPOSTS = 46;

  private static final int LAYOUT_ACTIVITYMEDIADETAILS = 47;

  private static final int LAYOUT_ACTIVITYMEDIADOWNLOADSETTING = 48;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_ACTIVITYNAME = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
   */
  private static final int LAYOUT_ACTIVITYNEWPOST = 51;

  private static final int LAYOUT_ACTIVITYNEWSEARCH = 52;

  private static final int LAYOUT_ACTIVITYONBOARDING = 53;

  private static final int LAYOUT_ACTIVITYPASSWORD = 54;

  private static final int LAYOUT_ACTIVITYPAYIN = 55;

  /**
   * Numbers follow the order of the registrations in the static block (pay_in, pay_out, payment),
   * not the order of these declarations, so PAYMENT is 57 while PAYOUT below is 56.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 57;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 58;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 59;

  /**
   * Declared after the payment ids yet numbered 56. Case labels in a switch must be distinct, so
   * giving two of these constants the same value would stop the matching helper from compiling.
   */
  private static final int LAYOUT_ACTIVITYPAYOUT = 56;

  private static final int LAYOUT_ACTIVITYPHONE = 60;

  private static final int LAYOUT_ACTIVITYPOSTDETAILS = 61;

  private static final int LAYOUT_ACTIVITYPOSTERINVITATION = 62;

  private static final int LAYOUT_ACTIVITYPRIVACY = 63;

  private static final int LAYOUT_ACTIVITYRATE = 64;

  private static final int LAYOUT_ACTIVITYREADRECEIPTS = 65;

  private static final int LAYOUT_ACTIVITYREVIEW = 66;

  private static final int LAYOUT_ACTIVITYREWARDREQUEST = 67;

  private static final int LAYOUT_ACTIVITYREWARDS = 68;

  private static final int LAYOUT_ACTIVITYSAVEDCARDS = 69;

  private static final int LAYOUT_ACTIVITYSCRATCHCARD = 70;

  private static final int LAYOUT_ACTIVITYSCRATCHCARDS = 71;

  private static final int LAYOUT_ACTIVITYSEARCHSETTINGNOTIFICATION = 72;

  private static final int LAYOUT_ACTIVITYSETTINGNOTIFICATION = 73;

  private static final int LAYOUT_ACTIVITYSETTINGS = 74;

  private static final int LAYOUT_ACTIVITYSIGNUP = 75;

  private static final int LAYOUT_ACTIVITYSOCIALPLATFORMS = 76;

  private static final int LAYOUT_ACTIVITYSOCIALSIGNIN = 77;

  private static final int LAYOUT_ACTIVITYSOCIALSIGNUP = 78;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 79;

  private static final int LAYOUT_ACTIVITYSUMMARY = 80;

  /**
   * 82, with SUPPORTMESSAGES below as 81, follows the registration order activity_support_messages
   * then activity_supported_bank rather than declaration order.
   */
  private static final int LAYOUT_ACTIVITYSUPPORTEDBANK = 82;

  private static final int LAYOUT_ACTIVITYSUPPORTMESSAGES = 81;

  private static final int LAYOUT_ACTIVITYTICKETS = 83;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 84;

  private static final int LAYOUT_ACTIVITYTRANSACTIONS = 85;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 86;

  private static final int LAYOUT_ACTIVITYVIDEOTRIMMER = 87;

  private static final int LAYOUT_ACTIVITYWALLET = 88;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 89;

  /**
   * fragment_ layouts take ids 90 to 116, straight after the activity_ ones, so 90 still falls in
   * block (90 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTAUDIOCALL = 90;

  private static final int LAYOUT_FRAGMENTCONNECTIONS = 91;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 92;

  private static final int LAYOUT_FRAGMENTDOCVIEW = 93;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 94;

  private static final int LAYOUT_FRAGMENTFORGOTPHONE = 95;

  private static final int LAYOUT_FRAGMENTINCOMINGAUDIOCALL = 96;

  private static final int LAYOUT_FRAGMENTINCOMINGVIDEOCALL = 97;

  private static final int LAYOUT_FRAGMENTLINKEDACCOUNT = 98;

  private static final int LAYOUT_FRAGMENTLOGIN = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTMAP = 100;

  /**
   * First id of the third block, (101 - 1) / 50 = 2, and the only id whose layout has a v21
   * variant tag.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGINFO = 101;

  private static final int LAYOUT_FRAGMENTOTP = 102;

  private static final int LAYOUT_FRAGMENTOUTGOINGAUDIOCALL = 103;

  private static final int LAYOUT_FRAGMENTOUTGOINGVIDEOCALL = 104;

  private static final int LAYOUT_FRAGMENTPASSWORD = 105;

  private static final int LAYOUT_FRAGMENTPHONE = 106;

  private static final int LAYOUT_FRAGMENTPHOTOVIEW = 107;

  private static final int LAYOUT_FRAGMENTPOSTHISTORY = 108;

  private static final int LAYOUT_FRAGMENTPOSTLIST = 109;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 110;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 111;

  private static final int LAYOUT_FRAGMENTSOCIALSIGNIN = 112;

  private static final int LAYOUT_FRAGMENTSOCIALSIGNUP = 113;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 114;

  private static final int LAYOUT_FRAGMENTVIDEOTRIMMER = 115;

  private static final int LAYOUT_FRAGMENTVIDEOVIEW = 116;

  /**
   * item_ layouts take ids 117 to 184, spread over the third and fourth helper.
   */
  private static final int LAYOUT_ITEMACTION = 117;

  private static final int LAYOUT_ITEMADMINALERTS = 118;

  private static final int LAYOUT_ITEMAPPLICATION = 119;

  private static final int LAYOUT_ITEMATTACHMENT = 120;

  private static final int LAYOUT_ITEMAVATAR = 121;

  private static final int LAYOUT_ITEMBANKACCOUNTS = 122;

  private static final int LAYOUT_ITEMBANKNAMEHEADER = 123;

  private static final int LAYOUT_ITEMCATEGORY = 124;

  private static final int LAYOUT_ITEMCHATADMIN = 125;

  private static final int LAYOUT_ITEMCHATAUDIOLEFT = 126;

  private static final int LAYOUT_ITEMCHATAUDIORIGHT = 127;

  private static final int LAYOUT_ITEMCHATBLOCKED = 128;

  private static final int LAYOUT_ITEMCHATCALL = 129;

  private static final int LAYOUT_ITEMCHATCOMMONAUDIOLEFT = 130;

  private static final int LAYOUT_ITEMCHATDATE = 131;

  private static final int LAYOUT_ITEMCHATDOCLEFT = 132;

  private static final int LAYOUT_ITEMCHATDOCRIGHT = 133;

  private static final int LAYOUT_ITEMCHATDOCSUPPORTLEFT = 134;

  private static final int LAYOUT_ITEMCHATDOCSUPPORTRIGHT = 135;

  /**
   * One of eight ids whose layout also exists in a layout-ldrtl variant. Both variants share this
   * id and are told apart only by the view tag.
   */
  private static final int LAYOUT_ITEMCHATIMAGELEFT = 136;

  private static final int LAYOUT_ITEMCHATIMAGERIGHT = 137;

  private static final int LAYOUT_ITEMCHATIMAGESUPPORTLEFT = 138;

  private static final int LAYOUT_ITEMCHATIMAGESUPPORTRIGHT = 139;

  private static final int LAYOUT_ITEMCHATLOCATIONLEFT = 140;

  private static final int LAYOUT_ITEMCHATLOCATIONRIGHT = 141;

  private static final int LAYOUT_ITEMCHATREPORT = 142;

  private static final int LAYOUT_ITEMCHATREPORTDOC = 143;

  private static final int LAYOUT_ITEMCHATREPORTVIDEO = 144;

  private static final int LAYOUT_ITEMCHATTEXTLEFT = 145;

  private static final int LAYOUT_ITEMCHATTEXTLEFTADMIN = 146;

  private static final int LAYOUT_ITEMCHATTEXTRIGHT = 147;

  private static final int LAYOUT_ITEMCHATTEXTSUPPORTRIGHT = 148;

  private static final int LAYOUT_ITEMCHATTRANSACTION = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMCHATTRANSACTIONSUPPORT = 150;

  /**
   * First id of the fourth block, (151 - 1) / 50 = 3, and one of the two ldrtl pairs handled
   * there.
   */
  private static final int LAYOUT_ITEMCHATVIDEOLEFT = 151;

  private static final int LAYOUT_ITEMCHATVIDEORIGHT = 152;

  private static final int LAYOUT_ITEMCONNECTION = 153;

  private static final int LAYOUT_ITEMCOUNTRY = 154;

  private static final int LAYOUT_ITEMFAVOURITE = 155;

  private static final int LAYOUT_ITEMFOLDERLAYOUT = 156;

  private static final int LAYOUT_ITEMINBOXHEADER = 157;

  private static final int LAYOUT_ITEMINBOXPOSTER = 158;

  private static final int LAYOUT_ITEMINBOXPOSTERMESSAGE = 159;

  private static final int LAYOUT_ITEMINBOXTASKER = 160;

  private static final int LAYOUT_ITEMINBOXTASKERMESSAGE = 161;

  private static final int LAYOUT_ITEMINVITATION = 162;

  private static final int LAYOUT_ITEMINVITATIONHEADER = 163;

  private static final int LAYOUT_ITEMINVITETASKERCOMPACT = 164;

  private static final int LAYOUT_ITEMINVITETASKEREXPANDED = 165;

  private static final int LAYOUT_ITEMLANGUAGE = 166;

  private static final int LAYOUT_ITEMLINKEDACCOUNT = 167;

  private static final int LAYOUT_ITEMLOCATION = 168;

  private static final int LAYOUT_ITEMMATCHINGPOST = 169;

  private static final int LAYOUT_ITEMOTHERBANKLIST = 170;

  private static final int LAYOUT_ITEMPAYMENT = 171;

  private static final int LAYOUT_ITEMPHOTOLAYOUT = 172;

  private static final int LAYOUT_ITEMPOST = 173;

  private static final int LAYOUT_ITEMPOSTHISTORY = 174;

  private static final int LAYOUT_ITEMPROGRESS = 175;

  private static final int LAYOUT_ITEMSAVECARDS = 176;

  private static final int LAYOUT_ITEMSAVEDADDRESS = 177;

  private static final int LAYOUT_ITEMSCRATCHCARD = 178;

  private static final int LAYOUT_ITEMSEARCH = 179;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 180;

  private static final int LAYOUT_ITEMSUPPORTEDBANKLIST = 181;

  private static final int LAYOUT_ITEMTICKETS = 182;

  private static final int LAYOUT_ITEMTRANSACTIONS = 183;

  private static final int LAYOUT_ITEMVIDEOTRIMTHUMB = 184;

  /**
   * layout_ layouts take ids 185 to 204, spanning the fourth and fifth helper.
   */
  private static final int LAYOUT_LAYOUTACTIONSHEET = 185;

  private static final int LAYOUT_LAYOUTAPPBAR = 186;

  private static final int LAYOUT_LAYOUTBANNERPOSTER = 187;

  private static final int LAYOUT_LAYOUTBANNERTASKER = 188;

  private static final int LAYOUT_LAYOUTBOXVIEW = 189;

  private static final int LAYOUT_LAYOUTCALLINFOBAR = 190;

  private static final int LAYOUT_LAYOUTCHECKBOXDIALOG = 191;

  private static final int LAYOUT_LAYOUTCUSTOMRATINGBAR = 192;

  private static final int LAYOUT_LAYOUTHELPTHIRD = 193;

  private static final int LAYOUT_LAYOUTINVITEBANNER = 194;

  private static final int LAYOUT_LAYOUTLISTDIALOG = 195;

  private static final int LAYOUT_LAYOUTNAVDRAWER = 196;

  private static final int LAYOUT_LAYOUTPAYMENTINFO = 197;

  private static final int LAYOUT_LAYOUTPROGRESSDIALOG = 198;

  private static final int LAYOUT_LAYOUTRADIODIALOG = 199;

  /**
   * Last id of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTRADIOGROUPDIALOG = 200;

  /**
   * First id of the fifth block: (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LAYOUTRATINGDIALOG = 201;

  private static final int LAYOUT_LAYOUTSPINNERDIALOG = 202;

  private static final int LAYOUT_LAYOUTTEXTDIALOG = 203;

  private static final int LAYOUT_LAYOUTTOOLBAR = 204;

  private static final int LAYOUT_LISTPEOPLEREVIEW = 205;

  private static final int LAYOUT_NAVHEADERMAIN = 206;

  private static final int LAYOUT_NAVINVITATIONS = 207;

  private static final int LAYOUT_VIEWVIDEOCALLBUBBLE = 208;

  /**
   * Highest internal id: (209 - 1) / 50 = 4, so no id reaches a sixth block.
   */
  private static final int LAYOUT_VIEWVIDEOCALLCAMERA = 209;

  /**
   * Maps each R.layout id to its internal id, with initial capacity 209 for the 209 layouts
   * registered below. A layout id that is absent reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(209);

  static {
    // One entry per layout resource. Variant folders such as v21 and ldrtl share the single entry,
    // because the variant is chosen later from the view tag, not from the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accountinfo, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_account, LAYOUT_ACTIVITYADDBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_alerts, LAYOUT_ACTIVITYADMINALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_messages, LAYOUT_ACTIVITYADMINMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_details, LAYOUT_ACTIVITYAPPLICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applications, LAYOUT_ACTIVITYAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_post, LAYOUT_ACTIVITYAPPLYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachments, LAYOUT_ACTIVITYATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account, LAYOUT_ACTIVITYBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_custom, LAYOUT_ACTIVITYCAMERACUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_preview, LAYOUT_ACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_report, LAYOUT_ACTIVITYCHATREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_info, LAYOUT_ACTIVITYCONNECTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connections, LAYOUT_ACTIVITYCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_support, LAYOUT_ACTIVITYCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donot_disturb, LAYOUT_ACTIVITYDONOTDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_photo, LAYOUT_ACTIVITYEDITPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_picker, LAYOUT_ACTIVITYFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_picker, LAYOUT_ACTIVITYGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_retention, LAYOUT_ACTIVITYHISTORYRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox_search, LAYOUT_ACTIVITYINBOXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_favourites, LAYOUT_ACTIVITYINVITEFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_taskers, LAYOUT_ACTIVITYINVITETASKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_select, LAYOUT_ACTIVITYLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linked_account, LAYOUT_ACTIVITYLINKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_select, LAYOUT_ACTIVITYMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching_posts, LAYOUT_ACTIVITYMATCHINGPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_details, LAYOUT_ACTIVITYMEDIADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_download_setting, LAYOUT_ACTIVITYMEDIADOWNLOADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name, LAYOUT_ACTIVITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_post, LAYOUT_ACTIVITYNEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_in, LAYOUT_ACTIVITYPAYIN);
    // Registered between pay_in and payment, which is why PAYOUT got 56 although it is declared
    // after PAYMENT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_out, LAYOUT_ACTIVITYPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_web_view, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_details, LAYOUT_ACTIVITYPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_invitation, LAYOUT_ACTIVITYPOSTERINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate, LAYOUT_ACTIVITYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_receipts, LAYOUT_ACTIVITYREADRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_request, LAYOUT_ACTIVITYREWARDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_cards, LAYOUT_ACTIVITYSAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_card, LAYOUT_ACTIVITYSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_cards, LAYOUT_ACTIVITYSCRATCHCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_setting_notification, LAYOUT_ACTIVITYSEARCHSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_notification, LAYOUT_ACTIVITYSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_platforms, LAYOUT_ACTIVITYSOCIALPLATFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_sign_in, LAYOUT_ACTIVITYSOCIALSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_sign_up, LAYOUT_ACTIVITYSOCIALSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    // support_messages is registered before supported_bank, matching ids 81 and 82.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_messages, LAYOUT_ACTIVITYSUPPORTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supported_bank, LAYOUT_ACTIVITYSUPPORTEDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tickets, LAYOUT_ACTIVITYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions, LAYOUT_ACTIVITYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trimmer, LAYOUT_ACTIVITYVIDEOTRIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // The fragment_ registrations start here with id 90, so a fragment layout and an activity
    // layout of the same base name, such as login, get separate entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_call, LAYOUT_FRAGMENTAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connections, LAYOUT_FRAGMENTCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_view, LAYOUT_FRAGMENTDOCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_phone, LAYOUT_FRAGMENTFORGOTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incoming_audio_call, LAYOUT_FRAGMENTINCOMINGAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incoming_video_call, LAYOUT_FRAGMENTINCOMINGVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_account, LAYOUT_FRAGMENTLINKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    // A single entry covers both the plain and v21 onboarding info layouts;
    // internalGetViewDataBinding2 separates them by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_info, LAYOUT_FRAGMENTONBOARDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outgoing_audio_call, LAYOUT_FRAGMENTOUTGOINGAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outgoing_video_call, LAYOUT_FRAGMENTOUTGOINGVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_view, LAYOUT_FRAGMENTPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_history, LAYOUT_FRAGMENTPOSTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_list, LAYOUT_FRAGMENTPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_sign_in, LAYOUT_FRAGMENTSOCIALSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_sign_up, LAYOUT_FRAGMENTSOCIALSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_trimmer, LAYOUT_FRAGMENTVIDEOTRIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_view, LAYOUT_FRAGMENTVIDEOVIEW);
    // The item_ registrations start here with id 117.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action, LAYOUT_ITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_admin_alerts, LAYOUT_ITEMADMINALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_application, LAYOUT_ITEMAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_accounts, LAYOUT_ITEMBANKACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_name_header, LAYOUT_ITEMBANKNAMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_admin, LAYOUT_ITEMCHATADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_left, LAYOUT_ITEMCHATAUDIOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_right, LAYOUT_ITEMCHATAUDIORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_blocked, LAYOUT_ITEMCHATBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_call, LAYOUT_ITEMCHATCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_common_audio_left, LAYOUT_ITEMCHATCOMMONAUDIOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_date, LAYOUT_ITEMCHATDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_doc_left, LAYOUT_ITEMCHATDOCLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_doc_right, LAYOUT_ITEMCHATDOCRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_doc_support_left, LAYOUT_ITEMCHATDOCSUPPORTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_doc_support_right, LAYOUT_ITEMCHATDOCSUPPORTRIGHT);
    // One entry for item_chat_image_left although two binding classes exist for it; the ldrtl
    // choice happens in the helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_left, LAYOUT_ITEMCHATIMAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_right, LAYOUT_ITEMCHATIMAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_support_left, LAYOUT_ITEMCHATIMAGESUPPORTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_support_right, LAYOUT_ITEMCHATIMAGESUPPORTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_location_left, LAYOUT_ITEMCHATLOCATIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_location_right, LAYOUT_ITEMCHATLOCATIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_report, LAYOUT_ITEMCHATREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_report_doc, LAYOUT_ITEMCHATREPORTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_report_video, LAYOUT_ITEMCHATREPORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_left, LAYOUT_ITEMCHATTEXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_left_admin, LAYOUT_ITEMCHATTEXTLEFTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_right, LAYOUT_ITEMCHATTEXTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_support_right, LAYOUT_ITEMCHATTEXTSUPPORTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_transaction, LAYOUT_ITEMCHATTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_transaction_support, LAYOUT_ITEMCHATTRANSACTIONSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_left, LAYOUT_ITEMCHATVIDEOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_right, LAYOUT_ITEMCHATVIDEORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connection, LAYOUT_ITEMCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite, LAYOUT_ITEMFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_layout, LAYOUT_ITEMFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_header, LAYOUT_ITEMINBOXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_poster, LAYOUT_ITEMINBOXPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_poster_message, LAYOUT_ITEMINBOXPOSTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_tasker, LAYOUT_ITEMINBOXTASKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_tasker_message, LAYOUT_ITEMINBOXTASKERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation, LAYOUT_ITEMINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_header, LAYOUT_ITEMINVITATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_tasker_compact, LAYOUT_ITEMINVITETASKERCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_tasker_expanded, LAYOUT_ITEMINVITETASKEREXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_linked_account, LAYOUT_ITEMLINKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_post, LAYOUT_ITEMMATCHINGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_bank_list, LAYOUT_ITEMOTHERBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_layout, LAYOUT_ITEMPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_history, LAYOUT_ITEMPOSTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_cards, LAYOUT_ITEMSAVECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_address, LAYOUT_ITEMSAVEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scratch_card, LAYOUT_ITEMSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supported_bank_list, LAYOUT_ITEMSUPPORTEDBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tickets, LAYOUT_ITEMTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transactions, LAYOUT_ITEMTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_trim_thumb, LAYOUT_ITEMVIDEOTRIMTHUMB);
    // The layout_ registrations start here with id 185.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_sheet, LAYOUT_LAYOUTACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appbar, LAYOUT_LAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_poster, LAYOUT_LAYOUTBANNERPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_tasker, LAYOUT_LAYOUTBANNERTASKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_box_view, LAYOUT_LAYOUTBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_info_bar, LAYOUT_LAYOUTCALLINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkbox_dialog, LAYOUT_LAYOUTCHECKBOXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_rating_bar, LAYOUT_LAYOUTCUSTOMRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_help_third, LAYOUT_LAYOUTHELPTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_banner, LAYOUT_LAYOUTINVITEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_dialog, LAYOUT_LAYOUTLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_drawer, LAYOUT_LAYOUTNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_info, LAYOUT_LAYOUTPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_dialog, LAYOUT_LAYOUTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_dialog, LAYOUT_LAYOUTRADIODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_group_dialog, LAYOUT_LAYOUTRADIOGROUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_dialog, LAYOUT_LAYOUTRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_dialog, LAYOUT_LAYOUTSPINNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_dialog, LAYOUT_LAYOUTTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    // The last five registrations, ids 205 to 209, cover the list_, nav_ and view_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_people_review, LAYOUT_LISTPEOPLEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_invitations, LAYOUT_NAVINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_call_bubble, LAYOUT_VIEWVIDEOCALLBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_call_camera, LAYOUT_VIEWVIDEOCALLCAMERA);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string for
   * its layout, compared with equals called on the literal. Any other tag throws
   * IllegalArgumentException naming the layout and the received tag, so a view from a different
   * layout never gets the wrong binding class. getDataBinder has already rejected a null tag
   * before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 1, and (1 - 1) / 50 = 0 routes it here. A non-String tag fails equals too, since
      // String.equals returns false for other types.
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      // Id 2. The tag for activity_account would not match here, so the two similarly named
      // layouts cannot be confused.
      case  LAYOUT_ACTIVITYACCOUNTINFO: {
        if ("layout/activity_accountinfo_0".equals(tag)) {
          return new ActivityAccountinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accountinfo is invalid. Received: " + tag);
      }
      // Id 3. The exception message concatenates the tag, which turns it into text through its
      // toString.
      case  LAYOUT_ACTIVITYADDBANKACCOUNT: {
        if ("layout/activity_add_bank_account_0".equals(tag)) {
          return new ActivityAddBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_account is invalid. Received: " + tag);
      }
      // Id 4. A new binding object is built on every call; this method keeps no cache of bindings
      // per view.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // Id 5, the screen layout; the item_admin_alerts row is a different resource with id 118 and
      // its own case in helper 2.
      case  LAYOUT_ACTIVITYADMINALERTS: {
        if ("layout/activity_admin_alerts_0".equals(tag)) {
          return new ActivityAdminAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_alerts is invalid. Received: " + tag);
      }
      // Id 6. Only the plain layout folder tag is accepted, as no qualified variant of this layout
      // is registered.
      case  LAYOUT_ACTIVITYADMINMESSAGES: {
        if ("layout/activity_admin_messages_0".equals(tag)) {
          return new ActivityAdminMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_messages is invalid. Received: " + tag);
      }
      // Id 7, registered before activity_applications, which is why it has the lower number.
      case  LAYOUT_ACTIVITYAPPLICATIONDETAILS: {
        if ("layout/activity_application_details_0".equals(tag)) {
          return new ActivityApplicationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_details is invalid. Received: " + tag);
      }
      // Id 8. The tag must end in _0 exactly as written; a view tagged for
      // activity_application_details fails here.
      case  LAYOUT_ACTIVITYAPPLICATIONS: {
        if ("layout/activity_applications_0".equals(tag)) {
          return new ActivityApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applications is invalid. Received: " + tag);
      }
      // Id 9, routed here because (9 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYAPPLYPOST: {
        if ("layout/activity_apply_post_0".equals(tag)) {
          return new ActivityApplyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_post is invalid. Received: " + tag);
      }
      // Id 10, the attachments screen; the row layout item_attachment is handled by helper 2 under
      // id 120.
      case  LAYOUT_ACTIVITYATTACHMENTS: {
        if ("layout/activity_attachments_0".equals(tag)) {
          return new ActivityAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachments is invalid. Received: " + tag);
      }
      // Id 11; the item_avatar row gets 121 and a separate case.
      case  LAYOUT_ACTIVITYAVATAR: {
        if ("layout/activity_avatar_0".equals(tag)) {
          return new ActivityAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
      }
      // Id 12. activity_add_bank_account has id 3, so the two bank account screens never share a
      // binding class.
      case  LAYOUT_ACTIVITYBANKACCOUNT: {
        if ("layout/activity_bank_account_0".equals(tag)) {
          return new ActivityBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      // Id 13. A mismatched tag throws rather than falling through, so the switch never reaches
      // the next case.
      case  LAYOUT_ACTIVITYCALL: {
        if ("layout/activity_call_0".equals(tag)) {
          return new ActivityCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
      }
      // Id 14, first of the two camera screens.
      case  LAYOUT_ACTIVITYCAMERACUSTOM: {
        if ("layout/activity_camera_custom_0".equals(tag)) {
          return new ActivityCameraCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_custom is invalid. Received: " + tag);
      }
      // Id 15; its tag differs from activity_camera_custom's only in the layout name part.
      case  LAYOUT_ACTIVITYCAMERAPREVIEW: {
        if ("layout/activity_camera_preview_0".equals(tag)) {
          return new ActivityCameraPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_preview is invalid. Received: " + tag);
      }
      // Id 16; the row layout item_category is id 124 in helper 2.
      case  LAYOUT_ACTIVITYCATEGORIES: {
        if ("layout/activity_categories_0".equals(tag)) {
          return new ActivityCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
      }
      // Id 17, the chat screen. The many item_chat_ row layouts sit in helpers 2 and 3.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Id 18; item_chat_report is a separate row layout with id 142.
      case  LAYOUT_ACTIVITYCHATREPORT: {
        if ("layout/activity_chat_report_0".equals(tag)) {
          return new ActivityChatReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_report is invalid. Received: " + tag);
      }
      // Id 19, registered before activity_connections at 20.
      case  LAYOUT_ACTIVITYCONNECTIONINFO: {
        if ("layout/activity_connection_info_0".equals(tag)) {
          return new ActivityConnectionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connection_info is invalid. Received: " + tag);
      }
      // Id 20; fragment_connections is a different resource with id 91.
      case  LAYOUT_ACTIVITYCONNECTIONS: {
        if ("layout/activity_connections_0".equals(tag)) {
          return new ActivityConnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connections is invalid. Received: " + tag);
      }
      // Id 21; activity_contact_us follows at 22.
      case  LAYOUT_ACTIVITYCONTACTSUPPORT: {
        if ("layout/activity_contact_support_0".equals(tag)) {
          return new ActivityContactSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_support is invalid. Received: " + tag);
      }
      // Id 22, routed here because (22 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // Id 23; the row layout item_country is id 154 in helper 3.
      case  LAYOUT_ACTIVITYCOUNTRY: {
        if ("layout/activity_country_0".equals(tag)) {
          return new ActivityCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
      }
      // Id 24; fragment_create_account has id 92 and its own binding class.
      case  LAYOUT_ACTIVITYCREATEACCOUNT: {
        if ("layout/activity_create_account_0".equals(tag)) {
          return new ActivityCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
      }
      // Id 25. A wrong tag throws IllegalArgumentException instead of returning null, unlike an
      // unknown layout id.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      // Id 26. The layout name is spelled donot_disturb, and the tag literal must use that exact
      // spelling.
      case  LAYOUT_ACTIVITYDONOTDISTURB: {
        if ("layout/activity_donot_disturb_0".equals(tag)) {
          return new ActivityDonotDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donot_disturb is invalid. Received: " + tag);
      }
      // Id 27, registered between activity_donot_disturb and activity_email.
      case  LAYOUT_ACTIVITYEDITPROFILEPHOTO: {
        if ("layout/activity_edit_profile_photo_0".equals(tag)) {
          return new ActivityEditProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_photo is invalid. Received: " + tag);
      }
      // Id 28. Any view carrying a tag for another layout throws here with its tag in the message.
      case  LAYOUT_ACTIVITYEMAIL: {
        if ("layout/activity_email_0".equals(tag)) {
          return new ActivityEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
      }
      // Id 29, one of the picker screens; activity_gallery_picker is id 31.
      case  LAYOUT_ACTIVITYFILEPICKER: {
        if ("layout/activity_file_picker_0".equals(tag)) {
          return new ActivityFilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_picker is invalid. Received: " + tag);
      }
      // Id 30; fragment_forgot_password has id 94 and is handled by helper 1.
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // Id 31, routed here because (31 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGALLERYPICKER: {
        if ("layout/activity_gallery_picker_0".equals(tag)) {
          return new ActivityGalleryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_picker is invalid. Received: " + tag);
      }
      // Id 32; layout_help_third is a different resource with id 193.
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      // Id 33; activity_history_retention follows at 34 with a longer tag, so neither matches the
      // other.
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      // Id 34. Exact string comparison means a tag that only begins with the activity_history name
      // would not match.
      case  LAYOUT_ACTIVITYHISTORYRETENTION: {
        if ("layout/activity_history_retention_0".equals(tag)) {
          return new ActivityHistoryRetentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_retention is invalid. Received: " + tag);
      }
      // Id 35; activity_inbox_search follows at 36.
      case  LAYOUT_ACTIVITYINBOX: {
        if ("layout/activity_inbox_0".equals(tag)) {
          return new ActivityInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
      }
      // Id 36, routed here because (36 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYINBOXSEARCH: {
        if ("layout/activity_inbox_search_0".equals(tag)) {
          return new ActivityInboxSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox_search is invalid. Received: " + tag);
      }
      // Id 37; the row layout item_invitation is id 162.
      case  LAYOUT_ACTIVITYINVITATION: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      // Id 38, registered before activity_invite_taskers at 39.
      case  LAYOUT_ACTIVITYINVITEFAVOURITES: {
        if ("layout/activity_invite_favourites_0".equals(tag)) {
          return new ActivityInviteFavouritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_favourites is invalid. Received: " + tag);
      }
      // Id 39. Only the plain layout folder tag is accepted.
      case  LAYOUT_ACTIVITYINVITETASKERS: {
        if ("layout/activity_invite_taskers_0".equals(tag)) {
          return new ActivityInviteTaskersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_taskers is invalid. Received: " + tag);
      }
      // Id 40; the row layout item_language is id 166.
      case  LAYOUT_ACTIVITYLANGUAGESELECT: {
        if ("layout/activity_language_select_0".equals(tag)) {
          return new ActivityLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_select is invalid. Received: " + tag);
      }
      // Id 41. A non-matching tag ends in the throw below.
      case  LAYOUT_ACTIVITYLEGAL: {
        if ("layout/activity_legal_0".equals(tag)) {
          return new ActivityLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
      }
      // Id 42. The name linked_account also appears as fragment id 98 and item id 167, each a
      // separate resource and case.
      case  LAYOUT_ACTIVITYLINKEDACCOUNT: {
        if ("layout/activity_linked_account_0".equals(tag)) {
          return new ActivityLinkedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linked_account is invalid. Received: " + tag);
      }
      // Id 43; item_location is a different row layout with id 168.
      case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
        if ("layout/activity_location_search_0".equals(tag)) {
          return new ActivityLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
      }
      // Id 44; fragment_login is id 99 in helper 1.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 45, routed here because (45 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAPSELECT: {
        if ("layout/activity_map_select_0".equals(tag)) {
          return new ActivityMapSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_select is invalid. Received: " + tag);
      }
      // Id 46; the row layout item_matching_post is id 169.
      case  LAYOUT_ACTIVITYMATCHINGPOSTS: {
        if ("layout/activity_matching_posts_0".equals(tag)) {
          return new ActivityMatchingPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching_posts is invalid. Received: " + tag);
      }
      // Id 47, registered before activity_media_download_setting at 48.
      case  LAYOUT_ACTIVITYMEDIADETAILS: {
        if ("layout/activity_media_details_0".equals(tag)) {
          return new ActivityMediaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_details is invalid. Received: " + tag);
      }
      // Id 48. The long tag must match in full, including the _0 suffix.
      case  LAYOUT_ACTIVITYMEDIADOWNLOADSETTING: {
        if ("layout/activity_media_download_setting_0".equals(tag)) {
          return new ActivityMediaDownloadSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_download_setting is invalid. Received: " + tag);
      }
      // Id 49; activity_user_profile is a different screen with id 86.
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      // Id 50, the last case of this block, since (50 - 1) / 50 = 0 and 51 moves to helper 1.
      case  LAYOUT_ACTIVITYNAME: {
        if ("layout/activity_name_0".equals(tag)) {
          return new ActivityNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name is invalid. Received: " + tag);
      }
    }
    // An id with no case here falls out of the switch and yields null, the same value
    // getDataBinder returns for layouts it does not handle.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same exact-tag rule as
   * internalGetViewDataBinding0. Every layout here has one tag form only, so each case has a
   * single check before its throw.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of this block, since (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYNEWPOST: {
        if ("layout/activity_new_post_0".equals(tag)) {
          return new ActivityNewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_post is invalid. Received: " + tag);
      }
      // Id 52. A mismatched tag throws with the layout name and received tag.
      case  LAYOUT_ACTIVITYNEWSEARCH: {
        if ("layout/activity_new_search_0".equals(tag)) {
          return new ActivityNewSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_search is invalid. Received: " + tag);
      }
      // Id 53; fragment_onboarding_info is a different resource with id 101 and two tag forms.
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      // Id 54; fragment_password is id 105 in helper 2.
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      // Id 55, first of the three pay_ and payment ids 55 to 57.
      case  LAYOUT_ACTIVITYPAYIN: {
        if ("layout/activity_pay_in_0".equals(tag)) {
          return new ActivityPayInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_in is invalid. Received: " + tag);
      }
      // Id 56, even though the constant is declared after PAYMENT; case order in a switch does not
      // affect which label matches.
      case  LAYOUT_ACTIVITYPAYOUT: {
        if ("layout/activity_pay_out_0".equals(tag)) {
          return new ActivityPayOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_out is invalid. Received: " + tag);
      }
      // Id 57; the row layout item_payment is id 171.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      // Id 58, routed here because (58 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
        if ("layout/activity_payment_methods_0".equals(tag)) {
          return new ActivityPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
      }
      // Id 59; activity_web_view is a separate screen with id 89.
      case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
        if ("layout/activity_payment_web_view_0".equals(tag)) {
          return new ActivityPaymentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_web_view is invalid. Received: " + tag);
      }
      // Id 60; fragment_phone is id 106 in helper 2.
      case  LAYOUT_ACTIVITYPHONE: {
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      // Id 61. Only the exact default-folder tag builds the binding.
      case  LAYOUT_ACTIVITYPOSTDETAILS: {
        if ("layout/activity_post_details_0".equals(tag)) {
          return new ActivityPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_details is invalid. Received: " + tag);
      }
      // Id 62; activity_invitation is a different screen with id 37.
      case  LAYOUT_ACTIVITYPOSTERINVITATION: {
        if ("layout/activity_poster_invitation_0".equals(tag)) {
          return new ActivityPosterInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_invitation is invalid. Received: " + tag);
      }
      // Id 63, routed here because (63 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      // Id 64; layout_rating_dialog is a different resource with id 201.
      case  LAYOUT_ACTIVITYRATE: {
        if ("layout/activity_rate_0".equals(tag)) {
          return new ActivityRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate is invalid. Received: " + tag);
      }
      // Id 65. A wrong tag throws rather than returning null.
      case  LAYOUT_ACTIVITYREADRECEIPTS: {
        if ("layout/activity_read_receipts_0".equals(tag)) {
          return new ActivityReadReceiptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_receipts is invalid. Received: " + tag);
      }
      // Id 66; list_people_review is a different layout with id 205.
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      // Id 67, registered before activity_rewards at 68.
      case  LAYOUT_ACTIVITYREWARDREQUEST: {
        if ("layout/activity_reward_request_0".equals(tag)) {
          return new ActivityRewardRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_request is invalid. Received: " + tag);
      }
      // Id 68. The tag of activity_reward_request would not match here.
      case  LAYOUT_ACTIVITYREWARDS: {
        if ("layout/activity_rewards_0".equals(tag)) {
          return new ActivityRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
      }
      // Id 69; the row layout item_save_cards is id 176.
      case  LAYOUT_ACTIVITYSAVEDCARDS: {
        if ("layout/activity_saved_cards_0".equals(tag)) {
          return new ActivitySavedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_cards is invalid. Received: " + tag);
      }
      // Id 70; activity_scratch_cards at 71 differs by one letter, and exact matching keeps their
      // bindings apart.
      case  LAYOUT_ACTIVITYSCRATCHCARD: {
        if ("layout/activity_scratch_card_0".equals(tag)) {
          return new ActivityScratchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scratch_card is invalid. Received: " + tag);
      }
      // Id 71; item_scratch_card is a third, separate resource with id 178.
      case  LAYOUT_ACTIVITYSCRATCHCARDS: {
        if ("layout/activity_scratch_cards_0".equals(tag)) {
          return new ActivityScratchCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scratch_cards is invalid. Received: " + tag);
      }
      // Id 72; activity_setting_notification at 73 is a different layout whose tag lacks the
      // search_ part.
      case  LAYOUT_ACTIVITYSEARCHSETTINGNOTIFICATION: {
        if ("layout/activity_search_setting_notification_0".equals(tag)) {
          return new ActivitySearchSettingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_setting_notification is invalid. Received: " + tag);
      }
      // Id 73, routed here because (73 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSETTINGNOTIFICATION: {
        if ("layout/activity_setting_notification_0".equals(tag)) {
          return new ActivitySettingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_notification is invalid. Received: " + tag);
      }
      // Id 74. A tag for another settings screen fails the equals check and throws.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // Id 75; the social sign up screens are 78 and fragment 113.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      // Id 76. Only the default-folder tag is accepted.
      case  LAYOUT_ACTIVITYSOCIALPLATFORMS: {
        if ("layout/activity_social_platforms_0".equals(tag)) {
          return new ActivitySocialPlatformsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_platforms is invalid. Received: " + tag);
      }
      // Id 77; fragment_social_sign_in is id 112.
      case  LAYOUT_ACTIVITYSOCIALSIGNIN: {
        if ("layout/activity_social_sign_in_0".equals(tag)) {
          return new ActivitySocialSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_sign_in is invalid. Received: " + tag);
      }
      // Id 78; fragment_social_sign_up is id 113.
      case  LAYOUT_ACTIVITYSOCIALSIGNUP: {
        if ("layout/activity_social_sign_up_0".equals(tag)) {
          return new ActivitySocialSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_sign_up is invalid. Received: " + tag);
      }
      // Id 79, routed here because (79 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      // Id 80. A mismatched tag ends in the throw below.
      case  LAYOUT_ACTIVITYSUMMARY: {
        if ("layout/activity_summary_0".equals(tag)) {
          return new ActivitySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
      }
      // Id 81, registered before activity_supported_bank, which is why it sits below 82.
      case  LAYOUT_ACTIVITYSUPPORTMESSAGES: {
        if ("layout/activity_support_messages_0".equals(tag)) {
          return new ActivitySupportMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_messages is invalid. Received: " + tag);
      }
      // Id 82; the row layout item_supported_bank_list is id 181.
      case  LAYOUT_ACTIVITYSUPPORTEDBANK: {
        if ("layout/activity_supported_bank_0".equals(tag)) {
          return new ActivitySupportedBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supported_bank is invalid. Received: " + tag);
      }
      // Id 83; item_tickets is a row layout with id 182.
      case  LAYOUT_ACTIVITYTICKETS: {
        if ("layout/activity_tickets_0".equals(tag)) {
          return new ActivityTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tickets is invalid. Received: " + tag);
      }
      // Id 84, registered before activity_transactions at 85.
      case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
        if ("layout/activity_transaction_details_0".equals(tag)) {
          return new ActivityTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
      }
      // Id 85; item_transactions is a row layout with id 183.
      case  LAYOUT_ACTIVITYTRANSACTIONS: {
        if ("layout/activity_transactions_0".equals(tag)) {
          return new ActivityTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
      }
      // Id 86; activity_my_profile is a different screen with id 49.
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      // Id 87; fragment_video_trimmer is id 115.
      case  LAYOUT_ACTIVITYVIDEOTRIMMER: {
        if ("layout/activity_video_trimmer_0".equals(tag)) {
          return new ActivityVideoTrimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_trimmer is invalid. Received: " + tag);
      }
      // Id 88, routed here because (88 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Id 89, the last activity_ layout.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 90, the first fragment_ layout.
      case  LAYOUT_FRAGMENTAUDIOCALL: {
        if ("layout/fragment_audio_call_0".equals(tag)) {
          return new FragmentAudioCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_call is invalid. Received: " + tag);
      }
      // Id 91; activity_connections has id 20 and its own binding class.
      case  LAYOUT_FRAGMENTCONNECTIONS: {
        if ("layout/fragment_connections_0".equals(tag)) {
          return new FragmentConnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connections is invalid. Received: " + tag);
      }
      // Id 92; activity_create_account has id 24.
      case  LAYOUT_FRAGMENTCREATEACCOUNT: {
        if ("layout/fragment_create_account_0".equals(tag)) {
          return new FragmentCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
      }
      // Id 93. Only the default-folder tag builds the binding.
      case  LAYOUT_FRAGMENTDOCVIEW: {
        if ("layout/fragment_doc_view_0".equals(tag)) {
          return new FragmentDocViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_view is invalid. Received: " + tag);
      }
      // Id 94; the activity version is id 30 in helper 0.
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Id 95, registered after fragment_forgot_password at 94.
      case  LAYOUT_FRAGMENTFORGOTPHONE: {
        if ("layout/fragment_forgot_phone_0".equals(tag)) {
          return new FragmentForgotPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_phone is invalid. Received: " + tag);
      }
      // Id 96, first of the incoming call fragments.
      case  LAYOUT_FRAGMENTINCOMINGAUDIOCALL: {
        if ("layout/fragment_incoming_audio_call_0".equals(tag)) {
          return new FragmentIncomingAudioCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incoming_audio_call is invalid. Received: " + tag);
      }
      // Id 97; outgoing video call is id 104 in helper 2.
      case  LAYOUT_FRAGMENTINCOMINGVIDEOCALL: {
        if ("layout/fragment_incoming_video_call_0".equals(tag)) {
          return new FragmentIncomingVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incoming_video_call is invalid. Received: " + tag);
      }
      // Id 98; activity_linked_account is 42 and item_linked_account is 167.
      case  LAYOUT_FRAGMENTLINKEDACCOUNT: {
        if ("layout/fragment_linked_account_0".equals(tag)) {
          return new FragmentLinkedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_account is invalid. Received: " + tag);
      }
      // Id 99; activity_login is id 44.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 100, the last of this block, since (100 - 1) / 50 = 1 and 101 moves to helper 2.
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
    }
    // An id with no case here falls out of the switch and yields null.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150. Unlike the first two helpers, seven ids here
   * accept two tags, a plain one and a qualified one, each tied to its own binding class.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101. Two tags are valid: layout-v21 yields FragmentOnboardingInfoBindingV21Impl, the
      // plain layout folder yields FragmentOnboardingInfoBindingImpl. A tag equals at most one
      // literal, so the order of the two checks does not change the result.
      case  LAYOUT_FRAGMENTONBOARDINGINFO: {
        if ("layout-v21/fragment_onboarding_info_0".equals(tag)) {
          return new FragmentOnboardingInfoBindingV21Impl(component, view);
        }
        if ("layout/fragment_onboarding_info_0".equals(tag)) {
          return new FragmentOnboardingInfoBindingImpl(component, view);
        }
        // Reached only when the tag matches neither onboarding info form.
        throw new IllegalArgumentException("The tag for fragment_onboarding_info is invalid. Received: " + tag);
      }
      // Id 102, routed here because (102 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      // Id 103; the incoming audio call fragment is id 96.
      case  LAYOUT_FRAGMENTOUTGOINGAUDIOCALL: {
        if ("layout/fragment_outgoing_audio_call_0".equals(tag)) {
          return new FragmentOutgoingAudioCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outgoing_audio_call is invalid. Received: " + tag);
      }
      // Id 104; the incoming video call fragment is id 97.
      case  LAYOUT_FRAGMENTOUTGOINGVIDEOCALL: {
        if ("layout/fragment_outgoing_video_call_0".equals(tag)) {
          return new FragmentOutgoingVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outgoing_video_call is invalid. Received: " + tag);
      }
      // Id 105; activity_password is id 54.
      case  LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      // Id 106; activity_phone is id 60, and fragment_forgot_phone is id 95.
      case  LAYOUT_FRAGMENTPHONE: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      // Id 107. Only the default-folder tag is accepted.
      case  LAYOUT_FRAGMENTPHOTOVIEW: {
        if ("layout/fragment_photo_view_0".equals(tag)) {
          return new FragmentPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_view is invalid. Received: " + tag);
      }
      // Id 108; the row layout item_post_history is id 174.
      case  LAYOUT_FRAGMENTPOSTHISTORY: {
        if ("layout/fragment_post_history_0".equals(tag)) {
          return new FragmentPostHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_history is invalid. Received: " + tag);
      }
      // Id 109; item_post is a row layout with id 173.
      case  LAYOUT_FRAGMENTPOSTLIST: {
        if ("layout/fragment_post_list_0".equals(tag)) {
          return new FragmentPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
      }
      // Id 110; item_search_history is a row layout with id 180.
      case  LAYOUT_FRAGMENTSEARCHHISTORY: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      // Id 111, routed here because (111 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSEARCHLIST: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      // Id 112; activity_social_sign_in is id 77.
      case  LAYOUT_FRAGMENTSOCIALSIGNIN: {
        if ("layout/fragment_social_sign_in_0".equals(tag)) {
          return new FragmentSocialSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_sign_in is invalid. Received: " + tag);
      }
      // Id 113; activity_social_sign_up is id 78.
      case  LAYOUT_FRAGMENTSOCIALSIGNUP: {
        if ("layout/fragment_social_sign_up_0".equals(tag)) {
          return new FragmentSocialSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_sign_up is invalid. Received: " + tag);
      }
      // Id 114; fragment_audio_call is id 90.
      case  LAYOUT_FRAGMENTVIDEOCALL: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      // Id 115; activity_video_trimmer is id 87.
      case  LAYOUT_FRAGMENTVIDEOTRIMMER: {
        if ("layout/fragment_video_trimmer_0".equals(tag)) {
          return new FragmentVideoTrimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_trimmer is invalid. Received: " + tag);
      }
      // Id 116, the last fragment_ layout.
      case  LAYOUT_FRAGMENTVIDEOVIEW: {
        if ("layout/fragment_video_view_0".equals(tag)) {
          return new FragmentVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_view is invalid. Received: " + tag);
      }
      // Id 117, the first item_ layout.
      case  LAYOUT_ITEMACTION: {
        if ("layout/item_action_0".equals(tag)) {
          return new ItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
      }
      // Id 118; the activity_admin_alerts screen is id 5.
      case  LAYOUT_ITEMADMINALERTS: {
        if ("layout/item_admin_alerts_0".equals(tag)) {
          return new ItemAdminAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_admin_alerts is invalid. Received: " + tag);
      }
      // Id 119; activity_applications is id 8.
      case  LAYOUT_ITEMAPPLICATION: {
        if ("layout/item_application_0".equals(tag)) {
          return new ItemApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_application is invalid. Received: " + tag);
      }
      // Id 120; activity_attachments is id 10.
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      // Id 121; activity_avatar is id 11.
      case  LAYOUT_ITEMAVATAR: {
        if ("layout/item_avatar_0".equals(tag)) {
          return new ItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
      }
      // Id 122, registered before item_bank_name_header at 123.
      case  LAYOUT_ITEMBANKACCOUNTS: {
        if ("layout/item_bank_accounts_0".equals(tag)) {
          return new ItemBankAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_accounts is invalid. Received: " + tag);
      }
      // Id 123. A wrong tag throws with the received value.
      case  LAYOUT_ITEMBANKNAMEHEADER: {
        if ("layout/item_bank_name_header_0".equals(tag)) {
          return new ItemBankNameHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_name_header is invalid. Received: " + tag);
      }
      // Id 124; activity_categories is id 16.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      // Id 125, the first item_chat_ layout.
      case  LAYOUT_ITEMCHATADMIN: {
        if ("layout/item_chat_admin_0".equals(tag)) {
          return new ItemChatAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_admin is invalid. Received: " + tag);
      }
      // Id 126; item_chat_common_audio_left is a different layout with id 130.
      case  LAYOUT_ITEMCHATAUDIOLEFT: {
        if ("layout/item_chat_audio_left_0".equals(tag)) {
          return new ItemChatAudioLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio_left is invalid. Received: " + tag);
      }
      // Id 127. Audio rows have only the default-folder tag, unlike the image and location rows
      // below.
      case  LAYOUT_ITEMCHATAUDIORIGHT: {
        if ("layout/item_chat_audio_right_0".equals(tag)) {
          return new ItemChatAudioRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio_right is invalid. Received: " + tag);
      }
      // Id 128, routed here because (128 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHATBLOCKED: {
        if ("layout/item_chat_blocked_0".equals(tag)) {
          return new ItemChatBlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_blocked is invalid. Received: " + tag);
      }
      // Id 129; activity_call is id 13.
      case  LAYOUT_ITEMCHATCALL: {
        if ("layout/item_chat_call_0".equals(tag)) {
          return new ItemChatCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_call is invalid. Received: " + tag);
      }
      // Id 130; item_chat_audio_left is id 126.
      case  LAYOUT_ITEMCHATCOMMONAUDIOLEFT: {
        if ("layout/item_chat_common_audio_left_0".equals(tag)) {
          return new ItemChatCommonAudioLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_common_audio_left is invalid. Received: " + tag);
      }
      // Id 131. Only the default-folder tag is accepted.
      case  LAYOUT_ITEMCHATDATE: {
        if ("layout/item_chat_date_0".equals(tag)) {
          return new ItemChatDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_date is invalid. Received: " + tag);
      }
      // Id 132; the support variant item_chat_doc_support_left is id 134.
      case  LAYOUT_ITEMCHATDOCLEFT: {
        if ("layout/item_chat_doc_left_0".equals(tag)) {
          return new ItemChatDocLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_doc_left is invalid. Received: " + tag);
      }
      // Id 133; the support variant is id 135.
      case  LAYOUT_ITEMCHATDOCRIGHT: {
        if ("layout/item_chat_doc_right_0".equals(tag)) {
          return new ItemChatDocRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_doc_right is invalid. Received: " + tag);
      }
      // Id 134. The support doc rows have no ldrtl form, unlike the support image rows.
      case  LAYOUT_ITEMCHATDOCSUPPORTLEFT: {
        if ("layout/item_chat_doc_support_left_0".equals(tag)) {
          return new ItemChatDocSupportLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_doc_support_left is invalid. Received: " + tag);
      }
      // Id 135, routed here because (135 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHATDOCSUPPORTRIGHT: {
        if ("layout/item_chat_doc_support_right_0".equals(tag)) {
          return new ItemChatDocSupportRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_doc_support_right is invalid. Received: " + tag);
      }
      // Id 136. The plain tag yields ItemChatImageLeftBindingImpl and the layout-ldrtl tag, the
      // right-to-left resource qualifier, yields ItemChatImageLeftBindingLdrtlImpl. Either tag
      // maps to the same R.layout id in the tables.
      case  LAYOUT_ITEMCHATIMAGELEFT: {
        if ("layout/item_chat_image_left_0".equals(tag)) {
          return new ItemChatImageLeftBindingImpl(component, view);
        }
        if ("layout-ldrtl/item_chat_image_left_0".equals(tag)) {
          return new ItemChatImageLeftBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_left is invalid. Received: " + tag);
      }
      // Id 137. The ldrtl check comes first here and second for image_left; since each tag matches
      // one literal at most, the order makes no difference.
      case  LAYOUT_ITEMCHATIMAGERIGHT: {
        if ("layout-ldrtl/item_chat_image_right_0".equals(tag)) {
          return new ItemChatImageRightBindingLdrtlImpl(component, view);
        }
        if ("layout/item_chat_image_right_0".equals(tag)) {
          return new ItemChatImageRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_right is invalid. Received: " + tag);
      }
      // Id 138, an image row with both a plain and an ldrtl binding class.
      case  LAYOUT_ITEMCHATIMAGESUPPORTLEFT: {
        if ("layout/item_chat_image_support_left_0".equals(tag)) {
          return new ItemChatImageSupportLeftBindingImpl(component, view);
        }
        if ("layout-ldrtl/item_chat_image_support_left_0".equals(tag)) {
          return new ItemChatImageSupportLeftBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_support_left is invalid. Received: " + tag);
      }
      // Id 139, the last of the four image rows with two tag forms.
      case  LAYOUT_ITEMCHATIMAGESUPPORTRIGHT: {
        if ("layout/item_chat_image_support_right_0".equals(tag)) {
          return new ItemChatImageSupportRightBindingImpl(component, view);
        }
        if ("layout-ldrtl/item_chat_image_support_right_0".equals(tag)) {
          return new ItemChatImageSupportRightBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_support_right is invalid. Received: " + tag);
      }
      // Id 140. Location rows also split by ldrtl, giving two binding classes for one id.
      case  LAYOUT_ITEMCHATLOCATIONLEFT: {
        if ("layout/item_chat_location_left_0".equals(tag)) {
          return new ItemChatLocationLeftBindingImpl(component, view);
        }
        if ("layout-ldrtl/item_chat_location_left_0".equals(tag)) {
          return new ItemChatLocationLeftBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_location_left is invalid. Received: " + tag);
      }
      // Id 141. A tag from any other folder or layout throws below.
      case  LAYOUT_ITEMCHATLOCATIONRIGHT: {
        if ("layout/item_chat_location_right_0".equals(tag)) {
          return new ItemChatLocationRightBindingImpl(component, view);
        }
        if ("layout-ldrtl/item_chat_location_right_0".equals(tag)) {
          return new ItemChatLocationRightBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_location_right is invalid. Received: " + tag);
      }
      // Id 142; activity_chat_report is id 18.
      case  LAYOUT_ITEMCHATREPORT: {
        if ("layout/item_chat_report_0".equals(tag)) {
          return new ItemChatReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_report is invalid. Received: " + tag);
      }
      // Id 143, registered after item_chat_report at 142.
      case  LAYOUT_ITEMCHATREPORTDOC: {
        if ("layout/item_chat_report_doc_0".equals(tag)) {
          return new ItemChatReportDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_report_doc is invalid. Received: " + tag);
      }
      // Id 144. Unlike item_chat_video_left and right, this video row has a single tag form.
      case  LAYOUT_ITEMCHATREPORTVIDEO: {
        if ("layout/item_chat_report_video_0".equals(tag)) {
          return new ItemChatReportVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_report_video is invalid. Received: " + tag);
      }
      // Id 145; item_chat_text_left_admin at 146 is a separate layout with a longer tag.
      case  LAYOUT_ITEMCHATTEXTLEFT: {
        if ("layout/item_chat_text_left_0".equals(tag)) {
          return new ItemChatTextLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_left is invalid. Received: " + tag);
      }
      // Id 146, routed here because (146 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHATTEXTLEFTADMIN: {
        if ("layout/item_chat_text_left_admin_0".equals(tag)) {
          return new ItemChatTextLeftAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_left_admin is invalid. Received: " + tag);
      }
      // Id 147. Only the default-folder tag is accepted.
      case  LAYOUT_ITEMCHATTEXTRIGHT: {
        if ("layout/item_chat_text_right_0".equals(tag)) {
          return new ItemChatTextRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_right is invalid. Received: " + tag);
      }
      // Id 148; there is no support left text row in this table.
      case  LAYOUT_ITEMCHATTEXTSUPPORTRIGHT: {
        if ("layout/item_chat_text_support_right_0".equals(tag)) {
          return new ItemChatTextSupportRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_support_right is invalid. Received: " + tag);
      }
      // Id 149; the support variant follows at 150.
      case  LAYOUT_ITEMCHATTRANSACTION: {
        if ("layout/item_chat_transaction_0".equals(tag)) {
          return new ItemChatTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_transaction is invalid. Received: " + tag);
      }
      // Id 150, the last of this block, since (150 - 1) / 50 = 2 and 151 moves to helper 3.
      case  LAYOUT_ITEMCHATTRANSACTIONSUPPORT: {
        if ("layout/item_chat_transaction_support_0".equals(tag)) {
          return new ItemChatTransactionSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_transaction_support is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200. Only the first two ids, the video chat rows,
   * accept an ldrtl tag as well; the rest accept the plain tag alone.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first of this block since (151 - 1) / 50 = 3. The ldrtl tag yields
      // ItemChatVideoLeftBindingLdrtlImpl, the plain tag ItemChatVideoLeftBindingImpl.
      case  LAYOUT_ITEMCHATVIDEOLEFT: {
        if ("layout-ldrtl/item_chat_video_left_0".equals(tag)) {
          return new ItemChatVideoLeftBindingLdrtlImpl(component, view);
        }
        if ("layout/item_chat_video_left_0".equals(tag)) {
          return new ItemChatVideoLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_left is invalid. Received: " + tag);
      }
      // Id 152, the last row with two tag forms in the whole table.
      case  LAYOUT_ITEMCHATVIDEORIGHT: {
        if ("layout-ldrtl/item_chat_video_right_0".equals(tag)) {
          return new ItemChatVideoRightBindingLdrtlImpl(component, view);
        }
        if ("layout/item_chat_video_right_0".equals(tag)) {
          return new ItemChatVideoRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_right is invalid. Received: " + tag);
      }
      // Id 153; activity_connections is id 20 and fragment_connections id 91.
      case  LAYOUT_ITEMCONNECTION: {
        if ("layout/item_connection_0".equals(tag)) {
          return new ItemConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connection is invalid. Received: " + tag);
      }
      // Id 154; activity_country is id 23.
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      // Id 155. Only the default-folder tag is accepted.
      case  LAYOUT_ITEMFAVOURITE: {
        if ("layout/item_favourite_0".equals(tag)) {
          return new ItemFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite is invalid. Received: " + tag);
      }
      // Id 156, routed here because (156 - 1) / 50 = 3.
      case  LAYOUT_ITEMFOLDERLAYOUT: {
        if ("layout/item_folder_layout_0".equals(tag)) {
          return new ItemFolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_layout is invalid. Received: " + tag);
      }
      // Id 157, the first of the item_inbox_ rows.
      case  LAYOUT_ITEMINBOXHEADER: {
        if ("layout/item_inbox_header_0".equals(tag)) {
          return new ItemInboxHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_header is invalid. Received: " + tag);
      }
      // Id 158; item_inbox_poster_message at 159 is a separate layout.
      case  LAYOUT_ITEMINBOXPOSTER: {
        if ("layout/item_inbox_poster_0".equals(tag)) {
          return new ItemInboxPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_poster is invalid. Received: " + tag);
      }
      // Id 159. The message variant's tag never matches item_inbox_poster's case.
      case  LAYOUT_ITEMINBOXPOSTERMESSAGE: {
        if ("layout/item_inbox_poster_message_0".equals(tag)) {
          return new ItemInboxPosterMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_poster_message is invalid. Received: " + tag);
      }
      // Id 160; item_inbox_tasker_message follows at 161.
      case  LAYOUT_ITEMINBOXTASKER: {
        if ("layout/item_inbox_tasker_0".equals(tag)) {
          return new ItemInboxTaskerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_tasker is invalid. Received: " + tag);
      }
      // Id 161, routed here because (161 - 1) / 50 = 3.
      case  LAYOUT_ITEMINBOXTASKERMESSAGE: {
        if ("layout/item_inbox_tasker_message_0".equals(tag)) {
          return new ItemInboxTaskerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_tasker_message is invalid. Received: " + tag);
      }
      // Id 162; activity_invitation is id 37.
      case  LAYOUT_ITEMINVITATION: {
        if ("layout/item_invitation_0".equals(tag)) {
          return new ItemInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invitation is invalid. Received: " + tag);
      }
      // Id 163. A wrong tag throws with the received value.
      case  LAYOUT_ITEMINVITATIONHEADER: {
        if ("layout/item_invitation_header_0".equals(tag)) {
          return new ItemInvitationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invitation_header is invalid. Received: " + tag);
      }
      // Id 164; the expanded form at 165 is a separate layout with its own binding class.
      case  LAYOUT_ITEMINVITETASKERCOMPACT: {
        if ("layout/item_invite_tasker_compact_0".equals(tag)) {
          return new ItemInviteTaskerCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_tasker_compact is invalid. Received: " + tag);
      }
      // Id 165. Only the default-folder tag is accepted.
      case  LAYOUT_ITEMINVITETASKEREXPANDED: {
        if ("layout/item_invite_tasker_expanded_0".equals(tag)) {
          return new ItemInviteTaskerExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_tasker_expanded is invalid. Received: " + tag);
      }
      // Id 166; activity_language_select is id 40.
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      // Id 167; the activity and fragment linked account layouts are 42 and 98.
      case  LAYOUT_ITEMLINKEDACCOUNT: {
        if ("layout/item_linked_account_0".equals(tag)) {
          return new ItemLinkedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linked_account is invalid. Received: " + tag);
      }
      // Id 168; activity_location_search is id 43.
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      // Id 169; activity_matching_posts is id 46.
      case  LAYOUT_ITEMMATCHINGPOST: {
        if ("layout/item_matching_post_0".equals(tag)) {
          return new ItemMatchingPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matching_post is invalid. Received: " + tag);
      }
      // Id 170, routed here because (170 - 1) / 50 = 3.
      case  LAYOUT_ITEMOTHERBANKLIST: {
        if ("layout/item_other_bank_list_0".equals(tag)) {
          return new ItemOtherBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_bank_list is invalid. Received: " + tag);
      }
      // Id 171; activity_payment is id 57.
      case  LAYOUT_ITEMPAYMENT: {
        if ("layout/item_payment_0".equals(tag)) {
          return new ItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      // Id 172. Only the default-folder tag is accepted.
      case  LAYOUT_ITEMPHOTOLAYOUT: {
        if ("layout/item_photo_layout_0".equals(tag)) {
          return new ItemPhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_layout is invalid. Received: " + tag);
      }
      // Id 173; fragment_post_list is id 109.
      case  LAYOUT_ITEMPOST: {
        if ("layout/item_post_0".equals(tag)) {
          return new ItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      // Id 174; fragment_post_history is id 108.
      case  LAYOUT_ITEMPOSTHISTORY: {
        if ("layout/item_post_history_0".equals(tag)) {
          return new ItemPostHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_history is invalid. Received: " + tag);
      }
      // Id 175; layout_progress_dialog is a different resource with id 198.
      case  LAYOUT_ITEMPROGRESS: {
        if ("layout/item_progress_0".equals(tag)) {
          return new ItemProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      // Id 176; activity_saved_cards is id 69.
      case  LAYOUT_ITEMSAVECARDS: {
        if ("layout/item_save_cards_0".equals(tag)) {
          return new ItemSaveCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_save_cards is invalid. Received: " + tag);
      }
      // Id 177, routed here because (177 - 1) / 50 = 3.
      case  LAYOUT_ITEMSAVEDADDRESS: {
        if ("layout/item_saved_address_0".equals(tag)) {
          return new ItemSavedAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_address is invalid. Received: " + tag);
      }
      // Id 178; the scratch card screens are 70 and 71.
      case  LAYOUT_ITEMSCRATCHCARD: {
        if ("layout/item_scratch_card_0".equals(tag)) {
          return new ItemScratchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scratch_card is invalid. Received: " + tag);
      }
      // Id 179; item_search_history at 180 has a longer tag.
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      // Id 180; fragment_search_history is id 110.
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // Id 181; activity_supported_bank is id 82.
      case  LAYOUT_ITEMSUPPORTEDBANKLIST: {
        if ("layout/item_supported_bank_list_0".equals(tag)) {
          return new ItemSupportedBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supported_bank_list is invalid. Received: " + tag);
      }
      // Id 182; activity_tickets is id 83.
      case  LAYOUT_ITEMTICKETS: {
        if ("layout/item_tickets_0".equals(tag)) {
          return new ItemTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tickets is invalid. Received: " + tag);
      }
      // Id 183; activity_transactions is id 85.
      case  LAYOUT_ITEMTRANSACTIONS: {
        if ("layout/item_transactions_0".equals(tag)) {
          return new ItemTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transactions is invalid. Received: " + tag);
      }
      // Id 184, the last item_ layout.
      case  LAYOUT_ITEMVIDEOTRIMTHUMB: {
        if ("layout/item_video_trim_thumb_0".equals(tag)) {
          return new ItemVideoTrimThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_trim_thumb is invalid. Received: " + tag);
      }
      // Id 185, the first layout_ layout.
      case  LAYOUT_LAYOUTACTIONSHEET: {
        if ("layout/layout_action_sheet_0".equals(tag)) {
          return new LayoutActionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_sheet is invalid. Received: " + tag);
      }
      // Id 186; layout_toolbar is a different resource with id 204.
      case  LAYOUT_LAYOUTAPPBAR: {
        if ("layout/layout_appbar_0".equals(tag)) {
          return new LayoutAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appbar is invalid. Received: " + tag);
      }
      // Id 187; the tasker banner follows at 188.
      case  LAYOUT_LAYOUTBANNERPOSTER: {
        if ("layout/layout_banner_poster_0".equals(tag)) {
          return new LayoutBannerPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_poster is invalid. Received: " + tag);
      }
      // Id 188. A wrong tag throws with the received value.
      case  LAYOUT_LAYOUTBANNERTASKER: {
        if ("layout/layout_banner_tasker_0".equals(tag)) {
          return new LayoutBannerTaskerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_tasker is invalid. Received: " + tag);
      }
      // Id 189, routed here because (189 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTBOXVIEW: {
        if ("layout/layout_box_view_0".equals(tag)) {
          return new LayoutBoxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_box_view is invalid. Received: " + tag);
      }
      // Id 190. Only the default-folder tag is accepted.
      case  LAYOUT_LAYOUTCALLINFOBAR: {
        if ("layout/layout_call_info_bar_0".equals(tag)) {
          return new LayoutCallInfoBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_info_bar is invalid. Received: " + tag);
      }
      // Id 191, the first of the dialog layouts in this block.
      case  LAYOUT_LAYOUTCHECKBOXDIALOG: {
        if ("layout/layout_checkbox_dialog_0".equals(tag)) {
          return new LayoutCheckboxDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkbox_dialog is invalid. Received: " + tag);
      }
      // Id 192; layout_rating_dialog is a separate resource with id 201.
      case  LAYOUT_LAYOUTCUSTOMRATINGBAR: {
        if ("layout/layout_custom_rating_bar_0".equals(tag)) {
          return new LayoutCustomRatingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_rating_bar is invalid. Received: " + tag);
      }
      // Id 193; activity_help is id 32.
      case  LAYOUT_LAYOUTHELPTHIRD: {
        if ("layout/layout_help_third_0".equals(tag)) {
          return new LayoutHelpThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_help_third is invalid. Received: " + tag);
      }
      // Id 194. A mismatched tag throws rather than returning null.
      case  LAYOUT_LAYOUTINVITEBANNER: {
        if ("layout/layout_invite_banner_0".equals(tag)) {
          return new LayoutInviteBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_banner is invalid. Received: " + tag);
      }
      // Id 195, routed here because (195 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTLISTDIALOG: {
        if ("layout/layout_list_dialog_0".equals(tag)) {
          return new LayoutListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_dialog is invalid. Received: " + tag);
      }
      // Id 196; nav_header_main is a separate layout with id 206.
      case  LAYOUT_LAYOUTNAVDRAWER: {
        if ("layout/layout_nav_drawer_0".equals(tag)) {
          return new LayoutNavDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer is invalid. Received: " + tag);
      }
      // Id 197. Only the default-folder tag is accepted.
      case  LAYOUT_LAYOUTPAYMENTINFO: {
        if ("layout/layout_payment_info_0".equals(tag)) {
          return new LayoutPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_info is invalid. Received: " + tag);
      }
      // Id 198; item_progress is a row layout with id 175.
      case  LAYOUT_LAYOUTPROGRESSDIALOG: {
        if ("layout/layout_progress_dialog_0".equals(tag)) {
          return new LayoutProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_dialog is invalid. Received: " + tag);
      }
      // Id 199; layout_radio_group_dialog at 200 is a separate layout with a longer tag.
      case  LAYOUT_LAYOUTRADIODIALOG: {
        if ("layout/layout_radio_dialog_0".equals(tag)) {
          return new LayoutRadioDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_dialog is invalid. Received: " + tag);
      }
      // Id 200, the last of this block, since (200 - 1) / 50 = 3 and 201 moves to helper 4.
      case  LAYOUT_LAYOUTRADIOGROUPDIALOG: {
        if ("layout/layout_radio_group_dialog_0".equals(tag)) {
          return new LayoutRadioGroupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_group_dialog is invalid. Received: " + tag);
      }
    }
    // An id with no case here falls out of the switch and yields null.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 209, the last partial block. Each layout here has a
   * single plain tag.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201, the first of this block since (201 - 1) / 50 = 4.
      case  LAYOUT_LAYOUTRATINGDIALOG: {
        if ("layout/layout_rating_dialog_0".equals(tag)) {
          return new LayoutRatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_dialog is invalid. Received: " + tag);
      }
      // Id 202. A wrong tag throws with the received value.
      case  LAYOUT_LAYOUTSPINNERDIALOG: {
        if ("layout/layout_spinner_dialog_0".equals(tag)) {
          return new LayoutSpinnerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spinner_dialog is invalid. Received: " + tag);
      }
      // Id 203; the checkbox, list and radio dialogs are in helper 3.
      case  LAYOUT_LAYOUTTEXTDIALOG: {
        if ("layout/layout_text_dialog_0".equals(tag)) {
          return new LayoutTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_dialog is invalid. Received: " + tag);
      }
      // Id 204; layout_appbar is a separate resource with id 186.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Id 205. The tag prefix is list_, not layout_, but the folder part is still the plain
      // layout folder.
      case  LAYOUT_LISTPEOPLEREVIEW: {
        if ("layout/list_people_review_0".equals(tag)) {
          return new ListPeopleReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_people_review is invalid. Received: " + tag);
      }
      // Id 206; layout_nav_drawer is id 196.
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      // Id 207, routed here because (207 - 1) / 50 = 4.
      case  LAYOUT_NAVINVITATIONS: {
        if ("layout/nav_invitations_0".equals(tag)) {
          return new NavInvitationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_invitations is invalid. Received: " + tag);
      }
      // Id 208; the camera view follows at 209.
      case  LAYOUT_VIEWVIDEOCALLBUBBLE: {
        if ("layout/view_video_call_bubble_0".equals(tag)) {
          return new ViewVideoCallBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_call_bubble is invalid. Received: " + tag);
      }
      // Id 209, the highest internal id, since (209 - 1) / 50 = 4.
      case  LAYOUT_VIEWVIDEOCALLCAMERA: {
        if ("layout/view_video_call_camera_0".equals(tag)) {
          return new ViewVideoCallCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_call_camera is invalid. Received: " + tag);
      }
    }
    // An id with no case here falls out of the switch and yields null.
    return null;
  }

  /**
   * Lists the mappers this one depends on; here only the data binding library's base adapters
   * mapper. The caller can then consult that mapper for layouts and ids not in these tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper object and a new list are created on every call; nothing is kept between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup. The first call triggers
   * that holder's table build. Ids 0 to 62 have names; any other id, negative or 63 and up,
   * returns null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example 25 gives "item" and 62 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Entry point for single-root layouts. It maps the R.layout id to an internal id, requires the
   * view to carry a tag, and hands off to the helper for that block. Unknown layouts return null;
   * a known layout with a missing tag throws RuntimeException, and a wrong tag makes the helper
   * throw IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered in the static block reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because internal ids start at 1, this test separates handled layouts from the 0 returned for
    // unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so a view from another
      // layout is never inspected.
      final Object tag = view.getTag();
      // A handled layout with an untagged root view is an error here, not a reason to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers a block of 50 internal ids, which start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: id 50 gives 49 / 50 = 0, id 51 gives 1, id 136 gives 135 / 50 = 2, id 209
      // gives 208 / 50 = 4. Ids 1 to 209 therefore only produce indexes 0 to 4, each with a case.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, and only when no helper
    // returned first.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_login_0" to its R.layout id, through
   * InnerLayoutIdLookup. Both a null tag and an unknown tag give 0. Plain and qualified tags of
   * one layout, such as the layout and layout-ldrtl forms of item_chat_image_left, give the same
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also keeps a null key out of the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The first call here builds the InnerLayoutIdLookup table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null at once. For a
   * layout handled here only views[0] is inspected, and a missing tag on it throws; every call
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array never causes an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown layout reads as 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class for the variable id to name table. As a static nested class it is initialized on
   * first use, so the table is filled on the first convertBrIdToString call, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 63 matches the entries below, keys 0 to 62 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 is "_all"; ids 1 to 62 follow the names in sorted order, for example 1
      // arrowVisibility, 2 attachments, 62 viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrowVisibility");
      sKeys.put(2, "attachments");
      sKeys.put(3, "budget");
      sKeys.put(4, "callback");
      sKeys.put(5, "categories");
      sKeys.put(6, "categoriesError");
      sKeys.put(7, "categoriesMessage");
      sKeys.put(8, "confirmPassword");
      // Several fields have an Error and a Message id as well as ErrorMessage; confirmPassword
      // uses 8 to 11 for its four names.
      sKeys.put(9, "confirmPasswordError");
      sKeys.put(10, "confirmPasswordErrorMessage");
      sKeys.put(11, "confirmPasswordMessage");
      sKeys.put(12, "country");
      sKeys.put(13, "currency");
      sKeys.put(14, "currentPassword");
      sKeys.put(15, "currentPasswordError");
      sKeys.put(16, "currentPasswordErrorMessage");
      sKeys.put(17, "currentPasswordMessage");
      sKeys.put(18, "description");
      sKeys.put(19, "descriptionMessage");
      // email, emailError and emailMessage take 20, 21 and 22; no emailErrorMessage name exists in
      // this table.
      sKeys.put(20, "email");
      sKeys.put(21, "emailError");
      sKeys.put(22, "emailMessage");
      sKeys.put(23, "invitationCount");
      // isSelectionEnabled (24) and selectionEnabled (52) are separate names with separate ids.
      sKeys.put(24, "isSelectionEnabled");
      sKeys.put(25, "item");
      sKeys.put(26, "jobTerm");
      sKeys.put(27, "keywords");
      sKeys.put(28, "keywordsMessage");
      sKeys.put(29, "listener");
      sKeys.put(30, "location");
      sKeys.put(31, "locationError");
      sKeys.put(32, "locationMessage");
      sKeys.put(33, "name");
      sKeys.put(34, "nameError");
      sKeys.put(35, "nameMessage");
      sKeys.put(36, "newPassword");
      sKeys.put(37, "newPasswordError");
      sKeys.put(38, "newPasswordErrorMessage");
      sKeys.put(39, "newPasswordMessage");
      // onBoard keeps its capital B, which places it after newPasswordMessage at 39.
      sKeys.put(40, "onBoard");
      sKeys.put(41, "password");
      sKeys.put(42, "passwordError");
      sKeys.put(43, "passwordMessage");
      sKeys.put(44, "paymentMethod");
      sKeys.put(45, "paymentRate");
      sKeys.put(46, "phoneNumber");
      sKeys.put(47, "phoneNumberError");
      sKeys.put(48, "phoneNumberErrorMessage");
      sKeys.put(49, "phoneNumberMessage");
      sKeys.put(50, "radius");
      sKeys.put(51, "rating");
      sKeys.put(52, "selectionEnabled");
      sKeys.put(53, "shouldShowArrow");
      sKeys.put(54, "startDate");
      sKeys.put(55, "title");
      sKeys.put(56, "titleError");
      sKeys.put(57, "titleMessage");
      sKeys.put(58, "type");
      sKeys.put(59, "unreadInvitationCount");
      sKeys.put(60, "userDetails");
      sKeys.put(61, "userStatus");
      // The highest id, 62; convertBrIdToString(63) returns null.
      sKeys.put(62, "viewModel");
    }
  }

  /**
   * Holder class for the tag to layout id table used by getLayoutId. Being a static nested class,
   * it is initialized only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 218 equals the number of tags registered: 209 layouts plus one v21 and
     * eight ldrtl variant tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(218);

    static {
      // Keys are full tag strings, including the folder prefix and the _0 suffix, so a tag that
      // differs in any character is not found.
      sKeys.put("layout/activity_account_0", com.lanrevex.lanrevex.R.layout.activity_account);
      sKeys.put("layout/activity_accountinfo_0", com.lanrevex.lanrevex.R.layout.activity_accountinfo);
      sKeys.put("layout/activity_add_bank_account_0", com.lanrevex.lanrevex.R.layout.activity_add_bank_account);
      sKeys.put("layout/activity_address_0", com.lanrevex.lanrevex.R.layout.activity_address);
      sKeys.put("layout/activity_admin_alerts_0", com.lanrevex.lanrevex.R.layout.activity_admin_alerts);
      sKeys.put("layout/activity_admin_messages_0", com.lanrevex.lanrevex.R.layout.activity_admin_messages);
      sKeys.put("layout/activity_application_details_0", com.lanrevex.lanrevex.R.layout.activity_application_details);
      sKeys.put("layout/activity_applications_0", com.lanrevex.lanrevex.R.layout.activity_applications);
      sKeys.put("layout/activity_apply_post_0", com.lanrevex.lanrevex.R.layout.activity_apply_post);
      sKeys.put("layout/activity_attachments_0", com.lanrevex.lanrevex.R.layout.activity_attachments);
      sKeys.put("layout/activity_avatar_0", com.lanrevex.lanrevex.R.layout.activity_avatar);
      sKeys.put("layout/activity_bank_account_0", com.lanrevex.lanrevex.R.layout.activity_bank_account);
      sKeys.put("layout/activity_call_0", com.lanrevex.lanrevex.R.layout.activity_call);
      sKeys.put("layout/activity_camera_custom_0", com.lanrevex.lanrevex.R.layout.activity_camera_custom);
      sKeys.put("layout/activity_camera_preview_0", com.lanrevex.lanrevex.R.layout.activity_camera_preview);
      sKeys.put("layout/activity_categories_0", com.lanrevex.lanrevex.R.layout.activity_categories);
      sKeys.put("layout/activity_chat_0", com.lanrevex.lanrevex.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_report_0", com.lanrevex.lanrevex.R.layout.activity_chat_report);
      sKeys.put("layout/activity_connection_info_0", com.lanrevex.lanrevex.R.layout.activity_connection_info);
      sKeys.put("layout/activity_connections_0", com.lanrevex.lanrevex.R.layout.activity_connections);
      sKeys.put("layout/activity_contact_support_0", com.lanrevex.lanrevex.R.layout.activity_contact_support);
      sKeys.put("layout/activity_contact_us_0", com.lanrevex.lanrevex.R.layout.activity_contact_us);
      sKeys.put("layout/activity_country_0", com.lanrevex.lanrevex.R.layout.activity_country);
      sKeys.put("layout/activity_create_account_0", com.lanrevex.lanrevex.R.layout.activity_create_account);
      sKeys.put("layout/activity_dashboard_0", com.lanrevex.lanrevex.R.layout.activity_dashboard);
      sKeys.put("layout/activity_donot_disturb_0", com.lanrevex.lanrevex.R.layout.activity_donot_disturb);
      sKeys.put("layout/activity_edit_profile_photo_0", com.lanrevex.lanrevex.R.layout.activity_edit_profile_photo);
      sKeys.put("layout/activity_email_0", com.lanrevex.lanrevex.R.layout.activity_email);
      sKeys.put("layout/activity_file_picker_0", com.lanrevex.lanrevex.R.layout.activity_file_picker);
      sKeys.put("layout/activity_forgot_password_0", com.lanrevex.lanrevex.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gallery_picker_0", com.lanrevex.lanrevex.R.layout.activity_gallery_picker);
      sKeys.put("layout/activity_help_0", com.lanrevex.lanrevex.R.layout.activity_help);
      sKeys.put("layout/activity_history_0", com.lanrevex.lanrevex.R.layout.activity_history);
      sKeys.put("layout/activity_history_retention_0", com.lanrevex.lanrevex.R.layout.activity_history_retention);
      sKeys.put("layout/activity_inbox_0", com.lanrevex.lanrevex.R.layout.activity_inbox);
      sKeys.put("layout/activity_inbox_search_0", com.lanrevex.lanrevex.R.layout.activity_inbox_search);
      sKeys.put("layout/activity_invitation_0", com.lanrevex.lanrevex.R.layout.activity_invitation);
      sKeys.put("layout/activity_invite_favourites_0", com.lanrevex.lanrevex.R.layout.activity_invite_favourites);
      sKeys.put("layout/activity_invite_taskers_0", com.lanrevex.lanrevex.R.layout.activity_invite_taskers);
      sKeys.put("layout/activity_language_select_0", com.lanrevex.lanrevex.R.layout.activity_language_select);
      sKeys.put("layout/activity_legal_0", com.lanrevex.lanrevex.R.layout.activity_legal);
      sKeys.put("layout/activity_linked_account_0", com.lanrevex.lanrevex.R.layout.activity_linked_account);
      sKeys.put("layout/activity_location_search_0", com.lanrevex.lanrevex.R.layout.activity_location_search);
      sKeys.put("layout/activity_login_0", com.lanrevex.lanrevex.R.layout.activity_login);
      sKeys.put("layout/activity_map_select_0", com.lanrevex.lanrevex.R.layout.activity_map_select);
      sKeys.put("layout/activity_matching_posts_0", com.lanrevex.lanrevex.R.layout.activity_matching_posts);
      sKeys.put("layout/activity_media_details_0", com.lanrevex.lanrevex.R.layout.activity_media_details);
      sKeys.put("layout/activity_media_download_setting_0", com.lanrevex.lanrevex.R.layout.activity_media_download_setting);
      sKeys.put("layout/activity_my_profile_0", com.lanrevex.lanrevex.R.layout.activity_my_profile);
      sKeys.put("layout/activity_name_0", com.lanrevex.lanrevex.R.layout.activity_name);
      sKeys.put("layout/activity_new_post_0", com.lanrevex.lanrevex.R.layout.activity_new_post);
      sKeys.put("layout/activity_new_search_0", com.lanrevex.lanrevex.R.layout.activity_new_search);
      sKeys.put("layout/activity_onboarding_0", com.lanrevex.lanrevex.R.layout.activity_onboarding);
      sKeys.put("layout/activity_password_0", com.lanrevex.lanrevex.R.layout.activity_password);
      sKeys.put("layout/activity_pay_in_0", com.lanrevex.lanrevex.R.layout.activity_pay_in);
      sKeys.put("layout/activity_pay_out_0", com.lanrevex.lanrevex.R.layout.activity_pay_out);
      sKeys.put("layout/activity_payment_0", com.lanrevex.lanrevex.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_methods_0", com.lanrevex.lanrevex.R.layout.activity_payment_methods);
      sKeys.put("layout/activity_payment_web_view_0", com.lanrevex.lanrevex.R.layout.activity_payment_web_view);
      sKeys.put("layout/activity_phone_0", com.lanrevex.lanrevex.R.layout.activity_phone);
      sKeys.put("layout/activity_post_details_0", com.lanrevex.lanrevex.R.layout.activity_post_details);
      sKeys.put("layout/activity_poster_invitation_0", com.lanrevex.lanrevex.R.layout.activity_poster_invitation);
      sKeys.put("layout/activity_privacy_0", com.lanrevex.lanrevex.R.layout.activity_privacy);
      sKeys.put("layout/activity_rate_0", com.lanrevex.lanrevex.R.layout.activity_rate);
      sKeys.put("layout/activity_read_receipts_0", com.lanrevex.lanrevex.R.layout.activity_read_receipts);
      sKeys.put("layout/activity_review_0", com.lanrevex.lanrevex.R.layout.activity_review);
      sKeys.put("layout/activity_reward_request_0", com.lanrevex.lanrevex.R.layout.activity_reward_request);
      sKeys.put("layout/activity_rewards_0", com.lanrevex.lanrevex.R.layout.activity_rewards);
      sKeys.put("layout/activity_saved_cards_0", com.lanrevex.lanrevex.R.layout.activity_saved_cards);
      sKeys.put("layout/activity_scratch_card_0", com.lanrevex.lanrevex.R.layout.activity_scratch_card);
      sKeys.put("layout/activity_scratch_cards_0", com.lanrevex.lanrevex.R.layout.activity_scratch_cards);
      sKeys.put("layout/activity_search_setting_notification_0", com.lanrevex.lanrevex.R.layout.activity_search_setting_notification);
      sKeys.put("layout/activity_setting_notification_0", com.lanrevex.lanrevex.R.layout.activity_setting_notification);
      sKeys.put("layout/activity_settings_0", com.lanrevex.lanrevex.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", com.lanrevex.lanrevex.R.layout.activity_sign_up);
      sKeys.put("layout/activity_social_platforms_0", com.lanrevex.lanrevex.R.layout.activity_social_platforms);
      sKeys.put("layout/activity_social_sign_in_0", com.lanrevex.lanrevex.R.layout.activity_social_sign_in);
      sKeys.put("layout/activity_social_sign_up_0", com.lanrevex.lanrevex.R.layout.activity_social_sign_up);
      sKeys.put("layout/activity_splash_screen_0", com.lanrevex.lanrevex.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_summary_0", com.lanrevex.lanrevex.R.layout.activity_summary);
      sKeys.put("layout/activity_support_messages_0", com.lanrevex.lanrevex.R.layout.activity_support_messages);
      sKeys.put("layout/activity_supported_bank_0", com.lanrevex.lanrevex.R.layout.activity_supported_bank);
      sKeys.put("layout/activity_tickets_0", com.lanrevex.lanrevex.R.layout.activity_tickets);
      sKeys.put("layout/activity_transaction_details_0", com.lanrevex.lanrevex.R.layout.activity_transaction_details);
      sKeys.put("layout/activity_transactions_0", com.lanrevex.lanrevex.R.layout.activity_transactions);
      sKeys.put("layout/activity_user_profile_0", com.lanrevex.lanrevex.R.layout.activity_user_profile);
      sKeys.put("layout/activity_video_trimmer_0", com.lanrevex.lanrevex.R.layout.activity_video_trimmer);
      sKeys.put("layout/activity_wallet_0", com.lanrevex.lanrevex.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_0", com.lanrevex.lanrevex.R.layout.activity_web_view);
      sKeys.put("layout/fragment_audio_call_0", com.lanrevex.lanrevex.R.layout.fragment_audio_call);
      sKeys.put("layout/fragment_connections_0", com.lanrevex.lanrevex.R.layout.fragment_connections);
      sKeys.put("layout/fragment_create_account_0", com.lanrevex.lanrevex.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_doc_view_0", com.lanrevex.lanrevex.R.layout.fragment_doc_view);
      sKeys.put("layout/fragment_forgot_password_0", com.lanrevex.lanrevex.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_phone_0", com.lanrevex.lanrevex.R.layout.fragment_forgot_phone);
      sKeys.put("layout/fragment_incoming_audio_call_0", com.lanrevex.lanrevex.R.layout.fragment_incoming_audio_call);
      sKeys.put("layout/fragment_incoming_video_call_0", com.lanrevex.lanrevex.R.layout.fragment_incoming_video_call);
      sKeys.put("layout/fragment_linked_account_0", com.lanrevex.lanrevex.R.layout.fragment_linked_account);
      sKeys.put("layout/fragment_login_0", com.lanrevex.lanrevex.R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", com.lanrevex.lanrevex.R.layout.fragment_map);
      // The v21 and plain onboarding info tags both map to R.layout.fragment_onboarding_info, so
      // getLayoutId cannot tell them apart; only getDataBinder separates them, by tag.
      sKeys.put("layout-v21/fragment_onboarding_info_0", com.lanrevex.lanrevex.R.layout.fragment_onboarding_info);
      sKeys.put("layout/fragment_onboarding_info_0", com.lanrevex.lanrevex.R.layout.fragment_onboarding_info);
      sKeys.put("layout/fragment_otp_0", com.lanrevex.lanrevex.R.layout.fragment_otp);
      sKeys.put("layout/fragment_outgoing_audio_call_0", com.lanrevex.lanrevex.R.layout.fragment_outgoing_audio_call);
      sKeys.put("layout/fragment_outgoing_video_call_0", com.lanrevex.lanrevex.R.layout.fragment_outgoing_video_call);
      sKeys.put("layout/fragment_password_0", com.lanrevex.lanrevex.R.layout.fragment_password);
      sKeys.put("layout/fragment_phone_0", com.lanrevex.lanrevex.R.layout.fragment_phone);
      sKeys.put("layout/fragment_photo_view_0", com.lanrevex.lanrevex.R.layout.fragment_photo_view);
      sKeys.put("layout/fragment_post_history_0", com.lanrevex.lanrevex.R.layout.fragment_post_history);
      sKeys.put("layout/fragment_post_list_0", com.lanrevex.lanrevex.R.layout.fragment_post_list);
      sKeys.put("layout/fragment_search_history_0", com.lanrevex.lanrevex.R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_list_0", com.lanrevex.lanrevex.R.layout.fragment_search_list);
      sKeys.put("layout/fragment_social_sign_in_0", com.lanrevex.lanrevex.R.layout.fragment_social_sign_in);
      sKeys.put("layout/fragment_social_sign_up_0", com.lanrevex.lanrevex.R.layout.fragment_social_sign_up);
      sKeys.put("layout/fragment_video_call_0", com.lanrevex.lanrevex.R.layout.fragment_video_call);
      sKeys.put("layout/fragment_video_trimmer_0", com.lanrevex.lanrevex.R.layout.fragment_video_trimmer);
      sKeys.put("layout/fragment_video_view_0", com.lanrevex.lanrevex.R.layout.fragment_video_view);
      sKeys.put("layout/item_action_0", com.lanrevex.lanrevex.R.layout.item_action);
      sKeys.put("layout/item_admin_alerts_0", com.lanrevex.lanrevex.R.layout.item_admin_alerts);
      sKeys.put("layout/item_application_0", com.lanrevex.lanrevex.R.layout.item_application);
      sKeys.put("layout/item_attachment_0", com.lanrevex.lanrevex.R.layout.item_attachment);
      sKeys.put("layout/item_avatar_0", com.lanrevex.lanrevex.R.layout.item_avatar);
      sKeys.put("layout/item_bank_accounts_0", com.lanrevex.lanrevex.R.layout.item_bank_accounts);
      sKeys.put("layout/item_bank_name_header_0", com.lanrevex.lanrevex.R.layout.item_bank_name_header);
      sKeys.put("layout/item_category_0", com.lanrevex.lanrevex.R.layout.item_category);
      sKeys.put("layout/item_chat_admin_0", com.lanrevex.lanrevex.R.layout.item_chat_admin);
      sKeys.put("layout/item_chat_audio_left_0", com.lanrevex.lanrevex.R.layout.item_chat_audio_left);
      sKeys.put("layout/item_chat_audio_right_0", com.lanrevex.lanrevex.R.layout.item_chat_audio_right);
      sKeys.put("layout/item_chat_blocked_0", com.lanrevex.lanrevex.R.layout.item_chat_blocked);
      sKeys.put("layout/item_chat_call_0", com.lanrevex.lanrevex.R.layout.item_chat_call);
      sKeys.put("layout/item_chat_common_audio_left_0", com.lanrevex.lanrevex.R.layout.item_chat_common_audio_left);
      sKeys.put("layout/item_chat_date_0", com.lanrevex.lanrevex.R.layout.item_chat_date);
      sKeys.put("layout/item_chat_doc_left_0", com.lanrevex.lanrevex.R.layout.item_chat_doc_left);
      sKeys.put("layout/item_chat_doc_right_0", com.lanrevex.lanrevex.R.layout.item_chat_doc_right);
      sKeys.put("layout/item_chat_doc_support_left_0", com.lanrevex.lanrevex.R.layout.item_chat_doc_support_left);
      sKeys.put("layout/item_chat_doc_support_right_0", com.lanrevex.lanrevex.R.layout.item_chat_doc_support_right);
      // The plain and ldrtl tags of item_chat_image_left are two keys with the same value.
      sKeys.put("layout/item_chat_image_left_0", com.lanrevex.lanrevex.R.layout.item_chat_image_left);
      sKeys.put("layout-ldrtl/item_chat_image_left_0", com.lanrevex.lanrevex.R.layout.item_chat_image_left);
      // The ldrtl entry for item_chat_image_right is registered before its plain tag; insertion
      // order has no effect on a HashMap lookup.
      sKeys.put("layout-ldrtl/item_chat_image_right_0", com.lanrevex.lanrevex.R.layout.item_chat_image_right);
      sKeys.put("layout/item_chat_image_right_0", com.lanrevex.lanrevex.R.layout.item_chat_image_right);
      sKeys.put("layout/item_chat_image_support_left_0", com.lanrevex.lanrevex.R.layout.item_chat_image_support_left);
      sKeys.put("layout-ldrtl/item_chat_image_support_left_0", com.lanrevex.lanrevex.R.layout.item_chat_image_support_left);
      sKeys.put("layout/item_chat_image_support_right_0", com.lanrevex.lanrevex.R.layout.item_chat_image_support_right);
      sKeys.put("layout-ldrtl/item_chat_image_support_right_0", com.lanrevex.lanrevex.R.layout.item_chat_image_support_right);
      sKeys.put("layout/item_chat_location_left_0", com.lanrevex.lanrevex.R.layout.item_chat_location_left);
      sKeys.put("layout-ldrtl/item_chat_location_left_0", com.lanrevex.lanrevex.R.layout.item_chat_location_left);
      sKeys.put("layout/item_chat_location_right_0", com.lanrevex.lanrevex.R.layout.item_chat_location_right);
      sKeys.put("layout-ldrtl/item_chat_location_right_0", com.lanrevex.lanrevex.R.layout.item_chat_location_right);
      sKeys.put("layout/item_chat_report_0", com.lanrevex.lanrevex.R.layout.item_chat_report);
      sKeys.put("layout/item_chat_report_doc_0", com.lanrevex.lanrevex.R.layout.item_chat_report_doc);
      sKeys.put("layout/item_chat_report_video_0", com.lanrevex.lanrevex.R.layout.item_chat_report_video);
      sKeys.put("layout/item_chat_text_left_0", com.lanrevex.lanrevex.R.layout.item_chat_text_left);
      sKeys.put("layout/item_chat_text_left_admin_0", com.lanrevex.lanrevex.R.layout.item_chat_text_left_admin);
      sKeys.put("layout/item_chat_text_right_0", com.lanrevex.lanrevex.R.layout.item_chat_text_right);
      sKeys.put("layout/item_chat_text_support_right_0", com.lanrevex.lanrevex.R.layout.item_chat_text_support_right);
      sKeys.put("layout/item_chat_transaction_0", com.lanrevex.lanrevex.R.layout.item_chat_transaction);
      sKeys.put("layout/item_chat_transaction_support_0", com.lanrevex.lanrevex.R.layout.item_chat_transaction_support);
      // The two video chat rows, left and right, are the last layouts with ldrtl tags in this
      // table.
      sKeys.put("layout-ldrtl/item_chat_video_left_0", com.lanrevex.lanrevex.R.layout.item_chat_video_left);
      sKeys.put("layout/item_chat_video_left_0", com.lanrevex.lanrevex.R.layout.item_chat_video_left);
      sKeys.put("layout-ldrtl/item_chat_video_right_0", com.lanrevex.lanrevex.R.layout.item_chat_video_right);
      sKeys.put("layout/item_chat_video_right_0", com.lanrevex.lanrevex.R.layout.item_chat_video_right);
      sKeys.put("layout/item_connection_0", com.lanrevex.lanrevex.R.layout.item_connection);
      sKeys.put("layout/item_country_0", com.lanrevex.lanrevex.R.layout.item_country);
      sKeys.put("layout/item_favourite_0", com.lanrevex.lanrevex.R.layout.item_favourite);
      sKeys.put("layout/item_folder_layout_0", com.lanrevex.lanrevex.R.layout.item_folder_layout);
      sKeys.put("layout/item_inbox_header_0", com.lanrevex.lanrevex.R.layout.item_inbox_header);
      sKeys.put("layout/item_inbox_poster_0", com.lanrevex.lanrevex.R.layout.item_inbox_poster);
      sKeys.put("layout/item_inbox_poster_message_0", com.lanrevex.lanrevex.R.layout.item_inbox_poster_message);
      sKeys.put("layout/item_inbox_tasker_0", com.lanrevex.lanrevex.R.layout.item_inbox_tasker);
      sKeys.put("layout/item_inbox_tasker_message_0", com.lanrevex.lanrevex.R.layout.item_inbox_tasker_message);
      sKeys.put("layout/item_invitation_0", com.lanrevex.lanrevex.R.layout.item_invitation);
      sKeys.put("layout/item_invitation_header_0", com.lanrevex.lanrevex.R.layout.item_invitation_header);
      sKeys.put("layout/item_invite_tasker_compact_0", com.lanrevex.lanrevex.R.layout.item_invite_tasker_compact);
      sKeys.put("layout/item_invite_tasker_expanded_0", com.lanrevex.lanrevex.R.layout.item_invite_tasker_expanded);
      sKeys.put("layout/item_language_0", com.lanrevex.lanrevex.R.layout.item_language);
      sKeys.put("layout/item_linked_account_0", com.lanrevex.lanrevex.R.layout.item_linked_account);
      sKeys.put("layout/item_location_0", com.lanrevex.lanrevex.R.layout.item_location);
      sKeys.put("layout/item_matching_post_0", com.lanrevex.lanrevex.R.layout.item_matching_post);
      sKeys.put("layout/item_other_bank_list_0", com.lanrevex.lanrevex.R.layout.item_other_bank_list);
      sKeys.put("layout/item_payment_0", com.lanrevex.lanrevex.R.layout.item_payment);
      sKeys.put("layout/item_photo_layout_0", com.lanrevex.lanrevex.R.layout.item_photo_layout);
      sKeys.put("layout/item_post_0", com.lanrevex.lanrevex.R.layout.item_post);
      sKeys.put("layout/item_post_history_0", com.lanrevex.lanrevex.R.layout.item_post_history);
      sKeys.put("layout/item_progress_0", com.lanrevex.lanrevex.R.layout.item_progress);
      sKeys.put("layout/item_save_cards_0", com.lanrevex.lanrevex.R.layout.item_save_cards);
      sKeys.put("layout/item_saved_address_0", com.lanrevex.lanrevex.R.layout.item_saved_address);
      sKeys.put("layout/item_scratch_card_0", com.lanrevex.lanrevex.R.layout.item_scratch_card);
      sKeys.put("layout/item_search_0", com.lanrevex.lanrevex.R.layout.item_search);
      sKeys.put("layout/item_search_history_0", com.lanrevex.lanrevex.R.layout.item_search_history);
      sKeys.put("layout/item_supported_bank_list_0", com.lanrevex.lanrevex.R.layout.item_supported_bank_list);
      sKeys.put("layout/item_tickets_0", com.lanrevex.lanrevex.R.layout.item_tickets);
      sKeys.put("layout/item_transactions_0", com.lanrevex.lanrevex.R.layout.item_transactions);
      sKeys.put("layout/item_video_trim_thumb_0", com.lanrevex.lanrevex.R.layout.item_video_trim_thumb);
      sKeys.put("layout/layout_action_sheet_0", com.lanrevex.lanrevex.R.layout.layout_action_sheet);
      sKeys.put("layout/layout_appbar_0", com.lanrevex.lanrevex.R.layout.layout_appbar);
      sKeys.put("layout/layout_banner_poster_0", com.lanrevex.lanrevex.R.layout.layout_banner_poster);
      sKeys.put("layout/layout_banner_tasker_0", com.lanrevex.lanrevex.R.layout.layout_banner_tasker);
      sKeys.put("layout/layout_box_view_0", com.lanrevex.lanrevex.R.layout.layout_box_view);
      sKeys.put("layout/layout_call_info_bar_0", com.lanrevex.lanrevex.R.layout.layout_call_info_bar);
      sKeys.put("layout/layout_checkbox_dialog_0", com.lanrevex.lanrevex.R.layout.layout_checkbox_dialog);
      sKeys.put("layout/layout_custom_rating_bar_0", com.lanrevex.lanrevex.R.layout.layout_custom_rating_bar);
      sKeys.put("layout/layout_help_third_0", com.lanrevex.lanrevex.R.layout.layout_help_third);
      sKeys.put("layout/layout_invite_banner_0", com.lanrevex.lanrevex.R.layout.layout_invite_banner);
      sKeys.put("layout/layout_list_dialog_0", com.lanrevex.lanrevex.R.layout.layout_list_dialog);
      sKeys.put("layout/layout_nav_drawer_0", com.lanrevex.lanrevex.R.layout.layout_nav_drawer);
      sKeys.put("layout/layout_payment_info_0", com.lanrevex.lanrevex.R.layout.layout_payment_info);
      sKeys.put("layout/layout_progress_dialog_0", com.lanrevex.lanrevex.R.layout.layout_progress_dialog);
      sKeys.put("layout/layout_radio_dialog_0", com.lanrevex.lanrevex.R.layout.layout_radio_dialog);
      sKeys.put("layout/layout_radio_group_dialog_0", com.lanrevex.lanrevex.R.layout.layout_radio_group_dialog);
      sKeys.put("layout/layout_rating_dialog_0", com.lanrevex.lanrevex.R.layout.layout_rating_dialog);
      sKeys.put("layout/layout_spinner_dialog_0", com.lanrevex.lanrevex.R.layout.layout_spinner_dialog);
      sKeys.put("layout/layout_text_dialog_0", com.lanrevex.lanrevex.R.layout.layout_text_dialog);
      sKeys.put("layout/layout_toolbar_0", com.lanrevex.lanrevex.R.layout.layout_toolbar);
      sKeys.put("layout/list_people_review_0", com.lanrevex.lanrevex.R.layout.list_people_review);
      sKeys.put("layout/nav_header_main_0", com.lanrevex.lanrevex.R.layout.nav_header_main);
      sKeys.put("layout/nav_invitations_0", com.lanrevex.lanrevex.R.layout.nav_invitations);
      sKeys.put("layout/view_video_call_bubble_0", com.lanrevex.lanrevex.R.layout.view_video_call_bubble);
      // The last of the 218 registrations.
      sKeys.put("layout/view_video_call_camera_0", com.lanrevex.lanrevex.R.layout.view_video_call_camera);
    }
  }
}
