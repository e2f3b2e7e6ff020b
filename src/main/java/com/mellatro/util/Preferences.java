/*
 * Stores and reads app settings and one-off flags in Android SharedPreferences through static
 * getters, setters, has… checks and clear methods, each keyed by one of the string constants
 * declared below. Nearly every accessor goes through getSharedPreferences, which opens the app's
 * default preferences file via the application context. Writes use apply, so the in-memory value
 * changes at once and the disk write happens in the background. A second, separately named store
 * from getPersistentSharedPreferences is used here only for NEED_LOGIN_OVERLAY, and clearAll never
 * touches it. Getters fall back to fixed defaults when a key is absent, and the has… methods tell
 * an absent key apart from a stored false.
 */
package com.mellatro.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.mellatro.core.FontSize;
import com.mellatro.logic.LiveMovieLogic;
import com.mellatro.model.type.VolatileTicketType;
import com.mellatro.model.valueobject.newsfeed.FeedSectionType;
import com.mellatro.view.activity.profile.RealNameRegistrationActivity;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import twitter4j.auth.AccessToken;

/**
 * Holds no instance state: every member is static and each call fetches the store afresh, so
 * values live only in the preferences files and are shared by every caller.
 */
@SuppressWarnings("CodeBlock2Expr")
@Deprecated
public class Preferences {

    /**
     * Share toggles, each read with a false default. clearAll removes TWITTER_ON and FACEBOOK_ON
     * but does not list LINKED_IN_ON, so that toggle keeps its value across clearAll.
     */
    private static final String TWITTER_ON = "twitter";
    private static final String FACEBOOK_ON = "facebook";
    private static final String LINKED_IN_ON = "linked_in";

    private static final String SHOW_PROFILE_INPUT = "show-profile-input";
    private static final String SHOW_CREATE_TIMELINE_ON = "show-create-timeline";
    private static final String CREATE_TIMELINE_COMPLETE = "create-timeline-complete";

    /**
     * These deprecated foundation keys are still removed by clearFoundationData and clearAll, so
     * any value stored under them is wiped even though no setter here writes FOUNDATION_DATA.
     */
    @Deprecated
    private static final String FOUNDATION_DATA = "foundation-data";
    @Deprecated
    private static final String FOUNDATION_DATA_VERSION = "foundation-data-version";

    /**
     * This pair is written by setLatActiveTabId and read by getLastActiveTabId; the time is
     * wall-clock milliseconds and decides whether the stored id is still fresh enough to return.
     */
    private static final String LAST_ACTIVE_TAB_ID = "last-active-tab-id";
    private static final String LAST_ACTIVE_TAB_TIME = "last-active-tab-time";

    private static final String DRAFT_PICK_NEWS_ID = "draft-pick-news-id";

    private static final String CHECK_FIRST_PICK = "check-first-pick";

    private static final String TEMPORARY_USER_REALNAME_REGISTRATION = "temporary-user-realname-registration";

    private static final String FINISH_SWIPE_INTRODUCTION = "finish-swipe-introduction";

    private static final String FOOTER_TAB_FORCE_TO_SHOW = "footer_tab_force_to_show";

    private static final String BOOK_TAB_FOCUSED = "book_tab_focused";
    private static final String SHOW_LIBRARY_NAVIGATION = "library_navigation";

    private static final String LAST_SHARED_URL = "last-shared-url";
    private static final String FACEBOOK_PERMISSION_ON = "facebook-permission";

    private static final String PICKED = "picked";
    /**
     * Prefix only: the real key appends a VolatileTicketType constant's name, giving one int per
     * type. clearAll does not remove these per-type keys.
     */
    private static final String VOLATILE_TICKET_COUNT = "volatile-ticket-count-";
    /**
     * The NEED_* flags mark something still to be shown; most of their getters default to true
     * when absent, so a fresh store shows them until a setter stores false.
     * NEED_CREATE_MYNEWS_OVERLAY is the exception and defaults to false.
     */
    private static final String NEED_PICK_OVERLAY = "initla_pick_overlay";
    private static final String NEED_LOGIN_OVERLAY = "initial_login_overlay";
    private static final String NEED_CREATE_MYNEWS_OVERLAY = "create_mynews_overlay";
    private static final String NEED_MYNEWS_INTRODUCTION = "need_mynews_introduction";
    private static final String NEED_MYNEWS_BANNER = "need_mynews_banner";

    private static final String IS_AUTO_PLAY_ENABLED = "is_auto_play_enabled";
    private static final String IS_NOTIFY_ON_START_PLAYBACK = "is_notify_on_start_playback";
    private static final String LIVE_MOVIE_QUALITY = "live_movie_quality";
    private static final String MOVIE_PLAY_BACK_RATE = "movie_playback_rate";
    /**
     * Base for the per-movie keys built by createSharedMovieKey; clearAll removes only this bare
     * base key, not the per-movie entries.
     */
    private static final String LIVE_MOVIE_SHARED = "live_movie_shared";
    private static final String LIVE_MOVIE_PAGE = "live_movie_page";

    private static final String NEW_INSTALL = "new_install";

    private static final String FONT_SIZE = "font_size";
    private static final String SKIP_SHARE_DIALOG = "share_dialog";
    /**
     * Stored as epoch seconds and turned back into a LocalDate in the device's default zone on
     * read.
     */
    private static final String RATING_DIALOG_DISPLAYED_DATE = "rating-dialog-displayed-date";

    @Deprecated
    private static final String URL_PICK_BANNER_LINK = "url_pick_banner_link";

    @Deprecated
    private static final String URL_PICK_BANNER_TUTORIAL_NEED_SHOW = "url_pick_banner_tutorial_showed";

    private static final String VIEW_NEWS_COUNT_MAX = "view_news_max";
    private static final String COMMENT_COUNT_MAX = "comment_max";
    private static final String RECEIVED_LIKE_COUNT_MAX = "received_like_max";

    private static final String SEARCH_CONDITION_TOP = "search_condition_top";
    private static final String SORT_TYPE_TOP = "sort_type_top";
    private static final String SEARCH_CONDITION_COMMENT = "search_condition_comment";
    private static final String SORT_TYPE_COMMENT = "sort_type_comment";

    /**
     * Token and secret are written in one edit and read back as a pair; getTwitterAccessToken
     * needs both to be non-empty.
     */
    private static final String TWITTER_ACCESS_TOKEN = "twitter_access_token";
    private static final String TWITTER_ACCESS_SECRET = "twitter_access_secret";

    private static final String UUID = "uuid";

    private static final String LOGOUT_ERROR_MESSAGE = "logout_error_message";

    /**
     * Holds an Environment constant's name; isEnvironmentInitialized looks at it directly, while
     * getEnvironment substitutes Environment.initial() when it is absent.
     */
    private static final String ENVIRONMENT = "environment";

    private static final String SHOW_URL_PICK_ICON = "show_url_pick_icon";

    private static final String LOAD_ONE_FEED_DATE_TIME = "load_one_feed_date_time";
    /**
     * No accessor in this class reads this key: getShouldShowOneFeed returns true without
     * consulting it, and clearAll still removes it.
     */
    @Deprecated
    private static final String SHOULD_SHOW_ONE_FEED = "should_show_one_feed";
    /**
     * Holds whatever string setSavePickTemporary receives, read back with an empty-string default.
     */
    private static final String LOAD_SAVED_PICK_DATE_TIME = "load_saved_pick_date_time";
    private static final String SHOWN_ONE_FEED = "shown_one_feed";

    private static final String MOCK_API_TOGGLED = "mock_api_toggled";
    private static final String MOCK_API_FEED_SECTION_TYPE = "mock_api_feed_section_type";

    /**
     * Public, so code outside this class can use the same key strings; changing any string here
     * orphans values already stored under the old one.
     */
    public static final String SHOWN_WEB_ANNOUNCE_DIALOG = "shown_web_announce_dialog";

    public static final String LAST_OPEN_APP_LINK_TIME = "last_open_app_link_time";
    public static final String IS_SEND_INSTALL_FINISHED = "is_send_install_finished";

    @Deprecated
    private static final String SHOWN_CATEGORY_COACH = "shown_category_coach";
    @Deprecated
    public static final String SHOWN_DISCOVER_BADGE = "shown_discover_badge";
    private static final String SHOWN_RENEWAL_NOTIFICATION = "shown_renewal_notification";

    public static final String LAUNCH_REGISTER_ANONYMOUS = "launch_register_anonymous";

    public static final String NEED_SHOW_VERIFY_GUIDE = "need_show_verify_guide";
    public static final String IS_ON_NAME_VERIFY_FLOW = "is_on_name_verify_flow";
    public static final String OPEN_NEWS_BY_NAME_VERIFY = "open_news_by_name_verify";
    public static final String NEED_SHOW_VERIFY_COMPLETE = "need_show_verify_complete";
    public static final String NEED_BACKGROUND_PLAY = "need_background_play";
    public static final String INSTALL_DATE = "install_date";
    public static final String SHOWN_SIMPLIFIED_PROFILE_DIALOG = "shown_simplified_profile_dialog";
    public static final String APP_LOCK = "app_lock";
    public static final String IS_MINIMIZED_DAILY_BRIEFING = "is_minimized_daily_briefing";

    public static final String ALREADY_READ_ARTICLE = "already_read_article";

    public static final String CLICK_CLOSE_USER_GUIDE = "click_close_user_guide";

    /**
     * Holds the boolean from setIsFeedBackForTeam; its key string does not match the constant
     * name, so search by the string when inspecting stored data.
     */
    private static final String IS_SLACK_MESSAGE_FOR_DEVELOPER = "SLACK_CHANNEL_ID";

    public static boolean isTwitterShareOn(Context context) {
        return getSharedPreferences(context).getBoolean(TWITTER_ON, false);
    }

    public static void setTwitterShareOn(Context context, boolean on) {
        getSharedPreferences(context).edit().putBoolean(TWITTER_ON, on).apply();
    }

    public static boolean isFacebookShareOn(Context context) {
        return getSharedPreferences(context).getBoolean(FACEBOOK_ON, false);
    }

    public static void setFacebookShareOn(Context context, boolean on) {
        getSharedPreferences(context).edit().putBoolean(FACEBOOK_ON, on).apply();
    }

    public static boolean isLinkedInShareOn(Context context) {
        return getSharedPreferences(context).getBoolean(LINKED_IN_ON, false);
    }

    public static void setLinkedInShareOn(Context context, boolean on) {
        getSharedPreferences(context).edit().putBoolean(LINKED_IN_ON, on).apply();
    }

    // facebook permission

    public static boolean isFacebookPermissionOn(Context context) {
        return getSharedPreferences(context).getBoolean(FACEBOOK_PERMISSION_ON, false);
    }

    public static void setFacebookPermissionOn(Context context, boolean on) {
        getSharedPreferences(context).edit().putBoolean(FACEBOOK_PERMISSION_ON, on).apply();
    }

    /**
     * True when the key exists in either store, even if its stored value is false, so callers can
     * tell a never-decided state apart from an explicit choice.
     */
    public static boolean hasNeedToLoginOverlayParam(Context context) {
        SharedPreferences pps = getPersistentSharedPreferences(context);
        SharedPreferences ps = getSharedPreferences(context);
        return pps.contains(NEED_LOGIN_OVERLAY) || ps.contains(NEED_LOGIN_OVERLAY);
    }

    public static boolean isNeedToLoginOverlay(Context context) {
        // A false in the default store ends the check here without reading the persistent store.
        if (!getSharedPreferences(context).getBoolean(NEED_LOGIN_OVERLAY, true)) {
            return false;
        }
        // A missing key counts as true in each store, so both must hold true or be absent.
        // Example: default absent, persistent false gives false; both absent gives true.
        return getPersistentSharedPreferences(context).getBoolean(NEED_LOGIN_OVERLAY, true);
    }

    /**
     * Writes only to the persistent store, so a false already sitting in the default store still
     * makes isNeedToLoginOverlay return false.
     */
    public static void setNeedToLoginOverlay(Context context, boolean need) {
        if (need) {
            // Only on true: SHOWN_ONE_FEED in the default store is set to true as well; passing
            // false leaves SHOWN_ONE_FEED as it was.
            setShownOneFeed(context, need);
        }
        // The persistent store is not edited by clearAll, so this choice survives it.
        getPersistentSharedPreferences(context).edit().putBoolean(NEED_LOGIN_OVERLAY, need).apply();
    }

    public static boolean isMinimizedDailyBriefing(Context context) {
        return getSharedPreferences(context).getBoolean(IS_MINIMIZED_DAILY_BRIEFING, false);
    }

    public static void setIsMinimizedDailyBriefing(Context context, boolean isMinimized) {
        getSharedPreferences(context).edit().putBoolean(IS_MINIMIZED_DAILY_BRIEFING, isMinimized).apply();
    }

    /**
     * Needed because isMinimizedDailyBriefing returns false both for a stored false and for no
     * value; clearMinimizedDaiyBriefing puts the key back in the never-set state.
     */
    public static boolean hasMinimizedDailyBriefing(Context context) {
        return getSharedPreferences(context).contains(IS_MINIMIZED_DAILY_BRIEFING);
    }

    public static String getPickBannerUrlShowedPrevious(Context context) {
        // Returns an empty string rather than null when no URL was stored.
        return getSharedPreferences(context).getString(URL_PICK_BANNER_LINK, "");
    }

    public static void setPickBannerShowedUrl(Context context, String url) {
        getSharedPreferences(context).edit().putString(URL_PICK_BANNER_LINK, url).apply();
    }

    public static boolean getNeedTutorialUrlPickBanner(Context context) {
        // Defaults to true, so the tutorial counts as needed until setNeedTutorialUrlPickBanner
        // stores false.
        return getSharedPreferences(context).getBoolean(URL_PICK_BANNER_TUTORIAL_NEED_SHOW, true);
    }

    public static void setNeedTutorialUrlPickBanner(Context context, boolean need) {
        getSharedPreferences(context).edit().putBoolean(URL_PICK_BANNER_TUTORIAL_NEED_SHOW, need).apply();
    }

    public static void clearMinimizedDaiyBriefing(Context context) {
        getSharedPreferences(context).edit().remove(IS_MINIMIZED_DAILY_BRIEFING).apply();
    }

    public static boolean hasNeedToCreateMyNewsOverlayParam(Context context) {
        // Checks only the default store, unlike the login-overlay variant; the key's presence
        // alone counts, whatever its value.
        SharedPreferences ps = getSharedPreferences(context);
        return ps.contains(NEED_CREATE_MYNEWS_OVERLAY);
    }

    public static boolean isNeedToCreateMyNewsOverlay(Context context) {
        // Defaults to false, unlike the other NEED_* getters, so this overlay is off until
        // explicitly requested.
        return getSharedPreferences(context).getBoolean(NEED_CREATE_MYNEWS_OVERLAY, false);
    }

    public static void setNeedToCreateMyNewsOverlay(Context context, boolean createMyNewsOverlay) {
        getSharedPreferences(context).edit().putBoolean(NEED_CREATE_MYNEWS_OVERLAY, createMyNewsOverlay).apply();
    }

    public static boolean isNeedToPickOverlay(Context context) {
        return getSharedPreferences(context).getBoolean(NEED_PICK_OVERLAY, true);
    }

    public static void setNeedToPickOverlay(Context context, boolean pickOverlay) {
        getSharedPreferences(context).edit().putBoolean(NEED_PICK_OVERLAY, pickOverlay).apply();
    }

    public static boolean isNeedToMyNewsIntroduction(Context context) {
        return getSharedPreferences(context).getBoolean(NEED_MYNEWS_INTRODUCTION, true);
    }

    public static void setNeedToMyNewsIntroduction(Context context, boolean myNewsIntroduction) {
        getSharedPreferences(context).edit().putBoolean(NEED_MYNEWS_INTRODUCTION, myNewsIntroduction).apply();
    }

    public static boolean isNeedToMyNewsBanner(Context context) {
        return getSharedPreferences(context).getBoolean(NEED_MYNEWS_BANNER, true);
    }

    public static void setNeedToMyNewsBanner(final Context context, boolean myNewsBanner) {
        getSharedPreferences(context).edit().putBoolean(NEED_MYNEWS_BANNER, myNewsBanner).apply();
    }

    public static boolean isShowProfileInput(Context context) {
        return getSharedPreferences(context).getBoolean(SHOW_PROFILE_INPUT, false);
    }

    public static void setShowProfileInput(Context context, boolean on) {
        getSharedPreferences(context).edit().putBoolean(SHOW_PROFILE_INPUT, on).apply();
    }

    public static boolean isShowForceTimeline(Context context) {
        // Reads CREATE_TIMELINE_COMPLETE, the same key setShowForceTimeline writes; false when
        // absent.
        return getSharedPreferences(context).getBoolean(CREATE_TIMELINE_COMPLETE, false);
    }

    public static void setShowForceTimeline(Context context, boolean on) {
        getSharedPreferences(context).edit().putBoolean(CREATE_TIMELINE_COMPLETE, on).apply();
    }

    public static void setShownCreateTimeline(Context context, boolean on) {
        getSharedPreferences(context).edit().putBoolean(SHOW_CREATE_TIMELINE_ON, on).apply();
    }

    public static boolean isShownCreateTimeline(Context context) {
        return getSharedPreferences(context).getBoolean(SHOW_CREATE_TIMELINE_ON, false);
    }

    public static void clearShownCreateTimeline(Context context) {
        // After removal isShownCreateTimeline falls back to its false default.
        getSharedPreferences(context).edit().remove(SHOW_CREATE_TIMELINE_ON).apply();
    }

    public static void clearFoundationData(Context context) {
        // Only removes the key; no method in this class writes FOUNDATION_DATA.
        getSharedPreferences(context).edit().remove(FOUNDATION_DATA).apply();
    }

    @Deprecated
    public static void setFoundationDataVersion(int version, Context context) {
        // Parameters run value first, then context; the version is a plain int overwrite with no
        // ordering check.
        getSharedPreferences(context).edit().putInt(FOUNDATION_DATA_VERSION, version).apply();
    }

    @Deprecated
    public static int getFoundationDataVersion(int defaultValue, Context context) {
        // The caller's defaultValue is returned when no version has been stored.
        return getSharedPreferences(context).getInt(FOUNDATION_DATA_VERSION, defaultValue);
    }

    public static void setLatActiveTabId(String tabId, Context context) {
        SharedPreferences preferences = getSharedPreferences(context);
        // Id and timestamp go in two separate edits, each applied on its own; the timestamp is
        // taken after the id is queued.
        preferences.edit().putString(LAST_ACTIVE_TAB_ID, tabId).apply();
        preferences.edit().putLong(LAST_ACTIVE_TAB_TIME, System.currentTimeMillis()).apply();
    }

    public static void setCheckedFirstPick(boolean checked, Context context) {
        getSharedPreferences(context).edit().putBoolean(CHECK_FIRST_PICK, checked).apply();
    }

    public static boolean isCheckedFirstPick(Context context) {
        return getSharedPreferences(context).getBoolean(CHECK_FIRST_PICK, false);
    }

    /**
     * Returns null rather than a stale id, so callers can treat null as no recent tab.
     */
    public static String getLastActiveTabId(long limitMillis, Context context) {
        SharedPreferences preferences = getSharedPreferences(context);
        String tabId = preferences.getString(LAST_ACTIVE_TAB_ID, null);
        long tabTime = preferences.getLong(LAST_ACTIVE_TAB_TIME, 0);

        long currentTime = System.currentTimeMillis();

        // The id is returned only when it is non-empty, a time was recorded and no more than
        // limitMillis have passed. Example: saved at 1,000,000 ms, now 1,060,000, limit 60,000
        // gives elapsed 60,000, within the limit, so the id is returned; at 1,060,001 it is null.
        // A clock set back makes the difference negative, which also passes.
        if (!StringUtils.isEmpty(tabId) &&
                tabTime != 0 &&
                currentTime - tabTime <= limitMillis) {
            return tabId;
        }
        return null;
    }

    public static void setDraftPick(int newsId, Context context) {
        getSharedPreferences(context).edit()
                .putInt(DRAFT_PICK_NEWS_ID, newsId)
                .apply();
    }

    public static int getDraftPickNewsId(Context context) {
        // Returns 0 when absent, so callers cannot tell a stored 0 from no draft; clearDraftPick
        // removes it, and clearAll does not list it.
        return getSharedPreferences(context).getInt(DRAFT_PICK_NEWS_ID, 0);
    }

    public static void clearDraftPick(Context context) {
        getSharedPreferences(context).edit()
                .remove(DRAFT_PICK_NEWS_ID)
                .apply();
    }

    /**
     * 0 means no ticket of the type is stored.
     */
    public static int getVolatileTicketCount(VolatileTicketType type, Context context) {
        // Key is the prefix plus the constant's name; for example a constant named FOO gives
        // "volatile-ticket-count-FOO", so renaming a constant loses its stored count.
        return getSharedPreferences(context).getInt(VOLATILE_TICKET_COUNT + type.name(), 0);
    }

    public static void saveVolatileTicketCount(VolatileTicketType type, int count, Context context) {
        // Overwrites the count for that type; no sign or range check is made here.
        getSharedPreferences(context).edit().putInt(VOLATILE_TICKET_COUNT + type.name(), count).apply();
    }

    public static void setTemporaryUserRealnameRegistrationType(RealNameRegistrationActivity.RegistrationType type, Context context) {
        // A null type returns without writing, leaving any earlier stored code in place;
        // clearTemporaryUserRealnameRegistrationType is the way to erase it.
        if (type == null)
            return;
        getSharedPreferences(context).edit()
                .putInt(TEMPORARY_USER_REALNAME_REGISTRATION, type.getCode())
                .apply();
    }

    public static RealNameRegistrationActivity.RegistrationType getTemporaryUserRealnameRegistrationType
            (Context context) {
        // -1 marks absence, so it cannot serve as a real registration code; any other stored int
        // is passed to fromCode.
        int code = getSharedPreferences(context).getInt(TEMPORARY_USER_REALNAME_REGISTRATION, -1);
        if (code == -1)
            return null;
        else
            return RealNameRegistrationActivity.RegistrationType.fromCode(code);
    }

    public static void clearTemporaryUserRealnameRegistrationType(Context context) {
        getSharedPreferences(context).edit()
                .remove(TEMPORARY_USER_REALNAME_REGISTRATION)
                .apply();
    }

    public static boolean forceToShowFooterTab(Context context) {
        return getSharedPreferences(context).getBoolean(FOOTER_TAB_FORCE_TO_SHOW, false);
    }

    public static void setForceToShowFooterTab(Context context) {
        // Can only set the flag; clearAll is the only place here that removes
        // FOOTER_TAB_FORCE_TO_SHOW.
        getSharedPreferences(context).edit().putBoolean(FOOTER_TAB_FORCE_TO_SHOW, true).apply();
    }

    public static void setBookTabFocused(Context context) {
        // One-way: nothing here writes false or removes BOOK_TAB_FOCUSED or
        // SHOW_LIBRARY_NAVIGATION, and clearAll does not list them, so both stay true once set.
        getSharedPreferences(context).edit().putBoolean(BOOK_TAB_FOCUSED, true).apply();
    }

    public static boolean getBookTabFocused(Context context) {
        return getSharedPreferences(context).getBoolean(BOOK_TAB_FOCUSED, false);
    }

    public static void setShownLibraryNavigation(Context context) {
        getSharedPreferences(context).edit().putBoolean(SHOW_LIBRARY_NAVIGATION, true).apply();
    }

    public static boolean isShownLibraryNavigation(Context context) {
        return getSharedPreferences(context).getBoolean(SHOW_LIBRARY_NAVIGATION, false);
    }

    public static void setLastSharedUrl(Context context, String url) {
        getSharedPreferences(context).edit()
                .putString(LAST_SHARED_URL, url)
                .apply();
    }

    public static String getLastSharedUrl(Context context) {
        // Empty string, not null, when nothing has been shared.
        return getSharedPreferences(context).getString(LAST_SHARED_URL, "");
    }

    public static boolean isPicked(Context context) {
        return getSharedPreferences(context).getBoolean(PICKED, false);
    }

    public static void setPicked(Context context) {
        // Always stores true; only clearAll, which lists PICKED, returns isPicked to false.
        getSharedPreferences(context).edit().putBoolean(PICKED, true).apply();
    }

    public static Boolean getIsAutoPlayEnabled(final Context context) {
        // Returns a boxed Boolean built from the primitive read, with auto-play on by default.
        return getSharedPreferences(context).getBoolean(IS_AUTO_PLAY_ENABLED, true);
    }

    public static void setIsAutoPlayEnabled(final Context context, final Boolean isEnabled) {
        // isEnabled is unboxed for putBoolean, so passing null throws NullPointerException.
        getSharedPreferences(context).edit().putBoolean(IS_AUTO_PLAY_ENABLED, isEnabled).apply();
    }

    public static Boolean getIsNotifyOnStartPlayback(final Context context) {
        return getSharedPreferences(context).getBoolean(IS_NOTIFY_ON_START_PLAYBACK, false);
    }

    public static void setIsNotifyOnStartPlayback(final Context context, final Boolean isEnable) {
        getSharedPreferences(context).edit().putBoolean(IS_NOTIFY_ON_START_PLAYBACK, isEnable).apply();
    }

    public static void setLiveMovieQuality(Context context, LiveMovieLogic.Quality quality) {
        // Stores the constant's name; a null quality throws NullPointerException at name().
        getSharedPreferences(context).edit().putString(LIVE_MOVIE_QUALITY, quality.name()).apply();
    }

    public static LiveMovieLogic.Quality getLiveMovieQuality(Context context) {
        // Enum.valueOf throws IllegalArgumentException if the stored name matches no Quality
        // constant, for example after a rename; AUTO is used only when the key is absent.
        return LiveMovieLogic.Quality.valueOf(getSharedPreferences(context)
                .getString(LIVE_MOVIE_QUALITY, LiveMovieLogic.Quality.AUTO.name()));
    }

    public static void setSharedMovie(int movieId, Context context) {
        getSharedPreferences(context).edit().putBoolean(createSharedMovieKey(movieId), true).apply();
    }

    public static boolean isSharedMovie(int movieId, Context context) {
        return getSharedPreferences(context).getBoolean(createSharedMovieKey(movieId), false);
    }

    private static String createSharedMovieKey(int movieId) {
        // For example movieId 42 gives "live_movie_shared:42", one boolean per movie, defaulting
        // to false in isSharedMovie.
        return LIVE_MOVIE_SHARED + ":" + movieId;
    }

    public static LiveMovieLogic.PlayBackRateType getMoviePlayBackRate(final Context context) {
        // Same conversion as the quality getter: an unknown stored name throws, and NORMAL is used
        // only when the key is absent.
        return LiveMovieLogic.PlayBackRateType.valueOf(getSharedPreferences(context)
                .getString(MOVIE_PLAY_BACK_RATE, LiveMovieLogic.PlayBackRateType.NORMAL.name()));
    }

    public static void setMoviePlayBackRate(final Context context, final LiveMovieLogic.PlayBackRateType type) {
        getSharedPreferences(context).edit().putString(MOVIE_PLAY_BACK_RATE, type.name()).apply();
    }

    public static boolean sentInstallLog(Context context) {
        // Reads NEW_INSTALL, which setSentInstallLog only ever sets to true and clearAll does not
        // list, so it stays true once set.
        return getSharedPreferences(context).getBoolean(NEW_INSTALL, false);
    }

    public static void setSentInstallLog(Context context) {
        getSharedPreferences(context).edit().putBoolean(NEW_INSTALL, true).apply();
    }

    public static void setFontSize(Context context, FontSize fontSize) {
        // Persists only the float ratio; getFontSize hands the stored float back to FontSize.of,
        // using FontSize.DEFAULT's ratio when absent.
        getSharedPreferences(context).edit().putFloat(FONT_SIZE, fontSize.getRatio()).apply();
    }

    public static FontSize getFontSize(Context context) {
        return FontSize.of(getSharedPreferences(context).getFloat(FONT_SIZE, FontSize.DEFAULT.getRatio()));
    }

    public static void setSkipShareDialog(Context context) {
        getSharedPreferences(context).edit().putBoolean(SKIP_SHARE_DIALOG, true).apply();
    }

    public static boolean needSkipShareDialog(Context context) {
        return getSharedPreferences(context).getBoolean(SKIP_SHARE_DIALOG, false);
    }

    public static void updateRatingDialogDisplayedDate(Context context) {
        // The current time from DateTimeUtils is pinned to the device's zone and stored as epoch
        // seconds.
        long date = DateTimeUtils.getNow().atZone(ZoneId.systemDefault()).toEpochSecond();
        getSharedPreferences(context).edit().putLong(RATING_DIALOG_DISPLAYED_DATE, date).apply();
    }

    public static LocalDate getRatingDialogDisplayedDate(Context context) {
        long date = getSharedPreferences(context).getLong(RATING_DIALOG_DISPLAYED_DATE, 0);
        // A missing value reads as 0, which becomes the epoch's local date in the device zone (the
        // day before in zones behind UTC), not null, so a never-shown dialog looks like one shown
        // long ago.
        return Instant.ofEpochSecond(date).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static int getViewNewsMaxCount(Context context) {
        // The three max counts default to 0 and are plain overwrites; each has its own clear
        // method and is also removed by clearAll.
        return getSharedPreferences(context).getInt(VIEW_NEWS_COUNT_MAX, 0);
    }

    public static void saveViewNewsMaxCount(int count, Context context) {
        getSharedPreferences(context).edit().putInt(VIEW_NEWS_COUNT_MAX, count).apply();
    }

    public static void clearViewNewsMaxCount(Context context) {
        getSharedPreferences(context).edit().remove(VIEW_NEWS_COUNT_MAX).apply();
    }

    public static int getCommentMaxCount(Context context) {
        return getSharedPreferences(context).getInt(COMMENT_COUNT_MAX, 0);
    }

    public static void saveCommentMaxCount(int count, Context context) {
        getSharedPreferences(context).edit().putInt(COMMENT_COUNT_MAX, count).apply();
    }

    public static void clearCommentMaxCount(Context context) {
        getSharedPreferences(context).edit().remove(COMMENT_COUNT_MAX).apply();
    }

    public static int getReceivedLikeMaxCount(Context context) {
        return getSharedPreferences(context).getInt(RECEIVED_LIKE_COUNT_MAX, 0);
    }

    public static void saveReceivedLikeMaxCount(int count, Context context) {
        getSharedPreferences(context).edit().putInt(RECEIVED_LIKE_COUNT_MAX, count).apply();
    }

    public static void clearReceivedLikeMaxCount(Context context) {
        getSharedPreferences(context).edit().remove(RECEIVED_LIKE_COUNT_MAX).apply();
    }

    public static void setSearchConditionTop(String condition, Context context) {
        getSharedPreferences(context).edit().putString(SEARCH_CONDITION_TOP, condition).apply();
    }

    public static String getSearchConditionTop(Context context) {
        // Defaults to null, unlike most string getters here which default to an empty string.
        return getSharedPreferences(context).getString(SEARCH_CONDITION_TOP, null);
    }

    public static void clearSearchConditionTop(Context context) {
        getSharedPreferences(context).edit().remove(SEARCH_CONDITION_TOP).apply();
    }

    public static void setSortTypeTop(int type, Context context) {
        getSharedPreferences(context).edit().putInt(SORT_TYPE_TOP, type).apply();
    }

    public static int getSortTypeTop(int defValue, Context context) {
        // The caller supplies the default returned when no sort type is stored; the comment-list
        // pair below works the same way.
        return getSharedPreferences(context).getInt(SORT_TYPE_TOP, defValue);
    }

    public static void clearSortTypeTop(Context context) {
        getSharedPreferences(context).edit().remove(SORT_TYPE_TOP).apply();
    }

    public static void setSearchConditionComment(String condition, Context context) {
        getSharedPreferences(context).edit().putString(SEARCH_CONDITION_COMMENT, condition).apply();
    }

    public static String getSearchConditionComment(Context context) {
        return getSharedPreferences(context).getString(SEARCH_CONDITION_COMMENT, null);
    }

    public static void clearSearchConditionComment(Context context) {
        getSharedPreferences(context).edit().remove(SEARCH_CONDITION_COMMENT).apply();
    }

    public static void setSortTypeComment(int type, Context context) {
        getSharedPreferences(context).edit().putInt(SORT_TYPE_COMMENT, type).apply();
    }

    public static int getSortTypeComment(int defValue, Context context) {
        return getSharedPreferences(context).getInt(SORT_TYPE_COMMENT, defValue);
    }

    public static void clearSortTypeComment(Context context) {
        getSharedPreferences(context).edit().remove(SORT_TYPE_COMMENT).apply();
    }

    public static void setTwitterAccessToken(AccessToken token, Context context) {
        // Both strings go into one edit so they are applied together; a null token throws
        // NullPointerException at getToken.
        getSharedPreferences(context).edit()
                .putString(TWITTER_ACCESS_TOKEN, token.getToken())
                .putString(TWITTER_ACCESS_SECRET, token.getTokenSecret())
                .apply();
    }

    @Nullable
    public static AccessToken getTwitterAccessToken(Context context) {
        SharedPreferences preferences = getSharedPreferences(context);
        String token = preferences.getString(TWITTER_ACCESS_TOKEN, "");
        String tokenSecret = preferences.getString(TWITTER_ACCESS_SECRET, "");
        // Either half missing or empty yields null, so a half-stored pair is never turned into an
        // AccessToken.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(tokenSecret)) {
            return null;
        }
        return new AccessToken(token, tokenSecret);
    }

    public static void setUUID(String uuid, Context context) {
        getSharedPreferences(context).edit().putString(UUID, uuid).apply();
    }

    public static String getUUID(Context context) {
        // Empty string when unset; clearAll does not list UUID, so it survives a clearAll.
        return getSharedPreferences(context).getString(UUID, "");
    }

    public static void setLogoutReasonMessage(String message, Context context) {
        getSharedPreferences(context).edit().putString(LOGOUT_ERROR_MESSAGE, message).apply();
    }

    public static String getLogoutReasonMessage(Context context) {
        // Empty string when no reason is stored; clearLogoutReasonMessage removes it, and clearAll
        // does not list it.
        return getSharedPreferences(context).getString(LOGOUT_ERROR_MESSAGE, "");
    }

    public static void clearLogoutReasonMessage(Context context) {
        getSharedPreferences(context).edit().remove(LOGOUT_ERROR_MESSAGE).apply();
    }

    public static void setEnvironment(Context context, Environment environment) {
        getSharedPreferences(context).edit().putString(ENVIRONMENT, environment.name()).apply();
    }

    public static Environment getEnvironment(Context context) {
        // When nothing is stored, Environment.initial()'s name is what gets passed to
        // Environment.of.
        return Environment.of(getSharedPreferences(context).getString(ENVIRONMENT, Environment.initial().name()));
    }

    public static void setMockApiToggled(Context context, boolean toggled) {
        getSharedPreferences(context).edit().putBoolean(MOCK_API_TOGGLED, toggled).apply();
    }

    public static boolean getMockApiToggled(Context context) {
        return getSharedPreferences(context).getBoolean(MOCK_API_TOGGLED, false);
    }

    public static void setMockApiFeedSectionType(Context context, FeedSectionType type) {
        getSharedPreferences(context).edit().putString(MOCK_API_FEED_SECTION_TYPE, type.name()).apply();
    }

    public static FeedSectionType getMockApiFeedSectionType(Context context) {
        // BRIEFING's name is used when nothing is stored, and the string is passed to
        // FeedSectionType.of.
        return FeedSectionType.of(getSharedPreferences(context)
                .getString(MOCK_API_FEED_SECTION_TYPE, FeedSectionType.BRIEFING.name()));
    }

    public static boolean isEnvironmentInitialized(Context context) {
        String environmentText = getSharedPreferences(context).getString(ENVIRONMENT, "");
        // False when nothing is stored or the stored name maps to Environment.UNINIT;
        // getEnvironment cannot show this because it substitutes a default.
        return !TextUtils.isEmpty(environmentText) && Environment.of(environmentText) != Environment.UNINIT;
    }

    public static void setShowUrlPickIcon(Context context, boolean show) {
        getSharedPreferences(context).edit().putBoolean(SHOW_URL_PICK_ICON, show).apply();
    }

    public static boolean shouldShowUrlPickIcon(Context context) {
        return getSharedPreferences(context).getBoolean(SHOW_URL_PICK_ICON, false);
    }

    public static boolean hasNeedToShowUrlPickIcon(Context context) {
        // Tells a stored false apart from never set, which shouldShowUrlPickIcon reports the same
        // way.
        return getSharedPreferences(context).contains(SHOW_URL_PICK_ICON);
    }

    public static void setIsFeedBackForTeam(Context context, boolean isFeedBackForTeam) {
        getSharedPreferences(context).edit().putBoolean(IS_SLACK_MESSAGE_FOR_DEVELOPER, isFeedBackForTeam).apply();
    }

    public static boolean getIsFeedBackForTeam(Context context) {
        return getSharedPreferences(context).getBoolean(IS_SLACK_MESSAGE_FOR_DEVELOPER, false);
    }

    public static void setLoadOneFeedTime(Context context, int time) {
        getSharedPreferences(context).edit().putInt(LOAD_ONE_FEED_DATE_TIME, time).apply();
    }

    public static int getLoadOneFeedTime(Context context) {
        // With no stored value this returns the current time in whole seconds, so an unset key
        // reads as just loaded and the result changes on every call.
        return getSharedPreferences(context).getInt(LOAD_ONE_FEED_DATE_TIME, (int) (System.currentTimeMillis() / 1000));
    }

    public static void setSavePickTemporary(Context context, String resultId) {
        getSharedPreferences(context).edit().putString(LOAD_SAVED_PICK_DATE_TIME, resultId).apply();
    }

    public static String getSavedPickTemporary(Context context) {
        return getSharedPreferences(context).getString(LOAD_SAVED_PICK_DATE_TIME, "");
    }

    public static boolean getShownOneFeed(Context context) {
        // Also set to true by setNeedToLoginOverlay whenever that is called with true.
        return getSharedPreferences(context).getBoolean(SHOWN_ONE_FEED, false);
    }

    public static void setShownOneFeed(Context context, boolean is) {
        getSharedPreferences(context).edit().putBoolean(SHOWN_ONE_FEED, is).apply();
    }

    public static boolean getAuthorizedAppLock(Context context) {
        // Defaults to false and is not listed in clearAll, so it survives a clearAll.
        return getSharedPreferences(context).getBoolean(APP_LOCK, false);
    }

    public static void setAuthorizedAppLock(Context context, boolean is) {
        getSharedPreferences(context).edit().putBoolean(APP_LOCK, is).apply();
    }

    @Deprecated
    public static boolean getShownDiscoverBadge(Context context) {
        return getSharedPreferences(context).getBoolean(SHOWN_DISCOVER_BADGE, false);
    }

    @Deprecated
    public static void setShownDiscoverBadge(Context context, boolean is) {
        getSharedPreferences(context).edit().putBoolean(SHOWN_DISCOVER_BADGE, is).apply();
    }

    public static int getLaunchRegisterAnonymous(Context context) {
        // Plain int with a 0 default; the setter stores whatever int it receives.
        return getSharedPreferences(context).getInt(LAUNCH_REGISTER_ANONYMOUS, 0);
    }

    public static void setLaunchRegisterAnonymous(Context context, int isRegistered) {
        getSharedPreferences(context).edit().putInt(LAUNCH_REGISTER_ANONYMOUS, isRegistered).apply();
    }

    public static boolean getNeedShowVerifyGuide(Context context) {
        // Defaults to true, so the verify guide counts as needed until false is stored; the flow
        // flag below defaults to false.
        return getSharedPreferences(context).getBoolean(NEED_SHOW_VERIFY_GUIDE, true);
    }

    public static void setNeedShowVerifyGuide(Context context, boolean is) {
        getSharedPreferences(context).edit().putBoolean(NEED_SHOW_VERIFY_GUIDE, is).apply();
    }

    public static boolean getIsOnNameVerifyFlow(Context context) {
        return getSharedPreferences(context).getBoolean(IS_ON_NAME_VERIFY_FLOW, false);
    }

    public static void setIsOnNameVerifyFlow(Context context, boolean value) {
        getSharedPreferences(context).edit().putBoolean(IS_ON_NAME_VERIFY_FLOW, value).apply();
    }

    public static String getOpenNewsOrMovieByNameVerify(Context context) {
        // Empty string when unset; the clear method and clearAll both remove it.
        return getSharedPreferences(context).getString(OPEN_NEWS_BY_NAME_VERIFY, "");
    }

    public static void setOpenNewsOrMovieByNameVerify(Context context, String value) {
        getSharedPreferences(context).edit().putString(OPEN_NEWS_BY_NAME_VERIFY, value).apply();
    }

    public static void clearOpenNewsOrMovieByNameVerify(Context context) {
        getSharedPreferences(context).edit().remove(OPEN_NEWS_BY_NAME_VERIFY).apply();
    }

    public static boolean getNeedShowVerifyComplete(Context context) {
        return getSharedPreferences(context).getBoolean(NEED_SHOW_VERIFY_COMPLETE, false);
    }

    public static void setNeedShowVerifyComplete(Context context, boolean is) {
        getSharedPreferences(context).edit().putBoolean(NEED_SHOW_VERIFY_COMPLETE, is).apply();
    }

    public static boolean getNeedBackGroundPlay(Context context) {
        return getSharedPreferences(context).getBoolean(NEED_BACKGROUND_PLAY, false);
    }

    public static void setNeedBackGroundPlay(Context context, boolean is) {
        getSharedPreferences(context).edit().putBoolean(NEED_BACKGROUND_PLAY, is).apply();
    }

    public static void setInstallDate(Context context) {
        long date = DateTimeUtils.getNow().atZone(ZoneId.systemDefault()).toEpochSecond();
        // Same encoding as the rating date: current time in the device's zone, stored as epoch
        // seconds.
        getSharedPreferences(context).edit().putLong(INSTALL_DATE, date).apply();
    }

    public static LocalDate getInstallDate(Context context) {
        long installDate = getSharedPreferences(context).getLong(INSTALL_DATE, 0L);
        // With no install date stored this returns the epoch's local date rather than null;
        // clearAll does not list INSTALL_DATE.
        return Instant.ofEpochSecond(installDate).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * 簡略プロフィールダイアログを表示したか否か
     */
    public static boolean isShownSimplifiedProfileDialog(Context context) {
        return getSharedPreferences(context).getBoolean(SHOWN_SIMPLIFIED_PROFILE_DIALOG, false);
    }

    public static void setShownSimplifiedProfileDialog(Context context, boolean value) {
        getSharedPreferences(context).edit().putBoolean(SHOWN_SIMPLIFIED_PROFILE_DIALOG, value).apply();
    }

    public static boolean isShownWebAnnounceDialog(Context context) {
        return getSharedPreferences(context).getBoolean(SHOWN_WEB_ANNOUNCE_DIALOG, false);
    }

    public static void setShownWebAnnounceDialog(Context context, boolean value) {
        getSharedPreferences(context).edit().putBoolean(SHOWN_WEB_ANNOUNCE_DIALOG, value).apply();
    }

    public static void setLastOpenAppLinkTime(Context context) {
        long currentTime = System.currentTimeMillis();
        // Wall-clock milliseconds; the getter returns a boxed Long with 0 when unset.
        getSharedPreferences(context).edit().putLong(LAST_OPEN_APP_LINK_TIME, currentTime).apply();
    }

    public static Long getLastOpenAppLinkTime(Context context) {
        return getSharedPreferences(context).getLong(LAST_OPEN_APP_LINK_TIME, 0L);
    }

    public static boolean getIsSendInstallFinished(Context context) {
        return getSharedPreferences(context).getBoolean(IS_SEND_INSTALL_FINISHED, false);
    }

    public static void setIsSendInstallFinished(Context context, boolean value) {
        getSharedPreferences(context).edit().putBoolean(IS_SEND_INSTALL_FINISHED, value).apply();
    }

    /**
     * The lint check is silenced because the editor is created, filled with many removals and
     * applied only at the end; batching them in one editor makes them all take effect together.
     */
    @SuppressLint("CommitPrefEdits")
    public static void clearAll(Context context) {
        // Only the default store is edited: NEED_LOGIN_OVERLAY in the persistent store stays, and
        // keys not listed here, such as UUID, ENVIRONMENT, APP_LOCK, INSTALL_DATE, NEW_INSTALL,
        // DRAFT_PICK_NEWS_ID and the per-type ticket counts, keep their values.
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.remove(TWITTER_ON);
        editor.remove(FACEBOOK_ON);
        editor.remove(FACEBOOK_PERMISSION_ON);
        editor.remove(SHOW_PROFILE_INPUT);
        editor.remove(SHOW_CREATE_TIMELINE_ON);
        editor.remove(CREATE_TIMELINE_COMPLETE);
        editor.remove(FOUNDATION_DATA);
        editor.remove(FOUNDATION_DATA_VERSION);
        editor.remove(LAST_ACTIVE_TAB_ID);
        editor.remove(LAST_ACTIVE_TAB_TIME);
        editor.remove(CHECK_FIRST_PICK);
        editor.remove(FOOTER_TAB_FORCE_TO_SHOW);
        editor.remove(FINISH_SWIPE_INTRODUCTION);
        editor.remove(PICKED);
        editor.remove(NEED_PICK_OVERLAY);
        editor.remove(NEED_MYNEWS_BANNER);
        editor.remove(LIVE_MOVIE_QUALITY);
        editor.remove(MOVIE_PLAY_BACK_RATE);
        editor.remove(LIVE_MOVIE_PAGE);
        editor.remove(LIVE_MOVIE_SHARED);
        editor.remove(FONT_SIZE);
        editor.remove(SKIP_SHARE_DIALOG);
        editor.remove(RATING_DIALOG_DISPLAYED_DATE);
        editor.remove(URL_PICK_BANNER_LINK);
        editor.remove(URL_PICK_BANNER_TUTORIAL_NEED_SHOW);
        editor.remove(VIEW_NEWS_COUNT_MAX);
        editor.remove(COMMENT_COUNT_MAX);
        editor.remove(RECEIVED_LIKE_COUNT_MAX);
        editor.remove(SEARCH_CONDITION_TOP);
        editor.remove(SORT_TYPE_TOP);
        editor.remove(SEARCH_CONDITION_COMMENT);
        editor.remove(SORT_TYPE_COMMENT);
        editor.remove(TWITTER_ACCESS_TOKEN);
        editor.remove(TWITTER_ACCESS_SECRET);
        editor.remove(SHOW_URL_PICK_ICON);
        editor.remove(LOAD_ONE_FEED_DATE_TIME);
        editor.remove(SHOULD_SHOW_ONE_FEED);
        editor.remove(SHOWN_RENEWAL_NOTIFICATION);
        editor.remove(LOAD_SAVED_PICK_DATE_TIME);
        editor.remove(SHOWN_ONE_FEED);
        editor.remove(SHOWN_CATEGORY_COACH);
        editor.remove(ALREADY_READ_ARTICLE);
        editor.remove(IS_MINIMIZED_DAILY_BRIEFING);
        editor.remove(NEED_SHOW_VERIFY_GUIDE);
        editor.remove(IS_ON_NAME_VERIFY_FLOW);
        editor.remove(OPEN_NEWS_BY_NAME_VERIFY);
        editor.remove(NEED_SHOW_VERIFY_COMPLETE);
        editor.remove(NEED_BACKGROUND_PLAY);
        editor.remove(SHOWN_SIMPLIFIED_PROFILE_DIALOG);
        editor.remove(SHOWN_WEB_ANNOUNCE_DIALOG);
        editor.remove(LAST_OPEN_APP_LINK_TIME);
        editor.remove(IS_SEND_INSTALL_FINISHED);
        // Without this apply none of the removals above take effect.
        editor.apply();
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // Uses the application context, so the same default store is opened whatever kind of
        // Context the caller passes.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    private static SharedPreferences getPersistentSharedPreferences(Context context) {
        // A separate file named after the default preferences name plus "_persistent_data", in
        // private mode, so clearAll, which edits only the default file, cannot remove what is kept
        // here.
        return context.getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(context) + "_persistent_data",
                Context.MODE_PRIVATE);
    }

    public static boolean getShouldShowOneFeed(Context context) {
        // Ignores context and returns true on every call; the stored SHOULD_SHOW_ONE_FEED value is
        // never read.
        return true;
    }
}
