package com.mellatro.comm;

import com.mellatro.model.GeneralSearchResultModel;

import java.util.HashMap;
import java.util.Map;

/** コメント検索クエリの Preview クラス */
public class QueriesPreviewNewsCommentsComm extends CommBase<GeneralSearchResultModel> {
    public QueriesPreviewNewsCommentsComm() {
        super(GeneralSearchResultModel.class);
    }

    /**
     * コメント検索クエリ Preview API を使って検索結果を取得する
     * @param name 名前
     * @param query query名
     * @param listener リスナー
     */
    public void put(String name, String query, CommListener<GeneralSearchResultModel> listener) {

        // The name and query travel as a two-key map body, and each key is put even when its value
        // is null.
        Map<String, String> postBody = new HashMap<>();
        postBody.put("name", name);
        postBody.put("query", query);

        put(requestOfPut().withBody(postBody), listener);
    }
}
