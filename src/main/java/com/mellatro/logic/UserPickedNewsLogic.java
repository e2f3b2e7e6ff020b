/*
 * Fetches a user's picked-news summary, optionally filtered by tag name, and loads a sponsor's
 * cover image into an ImageView. Both methods pass straight through to the comm and image layers
 * and keep no state on the shared instance.
 */
package com.mellatro.logic;

import android.widget.ImageView;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.SummariesNewsUsersComm;
import com.mellatro.model.PickedSummaryModel;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.util.ImageUtils;

public final class UserPickedNewsLogic {
    private static final String TAG = UserPickedNewsLogic.class.getSimpleName();
    private static final UserPickedNewsLogic instance = new UserPickedNewsLogic();

    public static UserPickedNewsLogic getInstance() {
        return instance;
    }

    private UserPickedNewsLogic() {
    }

    public void getUserPickedNews(Integer userId, String tagName, boolean align, final LogicListener<PickedSummaryModel> listener) {
        new SummariesNewsUsersComm().get(userId, tagName, align, new CommListener<PickedSummaryModel>() {
            @Override
            public void onSuccess(PickedSummaryModel model) {
                listener.onSuccess(model);
            }

            @Override
            public void onFailure(Throwable error, PickedSummaryModel model) {
                // Passes null instead of the model the comm layer returned, so listeners see only
                // the error.
                listener.onFailure(error, null);
            }
        });
    }

    public void loadCover(ImageView coverImg, Integer sponsorId) {
        // The URL is the contents base plus /sponsors/{id}/cover. For example, sponsor 42 gives
        // <contents base>/sponsors/42/cover, and a null sponsorId is formatted by %d as "null".
        String coverUrl = String.format(NPUrl.contents() + "/sponsors/%d/cover", sponsorId);
        ImageUtils.getInstance().load(coverImg, coverUrl);
    }
}
