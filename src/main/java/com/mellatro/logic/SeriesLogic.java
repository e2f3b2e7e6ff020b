/*
 * Fetches a news series summary by slug and turns a hex colour string into an int colour.
 * getSeries calls SummariesNewsSeriesComm once per request and relays success unchanged. On
 * failure it passes null instead of any model the comm supplied. getThemeColor is static and needs
 * no instance.
 */
package com.mellatro.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.SummariesNewsSeriesComm;
import com.mellatro.model.PickedSummaryModel;
import com.mellatro.util.ColorUtil;

public final class SeriesLogic {

    @SuppressWarnings("unused")
    private static final String TAG = "SeriesLogic";

    /**
     * Passed as the default value to ColorUtil.parseHex in getThemeColor.
     */
    private static final int MELLATRO_COLOR = 0xFF999999;

    private static final SeriesLogic INSTANCE = new SeriesLogic();

    public static SeriesLogic getInstance() {
        return INSTANCE;
    }

    private SeriesLogic() {
        // no-op
    }

    public void getSeries(@NonNull final String slug, final boolean newsOnly,
                          @NonNull final LogicListener<PickedSummaryModel> listener) {
        new SummariesNewsSeriesComm().get(slug, newsOnly, new CommListener<PickedSummaryModel>() {
            @Override
            public void onSuccess(@Nullable final PickedSummaryModel object) {
                listener.onSuccess(object);
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final PickedSummaryModel object) {
                // Any model that came with the error is dropped, so the listener's failure path
                // always receives null.
                listener.onFailure(error, null);
            }
        });
    }

    public static int getThemeColor(@NonNull final String hex) {
        return ColorUtil.parseHex(hex, MELLATRO_COLOR);
    }
}
