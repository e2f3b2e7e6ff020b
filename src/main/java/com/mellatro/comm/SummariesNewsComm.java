/*
 * Fetches a PickedSummaryModel for one theme at high priority, and the caller can allow a cached
 * result.
 */
package com.mellatro.comm;

import com.android.volley.Request;
import com.mellatro.constants.Theme;
import com.mellatro.model.PickedSummaryModel;

public class SummariesNewsComm extends CommBase<PickedSummaryModel> {

    /**
     * HIGH lets Volley's queue dispatch this request ahead of normal-priority ones.
     */
    @Override
    protected Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }

    public SummariesNewsComm() {

        super(PickedSummaryModel.class);
    }

    /**
     * theme must not be null, since getName is called on it to build the theme parameter.
     */
    public void get(Theme theme, boolean useCache, CommListener<PickedSummaryModel> listener) {
        super.get(requestOfGet()
                .useCacheResult(useCache)
                .addParameter("theme", theme.getName()),
                listener);
    }
}
