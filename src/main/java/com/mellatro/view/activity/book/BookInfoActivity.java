/*
 * Shows a book's detail page in a WebView. onCreate reads the book id from the intent, then either
 * loads BookLogic's info path on a fresh start or restores the WebView's saved state after
 * recreation. The lifecycle callbacks pass pause, resume, save and destroy on to the WebView
 * through WebViewManager, so the page stops its work while the screen is in the background.
 */
package com.mellatro.view.activity.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellatro.R;
import com.mellatro.databinding.ActivityBookInfoBinding;
import com.mellatro.logic.book.BookLogic;
import com.mellatro.util.UserAgentUtils;
import com.mellatro.util.webview.WebViewManager;
import com.mellatro.view.activity.ActivityBase;

import icepick.State;

public class BookInfoActivity extends ActivityBase {

    private static final String EXTRA_BOOK = "book";

    /**
     * Book id from the intent, or -1 when the extra is absent.
     */
    @State
    Integer bookId;

    private ActivityBookInfoBinding binding;

    public static void start(Activity activity, Integer id) {
        Intent it = new Intent(activity, BookInfoActivity.class);
        it.putExtra(EXTRA_BOOK, id);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The id must be read before initUIComponent, which builds the page URL from it.
        extractArguments();
        initUIComponent(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is fully active.
        WebViewManager.pauseTimers(binding.webview);
        WebViewManager.pause(binding.webview);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebViewManager.resume(binding.webview);
        WebViewManager.resumeTimers(binding.webview);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the page state into the same bundle that initUIComponent later receives, which
        // lets it restore the page instead of reloading it.
        WebViewManager.saveState(binding.webview, outState);
    }

    @Override
    protected void onDestroy() {
        destroyUIComponents();
        super.onDestroy();
    }

    private void destroyUIComponents() {
        if (binding.header != null) {
            binding.header.destroy();
        }

        if (binding.webview != null) {
            WebViewManager.destroy(binding.webview);
        }
    }

    private void initUIComponent(Bundle savedInstanceState) {
        binding.header.showBackButton(this);
        binding.header.setTitle(getResources().getString(R.string.book_detail));

        WebViewManager.Builder defaultBuilder = new WebViewManager.Builder()
                .webViewClient(new WebViewClient())
                .webChromeClient(new WebChromeClient())
                .defaultEncoding("UTF-8")
                .userAgent(UserAgentUtils.getWebViewUserAgent(null));

        WebView webView = defaultBuilder.build(binding.webview);
        // A fresh start loads the page by URL; a restored start reuses the saved WebView state
        // rather than fetching again.
        if (savedInstanceState == null) {
            webView.loadUrl(BookLogic.getInstance().getInfoPath(bookId));
        } else {
            WebViewManager.restoreState(webView, savedInstanceState);
        }
    }

    private void extractArguments() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        bookId = intent.getIntExtra(EXTRA_BOOK, -1);
    }
}
