// A stand-in for the Facebook SDK's com.facebook.FacebookException, in stubs/: the error a failed
// sign-in reports to FacebookCallback.onError.
package com.facebook;

public class FacebookException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public FacebookException(String message) {
        super(message);
    }

    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }
}
