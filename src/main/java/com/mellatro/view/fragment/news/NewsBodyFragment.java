/*
 * Shows one news article in a WebView and reports how the reader moves through it. On first
 * creation the model and options come from the arguments written by getInstance; on recreation
 * Icepick restores the @State fields. initParameters and initUIComponents then derive the URL,
 * build the WebView and fill the header. The page loads either at once when prefetch is on or
 * later in onShow. Scroll position drives one-shot read-depth, ad and open logs guarded by sent*
 * flags. Most user actions are posted as NewsSummaryEvent on the shared bus, two weakly referenced
 * WebView clients feed page events back, and an animated footer sheet offers URL and comment
 * actions.
 */
package com.mellatro.view.fragment.news;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.encourage.EncouragePremiumEventAfterRead;
import com.mellatro.bus.event.news.NewsSummaryEvent;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.AdLogic;
import com.mellatro.logic.ArticleReadLogic;
import com.mellatro.logic.EncourageLogic;
import com.mellatro.logic.LinkLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.MainViewLogic;
import com.mellatro.logic.NewsLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.VolatileTicketLogic;
import com.mellatro.logic.WebLogic;
import com.mellatro.logic.WsjSettingLogic;
import com.mellatro.model.valueobject.common.ForbiddenReasonType;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.SingleSignOnLoginResult;
import com.mellatro.model.UserModel;
import com.mellatro.model.type.VolatileTicketType;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.ui.form.FormActivity;
import com.mellatro.util.CookieUtils;
import com.mellatro.util.Devices;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.PicksUriUtils;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.UserAgentUtils;
import com.mellatro.util.UserCredentials;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.logger.LogFactory;
import com.mellatro.util.message.Actions;
import com.mellatro.util.message.NewsMessage;
import com.mellatro.util.tracking.Register;
import com.mellatro.util.tracking.RegisterTrackingParams;
import com.mellatro.util.webview.WebViewManager;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.animation.ViewAnimation;
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment;
import com.mellatro.view.dialog.WsjDescriptiontDialogFragment;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.widget.ScrollObservableWebView;
import com.mellatro.view.widget.dialog.Notice;

import icepick.Icepick;
import icepick.State;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Credentials;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;

public class NewsBodyFragment extends FragmentBase implements NewsFragmentInterface {
    /**
     * Receives the string result of a script run by evaluateScript, or the data a page passes to
     * onData through jsCallback.
     */
    private interface ScriptCallback {
        void result(String value);
    }

    @BindView(R.id.webview_base)
    ViewGroup baseLayout;
    @BindView(2131299277)
    ViewGroup header;
    @BindView(2131298337)
    ProgressBar progress;
    @BindView(R.id.webview)
    ScrollObservableWebView webview;
    @BindView(2131298360)
    ImageView publisherIcon;
    @BindView(R.id.body_title)
    TextView titleText;
    @BindView(2131296530)
    TextView urlText;
    @BindView(2131298724)
    ImageView shareButton;
    @BindView(2131297369)
    ViewGroup footerMenuBaseView;
    @BindView(2131297370)
    ViewGroup footerMenuBgView;
    @BindView(R.id.delete_news)
    ImageView deleteNewsImage;
    @BindView(R.id.footer_edit_button)
    ViewGroup footerEditCommentButton;
    @BindView(R.id.footer_remove_button)
    ViewGroup footerRemoveCommentButton;
    @BindView(2131297363)
    ViewGroup footerCopyUrlButton;
    @BindView(2131297374)
    ViewGroup footerOpenBrowserButton;
    @BindView(2131297379)
    ViewGroup footerShareViaButton;
    @BindColor(R.color.clear)
    int transparentColor;
    @BindColor(R.color.NP_BG_TRANSPARENT)
    int dialogBgColor;

    /**
     * Argument keys shared by getInstance and getNewsArguments; the viewable-position key is
     * written as a literal in both places.
     */
    private static final String EXTRA_ARGS = "args";

    // 記事一覧からのデータ
    @State
    NewsArguments newsArguments;

    private static final String EXTRA_PICKEDNEWS = "pickednews";
    private static final String EXTRA_FIXED_FOOTER = "fixed-footer";

    private static final String MIME_PDF = "application/pdf";
    /**
     * Used for the footer slide in both directions and for the background colour fade.
     */
    private static final int FOOTER_HIDE_DURATION = 300;
    // 記事データ
    @State
    PickedNewsModel newsModel;
    @State
    String lazyShowWsjDescriptionUrl;
    /**
     * Read and written only through getScrollState and updateScrollState, which hold lock.
     */
    private ScrollState scrollState;
    private InputMethodManager inputMethodManager;
    private ViewGroup headerPickButton;
    /**
     * Overwritten on each showFooterMenu call and forwarded with the EDIT_COMMENT event.
     */
    private boolean fromHeaderPickButton;
    /**
     * While true, showFooterMenu and hideFooterMenu return at once, so slides never overlap.
     */
    private boolean isFooterAnimating;
    @State
    boolean isShownWsjDescription = false;
    @State
    boolean isShowNewsBody = false;
    @State
    boolean isWebViewInitialized;
    @State
    boolean clearHistory;
    @State
    boolean sentAdLog;
    /**
     * Keyed by read percentage (20, 40, 60, 80, 100); a true value means that level was already
     * logged.
     */
    @State
    HashMap<Integer, Boolean> sentReadLogs = new HashMap<>();
    @State
    boolean sentOpenBodyLog;
    @State
    boolean needAdLog;
    /**
     * Comes from the arguments and is -1 when they omit it.
     */
    @State
    int viewablePosition;
    @State
    boolean sentOpenWebPageLog;
    @State
    boolean encouragePremiumService;
    @State
    boolean fetched;
    @State
    boolean isFixedFooter;
    @State
    boolean isEnableCustomJsBack;
    /**
     * Measured once after the first layout and used as the off-screen translation of the footer
     * sheet.
     */
    @State
    int footerMenuHeight;
    private Unbinder unbinder;
    /**
     * Not saved; the first-layout callback resets it to false.
     */
    private boolean isShownFooterMenu;
    @State
    String token;
    /**
     * Consumed by onData, which runs it once and then clears it.
     */
    private ScriptCallback jsCallback;

    /**
     * Guards scrollState only.
     */
    private final Object lock = new Object();

    /**
     * Page to load; initParameters and changeNews set it to the same value as original.
     */
    @State
    String url;
    /**
     * Article link the fragment started from, compared with the current page in isMovedToOtherPage
     * and reloaded by backToOriginal.
     */
    @State
    String original;

    /**
     * All four values go into the argument Bundle; the model and arguments must be Serializable to
     * be stored there.
     */
    public static NewsBodyFragment getInstance(final NewsArguments newsArguments,
                                               final PickedNewsModel pickedNewsModel,
                                               final boolean fixedFooter,
                                               final int viewablePosition) {
        NewsBodyFragment nsf = new NewsBodyFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ARGS, newsArguments);
        args.putSerializable(EXTRA_PICKEDNEWS, pickedNewsModel);
        args.putBoolean(EXTRA_FIXED_FOOTER, fixedFooter);
        args.putInt("viewable-position", viewablePosition);
        nsf.setArguments(args);
        return nsf;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newsbody, container, false);
        // The bus is registered here and unregistered in onDestroyView, so events reach this
        // fragment only while its view exists.
        unbinder = ButterKnife.bind(this, view);
        BusHolder.getBus().register(this);
        // Schedules a one-time measurement that hides the footer sheet after the first layout.
        updateLayout();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read only on a fresh creation; otherwise Icepick supplies the same fields
        // from the saved state, and with a null bundle its restore leaves them untouched.
        if (savedInstanceState == null) {
            getNewsArguments();
        }
        Icepick.restoreInstanceState(this, savedInstanceState);
        // Runs after restore and rewrites original, url and needAdLog from newsModel, so a
        // restored url is replaced by the article link.
        initParameters();
        initUIComponents(savedInstanceState);
        // Articles opened directly and not forbidden for payment are marked read and logged now;
        // the others are handled when onShow runs.
        if (newsArguments.isOpenBodyDirectly() && newsModel.getForbiddenReason() != ForbiddenReasonType.PAYMENT) {
            initReadStatus();
            sendLogIfNeeded();
            sendOpenBodyLogIfNeeded();
        }
        // 削除可能な記事の場合
        if (newsModel.isAllowedDeleteNews()) {
            deleteNewsImage.setVisibility(View.VISIBLE);
            headerPickButton.setVisibility(View.GONE);
        } else {
            deleteNewsImage.setVisibility(View.GONE);
            headerPickButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        WebViewManager.pause(webview);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        WebViewManager.resume(webview);
    }

    @Override
    public void onDestroyView() {
        // Views and the WebView are torn down before the bus is unregistered.
        destroyUIComponents();
        BusHolder.getBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Icepick writes the fields and the WebView writes its own state into the same bundle.
        Icepick.saveInstanceState(this, outState);
        WebViewManager.saveState(webview, outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        WebViewManager.restoreState(webview, savedInstanceState);
    }

    @Subscribe
    public void onEnfcouragePremiumAfterRead(final EncouragePremiumEventAfterRead event) {
        // Only sets the flag; the premium dialog is shown later, in onHide.
        encouragePremiumService = true;
    }

    @OnClick(R.id.back)
    void onClickBackButton() {
        if (!isCreated()) {
            return;
        }
        // On CMP pages the page is asked through window.NP.canBack(); a result of "false" (any
        // case) keeps the user on the page, while any other value, including null, continues the
        // back navigation.
        if (isEnableCustomJsBack) {
            evaluateScript("window.NP.canBack()", value -> {
                if (value != null && value.equalsIgnoreCase("false")) {
                    // PicksからBackさせない
                    return;
                }
                // The navigation is posted to the main looper so it runs as a separate step after
                // the script callback returns.
                new Handler(Looper.getMainLooper()).post(() -> {
                    while (webview.canGoBack()) {
                        webview.goBack();
                    }
                    requireActivity().onBackPressed();
                });
            });
        } else {
            // Steps back while the WebView reports history, then lets the activity handle the back
            // press itself.
            while (webview.canGoBack()) {
                webview.goBack();
            }
            requireActivity().onBackPressed();
        }
    }

    @OnClick(2131298724)
    void onClickShare() {
        if (!isCreated()) {
            return;
        }
        // Closes the keyboard, opens the footer sheet with the browser actions and logs the tap
        // with the "body" source.
        hideKeyboard();
        showFooterMenu(MenuType.BROWSER);
        Tracking.sendTapShareLog(newsModel.getNews(), "body");
        Tracking.trackNewsLogByReproAndFirebase(Actions.TAP_SHARE_BUTTON, newsModel.getNews(), null, null, "body", null);
    }

    @OnClick(2131297363)
    void onClickCopyUrlButton() {
        // Post url to copy
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.COPY_URL);
        // Sends the URL now shown in the WebView, not the stored url, with any "preview3." text
        // removed; the open-browser and share-via handlers below do the same.
        event.setUrl(webview.getUrl().replace("preview3.", ""));
        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    @OnClick(2131297374)
    void onClickOpenBrowserButton() {
        // Post url to open browser
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_BROWSER);
        event.setUrl(webview.getUrl().replace("preview3.", ""));
        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    @OnClick(2131297379)
    void onClickShareViaButton() {
        // Post url to share via
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.SHARE_VIA);
        event.setUrl(webview.getUrl().replace("preview3.", ""));
        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    @OnClick(2131297364)
    void onClickEditCommentButton() {
        // The sheet starts closing before EDIT_COMMENT is posted; removing instead asks for
        // confirmation first and posts only on OK.
        hideFooterMenu();
        // Post to edit comment
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.EDIT_COMMENT);
        event.setFromHeaderPickButton(fromHeaderPickButton);
        BusHolder.getBus().post(event);
    }

    @OnClick(2131297376)
    void onClickRemoveCommentButton() {
        showDeletePickConfirm();
        hideFooterMenu();
    }

    @OnClick(2131297355)
    void onClickFooterCancel() {
        hideFooterMenu();
    }

    private void onClickHeaderPickButton() {
        // Only announces the tap; whatever listens on the bus decides what follows.
        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.CLICK_HEADER_PICK_BUTTON));
    }

    @OnClick(2131299277)
    void onClickHeader() {
        if (!isCreated()) {
            return;
        }
        // Tapping the header scrolls the page back to the top.
        webview.scrollTo(0, 0);
    }

    @OnClick(R.id.delete_news)
    void onClickDeleteNews() {
        // Deletion starts only after the user confirms; only a successful delete posts
        // DELETE_NEWS.
        Notice.confirm(getActivity(), -1, R.string.confirm_delete_news, new Notice.ConfirmCallback() {
            @Override
            public void cancel() {
                // do nothing
            }

            @Override
            public void ok() {
                NewsLogic.getInstance().deleteNews(newsModel.getNews(), new LogicListener<Void>() {
                    @Override
                    public void onSuccess(Void nonReturn) {
                        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.DELETE_NEWS));
                    }
                    @Override
                    public void onFailure(Throwable e, Void nonReturn) {
                    }
                });
            }
        });
    }

    public boolean isShownFooterMenu() {
        return isShownFooterMenu;
    }

    public void moveToConversionTag() {
        // Runs the page's showConversion function and ignores its result.
        evaluateScript("window.showConversion();");
    }

    public boolean isMovedToOtherPage() {
        // True once the WebView shows a page other than the start link; with original ".../a" and
        // current ".../b" it returns true, and it is false while original is empty.
        return StringUtils.isNotEmpty(original) && !original.equals(webview.getUrl());
    }

    public void backToOriginal() {
        if (StringUtils.isNotEmpty(original)) {
            // The custom-back flag is recomputed for the start link before it is reloaded with the
            // extra headers.
            isEnableCustomJsBack = UrlUtils.isCmpPageUrl(original);
            webview.loadUrl(original, getExtraHeaders(original));
        }
    }

    public void onDisplay() {
        // The flag is saved state, so processOnShow runs once per fragment even across recreation.
        if (!isWebViewInitialized) {
            WebLogic.getInstance().processOnShow(webview);
            isWebViewInitialized = true;
        }
    }

    public void changeNews(final PickedNewsModel replaceModel, final boolean force) {
        updateHeaderPickButton();
        // With force false, the same news id returns early; the header pick button is still
        // refreshed first.
        if (!force && newsModel != null && newsModel.getNews() != null && newsModel.getNews().equals(replaceModel.getNews())) {
            return;
        }
        newsModel = replaceModel;
        // Only the stored links change here; the WebView keeps its current page until something
        // loads one.
        original = url = getLink(newsModel);
        needAdLog = AdLogic.getInstance().hasAdInfo(newsModel);
        // Clearing both flags lets the open logs below fire again for the new article.
        sentOpenWebPageLog = false;
        sentOpenBodyLog = false;
        sendLogIfNeeded();
        sendOpenBodyLogIfNeeded();
    }

    public boolean canGoBack() {
        // False once the WebView has been destroyed and cleared in destroyUIComponents.
        return webview != null && webview.canGoBack();
    }

    public void goBack() {
        if (webview != null) {
            webview.goBack();
        }
    }

    @Override
    public void onBackPressed() {
        // Only closes an open footer sheet; nothing else happens here on back.
        if (isShownFooterMenu()) {
            hideFooterMenu();
        }
    }

    public void onHide() {
        if (webview != null) {
            isShowNewsBody = false;
        }
        // A pending premium prompt is shown once, on the first hide after the event, and the flag
        // is cleared first.
        if (encouragePremiumService) {
            encouragePremiumService = false;
            MellaTroApplication.getInstance().showPremiumRegistrationDialog();
        }
    }

    public void onShow() {
        if (webview != null) {
            isShowNewsBody = true;
            // Loads the page on the first show when prefetch did not already do so; fetched blocks
            // later reloads.
            if (!fetched) {
                fetched = true;
                isEnableCustomJsBack = UrlUtils.isCmpPageUrl(url);
                CookieUtils.sync();
                webview.loadUrl(url, getExtraHeaders(url));
            }
            // A description dialog that was put off while the body was hidden is shown now and
            // forgotten.
            if (StringUtils.isNotEmpty(lazyShowWsjDescriptionUrl)) {
                showWsjDescriptionDialogIfNeeded(lazyShowWsjDescriptionUrl);
                lazyShowWsjDescriptionUrl = null;
            }
            initReadStatus();
            sendLogIfNeeded();
            sendOpenBodyLogIfNeeded();
        }
    }

    public void setToken(final String token) {
        this.token = token;
        // Builds the leaflet at once if possible; onPageFinished calls showLeaflet again after
        // each load.
        showLeaflet();
    }

    public void showLeaflet() {
        if (!StringUtils.isBlank(token) && webview != null) {
            // Skipped while the token is blank or the WebView is gone; the token is placed inside
            // single quotes in the script.
            evaluateScript(String.format("window.createLeaflet('%s')", token));
        }
    }

    private void evaluateScript(final String script) {
        evaluateScript(script, null);
    }

    private void evaluateScript(final String script, ScriptCallback callback) {
        // The callback is optional; evaluateJavascript hands back the script's value as a
        // JSON-encoded string.
        webview.evaluateJavascript(script, value -> {
            if (callback != null) {
                callback.result(value);
            }
        });
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onData(final String data) {
        if (jsCallback != null) {
            jsCallback.result(data);
            jsCallback = null;
        }
    }

    private void getNewsArguments() {
        Bundle bundle = getArguments();
        // With no arguments every field keeps its current value.
        if (bundle == null) {
            return;
        }
        newsModel = (PickedNewsModel) bundle.getSerializable(EXTRA_PICKEDNEWS);
        newsArguments = (NewsArguments) bundle.getSerializable(EXTRA_ARGS);
        isFixedFooter = bundle.getBoolean(EXTRA_FIXED_FOOTER, false);
        viewablePosition = bundle.getInt("viewable-position", -1);
    }

    private void updateLayout() {
        // After the first layout the sheet is pushed down by its own height; a 240 px sheet gets
        // translationY 240 and sits just below the view.
        ViewUtils.setOnceOnGlobalLayoutListener(header, () -> {
            isShownFooterMenu = false;
            footerMenuHeight = footerMenuBaseView.getHeight();
            footerMenuBaseView.setTranslationY(footerMenuHeight);
        });
    }

    private void inflateHeaderPickButton() {
        ViewGroup headerPickButtonWrapper = header.findViewById(R.id.header_pick_button_wrapper);
        // Inflating with a root attaches the layout to the wrapper and returns the wrapper, so the
        // button is looked up inside it.
        ViewGroup pickButtonLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.view_pick_button, headerPickButtonWrapper);
        headerPickButton = pickButtonLayout.findViewById(R.id.header_pick_button);
        headerPickButton.setOnClickListener(view -> onClickHeaderPickButton());
    }

    private void initUIComponents(Bundle savedInstanceState) {
        // Order matters: the header uses url set by initParameters, and updateHeaderPickButton
        // needs the button inflated just before it.
        updateScrollState(ScrollState.INIT);
        updateHeader(url, getTitle());
        initWebView(savedInstanceState);
        inflateHeaderPickButton();
        inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        footerMenuBgView.setVisibility(View.GONE);
        // A touch on the dimmed background closes the sheet and is consumed.
        footerMenuBgView.setOnTouchListener((v, event) -> {
            hideFooterMenu();
            return true;
        });
        updateHeaderPickButton();
        // Without the shared footer the WebView's side and bottom margins are set to zero, keeping
        // its top margin.
        if (!isFixedFooter) {
            // 共通フッターなし
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) webview.getLayoutParams();
            lp.setMargins(0, lp.topMargin, 0, 0);
        }
    }

    @Override
    public void updateHeaderPickButton() {
        // A call made before the button is inflated, while headerPickButton is still null, is
        // absorbed by the catch.
        try {
            headerPickButton.setVisibility(View.VISIBLE);
        } catch (Exception ignore) {
        }
    }

    private void initParameters() {
        needAdLog = AdLogic.getInstance().hasAdInfo(newsModel);
        original = url = getLink(newsModel);
    }

    private String getLink(final PickedNewsModel pickedNewsModel) {
        String link = pickedNewsModel.getLink();
        // Relative links are prefixed with NPUrl.api(); "/news/1" becomes NPUrl.api() + "/news/1",
        // while http(s) links and null pass through unchanged.
        return link != null && isInnerMellaTro(link)
                ? NPUrl.api() + link
                : link;
    }

    private void initReadStatus() {
        // Records the article as read for the screen it was opened from.
        ArticleReadLogic.getInstance().read(requireContext(), newsArguments.getFrom(), newsModel.getNews());
    }

    private void initWebView(final Bundle savedInstanceState) {
        // Both clients hold the fragment weakly; the custom user agent is applied only for
        // internal links, and null is passed otherwise.
        WebViewManager.Builder builder = new WebViewManager.Builder()
                .webViewClient(new WeakNewsBodyWebViewClient(this))
                .webChromeClient(new WeakCustomWebChromeClient(this))
                .supportZoom(true)
                .userAgent(isInnerMellaTro(newsModel.getLink())
                        ? UserAgentUtils.getWebViewUserAgent(webview.getSettings().getUserAgentString())
                        : null)
                .enableJs();
        // The three JavaScript bridges are added only for NP URLs: this fragment as "proxy",
        // JsObject as "npNative" and AppJsObject as "__app".
        if (UrlUtils.isNPUrl(url)) {
            builder.javascriptInterface(this, "proxy");
            builder.javascriptInterface(new JsObject(requireContext()), "npNative");
            builder.javascriptInterface(new AppJsObject(), "__app");
        }
        webview = builder.build(webview);
        webview.setOnScrollListener((l, t, oldl, oldt) -> {
            if (webview != null) {
                // Read depth is the bottom edge of the viewport over the page height scaled by
                // screen density: scrollY 1200, height 800, contentHeight 1000 and density 2.5
                // give 2000 / 2500 = 0.8.
                double point = ((double) (webview.getScrollY() + webview.getHeight()))
                        / ((double) (webview.getContentHeight() * Devices.getDensity()));
                // The checks are cumulative, so one jump to the bottom logs every lower level in
                // the same callback; sentReadLogs keeps each level to one send, and 0.99 counts as
                // the end.
                if (point >= 0.2) {
                    sendReadLogIfNeeded(20);
                }
                if (point >= 0.4) {
                    sendReadLogIfNeeded(40);
                }
                if (point >= 0.6) {
                    sendReadLogIfNeeded(60);
                }
                if (point >= 0.8) {
                    sendReadLogIfNeeded(80);
                    sendAdLogIfNeeded();
                }
                if (point >= 0.99) {
                    sendReadLogIfNeeded(100);
                }
                //~Put scroll event to global bus
                int delta = oldt - t;
                if (Math.abs(delta) > 10) {
                    if (0 < delta) {
                        if (getScrollState() != ScrollState.DOWN) {
                            BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.SCROLL_DOWN));
                            updateScrollState(ScrollState.DOWN);
                        }
                    } else {
                        if (getScrollState() != ScrollState.UP) {
                            BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.SCROLL_UP));
                            updateScrollState(ScrollState.UP);
                        }
                    }
                }
            }
        });
        // For internal URLs, downloads with the PDF MIME type open in another app; other downloads
        // are ignored.
        if (isInnerMellaTro(url)) {
            webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                if (StringUtils.equalsIgnoreCase(mimetype, MIME_PDF)) {
                    openExternal(url, mimetype);
                }
            });
        }
        // Payment-forbidden articles are never loaded here. PDF links open in another app, and
        // prefetch marks fetched so onShow skips loading; on recreation the WebView history is
        // restored instead of being reloaded.
        if (newsModel.getForbiddenReason() != ForbiddenReasonType.PAYMENT) {
            if (StringUtils.endsWithIgnoreCase(url, ".pdf")) {
                openExternal(url, MIME_PDF);
            } else if (newsModel.getPrefetchEnabled()) {
                fetched = true;
                isEnableCustomJsBack = UrlUtils.isCmpPageUrl(url);
                CookieUtils.sync();
                if (savedInstanceState == null) {
                    webview.loadUrl(url, getExtraHeaders(url));
                } else {
                    WebViewManager.restoreState(webview, savedInstanceState);
                }
            }
        }
    }

    private void updateScrollState(ScrollState scrollState) {
        synchronized (lock) {
            this.scrollState = scrollState;
        }
    }

    private ScrollState getScrollState() {
        synchronized (lock) {
            return scrollState;
        }
    }

    private void destroyUIComponents() {
        // Each view is emptied and its reference cleared; the WebView is destroyed along with the
        // "proxy" and "npNative" bridge names, and the ButterKnife binding is released last.
        if (baseLayout != null) {
            baseLayout.removeAllViews();
            baseLayout = null;
        }
        if (header != null) {
            header.removeAllViews();
            header = null;
        }
        if (headerPickButton != null) {
            headerPickButton.removeAllViews();
            header = null;
        }
        if (webview != null) {
            WebViewManager.destroy(webview, "proxy", "npNative");
            webview = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void openExternal(final String url, final String mimetype) {
        // Used for PDF links so they open outside the WebView.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(mimetype);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * http/httpsで始まらないURLであれば内部URLとみなす
     */
    private static boolean isInnerMellaTro(String url) {
        return  url != null && !url.startsWith("http://") && !url.startsWith("https://");
    }

    private Map<String, String> getExtraHeaders(String url) {
        // Every load sends a fixed referer and this Accept-Encoding value.
        Map<String, String> headers = new ArrayMap<>();
        headers.put("referer", "http://mellatro.com");
        headers.put("Accept-Encoding", "gzip, deflate, sdch");

        String host = Uri.parse(url).getHost();
        String token = CookieUtils.getCookieValue("s");
        // The credential header is added only when cookie "s" is non-empty and the host equals the
        // named domain or ends with "." plus that domain.
        if (StringUtils.isNotEmpty(host) && StringUtils.isNotEmpty(token)
                && (host.equalsIgnoreCase("theacademia.com") || StringUtils.endsWithIgnoreCase(host, ".theacademia.com"))) {
            headers.put("X-MellaTro-Credential", token);
        }

        return headers;
    }

    private void showWsjDescriptionDialogIfNeeded(final String url) {
        // Shows at most once per fragment state, and only for URLs the settings logic marks.
        if (isShownWsjDescription || !WsjSettingLogic.getInstance().isShouldShowDescription(url)) {
            return;
        }

        // While the body is hidden the URL is kept for onShow; a missing fragment manager returns
        // without setting the shown flag, so a later page load can try again.
        if (isShowNewsBody) {
            if (getFragmentManager() == null) {
                return;
            }
            WsjDescriptiontDialogFragment.show(getFragmentManager());
            isShownWsjDescription = true;
        } else {
            // 表示時に表示させる
            lazyShowWsjDescriptionUrl = url;
        }
    }

    private void clearHistoryIfNeeded() {
        // The flag is consumed on the next finished page.
        if (clearHistory) {
            if (webview != null) {
                webview.clearHistory();
            }
            clearHistory = false;
        }
    }

    private void sendLogIfNeeded() {
        if (!isCreated() || sentOpenWebPageLog) {
            return;
        }
        // The flag is set before anything is sent, so a failure during logging does not lead to a
        // second attempt.
        sentOpenWebPageLog = true;

        // Record the log of opening the web page.
        LogFactory.create().write(new NewsMessage(
                Actions.OPEN_WEB_PAGE,
                newsModel.getNews(),
                newsModel.getFeed(),
                newsArguments.getFrom(),
                newsModel.getContentId() == null ? null : newsModel.getContentId().getType(),
                requireContext()));

        // 広告クリックログ
        if (AdLogic.getInstance().hasAdInfo(newsModel)) {
            AdLogic.getInstance().sendClickLog(newsModel);
        }

        // The news id is sent with an "n" prefix; the source below is lowercased, or "OTHER" when
        // empty, so "TOP" becomes "top".
        Tracking.trackByFacebook("n" + newsModel.getNews(), "product");

        // 表示元
        String from = StringUtils.isEmpty(newsArguments.getFrom()) ? "OTHER" : StringUtils.lowerCase(newsArguments.getFrom());
        // Repro/Firebase
        Tracking.trackNewsLogByReproAndFirebase(Actions.OPEN_WEB_PAGE, newsModel, from);
    }

    /**
     * Posts the read-body record once; with no model or news id it returns without setting the
     * flag, so a later model can still post.
     */
    private void sendOpenBodyLogIfNeeded() {
        // Post read news model.
        if (sentOpenBodyLog || newsModel == null || newsModel.getNews() == null) {
            return;
        }
        sentOpenBodyLog = true;
        NewsLogic.getInstance().postReadNewsBody(newsModel.getNews(), null);
    }

    private void sendReadLogIfNeeded(int point) {
        // Only a stored true counts as sent; a missing key or false lets the level be logged.
        boolean isSent = !(sentReadLogs.get(point) == null || !sentReadLogs.get(point));
        if (isSent) {
            return;
        }

        // The level is marked before tracking and even when the model is missing, so it is not
        // tried again.
        sentReadLogs.put(point, true);
        if (newsModel != null && newsModel.getNews() != null) {
            Tracking.readArticle(newsModel.getNews(), point, newsModel.getInfeedAd(), viewablePosition);
        }
    }

    private void sendAdLogIfNeeded() {
        // Sent once, and only for articles with ad info (needAdLog).
        if (sentAdLog || !needAdLog) {
            return;
        }
        sentAdLog = true;

        AdLogic.getInstance().sendReadBodyLog(newsModel);
    }

    // === Footer menu. ===

    public void showFooterMenu(MenuType type) {
        showFooterMenu(type, false);
    }

    public void showFooterMenu(MenuType type, boolean fromHeaderPickButton) {

        // Ignored while a slide is running.
        if (isFooterAnimating) return;

        initFooterMenu(type);

        // Hides the shared footer bar while the sheet is open; hideFooterMenu posts SHOW_FOOTER to
        // bring it back.
        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.HIDE_FOOTER));

        // Show with anim
        isFooterAnimating = true;
        this.fromHeaderPickButton = fromHeaderPickButton;
        ViewAnimation.moveView(footerMenuBaseView, footerMenuHeight, 0,
                FOOTER_HIDE_DURATION,
                () -> {
                    isFooterAnimating = false;
                    // The shown flag flips only when the slide ends, so while the sheet is moving
                    // it reads as still hidden.
                    isShownFooterMenu = !isShownFooterMenu;
                });

        footerMenuBgView.setVisibility(View.VISIBLE);
        ViewAnimation.changeColor(footerMenuBgView, transparentColor, dialogBgColor, FOOTER_HIDE_DURATION, null);
    }

    private void hideFooterMenu() {

        if (isFooterAnimating) return;
        // Nothing happens when the sheet is already closed.
        if (!isShownFooterMenu) return;

        // Hide with anim
        isFooterAnimating = true;
        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.SHOW_FOOTER));
        ViewAnimation.moveView(footerMenuBaseView, 0, footerMenuHeight,
                FOOTER_HIDE_DURATION,
                () -> {
                    isFooterAnimating = false;
                    isShownFooterMenu = false;
                    // The background is hidden only after the slide, so its colour fade stays
                    // visible while the sheet moves.
                    footerMenuBgView.setVisibility(View.GONE);
                });

        ViewAnimation.changeColor(footerMenuBgView, dialogBgColor, transparentColor, FOOTER_HIDE_DURATION, null);
    }

    private void initFooterMenu(MenuType menuType) {

        // BROWSER shows the three URL actions and MY_COMMENT the edit and remove actions; any
        // other case throws.
        switch (menuType) {

            case BROWSER: {

                footerCopyUrlButton.setVisibility(View.VISIBLE);
                footerOpenBrowserButton.setVisibility(View.VISIBLE);
                footerShareViaButton.setVisibility(View.VISIBLE);

                footerEditCommentButton.setVisibility(View.GONE);
                footerRemoveCommentButton.setVisibility(View.GONE);
                break;
            }

            case MY_COMMENT: {

                footerCopyUrlButton.setVisibility(View.GONE);
                footerOpenBrowserButton.setVisibility(View.GONE);
                footerShareViaButton.setVisibility(View.GONE);

                footerEditCommentButton.setVisibility(View.VISIBLE);
                footerRemoveCommentButton.setVisibility(View.VISIBLE);
                break;
            }

            default: {
                throw new AndroidRuntimeException("Unknown menu type.");
            }
        }
    }

    private String getTitle() {
        // The header title prefers the user name, then the publisher, and is empty when both are
        // empty.
        String userName = newsModel.getUserName();
        if (StringUtils.isNotEmpty(userName)) {
            return userName;
        }
        String publisher = newsModel.getPublisher();
        if (StringUtils.isNotEmpty(publisher)) {
            return publisher;
        }
        return "";
    }

    private void updateHeader(final String url, final String title) {
        // A null urlText means the views are no longer bound, so nothing is updated.
        if (urlText == null) {
            return;
        }

        // onPageStarted passes a null title, which keeps the title already shown.
        if (StringUtils.isNotEmpty(title)) {
            titleText.setText(title);
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // NP pages show the publisher's rounded icon; other pages show the host taken from the
        // URL.
        if (UrlUtils.isNPUrl(url)) {
            publisherIcon.setVisibility(View.VISIBLE);
            urlText.setVisibility(View.GONE);
            ImageUtils.getInstance().loadRoundedUserIcon(publisherIcon, newsModel.getPublisherId());
        } else {
            publisherIcon.setVisibility(View.GONE);
            urlText.setVisibility(View.VISIBLE);
            publisherIcon.setImageDrawable(null);
            urlText.setText(getVisibleUrl(url));
        }
    }

    private String getVisibleUrl(final String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        return uri.getEncodedAuthority();
    }

    private void hideKeyboard() {
        // Uses the window token of urlText to close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(urlText.getWindowToken(), 0);
    }

    private void showDeletePickConfirm() {
        if (!isCreated()) {
            return;
        }
        // Show notice
        Notice.alert(requireActivity(),
                getString(R.string.pick_delete_title),
                getString(R.string.my_pick_delete_message),
                new Notice.ConfirmCallback() {
                    @Override
                    public void cancel() {
                        // Nothing
                    }

                    @Override
                    public void ok() {
                        // Delete self pick.
                        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.REMOVE_COMMENT));
                    }
                });
    }

    private void handleScrollable() {
        // The page replies "true" or "false"; Boolean.valueOf maps "true" to
        // FORBID_DISPLAY_FOOTER_BAR and any other value, null included, to
        // ALLOW_DISPLAY_FOOTER_BAR.
        evaluateScript("document.body.classList.contains('no-footer')", value -> {
            NewsSummaryEvent.Type type = Boolean.valueOf(value)
                    ? NewsSummaryEvent.Type.FORBID_DISPLAY_FOOTER_BAR
                    : NewsSummaryEvent.Type.ALLOW_DISPLAY_FOOTER_BAR;
            BusHolder.getBus().post(new NewsSummaryEvent(type));
        });
    }

    public enum ScrollState {
        INIT,
        DOWN,
        UP
    }

    public enum MenuType {
        MY_COMMENT,
        BROWSER
    }

    /**
     * Bridge registered as "npNative" for NP pages; OBJECT_NAME matches that registration name.
     */
    private static class JsObject {

        private static final String OBJECT_NAME = "npNative";
        private final Context context;

        JsObject(final Context context) {
            this.context = context;
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void lostVolatileTickets() {
            // Marks the original-contents tickets as lost, then asks for the premium prompt after
            // reading.
            VolatileTicketLogic.getInstance().lostTickets(VolatileTicketType.ORIGINAL_CONTENTS, context);

            // プレミアムサービス利用登録画面表示を依頼
            EncourageLogic.getInstance().encouragePremiumServiceAfterRead();
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void gotoRegistration(int newsId) {
            MainViewLogic logic = MainViewLogic.getInstance();
            // Saves the article's URI as a pending scheme, then logs the registration opening and
            // shows the account dialog.
            logic.setPendingSchemeForTemporary(PicksUriUtils.getNewsBodyUri(newsId));

            RegisterTrackingParams params = new RegisterTrackingParams();
            params.setFrom(Register.NEWS);
            params.setNews(newsId);
            Tracking.sendOpenRegisterMessage(params);
            Tracking.trackByReproAndFirebase(Actions.OPEN_REGISTER, params);

            MellaTroApplication.getInstance().showCreateAccountDialog(PromoteAuthorizationDialogFragment.Type.NEWS, Register.NEWS);
        }
    }

    /**
     * Bridge registered as "__app"; each method returns a string: the user id, the device model
     * and the OS release.
     */
    private static final class AppJsObject {

        @SuppressWarnings("unused")
        @JavascriptInterface
        public String user() {
            return String.valueOf(UserLogic.getInstance().getSelf().getUser());
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public String device() {
            return Build.MODEL;
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public String osver() {
            return Build.VERSION.RELEASE;
        }
    }

    /**
     * Holds the fragment weakly so the WebView does not keep it alive; each callback checks the
     * reference and isCreated before using it.
     */
    private static final class WeakNewsBodyWebViewClient extends WebViewClient {

        private final static int RETRY_401_MAX_COUNT = 1;

        private final WeakReference<NewsBodyFragment> reference;
        private String url;
        /**
         * Never reset, so this client retries a 401 at most RETRY_401_MAX_COUNT times over its
         * whole life.
         */
        private int retry401Count = 0;

        WeakNewsBodyWebViewClient(final NewsBodyFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOverrideUrlLoadingCommon(view, url);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoadingCommon(view, request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The first page start is the initial load and is only recorded; later starts post
            // CHANGE_NEWS and refresh the header URL.
            if (this.url == null) {
                // Init webview.
                this.url = url;
                return;
            }
            this.url = url;
            NewsBodyFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated() || fragment.header == null) {
                return;
            }

            NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.CHANGE_NEWS);
            event.setUrl(url);
            BusHolder.getBus().post(event);
            fragment.updateHeader(url, null);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Stored credentials are offered only when both the current page and the challenging
            // host are NP URLs; other challenges go to the default handler.
            if (UrlUtils.isNPUrl(url) && UrlUtils.isNPUrl("https://" + host)) {
                UserCredentials user = UserCredentials.getInstance();
                handler.proceed(user.getUsername(), user.getPassword());
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // A 401 from an NP URL reloads it once with an HTTP Basic Authorization header built
            // from the stored credentials.
            if (UrlUtils.isNPUrl(request.getUrl().toString()) && errorResponse.getStatusCode() == 401) {
                if (retry401Count < RETRY_401_MAX_COUNT) {
                    Map<String, String> headers = new HashMap<>();
                    headers.put(
                            "Authorization",
                            Credentials.basic(
                                    UserCredentials.getInstance().getUsername(),
                                    UserCredentials.getInstance().getPassword()
                            )
                    );
                    view.loadUrl(request.getUrl().toString(), headers);
                    retry401Count++;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            NewsBodyFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            // After each page finishes, pending history is cleared, the description dialog may
            // show, LOAD_COMPLETE is posted, the leaflet is rebuilt and the footer-bar rule is
            // read from the page.
            fragment.clearHistoryIfNeeded();
            fragment.showWsjDescriptionDialogIfNeeded(url);
            NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.LOAD_COMPLETE);
            event.setUrl(url);
            BusHolder.getBus().post(event);
            fragment.showLeaflet();

            fragment.handleScrollable();
        }

        private boolean shouldOverrideUrlLoadingCommon(WebView view, String url) {
            NewsBodyFragment fragment = reference.get();
            // With the fragment gone, false lets the WebView load the URL itself; otherwise
            // LinkLogic's answer decides.
            if (fragment == null || !fragment.isCreated()) {
                return false;
            }

            LinkHandler linkListener = new LinkHandler(view, fragment);
            return LinkLogic.getInstance().handleNPUrl(fragment.requireContext(), url, linkListener);
        }

        /**
         * Routes each link type LinkLogic detects to an activity or a bus event; leaflet and
         * single-sign-on results are not acted on.
         */
        private class LinkHandler implements LinkLogic.DetectListener {

            private final WebView view;
            private final NewsBodyFragment fragment;

            LinkHandler(WebView view, NewsBodyFragment fragment) {
                this.view = view;
                this.fragment = fragment;
            }

            @Override
            public void onDetectFormUrl(String formUrl) {
                FormActivity.start(fragment.requireActivity(), formUrl);
            }

            @Override
            public void onDetectLeafletUrl(String leafletUrl) {

            }

            @Override
            public void onDetectNewsUrl(PickedNewsModel pickedNewsModel) {
                NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_NEWS);
                event.setNewsModel(pickedNewsModel);
                BusHolder.getBus().post(event);
            }

            @Override
            public void onDetectUserUrl(UserModel userModel) {
                NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_USER);
                event.setUserModel(userModel);
                BusHolder.getBus().post(event);
            }

            @Override
            public void onDetectLiveMovieUrl(PickedLiveMovieModel pickedLiveMovieModel) {
                LiveMovieActivity.start(fragment.requireActivity(), pickedLiveMovieModel);
            }

            @Override
            public void onDetectNPSchemeUrl(Intent intent) {
                NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_INTENT);
                event.setIntent(intent);
                BusHolder.getBus().post(event);
            }

            @Override
            public void onDetectExternalAppUrl(Intent intent) {
                NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_INTENT);
                event.setIntent(intent);
                BusHolder.getBus().post(event);
            }

            @Override
            public void onDetectCmpUrl(String cmpUrl) {
                SimpleWebActivity.start(fragment.requireActivity(), cmpUrl, fragment.newsModel, false, false);
            }

            @Override
            public void onDetectSimpleWebUrl(String simpleWebUrl) {
                SimpleWebActivity.start(fragment.requireActivity(), simpleWebUrl, false, false);
            }

            @Override
            public void onDetectLogging(String loggingUrl) {
                // Adds the source and news id to the logging URL; if that yields a CMP URL, it is
                // routed again with origin set, and the result of that routing is discarded.
                String cmpUrl = UrlUtils.handleLoggingUrl(loggingUrl + "&from=WEB_PAGE_BOTTOM&newsId=" + fragment.newsModel.getNews());
                if (cmpUrl != null) {
                    shouldOverrideUrlLoadingCommon(view, UrlUtils.addQuery(cmpUrl, new HashMap<String, String>() {{
                        put("origin", "WEB_PAGE_BOTTOM");
                    }}));
                }
            }

            @Override
            public void onDetectSingleSignOnLogin(SingleSignOnLoginResult singleSignOnLoginResult) {
            }
        }
    }

    /**
     * Drives the fragment's progress bar from page-load progress.
     */
    private static final class WeakCustomWebChromeClient extends WebChromeClient {

        private final WeakReference<NewsBodyFragment> reference;

        WeakCustomWebChromeClient(final NewsBodyFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            NewsBodyFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            // The bar shows while progress is below 100 and hides at 100; a value of 40 makes it
            // visible and sets it to 40.
            if (newProgress < 100 && fragment.progress.getVisibility() == View.GONE) {
                fragment.progress.setVisibility(View.VISIBLE);
            }
            fragment.progress.setProgress(newProgress);
            if (newProgress == 100) {
                fragment.progress.setVisibility(View.GONE);
            }
        }
    }
}
