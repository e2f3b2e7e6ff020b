/*
 * Fetches a PickedSummaryModel at high priority, and the caller can allow a cached result and pass
 * an optional from value.
 */
package com.mellatro.comm;

import com.android.volley.Request;
import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.PickedSummaryModel;

import org.apache.commons.lang3.StringUtils;

public class SummariesNewsSeriesComm extends CommBase<PickedSummaryModel> {

    /**
     * HIGH lets Volley's queue dispatch this request ahead of normal-priority ones.
     */
    @Override
    protected Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }

    public SummariesNewsSeriesComm() {
        super(PickedSummaryModel.class);
    }

    public void get(String from, boolean useCache, CommListener<PickedSummaryModel> listener) {
        MellaTroRequest.Builder<PickedSummaryModel> builder = requestOfGet()
                .useCacheResult(useCache);

        // isNotEmpty is false for both null and "", so either one sends no from parameter at all,
        // while "abc" adds from=abc.
        if (StringUtils.isNotEmpty(from)) {
            builder.addParameter("from", from);
        }
        super.get(builder, listener);
    }
}
