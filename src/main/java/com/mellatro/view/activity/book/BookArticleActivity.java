/*
 * Shows one book article in a WebView, with a header and footer that slide away when the page
 * scrolls down and slide back when it scrolls up, when it nears the end, or when the page is
 * tapped. The article, summary and book id come from the launching intent and are updated as the
 * reader pages through the summary's articles. The news model for the footer and comments is
 * loaded asynchronously for each article. A share button slides up a bottom menu that copies the
 * article URL or opens it in a browser. Every link tapped in the page is logged and routed inside
 * the app, so the WebView never navigates by itself.
 */
package com.mellatro.view.activity.book;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.NewsComm;
import com.mellatro.comm.UsersComm;
import com.mellatro.comm.WeakCommListener;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.content.PicksIntent;
import com.mellatro.databinding.ActivityBookArticleBinding;
import com.mellatro.logic.NewsLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.SubscribeParams;
import com.mellatro.logic.ThirdPartyTracker;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.WeakLogicListener;
import com.mellatro.logic.book.BookLogic;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.UserModel;
import com.mellatro.model.book.BookArguments;
import com.mellatro.model.book.BookArticleDto;
import com.mellatro.model.book.BookSummaryDto;
import com.mellatro.model.type.BookArticleId;
import com.mellatro.model.type.BookId;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.tracking.action.impl.OpenBookArticle;
import com.mellatro.tracking.action.impl.TapBookArticleComment;
import com.mellatro.tracking.action.impl.TapBookNextArticle;
import com.mellatro.tracking.action.impl.TapBookPreviousArticle;
import com.mellatro.tracking.action.impl.TapLinkInBookArticle;
import com.mellatro.ui.payment.PremiumPlanActivity;
import com.mellatro.util.Devices;
import com.mellatro.util.PicksUriUtils;
import com.mellatro.util.PixelCalculator;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.UserAgentUtils;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.webview.WebViewManager;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.animation.ViewAnimation;
import com.mellatro.view.fragment.news.NewsArguments;
import com.mellatro.view.widget.ScrollObservableWebView;
import com.mellatro.view.widget.button.TransparentableHeaderButton;

import java.util.Locale;

import icepick.State;

public class BookArticleActivity extends ActivityBase implements ScrollObservableWebView.OnScrollListener, View.OnTouchListener {
    /**
     * Keys written by start and read back by extractArguments; the two methods must use the same
     * strings.
     */
    private static final String EXTRA_ARTICLE = "book-article";
    private static final String EXTRA_SUMMARY = "book-summary";
    private static final String EXTRA_BOOK = "book";
    private static final String EXTRA_FROM = "from";
    private static final String EMPTY_PAGE = "about:blank";
    /**
     * Scroll offset in pixels at which the header becomes fully opaque; see
     * updateHeaderTransparent.
     */
    private static final int HEADER_TRANSPARENT_THRESHOLD = 1300;
    /**
     * onScrolled computes bottom as 0 at the very end of the content, so values above -200 mean
     * the reader is within 200 px of the end.
     */
    private static final int BOTTOM_THRESHOLD = -200;
    private static final int ANIMATION_DURATION = 400;

    @State int bookId;
    @State BookArticleDto article;
    @State BookSummaryDto summary;
    @State PickedNewsModel news;
    @State int headerHeight;
    @State int footerHeight;
    /**
     * Both visibility fields start at 0, which is View.VISIBLE, so the bars count as shown until a
     * hide animation finishes.
     */
    @State int headerVisibleState;
    @State int footerVisibleState;
    /**
     * Measured in onWindowFocusChanged, once the menu has been laid out.
     */
    @State int footerMenuHeight;

    private ActivityBookArticleBinding binding;

    private String from;
    /**
     * Y position of the last ACTION_DOWN on the WebView; -1 until the first touch.
     */
    private float pointY = -1;
    private Handler debounceHandler;
    /**
     * The pending read-log task, kept so the next scroll event can cancel it.
     */
    private Runnable sendLog;
    /**
     * Guards the share menu against starting a second slide while one is running.
     */
    private boolean isFooterAnimating;

    public static void start(Activity from, Integer bookId, String origin, BookSummaryDto summary, BookArticleDto article) {
        Intent intent = new Intent(from, BookArticleActivity.class);
        intent.putExtra(EXTRA_BOOK, bookId);
        intent.putExtra(EXTRA_SUMMARY, summary);
        intent.putExtra(EXTRA_ARTICLE, article);
        intent.putExtra(EXTRA_FROM, origin);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler is bound to the current thread's looper, so the debounced read
        // log runs on the main thread.
        debounceHandler = new Handler();
        binding = ActivityBookArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These heights are the distances the header and footer are moved off screen, with 2 dp
        // added to each.
        headerHeight = (int) getResources().getDimension(R.dimen.header_height) + PixelCalculator.dpToPixel(2);
        footerHeight = (int) getResources().getDimension(R.dimen.book_article_footer_height) + PixelCalculator.dpToPixel(2);

        // extractArguments must run before initUIComponent, because initHeader, initFooter and
        // loadNews read article and would fail on null.
        extractArguments();
        initUIComponent();
        initClickListener();
        setLayout();

        MellaTroApplication.getInstance().analytics.sendLog(new OpenBookArticle(
                bookId,
                article.getNewsId(),
                from,
                UserLogic.getInstance().getSelfAttribute().isPaid(),
                UserLogic.getInstance().getSelfAttribute().isTemporary(),
                UserLogic.getInstance().getSelfAttribute().isVerified()
        ), false);

        final Bundle parameters = new Bundle();
        // For example, bookId 12 gives the content id "b12".
        parameters.putString("fb_content_id", "b" + bookId);
        parameters.putString("fb_content_type", "product");
        ThirdPartyTracker.getInstance().trackByFacebookWithBundle(this, parameters);
    }

    private void initUIComponent() {
        initHeader();
        initFooter();
        initWebView();
        loadNews(article.getNewsId());
        loadPage(bookId, article.getNewsId());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so each time it moves the menu base back down by its own
        // height, out of view.
        footerMenuHeight = binding.footerMenuBase.getHeight();
        binding.footerMenuBase.setTranslationY(footerMenuHeight);
    }

    private void loadPage(int bookId, Integer newsId) {
        // Clear the current page before loading the article
        binding.webview.loadUrl(EMPTY_PAGE);
        binding.webview.loadUrl(BookLogic.getInstance().getBookArticlePath(bookId, newsId));
    }

    private void initFooter() {
        // Passes news as it was last delivered by loadNews; it stays null until the first load
        // succeeds unless it was restored.
        binding.footer.setOpenCommentClickListener(() -> {
            BookCommentActivity.start(BookArticleActivity.this, summary.getBookId(), news);
            MellaTroApplication.getInstance().analytics.sendLog(new TapBookArticleComment(
                    bookId,
                    article.getNewsId(),
                    UserLogic.getInstance().getSelfAttribute().isPaid(),
                    UserLogic.getInstance().getSelfAttribute().isTemporary(),
                    UserLogic.getInstance().getSelfAttribute().isVerified()
            ), false);
        });
        binding.footer.setNextClickListener(() -> {
            // The log runs before showNext, so it records the id of the article being left.
            sendOpenNextLog(PageActionSource.FOOTER);
            showNext();
        });
        binding.footer.setPreviousClickListener(() -> {
            sendOpenPreviousLog(PageActionSource.FOOTER);
            showPrevious();
        });
        binding.footer.update(article);
        binding.footerMenuBg.setVisibility(View.GONE);
        // While the dimmed background is showing, a touch on it dismisses the menu and is
        // consumed; otherwise the touch passes through.
        binding.footerMenuBg.setOnTouchListener((v, event) -> {
            if (binding.footerMenuBg.getVisibility() == View.VISIBLE) {
                hideFooterMenu();
                return true;
            }
            return false;
        });
    }

    private void showNext() {
        // findArticle looks up the neighbour id in the summary; when it returns null, updatePage
        // does nothing.
        updatePage(summary.findArticle(article.getNextNewsId()));
    }

    private void showPrevious() {
        updatePage(summary.findArticle(article.getPreviousNewsId()));
    }

    private void updatePage(BookArticleDto article) {
        if (article == null) {
            return;
        }
        // article is replaced first so the header, footer, later read logs and share URLs all use
        // the new article.
        this.article = article;
        binding.header.setTitle(this.article.getTitle());
        loadNews(article.getNewsId());
        binding.footer.update(article);
        loadPage(bookId, article.getNewsId());
    }


    private void loadNews(Integer newsId) {
        NewsLogic.getInstance().getNews(newsId, new WeakLogicListener<BookArticleActivity, PickedNewsModel>(this) {

            @Override
            public void onSuccess(BookArticleActivity target, PickedNewsModel model) {
                // Skips the update when the activity reference is gone or isCreated reports false.
                if (target == null || !target.isCreated()) {
                    return;
                }
                target.news = model;
                target.binding.footer.update(model);
            }

            @Override
            public void onFailure(BookArticleActivity target, Throwable throwable, PickedNewsModel model) {
            }

        });
    }

    private void initHeader() {
        binding.header.setTitle(article.getTitle());
        binding.header.setOnBackButtonTapped(v -> onBackPressed());
        // The share button opens the bottom menu instead of a system share sheet.
        binding.header.addRightButton(this, TransparentableHeaderButton.Type.SHARE, v -> showFooterMenu());
    }

    private void initWebView() {
        binding.webview.setOnScrollListener(this);
        // Scroll events go to onScrolled and touch events go to onTouch; the touch listener is set
        // on the object that build returns.
        new WebViewManager.Builder()
                .webChromeClient(new WebChromeClient())
                .webViewClient(new BookArticleWebClient())
                .userAgent(UserAgentUtils.getWebViewUserAgent(null))
                .enableJs()
                .build(binding.webview)
                .setOnTouchListener(this);
    }

    private void extractArguments() {
        final Intent intent = getIntent();
        // With no intent, every field keeps its current value.
        if (intent == null) {
            return;
        }
        this.article = (BookArticleDto) intent.getSerializableExtra(EXTRA_ARTICLE);
        this.summary = (BookSummaryDto) intent.getSerializableExtra(EXTRA_SUMMARY);
        // bookId becomes -1 when the extra is missing.
        this.bookId = intent.getIntExtra(EXTRA_BOOK, -1);
        this.from = intent.getStringExtra(EXTRA_FROM);
    }

    private void showHeader() {
        if (headerVisibleState == View.VISIBLE) {
            return;
        }
        // Slides from -headerHeight (above the screen) down to 0; the state becomes VISIBLE only
        // when the animation ends.
        ViewAnimation.moveView(binding.header, -headerHeight, 0, ANIMATION_DURATION, () -> {
            headerVisibleState = View.VISIBLE;
        });
    }

    private void hideHeader() {
        if (headerVisibleState != View.VISIBLE) {
            return;
        }
        ViewAnimation.moveView(binding.header, 0, -headerHeight, ANIMATION_DURATION, () -> {
            headerVisibleState = View.INVISIBLE;
        });
    }

    private void showFooter() {
        if (footerVisibleState == View.VISIBLE) {
            return;
        }
        // Slides up from footerHeight below its resting place to 0, mirroring showHeader.
        ViewAnimation.moveView(binding.footer, footerHeight, 0, ANIMATION_DURATION, () -> {
            footerVisibleState = View.VISIBLE;
        });
    }

    private void hideFooter() {
        if (footerVisibleState != View.VISIBLE) {
            return;
        }
        ViewAnimation.moveView(binding.footer, 0, footerHeight, ANIMATION_DURATION, () -> {
            footerVisibleState = View.INVISIBLE;
        });
    }

    private void showLoading() {
        if (binding.loading != null) {
            binding.loading.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (binding.loading != null) {
            binding.loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolled(int left, int top, int oldLeft, int oldTop) {
        // A larger top than before means the page moved down, so both bars hide; a smaller top
        // shows them again, and an unchanged top leaves them as they are.
        updateHeaderTransparent(top);
        if (oldTop < top) {
            hideHeader();
            hideFooter();
        } else if (oldTop > top) {
            showHeader();
            showFooter();
        }
        // Example: WebView height 1000, top 4800 and content height 6000 give -200, which is not
        // above the threshold; at top 4900 it is -100, so both bars are shown.
        float bottom = binding.webview.getHeight() + top - binding.webview.getContentHeightAsPixel();
        if (bottom > BOTTOM_THRESHOLD) {
            showHeader();
            showFooter();
        }
        // Every scroll event re-queues the read log, so only the last position in a burst is sent.
        queueReadLog(bottom);
    }

    /**
     * Debounce: scroll events at 0, 300 and 600 ms cancel the earlier tasks, and one log is sent
     * at about 1300 ms with the last bottom value.
     */
    private void queueReadLog(float bottom) {
        if (sendLog != null) {
            debounceHandler.removeCallbacks(sendLog);
        }
        sendLog = () -> sendReadLog(bottom);
        debounceHandler.postDelayed(sendLog, 700);
    }

    private void sendReadLog(float bottom) {
        // bottom is cut to an int, and the article id is read when the task runs, not when it was
        // queued.
        BookLogic.getInstance().sendReadLog(bookId, article.getNewsId(), (int) bottom);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.webview) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pointY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Vertical movement under 20 px between down and up counts as a tap and brings
                // both bars back. With pointY still -1 (no down seen), a touch only counts when it
                // lifts within 20 px of that value.
                if (Math.abs(pointY - event.getY()) < 20) {
                    showFooter();
                    showHeader();
                }
            }
        }
        // Returning false leaves the event to the WebView, so scrolling and link taps still work.
        return false;
    }

    private void updateHeaderTransparent(int top) {
        if (binding.header == null) {
            return;
        }
        // Example: top 650 gives 0.5 and top 2600 is capped at 1.
        float alpha = (float) top / HEADER_TRANSPARENT_THRESHOLD;
        if (alpha > 1) {
            alpha = 1;
        }
        binding.header.alpha(alpha);
    }

    private void handleUser(final String url) {
        Integer userId = PicksUriUtils.getUser(Uri.parse(url));
        // Fetches the user whose id is taken from the link, then opens that user's page; on
        // failure nothing happens.
        new UsersComm().getUser(userId, new WeakCommListener<BookArticleActivity, UserModel>(this) {

            @Override
            protected void onSuccess(BookArticleActivity target, UserModel response) {
                if (target == null || !target.isCreated()) {
                    return;
                }
                PicksIntent intent = new PicksIntent(target, UserActivity.class);
                intent.putExtra("user", response);
                target.startActivity(intent);
            }

            @Override
            protected void onFailure(BookArticleActivity target, Throwable throwable, UserModel response) {
            }

        });
    }

    private void handleNews(final String url) {
        Integer newsId = PicksUriUtils.getNews(Uri.parse(url));
        // A news id that belongs to this book loads in place, but only the WebView changes;
        // article, header, footer and news keep the current article.
        if (summary.includeIn(newsId)) {
            loadPage(bookId, newsId);
            return;
        }
        new NewsComm().getNews(newsId, new WeakCommListener<BookArticleActivity, PickedNewsModel>(this) {

            @Override
            protected void onSuccess(BookArticleActivity target, PickedNewsModel response) {
                if (target == null || !target.isCreated()) {
                    return;
                }
                NewsArguments.Builder builder = NewsArguments.builder()
                        .showPopular(true)
                        .orderAll(SortBy.PICKED);
                // Any occurrence of "body" in the URL makes the news screen open its body
                // directly.
                if (url.contains("body")) {
                    builder.openBodyDirectly(true);
                }
                NewsSummaryActivity.start(target, response, builder.build());
            }

            @Override
            protected void onFailure(BookArticleActivity target, Throwable throwable, PickedNewsModel response) {
            }

        });
    }

    private void handleBookLink(final String url) {
        BookArguments parameters = PicksUriUtils.extractBookParameter(Uri.parse(url));
        Integer bookId = parameters.getBookId();
        Integer newsId = parameters.getNewsId();
        // Ignores links that are not an article, point to another book, or name an article the
        // summary does not list.
        if (!parameters.isArticle() || !summary.isSameBook(bookId) || !summary.includeIn(newsId)) {
            return;
        }
        loadNews(newsId);
        loadPage(bookId, newsId);
        // showNext and showPrevious page relative to this.article, which the two load calls above
        // do not change.
        if (parameters.hasQuery()) {
            PagingAction action = PagingAction.of(parameters.getQuery());
            if (action == PagingAction.NEXT) {
                sendOpenNextLog(PageActionSource.ARTICLE_FOOTER);
                showNext();
            } else if (action == PagingAction.PREVIOUS) {
                sendOpenPreviousLog(PageActionSource.ARTICLE_FOOTER);
                showPrevious();
            }
        }
    }

    private void startNewPage(String url) {
        SimpleWebActivity.start(this, url);
    }

    private void sendOpenPreviousLog(PageActionSource from) {
        MellaTroApplication.getInstance().analytics.sendLog(new TapBookPreviousArticle(
                bookId,
                article.getNewsId(),
                from.toLogParameter(),
                UserLogic.getInstance().getSelfAttribute().isPaid(),
                UserLogic.getInstance().getSelfAttribute().isTemporary(),
                UserLogic.getInstance().getSelfAttribute().isVerified()
        ), false);
    }

    private void sendOpenNextLog(PageActionSource from) {
        MellaTroApplication.getInstance().analytics.sendLog(new TapBookNextArticle(
                bookId,
                article.getNewsId(),
                from.toLogParameter(),
                UserLogic.getInstance().getSelfAttribute().isPaid(),
                UserLogic.getInstance().getSelfAttribute().isTemporary(),
                UserLogic.getInstance().getSelfAttribute().isVerified()
        ), false);
    }

    private void setLayout() {
        ViewUtils.setOnceOnGlobalLayoutListener(binding.header, () -> {
            int extraHeight = ViewUtils.getStatusBarHeight(this);
            binding.header.getLayoutParams().height = binding.header.getHeight() + extraHeight;
            binding.header.requestLayout();
            headerHeight += extraHeight;
        });
    }

    private void initClickListener() {
        binding.footerCopyUrlButton.setOnClickListener(v -> {
            copyUrlToClipboard();
            hideFooterMenu();
        });
        binding.footerOpenBrowserButton.setOnClickListener(v -> {
            openBrowser();
            hideFooterMenu();
        });
        binding.footerCancelButton.setOnClickListener(v -> hideFooterMenu());
    }

    private void copyUrlToClipboard() {
        UserModel self = UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf());
        // Adds inflow parameters for the current user, then removes any "preview3." substring from
        // the URL.
        String url = UrlUtils.addInflowLogParameters(getShareUrl(), self).replace("preview3.", "");
        Devices.toClipboard(getApplicationContext(), url);
        Toast.makeText(this, getString(R.string.copy_complete), Toast.LENGTH_SHORT).show();
    }

    private void openBrowser() {
        Intent openBrowser = new Intent(Intent.ACTION_VIEW);
        openBrowser.setData(Uri.parse(getShareUrl()));
        startActivity(openBrowser);
    }

    private String getShareUrl() {
        // Example: with book 5 and article 42 this yields the web base followed by
        // "/book/5/article/42"; Locale.JAPAN formats the numbers with ASCII digits.
        return String.format(Locale.JAPAN, "%s/book/%d/article/%d", NPUrl.web().replace("preview3.", ""), bookId, article.getNewsId());
    }

    private void showFooterMenu() {
        // The flag is cleared only in the end callback, and only if the activity is still created,
        // so taps during the slide are ignored.
        if (isFooterAnimating) {
            return;
        }
        isFooterAnimating = true;
        ViewAnimation.moveView(binding.footerMenuBase, footerMenuHeight, 0, ANIMATION_DURATION, () -> {
            if (isCreated()) {
                isFooterAnimating = false;
            }
        });
        // The background is shown at once and fades from clear to the translucent color while the
        // menu slides up.
        binding.footerMenuBg.setVisibility(View.VISIBLE);
        ViewAnimation.changeColor(binding.footerMenuBg, ContextCompat.getColor(this, R.color.clear), ContextCompat.getColor(this, R.color.NP_BG_TRANSPARENT), ANIMATION_DURATION, null);
    }

    private void hideFooterMenu() {
        if (isFooterAnimating) {
            return;
        }
        isFooterAnimating = true;
        // The background is set to GONE only after the slide ends, so until then it keeps catching
        // touches, and those calls return early through the flag.
        ViewAnimation.moveView(binding.footerMenuBase, 0, footerMenuHeight, ANIMATION_DURATION, () -> {
            if (isCreated()) {
                isFooterAnimating = false;
                binding.footerMenuBg.setVisibility(View.GONE);
            }
        });
        ViewAnimation.changeColor(binding.footerMenuBg, ContextCompat.getColor(this, R.color.NP_BG_TRANSPARENT), ContextCompat.getColor(this, R.color.clear), ANIMATION_DURATION, null);
    }

    /**
     * Because loadPage loads the blank page first, these callbacks also fire for that blank page.
     */
    private class BookArticleWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            showLoading();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            hideLoading();
            // Once any page finishes loading, both bars are hidden.
            hideHeader();
            hideFooter();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, final String url) {
            // Every tapped link is logged with its URL before it is routed.
            MellaTroApplication.getInstance().analytics.sendLog(new TapLinkInBookArticle(
                    bookId,
                    article.getNewsId(),
                    url,
                    UserLogic.getInstance().getSelfAttribute().isPaid(),
                    UserLogic.getInstance().getSelfAttribute().isTemporary(),
                    UserLogic.getInstance().getSelfAttribute().isVerified()
            ), false);
            if (PicksUriUtils.isPicksUri(url)) {
                if (PicksUriUtils.isNewsUri(url)) {
                    handleNews(url);
                } else if (PicksUriUtils.isBookUri(url)) {
                    handleBookLink(url);
                } else if (PicksUriUtils.isUserUri(url)) {
                    handleUser(url);
                } else if (PicksUriUtils.isSubscribeUri(url)) {
                    // Subscribe links open the premium plan screen, tagged with this book and the
                    // current article.
                    PremiumPlanActivity.start(BookArticleActivity.this, SubscribeParams.builder()
                            .from(SubscribeParams.FROM.BOOK_ARTICLE)
                            .fromPage("book_article")
                            .book(BookId.of(summary.getBookId()).getValue())
                            .bookArticle(BookArticleId.of(article.getNewsId()).getValue())
                            .build());
                } else {
                    // App-scheme links of any other type are passed on as an intent.
                    startActivity(PicksIntent.schemeIntent(url));
                }
            } else {
                startNewPage(url);
            }
            // Returning true means the WebView never follows a link itself; each one is handled
            // above.
            return true;
        }

    }

    private enum PageActionSource {
        FOOTER,
        ARTICLE_FOOTER;

        /**
         * FOOTER becomes "footer" and ARTICLE_FOOTER becomes "article_footer".
         */
        public String toLogParameter() {
            return name().toLowerCase();
        }
    }

    private enum PagingAction {
        PREVIOUS,
        NEXT;

        /**
         * Matches names without regard to case, so "Next" gives NEXT; a null or unknown query
         * returns null, which handleBookLink ignores.
         */
        public static PagingAction of(String query) {
            for (PagingAction action : PagingAction.values()) {
                if (action.name().equalsIgnoreCase(query)) {
                    return action;
                }
            }
            return null;
        }
    }

}
