// Stand-in for the Facebook SDK's AccessToken (not served). Sign-in always ends cancelled, so none
// is ever made.
package com.facebook;

public class AccessToken {
    private final String token;

    AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
