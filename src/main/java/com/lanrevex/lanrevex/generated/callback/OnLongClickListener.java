/*
 * Forwards long clicks to a shared Listener tagged with the callbackId set at construction. The
 * Listener's boolean result is returned unchanged, so the Listener decides whether the long click
 * counts as consumed.
 */
package com.lanrevex.lanrevex.generated.callback;

import android.view.View;

@SuppressWarnings("all")
public final class OnLongClickListener implements View.OnLongClickListener {
  final Listener listener;

  final int callbackId;

  public OnLongClickListener(Listener listener, int callbackId) {
    this.listener = listener;
    this.callbackId = callbackId;
  }

  @Override
  public boolean onLongClick(android.view.View callbackArg_0) {
    return listener._internalCallbackOnLongClick(this.callbackId, callbackArg_0);
  }

  public interface Listener {
    boolean _internalCallbackOnLongClick(int callbackId, View view);
  }
}
