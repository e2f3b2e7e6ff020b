/*
 * Classifies a URL and reports the action it calls for through one DetectListener callback.
 * handleNPUrl tests the URL against UrlUtils predicates in a fixed order and passes it to the
 * first handler that matches. That handler's boolean becomes the result, and true means the URL
 * was taken. Live movie, news and user links are fetched from the server first and reported from
 * the fetch callback. Other kinds are reported at once, often as a ready-made VIEW intent. The
 * singleton holds no mutable state.
 */
package com.mellatro.logic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.NewsComm;
import com.mellatro.comm.UsersComm;
import com.mellatro.comm.live.LiveMoviesComm;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.SingleSignOnLoginResult;
import com.mellatro.model.UserModel;
import com.mellatro.util.UrlUtils;

import java.net.URISyntaxException;

import org.apache.commons.lang3.StringUtils;

public class LinkLogic {

    /**
     * Set as the data type of PDF link intents so activities that filter on MIME type can match
     * them.
     */
    private static final String MIME_PDF = "application/pdf";

    private static final LinkLogic INSTANCE = new LinkLogic();

    private LinkLogic() {
    }

    public static LinkLogic getInstance() {
        return INSTANCE;
    }

    /**
     * Receives the outcome of handleNPUrl, and each handled URL leads to at most one callback. The
     * fetch-based ones (live movie, news, user) may arrive after handleNPUrl has returned, and
     * none is made when the fetch fails.
     */
    public interface DetectListener {

        void onDetectLiveMovieUrl(PickedLiveMovieModel liveMovie);

        void onDetectNewsUrl(PickedNewsModel news);

        void onDetectUserUrl(UserModel user);

        void onDetectFormUrl(String formId);

        void onDetectExternalAppUrl(Intent intent);

        void onDetectSimpleWebUrl(String url);

        void onDetectLeafletUrl(String url);

        void onDetectNPSchemeUrl(Intent intent);

        void onDetectCmpUrl(String cmpUrl);

        void onDetectLogging(String url);

        void onDetectSingleSignOnLogin(SingleSignOnLoginResult result);

    }

    /**
     * Order decides the route: the first matching predicate wins and its handler's result is
     * returned as is, so a handler that returns false does not fall through to later checks. The
     * form close, form submit and SSO callback checks come before the general form check, and
     * isNPUrl comes after all specific routes, so a URL matching several goes to the earlier one.
     * Anything unmatched ends in handleNotHtmlLoading.
     */
    public boolean handleNPUrl(Context context, String url, DetectListener detectLinkActionListener) {
        if (UrlUtils.isPicksNewsUrl(url)) {
            // 記事
            return handleNPNewsUrl(url, detectLinkActionListener);
        } else if (UrlUtils.isPicksUserUrl(url)) {
            // ユーザー
            return handleNPUserUrl(url, detectLinkActionListener);
        } else if (UrlUtils.isPicksLiveMovieUrl(url)) {
            // ライブムービールーム
            return handleNpLiveMovieUrl(url, detectLinkActionListener);
        } else if (UrlUtils.isPicksLiveMovieUrlFromSeriesId(url)) {
            // ライブムービールーム-Series由来
            return handleNpLiveMovieUrlFromSeriesId(url, detectLinkActionListener);
        } else if (UrlUtils.isPicksFormCloseUrl(url) || UrlUtils.isPicksFormSubmitUrl(url)) {
            // トライアルリーフレットフォームを閉じる、申し込み完了
            return handleLeafLetUrl(url, detectLinkActionListener);
        } else if (UrlUtils.isSingleSignOnCallbackUrl(url)) {
            // SSO
            return handleSingleSignOnLoginUrl(url, detectLinkActionListener);
        } else if (UrlUtils.isPicksFormUrl(url)) {
            // Form関連
            return handleFormUrl(url, detectLinkActionListener);
        } else if (UrlUtils.isNPSchemeUrl(url)) {
            // 独自スキーム
            return handleNPSchemeUrl(url, detectLinkActionListener);
        } else if (UrlUtils.isCmpPageUrl(url)) {
            // CMP
            return handleCmpPage(url, detectLinkActionListener);
        } else if (UrlUtils.isLoggingUrl(url)) {
            // ログ送信
            return handleLogging(url, detectLinkActionListener);
        } else if (UrlUtils.isIntentSchemeUrl(url)) {
            // intentスキーム
            return handleIntentSchemeUrl(context, url, detectLinkActionListener);
        } else if (UrlUtils.isMarketSchemeUrl(url) || UrlUtils.isMailToSchemeUrl(url) || UrlUtils.isMarketUrl(url)) {
            // 外部スキーム(market://, mailto:)
            return handleCustomSchemeUrl(url, detectLinkActionListener);
        } else if (UrlUtils.isNPUrl(url)) {
            // シンプルなWeb表示
            return handleSimpleWebUrl(url, detectLinkActionListener);
        }
        // それ以外
        return handleNotHtmlLoading(url, detectLinkActionListener);
    }

    /**
     * Returns true as soon as a live movie id is extracted and the request is issued, however the
     * fetch later ends. On success the listener is told only if the result is a
     * PickedLiveMovieModel. On failure the app shows an error dialog and the listener is not
     * called.
     */
    private boolean handleNpLiveMovieUrl(final String url, final DetectListener detectLinkActionListener) {
        Integer movieLiveId = UrlUtils.extractLiveMovieId(url);
        if (movieLiveId != null) {
            new LiveMoviesComm(movieLiveId).get(new CommListener<PickedModel>() {

                @Override
                public void onSuccess(PickedModel model) {
                    if (model instanceof PickedLiveMovieModel) {
                        detectLinkActionListener.onDetectLiveMovieUrl((PickedLiveMovieModel) model);
                    }
                }

                @Override
                public void onFailure(Throwable e, PickedModel init) {
                    MellaTroApplication.getInstance().showErrorDialog(e);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Same fetch and reporting as handleNpLiveMovieUrl; only the id comes from
     * extractLiveMovieIdFromSeries instead.
     */
    private boolean handleNpLiveMovieUrlFromSeriesId(final String url, final DetectListener detectLinkActionListener) {
        Integer movieLiveId = UrlUtils.extractLiveMovieIdFromSeries(url);
        if (movieLiveId != null) {
            new LiveMoviesComm(movieLiveId).get(new CommListener<PickedModel>() {

                @Override
                public void onSuccess(PickedModel model) {
                    if (model instanceof PickedLiveMovieModel) {
                        detectLinkActionListener.onDetectLiveMovieUrl((PickedLiveMovieModel) model);
                    }
                }

                @Override
                public void onFailure(Throwable e, PickedModel init) {
                    MellaTroApplication.getInstance().showErrorDialog(e);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * NP URLs with no more specific route are passed back unchanged.
     */
    private boolean handleSimpleWebUrl(String url, DetectListener detectLinkActionListener) {
        detectLinkActionListener.onDetectSimpleWebUrl(url);
        return true;
    }

    private boolean handleCmpPage(String url, DetectListener detectLinkActionListener) {
        detectLinkActionListener.onDetectCmpUrl(url);
        return true;
    }

    private boolean handleLogging(String url, DetectListener detectLinkActionListener) {
        detectLinkActionListener.onDetectLogging(url);
        return true;
    }

    /**
     * Like the live movie handlers, this returns true once a news id is found. A null listener is
     * checked inside the success callback, so the fetch still runs and the result is just dropped.
     */
    private boolean handleNPNewsUrl(String url, final DetectListener listener) {
        Integer newsId = UrlUtils.extractNewsId(url);
        if (newsId != null) {
            new NewsComm().getNews(newsId, new CommListener<PickedNewsModel>() {
                @Override
                public void onSuccess(PickedNewsModel news) {
                    if (listener != null) {
                        listener.onDetectNewsUrl(news);
                    }
                }

                @Override
                public void onFailure(Throwable e, PickedNewsModel init) {
                    MellaTroApplication.getInstance().showErrorDialog(e);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Follows the news handler: true once a user id is extracted, listener checked at delivery,
     * errors shown as a dialog.
     */
    private boolean handleNPUserUrl(String url, final DetectListener detectLinkActionListener) {
        Integer userId = UrlUtils.extractUserId(url);
        if (userId != null) {
            new UsersComm().getUser(userId, new CommListener<UserModel>() {

                @Override
                public void onSuccess(UserModel model) {
                    if (detectLinkActionListener != null) {
                        detectLinkActionListener.onDetectUserUrl(model);
                    }
                }

                @Override
                public void onFailure(Throwable e, UserModel init) {
                    MellaTroApplication.getInstance().showErrorDialog(e);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Form close and form submit URLs both land here and are reported unchanged; the URL counts as
     * taken even with no listener.
     */
    private boolean handleLeafLetUrl(String url,DetectListener detectLinkActionListener) {
        if (detectLinkActionListener != null) {
            detectLinkActionListener.onDetectLeafletUrl(url);
        }
        return true;
    }

    /**
     * The intent carries the same "com.mellatro.EXTRA_INTERNAL" flag that
     * MainViewLogic.launchPendingScheme sets. Returns true even with no listener, so the URL still
     * counts as taken.
     */
    private boolean handleNPSchemeUrl(String url, DetectListener detectLinkActionListener) {
        if (detectLinkActionListener != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .putExtra("com.mellatro.EXTRA_INTERNAL", true);
            detectLinkActionListener.onDetectNPSchemeUrl(intent);
        }
        return true;
    }

    /**
     * URLs matched by the market and mailto checks are wrapped in a plain VIEW intent; unlike the
     * intent-scheme route, no activity lookup is done before reporting.
     */
    private boolean handleCustomSchemeUrl(String url, DetectListener detectLinkActionListener) {
        if (detectLinkActionListener != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
            detectLinkActionListener.onDetectExternalAppUrl(intent);
        }
        return true;
    }

    /**
     * Returns false when the URL cannot be parsed as an intent URI or no listener is given.
     * Otherwise it returns true after exactly one external-app callback.
     */
    private boolean handleIntentSchemeUrl(Context context, String url, DetectListener detectLinkActionListener) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            if (intent == null || detectLinkActionListener == null) {
                return false;
            }
            // BROWSABLE limits matches to activities that declare that category, and clearing the
            // component and selector makes resolution go by action, data and categories rather
            // than by a target named inside the URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // MATCH_DEFAULT_ONLY counts only activities that also accept CATEGORY_DEFAULT, which a
            // plain startActivity could reach.
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null) {
                detectLinkActionListener.onDetectExternalAppUrl(intent);
            } else {
                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                // When nothing can open the intent, the URL's own browser_fallback_url extra is
                // used if it is an http or https URL. Otherwise, the store page for the intent's
                // package is opened instead. Both go to the same external-app callback.
                String fallbackScheme = StringUtils.isNotEmpty(fallbackUrl) ? Uri.parse(fallbackUrl).getScheme() : null;
                // Example: an intent URI whose S.browser_fallback_url extra is an https address
                // gives the scheme https, so a browser intent for that address is sent. A fallback
                // with an ftp scheme, or no fallback at all, goes to the store branch.
                if ("http".equalsIgnoreCase(fallbackScheme) || "https".equalsIgnoreCase(fallbackScheme)) {
                    // ブラウザへのフォールバック
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)).addCategory(Intent.CATEGORY_BROWSABLE);
                    detectLinkActionListener.onDetectExternalAppUrl(intent);
                } else {
                    // ストアへのフォールバック
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + intent.getPackage()));
                    detectLinkActionListener.onDetectExternalAppUrl(intent);
                }
            }
            return true;
        } catch (URISyntaxException ignore) {
        }

        // Reached only when parseUri throws URISyntaxException, so a malformed intent URI counts
        // as not handled.
        return false;
    }


    /**
     * Last resort for URLs no predicate claimed. Non-http schemes go to an external app. http(s)
     * URLs are taken only when the path has an .m3u8 or .pdf extension, and everything else
     * returns false.
     */
    private boolean handleNotHtmlLoading(String url, DetectListener detectLinkActionListener) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        // startsWith("http") lets both http and https through to the extension check.
        if (!scheme.startsWith("http")) {
            if (detectLinkActionListener != null) {
                // 外部アプリ
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                detectLinkActionListener.onDetectExternalAppUrl(intent);
            }
            return true;
        }

        // Only the path is searched, so a query such as ?f=a.pdf does not count. The last dot may
        // sit in a directory name: /v1.2/list gives the extension "2/list", which matches nothing
        // and returns false, while /files/report.PDF gives "PDF", which matches
        // case-insensitively.
        String path = uri.getPath();
        int index = path == null ? -1 : path.lastIndexOf(".");
        if (index < 0) {
            return false;
        }
        String extension = path.substring(index + 1);
        // A path ending in a dot, such as /file., leaves an empty extension.
        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        if (extension.equalsIgnoreCase("m3u8")) {
            if (detectLinkActionListener != null) {
                // 外部アプリ
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                detectLinkActionListener.onDetectExternalAppUrl(intent);
            }
            return true;
        } else if (extension.equalsIgnoreCase("pdf")) {
            if (detectLinkActionListener != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, MIME_PDF);
                detectLinkActionListener.onDetectExternalAppUrl(intent);
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike the leaflet and scheme handlers, a missing listener makes this return false.
     */
    private boolean handleSingleSignOnLoginUrl(String url, DetectListener detectLinkActionListener) {
        if (detectLinkActionListener != null) {
            SingleSignOnLoginResult result = UrlUtils.extractSingleSignOnResult(url);
            detectLinkActionListener.onDetectSingleSignOnLogin(result);
            return true;
        }
        return false;
    }

    /**
     * Reported only when both a listener and a form id are present; otherwise false, which
     * handleNPUrl returns without trying later routes.
     */
    private boolean handleFormUrl(String url, final DetectListener detectLinkActionListener) {
        if (detectLinkActionListener != null) {
            String formId = UrlUtils.extractFormId(url);
            if (formId != null) {
                detectLinkActionListener.onDetectFormUrl(formId);
                return true;
            }
        }
        return false;
    }
}
