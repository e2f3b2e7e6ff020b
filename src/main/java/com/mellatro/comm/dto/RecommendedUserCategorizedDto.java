/*
 * Serializable description of one category of recommended users. It holds the category's numeric
 * id, a display name and an English display name, the UserList of users, and two boolean switches.
 * Every accessor only reads or writes its field.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.list.UserList;

import java.io.Serializable;

/**
 * DTO to hold each category of recommended users.
 */
public class RecommendedUserCategorizedDto implements Serializable {

    /**
     * Boxed, so a missing category id reads as null rather than 0.
     */
    private Integer recommendedUserCategoryId;
    private String displayName;
    private String displayNameEng;
    /**
     * Kept by reference, so changes made through the list returned by getRecommendedUsers show up
     * in this object.
     */
    private UserList recommendedUsers;
    /**
     * Both switches are primitives and read false until set.
     */
    private boolean mediaOnly;
    private boolean disableRearrangeOrder;

    public Integer getRecommendedUserCategoryId() {
        return recommendedUserCategoryId;
    }

    public void setRecommendedUserCategoryId(Integer recommendedUserCategoryId) {
        this.recommendedUserCategoryId = recommendedUserCategoryId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayNameEng() {
        return displayNameEng;
    }

    public void setDisplayNameEng(String displayNameEng) {
        this.displayNameEng = displayNameEng;
    }

    public UserList getRecommendedUsers() {
        return recommendedUsers;
    }

    public void setRecommendedUsers(UserList recommendedUsers) {
        this.recommendedUsers = recommendedUsers;
    }

    public boolean isMediaOnly() {
        return mediaOnly;
    }

    public void setMediaOnly(boolean mediaOnly) {
        this.mediaOnly = mediaOnly;
    }

    /**
     * The getter does not use the is/get prefix, so tools that pair accessors by JavaBeans naming
     * will not match it with setDisableRearrangeOrder.
     */
    public boolean disablesRearrangeOrder() {
        return disableRearrangeOrder;
    }

    public void setDisableRearrangeOrder(boolean disableRearrangeOrder) {
        this.disableRearrangeOrder = disableRearrangeOrder;
    }
}
