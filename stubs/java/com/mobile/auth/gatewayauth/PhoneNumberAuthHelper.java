/*
 * Stand-in for the one-key login SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth, not
 * served). No carrier gateway answers here, so it does what the SDK does on a device without one:
 * pre-login and every token request report failure 600024
 * ("终端不支持认证") to their listener on the main thread.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PhoneNumberAuthHelper {
    private static final String UNAVAILABLE = "{\"code\":\"600024\",\"msg\":\"终端不支持认证\"}";
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    /** The app's key, the page's look and the views added to it: kept by a real SDK, unused here. */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    /** Prepares the number ahead of the page: fails here. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed("", UNAVAILABLE));
    }

    /** Opens the authorization page and asks for a token: fails here. */
    public void getLoginToken(Context context, int timeout) {
        TokenResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(UNAVAILABLE));
    }

    public void quitLoginPage() {
    }
}
