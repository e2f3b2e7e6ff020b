/*
 * Shows recommended users and keywords in a list, with a footer button that sends the user's picks
 * to the server to build a personal news feed. View creation restores the saved footer state, sets
 * up the adapter and list, and starts the recommendation request. The adapter reports follow
 * counts through onUpdate, and that choice sets the footer's text, color, enabled state and
 * whether it slides in. Scroll events go from WeakScrollListener to onUpdateScroll and then
 * adjustFooterPosition. Every footer slide checks and sets the shared isAnimating flag, so only
 * one slide runs at a time.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.FacebookSdk;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.RefreshMainEvent;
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
import com.mellatro.logic.listener.OnScrollDirectionListener;
import com.mellatro.model.TabDto;
import com.mellatro.model.UserModel;
import com.mellatro.service.BackgroundFetcher;
import com.mellatro.util.PixelCalculator;
import com.mellatro.util.Preferences;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.Actions;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.activity.watch.WatchActivity;
import com.mellatro.view.adapter.mynews.CreateMyNewsAdapter;
import com.mellatro.view.animation.ViewAnimation;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.fragment.MainTabFragment;
import com.mellatro.view.widget.LoadingIndicator;
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager;

import icepick.Icepick;

import java.lang.ref.WeakReference;

public class CreateMyNewsFeedFragment extends FragmentBase implements MainTabFragment {
    private static final int ANIM_DURATION = 300;
    /**
     * Both background cross-fades use this duration.
     */
    private static final int CROSS_FADE_DURATION = 150;
    @BindView(R.id.recycler_view)
    RecyclerView list;
    @BindView(R.id.loading)
    ViewGroup loading;
    @BindView(R.id.reload)
    ViewGroup reload;
    @BindView(R.id.create_mynews_footer)
    ViewGroup footer;
    @BindView(R.id.create_mynews_footer_text)
    TextView footerTextView;
    /**
     * These offsets are measured once after the first layout. footerPosition is the footer height
     * plus 24dp, headerHeight is the header dimension plus 2dp and is always applied negated, and
     * footerAdjustHeight comes from a dimen resource.
     */
    int footerPosition;
    int headerHeight;
    int footerAdjustHeight;
    /**
     * The last scroll direction seen. adjustFooterPosition returns early while it is unchanged, so
     * the footer moves once per change of direction, and moveFooter reads it to pick the ends of a
     * slide.
     */
    ScrollState footerScrollState;
    /**
     * True when the footer rests on screen. showFooter and hideFooter change it only in their
     * animation end callbacks.
     */
    boolean footerShown;
    /**
     * True while the footer has the accent blue background. It guards both cross-fades so each one
     * runs only on a real change of color.
     */
    boolean footerHighlighted;
    private CreateMyNewsAdapter adapter;
    private Unbinder unbinder;
    private boolean refreshing;
    /**
     * Set before each footer slide starts. It is cleared in the slide's end callback or, if the
     * view is gone by then, in destroyView.
     */
    private boolean isAnimating;

    public static CreateMyNewsFeedFragment newInstance() {
        return new CreateMyNewsFeedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_create_mynews_feed, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, Bundle savedInstanceState) {
        // Restores before initUIComponents runs. Its layout callback later recomputes the three
        // offsets and forces footerShown to true, so mainly footerScrollState and
        // footerHighlighted survive recreation.
        Icepick.restoreInstanceState(this, savedInstanceState);
        initUIComponents();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the superclass, so the footer fields are added to the same Bundle.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        destroyView();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_EDIT_USER is the request code passed to UserActivity.start in onClickUser.
        if (requestCode == RequestCode.REQUEST_CODE_EDIT_USER) {
            //ユーザー画面から戻ったら
            adapter.updateFooterStatus();
        } else if (requestCode == RequestCode.REQUEST_CODE_REGISTER_KEYWORD) {
            adapter.updateFooterStatus();
        }
    }

    @Override
    public void onOpen(@androidx.annotation.NonNull TabDto tab) {
        // Opening the tab only sends tracking. It does not reload the recommendations.
        Tracking.sendOpenCreateTimeline("timeline");
    }

    // リロードボタン
    @OnClick(2131298546)
    void onClickReload() {
        getRecommendations();
    }

    @OnClick(R.id.create_mynews_footer)
    void onClickCreateMyNews() {
        createMyList();
    }

    /**
     * スクロール位置のアクション
     */
    public void onUpdateScroll(ScrollState scrollState) {
        // The scroll listener only ever passes UP or DOWN. The host activity hears of them only if
        // it implements OnScrollDirectionListener, but the footer is adjusted either way.
        if (requireActivity() instanceof OnScrollDirectionListener) {
            OnScrollDirectionListener activity = (OnScrollDirectionListener) requireActivity();
            if (scrollState == ScrollState.UP) {
                activity.onScrollUp();
            } else if (scrollState == ScrollState.DOWN) {
                activity.onScrollDown();
            }
        }
        adjustFooterPosition(scrollState);
    }

    /**
     * フッターの高さを調整する
     */
    private void adjustFooterPosition(ScrollState scrollState) {
        // No direction is recorded while a slide runs, so a later scroll event in the same
        // direction can still start the move once the slide has ended.
        if (isAnimating) {
            return;
        }
        if (footerScrollState == scrollState) {
            return;
        }
        // The direction is stored before the enabled check, so a disabled footer still tracks it
        // for moveFooter to use later.
        footerScrollState = scrollState;
        // フッターが有効でないときは何もしない
        if (!footer.isEnabled()) {
            return;
        }
        // UP slides from -headerHeight to footerAdjustHeight, and DOWN does the reverse. For
        // example, with headerHeight 58 and footerAdjustHeight 16, UP moves the footer from -58 to
        // 16.
        float fromY = footerScrollState == ScrollState.UP ? -headerHeight : footerAdjustHeight;
        float toY = footerScrollState == ScrollState.UP ? footerAdjustHeight : -headerHeight;
        isAnimating = true;
        ViewAnimation.moveView(footer, fromY, toY, ANIM_DURATION, () -> isAnimating = false);
    }

    /**
     * 画面外に移動する
     */
    private void hideFooter() {
        // Only a footer that is shown and not already moving is hidden.
        if (isAnimating || !footerShown) {
            return;
        }
        isAnimating = true;
        moveFooter(false, ANIM_DURATION, () -> {
            // This callback can run after unbind has set footer to null. Returning here leaves
            // isAnimating for destroyView to reset.
            if (!isCreated()) {
                return;
            }
            // The footer starts INVISIBLE in initUIComponents, so the first finished slide is what
            // makes it visible.
            if (footer.getVisibility() != View.VISIBLE) {
                footer.setVisibility(View.VISIBLE);
            }
            isAnimating = false;
            footerShown = false;
        });
    }

    /**
     * 画面内に移動する
     */
    private void showFooter() {
        // Only a footer that is hidden and not already moving is shown.
        if (isAnimating || footerShown) {
            return;
        }
        isAnimating = true;
        moveFooter(true, ANIM_DURATION, () -> {
            if (!isCreated()) {
                return;
            }
            if (footer.getVisibility() != View.VISIBLE) {
                footer.setVisibility(View.VISIBLE);
            }
            isAnimating = false;
            footerShown = true;
        });
    }

    /**
     * ボタンを画面外、画面内に移動する
     */
    private void moveFooter(boolean visible, long duration, ViewAnimation.OnAnimationEndListener listener) {
        // The off-screen end is always footerPosition. The on-screen end is -headerHeight after a
        // DOWN scroll and footerAdjustHeight otherwise. For example, with footerPosition 80 and no
        // DOWN scroll, showing moves the footer from 80 to footerAdjustHeight, and hiding moves it
        // back to 80.
        float fromY;
        float toY;
        if (footerScrollState == ScrollState.DOWN) {
            //下にスクロールした時の挙動
            fromY = visible ? footerPosition : -headerHeight;
            toY = visible ? -headerHeight : footerPosition;
        } else {
            //上にスクロールした時の挙動
            fromY = visible ? footerPosition : footerAdjustHeight;
            toY = visible ? footerAdjustHeight : footerPosition;
        }
        ViewAnimation.moveView(footer, fromY, toY, duration, listener);
    }

    private void initUIComponents() {
        // The footer starts hidden and disabled until the adapter reports follow counts through
        // onUpdate.
        reload.setVisibility(View.GONE);
        // フッター
        footer.setVisibility(View.INVISIBLE);
        footer.setEnabled(false);

        adapter = new CreateMyNewsAdapter(requireContext(), true);
        adapter.setCreateMynewsListener(new CreateMyNewsAdapter.CreateMyNewsListener() {
            @Override
            public void onClickUser(UserModel user) {
                UserActivity.start(CreateMyNewsFeedFragment.this, user, UserFrom.CREATE_MY_LIST.name(), RequestCode.REQUEST_CODE_EDIT_USER);
            }

            @Override
            public void onClickKeyword(QueryDto query) {
                gotoWatchActivity(query);
            }

            @Override
            public void onUpdate(int followCount, int followKeywordCount) {
                updateFooterStatus(followCount, followKeywordCount);
            }
        });
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        list.setAdapter(adapter);
        list.setLayoutManager(new NoInitScrollLinearLayoutManager(requireContext()));
        list.setHasFixedSize(true);
        // The listener holds the fragment only through a WeakReference.
        list.addOnScrollListener(new WeakScrollListener(this));
        // レイアウト確定後にフッターの位置を計算して隠す
        ViewUtils.setOnceOnGlobalLayoutListener(footer, () -> {
            if (!isCreated()) {
                return;
            }
            // footerShown is forced to true because hideFooter acts only on a shown footer, so the
            // footer slides out from its laid-out place.
            footerShown = true;
            headerHeight = (int) getResources().getDimension(R.dimen.header_height) + PixelCalculator.dpToPixel(2);
            footerAdjustHeight = (int) getResources().getDimension(R.dimen.material_size_02);
            // Reading the footer height needs a finished layout, which is why this runs in the
            // one-time layout callback.
            footerPosition = footer.getHeight() + PixelCalculator.dpToPixel(24);
            hideFooter();
        });

        // The loading view stays visible until a getRecommendations callback hides it.
        loading.setVisibility(View.VISIBLE);
        getRecommendations();
    }

    /**
     * フッター要素を置き換える
     */
    private void updateFooterStatus(int followCount, int followKeywordCount) {
        // The user count is checked first. For example, followCount 2 and followKeywordCount 3
        // take this branch, leave the footer gray and disabled, and format 2 into the user string.
        if (followCount > 0) {
            // ユーザ
            makeFooterGray();
            footer.setEnabled(false);
            showFooter();
            footerTextView.setText(requireContext().getString(R.string.mynews_footer_require_user, followCount));
        } else if (followKeywordCount > 0) {
            // キーワード
            makeFooterGray();
            footer.setEnabled(false);
            showFooter();
            footerTextView.setText(requireContext().getString(R.string.mynews_footer_require_query, followKeywordCount));
        } else {
            // With both counts at zero, the footer turns blue and becomes enabled only if
            // TemporaryFollowLogic reports more than zero pending follows. Otherwise it is
            // disabled and slid away.
            if (TemporaryFollowLogic.getInstance().willFollowMoreThan(0)) {
                highlightFooter();
                footer.setEnabled(true);
                showFooter();
                footerTextView.setText(R.string.create_mynews_feed_footer_title);
            } else {
                footer.setEnabled(false);
                hideFooter();
            }
        }
    }

    /**
     * 無効時の色から有効時の色に変える
     */
    private void highlightFooter() {
        if (footerHighlighted) {
            return;
        }
        footerHighlighted = true;
        ViewAnimation.crossFade(
                requireContext(), footer, R.drawable.bg_radius_28dp_gray, R.drawable.bg_radius_28dp_accent_blue, CROSS_FADE_DURATION);
    }

    /**
     * 有効時を無効時の色に変える
     */
    private void makeFooterGray() {
        if (!footerHighlighted) {
            return;
        }
        footerHighlighted = false;
        ViewAnimation.crossFade(
                requireContext(), footer, R.drawable.bg_radius_28dp_accent_blue, R.drawable.bg_radius_28dp_gray, CROSS_FADE_DURATION);
    }

    private void destroyView() {
        // The null checks skip anything that was never set up. unbind nulls list and the other
        // bound fields as well.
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
        // Callbacks that find the view gone return before clearing these flags, so they are reset
        // here to let a recreated view animate and request again.
        isAnimating = false;
        refreshing = false;
    }

    /**
     * 各ユーザーをフォローしたりキーワードを登録する
     */
    private void createMyList() {
        final MultiFollowRequestDto dto = adapter.getRequestDto();
        // A null request from the adapter means there is nothing to submit, so no tracking is sent
        // and no dialog is shown.
        if (dto == null) {
            return;
        }
        Tracking.sendCreateTimeline("timeline", dto);
        Tracking.trackByReproAndFirebase(Actions.CREATE_TIMELINE, dto);
        // Both callbacks dismiss this dialog.
        final Dialog dialog = LoadingIndicator.show(requireActivity(), R.string.creating, false);
        TimelineLogic.getInstance().createMyNews(dto, new LogicListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                dialog.dismiss();
                // Unlike the recommendation callbacks, this path does not check isCreated. Apart
                // from dismissing the dialog, each step uses singletons or the application context
                // from FacebookSdk, not the fragment's views.
                if (UserLogic.getInstance().isTemporary()) {
                    //ユーザーレベルの更新
                    SelfLogic.getInstance().updateUserLevel();
                }
                //フォロー情報の同期
                SelfLogic.getInstance().updateFollowing(dto);
                //タイムライン利用済みフラグを更新
                TemporaryFollowLogic.getInstance().setTimelineUsed(FacebookSdk.getApplicationContext(), true);
                //バックグラウンドフェッチ
                BackgroundFetcher.fetch(FacebookSdk.getApplicationContext());
                //マイニュースの強制表示フラグを立てる
                Preferences.setShowForceTimeline(FacebookSdk.getApplicationContext(), true);
                //Main画面を更新する
                BusHolder.getBus().post(new RefreshMainEvent(CreateMyNewsFeedFragment.class));
            }

            @Override
            public void onFailure(Throwable t, Void dto) {
                dialog.dismiss();
                MellaTroApplication.getInstance().showErrorDialog(t);
            }
        });
    }

    private void getRecommendations() {
        // Stops a second request while one is pending, for example when reload is tapped
        // repeatedly. The flag resets in a callback that finds the view still created, or when
        // the view is destroyed.
        if (refreshing) {
            return;
        }
        refreshing = true;
        TimelineLogic.getInstance().getRecommendations(true, new LogicListener<CategorizedRecommendationList>() {
            @Override
            public void onSuccess(CategorizedRecommendationList dto) {
                // Returning here leaves refreshing set, but destroyView has already reset it.
                if (!isCreated()) {
                    return;
                }
                refreshing = false;
                loading.setVisibility(View.GONE);
                reload.setVisibility(View.GONE);
                // The loading and reload views are hidden before the adapter is filled.
                adapter.init(dto);
            }

            @Override
            public void onFailure(Throwable t, CategorizedRecommendationList dto) {
                if (!isCreated()) {
                    return;
                }
                refreshing = false;
                loading.setVisibility(View.GONE);
                // On failure the reload view is shown, and tapping it calls this method again.
                reload.setVisibility(View.VISIBLE);
                MellaTroApplication.getInstance().showErrorDialog(t);
            }
        });
    }

    private void gotoWatchActivity(QueryDto query) {
        if (query == null) {
            return;
        }
        // The query goes to WatchActivity with CREATION as its source.
        WatchActivity.start(this, query, true, KeywordFrom.CREATION.name());
    }

    private static final class WeakScrollListener extends RecyclerView.OnScrollListener {

        private final WeakReference<CreateMyNewsFeedFragment> reference;
        /**
         * Holds the progress marks 20, 40, 60, 80 and 100 that were already tracked, so each mark
         * is sent at most once for the life of this listener.
         */
        private SparseBooleanArray sentReadLogs = new SparseBooleanArray();

        WeakScrollListener(CreateMyNewsFeedFragment instance) {
            reference = new WeakReference<>(instance);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            final CreateMyNewsFeedFragment instance = reference.get();
            // Scroll events that arrive after the fragment has been collected or its view
            // destroyed are dropped.
            if (instance == null || !instance.isCreated()) {
                return;
            }
            //ログを送る
            sendLog(recyclerView);
            //dyの絶対値が10未満の場合はなにもしない
            if (Math.abs(dy) < 10) {
                return;
            }
            // Negative dy, when the content moves back toward the top, maps to DOWN, and positive
            // dy maps to UP. For example, dy -15 gives DOWN, while dy 5 was already dropped by the
            // threshold above.
            if (dy < 0) {
                instance.onUpdateScroll(ScrollState.DOWN);
            } else {
                instance.onUpdateScroll(ScrollState.UP);
            }
        }

        private void sendLog(RecyclerView listView) {
            int currentY = listView.computeVerticalScrollOffset();
            // Nothing is sent at offset 0, even if the whole list fits on the screen.
            if (currentY == 0) {
                return;
            }
            // 現在のスクロール位置の割合
            double scrollRate = (double) (currentY + listView.getHeight()) / listView.computeVerticalScrollRange();
            if (scrollRate >= 0.2) {
                sendReadLogIfNeeded(20);
            }
            if (scrollRate >= 0.4) {
                sendReadLogIfNeeded(40);
            }
            if (scrollRate >= 0.6) {
                sendReadLogIfNeeded(60);
            }
            if (scrollRate >= 0.8) {
                sendReadLogIfNeeded(80);
            }
            if (scrollRate >= 0.99) {
                sendReadLogIfNeeded(100);
            }
        }

        private void sendReadLogIfNeeded(int progress) {
            if (sentReadLogs.get(progress)) {
                return;
            }
            sentReadLogs.put(progress, true);
            Tracking.sendShowCreateTimeline("timeline", progress);
        }
    }

}
