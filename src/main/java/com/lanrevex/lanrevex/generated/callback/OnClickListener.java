/*
 * Forwards View clicks to a shared Listener together with the callbackId given at construction.
 * This lets one Listener implementation dispatch clicks from several views by id.
 */
package com.lanrevex.lanrevex.generated.callback;

import android.view.View;

@SuppressWarnings("all")
public final class OnClickListener implements View.OnClickListener {
  final Listener listener;

  final int callbackId;

  public OnClickListener(Listener listener, int callbackId) {
    this.listener = listener;
    this.callbackId = callbackId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    listener._internalCallbackOnClick(this.callbackId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int callbackId, View view);
  }
}
