/*
 * PropertyModel holds a set of configuration values, mostly nullable wrappers, read through
 * getters that sometimes substitute defaults. Some getters return a fixed value and ignore any
 * field. Equality does not compare fields directly: equals compares the strings produced by
 * toHashString, which joins the non-null fields in a fixed order and passes the result to
 * HashUtils.toSha256. hashCode folds the same fields with the usual 31-multiplier scheme. Defaults
 * applied by getters play no part in equals or hashCode.
 */
package com.mellatro.model;

import com.mellatro.comm.dto.CommentPickReasonsDto;
import com.mellatro.legacy.HashUtils;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class PropertyModel extends HashableModelBase implements Serializable {
    /**
     * toHashString appends name(), so renaming a constant changes the string it produces and
     * breaks equality with instances built under the old name.
     */
    public enum OnboardingType2 {
        NONE,
        A,
        B
    }

    /**
     * toHashString also uses name() for this enum, so renaming a constant has the same effect.
     */
    public enum AppPaymentButtonPattern {
        A,
        B
    }

    private Integer mobileCurrentRevision;
    private Integer pollingIntervalSeconds;
    private Integer minimumFollowOnCreateTimeline;
    private Boolean urlPickPermit;
    private Integer myNewsBigPicturePickCount;
    private Integer myNewsMinimumSelectCount;
    private Integer myNewsMinimumSelectQueryCount;
    private Boolean freeTrialEnabled;
    private Integer freeTrialDays;
    private Boolean tabUpdateNoticeEnabled;
    private OnboardingType2 onboardingType2;
    private String premiumBannerImageUrl;
    private Integer foldCommentLength;
    private Boolean isTopicAvailable;
    private Integer topicSubscriptionLimit;
    private String topicInitialTab;
    private AppPaymentButtonPattern appPaymentButtonPattern;
    private String pickPlaceholderMessage;
    private CommentPickReasonsDto commentPickReasons;
    private Boolean studentAppPaymentEnabled;
    private String allocationSettingsLastUpdatedAt;

    public Integer getMobileCurrentRevision() {
        return mobileCurrentRevision;
    }
    public void setMobileCurrentRevision(Integer mobileCurrentRevision) {
        this.mobileCurrentRevision = mobileCurrentRevision;
    }
    public Integer getPollingIntervalSeconds() {
        return pollingIntervalSeconds;
    }
    public void setPollingIntervalSeconds(Integer pollingIntervalSeconds) {
        this.pollingIntervalSeconds = pollingIntervalSeconds;
    }
    public Integer getMinimumFollowOnCreateTimeline() {
        return minimumFollowOnCreateTimeline;
    }
    public void setMinimumFollowOnCreateTimeline(Integer minimumFollowOnCreateTimeline) {
        this.minimumFollowOnCreateTimeline = minimumFollowOnCreateTimeline;
    }

    public Boolean getUrlPickPermit() {
        return urlPickPermit;
    }
    public void setUrlPickPermit(Boolean urlPickPermit) {
        this.urlPickPermit = urlPickPermit;
    }

    /**
     * Always returns true; no field backs this value, so it takes no part in equals or hashCode.
     */
    public Boolean getSimplifiedProfileRegistrationEnabled() {
        return true;
    }

    public Integer getMyNewsBigPicturePickCount() {
        return myNewsBigPicturePickCount;
    }

    public Integer getMyNewsMinimumSelectCount() {
        return myNewsMinimumSelectCount;
    }

    public Integer getMyNewsMinimumSelectQueryCount() {
        return myNewsMinimumSelectQueryCount;
    }

    /**
     * A null field reads as false, so callers never receive null here even though the return type
     * is the Boolean wrapper.
     */
    public Boolean isFreeTrialEnabled() {
        return freeTrialEnabled == null ? false : freeTrialEnabled;
    }

    /**
     * A null field reads as 0 days.
     */
    public Integer getFreeTrialDays() {
        return freeTrialDays == null ? 0 : freeTrialDays;
    }

    /**
     * Unlike the free-trial flag, a null field reads as true, and the result is unboxed to a
     * primitive boolean.
     */
    public boolean isTabUpdateNoticeEnabled() {
        return tabUpdateNoticeEnabled == null ? true : tabUpdateNoticeEnabled;
    }

    public void setTabUpdateNoticeEnabled(Boolean enabled) {
        this.tabUpdateNoticeEnabled = enabled;
    }

    public void setCommentPickReasons(CommentPickReasonsDto commentPickReasons) {
        this.commentPickReasons = commentPickReasons;
    }

    public CommentPickReasonsDto getCommentPickReasons() {
        return commentPickReasons;
    }

    /**
     * Always returns true, with no backing field.
     */
    public Boolean getTopNewsListEnabled() {
        return true;
    }

    public OnboardingType2 getOnboardingType2() {
        return onboardingType2;
    }

    public void setOnboardingType2(OnboardingType2 onboardingType2) {
        this.onboardingType2 = onboardingType2;
    }

    public String getPremiumBannerImageUrl() {
        return premiumBannerImageUrl;
    }

    public void setPremiumBannerImageUrl(String premiumBannerImageUrl) {
        this.premiumBannerImageUrl = premiumBannerImageUrl;
    }

    public Integer getFoldCommentLength() {
        // A stored value counts only if it is positive. For example, 300 returns 300, while null,
        // 0 and -5 all return the default of 1000. The default exists only in this getter: equals
        // and hashCode see the raw field, so a model holding null and one holding 1000 compare
        // unequal.
        if (foldCommentLength != null) {
            return foldCommentLength > 0 ? foldCommentLength : 1000;
        } else {
            return 1000;
        }
    }

    public Boolean getIsTopicAvailable() {
        return isTopicAvailable;
    }

    public void setIsTopicAvailable(Boolean isTopicAvailable) {
        this.isTopicAvailable = isTopicAvailable;
    }

    public Integer getTopicSubscriptionLimit() {
        return topicSubscriptionLimit;
    }

    public void setTopicSubscriptionLimit(Integer topicSubscriptionLimit) {
        this.topicSubscriptionLimit = topicSubscriptionLimit;
    }

    public String getTopicInitialTab() {
        return topicInitialTab;
    }

    public void setTopicInitialTab(String topicInitialTab) {
        this.topicInitialTab = topicInitialTab;
    }

    public AppPaymentButtonPattern getAppPaymentButtonPattern() {
        return appPaymentButtonPattern;
    }

    public Boolean getStudentAppPaymentEnabled() {
        return studentAppPaymentEnabled;
    }

    public void setStudentAppPaymentEnabled(Boolean studentAppPaymentEnabled) {
        this.studentAppPaymentEnabled = studentAppPaymentEnabled;
    }

    public String getPickPlaceholderMessage() {
        return pickPlaceholderMessage;
    }

    public String getAllocationSettingsLastUpdatedAt() {
        return allocationSettingsLastUpdatedAt;
    }

    public void setAllocationSettingsLastUpdatedAt(String allocationSettingsLastUpdatedAt) {
        this.allocationSettingsLastUpdatedAt = allocationSettingsLastUpdatedAt;
    }

    @Override
    public boolean equals(Object o) {
        // Two models are equal when their toHashString results match. Two models whose fields are
        // all null both produce an empty string, so they are equal.
        return o != null && o instanceof PropertyModel && ((PropertyModel)o).toHashString().equals(toHashString());
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, and each step multiplies the running result by 31 before
        // adding the next field. The fields are taken in the same order as in toHashString.
        int result = mobileCurrentRevision != null ? mobileCurrentRevision.hashCode() : 0;
        result = 31 * result + (pollingIntervalSeconds != null ? pollingIntervalSeconds.hashCode() : 0);
        result = 31 * result + (urlPickPermit != null ? urlPickPermit.hashCode() : 0);
        result = 31 * result + (myNewsBigPicturePickCount != null ? myNewsBigPicturePickCount.hashCode() : 0);
        result = 31 * result + (myNewsMinimumSelectCount != null ? myNewsMinimumSelectCount.hashCode() : 0);
        result = 31 * result + (myNewsMinimumSelectQueryCount != null ? myNewsMinimumSelectQueryCount.hashCode() : 0);
        result = 31 * result + (freeTrialEnabled != null ? freeTrialEnabled.hashCode() : 0);
        result = 31 * result + (freeTrialDays != null ? freeTrialDays.hashCode() : 0);
        result = 31 * result + (tabUpdateNoticeEnabled != null ? tabUpdateNoticeEnabled.hashCode() : 0);
        result = 31 * result + (onboardingType2 != null ? onboardingType2.hashCode() : 0);
        result = 31 * result + (premiumBannerImageUrl != null ? premiumBannerImageUrl.hashCode() : 0);
        result = 31 * result + (foldCommentLength != null ? foldCommentLength.hashCode() : 0);
        result = 31 * result + (isTopicAvailable != null ? isTopicAvailable.hashCode() : 0);
        result = 31 * result + (topicSubscriptionLimit != null ? topicSubscriptionLimit.hashCode() : 0);
        result = 31 * result + (topicInitialTab != null ? topicInitialTab.hashCode() : 0);
        result = 31 * result + (appPaymentButtonPattern != null ? appPaymentButtonPattern.hashCode() : 0);
        result = 31 * result + (studentAppPaymentEnabled != null ? studentAppPaymentEnabled.hashCode() : 0);
        result = 31 * result + (allocationSettingsLastUpdatedAt != null ? allocationSettingsLastUpdatedAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toHashString() {
        // Only fields appended below affect equals. A field that is not appended, such as
        // commentPickReasons, can differ between two equal models. Null fields are skipped rather
        // than written as a placeholder. The order of the appends decides the resulting string, so
        // reordering them changes every hash.
        String hashString = "";
        if (mobileCurrentRevision != null) hashString += String.valueOf(mobileCurrentRevision);
        if (pollingIntervalSeconds != null) hashString += String.valueOf(pollingIntervalSeconds);
        if (urlPickPermit != null) hashString += String.valueOf((boolean)urlPickPermit);
        if (myNewsBigPicturePickCount != null) hashString += String.valueOf(myNewsBigPicturePickCount);
        if (myNewsMinimumSelectCount != null) hashString += String.valueOf(myNewsMinimumSelectCount);
        if (myNewsMinimumSelectQueryCount != null) hashString += String.valueOf(myNewsMinimumSelectQueryCount);
        if (freeTrialEnabled != null) hashString += String.valueOf(freeTrialEnabled);
        if (freeTrialDays != null) hashString += String.valueOf(freeTrialDays);
        if (tabUpdateNoticeEnabled != null) hashString += String.valueOf(tabUpdateNoticeEnabled);
        if (onboardingType2 != null) hashString += onboardingType2.name();
        if (premiumBannerImageUrl != null) hashString += premiumBannerImageUrl;
        if (foldCommentLength != null) hashString += String.valueOf(foldCommentLength);
        if (isTopicAvailable != null) hashString += String.valueOf(isTopicAvailable);
        if (topicSubscriptionLimit != null) hashString += String.valueOf(topicSubscriptionLimit);
        if (topicInitialTab != null) hashString += topicInitialTab;
        if (appPaymentButtonPattern != null) hashString += appPaymentButtonPattern.name();
        if (studentAppPaymentEnabled != null) hashString += String.valueOf(studentAppPaymentEnabled);
        if (allocationSettingsLastUpdatedAt != null) hashString += allocationSettingsLastUpdatedAt;
        // If every field is null, the empty string is returned unhashed; otherwise the joined
        // string goes through HashUtils.toSha256.
        return (StringUtils.isNotEmpty(hashString)) ? HashUtils.toSha256(hashString) : hashString;
    }
}
