/*
 * Fetches the news matched by a stored query by GET, and the listener receives a
 * GeneralSearchResultModel. get stores the query ID in a field that getPath reads, then sends
 * index and limit parameters.
 */
package com.mellatro.comm;

import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.GeneralSearchResultModel;

import java.util.Locale;

/**
 * クエリ関連の通信クラス
 */
public class SearchQueriesNewsComm extends CommBase<GeneralSearchResultModel> {

    /**
     * Still null before the first get, in which case String.format writes "null" into the path.
     */
    private Integer id;

    public SearchQueriesNewsComm() {
        super(GeneralSearchResultModel.class);
    }

    @Override
    protected String getPath() {
        return String.format(Locale.US, "/queries/%d/news", id);
    }

    /**
     * クエリに関連付いたニュース取得
     * @param id クエリID
     * @param index ページング用のインデックス
     * @param limit ページ当たりの最大個数
     * @param listener リスナー
     */
    public void get(Integer id, Integer index, Integer limit, CommListener<GeneralSearchResultModel> listener) {
        this.id = id;

        final MellaTroRequest.Builder<GeneralSearchResultModel> builder = requestOfGet();
        // Unlike the keyword searches, any non-null index is sent, including 0.
        if (index != null) builder.addParameter("index", index);

        if (limit != null) {
            builder.addParameter("limit", limit);
        } else {
            // When limit is null, a page size of 20 is sent, so (index null, limit null) gives
            // only limit=20.
            builder.addParameter("limit", 20);
        }

        get(builder, listener);
    }
}
