/*
 * Lock badge for paid content. setNews and setUser choose the badge's visibility and its locked or
 * unlocked icon, and may record the target type the view answers to. While attached, the view is
 * registered on the event bus. openAll and closeAll post events that unlock or lock every attached
 * view whose recorded type equals the event's type, so one call updates all matching badges on
 * screen.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.lockimage.CloseLockImageEvent;
import com.mellatro.bus.event.lockimage.OpenLockImageEvent;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.UserModel;
import com.mellatro.model.UserSummary;
import com.mellatro.model.valueobject.common.ForbiddenReasonType;
import com.mellatro.model.valueobject.common.UserType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockImageView extends AppCompatImageView {
    public enum TargetType {
        NONE,
        RECOMMENDED_BOOK,
        ORIGINAL_CONTENTS,
        SUPPLIED_NEWS,
        USER
    }

    /**
     * Type this view reacts to in bus events. It stays NONE until one of the branches below
     * assigns it.
     */
    private TargetType unlockTargetType = TargetType.NONE;

    public static void openAll(Class sender, TargetType targetType) {
        BusHolder.getBus().post(new OpenLockImageEvent(sender, targetType));
    }

    public static void closeAll(Class sender, TargetType targetType) {
        BusHolder.getBus().post(new CloseLockImageEvent(sender, targetType));
    }

    public LockImageView(Context context) {
        super(context);
    }

    public LockImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means only views in a window receive
        // events, and the bus stops referencing detached views.
        BusHolder.getBus().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusHolder.getBus().unregister(this);
    }

    /**
     * "Open" shows the premium-off icon and "close" shows the premium-on icon.
     */
    private void open() {
        setImageResource(R.drawable.ic_premium_off_svg);
    }

    private void close() {
        setImageResource(R.drawable.ic_premium_on_svg);
    }

    public void setNews(PickedNewsModel news) {
        // A null paid or permitted flag counts as false; unpaid news hides the badge.
        if (news.getPaid() != null && news.getPaid()) {
            setVisibility(VISIBLE);

            if (news.getPermitted() != null && news.getPermitted()) {
                // Both branches lock on a payment-forbidden reason and unlock otherwise. They
                // differ only in which type later broadcasts must carry to change this view.
                if (news.getUserType() == UserType.ORIGINAL_CONTENTS) {
                    unlockTargetType = TargetType.ORIGINAL_CONTENTS;

                    if (news.getForbiddenReason() == ForbiddenReasonType.PAYMENT) {
                        close();
                    } else {
                        open();
                    }
                } else {
                    unlockTargetType = TargetType.SUPPLIED_NEWS;

                    if (news.getForbiddenReason() == ForbiddenReasonType.PAYMENT) {
                        close();
                    } else {
                        open();
                    }
                }
            } else {
                close();
            }
        } else {
            setVisibility(GONE);
        }
    }

    public void setUser(UserModel user) {
        setUserFlags(user.getPaid(), user.getPermitted(), TargetType.USER);
    }

    public void setUser(UserSummary user) {
        setUserFlags(user.getPaid(), user.getPermitted(), TargetType.USER);
    }

    public void setUser(UserModel user, TargetType targetType) {
        setUserFlags(user.getPaid(), user.getPermitted(), targetType);
    }

    /**
     * The Boolean arguments are unboxed, so a null paid or permitted value throws
     * NullPointerException.
     */
    private void setUserFlags(Boolean paid, Boolean permitted, TargetType targetType) {
        if (paid) {
            setVisibility(VISIBLE);

            if (permitted) {
                open();
            } else {
                // Only locked users record USER, so a later openAll with USER unlocks them. Users
                // who start unlocked keep their earlier type.
                unlockTargetType = TargetType.USER;
                close();
            }
        } else if (targetType == TargetType.RECOMMENDED_BOOK) {
            // おすすめ本の場合はロック状態で表示する
            close();
        } else {
            // Visibility is left unchanged in the recommended-book branch above; only this branch
            // hides the view.
            setVisibility(GONE);
        }
    }

    /**
     * MAIN delivery lets events posted from any thread change the icon safely on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenEvent(final OpenLockImageEvent event) {
        if (event.getTargetType() == unlockTargetType) {
            open();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(final CloseLockImageEvent event) {
        if (event.getTargetType() == unlockTargetType) {
            close();
        }
    }
}
