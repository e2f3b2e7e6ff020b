/*
 * Abstract follow toggle: a frame holding one button and a progress spinner, with subclasses
 * drawing the followed or not-followed look through activated. Callers run initWidget first, then
 * bind either one user with a setUser overload or a whole category with setCategory. A click
 * either records a local-only choice in TemporaryFollowLogic or, after a registration check,
 * broadcasts an "updating" message and asks SelfLogic to follow or unfollow. Results come back
 * through the LogicListener fields and through local broadcasts, caught by receivers registered
 * while attached, so every button showing the same user or category stays in step.
 */
package com.mellatro.view.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.follow.CancelFollowEvent;
import com.mellatro.constants.BroadcastMessage;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.TemporaryFollowLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.UserModel;
import com.mellatro.model.UserSummary;
import com.mellatro.tracking.action.impl.Follow;
import com.mellatro.tracking.action.impl.FollowAll;
import com.mellatro.tracking.action.impl.OpenRegister;
import com.mellatro.tracking.action.impl.UnFollow;
import com.mellatro.util.message.FollowAt;
import com.mellatro.util.tracking.Register;
import com.mellatro.util.tracking.RegisterTrackingParams;
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment;

import icepick.Icepick;
import icepick.State;

import java.util.List;
import java.util.Objects;

public abstract class AbstractFollowButton extends FrameLayout {

    private static final String TAG = AbstractFollowButton.class.getSimpleName();

    /**
     * Added to each side of the button's hit rectangle; a 100x40 button gets a 260x200 touch area.
     */
    private static final int EXPANDS = 80;

    private View button;
    private ProgressBar loading;
    /**
     * Id of the bound user; showCreateAccountDialog treats 0 as no specific user.
     */
    protected @State
    int user;
    /**
     * Nullable; receivers compare it with Objects.equals, so a null category matches a broadcast
     * whose category-id is null.
     */
    @State
    Integer category;
    @State
    Integer news;
    @State
    boolean permitted;
    /**
     * True only after setCategory; it switches the click, the tracking log and the all-follow
     * receiver to the category path.
     */
    @State
    boolean followAll;
    /**
     * When true, a click only edits TemporaryFollowLogic's id sets and sends no request.
     */
    @State
    boolean temporary;
    private FollowAt trackingParam;
    private FollowCallback callback;
    /**
     * Passed to SelfLogic.followAll; held by reference, not copied.
     */
    private List<UserModel> categoryUsers;

    public interface FollowCallback {
        void onFollow();
        void onUnFollow();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        // Icepick wraps the superclass state together with the @State fields.
        return Icepick.saveInstanceState(this, parcelable);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Icepick unwraps its own bundle first, so FrameLayout receives only the state it saved.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }

    /**
     * Empties the very list given to setCategoryUsers, which is the caller's own object, and then
     * drops the reference.
     */
    public void destroy() {
        if (categoryUsers != null) {
            categoryUsers.clear();
            categoryUsers = null;
        }
    }

    public void setCallback(FollowCallback callback) {
        this.callback = callback;
    }

    public AbstractFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractFollowButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Created by initWidget; it reads and changes the enclosing button's fields directly.
     */
    public class FollowButtonClickListener implements OnClickListener {

        private Context context;

        public FollowButtonClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            // An inactive button means this click asks to follow, and an active one means
            // unfollow.
            boolean isFollow = !button.isActivated();
            // Temporary mode flips the look at once and moves the id between the follow and
            // unfollow sets; Integer.valueOf makes remove take an object rather than a list index.
            if (temporary) {
                button.setActivated(isFollow);
                activated(button, isFollow);
                if (isFollow) {
                    TemporaryFollowLogic.getInstance().getFollowUserIds().add(user);
                    TemporaryFollowLogic.getInstance().getUnfollowUserIds().remove(Integer.valueOf(user));
                } else {
                    TemporaryFollowLogic.getInstance().getFollowUserIds().remove(Integer.valueOf(user));
                    TemporaryFollowLogic.getInstance().getUnfollowUserIds().add(user);
                }
                return;
            }

            // Only following is blocked for users without follow rights; unfollowing goes ahead.
            if (isFollow && !UserLogic.getInstance().isFollowEnabled()) {
                sendRegisterTrackingLog();
                showCreateAccountDialog();
                BusHolder.getBus().post(new CancelFollowEvent());
                return;
            }

            // The button stays disabled with the spinner shown until a listener failure or a
            // result broadcast resets it.
            button.setEnabled(false);
            loading.setVisibility(VISIBLE);

            // Every attached button for the same user or category, this one included, gets the
            // broadcast and shows its spinner.
            if (followAll) {
                Intent intent = BroadcastMessage.UPDATING_ALL_FOLLOW.asIntent().putExtra("category-id", category);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                Intent intent = BroadcastMessage.UPDATING_FOLLOW.asIntent().putExtra("user-id", user);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }

            // A category button is disabled by setCategory once it is active, so the follow-all
            // branch has no unfollow request.
            if (isFollow) {
                if (followAll) {
                    SelfLogic.getInstance().followAll(category, context, categoryUsers, followAllListener);
                } else {
                    SelfLogic.getInstance().follow(user, context, followListener);
                }
            } else if (!followAll) {
                SelfLogic.getInstance().unfollow(user, context, unfollowListener);
            }
        }
    }

    public void setCategoryUsers(List<UserModel> categoryUsers) {
        this.categoryUsers = categoryUsers;
    }

    /**
     * The register log names the category in follow-all mode, otherwise the user.
     */
    private void sendRegisterTrackingLog() {
        RegisterTrackingParams params = new RegisterTrackingParams();
        params.setFrom(Register.FOLLOW_RESTRICTED);
        if (followAll) {
            params.setCategory(category);
        } else {
            params.setUser(user);
        }
        MellaTroApplication.getInstance().analytics.sendLog(OpenRegister.of(params), false);
    }

    /**
     * MEDIA_FOLLOW is chosen only for a nonzero user that UserLogic reports as a system user;
     * every other case uses FOLLOW.
     */
    private void showCreateAccountDialog() {
        if (user == 0) {
            MellaTroApplication.getInstance().showCreateAccountDialog(PromoteAuthorizationDialogFragment.Type.FOLLOW,
                    Register.FOLLOW);
        } else {
            if (UserLogic.getInstance().isSystem(user)) {
                MellaTroApplication.getInstance().showCreateAccountDialog(PromoteAuthorizationDialogFragment.Type.MEDIA_FOLLOW,
                        Register.FOLLOW);
            } else {
                MellaTroApplication.getInstance().showCreateAccountDialog(PromoteAuthorizationDialogFragment.Type.FOLLOW,
                        Register.FOLLOW);
            }
        }
    }

    /**
     * Must run before any setter, because the setters use button and loading, which are null until
     * this inflates them.
     */
    protected void initWidget(Context context, @LayoutRes int layoutRes) {
        View convertView = LayoutInflater.from(context).inflate(layoutRes, this);
        button = convertView.findViewById(R.id.follow_button_btn);
        loading = convertView.findViewById(R.id.follow_button_loading);
        // The spinner's drawable is tinted with the accent colour.
        loading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.NP_BLUE_ACCENT), PorterDuff.Mode.MULTIPLY);
        button.setOnClickListener(new FollowButtonClickListener(context));
        // Uses the button's hit rectangle as it stands at this call.
        expandHitArea();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Receivers live only while attached, so a detached button gets no follow broadcasts.
        registerReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered before the superclass detaches, the reverse of attach.
        unregisterReceiver();
        super.onDetachedFromWindow();
    }

    /**
     * Grows the button's hit rectangle by EXPANDS on each side and installs a TouchDelegate on the
     * button's parent. The parent is checked first because it may not be a View.
     */
    private void expandHitArea() {
        final Rect rect = new Rect();
        button.getHitRect(rect);
        rect.top -= EXPANDS;
        rect.bottom += EXPANDS;
        rect.right += EXPANDS;
        rect.left -= EXPANDS;

        TouchDelegate touchDelegate = new TouchDelegate(rect, button);

        if (View.class.isInstance(button.getParent())) {
            ((View) button.getParent()).setTouchDelegate(touchDelegate);
        }
    }

    private void registerReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // One receiver handles both FOLLOW and UNFOLLOW, and another handles both all-follow
        // failure messages.
        localBroadcastManager.registerReceiver(receiverUpdatedFollowStatus, BroadcastMessage.FOLLOW.asIntentFilter());
        localBroadcastManager.registerReceiver(receiverUpdatedFollowStatus, BroadcastMessage.UNFOLLOW.asIntentFilter());
        localBroadcastManager.registerReceiver(receiverUpdatedAllFollowStatus, BroadcastMessage.FOLLOW_ALL.asIntentFilter());
        localBroadcastManager.registerReceiver(receiverUpdatedAllFollowStatusFailed, BroadcastMessage.FOLLOW_ALL_FAILED.asIntentFilter());
        localBroadcastManager.registerReceiver(receiverUpdatedAllFollowStatusFailed, BroadcastMessage.UPDATING_ALL_FOLLOW_FAILED.asIntentFilter());
        localBroadcastManager.registerReceiver(receiverUpdatedFollowStatusFailed, BroadcastMessage.FOLLOW_FAILD.asIntentFilter());
        localBroadcastManager.registerReceiver(receiverStartingFollowStatusUpdating, BroadcastMessage.UPDATING_FOLLOW.asIntentFilter());
        localBroadcastManager.registerReceiver(receiverStartingAllFollowStatusUpdating, BroadcastMessage.UPDATING_ALL_FOLLOW.asIntentFilter());
    }

    /**
     * Each unregisterReceiver call drops a receiver from every filter it was registered with, so
     * six calls cover the eight registrations.
     */
    private void unregisterReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        localBroadcastManager.unregisterReceiver(receiverUpdatedFollowStatus);
        localBroadcastManager.unregisterReceiver(receiverUpdatedFollowStatusFailed);
        localBroadcastManager.unregisterReceiver(receiverUpdatedAllFollowStatus);
        localBroadcastManager.unregisterReceiver(receiverUpdatedAllFollowStatusFailed);
        localBroadcastManager.unregisterReceiver(receiverStartingFollowStatusUpdating);
        localBroadcastManager.unregisterReceiver(receiverStartingAllFollowStatusUpdating);
    }

    public void setUser(@IntRange(from = 0) int user, boolean permitted, FollowAt trackingParam) {
        // Binds a plain user: not temporary and with no category.
        setUser(user, permitted, false, null, trackingParam);
    }

    public void setUser(@IntRange(from = 0) int user, boolean permitted, @IntRange(from = 0) Integer category, FollowAt trackingParam) {
        setUser(user, permitted, false, category, trackingParam);
    }

    /**
     * Main binding. It clears followAll, so a button reused after setCategory goes back to user
     * mode.
     */
    public void setUser(@IntRange(from = 0) int user, boolean permitted, boolean temporary, @IntRange(from = 0) Integer category, FollowAt trackingParam) {
        this.user = user;
        this.permitted = permitted;
        this.trackingParam = trackingParam;
        this.temporary = temporary;
        this.category = category;
        this.followAll = false;

        // The signed-in user's own button is hidden; the early return also skips resetting the
        // spinner and the enabled flag.
        if (SelfLogic.getInstance().isSelf(user)) {
            button.setVisibility(INVISIBLE);
            return;
        }

        loading.setVisibility(INVISIBLE);
        button.setEnabled(true);
        button.setVisibility(VISIBLE);

        // Temporary buttons take their state from the local follow set, and all others from
        // SelfLogic.
        boolean activated = (temporary) ? TemporaryFollowLogic.getInstance().getFollowUserIds().contains(user) : SelfLogic.getInstance().isFollowing(user);
        button.setActivated(activated);
        activated(button, activated);
    }

    /**
     * Binds the button to follow every user in a category; permitted is forced to true.
     */
    public void setCategory(@IntRange(from = 0) Integer category, FollowAt trackingParam, boolean activated) {
        this.category = category;
        this.permitted = true;
        this.trackingParam = trackingParam;
        this.followAll = true;

        loading.setVisibility(INVISIBLE);
        button.setEnabled(true);
        button.setVisibility(VISIBLE);
        button.setActivated(activated);

        activated(button, activated);

        // This overrides the enable above: an already-followed category stays disabled, and only
        // an inactive one can be clicked.
        if (activated) {
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
        }
    }

    public void setUser(UserModel model, FollowAt trackingParam) {
        // Through the three-argument setUser, so a rebind from a model resets temporary to false
        // and category to null.
        setUser(model.getUser(), model.getPermitted(), trackingParam);
    }

    /**
     * Kept only for the tracking logs sent by the follow and unfollow listeners.
     */
    public void setNews(Integer news) {
        this.news = news;
    }

    public void setUserSummary(UserSummary summary, FollowAt trackingParam) {
        setUser(summary.getUser(), summary.getPermitted(), trackingParam);
    }

    public void setUserSummary(UserSummary summary, FollowAt trackingParam, boolean temporary) {
        setUser(summary.getUser(), summary.getPermitted(), temporary, null, trackingParam);
    }

    protected View getButton() {
        return button;
    }

    /**
     * Subclasses draw the followed or not-followed look; it is called after every state change.
     */
    public abstract void activated(View root, boolean activated);

    /**
     * Expects each UPDATING_FOLLOW intent to carry an int user-id; a missing extra would fail when
     * the cast unboxes it.
     */
    private final BroadcastReceiver receiverStartingFollowStatusUpdating = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int userId = (int) intent.getSerializableExtra("user-id");
            if (user == userId) {
                button.setEnabled(false);
                loading.setVisibility(VISIBLE);
            }
        }
    };

    /**
     * FOLLOW and UNFOLLOW carry the updated UserModel; a matching button rebinds from it, which
     * clears the spinner and sets the new state.
     */
    private final BroadcastReceiver receiverUpdatedFollowStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserModel model = (UserModel) intent.getSerializableExtra("user");
            if (user == model.getUser()) {
                setUser(model, trackingParam);
            }
        }
    };

    /**
     * Re-enables only the button whose user matches the failed id.
     */
    private final BroadcastReceiver receiverUpdatedFollowStatusFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int userId = (int) intent.getSerializableExtra("user-id");
            if (user == userId) {
                loading.setVisibility(INVISIBLE);
                button.setEnabled(true);
            }
        }
    };

    /**
     * Matches by category alone, so user-mode buttons bound with the same category also show the
     * spinner during a follow-all.
     */
    private final BroadcastReceiver receiverStartingAllFollowStatusUpdating = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer categoryId = (Integer) intent.getSerializableExtra("category-id");
            if (Objects.equals(category, categoryId)) {
                button.setEnabled(false);
                loading.setVisibility(VISIBLE);
            }
        }
    };

    private final BroadcastReceiver receiverUpdatedAllFollowStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer categoryId = (Integer) intent.getSerializableExtra("category-id");
            // The category button turns active and, through setCategory, stays disabled.
            if (Objects.equals(category, categoryId) && followAll) {
                setCategory(categoryId, trackingParam, true);
            } else if (Objects.equals(category, categoryId)) {
                // a row of the category is its own user's button again, with that user's follow state;
                // setUser keeps one's own row hidden and leaves its spinner, which the follow-all's start showed
                loading.setVisibility(INVISIBLE);
                setUser(user, permitted, temporary, category, trackingParam);
            }
        }
    };

    /**
     * Re-enables any button sharing the category, in either mode.
     */
    private final BroadcastReceiver receiverUpdatedAllFollowStatusFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer categoryId = (Integer) intent.getSerializableExtra("category-id");
            if (Objects.equals(category, categoryId)) {
                loading.setVisibility(INVISIBLE);
                button.setEnabled(true);
            }
        }
    };

    /**
     * trackingParam must be set before a click, because success reads its name and log string.
     * String.valueOf turns a null category into "null".
     */
    private final LogicListener<UserModel> followListener = new LogicListener<UserModel>() {
        @Override
        public void onSuccess(UserModel model) {
            Follow followLog = new Follow(model.getUser(), trackingParam.name(), news, String.valueOf(category));

            MellaTroApplication.getInstance().analytics.sendLog(followLog, false);
            com.mellatro.model.valueobject.log.braze.Follow brazeLog = new com.mellatro.model.valueobject.log.braze.Follow(news, model.getUser(), trackingParam.getLogString());

            MellaTroApplication.getInstance().analytics.sendBrazeLog(brazeLog);

            // The callback is optional and runs after both logs are sent.
            if (callback != null) {
                callback.onFollow();
            }
        }

        @Override
        public void onFailure(Throwable t, UserModel model) {
            MellaTroApplication.getInstance().showErrorDialog(t);
            loading.setVisibility(INVISIBLE);
            button.setEnabled(true);
        }
    };

    /**
     * Same as followListener, but sends a single log and calls onUnFollow.
     */
    private final LogicListener<UserModel> unfollowListener = new LogicListener<UserModel>() {
        @Override
        public void onSuccess(UserModel model) {
            UnFollow unfollowLog = new UnFollow(model.getUser(), trackingParam.name(), news);

            MellaTroApplication.getInstance().analytics.sendLog(unfollowLog, false);

            if (callback != null) {
                callback.onUnFollow();
            }
        }

        @Override
        public void onFailure(Throwable t, UserModel model) {
            MellaTroApplication.getInstance().showErrorDialog(t);
            loading.setVisibility(INVISIBLE);
            button.setEnabled(true);
        }
    };

    /**
     * Success only sends a log and calls no callback; the button's own reset comes from the
     * FOLLOW_ALL receiver.
     */
    private final LogicListener<List<UserModel>> followAllListener = new LogicListener<List<UserModel>>() {
        @Override
        public void onSuccess(List<UserModel> model) {
            FollowAll followLog = new FollowAll(trackingParam.getLogString(), category);

            MellaTroApplication.getInstance().analytics.sendLog(followLog, false);
        }

        @Override
        public void onFailure(Throwable t, List<UserModel> model) {
            MellaTroApplication.getInstance().showErrorDialog(t);
            loading.setVisibility(INVISIBLE);
            button.setEnabled(true);
        }
    };

}
