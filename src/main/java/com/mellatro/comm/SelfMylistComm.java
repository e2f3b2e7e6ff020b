/*
 * Pages through the user's my list. Each overload fills in defaults and ends at the three-argument
 * get.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.MyListDto;
import com.mellatro.comm.request.MellaTroRequest;

/**
 * 自分の マイリスト一覧取得
 */
public class SelfMylistComm extends CommBase<MyListDto> {

    /**
     * Page size used when the caller gives none.
     */
    private static final int DEFAULT_LIMIT = 20;

    public SelfMylistComm() {
        super(MyListDto.class);
    }

    @Override
    public void get(CommListener<MyListDto> listener) {
        get(null, DEFAULT_LIMIT, listener);
    }

    public void get(Integer from, CommListener<MyListDto> listener) {
        get(from, DEFAULT_LIMIT, listener);
    }

    public void get(Integer from, int limit, CommListener<MyListDto> listener) {
        MellaTroRequest.Builder<MyListDto> builder = requestOfGet()
                .addParameter("limit", limit);

        // from is sent only when it is positive, so null, 0 or a negative value all omit it.
        if ((from != null) && (from > 0)) {
            builder.addParameter("from", from);
        }

        super.get(builder, listener);
    }
}
