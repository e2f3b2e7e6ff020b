/*
 * Reads the My News timeline update status by GET and updates it by PATCH.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.TimelineStatusDto;
import com.mellatro.comm.dto.TimelineStatusUpdateRequestDto;

/**
 * マイニュースタイムラインステータス用
 * GET	タイムライン更新ステータス取得
 * PATCH	タイムライン更新ステータス更新
 */
public class SelfTimelineStatusComm extends CommBase<TimelineStatusDto> {

    public SelfTimelineStatusComm() {
        super(TimelineStatusDto.class);
    }

    public void checkStatus(CommListener<TimelineStatusDto> listener) {
        super.get(requestOfGet(), listener);
    }

    public void updateStatus(TimelineStatusUpdateRequestDto dto) {
        // The null listener means the caller gets no success or failure callback for this update.
        super.patch(requestOfPatch().withBody(dto), null);
    }
}
