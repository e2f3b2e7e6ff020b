/*
 * Names each section a news list can group comments under. Each section pairs a string resource
 * for its heading and a drawable for its icon with two log labels. Both labels are null for USER,
 * SEARCHED and RELATED, so callers that log them must allow null. For every other entry the two
 * labels are equal except POPULAR, which is logged as remarkable in one and popular in the other.
 */
package com.mellatro.view.adapter.news;

import com.mellatro.R;

public enum SectionType {
    USER(R.string.news_user, R.drawable.ic_selected_user, null, null),
    SEARCHED(R.string.news_search, R.drawable.ic_comment_search, null, null),
    RELATED(R.string.news_related, R.drawable.ic_comment_others, null, null),
    POPULAR(R.string.news_popular, R.drawable.ic_hot_svg, "remarkable", "popular"),
    FOLLOWING(R.string.news_following, R.drawable.ic_recommend_user_svg, "followings", "followings"),
    TRENDS(R.string.news_trends, R.drawable.ic_comment_trends, "trends", "trends"),
    OTHERS(R.string.news_other, R.drawable.ic_other_comment, "others", "others"),
    COMMUNITY_CONTRIBUTOR_COMMENT(R.string.news_community_contributor_comment, R.drawable.ic_comment_contributor, "community_contributor_comment", "community_contributor_comment"),
    COMMUNITY_COMMENTS(R.string.news_community_comments, R.drawable.ic_comment_community, "community_comments", "community_comments"),
    COMMUNITY_POPULAR_NEWS(R.string.news_community_popular_news, R.drawable.ic_comment_community, "community_popular_news", "community_popular_news"),
    ;

    /**
     * Holds a string resource id, not text, so it must be resolved through a Context before
     * display.
     */
    private final int title;
    private final int icon;
    /**
     * Label for the section in general logs; null for the first three entries.
     */
    private final String logString;
    /**
     * Label used when a comment view shows a comment from this section; it differs from logString
     * only for POPULAR.
     */
    private final String commentViewShowCommentLogString;

    SectionType(int title, int icon, String logString, String commentViewShowCommentLogString) {
        this.title = title;
        this.icon = icon;
        this.logString = logString;
        this.commentViewShowCommentLogString = commentViewShowCommentLogString;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getLogString() {
        return logString;
    }

    public String getCommentViewShowCommentLogString() {
        return commentViewShowCommentLogString;
    }

}
