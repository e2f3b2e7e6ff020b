/*
 * Realm model holding a UUID string and the date it was stored; it is added by migration step 2
 * and, having no primary key, allows duplicate rows.
 */
package com.mellatro.realm.model;

import io.realm.RealmObject;

import java.util.Date;

public class UUIDModel extends RealmObject {
    private String uuid;
    private Date created;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
