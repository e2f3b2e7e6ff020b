/*
 * Binds the signed-in user's query list endpoint to the QueryDtoList response type, and declares
 * no request method of its own.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.QueryDtoList;

/** 複数クエリAPI 通信クラス */
public class QueriesListComm extends CommBase<QueryDtoList> {

    public QueriesListComm() {
        super(QueryDtoList.class);
    }

    @Override
    protected String getPath() {
        return "/queries/users/authenticated-user";
    }

}
