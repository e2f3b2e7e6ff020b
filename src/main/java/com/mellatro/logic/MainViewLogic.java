/*
 * Keeps one pending deep-link Uri in a process-wide singleton, together with the user state
 * required before it may be opened. Each setter replaces whatever was pending. hasPendingScheme
 * and hasOrganizationLoginScheme only read it, while launchPendingScheme opens it as an internal
 * VIEW intent and then clears it. Reads consult UserLogic each time, so a stored Uri can stay
 * hidden and become available later once the user's state changes.
 */
package com.mellatro.logic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mellatro.model.MainViewLogicInterface;
import com.mellatro.util.PicksUriUtils;
import com.mellatro.util.UrlUtils;
import com.mellatro.view.activity.main.MainActivity;

public final class MainViewLogic implements MainViewLogicInterface {

    /**
     * Condition checked on read: Normal releases the Uri unconditionally, Temporary once the user
     * is no longer temporary, Paid once the user is a paid user.
     */
    private enum Target {
        Normal,
        Temporary,
        Paid,
    }

    /**
     * scheme and target are set, read and cleared together under lock so a reader never pairs one
     * call's Uri with another call's target.
     */
    private static class PendingInfo {
        private Uri scheme;
        private Target target;

        private final Object lock = new Object();

        PendingInfo() {
            reset();
        }

        public void set(Uri scheme, Target target) {
            synchronized (lock) {
                this.scheme = scheme;
                this.target = target;
            }
        }

        /**
         * A failed condition returns null but leaves the Uri stored, so a later call can return it
         * once the user state allows.
         */
        public Uri get() {
            synchronized (lock) {
                if (target == Target.Normal ) {
                    return scheme;
                } else if (target == Target.Temporary) {
                    if (!UserLogic.getInstance().isTemporary()) {
                        return scheme;
                    }
                } else if (target == Target.Paid) {
                    if (UserLogic.getInstance().isPaidUser()) {
                        return scheme;
                    }
                }
                return null;
            }
        }

        private void reset() {
            synchronized (lock) {
                this.target = Target.Normal;
                this.scheme = null;
            }
        }
    }

    private static final MainViewLogic INSTANCE = new MainViewLogic();

    private PendingInfo pendingInfo;

    private MainViewLogic() {
        pendingInfo = new PendingInfo();
    }

    public static MainViewLogic getInstance() {
        return INSTANCE;
    }

    /**
     * Stored before MainActivity.start so the Uri is already pending when the activity is
     * launched; its target is Normal.
     */
    public void startMainWithPendingScheme(Context context, Uri uri) {
        pendingInfo.set(uri, Target.Normal);
        MainActivity.start(context);
    }

    public Uri hasPendingScheme() {
        return pendingInfo.get();
    }

    public boolean hasOrganizationLoginScheme() {
        Uri uri = pendingInfo.get();
        if (uri != null) {
            return UrlUtils.isPicksOrganizationLoginUrl(uri.toString());
        }
        return false;
    }

    /**
     * Returns false and keeps any stored Uri when nothing is releasable yet, such as a Temporary
     * target while the user is still temporary. The extra matches the one
     * LinkLogic.handleNPSchemeUrl puts on its intents. reset runs only after startActivity
     * returns, so an exception there leaves the Uri pending.
     */
    public boolean launchPendingScheme(Context context) {
        if (pendingInfo.get() == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, pendingInfo.get());
        intent.putExtra("com.mellatro.EXTRA_INTERNAL", true);
        context.startActivity(intent);

        pendingInfo.reset();

        return true;
    }

    public void setNewsForShowingAfterLogin(Integer newsId) {
        Uri uri = PicksUriUtils.getNewsUri(newsId);
        pendingInfo.set(uri, Target.Normal);
    }

    public void setNewsBodyForShowingAfterLogin(Integer newsId) {
        Uri uri = PicksUriUtils.getNewsBodyUri(newsId);
        pendingInfo.set(uri, Target.Normal);
    }

    public void setUserForShowingAfterLogin(Integer userId) {
        Uri uri = PicksUriUtils.getUserUri(userId);
        pendingInfo.set(uri, Target.Normal);
    }

    /**
     * Delegates with a null room id.
     */
    public void setLiveRoomForShowingAfterLogin(Integer movieId) {
        setLiveRoomForShowingAfterLogin(movieId, null);
    }
    public void setLiveRoomForShowingAfterLogin(Integer movieId, Long lroomId) {
        Uri uri = PicksUriUtils.getLiveUri(movieId, lroomId);
        pendingInfo.set(uri, Target.Normal);
    }

    public void setMovieSeriesForShowingAfterLogin(Integer movieId, Integer seriesId) {
        Uri uri = PicksUriUtils.getMovieSerieseUri(movieId, seriesId);
        pendingInfo.set(uri, Target.Normal);
    }

    public void setInvitationShowingAfterLogin() {
        Uri uri = PicksUriUtils.getInvitationUri(null);
        pendingInfo.set(uri, Target.Normal);
    }

    public void setThemeNewsShowingAfterLogin(String key) {
        Uri uri = PicksUriUtils.getThemeNewsUri(key);
        pendingInfo.set(uri, Target.Normal);
    }

    public void setPendingSchemeForShowingAfterLogin(Uri uri) {
        pendingInfo.set(uri, Target.Normal);
    }

    public void setPendingSchemeForTemporary(Uri uri) {
        pendingInfo.set(uri, Target.Temporary);
    }

    @Override
    public void setNewsForShowingAfterRegister(Integer newsId) {
        // A null id leaves the current pending Uri untouched, whereas the after-login setters pass
        // the id straight to PicksUriUtils.
        if (newsId != null) {
            Uri uri = PicksUriUtils.getNewsUri(newsId);
            pendingInfo.set(uri, Target.Temporary);
        }
    }

    @Override
    public void setNewsBodyForShowingAfterRegister(Integer newsId) {
        if (newsId != null) {
            Uri uri = PicksUriUtils.getNewsBodyUri(newsId);
            pendingInfo.set(uri, Target.Temporary);
        }
    }

    public void setPendingSchemeForPaid(Uri uri) {
        pendingInfo.set(uri, Target.Paid);
    }

    /**
     * Back to no Uri with a Normal target.
     */
    public void resetStatus() {
        pendingInfo.reset();
    }
}
