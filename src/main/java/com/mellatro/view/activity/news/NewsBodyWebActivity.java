/*
 * Shows a news article URL in a WebView with a header of title and host, a slide-up footer menu
 * for copy, browser and share actions, and logging driven by how far the reader scrolls. The
 * static start methods send PDF links to an external viewer and pass the URL, ad info, content
 * type and read-article params as extras; initParams copies these into @State fields during
 * onCreate, before the WebView is built and loads the page. Each scroll turns the viewport's
 * position into a depth ratio that feeds sendReadLogIfNeeded once per percentage and
 * sendAdLogIfNeeded once per sentAdLog flag. Link navigations pass through NewsBodyWebViewClient
 * to LinkLogic, whose callbacks open in-app screens and may finish this activity.
 */
package com.mellatro.view.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.comm2.onefeed.model.ReadArticleParams;
import com.mellatro.constants.UserFrom;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.LinkLogic;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.SingleSignOnLoginResult;
import com.mellatro.model.UserModel;
import com.mellatro.model.dto.log.AdvertisingLogRequestDto;
import com.mellatro.renewal.onefeed.OneFeedFragment;
import com.mellatro.tracking.action.impl.ReadArticle;
import com.mellatro.ui.form.FormActivity;
import com.mellatro.util.Devices;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.UserAgentUtils;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.webview.WebViewManager;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.animation.ViewAnimation;
import com.mellatro.view.fragment.news.NewsArguments;
import com.mellatro.view.widget.ScrollObservableWebView;

import icepick.State;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class NewsBodyWebActivity extends ActivityBase {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_AD_INFO = "adInfo";
    private static final String EXTRA_CONTENT_TYPE = "contentType";
    private static final String EXTRA_CONTENT_READ_ARTICLE = "readArticle";
    private static final String MIME_PDF = "application/pdf";
    private static final int FOOTER_HIDE_DURATION = 300; // 画面下メニュー移動アニメーション時間(ミリ秒)

    @BindView(R.id.progressbar)
    ProgressBar progress;
    @BindView(R.id.webview)
    ScrollObservableWebView webview;
    @BindView(R.id.web_header)
    ViewGroup header;
    @BindView(R.id.footer_menu_base)
    ViewGroup footerMenuBaseView;
    @BindView(R.id.footer_menu_bg)
    ViewGroup footerMenuBgView;

    @BindView(R.id.body_title)
    TextView titleText;
    @BindView(R.id.body_url)
    TextView urlText;

    /**
     * Returns without starting anything when url is null or empty. A URL ending in .pdf in any
     * letter case goes to whichever app handles ACTION_VIEW for application/pdf, and the other
     * arguments are dropped. Any other URL opens this activity; a null contentType or
     * readArticleParams is left out of the extras, so initParams reads it back as null.
     */
    public static void start(Activity activity, String url, String adInfo, OneFeedFragment.ContentType contentType,
                             ReadArticleParams readArticleParams) {
        if (StringUtils.isEmpty(url)) {
            return;
        }

        if (StringUtils.endsWithIgnoreCase(url, ".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), MIME_PDF);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, NewsBodyWebActivity.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_AD_INFO, adInfo);
            if (contentType != null) {
                intent.putExtra(EXTRA_CONTENT_TYPE, contentType);
            }
            if (readArticleParams != null) {
                intent.putExtra(EXTRA_CONTENT_READ_ARTICLE, readArticleParams);
            }
            activity.startActivity(intent);
        }
    }

    /**
     * Same routing as the five-argument start but without read-article params, so
     * sendReadLogIfNeeded never logs for pages opened this way.
     */
    public static void start(Activity activity, String url, String adInfo, OneFeedFragment.ContentType contentType) {
        if (StringUtils.isEmpty(url)) {
            return;
        }

        if (StringUtils.endsWithIgnoreCase(url, ".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), MIME_PDF);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, NewsBodyWebActivity.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_AD_INFO, adInfo);
            if (contentType != null) {
                intent.putExtra(EXTRA_CONTENT_TYPE, contentType);
            }
            activity.startActivity(intent);
        }
    }

    @State
    String adInfo;
    @State
    String url;
    @State
    OneFeedFragment.ContentType type;
    /**
     * Measured footer menu height in pixels; it is both the offset that hides the menu and the
     * start or end point of every footer slide.
     */
    @State
    int footerMenuHeight;
    @State
    boolean sentAdLog;
    @State
    ReadArticleParams readArticleParams;
    /**
     * Percentages already logged by this instance; this map is not saved with the state, so after
     * recreation each depth milestone can be logged again.
     */
    private final Map<Integer, Boolean> sentReadLogs = new HashMap<>();

    /**
     * Becomes false once a hide completes or the first layout pass resets it.
     */
    private boolean isShownFooterMenu;
    /**
     * Set while a slide runs; show and hide both return early while it is true, so two slides
     * never overlap.
     */
    private boolean isFooterAnimating;

    private int dialogBgColor;
    private int transparentColor;

    @OnClick(R.id.share)
    void onClickShare() {
        if (!isCreated()) {
            return;
        }
        showFooterMenu();
    }

    @OnClick(R.id.back_button)
    void onClickBackButton() {
        while (webview.canGoBack()) {
            webview.goBack();
        }

        onBackPressed();
    }

    @OnClick(R.id.copy_url_button)
    void onClickCopyUrlButton() {
        hideFooterMenu();

        // Removes every "preview3." substring from the stored launch URL, not from the page
        // currently shown, before copying.
        String url = this.url.replace("preview3.", "");
        Devices.toClipboard(getApplicationContext(), url);
        Toast.makeText(this, getString(R.string.copy_complete), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.open_browser_button)
    void onClickOpenBrowserButton() {
        hideFooterMenu();

        if (StringUtils.isEmpty(this.url)) {
            return;
        }
        String url = this.url.replace("preview3.", "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @OnClick(R.id.share_via_button)
    void onClickShareViaButton() {
        hideFooterMenu();

        if (StringUtils.isEmpty(this.url)) {
            return;
        }

        String url = this.url.replace("preview3.", "");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is whatever the header title shows, which updateHeader sets to the domain of
        // the latest started page.
        intent.putExtra(Intent.EXTRA_SUBJECT, titleText.getText().toString());
        intent.putExtra(Intent.EXTRA_TEXT, Uri.parse(url).toString());
        startActivity(intent);
    }

    @OnClick(R.id.cancel_button)
    void onClickFooterCancel() {
        hideFooterMenu();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open footer menu first, then steps back through WebView history, and only
        // finishes the activity when there is no history left.
        if (isShownFooterMenu) {
            hideFooterMenu();
        } else {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsbody);
        // Views must be bound before initUIComponents, which configures the bound webview and
        // footer views.
        ButterKnife.bind(this);
        initParams();
        initUIComponents(savedInstanceState);

        dialogBgColor = ContextCompat.getColor(getApplicationContext(), R.color.NP_BG_TRANSPARENT);
        // Both colors are only read once the footer menu animates, which happens after onCreate
        // returns.
        transparentColor = ContextCompat.getColor(getApplicationContext(), R.color.clear);
    }

    @Override
    protected void onPause() {
        WebViewManager.pauseTimers(webview);
        WebViewManager.pause(webview);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        WebViewManager.resume(webview);
        WebViewManager.resumeTimers(webview);
    }

    @Override
    protected void onDestroy() {
        destroyUIComponents();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView's history and page state go into the same Bundle, so initWebView can restore
        // them instead of loading url again.
        WebViewManager.saveState(webview, outState);
    }

    private void initParams() {
        // These four fields are overwritten from the launch intent on every onCreate, so among the
        // @State fields only footerMenuHeight and sentAdLog are not reset here.
        url  = getIntent().getExtras().getString(EXTRA_URL, null);
        adInfo = getIntent().getExtras().getString(EXTRA_AD_INFO, null);
        type = (OneFeedFragment.ContentType) getIntent().getExtras().getSerializable(EXTRA_CONTENT_TYPE);
        readArticleParams = (ReadArticleParams) getIntent().getExtras().getSerializable(EXTRA_CONTENT_READ_ARTICLE);
    }

    private void initUIComponents(Bundle savedInstanceState) {
        initWebView(savedInstanceState);
        updateLayout();
        // The header starts with the launch URL's domain as its title until a page start replaces
        // it.
        updateHeader(url, UrlUtils.getDomain(url));

        footerMenuBgView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the dimmed background hides the menu, and returning true consumes the
                // touch.
                hideFooterMenu();
                return true;
            }
        });
    }

    private void destroyUIComponents() {
        WebViewManager.destroy(webview);
        // Clearing the field makes the scroll listener's null check skip any callback that arrives
        // after destroy.
        webview = null;
    }

    private void initWebView(final Bundle savedInstanceState) {
        // The builder returns the configured WebView, which replaces the bound field before the
        // scroll listener is attached; both clients hold this activity only through weak
        // references.
        webview = new WebViewManager.Builder()
                .webChromeClient(new CustomWebChromeClient(this))
                .webViewClient(new NewsBodyWebViewClient(this))
                .userAgent(UserAgentUtils.getUserAgent())
                .enableJs()
                .build(webview);
        webview.setOnScrollListener((left, top, oldLeft, oldTop) -> {
            if (webview != null) {
                // Ratio of the viewport's bottom edge to the full page height; getContentHeight is
                // in CSS pixels, so it is scaled by screen density. Example: scrollY 1000, view
                // height 1000, content height 1000 and density 2.5 give 2000 / 2500 = 0.8, which
                // logs 20, 40, 60 and 80 and the ad read.
                double rate = ((double) (webview.getScrollY() + webview.getHeight())) / (webview.getContentHeight() * Devices.getDensity());
                // The checks are independent, so one jump deep into the page logs every milestone
                // passed, lowest first, within a single callback.
                if (rate >= 0.2) {
                    sendReadLogIfNeeded(20);
                }
                if (rate >= 0.4) {
                    sendReadLogIfNeeded(40);
                }
                if (rate >= 0.6) {
                    sendReadLogIfNeeded(60);
                }
                if (rate >= 0.8) {
                    sendReadLogIfNeeded(80);
                }
                // Full depth is counted from 0.99 rather than 1.0.
                if (rate >= 0.99) {
                    sendReadLogIfNeeded(100);
                }

                if (rate >= 0.80) {
                    sendAdLogIfNeeded();
                }
            }
        });

        // A fresh start loads url with the extra headers; a recreated activity restores the saved
        // WebView state and makes no load here.
        if (savedInstanceState == null) {
            webview.loadUrl(url, getExtraHeaders(url));
        } else {
            WebViewManager.restoreState(webview, savedInstanceState);
        }
    }

    private void sendAdLogIfNeeded() {
        // Skipped when there is no ad info; the flag is set before sending, so later scroll events
        // do not send again.
        if (sentAdLog || StringUtils.isEmpty(adInfo)) {
            return;
        }
        sentAdLog = true;
        MellaTroApplication.getInstance().advertisingLog.sendReadLog(new AdvertisingLogRequestDto(adInfo));
    }

    private void sendReadLogIfNeeded(int percent) {
        // Read logs need both the params and a news id; pages started without them never log
        // depth.
        if (readArticleParams == null || readArticleParams.getNewsId() == null) {
            return;
        }

        if (sentReadLogs.containsKey(percent)) {
            return;
        }
        // Marked before sending, so repeated scroll events at the same depth send nothing more.
        sentReadLogs.put(percent, true);

        // Only the news id, depth, sponsored flag, ad id and from value are filled; every other
        // argument is null.
        ReadArticle eventLog = new ReadArticle(
                readArticleParams.getNewsId(),
                percent,
                readArticleParams.getSponsored(),
                null,
                null,
                readArticleParams.getAdId(),
                null,
                readArticleParams.getFrom(),
                null, null, null);

        MellaTroApplication.getInstance().analytics.sendLog(eventLog, false);
    }

    private Map<String, String> getExtraHeaders(String url) {
        // Every initial load sends a fixed referer and Accept-Encoding; one specific host also
        // gets an empty x-requested-with header.
        Map<String, String> headers = new ArrayMap<>();
        headers.put("referer", "http://reader-app.example");
        headers.put("Accept-Encoding", "gzip, deflate, sdch");
        Uri uri = Uri.parse(url);
        if ("ad.doubleclick.net".equals(uri.getHost())) {
            headers.put("x-requested-with", "");
        }
        return headers;
    }

    private void updateHeader(String url, String title) {
        // Returns early when the views are not bound. The title is only replaced when the new one
        // is non-empty, and the URL line keeps its previous state when url is empty.
        if (urlText == null) {
            return;
        }

        if (StringUtils.isNotEmpty(title)) {
            titleText.setText(title);
        }

        if (StringUtils.isEmpty(url)) {
            return;
        }

        urlText.setVisibility(View.VISIBLE);
        urlText.setText(getVisibleUrl(url));
    }

    private String getVisibleUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        } else {
            // Shows only the encoded authority, which is the host plus any port or user info, with
            // no scheme, path or query.
            return Uri.parse(url).getEncodedAuthority();
        }
    }

    private void updateLayout() {
        // Runs once after the first layout, when the footer's real height is known, and pushes the
        // menu down by that height so it starts hidden below the bottom edge.
        ViewUtils.setOnceOnGlobalLayoutListener(footerMenuBaseView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                isShownFooterMenu = false;
                footerMenuHeight = footerMenuBaseView.getHeight();
                footerMenuBaseView.setTranslationY(footerMenuHeight);
            }
        });
    }

    /**
     * Slides the menu from footerMenuHeight up to 0 over 300 ms while the background becomes
     * visible and fades from clear to the dim color; a call made during a running slide is
     * ignored.
     */
    private void showFooterMenu() {
        if (isFooterAnimating) {
            return;
        }

        isFooterAnimating = true;

        ViewAnimation.moveView(footerMenuBaseView, footerMenuHeight, 0, FOOTER_HIDE_DURATION, new ViewAnimation.OnAnimationEndListener() {
            @Override
            public void onComplete() {
                isFooterAnimating = false;
                isShownFooterMenu = !isShownFooterMenu;
            }
        });

        footerMenuBgView.setVisibility(View.VISIBLE);
        ViewAnimation.changeColor(footerMenuBgView, transparentColor, dialogBgColor, FOOTER_HIDE_DURATION, null);
    }

    /**
     * Ignored while a slide runs or when the menu is not shown. The background turns GONE only
     * when the slide down completes, so it still takes touches while fading.
     */
    private void hideFooterMenu() {
        if (isFooterAnimating || !isShownFooterMenu) {
            return;
        }

        isFooterAnimating = true;

        ViewAnimation.moveView(footerMenuBaseView, 0, footerMenuHeight, FOOTER_HIDE_DURATION, new ViewAnimation.OnAnimationEndListener() {
            @Override
            public void onComplete() {
                isFooterAnimating = false;
                isShownFooterMenu = false;
                footerMenuBgView.setVisibility(View.GONE);
            }
        });

        ViewAnimation.changeColor(footerMenuBgView, dialogBgColor, transparentColor, FOOTER_HIDE_DURATION, null);
    }

    /**
     * Holds the activity weakly so the WebView does not keep a finished activity alive, and
     * ignores callbacks once the activity is gone or not in the created state.
     */
    private static final class CustomWebChromeClient extends WebChromeClient {
        private final WeakReference<NewsBodyWebActivity> reference;

        CustomWebChromeClient(NewsBodyWebActivity instance) {
            reference = new WeakReference<>(instance);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            NewsBodyWebActivity activity = reference.get();
            if (activity == null || !activity.isCreated()) {
                return;
            }

            // Progress below 100 shows the bar again for a new load, and reaching 100 hides it.
            if (newProgress < 100 && activity.progress.getVisibility() == View.GONE) {
                activity.progress.setVisibility(View.VISIBLE);
            }

            activity.progress.setProgress(newProgress);

            if (newProgress == 100) {
                activity.progress.setVisibility(View.GONE);
            }
        }
    }

    private static final class NewsBodyWebViewClient extends WebViewClient {
        private final WeakReference<NewsBodyWebActivity> reference;

        NewsBodyWebViewClient(NewsBodyWebActivity instance) {
            reference = new WeakReference<>(instance);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            NewsBodyWebActivity activity = reference.get();
            if (activity == null || !activity.isCreated()) {
                return;
            }

            // The header follows each page start, redirects included, with the page's domain as
            // the title.
            activity.updateHeader(url, UrlUtils.getDomain(url));
        }

        @Deprecated
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The older string overload and the request overload share one handler.
            return shouldOverrideUrlLoadingCommon(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return shouldOverrideUrlLoadingCommon(webView, request.getUrl().toString());
        }

        /**
         * Counts a navigation as a redirect when the WebView's last hit test found no element
         * (UNKNOWN_TYPE) rather than a tapped link; a null view or result counts as no redirect.
         */
        private boolean isRedirect(WebView webView) {
            if (webView == null) {
                return false;
            }

            WebView.HitTestResult result = webView.getHitTestResult();
            if (result == null) {
                return false;
            }

            return result.getType() == WebView.HitTestResult.UNKNOWN_TYPE;
        }

        private boolean shouldOverrideUrlLoadingCommon(final WebView webView, String url) {
            // True only on the first page, with no back history and no tapped element, that is,
            // when the launch URL itself leads into an app link; only then do the news, user,
            // scheme and external-app handlers finish this activity after opening the target.
            final boolean isShorterUrlInit = !webView.canGoBack() && isRedirect(webView);
            // LinkLogic's result goes straight back to the WebView, where true stops the WebView
            // from loading the URL itself.
            return LinkLogic.getInstance().handleNPUrl(webView.getContext(), url, new LinkLogic.DetectListener() {

                @Override
                public void onDetectNewsUrl(PickedNewsModel article) {
                    NewsBodyWebActivity activity = reference.get();
                    if (activity == null || !activity.isCreated()) {
                        return;
                    }
                    NewsArguments arguments = new NewsArguments();
                    arguments.setOrderAll(SortBy.PICKED);
                    NewsSummaryActivity.start(activity, article, arguments);
                    if (isShorterUrlInit) {
                        activity.finish();
                    }
                }

                @Override
                public void onDetectUserUrl(UserModel user) {
                    NewsBodyWebActivity activity = reference.get();
                    if (activity == null || !activity.isCreated()) {
                        return;
                    }
                    UserActivity.start(activity, user, UserFrom.SUMMARY.name());
                    if (isShorterUrlInit) {
                        activity.finish();
                    }
                }

                @Override
                public void onDetectLiveMovieUrl(PickedLiveMovieModel movie) {
                    LiveMovieActivity.start(reference.get(), movie);
                }

                @Override
                public void onDetectLeafletUrl(String leafletTitle) {
                    NewsBodyWebActivity activity = reference.get();
                    if (activity == null || !activity.isCreated()) {
                        return;
                    }
                    // Leaflet links finish this activity even when the page was not the first one.
                    activity.finish();
                }

                @Override
                public void onDetectNPSchemeUrl(Intent intent) {
                    NewsBodyWebActivity activity = reference.get();
                    if (activity == null || !activity.isCreated()) {
                        return;
                    }
                    activity.startActivity(intent);
                    if (isShorterUrlInit) {
                        activity.finish();
                    }
                }

                @Override
                public void onDetectExternalAppUrl(Intent intent) {
                    NewsBodyWebActivity activity = reference.get();
                    if (activity == null || !activity.isCreated()) {
                        return;
                    }
                    activity.startActivity(intent);
                    if (isShorterUrlInit) {
                        activity.finish();
                    }
                }

                @Override
                public void onDetectCmpUrl(String url) {
                    NewsBodyWebActivity activity = reference.get();
                    if (activity == null || !activity.isCreated()) {
                        return;
                    }
                    // The CMP and simple-web handlers open a separate web screen and never finish
                    // this one.
                    SimpleWebActivity.start(activity, url, false, false);
                }

                @Override
                public void onDetectSimpleWebUrl(String url) {
                    NewsBodyWebActivity activity = reference.get();
                    if (activity == null || !activity.isCreated()) {
                        return;
                    }
                    SimpleWebActivity.start(activity, url, false, false);
                }

                @Override
                public void onDetectLogging(String url) {
                    // The logging URL is rewritten and passed through this same handler again; a
                    // null rewrite ends the chain, and the nested call's result is not used.
                    url = UrlUtils.handleLoggingUrl(url);
                    if (url != null) {
                        shouldOverrideUrlLoadingCommon(webView, url);
                    }
                }

                @Override
                public void onDetectFormUrl(String url) {
                    FormActivity.start(reference.get(), url);
                }

                @Override
                public void onDetectSingleSignOnLogin(SingleSignOnLoginResult singleSignOnLoginResult) {

                }
            });
        }
    }
}
