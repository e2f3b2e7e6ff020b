/*
 * Searches users by keyword with a GET, and the listener receives a UserSearchResultModel. keyword
 * and limit are always sent, and index only on later pages.
 */
package com.mellatro.comm;

import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.UserSearchResultModel;

/** 検索（ユーザ）用の通信クラス*/
public class SearchUserComm extends CommBase<UserSearchResultModel> {

    /** Constructor. */
    public SearchUserComm() {
        super(UserSearchResultModel.class);
    }

    /**
     * ユーザーを検索する
     * @param keyword キーワード
     * @param index インデックス
     * @param limit リミット
     * @param listener リスナー
     */
    public void getUser(String keyword, Integer index, Integer limit,
            CommListener<UserSearchResultModel> listener) {


        MellaTroRequest.Builder<UserSearchResultModel> builder = requestOfGet()
                .addParameter("keyword", keyword)
                .addParameter("limit", limit);

        // A null or non-positive index is left out, so index 0 and null send the same request.
        if (index != null && index > 0) {
            builder.addParameter("index", index);
        }

        get(builder, listener);
    }
}
