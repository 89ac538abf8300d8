// A stand-in for the Facebook SDK's com.facebook.FacebookCallback, in stubs/: the three outcomes of
// a sign-in, as the app's LoginViewModel implements them.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
