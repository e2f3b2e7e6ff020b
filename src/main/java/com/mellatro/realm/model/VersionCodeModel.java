/*
 * Realm model recording an int version code with a creation date. Its fields match the class that
 * migration step 1 adds, and it has no primary key.
 */
package com.mellatro.realm.model;

import io.realm.RealmObject;

import java.util.Date;

public class VersionCodeModel extends RealmObject {
    private int versionCode;
    private Date created;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
