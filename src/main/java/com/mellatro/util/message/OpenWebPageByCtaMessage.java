/*
 * Builds the OPEN_WEB_PAGE_BY_CTA message with newsId, supplierId, from and status. Null ids leave
 * empty values, and an empty from becomes "OTHER".
 */
package com.mellatro.util.message;

import com.mellatro.logic.UserLogic;

import org.apache.commons.lang3.StringUtils;

public class OpenWebPageByCtaMessage extends ActionMessage {

    public OpenWebPageByCtaMessage(Integer newsId, Integer supplierId, String from) {
        super(Actions.OPEN_WEB_PAGE_BY_CTA);
        append("?newsId=");
        append(newsId != null ? String.valueOf(newsId) : "");
        append("&supplierId=");
        append(supplierId != null ? String.valueOf(supplierId) : "");
        append("&from=");
        append(StringUtils.isEmpty(from) ? "OTHER" : StringUtils.lowerCase(from));
        append("&status=");
        // Status is "temporary", "paid" or "free", checked in that order.
        append(UserLogic.getInstance().isTemporary() ? "temporary" : UserLogic.getInstance().isPaidUser() ? "paid" : "free");
    }
}
