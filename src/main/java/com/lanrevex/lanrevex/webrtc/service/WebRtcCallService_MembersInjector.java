/*
 * Populates nine fields of a WebRtcCallService after it has been created: the notification
 * manager, user manager, signaling helper, conversation, user and message database helpers,
 * preference helper, authentication API and Gson. The constructor and create() only store
 * providers. injectMembers() fetches one value from each provider, in the order they are declared,
 * and passes it to a static setter that assigns the matching field. The setters are public and
 * static, so code holding ready objects can fill single fields without providers.
 */
package com.lanrevex.lanrevex.webrtc.service;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi;
import com.lanrevex.lanrevex.notification.HzNotificationManager;
import com.lanrevex.lanrevex.webrtc.WebRTCSignalingHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebRtcCallService_MembersInjector implements MembersInjector<WebRtcCallService> {
  /**
   * Each provider is held for the life of the injector and queried only inside injectMembers();
   * the constructor calls none of them.
   */
  private final Provider<HzNotificationManager> hzNotificationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WebRTCSignalingHelper> mWebRTCSignalingHelperProvider;

  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  private final Provider<UserDBHelper> mUserDBHelperProvider;

  private final Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider;

  private final Provider<MessageDBHelper> mMessageDBHelperProvider;

  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Stores the nine providers as given. Each has a distinct type argument, so passing them in the
   * wrong order fails to compile rather than wiring a field to the wrong object.
   */
  public WebRtcCallService_MembersInjector(
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WebRTCSignalingHelper> mWebRTCSignalingHelperProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<AuthenticationApi> authenticationApiProvider, Provider<Gson> mGsonProvider) {
    this.hzNotificationManagerProvider = hzNotificationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mWebRTCSignalingHelperProvider = mWebRTCSignalingHelperProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
    this.mUserDBHelperProvider = mUserDBHelperProvider;
    this.mSharedPreferenceHelperProvider = mSharedPreferenceHelperProvider;
    this.mMessageDBHelperProvider = mMessageDBHelperProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Static form of the constructor; it performs no lookups, so none of the dependencies is built
   * by calling it.
   */
  public static MembersInjector<WebRtcCallService> create(
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WebRTCSignalingHelper> mWebRTCSignalingHelperProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<AuthenticationApi> authenticationApiProvider, Provider<Gson> mGsonProvider) {
    return new WebRtcCallService_MembersInjector(hzNotificationManagerProvider, userManagerProvider, mWebRTCSignalingHelperProvider, mConversationDBHelperProvider, mUserDBHelperProvider, mSharedPreferenceHelperProvider, mMessageDBHelperProvider, authenticationApiProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(WebRtcCallService instance) {
    // Fields are set one by one in this order. If a provider throws partway, for example while
    // building the signaling helper, the fields already assigned keep their new values and the
    // rest are left untouched.
    injectHzNotificationManager(instance, hzNotificationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // The signaling helper is fetched third, after the notification and user managers. If its
    // provider constructs a new helper, that construction, with its own nine dependencies, happens
    // inside this call.
    injectMWebRTCSignalingHelper(instance, mWebRTCSignalingHelperProvider.get());
    injectMConversationDBHelper(instance, mConversationDBHelperProvider.get());
    injectMUserDBHelper(instance, mUserDBHelperProvider.get());
    injectMSharedPreferenceHelper(instance, mSharedPreferenceHelperProvider.get());
    injectMMessageDBHelper(instance, mMessageDBHelperProvider.get());
    injectAuthenticationApi(instance, authenticationApiProvider.get());
    // Gson is assigned last. Until this line runs, the service's Gson field still holds whatever
    // value it had before injection.
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as is. Every setter
   * below follows the same pattern and touches exactly one field.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.hzNotificationManager")
  public static void injectHzNotificationManager(WebRtcCallService instance,
      HzNotificationManager hzNotificationManager) {
    instance.hzNotificationManager = hzNotificationManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.userManager")
  public static void injectUserManager(WebRtcCallService instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Setting this alone gives the service a signaling helper without its other collaborators.
   * Callers using the setters one at a time must set every field the service later reads.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.mWebRTCSignalingHelper")
  public static void injectMWebRTCSignalingHelper(WebRtcCallService instance,
      WebRTCSignalingHelper mWebRTCSignalingHelper) {
    instance.mWebRTCSignalingHelper = mWebRTCSignalingHelper;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.mConversationDBHelper")
  public static void injectMConversationDBHelper(WebRtcCallService instance,
      ConversationDBHelper mConversationDBHelper) {
    instance.mConversationDBHelper = mConversationDBHelper;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.mUserDBHelper")
  public static void injectMUserDBHelper(WebRtcCallService instance,
      UserDBHelper mUserDBHelper) {
    instance.mUserDBHelper = mUserDBHelper;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.mSharedPreferenceHelper")
  public static void injectMSharedPreferenceHelper(WebRtcCallService instance,
      SharedPreferenceHelper mSharedPreferenceHelper) {
    instance.mSharedPreferenceHelper = mSharedPreferenceHelper;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.mMessageDBHelper")
  public static void injectMMessageDBHelper(WebRtcCallService instance,
      MessageDBHelper mMessageDBHelper) {
    instance.mMessageDBHelper = mMessageDBHelper;
  }

  /**
   * Replaces any authentication API instance already on the service; nothing here releases the old
   * one.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.authenticationApi")
  public static void injectAuthenticationApi(WebRtcCallService instance,
      AuthenticationApi authenticationApi) {
    instance.authenticationApi = authenticationApi;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.mGson")
  public static void injectMGson(WebRtcCallService instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
