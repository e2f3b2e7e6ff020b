/*
 * Shows one recommended user as a rounded icon, display name, title and a follow button bound with
 * the recommend origin. setUser fills these views, which init looked up. Tapping the base area
 * sends a tracking event with the user id and opens the user's profile, tagged as coming from the
 * timeline recommendation.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.constants.UserFrom;
import com.mellatro.logic.Tracking;
import com.mellatro.model.UserModel;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.widget.button.TimelineRecommentFollowButton;

public final class RecommendUserView extends RelativeLayout
{
    private View base;
    private ImageView face;
    private TextView name;
    private TextView title;
    private TimelineRecommentFollowButton follow;

    public RecommendUserView(Context context)
    {
        super(context);
        init();
    }

    public RecommendUserView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init();
    }

    public RecommendUserView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        init();
    }

    private void init()
    {
        inflate(getContext(), R.layout.view_recommend_user, this);

        face = findViewById(R.id.face);
        name = findViewById(R.id.name);
        title = findViewById(R.id.title);
        follow = findViewById(R.id.follow_button);
        base = findViewById(R.id.recommen_user_base);
    }

    public void setUser(final UserModel user)
    {
        // A null user leaves the previous content and click handler in place.
        if (user == null)
        {
            return;
        }

        ImageUtils.getInstance().loadRoundedUserIcon(face, user.getUser());

        // The follow button is made visible on every bind, whatever visibility the layout declares
        // for it.
        follow.setVisibility(VISIBLE);
        follow.setUser(user, FollowAt.RECOMMEND);
        name.setText(user.getDisplayName());
        title.setText(user.getDisplayTitle());
        base.setOnClickListener(v -> {
            Tracking.sendTapRecoomendUserInfeed(user.getUser());
            UserActivity.start(getContext(), user, UserFrom.TIMELINE_RECOMMEND.name());
        });

    }
}
