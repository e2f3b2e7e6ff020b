/*
 * Shows recommended users and keywords for building a personal news feed, with a footer that tells
 * how many more picks are needed before the feed can be created. Arguments give a preselected user
 * id or user list plus a source tag. The @State fields are saved and restored, then the view
 * fetches recommendations and hands them to the adapter. Adapter callbacks push new counts into
 * the footer, whose text, enabled state and button background change together. Tapping the enabled
 * footer sends the adapter's request and restarts the application on success, and a scroll
 * listener logs how far the list was read.
 */
package com.mellatro.view.fragment.mynews;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.FacebookSdk;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.CategorizedRecommendationList;
import com.mellatro.comm.dto.MultiFollowRequestDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.constants.KeywordFrom;
import com.mellatro.constants.RequestCode;
import com.mellatro.constants.UserFrom;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.TemporaryFollowLogic;
import com.mellatro.logic.TimelineLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.UserModel;
import com.mellatro.util.Preferences;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.Actions;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.activity.watch.WatchActivity;
import com.mellatro.view.adapter.mynews.CreateMyNewsAdapter;
import com.mellatro.view.animation.ViewAnimation;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.widget.LoadingIndicator;
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager;

import icepick.Icepick;
import icepick.State;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CreateMyNewsFragment extends FragmentBase {

    private static final String FROM = "from";
    private static final String USERS = "users";
    private static final String USER = "user";
    /**
     * Sentinel for followUser when no single user was given; initArguments accepts only ids above
     * zero, so an id of 0 also leaves this value.
     */
    private static final int INVALID_USER = -1;
    private static final int ANIM_DURATION = 300;
    private static final int CROSS_FADE_DURATION = 150;

    private Unbinder unbinder;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.loading)
    ViewGroup loading;
    @BindView(R.id.reload)
    ViewGroup reload;
    @BindView(R.id.create_mynews_footer)
    ViewGroup footer;
    @BindView(R.id.footer_button)
    ViewGroup footerButton;
    @BindView(R.id.create_mynews_footer_text)
    TextView footerTextView;

    /**
     * Id of one preselected user, whose profile is fetched after recommendations load;
     * INVALID_USER means the followUsers list is used instead.
     */
    @State
    int followUser = INVALID_USER;
    @State
    ArrayList<UserModel> followUsers;
    /**
     * Footer height in pixels, measured on the first layout pass and used as the distance the
     * footer slides.
     */
    @State
    int footerHeight;
    @State
    boolean footerShown;
    @State
    String from;
    /**
     * Tracks which background the footer button shows, so setFooterButtonStatus cross-fades only
     * on a real change.
     */
    @State
    boolean footerButtonActive;

    private CreateMyNewsAdapter adapter;
    /**
     * True while a recommendation request is in flight.
     */
    private boolean refreshing;
    /**
     * Set while the footer slide-in runs, so repeated showFooter calls don't start overlapping
     * animations.
     */
    private boolean isAnimating;

    /**
     * The list is copied into an ArrayList because the bundle stores it as a Serializable; users
     * must not be null, since the ArrayList copy constructor throws on null.
     */
    public static CreateMyNewsFragment newInstance(String from, List<UserModel> users) {
        CreateMyNewsFragment fragment = new CreateMyNewsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(USERS, new ArrayList<>(users));
        bundle.putString(FROM, from);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * An id of zero or below is ignored by initArguments, which leaves followUser at INVALID_USER.
     */
    public static CreateMyNewsFragment newInstance(String from, int userId) {
        CreateMyNewsFragment fragment = new CreateMyNewsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(USER, userId);
        bundle.putString(FROM, from);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_mynews, container, false);
        this.unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: restored values are read first, then initArguments overwrites followUsers
        // and from, and followUser when the argument id is positive, so arguments win over saved
        // state; the UI is built only after both are set.
        Icepick.restoreInstanceState(this, savedInstanceState);

        initArguments();
        initUIComponents();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        // Releases the list, adapter and view bindings before the base class tears the view down;
        // refreshing is reset so the next view can request recommendations again.
        destroyView();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results refresh the footer counts. REQUEST_CODE_EDIT_USER is the request code used
        // when a user is opened from the list.
        if (requestCode == RequestCode.REQUEST_CODE_EDIT_USER) {
            adapter.updateFooterStatus();
        } else if (requestCode == RequestCode.REQUEST_CODE_REGISTER_KEYWORD) {
            adapter.updateFooterStatus();
        }
    }

    @OnClick(R.id.create_mynews_reload_button)
    void onClickReload() {
        getRecommendations();
    }

    @OnClick(R.id.create_mynews_footer)
    void onClickCreateMyNews() {
        createMyNews();
    }

    /**
     * Slides the footer in once; skipped while an animation runs or when it is already shown.
     * footerShown becomes true only when the animation ends.
     */
    private void showFooter() {
        if (isAnimating) {
            return;
        }
        if (footerShown) {
            return;
        }

        isAnimating = true;
        moveFooter(true, ANIM_DURATION, () -> {
            if (footer.getVisibility() != View.VISIBLE) {
                footer.setVisibility(View.VISIBLE);
            }
            isAnimating = false;
            footerShown = true;
        });
    }

    /**
     * To show, the footer moves from footerHeight to 0, e.g. with a height of 120 it travels from
     * 120 to 0; to hide it moves from 0 to footerHeight.
     */
    private void moveFooter(boolean isShow, long duration, ViewAnimation.OnAnimationEndListener listener) {
        float fromY = isShow ? footerHeight : 0;
        float toY = isShow ? 0 : footerHeight;
        ViewAnimation.moveView(footer, fromY, toY, duration, listener);
    }

    private void initArguments() {
        final Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }

        int followUserId = bundle.getInt(USER, INVALID_USER);
        if (followUserId > 0) {
            followUser = followUserId;
        }
        followUsers = (ArrayList<UserModel>) bundle.getSerializable(USERS);
        from = bundle.getString(FROM);
    }

    private void initUIComponents() {
        Tracking.sendOpenCreateTimeline("intro", from);

        reload.setVisibility(View.GONE);

        // Applies the stored counts to the footer at once, before any recommendations arrive.
        updateFooterStatus();

        adapter = new CreateMyNewsAdapter(requireContext(), false);
        adapter.setCreateMynewsListener(new CreateMyNewsAdapter.CreateMyNewsListener() {
            @Override
            public void onClickUser(UserModel user) {
                UserActivity.start(CreateMyNewsFragment.this, user, UserFrom.CREATE_MY_LIST.name(), RequestCode.REQUEST_CODE_EDIT_USER);
            }

            @Override
            public void onClickKeyword(QueryDto query) {
                gotoWatchActivity(query);
            }

            @Override
            public void onUpdate(int userCount, int keywordCount) {
                updateFooterStatus(userCount, keywordCount);
            }
        });

        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        list.setAdapter(adapter);
        list.setLayoutManager(new NoInitScrollLinearLayoutManager(requireContext()));
        // The listener holds the fragment weakly and stops logging once the view is gone.
        list.addOnScrollListener(new WeakScrollListener(this));

        // The footer stays unclickable until a status update finds enough picks or a preselected
        // user loads.
        footer.setEnabled(false);
        // Runs on the first layout, once the footer has a real height. With a preselected user or
        // a non-empty user list the footer counts as shown; otherwise it is pushed down by its own
        // height and marked hidden, so a later showFooter slides it in.
        ViewUtils.setOnceOnGlobalLayoutListener(footer, () -> {
            footerHeight = footer.getHeight();
            if (followUser != INVALID_USER || (followUsers != null && !followUsers.isEmpty())) {
                footerShown = true;
            } else {
                footerShown = false;
                footer.setTranslationY(footerHeight);
            }
        });

        loading.setVisibility(View.VISIBLE);
        getRecommendations();
    }

    private void destroyView() {
        refreshing = false;
        if (list != null) {
            list.setAdapter(null);
            list.removeAllViews();
            list = null;
        }
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void updateFooterStatus() {
        // Reads the remaining follow and keyword counts and applies them as if the adapter had
        // reported them.
        int restFollow = TemporaryFollowLogic.getInstance().getRestFollowCount(FacebookSdk.getApplicationContext());
        int restQuery = TemporaryFollowLogic.getInstance().getRestQueryCount(FacebookSdk.getApplicationContext());
        updateFooterStatus(restFollow, restQuery);
    }

    /**
     * Takes the first case that matches: users still missing, then keywords still missing, then
     * ready if anything will be followed, else a prompt for one user. For example, userCount 0 and
     * keywordCount 2 gives the keyword message with 2 and a disabled footer. Each call also tries
     * to show the footer.
     */
    private void updateFooterStatus(int userCount, int keywordCount) {
        showFooter();

        if (userCount > 0) {
            updateFooterStatus(false, getString(R.string.mynews_footer_require_user, userCount));
        } else if (keywordCount > 0) {
            updateFooterStatus(false, getString(R.string.mynews_footer_require_query, keywordCount));
        } else if (TemporaryFollowLogic.getInstance().willFollowMoreThan(0)) {
            updateFooterStatus(true, getString(R.string.create_mynews_feed_footer_title));
        } else {
            updateFooterStatus(false, getString(R.string.mynews_footer_require_user, 1));
        }
    }

    /**
     * Keeps the footer's clickability, button background and text in step.
     */
    private void updateFooterStatus(boolean isActive, String status) {
        footer.setEnabled(isActive);
        setFooterButtonStatus(isActive);
        footerTextView.setText(status);
    }

    private void setFooterButtonStatus(boolean isActive) {
        if (isActive && footerButtonActive) {
            return;
        } else if (!isActive && !footerButtonActive) {
            return;
        }

        footerButtonActive = isActive;
        // Fades from the old background to the new one: activating fades gray out and blue in,
        // deactivating does the reverse.
        int gone = isActive ? R.drawable.bg_radius_4dp_gray_button : R.drawable.bg_radius_4dp_accent_blue;
        int visible = isActive ? R.drawable.bg_radius_4dp_accent_blue : R.drawable.bg_radius_4dp_gray_button;
        ViewAnimation.crossFade(requireContext(), footerButton, gone, visible, CROSS_FADE_DURATION);
    }

    private void createMyNews() {
        MultiFollowRequestDto requestDto = adapter.getRequestDto();
        // Does nothing when the adapter returns no request.
        if (requestDto == null) {
            return;
        }

        Tracking.sendCreateTimeline("intro", requestDto);
        Tracking.trackByReproAndFirebase(Actions.CREATE_TIMELINE, requestDto);

        // The dialog is dismissed in both callbacks.
        Dialog dialog = LoadingIndicator.show(requireActivity(), R.string.creating, false);

        TimelineLogic.getInstance().createMyNews(requestDto, new LogicListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                dialog.dismiss();

                // Only a temporary user has its level updated before the restart.
                if (UserLogic.getInstance().isTemporary()) {
                    SelfLogic.getInstance().updateUserLevel();
                }

                // Marks the feed as used and sets the show-feed preference before the application
                // restarts.
                TemporaryFollowLogic.getInstance().setTimelineUsed(FacebookSdk.getApplicationContext(), true);
                Preferences.setShowForceTimeline(FacebookSdk.getApplicationContext(), true);

                MellaTroApplication.getInstance().restart();
            }

            @Override
            public void onFailure(Throwable error, Void body) {
                dialog.dismiss();
                MellaTroApplication.getInstance().showErrorDialog(error);
            }
        });
    }

    private void getRecommendations() {
        // Blocks overlapping requests, for example repeated reload taps. The flag is cleared in
        // callbacks that find the view still created, or when the view is destroyed.
        if (refreshing) {
            return;
        }
        refreshing = true;

        TimelineLogic.getInstance().getRecommendations(true, new LogicListener<CategorizedRecommendationList>() {
            @Override
            public void onSuccess(CategorizedRecommendationList result) {
                // A result that arrives after the view is destroyed is dropped; destroyView has
                // already cleared refreshing.
                if (!isCreated()) {
                    return;
                }

                refreshing = false;

                loading.setVisibility(View.GONE);
                reload.setVisibility(View.GONE);
                adapter.init(result);

                // A single preselected user is fetched before the footer refreshes; otherwise the
                // footer refreshes now and the user list, which may be null, goes to the adapter.
                if (followUser != INVALID_USER) {
                    getFollowUser();
                } else {
                    updateFooterStatus();
                    adapter.setFollowUser(followUsers);
                }
            }

            @Override
            public void onFailure(Throwable throwable, CategorizedRecommendationList response) {
                if (!isCreated()) {
                    return;
                }

                refreshing = false;

                loading.setVisibility(View.GONE);
                // The reload panel lets the user retry through onClickReload.
                reload.setVisibility(View.VISIBLE);

                MellaTroApplication.getInstance().showErrorDialog(throwable);
            }
        });
    }

    private void getFollowUser() {
        // Fetches followUser's profile, then enables the footer, refreshes the counts and hands
        // the user to the adapter.
        UserLogic.getInstance().getUser(followUser, new LogicListener<UserModel>() {
            @Override
            public void onSuccess(UserModel result) {
                if (!isCreated()) {
                    return;
                }
                footer.setEnabled(true);
                updateFooterStatus();
                adapter.setFollowUser(result);
            }

            @Override
            public void onFailure(Throwable error, UserModel response) {

            }
        });
    }

    private void gotoWatchActivity(QueryDto query) {
        // A null query opens nothing.
        if (query == null) {
            return;
        }
        WatchActivity.start(this, query, true, KeywordFrom.INFO.name());
    }

    /**
     * Logs how far the list was read. Holding the fragment through a WeakReference keeps this
     * listener, which the RecyclerView holds, from holding the fragment strongly.
     */
    private static final class WeakScrollListener extends RecyclerView.OnScrollListener {

        private final WeakReference<CreateMyNewsFragment> reference;
        /**
         * Steps already logged by this listener, keyed by percent; each new view gets a new
         * listener, which logs every step again.
         */
        private SparseBooleanArray sentReadLogs = new SparseBooleanArray();

        WeakScrollListener(CreateMyNewsFragment fragment) {
            this.reference = new WeakReference<>(fragment);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            CreateMyNewsFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            sendLog(recyclerView);
        }

        // Sends read-depth logs in 20% steps of the scroll range.
        private void sendLog(RecyclerView recyclerView) {
            int offsetY = recyclerView.computeVerticalScrollOffset();
            // Nothing is logged while the list sits at its very top.
            if (offsetY == 0) {
                return;
            }

            int range = recyclerView.computeVerticalScrollRange();
            int extent = recyclerView.getHeight();

            // The bottom edge of the visible area divided by the full scroll range; e.g. offset
            // 600, height 1000 and range 2000 give 0.8, which logs 20, 40, 60 and 80 in one call.
            double visibleY = offsetY + extent;
            double percentage = visibleY / range;

            if (percentage >= 0.2d) {
                sendReadLogIfNeeded(20);
            }
            if (percentage >= 0.4d) {
                sendReadLogIfNeeded(40);
            }
            if (percentage >= 0.6d) {
                sendReadLogIfNeeded(60);
            }
            if (percentage >= 0.8d) {
                sendReadLogIfNeeded(80);
            }
            // Reaching 99% counts as the end, so the 100 step is logged just short of the exact
            // bottom.
            if (percentage >= 0.99d) {
                sendReadLogIfNeeded(100);
            }
        }

        /**
         * Sends each step at most once per listener.
         */
        private void sendReadLogIfNeeded(int i) {
            if (sentReadLogs.get(i)) {
                return;
            }
            sentReadLogs.put(i, Boolean.TRUE);
            Tracking.sendShowCreateTimeline("intro", i);
        }
    }
}
