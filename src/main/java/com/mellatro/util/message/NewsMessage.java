/*
 * Builds news-related action messages with IDs, origin, user status and content type as
 * parameters. A second constructor gives a short form that has only newsID and type news.
 */
package com.mellatro.util.message;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mellatro.logic.UserLogic;
import com.mellatro.model.valueobject.common.ContentType;

import org.apache.commons.lang3.StringUtils;

public class NewsMessage extends ActionMessage implements Message {
    public NewsMessage(@NonNull Actions action, Integer newsId, Integer supplierId, String from, ContentType type, Context context) {
        super(action);
        append("?newsID=");
        // A null id leaves the key with an empty value, as in "newsID=&".
        append(newsId != null ? String.valueOf(newsId) : "");
        append("&supplierID=");
        append(supplierId != null ? String.valueOf(supplierId) : "");
        append("&from=");
        // An empty or null from becomes uppercase "OTHER", while given values are lowercased.
        append(StringUtils.isEmpty(from) ? "OTHER" : StringUtils.lowerCase(from));
        append("&status=");
        // Temporary is checked before paid, so a temporary user is reported as temporary even if
        // isPaidUser is true.
        append(UserLogic.getInstance().isTemporary() ? "temporary" : UserLogic.getInstance().isPaidUser() ? "paid" : "free");
        // A null type falls back to "news"; otherwise the ContentType name is used in lowercase.
        append("&type=").append(type == null ? "news" : type.name().toLowerCase());
    }

    public NewsMessage(@NonNull Actions action, int newsId) {
        super(action);
        append("?newsID=");
        append(String.valueOf(newsId));
        append("&type=news");
    }
}
