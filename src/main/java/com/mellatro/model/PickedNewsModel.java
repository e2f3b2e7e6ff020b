/*
 * Holds one feed news item as the screens read it, mostly through getters, plus derived checks for
 * display: the publisher label, whether the date is hidden, movie and call-to-action presence, and
 * delete permissions. convertFromEntity builds one from a PickedNewsEntity by copying field by
 * field and copying its lists, so fields the entity lacks keep their initial values. In this class
 * only link, pickCount, myComment, forbiddenReason and permitted have setters. The list getters
 * return the internal lists themselves, so a caller that changes one changes the model.
 */
package com.mellatro.model;

import com.mellatro.comm.dto.QueryDto;
import com.mellatro.model.entity.common.ContentIdEntity;
import com.mellatro.model.entity.common.PickedNewsEntity;
import com.mellatro.model.valueobject.auth.AuthorizationOperationType;
import com.mellatro.model.valueobject.comment.CommentPermissionType;
import com.mellatro.model.valueobject.common.ContentType;
import com.mellatro.model.valueobject.common.ForbiddenReasonType;
import com.mellatro.model.valueobject.common.UserType;
import com.mellatro.model.valueobject.newsfeed.ImageSizeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * A news item of a feed with its picks: the article, its publisher, the pickers and their
 * comments, and what the user may do with it. Read from the server; the "type" NEWS.
 */
public class PickedNewsModel extends PickedModel {
    private static final long serialVersionUID = 1L;

    private Integer news;
    private String link;
    private String title;
    private String summary;
    private String image;
    private String eyecatch;
    private String featuredEyecatch;
    private String feedImage;
    private String publisher;
    private Integer publisherId;
    private String sponsorName;
    private String userName;
    private UserModel companyAccount;
    private UserType userType;
    private Integer feed;
    private Date published;
    private Date updated;
    /**
     * Boxed, so it is null when the entity carried no count. setPickCount replaces it, and nothing
     * here keeps it in step with the size of pickers.
     */
    private Integer pickCount;
    /**
     * Starts as an empty list and is replaced by a copy in convertFromEntity, so getPickers never
     * returns the entity's own list.
     */
    private List<Integer> pickers = new ArrayList<>();
    private PickerCommentModel firstComment;
    private PickerCommentModel myComment;
    private List<PickerCommentModel> topComments = new ArrayList<>();
    private String highlightedComment;
    private List<QueryDto> queries = new ArrayList<>();
    private CommunityDto community;
    private List<CommunityDiscussionDto> communityDiscussions = new ArrayList<>();
    private PublicDiscussionDto publicDiscussion;
    private CommentPermissionType commentPermission;
    /**
     * convertFromEntity never fills this, so for converted items it stays empty and both
     * isAllowedDelete checks return false.
     */
    private List<AuthorizationOperationType> allowedOperations = new ArrayList<>();
    private ContentIdEntity contentId;
    private ForbiddenReasonType forbiddenReason;
    private Boolean paid;
    private Boolean permitted;
    private Boolean infeedAd;
    private boolean articleAd;
    /**
     * Read by shouldHideDate, where any non-empty value hides the date.
     */
    private String adInfo;
    private String adEnv;
    private String adId;
    private ImageSizeType imageSize;
    private String movie;
    private String thumbnailMovieUrl = "";
    private String featuredMovieUrl;
    private String seriesTitle;
    private CallToAction callToAction;
    private String callToActionUrl;
    private String callToActionLabel;
    private String recruitmentPageLink;
    private int commentCount;
    private List<Integer> viewers = new ArrayList<>();
    private int viewerCount;
    private boolean hideViewers;
    private boolean prefetchEnabled;
    private String next;
    /**
     * When null, isCommunityNews falls back to whether community is set; true or false overrides
     * that fallback.
     */
    private Boolean isCommunityNews;
    /**
     * Read by both getNew and isNew; convertFromEntity leaves it false.
     */
    private boolean isNew;
    private boolean isPaidContents;

    public Integer getNews() {
        return news;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public String getEyecatch() {
        return eyecatch;
    }

    public String getFeaturedEyecatch() {
        return featuredEyecatch;
    }

    public String getFeedImage() {
        return feedImage;
    }

    public String getPublisher() {
        return publisher;
    }

    public Integer getPublisherId() {
        return publisherId;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getUserName() {
        return userName;
    }

    public UserModel getCompanyAccount() {
        return companyAccount;
    }

    public UserType getUserType() {
        return userType;
    }

    public Integer getFeed() {
        return feed;
    }

    public Date getPublished() {
        return published;
    }

    public Date getUpdated() {
        return updated;
    }

    public Integer getPickCount() {
        return pickCount;
    }

    public void setPickCount(Integer pickCount) {
        this.pickCount = pickCount;
    }

    public List<Integer> getPickers() {
        return pickers;
    }

    public PickerCommentModel getFirstComment() {
        return firstComment;
    }

    public PickerCommentModel getMyComment() {
        return myComment;
    }

    public void setMyComment(PickerCommentModel myComment) {
        this.myComment = myComment;
    }

    public List<PickerCommentModel> getTopComments() {
        return topComments;
    }

    public String getHighlightedComment() {
        return highlightedComment;
    }

    public List<QueryDto> getQueries() {
        return queries;
    }

    public CommunityDto getCommunity() {
        return community;
    }

    public List<CommunityDiscussionDto> getCommunityDiscussions() {
        return communityDiscussions;
    }

    /**
     * Returns the first discussion whose community id matches the argument's, or null when none
     * matches. On an empty list it returns null without reading the argument.
     */
    public CommunityDiscussionDto getCommunityDiscussion(CommunityDto community) {
        for (CommunityDiscussionDto discussion : communityDiscussions) {
            if (discussion.getCommunity().getId() == community.getId()) {
                return discussion;
            }
        }
        return null;
    }

    public Integer getUser() {
        // Null when there is no company account. Items built by convertFromEntity never set
        // companyAccount, so for them this is null.
        return companyAccount == null ? null : companyAccount.getUser();
    }

    public PublicDiscussionDto getPublicDiscussion() {
        return publicDiscussion;
    }

    public CommentPermissionType getCommentPermission() {
        return commentPermission;
    }

    public List<AuthorizationOperationType> getAllowedOperations() {
        return allowedOperations;
    }

    public ContentIdEntity getContentId() {
        return contentId;
    }

    public ForbiddenReasonType getForbiddenReason() {
        return forbiddenReason;
    }

    public void setForbiddenReason(ForbiddenReasonType forbiddenReason) {
        this.forbiddenReason = forbiddenReason;
    }

    public Boolean getPaid() {
        return paid;
    }

    public Boolean getPermitted() {
        return permitted;
    }

    public void setPermitted(Boolean permitted) {
        this.permitted = permitted;
    }

    public Boolean getInfeedAd() {
        return infeedAd;
    }

    public boolean getArticleAd() {
        return articleAd;
    }

    public String getAdInfo() {
        return adInfo;
    }

    public String getAdEnv() {
        return adEnv;
    }

    public String getAdId() {
        return adId;
    }

    public ImageSizeType getImageSize() {
        return imageSize;
    }

    public String getMovie() {
        return movie;
    }

    public String getThumbnailMovieUrl() {
        return thumbnailMovieUrl;
    }

    public String getFeaturedMovieUrl() {
        return featuredMovieUrl;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public CallToAction getCallToAction() {
        return callToAction;
    }

    public String getCallToActionUrl() {
        return callToActionUrl;
    }

    public String getCallToActionLabel() {
        return callToActionLabel;
    }

    public String getRecruitmentPageLink() {
        return recruitmentPageLink;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<Integer> getViewers() {
        return viewers;
    }

    public int getViewerCount() {
        return viewerCount;
    }

    public boolean getHideViewers() {
        return hideViewers;
    }

    public boolean getPrefetchEnabled() {
        return prefetchEnabled;
    }

    public String getNext() {
        return next;
    }

    /**
     * Never returns null: an explicit flag wins, and otherwise the presence of community decides.
     * For items from convertFromEntity both give the same answer, because that method sets the
     * flag from community.
     */
    public Boolean isCommunityNews() {
        return isCommunityNews != null ? isCommunityNews : community != null;
    }

    public boolean getNew() {
        return isNew;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPaidContents() {
        return isPaidContents;
    }

    /**
     * True only for a non-null, non-empty sponsorName; a name made only of spaces still counts.
     */
    public boolean publishedBySponsor() {
        return StringUtils.isNotEmpty(sponsorName);
    }

    /**
     * A sponsor equal to the publisher is not shown twice: sponsor "A" with publisher "B" gives
     * "A | B", but sponsor "B" gives just "B".
     */
    public String displayPublisherName() {
        // publishedBySponsor is checked first, so sponsorName.equals only runs on a non-null name.
        // The comparison is exact and case-sensitive, so sponsor "b" with publisher "B" gives "b |
        // B".
        return publishedBySponsor() && !sponsorName.equals(publisher) ? sponsorName + " | " + publisher : publisher;
    }

    /**
     * Sponsored and advertised articles show no date.
     */
    public boolean shouldHideDate() {
        // Uses isNotEmpty, so an adInfo made only of spaces also hides the date.
        return publishedBySponsor() || StringUtils.isNotEmpty(adInfo);
    }

    /**
     * Returns the raw image field, the same value as getImage; eyecatch and feedImage are not
     * consulted.
     */
    public String imagePath() {
        return image;
    }

    /**
     * Based only on the movie string. isContentTypeMovie looks at contentId instead, so the two
     * checks can disagree for one item.
     */
    public boolean hasMovie() {
        return StringUtils.isNotEmpty(movie);
    }

    /**
     * False when contentId is null.
     */
    public boolean isContentTypeMovie() {
        return contentId != null && contentId.getType() == ContentType.MOVIE;
    }

    /**
     * Only the URL decides. A missing label or callToAction object still yields true when the URL
     * is non-empty.
     */
    public boolean existsCallToAction() {
        return StringUtils.isNotEmpty(callToActionUrl);
    }

    /**
     * A membership test on allowedOperations; an empty list denies both this and comment deletion.
     */
    public boolean isAllowedDeleteNews() {
        return allowedOperations.contains(AuthorizationOperationType.DELETE_NEWS);
    }

    public boolean isAllowedDeleteComment() {
        return allowedOperations.contains(AuthorizationOperationType.DELETE_COMMENT);
    }

    /**
     * Copies the entity field by field. Lists are copied into new ArrayLists, so the model's lists
     * are writable and independent of the entity's, and the entity declares them non-null, so the
     * copies never get null. Fields the entity lacks keep their initial values: eyecatch,
     * featuredEyecatch, feedImage, companyAccount, userType, feed, queries, allowedOperations,
     * imageSize and the call-to-action fields.
     */
    public static PickedNewsModel convertFromEntity(PickedNewsEntity entity) {
        PickedNewsModel model = new PickedNewsModel();
        // Pick time and score go into the base class through its setters; the remaining fields are
        // written directly.
        model.setPicked(entity.getPicked());
        model.setScore(entity.getScore());
        model.news = entity.getNews();
        model.link = entity.getLink();
        model.title = entity.getTitle();
        model.summary = entity.getSummary();
        model.image = entity.getImage();
        model.publisher = entity.getPublisher();
        model.publisherId = entity.getPublisherId();
        model.sponsorName = entity.getSponsorName();
        model.userName = entity.getUserName();
        model.published = entity.getPublished();
        model.updated = entity.getUpdated();
        model.pickCount = entity.getPickCount();
        model.pickers = new ArrayList<>(entity.getPickers());
        model.paid = entity.getPaid();
        model.infeedAd = entity.getInfeedAd();
        // articleAd, commentCount, viewerCount and hideViewers are primitives here and non-null in
        // the entity, so no null is unboxed while copying them.
        model.articleAd = entity.getArticleAd();
        model.adInfo = entity.getAdInfo();
        model.movie = entity.getMovie();
        model.thumbnailMovieUrl = entity.getThumbnailMovieUrl();
        model.community = entity.getCommunity();
        // Set from the same value as community, so isCommunityNews gives the same answer its
        // fallback would.
        model.isCommunityNews = entity.getCommunity() != null;
        model.contentId = entity.getContentId();
        model.commentPermission = entity.getCommentPermission();
        model.forbiddenReason = entity.getForbiddenReason();
        model.commentCount = entity.getCommentCount();
        model.viewers = new ArrayList<>(entity.getViewers());
        model.viewerCount = entity.getViewerCount();
        model.hideViewers = entity.getHideViewers();
        model.firstComment = entity.getFirstComment();
        model.myComment = entity.getMyComment();
        model.topComments = new ArrayList<>(entity.getTopComments());
        model.next = entity.getNext();
        return model;
    }
}
