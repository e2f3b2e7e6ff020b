/*
 * Builds the PICK action message. It always has from, newsId, the three share flags, commentExist
 * and anonymous, and adds place, queryId, communityId and themeId only when present.
 */
package com.mellatro.util.message;

import androidx.annotation.NonNull;

import com.mellatro.logic.UserLogic;

import org.apache.commons.lang3.StringUtils;

public class PickMessage extends ActionMessage implements Message {
    public PickMessage(@NonNull String from,
                       String place,
                       Integer newsId,
                       Integer queryId,
                       boolean commentExists,
                       boolean isPostedToFacebook,
                       boolean isPostedToTwitter,
                       boolean isPostedToLinkedIn,
                       Integer communityId,
                       String themeId
    ) {
        super(Actions.PICK);
        append("?from=");
        append(StringUtils.lowerCase(from));
        if (place != null) {
            append("&place=");
            append(place);
        }
        append("&newsId=");
        // newsId is unboxed into append(int), so it must not be null here.
        append(newsId);
        // A queryId of 0 or less is left out, the same as null.
        if (queryId != null && queryId > 0) {
            append("&queryId=");
            append(queryId);
        }
        // Flags are written as "true" or "false", for example "&fb=false&twitter=true".
        append("&fb=");
        append(String.valueOf(isPostedToFacebook));
        append("&twitter=");
        append(String.valueOf(isPostedToTwitter));
        append("&linkedin=");
        append(String.valueOf(isPostedToLinkedIn));
        append("&commentExist=");
        append(String.valueOf(commentExists));
        append("&anonymous=");
        // anonymous tells whether the current user is temporary, also written as "true" or
        // "false".
        append(UserLogic.getInstance().isTemporary());
        if (communityId != null) {
            append("&communityId=");
            append(communityId);
        }
        // themeId is written as given, without the URL-encoding LikeMessage applies.
        if (themeId != null) {
            append("&themeId=");
            append(themeId);
        }
    }
}
