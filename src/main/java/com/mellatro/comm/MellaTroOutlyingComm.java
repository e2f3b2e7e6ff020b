/*
 * Fetches one page of the outlying Picks on a news article by GET at API version 3, and the
 * listener receives a PageableCollection. The request matches the plain Pick listing except for
 * the path, which ends in /outlying. The news ID goes with the path template, while offset, limit
 * and sortBy go as query parameters.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.news.picks.PageableCollection;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.comm.request.MellaTroRequest;

/**
 *コメント一覧（Outlying 座長のみ） API の通信クラス
 */
public class MellaTroOutlyingComm extends CommBase<PageableCollection> {

    /** Constructor. */
    public MellaTroOutlyingComm() {
        super(PageableCollection.class);
    }

    /**
     * Pick && Outlying を取得します。
     * @param newsId ニュースID
     * @param sortBy SortBy
     * @param offset 開始位置
     * @param limit リミット
     * @param listener リスナー
     */
    public void getPicksOutlying(
            int newsId, SortBy sortBy, long offset, int limit,
            CommListener<PageableCollection> listener) {

        // Both paging values are turned into strings, so offset 0 with limit 10 is sent as "0" and
        // "10".
        MellaTroRequest.Builder<PageableCollection> builder =
                requestOfGet().setAPIVersion(3).withArgs(newsId)
                        .addParameter("offset", String.valueOf(offset))
                        .addParameter("limit", String.valueOf(limit));


        if (sortBy == null) {
            // 指定無しの場合は、スコア順を指定する
            builder.addParameter("sortBy", SortBy.SCORE);
        } else {
            // A caller-chosen order is sent in its getValue() form.
            builder.addParameter("sortBy", sortBy.getValue());
        }

        get(builder, listener);
    }

    @Override
    protected String getPath() {
        // The path differs from the plain Pick listing only by its last segment.
        return "/news/%d/picks/outlying";
    }
}
