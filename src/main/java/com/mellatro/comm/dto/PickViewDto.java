/*
 * Serializable, final view object for one pick. It holds the picked news id and time, the comment
 * text and score, like and reply counts with matching liked and replied flags, and state flags and
 * a version. It also holds the picking user with follower count and badges, plus related
 * comment-pick objects. Every accessor only reads or writes its field, with no validation or
 * derived values.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.BadgeModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Pick表示用のDTO
 */
public final class PickViewDto implements Serializable {

    /**
     * Held as a primitive, so an unset news id reads as 0 rather than null. The same holds for the
     * other int, double and boolean fields, which default to 0, 0.0 and false.
     */
    private int news;
    /**
     * setPicked stores the caller's Date instance and getPicked returns that same instance, so
     * mutating it from outside changes this object's pick time.
     */
    private Date picked;
    private String comment;
    private double score;
    private int likeCount;
    private boolean liked;
    private int replyCount;
    private boolean replied;
    private boolean lazyDelete;
    private int version;
    private UserViewDto user;
    private CommentPickStatsDto commentPickStats;
    private CommentPickForRegistrationDto commentPick;
    private int followersCount;
    /**
     * The badge list is also kept by reference, so changes made through the list returned by
     * getBadges show up in this object.
     */
    private List<BadgeModel> badges;
    private boolean feedbackEnabled;
    private boolean valid;
    private boolean inCommunityNews;
    
    public int getNews() {
        return news;
    }
    public void setNews(int news) {
        this.news = news;
    }
    public Date getPicked() {
        return picked;
    }
    public void setPicked(Date picked) {
        this.picked = picked;
    }
    public String getComment() {
        return comment;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public double getScore() {
        return score;
    }
    public void setScore(double score) {
        this.score = score;
    }
    public int getLikeCount() {
        return likeCount;
    }
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
    public boolean isLiked() {
        return liked;
    }
    public void setLiked(boolean liked) {
        this.liked = liked;
    }
    public int getReplyCount() {
        return replyCount;
    }
    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
    public boolean isReplied() {
        return replied;
    }
    public void setReplied(boolean replied) {
        this.replied = replied;
    }
    public boolean isLazyDelete() {
        return lazyDelete;
    }
    public void setLazyDelete(boolean lazyDelete) {
        this.lazyDelete = lazyDelete;
    }
    public int getVersion() {
        return version;
    }
    public void setVersion(int version) {
        this.version = version;
    }
    public UserViewDto getUser() {
        return user;
    }
    public void setUser(UserViewDto user) {
        this.user = user;
    }
    public CommentPickStatsDto getCommentPickStats() {
        return commentPickStats;
    }
    public void setCommentPickStats(CommentPickStatsDto commentPickStats) {
        this.commentPickStats = commentPickStats;
    }
    public CommentPickForRegistrationDto getCommentPick() {
        return commentPick;
    }
    public void setCommentPick(CommentPickForRegistrationDto commentPick) {
        this.commentPick = commentPick;
    }
    public int getFollowersCount() {
        return followersCount;
    }
    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }
    public List<BadgeModel> getBadges() {
        return badges;
    }
    public void setBadges(List<BadgeModel> badges) {
        this.badges = badges;
    }
    public void setFeedbackEnabled(boolean feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }
    public boolean isFeedbackEnabled() {
        return feedbackEnabled;
    }
    public void setValid(boolean valid) {
        this.valid = valid;
    }
    public boolean isValid() {
        return valid;
    }
    public void setInCommunityNews(boolean inCommunityNews) {
        this.inCommunityNews = inCommunityNews;
    }
    public boolean isInCommunityNews() {
        return inCommunityNews;
    }
}
