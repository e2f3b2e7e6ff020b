/*
 * Fetches the My News timeline at API version 5, with optional from, to and limit range
 * parameters.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.TimelineContentsDto;
import com.mellatro.comm.request.MellaTroRequest;

/**
 * for v5 timeline
 * 自分のタイムラインを取得する（「マイニュース」機能）
 */
public class SelfTimelineComm extends CommBase<TimelineContentsDto> {

    public SelfTimelineComm() {
        super(TimelineContentsDto.class);
    }

    @Override
    protected Integer getAPIVersion() {
        return 5;
    }

    public void get(Long from, Long to, int limit, CommListener<TimelineContentsDto> listener) {
        MellaTroRequest.Builder<TimelineContentsDto> request = requestOfGet();
        // Each bound is added only when it is non-null, and limit only when it is positive, so
        // get(null, null, 0, listener) sends no parameters.
        if (from != null) {
            request.addParameter("from", from);
        }
        if (to != null) {
            request.addParameter("to", to);
        }

        if (limit > 0) {
            request.addParameter("limit", limit);
        }

        super.get(request, listener);
    }
}
