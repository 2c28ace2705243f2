/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth), not the SDK itself: written for this project
 * from the app's calls. QQ's sign-in service cannot be reached here, so this can sign no one in. How a sign-in ends.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
