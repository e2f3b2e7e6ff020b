/*
 * Serializable settings bundle for WSJ: a flag saying whether redirect URLs should be checked, the
 * list of redirect URL pairs, and a flag with four strings describing a description to show,
 * namely its target URL, title, message and button title. It is a plain holder with no logic. The
 * flags default to false and the rest to null, and nothing here ties a flag to its data, so a true
 * flag may come with a null list or null strings.
 */
package com.mellatro.model;

import java.io.Serializable;

/**
 * WSJ関連の情報
 */
public class WSJSettingModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** WSJ決済時のリダイレクトURLをマッピング *. */
    private boolean shouldCheckRedirectUrl;
    /**
     * Returned as the same list object that was set; it is never copied.
     */
    private WSJRedirectUrlPairList redirectUrlPairs;

    /**
     * Paired with the four description fields below, but nothing here checks that they are filled
     * when it is true.
     */
    private boolean shouldShowDescription;
    private String descriptionTargetUrl;
    private String descriptionTitle;
    private String descriptionMessage;
    private String descriptionButtonTitle;

    public boolean isShouldCheckRedirectUrl() {
        return shouldCheckRedirectUrl;
    }

    public void setShouldCheckRedirectUrl(boolean shouldCheckRedirectUrl) {
        this.shouldCheckRedirectUrl = shouldCheckRedirectUrl;
    }

    public WSJRedirectUrlPairList getRedirectUrlPairs() {
        return redirectUrlPairs;
    }

    public void setRedirectUrlPairs(WSJRedirectUrlPairList redirectUrlPairs) {
        this.redirectUrlPairs = redirectUrlPairs;
    }

    public boolean isShouldShowDescription() {
        return shouldShowDescription;
    }

    public void setShouldShowDescription(boolean shouldShowDescription) {
        this.shouldShowDescription = shouldShowDescription;
    }

    public String getDescriptionTargetUrl() {
        return descriptionTargetUrl;
    }

    public void setDescriptionTargetUrl(String descriptionTargetUrl) {
        this.descriptionTargetUrl = descriptionTargetUrl;
    }

    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    public void setDescriptionTitle(String descriptionTitle) {
        this.descriptionTitle = descriptionTitle;
    }

    public String getDescriptionMessage() {
        return descriptionMessage;
    }

    public void setDescriptionMessage(String descriptionMessage) {
        this.descriptionMessage = descriptionMessage;
    }

    public String getDescriptionButtonTitle() {
        return descriptionButtonTitle;
    }

    public void setDescriptionButtonTitle(String descriptionButtonTitle) {
        this.descriptionButtonTitle = descriptionButtonTitle;
    }
}
