/*
 * Builds, classifies and takes apart the URLs the app handles: web and API URLs built on NPUrl
 * bases, the app's own custom-scheme links, store, mail and intent links, and logging URLs.
 * Classification works in two layers. isNPSchemeUrl and isNPUrl check the scheme or the host, and
 * the isPicks… checks add a substring test on top. Most extract… methods run one of those checks
 * first and then read a fixed path position through the private helpers near the end. Two
 * time-based keys, refreshed by updateSelfIconKey and updateSelfCoverKey, are added as the d
 * parameter to the signed-in user's own icon and cover URLs, so those URLs change after each
 * refresh. handleLoggingUrl turns a logging URL's query into an analytics event and hands back the
 * page to open next.
 */
package com.mellatro.util;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.constants.Constants;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.SingleSignOnLoginResult;
import com.mellatro.model.UserModel;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.tracking.action.impl.InputConversionFormStep;
import com.mellatro.tracking.action.impl.OpenConversionForm;
import com.mellatro.tracking.action.impl.OpenRecruitingDetail;
import com.mellatro.tracking.action.impl.OpenRecruitingList;
import com.mellatro.tracking.action.impl.SubmitConversionForm;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * URL utility class
 */
public final class UrlUtils {

    /**
     * Size used for both width and height when a caller asks for the original icon size;
     * SMALL_USER_ICON_SIZE is used otherwise.
     */
    private static final int ORIGINAL_USER_ICON_SIZE = 120;
    private static final int SMALL_USER_ICON_SIZE = 72;
    /**
     * Added as the d query value on the signed-in user's icon URLs. updateSelfIconKey replaces it
     * with the current time, so icon URLs built after a refresh differ from those built before it.
     */
    private static long selfIconKey;
    /**
     * Same role for the cover URLs from createSelfCoverPath, refreshed by updateSelfCoverKey.
     */
    private static long selfCoverKey;
    /**
     * Prefix that marks a URL as a logging request. isLoggingUrl compares against it with
     * startsWith, so any query may follow it.
     */
    private static final String LOGGING_API_URL = "logging://logs/common";

    static {
        // Both keys start from the class-load time, so icon and cover URLs carry a d value even
        // before any refresh call.
        selfIconKey = System.currentTimeMillis();
        selfCoverKey = System.currentTimeMillis();
    }

    /**
     * 指定された文字列からURLを抽出します。
     *
     * @param text 文字列
     * @return 見つけたURL
     */
    public static String extractUrl(String text) {
        // Null and empty text both give an empty string, not null, so callers can test the result
        // with isEmpty.
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        Matcher matcher = Constants.URL_PATTERN.matcher(text);
        // Only the first match of Constants.URL_PATTERN is returned; later URLs in the text are
        // ignored, and no match gives an empty string.
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * 文字列からURLエンコードされた文字列に変換して返します。
     *
     * @param source 文字列
     * @return エンコード済み文字列
     */
    public static String encode(String source) {
        if (StringUtils.isEmpty(source)) {
            return "";
        }
        // Uri.encode escapes reserved characters, so a space becomes %20, and an & or = inside a
        // key or value cannot split a query built from it.
        return Uri.encode(source);
    }

    /**
     * 指定されたURLに画像サイズのurlパラメータを付与して返します。
     *
     * @param url    URL
     * @param width  パラメータwidth
     * @param height パラメータheight
     * @return 画像サイズのパラメータを付与したURL
     */
    public static String appendSizeParams(String url, int width, int height) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        // The builder keeps any existing query and adds width and height after it. For a URL with
        // no query and a size of 300 by 200, this yields ?width=300&height=200.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build()
                .toString();
    }

    /**
     * ニュースIDより、ニュースURLを作成して返します。
     *
     * @param newsId ニュースID
     * @return ニュースURL
     */
    public static String convertNewsUrl(Integer newsId) {
        if (newsId == null) {
            return "";
        }
        // Locale.US keeps the %d digits ASCII whatever the device locale; a newsId of 42 gives the
        // web base followed by /news/42.
        return String.format(Locale.US, "%s/news/%d", NPUrl.web(), newsId);
    }

    /**
     * ニュースIDより、ニュースカバー画像のURLを作成して返します。
     *
     * @param newsId ニュースID
     * @return ニュースカバー画像URL
     */
    public static String convertNewsImageUrl(Integer newsId) {
        if (newsId == null) {
            return "";
        }
        // Built on the contents base, not the web base that convertNewsUrl uses.
        return String.format(Locale.US, "%s/images/news/%d", NPUrl.contents(), newsId);
    }



    /**
     * ユーザIDより、ユーザカバー画像のURLを作成して返します。
     *
     * @param userId ユーザID
     * @return ユーザカバー画像URL
     */
    public static String convertUserCoverUrl(Integer userId) {
        if (userId == null) {
            return "";
        }
        return String.format(Locale.US, "%s/users/%d/profile/cover", NPUrl.contents(), userId);
    }

    /**
     * 指定されたパラメタより、サイズパラメータ付きユーザカバー画像のURLを作成して返します。
     *
     * @param userIconUrl     ユーザカバー画像URL
     * @param useOriginalSize もとのサイズを使すか否か
     * @param useBorder       ボルダーを使すか否か
     * @param useCircle       サークルを使すか否か
     * @return サイズパラメータ付きユーザカバー画像URL
     */
    public static String convertUserIconUrl(String userIconUrl, boolean useOriginalSize, boolean useBorder, boolean useCircle) {
        // Maps the flag to one of the two fixed sizes and delegates to the int overload, which
        // applies that size to both width and height.
        final int size = (useOriginalSize) ? ORIGINAL_USER_ICON_SIZE : SMALL_USER_ICON_SIZE;
        return convertUserIconUrl(userIconUrl, size, useBorder, useCircle);
    }

    public static String convertUserIconUrl(String userIconUrl, int size, boolean useBorder, boolean useCircle) {
        // Empty or null input gives an empty string, so parameters are never appended to nothing.
        if (StringUtils.isEmpty(userIconUrl)) {
            return "";
        }
        String format;
        // The delimiter depends on whether a query already exists. With ?x=1 present and size 72,
        // circle true and border false, the method appends
        // &width=72&height=72&circle=true&border=false; without a query the same text starts with
        // ?. An existing width or height is left in place, not replaced.
        if (StringUtils.contains(userIconUrl, "?")) {
            format = "&width=%d&height=%d&circle=%s&border=%s";
        } else {
            format = "?width=%d&height=%d&circle=%s&border=%s";
        }
        return userIconUrl + String.format(Locale.US, format, size, size, useCircle, useBorder);
    }

    /**
     * 指定されたパラメタより、サイズパラメータ付きユーザカバー画像のURLを作成して返します。
     *
     * @param userId          ユーザID
     * @param useOriginalSize もとのサイズを使すか否か
     * @param useBorder       ボルダーを使すか否か
     * @param useCircle       サークルを使すか否か
     * @return サイズパラメータ付きユーザカバー画像URL
     */
    public static String convertUserIconUrl(Integer userId, boolean useOriginalSize, boolean useBorder, boolean useCircle) {
        // Same size mapping as the String overload, but the URL is built from the user id instead
        // of an existing URL.
        final int size = (useOriginalSize) ? ORIGINAL_USER_ICON_SIZE : SMALL_USER_ICON_SIZE;
        return convertUserIconUrl(userId, size, useBorder, useCircle);
    }

    /**
     * Builds the signed-in user's cover-style icon URL on the API base. The pattern keeps a %s
     * placeholder while parameters are appended, and String.format fills it with NPUrl.api() at
     * the end. The date goes through DateTimeUtils, and d is added unconditionally here.
     */
    public static String convertEnterpriseUserSelfIconUrl(int size, boolean useBorder, boolean useCircle, Date updatedAt) {
        StringBuilder builder = new StringBuilder();
        builder.append("%s/self/cover");
        builder.append("?width=").append(size);
        builder.append("&height=").append(size);
        builder.append("&circle=").append(useCircle);
        builder.append("&border=").append(useBorder);
        builder.append("&updatedAt=").append(DateTimeUtils.to_yyyyMMddHHmmss(updatedAt));
        builder.append("&d=").append(selfIconKey);
        return String.format(Locale.US, builder.toString(), NPUrl.api());
    }

    /**
     * Returns an empty string for a null id. updatedAt is added only when non-empty, and d only
     * when SelfLogic reports the id as the signed-in user, so other users' URLs do not change when
     * the key is refreshed.
     */
    public static String convertEnterpriseUserIconUrl(Integer userId, int size, boolean useBorder, boolean useCircle, String updatedAt) {
        if (userId == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("%s/users/%d/enterprise-cover");
        builder.append("?width=").append(size);
        builder.append("&height=").append(size);
        builder.append("&circle=").append(useCircle);
        builder.append("&border=").append(useBorder);
        if (!StringUtils.isEmpty(updatedAt)) {
            builder.append("&updatedAt=").append(updatedAt);
        }
        if (SelfLogic.getInstance().isSelf(userId)) {
            builder.append("&d=").append(selfIconKey);
        }
        // Two placeholders remain, %s and %d, filled with the API base and the id. For id 7, size
        // 72 and no updatedAt, the path is /users/7/enterprise-cover followed by
        // ?width=72&height=72 and the circle and border flags.
        return String.format(Locale.US, builder.toString(), NPUrl.api(), userId);
    }

    /**
     * 指定されたパラメタより、サイズパラメータ付きユーザアイコンのURLを作成して返します。
     *
     * @param userId    ユーザID
     * @param size      アイコンのサイズ
     * @param useBorder ボルダーを使すか否か
     * @param useCircle サークルを使すか否か
     * @return サイズパラメータ付きユーザカバー画像URL
     */
    public static String convertUserIconUrl(Integer userId, int size, boolean useBorder, boolean useCircle) {
        if (userId == null) {
            return "";
        }
        String formatUrl;
        // Only the signed-in user's URL gets the d key, concatenated into the pattern before
        // formatting; other users' URLs stay the same across refreshes.
        if (SelfLogic.getInstance().isSelf(userId)) {
            formatUrl = "%s/users/%d/cover?width=%d&height=%d&circle=%s&border=%s&d=" + selfIconKey;
        } else {
            formatUrl = "%s/users/%d/cover?width=%d&height=%d&circle=%s&border=%s";
        }
        // Arguments line up with the placeholders in order: contents base, id, size twice, then
        // circle before border.
        return String.format(Locale.US, formatUrl, NPUrl.contents(), userId, size, size, useCircle, useBorder);
    }

    /**
     * 指定されたURLが、ニューズピックスのURLか否か調べて返します。
     *
     * @param url URL
     * @return 判定結果
     */
    public static boolean isNPUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Accepted only when the URL parses with a non-empty host under one of the two domains. A
        // custom-scheme link whose authority is not such a host is rejected.
        return uri != null
                && uri.getHost() != null
                && StringUtils.isNotEmpty(uri.getHost())
                && (isHostOrSubdomainOf(uri.getHost(), "mellatro.com") || isHostOrSubdomainOf(uri.getHost(), "mellatro.us"));
    }

    private static boolean isHostOrSubdomainOf(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    public static boolean isMarketSchemeUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Compares the scheme exactly and case-sensitively, so only the lowercase market scheme
        // passes.
        return uri != null
                && uri.getScheme() != null
                && uri.getScheme().equals("market");
    }

    public static boolean isMarketUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        // Besides having a parsed scheme, the raw string must start with the store details prefix,
        // so an http form or any leading text fails.
        return uri.getScheme() != null && url.startsWith("https://play.google.com/store/apps/details");
    }

    public static boolean isMailToSchemeUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return uri != null
                && uri.getScheme() != null
                && uri.getScheme().equals("mailto");
    }

    public static boolean isNPSchemeUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        // Scheme test that the custom-link checks and extractors below build on; like the other
        // scheme tests, it compares case-sensitively.
        return uri.getScheme() != null && uri.getScheme().equals("mellatro");
    }

    public static boolean isIntentSchemeUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return uri != null
                && uri.getScheme() != null
                && uri.getScheme().equals("intent");
    }

    /**
     * NewsPicksニュースのURLか否かを判定して返します。
     *
     * @param url URL
     * @return 判定結果
     */
    public static boolean isPicksSchemeNewsUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return isNPSchemeUrl(url)
                && url.contains("/news/");
    }

    public static boolean isPicksOrganizationLoginUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        // Unlike the other checks here, this marker has no surrounding slashes, so it matches
        // anywhere in the string.
        return isNPSchemeUrl(url)
                && url.contains("organization-login");
    }

    /**
     * NewsPicksテーマニュースのURLか否かを判定して返します。
     *
     * @param url URL
     * @return 判定結果
     */
    public static boolean isPicksSchemeThemeNewsUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return isNPSchemeUrl(url)
                && url.contains("/theme-news/");
    }

    /**
     * ニューズピックステーマのURLか否かを判定して返します。
     *
     * @param url URL
     * @return 判定結果
     */
    public static boolean isThemeUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return isNPSchemeUrl(url)
                && url.contains("/theme/");
    }

    /**
     * ニューズピックスユーザのURLか否かを判定して返します。<br/>
     * 「mellatro://users/」で始まる場合は、ニューズピックスユーザのURL。
     *
     * @param url URL
     * @return 判定結果
     */
    public static boolean isPicksSchemeUserUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        // Matches /users/ with an s, while isPicksUserUrl, which checks web URLs, looks for
        // /user/.
        return isNPSchemeUrl(url)
                && url.contains("/users/");
    }

    /**
     * ライブ配信のURLか否かを判定して返します。<br/>
     * 「mellatro://live-movie/」で始まる場合は、ライブ配信のURL。
     *
     * @param url URL
     * @return 判定結果
     */
    public static boolean isPicksSchemeLiveUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return isNPSchemeUrl(url)
                && url.contains("/live-movie/");
    }

    public static boolean isPicksSchemeMovieSeriesUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return isNPSchemeUrl(url)
                && url.contains("/movie-series/");
    }

    /**
     * NewsPicksニュースのURLか否かを判定して返します。
     *
     * @param url URL
     * @return 判定結果
     */
    public static boolean isPicksNewsUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        // Web counterpart of isPicksSchemeNewsUrl: isNPUrl supplies the host check, and the same
        // substring rule then applies to the path and query alike.
        return isNPUrl(url)
                && url.contains("/news/");
    }

    public static boolean isPicksLiveMovieUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return isNPUrl(url)
                && url.contains("/live-movie/");
    }

    public static boolean isPicksLiveMovieUrlFromSeriesId(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return isNPUrl(url)
                && url.contains("/movie-series/");
    }

    /**
     * NewsPicksユーザのURLか否かを判定して返します。<br/>
     * 「http(s)://mellatro.com(/us)/user/」で始まる場合は、NewsPicksユーザのURL。
     *
     * @param url URL
     * @return 判定結果
     */
    public static boolean isPicksUserUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return isNPUrl(url) && url.contains("/user/");
    }

    public static boolean isPicksFormCloseUrl(String url) {
        // Has no empty check of its own. isNPSchemeUrl returns false for null or empty input, so
        // contains is never reached on null.
        return isNPSchemeUrl(url) && url.contains("/leaflet/form/close");
    }

    public static boolean isPicksFormSubmitUrl(String url) {
        // Both conditions must hold; this is equivalent to isPicksFormCloseUrl with a different
        // marker.
        if (!isNPSchemeUrl(url) || !url.contains("/leaflet/form/submitted")) {
            return false;
        }
        return true;
    }

    /**
     * シングルサインオンコールバックURLかどうか判定する.
     * @param url 判定対象URL
     * @return 判定結果
     */
    public static boolean isSingleSignOnCallbackUrl(String url) {
        return isNPSchemeUrl(url) && url.contains("/sso-logged-in");
    }


    public static boolean isPicksFormUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return isNPUrl(url)
                && url.contains("/forms/");
    }

    /**
     * Returns the text of the first path segment, not a number; see extractSecondPartForNPScheme
     * for how that segment is chosen. Gives the same result as extractNPSchemeThemeId for any
     * input.
     */
    public static String extractNPSchemeThemeNews(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        return extractSecondPartForNPScheme(url);
    }

    public static String extractNPSchemeThemeId(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        return extractSecondPartForNPScheme(url);
    }

    /**
     * Null for empty or non-custom-scheme input; otherwise the first path segment parsed as an
     * Integer, or null when it is not all digits.
     */
    public static Integer extractNPSchemeLiveRoomId(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        return extractIdForNPScheme(url);
    }

    public static Long extractNPSchemeLiveSeekMs(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // For a custom-scheme URL, the first name after // is the authority, so the path starts at
        // the next segment. A path of /7/5000 splits into "", "7", "5000", and index 2 gives 5000;
        // fewer segments or non-digit text give null.
        String[] paths = uri.getPath().split("/");
        if (paths.length >= 3
                && StringUtils.isNumeric(paths[2])) {
            return Long.valueOf(paths[2]);
        } else {
            return null;
        }
    }

    public static Integer extractNPSchemeMovieSeriesID(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // The last path segment is used whatever comes before it. parseInt throws on null, empty
        // or non-digit text, and the catch turns each such failure into null.
        String s = uri.getLastPathSegment();
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return null;
        }
    }

    public static Integer extractNPSchemeMovieID(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Reads the id from the movieId query parameter instead of the path. A missing parameter
        // reaches parseInt as null and ends in the catch.
        String s = uri.getQueryParameter("movieId");
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return null;
        }
    }

    public static Integer extractNPSchemeUserId(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        return extractIdForNPScheme(url);
    }

    public static String extractNPSchemePremiumTab(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        // Returns the raw first path segment as text, with no numeric check.
        return extractSecondPartForNPScheme(url);
    }

    public static Integer extractNewsId(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        // The web-news check comes first, so only own-domain URLs containing /news/ reach
        // extractId, which then reads the second path segment.
        if (!isPicksNewsUrl(url)) {
            return null;
        }
        return extractId(url);
    }

    public static Integer extractNPSchemeNewsId(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        return extractIdForNPScheme(url);
    }

    public static Integer extractUserId(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isPicksUserUrl(url)) {
            return null;
        }
        // Relies on isPicksUserUrl, so the URL needs /user/ and an own-domain host before its
        // second path segment is read.
        return extractId(url);
    }

    public static String extractNPSchemeTopicNameID(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isNPSchemeUrl(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Can be null when the URL has no path segments; the value is not checked for digits.
        String s = uri.getLastPathSegment();
        return s;
    }

    public static boolean isMovieSeriesUrl(String url) {
        Uri uri = Uri.parse(url);
        final String path = uri.getPath();
        return path.startsWith("/movie-series");
    }

    public static Integer extractLiveMovieIdFromSeries(String url) {
        if (!isMovieSeriesUrl(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // StringUtils.isNumeric is false for null and for empty text, so a missing or empty
        // movieId gives null rather than an exception.
        String s = uri.getQueryParameter("movieId");
        if (StringUtils.isNumeric(s)) {
            return Integer.valueOf(s);
        } else {
            return null;
        }
    }

    public static Integer extractLiveMovieId(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isPicksLiveMovieUrl(url)) {
            return null;
        }
        // Reads the second path segment, so a path of /live-movie/15 gives 15.
        return extractId(url);
    }

    public static String extractFormId(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        if (!isPicksFormUrl(url)) {
            return null;
        }
        // Returns the id as text, without the digit check that extractId adds.
        return extractIdAsString(url);
    }

    /**
     * URLクエリパラメータをマップから生成して返します。<br/>
     * 「?param1=value1&param2=value2...」
     *
     * @param queryMap パラメータマップ
     * @return マップの内容から作成されたクエリパラメータ
     */
    public static String buildQuery(Map<String, String> queryMap) {
        // A null map gives null, but a map with no usable keys gives an empty string without the ?
        // prefix.
        if (queryMap == null) {
            return null;
        }

        String query = "";
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            // Entries with a null or empty key are skipped. A null value encodes to an empty
            // string, so it still produces key=.
            if (StringUtils.isEmpty(entry.getKey())) {
                continue;
            }
            if (StringUtils.isNotEmpty(query)) {
                query += "&";
            }
            query += encode(entry.getKey()) + "=" + encode(entry.getValue());
        }
        if (StringUtils.isNotEmpty(query)) {
            // For a LinkedHashMap holding a=1 and b=x y, the result is ?a=1&b=x%20y; pairs follow
            // the map's iteration order.
            query = "?" + query;
        }
        return query;
    }

    /**
     * Add query parameters to URL.
     *
     * @param url      URL
     * @param queryMap queryMap
     * @return URL with parameters
     */
    public static String addQuery(String url, Map<String, String> queryMap) {
        // Existing parameters are kept and the map's entries are appended after them, encoded by
        // Uri.Builder. A key that is already present is added again rather than replaced.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * URLからドメインを抽出して返します。
     *
     * @param url
     * @return ドメイン
     */
    public static String getDomain(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        String domain = Uri.parse(url).getHost();
        if (StringUtils.isEmpty(domain)) {
            return "";
        }
        return domain.replace("www.", "");
    }

    /**
     * 指定されたURLのクエリを解析してマップで返します。
     *
     * @param queryString URLクエリ
     * @return パラメータマップ
     */
    public static Map<String, String> parseQuery(String queryString) {
        if (queryString == null) {
            return null;
        }

        if (queryString.isEmpty()) {
            return null;
        }

        // Every ? is removed, not only a leading one, before the text is split into pairs.
        if (queryString.contains("?")) {
            queryString = queryString.replace("?", "");
        }

        String[] params = queryString.split("&");
        if (ArrayUtils.isEmpty(params)) {
            return null;
        }

        Map<String, String> results = new ArrayMap<>();
        for (String param : params) {
            // No URL decoding is done. a=b=c splits into three parts and keeps b; a= splits into
            // one part and is dropped; a==b has an empty second part and is skipped. A later
            // duplicate key overwrites the earlier one.
            String[] splitParams = param.split("=");
            if (splitParams.length >= 2) {
                if (splitParams[1].isEmpty()) {
                    continue;
                }
                results.put(splitParams[0], splitParams[1]);
            }
        }
        return results;
    }

    private static String extractSecondPartForNPScheme(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);

        String[] paths = uri.getPath().split("/");
        if (paths.length < 2) {
            return null;
        }
        return paths[1];
    }

    private static Integer extractIdForNPScheme(String url) {
        String strId = extractSecondPartForNPScheme(url);
        // isNumeric rejects null, empty text, signs and spaces, so only plain digits reach
        // Integer.valueOf. A digit string beyond the int range makes it throw
        // NumberFormatException.
        if (!StringUtils.isNumeric(strId)) {
            return null;
        }
        return Integer.valueOf(strId);
    }

    private static Integer extractId(String url) {
        String strId = extractIdAsString(url);
        if (!StringUtils.isNumeric(strId)) {
            return null;
        }
        return Integer.valueOf(strId);
    }

    private static String extractIdAsString(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Web URLs keep the section name in the path, so index 2 is the segment after it:
        // /news/123 splits into "", "news", "123".
        String[] paths = uri.getPath().split("/");
        if (paths.length < 3) {
            return null;
        }
        return paths[2];
    }

    public static boolean isCmpPageUrl(String url) {
        // Substring match, so the CMP base followed by /np-client may appear anywhere in the URL,
        // including inside a parameter.
        return url.contains(NPUrl.cmp() + "/np-client");
    }

    public static boolean isCmpPageFormUrl(String url) {
        return isCmpPageUrl(url) && url.contains("/form");
    }

    public static boolean isOpenInNewWindow(String url) {
        // Looks for the flag anywhere in the string, so open-in-new=true inside another
        // parameter's value also counts.
        return url.contains("open-in-new=true");
    }

    /**
     * Self's cover urlの更新
     */
    public static void updateSelfCoverKey() {
        // Only URLs built after this call change; cover URLs already built keep the old d value.
        selfCoverKey = System.currentTimeMillis();
    }

    /**
     * Create self cover path of enterprise user when user is private mode on.
     *
     * @param userId may be null
     * @return API path of enterprise user cover
     */
    @NonNull
    public static String createSelfCoverPath(@NonNull String coverUrl, @Nullable Integer userId) {
        // An empty cover URL is returned as is, without the d parameter.
        if (StringUtils.isEmpty(coverUrl)) {
            return coverUrl;
        }
        final UserModel selfUser = UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf());
        final boolean isPrivate = selfUser.isPrivate();
        final StringBuilder builder = new StringBuilder();
        // When the signed-in user's profile is private and an id is given, the API
        // enterprise-cover path replaces coverUrl entirely; otherwise coverUrl is kept. The id is
        // not compared with the signed-in user here.
        if (isPrivate && userId != null) {
            builder.append(NPUrl.api());
            builder.append("/users/").append(userId).append("/profile/enterprise-cover");
        } else {
            builder.append(coverUrl);
        }
        Uri parsedUri = Uri.parse(builder.toString());
        // The d parameter is added with Uri.Builder, so it joins any existing query with & and is
        // encoded.
        return parsedUri.buildUpon().
                appendQueryParameter("d", Long.toString(selfCoverKey))
                .toString();
    }

    /**
     * 指定されたURLよりSingleSignOnLoginResultを返します。
     */
    public static SingleSignOnLoginResult extractSingleSignOnResult(String url) {
        final Uri uri = Uri.parse(url);
        // An absent or empty errorMessage means success. That branch needs userId to be a decimal
        // int and register to be present, and register counts as true only for the exact lowercase
        // text true.
        if (StringUtils.isEmpty(uri.getQueryParameter("errorMessage"))) {
            return new SingleSignOnLoginResult(
                    Integer.parseInt(uri.getQueryParameter("userId")),
                    uri.getQueryParameter("sessionId"),
                    "",
                    uri.getQueryParameter("register").equals("true"));
        } else {
            // Failure result: a zero id, an empty session and the message from the URL.
            return new SingleSignOnLoginResult(
                    0, "", uri.getQueryParameter("errorMessage"), false);
        }
    }

    /**
     * Self's Icon Keyの更新
     */
    public static void updateSelfIconKey() {
        // Changes the d value only on the signed-in user's icon URLs built afterwards; the value
        // comes from the wall clock.
        selfIconKey = System.currentTimeMillis();
    }

    /**
     * URLを取得する.
     * <p>
     * {@param ignoreLink}がTrueだとPicksURLからの取得となり、
     * FalseならPickedNewsModel内のlinkプロパティを参照する.
     *
     * @param ignoreLink
     * @param pickedNewsModel model
     * @return URL
     */
    public static String getNewsUrl(boolean ignoreLink, PickedNewsModel pickedNewsModel) {
        // With ignoreLink true, the link is never read and the web news URL is built from the
        // model's news value.
        if (ignoreLink) {
            return NPUrl.web() + "/news/" + pickedNewsModel.getNews();
        }

        String url;
        if (pickedNewsModel.getLink() != null) {
            url = pickedNewsModel.getLink();
        } else {
            url = "";
        }
        // Only a link with an http or https prefix is used; a missing link or any other scheme
        // falls back to the web news URL.
        boolean isLinkDefined = url.startsWith("http://") || url.startsWith("https://");
        return isLinkDefined ? url : NPUrl.web() + "/news/" + pickedNewsModel.getNews();
    }

    public static String addInflowLogParameters(String url, UserModel user) {
        // URLs on other hosts come back unchanged, without the share tracking parameters.
        if (!isNPUrl(url)) {
            return url;
        }

        // The separator is chosen by any ? in the string, so the parameters join an existing query
        // with & and start a new one with ? otherwise.
        final String delimiter = url.contains("?") ? "&" : "?";
        // The value of user.getUser() is appended directly after the uid prefix, with no encoding.
        final String sharingMark = "invoker=np_urlshare_uid" + user.getUser()
                + "&utm_source=mellatro"
                + "&utm_medium=urlshare"
                + "&utm_campaign=np_urlshare";
        return url + delimiter + sharingMark;
    }

    private static String addInflowLogParametersFromBody(String url, UserModel user) {
        if (!isNPUrl(url)) {
            return url;
        }

        final String delimiter = url.contains("?") ? "&" : "?";
        final String sharingMark = "invoker=np_urlshare_uid" + user.getUser()
                + "&utm_source=mellatro"
                + "&utm_medium=urlshare"
                + "&utm_campaign=np_urlshare";
        // /body is added to the end of the whole string, after any query already on it and before
        // the tracking parameters.
        return url + "/body" + delimiter + sharingMark;
    }

    public static String getNewsUrlWithInflowLogParameters(
            boolean ignoreLink, PickedNewsModel pickedNewsModel, UserModel user) {
        // Resolves the link with getNewsUrl first, so a fallback web URL gets the parameters,
        // while an outside link fails the host check and is returned unchanged.
        return addInflowLogParameters(getNewsUrl(ignoreLink, pickedNewsModel), user);
    }

    public static String getNewsUrlWithInflowLogParametersFromBody(
            boolean ignoreLink, PickedNewsModel pickedNewsModel, UserModel user) {
        return addInflowLogParametersFromBody(getNewsUrl(ignoreLink, pickedNewsModel), user);
    }

    public static String formApiUrl(String path) {
        // The two %s placeholders insert the base and the path as given; the path is not encoded.
        return String.format("%s/forms/%s", NPUrl.api(), path);
    }

    public static String extractUpdatedAt(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }

        try {
            // java.net.URI is stricter than Uri.parse: text it cannot parse ends in the catch and
            // gives null. Values come back decoded as UTF-8, and the first updatedAt wins.
            List<NameValuePair> params = URLEncodedUtils.parse(new URI(url), "UTF-8");
            for (NameValuePair pair : params) {
                if ("updatedAt".equals(pair.getName())) {
                    return pair.getValue();
                }
            }
        } catch (URISyntaxException e) {
            // nop
        }
        return null;
    }

    public static boolean isLoggingUrl(String url) {
        // Prefix test, so the logging base may carry any query after it.
        return url.startsWith(LOGGING_API_URL);
    }

    @NonNull
    public static Map<String, String> getQueryParameters(@NonNull String urlString) {
        Uri uri = Uri.parse(urlString);
        Map<String, String> map = new LinkedHashMap<>();
        // A LinkedHashMap keeps the names in the order Uri reports them; for a repeated name, only
        // its first value is stored.
        for (String key : uri.getQueryParameterNames()) {
            map.put(key, uri.getQueryParameter(key));
        }
        return map;
    }

    @Nullable
    public static String handleLoggingUrl(@NonNull String urlString) {
        // Same as the two-argument form with no page name, so any from parameter in the URL is
        // kept.
        return handleLoggingUrl(urlString, null);
    }

    @Nullable
    public static String handleLoggingUrl(@NonNull String urlString, @Nullable String pageName) {
        if (UrlUtils.isLoggingUrl(urlString)) {
            // nextPageUrl and logEventName are taken out of the map; the remaining entries serve
            // as event data.
            Map<String, String> logParameters = UrlUtils.getQueryParameters(urlString);
            String nextPageUrl = logParameters.remove("nextPageUrl");
            String logEventName = logParameters.remove("logEventName");
            // A given page name overrides any from value in the URL.
            if (pageName != null) {
                logParameters.put("from", pageName);
            }
            if (logEventName != null) {
                // Each known name builds its event from the same from and leaflet fields, and the
                // form-step event also reads allStep, currentStep and dataName. Unknown names send
                // nothing, and missing fields are passed as null.
                switch (logEventName) {
                    case "OPEN_RECRUITING_LIST": {
                        MellaTroApplication.getInstance().analytics.sendLog(new OpenRecruitingList(logParameters.get("from")), false);
                        break;
                    }
                    case "OPEN_RECRUITING_DETAIL": {
                        MellaTroApplication.getInstance().analytics.sendLog(
                                new OpenRecruitingDetail(
                                        logParameters.get("from"),
                                        logParameters.get("leafletId"),
                                        logParameters.get("leafletItemId"),
                                        logParameters.get("leafletType")
                                ), false);
                        break;
                    }
                    case "OPEN_CONVERSION_FORM": {
                        MellaTroApplication.getInstance().analytics.sendLog(
                                new OpenConversionForm(
                                        logParameters.get("from"),
                                        logParameters.get("leafletId"),
                                        logParameters.get("leafletItemId"),
                                        logParameters.get("leafletType")
                                ), false);
                        break;
                    }
                    case "SUBMIT_CONVERSION_FORM": {
                        MellaTroApplication.getInstance().analytics.sendLog(
                                new SubmitConversionForm(
                                        logParameters.get("from"),
                                        logParameters.get("leafletId"),
                                        logParameters.get("leafletItemId"),
                                        logParameters.get("leafletType")
                                ), false);
                        break;
                    }
                    case "INPUT_CONVERSION_FORM_STEP": {
                        MellaTroApplication.getInstance().analytics.sendLog(
                                new InputConversionFormStep(
                                        logParameters.get("from"),
                                        logParameters.get("leafletId"),
                                        logParameters.get("leafletItemId"),
                                        logParameters.get("leafletType"),
                                        logParameters.get("allStep"),
                                        logParameters.get("currentStep"),
                                        logParameters.get("dataName")
                                ), false);
                        break;
                    }
                }
            }

            // Null comes back for a non-logging URL and for a logging URL without nextPageUrl; in
            // the second case any matching event has already been sent.
            if (nextPageUrl != null) {
                return nextPageUrl;
            }
        }
        return null;
    }
}
