// A stand-in for the Facebook SDK's com.facebook.login.LoginResult, in stubs/: what a successful
// sign-in hands to FacebookCallback.onSuccess; only getAccessToken, which the app calls.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    /**
     * Takes only the token; the SDK's constructor also takes the granted and denied permission
     * sets.
     */
    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
