/*
 * Binds a mixed feed of picked models (news, video ads, banners, leaflets, live movies, book
 * sections, combo and featured containers, sponsored movies) to list rows. getItemViewType maps
 * each item to a ViewType ordinal, getView reuses a tagged row or builds one through createView,
 * then either lets a NewsViewHolder bind itself or sends the holder to initView's per-type binder,
 * and finally wires a row click to the OnBaseItemClickListener. notifyDataSetChanged rebuilds the
 * article and book position maps used for tracking. Three local broadcast receivers, registered in
 * prepareForUse and removed in prepareForDestroy, edit the shown news models in place by looking
 * them up through newsRowMap and the subclass's getNews.
 */
package com.mellatro.view.adapter.news;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;
import com.mellatro.R;
import com.mellatro.comm.dto.LibraryNewsSectionDto;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.constants.BroadcastMessage;
import com.mellatro.constants.UserFrom;
import com.mellatro.logic.LiveMovieLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.PremiumContentsLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.listener.OnBaseItemClickListener;
import com.mellatro.model.valueobject.legacy.ActionType;
import com.mellatro.model.CallToAction;
import com.mellatro.model.valueobject.common.ForbiddenReasonType;
import com.mellatro.model.InfeedBookSectionModel;
import com.mellatro.model.PickedAppVadorModel;
import com.mellatro.model.PickedBannerModel;
import com.mellatro.model.PickedCmpContentModel;
import com.mellatro.model.PickedFeaturedContentsContainerDto;
import com.mellatro.model.PickedLeafletModel;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedModelType;
import com.mellatro.model.PickedMovieSectionDto;
import com.mellatro.model.PickedNewsContainerModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedRecommendUserModel;
import com.mellatro.model.PickedRecruitingLeafletModel;
import com.mellatro.model.PickedSponsoredMovieModel;
import com.mellatro.model.PickedVideoAdModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.TabDto;
import com.mellatro.model.UserModel;
import com.mellatro.model.cmp.ContentType;
import com.mellatro.model.cmp.LeafletDto;
import com.mellatro.ui.library.movieSummary.MovieSummaryActivity;
import com.mellatro.ui.premium.PremiumContentsTabActivity;
import com.mellatro.util.EnumUtils;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.Actions;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.ad.FullScreenSponsoredMovieActivity;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.recommendUser.RecommendUserActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.adapter.ArrayAdapterBase;
import com.mellatro.view.fragment.news.NewsArguments;
import com.mellatro.view.widget.AdMoviePickNewsView;
import com.mellatro.view.widget.DigestVideoView;
import com.mellatro.view.widget.ExoVideoView;
import com.mellatro.view.widget.FeaturedBookSectionView;
import com.mellatro.view.widget.FeaturedNewsSectionView;
import com.mellatro.view.widget.InfeedBookView;
import com.mellatro.view.widget.InfeedLeafletView;
import com.mellatro.view.widget.LeafletNewsView;
import com.mellatro.view.widget.MoviePickNewsView;
import com.mellatro.view.widget.NewsView;
import com.mellatro.view.widget.PassedTimeTextView;
import com.mellatro.view.widget.RecommendUserView;
import com.mellatro.view.widget.Refreshable;
import com.mellatro.view.widget.SmallNewsView;
import com.mellatro.view.widget.SponsoredMovieView;
import com.mellatro.view.widget.VideoNewsView;
import com.mellatro.view.widget.banner.BannerView;
import com.mellatro.view.widget.video.VideoParam;
import com.mellatro.view.widget.video.VideoView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Triple;

/**
 * Subclasses pick T, but getItemViewType casts every item to PickedModel, so each item added must
 * be a PickedModel or binding fails with a ClassCastException. Subclasses supply the plain NEWS
 * row, lookup of a news model by row, and upkeep of newsRowMap.
 */
public abstract class AbstractPickedModelAdapter<T> extends ArrayAdapterBase<T> {
    /**
     * Returned by getArticlePosition and getInfeedBookPosition when the adapter position holds no
     * article or book, and passed straight into tracking calls in that case.
     */
    public static final int INVALID_POSITION = -1;

    /**
     * Set through setLeafletItemClickListener and read when a click happens. The first overload is
     * fired by infeed leaflet ad rows (also used for CMP leaflet content), the second by
     * recruiting leaflet (JOB_OFFER) rows.
     */
    public interface LeafletItemClickListener {
        void onItemClicked(String id, Integer issue, Integer page, PickedNewsModel news);

        void onItemClicked(PickedNewsModel news, UserModel userInfo);
    }

    /**
     * Built once from the constructor's context; inflate() always passes attachToRoot false so the
     * ListView, not the inflater, attaches each row.
     */
    private final LayoutInflater inflater;
    private LeafletItemClickListener leafletItemClickListener;
    private OnBaseItemClickListener listener;
    /**
     * Held weakly so the adapter does not keep the screen object alive; the broadcast receivers
     * call doRefresh on it when a mapped row no longer yields a news model, and skip the refresh
     * if it was never set or has been collected.
     */
    private WeakReference<Refreshable> refreshable;
    private SendAdLogCallbackListener sendAdLogCallbackListener;
    /**
     * Passed to sponsored movie views and the full-screen activity; the sponsored movie's
     * open-link handler reads its user id without a null check, so it must be set through
     * setTAbInfo before such a tap.
     */
    private TabDto tab;
    /**
     * Maps a news id to the row number that getNews accepts; the subclass fills it in
     * updateNewsRowMap after each addAll and clear() empties it. The receivers look up the id
     * carried by each broadcast here, and ids not present are ignored.
     */
    protected Map<Integer, Integer> newsRowMap;
    /**
     * Adapter position to 0-based index among PickedNewsModel and PickedLeafletModel items only;
     * rebuilt from scratch in every notifyDataSetChanged.
     */
    private Map<Integer, Integer> articlePositionMap = new ArrayMap<>();
    /**
     * Adapter position to 0-based index among InfeedBookSectionModel items, rebuilt in
     * notifyDataSetChanged and read by the infeed book tracking calls.
     */
    private Map<Integer, Integer> infeedBookPositionMap = new ArrayMap<>();
    /**
     * Keyed entries of an Integer, a Date and a Firebase ChildEventListener, handed back to
     * LiveMovieLogic.detachTelops by detachAllFirebaseListener.
     */
    private SparseArrayCompat<Triple<Integer, Date, ChildEventListener>> telopListenerMap = new SparseArrayCompat<>();
    /**
     * Keyed entries of an Integer and a Firebase ValueEventListener, handed back to
     * LiveMovieLogic.detachRoomSummary by detachAllFirebaseListener.
     */
    private SparseArrayCompat<Pair<Integer, ValueEventListener>> roomListenerMap = new SparseArrayCompat<>();
    /**
     * Whether the feed is on screen; it gates starting live movie playback, the default video ad
     * autoplay, and the sponsored movie's play flag at bind time.
     */
    private boolean isShown = false;
    /**
     * Weak references to AppVador video views loaded in initViewAdVador, so clear() can reset
     * those still alive. WeakReference uses identity equality, so a recycled view bound again adds
     * another entry rather than replacing the old one.
     */
    private Set<WeakReference<VideoView>> movies;
    private String feedName;
    /**
     * Three states: null means no pending instruction; TRUE or FALSE is a one-shot choice set by
     * setAutoPlayFlag and consumed by the next VIDEO_AD bind, which resets it to null.
     */
    private Boolean isAutoPlay = null;
    /**
     * Latch that lets tapAdVideoView open the summary only once; it is set after opening and
     * cleared again at the end of every VIDEO_AD bind in initView.
     */
    private boolean isAdMovieClick = false;

    /**
     * Does not implement BaseViewHolder, so getView finds no base view for this row type and
     * attaches no row click listener.
     */
    static final class AppVadorViewHolder {
        @BindView(R.id.publisher)
        TextView publisher;
        @BindView(2131298843)
        ViewGroup sponsoredBaseView;
        @BindView(R.id.video_view)
        VideoView videoView;

        AppVadorViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row showing two news side by side; each half logs its tap with left or right and then opens
     * that news through the opener given to configure.
     */
    static final class ComboNewsViewHolder implements BaseViewHolder {
        @BindView(R.id.base_combo_news_view)
        ViewGroup baseView;
        @BindView(R.id.bottom_separator)
        View bottomSeparator;
        @BindView(R.id.left_news_view)
        SmallNewsView leftView;
        /**
         * Read when a half is tapped, not when the listener is set, so each configure call
         * replaces what a later tap opens.
         */
        private NewsOpener newsOpener;
        /**
         * Adapter position from the latest configure call, sent with the tap log.
         */
        private int position;
        @BindView(R.id.right_news_view)
        SmallNewsView rightView;

        interface NewsOpener {
            void apply(PickedNewsModel pickedNewsModel);
        }

        public View getBaseView() {
            return this.baseView;
        }

        ComboNewsViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Listener returns null because its type expects a value; the log is sent before
            // opening so it is recorded even if opening leaves the screen.
            this.leftView.setOnClickListener(pickedNewsModel -> {
                sendLog(pickedNewsModel.getNews(), true);
                newsOpener.apply(pickedNewsModel);
                return null;
            });
            this.rightView.setOnClickListener(pickedNewsModel -> {
                sendLog(pickedNewsModel.getNews(), false);
                newsOpener.apply(pickedNewsModel);
                return null;
            });
        }

        private void sendLog(Integer news, boolean isLeft) {
            Tracking.sendTapComboNewsView(news, this.position, isLeft);
        }

        void configure(PickedNewsContainerModel pickedNewsContainerModel, int position, boolean isBottomSeparatorVisible, NewsOpener newsOpener) {
            // Binds only when the container holds exactly two news; with any other count neither
            // half is given new news and both keep whatever they showed before.
            if (pickedNewsContainerModel.getNewsList().size() == 2) {
                this.leftView.setNews(pickedNewsContainerModel.getNewsList().get(0));
                this.rightView.setNews(pickedNewsContainerModel.getNewsList().get(1));
            }
            this.position = position;
            this.newsOpener = newsOpener;
            // GONE rather than INVISIBLE, so the separator's height is removed when hidden.
            this.bottomSeparator.setVisibility(isBottomSeparatorVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Base view is the whole container; the book section, news section and show-all link get their
     * own listeners in initViewFeaturedContentsContainer.
     */
    static final class FeaturedContentsContainerViewHolder implements BaseViewHolder {
        @BindView(R.id.base_featured_contents_container_view)
        ViewGroup baseView;
        @BindView(R.id.featured_book_section)
        FeaturedBookSectionView featuredBookSectionView;
        @BindView(R.id.featured_news_section)
        FeaturedNewsSectionView featuredNewsSectionView;
        @BindView(R.id.show_all)
        TextView showAll;

        public View getBaseView() {
            return this.baseView;
        }

        FeaturedContentsContainerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the InfeedLeafletView itself because initViewInfeedLeafletAd sets the model on it,
     * while the bound base view only serves as the click target.
     */
    static final class InfeedLeafletViewHolder implements BaseViewHolder {
        @BindView(R.id.base_view)
        ViewGroup baseView;
        private final InfeedLeafletView view;

        public View getBaseView() {
            return this.baseView;
        }

        InfeedLeafletViewHolder(InfeedLeafletView view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the infeed book view that initViewLeafletBook binds and gives click handlers on every
     * bind.
     */
    static final class LeafletBookViewHolder implements BaseViewHolder {
        @BindView(R.id.base_leaflet_book_view)
        ViewGroup baseView;
        @BindView(R.id.infeed_book)
        InfeedBookView infeedBookView;

        @Override
        public View getBaseView() {
            return baseView;
        }

        LeafletBookViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static final class LeafletNewsViewHolder implements BaseViewHolder {
        @BindView(R.id.base_leaflet_view)
        ViewGroup baseView;
        @BindView(R.id.leaflet_news)
        LeafletNewsView leafletView;

        public View getBaseView() {
            return this.baseView;
        }

        LeafletNewsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fields used by initLiveMovieContent to switch between a playing video and a still image
     * depending on on-air state and the autoplay setting.
     */
    static final class LiveMovieViewHolder implements BaseViewHolder {
        @BindView(R.id.base_video_view)
        ViewGroup baseView;
        @BindView(R.id.bg_image)
        ImageView bgImage;
        @BindView(R.id.image_not_ready)
        ImageView imageNotReady;
        @BindView(R.id.video_play)
        ImageView playImage;
        @BindView(R.id.small_status)
        TextView smallStatus;
        @BindView(R.id.status_icon)
        ImageView statusIcon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.video)
        ExoVideoView video;

        public View getBaseView() {
            return this.baseView;
        }

        LiveMovieViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for news with a thumbnail movie; the sponsored label and the divider are shown one at a
     * time by initViewMoviePickNews.
     */
    static final class MovieNewsViewHolder implements BaseViewHolder {
        @BindView(R.id.base_movie_news_view)
        ViewGroup baseView;
        @BindView(R.id.divider)
        View divider;
        @BindView(2131296945)
        MoviePickNewsView moviePickNewsView;
        @BindView(R.id.news_view)
        NewsView newsView;
        @BindView(2131298843)
        FrameLayout sponsoredBaseView;

        public View getBaseView() {
            return this.baseView;
        }

        MovieNewsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for a movie section: series title, digest video, episode title, publish time, summary
     * and a show-all link to the series.
     */
    static final class MovieSectionViewHolder implements BaseViewHolder {
        @BindView(R.id.base_movie_section_view)
        ViewGroup baseView;
        @BindView(2131296945)
        DigestVideoView digestVideo;
        @BindView(R.id.published)
        PassedTimeTextView published;
        @BindView(R.id.series_title)
        TextView seriesTitle;
        @BindView(R.id.show_all)
        TextView showAll;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.title)
        TextView title;

        public View getBaseView() {
            return this.baseView;
        }

        MovieSectionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * getView checks for this interface first; a holder implementing it binds itself with the item
     * and position, and initView is skipped for it.
     */
    public interface NewsViewHolder<T> {
        View getBaseView();

        void setNews(T t, int i);
    }

    /**
     * Not a BaseViewHolder, so these rows get no row click listener. userViews mirrors the
     * RecommendUserView children added to frame after its first child, so they can be removed and
     * rebuilt when the user count changes.
     */
    static final class RecommendedUserViewHolder {
        @BindView(R.id.frame)
        ViewGroup frame;
        private final List<RecommendUserView> userViews = new ArrayList<>();

        RecommendedUserViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The view returned receives the row click listener set in getView; holders not implementing
     * this get none.
     */
    public interface BaseViewHolder {
        View getBaseView();
    }

    /**
     * Row for a sponsored movie, bound by initViewSponsoredMovie with playback, read-more and
     * full-screen handlers.
     */
    static final class SponsoredMovieViewHolder implements BaseViewHolder {
        @BindView(R.id.base_view)
        ViewGroup baseView;
        @BindView(R.id.sponsored_movie_divider)
        View divider;
        @BindView(R.id.sponsored_movie_view)
        SponsoredMovieView movieView;

        @Override
        public View getBaseView() {
            return this.baseView;
        }

        SponsoredMovieViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for a video ad; both the ad video and the news text route taps to tapAdVideoView.
     */
    static final class VideoAdViewHolder implements BaseViewHolder {
        @BindView(R.id.base_movie_news_view)
        ViewGroup baseView;
        @BindView(2131296348)
        View divider;
        @BindView(2131296358)
        AdMoviePickNewsView moviePickNewsView;
        @BindView(2131297980)
        NewsView newsView;
        @BindView(2131298842)
        FrameLayout sponsoredBaseView;

        public View getBaseView() {
            return this.baseView;
        }

        VideoAdViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for news that has a movie; the sponsored label and the divider are shown one at a time
     * by initViewVideoNews.
     */
    static final class VideoNewsViewHolder implements BaseViewHolder {
        @BindView(R.id.base_video_view)
        ViewGroup baseView;
        @BindView(R.id.divider)
        View divider;
        @BindView(2131298843)
        ViewGroup sponsoredBaseView;
        @BindView(R.id.video_news_view)
        VideoNewsView view;

        public View getBaseView() {
            return this.baseView;
        }

        VideoNewsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called from a video ad's log callback with the index the ad view reports and the ad info
     * string of that ad's news.
     */
    public interface SendAdLogCallbackListener {
        void onUpdate(int index, String adId);
    }

    /**
     * Each ordinal is an adapter view type id, and getViewTypeCount returns the constant count.
     * For types not mapped explicitly, getItemViewType looks up the constant with the same name as
     * the PickedModelType, so those names must match.
     */
    public enum ViewType {
        NEWS,
        RECOMMEND_USER,
        APP_VADOR,
        BANNER,
        INFEED_LEAFLET_AD,
        INFEED_BOOK_SECTION,
        VIDEO_NEWS,
        VIDEO_AD,
        JOB_OFFER,
        CMP,
        LIVE_MOVIE,
        NEWS_CONTAINER,
        FEATURED_CONTENTS_CONTAINER,
        MOVIE_SECTION,
        MOVIE_PICK_NEWS,
        SPONSORED_MOVIE
    }

    /**
     * initView does nothing for NEWS, so these rows are only bound if the tag the subclass sets is
     * a NewsViewHolder, which getView binds directly.
     */
    protected abstract View createViewNews(ViewGroup parent, int position);

    protected abstract PickerCommentModel getComment(int commentId);

    /**
     * Receives the row stored in newsRowMap; returning null makes the broadcast receivers ask the
     * Refreshable to reload instead of editing a model.
     */
    protected abstract PickedNewsModel getNews(int position);

    /**
     * Called after super.addAll with only the newly added items, so the subclass must extend
     * newsRowMap rather than rebuild it from this collection alone.
     */
    protected abstract void updateNewsRowMap(Collection<? extends T> collection);

    protected AbstractPickedModelAdapter(Context context, int resource) {
        super(context, resource);
        this.inflater = LayoutInflater.from(context);
        this.newsRowMap = new ArrayMap();
        this.movies = new HashSet();
    }

    /**
     * Must be balanced by prepareForDestroy with the same context; until this runs, like,
     * comment-pick and follow-unlock broadcasts do not reach the shown models.
     */
    public void prepareForUse() {
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(getContext());
        bm.registerReceiver(this.likeBroadcastReceiver, BroadcastMessage.LIKE.asIntentFilter());
        bm.registerReceiver(this.unlockFollowLimitationBroadcastReceiver, BroadcastMessage.UNLOCK_FOLLOW_LIMITATION.asIntentFilter());
        bm.registerReceiver(this.commentPickBroadcastReceiver, BroadcastMessage.COMMRNTPICK.asIntentFilter());
    }

    /**
     * Unregisters the three receivers added in prepareForUse so no broadcast touches this adapter
     * after its screen is gone.
     */
    public void prepareForDestroy() {
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(getContext());
        bm.unregisterReceiver(this.likeBroadcastReceiver);
        bm.unregisterReceiver(this.unlockFollowLimitationBroadcastReceiver);
        bm.unregisterReceiver(this.commentPickBroadcastReceiver);
    }

    /**
     * Hands every complete stored listener back to LiveMovieLogic, then empties both maps, so a
     * second call detaches nothing.
     */
    public void detachAllFirebaseListener() {
        Triple<Integer, Date, ChildEventListener> triple;
        Pair<Integer, ValueEventListener> pair;

        for (int i = 0; i < telopListenerMap.size(); i++) {
            triple = telopListenerMap.get(i);
            // Entries with any null part are not detached, but the clear calls below still drop
            // them.
            if (triple != null && triple.getFirst() != null && triple.getSecond() != null && triple.getThird() != null) {
                LiveMovieLogic.INSTANCE.detachTelops(triple.getFirst(), triple.getSecond(), triple.getThird());
            }
        }
        for (int i = 0; i < roomListenerMap.size(); i++) {
            pair = roomListenerMap.get(i);
            if (pair != null && pair.first != null && pair.second != null) {
                LiveMovieLogic.INSTANCE.detachRoomSummary(pair.first, pair.second);
            }
        }
        telopListenerMap.clear();
        roomListenerMap.clear();
    }

    public void setOnCardItemClickListener(OnBaseItemClickListener listener) {
        this.listener = listener;
    }

    public void setShown(boolean shown) {
        this.isShown = shown;
    }

    public void setTAbInfo(TabDto tab) {
        this.tab = tab;
    }

    public void setFeedName(String name) {
        this.feedName = name;
    }

    /**
     * Stores the negation of the argument: setAutoPlayFlag(false) stores TRUE, and the next
     * VIDEO_AD bind then calls setVideoSource with autoplay true and a final false;
     * setAutoPlayFlag(true) stores FALSE, giving autoplay false and a final true.
     */
    public void setAutoPlayFlag(boolean isAutoPlayFlag) {
        this.isAutoPlay = Boolean.valueOf(!isAutoPlayFlag);
    }

    /**
     * Example: items [News, Banner, Leaflet] give position 0 -> 0, position 1 -> -1 and position 2
     * -> 1, because only news and leaflets are counted.
     */
    public int getArticlePosition(int adapterPosition) {
        int articlePosition = INVALID_POSITION;
        // Both an absent key and a null value end in INVALID_POSITION.
        if (!this.articlePositionMap.containsKey(adapterPosition)) {
            return articlePosition;
        }
        Integer position = this.articlePositionMap.get(adapterPosition);
        if (position != null) {
            articlePosition = position;
        }
        return articlePosition;
    }

    private int getInfeedBookPosition(int adapterPosition) {
        int infeedBookPosition = INVALID_POSITION;
        if (!this.infeedBookPositionMap.containsKey(adapterPosition)) {
            return infeedBookPosition;
        }
        Integer position = this.infeedBookPositionMap.get(adapterPosition);
        if (position != null) {
            infeedBookPosition = position;
        }
        return infeedBookPosition;
    }

    /**
     * Rebuilds both position maps before notifying, so rows bound during the redraw read current
     * indices. Example: items [Book, News, Leaflet, Book] give the article map {1:0, 2:1} and the
     * book map {0:0, 3:1}.
     */
    public void notifyDataSetChanged() {
        int bookIndex = 0;
        this.articlePositionMap.clear();
        this.infeedBookPositionMap.clear();
        int i;
        int articleIndex = 0;
        for (i = 0; i < getCount(); i++) {
            T item = getItem(i);
            if (item instanceof PickedNewsModel || (item instanceof PickedLeafletModel)) {
                int nextArticleIndex = articleIndex + 1;
                this.articlePositionMap.put(i, articleIndex);
                articleIndex = nextArticleIndex;
            }
            if (item instanceof InfeedBookSectionModel) {
                int nextBookIndex = bookIndex + 1;
                this.infeedBookPositionMap.put(i, bookIndex);
                bookIndex = nextBookIndex;
            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * Final so subclasses cannot change the bind order: recycle or create, bind, banner extras,
     * then row click.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        // A row without a tag is rebuilt rather than reused, which happens for recommend-user rows
        // whose model was null when created.
        if (convertView == null || convertView.getTag() == null) {
            convertView = createView(parent, position, itemViewType);
        }
        View baseView = null;
        Object holder = convertView.getTag();
        T item = getItem(position);
        // Self-binding holders skip initView entirely, so per-type setup in initView never runs
        // for them.
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            newsViewHolder.setNews(item, position);
            baseView = newsViewHolder.getBaseView();
        } else {
            if (holder instanceof BaseViewHolder) {
                baseView = ((BaseViewHolder) holder).getBaseView();
            }
            initView(holder, item, position, itemViewType);
        }
        // Runs after either path, so a banner gets its position and model here even when initView
        // has already bound it.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            bannerViewHolder.setPosition(position);
            bannerViewHolder.setModel((PickedBannerModel) item);
        }
        if (baseView == null) {
            return convertView;
        }
        // The listener is set again on every bind so it carries the current position; the item is
        // read at click time, and taps do nothing while no listener is set.
        baseView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            listener.onBaseItemClick(position, getItem(position));
        });
        return convertView;
    }

    /**
     * One type per ViewType constant, matching the ordinals from getItemViewType so each layout
     * has its own recycle pool.
     */
    public int getViewTypeCount() {
        return EnumUtils.sizeOf(ViewType.class);
    }

    /**
     * A null item throws. Checks run in order: news with a movie is VIDEO_NEWS, news with a
     * non-empty thumbnail movie URL is MOVIE_PICK_NEWS, recruitment is INFEED_LEAFLET_AD when it
     * is an ad leaflet and JOB_OFFER otherwise, and every other type maps to the ViewType of the
     * same name.
     */
    public int getItemViewType(int position) {
        PickedModel pickedModel = (PickedModel) getItem(position);
        if (pickedModel == null) {
            throw new AndroidRuntimeException("PickedModel is NULL");
        } else if (pickedModel.getType() == PickedModelType.NEWS && ((PickedNewsModel) pickedModel).hasMovie()) {
            return ViewType.VIDEO_NEWS.ordinal();
        } else {
            // Calls isEmpty on the URL directly, so news models reaching this check must return a
            // non-null thumbnail movie URL.
            if (pickedModel.getType() == PickedModelType.NEWS && !((PickedNewsModel) pickedModel).getThumbnailMovieUrl().isEmpty()) {
                return ViewType.MOVIE_PICK_NEWS.ordinal();
            }
            if (pickedModel.getType() == PickedModelType.RECRUITMENT) {
                if (pickedModel instanceof PickedLeafletModel
                        && ((PickedLeafletModel) pickedModel).isAd()) {
                    return ViewType.INFEED_LEAFLET_AD.ordinal();
                } else {
                    return ViewType.JOB_OFFER.ordinal();
                }
            }
            // Enum valueOf throws IllegalArgumentException when no ViewType has the model type's
            // name.
            return ViewType.valueOf(pickedModel.getType().name()).ordinal();
        }
    }

    /**
     * The map update runs after the items are stored, so the subclass can compute rows from the
     * grown list.
     */
    public void addAll(Collection<? extends T> collection) {
        super.addAll(collection);
        updateNewsRowMap(collection);
    }

    /**
     * Empties the items and the news row map, resets every AppVador video still alive, forgets all
     * video references, then invalidates so the ListView drops its current rows.
     */
    public void clear() {
        super.clear();
        this.newsRowMap.clear();
        Stream.of(this.movies).map(Reference::get).forEach(v -> {
            if (v != null) {
                v.clear();
            }
        });
        this.movies.clear();
        notifyDataSetInvalidated();
    }

    /**
     * An unmatched ordinal reaches default and throws IllegalStateException.
     */
    private View createView(ViewGroup parent, int position, int type) {
        switch (EnumUtils.toEnum(ViewType.class, type)) {
            case NEWS:
                return createViewNews(parent, position);
            case RECOMMEND_USER:
                return createViewRecommendedUser(parent, position);
            case APP_VADOR:
                return createViewAppVador(parent);
            case BANNER:
                return createViewBanner();
            case INFEED_LEAFLET_AD:
                return createInfeedLeafletAdView();
            case VIDEO_NEWS:
                return createViewVideoNews(parent);
            case VIDEO_AD:
                return createViewVideoAd(parent);
            case JOB_OFFER:
                return createLeafletNewsView(parent);
            case INFEED_BOOK_SECTION:
                return createInfeedBookView(parent);
            case CMP:
                // CMP rows are created per item because the content type decides the layout; only
                // LEAFLET is handled and reuses the infeed leaflet ad view.
                return createCmpContentView(position);
            case LIVE_MOVIE:
                return createLiveMovieView(parent);
            case NEWS_CONTAINER:
                return createNewsContainerView(parent);
            case FEATURED_CONTENTS_CONTAINER:
                return createFeaturedContentsContainerView(parent);
            case MOVIE_SECTION:
                return createMovieSectionView(parent);
            case MOVIE_PICK_NEWS:
                return createMoviePickNewsView(parent);
            case SPONSORED_MOVIE:
                return createSponsoredMovieView(parent);
            default:
                throw new IllegalStateException("type is not supported : " + EnumUtils.toEnum(ViewType.class, type));
        }
    }

    private View createViewVideoNews(ViewGroup parent) {
        View v = inflate(R.layout.row_video_news, parent);
        v.setTag(new VideoNewsViewHolder(v));
        return v;
    }

    private View createViewVideoAd(ViewGroup parent) {
        View v = inflate(R.layout.row_ad_movie_pick_news, parent);
        v.setTag(new VideoAdViewHolder(v));
        return v;
    }

    private View createViewAppVador(ViewGroup parent) {
        View v = inflate(R.layout.row_appvador, parent);
        v.setTag(new AppVadorViewHolder(v));
        return v;
    }

    /**
     * The list link always opens the recommend-user screen and logs with 0. The holder is tagged
     * only when the item exists; an untagged row is rebuilt on its next bind.
     */
    private View createViewRecommendedUser(ViewGroup parent, int position) {
        View v = inflate(R.layout.row_recommend_user, parent);
        v.findViewById(R.id.list_link).setOnClickListener(view -> {
            Tracking.sendTapRecoomendUserInfeed(0);
            RecommendUserActivity.start((Activity) getContext(), RecommendUserActivity.Library.RECOMMEND, null);
        });
        RecommendedUserViewHolder viewHolder = new RecommendedUserViewHolder(v);
        PickedRecommendUserModel model = (PickedRecommendUserModel) getItem(position);
        if (model != null) {
            // Creates one user view per recommended user now, so the first bind usually needs no
            // rebuild in initViewRecommendUser.
            createViewRecommendedUser(viewHolder, model.getRecommendUsers().size());
            v.setTag(viewHolder);
        }
        return v;
    }

    /**
     * Views are added at index i + 1 so they follow the frame's first child; viewSize 3 inserts at
     * indices 1, 2 and 3.
     */
    private void createViewRecommendedUser(RecommendedUserViewHolder viewHolder, int viewSize) {
        for (int i = 0; i < viewSize; i++) {
            RecommendUserView userView = new RecommendUserView(getContext());
            viewHolder.userViews.add(userView);
            viewHolder.frame.addView(userView, i + 1);
        }
    }

    /**
     * The click listener and feed name are read once here, so later calls to
     * setOnCardItemClickListener or setFeedName do not reach banners already created.
     */
    private View createViewBanner() {
        BannerView bannerView = new BannerView(getContext());
        bannerView.setTag(new BannerViewHolder(getContext(), bannerView, listener, feedName));
        return bannerView;
    }

    /**
     * The leaflet listener field is read when a click arrives, so a listener set after the view
     * was built still receives clicks.
     */
    private View createInfeedLeafletAdView() {
        InfeedLeafletView leafletView = new InfeedLeafletView(getContext());
        leafletView.setListener((view, id, issueNo, pageNo, news) -> {
            if (leafletItemClickListener != null) {
                leafletItemClickListener.onItemClicked(id, issueNo, pageNo, news);
            }
        });
        leafletView.setTag(new InfeedLeafletViewHolder(leafletView));
        return leafletView;
    }

    private View createLeafletNewsView(ViewGroup parent) {
        View view = inflate(R.layout.row_leaflet_news, parent);

        LeafletNewsView leafletNewsView = view.findViewById(R.id.leaflet_news);
        // Forwards the news and its user to the recruiting-leaflet overload, only when a leaflet
        // listener has been set.
        leafletNewsView.setOnItemClickListener((clickedView, news, userInfo) -> {
            if (leafletItemClickListener != null) {
                leafletItemClickListener.onItemClicked(news, userInfo);
            }
        });

        view.setTag(new LeafletNewsViewHolder(view));
        return view;
    }

    private View createInfeedBookView(ViewGroup parent) {
        View v = inflate(R.layout.row_infeed_book, parent);
        v.setTag(new LeafletBookViewHolder(v));
        return v;
    }

    /**
     * A null item throws AndroidRuntimeException and any content type other than LEAFLET throws
     * IllegalArgumentException, both during row creation.
     */
    private View createCmpContentView(int position) {
        PickedCmpContentModel model = (PickedCmpContentModel) getItem(position);
        if (model == null) {
            throw new AndroidRuntimeException("PickedCmpContentModel is NULL");
        } else if (model.getContentType() == ContentType.LEAFLET) {
            return createInfeedLeafletAdView();
        } else {
            throw new IllegalArgumentException("unsupported content type." + model.getContentType());
        }
    }

    private View createLiveMovieView(ViewGroup parent) {
        View v = inflate(R.layout.row_live_movie, parent);
        v.setTag(new LiveMovieViewHolder(v));
        return v;
    }

    private View createNewsContainerView(ViewGroup parent) {
        View v = inflate(R.layout.row_combo_news, parent);
        v.setTag(new ComboNewsViewHolder(v));
        return v;
    }

    private View createFeaturedContentsContainerView(ViewGroup parent) {
        View v = inflate(R.layout.row_featured_contents_container, parent);
        v.setTag(new FeaturedContentsContainerViewHolder(v));
        return v;
    }

    private View createMovieSectionView(ViewGroup parent) {
        View v = inflate(R.layout.row_movie_section, parent);
        v.setTag(new MovieSectionViewHolder(v));
        return v;
    }

    private View createMoviePickNewsView(ViewGroup parent) {
        View v = inflate(R.layout.row_movie_pick_news, parent);
        v.setTag(new MovieNewsViewHolder(v));
        return v;
    }

    private View createSponsoredMovieView(ViewGroup parent) {
        View v = inflate(R.layout.row_sponsored_movie_news, parent);
        v.setTag(new SponsoredMovieViewHolder(v));
        return v;
    }

    /**
     * NEWS breaks without binding; every other known type casts the holder to the class its create
     * method tagged and returns.
     */
    protected void initView(Object viewHolder, T item, int position, int type) {
        switch (EnumUtils.toEnum(ViewType.class, type)) {
            case NEWS:
                break;
            case RECOMMEND_USER:
                initViewRecommendUser((RecommendedUserViewHolder) viewHolder, position);
                return;
            case APP_VADOR:
                initViewAdVador((AppVadorViewHolder) viewHolder, position);
                return;
            case BANNER:
                initViewBanner((BannerViewHolder) viewHolder, position);
                return;
            case INFEED_LEAFLET_AD:
                initViewInfeedLeafletAd((InfeedLeafletViewHolder) viewHolder, position);
                return;
            case VIDEO_NEWS:
                initViewVideoNews((VideoNewsViewHolder) viewHolder, position);
                return;
            case VIDEO_AD:
                initViewVideoAd((VideoAdViewHolder) viewHolder, position);
                // Clears the tap latch after every video ad bind, so a rebound ad row can open the
                // summary again.
                isAdMovieClick = false;
                return;
            case JOB_OFFER:
                initViewLeafletNews((LeafletNewsViewHolder) viewHolder, position);
                return;
            case INFEED_BOOK_SECTION:
                initViewLeafletBook((LeafletBookViewHolder) viewHolder, position);
                return;
            case CMP:
                initViewCmpContent((BaseViewHolder) viewHolder, position);
                return;
            case LIVE_MOVIE:
                initLiveMovieContent((LiveMovieViewHolder) viewHolder, position);
                return;
            case NEWS_CONTAINER:
                initComboNewsView((ComboNewsViewHolder) viewHolder, position);
                return;
            case FEATURED_CONTENTS_CONTAINER:
                initViewFeaturedContentsContainer((FeaturedContentsContainerViewHolder) viewHolder, position);
                return;
            case MOVIE_SECTION:
                initViewMovieSectionContent((MovieSectionViewHolder) viewHolder, position);
                return;
            case MOVIE_PICK_NEWS:
                initViewMoviePickNews((MovieNewsViewHolder) viewHolder, position);
                return;
            case SPONSORED_MOVIE:
                initViewSponsoredMovie((SponsoredMovieViewHolder) viewHolder, position);
                return;
            default:
                throw new IllegalStateException("type is not supported : " + EnumUtils.toEnum(ViewType.class, type));
        }
    }

    /**
     * The sponsored label follows the model's infeed-ad flag; the loaded video view is remembered
     * weakly so clear() can reset it.
     */
    private void initViewAdVador(AppVadorViewHolder holder, int position) {
        PickedAppVadorModel model = (PickedAppVadorModel) getItem(position);
        if (model != null) {
            switchToSponsoredCell(model.getInfeedAd(), holder.sponsoredBaseView);
            holder.videoView.load(VideoParam.of(model));
            this.movies.add(new WeakReference(holder.videoView));
        }
    }

    /**
     * Rebuilds the user views only when their count differs from the model's; a holder with 3
     * views bound to 2 users removes all 3 and adds 2. Users are then assigned to views by index.
     */
    private void initViewRecommendUser(RecommendedUserViewHolder viewHolder, int position) {
        PickedRecommendUserModel model = (PickedRecommendUserModel) getItem(position);
        if (model != null) {
            if (model.getRecommendUsers().size() != viewHolder.userViews.size()) {
                Stream.of(viewHolder.userViews).forEach(v -> viewHolder.frame.removeView(v));
                viewHolder.userViews.clear();
                createViewRecommendedUser(viewHolder, model.getRecommendUsers().size());
            }
            Stream.of(model.getRecommendUsers()).forEachIndexed((index, value) -> viewHolder.userViews.get(index).setUser(value));
        }
    }

    /**
     * Horizontal padding comes from the model's side margin on both sides, while the view's own
     * top and bottom padding are kept.
     */
    private void initViewBanner(BannerViewHolder holder, int position) {
        PickedBannerModel model = (PickedBannerModel) getItem(position);
        if (model != null) {
            holder.view.setModel(model);
            holder.view.setPadding(model.getMarginSide(), holder.view.getPaddingTop(), model.getMarginSide(), holder.view.getPaddingBottom());
        }
    }

    /**
     * Two item shapes reach this view: a PickedLeafletModel is set directly, and a CMP item
     * supplies its LeafletDto data and news.
     */
    private void initViewInfeedLeafletAd(InfeedLeafletViewHolder holder, int position) {
        T item = getItem(position);
        if (item instanceof PickedLeafletModel) {
            holder.view.setModel((PickedLeafletModel) item);
        } else if (item instanceof PickedCmpContentModel) {
            PickedCmpContentModel model = (PickedCmpContentModel) item;
            // A CMP item that is not ready or has no data is not bound, so the view keeps what it
            // showed before.
            if (model.ready() && model.getData() != null) {
                holder.view.setModel((LeafletDto) model.getData(), model.getNews());
            }
        }
    }

    /**
     * A missing image is passed as an empty string; the sponsored label and the divider are never
     * shown together, and the divider is null-checked because the layout may omit it.
     */
    private void initViewVideoNews(VideoNewsViewHolder holder, int position) {
        PickedNewsModel model = (PickedNewsModel) getItem(position);
        if (model == null) {
            throw new AndroidRuntimeException("PickedNewsModel is NULL");
        }
        holder.view.setNews(model, model.getImage() != null ? model.getImage() : "");
        if (model.getInfeedAd()) {
            holder.sponsoredBaseView.setVisibility(View.VISIBLE);
            if (holder.divider != null) {
                holder.divider.setVisibility(View.GONE);
                return;
            }
            return;
        }
        holder.sponsoredBaseView.setVisibility(View.GONE);
        if (holder.divider != null) {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Resets the ad view so it may start playing, attaches the ad info and log callback, chooses
     * how to set the video source, then wires taps and sponsored styling before binding the news
     * text.
     */
    private void initViewVideoAd(VideoAdViewHolder holder, int position) {
        PickedVideoAdModel model = (PickedVideoAdModel) getItem(position);
        if (model == null) {
            throw new AndroidRuntimeException("PickedVideoAdModel is NULL");
        }
        holder.moviePickNewsView.enablePlayStart();

        // A missing ad info is passed as an empty string, but the log callback below forwards the
        // raw value, which may be null.
        holder.moviePickNewsView.setVideoAdInfo(model.getNews().getAdInfo() != null ? model.getNews().getAdInfo() : "");

        holder.moviePickNewsView.setOnSendAdLogListener(views -> {
            if (sendAdLogCallbackListener != null) {
                sendAdLogCallbackListener.onUpdate(views, model.getNews().getAdInfo());
            }
            return null;
        });

        // A pending TRUE or FALSE from setAutoPlayFlag is applied once and cleared; with nothing
        // pending the source is set only when the view is not already playing, with autoplay
        // following isShown, so a playing ad is not restarted on rebind.
        if (isAutoPlay != null && isAutoPlay) {
            holder.moviePickNewsView.setVideoSource(model.getNews().getThumbnailMovieUrl(),
                    model.getNews().getImage() != null ? model.getNews().getImage() : "", isAutoPlay, false);
            isAutoPlay = null;
        } else if (isAutoPlay != null) {
            holder.moviePickNewsView.setVideoSource(model.getNews().getThumbnailMovieUrl(),
                    model.getNews().getImage() != null ? model.getNews().getImage() : "", isAutoPlay, true);
            isAutoPlay = null;
        } else {
            if (!holder.moviePickNewsView.isPlaying()) {
                holder.moviePickNewsView.setVideoSource(model.getNews().getThumbnailMovieUrl(),
                        model.getNews().getImage() != null ? model.getNews().getImage() : "", isShown, false);
            }
        }

        // The ad video and the news text both call tapAdVideoView, so either tap opens the same
        // summary with the current playback state.
        ViewUtils.setSafeClickListener(holder.moviePickNewsView, () -> {
            tapAdVideoView(holder.moviePickNewsView, model);
            return null;
        });

        holder.newsView.setClickListener(view -> {
            tapAdVideoView(holder.moviePickNewsView, model);
        });


        if (model.getNews().getInfeedAd()) {
            holder.sponsoredBaseView.setVisibility(View.VISIBLE);
            if (holder.divider != null) {
                holder.divider.setVisibility(View.GONE);
            }
        } else {
            holder.sponsoredBaseView.setVisibility(View.GONE);
            if (holder.divider != null) {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
        holder.newsView.setNews(model.getNews(), "");
    }

    /**
     * Ignored while the latch is set. Otherwise it stops playback and autoplay, then opens the
     * news summary with a start position and the view's ad time list chosen by playback state, and
     * sets the latch.
     */
    private void tapAdVideoView(AdMoviePickNewsView view, PickedVideoAdModel model) {
        if (!isAdMovieClick && model != null) {
            view.disablePlayStart();
            view.pause();
            view.setNeedAutoPlay(false);
            NewsArguments arguments = new NewsArguments();
            arguments.setShowPopular(true);
            arguments.setOrderAll(SortBy.PICKED);

            if (model.getNews().getAdInfo() != null) {
                view.clearCacheOnlySeekTime(model.getNews().getAdInfo());
            }

            // A finished ad restarts at 0 with a freshly reset list. At position 0 with a
            // non-empty list not containing 0, the list is passed after resetAdTimeListMinusZero
            // and fully reset afterwards; otherwise it is reset first. Mid-play, the current
            // position and list are passed and the list is reset after.
            if (view.isCompleted()) {
                view.resetAdTimeList();
                NewsSummaryActivity.start((Activity) getContext(), model, 0, view.getAdTimeList(), null, arguments);
            } else {
                if (view.getCurrentPosition() == 0) {
                    List<Integer> list = view.getAdTimeList();
                    if (!list.contains(0) && !list.isEmpty()) {
                        view.resetAdTimeListMinusZero();
                        NewsSummaryActivity.start((Activity) getContext(), model, 0, view.getAdTimeList(), null, arguments);
                        view.resetAdTimeList();
                    } else {
                        view.resetAdTimeList();
                        NewsSummaryActivity.start((Activity) getContext(), model, 0, view.getAdTimeList(), null, arguments);
                    }
                } else {
                    NewsSummaryActivity.start((Activity) getContext(), model, view.getCurrentPosition(), view.getAdTimeList(), null, arguments);
                    view.resetAdTimeList();
                }
            }

            isAdMovieClick = true;
        }
    }

    private void initViewLeafletNews(LeafletNewsViewHolder holder, int position) {
        PickedRecruitingLeafletModel model = (PickedRecruitingLeafletModel) getItem(position);
        if (model == null) {
            throw new AndroidRuntimeException("PickedRecruitingLeafletModel is NULL");
        }
        holder.leafletView.setModel(model);
    }

    /**
     * Logs the book as shown on every bind, including rebinds of a recycled row, using its index
     * among book sections from infeedBookPositionMap.
     */
    private void initViewLeafletBook(LeafletBookViewHolder holder, int position) {
        InfeedBookSectionModel model = (InfeedBookSectionModel) getItem(position);
        if (model == null) {
            throw new AndroidRuntimeException("InfeedBookSectionModel is NULL");
        }
        Tracking.sendShowInfeedBookLog(model.getBookId(), getInfeedBookPosition(position));
        holder.infeedBookView.setModel(model);
        holder.infeedBookView.setOnItemClickListener(new InfeedBookView.OnItemClickListener() {
            public void onClickButton(View v) {
                String trailer = model.getTrailer();
                // The trailer log is sent only for NP-scheme URLs, but the VIEW intent is started
                // for any trailer with the internal extra set.
                if (UrlUtils.isNPSchemeUrl(trailer)) {
                    Tracking.sendOpenInfeedBookTrailerLog(model.getBookId(), UrlUtils.extractNPSchemeNewsId(trailer), getInfeedBookPosition(position));
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(trailer));
                intent.putExtra("com.mellatro.EXTRA_INTERNAL", true);
                getContext().startActivity(intent);
            }

            // Logs the book, article, section index and index within the book before opening the
            // article summary tagged as coming from the infeed book section.
            public void onClickItem(int bookPosition, PickedNewsModel newsModel) {
                Tracking.sendOpenInfeedBookArticleLog(model.getBookId(), newsModel.getNews(), getInfeedBookPosition(position), bookPosition);
                NewsArguments arguments = new NewsArguments();
                arguments.setShowPopular(true);
                arguments.setFrom(Locations.INFEED_BOOK_SECTION.name());
                arguments.setOrderAll(SortBy.PICKED);
                NewsSummaryActivity.start((Activity) getContext(), newsModel, arguments);
            }

            public void onClickFooter(UserModel userModel) {
                // A null account opens nothing and sends no log.
                if (userModel != null) {
                    Tracking.sendOpenInfeedBookAccountLog(model.getBookId(), userModel.getUser(), getInfeedBookPosition(position));
                    UserActivity.start(getContext(), userModel, UserFrom.INFEED_BOOK.name());
                }
            }
        });
    }

    /**
     * Same rule as createCmpContentView: only LEAFLET content binds, any other type throws, and a
     * null item is skipped.
     */
    private void initViewCmpContent(BaseViewHolder holder, int position) {
        PickedCmpContentModel model = (PickedCmpContentModel) getItem(position);
        if (model != null) {
            if (model.getContentType() == ContentType.LEAFLET) {
                initViewInfeedLeafletAd((InfeedLeafletViewHolder) holder, position);
                return;
            }
            throw new IllegalArgumentException("unsupported content type." + model.getContentType());
        }
    }

    /**
     * On air means strictly after the start and before the end, and both dates must be set; a
     * model with start 10:00 and end 11:00 is on air at 10:30 but not at exactly 11:00. Off air,
     * the still image shows and the video is released and hidden.
     */
    private void initLiveMovieContent(LiveMovieViewHolder holder, int position) {
        PickedLiveMovieModel model = (PickedLiveMovieModel) getItem(position);
        if (model != null) {
            holder.title.setText(model.getTitle() == null ? "" : model.getTitle());
            boolean playFlag = LiveMovieLogic.INSTANCE.isAutoPlayEnabled(getContext());
            Date now = new Date();
            boolean isOnAir = model.getOnAirStartDate() != null && model.getOnAirEndDate() != null && model.getOnAirStartDate().before(now) && model.getOnAirEndDate().after(now);
            if (isOnAir) {
                ViewUtils.setBackground(getContext(), holder.statusIcon, R.drawable.live_online_circle);
                holder.playImage.setVisibility(View.VISIBLE);
                holder.video.setVisibility(View.VISIBLE);
                // With autoplay on, the placeholder is cleared and the video starts only if it is
                // not yet initialized and the feed is shown; an initialized video on a shown feed
                // is left running, and a hidden feed releases it.
                if (playFlag) {
                    holder.imageNotReady.setImageResource(android.R.color.transparent);
                    if (!holder.video.isInitialized() && isShown) {
                        holder.video.setMovieUrl(model.getThumbnailMovieUrl(), true);
                    } else if (!isShown) {
                        holder.video.release();
                    }
                } else {
                    ImageUtils.getInstance().loadLocalResized(holder.imageNotReady, model.getImageUrl());
                    holder.video.release();
                }
            } else {
                ViewUtils.setBackground(getContext(), holder.statusIcon, R.drawable.live_offline_circle);
                ImageUtils.getInstance().loadLocalResized(holder.imageNotReady, model.getImageUrl());
                holder.video.release();
                holder.video.setVisibility(View.GONE);
                holder.playImage.setVisibility(View.GONE);
            }
            // The blurred background is loaded from the same image URL whether or not the movie is
            // on air.
            ImageUtils.getInstance().loadBlur(holder.bgImage, model.getImageUrl());
        }
    }

    private void initComboNewsView(ComboNewsViewHolder viewHolder, int position) {
        PickedNewsContainerModel model = (PickedNewsContainerModel) getItem(position);
        if (model != null) {
            // The separator shows only when this is the last row or the next item is not a
            // container; for [C, C, News] row 0 hides it, row 1 shows it.
            viewHolder.configure(model, position, getCount() <= position + 1 || !(getItem(position + 1) instanceof PickedNewsContainerModel), pickedNewsModel -> {
                NewsArguments arguments = new NewsArguments();
                arguments.setShowPopular(true);
                arguments.setFrom(Locations.COMBO_VIEW.name());
                arguments.setOrderAll(SortBy.PICKED);
                NewsSummaryActivity.start((Activity) getContext(), pickedNewsModel, arguments);
            });
        }
    }

    /**
     * Sends the featured-section entry event on every bind. The book section is shown and wired
     * only when the model has a book, the news section and show-all link always are.
     */
    private void initViewFeaturedContentsContainer(FeaturedContentsContainerViewHolder holder, int position) {
        PickedFeaturedContentsContainerDto model = (PickedFeaturedContentsContainerDto) getItem(position);
        if (model == null) {
            throw new AndroidRuntimeException("PickedFeaturedContentsContainerDto is NULL");
        }
        Tracking.send(Actions.ENTER_FEATURED_SECTION);
        if (model.getBook() != null) {
            holder.featuredBookSectionView.setVisibility(View.VISIBLE);
            holder.featuredBookSectionView.setModel(model.getBook());
            // Show-all fetches the section asynchronously and opens its first article; an empty
            // article list or a failed fetch opens nothing.
            holder.featuredBookSectionView.setOnClickShowAllListener(v -> PremiumContentsLogic.INSTANCE.getFeaturedNewsSection(model.getBook().getId(), new LogicListener<LibraryNewsSectionDto>() {
                public void onSuccess(LibraryNewsSectionDto section) {
                    List<PickedNewsModel> models = section.getArticles();
                    if (models.size() > 0) {
                        NewsArguments arguments = new NewsArguments();
                        arguments.setShowPopular(true);
                        arguments.setFrom("featured-section-book");
                        arguments.setOrderAll(SortBy.PICKED);
                        NewsSummaryActivity.start((Activity) getContext(), models.get(0), arguments);
                    }
                }

                public void onFailure(Throwable e, LibraryNewsSectionDto init) {
                }
            }));
            holder.featuredBookSectionView.setOnClickItemListener((adapterPosition, newsModel) -> {
                NewsArguments arguments = new NewsArguments();
                arguments.setShowPopular(true);
                arguments.setFrom("featured-section-book");
                arguments.setOrderAll(SortBy.PICKED);
                // Opens by news id, while the news section's listener below opens with the full
                // model.
                NewsSummaryActivity.start((Activity) getContext(), newsModel.getId(), arguments);
            });
        } else {
            holder.featuredBookSectionView.setVisibility(View.GONE);
        }
        holder.featuredNewsSectionView.setModel(model.getNews());
        holder.featuredNewsSectionView.setOnItemClickListener((adapterPosition, newsModel) -> {
            NewsArguments arguments = new NewsArguments();
            arguments.setShowPopular(true);
            arguments.setFrom("featured-section-news");
            arguments.setOrderAll(SortBy.PICKED);
            NewsSummaryActivity.start((Activity) getContext(), newsModel, arguments);
        });
        holder.showAll.setOnClickListener(v -> PremiumContentsTabActivity.start(getContext(), "featured-section"));
    }

    /**
     * A null model throws. Without a series id the show-all link is INVISIBLE, keeping its space,
     * and has no new listener set.
     */
    private void initViewMovieSectionContent(MovieSectionViewHolder holder, int position) {
        PickedMovieSectionDto model = (PickedMovieSectionDto) getItem(position);
        if (model == null) {
            throw new AndroidRuntimeException("PickedMovieSectionDto is NULL");
        }
        holder.seriesTitle.setText(model.title);
        holder.digestVideo.setVideoSource(model);
        holder.title.setText(model.movie.title);
        holder.published.setDate(model.movie.onAirDate);
        holder.summary.setText(model.movie.summary);
        if (model.movie.getSeriesId() == null) {
            holder.showAll.setVisibility(View.INVISIBLE);
        } else {
            holder.showAll.setVisibility(View.VISIBLE);
            holder.showAll.setOnClickListener(v -> MovieSummaryActivity.start(getContext(), model.movie.getSeriesId(), model.movie.getId(), "featured-movie-section"));
        }
        // Both the play button and a tap on the video fetch the movie by id and open it through
        // openLiveMovieListener.
        holder.digestVideo.setOnClickPlayListener(() -> {
            LiveMovieLogic.INSTANCE.get(model.movie.getId(), openLiveMovieListener());
            return null;
        });
        holder.digestVideo.setOnClickListener(v -> LiveMovieLogic.INSTANCE.get(model.movie.getId(), openLiveMovieListener()));
        holder.digestVideo.setOnPlayListener(() -> {
            Tracking.sendStartInfeedMovie(model.movie.getId(), "featured-movie-section");
            return null;
        });
        holder.digestVideo.setOnPauseListener(() -> {
            Tracking.sendStopInfeedMovie(model.movie.getId(), "featured-movie-section");
            return null;
        });
    }

    /**
     * A null model throws; taps on the play button and on the news text both open the summary with
     * the same arguments, and playback start and stop are logged as news-feed events.
     */
    private void initViewMoviePickNews(MovieNewsViewHolder holder, int position) {
        PickedNewsModel model = (PickedNewsModel) getItem(position);
        if (model == null) {
            throw new AndroidRuntimeException("PickedNewsModel is NULL");
        }
        holder.moviePickNewsView.setVideoSource(model.getThumbnailMovieUrl(), model.getImage() != null ? model.getImage() : "");
        holder.moviePickNewsView.setOnClickPlayListener(() -> {
            NewsArguments arguments = new NewsArguments();
            arguments.setShowPopular(true);
            arguments.setOrderAll(SortBy.PICKED);
            NewsSummaryActivity.start((Activity) getContext(), model, arguments);
            return null;
        });
        holder.moviePickNewsView.setOnPlayListener(() -> {
            Tracking.sendStartInfeedMovie(model.getNews(), "news-feed");
            return null;
        });
        holder.moviePickNewsView.setOnPauseListener(() -> {
            Tracking.sendStopInfeedMovie(model.getNews(), "news-feed");
            return null;
        });
        holder.newsView.setClickListener(v -> {
            NewsArguments arguments = new NewsArguments();
            arguments.setShowPopular(true);
            arguments.setOrderAll(SortBy.PICKED);
            NewsSummaryActivity.start((Activity) getContext(), model, arguments);
        });
        // The sponsored label and the divider are exclusive; unlike the video news row, the
        // divider is used without a null check.
        if (model.getInfeedAd()) {
            holder.sponsoredBaseView.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.sponsoredBaseView.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.newsView.setNews(model, "");
    }

    /**
     * Computes the movie's 1-based feed position, sets its source with isShown as the play flag,
     * and starts it muted.
     */
    private void initViewSponsoredMovie(SponsoredMovieViewHolder holder, int position) {
        PickedSponsoredMovieModel model = (PickedSponsoredMovieModel) getItem(position);
        if (model != null) {
            int sponsrdPosition = sponsoredMoviePosition(model);
            holder.movieView.setVideoSource(this.tab, sponsrdPosition, model.getMovieUrl(), model.getMovieId(), isShown, model.getEnableFullscreen(), model.getCallToAction(), -1L);
            holder.movieView.mute();
            holder.movieView.setOnReadMore(() -> {
                CallToAction callToAction = model.getCallToAction();
                if (callToAction == null) {
                    return null;
                }
                // OPEN_LINK with a non-empty link opens the web screen for a result and logs with
                // the tab's user id or -1; READ_MORE with a positive news id opens that news
                // sorted by score; anything else does nothing.
                if (callToAction.getType() == ActionType.OPEN_LINK && !TextUtils.isEmpty(callToAction.getLink())) {
                    SimpleWebActivity.startActivityForResult((Activity) getContext(), 1006, callToAction.getLink());
                    Tracking.sendSponsoredMovie(Actions.OPEN_LINK_ON_SPONSORED_MOVIE, this.tab.getUserId() != null ? this.tab.getUserId().intValue() : -1, sponsrdPosition, model.getMovieId());
                } else if (callToAction.getType() == ActionType.READ_MORE && callToAction.getNewsId() > 0) {
                    NewsArguments arguments = new NewsArguments();
                    arguments.setOrderAll(SortBy.SCORE);
                    arguments.setOrderRecommend(SortBy.SCORE);
                    arguments.setShowPopular(true);
                    NewsSummaryActivity.start((Activity) getContext(), callToAction.getNewsId(), arguments);
                }
                return null;
            });
            // The full-screen activity receives the model, the position reported by the view, the
            // feed position and the tab.
            holder.movieView.setOnFullScreen(position1 -> {
                FullScreenSponsoredMovieActivity.start((Activity) getContext(), model, position1, sponsrdPosition, this.tab);
                return null;
            });
        }
    }

    // 1-based position of the movie among the non-banner items
    private int sponsoredMoviePosition(PickedSponsoredMovieModel model) {
        // Example: items [Banner, News, Sponsored] skip the banner, count the news, stop at the
        // model and return 2. Comparison is by identity, and a model not in the list yields the
        // non-banner count plus one.
        int count = 0;
        for (int i = 0; i < getCount(); i++) {
            T item = getItem(i);
            if (!(item instanceof PickedBannerModel)) {
                if (item == model) {
                    break;
                }
                count++;
            }
        }
        return count + 1;
    }

    protected final View inflate(int resource, ViewGroup root) {
        return inflater.inflate(resource, root, false);
    }

    /**
     * GONE rather than INVISIBLE, so a non-sponsored row does not reserve space for the label.
     */
    private void switchToSponsoredCell(boolean infeedAd, View baseView) {
        baseView.setVisibility(infeedAd ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public AbstractPickedModelAdapter<T> setRefreshable(Refreshable refreshable) {
        this.refreshable = new WeakReference(refreshable);
        return this;
    }

    /**
     * Reads a PickViewDto and finds its news row. A missing model triggers a refresh, missing pick
     * stats stop the handler, and otherwise each top comment is updated; the list is redrawn only
     * if a comment changed.
     */
    private final BroadcastReceiver commentPickBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            boolean update = false;
            PickViewDto dto = (PickViewDto) intent.getSerializableExtra("extra_pick_view_dto");
            Integer row = newsRowMap.get(dto.getNews());
            if (newsRowMap != null && row != null) {
                PickedNewsModel model = getNews(row);
                if (model == null) {
                    if (refreshable != null && refreshable.get() != null) {
                        refreshable.get().doRefresh();
                        return;
                    }
                    return;
                } else if (dto.getCommentPickStats() == null) {
                    return;
                } else {
                    for (PickerCommentModel comment : model.getTopComments()) {
                        // The comment by the dto's user gets the new pick and stats when the dto
                        // carries a pick; every other comment that still has a pick has it cleared
                        // and takes the new stats.
                        if (dto.getCommentPick() == null || comment.getPicker().getUser() != dto.getUser().getId()) {
                            if (comment.getCommentPick() != null) {
                                comment.setCommentPick(null);
                                comment.setCommentPickStats(dto.getCommentPickStats());
                                update = true;
                            }
                        } else {
                            comment.setCommentPick(dto.getCommentPick());
                            comment.setCommentPickStats(dto.getCommentPickStats());
                            update = true;
                        }
                    }
                    if (update) {
                        AbstractPickedModelAdapter.this.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
            }

        }
    };

    /**
     * Reads the news id, the like state and a user id from the intent extras and adjusts matching
     * top comments, redrawing only when one changed.
     */
    private final BroadcastReceiver likeBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            boolean update = false;
            int news = intent.getIntExtra("news", 0);
            boolean zLike = intent.getBooleanExtra("boolean", false);
            Integer row = newsRowMap.get(news);
            if (newsRowMap != null && row != null) {
                PickedNewsModel model = getNews(row);
                if (model == null) {
                    if (refreshable != null && refreshable.get() != null) {
                        refreshable.get().doRefresh();
                        return;
                    }
                    return;
                }
                for (PickerCommentModel comment : model.getTopComments()) {
                    // Only comments by the broadcast user with a known liked state change, and
                    // only when the state flips: liked false with count 4 plus a like event
                    // becomes true with 5, while a repeated like changes nothing.
                    if (comment.getUser().intValue() == intent.getIntExtra("user-id", -1) && comment.getLiked() != null) {
                        if (zLike && !comment.getLiked().booleanValue()) {
                            comment.setLiked(true);
                            comment.setLikeCount(comment.getLikeCount() + 1);
                            update = true;
                        } else if (!zLike && comment.getLiked().booleanValue()) {
                            comment.setLiked(false);
                            comment.setLikeCount(comment.getLikeCount() - 1);
                            update = true;
                        }
                    }
                }
                if (update) {
                    notifyDataSetChanged();
                    return;
                }
                return;
            }

        }
    };

    /**
     * Marks the news permitted with no forbidden reason but does not notify, so the row shows the
     * change on its next bind.
     */
    private final BroadcastReceiver unlockFollowLimitationBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Integer row = newsRowMap.get(intent.getIntExtra("news", 0));
            if (newsRowMap != null && row != null) {
                PickedNewsModel model = getNews(row);
                if (model == null) {
                    if (refreshable != null && refreshable.get() != null) {
                        refreshable.get().doRefresh();
                    }
                    return;
                }
                model.setPermitted(true);
                model.setForbiddenReason(ForbiddenReasonType.NONE);
            }
        }
    };

    public void setSendAdLogListener(SendAdLogCallbackListener listener) {
        this.sendAdLogCallbackListener = listener;
    }

    public void setLeafletItemClickListener(LeafletItemClickListener listener) {
        this.leafletItemClickListener = listener;
    }

    /**
     * Opens the live movie screen with the movie that was loaded; a failed load opens nothing.
     */
    private LogicListener<PickedModel> openLiveMovieListener() {
        return new LogicListener<PickedModel>() {
            @Override
            public void onSuccess(PickedModel result) {
                // A result that is not a PickedLiveMovieModel also opens nothing.
                if (result instanceof PickedLiveMovieModel) {
                    LiveMovieActivity.start((Activity) getContext(), (PickedLiveMovieModel) result, (Long) null);
                }
            }

            @Override
            public void onFailure(Throwable e, PickedModel result) {
            }
        };
    }
}
