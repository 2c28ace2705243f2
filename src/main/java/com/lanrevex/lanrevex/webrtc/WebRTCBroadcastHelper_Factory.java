/*
 * Supplies WebRTCBroadcastHelper objects. get() asks the provider for a Context on every call and
 * passes it to a new helper, so each call returns a distinct helper.
 */
package com.lanrevex.lanrevex.webrtc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRTCBroadcastHelper_Factory implements Factory<WebRTCBroadcastHelper> {
  private final Provider<Context> contextProvider;

  public WebRTCBroadcastHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebRTCBroadcastHelper get() {
    return newInstance(contextProvider.get());
  }

  public static WebRTCBroadcastHelper_Factory create(Provider<Context> contextProvider) {
    return new WebRTCBroadcastHelper_Factory(contextProvider);
  }

  /**
   * Takes the context directly, for callers that already hold one and need no provider.
   */
  public static WebRTCBroadcastHelper newInstance(Context context) {
    return new WebRTCBroadcastHelper(context);
  }
}
