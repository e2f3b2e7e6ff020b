/*
 * Serializable holder of a picker's id, names, company, title, image and badge list. It is filled
 * through its setters and read through its getters, and it has no logic of its own.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.BadgeModel;

import java.io.Serializable;
import java.util.List;

/**
 * A picker as shown beside a comment.
 */
public final class UserViewDto implements Serializable {

    /**
     * id is a primitive, so it reads 0 until set, while the other fields read null.
     */
    private int id;
    private String displayName;
    private String displayTitle;
    private String company;
    private String title;
    private String image;
    private List<BadgeModel> badges;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<BadgeModel> getBadges() {
        return badges;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getBadges.
     */
    public void setBadges(List<BadgeModel> badges) {
        this.badges = badges;
    }
}
