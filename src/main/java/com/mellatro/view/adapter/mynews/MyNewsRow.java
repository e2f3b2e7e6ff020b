/*
 * Wraps one entry of the My News feed list: a payload of any type plus the row type that picks its
 * layout. Optional fields carry the extra data some rows need, such as a load-more count, a time
 * window, a unique key or a flag marking the last recommended item. getRowType turns a plain NEWS
 * row holding a PickedNewsModel into a movie or keyword variant, based on the model's current
 * content and the viewer's follow state. The progress flag is the only field that can change after
 * construction.
 */
package com.mellatro.view.adapter.mynews;

import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.constants.TimeWindow;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.util.DtoUtil;

import org.apache.commons.lang3.StringUtils;

class MyNewsRow<T> {
    private final T row;
    private final RowType rowType;
    /**
     * The stored type; MOVIE_PICK_NEWS and KEYWORD_NEWS can also come back from getRowType for
     * rows stored as NEWS.
     */
    public enum RowType {
        UNKNOWN, // 未知
        HEADER, // ヘッダー
        RECOMMEND_NEWS_HEADER,
        RECOMMEND_NEWS_TOP,
        RECOMMEND_NEWS,
        RECOMMEND_SIDE_BY_SIDE_NEWS,
        NEWS, // ニュース
        BIG_IMAGE_NEWS, // 大きい画像を表示
        PROGRESS_INNER,
        PAST_UPDATE,
        PROGRESS, // プログレス
        COMMENT_PICK,
        MOVIE_PICK_NEWS, // ムービーピック
        KEYWORD_NEWS, // キーワード
        HIGHLIGHT_RECOMMENDED_USER, // おすすめユーザー
        HIGHLIGHT_RECOMMENDED_QUERY // おすすめキーワード
    }

    /**
     * Only the int constructor sets this; every other row reports 0.
     */
    private int loadMoreCount;
    private TimeWindow timeWindow;
    /**
     * Mutable through setShownProgress, so the same row instance can change whether it shows
     * progress.
     */
    private boolean isShownProgress;
    private boolean isLastRecommendNews;
    private String uniqueKey;
    private boolean isPreset;

    MyNewsRow(RowType rowType) {
        this.rowType = rowType;
        this.row = null;
    }

    MyNewsRow(RowType rowType, int loadMoreCount) {
        this.rowType = rowType;
        this.row = null;
        this.loadMoreCount = loadMoreCount;
    }

    MyNewsRow(RowType rowType, T row) {
        this.rowType = rowType;
        this.row = row;
    }

    MyNewsRow(RowType rowType, T row, String uniqueKey) {
        this.rowType = rowType;
        this.row = row;
        this.uniqueKey = uniqueKey;
    }

    MyNewsRow(RowType rowType, T row, TimeWindow timeWindow, String uniqueKey, boolean isLastRecommendNews) {
        this.rowType = rowType;
        this.row = row;
        this.timeWindow = timeWindow;
        this.uniqueKey = uniqueKey;
        this.isLastRecommendNews = isLastRecommendNews;
    }

    /**
     * The result is computed again on every call, so a change in follow state between calls can
     * change a row's type.
     */
    RowType getRowType() {
        if (row instanceof PickedNewsModel) {
            if(rowType == RowType.NEWS){
                PickedNewsModel model = (PickedNewsModel)row;
                // A movie thumbnail wins over every other check, so such a row is never a keyword
                // row.
                if (StringUtils.isNotEmpty(model.getThumbnailMovieUrl())) return RowType.MOVIE_PICK_NEWS;
                PickViewDto firstComment = DtoUtil.commentModel(((PickedNewsModel)row).getFirstComment());
                UserViewDto user = (firstComment == null) ? null:firstComment.getUser();
                // KEYWORD_NEWS needs at least one query and a first commenter who is neither
                // followed nor the viewer. Example: queries ["x"] and no first comment gives a
                // null user, so both user checks pass and the result is KEYWORD_NEWS. getQueries()
                // must not return null.
                if (!model.getQueries().isEmpty() && (user == null || !SelfLogic.getInstance().isFollowing(user.getId())) && (user == null || !SelfLogic.getInstance().isSelf(user.getId()))) return  RowType.KEYWORD_NEWS;
                return RowType.NEWS;
            }
        }
        // Rows that do not hold a PickedNewsModel, and non-NEWS rows, keep the type they were
        // built with.
        return rowType;
    }

    T getRow() {
        return row;
    }

    boolean isLastRecommendNews() { return isLastRecommendNews; }

    int getLoadMoreCount() {
        return loadMoreCount;
    }

    TimeWindow getTimeWindow() {
        return timeWindow;
    }

    boolean isShownProgress() {
        return isShownProgress;
    }

    void setShownProgress(boolean shownProgress) {
        this.isShownProgress = shownProgress;
    }

    String getUniqueKey() { return uniqueKey; }

}
