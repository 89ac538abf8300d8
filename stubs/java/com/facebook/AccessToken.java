// A stand-in for the Facebook SDK's com.facebook.AccessToken, in stubs/: holds the sign-in token
// that the stand-in LoginManager hands out; only the member the app calls (getToken).
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("token must not be empty");
        }
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Prints the token in full, whereas the Facebook SDK's AccessToken.toString leaves it out
        // unless token logging is enabled.
        return "AccessToken{token=" + token + "}";
    }
}
