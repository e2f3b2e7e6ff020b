package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The menu at the foot of a user's page, for the user it is set to; back hides it when shown.
 */
public class UserPageFooterMenuView extends LinearLayout {
    private Integer user;
    private String userName;

    public UserPageFooterMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUser(Integer user) {
        this.user = user;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isShownFooterMenu() {
        return getVisibility() == VISIBLE;
    }

    public void hideFooterMenu() {
        setVisibility(GONE);
    }
}
