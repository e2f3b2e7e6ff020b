/*
 * Realm model holding one draft text per news id. newsId is the primary key, so
 * copyToRealmOrUpdate with the same id replaces the stored draft. This matches migration step 3.
 */
package com.mellatro.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PickDraftModel extends RealmObject {
    @PrimaryKey
    private int newsId;
    private String draft;
    private Date created;

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
