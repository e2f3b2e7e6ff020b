/*
 * Builds and reads app deep links under the custom scheme held in the scheme field. Each get...Uri
 * method parses the string from its matching get...UriString builder. The builders concatenate the
 * scheme, a path and the ids as given, so a null id appears as the text "null". The is... methods
 * test a string's prefix or equality, and the extract and get methods read ids from a parsed Uri's
 * path segments or query.
 */
package com.mellatro.util;

import android.net.Uri;

import com.mellatro.model.book.BookArguments;
import com.mellatro.view.activity.recommendUser.RecommendUserActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * スキーム mellatro:// で開くid付きでdeep linkを組み立てる.
 */
public class PicksUriUtils {

    /**
     * Every builder and isPicksUri read this value; the book, subscribe, news and user checks use
     * literal prefixes instead.
     */
    private static String scheme = "mellatro://";

    // deeplinkをUriで組み立て
    public static Uri getNewsUri(Integer newsId) {
        return Uri.parse(PicksUriUtils.getNewsUriString(newsId));
    }

    public static Uri getPremiumNewsBodyUri(Integer newsId) {
        return Uri.parse(PicksUriUtils.getPremiumNewsBodyUriString(newsId));
    }

    public static Uri getNewsBodyUri(Integer newsId) {
        return Uri.parse(PicksUriUtils.getNewsBodyUriString(newsId));
    }

    public static Uri getUserUri(Integer userId) {
        return Uri.parse(PicksUriUtils.getUserUriString(userId));
    }

    public static Uri getTopicDetailUri(String topicId) {
        return Uri.parse(PicksUriUtils.getTopicDetailUriString(topicId));
    }

    public static Uri getTopicPostDetailUri(String topicId, Integer postId) {
        return Uri.parse(PicksUriUtils.getTopicPostDetailUriString(topicId, postId));
    }

    public static Uri getAfterPaidTopicDetailUri(String topicId) {
        return Uri.parse(PicksUriUtils.getAfterPaidTopicDetailUriString(topicId));
    }

    public static Uri getAfterPaidTopicPostDetailUri(String topicId, Integer postId) {
        return Uri.parse(PicksUriUtils.getAfterPaidTopicPostDetailUriString(topicId, postId));
    }

    public static Uri getWatchUri() {
        return Uri.parse(PicksUriUtils.getWatchUriString());
    }

    public static Uri getLiveUri(Integer liveId) {
        return getLiveUri(liveId, null);
    }

    public static Uri getLiveUri(Integer liveId, Long supplementId) {
        // A null supplementId gives the single-segment live path.
        return Uri.parse(getLiveUriString(liveId, supplementId));
    }

    public static Uri getLibraryUri(RecommendUserActivity.Library pickedSlug) {
        return Uri.parse(getLibraryUriString(pickedSlug));
    }

    public static Uri getMovieSerieseUri(Integer movieSeriesId, Integer movieId) {
        return Uri.parse(getMovieSeriesUriString(movieSeriesId, movieId));
    }

    public static Uri getInvitationUri(String token) {
        return Uri.parse(getInvitationUriString(token));
    }

    public static Uri getThemeNewsUri(String slug) {
        return Uri.parse(getThemeNewsUriString(slug));
    }
    public static Uri getShukatsuUri() {
        // A fixed campaign path with no id.
        return Uri.parse(scheme + "campaign/shukatsu2018");
    }

    // deeplinkをStringで組み立て
    public static String getWatchUriString() {
        // The trailing slash matters, because isWatchUri compares against this exact string,
        // ignoring case.
        return scheme + "watch/";
    }

    public static String getNewsUriString(Integer newsId) {
        return scheme + "news/" + newsId;
    }

    public static String getNewsBodyUriString(Integer newsId) {
        return scheme + "news/" + newsId + "/body";
    }

    public static String getLiveUriString(Integer liveId) {
        return getLiveUriString(liveId, null);
    }

    public static String getThemeNewsUriString(String slug) {
        return scheme + "theme-news/" + slug;
    }

    public static String getLiveUriString(Integer liveId, Long supplementId) {
        if (supplementId == null) {
            return scheme + "live-movie/" + liveId;
        } else {
            // The supplement id becomes a second path segment, such as "live-movie/5/9" after the
            // scheme.
            return scheme + "live-movie/" + liveId + "/" + supplementId;
        }
    }

    public static String getMovieSeriesUriString(Integer movieSeriesId, Integer movieId) {
        if (movieId == null) {
            return scheme + "movie-series/" + movieSeriesId;
        } else {
            // movieId goes into the query, so series 3 and movie 7 give "movie-series/3?movieId=7"
            // after the scheme.
            return scheme + "movie-series/" + movieSeriesId + "?movieId=" + movieId;
        }
    }

    public static String getInvitationUriString(String token) {
        if (StringUtils.isEmpty(token)) {
            // An empty or null token drops the query entirely.
            return scheme + "organization-login";
        } else {
            // The token is appended as is, without URL encoding.
            return scheme + "organization-login?invitationToken=" + token;
        }
    }

    public static String getPremiumNewsBodyUriString(Integer newsId) {
        return scheme + "premium/" + newsId + "/body";
    }

    public static String getUserUriString(Integer userId) {
        return scheme + "users/" + userId;
    }

    public static String getTopicDetailUriString(String topicId) {
        return scheme + "topics/" + topicId;
    }

    public static String getTopicPostDetailUriString(String topicId, Integer postId) {
        return scheme + "topics/" + topicId + "/posts/" + postId;
    }

    public static String getAfterPaidTopicDetailUriString(String topicId) {
        return scheme + "paid-topics/" + topicId;
    }

    public static String getAfterPaidTopicPostDetailUriString(String topicId, Integer postId) {
        return scheme + "paid-topics/" + topicId + "/posts/" + postId;
    }

    public static String getLibraryUriString(RecommendUserActivity.Library pickedSlug) {
        // The enum name is lowercased, so a constant named FOO gives "library/foo".
        return scheme + "library/" + StringUtils.lowerCase(pickedSlug.name());
    }

    public static boolean isPicksUri(String uri) {
        // A case-sensitive prefix test; a null uri throws NullPointerException.
        return uri.startsWith(scheme);
    }

    public static boolean isWatchUri(String uri) {
        return StringUtils.equalsIgnoreCase(uri, getWatchUriString());
    }

    // book
    public static boolean isBookUri(String uri) {
        // Case-insensitive and null-safe, since startsWithIgnoreCase returns false for null.
        return StringUtils.startsWithIgnoreCase(uri, "mellatro://book");
    }

    /**
     * In a book link the host is "book", so the path segments start at the book id.
     */
    public static BookArguments extractBookParameter(Uri parsedUri) {
        final List<String> params = parsedUri.getPathSegments();
        final String queryParam = parsedUri.getQuery();
        // Three segments mean book and section: "/12/article/34" gives book 12, section 34. The
        // middle segment is not checked, and a non-blank query is passed on whole.
        if (params.size() == 3) {
            String bookId = params.get(0);
            String sectionId = params.get(2);
            // isNumeric rejects signs, decimals and empty strings. Integer.valueOf still throws
            // NumberFormatException for digit runs beyond int range.
            if (StringUtils.isNumeric(bookId) && StringUtils.isNumeric(sectionId)) {
                return (StringUtils.isBlank(queryParam))
                        ? BookArguments.of(Integer.valueOf(bookId), Integer.valueOf(sectionId))
                        : BookArguments.of(Integer.valueOf(bookId), Integer.valueOf(sectionId), queryParam);
            }
        } else if (params.size() == 1) {
            String bookId = params.get(0);
            if (StringUtils.isNumeric(bookId)) {
                return BookArguments.of(Integer.valueOf(bookId));
            }
        }
        // Any other shape, including non-numeric ids, yields BookArguments.EMPTY, not null.
        return BookArguments.EMPTY;
    }

    public static List<String> extractTopicsParameter(Uri parsedUri) {
        final List<String> params = parsedUri.getPathSegments();
        List<String> results = new ArrayList<>();
        // Three segments give [topicId, postId], one gives [topicId, null], and any other count
        // gives an empty list; neither id is validated.
        if (params.size() == 3) {
            String topicId = params.get(0);
            String postId = params.get(2);
            results.add(topicId);
            results.add(postId);
        } else if (params.size() == 1) {
            String topicId = params.get(0);
            results.add(topicId);
            results.add(null);
        }
        return results;
    }

    // subscribe
    public static boolean isSubscribeUri(String uri) {
        // Case-insensitive and null-safe, like isBookUri.
        return StringUtils.startsWithIgnoreCase(uri, "mellatro://subscribe");
    }

    public static Integer subscribeFrom(String uri) {
        // A query of "from=5" gives 5; a missing, empty or non-numeric value gives null.
        String from = Uri.parse(uri).getQueryParameter("from");
        if (StringUtils.isNumeric(from)) {
            return Integer.valueOf(from);
        }
        return null;
    }

    public static Uri parseBookUri(int bookId, int sectionId) {
        // Locale.US keeps %d formatting to ASCII digits whatever the device locale.
        return Uri.parse(String.format(Locale.US,
                "mellatro://book/%d/article/%d", bookId, sectionId));
    }

    public static boolean isNewsUri(String uri) {
        // TODO: prefixだとinconsistencyが教授されなくない？
        return uri.startsWith("mellatro://news");
    }

    /**
     * Reads the first path segment, which in a news link follows the "news" host, so "news/42"
     * gives 42. A missing or non-numeric segment gives 0, never null.
     */
    public static Integer getNews(Uri uri) {
        List<String> params = uri.getPathSegments();
        if (!params.isEmpty()) {
            try {
                return Integer.valueOf(params.get(0));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    // user
    public static boolean isUserUri(String uri) {
        // TODO: prefixだとinconsistencyが教授されなくない？
        return uri.startsWith("mellatro://users");
    }

    /**
     * Parses like getNews: the first segment after the host, or 0 when it is absent or not a
     * number.
     */
    public static Integer getUser(Uri uri) {
        List<String> params = uri.getPathSegments();
        if (!params.isEmpty()) {
            try {
                return Integer.valueOf(params.get(0));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }


}
