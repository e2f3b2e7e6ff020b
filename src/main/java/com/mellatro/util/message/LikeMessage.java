/*
 * Builds the LIKE action message. from is always written in lowercase, while newsId, queryId,
 * userId, section and themeId are added only when present.
 */
package com.mellatro.util.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mellatro.comm.dto.UserViewDto;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.lang3.StringUtils;

public class LikeMessage extends ActionMessage implements Message{
    public LikeMessage(UserViewDto viewer, Integer newsId, Integer queryId, @NonNull String from, String section, String themeId) {
        super(Actions.LIKE);
        append("?from=");
        append(StringUtils.lowerCase(from));
        if (newsId != null) {
            append("&newsId=");
            append(newsId);
        }

        if (queryId != null) {
            append("&queryId=");
            append(queryId);
        }

        if (viewer != null) {
            append("&userId=");
            append(viewer.getId());
        }
        if (section != null) {
            append("&section=");
            append(StringUtils.lowerCase(section));
        }
        // An empty themeId is skipped like a null one. A present value is URL-encoded as UTF-8, so
        // "a b" becomes "a+b".
        if (!TextUtils.isEmpty(themeId)) {
            append("&themeId=");
            try {
                append(URLEncoder.encode(themeId, "utf-8"));
            } catch (UnsupportedEncodingException e) {

            }
        }
    }
}
