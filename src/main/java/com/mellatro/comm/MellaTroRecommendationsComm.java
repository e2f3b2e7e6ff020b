/*
 * Fetches one page of recommended Picks on a news article by GET at API version 3, and the
 * listener receives a PageableCollection. Apart from the path, which ends in /recommendations, it
 * builds the same request as the plain and outlying Pick listings. The news ID goes with the path
 * template, while offset, limit and sortBy go as query parameters.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.news.picks.PageableCollection;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.comm.request.MellaTroRequest;

/**
 * コメント一覧（recommendation）API の通信クラス
 */
public class MellaTroRecommendationsComm extends CommBase<PageableCollection> {

    /** Constructor. */
    public MellaTroRecommendationsComm() {
        super(PageableCollection.class);
    }

    /**
     * Pick && Recommendations を取得します。
     * @param newsId ニュースID
     * @param sortBy SortBy
     * @param offset 開始位置
     * @param limit リミット
     * @param listener リスナー
     */
    public void getPicksRecommendations(
            int newsId, SortBy sortBy, long offset, int limit,
            CommListener<PageableCollection> listener) {

        // offset is a long and limit is an int, and both become decimal strings, e.g. 100 and 25
        // give "100" and "25".
        MellaTroRequest.Builder<PageableCollection> builder =
                requestOfGet().setAPIVersion(3).withArgs(newsId)
                        .addParameter("offset", String.valueOf(offset))
                        .addParameter("limit", String.valueOf(limit));


        if (sortBy == null) {
            // 指定無しの場合は、スコア順を指定する
            builder.addParameter("sortBy", SortBy.SCORE);
        } else {
            // A non-null sortBy is sent in its getValue() form.
            builder.addParameter("sortBy", sortBy.getValue());
        }

        get(builder, listener);
    }

    @Override
    protected String getPath() {
        // The %d in this path is paired with the newsId given to withArgs.
        return "/news/%d/picks/recommendations";
    }
}
