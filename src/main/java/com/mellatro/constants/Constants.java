/*
 * Holds app-wide values as public static finals: Intent extra and Bundle keys, result codes,
 * default image sizes, layout thresholds, server error code strings and validation regular
 * expressions. Most regexes are also compiled into Pattern fields once, at class initialization,
 * so callers reuse those objects; USERNAME_REGEX is kept only as a string.
 */
package com.mellatro.constants;

import android.util.Rational;

import com.mellatro.core.Size;

import java.util.regex.Pattern;

/**
 * システム全体に関係する定数
 * (画面固有の値は該当画面固有のファイルに持たせる)
 */
public final class Constants {
    /**
     * The private constructor keeps the class a holder of static values that is never
     * instantiated.
     */
    private Constants() {}

    public static final String MELLATRO_CREDENTIAL = "X-MellaTro-Credential";
    public static final String REFERER = "http://referer-host.example";
    public static final int SCROLL_THRESHOLD = 10;
    public static final int INVALID_POSITION = -1;

    public static final int RESULT_CODE_FAILED = -1;
    public static final int RESULT_CODE_SUCCESS = 1;
    // 呼び出さなかった場合
    public static final int RESULT_CODE_NO_EXEC = 2;

    // 標準の画像サイズ
    public static final Size PROFILE_ICON = new Size(512, 512);
    /**
     * 750 by 272 gives a width-to-height ratio of about 2.76, unlike the square 512 by 512 icon.
     */
    public static final Size PROFILE_COVER = new Size(750, 272);

    public static final String EXTRA_USER = "user";
    public static final String EXTRA_NEW_ACCOUNT = "create-account";
    public static final String EXTRA_PICK = "pick";
    public static final String EXTRA_SHARED = "shared";
    public static final String EXTRA_NEWS = "news";
    public static final String EXTRA_USER_SUMMARY = "user-summary";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_MYCOMMENT = "my-comment";
    public static final String EXTRA_USER_ID = "user-id";
    public static final String EXTRA_FIRST_COMMENT_LIKED = "first-comment-liked";
    public static final String EXTRA_CREATOR = "creator";

    public static final String EXTRA_CATEGORY_ID = "category-id";
    public static final String EXTRA_CONNECT_TARGETS = "connect-targets";
    public static final String EXTRA_INSERT_COMMUNITY_NEWS = "insert-news";
    public static final String EXTRA_DELETE_COMMUNITY_NEWS = "delete-news";
    public static final String EXTRA_OPEN_FROM_NOTIFICATION = "open-from-notification";
    public static final String EXTRA_MOVIE_PICK_RESULT = "movie-pick-result";
    public static final String EXTRA_COMMUNITY_TAB_SELECT_RESULT = "community-tab-select-result";

    public static final String EXTRA_MUTE = "mute";
    public static final String EXTRA_BOOLEAN = "boolean";
    public static final String EXTRA_INTERNAL = "com.mellatro.EXTRA_INTERNAL";

    public static final String EXTRA_SNS_USER_NAME = "sns-user-name";
    public static final String EXTRA_SOCIAL = "social";

    public static final String EXTRA_ACTIVE_TAB = "active-tab";
    public static final String EXTRA_ACTIVE_TAB_ID = "active-tab-id";
    public static final String EXTRA_VIEWABLE_POSITION = "viewable-position";
    public static final String EXTRA_ACTIVE_THEME = "active-theme";
    public static final String EXTRA_MYLIST_DTO = "mylist-dto";

    public static final String EXTRA_NOTIFIED_TYPE = "notification-type";
    public static final String EXTRA_NOTIFIED_PICKERID = "notified-pickerid";
    public static final String EXTRA_NOTIFIED_NEWS = "notified-news";
    public static final String EXTRA_NOTIFIED_NEWS_PAGE = "notified-news-page";
    public static final String EXTRA_NOTIFIED_QUERY_ID = "query";
    public static final String EXTRA_NOTIFIED_TOPIC_ID = "topic";
    public static final String EXTRA_NOTIFIED_NAME_ID = "topic-name";
    public static final String EXTRA_NOTIFIED_COMMENT_SEQUENCE_ID = "comment-sequence";
    public static final String EXTRA_NOTIFIED_COMMENT_REPLY_SEQUENCE_ID = "comment-reply-sequence";
    public static final String EXTRA_NOTIFIED_POST_SEQUENCE_ID = "post-sequence";
    /**
     * Uses the same key string "user" as EXTRA_USER, so putting both into one Intent or Bundle
     * keeps only the value written last.
     */
    public static final String EXTRA_NOTIFIED_USER_ID = "user";
    public static final String EXTRA_NOTIFIED_SEQ = "notified-seq";
    public static final String EXTRA_NOTIFIED_BOOK = "notified-book";
    public static final String EXTRA_NOTIFIED_LIVE_MOVIE_ID = "live-movie";
    public static final String EXTRA_PICKVIEWDTO = "pick-view-dto";
    public static final String EXTRA_PICK_EDIT = "pick-edit";
    public static final String EXTRA_RESTART = "restart";
    public static final String EXTRA_SHOWALL = "canShowPickDialog-all";
    public static final String EXTRA_NEED_SEND_LAUNCH_INFO_LOG = "need-send-launch-info-log";
    public static final String EXTRA_NEED_SEND_LAUNCH_LOG_IN_BOOTSTRAP = "need-send-launch-log-in-bootstrap";

    public static final String EXTRA_FROM_AD_MOVIE_PICK     = "from_ad_moview_pick";
    public static final String EXTRA_WITH_FB_PUBLISH_PERMISSION = "fb-publish-permission";
    public static final String EXTRA_FROM_BRAZE_PUSH_OPEN   = "from-braze-push-open";
    public static final String EXTRA_FROM_BRAZE   = "from_braze";
    public static final String EXTRA_FROM_REALNAME_REG   = "from-realname-reg";
    public static final String EXTRA_PICK_VIEW_DTO = "extra_pick_view_dto";

    public static final String EXTRA_SHOULD_CREATE_TEMPORARY_USER = "should-create-temporary-user";

    // ダミーの生年月
    public static final int BIRTH_YEAR_DEFAULT      = 1981;

    /**
     * 16:9 frame ratio; for example a width of 1920 corresponds to a height of 1920 * 9 / 16 =
     * 1080.
     */
    public static final Rational VIDEO_RATIO = new Rational(16, 9);

    public static final String TWITTER_UPLOAD_SUCCESS = "twitter-upload-success";
    public static final String TWITTER_UPLOAD_FAILURE = "twitter-upload-failure";

    public static final float MODAL_COLLAPSED_HEIGHT_ONE_LINE = 151;
    public static final float MODAL_COLLAPSED_HEIGHT = 161;
    public static final float MODAL_COLLAPSED_HEIGHT_SMALLER = 131;
    public static final int MODAL_HEADER_COMMENT_TEXT_COUNT_ELIIPSIZE_THRESHOLD = 50;

    public static final String KEY_SORT_TYPE = "sortType";
    public static final String KEY_SEARCH_TYPE = "searchType";
    public static final String ARGS_KEYWORD = "keyword";
    public static final String KEY_SEARCH_CONDITION_TYPE = "search_condition";
    public static final String KEY_SEARCH_CONDITION_PAIR = "search_condition_pair";

    public static final int LOG_DEFINITION_VIDEO_PLAY = 1;

    // Download Servcie
    public static final String DOWNLOAD_SERVICE_EXTRA_NETWORK = "extra_network";

    public static final String CAST_TRACKING_NAVIGATION = "navigation_bar";
    public static final String CAST_TRACKING_LIVE = "live_movie";//ライブ配信の再生
    public static final String CAST_TRACKING_ON_DEMAND = "ondemand_movie";//ライブ配信以外の再生

    public static final int OPEN_APP_SELF_INTERVAL = 2 * 1000;

    public static final int SUMMARY_TEXT_MAX_LENGTH = 120;

    // appboy
    public static final String APP_BOY_SOURCE_KEY = "source";

    // Zendesk
    public static final String ZENDESK_TOP_URL_REGEX = "(http|https)://helpdesk-host.example/hc/[a-z]{2}";
    /**
     * Extends the top URL with /requests/new and any trailing text, so matches() still accepts a
     * query string after new.
     */
    public static final String ZENDESK_REQUEST_URL_REGEX = "(http|https)://helpdesk-host.example/hc/[a-z]{2}/requests/new.*";

    public static final String DUPLICATE_ID = "E00009";
    public static final String DUPLICATE_MAIL = "E00024";
    //sns連携でユーザー作成時に連携済み、でエラーになること。
    public static final String DUPLICATE_SNS_ACCOUNT = "E00021";

    /**
     * Matches http: or https: followed by one or more characters outside an excluded set that
     * covers ASCII control codes, space, double quote, parentheses, angle brackets, DEL through
     * \xFF, and the listed Unicode characters, so a match in running text ends at the first of
     * those.
     */
    public static final String URL_REGEX = "(http|https):([^\\x00-\\x20()\"<>\\x7F-\\xFF\u3000\uff08\uff09\u300c\u300d\u3008\u3009\uff3b\uff3d\uff5b\uff5d])+";
    /**
     * CASE_INSENSITIVE lets the scheme match in any case, such as HTTPS: or Http:.
     */
    public static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE);

    /**
     * Requires 12 to 20 characters with at least one ASCII letter and one digit (the two
     * lookaheads); every character must be a letter, digit or a symbol from the ranges ! to /, :
     * to @, [ to ` and { to ~, so spaces are rejected. For example abcdefgh1234 matches, while
     * abcdefghijkl fails for lacking a digit.
     */
    public static final String PASSWORD_REGEX = "^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9!-/:-@\\[-`\\{-~]{12,20}$";
    public static final Pattern PASSWORD_PATTERN = Pattern.compile(PASSWORD_REGEX);

    /**
     * Local part of letters, digits and ._%+-, an @, a domain of letters, digits, dots and
     * hyphens, then a dot and a 2 to 18 letter ending; with no anchors, find() accepts an address
     * embedded in other text.
     */
    public static final String EMAIL_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,18}";
    public static final Pattern EMAIL_PATTERN = Pattern.compile(EMAIL_REGEX);

    /**
     * One or more ASCII letters, digits or ._%+-; unlike the other regexes it has no compiled
     * Pattern here.
     */
    public static final String USERNAME_REGEX = "[a-zA-Z0-9._%+-]+";

    /**
     * Pattern objects are immutable and can be shared across threads, so these fields are compiled
     * once and reused.
     */
    public static final Pattern ZENDESK_TOP_URL_PATTERN = Pattern.compile(ZENDESK_TOP_URL_REGEX);
    public static final Pattern ZENDESK_REQUEST_URL_PATTERN = Pattern.compile(ZENDESK_REQUEST_URL_REGEX);
}
