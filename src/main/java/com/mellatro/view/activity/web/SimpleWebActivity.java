/*
 * Shows a single URL in an in-app WebView, with a header that offers back, forward,
 * open-in-browser and a load progress bar. The static start overloads fill in defaults and build a
 * Params. Any URL ending in .pdf is handed to an external viewer, and every other URL is sent here
 * through intent extras. onCreate reads those extras to set up the header, then builds the WebView
 * through WebViewManager with a page client, a video-capable chrome client and JavaScript bridges.
 * It loads the URL unless the page client claims it. Back presses and the header back button both
 * go through goBack, which on CMP pages first asks the page's own script whether going back is
 * allowed.
 */
package com.mellatro.view.activity.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

import com.mellatro.databinding.ActivitySimpleWebBinding;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.repository.AuthRepository;
import com.mellatro.ui.announcement.NpWebViewClient;
import com.mellatro.ui.announcement.VideoEnabledWebChromeClient;
import com.mellatro.util.Browser;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.UserAgentUtils;
import com.mellatro.util.webview.WebViewManager;
import com.mellatro.view.widget.VideoEnabledWebView;
import com.mellatro.view.widget.header.WebHeader;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint
public class SimpleWebActivity extends Hilt_SimpleWebActivity implements VideoEnabledWebChromeClient.OnProgressListener {

    /**
     * Intent extra keys that the start helpers write and onCreate and onResume read back. The FROM
     * value is read into the from field.
     */
    protected static final String INTENT_URL = "simple-web-activity-url";
    protected static final String INTENT_BROWSER_ICON_VISIBILITY = "simple-web-activity-browser-icon-visibility";
    protected static final String INTENT_PAGE_TITLE_VISIBILITY = "simple-web-page-title-visibility";
    protected static final String INTENT_NEWS = "simple-web-activity-news";
    protected static final String INTENT_HEADER_VISIBILITY = "simple-web-activity-header-visibility";
    protected static final String FROM = "from";

    /**
     * Defaults for this overload: browser icon shown, page title hidden, header visible. Because
     * an Activity is a Context, this call chain ends in start(Context, Params).
     */
    public static void start(final Activity activity, String url) {
        start(activity, url, true, false, View.VISIBLE);
    }

    public static void start(final Activity activity, String url, int headerVisibility) {
        start(activity, url, true, false, headerVisibility);
    }

    public static void start(final Activity activity, String url, boolean showBrowserIcon) {
        start(activity, url, showBrowserIcon, false, View.VISIBLE);
    }

    public static void start(final Activity activity, String url, boolean showBrowserIcon, boolean showPageTitle) {
        final Params params = new Params(showBrowserIcon, showPageTitle, null, url, View.VISIBLE);
        start(activity, params);
    }

    public static void start(final Activity activity, String url, boolean showBrowserIcon, boolean showPageTitle, int headerVisibility) {
        final Params params = new Params(showBrowserIcon, showPageTitle, null, url, headerVisibility);
        start(activity, params);
    }

    public static void start(final Activity activity, String url, PickedNewsModel news, boolean showBrowserIcon, boolean showPageTitle) {
        final Params params = new Params(showBrowserIcon, showPageTitle, news, url, View.VISIBLE);
        start(activity, params);
    }

    public static void start(final Context context, String url) {
        final Params params = new Params(true, false, null, url, View.VISIBLE);
        start(context, params);
    }

    /**
     * Starts the screen for a result with the same defaults as start(activity, url). PDF URLs go
     * to an external viewer under the same request code.
     */
    public static void startActivityForResult(final Activity activity, int requestCode, String url) {
        final Params params = new Params(true, false, null, url, View.VISIBLE);
        startActivityForResult(activity, requestCode, params);
    }

    public static void startActivityForResult(final Activity activity, int requestCode, final Params params) {
        // The suffix check ignores case, so ".../doc.PDF" opens in a PDF viewer app. However,
        // ".../doc.pdf?x=1" does not end with ".pdf" and is loaded in the WebView, and a null URL
        // also goes to the WebView. If no installed app handles application/pdf, starting the
        // intent throws ActivityNotFoundException.
        if (StringUtils.endsWithIgnoreCase(params.url, ".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(params.url), "application/pdf");
            activity.startActivityForResult(intent, requestCode);
        } else {
            final Intent intent = new Intent(activity.getApplicationContext(), SimpleWebActivity.class);
            intent.putExtra(INTENT_URL, params.url);
            intent.putExtra(INTENT_BROWSER_ICON_VISIBILITY, params.showBrowserIcon);
            intent.putExtra(INTENT_PAGE_TITLE_VISIBILITY, params.showPageTitle);
            // The news model travels as a Serializable extra and is read back with
            // getSerializableExtra in onCreate.
            intent.putExtra(INTENT_NEWS, params.news);
            intent.putExtra(INTENT_HEADER_VISIBILITY, params.headerVisibility);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void start(final Context context, final Params params) {
        if (StringUtils.endsWithIgnoreCase(params.url, ".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(params.url), "application/pdf");
            context.startActivity(intent);
        } else {
            final Intent intent = new Intent(context.getApplicationContext(), SimpleWebActivity.class);
            intent.putExtra(INTENT_URL, params.url);
            intent.putExtra(INTENT_BROWSER_ICON_VISIBILITY, params.showBrowserIcon);
            intent.putExtra(INTENT_PAGE_TITLE_VISIBILITY, params.showPageTitle);
            intent.putExtra(INTENT_NEWS, params.news);
            intent.putExtra(INTENT_HEADER_VISIBILITY, params.headerVisibility);
            context.startActivity(intent);
        }
    }

    /**
     * Receives the text result of a page script, either from evaluateJavascript or from a later
     * onData call.
     */
    private interface ScriptCallback {

        void result(String result);
    }

    /**
     * Exposed to page JavaScript as "__app", but only when the launch URL passes isNPUrl. Its
     * methods are called on the WebView's JavaScript bridge thread, not on the main thread.
     */
    private static final class AppJsObject {

        private final WebView webView;

        AppJsObject(final WebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public String user() {
            // The user is only returned while the page currently shown passes isNPUrl.
            final String url = currentUrl();
            // The check is repeated on every call because the page may have navigated away from an
            // NP URL after the bridge was added. In that case, or when the URL cannot be read, the
            // page gets null.
            if (url == null || !UrlUtils.isNPUrl(url)) {
                return null;
            }
            return String.valueOf(UserLogic.getInstance().getSelf().getUser());
        }

        /**
         * WebView.getUrl has to run on the main thread. This method therefore posts the read to
         * the main looper and blocks the bridge thread until it finishes. An interrupt or a
         * failure during the read gives null.
         */
        private String currentUrl() {
            final FutureTask<String> task = new FutureTask<>(webView::getUrl);
            new Handler(Looper.getMainLooper()).post(task);
            try {
                return task.get();
            } catch (InterruptedException | ExecutionException e) {
                return null;
            }
        }

        /**
         * Both device() and osver() report values from the Build class: the device model and the
         * Android release string.
         */
        @JavascriptInterface
        public String device() {
            return Build.MODEL;
        }

        @JavascriptInterface
        public String osver() {
            return Build.VERSION.RELEASE;
        }
    }

    /**
     * Holds the launch options as immutable values. headerVisibility is a View visibility constant
     * that is applied directly to the header.
     */
    public static final class Params {

        private final boolean showBrowserIcon;
        private final boolean showPageTitle;
        private final PickedNewsModel news;
        private final String url;
        private final int headerVisibility;

        Params(boolean showBrowserIcon, boolean showPageTitle, PickedNewsModel news, String url, int headerVisibility) {
            this.showBrowserIcon = showBrowserIcon;
            this.showPageTitle = showPageTitle;
            this.news = news;
            this.url = url;
            this.headerVisibility = headerVisibility;
        }

        public boolean isShowBrowserIcon() {
            return showBrowserIcon;
        }

        public boolean isShowPageTitle() {
            return showPageTitle;
        }

        public PickedNewsModel getNews() {
            return news;
        }

        public String getUrl() {
            return url;
        }

        public int getHeaderVisibility() {
            return headerVisibility;
        }
    }

    /**
     * Set by Hilt during the base class's onCreate, so it is ready before NpWebViewClient is built
     * with it.
     */
    @Inject
    AuthRepository authRepository;

    private PickedNewsModel news;

    /**
     * Read from the FROM extra at the end of onCreate. It is protected so subclasses can reach it.
     */
    protected String from;

    private ActivitySimpleWebBinding binding;
    /**
     * A one-shot callback: onData delivers at most one result to it and then clears it.
     */
    private ScriptCallback jsCallback;
    /**
     * Set in onResume from the launch URL, not the current page. When true, goBack asks the page's
     * script before navigating.
     */
    private boolean isEnableCustomJsBack;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimpleWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra means the header is visible. The browser-icon extra defaults to shown
        // and the page-title extra to hidden.
        binding.header.setVisibility(getIntent().getIntExtra(INTENT_HEADER_VISIBILITY, View.VISIBLE));

        // webview ではピック機能なし
        binding.header.setPickButtonVisibility(View.GONE);

        if (!getIntent().getBooleanExtra(INTENT_BROWSER_ICON_VISIBILITY, true)) {
            binding.header.setBrowserButtonVisibility(View.GONE);
        }

        if (!getIntent().getBooleanExtra(INTENT_PAGE_TITLE_VISIBILITY, false)) {
            binding.header.setPageTitleVisibility(View.GONE);
        }

        binding.header.setWebHeaderListener(new WebHeader.WebHeaderListener() {

            @Override
            public void onBack() {
                // Each header callback does nothing unless isCreated() reports true.
                if (!isCreated()) {
                    return;
                }
                goBack();
            }

            @Override
            public void onForward() {
                if (!isCreated()) {
                    return;
                }
                if (binding.webview.canGoForward()) {
                    binding.webview.goForward();
                }
            }

            @Override
            public void onOpenBrowser() {
                if (!isCreated()) {
                    return;
                }
                Browser.open(SimpleWebActivity.this, binding.webview.getUrl());
            }
        });
        // The header's back button uses the same path as the system back press.
        binding.header.showBackButton(v -> goBack());

        news = (PickedNewsModel) getIntent().getSerializableExtra(INTENT_NEWS);
        final String uri = getIntent().getStringExtra(INTENT_URL);

        final NpWebViewClient client = new NpWebViewClient(this, authRepository);
        final VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(binding.nonVideoLayout, binding.videoLayout, null,
                binding.webview, this);
        webChromeClient.setOnProgressListener(this);
        // The activity itself is registered as "proxy", which makes its onData method callable
        // from page scripts. A custom user agent is set only for NP URLs; otherwise null is
        // passed.
        final WebViewManager.Builder builder = new WebViewManager.Builder()
                .webChromeClient(webChromeClient)
                .webViewClient(client)
                .javascriptInterface(this, "proxy")
                .userAgent(UrlUtils.isNPUrl(uri) ? UserAgentUtils.getWebViewUserAgent(binding.webview.getSettings().getUserAgentString()) : null)
                .enableJs();
        if (UrlUtils.isNPUrl(uri)) {
            // The "__app" bridge is added only when the initial URL is an NP URL. AppJsObject
            // repeats the check on each user() call.
            builder.javascriptInterface(new AppJsObject(binding.webview), "__app");
        }
        final WebView webView = builder.build(binding.webview);

        // The initial URL is passed through the client's own routing first. If the client handles
        // it, nothing is loaded here.
        if (!client.shouldOverrideUrlLoading(webView, uri)) {
            webView.loadUrl(uri, getExtraHeaders(uri));
        }
        from = getIntent().getStringExtra(FROM);
    }

    @Override
    protected void onDestroy() {
        if (binding.webview != null) {
            // Removes the "proxy" bridge and tears down the WebView before the activity goes away.
            WebViewManager.destroy(binding.webview, "proxy");
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        // evaluateJavascript returns JSON-encoded text, so a script result of false arrives as
        // "false" and blocks the back step. Any other value lets the back step go ahead, including
        // null and the "null" returned when window.NP.canBack is not defined. In that case the
        // WebView goes back in its history, or the activity closes without setting a result.
        if (isEnableCustomJsBack) {
            evaluateScript("window.NP.canBack()", result -> {
                // if result value is false
                if (result != null && result.equalsIgnoreCase("false")) {
                    return;
                }
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    if (binding.webview.canGoBack()) {
                        binding.webview.goBack();
                    } else {
                        SimpleWebActivity.super.onBackPressed();
                    }
                });
            });
            return;
        }

        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            // When there is no WebView history left, the caller gets RESULT_FIRST_USER with
            // restart set to false before the activity closes.
            setResult(RESULT_FIRST_USER, new Intent().putExtra("restart", false));
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final String uri = getIntent().getStringExtra(INTENT_URL);
        // onResume also runs right after onCreate. A CMP page that is not a form page is therefore
        // reloaded on first display as well as each time the screen comes back.
        isEnableCustomJsBack = UrlUtils.isCmpPageUrl(uri);

        // フォーム以外のCMPのページはリロードする
        if (UrlUtils.isCmpPageUrl(uri) && !UrlUtils.isCmpPageFormUrl(uri)) {
            binding.webview.reload();
        }
    }

    /**
     * A null callback is allowed; the script still runs and its result is ignored.
     */
    private void evaluateScript(final String script, final ScriptCallback callback) {
        binding.webview.evaluateJavascript(script, value -> {
            if (callback != null) {
                callback.result(value);
            }
        });
    }

    @Override
    public void onProgressChanged(int newProgress) {
        if (!isCreated()) {
            return;
        }
        // Example: at 40 the bar is shown if hidden and set to 40. At 100 it is set to 100 and
        // then hidden. Values are assumed to lie in 0 to 100.
        if (newProgress < 100) {
            if (!binding.header.isShownProgress()) {
                binding.header.showProgress();
            }
        }
        binding.header.setProgress(newProgress);
        if (newProgress == 100) {
            binding.header.hideProgress();
        }
    }

    protected void onPageFinished(WebView view, String url) {
        // サブクラス用
    }

    /**
     * Called from page JavaScript through the "proxy" bridge. If no callback is waiting, the
     * result is dropped.
     */
    @JavascriptInterface
    public void onData(final String result) {
        if (jsCallback != null) {
            jsCallback.result(result);
            jsCallback = null;
        }
    }

    /**
     * For most hosts the map is empty. If the URL has no host, getHost returns null and the map
     * stays empty. For the one ad host matched exactly, an x-requested-with header with an empty
     * value is sent.
     */
    private Map<String, String> getExtraHeaders(final String url) {

        final Map<String, String> headers = new ArrayMap<>();

        final String host = Uri.parse(url).getHost();
        if ("ad.doubleclick.net".equals(host)) {
            headers.put("x-requested-with", "");
        }

        return headers;
    }
}
