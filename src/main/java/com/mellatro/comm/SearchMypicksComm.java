/*
 * Searches the user's own Picks by keyword with a GET at high priority, with optional use of
 * cached results. The listener receives a GeneralSearchResultModel. Paging uses limit and, past
 * the first page, index.
 */
package com.mellatro.comm;

import com.android.volley.Request;
import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.GeneralSearchResultModel;

/** 検索(マイピック) */
public class SearchMypicksComm extends CommBase<GeneralSearchResultModel> {

    /** Constructor. */
    public SearchMypicksComm() {
        super(GeneralSearchResultModel.class);
    }

    @Override
    protected Request.Priority getPriority() {
        // HIGH is the priority returned to CommBase for these search requests.
        return Request.Priority.HIGH;
    }

    /**
     * マイピックを検索する
     * @param keyword キーワード
     * @param index インデックス
     * @param limit リミット
     * @param useCache キャッシュを使用するか否か
     * @param listener リスナー
     */
    public void getMyPicks(String keyword, Integer index, Integer limit, boolean useCache,
            CommListener<GeneralSearchResultModel> listener) {


        // keyword and limit are always added, while useCache decides whether a cached result may
        // be used.
        MellaTroRequest.Builder<GeneralSearchResultModel> builder =
                requestOfGet().useCacheResult(useCache)
                .addParameter("keyword", keyword)
                .addParameter("limit", limit);

        // index goes only when it is positive, e.g. null or 0 leaves it out and 30 sends index=30.
        if (index != null && index > 0) {
            builder.addParameter("index", index);
        }

        get(builder, listener);
    }
}
