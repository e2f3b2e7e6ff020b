/*
 * Fetches the comments on news matched by a stored query by GET, and the listener receives a
 * GeneralSearchResultModel. get stores the query ID for getPath, then adds paging parameters, with
 * a limit of 20 when none is given.
 */
package com.mellatro.comm;

import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.GeneralSearchResultModel;

/**
 * クエリ関連の通信クラス
 */
public class SearchQueriesNewsCommentsComm extends CommBase<GeneralSearchResultModel> {

    private Integer id;

    public SearchQueriesNewsCommentsComm() {
        super(GeneralSearchResultModel.class);
    }

    @Override
    protected String getPath() {
        // Built by string concatenation, so ID 7 gives "/queries/7/news/comments" and a null ID
        // gives "null" in the path.
        return "/queries/" + id + "/news/comments";
    }

    /**
     * コメントを取得する
     * @param id クエリID
     * @param index インデックス
     * @param limit リミット
     * @param listener リスナー
     */
    public void get(Integer id, Integer index, Integer limit, CommListener<GeneralSearchResultModel> listener) {
        this.id = id;

        final MellaTroRequest.Builder<GeneralSearchResultModel> builder = requestOfGet();
        // A non-null index is sent even when it is 0 or negative.
        if (index != null) builder.addParameter("index", index);

        if (limit != null) {
            builder.addParameter("limit", limit);
        } else {
            builder.addParameter("limit", 20);
        }

        get(builder, listener);
    }
}
