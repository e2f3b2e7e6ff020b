/*
 * Shows a swipe-to-refresh, endlessly scrolling list of picked feed items and runs its loading,
 * paging, click routing, viewability logging and inline video playback. Subclasses supply the
 * adapter, the tab, the feed name and the actual refresh and next-page requests. Results come back
 * through PickedNewsListRequestListener, which filters each page, records the oldest news item and
 * fills the adapter. The `performing` flag is set by showLoading and cleared by hideLoading; it
 * stops a refresh or a next-page request from starting while one is running. Bus events patch pick
 * counts and comments in place. handledNewsSet keeps each item's viewable log to one send per
 * refresh.
 */
package com.mellatro.view.fragment.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Stream;
import com.mellatro.R;
import com.mellatro.account.data.Tab;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.ScrollEvent;
import com.mellatro.bus.event.common.NetworkErrorEvent;
import com.mellatro.bus.event.common.PickEvent;
import com.mellatro.bus.event.common.RemovePickEvent;
import com.mellatro.event.FeedForceReloadEvent;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.AdLogic;
import com.mellatro.logic.CmpLogic;
import com.mellatro.logic.ExceptionLogic;
import com.mellatro.logic.LiveMovieLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.RecruitingLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.VideoLogic;
import com.mellatro.logic.WeakLogicListener;
import com.mellatro.logic.listener.OnBaseItemClickListener;
import com.mellatro.logic.listener.OnScrollDirectionListener;
import com.mellatro.model.AccessToken;
import com.mellatro.model.ModelBase;
import com.mellatro.model.Pick;
import com.mellatro.model.PickedAppVadorModel;
import com.mellatro.model.PickedBannerModel;
import com.mellatro.model.PickedCmpContentModel;
import com.mellatro.model.PickedLeafletModel;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedModelType;
import com.mellatro.model.PickedNewsContainerModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedRecruitingLeafletModel;
import com.mellatro.model.PickedVideoAdModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.TabDto;
import com.mellatro.model.UserModel;
import com.mellatro.model.cmp.ContentType;
import com.mellatro.model.cmp.LeafletDto;
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType;
import com.mellatro.ui.news.TranslucentNewsSummaryActivity;
import com.mellatro.util.ImeUtils;
import com.mellatro.util.logger.LogEditor;
import com.mellatro.util.message.Actions;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter;
import com.mellatro.view.adapter.news.RankingAdapter;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.widget.AdMoviePickNewsView;
import com.mellatro.view.widget.ExoVideoView;
import com.mellatro.view.widget.ObservableListViewWrapper;
import com.mellatro.view.widget.ObservableSwipeRefreshLayout;
import com.mellatro.view.widget.SponsoredMovieView;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractNewsListFragment<T extends ModelBase> extends FragmentBase
        implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, OnBaseItemClickListener, Feed {

    protected static final String ARG_TAB = "tab";
    protected static final String ARG_PERMIT_NEXT = "permit-next";
    /**
     * In this class this set is only cleared at the start of every refresh and nulled in
     * destroyView.
     */
    protected Set<Integer> loadedNews = new HashSet<>();
    /**
     * Holds getModelKey strings for items whose viewable log has already been sent, either from
     * scrolling or from a click. It is cleared on every refresh, so logs are sent again after one,
     * and it is nulled in destroyView.
     */
    private Set<String> handledNewsSet = new HashSet<>();
    /**
     * Ten minutes in milliseconds (600000). isExpired compares the time elapsed since
     * lastRefreshedTime against it.
     */
    public static final int EXPIRED_TIME = 10 * 60 * 1000;
    /**
     * Set when a refresh starts, not when it completes. It stays null until the first refresh,
     * which makes isExpired report true.
     */
    private Date lastRefreshedTime;

    /**
     * Applied to every successful page before processList runs, so items that are filtered out
     * never affect newsOldest or the adapter.
     */
    public interface Filter<T> {
        List<T> doFilter(List<T> list);
    }

    @Nullable
    protected AbstractPickedModelAdapter<T> adapter;
    protected ObservableListViewWrapper listView;

    /**
     * Read from ARG_PERMIT_NEXT. It enables next-page loading from onScroll, and after a first
     * load it decides whether existProgressView stays set.
     */
    @State
    boolean permitNext;

    /**
     * Set after an empty next page, or after a failure that is not a "do not search" exception. It
     * blocks performRequestNext until the next refresh clears it.
     */
    @State
    boolean stopNext;

    @State
    boolean existProgressView;

    /**
     * Set to true by every hideLoading call, including after a failure. onResume and refresh only
     * request again when it is false or the data has expired.
     */
    @State
    boolean loaded;

    /**
     * Remembers a detectFirstNewsItem call made while the adapter was empty. The next successful
     * load consumes it.
     */
    @State
    boolean lazySearchFirstNewsItem;

    /**
     * Latches to true once the list has been scrolled to its very last item with more than one
     * item present. Nothing in this class resets it.
     */
    @State
    boolean sendLastItemEvent;

    /**
     * Written by onShow and onHide and handed to the adapter. In onScroll it also gates the
     * viewability handling.
     */
    @State
    boolean isShown;

    /**
     * The last news item of the most recent page, as chosen by getLastNews. It is nulled when a
     * refresh starts. The default enableNextLoad needs it to be non-null, so paging waits until a
     * page has contained a news item.
     */
    @Nullable
    protected T newsOldest;
    @Nullable
    private TextView emptyMessage;
    @Nullable
    private View empty;
    private Filter<T> filter;

    @Nullable
    protected ViewGroup loading;
    @Nullable
    protected ViewGroup reload;
    @Nullable
    protected View reloadButton;

    @Nullable
    protected ObservableSwipeRefreshLayout swipeRefreshLayout;
    private boolean paused = false;

    public abstract TabDto getTabInfo();

    public abstract String getFeedName();

    protected abstract void initFooter();

    protected abstract void initHeader();

    /**
     * Called once per view creation, inside initListView. The adapter it returns receives all its
     * listeners before it is attached to the list.
     */
    protected abstract AbstractPickedModelAdapter<T> createAdapter();

    /**
     * Hook that runs last in destroyView, after the list, adapter and refresh layout have been
     * released.
     */
    protected void destroy(@NonNull final Context context) {
    }

    /**
     * Hook that runs first in initListView, before createAdapter.
     */
    protected void setup(@NonNull final Context context) {
    }

    protected void onPickEvent(@NonNull final PickEvent event) {
    }

    protected void onRemovePickEvent(@NonNull final RemovePickEvent event) {
    }

    /**
     * Hook for filling the NewsArguments passed to summary screens opened from this list.
     */
    protected void initNewsArguments(@NonNull NewsArguments newsArguments) {
        // do nothing.
    }

    /**
     * Ignored until the view exists. When the news id is -1 the list items are left untouched, but
     * the subclass hook still runs.
     */
    @Subscribe
    public void onEvent(final PickEvent event) {
        if (!isCreated()) {
            return;
        }
        if (event.getNewsId() != -1) {
            updateItem(event.getPick());
        }
        onPickEvent(event);

    }

    /**
     * Clears the current user's pick on the matching item, then runs the subclass hook.
     */
    @Subscribe
    public void onEvent(final RemovePickEvent event) {
        if (!isCreated()) {
            return;
        }
        removeMyComment(event.getNewsId());
        onRemovePickEvent(event);
    }

    /**
     * The sticky event is removed before the isCreated check. That way it is consumed even when
     * the fragment is not ready, and it cannot fire again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final FeedForceReloadEvent event) {
        BusHolder.getBus().removeStickyEvent(FeedForceReloadEvent.class);
        if (!isCreated()) {
            return;
        }
        onRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pickednews_list, container, false);
        // State is restored before any view setup, so flags such as isShown and permitNext already
        // hold their saved values when initListView and initArguments run.
        Icepick.restoreInstanceState(this, savedInstanceState);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_view_pickednews_list);
        swipeRefreshLayout.setColorSchemeResources(R.color.NP_ZEBRA_BLACK);
        swipeRefreshLayout.setRefreshing(false);
        listView = view.findViewById(R.id.list_pickednews_list);

        loading = view.findViewById(R.id.vg_pickednews_loading);
        reload = view.findViewById(R.id.vg_pickednews_empty);
        reloadButton = view.findViewById(R.id.button_pickednews_list_reload);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // initListView creates the adapter, so prepareForUse can only run after initUIComponents.
        // hideLoading also sets loaded to true here. On the first onResume, the refresh is
        // therefore triggered by isExpired, because lastRefreshedTime is still null, rather than
        // by loaded.
        initArguments();
        initUIComponents();
        hideLoading();
        hideReload();
        adapter.prepareForUse();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        // These calls run before destroyView because destroyView nulls the loading view and the
        // refresh layout that hideLoading uses.
        hideLoading();
        hideReload();
        destroyView();
        super.onDestroyView();
    }


    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // When busHolderRegistration returns false, bus registration follows onResume and onPause.
        if (!busHolderRegistration()) {
            BusHolder.getBus().register(this);
        }
        if (!loaded || isExpired()) {
            // Clears a `performing` flag that a request may have left set before the pause;
            // otherwise performRequestRefresh would return without loading.
            performing = false;
            performRequestRefresh();
        }
        // Rebinds any visible rows with video players, which releaseAllVideos tore down in
        // onPause.
        restoreAllVideos();
    }

    @CallSuper
    @Override
    public void onPause() {
        paused = true;
        if (!busHolderRegistration()) {
            BusHolder.getBus().unregister(this);
        }
        releaseAllVideos();
        super.onPause();
    }

    /**
     * The default false makes onResume register and onPause unregister this fragment on the bus.
     */
    protected boolean busHolderRegistration() {
        return false;
    }

    /**
     * Without arguments, permitNext keeps whatever value Icepick restored.
     */
    protected void initArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        permitNext = args.getBoolean(ARG_PERMIT_NEXT, false);
    }

    private void initUIComponents() {
        initListView();
        initReloadView();
    }

    /**
     * Detaches listeners and the adapter and nulls each view-bound reference, then calls the
     * subclass destroy hook last. The two sets are nulled here and are not recreated in this
     * class.
     */
    private void destroyView() {

        if (loading != null) {
            loading.removeAllViews();
            loading = null;
        }
        if (loadedNews != null) {
            loadedNews.clear();
            loadedNews = null;
        }
        if (handledNewsSet != null) {
            handledNewsSet.clear();
            handledNewsSet = null;
        }
        if (listView != null) {
            listView.setAdapter(null);
            listView.setOnScrollListener(null);
            listView.setOnItemClickListener(null);
            listView = null;
        }
        if (adapter != null) {
            adapter.prepareForDestroy();
            adapter.clear();
            adapter.notifyDataSetInvalidated();
            adapter.setOnCardItemClickListener(null);
            adapter = null;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.removeAllViews();
            swipeRefreshLayout = null;
        }
        destroy(requireContext());
    }

    private void initReloadView() {
        // The reload button runs the same path as a pull-to-refresh.
        reloadButton.setOnClickListener(v -> onRefresh());
    }

    /**
     * Fetches a CMP token and opens the link rewritten with it in the in-app web screen. On
     * failure nothing opens. The callback is bound to this fragment through WeakLogicListener.
     */
    private void openCmpPage(PickedNewsModel news, String link) {
        if (!isCreated()) {
            return;
        }
        CmpLogic.getInstance().getToken(new WeakLogicListener<AbstractNewsListFragment, AccessToken>(this) {
            @Override
            public void onSuccess(AbstractNewsListFragment myObject, AccessToken token) {
                SimpleWebActivity.start(requireActivity(), CmpLogic.getInstance().toCmpAccessableUrl(link, token), news, false, false);
            }

            @Override
            public void onFailure(AbstractNewsListFragment myObject, Throwable exception, AccessToken t) {
            }
        });
    }

    /**
     * Order matters here: setup runs, then the adapter is created and wired, header and footer
     * views are added, and only then is the adapter set on the list. The scroll and item-click
     * listeners are attached after that, and the loading view is hidden last.
     */
    private void initListView() {

        setup(requireContext());
        adapter = createAdapter();
        adapter.setOnCardItemClickListener(this);
        adapter.setShown(isShown);
        adapter.setTAbInfo(getTabInfo());
        adapter.setFeedName(getFeedName());
        if (adapter instanceof RankingAdapter) {
            ((RankingAdapter) adapter).setCommentItemClickListener(model -> {
                NewsArguments arguments = new NewsArguments();
                initNewsArguments(arguments);
                TranslucentNewsSummaryActivity.start(requireActivity(), 0, model, arguments, CommentModalOpenType.SELECT_COMMENT);
            });
        }
        adapter.setSendAdLogListener((progressMillis, adInfo) -> {
            // When progressMillis / 1000 equals 1, a zero-progress log is sent before the actual
            // progress value, so the first second also reports a start.
            if ((progressMillis / 1000) - 1 == 0) {
                AdLogic.getInstance().sendAdMovieProgressLog(adInfo, 0, "feed", requireContext());
            }
            AdLogic.getInstance().sendAdMovieProgressLog(adInfo, progressMillis, "feed", requireContext());
        });
        adapter.setLeafletItemClickListener(new AbstractPickedModelAdapter.LeafletItemClickListener() {
            @Override
            public void onItemClicked(String link, Integer leafletId, Integer leafletItemId, PickedNewsModel newsModel) {
                Tracking.tapInfeedLeaflet(newsModel.getNews(), leafletId, leafletItemId);
                if (StringUtils.isNotEmpty(link)) {

                    HashMap<String, String> params = new HashMap<String, String>() {
                        {
                            put("leafletId", leafletId.toString());
                            put("leafletItemId", leafletItemId.toString());
                            put("from", "INFEED_RECRUITING");
                            put("tab", getNameForLog());
                        }
                    };
                    Tracking.send(Actions.OPEN_RECRUITING_DETAIL, params);

                    if (CmpLogic.getInstance().isCmpUrl(link)) {
                        // The origin marker is appended to the link as a query string before the
                        // token URL is built.
                        openCmpPage(newsModel, link + "?origin=INFEED_RECRUITING");
                    } else {
                        SimpleWebActivity.start(requireActivity(), link, newsModel, false, true);
                    }
                } else {
                    UserActivity.start(requireActivity(),
                            newsModel.getPublisherId() != null ? newsModel.getPublisherId() : 0,
                            getFeedName());
                }
            }

            @Override
            public void onItemClicked(PickedNewsModel newsModel, UserModel userModel) {
                UserActivity.start(requireActivity(), userModel, getFeedName(), newsModel.getPublisherId(), Tab.RECRUITS);
            }
        });
        initFooter();
        initHeader();

        listView.setFocusable(true);
        listView.setFocusableInTouchMode(true);
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);

        listView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        // Overscroll of the refresh layout is forwarded as onScrollDown to the hosting activity,
        // but only when the activity implements OnScrollDirectionListener.
        swipeRefreshLayout.setOverScrollListener(() -> {
            if (requireActivity() instanceof OnScrollDirectionListener) {
                ((OnScrollDirectionListener) requireActivity()).onScrollDown();
            }
        });
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Starting a touch scroll clears the current focus. Viewability is then recomputed
                // on every scroll-state change.
                if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                    View currentFocus = requireActivity().getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
                handleViewableNews();
            }

            @Override
            public void onScroll(AbsListView view, final int firstVisibleItem,
                                 final int visibleItemCount, final int totalItemCount) {
                // No visible items means there is no layout yet, so no event, paging or logging
                // happens.
                if (visibleItemCount == 0) {
                    return;
                }

                final Rect rect = new Rect();
                listView.getLocalVisibleRect(rect);
                // A ScrollEvent carrying the list's visible rect is posted on every scroll
                // callback.
                BusHolder.getBus().post(new ScrollEvent(AbstractNewsListFragment.this.getClass(), rect, listView));

                // 画面外の残り件数が2件未満になったら次を読み込む
                final int remainingItemCount = totalItemCount - firstVisibleItem - visibleItemCount;

                // Example: total 20, first visible 15, visible 4 gives remaining 1, so a next page
                // is requested. performRequestNext itself ignores repeat calls while one is
                // running or paging has stopped.
                if (permitNext && remainingItemCount < 2) {
                    performRequestNext();
                }

                if (!sendLastItemEvent && totalItemCount > 1 && totalItemCount - (firstVisibleItem + visibleItemCount) == 0) {
                    sendLastItemEvent = true;
                }

                if (isShown) {
                    handleViewableNews();
                }

            }
        });

        if (requireActivity() instanceof OnScrollDirectionListener) {
            listView.setOnScrollDirectionListener((OnScrollDirectionListener) requireActivity());
        }

        loading.setVisibility(View.GONE);
    }


    /**
     * Walks the on-screen children. Ad movie views are played or paused according to how much of
     * them is visible. Each item then gets one viewable log once a point 70% down its height lies
     * inside the list.
     */
    private void handleViewableNews() {

        if (listView == null) {
            return;
        }
        int totalItemCount = listView.getAdapter().getCount();
        int firstVisibleItem = listView.getFirstVisiblePosition();

        for (int i = 0; i < listView.getChildCount(); i++) {
            View view = listView.getChildAt(i);
            int curPos = firstVisibleItem + i;
            // Skips children whose position is past the adapter's item count.
            if (curPos + 1 > totalItemCount) {
                continue;
            }
            Object itemObject = listView.getItemAtPosition(curPos);
            if (itemObject instanceof PickedModel) {
                PickedModel model = (PickedModel) listView.getItemAtPosition(curPos);

                View adMoviePickNewsView = listView.getChildAt(i).findViewById(R.id.vg_ad_movie_pick_news);
                if (adMoviePickNewsView != null) {
                    AdMoviePickNewsView adMovie = (AdMoviePickNewsView) adMoviePickNewsView;

                    // The view is clipped to the list bounds. Example: top -100, bottom 300,
                    // height 400 in a 1000-pixel list gives 0 to 300, so the ratio is 300 / 400 =
                    // 0.75.
                    int newsTop = view.getTop() < 0 ? 0 : view.getTop();
                    int newsBottom = view.getBottom() > listView.getHeight() ? listView.getHeight() : view.getBottom();
                    float visibleHeight = newsBottom - newsTop;
                    float visibleRatio = visibleHeight / view.getHeight();

                    // A view that runs past the list's bottom plays at 25% visibility; every other
                    // view needs 75%. Below the threshold, or when autoplay is not wanted, the
                    // movie is paused, and only views without autoplay are reset to their poster.
                    if (view.getBottom() > listView.getHeight()) {
                        if (visibleRatio >= 0 && visibleRatio >= 0.25 && adMovie.needAutoPlay()) {
                            adMovie.play();
                        } else {
                            adMovie.pause();
                            if (adMovie.needAutoPlay()) {
                                // nop
                            } else {
                                adMovie.setPosterAndPlayStart();
                            }
                        }

                    } else {
                        if (visibleRatio >= 0 && visibleRatio >= 0.75 && adMovie.needAutoPlay()) {
                            adMovie.play();
                        } else {
                            adMovie.pause();
                            if (adMovie.needAutoPlay()) {
                                // nop
                            } else {
                                adMovie.setPosterAndPlayStart();
                            }
                        }
                    }
                }


                PickedModel pickedModel = model;
                // A video ad is logged and keyed by the news model it wraps.
                if (model instanceof PickedVideoAdModel) {
                    pickedModel = ((PickedVideoAdModel) model).getNews();
                }

                // Example: top -200, height 400 gives 80, which is inside the list, so the item
                // counts. A point above the top or below the bottom skips the item.
                int targetTop = (int) (view.getTop() + view.getHeight() * 0.7);

                if (targetTop < 0 || targetTop > listView.getHeight()) {
                    continue;
                }

                String viewableModelString = getModelKey(pickedModel);
                // Items with a null key are never logged. The key is stored before sending, so
                // later scrolls do not resend.
                if (viewableModelString != null && !handledNewsSet.contains(viewableModelString)) {
                    handledNewsSet.add(viewableModelString);
                    sendViewableLog(pickedModel, calcViewablePosition(listView.getAdapter(), pickedModel));
                    if (AdLogic.getInstance().hasAdInfo(pickedModel)) {
                        sendViewableImpressionLog(pickedModel);
                    }
                }
            }
        }
    }

    /**
     * Builds a per-type identity string used to deduplicate viewable logs. Types without a branch,
     * and RECRUITMENT models that are neither leaflet class, yield null.
     */
    private String getModelKey(PickedModel model) {
        if (model.getType() == PickedModelType.NEWS) {
            return ((PickedNewsModel) model).getNews().toString();
        } else if (model.getType() == PickedModelType.RECRUITMENT) {
            if (model instanceof PickedLeafletModel) {
                return ((PickedLeafletModel) model).getNews().getNews().toString();
            } else if (model instanceof PickedRecruitingLeafletModel) {
                return ((PickedRecruitingLeafletModel) model).getNews().toString();
            }
        } else if (model.getType() == PickedModelType.APP_VADOR) {
            return ((PickedAppVadorModel) model).getAdId();
        } else if (model.getType() == PickedModelType.CMP) {
            return ((PickedCmpContentModel) model).getNews().toString();
        } else if (model.getType() == PickedModelType.NEWS_CONTAINER) {
            return generateNewContainerModelKey((PickedNewsContainerModel) model);
        } else if (model.getType() == PickedModelType.BANNER) {
            return ((PickedBannerModel) model).getAdInfo();
        } else if (model.getType() == PickedModelType.VIDEO_AD) {
            return ((PickedVideoAdModel) model).getNews().getAdInfo();
        }
        return null;
    }

    /**
     * Joins the contained news ids with underscores; for example, ids 12 and 34 give "12_34".
     */
    private String generateNewContainerModelKey(PickedNewsContainerModel newsContainerModel) {
        List<Integer> newsList = new ArrayList<>();
        Stream.of(newsContainerModel.getNewsList())
                .forEach(v -> {
                    newsList.add(v.getNews());
                });
        return StringUtils.join(newsList, "_");
    }

    /**
     * 表示ログ送信対象を判定し返す
     */
    private boolean isTargetViewableLog(PickedModel model) {

        // BANNER and VIDEO_AD are not in this list, so they get no show-article log, although
        // impression logs may still be sent for them.
        List<PickedModelType> targetModels = Arrays.asList(
                PickedModelType.NEWS,
                PickedModelType.NEWS_CONTAINER,
                PickedModelType.APP_VADOR,
                PickedModelType.RECRUITMENT,
                PickedModelType.CMP
        );

        // 条件満たせばログ送信
        return targetModels.contains(model.getType());
    }

    /**
     * 表示記事順のカウントアップ
     */
    private int calcViewablePosition(final ListAdapter adapter, PickedModel model) {
        // Counts target-type items from the top up to and including the given model, compared with
        // equals. Example: NEWS, BANNER, NEWS(model) gives 2. If the model is not found, the
        // result is the count of all target items.
        int resultCount = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            Object object = adapter.getItem(i);
            if (object instanceof PickedModel) {
                PickedModel targetModel = ((PickedModel) object);

                // カウントアップ
                if (isTargetViewableLog(targetModel)) {
                    resultCount++;
                }

                if (model.equals(targetModel)) {
                    break;
                }
            }
        }

        return resultCount;
    }

    /**
     * Viewableログ
     *
     * @param position 記事表示順序
     */
    private void sendViewableLog(PickedModel model, int position) {

        if (!isTargetViewableLog(model)) {
            return;
        }

        // associateTab returns null by default, so no show-article log is sent unless a subclass
        // supplies a tab.
        TabDto tab = associateTab();
        if (tab != null) {
            Tracking.sendShowArticle(model, position, tab);
        }
    }

    /**
     * ViewableImpressionログ
     */
    private void sendViewableImpressionLog(PickedModel model) {
        AdLogic.getInstance().sendViewableImpressionLog(model);
    }

    private void sendAdClickLog(PickedModel model) {
        AdLogic.getInstance().sendClickLog(model);
    }

    /**
     * A banner leading a page sets the list's top padding to its margin, and a live movie sets it
     * to 0. Any other first item leaves the padding unchanged.
     */
    private void setPaddingTopOfListView(final T model) {
        if (model instanceof PickedBannerModel) {
            setPaddingTopOfListView(((PickedBannerModel) model).getMarginTop());
        } else if (model instanceof PickedLiveMovieModel) {
            setPaddingTopOfListView(0);
        }
    }

    private void setPaddingTopOfListView(final int top) {
        listView.setPadding(listView.getPaddingLeft(),
                top,
                listView.getPaddingRight(),
                listView.getPaddingBottom());
    }

    /**
     * Only the first header is ever added. Later calls, and calls with null, are ignored.
     */
    protected final void addHeader(View header) {
        if (header == null) {
            return;
        }
        if (listView.getHeaderViewsCount() == 0) {
            listView.addHeaderView(header);
        }
    }

    @Override
    public void onRefresh() {
        // A pull refresh passes false to the subclass request, yet the result listener is still
        // created as a first load, so the adapter is replaced. The sponsored movie cache for this
        // tab is then cleared before the hook runs.
        performRequestRefresh(false);
        MellaTroApplication.getInstance().getSponsoredMovieCache().clear(getTabInfo());
        onPullRefresh();
    }

    protected void onPullRefresh() {
    }

    private OnDetectFirstNewsItemListener onDetectFirstNewsItemListener;

    public interface OnDetectFirstNewsItemListener {
        void onDetectFirstNewsRect(PickedNewsModel item, View fistNewsItem);
    }

    /**
     * When the adapter is missing or empty, the search is deferred to the next successful load
     * through lazySearchFirstNewsItem.
     */
    public void detectFirstNewsItem(OnDetectFirstNewsItemListener listener) {
        onDetectFirstNewsItemListener = listener;
        if (this.adapter == null || this.adapter.getCount() == 0) {
            lazySearchFirstNewsItem = true;
        } else {
            searchFirstNewsItem(listener);
        }
    }

    public void onUpdateItem(boolean movePlay) {
        adapter.setAutoPlayFlag(movePlay);
        adapter.notifyDataSetChanged();

        listView.invalidate();
    }

    /**
     * A negative position refreshes the whole list, and a position past the last item is ignored.
     * Otherwise the news model, or a leaflet's wrapped news, is updated for the new comment before
     * redrawing.
     */
    public void onUpdateItem(int position, PickerCommentModel myComment, boolean movePlay) {

        if (position < 0) {
            onUpdateItem(movePlay);
            return;
        }

        if (position > adapter.getCount() - 1) {
            return;
        }

        Object model = adapter.getItem(position);
        PickedNewsModel newsModel;
        if (model instanceof PickedNewsModel) {
            newsModel = (PickedNewsModel) model;
            updateNewsModel(newsModel, myComment);
        } else if (model instanceof PickedLeafletModel) {
            newsModel = ((PickedLeafletModel) model).getNews();
            updateNewsModel(newsModel, myComment);
        }
        adapter.notifyDataSetChanged();
        listView.invalidate();
    }

    // 自分のコメントの変更に合わせてピック数とピッカーを更新する
    private void updateNewsModel(@Nullable PickedNewsModel newsModel, @Nullable PickerCommentModel myComment) {
        // Only a change between having a comment and having none moves the count. Example: a count
        // of 5 with an existing comment and a null new one gives 4, and the current user is
        // removed from the pickers. A null count is treated as 0. selfId is a boxed Integer, so
        // removal is by value.
        if (newsModel == null) {
            return;
        }

        Integer selfId = SelfLogic.getInstance().getSelfId();
        Integer count = newsModel.getPickCount() != null ? newsModel.getPickCount() : 0;
        if (newsModel.getMyComment() != null && myComment == null) {
            newsModel.setPickCount(count - 1);
            if (newsModel.getPickers().contains(selfId)) {
                newsModel.getPickers().remove(selfId);
            }
        } else if (newsModel.getMyComment() == null && myComment != null) {
            newsModel.setPickCount(count + 1);
            if (!newsModel.getPickers().contains(selfId)) {
                newsModel.getPickers().add(selfId);
            }
        }
        newsModel.setMyComment(myComment);

    }

    /**
     * A click also counts as a view, so it sends the viewable and impression logs if scrolling has
     * not already done so. It then opens the screen for the model's type.
     */
    private void handleItemClick(int position, PickedModel model) {
        String modelString = getModelKey(model);

        if (!handledNewsSet.contains(modelString)) {
            handledNewsSet.add(modelString);
            sendViewableLog(model, calcViewablePosition(listView.getAdapter(), model));
            if (model instanceof PickedVideoAdModel) {
                // For a video ad, the impression is logged against the wrapped news rather than
                // the ad model itself.
                sendViewableImpressionLog(((PickedVideoAdModel) model).getNews());
            } else {
                sendViewableImpressionLog(model);
            }
        }
        if (model instanceof PickedNewsModel) {
            openNews(position, (PickedNewsModel) model);
        } else if (model instanceof PickedBannerModel) {
            final PickedBannerModel bannerModel = (PickedBannerModel) model;
            // A banner with an empty link does nothing beyond the logs above.
            if (StringUtils.isEmpty(bannerModel.getLink())) {
                return;
            }
            Tracking.tapBanner(bannerModel.getLink(), getFeedName(), position);
            sendAdClickLog(model);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerModel.getLink()));
            intent.putExtra("com.mellatro.EXTRA_INTERNAL", true);
            startActivity(intent);
        } else if (model instanceof PickedLeafletModel) {
            openNews(position, ((PickedLeafletModel) model).getNews());
        } else if (model instanceof PickedCmpContentModel) {
            openNews(position, ((PickedCmpContentModel) model).getNews());
        } else if (model instanceof PickedRecruitingLeafletModel) {
            openNews(position, ((PickedRecruitingLeafletModel) model).getNews());
        } else if (model instanceof PickedLiveMovieModel) {
            openLiveMovie(position, (PickedLiveMovieModel) model);
        }
    }

    /**
     * An article position of -1 skips tap tracking, but the summary screen still opens with that
     * position.
     */
    private void openNews(int position, PickedNewsModel news) {
        int articlePosition = adapter.getArticlePosition(position);
        if (articlePosition != -1) {
            Tracking.tapArticle(getFeedName(), news.getNews(), news.getPublisherId(), articlePosition, news.getInfeedAd());
        }
        NewsArguments arguments = new NewsArguments();
        initNewsArguments(arguments);
        arguments.setFrom(LogEditor.getNameForLog(requireActivity()));
        NewsSummaryActivity.start(requireActivity(), position, articlePosition, news, arguments);
    }

    private void openLiveMovie(int position, PickedLiveMovieModel liveMovie) {
        if (liveMovie == null) {
            return;
        }
        Tracking.sendTapLiveMovie(liveMovie.getId(), position, getNameForLog(), false);
        LiveMovieActivity.start(this, position, liveMovie, null, CommentModalOpenType.DEFAULT);
    }

    /**
     * Card clicks from the adapter and row clicks from the list both end in handleItemClick.
     */
    @Override
    public void onBaseItemClick(int position, Object model) {
        if (model instanceof PickedModel) {
            handleItemClick(position, (PickedModel) model);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ModelBase model = (ModelBase) ((ListView) adapterView).getItemAtPosition(position);

        if (model instanceof PickedModel) {
            handleItemClick(position, (PickedModel) model);
        }
    }

    public String getNameForLog() {
        return getFeedName();
    }

    private boolean performing;

    public final void performRequestRefresh() {
        performRequestRefresh(true);
    }

    /**
     * Ignored before the view exists or while a request is running. It resets the sets, the video
     * state, newsOldest and stopNext, stamps lastRefreshedTime, and calls showLoading, which sets
     * `performing`. Only then does it start the subclass request with a first-load listener.
     */
    final public void performRequestRefresh(final boolean isFirstLoad) {
        if (!isCreated() || performing) {
            return;
        }
        listView.setVisibility(View.VISIBLE);
        loadedNews.clear();
        handledNewsSet.clear();
        VideoLogic.getInstance().reset();
        lastRefreshedTime = new Date();
        this.newsOldest = null;
        if (!existProgressView) {
            existProgressView = true;
        }
        hideReload();
        showLoading();

        if (stopNext) {
            stopNext = false;
        }
        performRequestRefresh(isFirstLoad, createListener(true));
    }

    /**
     * Example: a refresh 11 minutes ago gives 660000 ms, which is more than 600000, so the data
     * has expired.
     */
    public boolean isExpired() {
        return lastRefreshedTime == null || (new Date().getTime() - lastRefreshedTime.getTime()) > EXPIRED_TIME;
    }

    /**
     * Unlike onResume, this does not clear `performing` first, so a running request blocks it.
     */
    public final void refresh() {
        if (!isCreated()) {
            return;
        }
        if (!loaded || isExpired()) {
            performRequestRefresh();
        }
    }

    /**
     * Implementations report through the listener's onSuccess or onFailure. That listener is what
     * clears `performing` again via hideLoading.
     */
    protected abstract void performRequestRefresh(boolean isFirstLoad, final LogicListener<List<T>> listener);

    /**
     * Applies a finished page to the list and clears the loading state. A first load replaces the
     * adapter's contents, and a next page is appended.
     */
    protected class PickedNewsListRequestListener implements LogicListener<List<T>> {
        private final boolean isFirstLoad;

        PickedNewsListRequestListener(final boolean isFirstLoad) {
            this.isFirstLoad = isFirstLoad;
        }

        @Override
        public void onSuccess(List<T> list) {
            if (!isCreated()) {
                return;
            }
            if (filter != null) {
                list = filter.doFilter(list);
            }

            // processList runs on the filtered list, so newsOldest and the CMP leaflet loads
            // reflect only the items that are shown.
            boolean isEmpty = !processList(list);

            if (empty != null) {
                empty.setVisibility(View.GONE);
            }

            ImeUtils.hide(requireActivity().getCurrentFocus());

            hideLoading();

            // On a first load the adapter is cleared before adding, and the empty view is shown
            // for an empty result. On a later page, an empty result stops paging.
            if (isFirstLoad) {
                adapter.clear();
                adapter.notifyDataSetInvalidated();
                if (isEmpty && empty != null) {
                    empty.setVisibility(View.VISIBLE);
                }
                if (!permitNext) {
                    existProgressView = false;
                }
            } else if (isEmpty) {
                existProgressView = false;
                stopNext = true;
            }

            // The padding rule is applied to the first item of every page, not only the first
            // page.
            if (!list.isEmpty()) {
                setPaddingTopOfListView(list.get(0));
            }

            adapter.addAll(list);
            adapter.notifyDataSetChanged();
            // A deferred detectFirstNewsItem request runs now that items are in the adapter.
            if (lazySearchFirstNewsItem) {
                lazySearchFirstNewsItem = false;
                searchFirstNewsItem(onDetectFirstNewsItemListener);
            }
        }

        @Override
        public void onFailure(Throwable exception, List<T> t) {
            if (!isCreated()) {
                return;
            }
            // The reload view appears only when the list is empty. A "do not search" exception
            // clears the list and hides the empty view; any other error stops paging until the
            // next refresh. A NetworkErrorEvent is posted in both cases.
            showReload();
            hideLoading();
            if (ExceptionLogic.isDoNotSearchException(exception)) {
                adapter.clear();
                adapter.notifyDataSetInvalidated();
                setEmptyTextVisibility(false);
            } else {
                stopNext = true;

            }
            BusHolder.getBus().post(new NetworkErrorEvent(exception));
        }

    }

    protected PickedNewsListRequestListener createListener(boolean isFirstLoad) {
        return new PickedNewsListRequestListener(isFirstLoad);
    }

    /**
     * Skipped while a request is running, once paging has stopped, or when enableNextLoad refuses.
     */
    final void performRequestNext() {
        if (performing || stopNext) {
            return;
        }
        if (!enableNextLoad()) {
            return;
        }
        performRequestNext(createListener(false));
    }

    protected boolean enableNextLoad() {
        return newsOldest != null;
    }

    /**
     * The base version throws UnsupportedOperationException. It is reached only when permitNext is
     * set and enableNextLoad allows the call.
     */
    protected void performRequestNext(LogicListener<List<T>> logicListener) {
        throw new UnsupportedOperationException();
    }

    /**
     * @param list
     * @return if is not empty
     */
    protected boolean processList(List<T> list) {
        // Records the new oldest news item and starts asynchronous leaflet loads, then reports
        // whether the page had any items.
        this.newsOldest = getLastNews(list);

        loadCmpContent(list);

        return !list.isEmpty();

    }

    private void loadCmpContent(List<T> list) {
        for (T t : list) {
            if (t instanceof PickedCmpContentModel) {
                final PickedCmpContentModel model = ((PickedCmpContentModel) t);
                if (model.getContentType() == ContentType.LEAFLET) {
                    loadLeaflet(model);
                }
            }
        }
    }

    /**
     * Only CMP items with a news id are fetched. On success the leaflet data is stored on the
     * model and the list redraws; on failure the item is left as it was.
     */
    private void loadLeaflet(final PickedCmpContentModel model) {
        if (model.getNews() != null && model.getNews().getNews() != null) {
            Integer newsId = model.getNews().getNews();
            RecruitingLogic.INSTANCE.retrieveLeaflet(newsId, new WeakLogicListener<AbstractNewsListFragment, LeafletDto>(this) {
                @Override
                protected void onSuccess(AbstractNewsListFragment myObject, LeafletDto data) {
                    model.setData(data);
                    AbstractNewsListFragment.this.adapter.notifyDataSetChanged();
                }

                @Override
                protected void onFailure(AbstractNewsListFragment myObject, Throwable e, LeafletDto leafletDto) {
                    // nop
                }
            });
        }
    }

    @Nullable
    protected T getLastNews(List<T> list) {
        ListIterator<T> iterator = list.listIterator(list.size());
        while (iterator.hasPrevious()) {
            T prev = iterator.previous();
            if (prev instanceof PickedNewsModel) {
                return prev;
            } else if (prev instanceof PickedLeafletModel) {
                return (T) PickedLeafletModel.class.cast(prev).getNews();
            }
        }
        return null;
    }

    /**
     * A one-shot switch that suppresses the loading overlay. The next showLoading clears it
     * whether or not the overlay would have been shown.
     */
    private boolean isDisableLoadingOnce;

    public void disableLoadingOnce() {
        isDisableLoadingOnce = true;
    }

    protected boolean isShowLoading() {
        // The overlay is shown only for an empty list. A populated list relies on the swipe
        // spinner instead.
        return adapter.getCount() == 0;
    }

    protected void showLoading() {
        // `performing` is set even when the overlay stays hidden.
        performing = true;
        if (!isDisableLoadingOnce && isShowLoading()) {
            onShowLoading();
        }
        isDisableLoadingOnce = false;
    }

    protected void hideLoading() {
        // Runs after success and after failure alike, so loaded becomes true either way.
        performing = false;
        loaded = true;
        swipeRefreshLayout.setRefreshing(false);
        onHideLoading();
    }

    protected void onShowLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    protected void onHideLoading() {
        loading.setVisibility(View.GONE);
    }

    private void showReload() {
        // The reload view appears only when no items are shown.
        if (adapter.getCount() == 0) {
            reload.setVisibility(View.VISIBLE);
        }
    }

    private void hideReload() {
        reload.setVisibility(View.GONE);
    }

    @Override
    public void onShow() {
        isShown = true;

        if (adapter == null) {
            return;
        }
        playAllVideos();
    }

    @Override
    public void onHide() {
        isShown = false;

        if (adapter == null) {
            return;
        }

        pauseAllVideos();
    }

    @Override
    public void moveTop() {
        // Jumps to the smaller of 2, the first visible position and the child count, then
        // smooth-scrolls to 0, so long distances do not animate. Example: first visible 40 and 6
        // children give setSelection(2) and a short scroll.
        int selectedPos = 2;
        if (selectedPos > listView.getFirstVisiblePosition()) {
            selectedPos = listView.getFirstVisiblePosition();
        }
        if (selectedPos > listView.getChildCount()) {
            selectedPos = listView.getChildCount();
        }
        listView.setSelection(selectedPos);
        listView.smoothScrollToPosition(0);
    }

    protected final int getCount() {
        return adapter.getCount();
    }

    protected final void setEmptyText(int resourceId) {
        if (emptyMessage == null) {
            return;
        }
        emptyMessage.setText(getString(resourceId));
    }

    protected final void clearEmptyText() {
        if (emptyMessage == null) {
            return;
        }
        emptyMessage.setText(StringUtils.EMPTY);
    }

    protected final void setEmptyTextVisibility(boolean isVisible) {
        if (empty == null) {
            return;
        }
        empty.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    protected final void setFilter(Filter<T> filter) {
        this.filter = filter;
    }

    /**
     * Clears the current user's comment on the first item matching the news id, decrements a
     * non-null pick count and removes the user from the pickers.
     */
    private void removeMyComment(int newsId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object object = adapter.getItem(i);
            PickedNewsModel model;
            if (object instanceof PickedNewsModel) {
                model = (PickedNewsModel) object;
            } else if (object instanceof PickedLeafletModel) {
                model = ((PickedLeafletModel) object).getNews();
            } else {
                continue;
            }
            if (model == null || model.getNews() == null) {
                continue;
            }

            if (model.getNews().equals(newsId)) {
                model.setMyComment(null);
                Integer count = model.getPickCount();
                if (count != null) {
                    model.setPickCount(count - 1);
                }
                model.getPickers().remove(SelfLogic.getInstance().getSelfId());
                adapter.notifyDataSetChanged();

                break;
            }
        }
    }

    /**
     * On the first matching item, an existing comment is updated only with non-empty text.
     * Otherwise a new comment model is attached, the count is incremented and the current user is
     * added to the pickers. A self-authored first comment always takes the new text, even when it
     * is empty.
     */
    private void updateItem(Pick pick) {
        if (pick == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object object = adapter.getItem(i);
            PickedNewsModel model;
            if (object instanceof PickedNewsModel) {
                model = (PickedNewsModel) object;
            } else if (object instanceof PickedLeafletModel) {
                model = ((PickedLeafletModel) object).getNews();
            } else {
                continue;
            }
           if (model == null || model.getNews() == null) {
                continue;
            }
            if (model.getNews().equals(pick.news())) {
                String comment = pick.requestModel().getComment();
                if (model.getMyComment() != null) {
                    if(StringUtils.isNotEmpty(comment)) {
                        model.getMyComment().setComment(comment);
                    }
                } else {
                    PickerCommentModel pickerComment = createMyCommentModel(model, comment);
                    model.setMyComment(pickerComment);

                    Integer count = model.getPickCount();
                    if (count != null) {
                        model.setPickCount(count + 1);
                    }
                    if (!model.getPickers().contains(SelfLogic.getInstance().getSelfId())) {
                        model.getPickers().add(SelfLogic.getInstance().getSelfId());
                    }
                }

                if (model.getFirstComment() != null && model.getFirstComment().getUser().equals(SelfLogic.getInstance().getSelfId())) {
                    model.getFirstComment().setComment(comment);
                }

                adapter.notifyDataSetChanged();
                break;
            }
        }

    }

    @NonNull
    private PickerCommentModel createMyCommentModel(PickedNewsModel model, String comment) {
        PickerCommentModel pickerComment = new PickerCommentModel();
        pickerComment.setUser(SelfLogic.getInstance().getSelfId());
        pickerComment.setNews(model.getNews());
        pickerComment.setPicked(new Date());
        pickerComment.setComment(comment);
        pickerComment.setLikeCount(0);
        pickerComment.setLiked(false);
        pickerComment.setPicker(UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf()));
        return pickerComment;
    }

    /**
     * Gives up when the first adapter item is a live movie. The view is the list child at the same
     * index as the first news item, and when no such child exists the listener is not called.
     */
    private void searchFirstNewsItem(OnDetectFirstNewsItemListener onDetectFirstNewsItemListener) {
        PickedNewsModel newsItem = null;
        View firstNewsItemView = null;
        for (int i = 0, adapterCount = adapter.getCount(); i < adapterCount; i++) {

            Object object = adapter.getItem(i);
            if (i == 0 && object instanceof PickedLiveMovieModel) {
                return;
            }

            if (object instanceof PickedNewsModel) {
                newsItem = (PickedNewsModel) object;
                firstNewsItemView = listView.getChildAt(i);
                break;
            }
        }
        if (firstNewsItemView == null) {
            return;
        }
        if (onDetectFirstNewsItemListener != null) {
            onDetectFirstNewsItemListener.onDetectFirstNewsRect(newsItem, firstNewsItemView);
        }
    }


    /**
     * Rebinds rows only when a visible child holds an ExoVideoView, so their players are recreated
     * after onPause released them.
     */
    private void restoreAllVideos() {
        boolean changed = false;
        if (listView.getChildCount() > 0) {
            for (int i = 0; i < listView.getChildCount(); i++) {
                View view = listView.getChildAt(i).findViewById(R.id.simple_exo_video_view);
                if (view != null) {
                    changed = true;
                    break;
                }
            }
        }

        if (changed) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Iterates every adapter position. For positions that are off screen, getViewByPosition builds
     * a fresh view, and that fresh view is what gets paused and cleared.
     */
    void removeAllAdVideoCache() {
        if (!isCreated()) {
            return;
        }
        adapter.setShown(isShown);

        int count = listView.getCount();
        for (int i = 0; i < count; i++) {
            View view = getViewByPosition(i, listView);

            View anyVideo = view.findViewById(R.id.vg_ad_movie_pick_news);
            if (anyVideo != null) {
                AdMoviePickNewsView adMovie = (AdMoviePickNewsView) anyVideo;
                adMovie.pause();
                adMovie.clearCache();
            }

            View bannerVideo = view.findViewById(R.id.po_sponsored_movie_view);
            if (bannerVideo != null) {
                SponsoredMovieView sponsoredMovie = (SponsoredMovieView) bannerVideo;
                sponsoredMovie.pause();
            }
        }
    }

    /**
     * Example: first visible 10 with 5 children covers positions 10 to 14. Position 12 returns
     * child 2, while position 3 asks the adapter for a new view with no recycled view.
     */
    private View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    private void pauseAllVideos() {
        if (!isCreated()) {
            return;
        }
        // The adapter receives the current isShown before every visible ad movie, sponsored movie
        // and ExoVideoView is paused.
        adapter.setShown(isShown);
        int count = listView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = listView.getChildAt(i);
            View anyVideo = view.findViewById(R.id.vg_ad_movie_pick_news);
            if (anyVideo != null) {
                ((AdMoviePickNewsView) anyVideo).pause();
            }

            View bannerVideo = view.findViewById(R.id.po_sponsored_movie_view);
            if (bannerVideo != null) {
                ((SponsoredMovieView) bannerVideo).pause();
            }
            View exoVideo = view.findViewById(R.id.simple_exo_video_view);
            if (exoVideo != null) {
                ((ExoVideoView) exoVideo).pause();
            }
        }
    }

    /**
     * Respects the autoplay setting. Scanning stops at the first ad movie or ExoVideoView that
     * starts, while sponsored movies start without ending the scan.
     */
    private void playAllVideos() {
        if (!isCreated()) {
            return;
        }
        if (!LiveMovieLogic.INSTANCE.isAutoPlayEnabled(requireContext())) {
            return;
        }
        adapter.setShown(isShown);
        int count = listView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = listView.getChildAt(i);
            View anyVideo = view.findViewById(R.id.vg_ad_movie_pick_news);
            if (anyVideo != null) {
                ((AdMoviePickNewsView) anyVideo).play();
                break;
            }

            View bannerVideo = view.findViewById(R.id.po_sponsored_movie_view);
            if (bannerVideo != null) {
                ((SponsoredMovieView) bannerVideo).play();
            }
            View exoVideo = view.findViewById(R.id.simple_exo_video_view);
            if (exoVideo != null) {
                ((ExoVideoView) exoVideo).play();
                break;
            }
        }
    }

    /**
     * Releases ExoVideoViews and destroys sponsored movies in visible rows. Ad movie views are not
     * touched here.
     */
    private void releaseAllVideos() {
        int count = listView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = listView.getChildAt(i);

            View exoVideo = view.findViewById(R.id.simple_exo_video_view);
            if (exoVideo != null) {
                ((ExoVideoView) exoVideo).release();
            }

            View bannerVideo = view.findViewById(R.id.po_sponsored_movie_view);
            if (bannerVideo != null) {
                ((SponsoredMovieView) bannerVideo).destroy();
            }
        }
    }

    /**
     * The default null disables show-article logs in sendViewableLog.
     */
    protected TabDto associateTab() {
        return null;
    }
}
