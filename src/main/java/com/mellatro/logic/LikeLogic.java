/*
 * Records a like of a pick and sends it to LikeService. Each overload fills in defaults and ends
 * in the seven-argument method. That method logs the like to analytics and Braze; on success it
 * tracks the like with a third-party tracker, broadcasts it locally and calls the listener. The
 * listener is held weakly, so a listener with no other strong reference may be collected and
 * skipped.
 */
package com.mellatro.logic;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.constants.BroadcastMessage;
import com.mellatro.model.Analytics;
import com.mellatro.service.LikeService;
import com.mellatro.tracking.action.impl.Like;
import com.mellatro.util.logger.LogEditor;
import com.mellatro.view.adapter.news.SectionType;

import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;

public final class LikeLogic {

    private static final LikeLogic INSTANCE = new LikeLogic();

    public static LikeLogic getInstance() {
        return INSTANCE;
    }

    private LikeLogic() {
    }

    /**
     * Default chain: no query, no name, no section type, and an empty tapped-minute string.
     */
    public void like(FragmentActivity activity, PickViewDto pick, LogicListener<PickViewDto> listener) {
        like(activity, pick, null, listener);
    }

    public void like(FragmentActivity activity, PickViewDto pick, QueryDto fromQuery, LogicListener<PickViewDto> listener) {
        like(activity, pick, fromQuery, null, listener);
    }

    public void like(FragmentActivity activity, PickViewDto pick, QueryDto fromQuery, String name, LogicListener<PickViewDto> listener) {
        like(activity, pick, fromQuery, name, null, listener, "");
    }

    public void like(final FragmentActivity activity, PickViewDto pick, QueryDto fromQuery, String name, SectionType sectionType, LogicListener<PickViewDto> listener, String pickTappedMinute) {
        // The pending call does not keep the listener alive, so callers must hold their own
        // reference or get no callback.
        final WeakReference<LogicListener<PickViewDto>> weakListener = new WeakReference<>(listener);
        Analytics analytics = MellaTroApplication.getInstance().analytics;

        Like l = new Like(
                null,
                StringUtils.isNotEmpty(name) ? name : LogEditor.getNameForLog(activity),
                null,
                pick.getUser().getId(),
                pick.getNews(),
                fromQuery == null ? null : fromQuery.getId(),
                sectionType != null ? sectionType.getLogString() : null,
                pickTappedMinute);
        // Logs are sent before the service call, so a like is logged even if the service then
        // fails.
        analytics.sendLog(l, false);

        // Braze Analytics
        com.mellatro.model.valueobject.log.braze.Like nl
                = new com.mellatro.model.valueobject.log.braze.Like(pick.getNews(), pick.getUser().getId(),
                StringUtils.isNotEmpty(name) ? name : LogEditor.getNameForLog(activity));
        MellaTroApplication.getInstance().analytics.sendBrazeLog(nl);

        LikeService.getInstance().execute(pick, new LikeService.LikeCallback() {
            @Override
            public void onSuccess(PickViewDto pick) {
                ThirdPartyTracker.getInstance().trackLikeEvent(activity, pick.getNews());
                // Extras carry the news under "news", the user id under "user-id" and the liked
                // state of the returned pick under "boolean".
                Intent intent = BroadcastMessage.LIKE.asIntent();
                intent.putExtra("news", pick.getNews());
                intent.putExtra("user-id", pick.getUser().getId());
                intent.putExtra("boolean", pick.isLiked());
                // The broadcast is sent before the listener is checked, so receivers get it even
                // when the listener has been collected.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

                LogicListener<PickViewDto> listener = weakListener.get();
                if (listener == null) {
                    return;
                }
                listener.onSuccess(pick);
            }

            @Override
            public void onError(PickViewDto pick, Throwable e) {
                LogicListener<PickViewDto> listener = weakListener.get();
                if (listener == null) {
                    return;
                }
                // The error itself is not passed on; the listener gets a null throwable together
                // with the pick.
                listener.onFailure(null, pick);
            }
        });
    }
}
