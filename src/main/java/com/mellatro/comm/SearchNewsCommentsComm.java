package com.mellatro.comm;

import com.android.volley.Request;
import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.GeneralSearchResultModel;

/**
 * 検索（コメント）用の通信クラス
 */
public class SearchNewsCommentsComm extends CommBase<GeneralSearchResultModel> {

    /** Constructor. */
    public SearchNewsCommentsComm() {
        super(GeneralSearchResultModel.class);
    }

    @Override
    protected Request.Priority getPriority() {
        // HIGH priority in the Volley queue keeps search results from waiting behind
        // lower-priority requests.
        return Request.Priority.HIGH;
    }


    /**
     * コメントを検索する
     * @param keyword キーワード
     * @param sortType ソートタイプ
     * @param likes ライク
     * @param from 日時
     * @param to 日時
     * @param index インデックス
     * @param limit リミット
     * @param useCache キャッシュを使用するか否か
     * @param listener リスナー
     */
    public void getNewsComment(
            String keyword,
            String sortType,
            Integer likes,
            String from,
            String to,
            Integer index,
            Integer limit,
            boolean useCache,
            CommListener<GeneralSearchResultModel> listener) {

        // This search uses API version 2, and every filter is passed on as given; addParameter
        // decides how null values are handled.
        MellaTroRequest.Builder<GeneralSearchResultModel> builder = requestOfGet()
                .setAPIVersion(2)
                .addParameter("sortType", sortType)
                .addParameter("keyword", keyword)
                .addParameter("likes", likes)
                .addParameter("from", from)
                .addParameter("to", to)
                .addParameter("limit", limit)
                .useCacheResult(useCache);

        // The index is sent only when it is positive; a null or 0 index is left out.
        if (index != null && index > 0) {
            builder.addParameter("index", index);
        }

        get(builder, listener);
    }
}
