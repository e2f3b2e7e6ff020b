/*
 * Decides which screen opens for a picked news item and starts it; the activity itself only passes
 * its lifecycle calls to the base class. The id-based start overloads first fetch the
 * PickedNewsModel through NewsLogic and, on success, call the model-based overloads; a failed
 * fetch starts nothing. The model-based overloads adjust the caller's NewsArguments for
 * community-linked news and replace the link with the call-to-action URL. They then open one of
 * three screens: this activity through an intent, LiveMovieActivity after fetching the movie
 * through LiveMovieLogic, or TranslucentNewsSummaryActivity. The one-feed preference and the
 * content type pick the screen, and the video-ad overload first rewrites the news link from the
 * ad's call to action.
 */
package com.mellatro.view.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mellatro.constants.RequestCode;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.LiveMovieLogic;
import com.mellatro.logic.NewsLogic;
import com.mellatro.logic.WeakLogicListener;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedVideoAdModel;
import com.mellatro.model.UserSummary;
import com.mellatro.model.valueobject.common.ContentType;
import com.mellatro.model.valueobject.common.ScreenNameType;
import com.mellatro.model.valueobject.legacy.ActionType;
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType;
import com.mellatro.renewal.onefeed.OneFeedFragment;
import com.mellatro.ui.news.TranslucentNewsSummaryActivity;
import com.mellatro.util.Preferences;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.fragment.news.NewsArguments;

import java.util.ArrayList;
import java.util.List;

/**
 * ニュースサマリ画面
 */
public class NewsSummaryActivity extends ActivityBase {

    /**
     * Intent extra keys written by the starters below. The starters also write "position" and
     * "viewable-position" as literal keys.
     */
    private static final String EXTRA_ARGS = "args";
    private static final String EXTRA_PICKEDNEWS = "pickednews";
    private static final String EXTRA_USER_SUMMARY = "user-summary";
    private static final String EXTRA_PICKED_VIDEO_AD = "picked-video-ad";
    private static final String EXTRA_ELAPSED_TIME = "elapsed-time";
    private static final String EXTRA_AD_TIME_LIST = "ad-time-list";
    /**
     * Used as the request code or position when the caller has none. It is only stored in the
     * "position" extra or passed to the next starter, and is never the request code given to
     * startActivityForResult here.
     */
    private static final int INVALID_POSITION = -1;

    /**
     * Delegates with position 0, which is passed to NewsLogic.getNews together with the id.
     */
    public static void start(Fragment fragment, final int id, final NewsArguments args) {
        start(fragment, id, 0, args);
    }

    public static void start(Activity activity, final int id, final NewsArguments args) {
        start(activity, id, 0, args);
    }

    /**
     * Fetches the news by id and position, then opens it through the fragment-and-model overload
     * with INVALID_POSITION as the request code. onFailure is empty, so a failed fetch opens
     * nothing and the caller is not told.
     */
    public static void start(Fragment fragment, final int id, final int position,
                             final NewsArguments args) {
        NewsLogic.getInstance().getNews(id, position,
                new WeakLogicListener<Fragment, PickedNewsModel>(fragment) {
                    @Override
                    protected void onSuccess(Fragment fragment, PickedNewsModel model) {
                        NewsSummaryActivity.start(fragment, model, args);
                    }

                    @Override
                    protected void onFailure(Fragment fragment, Throwable error,
                                             PickedNewsModel model) {
                    }
                });
    }

    /**
     * viewablePosition is used only for the fetch. alphaCommentViewablePosition becomes the
     * viewable position of the screen that opens, and the request code is fixed to
     * INVALID_POSITION. isTouchedComment, replySeq and pickerId are passed through unchanged to
     * pick the comment to open.
     */
    public static void start(Activity activity, final int id, final int viewablePosition,
            final int alphaCommentViewablePosition, final NewsArguments args,
            final boolean isTouchedComment, final Integer replySeq, final Integer pickerId) {
        NewsLogic.getInstance().getNews(id, viewablePosition,
                new WeakLogicListener<Activity, PickedNewsModel>(activity) {
                    @Override
                    protected void onSuccess(Activity activity, PickedNewsModel model) {
                        NewsSummaryActivity.start(activity, INVALID_POSITION, alphaCommentViewablePosition, model,
                                null, args, isTouchedComment, replySeq, pickerId);
                    }

                    @Override
                    protected void onFailure(Activity activity, Throwable error,
                                             PickedNewsModel model) {
                    }
                });
    }

    /**
     * Same fetch-then-open flow as the fragment version, with the activity as the starting
     * context.
     */
    public static void start(Activity activity, final int id, final int position,
            final NewsArguments args) {
        NewsLogic.getInstance().getNews(id, position,
                new WeakLogicListener<Activity, PickedNewsModel>(activity) {
                    @Override
                    protected void onSuccess(Activity activity, PickedNewsModel model) {
                        NewsSummaryActivity.start(activity, model, args);
                    }

                    @Override
                    protected void onFailure(Activity activity, Throwable error,
                                             PickedNewsModel model) {
                    }
                });
    }

    /**
     * Delegates with no UserSummary, so the EXTRA_USER_SUMMARY extra is null when this activity is
     * the target.
     */
    public static void start(Fragment fragment, int requestCode, PickedNewsModel model,
                             NewsArguments args) {
        start(fragment, requestCode, model, null, args);
    }

    public static void start(Fragment fragment, PickedNewsModel model,
                             NewsArguments args) {
        // INVALID_POSITION here reaches the started screen as a "position" extra of -1.
        start(fragment, INVALID_POSITION, model, null, args);
    }

    /**
     * Returns without starting anything if the model or the arguments are null. args belongs to
     * the caller and is changed in place below, so a caller that reuses the same NewsArguments
     * object sees the community settings.
     */
    public static void start(Fragment fragment, int requestCode,
            PickedNewsModel newsModel, UserSummary summary,
            NewsArguments args) {
        if (newsModel == null || args == null) {
            return;
        }
        // Community-linked news clears both orderings and hides the popular and related sections.
        // Unlike the Activity overloads, this version does not copy the comment permission into
        // args.
        if (newsModel.getCommunity() != null) {
            // コミュニティ連動
            args.setCommunity(newsModel.getCommunity());
            args.setOrderAll(null);
            args.setOrderRecommend(null);
            args.setShowPopular(false);
            args.setShowRelated(false);
            // TIMELINEからの場合はカードの最初のコメントをハイライト
            if (args.getFrom() != null && args.getFrom().equals(Locations.TIMELINE.name())) {
                if (newsModel.getFirstComment() != null) {
                    args.setShowUser(newsModel.getFirstComment().getUser());
                }
            }

        }
        // The link is replaced before any branch runs, so the intent extra and the translucent
        // screen both receive the call-to-action URL as the news link.
        if (newsModel.existsCallToAction()) {
            newsModel.setLink(newsModel.getCallToActionUrl());
        }
        // When the one-feed preference is off, this activity always opens, whatever the content
        // type. The preference is read through the fragment's context, so the fragment must be
        // attached.
        if (!Preferences.getShouldShowOneFeed(fragment.getContext())) {
            Intent intent = new Intent(fragment.getContext(), NewsSummaryActivity.class);
            intent.putExtra(EXTRA_PICKEDNEWS, newsModel);
            intent.putExtra(EXTRA_USER_SUMMARY, summary);
            intent.putExtra(EXTRA_ARGS, args);
            // requestCode travels only as the "position" extra. The real request code is always
            // REQUEST_CODE_UPDATE_LIST, so results reach the caller's onActivityResult under it.
            intent.putExtra("position", requestCode);
            fragment.startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_LIST);
        } else if ((newsModel.getContentId() != null
                && newsModel.getContentId().getType() != null
                && newsModel.getContentId().getType() == ContentType.MOVIE)) {
            // In this fragment version only the content type selects the movie branch. The movie
            // is fetched by the content id and cast to PickedLiveMovieModel, so LiveMovieLogic
            // must return that subtype for MOVIE content or the cast throws.
            LiveMovieLogic.INSTANCE.get(newsModel.getContentId().getId(),
                    new WeakLogicListener<Activity, PickedModel>(fragment.getActivity()) {
                        @Override
                        protected void onSuccess(Activity activity, PickedModel model) {
                            PickedLiveMovieModel movieModel = (PickedLiveMovieModel) model;
                            // There are three outcomes. With news, a reply seq and a picker id,
                            // the movie opens with the comment modal set to that comment. With
                            // news only, just the news id is attached. Without news, the movie
                            // opens alone. Each outcome passes the caller's requestCode on to
                            // LiveMovieActivity.
                            if (newsModel.getNews() != null
                                    && args.getReplySeq() != null
                                    && args.getPickerId() != null) {
                                //newsがある場合のみニュース情報を渡す
                                movieModel.setNewsId(newsModel.getNews());
                                LiveMovieActivity.start(fragment, requestCode, movieModel, null ,
                                        CommentModalOpenType.SELECT_COMMENT,
                                        args.getReplySeq(), args.getPickerId());
                            } else {
                                if (newsModel.getNews() != null) {
                                    //newsがある場合のみニュース情報を渡す
                                    movieModel.setNewsId(newsModel.getNews());
                                    LiveMovieActivity.start(fragment, requestCode, movieModel, null);
                                } else {
                                    LiveMovieActivity.start(fragment, requestCode, movieModel);
                                }
                            }
                        }

                        @Override
                        protected void onFailure(Activity activity, Throwable error,
                                                 PickedModel model) {
                        }
                    });
        } else {
            // Here the picker id and reply seq come from args, while the Activity overloads take
            // them as separate parameters.
            Integer appPickerId = args.getPickerId();
            Integer appReplySeq = args.getReplySeq();
            if (Preferences
                    .getShouldShowOneFeed(fragment.requireActivity().getApplicationContext())
                    && args.isTouchedComment()) {
                TranslucentNewsSummaryActivity
                        .start(fragment.requireActivity(),
                                requestCode,
                                newsModel,
                                args,
                                CommentModalOpenType.SELECT_COMMENT,
                                appReplySeq,
                                appPickerId,
                                null);
            } else {
                TranslucentNewsSummaryActivity
                        .start(fragment.requireActivity(),
                                requestCode,
                                newsModel,
                                args,
                                CommentModalOpenType.DEFAULT,
                                appReplySeq,
                                appPickerId,
                                null);
            }
        }
    }

    /**
     * Both the request code and the viewable position are INVALID_POSITION, and there is no
     * summary or comment selection.
     */
    public static void start(Activity activity, PickedNewsModel model,
                             NewsArguments args) {
        start(activity, INVALID_POSITION, INVALID_POSITION, model, null, args);
    }

    /**
     * Passes the content type on to the overload that checks for a movie before it reads the
     * one-feed preference.
     */
    public static void start(Activity activity, PickedNewsModel model,
                             NewsArguments args, OneFeedFragment.ContentType contentType) {
        start(activity, INVALID_POSITION, INVALID_POSITION, model, null, args, contentType);
    }

    public static void start(Activity activity, int requestCode, int alphaCommentViewablePosition,
                             PickedNewsModel model, NewsArguments args) {
        start(activity, requestCode, alphaCommentViewablePosition, model, null, args);
    }

    /**
     * Defaults to no comment selection: isTouchedComment is false and replySeq and pickerId are
     * null.
     */
    public static void start(Activity activity, int requestCode, int alphaCommentViewablePosition,
                             PickedNewsModel model, UserSummary summary,
                             NewsArguments args) {
        start(activity, requestCode, alphaCommentViewablePosition, model, summary, args, false,
                null, null);
    }

    public static void start(Activity activity, int requestCode, int alphaCommentViewablePosition,
                             PickedNewsModel model, UserSummary summary,
                             NewsArguments args, OneFeedFragment.ContentType contentType) {
        start(activity, requestCode, alphaCommentViewablePosition, model, summary, args,
                false, null, null, contentType);
    }

    /**
     * Prepares args like the fragment version and also copies the comment permission for community
     * news. It records viewablePosition, and comment selection comes from explicit parameters.
     */
    public static void start(Activity activity, int requestCode, int viewablePosition,
            PickedNewsModel newsModel, UserSummary summary,
            NewsArguments args, boolean isTouchedComment,
            Integer replySeq, Integer pickerId) {
        if (newsModel == null || args == null) {
            return;
        }
        if (newsModel.getCommunity() != null) {
            // コミュニティ連動
            args.setCommunity(newsModel.getCommunity());
            args.setCommentPermission(newsModel.getCommentPermission());
            args.setOrderAll(null);
            args.setOrderRecommend(null);
            args.setShowPopular(false);
            args.setShowRelated(false);

            // TIMELINEからの場合はカードの最初のコメントをハイライト
            if (args.getFrom() != null && args.getFrom().equals(Locations.TIMELINE.name())) {
                if (newsModel.getFirstComment() != null) {
                    args.setShowUser(newsModel.getFirstComment().getUser());
                }
            }
        }

        // Because the link is replaced first, a call-to-action URL with the live-movie prefix
        // sends the item to the movie branch even when the content type is not MOVIE. That branch
        // still needs a non-null content id to fetch the movie.
        if (newsModel.existsCallToAction()) {
            newsModel.setLink(newsModel.getCallToActionUrl());
        }

        // With the preference off, this activity opens for every item, whatever its content type
        // or link.
        if (!Preferences.getShouldShowOneFeed(activity.getApplicationContext())) {
            Intent intent = new Intent(activity, NewsSummaryActivity.class);
            intent.putExtra(EXTRA_PICKEDNEWS, newsModel);
            intent.putExtra(EXTRA_USER_SUMMARY, summary);
            intent.putExtra(EXTRA_ARGS, args);
            intent.putExtra("position", requestCode);
            // Only this Activity path writes the viewable-position extra; the fragment path leaves
            // it unset.
            intent.putExtra("viewable-position", viewablePosition);
            activity.startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_LIST);
        } else if (newsModel.getContentId() != null && (newsModel
                .getContentId().getType() == ContentType.MOVIE || (newsModel.getLink() != null &&
                newsModel.getLink().startsWith("https://news-app.example/live-movie")))) {
            // The movie is fetched by the content id's id, even when the link prefix matched
            // instead of the type.
            Integer liveMovieId = newsModel.getContentId().getId();
            LiveMovieLogic.INSTANCE.get(liveMovieId,
                    new WeakLogicListener<Activity, PickedModel>(activity) {
                        @Override
                        protected void onSuccess(Activity activity, PickedModel model) {
                            PickedLiveMovieModel movieModel = (PickedLiveMovieModel) model;
                            // The last two calls are the same. The only difference is whether the
                            // news id is set first, so the movie screen gets news information only
                            // when getNews() is non-null.
                            if (newsModel.getNews() != null &&
                                    replySeq != null && pickerId != null) {
                                //newsがある場合のみニュース情報を渡す
                                movieModel.setNewsId(newsModel.getNews());
                                // Opens the movie with ScreenNameType.OTHER. requestCode and
                                // viewablePosition are not used on this path.
                                LiveMovieActivity.start(activity, movieModel,
                                        ScreenNameType.OTHER, replySeq, pickerId);
                            } else {
                                if (newsModel.getNews() != null) {
                                    //newsがある場合のみニュース情報を渡す
                                    movieModel.setNewsId(newsModel.getNews());
                                    LiveMovieActivity.start(activity, movieModel,
                                            ScreenNameType.OTHER);
                                } else {
                                    LiveMovieActivity.start(activity, movieModel,
                                            ScreenNameType.OTHER);
                                }
                            }
                        }

                        @Override
                        protected void onFailure(Activity activity, Throwable error,
                                                 PickedModel model) {
                        }
                    });
        } else if (Preferences.getShouldShowOneFeed(activity.getApplicationContext())) {
            if (isTouchedComment) {
                TranslucentNewsSummaryActivity.start(activity, requestCode, newsModel, args,
                        CommentModalOpenType.SELECT_COMMENT, replySeq,
                        pickerId, null);
            } else {
                TranslucentNewsSummaryActivity.start(activity, requestCode, newsModel, args,
                        CommentModalOpenType.DEFAULT, replySeq,
                        pickerId, null);
            }
        }
    }

    /**
     * Here the movie check comes before the preference is read. Movie items therefore open the
     * movie screen even with one-feed off, and non-movie items with one-feed off start nothing.
     * contentType is passed on to both target screens.
     */
    public static void start(Activity activity, int requestCode, int alphaCommentViewablePosition,
                             PickedNewsModel model, UserSummary summary,
                             NewsArguments args, boolean isTouchedComment,
                             Integer replySeq, Integer pickerId, OneFeedFragment.ContentType contentType) {
        if (model == null || args == null) return;
        if (model.getCommunity() != null) {
            // コミュニティ連動
            args.setCommunity(model.getCommunity());
            args.setCommentPermission(model.getCommentPermission());
            args.setOrderAll(null);
            args.setOrderRecommend(null);
            args.setShowPopular(false);
            args.setShowRelated(false);
            // TIMELINEからの場合はカードの最初のコメントをハイライト
            if (args.getFrom() != null && args.getFrom().equals(Locations.TIMELINE.name())) {
                if (model.getFirstComment() != null) {
                    args.setShowUser(model.getFirstComment().getUser());
                }
            }

        }
        // Replacing the link before the movie check lets a call-to-action URL alone select the
        // movie branch, as in the overload above.
        if (model.existsCallToAction()) {
            model.setLink(model.getCallToActionUrl());
        }

        if (model.getContentId() != null && (model
                .getContentId().getType() == ContentType.MOVIE || (model.getLink() != null &&
                model.getLink().startsWith("https://news-app.example/live-movie")))) {
            Integer liveMovieId = model.getContentId().getId();
            LiveMovieLogic.INSTANCE.get(liveMovieId,
                    new WeakLogicListener<Activity, PickedModel>(activity) {
                        @Override
                        protected void onSuccess(Activity activity, PickedModel result) {
                            // The parameter is named result so that the outer model stays visible
                            // inside the callback; the checks below read that outer model.
                            PickedLiveMovieModel movieModel = (PickedLiveMovieModel) result;
                            // When news, a reply seq and a picker id are all present,
                            // SELECT_COMMENT is passed explicitly so the movie screen opens the
                            // comment modal at that reply.
                            if (model.getNews() != null && replySeq != null && pickerId != null) {
                                //newsがある場合のみニュース情報を渡す
                                movieModel.setNewsId(model.getNews());
                                LiveMovieActivity.start(activity, movieModel,
                                        ScreenNameType.OTHER,
                                        CommentModalOpenType.SELECT_COMMENT,
                                        replySeq, pickerId, contentType);
                            } else {
                                if (model.getNews() != null) {
                                    //newsがある場合のみニュース情報を渡す
                                    movieModel.setNewsId(model.getNews());
                                    LiveMovieActivity.start(activity, movieModel,
                                            ScreenNameType.OTHER, contentType);
                                } else {
                                    LiveMovieActivity.start(activity, movieModel,
                                            ScreenNameType.OTHER, contentType);
                                }
                            }
                        }

                        @Override
                        protected void onFailure(Activity activity, Throwable error,
                                                 PickedModel result) {
                        }
                    });
        } else if (Preferences.getShouldShowOneFeed(activity.getApplicationContext())) {
            if (isTouchedComment) {
                TranslucentNewsSummaryActivity.start(activity, requestCode, model, args,
                        CommentModalOpenType.SELECT_COMMENT, replySeq,
                        pickerId, contentType);
            } else {
                TranslucentNewsSummaryActivity.start(activity, requestCode, model, args,
                        CommentModalOpenType.DEFAULT, replySeq,
                        pickerId, contentType);
            }
        }
    }

    /**
     * Returns early unless the ad, its news and the arguments are all present.
     */
    public static void start(Activity activity, PickedVideoAdModel model,
                             final long elapsedTime, List<Integer> adTimeList,
                             UserSummary summary,
                             NewsArguments args) {
        if (model == null || model.getNews() == null || args == null) {
            return;
        }
        // READ_MORE builds a relative app path from the call to action's news id; for example,
        // news id 42 gives "/news/42/index?app=true". OPEN_LINK copies the link unchanged. Any
        // other action, or no action, leaves the news link as it was.
        if (model.getCallToAction() != null &&
                model.getCallToAction().getType() == ActionType.READ_MORE) {
            String deepLink = "/news/" +
                    model.getCallToAction().getNewsId() + "/index?app=true";
            model.getNews().setLink(deepLink);
        } else if (model.getCallToAction() != null &&
                model.getCallToAction().getType() == ActionType.OPEN_LINK) {
            String link = model.getCallToAction().getLink();
            model.getNews().setLink(link);
        }
        if (!Preferences.getShouldShowOneFeed(activity.getApplicationContext())) {
            // The list is copied into an ArrayList because putExtra accepts the copy as a
            // Serializable. adTimeList must be non-null, since the copy constructor throws on
            // null.
            ArrayList<Integer> adTimes = new ArrayList<>(adTimeList);
            Intent intent = new Intent(activity, NewsSummaryActivity.class);
            intent.putExtra(EXTRA_PICKEDNEWS, model.getNews());
            intent.putExtra(EXTRA_USER_SUMMARY, summary);
            intent.putExtra(EXTRA_ARGS, args);
            // The position is fixed at -1, the same value as INVALID_POSITION. The ad model, the
            // elapsed playback time and the ad times are sent with the news for the started
            // screen.
            intent.putExtra("position", -1);
            intent.putExtra(EXTRA_PICKED_VIDEO_AD, model);
            intent.putExtra(EXTRA_ELAPSED_TIME, elapsedTime);
            intent.putExtra(EXTRA_AD_TIME_LIST, adTimes);
            activity.startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_LIST);
        } else {
            // With one-feed on, the ad's news always opens as a live movie fetched by the news
            // content id. The link rewritten above does not reach LiveMovieActivity on this path.
            Integer liveMovieId = model.news.getContentId().getId();
            LiveMovieLogic.INSTANCE.get(liveMovieId,
                    new WeakLogicListener<Activity, PickedModel>(activity) {
                        @Override
                        protected void onSuccess(Activity activity, PickedModel model) {
                            PickedLiveMovieModel movieModel = (PickedLiveMovieModel) model;
                            LiveMovieActivity
                                    .start(activity, movieModel, ScreenNameType.OTHER);
                        }

                        @Override
                        protected void onFailure(Activity activity, Throwable error,
                                                 PickedModel model) {
                        }
                    });
        }
    }

    /**
     * These lifecycle overrides only call the base class and add nothing beyond ActivityBase's
     * handling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
