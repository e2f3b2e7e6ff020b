/*
 * Turns user actions in the app into analytics records and sends them to several destinations.
 * Most public methods build an ActionMessage for one Actions constant, add "?key=value&key=value"
 * text in a fixed order, and pass it to send(Message), which writes it through LogFactory. A
 * second group fills a HashMap and sends it both to Firebase Analytics and to Repro through the
 * private trackByFirebase and trackByRepro helpers. One method sends a content-view event to
 * Facebook App Events. The class keeps no state of its own: user flags such as premium, temporary
 * and verified are read from the UserLogic, SelfLogic and UserService singletons at the moment
 * each method runs, so methods can be called in any order and from any screen.
 */
package com.mellatro.logic;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.AdjustAttribution;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.CommentPickRegistorDto;
import com.mellatro.comm.dto.Community;
import com.mellatro.comm.dto.ContentType;
import com.mellatro.comm.dto.LibraryFeaturedContentDto;
import com.mellatro.comm.dto.LibrarySectionType;
import com.mellatro.comm.dto.Membership;
import com.mellatro.comm.dto.MovieDto;
import com.mellatro.comm.dto.MoviePlayMode;
import com.mellatro.comm.dto.MultiFollowRequestDto;
import com.mellatro.comm.dto.NewsLetterSettingDto;
import com.mellatro.comm.dto.NewsLetterSettingList;
import com.mellatro.comm.dto.NotificationSettingDto;
import com.mellatro.comm.dto.NotificationSettingList;
import com.mellatro.comm.dto.Organization;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.comm.dto.QuerySubscriptionDto;
import com.mellatro.comm.dto.ReportDto;
import com.mellatro.comm.dto.SubscriptionType;
import com.mellatro.comm.dto.UserGroup;
import com.mellatro.comm.dto.news.picks.CommentMode;
import com.mellatro.comm2.firebase.FirebasePredictionsAdvertisement;
import com.mellatro.constants.TrackingSNSShareType;
import com.mellatro.constants.UserLevel;
import com.mellatro.core.FontSize;
import com.mellatro.event.news.FromAttribute;
import com.mellatro.firebase.dto.LiveRoomStatusType;
import com.mellatro.model.valueobject.common.ScreenNameType;
import com.mellatro.live.MovieStatus;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.logic.tracking.ShowArticleConverter;
import com.mellatro.model.CommunityDto;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.ProfileModel;
import com.mellatro.model.Repro;
import com.mellatro.model.TabDto;
import com.mellatro.model.UserAttribute;
import com.mellatro.model.UserModel;
import com.mellatro.model.ViewableStateType;
import com.mellatro.model.book.BookArguments;
import com.mellatro.model.type.VolatileTicketType;
import com.mellatro.service.UserService;
import com.mellatro.ui.community.CommunityNewsSortType;
import com.mellatro.util.CollectionUtils;
import com.mellatro.util.DeviceUtils;
import com.mellatro.util.ParameterUtils;
import com.mellatro.util.Preferences;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.logger.LogFactory;
import com.mellatro.util.message.ActionMessage;
import com.mellatro.util.message.Actions;
import com.mellatro.util.message.FollowAt;
import com.mellatro.util.message.Message;
import com.mellatro.util.message.Mute;
import com.mellatro.util.message.OpenMessage;
import com.mellatro.util.message.PremiumTransaction;
import com.mellatro.util.tracking.FooterTabTrackingParams;
import com.mellatro.util.tracking.RegisterTrackingParams;
import com.mellatro.util.tracking.VerifyTrackingParams;
import com.mellatro.view.adapter.news.SectionType;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;

import org.apache.commons.lang3.StringUtils;

/**
 * A final class made only of static members. Callers never create an instance; each method builds
 * one record and hands it on at once, so nothing is buffered or batched here.
 */
public final class Tracking {

    private static final String TAG = Tracking.class.getSimpleName();

    public static final String FACEBOOK_LOG_TYPE = "product";


    /**
     * Generic send to log
     *
     * @param message log message object
     */
    public static void send(final Message message) {
        // Every ActionMessage-based method in this class ends in this call. It asks LogFactory for
        // a writer on each call, so this class holds no writer or connection between calls.
        LogFactory.create().write(message);
    }

    /**
     * Generic send to log
     *
     * @param message string log text
     */
    public static void send(final String message) {
        // Plain-text path used by send(String, Map) once that method has joined the path and its
        // parameters into one string.
        LogFactory.create().write(message);
    }

    /**
     * Generic send to log
     *
     * @param path
     * @param queryParams query parameter map
     */
    public static void send(final String path, Map<String, String> queryParams) {
        // The result is the path followed by a query string built from the map. An empty or null
        // map leaves only the path.
        final StringBuilder sb = new StringBuilder(path);

        if (!CollectionUtils.isEmpty(queryParams)) {
            // isHead puts "?" before the first pair and "&" before every later pair. For path "/a"
            // and a map {k=v, x=y} the text is "/a?k=v&x=y", with pairs in the map's own iteration
            // order.
            boolean isHead = true;
            for (final Map.Entry<String, String> entry : queryParams.entrySet()) {
                if (isHead) {
                    sb.append("?");
                    isHead = false;
                } else {
                    sb.append("&");
                }
                // Keys and values are added as given, with no URL encoding, unlike the methods
                // below that pass values through UrlUtils.encode.
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
            }
        }

        send(sb.toString());
    }

    /**
     * Generic send to log
     *
     * @param actions Actions object
     */
    public static void send(Actions actions) {
        // Sends the bare action with no parameters. Many one-line helpers further down reach the
        // log through this path or through send(Message).
        send(new ActionMessage(actions));
    }

    public static void send(Actions actions, Map<String, String> queryParams) {
        // Same "?"/"&" joining as send(String, Map), but the text is added to an ActionMessage, so
        // the record keeps its action instead of being sent as plain text.
        final ActionMessage message = new ActionMessage(actions);

        if (!CollectionUtils.isEmpty(queryParams)) {
            boolean isHead = true;

            for (final Map.Entry<String, String> entry : queryParams.entrySet()) {
                if (isHead) {
                    message.append("?");
                    isHead = false;
                } else {
                    message.append("&");
                }
                message.append(entry.getKey());
                message.append("=");
                message.append(entry.getValue());
            }
        }

        send(message);
    }

    /**
     * Generic send to log
     *
     * @param actions Actions object
     * @param from name
     */
    public static void send(Actions actions, String from) {
        // The source name is lower-cased before it is written, so "TIMELINE" is logged as
        // "timeline". StringUtils.lowerCase returns null for a null input instead of throwing.
        send(new ActionMessage(actions)
                .append("?from=")
                .append(StringUtils.lowerCase(from)));
    }

    /**
     * Generic send to log
     *
     * @param actions Actions object
     * @param userId  user id
     */
    public static void send(Actions actions, Integer userId) {

        // The id is written as given; a null Integer is passed straight to ActionMessage.append.
        send(new ActionMessage(actions)
                .append("?userId=")
                .append(userId));
    }

    /**
     * Generic send to log
     *
     * @param actions Actions object
     * @param model   PickedNewsModel
     *
     */
    public static void send(Actions actions, PickedNewsModel model) {

        // model must not be null, because getNews is called on it directly. Only the news value is
        // logged; the action comes from the caller.
        send(new ActionMessage(actions)
                .append("?newsId=")
                .append(model.getNews()));
    }


    /**
     * Generic send to log
     *
     * @param actions Actions object
     * @param userId  user id
     * @param from    name
     */
    public static void send(final Actions actions, final Integer userId, final String from) {

        // Lower-cases from in the same way as send(Actions, String), with userId placed first.
        send(new ActionMessage(actions)
                .append("?userId=")
                .append(userId)
                .append("&from=")
                .append(StringUtils.lowerCase(from)));
    }

    /**
     * Generic send to log
     *
     * @param actions Actions object
     * @param userId  user id
     * @param newsId  news id
     */
    public static void send(final Actions actions, final Integer userId,
                            final Integer newsId) {
        // A null or negative newsId falls back to the userId-only form, so no newsId field
        // appears. With newsId -1 only "?userId=..." is sent. With newsId 0 the id is written,
        // because only values below zero are dropped.
        if (newsId == null || newsId < 0) {
            send(actions, userId);
        } else {
            send(new ActionMessage(actions)
                    .append("?userId=")
                    .append(userId)
                    .append("&newsId=")
                    .append(newsId));
        }
    }


    /**
     * Generic send to log
     *
     * @param actions Actions object
     * @param userIds user ids
     */
    public static void send(Actions actions, List<Integer> userIds) {
        // The ids are joined with "%2C", the percent-encoded comma. [3, 5] becomes
        // "?userId=3%2C5". An empty list gives an empty value.
        send(new ActionMessage(actions)
                .append("?userId=")
                .append(StringUtils.join(userIds, "%2C")));
    }


    /**
     * Generic send to log
     *
     * @param actions Actions object
     * @param userIds user ids
     * @param newsId  news id
     */
    public static void send(Actions actions, List<Integer> userIds, Integer newsId) {
        // Uses the same null-or-negative test as the single-user overload. It falls back to
        // send(Actions, List) so the joined ids are still logged.
        if (newsId == null || newsId < 0) {
            send(actions, userIds);
        } else {
            send(new ActionMessage(actions)
                    .append("?userId=")
                    .append(StringUtils.join(userIds, "%2C"))
                    .append("&newsId=")
                    .append(newsId));
        }
    }

    /**
     * Cancel Survey Log
     *
     * @param userId   user id
     * @param answered answered
     */
    public static void sendCancelSurvey(Integer userId, Integer answered) {
        // Both values are written under fixed keys for the survey-cancel action and are not
        // checked for null.
        send(new ActionMessage(Actions.SKT18_CANCEL_SURVEY)
                .append("?userId=")
                .append(userId)
                .append("&answered=")
                .append(answered));
    }

    public static void sendWithUserId(Actions actions, Integer userId) {
        // Uses OpenMessage and its appendUserId instead of ActionMessage, so the user field is
        // formatted by OpenMessage.
        send(new OpenMessage(actions).appendUserId(userId));
    }

    public static void sendWithUserModel(Actions actions, UserModel model) {
        // A null model still produces a record: the bare action is sent with no user field.
        if (model == null) {
            send(actions);
        } else {
            sendWithUserId(actions, model.getUser());
        }
    }


    /**
     * Open User Timeline Log
     *
     * @param userId user Id
     * @param from   from
     * @param via    picker user
     */
    public static void sendOpenUserTimeline(Integer userId, String from, Integer via) {
        // userId and the lower-cased from are always written; via is added afterwards only when
        // present.
        final ActionMessage message = new ActionMessage(Actions.OPEN_USER_TIMELINE)
                .append("?userId=")
                .append(userId)
                .append("&from=")
                .append(StringUtils.lowerCase(from));

        // via is optional. Without it the message ends after the from field.
        if (via != null) {
            message.append("&via=");
            message.append(via);
        }

        send(message);
    }

    /**
     * Open App Link Log
     *
     * @param to invoker    invoker
     */
    public static void sendOpenAppLink(int to, String invoker) {
        // The status field always holds the text "succeeded". Any failure path has to log through
        // another method.
        final ActionMessage message = new ActionMessage(Actions.OPEN_APP_LINK)
                .append("?status=")
                .append("succeeded")
                .append("&to=")
                .append(to)
                .append("&invoker=")
                .append(
                        TextUtils.isEmpty(invoker) ? "unknown" : invoker
                );

        send(message);
    }


    /**
     * Follow User Log
     *
     * @param followAt Follow From
     * @param targetId Target user ID
     * @param newsId   News ID (optional)
     */
    public static void sendFollow(FollowAt followAt, Integer targetId, Integer newsId) {
        // Delegates with a null category, so no category field is added.
        sendFollow(followAt, targetId, newsId, null);
    }


    /**
     * Follow User Log
     *
     * @param followAt   Follow From
     * @param targetId   Target user ID
     * @param newsId     News ID (optional)
     * @param categoryId is categoryId
     */
    public static void sendFollow(FollowAt followAt, Integer targetId, Integer newsId, Integer categoryId) {
        // Nothing is logged when the source or the target user is missing. The other values are
        // optional.
        if (followAt == null || targetId == null) {
            return;
        }

        // Uses the two-argument append(key, value) form rather than literal "?"/"&" strings. The
        // anonymous flag is read from UserLogic at call time, so it reflects the current account
        // state.
        final ActionMessage message = new ActionMessage(Actions.FOLLOW)
                .append("from", followAt.getLogString())
                .append("userId", targetId)
                .append("anonymous", UserLogic.getInstance().isTemporary());

        // The newsId and categoryId parameters are each added only when non-null, in that order.
        if (newsId != null) {
            message.append("newsId", newsId);
        }

        if (categoryId != null) {
            message.append("category", categoryId);
        }

        // The section comes from the FollowAt value itself, not from a parameter, so only sources
        // that carry a section add this field.
        final SectionType section = followAt.getSection();
        if (section != null) {
            message.append("section", section.getLogString());
        }

        send(message);
    }


    /**
     * FollowAll User Log
     * <p>
     * 全部フォローを行った時のログ
     *
     * @param followAt   Follow From
     * @param categoryId フォロー全部の対象のカテゴリーID
     */
    public static void sendFollowAll(FollowAt followAt, Integer categoryId) {
        // Nothing is logged when the source or the category is missing.
        if (followAt == null || categoryId == null) {
            return;
        }

        send(new ActionMessage(Actions.FOLLOW_ALL)
                .append("from", followAt.getLogString())
                .append("categoryId", categoryId));
    }


    /**
     * Unfollow User Log
     *
     * @param followAt Follow From
     * @param targetId Target user ID
     */
    public static void sendUnfollow(FollowAt followAt, Integer targetId) {
        // Same guard as sendFollow: a null source or target skips the log.
        if (followAt == null || targetId == null) {
            return;
        }

        send(new ActionMessage(Actions.UNFOLLOW)
                .append("from", followAt.getLogString())
                .append("userId", targetId));
    }


    /**
     * Change Comment mode Log
     *
     * @param commentMode comment mode
     */
    public static void sendChangeCommentMode(CommentMode commentMode) {
        // commentMode must not be null, because toString is called on it.
        send(new ActionMessage(Actions.CHANGE_COMMENT_MODE)
                .append("?mode=")
                .append(commentMode.toString()));
    }

    public static void sendTapRecoomendUserInfeed(int where) {
        // A zero value is logged as "other"; any other value is written as its decimal text, so 3
        // becomes "3".
        String whereString = where == 0 ? "other" : String.valueOf(where);
        send(new ActionMessage(Actions.TAP_RECOMMEND_USER_INFEED).append("?where=").append(whereString));
    }


    /**
     * Tap Footer Pick view button log
     *
     * @param from        news feed type
     * @param newsId      news ID
     * @param currentType user level
     */
    public static void tapFooterPickButton(String from, int newsId,
                                           UserLevel currentType) {
        // currentType must not be null; its enum name, for example "PREMIUM", is logged unchanged
        // while from is lower-cased.
        send(new ActionMessage(Actions.TAP_FOOTER_PICKBUTTON)
                .append("?from=")
                .append(StringUtils.lowerCase(from))
                .append("&news=")
                .append(newsId)
                .append("&level=")
                .append(currentType.name()));
    }

    /**
     * Tap Header Pick view button log
     *
     * @param from        news feed type
     * @param newsId      news ID
     * @param currentType user level
     */
    public static void tapHeaderPickButton(String from, int newsId, UserLevel currentType) {
        // Same fields as tapFooterPickButton, logged under the header action.
        send(new ActionMessage(Actions.TAP_HEADER_PICKBUTTON)
                .append("?from=")
                .append(StringUtils.lowerCase(from))
                .append("&news=")
                .append(newsId)
                .append("&level=")
                .append(currentType.name()));
    }

    /**
     * Send premium transaction log
     *
     * @param action transaction action
     */
    public static void sendPremiumTransaction(final PremiumTransaction action, final String fromProductId, final String productId) {
        // The (String) cast picks the String overload. Without it, a bare null would match both
        // the Throwable and the String overloads, and the call would be ambiguous at compile time.
        sendPremiumTransaction(action, fromProductId, productId, (String) null);
    }

    /**
     * Send premium transaction log
     *
     * @param action transaction action
     */
    public static void sendPremiumTransaction(final PremiumTransaction action, final String fromProductId
            , final String productId, final Throwable t) {
        // The error text is taken from the first source that has one: the body of a
        // MellaTroCommError, then the localized message, then the plain message. t must not be
        // null, because any value that is not a MellaTroCommError has its message read directly.
        if (t instanceof MellaTroCommError) {
            sendPremiumTransaction(action, fromProductId, productId, ((MellaTroCommError) t).getBody());
        } else if (StringUtils.isNotEmpty(t.getLocalizedMessage())) {
            sendPremiumTransaction(action, fromProductId, productId, t.getLocalizedMessage());
        } else if (StringUtils.isNotEmpty(t.getMessage())) {
            sendPremiumTransaction(action, fromProductId, productId, t.getMessage());
        } else {
            // When no text is found, the three-argument overload is used, which logs no error
            // field. productId must be non-null on this branch because toString is called on it.
            sendPremiumTransaction(action, fromProductId, productId.toString());
        }
    }

    /**
     * Send premium transaction log
     *
     * @param action transaction action
     */
    public static void sendPremiumTransaction(final PremiumTransaction action, final String fromProductId
            , final String productId, final String error) {
        // The action's enum name is written under "a", then each optional field is added only when
        // it is non-empty.
        final ActionMessage message = new ActionMessage(Actions.PREMIUM_TRANSACTION)
                .append("?a=")
                .append(action.name());

        // Only the error text is URL-encoded. The product ids are written as given.
        if (StringUtils.isNotEmpty(error)) {
            message.append("&error=")
                    .append(UrlUtils.encode(error));
        }

        if (StringUtils.isNotEmpty(fromProductId)) {
            message.append("&fromProductId=").append(fromProductId);
        }

        if (StringUtils.isNotEmpty(productId)) {
            message.append("&productId=").append(productId);
        }

        send(message);
    }

    /**
     * Tap Restore log
     *
     * @param params SubscribeParams
     */
    public static void tapRestore(SubscribeParams params) {
        // This and the six wrappers after it differ only in the Actions constant passed to
        // sendSubscribe.
        sendSubscribe(Actions.TAP_RESTORE, params);
    }

    /**
     * Open Platform Subscription
     *
     * @param params SubscribeParams
     */
    public static void openPlatformSubscription(SubscribeParams params) {
        sendSubscribe(Actions.OPEN_PLATFORM_SUBSCRIPTIONS, params);
    }


    /**
     * Tap Registered
     *
     * @param params SubscribeParams
     */
    public static void tapRegistered(SubscribeParams params) {
        sendSubscribe(Actions.TAP_REGISTERED, params);
    }

    /**
     * Tap Premium Upgrade view log
     *
     * @param params SubscribeParams
     */
    public static void tapSubscribe(SubscribeParams params) {
        sendSubscribe(Actions.TAP_SUBSCRIBE, params);
    }

    /**
     * Complete Premium Upgrade log
     *
     * @param params SubscribeParams
     */
    public static void completeSubscribe(SubscribeParams params) {
        sendSubscribe(Actions.SUBSCRIBE, params);
    }

    /**
     * Open Premium Navi View log
     *
     * @param params SubscribeParams
     */
    public static void openPremiumNaviView(SubscribeParams params) {
        sendSubscribe(Actions.OPEN_PREMIUM_MODAL, params);
    }

    /**
     * Close Premium Navi View log
     *
     * @param params SubscribeParams
     */
    public static void closePremiumNaviView(SubscribeParams params) {
        sendSubscribe(Actions.CLOSE_PREMIUM_MODAL, params);
    }

    /**
     * Shared builder for every subscription-related event. params and params.getFrom() must not be
     * null, and UserLogic must have a self user, because isNameVerified is read from getSelf().
     */
    private static void sendSubscribe(Actions actions, SubscribeParams params) {
        // premium, temporary and verified are always present and reflect the current user when the
        // event fires, not the state stored in params.
        ActionMessage message = new ActionMessage(actions)
                .append("?from=")
                .append(StringUtils.lowerCase(params.getFrom().name()))
                .append("&premium=")
                .append(UserLogic.getInstance().isPaidUser())
                .append("&temporary=")
                .append(UserLogic.getInstance().isTemporary())
                .append("&verified=")
                .append(UserLogic.getInstance().getSelf().isNameVerified());

        // The three text fields (watchingCell, page, button) are lower-cased and skipped when
        // empty. The id fields below are written as given when non-null, in a fixed order.
        if (StringUtils.isNotEmpty(params.getWatchingCell())) {
            message.append("&watchingCell=")
                    .append(StringUtils.lowerCase(params.getWatchingCell()));
        }
        if (StringUtils.isNotEmpty(params.getPage())) {
            message.append("&page=")
                    .append(StringUtils.lowerCase(params.getPage()));
        }
        if (StringUtils.isNotEmpty(params.getButtonName())) {
            message.append("&button=")
                    .append(StringUtils.lowerCase(params.getButtonName()));
        }

        if (params.getUser() != null) {
            message.append("&user=")
                    .append(params.getUser());
        }
        if (params.getNews() != null) {
            message.append("&news=")
                    .append(params.getNews());
        }
        if (params.getQuery() != null) {
            message.append("&query=")
                    .append(params.getQuery());
        }
        if (params.getBook() != null) {
            message.append("&book=")
                    .append(params.getBook());
        }
        if (params.getBookArticleId() != null) {
            message.append("&book_article=")
                    .append(params.getBookArticleId());
        }
        if (params.getLiveMovieId() != null) {
            message.append("&liveMovieId=")
                    .append(params.getLiveMovieId());
        }
        if (params.getMovieSeriesId() != null) {
            message.append("&movieSeriesId=")
                    .append(params.getMovieSeriesId());
        }
        if (params.getBookSectionName() != null) {
            message.append("&bookSectionName=")
                    .append(params.getBookSectionName());
        }
        if (params.getProductId() != null) {
            message.append("&productId=")
                    .append(params.getProductId());
        }
        if (params.getFromProductId() != null) {
            message.append("&fromProductId=")
                    .append(params.getFromProductId());
        }
        // The screen type is logged through its tracking name, not its enum name.
        if (params.getScreenType() != null) {
            message.append("&screenType=")
                    .append(params.getScreenType().getTrackingName());
        }
        // restore is written through toString, so it may hold any value type SubscribeParams
        // returns.
        if (params.getRestore() != null) {
            message.append("&restore=")
                    .append(params.getRestore().toString());
        }
        send(message);
    }

    /**
     * Open Recommend User Log
     *
     * @param from from
     */
    public static void openRecommendPickerView(final String from) {
        // from is lower-cased; a null from stays null.
        send(new ActionMessage(Actions.OPEN_RECOMMENDED_PICKER)
                .append("?from=")
                .append(StringUtils.lowerCase(from)));
    }


    /**
     * Tap ArticleView log
     *
     * @param from       news feed type
     * @param newsId     News ID
     * @param feedId     Feed ID
     * @param position   position on feed page
     * @param isSponsord isSponsord
     */
    public static void tapArticle(final String from, final Integer newsId, final Integer feedId,
                                  final int position, final Boolean isSponsord) {
        // The short form passes null for type and timeWindow, so neither field is added.
        tapArticle(from, newsId, feedId, position, null, null, isSponsord);
    }

    /**
     * Tap ArticleView log
     *
     * @param from       news feed type
     * @param newsId     News ID
     * @param feedId     Feed ID
     * @param position   position on feed page
     * @param type       type
     * @param timeWindow timeWindow
     */
    public static void tapArticle(final String from, final Integer newsId, final Integer feedId,
                                  final int position, final String type, String timeWindow, final Boolean isSponsord) {
        // Without a news id nothing is logged at all.
        if (newsId == null) {
            return;
        }

        // position is counted from 0 by the caller and logged from 1, so the first item in a feed
        // is written as position=1.
        final ActionMessage message = new ActionMessage(Actions.TAP_ARTICLE)
                .append("?from=")
                .append(StringUtils.lowerCase(from))
                .append("&newsID=")
                .append(newsId)
                .append("&position=")
                .append(position + 1)
                .append("&sponsored=")
                .append(isSponsord);

        // The feed id is logged under the supplierID key.
        if (feedId != null) {
            message.append("&supplierID=")
                    .append(feedId);
        }

        // type and timeWindow are each added only when non-empty and are lower-cased.
        if (StringUtils.isNotEmpty(type)) {
            message.append("&type=")
                    .append(StringUtils.lowerCase(type));
        }

        if (StringUtils.isNotEmpty(timeWindow)) {
            message.append("&timeWindow=")
                    .append(StringUtils.lowerCase(timeWindow));
        }

        send(message);
    }

    /**
     * Tap Banner log
     *
     * @param from     news feed type
     * @param position position on feed page
     */
    public static void tapBanner(final String target, final String from, final int position) {
        // target is URL-encoded because it can hold a URL with its own "?" and "&". position is
        // shifted by one, so 0 is logged as 1.
        send(new ActionMessage(Actions.TAP_BANNER)
                .append("?from=")
                .append(StringUtils.lowerCase(from))
                .append("&position=")
                .append(position + 1)
                .append("&target=")
                .append(UrlUtils.encode(target)));
    }


    /**
     * Mute User Log
     *
     * @param mute   Mute Enum
     * @param userId user id
     */
    public static void sendMute(final Mute mute, final Integer userId) {
        // The Mute value's enum name, lower-cased, is used as the from field; mute must not be
        // null.
        send(new ActionMessage(Actions.MUTE)
                .append("?from=")
                .append(StringUtils.lowerCase(mute.name()))
                .append("&user=")
                .append(userId));
    }

    public static void sendUnMute(final Mute mute, final Integer userId) {
        // Mirror of sendMute for the unmute action, with the same field layout.
        send(new ActionMessage(Actions.UNMUTE)
                .append("?from=")
                .append(StringUtils.lowerCase(mute.name()))
                .append("&user=")
                .append(userId));
    }

    /**
     * Read Article Log
     *
     * @param newsId     News id
     * @param progress   progress
     * @param isSponsord isSponsord
     * @param position   position on fedd page
     */
    public static void readArticle(final int newsId, final int progress, final boolean isSponsord,
                                   final int position) {

        // newsId and progress are always present.
        final ActionMessage message = new ActionMessage(Actions.READ_ARTICLE)
                .append("?newsId=")
                .append(newsId)
                .append("&progress=")
                .append(progress);

        // The sponsored flag and position are sent only for positions above zero. Position 0 adds
        // neither field, even though it would log as 1. Position 3 is logged as position=4.
        if (position > 0) {
            message.append("&sponsored=")
                    .append(isSponsord);
            message.append("&position=")
                    .append(position + 1);
        }

        send(message);
    }

    /**
     * Play Movie Log
     *
     * @param id      news id
     * @param feed    feed id
     * @param from    movie url
     */
    public static void playMovie(final String id, final Integer feed, final String from) {

        // playMovie, tapMovie, completeMovie and tapMovieLink share sendMovieMessage and differ
        // only in their action.
        sendMovieMessage(Actions.PLAY_MOVIE, id, feed, from);
    }

    /**
     * Tap Movie Log
     *
     * @param id      news id
     * @param feed    feed id
     * @param from    movie url
     */
    public static void tapMovie(final String id, final Integer feed, final String from) {

        sendMovieMessage(Actions.TAP_MOVIE, id, feed, from);
    }

    /**
     * Complete Movie Log
     *
     * @param id      news id
     * @param feed    feed id
     * @param from    movie url
     */
    public static void completeMovie(final String id, final Integer feed, final String from) {

        sendMovieMessage(Actions.COMPLETE_MOVIE, id, feed, from);
    }

    /**
     * Tap Movie Link Log
     *
     * @param id      news id
     * @param feed    feed id
     * @param from    movie url
     */
    public static void tapMovieLink(final String id, final Integer feed, final String from) {

        sendMovieMessage(Actions.TAP_MOVIE_LINK, id, feed, from);
    }


    /**
     * Movie Progress Log
     *
     * @param from         from
     * @param progress     progress
     * @param linkClicked  linkClicked
     * @param publisherId  publisherId
     * @param movieLinkURL movieLinkURL
     */
    public static void movieProgress(final String from, final int progress, final boolean linkClicked,
                                     final Integer publisherId, final String movieLinkURL) {

        // The value passed as from is written under the id key. The clicked flag goes through
        // appendBinary, so its text form is set by ActionMessage.
        final ActionMessage message = new ActionMessage(Actions.MOVIE_PROGRESS)
                .append("?id=")
                .append(from)
                .append("&progress=")
                .append(progress)
                .append("&clicked=")
                .appendBinary(linkClicked);

        // isNotBlank also drops a URL made only of whitespace, while null and empty values are
        // skipped as usual.
        if (StringUtils.isNotBlank(movieLinkURL)) {
            message.append("&movie=")
                    .append(movieLinkURL);
        }

        if (publisherId != null) {
            message.append("&publisher=")
                    .append(publisherId);
        }

        send(message);
    }


    /**
     * Shared builder for the four movie actions. The feed id is written under the publisher key,
     * the same key movieProgress uses for publisherId.
     */
    private static void sendMovieMessage(final Actions actions, final String id, final Integer feedId, final String movieUrl) {

        final ActionMessage message = new ActionMessage(actions)
                .append("?id=")
                .append(id);

        // Same blank check as movieProgress: a whitespace-only URL adds no movie field.
        if (StringUtils.isNotBlank(movieUrl)) {
            message.append("&movie=")
                    .append(movieUrl);
        }

        if (feedId != null) {
            message.append("&publisher=")
                    .append(feedId);
        }

        send(message);
    }


    /**
     * Tap Leaflet Log
     *
     * @param newsId     news id
     * @param leafletId  leaflet id
     * @param itemId     leaflet item id
     */
    public static void tapInfeedLeaflet(final Integer newsId, final Integer leafletId, final Integer itemId) {
        // All three ids are written as given under fixed keys, with no null checks.
        send(new ActionMessage(Actions.TAP_INFEED_RECRUITING)
                .append("?news=")
                .append(newsId)
                .append("&leafletId=")
                .append(leafletId)
                .append("&leafletIemId=")
                .append(itemId));
    }

    /**
     * Open Notification Log
     */
    public static void openNotification() {
        send(new ActionMessage(Actions.OPEN_NOTIFICATION));
    }

    /**
     * Open Register Log
     */
    public static void sendOpenRegisterMessage(RegisterTrackingParams params) {
        // A null params object yields the bare action. Each field is checked and added on its own,
        // and from is the one field written with the "?" prefix.
        ActionMessage message = new ActionMessage(Actions.OPEN_REGISTER);

        if (params != null && params.getFrom() != null) {
            // from is the enum name lower-cased with String.toLowerCase.
            message.append("?from=").append(params.getFrom().name().toLowerCase());
        }

        if (params != null && params.getCategory() != null) {
            message.append("&categoryId=").append(params.getCategory());
        }

        if (params != null && params.getUser() != null) {
            message.append("&userId=").append(params.getUser());
        }

        if (params != null && params.getNews() != null) {
            message.append("&newsId=").append(params.getNews());
        }

        send(message);
    }

    /**
     * Cancel Register Log
     */
    public static void sendCancelRegisterMessage(String from) {
        ActionMessage message = new ActionMessage(Actions.CANCEL_REGISTER);

        // An empty or null from leaves the bare action.
        if (StringUtils.isNotEmpty(from)) {
            message.append("?from=").append(from.toLowerCase());
        }

        send(message);
    }

    /**
     * Name Verification log
     *
     * @param params VerifyTrackingParams
     */
    public static void sendNameVerificationMessage(final Actions actions, final VerifyTrackingParams params) {
        final ActionMessage message = new ActionMessage(actions);

        // Only one of the two fields is logged. from takes priority over reason, and reason is
        // kept in its enum-name case.
        if (params != null && params.getFrom() != null) {
            message.append("?from=").append(params.getFrom().name().toLowerCase());
        } else if (params != null && params.getReason() != null) {
            message.append("?reason=").append(params.getReason().name());
        }
        send(message);
    }


    /**
     * Send device token Registration Error Log
     *
     * @param cause cause of error (stringified)
     */
    public static void sendDeviceTokenRegistrationError(String cause) {
        // The cause text is appended without URL encoding.
        send(new ActionMessage(Actions.ERROR_DEVICETOKEN_REGISTER)
                .append("?cause=")
                .append(cause));
    }


    /**
     * Adjust Attribution Log
     *
     * @param userId      userId
     * @param attribution attribution
     */
    public static void sendAdjustAttributeLog(final Integer userId, final AdjustAttribution attribution) {
        // nullの場合は何もしない
        if (attribution == null) {
            return;
        }

        // Each attribution field is URL-encoded, since these values come from outside the app and
        // may contain separator characters.
        send(new ActionMessage(Actions.ADJSUT_ATTRIBUTES)
                .append("?userId=")
                .append(userId)
                .append("&trackerName=")
                .append(UrlUtils.encode(attribution.trackerName))
                .append("&trackerToken=")
                .append(UrlUtils.encode(attribution.trackerToken))
                .append("&network=")
                .append(UrlUtils.encode(attribution.network))
                .append("&campaign=")
                .append(UrlUtils.encode(attribution.campaign))
                .append("&adgroup=")
                .append(UrlUtils.encode(attribution.adgroup))
                .append("&creative=")
                .append(UrlUtils.encode(attribution.creative))
                .append("&clickLabel=")
                .append(UrlUtils.encode(attribution.clickLabel))
        );
    }

    /**
     * Deferred Deeplink Log
     *
     * @param to       deeplink link target
     * @param newsId   target id
     */
    public static void sendDeferredDeeplinkLog(String to, Integer newsId) {
        // newsId must not be null because toString is called on it. The id is logged as its
        // decimal text.
        sendDeferredDeeplinkLog(to, newsId.toString());
    }
    /**
     * Deferred Deeplink Log
     *
     * @param deeplinkUri    deeplink uri
     */
    public static void sendDeferredDeeplinkLog(Uri deeplinkUri) {
        // deeplinkUri must not be null. The URL is matched against the app's news, user, live and
        // movie-series schemes in turn, and the first match decides the logged target.
        String url = deeplinkUri.toString();
        if (url == null)
            return;

        // For a news URL, a URL containing "body" anywhere is logged as NEWS_BODY, otherwise as
        // NEWS.
        if (UrlUtils.isPicksSchemeNewsUrl(url)) {
            Integer newsId = UrlUtils.extractNPSchemeNewsId(url);
            // Each branch logs nothing when the id cannot be extracted. A URL that matches no
            // scheme is not logged either.
            if (newsId == null)
                return;

            String to = url.contains("body") ? "NEWS_BODY" : "NEWS";
            sendDeferredDeeplinkLog(to, newsId);

        } else if (UrlUtils.isPicksSchemeUserUrl(url)) {
            Integer userId = UrlUtils.extractNPSchemeUserId(url);
            if (userId == null)
                return;
            sendDeferredDeeplinkLog("USER", userId);

        } else if (UrlUtils.isPicksSchemeLiveUrl(url)) {
            Integer liveRoomId = UrlUtils.extractNPSchemeLiveRoomId(url);
            if (liveRoomId == null)
                return;
            sendDeferredDeeplinkLog("LIVE", liveRoomId);

        } else if (UrlUtils.isPicksSchemeMovieSeriesUrl(url)) {
            Integer movieSeriesId = UrlUtils.extractNPSchemeMovieSeriesID(url);
            if (movieSeriesId == null)
                return;
            sendDeferredDeeplinkLog("MOVIE_SERIES", movieSeriesId);
        }
    }


    /**
     * Deferred Deeplink Log
     *
     * @param deferredData data
     */
    public static void sendDeferredDeeplinkLog(String deferredData) {
        // The target text is appended as given.
        send(new ActionMessage(Actions.DEFERRED_DEEP_LINK)
                .append("?to=")
                .append(deferredData));
    }

    /**
     * Deferred Deeplink Log
     *
     * @param deferredData data
     * @param id           id
     */
    public static void sendDeferredDeeplinkLog(String deferredData, String id) {
        // Adds the id after the target. Callers that only have an Integer use the overload above,
        // which converts it.
        send(new ActionMessage(Actions.DEFERRED_DEEP_LINK)
                .append("?to=")
                .append(deferredData)
                .append("&id=")
                .append(id));
    }

    /**
     * Deferred Deeplink Log
     *
     * @param deferredData data
     * @param subId        sub id
     */
    public static void sendDeferredDeeplinkLog(String deferredData, String id, String subId) {
        // Three-part form: target, id and sub-id, all appended without encoding.
        send(new ActionMessage(Actions.DEFERRED_DEEP_LINK)
                .append("?to=")
                .append(deferredData)
                .append("&id=")
                .append(id)
                .append("&subId=")
                .append(subId));
    }

    /**
     * Footer Select Tab Log
     *
     * @param params FooterTabTrackingParams
     */
    public static void sendFooterSelectLog(FooterTabTrackingParams params) {
        // params must not be null. All four fields come from params itself, not from UserLogic.
        send(new ActionMessage(Actions.FOOTER_SELECT_TAB)
                .append("?screen=")
                .append(params.getFromString())
                .append("&premium=")
                .append(params.isPremium())
                .append("&temporary=")
                .append(params.isTemporary())
                .append("&verified=")
                .append(params.isVerified())
        );
    }

    /**
     * Send Search Query Log
     *
     * @param query query
     */
    public static void sendSearchQueryLog(Actions actions, String query) {
        // The query text is written raw; callers that need encoding must encode it before calling.
        send(new ActionMessage(actions).append("?q=").append(query));
    }

    /**
     * Send Search Query Log from search result pages
     *
     * @param query     query
     * @param type      type
     * @param fromNP    fromNP
     * @param fromOthers fromOthers
     * @param to        to
     * @param isOriginal article
     * @param likeCount  likeCount
     * @param sort       sort
     */
    public static void sendSearchQueryLogFromSearchResult(String query,
                                                          String type,
                                                          Integer fromNP,
                                                          String fromOthers,
                                                          String to,
                                                          Boolean isOriginal,
                                                          Integer likeCount,
                                                          String sort) {
        // q and t are always present. The remaining filters are each added only when the caller
        // supplied them.
        ActionMessage message = new ActionMessage(Actions.SEARCH)
                .append("?q=")
                .append(query)
                .append("&t=")
                .append(type);

        if (fromNP != null) {
            message.append("&picks=").append(fromNP);
        }
        if (fromOthers != null) {
            message.append("&from=").append(fromOthers);
        }
        if (to != null) {
            message.append("&to=").append(to);

        }
        // The Boolean becomes "original" for true and "none" for false. A null adds no article
        // field.
        if (isOriginal != null) {
            if (isOriginal)
                message.append("&article=").append("original");
            else
                message.append("&article=").append("none");
        }
        if (likeCount != null) {
            message.append("&likes=").append(likeCount);
        }
        if (sort != null) {
            message.append("&sort=").append(sort);
        }

        send(message);
    }

    /**
     * Show Book In Feed
     *
     * @param bookId   bookId
     * @param position position
     */
    public static void sendShowInfeedBookLog(Integer bookId, Integer position) {
        // position is an Integer that is unboxed for the +1, so it must not be null; position 0 is
        // logged as 1.
        send(new ActionMessage(Actions.SHOW_INFEED_BOOK).append("?bookId=").append(bookId).append("&position=").append(position + 1));
    }

    /**
     * Open Book Trailer In Feed
     *
     * @param bookId   bookId
     * @param newsId   newsId
     * @param position position
     */
    public static void sendOpenInfeedBookTrailerLog(Integer bookId, Integer newsId, Integer position) {
        // Both position and the news id are logged; position is unboxed and shifted by one.
        send(new ActionMessage(Actions.OPEN_INFEED_BOOK_TRAILER)
                .append("?bookId=")
                .append(bookId)
                .append("&news=")
                .append(newsId)
                .append("&position=")
                .append(position + 1));
    }

    /**
     * Open Book Article In Feed
     *
     * @param bookId   bookId
     * @param newsId   newsId
     * @param position position
     */
    public static void sendOpenInfeedBookArticleLog(Integer bookId, Integer newsId, Integer position, Integer index) {
        // Both position and index are unboxed and shifted by one, so position 0 and index 2 are
        // logged as 1 and 3.
        send(new ActionMessage(Actions.OPEN_INFEED_BOOK_ARTICLE)
                .append("?bookId=")
                .append(bookId)
                .append("&news=")
                .append(newsId)
                .append("&position=")
                .append(position + 1)
                .append("&index=")
                .append(index + 1));
    }

    /**
     * Open Book Account Profile In Feed
     *
     * @param bookId   bookId
     * @param userId   userId
     * @param position position
     */
    public static void sendOpenInfeedBookAccountLog(Integer bookId, Integer userId, Integer position) {
        // Same 1-based position as the other in-feed book events.
        send(new ActionMessage(Actions.OPEN_INFEED_BOOK_ACCOUNT)
                .append("?bookId=")
                .append(bookId)
                .append("&userId=")
                .append(userId)
                .append("&position=")
                .append(position + 1));
    }

    /**
     * Open other Pickers
     *
     * @param newsId newsId
     * @param section section type
     */
    public static void sendOpenOtherPickersLog(Integer newsId, SectionType section) {
        // section must not be null. A section whose log string is empty is not tracked at all.
        if (StringUtils.isEmpty(section.getLogString())) {
            return;
        }

        send(new ActionMessage(Actions.OPEN_OTHER_PICKERS)
                .append("?newsId="
                ).append(newsId)
                .append("&section=")
                .append(section.getLogString()));
    }

    /**
     * Show other comments
     *
     * @param newsId newsId
     */
    public static void sendShowOtherCommentsLog(Integer newsId) {
        // Only the news id is logged.
        send(new ActionMessage(Actions.SHOW_OTHER_COMMENTS)
                .append("?newsId="
                ).append(newsId));
    }

    /**
     * Open report
     *
     * @param newsId         newsId
     * @param reportedUserId reportedUserId
     */
    public static void sendOpenReport(Integer newsId, Integer reportedUserId, Integer communityId) {
        // communityId is the only optional field; the news and reported-user ids are always
        // written.
        ActionMessage message = new ActionMessage(Actions.OPEN_REPORT)
                .append("?newsId=")
                .append(newsId)
                .append("&reportedUserId=")
                .append(reportedUserId);

        if (communityId != null) {
            message.append("&communityId=")
                    .append(communityId);
        }

        send(message);
    }

    /**
     * Cancel report
     *
     * @param newsId         newsId
     * @param reportedUserId reportedUserId
     */
    public static void sendCancelReport(Integer newsId, Integer reportedUserId, Integer communityId) {
        // Same layout as sendOpenReport under the cancel action.
        ActionMessage message = new ActionMessage(Actions.CANCEL_REPORT)
                .append("?newsId=")
                .append(newsId)
                .append("&reportedUserId=")
                .append(reportedUserId);
        if (communityId != null) {
            message.append("&communityId=")
                    .append(communityId);
        }
        send(message);
    }

    /**
     * Send report
     *
     * @param reportDto ReportDto
     */
    public static void sendReport(ReportDto reportDto, Integer communityId) {
        // reportDto and its reason type must not be null. The reason is logged by enum name,
        // together with the report version.
        ActionMessage message = new ActionMessage(Actions.SEND_REPORT)
                .append("?newsId=")
                .append(reportDto.getNewsId())
                .append("&reportedUserId=")
                .append(reportDto.getUserId())
                .append("&reasonType=")
                .append(reportDto.getReasonType().name())
                .append("&version=")
                .append(reportDto.getVersion());
        if (communityId != null) {
            message.append("&communityId=")
                    .append(communityId);
        }
        send(message);
    }

    /**
     * Complete report
     *
     * @param reportDto  ReportDto
     * @param failureNum failure num
     */
    public static void sendCompleteReport(ReportDto reportDto, int failureNum, Integer communityId) {
        // The failure count is logged under the status key, after the same fields as sendReport.
        ActionMessage message = new ActionMessage(Actions.COMPLETE_REPORT)
                .append("?newsId=")
                .append(reportDto.getNewsId())
                .append("&reportedUserId=")
                .append(reportDto.getUserId())
                .append("&reasonType=")
                .append(reportDto.getReasonType().name())
                .append("&version=")
                .append(reportDto.getVersion())
                .append("&status=")
                .append(failureNum);
        if (communityId != null) {
            message.append("&communityId=")
                    .append(communityId);
        }
        send(message);
    }

    /**
     * Send Share button Tapping Log
     *
     * @param newsId newsId
     * @param from   from
     */
    public static void sendTapShareLog(Integer newsId, String from) {
        // This and the next three methods share the layout newsId then lower-cased from, and
        // differ only in action.
        send(new ActionMessage(Actions.TAP_SHARE_BUTTON)
                .append("?newsId=")
                .append(newsId)
                .append("&from=")
                .append(StringUtils.lowerCase(from)));
    }

    /**
     * Send copy URL Log
     *
     * @param newsId newsId
     * @param from   from
     */
    public static void sendTapCopyUrl(Integer newsId, String from) {
        send(new ActionMessage(Actions.TAP_COPY_URL)
                .append("?newsId=")
                .append(newsId)
                .append("&from=")
                .append(StringUtils.lowerCase(from)));
    }

    /**
     * Send Open Browser Log
     *
     * @param newsId newsId
     * @param from   from
     */
    public static void sendTapOpenBrowser(Integer newsId, String from) {
        send(new ActionMessage(Actions.TAP_OPEN_BROWSER)
                .append("?newsId=")
                .append(newsId)
                .append("&from=")
                .append(StringUtils.lowerCase(from)));
    }

    /**
     * Send Tap Share via Action Sheet Button Log
     *
     * @param newsId newsId
     * @param from   from
     */
    public static void sendTapShareVia(Integer newsId, String from) {
        send(new ActionMessage(Actions.TAP_SHARE_VIA)
                .append("?newsId=")
                .append(newsId)
                .append("&from=")
                .append(StringUtils.lowerCase(from)));
    }

    /**
     * Send Show OnBoardTutorial Log
     *
     * @param type type
     * @param page page
     */
    public static void sendShowOnBoardTutorial(String type, int page) {
        // type and page are written as given; page is not shifted.
        send(new ActionMessage(Actions.SHOW_ONBOARD_TUTORIAL)
                .append("?type=")
                .append(type)
                .append("&page=")
                .append(page));
    }

    /**
     * Send Cancel OnBoardTutorial Log
     *
     * @param type type
     */
    public static void sendCancelOnBoardTutorial(String type) {
        // Logs the tutorial type only, for the cancel action.
        send(new ActionMessage(Actions.CANCEL_ONBOARD_TUTORIAL)
                .append("?type=")
                .append(type));
    }

    /**
     * Send Complete OnBoardTutorial Log
     *
     * @param type type
     */
    public static void sendCompleteOnBoardTutorial(String type) {
        // Logs the tutorial type only, for the complete action.
        send(new ActionMessage(Actions.COMPLETE_ONBOARD_TUTORIAL)
                .append("?type=")
                .append(type));
    }

    /**
     * Send Launch event Log
     */
    public static void sendLaunchLog() {
        // The device model name is URL-encoded, because model names can contain spaces and other
        // characters that break the query text.
        send(new ActionMessage(Actions.LAUNCH)
                .append("?modelName=")
                .append(UrlUtils.encode(DeviceUtils.name()))
        );
    }

    /**
     * Send Show deeplink confirm Log
     */
    public static void sendShowDeepLinkConfirmLog(Integer newsId,
                                                  Integer userId,
                                                  Integer liveMovieId,
                                                  String theme) {
        // Only the first non-null value among newsId, userId, liveMovieId and theme is logged.
        // With newsId null and userId 4 the text is "?userId=4". If all are null, the bare action
        // is sent.
        ActionMessage message = new ActionMessage(Actions.SHOW_DEEPLINK_CONFIRM_DIALOG);

        if (newsId != null) {
            message.append("?newsId=").append(newsId);
        } else if (userId != null) {
            message.append("?userId=").append(userId);
        } else if (liveMovieId != null) {
            message.append("?liveMovieId=").append(liveMovieId);
        } else if (theme != null) {
            message.append("?theme=").append(theme);
        }

        send(message);
    }

    /**
     * Send complete deeplink confirm Log
     */
    public static void sendCompleteDeepLinkConfirmLog(Integer newsId,
                                                      Integer userId,
                                                      Integer liveMovieId,
                                                      String theme,
                                                      boolean positive) {
        // positive always comes first with "?", so the chosen target field uses "&". The targets
        // use the same first-non-null order as sendShowDeepLinkConfirmLog.
        ActionMessage message = new ActionMessage(Actions.COMPLETE_DEEPLINK_CONFIRM_DIALOG)
                .append("?positive=")
                .append(positive);

        if (newsId != null) {
            message.append("&newsId=").append(newsId);
        } else if (userId != null) {
            message.append("&userId=").append(userId);
        } else if (liveMovieId != null) {
            message.append("&liveMovieId=").append(liveMovieId);
        } else if (theme != null) {
            message.append("&theme=").append(theme);
        }

        send(message);
    }

    /**
     * Send show summary comments log
     *
     * @param newsId    newsId
     * @param position  position
     */
    public static void sendShowSummaryCommentLog(Integer newsId, Integer position) {
        // position must not be null; it is unboxed and logged from 1.
        send(new ActionMessage(Actions.SHOW_COMMENTS)
                .append("?newsId=")
                .append(newsId)
                .append("&position=")
                .append(position + 1));
    }

    /**
     * Tap Feed Pick ButtonLog
     *
     * @param from from value
     */
    public static void sendTapFeedPickButtonLog(String from) {
        ActionMessage message = new ActionMessage(Actions.TAP_FEED_PICKBUTTON);
        // An empty or null from leaves the bare action; otherwise it is lower-cased.
        if (StringUtils.isNotEmpty(from)) {
            message.append("?from=").append(StringUtils.lowerCase(from));
        }
        send(message);
    }

    /**
     * Tap Query Notification log
     *
     * @param newsId    newsId
     * @param queryId   QueryId
     */
    public static void sendTapQueryNotificationLog(int newsId, int queryId) {
        // The query id is written before the news id.
        send(new ActionMessage(Actions.TAP_QUERY_NOTIFICATION)
                .append("?queryId=")
                .append(queryId)
                .append("&newsId=")
                .append(newsId)
        );
    }

    /**
     * Tap News Comment Notification log
     *
     * @param newsId    newsId
     * @param userId    userId
     */
    public static void sendTapNewsCommentNotificationLog(int newsId, int userId) {
        // The type is fixed to "comment" for this overload of the shared TAP_NOTIFICATION action;
        // live and book notifications use other type texts.
        send(new ActionMessage(Actions.TAP_NOTIFICATION)
                .append("?type=")
                .append("comment")
                .append("&userId=")
                .append(userId)
                .append("&newsId=")
                .append(newsId)
        );
    }

    public static void sendTapLiveNotificationLog(int liveMovieId, boolean isInApp) {
        // Uses the shared notification action with type "live_movie"; inapp records whether the
        // tap happened inside the app.
        send(new ActionMessage(Actions.TAP_NOTIFICATION)
                .append("?type=")
                .append("live_movie")
                .append("&liveMovieId=")
                .append(liveMovieId)
                .append("&inapp=")
                .append(isInApp)
        );
    }

    /**
     * Add Query Log
     *
     * @param keyword keyword
     * @param from    from
     * @param queryId queryId
     */
    public static void sendAddQueryLog(String keyword, String from, int queryId) {
        // The keyword is URL-encoded because users type it freely. The lower-cased source goes
        // under the at key.
        send(new ActionMessage(Actions.ADD_QUERY)
                .append("?keyword=")
                .append(UrlUtils.encode(keyword))
                .append("&queryId=")
                .append(queryId)
                .append("&at=")
                .append(StringUtils.lowerCase(from))
        );
    }

    /**
     * Delete Query Log
     *
     * @param queryId queryId
     * @param keyword keyword
     * @param from    from
     */
    public static void sendDeleteQueryLog(int queryId, String keyword, String from) {
        // The keyword is optional here and is URL-encoded under queryName only when present.
        ActionMessage message = new ActionMessage(Actions.DELETE_QUERY);
        message.append("?queryId=")
                .append(queryId)
                .append("&at=")
                .append(StringUtils.lowerCase(from));
        if (StringUtils.isNotEmpty(keyword)) {
            message.append("&queryName=")
                    .append(UrlUtils.encode(keyword));
        }

        send(message);
    }

    /**
     * Show Query News Log
     *
     * @param queryId queryId
     * @param keyword keyword
     * @param from    from
     */
    public static void sendShowQueryNewsLog(Integer queryId, String keyword, String from) {
        ActionMessage message = new ActionMessage(Actions.SHOW_QUERY_NEWS);
        // following is asked of SelfLogic even when queryId is null, and is always written first.
        message.append("?following=")
                .append(SelfLogic.getInstance().isFollowingQuery(queryId));
        // The id, keyword and source are each optional; the keyword is URL-encoded and the source
        // lower-cased.
        if (queryId != null) {
            message.append("&queryId=")
                    .append(queryId);
        }
        if (StringUtils.isNotEmpty(keyword)) {
            message.append("&queryName=")
                    .append(UrlUtils.encode(keyword));
        }
        if (StringUtils.isNotEmpty(from)) {
            message.append("&from=")
                    .append(StringUtils.lowerCase(from));
        }
        send(message);
    }

    /**
     * Show Query Comments Log
     *
     * @param queryId queryId
     * @param keyword keyword
     * @param from    from
     */
    public static void sendShowQueryCommentsLog(Integer queryId, String keyword, String from) {
        ActionMessage message = new ActionMessage(Actions.SHOW_QUERY_COMMENTS);
        // Same layout as sendShowQueryNewsLog under the comments action.
        message.append("?following=")
                .append(SelfLogic.getInstance().isFollowingQuery(queryId));
        if (queryId != null) {
            message.append("&queryId=")
                    .append(queryId);
        }
        if (StringUtils.isNotEmpty(keyword)) {
            message.append("&queryName=")
                    .append(UrlUtils.encode(keyword));
        }
        if (StringUtils.isNotEmpty(from)) {
            message.append("&from=")
                    .append(StringUtils.lowerCase(from));
        }
        send(message);
    }

    /**
     * Open Notification Setting Screen Log
     */
    public static void sendOpenUserNotificationLog() {
        // Bare action with no parameters.
        send(new ActionMessage(Actions.OPEN_USER_NOTIFICATION));
    }

    /**
     * Open Library Navigation
     *
     * @param attribute user attribute
     * @param isFirst   is first
     */
    public static void sendOpenLibraryNavigationLog(UserAttribute attribute, boolean isFirst) {
        // The library and movie-series events from here on read premium, temporary and verified
        // from the UserAttribute passed in, not from UserLogic, so the caller decides which user
        // state is logged.
        send(new ActionMessage(Actions.OPEN_LIBRARY_WELCOME_MESSAGE_DIALOG)
                .append("?premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified())
                .append("&firsttime=")
                .append(isFirst));
    }

    /**
     * Check Library Navigation
     *
     * @param attribute user attribute
     * @param isFirst   is first
     */
    public static void sendCheckLibraryNavigationLog(UserAttribute attribute, boolean isFirst) {
        // Same fields as sendOpenLibraryNavigationLog under the check action.
        send(new ActionMessage(Actions.CHECK_LIBRARY_WELCOME_MESSAGE_DIALOG)
                .append("?premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified())
                .append("&firsttime=")
                .append(isFirst));
    }

    /**
     * Open Library Section
     *
     * @param type      section type
     * @param attribute user attribute
     */
    public static void sendViewableLibrarySection(LibrarySectionType type, UserAttribute attribute) {
        // type and attribute must not be null; the section type is logged by enum name.
        send(new ActionMessage(Actions.VIEW_LIBRARY_SECTION)
                .append("?type=")
                .append(type.name())
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Open Library Section Content Item
     *
     * @param tag       Library section tag
     * @param type      section type
     * @param position  position
     * @param attribute user attribute
     */
    public static void sendViewableLibrarySectionItem(String tag, LibrarySectionType type, int position,
                                                      UserAttribute attribute) {
        // The tag is URL-encoded. position is logged under at as given, without the +1 shift used
        // by the feed events.
        send(new ActionMessage(Actions.VIEW_LIBRARY_SECTION_ITEM)
                .append("?tag=")
                .append(UrlUtils.encode(tag))
                .append("&at=")
                .append(position)
                .append("&type=")
                .append(type.name())
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }


    /**
     * Open Library Section Carousel Item
     *
     * @param tag       Library section tag
     * @param type      section type
     * @param position  position
     * @param attribute user attribute
     */
    public static void sendViewableLibraryCarouselItem(String tag, LibraryFeaturedContentDto.ContentType type, int position,
                                                       UserAttribute attribute) {
        // Uses the featured-content type nested in LibraryFeaturedContentDto rather than
        // LibrarySectionType, with the same field layout.
        send(new ActionMessage(Actions.VIEW_LIBRARY_CAROUSEL_ITEM)
                .append("?tag=")
                .append(UrlUtils.encode(tag))
                .append("&at=")
                .append(position)
                .append("&type=")
                .append(type.name())
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Select Library Section Carousel Item
     *
     * @param tag       Library section tag
     * @param type      section type
     * @param position  position
     * @param attribute user attribute
     */
    public static void sendSelectLibraryCarouselItem(String tag, LibraryFeaturedContentDto.ContentType type, int position,
                                                     UserAttribute attribute) {
        // Same fields as sendViewableLibraryCarouselItem under the select action.
        send(new ActionMessage(Actions.SELECT_LIBRARY_CAROUSEL_ITEM)
                .append("?tag=")
                .append(UrlUtils.encode(tag))
                .append("&at=")
                .append(position)
                .append("&type=")
                .append(type.name())
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Select Library Section Item
     *
     * @param tag       Library section tag
     * @param position  position
     * @param type      section type
     * @param attribute user attribute
     */
    public static void sendSelectLibraryContent(String tag, int position, LibrarySectionType type,
                                                UserAttribute attribute) {
        // Argument order differs from sendViewableLibrarySectionItem (position before type), but
        // the logged field order is the same.
        send(new ActionMessage(Actions.SELECT_LIBRARY_ITEM)
                .append("?tag=")
                .append(UrlUtils.encode(tag))
                .append("&at=")
                .append(position)
                .append("&type=")
                .append(type.name())
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Open Movie Series
     *
     * @param movieSeriesId movie series id
     * @param from          from
     * @param attribute     user attribute
     */
    public static void sendOpenMovieSeries(int movieSeriesId, String from, UserAttribute attribute) {
        // from is written as given here, not lower-cased.
        send(new ActionMessage(Actions.OPEN_MOVIE_SERIES)
                .append("?movieSeriesId=")
                .append(movieSeriesId)
                .append("&from=")
                .append(from)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Tap Watch Movie
     *
     * @param movieSeriesId movieSeriesId
     * @param viewable      viewable
     * @param attribute     user attribute
     */
    public static void sendTapWatchMovieButton(int movieSeriesId, ViewableStateType viewable, UserAttribute attribute) {
        // The viewable state is lower-cased, so an enum name such as "FREE" is logged as "free".
        send(new ActionMessage(Actions.TAP_WATCH_MOVIE_BUTTON)
                .append("?movieSeriesId=")
                .append(movieSeriesId)
                .append("&viewable=")
                .append(viewable.name().toLowerCase())
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Tap Episode Movie
     *
     * @param movieSeriesId id of movie series
     * @param movie         tapped movie
     * @param attribute     user attribute
     */
    public static void sendTapEpisodeMovie(int movieSeriesId, MovieDto movie, UserAttribute attribute) {
        // movie and its viewable state must not be null; the movie id comes from the DTO.
        send(new ActionMessage(Actions.TAP_EPISODE_MOVIE)
                .append("?movieSeriesId=")
                .append(movieSeriesId)
                .append("&movieId=")
                .append(movie.getId())
                .append("&viewable=")
                .append(movie.getViewable().name().toLowerCase())
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Open Episode Movie
     *
     * @param movieSeriesId id of movie series
     * @param movie         tapped movie
     * @param position      position
     * @param attribute     user attribute
     */
    public static void sendOpenEpisodeMovie(int movieSeriesId, MovieDto movie, int position, UserAttribute attribute) {
        // Adds the position under at, unshifted, between the movie id and the viewable state.
        send(new ActionMessage(Actions.OPEN_EPISODE_MOVIE)
                .append("?movieSeriesId=")
                .append(movieSeriesId)
                .append("&movieId=")
                .append(movie.getId())
                .append("&at=")
                .append(position)
                .append("&viewable=")
                .append(movie.getViewable().name().toLowerCase())
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Tap Premium in movie series
     *
     * @param movieSeriesId id of movie series
     * @param movieId       tapped movieId
     */
    public static void sendTapPremiumInMovieSeries(int movieSeriesId, int movieId, UserAttribute attribute) {
        // Ids are written as given with the caller-supplied attribute flags.
        send(new ActionMessage(Actions.TAP_PREMIUM_IN_MOVIE_SERIES)
                .append("?movieSeriesId=")
                .append(movieSeriesId)
                .append("&movieId=")
                .append(movieId)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Progress view movie<BR>
     * 動画視聴率の送信
     *
     * @param movieSeriesId id of movie series
     * @param movieId       tapped movieId
     * @param progress      progress float value (EX: 0.2, 1.2)
     */
    public static void sendProgressMovie(int movieSeriesId, int movieId, BigDecimal progress, UserAttribute attribute) {
        // progress must not be null. BigDecimal.toString keeps the scale, so a value built from
        // "1.20" is logged as "1.20", not "1.2".
        send(new ActionMessage(Actions.PROGRESS_MOVIE)
                .append("?movieSeriesId=")
                .append(movieSeriesId)
                .append("&movieId=")
                .append(movieId)
                .append("&progress=")
                .append(progress.toString())
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Open Action Sheet<BR>
     * アクションシートオープンログ
     *
     * @param movieSeriesId id of movie series
     * @param movieId       tapped movieId
     */
    public static void sendOpenActionSheet(int movieSeriesId, int movieId, UserAttribute attribute) {
        // Same id and attribute layout as sendTapPremiumInMovieSeries.
        send(new ActionMessage(Actions.OPEN_ACTION_SHEET)
                .append("?movieSeriesId=")
                .append(movieSeriesId)
                .append("&movieId=")
                .append(movieId)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Share with action sheet log
     *
     * @param controlName control name
     * @param url         url string
     */
    public static void sendShareWithActionSheet(String controlName, String url) {
        // Neither value is encoded; the url is appended as given.
        send(new ActionMessage(Actions.SHARE_WITH_ACTION_SHEET)
                .append("?control=")
                .append(controlName)
                .append("&url=")
                .append(url));
    }

    /**
     * BookSummary View Log
     *
     * @param bookId    bookId
     * @param from      from
     * @param attribute user attribute
     */
    public static void sendOpenBookSummary(int bookId, String from, UserAttribute attribute) {
        // from is written as given, not lower-cased.
        send(new ActionMessage(Actions.OPEN_BOOK_SUMMARY)
                .append("?bookId=")
                .append(bookId)
                .append("&from=")
                .append(from)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * BookInfo View Log
     *
     * @param bookId    bookId
     * @param attribute user attribute
     */
    public static void sendOpenBookInfo(int bookId, UserAttribute attribute) {
        // Logs the book id with the caller's attribute flags under the book-info tap action.
        send(new ActionMessage(Actions.TAP_BOOK_INFO)
                .append("?bookId=")
                .append(bookId)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Read in BookSummary Log
     *
     * @param bookId    bookId
     * @param attribute user info
     */
    public static void sendTapReadInBookSummary(int bookId, UserAttribute attribute) {
        send(new ActionMessage(Actions.TAP_READ_IN_BOOK_SUMMARY)
                .append("?bookId=")
                .append(bookId)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Tap Book Article In BookSummary Log
     *
     * @param bookId    bookId
     * @param newsId    newsId
     * @param attribute user information
     */
    public static void sendTapBookArticle(int bookId, int newsId, UserAttribute attribute) {
        send(new ActionMessage(Actions.TAP_BOOK_ARTICLE)
                .append("?bookId=")
                .append(bookId)
                .append("&newsId=")
                .append(newsId)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Tap Premium in BookSummary Log
     *
     * @param bookId    bookId
     * @param at        at
     * @param attribute user information
     */
    public static void sendTapPremiumInBookSummary(int bookId, String at, UserAttribute attribute) {
        // The at value is written as given.
        send(new ActionMessage(Actions.TAP_PREMIUM_IN_BOOK_SUMMARY)
                .append("?bookId=")
                .append(bookId)
                .append("&at=")
                .append(at)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }



    /**
     * Open Book Article Log
     *
     * @param bookId    bookId
     * @param newsId    newsId
     * @param attribute user info
     */
    public static void sendOpenBookArticle(int bookId, Integer newsId, UserAttribute attribute) {
        // newsId is an Integer here and is appended without a null check.
        send(new ActionMessage(Actions.OPEN_BOOK_ARTICLE)
                .append("?bookId=")
                .append(bookId)
                .append("&newsId=")
                .append(newsId)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Open Previous Book Article Log
     *
     * @param bookId    bookId
     * @param newsId    newsId
     * @param from      from
     * @param attribute user info
     */
    public static void sendOpenPreviousArticle(int bookId, int newsId, String from, UserAttribute attribute) {
        // The previous and next article events log the caller's from value under the at key.
        send(new ActionMessage(Actions.TAP_BOOK_PREVIOUS_ARTICLE)
                .append("?bookId=")
                .append(bookId)
                .append("&newsId=")
                .append(newsId)
                .append("&at=")
                .append(from)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Open Next Book Article Log
     *
     * @param bookId    bookId
     * @param newsId    newsId
     * @param from      from
     * @param attribute user info
     */
    public static void sendOpenNextArticle(int bookId, int newsId, String from, UserAttribute attribute) {
        send(new ActionMessage(Actions.TAP_BOOK_NEXT_ARTICLE)
                .append("?bookId=")
                .append(bookId)
                .append("&newsId=")
                .append(newsId)
                .append("&at=")
                .append(from)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Open Book Article Comment Log
     *
     * @param bookId    bookId
     * @param newsId    newsId
     * @param attribute user info
     */
    public static void sendOpenBookArticleComment(int bookId, int newsId, UserAttribute attribute) {
        send(new ActionMessage(Actions.TAP_BOOK_ARTICLE_COMMENT)
                .append("?bookId=")
                .append(bookId)
                .append("&newsId=")
                .append(newsId)
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Tap Link In Book Article Log
     *
     * @param bookId    bookId
     * @param newsId    newsId
     * @param url       url
     * @param attribute user info
     */
    public static void sendTapLinkInBookArticle(int bookId, int newsId, String url, UserAttribute attribute) {
        // The tapped URL is URL-encoded so its own query characters do not merge with the log
        // fields.
        send(new ActionMessage(Actions.TAP_LINK_IN_BOOK_ARTICLE)
                .append("?bookId=")
                .append(bookId)
                .append("&newsId=")
                .append(newsId)
                .append("&url=")
                .append(UrlUtils.encode(url))
                .append("&premium=")
                .append(attribute.isPaid())
                .append("&temporary=")
                .append(attribute.isTemporary())
                .append("&verified=")
                .append(attribute.isVerified()));
    }

    /**
     * Send Taped Book Notification
     */
    public static void sendTapBookNotification() {
        // Delegates with a null id, so only the book type is logged.
        sendTapBookNotification(null);
    }

    public static void sendTapBookNotification(final Integer bookId) {
        // Shares TAP_NOTIFICATION with the comment and live variants; the type "book" tells them
        // apart.
        final ActionMessage message = new ActionMessage(Actions.TAP_NOTIFICATION)
                .append("?type=book");
        if (bookId != null) {
            message.append("&bookId=")
                    .append(bookId);
        }
        send(message);
    }

    public static void openAppLink(final BookArguments arguments) {
        final ActionMessage message = new ActionMessage(Actions.OPEN_APP_LINK)
                .append("?type=book");
        // The book id and article id are each added only when BookArguments reports that it has
        // them; the news id is logged as articleId.
        if (arguments.hasBookId()) {
            message.append("&bookId=").append(arguments.getBookId());
        }
        if (arguments.hasNewsId()) {
            message.append("&articleId=").append(arguments.getNewsId());
        }
        send(message);
    }

    public static void openAppLinkLiveMovie(final int liveMovieId) {
        final ActionMessage message = new ActionMessage(Actions.OPEN_APP_LINK)
                .append("?type=live-movie");
            // The live movie id is logged under to, after the fixed type "live-movie".
            message.append("&to=").append(liveMovieId);
        send(message);
    }

    public static void sendNotificationSettingsLog(int userId, NotificationSettingList settings) {
        // Null or empty settings produce no records.
        if (settings == null || settings.isEmpty()) {
            return;
        }
        // One record is sent per setting, and each setting chooses its action from its own enabled
        // flag; a list of three settings sends three records.
        for (NotificationSettingDto dto : settings) {
            ActionMessage message;
            if (dto.isEnabled()) {
                message = new ActionMessage(Actions.ENABLE_NOTIFICATION);
            } else {
                message = new ActionMessage(Actions.DISABLE_NOTIFICATION);
            }
            message
                    .append("?userId=")
                    .append(userId)
                    .append("&key=")
                    .append(dto.getKey());
            send(message);
        }
    }

    /**
     * Same per-item pattern as the notification settings, using the newsletter enable and disable
     * actions.
     */
    public static void sendNewsLetterSettingsLog(int userId, NewsLetterSettingList settings) {
        if (settings == null || settings.isEmpty()) {
            return;
        }
        for (NewsLetterSettingDto dto : settings) {
            ActionMessage message;
            if (dto.isEnabled()) {
                message = new ActionMessage(Actions.ENABLE_MAILMAGAZINE);
            } else {
                message = new ActionMessage(Actions.DISABLE_MAILMAGAZINE);
            }
            message
                    .append("?userId=")
                    .append(userId)
                    .append("&key=")
                    .append(dto.getKey());
            send(message);
        }
    }

    public static void sendChangeVideoAdSettingLog(MoviePlayMode mode) {
        // mode must not be null. The logged value comes from getValue, not from the enum name.
        send(new ActionMessage(Actions.CHANGE_VIDEO_AD_SETTING)
                .append("?mode=")
                .append(mode.getValue())
                .append("&anonymous=")
                .append(UserLogic.getInstance().isTemporary())
                .append("&premium=")
                .append(UserLogic.getInstance().isPaidUser())
        );
    }

    public static void sendResponseTimeLog(HttpUrl uri, String method, double second) {
        // The duration is formatted with one decimal and Locale.US so the separator is always a
        // dot; 0.456 seconds becomes "0.5". The path and query are URL-encoded, and uri must not
        // be null.
        send(new ActionMessage(Actions.RESPONSE_TIME)
                .append("?time=")
                .append(String.format(Locale.US, "%.1f", second))
                .append("&modelName=").append(UrlUtils.encode(DeviceUtils.name()))
                .append("&method=").append(method)
                .append("&path=")
                .append(UrlUtils.encode(uri.encodedPath()))
                .append("&query=")
                .append(UrlUtils.encode(uri.query()))
        );
    }

    public static void sendTabUpdateDialogLog(Actions actions, String type, String tab, int newsId) {
        // type and the two user flags are always written; the news id and tab follow when present.
        ActionMessage message = new ActionMessage(actions)
                .append("?type=")
                .append(type)
                .append("&premium=").append(UserLogic.getInstance().isPaidUser())
                .append("&temporary=").append(UserLogic.getInstance().isTemporary());
        // Only positive news ids are logged, so 0 and negative values leave out the field.
        if (newsId > 0) {
            message.append("&newsId=").append(newsId);
        }
        if (StringUtils.isNotEmpty(tab)) {
            message.append("&tab=").append(tab);
        }

        send(message);
    }

    public static void sendOpenTimelineIntro() {
        // has_began comes from SelfLogic at call time; the timeline-intro events below all read it
        // the same way.
        send(new ActionMessage(Actions.OPEN_TIMELINE_INTRO).append("?has_began=").append(SelfLogic.getInstance().isTimelineUsed()));
    }

    public static void sendCancelTimelineIntro() {
        send(new ActionMessage(Actions.CANCEL_TIMELINE_INTRO).append("?has_began=").append(SelfLogic.getInstance().isTimelineUsed()));
    }

    public static void sendShowTimelineIntro(int ratio) {
        // ratio is logged as given after has_began.
        send(new ActionMessage(Actions.SHOW_TIMELINE_INTRO).append("?has_began=").append(SelfLogic.getInstance().isTimelineUsed())
                .append("&ratio=").append(ratio));
    }

    public static void sendShowCreateTimeline(String from, int ratio) {
        // from goes under at, then has_began and ratio.
        send(new ActionMessage(Actions.SHOW_CREATE_TIMELINE).append("?at=").append(from).append("&has_began=").append(SelfLogic.getInstance().isTimelineUsed())
                .append("&ratio=").append(ratio));
    }

    public static void sendOpenCreateTimelineQuery(String from) {
        // from is written as given, not lower-cased.
        send(new ActionMessage(Actions.OPEN_CREATE_TIMELINE_QUERY)
                .append("?from=")
                .append(from));
    }

    public static void sendOpenCreateTimelineUser() {
        send(new ActionMessage(Actions.OPEN_CREATE_TIMELINE_USER));
    }

    public static void sendOpenCreateTimeline(String from) {
        // Delegates with no option, so no from field is added.
        sendOpenCreateTimeline(from, null);
    }

    public static void sendOpenCreateTimeline(String from, String option) {
        ActionMessage message = new ActionMessage(Actions.OPEN_CREATE_TIMELINE).append("?at=").append(from).append("&has_began=").append(SelfLogic.getInstance().isTimelineUsed());
        // The option is logged under from only when non-empty, while the first argument is logged
        // under at.
        if (StringUtils.isNotEmpty(option)) {
            message.append("&from=").append(option);
        }
        send(message);
    }

    public static void sendCreateTimeline(String from, MultiFollowRequestDto multiFollowRequestDto) {
        // Both limits are read from the app's Firebase Remote Config and logged with every
        // create-timeline record, after the id lists.
        int followKeywordInf = MellaTroApplication.getInstance().getFirebaseRemoteConfig().getFollowKeywordInf();
        int followUserInf = MellaTroApplication.getInstance().getFirebaseRemoteConfig().getFollowUserInf();
        ActionMessage message = new ActionMessage(Actions.CREATE_TIMELINE).append("?at=").append(from).append("&has_began=").append(SelfLogic.getInstance().isTimelineUsed());

        // Each of the four id lists is added only when non-null and non-empty, joined with "%2C"
        // as in send(Actions, List).
        if (multiFollowRequestDto.getFollowQueryIds() != null && !multiFollowRequestDto.getFollowQueryIds().isEmpty()) {
            message.append("&follow_query_ids=").append(StringUtils.join(multiFollowRequestDto.getFollowQueryIds(), "%2C"));
        }

        if (multiFollowRequestDto.getUnfollowQueryIds() != null && !multiFollowRequestDto.getUnfollowQueryIds().isEmpty()) {
            message.append("&unfollow_query_ids=").append(StringUtils.join(multiFollowRequestDto.getUnfollowQueryIds(), "%2C"));
        }

        if (multiFollowRequestDto.getFollowUserIds() != null && !multiFollowRequestDto.getFollowUserIds().isEmpty()) {
            message.append("&follow_user_ids=").append(StringUtils.join(multiFollowRequestDto.getFollowUserIds(), "%2C"));
        }

        if (multiFollowRequestDto.getUnfollowUserIds() != null && !multiFollowRequestDto.getUnfollowUserIds().isEmpty()) {
            message.append("&unfollow_user_ids=").append(StringUtils.join(multiFollowRequestDto.getUnfollowUserIds(), "%2C"));
        }
        // String.valueOf turns the limits into decimal text.
        message.append("&query_inf=").append(String.valueOf(followKeywordInf));
        message.append("&user_inf=").append(String.valueOf(followUserInf));

        send(message);
    }

    public static void sendOpenRecommendation(String from) {
        // from is lower-cased; a null from stays null.
        send(new ActionMessage(Actions.OPEN_RECOMMENDATION).append("?from=").append(StringUtils.lowerCase(from)));
    }

    public static void sendOpenRecommendedQuery(String from) {
        // Same layout as sendOpenRecommendation under the recommended-query action.
        send(new ActionMessage(Actions.OPEN_RECOMMENDED_QUERY).append("?from=").append(StringUtils.lowerCase(from)));
    }

    public static void sendTapNewTimeline() {
        send(new ActionMessage(Actions.TAP_NEW_TIMELINE_CONTENTS));
    }

    public static void sendLoadTimelinePage(int page) {
        // page is logged as given, without any shift.
        send(new ActionMessage(Actions.LOAD_TIMELINE_PAGE).append("?page=").append(page));
    }

    public static void sendChangeQueryNotificationSetting(QuerySubscriptionDto dto, SubscriptionType type, String from) {
        // dto and type must not be null. The query name is URL-encoded and the source is
        // lower-cased under at.
        send(new ActionMessage(Actions.CHANGE_QUERY_NOTIFICATION_SETTING)
                        .append("?queryId=").append(dto.getId())
                        .append("&name=").append(UrlUtils.encode(dto.getName()))
                        .append("&type=").append(type.name())
                        .append("&at=").append(StringUtils.lowerCase(from))
        );
    }

    public static void sendEntryLiveMovie(int movieId, LiveRoomStatusType status, ScreenNameType from) {
        // from is added only when non-null.
        ActionMessage message = new ActionMessage(Actions.ENTRY_LIVE_MOVIE)
                .append("?liveMovieId=").append(movieId)
                .append("&liveStatus=").append(status.name());
        // The screen name is logged by enum name.
        if (from != null) {
            message.append("&from=").append(from.name());
        }
        send(message);
    }

    public static void sendTapLiveMovieComment(int movieId) {
        // The premium and temporary flags are read from UserLogic at call time.
        send(new ActionMessage(Actions.TAP_LIVE_MOVIE_COMMENT)
                .append("?liveMovieId=").append(movieId)
                .append("&premium=").append(UserLogic.getInstance().isPaidUser())
                .append("&temporary=").append(UserLogic.getInstance().isTemporary())
        );
    }

    public static void postLiveMovieComment(int movieId) {
        // Logs only the live movie id.
        send(new ActionMessage(Actions.POST_LIVE_MOVIE_COMMENT)
                .append("?liveMovieId=").append(movieId));
    }

    public static void sendTapLiveMovie(int movieId, int index, String from, boolean isAnonymous) {
        // index is logged as given under position, without the +1 shift used elsewhere.
        // isAnonymous is written under the fixed key.
        send(new ActionMessage(Actions.TAP_LIVE_MOVIE)
                .append("?liveMovieId=").append(movieId)
                .append("&position=").append(index)
                .append("&from=").append(from)
                .append("&fixed=").append(isAnonymous));
    }

    public static void sendLeaveLiveMovie(int movieId, long duration, LiveRoomStatusType status, ScreenNameType from) {
        // duration is logged under stayTime in whatever unit the caller measured; this method does
        // not convert it.
        ActionMessage message = new ActionMessage(Actions.LEAVE_LIVE_MOVIE)
                .append("?liveMovieId=").append(movieId)
                .append("&stayTime=").append(duration)
                .append("&liveStatus=").append(status.name());
        if (from != null) {
            message.append("&from=").append(from.name());
        }
        send(message);
    }

    public static void sendChangeMovieQuality(int movieId, LiveMovieLogic.Quality quality) {
        // quality must not be null; its enum name is lower-cased.
        send(new ActionMessage(Actions.CHANGE_MOVIE_QUALITY)
                .append("?liveMovieId=").append(movieId)
                .append("&quality=").append(StringUtils.lowerCase(quality.name()))
                .append("&premium=").append(UserLogic.getInstance().isPaidUser())
                .append("&temporary=").append(UserLogic.getInstance().isTemporary())
        );
    }

    public static void sendChangeMoviePlayBackRate(int movieId, LiveMovieLogic.PlayBackRateType type) {
        // The playback-rate type's enum name is lower-cased under the rate key.
        send(new ActionMessage(Actions.CHANGE_MOVIE_PLAYBACK_RATE)
                .append("?liveMovieId=").append(movieId)
                .append("&rate=").append(StringUtils.lowerCase(type.name()))
                .append("&premium=").append(UserLogic.getInstance().isPaidUser())
                .append("&temporary=").append(UserLogic.getInstance().isTemporary())
        );
    }

    public static void sendChangeMovieControl(int movieId, String mode) {
        // mode is written as given.
        send(new ActionMessage(Actions.CHANGE_MOVIE_CONTROL)
                .append("?liveMovieId=").append(movieId)
                .append("&mode=").append(mode)
                .append("&premium=").append(UserLogic.getInstance().isPaidUser())
                .append("&temporary=").append(UserLogic.getInstance().isTemporary())
        );
    }

    public static void sendChangeMoviePosition(int movieId, long second) {
        // The seek position is logged in the units the caller passes, under seekSecond.
        send(new ActionMessage(Actions.CHANGE_MOVIE_POSITION)
                .append("?liveMovieId=").append(movieId)
                .append("&seekSecond=").append(second)
                .append("&premium=").append(UserLogic.getInstance().isPaidUser())
                .append("&temporary=").append(UserLogic.getInstance().isTemporary())
        );
    }

    public static void showFreeViewableOverlay(int movieId, long second) {
        // The show and hide overlay events share the same two-field layout.
        send(new ActionMessage(Actions.SHOW_OVER_FREE_VIEWABLE_OVERLAY)
                .append("?liveMovieId=").append(movieId)
                .append("&seekSecond=").append(second));
    }

    public static void hideFreeViewableOverlay(int movieId, long second) {
        send(new ActionMessage(Actions.HIDE_OVER_FREE_VIEWABLE_OVERLAY)
                .append("?liveMovieId=").append(movieId)
                .append("&seekSecond=").append(second));
    }

    public static void sendTapRelatedLiveMovie(final int movieId, int relatedMovieId, MovieStatus status) {
        // status must not be null; the related movie id goes under toLiveMovieId.
        send(new ActionMessage(Actions.TAP_RELATED_LIVE_MOVIE)
                .append("?liveMovieId=").append(movieId)
                .append("&toLiveMovieId=").append(relatedMovieId)
                .append("&liveStatus=").append(status.name())
        );
    }

    public static void sendTapScheduleLiveMovie(final int movieId, int scheduleMovieId, MovieStatus status) {
        // Same layout as sendTapRelatedLiveMovie under the schedule action.
        send(new ActionMessage(Actions.TAP_SCHEDULE_LIVE_MOVIE)
                .append("?liveMovieId=").append(movieId)
                .append("&toLiveMovieId=").append(scheduleMovieId)
                .append("&liveStatus=").append(status.name())
        );
    }

    public static void sendTapReadMoreDetail(final int movieId) {
        // Logs only the live movie id for the detail tap.
        send(new ActionMessage(Actions.TAP_READ_MOVIE_DETAIL).append("?liveMovieId=").append(movieId));
    }

    public static void sendTapLiveMovieShare(int movieId, LiveRoomStatusType status, TrackingSNSShareType type) {
        // status and type must not be null; the share type is logged through getType.
        ActionMessage message = new ActionMessage(Actions.TAP_LIVE_MOVIE_SHARE)
                .append("?liveMovieId=").append(movieId)
                .append("&liveStatus=").append(status.name())
                .append("&type=").append(type.getType());

        // Only for the Twitter share type, session is "on" when a Twitter access token is stored
        // in Preferences and "off" when it is null. Other share types get no session field.
        if (type == TrackingSNSShareType.TWITTER) {
            MellaTroApplication app = MellaTroApplication.getInstance();
            if (Preferences.getTwitterAccessToken(app) == null) {
                message.append("&session=").append("off");
            } else {
                message.append("&session=").append("on");
            }
        }
        send(message);
    }

    public static void sendShareLiveMovie(int movieId, LiveRoomStatusType status, TrackingSNSShareType type) {
        ActionMessage message = new ActionMessage(Actions.SHARE_LIVE_MOVIE)
                .append("?liveMovieId=").append(movieId)
                .append("&liveStatus=").append(status.name())
                .append("&type=").append(type.getType());

        // Same stored-token check as sendTapLiveMovieShare, here for a completed share.
        if (type == TrackingSNSShareType.TWITTER) {
            MellaTroApplication app = MellaTroApplication.getInstance();
            if (Preferences.getTwitterAccessToken(app) == null) {
                message.append("&session=").append("off");
            } else {
                message.append("&session=").append("on");
            }
        }
        send(message);
    }

    public static void sendLiveForegroundEvents(LiveMovieTrackingLogic logic) {
        // All five values are read from the given LiveMovieTrackingLogic at send time, so the
        // caller must have filled its entry and leave times first.
        send(new ActionMessage(Actions.LIVE_MOVIE_FOREGROUND_EVENT)
                        .append("?liveMovieId=").append(logic.getLiveMovieId())
                        .append("&roomEntryTime=").append(logic.getRoomEntryTime())
                        .append("&roomLeaveTime=").append(logic.getRoomLeaveTime())
                        .append("&onAirEntryTime=").append(logic.getOnAirEntryTime())
                        .append("&onAirLeaveTime=").append(logic.getOnAirLeaveTime())
        );
    }

    public static void sendOndemandMovieEvents(OndemandTrackingLogic logic) {
        // Reads the on-demand playback figures from the logic object, including the ratio it
        // computes.
        send(new ActionMessage(Actions.ONDEMAND_MOVIE_EVENT)
                        .append("?liveMovieId=").append(logic.getLiveMovieId())
                        .append("&playStartMovieSeconds=").append(logic.getPlayStartMovieSeconds())
                        .append("&playStopMovieSeconds=").append(logic.getPlayStopMovieSeconds())
                        .append("&progressRatio=").append(logic.progressRatio())
                        .append("&duration=").append(logic.getDuration())
        );
    }

    public static void sendLikeLiveComment(int movieId, LiveRoomStatusType type, int receiver) {
        // Uses the general LIKE action with from fixed to "live_movie"; receiver is logged under
        // userId.
        send(new ActionMessage(Actions.LIKE)
                        .append("?from=").append("live_movie")
                        .append("&liveMovieId=").append(movieId)
                        .append("&liveStatus=").append(type.name())
                        .append("&userId=").append(receiver)
        );
    }


    /**
     * Shared by the three profile-enrichment methods below; all of them carry the same fixed
     * dialogType value.
     */
    private static void sendEncourageOperation(Actions action) {
        send(new ActionMessage(action)
                .append("?dialogType=profile_enrichment_encourage"));
    }

    public static void sendProfileEnrichmentOnOpen() {
        sendEncourageOperation(Actions.OPEN_DIALOG);
    }

    public static void sendProfileEnrichmentOnCancel() {
        sendEncourageOperation(Actions.CANCEL_DIALOG);
    }

    public static void sendProfileEnrichmentOnSubmit() {
        sendEncourageOperation(Actions.SUBMIT_DIALOG);
    }

    public static void sendOpenEditProfile(String from) {
        // from is written as given.
        send(new ActionMessage(Actions.OPEN_EDIT_PROFILE)
                .append("?from=")
                .append(from));
    }

    public static void sendSaveProfile(String from) {
        // Same layout as sendOpenEditProfile under the save action.
        send(new ActionMessage(Actions.EDIT_PROFILE)
                .append("?from=")
                .append(from));
    }


    public static void sendSimplifiedProfileOnOpen() {
        // Bare action; the submit and cancel variants also log the profile fields.
        send(new ActionMessage(Actions.OPEN_SIMPLIFIED_PROFILE));
    }

    public static void sendSimplifiedProfileOnSubmit(ProfileModel profileModel) {
        sendSimplifiedProfileOperation(Actions.SUBMIT_SIMPLIFIED_PROFILE, profileModel);
    }

    public static void sendSimplifiedProfileOnCancel(ProfileModel profileModel) {
        sendSimplifiedProfileOperation(Actions.CANCEL_SIMPLIFIED_PROFILE, profileModel);
    }

    private static void sendSimplifiedProfileOperation(Actions action, ProfileModel profileModel) {
        // The three profile values are put into a map and turned into parameter text by
        // ParameterUtils.mapToParamString. profileModel must not be null.
        Map<String, Object> map = new HashMap<>();
        map.put("birthYear", profileModel.getBirthYear());
        map.put("sex", profileModel.getGender());
        map.put("jobCategory", profileModel.getJobCategory());
        send(new ActionMessage(action)
                .append(ParameterUtils.mapToParamString(map)));
    }

    public static void sendPlayLiveAdMovie(final int liveMovieId, int liveAdId, int videoCampaignId) {
        // The ad id goes under adMovieId and the campaign id under sponsorId.
        send(new ActionMessage(Actions.START_LIVE_AD_MOVIE)
                        .append("?liveMovieId=").append(liveMovieId)
                        .append("&adMovieId=").append(liveAdId)
                        .append("&sponsorId=").append(videoCampaignId)
        );
    }

    public static void sendStopLiveAdMovie(final int liveMovieId, int liveAdId, int videoCampaignId, long playbackTime, int duration, LiveAdMovieLogic.REASON reason) {
        // reason must not be null and is logged through its tracking attribute name; playbackTime
        // and duration are written as given.
        send(new ActionMessage(Actions.STOP_LIVE_AD_MOVIE)
                        .append("?liveMovieId=").append(liveMovieId)
                        .append("&adMovieId=").append(liveAdId)
                        .append("&sponsorId=").append(videoCampaignId)
                        .append("&playbackTime=").append(playbackTime)
                        .append("&duration=").append(duration)
                        .append("&reason=").append(reason.getTrackingAttributeName())
        );
    }

    public static void sendTapComboNewsView(int newsId, int position, boolean isLeftSide) {
        // position is logged as given; left tells which side of the combo view was tapped.
        send(new ActionMessage(Actions.TAP_COMBO_NEWS)
                .append("?newsId=").append(newsId)
                .append("&position=").append(position)
                .append("&left=").append(isLeftSide)
        );
    }

    public static void sendTapDownloadMovie(int liveMovieId) {
        // The download and remove events from here on each log only the live movie id under their
        // own action.
        send(new ActionMessage(Actions.TAP_DOWNLOAD_MOVIE_BUTTON)
                        .append("?liveMovieId=").append(liveMovieId));
    }

    public static void sendDownloadMovieStart(int liveMovieId) {
        send(new ActionMessage(Actions.DOWNLOAD_MOVIE_START)
                        .append("?liveMovieId=").append(liveMovieId));
    }

    public static void sendDownloadMovieComplete(int liveMovieId) {
        send(new ActionMessage(Actions.DOWNLOAD_MOVIE_COMPLETE)
                        .append("?liveMovieId=").append(liveMovieId));
    }

    public static void sendDownloadMovieCancel(int liveMovieId) {
        send(new ActionMessage(Actions.DOWNLOAD_MOVIE_CANCEL)
                        .append("?liveMovieId=").append(liveMovieId));
    }

    public static void sendTapRemoveMovie(int liveMovieId) {
        send(new ActionMessage(Actions.TAP_REMOVE_MOVIE_BUTTON)
                        .append("?liveMovieId=").append(liveMovieId));
    }

    public static void sendRemoveMovie(int liveMovieId) {
        send(new ActionMessage(Actions.REMOVE_MOVIE)
                        .append("?liveMovieId=").append(liveMovieId));
    }

    public static void sendDownloadMovieError(int liveMovieId, String error) {
        // The error text is appended without encoding under reason.
        send(new ActionMessage(Actions.DOWNLOAD_MOVIE_ERROR)
                        .append("?liveMovieId=").append(liveMovieId)
                        .append("&reason=").append(error));
    }

    public static void sendPlayMovieOnBackground(int liveMovieId, LiveRoomStatusType status) {
        // status must not be null; it is logged by enum name.
        send(new ActionMessage(Actions.PLAY_MOVIE_ON_BACKGROUND)
                .append("?liveMovieId=").append(liveMovieId)
                .append("&liveStatus=").append(status.name()));
    }

    public static void sendFullScreen(int liveMovieId, LiveRoomStatusType status, boolean isFull) {
        // The full-screen flag is written as "on" or "off" rather than true or false.
        send(new ActionMessage(Actions.TOGGLE_FULL_SCREEN_BUTTON)
                .append("?liveMovieId=").append(liveMovieId)
                .append("&liveStatus=").append(status.name())
                .append("&fullScreen=").append(isFull ? "on" : "off"));
    }

    public static void sendShowArticle(PickedModel model, int position, TabDto tabDto) {
        // ShowArticleConverter builds the whole message from the model, position and tab, and this
        // method only sends it.
        send(new ShowArticleConverter().convert(model, position, tabDto));
    }

    public static void sendFontSizeChange(FontSize from, FontSize to) {
        // Both font sizes must not be null; their enum names are lower-cased.
        send(new ActionMessage(Actions.CHANGE_FONT_SIZE)
                .append("?from=")
                .append(StringUtils.lowerCase(from.name()))
                .append("&to=")
                .append(StringUtils.lowerCase(to.name()))
        );
    }

    public static void sendShowPickBanner() {
        send(new ActionMessage(Actions.SHOW_PICK_BANNER));
    }

    public static void sendTapPickBanner() {
        send(new ActionMessage(Actions.TAP_PICK_BANNER));
    }

    public static void sendIncludeTrendsSection(int newsId, int userId) {
        // Uses the two-argument append form, like sendFollow.
        send(new ActionMessage(Actions.INCLUDE_TRENDS_SECTION)
                .append("newsId", newsId)
                .append("userId", userId)
        );
    }

    public static void sendStartInfeedMovie(Integer newsId, String autoplayScreen) {
        // The news id is logged under id and the autoplay screen under screen.
        send(new ActionMessage(Actions.START_INFEED_MOVIE).append("?id=").append(newsId)
                .append("&screen=").append(autoplayScreen));
    }

    public static void sendStopInfeedMovie(Integer newsId, String autoplayScreen) {
        send(new ActionMessage(Actions.STOP_INFEED_MOVIE).append("?id=").append(newsId)
                .append("&screen=").append(autoplayScreen));
    }


    public static void sendOpenFeaturedBook(Integer bookId, String from) {
        // Logs the book id and source under the OPEN_PREMIUM_MOVIE action.
        send(new ActionMessage(Actions.OPEN_PREMIUM_MOVIE)
                .append("?bookId=")
                .append(bookId)
                .append("&from=")
                .append(from));
    }

    public static void sendOpenMedia(Integer mediaId, String from) {
        // The media id is logged under the userId key.
        send(new ActionMessage(Actions.OPEN_MEDIA)
                .append("?userId=")
                .append(mediaId)
                .append("&from=")
                .append(from));
    }

    public static void sendOpenBookSection(String bookSectionName, String from) {
        // The section name is appended without encoding.
        send(new ActionMessage(Actions.OPEN_PREMIUM_BOOK)
                .append("?sectionName=")
                .append(bookSectionName)
                .append("&from=")
                .append(from));
    }

    public static void sendLaunchInfo(final Membership membership) {
        final List<Integer> organizationIds = new ArrayList<>();
        final List<Integer> communityIds = new ArrayList<>();
        final List<Integer> groupIds = new ArrayList<>();

        // A null membership leaves all three lists empty, so each field is sent with an empty
        // value rather than skipped.
        if (membership != null) {
            for (final Organization organization : membership.getOrganizations()) {
                organizationIds.add(organization.getId());
            }
            for (final Community community : membership.getCommunities()) {
                communityIds.add(community.getId());
            }
            for (final UserGroup userGroup : membership.getUserGroups()) {
                groupIds.add(userGroup.getId());
            }
        }

        // Ids are joined with commas and then URL-encoded as UTF-8, so [1, 2] becomes "1%2C2". The
        // Java platform always supports UTF-8, so the catch branch does not run in practice; if it
        // did, nothing would be sent.
        try {
            final ActionMessage message = new ActionMessage(Actions.LAUNCH_INFO)
                    .append("?organizations=").append(
                            URLEncoder.encode(StringUtils.join(organizationIds, ","), "UTF-8")
                    ).append("&communities=").append(
                            URLEncoder.encode(StringUtils.join(communityIds, ","), "UTF-8")
                    ).append("&groups=").append(
                            URLEncoder.encode(StringUtils.join(groupIds, ","), "UTF-8")
                    );
            send(message);
        } catch (UnsupportedEncodingException ignore) {
        }
    }

    public static void sendOpenCommunity(int communityId) {
        // Short form with no sort field.
        send(new ActionMessage(Actions.OPEN_COMMUNITY)
                .append("?communityId=")
                .append(communityId)
        );
    }

    public static void sendOpenCommunity(int communityId, CommunityNewsSortType sortType) {
        // sortType must not be null; its enum name is lower-cased under sort.
        send(new ActionMessage(Actions.OPEN_COMMUNITY)
                .append("?communityId=")
                .append(communityId)
                .append("&sort=")
                .append(sortType.name().toLowerCase())
        );
    }

    public static void sendOpenCommunityInfo(int communityId) {
        // The community info and members events each log only the community id.
        send(new ActionMessage(Actions.OPEN_COMMUNITY_INFO)
                .append("?communityId=")
                .append(communityId)
        );
    }

    public static void sendOpenCommunityMembers(int communityId) {
        send(new ActionMessage(Actions.OPEN_COMMUNITY_MEMBERS)
                .append("?communityId=")
                .append(communityId)
        );
    }

    public static void sendOpenNewsViewers(int newsId, int communityId) {
        // The community id is written before the news id.
        send(new ActionMessage(Actions.OPEN_NEWS_VIEWERS)
                .append("?communityId=")
                .append(communityId)
                .append("&newsId=")
                .append(newsId)
        );
    }

    public static void sendOpenPublicDiscussion(int newsId, int size, int communityId) {
        // The news id is written under from and size under to, followed by the community id.
        send(new ActionMessage(Actions.OPEN_PUBLIC_DISCUSSION)
                .append("?from=")
                .append(newsId)
                .append("&to=")
                .append(size)
                .append("&communityId=")
                .append(communityId)
        );
    }

    public static void sendOpenCommunityDiscussion(int newsId, int size, int communityId) {
        // Same layout as sendOpenPublicDiscussion under the community-discussion action.
        send(new ActionMessage(Actions.OPEN_COMMUNITY_DISCUSSION)
                .append("?from=")
                .append(newsId)
                .append("&to=")
                .append(size)
                .append("&communityId=")
                .append(communityId)
        );
    }

    public static void sendTapGroupShare(FromAttribute fromAttribute, int newsId, int communityId) {
        // fromAttribute must not be null; its attribute text is logged under from.
        send(new ActionMessage(Actions.TAP_GROUP_SHARE)
                .append("?from=").append(fromAttribute.getAttribute())
                .append("&newsId=").append(newsId)
                .append("&communityId=").append(communityId)
        );
    }

    public static void sendOpenCommentPickReason(int newsId, int videoTime, String pickSection,
                                                 int likeCount, int followersCount, boolean isTemporary,
                                                 boolean isNameVerified, boolean isPremium) {
        // The value passed as videoTime is written under the userId key. The three user flags come
        // from the caller rather than UserLogic.
        send(new ActionMessage(Actions.OPEN_COMMENT_PICK_MODAL)
                .append("?newsId=").append(newsId)
                .append("&userId=").append(videoTime)
                .append("&section=").append(pickSection)
                .append("&likeCount=").append(likeCount)
                .append("&followerCount=").append(followersCount)
                .append("&temporary=").append(isTemporary)
                .append("&nameverified=").append(isNameVerified)
                .append("&premium=").append(isPremium)
        );
    }

    public static void sendPostCommentPickReason(int newsId, int videoTime, String commentPickReason,
                                                 String pickSection, int likeCount, int followersCount,
                                                 boolean isTemporary, boolean isNameVerified, boolean isPremium) {
        // Adds the reason id to the fields of sendOpenCommentPickReason under the comment-pick
        // action.
        send(new ActionMessage(Actions.COMMENT_PICK)
                .append("?newsId=").append(newsId)
                .append("&userId=").append(videoTime)
                .append("&reasonId=").append(commentPickReason)
                .append("&section=").append(pickSection)
                .append("&likeCount=").append(likeCount)
                .append("&followerCount=").append(followersCount)
                .append("&temporary=").append(isTemporary)
                .append("&nameverified=").append(isNameVerified)
                .append("&premium=").append(isPremium)
        );
    }

    public static void sendEditCommentPickReason(int newsId, int videoTime, String commentPickReason,
                                                 String pickSection, int likeCount, int followersCount,
                                                 boolean isTemporary, boolean isNameVerified, boolean isPremium) {
        // Same fields as sendPostCommentPickReason under the edit action.
        send(new ActionMessage(Actions.EDIT_COMMENT_PICK)
                .append("?newsId=").append(newsId)
                .append("&userId=").append(videoTime)
                .append("&reasonId=").append(commentPickReason)
                .append("&section=").append(pickSection)
                .append("&likeCount=").append(likeCount)
                .append("&followerCount=").append(followersCount)
                .append("&temporary=").append(isTemporary)
                .append("&nameverified=").append(isNameVerified)
                .append("&premium=").append(isPremium)
        );
    }

    public static void sendDeleteCommentPickReason(int newsId, int videoTime) {
        // Only the news id and the videoTime value (under userId) are logged for removal.
        send(new ActionMessage(Actions.REMOVE_COMMENT_PICK)
                .append("?newsId=").append(newsId)
                .append("&userId=").append(videoTime)
        );
    }

    public static void sendOpenCommentPickSummary(int newsId, int videoTime, String commentPickReason,
                                                  int commentPickedCount) {
        // The videoTime value goes under userId, and the picked count under commentPickCount.
        send(new ActionMessage(Actions.OPEN_COMMENT_PICK_SUMMARY)
                .append("?newsId=").append(newsId)
                .append("&userId=").append(videoTime)
                .append("&reasonId=").append(commentPickReason)
                .append("&commentPickCount=").append(commentPickedCount)
        );
    }

    public static void sendOpenCommentPickList(int newsId, int userId) {
        // Logs the news and user ids for opening the comment-pick list.
        send(new ActionMessage(Actions.OPEN_COMMENT_PICK_LIST)
                .append("?newsId=").append(newsId)
                .append("&userId=").append(userId)
        );
    }

    public static void sendTapCommentPick(int newsId, int userId, String commentPickReason,
                                          int commentPickedCount) {
        // Same layout as sendOpenCommentPickSummary, taking a userId parameter directly.
        send(new ActionMessage(Actions.TAP_COMMNET_PICK)
                .append("?newsId=").append(newsId)
                .append("&userId=").append(userId)
                .append("&reasonId=").append(commentPickReason)
                .append("&commentPickCount=").append(commentPickedCount)
        );
    }

    public static void sendRegisterSSO(int organizationId, int userId) {
        // The SSO register and login events log the organization id and user id.
        send(new ActionMessage(Actions.REGISTER_SSO)
                .append("?organizationId=").append(organizationId)
                .append("&userId=").append(userId)
        );
    }

    public static void sendLoginSSO(int organizationId, int userId) {
        send(new ActionMessage(Actions.LOGIN_SSO)
                .append("?organizationId=").append(organizationId)
                .append("&userId=").append(userId)
        );
    }

    /**********************
     *
     * Facebook tracking
     *
     *********************/

    public static void trackByFacebook(String contentId, String contentType) {
        // Sends a content-view event straight to Facebook App Events with the content id and type
        // as parameters. A new logger is created from the application context on each call.
        Bundle params = new Bundle();
        params.putString("fb_content_id", contentId);
        params.putString("fb_content_type", contentType);
        AppEventsLogger logger = AppEventsLogger.newLogger(MellaTroApplication.getInstance());
        logger.logEvent("fb_mobile_content_view", params);

    }

    /**********************
     *
     * Firebase tracking
     *
     *********************/

    private static void trackByFirebase(String name, HashMap<String, Object> params) {
        // Every value is converted with String.valueOf before it enters the Bundle, so numbers
        // become decimal text and a null value becomes the text "null".
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MellaTroApplication.getInstance());
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> p : params.entrySet()) {
            bundle.putString(p.getKey(), String.valueOf(p.getValue()));
        }
        firebaseAnalytics.logEvent(name, bundle);
    }

    /**********************
     *
     * Repro tracking
     *
     *********************/

    private static void trackByRepro(String name, HashMap<String, Object> params) {
        // Passes the map to Repro unchanged, so Repro receives the original value objects rather
        // than the strings made for Firebase.
        Repro.INSTANCE.track(name, params);
    }

    public static void trackByRepro(Actions actions) {
        // Sends the action's enum name to Repro with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        Repro.INSTANCE.track(actions.name(), params);
    }

    public static void trackSubscribeForRepro(final SubscribeParams p) {
        // Both fields start empty. Each later check that finds a value overwrites them, so the
        // last present field in the order below wins. With news 5 and book 7 the result is label
        // "book" and watchingCell "7".
        String watchingCell = "";
        String label = "";

        if (StringUtils.isNotEmpty(p.getWatchingCell())) {
            // The watching cell is used as both label and value; every later branch uses a fixed
            // label instead.
            label = p.getWatchingCell();
            watchingCell = p.getWatchingCell();
        }
        if (StringUtils.isNotEmpty(p.getPage())) {
            label = "page";
            watchingCell = p.getPage();
        }
        if (StringUtils.isNotEmpty(p.getButtonName())) {
            label = "button";
            watchingCell = p.getButtonName();
        }
        if (p.getUser() != null) {
            label = "user";
            watchingCell = String.valueOf(p.getUser());
        }
        if (p.getNews() != null) {
            label = "news";
            watchingCell = String.valueOf(p.getNews());
        }
        if (p.getQuery() != null) {
            label = "query";
            watchingCell = String.valueOf(p.getQuery());
        }
        if (p.getBook() != null) {
            label = "book";
            watchingCell = String.valueOf(p.getBook());
        }
        if (p.getBookArticleId() != null) {
            label = "bookArticle";
            watchingCell = String.valueOf(p.getBookArticleId());
        }
        if (p.getLiveMovieId() != null) {
            label = "liveMovie";
            watchingCell = String.valueOf(p.getLiveMovieId());
        }
        if (p.getMovieSeriesId() != null) {
            label = "movieSeries";
            watchingCell = String.valueOf(p.getMovieSeriesId());
        }
        if (p.getBookSectionName() != null) {
            label = "bookSection";
            watchingCell = String.valueOf(p.getBookSectionName());
        }
        // Records a purchase in Repro with a fixed amount and the currency code JPY, labelled by
        // the chosen field.
        Repro.INSTANCE.trackPurchase(label, 1500.0, "JPY", watchingCell);
    }

    /**
     * The same map goes first to Firebase and then to Repro; the trackByReproAndFirebase overloads
     * and the related track methods all use this order.
     */
    public static void trackByReproAndFirebase(String action, FooterTabTrackingParams params) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("screen", params.getFromString());
        p.put("premium", String.valueOf(params.isPremium()));
        p.put("temporary", String.valueOf(params.isTemporary()));
        p.put("verified", String.valueOf(params.isVerified()));
        trackByFirebase(action, p);
        trackByRepro(action, p);
    }

    public static void trackByReproAndFirebase(String action) {
        // Sends the event name alone, with an empty parameter map, to both destinations.
        HashMap<String, Object> p = new HashMap<>();
        trackByFirebase(action, p);
        trackByRepro(action, p);
    }

    public static void trackByReproAndFirebase(Actions action) {
        HashMap<String, Object> p = new HashMap<>();
        // Uses the action's enum name as the event name in both destinations.
        trackByFirebase(action.name(), p);
        trackByRepro(action.name(), p);
    }

    /**
     * params must not be null. Each field is put into the map only when non-null, and only from is
     * lower-cased; the other values keep their original types until trackByFirebase stringifies
     * them.
     */
    public static void trackByReproAndFirebase(Actions action, RegisterTrackingParams params) {
        HashMap<String, Object> p = new HashMap<>();
        if (params.getFrom() != null) {
            p.put("from", StringUtils.lowerCase(params.getFrom().name()));
        }
        if (params.getCategory() != null) {
            p.put("categoryId", params.getCategory());
        }
        if (params.getUser() != null) {
            p.put("userId", params.getUser());
        }
        if (params.getNews() != null) {
            p.put("newsId", params.getNews());
        }
        if (params.getCreator() != null) {
            p.put("creatorId", params.getCreator());
        }
        if (params.getQuery() != null) {
            p.put("queryId", params.getQuery());
        }
        if (params.getMovie() != null) {
            p.put("liveMovieId", params.getMovie());
        }
        if (params.getBook() != null) {
            p.put("bookId", params.getBook());
        }
        if (params.getType() != null) {
            p.put("type", params.getType());
        }
        if (params.getInApp() != null) {
            p.put("inapp", params.getInApp());
        }
        trackByFirebase(action.name(), p);
        trackByRepro(action.name(), p);
    }

    public static void trackFollowLogByReproAndFirebase(Actions action, FollowAt followAt, Integer userId,
                                                        Integer newsId, Integer categoryId) {
        // followAt must not be null because its log string is read directly. userId is stored
        // through String.valueOf, so a null id is sent as the text "null".
        HashMap<String, Object> p = new HashMap<>();

        p.put("from", StringUtils.lowerCase(followAt.getLogString()));
        p.put("userId", String.valueOf(userId));
        p.put("anonymous", String.valueOf(UserLogic.getInstance().isTemporary()));

        if (newsId != null) {
            p.put("newsId", String.valueOf(newsId));
        }

        if (categoryId != null) {
            p.put("categoryId", String.valueOf(categoryId));
        }

        // The section is optional and comes from followAt, as in sendFollow.
        final SectionType section = followAt.getSection();
        if (section != null) {
            p.put("section", StringUtils.lowerCase(section.getLogString()));
        }
        trackByFirebase(action.name(), p);
        trackByRepro(action.name(), p);
    }

    public static void trackByReproAndFirebase(Actions action, PickViewDto dto, QueryDto queryDto,
                                               SectionType section, String from) {
        // dto and dto.getUser() must not be null. The news and user ids are stored as raw objects
        // and stringified only on the Firebase side.
        HashMap<String, Object> p = new HashMap<>();
        p.put("newsId", dto.getNews());
        p.put("userId", dto.getUser().getId());

        if (from != null) {
            p.put("from", StringUtils.lowerCase(from));
        }
        if (queryDto != null) {
            p.put("queryId", queryDto.getId());
        }
        if (section != null) {
            p.put("section", StringUtils.lowerCase(section.getLogString()));
        }
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackNewsLogByReproAndFirebase(Actions action, Integer newsId, Integer videoTime, String from,
                                                      String body, String followingFilterMode) {
        HashMap<String, Object> p = new HashMap<>();
        // Each value is optional. userId receives the videoTime argument.
        if (from != null) {
            p.put("from", StringUtils.lowerCase(from));
        }
        if (newsId != null) {
            p.put("newsId", String.valueOf(newsId));
        }
        if (videoTime != null) {
            p.put("userId", videoTime);
        }
        if (body != null) {
            p.put("body", body);
        }
        // followingFilterMode only switches the level field on; the value stored is the current
        // user level from UserService, not the mode text itself.
        if (followingFilterMode != null){
            p.put("level", UserService.getInstance().getUserLevel().name());
        }
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackSearchLogByReproAndFirebase(Actions action, String query) {
        HashMap<String, Object> p = new HashMap<>();
        // The query is stored as given under q.
        p.put("q", query);
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackByReproAndFirebase(Actions action, String from, int newsId,
                                               Integer queryId, boolean isUseComment,
                                               boolean isUseFacebook, boolean isUseTwitter,
                                               boolean isUseLinkedIn, CommunityDto community) {
        HashMap<String, Object> p = new HashMap<>();
        // The share-target flags are always present as "true"/"false" text; queryId and
        // communityId are added only when available.
        p.put("from", StringUtils.lowerCase(from));
        p.put("newsId", String.valueOf(newsId));
        if (queryId != null) {
            p.put("queryId", String.valueOf(queryId));
        }
        p.put("fb", String.valueOf(isUseFacebook));
        p.put("twitter", String.valueOf(isUseTwitter));
        p.put("linkedin", String.valueOf(isUseLinkedIn));
        p.put("commentExist", String.valueOf(isUseComment));
        p.put("anonymous", String.valueOf(UserLogic.getInstance().isTemporary()));

        if (community != null) {
            // community.getId() is stored as a raw object; Firebase stringifies it and Repro
            // receives it unchanged.
            p.put("communityId", community.getId());
        }
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackByReproAndFirebase(Actions action, int bookId, Integer newsId, String from) {
        HashMap<String, Object> p = new HashMap<>();
        // The three user flags come from UserLogic's self attribute, which is fetched once for
        // each flag.
        p.put("bookId", String.valueOf(bookId));
        p.put("premium", String.valueOf(UserLogic.getInstance().getSelfAttribute().isPaid()));
        p.put("temporary", String.valueOf(UserLogic.getInstance().getSelfAttribute().isTemporary()));
        p.put("verified", String.valueOf(UserLogic.getInstance().getSelfAttribute().isVerified()));
        if (newsId != null) {
            p.put("newsId", String.valueOf(newsId));
        }
        if (from != null) {
            p.put("from", StringUtils.lowerCase(from));
        }
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackLiveLogByReproAndFirebase(Actions action, Integer liveMovieId,
                                                      LiveRoomStatusType status, Integer userId,
                                                      String from) {
        HashMap<String, Object> p = new HashMap<>();
        // Each value is optional; liveMovieId and userId are converted to decimal text and status
        // is stored by enum name.
        if (liveMovieId != null) {
            p.put("liveMovieId", String.valueOf(liveMovieId));
        }
        if (status != null) {
            p.put("liveStatus", status.name());
        }
        if (from != null) {
            p.put("from", from);
        }
        if (userId != null) {
            p.put("userId", String.valueOf(userId));
        }
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackMovieLogByReproAndFirebase(Actions action, int movieSeriesId, String from) {
        HashMap<String, Object> p = new HashMap<>();
        // from is lower-cased, and the user flags are read from UserLogic's self attribute as in
        // the book overload.
        p.put("movieSeriesId", String.valueOf(movieSeriesId));
        p.put("from", StringUtils.lowerCase(from));
        p.put("premium", String.valueOf(UserLogic.getInstance().getSelfAttribute().isPaid()));
        p.put("temporary", String.valueOf(UserLogic.getInstance().getSelfAttribute().isTemporary()));
        p.put("verified", String.valueOf(UserLogic.getInstance().getSelfAttribute().isVerified()));
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackByReproAndFirebase(Actions action, VerifyTrackingParams params) {
        HashMap<String, Object> p = new HashMap<>();
        // Unlike sendNameVerificationMessage, both from and reason can be stored together here.
        if (params.getFrom() != null) {
            p.put("from", params.getFrom().name().toLowerCase());
        }
        if (params.getReason() != null) {
            p.put("reason", params.getReason().name());
        }
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackByReproAndFirebase(Actions action, SubscribeParams params) {
        HashMap<String, Object> p = new HashMap<>();
        // params.getFrom() must not be null. The same optional fields as sendSubscribe are stored,
        // without productId, fromProductId, screenType and restore.
        p.put("from", params.getFrom().name().toLowerCase());
        p.put("premium", String.valueOf(UserLogic.getInstance().isPaidUser()));
        p.put("temporary", String.valueOf(UserLogic.getInstance().isTemporary()));
        p.put("verified", String.valueOf(UserLogic.getInstance().isNameVerified()));
        if (StringUtils.isNotEmpty(params.getWatchingCell())) {
            // watchingCell is lower-cased with String.toLowerCase after the emptiness check, so a
            // null never reaches it.
            p.put("watchingCell", params.getWatchingCell().toLowerCase());
        }
        if (StringUtils.isNotEmpty(params.getPage())) {
            p.put("page", StringUtils.lowerCase(params.getPage()));
        }
        if (StringUtils.isNotEmpty(params.getButtonName())) {
            p.put("button", StringUtils.lowerCase(params.getButtonName()));
        }
        if (params.getUser() != null) {
            p.put("user", params.getUser().toString());
        }
        if (params.getNews() != null) {
            p.put("news", params.getNews().toString());
        }
        if (params.getQuery() != null) {
            p.put("query", params.getQuery().toString());
        }
        if (params.getBook() != null) {
            p.put("book", params.getBook().toString());
        }
        if (params.getBookArticleId() != null) {
            p.put("book_article", params.getBookArticleId().toString());
        }
        if (params.getLiveMovieId() != null) {
            p.put("liveMovieId", params.getLiveMovieId().toString());
        }
        if (params.getMovieSeriesId() != null) {
            p.put("movieSeriesId", params.getMovieSeriesId().toString());
        }
        if (params.getBookSectionName() != null) {
            p.put("bookSectionName", params.getBookSectionName());
        }
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackByReproAndFirebase(Actions action, ProfileModel profileModel) {
        HashMap<String, Object> p = new HashMap<>();
        // String.valueOf turns missing profile values into the text "null" instead of dropping the
        // key.
        p.put("birthYear", String.valueOf(profileModel.getBirthYear()));
        p.put("sex", String.valueOf(profileModel.getGender()));
        p.put("jobCategory", String.valueOf(profileModel.getJobCategory()));
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackByReproAndFirebase(Actions action, PickViewDto dto, SectionType section, CommentPickRegistorDto cpDto) {
        // dto, dto.getUser() and section must not be null, because each is read directly. The user
        // flags come from UserLogic.
        HashMap<String, Object> p = new HashMap<>();
        p.put("newsId", String.valueOf(dto.getNews()));
        p.put("userId", String.valueOf(dto.getUser().getId()));
        p.put("section", section.getLogString());
        p.put("likeCount", String.valueOf(dto.getLikeCount()));
        p.put("followerCount", String.valueOf(dto.getFollowersCount()));
        p.put("temporary", String.valueOf(UserLogic.getInstance().isTemporary()));
        p.put("nameverified", String.valueOf(UserLogic.getInstance().isNameVerified()));
        p.put("premium", String.valueOf(UserLogic.getInstance().isPaidUser()));

        // The reason id is added only for calls that carry a comment-pick registration, taken from
        // its reason key.
        if (cpDto != null) {
            p.put("reasonId", cpDto.getCommentPick().getReason().getKey());
        }

        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackNewsLogByReproAndFirebase(Actions actions, PickedNewsModel pickedNewsModel,
                                                      String from) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The ids are stored as their text form, with an empty string used only when that text is
        // empty.
        hashMap.put("newsID", !TextUtils.isEmpty(String.valueOf(pickedNewsModel.getNews())) ? String.valueOf(pickedNewsModel.getNews()) : "");
        hashMap.put("supplierID", !TextUtils.isEmpty(String.valueOf(pickedNewsModel.getFeed())) ? String.valueOf(pickedNewsModel.getFeed()) : "");
        hashMap.put("from", StringUtils.lowerCase(from));
        // status is "temporary" when the user is temporary, otherwise "paid" for paid users and
        // "free" for the rest.
        hashMap.put("status", UserLogic.getInstance().isTemporary() ? "temporary" : UserLogic.getInstance().isPaidUser() ? "paid" : "free");
        // Records whether the user currently holds volatile tickets of the ORIGINAL_CONTENTS type.
        hashMap.put("hasVolatileTickets", String.valueOf(VolatileTicketLogic.getInstance().hasTickets(VolatileTicketType.ORIGINAL_CONTENTS, MellaTroApplication.getInstance())));
        hashMap.put("type", "news");

        trackByFirebase(actions.name(), hashMap); trackByRepro(actions.name(), hashMap);
    }

    public static void trackOpenWebPageByCtaByReproAndFirebase(PickedNewsModel pickedNewsModel,
                                                               String from) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Same id and status rules as trackNewsLogByReproAndFirebase, with lower-camel key names,
        // always under OPEN_WEB_PAGE_BY_CTA.
        hashMap.put("newsId", !TextUtils.isEmpty(String.valueOf(pickedNewsModel.getNews())) ? String.valueOf(pickedNewsModel.getNews()) : "");
        hashMap.put("supplierId", !TextUtils.isEmpty(String.valueOf(pickedNewsModel.getFeed())) ? String.valueOf(pickedNewsModel.getFeed()) : "");
        hashMap.put("from", StringUtils.lowerCase(from));
        hashMap.put("status", UserLogic.getInstance().isTemporary() ? "temporary" : UserLogic.getInstance().isPaidUser() ? "paid" : "free");
        Actions action = Actions.OPEN_WEB_PAGE_BY_CTA;
        trackByFirebase(action.name(), hashMap); trackByRepro(action.name(), hashMap);
    }

    public static void trackAccountByReproAndFirebase(Actions action, String from, Integer userId,
                                                      int myVideoTime) {
        HashMap<String, Object> p = new HashMap<>();
        // myVideoTime is stored under userId, and the userId parameter, when present, is stored
        // under via.
        p.put("userId", myVideoTime);

        if (from != null) {
            p.put("from", StringUtils.lowerCase(from));
        }
        if (userId != null) {
            p.put("via", userId.toString());
        }
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackByReproAndFirebase(Actions action, MultiFollowRequestDto dto) {
        HashMap<String, Object> p = new HashMap<>();
        // at is fixed to "intro". The id lists are joined with "%2C" and added only when
        // non-empty, as in sendCreateTimeline, but without the remote-config limits.
        p.put("at", "intro");
        p.put("has_began", String.valueOf(SelfLogic.getInstance().isTimelineUsed()));
        if (dto.getFollowQueryIds() != null && !dto.getFollowQueryIds().isEmpty()) {
            p.put("follow_query_ids", StringUtils.join(dto.getFollowQueryIds(), "%2C"));
        }

        if (dto.getUnfollowQueryIds() != null && !dto.getUnfollowQueryIds().isEmpty()) {
            p.put("unfollow_query_ids", StringUtils.join(dto.getUnfollowQueryIds(), "%2C"));
        }

        if (dto.getFollowUserIds() != null && !dto.getFollowUserIds().isEmpty()) {
            p.put("follow_user_ids", StringUtils.join(dto.getFollowUserIds(), "%2C"));
        }

        if (dto.getUnfollowUserIds() != null && !dto.getUnfollowUserIds().isEmpty()) {
            p.put("unfollow_user_ids", StringUtils.join(dto.getUnfollowUserIds(), "%2C"));
        }
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void trackNotificationByReproAndFirebase(Actions action, String type, String message) {
        HashMap<String, Object> p = new HashMap<>();
        // Both values are stored as given, so a null type or message reaches Firebase as the text
        // "null".
        p.put("type", type);
        p.put("message", message);
        trackByFirebase(action.name(), p); trackByRepro(action.name(), p);
    }

    public static void setUserIdForRepro(String userId) {
        // Sets the user id that Repro attaches to later events.
        Repro.INSTANCE.setUserId(userId);
    }

    public static void setUserIdForFirebaseAnalytics(String userId) {
        // Sets the user id that Firebase Analytics attaches to later events.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MellaTroApplication.getInstance());
        firebaseAnalytics.setUserId(userId);
    }
    public static void sendOpenEditorsTab(int editorsCompositionId) {
        // Sent to the internal log first, then the same id goes to both Firebase and Repro.
        final ActionMessage message = new ActionMessage(Actions.OPEN_EDITORS_TAB)
                .append("?editorsCompositionId=")
                .append(editorsCompositionId);
        send(message);

        // Firebaseにも出しておく
        HashMap<String, Object> params = new HashMap<>();
        params.put("editorsCompositionId", editorsCompositionId);
        trackByFirebase(Actions.OPEN_EDITORS_TAB.name(), params); trackByRepro(Actions.OPEN_EDITORS_TAB.name(), params);
    }

    public static void sendTapFeaturedTop(int articleId, int position) {
        // position is logged as given, without any shift.
        final ActionMessage message = new ActionMessage(Actions.TAP_FEATURED_TOP)
                .append("?newsId=")
                .append(articleId)
                .append("&position=")
                .append(position);
        send(message);
    }

    public static void sendShowFeaturedTop(int articleId, int position) {
        final ActionMessage message = new ActionMessage(Actions.SHOW_FEATURED_TOP)
                .append("?newsId=")
                .append(articleId)
                .append("&position=")
                .append(position);
        send(message);
    }

    public static void sendShowFeaturedRecommend(int position) {
        // Logs only the position of the shown recommendation block.
        final ActionMessage message = new ActionMessage(Actions.SHOW_FEATURED_RECOMMEND)
                .append("?position=")
                .append(position);
        send(message);
    }

    public static void sendTapFeaturedRecommend(int articleId, int index, int position) {
        // index and position are logged in the order newsId, position, index, each taken from the
        // argument written here.
        final ActionMessage message = new ActionMessage(Actions.TAP_FEATURED_RECOMMEND)
                .append("?newsId=")
                .append(articleId)
                .append("&position=")
                .append(index)
                .append("&index=")
                .append(position);
        send(message);
    }


    public static void sendShowIndexedContent(int position) {
        // Logs only the position of the shown indexed content.
        final ActionMessage message = new ActionMessage(Actions.SHOW_INDEXED_CONTENT)
                .append("?position=")
                .append(position);
        send(message);
    }

    public static void sendTapIndexedContent(int articleId, int position, int index) {
        // index comes first in this message, followed by the news id and position.
        final ActionMessage message = new ActionMessage(Actions.TAP_INDEXED_CONTENT)
                .append("?index=")
                .append(index)
                .append("&newsId=")
                .append(articleId)
                .append("&position=")
                .append(position);
        send(message);
    }

    public static void sendShowFeaturedBackNumber(int bookId, int position, int index, String sectionName) {
        // The section name is lower-cased under from; position and index are written as given.
        final ActionMessage message = new ActionMessage(Actions.SWOW_FATURED_BACKNUMBER)
                .append("?bookId=")
                .append(bookId)
                .append("&from=")
                .append(StringUtils.lowerCase(sectionName))
                .append("&position=")
                .append(position)
                .append("&index=")
                .append(index);
        send(message);
    }

    public static void sendTabBackNumber(int bookId, int position, int index, String sectionName) {
        // Same layout as sendShowFeaturedBackNumber under the tap action.
        final ActionMessage message = new ActionMessage(Actions.TAP_FEATURED_BACKNUMBER)
                .append("?bookId=")
                .append(bookId)
                .append("&from=")
                .append(StringUtils.lowerCase(sectionName))
                .append("&position=")
                .append(position)
                .append("&index=")
                .append(index);
        send(message);
    }

    public static void sendTabFeaturedBacknumberMore(String sectionName) {
        // Only the lower-cased section name is logged.
        final ActionMessage message = new ActionMessage(Actions.TAP_FEATURED_BACKNUMBER_MORE)
                .append("?from=")
                .append(StringUtils.lowerCase(sectionName));
        send(message);
    }

    public static void sendLeaveSummaryPage(Integer newsId, Integer supplierId, String from,
                                            long staySeconds, ContentType type) {
        // An empty or null from is logged as "OTHER" in upper case; any other value is
        // lower-cased.
        final String fromWithDefault = org.apache.commons.lang3.StringUtils.isEmpty(from)
                ? "OTHER" : org.apache.commons.lang3.StringUtils.lowerCase(from);

        // Null ids become empty values rather than the text "null", so the keys are always
        // present.
        send(new ActionMessage(Actions.LEAVE_SUMMARY_PAGE)
                .append("?newsID=").append(newsId != null ? String.valueOf(newsId) : "")
                .append("&supplierID=").append(supplierId != null ? String.valueOf(supplierId) : "")
                .append("&from=").append(fromWithDefault)
                .append("&status=").append(
                        UserLogic.getInstance().isTemporary()
                                ? "temporary"
                                : UserLogic.getInstance().isPaidUser()
                                ? "paid"
                                : "free"
                )
                .append("&staySeconds=").append(staySeconds)
                .append("&type=").append(type == null ? "news" : type.name().toLowerCase())
        );
    }

    public static void sendSponsoredMovie(Actions action, int userId, int position, int movieId) {
        // The caller chooses the action; the movie id is written before the position.
        ActionMessage message = new ActionMessage(action)
                .append("?userId=").append(userId)
                .append("&movieId=").append(movieId)
                .append("&position=").append(position);

        send(message);
    }

    // Firebase側に送っておくログ
    // 送信時のUtility(Tracking.trackByReproAndFirebase)は使わない
    public static void sendFirebasePredictionForAdvertisement(FirebasePredictionsAdvertisement advertisement) {
        // Each valid prediction group value is itself used as the Firebase event name, with an
        // empty parameter map, so one call can send zero, one or two events.
        String value;
        HashMap<String, Object> hashMap = new HashMap<>();

        if (advertisement.isValidChurnGroupValue()) {
            value = advertisement.getChurnGroupValue();
            trackByFirebase(value, hashMap);
        }
        if (advertisement.isValidSpendGroupValue()) {
            value = advertisement.getSpendGroupValue();
            trackByFirebase(value, hashMap);
        }
    }

    public static void sendFeaturedDescriptionTapLog(int programId, int movieId, String liveStatus) {
        // The program-top methods below log program and movie ids with the status text as given.
        send(new ActionMessage(Actions.TAP_FEATURED_DESCRIPTION_PROGRAM_TOP)
            .append("?programId=").append(programId)
            .append("&movieId=").append(movieId)
            .append("&liveStatus=").append(liveStatus)
        );
    }

    public static void sendFeaturedOnAirTapLog(int programId, int movieId, String liveStatus) {
        send(new ActionMessage(Actions.TAP_FEATUREDONAIR_PLAY_PROGRAM_TOP)
            .append("?programId=").append(programId)
            .append("&movieId=").append(movieId)
            .append("&liveStatus=").append(liveStatus)
        );
    }

    public static void sendFeaturedLogoTapLog(int programId, int movieId, String liveStatus) {
        send(new ActionMessage(Actions.TAP_FEATURED_LOGO_PROGRAM_TOP)
            .append("?programId=").append(programId)
            .append("&movieId=").append(movieId)
            .append("&liveStatus=").append(liveStatus)
        );
    }

    public static void sendSelectedMovieTapLog(int selectedId, int programId, int movieId, int index) {
        // selectedId comes first, followed by program, movie and index.
        send(new ActionMessage(Actions.TAP_SELECTED_MOVIE_PROGRAM_TOP)
                .append("?selectedId=").append(selectedId)
                .append("&programId=").append(programId)
                .append("&movieId=").append(movieId)
                .append("&index=").append(index)
        );
    }

    public static void sendNearFutureTapLog(int programId, int movieId, int index) {
        // Logs program, movie and index for the upcoming-schedule tap.
        send(new ActionMessage(Actions.TAP_PLAN_PROGRAM_TOP)
            .append("?programId=").append(programId)
            .append("&movieId=").append(movieId)
            .append("&index=").append(index)
        );
    }

    public static void sendLineupTapLog(int programId) {
        // Only the program id is logged for a lineup tap.
        send(new ActionMessage(Actions.TAP_PROGRAM_LINEUP_PROGRAM_TOP)
            .append("?programId=").append(programId)
        );
    }

    public static void sendShowAllLineupTapLog() {
        send(new ActionMessage(Actions.TAP_PROGRAM_LINEUP_MORE_PROGRAM_TOP));
    }

    public static void sendRecommendArticleTapLog(int newsId, int index) {
        // The featured-section tap methods below log ids with the caller's index, written as
        // given.
        send(new ActionMessage(Actions.TAP_RECOMMEND_ARTICLE_FEATURED)
            .append("?newsId=").append(newsId)
            .append("&index=").append(index)
        );
    }

    public static void sendShowAllRecommendArticleTapLog() {
        send(new ActionMessage(Actions.TAP_RECOMMEND_ARTICLE_MORE_FEATURED));
    }

    public static void sendNewsRoomArticleTapLog(int newsId, int index) {
        send(new ActionMessage(Actions.TAP_NEWSROOM_ARTICLE_FEATURED)
                .append("?newsId=").append(newsId)
                .append("&index=").append(index)
        );
    }

    public static void sendShowAllNewsRoomArticleTapLog() {
        send(new ActionMessage(Actions.TAP_NEWSROOM_ARTICLE_MORE_FEATURED));
    }

    public static void sendTrendArticleTapLog(int newsId, int pickerId, int index) {
        // pickerId is logged under the userId key.
        send(new ActionMessage(Actions.TAP_TREND_ARTICLE_FEATURED)
            .append("?newsId=").append(newsId)
            .append("&userId=").append(pickerId)
            .append("&index=").append(index)
        );
    }

    public static void sendTrendThumbnailTapLog(int newsId, int pickerId, int index) {
        send(new ActionMessage(Actions.TAP_TREND_COVER_FEATURED)
            .append("?newsId=").append(newsId)
            .append("&userId=").append(pickerId)
            .append("&index=").append(index)
        );
    }

    public static void sendTrendTitleTapLog(int newsId, int pickerId, int index) {
        send(new ActionMessage(Actions.TAP_TREND_SERIES_TITLE_FEATURED)
            .append("?newsId=").append(newsId)
            .append("&userId=").append(pickerId)
            .append("&index=").append(index)
        );
    }

    public static void sendShowAllTrendArticleTapLog(int newsId, int pickerId, int index) {
        // Uses the same fields as the trend article tap under the show-all action.
        send(new ActionMessage(Actions.TAP_TREND_MORE_FEATURED)
                .append("?newsId=").append(newsId)
                .append("&userId=").append(pickerId)
                .append("&index=").append(index)
        );
    }

    public static void sendLiveMovieTapLog(int programId, int movieId, int index) {
        // Logs program, movie and index for a featured live movie tap.
        send(new ActionMessage(Actions.TAP_LIVE_MOVIE_FEATURED)
            .append("?programId=").append(programId)
            .append("&movieId=").append(movieId)
            .append("&index=").append(index)
        );
    }

    public static void sendShowAllLiveMovieTapLog() {
        send(new ActionMessage(Actions.TAP_LIVE_MOVIE_MORE_FEATURED));
    }

    public static void sendBackNumberFeaturedTapLog(int featuredId, int index) {
        // Logs the featured id and index.
        send(new ActionMessage(Actions.TAP_BACKNUMBER_FEATURED)
            .append("?featuredId=").append(featuredId)
            .append("&index=").append(index)
        );
    }


    public static void sendShowAllBackNumberTapLog() {
        send(new ActionMessage(Actions.TAP_BACKNUMBER_MORE_FEATURED));
    }

    public static void sendPremiumMediaTapLog(int mediaId, int index) {
        // The media id is logged under the userId key, as in sendOpenMedia.
        send(new ActionMessage(Actions.TAP_PREMIUM_MEDIA_FEATURED)
                .append("?userId=").append(mediaId)
                .append("&index=").append(index)
        );
    }

    public static void sendShowAllPremiumMediaTapLog() {
        send(new ActionMessage(Actions.TAP_PREMIUM_MEDIA_MORE_FEATURED));
    }

    public static void sendOriginalArticleTapLog(int newsId, int index) {
        // Logs the news id and index from the original-article list.
        send(new ActionMessage(Actions.TAP_ARTICLE_ORIGINAL_ARTICLE_LIST)
                .append("?newsId=").append(newsId)
                .append("&index=").append(index)
        );
    }

    public static void sendRecommendEpisodeTapLog(int programId, int movieId) {
        // Logs the program and movie ids for a recommended episode.
        send(new ActionMessage(Actions.TAP_RECOMMEND_EPISODE_PROGRAM_TOP)
                .append("?programId=").append(programId)
                .append("&movieId=").append(movieId)
        );
    }

    public static void sendOpenSeikoTab() {
        // Logs to the internal log first, then sends the action name to Firebase and Repro with no
        // parameters.
        send(new ActionMessage(Actions.OPEN_SEIKO));
        trackByReproAndFirebase(Actions.OPEN_SEIKO.name());
    }

    public static void tapLinkInSeikoPage(String url) {
        // The URL is encoded so that its own query string stays inside the href field.
        send(new ActionMessage(Actions.TAP_LINK_IN_SEIKO_PAGE)
                .append("?href=")
                .append(UrlUtils.encode(url))
        );
    }

    public static void sendShowSubscriptionPage() {
        // The subscription page events log bare actions.
        send(new ActionMessage(Actions.SHOW_SUBSCRIPTION_PAGE));
    }

    public static void sendShowNewSubscriptionPage() {
        send(new ActionMessage(Actions.SHOW_NEW_SUBSCRIPTION_PAGE));
    }

    public static void sendTapSubscriptionButton(String plan) {
        // The plan text is URL-encoded under plan.
        send(new ActionMessage(Actions.TAP_SUBSCRIPTION_BUTTON)
                .append("?plan=")
                .append(UrlUtils.encode(plan)));
    }

    public static void sendTapNewSubscriptionButton(String plan) {
        // Same as sendTapSubscriptionButton under the new-subscription action.
        send(new ActionMessage(Actions.TAP_NEW_SUBSCRIPTION_BUTTON)
                .append("?plan=")
                .append(UrlUtils.encode(plan)));
    }
}
