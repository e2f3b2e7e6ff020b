/*
 * Converts comment-related models into PickViewDto objects for display. Each converter copies the
 * news, pick, comment and like count, and builds a nested UserViewDto from the model's picker.
 * Both return null for a null model and always set the score to 0.0. commentModel also fills
 * liked, version, comment pick and follower count, which commentPickedModel leaves unset.
 */
package com.mellatro.util;

import androidx.annotation.Nullable;

import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.model.CommentPickedModel;
import com.mellatro.model.PickerCommentModel;

public final class DtoUtil {

    private DtoUtil() {
        super();
    }

    @Nullable
    public static PickViewDto commentModel(PickerCommentModel model) {
        if (model == null) {
            return null;
        }
        PickViewDto dto = new PickViewDto();
        dto.setNews(model.getNews());
        dto.setPicked(model.getPicked());
        dto.setComment(model.getComment());
        dto.setScore(0.0);
        dto.setLikeCount(model.getLikeCount());
        // A null liked flag becomes false, so the DTO never carries a missing value here.
        dto.setLiked(model.getLiked() != null ? model.getLiked() : false);
        // The boxed version is narrowed with intValue(); a null version becomes 0.
        dto.setVersion(model.getVersion() != null ? model.getVersion().intValue() : 0);

        // The user object must exist before the following lines fill it through getUser();
        // getPicker() is dereferenced here with no null check.
        dto.setUser(new UserViewDto());
        dto.getUser().setId(model.getPicker().getUser());
        dto.getUser().setCompany(model.getPicker().getCompany());
        dto.getUser().setTitle(model.getPicker().getTitle());
        dto.getUser().setDisplayName(model.getPicker().getDisplayName());
        dto.getUser().setDisplayTitle(model.getPicker().getDisplayTitle());
        dto.getUser().setBadges(model.getPicker().getBadges());

        dto.setCommentPick(model.getCommentPick());
        dto.setCommentPickStats(model.getCommentPickStats());
        dto.setFollowersCount(model.getPicker().getFollowers());

        return dto;
    }

    @Nullable
    public static PickViewDto commentPickedModel(CommentPickedModel model) {
        if (model == null) {
            return null;
        }
        PickViewDto dto = new PickViewDto();
        // News is read one level deeper than in commentModel, from the nested news object's
        // getNews().
        dto.setNews(model.getNews().getNews());
        dto.setPicked(model.getPicked());
        dto.setComment(model.getComment());
        dto.setScore(0.0);
        dto.setLikeCount(model.getLikeCount());

        dto.setUser(new UserViewDto());
        dto.getUser().setId(model.getPicker().getUser());
        dto.getUser().setCompany(model.getPicker().getCompany());
        dto.getUser().setTitle(model.getPicker().getTitle());
        dto.getUser().setDisplayName(model.getPicker().getDisplayName());
        dto.getUser().setDisplayTitle(model.getPicker().getDisplayTitle());
        dto.getUser().setBadges(model.getPicker().getBadges());

        dto.setCommentPickStats(model.getCommentPickStats());

        return dto;
    }
}
