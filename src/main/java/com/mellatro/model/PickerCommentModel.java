/*
 * Model of one picker's comment on a news item: user and news ids, pick time, comment text, like
 * count and liked state, the picker as a UserModel, a version and comment-pick data.
 * convertFromEntity builds it from a PickerCommentEntity. POPULAR_COMMENT_COMPARATOR orders a list
 * for a popularity display: commented entries first, then most likes, then newest pick.
 */
package com.mellatro.model;

import com.mellatro.comm.dto.CommentPickForRegistrationDto;
import com.mellatro.comm.dto.CommentPickStatsDto;
import com.mellatro.model.entity.pick.PickerCommentEntity;

import java.util.Comparator;
import java.util.Date;

public class PickerCommentModel extends ModelBase {
    private static final long serialVersionUID = 1L;

    /**
     * Models that tie on all three keys compare as 0. likeCount and picked are unboxed or compared
     * directly, so both must be non-null for each compared pair.
     */
    public static final Comparator<PickerCommentModel> POPULAR_COMMENT_COMPARATOR = new Comparator<PickerCommentModel>() {
        @Override
        public int compare(PickerCommentModel pickerCommentModel1, PickerCommentModel pickerCommentModel2) {
            // コメントが空のものは下に置く（コメントがあるものが先）
            if (pickerCommentModel1.getComment() == null || pickerCommentModel2.getComment() == null) {
                // If only one comment is null, the commented model goes first; when both are null,
                // neither return fires and the comparison moves on to likes.
                if (pickerCommentModel1.getComment() != null) return -1;
                if (pickerCommentModel2.getComment() != null) return 1;
            }

            // likeCountの多い順、同じ場合はpickの日付順
            if (!pickerCommentModel1.getLikeCount().equals(pickerCommentModel2.getLikeCount())) {
                // Sorts by likes in descending order: 5 versus 3 gives 3 - 5 = -2, putting the
                // model with 5 first. On equal likes, the next step negates the date comparison so
                // the newer pick comes first.
                return pickerCommentModel2.getLikeCount() - pickerCommentModel1.getLikeCount();
            }
            // Pick日時が新しい順
            return -1 * pickerCommentModel1.getPicked().compareTo(pickerCommentModel2.getPicked());
        }
    };

    private Integer user;
    private Integer news;
    private Date picked;
    private String comment;
    private Integer likeCount;
    private Boolean liked;
    private UserModel picker;
    private Integer version;
    private CommentPickForRegistrationDto commentPick;

    /**
     * Not set by convertFromEntity; it is filled only through setCommentPickStats.
     */
    private CommentPickStatsDto commentPickStats;

    /**
     * Copies each field from the entity and converts the picker through UserModel.Companion.
     * commentPick is converted only when present and is otherwise set to null. commentPickStats is
     * not copied, so it stays null.
     */
    public static PickerCommentModel convertFromEntity(PickerCommentEntity entity) {
        PickerCommentModel dto = new PickerCommentModel();
        dto.setUser(entity.getUser());
        dto.setNews(entity.getNews());
        dto.setPicked(entity.getPicked());
        dto.setComment(entity.getComment());
        dto.setLikeCount(entity.getLikeCount());
        dto.setLiked(entity.getLiked());
        dto.setPicker(UserModel.Companion.convertFromUserEntity(entity.getPicker()));
        dto.setVersion(entity.getVersion());
        if (entity.getCommentPick() != null) {
            dto.setCommentPick(CommentPickForRegistrationDto.Companion.convertFromEntity(entity.getCommentPick()));
        } else {
            dto.setCommentPick(null);
        }
        return dto;
    }

    public Integer getUser() {
        return user;
    }

    public void setUser(Integer user) {
        this.user = user;
    }

    public Integer getNews() {
        return news;
    }

    public void setNews(Integer news) {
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

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public UserModel getPicker() {
        return picker;
    }

    public void setPicker(UserModel picker) {
        this.picker = picker;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public CommentPickForRegistrationDto getCommentPick() {
        return commentPick;
    }

    public void setCommentPick(CommentPickForRegistrationDto commentPick) {
        this.commentPick = commentPick;
    }

    public CommentPickStatsDto getCommentPickStats() {
        return commentPickStats;
    }

    public void setCommentPickStats(CommentPickStatsDto commentPickStats) {
        this.commentPickStats = commentPickStats;
    }
}
