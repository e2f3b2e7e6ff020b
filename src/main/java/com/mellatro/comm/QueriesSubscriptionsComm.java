/*
 * Fetches the subscription info of a registered query by GET. The listener receives a
 * QuerySubscriptionDto.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.QuerySubscriptionDto;

import java.util.Locale;

/**
 * 登録済みクエリ購読API 通信クラス
 */
public class QueriesSubscriptionsComm extends CommBase<QuerySubscriptionDto> {

    /**
     * getPath reads this field, so get stores the ID before sending. One instance holds only one
     * ID at a time, and the field is 0 before the first call.
     */
    private int queryId;

    public QueriesSubscriptionsComm() {
        super(QuerySubscriptionDto.class);
    }

    @Override
    protected String getPath() {
        // Locale.US keeps the digits ASCII whatever the device locale, e.g. ID 42 gives
        // "/queries/42/subscriptions".
        return String.format(Locale.US, "/queries/%d/subscriptions", queryId);
    }

    /**
     * 登録済みクエリの購読情報を取得する
     * @param queryId クエリID
     * @param listener リスナー
     */
    public void get(int queryId, CommListener<QuerySubscriptionDto> listener) {
        this.queryId = queryId;
        get(listener);
    }
}
