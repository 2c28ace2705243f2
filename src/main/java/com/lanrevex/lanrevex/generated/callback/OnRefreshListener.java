/*
 * Relays SwipeRefreshLayout refresh gestures to a shared Listener. Since onRefresh has no
 * arguments of its own, it passes only the callbackId fixed at construction.
 */
package com.lanrevex.lanrevex.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@SuppressWarnings("all")
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final Listener listener;

  final int callbackId;

  public OnRefreshListener(Listener listener, int callbackId) {
    this.listener = listener;
    this.callbackId = callbackId;
  }

  @Override
  public void onRefresh() {
    listener._internalCallbackOnRefresh(this.callbackId);
  }

  public interface Listener {
    void _internalCallbackOnRefresh(int callbackId);
  }
}
