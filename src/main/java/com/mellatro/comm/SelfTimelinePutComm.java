/*
 * Sends a MultiFollowRequestDto by PUT to /self/timeline at API version 2 to update timeline
 * registrations and their order. The response is Void.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.MultiFollowRequestDto;

/**
 * 自分の タイムラインを更新（マイセク登録解除＆順序更新用）
 * タイムライン並び替えAPI: /self/timeline v2
 */
public class SelfTimelinePutComm extends CommBase<Void> {

    public SelfTimelinePutComm() {
        super(Void.class);
    }

    @Override
    protected Integer getAPIVersion() {
        return 2;
    }

    public void put(MultiFollowRequestDto dto, CommListener<Void> listener) {
        super.put(requestOfPut().withBody(dto), listener);
    }

    @Override
    protected String getPath() {
        return "/self/timeline";
    }
}
