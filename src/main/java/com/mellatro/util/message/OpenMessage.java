/*
 * Action message with one extra field, userId. A null id is written as "?userId=null".
 */
package com.mellatro.util.message;

import androidx.annotation.NonNull;

public final class OpenMessage extends ActionMessage {

    public OpenMessage(@NonNull Actions action) {
        super(action);
    }

    @NonNull
    public OpenMessage appendUserId(Integer userId) {
        append("?userId=" + userId);
        return this;
    }
}
