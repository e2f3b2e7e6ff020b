/*
 * Maps comment-ordering wire strings to constants that also carry a display string resource.
 * Jackson builds a constant from JSON text through toEnum, and toString and getValue both return
 * the same wire string.
 */
package com.mellatro.comm.dto.news.picks;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.mellatro.R;

public enum CommentMode {

    RECOMMEND("recommend", R.string.comment_mode_recommend_order),
    ALL("all", R.string.comment_mode_time_order),
    NONE("none", R.string.comment_mode_none);

    private final String value;
    private final int stringResId;

    CommentMode(String value, int stringResId) {
        this.value = value;
        this.stringResId = stringResId;
    }

    @Override
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static CommentMode toEnum(String value) {
        // Matching is exact and case-sensitive: "all" gives ALL, but "ALL", an unknown string or
        // null gives null rather than throwing.
        for(CommentMode v : values()) {
            if (TextUtils.equals(v.toString(), value)) return v;
        }
        return null;
    }

    public String getValue() {
        return this.value;
    }

    public int getStringResId() {
        return this.stringResId;
    }
}
