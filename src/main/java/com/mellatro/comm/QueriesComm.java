package com.mellatro.comm;

import com.mellatro.comm.dto.QueryDto;

/**
 * 単数クエリAPI 通信クラス
 */
public class QueriesComm extends CommBase<QueryDto> {

    /**
     * getPath reads this field, so it must be set before each request is built.
     */
    private Integer id;

    public QueriesComm() {
        super(QueryDto.class);
    }

    @Override
    protected String getPath() {
        // The path is built by concatenation, so id 7 gives /queries/7.
        return "/queries/" + id;
    }

    /**
     * idを指定してクエリ情報を取得する
     * @param id クエリID
     * @param listener リスナー
     */
    public void get(Integer id, CommListener<QueryDto> listener) {
        // The id is assigned first because get(listener) builds the path from it.
        this.id = id;
        get(listener);
    }

    /**
     * idを指定してクエリ情報を削除する
     * @param id クエリID
     * @param listener リスナー
     */
    public void delete(Integer id, CommListener<QueryDto> listener) {
        this.id = id;
        del(listener);
    }
}
