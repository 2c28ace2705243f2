/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth), not the SDK itself: written for this project
 * from the app's calls. QQ's sign-in service cannot be reached here, so this can sign no one in. Why a sign-in failed.
 */
package com.tencent.tauth;

public class UiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "UiError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
