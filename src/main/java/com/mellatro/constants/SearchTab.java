/*
 * Describes the search screen tabs and picks each tab's title string resource by account type:
 * getTitle asks UserLogic's shared instance on every call whether the user is paid, returning
 * titleRes if so and titleFree otherwise.
 */
package com.mellatro.constants;

import android.content.Context;

import com.mellatro.R;
import com.mellatro.logic.UserLogic;

/**
 * 検索画面のタブタイプ
 */

public enum SearchTab {

    NEWS(R.string.search_result_news),
    MOVIE(R.string.search_result_movie),
    COMMENTS(R.string.search_result_comment),
    USERS(R.string.search_result_user, R.string.search_result_user_free);

    private final int titleRes;
    private final int titleFree;

    SearchTab(int titleRes, int titleFree) {
        this.titleRes = titleRes;
        this.titleFree = titleFree;
    }

    /**
     * With one resource both fields get the same id, so only USERS shows a different title to free
     * users.
     */
    SearchTab(int titleRes) {
        this.titleRes = titleRes;
        this.titleFree = titleRes;
    }

    public String getTitle(Context context) {
        if (UserLogic.getInstance().isPaidUser()) {
            return context.getString(titleRes);
        } else {
            return context.getString(titleFree);
        }
    }
}
