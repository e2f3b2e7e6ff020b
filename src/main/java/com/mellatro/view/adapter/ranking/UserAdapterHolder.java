/*
 * Holds the views of one user row and fills them from a UserModel. The row shows the icon, display
 * name, optional title, an info line, a follow button, a lock indicator and badges. The
 * constructor looks the views up once, and update rebinds all of them each time a recycled row
 * shows another user. The info text comes from getInfoText, which subclasses override to change
 * that line while keeping the rest of update.
 */
package com.mellatro.view.adapter.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.mellatro.common.Logger;
import com.mellatro.logic.UserIconLogic;
import com.mellatro.model.UserHelper;
import com.mellatro.model.UserModel;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.GrayFrameFollowButton;
import com.mellatro.view.widget.LockImageView;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class UserAdapterHolder {
    private ImageView face;
    private TextView name;
    private TextView title;
    private TextView info;
    private GrayFrameFollowButton follow;
    private LockImageView lock;
    private BadgeView badgeView;
    private LinearLayout baseView;

    /**
     * findViewById returns null for an absent id, so the row layout needs each of these ids before
     * update runs.
     */
    public UserAdapterHolder(View v) {
        super();
        face = (ImageView) v.findViewById(R.id.face);
        name = (TextView) v.findViewById(R.id.name);
        title = (TextView) v.findViewById(com.appboy.R.id.title);
        info = (TextView) v.findViewById(com.mellatro.R.id.info);
        follow = (GrayFrameFollowButton) v.findViewById(R.id.follow);
        lock = (LockImageView) v.findViewById(com.mellatro.R.id.lock);
        badgeView = v.findViewById(R.id.badge_view);
        baseView = (LinearLayout) v.findViewById(R.id.base_view);
    }

    public void update(UserModel model, @SuppressWarnings("unused") int position, FollowAt trackingParam) {
        // The old drawable is removed first so a recycled row doesn't keep showing the previous
        // user's icon while the new one loads.
        face.setImageDrawable(null);

        String faceUrl =
            UserIconLogic.INSTANCE.convertUserIconUrl(model.getEnterprisePrivate(), model.getUser(), true);

        Map<String, String> headers = ImageUtils.getInstance().generateHeaders(faceUrl);

        BindingConversions.bindImageUrl(
                face,
                faceUrl,
                true,
                false,
                Priority.NORMAL,
                null,
                null,
                null,
                headers,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null);
        Logger.v("画像表示");
        name.setText(model.getDisplayName());
        String titleContent = model.getDisplayTitle();
        // A null or empty title hides the view with GONE so it takes no space in the row.
        if (StringUtils.isNotEmpty(titleContent)) {
            title.setVisibility(View.VISIBLE);
            title.setText(titleContent);
        } else {
            title.setVisibility(View.GONE);
        }
        // In follower and following lists the info line is hidden, though its text is still set
        // below.
        if (trackingParam == FollowAt.FOLLOWER_LIST || trackingParam == FollowAt.FOLLOWING_LIST) {
            info.setVisibility(View.GONE);
        } else {
            info.setVisibility(View.VISIBLE);
        }
        info.setText(getInfoText(model));
        follow.setUser(model, trackingParam);
        lock.setUser(model);
        // Badges from the previous user are always removed. New ones are added only for a
        // non-null, non-empty list, so a user without badges shows none.
        badgeView.removeAllViews();
        if ((model.getBadges() != null) && !model.getBadges().isEmpty()) {
            badgeView.setBadges(model.getBadges());
        }
    }

    /**
     * By default this shows follower info built with the base view's context. Subclasses replace
     * it.
     */
    public CharSequence getInfoText(UserModel model) {
        return UserHelper.getFollowerInfo(model, baseView.getContext());
    }

    public ImageView getFace() {
        return face;
    }

    public TextView getName() {
        return name;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getInfo() {
        return info;
    }

    public GrayFrameFollowButton getFollow() {
        return follow;
    }

    public LockImageView getLock() {
        return lock;
    }

    public BadgeView getBadgeView() {
        return badgeView;
    }

    public LinearLayout getBaseView() {
        return baseView;
    }
}
