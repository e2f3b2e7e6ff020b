/*
 * Immutable description of a web page: URL, title, summary, site name, image and last-modified
 * date. Values are set once through the constructor, and JSON fields this class does not know are
 * ignored when Jackson reads it.
 */
package com.mellatro.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * Webページ情報
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageInfo implements Serializable {
    private final String url;
    private final String title;
    private final String summary;
    private final String siteName;
    private final String image;
    private final Date lastModified;

    /**
     * Every field is left null.
     */
    public PageInfo() {
        this(null, null, null, null, null, null);
    }

    public PageInfo(String url, String title, String summary, String siteName, String image, Date lastModified) {
        this.url = url;
        this.title = title;
        this.summary = summary;
        this.siteName = siteName;
        this.image = image;
        // Stores a copy of the date, so later changes to the caller's Date object do not alter
        // this page; null stays null.
        this.lastModified = lastModified == null ? null : (Date) lastModified.clone();
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public String getImage() {
        return this.image;
    }

    public Date getLastModified() {
        return this.lastModified;
    }
}
