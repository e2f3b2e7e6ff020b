/*
 * Activity-launching helpers behind one shared instance. startMailer opens a mail composer for a
 * non-empty address. The private URI helpers classify a link by its host, turn the path into a
 * numeric id with toParam, and fetch the matching model through NewsComm or UsersComm. They then
 * open the news summary or user screen from the success callback; failures are ignored, so no
 * screen opens.
 */
package com.mellatro.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.NewsComm;
import com.mellatro.comm.UsersComm;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.constants.UserFrom;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.fragment.news.NewsArguments;

import org.apache.commons.lang3.StringUtils;

public class ActivityUtils {

    private static ActivityUtils instance = new ActivityUtils();

    private ActivityUtils() {
    }

    public static ActivityUtils getInstance() {
        return instance;
    }

    public void startMailer(@NonNull Activity activity, @Nullable String mailAddress) {
        // A null or empty address returns silently, so no intent is ever sent with a bare mailto:
        // URI.
        if (StringUtils.isEmpty(mailAddress)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mailAddress)));
    }

    private boolean isNewsSummaryPage(Uri uri) {
        // The host comparison ignores case, and a null host yields false.
        return StringUtils.equalsIgnoreCase(uri.getHost(), "news");
    }

    private boolean isUserPage(Uri uri) {
        return StringUtils.equalsIgnoreCase(uri.getHost(), "users");
    }

    private void startNewsActivity(final Activity activity, final Uri uri, final String from) {
        new NewsComm().getNews(toParam(uri), new CommListener<PickedNewsModel>() {
            @Override
            public void onSuccess(PickedNewsModel model) {
                NewsArguments newsArguments = new NewsArguments();
                newsArguments.setOrderAll(SortBy.PICKED);
                // from is passed on only when it is non-empty; the notification-view value also
                // turns on the popular display.
                if (StringUtils.isNotEmpty(from)) {
                    newsArguments.setFrom(from);
                }
                if (StringUtils.equals(from, Locations.NOTIFICATION_VIEW.name())) {
                    newsArguments.setShowPopular(true);
                }
                // Runs only after the request succeeds, using the activity captured when the
                // request was made.
                NewsSummaryActivity.start(activity, model, newsArguments);
            }

            @Override
            public void onFailure(Throwable t, PickedNewsModel response) {
            }
        });
    }

    private void startUserActivity(final Activity activity, final Uri uri) {
        new UsersComm().getUser(toParam(uri), new CommListener<UserModel>() {
            @Override
            public void onSuccess(UserModel model) {
                UserActivity.start(activity, model, UserFrom.NOTIFICATION_VIEW.name());
            }

            @Override
            public void onFailure(Throwable t, UserModel response) {
            }
        });
    }


    /**
     * Strips every slash from the path and parses what remains: "/123/" becomes "123" and then
     * 123, while "/abc" or an empty path gives 0. A digit string too large for an int makes
     * parseInt throw NumberFormatException.
     */
    private static int toParam(Uri uri) {
        String path = uri.getPath();
        path = StringUtils.remove(path, "/");
        return TextUtils.isDigitsOnly(path) && !path.isEmpty() ? Integer.parseInt(path) : 0;
    }
}
