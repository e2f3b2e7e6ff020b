/*
 * Holds the options a news screen is opened with: sort orders, which sections to show, pick and
 * comment flags, community, comment permission, and the picker and reply to focus. It is one
 * Serializable object, so it can travel in a Bundle, as the summary fragment's state saving does.
 * The full constructor, the setters and the Builder all write the same fields.
 * convertFromNewsArgumentsDto copies only three of them from the data transfer object.
 */
package com.mellatro.view.fragment.news;

import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.model.CommunityDto;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.dto.news.NewsArgumentsDto;
import com.mellatro.model.valueobject.comment.CommentPermissionType;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class NewsArguments implements Serializable {

    /**
     * Serialized copies carry this value. It must change when the fields change incompatibly, or
     * old copies will fail to read or read back wrongly.
     */
    private static final long serialVersionUID = 1L;

    private SortBy orderRecommend;
    private SortBy orderAll;
    /**
     * Boxed, like pickerId and replySeq, so null means unset, while the primitive flags default to
     * false.
     */
    private Integer showUser;
    private boolean showRelated;
    private boolean showPopular;
    /**
     * The list reference is stored as given, not copied, so later changes to that list show
     * through here.
     */
    private List<PickerCommentModel> showSearch;
    private String from;
    private String pickComment;
    private boolean openPickDialog;
    private boolean openBodyDirectly;
    private boolean openPremiumNaviDirectly;
    private CommunityDto community;
    private CommentPermissionType commentPermission;
    /**
     * Not among the full constructor's parameters, so it stays false there and is set only through
     * its setter or the builder.
     */
    private boolean touchedComment = false;
    private Integer pickerId;
    private Integer replySeq;

    /**
     * Leaves every reference field null and every flag false; the Builder and the DTO conversion
     * start from this.
     */
    public NewsArguments() {
    }

    /**
     * Assigns each parameter to its field one to one; touchedComment keeps its default of false.
     */
    public NewsArguments(SortBy orderRecommend,
                         SortBy orderAll,
                         Integer showUser,
                         boolean showRelated,
                         boolean showPopular,
                         List<PickerCommentModel> showSearch,
                         String from,
                         String pickComment,
                         boolean openPickDialog,
                         boolean openBodyDirectly,
                         boolean openPremiumNaviDirectly,
                         CommunityDto community,
                         CommentPermissionType commentPermission,
                         Integer pickerId,
                         Integer replySeq) {
        this.orderRecommend = orderRecommend;
        this.orderAll = orderAll;
        this.showUser = showUser;
        this.showRelated = showRelated;
        this.showPopular = showPopular;
        this.showSearch = showSearch;
        this.from = from;
        this.pickComment = pickComment;
        this.openPickDialog = openPickDialog;
        this.openBodyDirectly = openBodyDirectly;
        this.openPremiumNaviDirectly = openPremiumNaviDirectly;
        this.community = community;
        this.commentPermission = commentPermission;
        this.pickerId = pickerId;
        this.replySeq = replySeq;
    }

    /**
     * Only from, showPopular and showUser are copied, and every other field keeps its
     * empty-constructor default. A null argument throws a NullPointerException on the first
     * getter.
     */
    public static NewsArguments convertFromNewsArgumentsDto(NewsArgumentsDto newsArgumentsDto) {
        return NewsArguments.builder()
            .from(newsArgumentsDto.getFrom())
            .showPopular(newsArgumentsDto.isShowPopular())
            .showUser(newsArgumentsDto.getShowUser())
            .build();
    }

    /**
     * Lists every field by reflection, so new fields appear in the output without changes here.
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

    public SortBy getOrderRecommend() {
        return orderRecommend;
    }

    public void setOrderRecommend(SortBy orderRecommend) {
        this.orderRecommend = orderRecommend;
    }

    public SortBy getOrderAll() {
        return orderAll;
    }

    public void setOrderAll(SortBy orderAll) {
        this.orderAll = orderAll;
    }

    public Integer getShowUser() {
        return showUser;
    }

    public void setShowUser(Integer showUser) {
        this.showUser = showUser;
    }

    public boolean isShowRelated() {
        return showRelated;
    }

    public void setShowRelated(boolean showRelated) {
        this.showRelated = showRelated;
    }

    public boolean isShowPopular() {
        return showPopular;
    }

    public void setShowPopular(boolean showPopular) {
        this.showPopular = showPopular;
    }

    public List<PickerCommentModel> getShowSearch() {
        return showSearch;
    }

    public void setShowSearch(List<PickerCommentModel> showSearch) {
        this.showSearch = showSearch;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPickComment() {
        return pickComment;
    }

    public void setPickComment(String pickComment) {
        this.pickComment = pickComment;
    }

    public boolean isOpenPickDialog() {
        return openPickDialog;
    }

    public void setOpenPickDialog(boolean openPickDialog) {
        this.openPickDialog = openPickDialog;
    }

    public boolean isOpenBodyDirectly() {
        return openBodyDirectly;
    }

    public void setOpenBodyDirectly(boolean openBodyDirectly) {
        this.openBodyDirectly = openBodyDirectly;
    }

    public boolean isOpenPremiumNaviDirectly() {
        return openPremiumNaviDirectly;
    }

    public void setOpenPremiumNaviDirectly(boolean openPremiumNaviDirectly) {
        this.openPremiumNaviDirectly = openPremiumNaviDirectly;
    }

    public CommunityDto getCommunity() {
        return community;
    }

    public void setCommunity(CommunityDto community) {
        this.community = community;
    }

    public CommentPermissionType getCommentPermission() {
        return commentPermission;
    }

    public void setCommentPermission(CommentPermissionType commentPermission) {
        this.commentPermission = commentPermission;
    }

    public boolean isTouchedComment() {
        return touchedComment;
    }

    public void setTouchedComment(boolean touchedComment) {
        this.touchedComment = touchedComment;
    }

    public Integer getPickerId() {
        return pickerId;
    }

    public void setPickerId(Integer pickerId) {
        this.pickerId = pickerId;
    }

    public Integer getReplySeq() {
        return replySeq;
    }

    public void setReplySeq(Integer replySeq) {
        this.replySeq = replySeq;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wraps one NewsArguments made up front and writes through its setters, so each call changes
     * that same object.
     */
    public static class Builder {
        private final NewsArguments arguments;

        public Builder() {
            this.arguments = new NewsArguments();
        }

        public Builder orderRecommend(SortBy orderRecommend) {
            arguments.setOrderRecommend(orderRecommend);
            return this;
        }

        public Builder orderAll(SortBy orderAll) {
            arguments.setOrderAll(orderAll);
            return this;
        }

        public Builder showUser(Integer showUser) {
            arguments.setShowUser(showUser);
            return this;
        }

        public Builder showRelated(boolean showRelated) {
            arguments.setShowRelated(showRelated);
            return this;
        }

        public Builder showPopular(boolean showPopular) {
            arguments.setShowPopular(showPopular);
            return this;
        }

        public Builder showSearch(List<PickerCommentModel> showSearch) {
            arguments.setShowSearch(showSearch);
            return this;
        }

        public Builder from(String from) {
            arguments.setFrom(from);
            return this;
        }

        public Builder pickComment(String pickComment) {
            arguments.setPickComment(pickComment);
            return this;
        }

        public Builder openPickDialog(boolean openPickDialog) {
            arguments.setOpenPickDialog(openPickDialog);
            return this;
        }

        public Builder openBodyDirectly(boolean openBodyDirectly) {
            arguments.setOpenBodyDirectly(openBodyDirectly);
            return this;
        }

        public Builder openPremiumNaviDirectly(boolean openPremiumNaviDirectly) {
            arguments.setOpenPremiumNaviDirectly(openPremiumNaviDirectly);
            return this;
        }

        /**
         * This builder name differs from the field: showCommunity sets community.
         */
        public Builder showCommunity(CommunityDto community) {
            arguments.setCommunity(community);
            return this;
        }

        /**
         * Likewise, showCommentPermission sets commentPermission.
         */
        public Builder showCommentPermission(CommentPermissionType commentPermission) {
            arguments.setCommentPermission(commentPermission);
            return this;
        }

        public Builder touchedComment(boolean touchedComment) {
            arguments.setTouchedComment(touchedComment);
            return this;
        }

        public Builder pickerId(Integer pickerId) {
            arguments.setPickerId(pickerId);
            return this;
        }

        public Builder replySeq(Integer replySeq) {
            arguments.setReplySeq(replySeq);
            return this;
        }

        /**
         * Returns the wrapped instance itself, not a copy. Calling build twice gives the same
         * object, and builder calls made after build still change it.
         */
        public NewsArguments build() {
            return arguments;
        }
    }
}
