/*
 * Realm model for one read record: a news id, a from string and a creation date.
 */
package com.mellatro.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.Date;

public class ArticleReadModel extends RealmObject {
    /**
     * news and from are indexed for faster equality queries, at some write cost; Integer rather
     * than int lets news be null.
     */
    @Index
    private Integer news;
    @Index
    private String from;
    private Date created;

    public Integer getNews() {
        return news;
    }

    public void setNews(Integer news) {
        this.news = news;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
