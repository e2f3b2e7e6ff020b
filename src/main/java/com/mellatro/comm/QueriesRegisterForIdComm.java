/*
 * Registers an existing query by its ID with a bodyless POST. The listener receives the QueryDto
 * reply.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.QueryDto;

/**
 * 登録済みクエリAPI 通信クラス
 */
public class QueriesRegisterForIdComm extends CommBase<QueryDto> {

    /** Constructor. */
    public QueriesRegisterForIdComm() {
        super(QueryDto.class);
    }

    @Override
    protected String getPath() {
        return "/queries/%d";
    }

    /**
     * クエリIDを指定してクエリを登録します
     * @param queryId クエリID
     * @param listener リスナー
     */
    public void register(int queryId, CommListener<QueryDto> listener) {
        // Only the query ID goes with the request, and it is paired with the %d in "/queries/%d".
        post(requestOfPost().withArgs(queryId), listener);
    }
}
