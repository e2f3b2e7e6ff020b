/*
 * Realm model storing a token string under a key, together with its expiry date. Its three fields
 * match the AccessToken class that step 4 of the RealmFactory migration creates.
 */
package com.mellatro.realm.model;

import io.realm.RealmObject;

import java.util.Date;

public class AccessToken extends RealmObject {

    private String key;
    private String token;
    private Date expired;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Date getExpired() {
        return expired;
    }

    public void setExpired(Date expired) {
        this.expired = expired;
    }
}
