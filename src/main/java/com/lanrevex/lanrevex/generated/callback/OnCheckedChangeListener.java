/*
 * Adapts CompoundButton checked-state changes into a single Listener call that also carries the
 * integer callbackId fixed at construction. One Listener implementation can therefore serve many
 * buttons and tell them apart by that id.
 */
package com.lanrevex.lanrevex.generated.callback;

import android.widget.CompoundButton;

@SuppressWarnings("all")
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final Listener listener;

  final int callbackId;

  public OnCheckedChangeListener(Listener listener, int callbackId) {
    this.listener = listener;
    this.callbackId = callbackId;
  }

  @Override
  public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
    listener._internalCallbackOnCheckedChanged(this.callbackId, callbackArg_0, callbackArg_1);
  }

  public interface Listener {
    void _internalCallbackOnCheckedChanged(int callbackId, CompoundButton view, boolean isChecked);
  }
}
