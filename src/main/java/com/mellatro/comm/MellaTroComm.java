/*
 * Fetches one page of Picks on a news article by GET at API version 3, and the listener receives a
 * PageableCollection. The news ID goes to withArgs for the %d in the path template. offset, limit
 * and a sort order are sent as query parameters.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.news.picks.PageableCollection;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.comm.request.MellaTroRequest;

/** 記事 */
public class MellaTroComm extends CommBase<PageableCollection> {

    /** Constructor. */
    public MellaTroComm() {
        super(PageableCollection.class);
    }

    /**
     * 指定した記事に対してつけられた Pick を取得します。
     * @param newsId ニュースID
     * @param sortBy SortBy
     * @param offset 開始位置
     * @param limit リミット
     * @param listener リスナー
     */
    public void getPicks(
            int newsId, SortBy sortBy, long offset, int limit,
            CommListener<PageableCollection> listener) {

        // offset and limit are always sent, as decimal strings: offset 40 and limit 20 become "40"
        // and "20". No range check is made here.
        MellaTroRequest.Builder<PageableCollection> builder =
                requestOfGet().setAPIVersion(3).withArgs(newsId)
                        .addParameter("offset", String.valueOf(offset))
                        .addParameter("limit", String.valueOf(limit));


        if (sortBy == null) {
            // 指定無しの場合は、スコア順を指定する
            builder.addParameter("sortBy", SortBy.SCORE);
        } else {
            // getValue() gives the parameter form of the chosen sort order.
            builder.addParameter("sortBy", sortBy.getValue());
        }

        get(builder, listener);
    }

    @Override
    protected String getPath() {
        // The single %d is paired with the one newsId passed to withArgs.
        return "/news/%d/picks";
    }
}
