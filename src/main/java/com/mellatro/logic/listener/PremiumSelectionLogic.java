/*
 * Fetches the premium selection summary feed through SummariesPremiumComm and passes the result,
 * or the failure with any partial model, unchanged to the given LogicListener.
 */
package com.mellatro.logic.listener;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.SummariesPremiumComm;
import com.mellatro.comm.dto.PremiumSelectSummaryModel;
import com.mellatro.logic.LogicListener;

public class PremiumSelectionLogic {

    private static PremiumSelectionLogic instance = new PremiumSelectionLogic();

    public static PremiumSelectionLogic getInstance() {
        return instance;
    }

    /**
     * contentCount goes to the comm call as given, after the callback; being a boxed Integer, a
     * null value reaches the comm layer unchecked.
     */
    public void getFeed(final LogicListener<PremiumSelectSummaryModel> listener, Integer contentCount) {
        new SummariesPremiumComm().get(new CommListener<PremiumSelectSummaryModel>() {
            @Override
            public void onSuccess(PremiumSelectSummaryModel feedMain) {
                listener.onSuccess(feedMain);
            }

            @Override
            public void onFailure(Throwable e, PremiumSelectSummaryModel feedMain) {
                listener.onFailure(e, feedMain);
            }
        }, contentCount);
    }

}
