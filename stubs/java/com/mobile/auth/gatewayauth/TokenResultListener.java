/*
 * Stand-in for the one-key login SDK's token callback (not served): the JSON answer of a token
 * request, or of a failure.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
