package com.mellatro.comm;

import com.mellatro.comm.dto.QueryDto;

/**
 * 登録済みクエリAPI 通信クラス
 */
public class QueriesRegisterComm extends CommBase<QueryDto> {

    /** Constructor. */
    public QueriesRegisterComm() {
        super(QueryDto.class);
    }

    @Override
    protected String getPath() {
        // QueriesListComm reads from this same path, and this class posts new queries to it.
        return "/queries/users/authenticated-user";
    }

    /**
     * ログインユーザのクエリを登録します。登録時にはクエリ名とquery 文字列を指定します
     * @param name クエリ名
     * @param query query 文字列
     * @param listener リスナー
     */
    public void register(String name, String query, CommListener<QueryDto> listener) {
        // The id is left null; the caller supplies only the name and the query.
        QueryDto queryDto = QueryDto.of(null, name, query);
        post(requestOfPost().withBody(queryDto), listener);
    }
}
