/*
 * Binds the news body web screen's views and click handlers onto a NewsBodyWebActivity, and later
 * releases them. The constructor looks up seven views by resource id and writes them into the
 * activity's fields. It then finds six clickable views, keeps each one in a field here, and gives
 * each a debouncing listener that forwards the click to the matching activity method. unbind
 * undoes all of this and may run only once after construction, because it clears exactly the
 * references the constructor filled.
 */
package com.mellatro.view.activity.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.ScrollObservableWebView;

public class NewsBodyWebActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private NewsBodyWebActivity target;
    /**
     * These six views are kept only so unbind can detach their click listeners. Each anonymous
     * listener captures the activity, so a listener left attached would keep the activity
     * reachable from the view tree.
     */
    private View backButtonView;
    private View cancelButtonView;
    private View shareViaButtonView;
    private View copyUrlButtonView;
    private View shareView;
    private View openBrowserButtonView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity layout.
     */
    public NewsBodyWebActivity_ViewBinding(NewsBodyWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsBodyWebActivity_ViewBinding(final NewsBodyWebActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has a different type; the
        // quoted string names the field or method in that error message.
        target.header = Utils.findRequiredViewAsType(source, R.id.web_header, "field 'header'", ViewGroup.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.body_title, "field 'titleText'", TextView.class);
        target.urlText = Utils.findRequiredViewAsType(source, R.id.body_url, "field 'urlText'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progress'", ProgressBar.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ScrollObservableWebView.class);
        target.footerMenuBaseView = Utils.findRequiredViewAsType(source, R.id.footer_menu_base, "field 'footerMenuBaseView'", ViewGroup.class);
        target.footerMenuBgView = Utils.findRequiredViewAsType(source, R.id.footer_menu_bg, "field 'footerMenuBgView'", ViewGroup.class);
        // The debouncing listener ignores further clicks until the first click's re-enable step
        // has run on the main thread, so a fast double tap calls onClickShare once.
        view = Utils.findRequiredView(source, R.id.share, "method 'onClickShare'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClickBackButton'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBackButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.footer_copy_url_button, "method 'onClickCopyUrlButton'");
        copyUrlButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCopyUrlButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.footer_open_browser_button, "method 'onClickOpenBrowserButton'");
        openBrowserButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOpenBrowserButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.footer_share_via_button, "method 'onClickShareViaButton'");
        shareViaButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShareViaButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.footer_cancel_button, "method 'onClickFooterCancel'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFooterCancel();
            }
        });
    }

    @Override
    public void unbind() {
        NewsBodyWebActivity target = this.target;
        // Clearing target first makes a repeated call fail here with a clear message, instead of
        // failing on the view fields that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.titleText = null;
        target.urlText = null;
        target.progress = null;
        target.webview = null;
        target.footerMenuBaseView = null;
        target.footerMenuBgView = null;

        // Removing the listener before dropping the reference releases the anonymous listener and
        // the activity it captured.
        shareView.setOnClickListener(null);
        shareView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        copyUrlButtonView.setOnClickListener(null);
        copyUrlButtonView = null;
        openBrowserButtonView.setOnClickListener(null);
        openBrowserButtonView = null;
        shareViaButtonView.setOnClickListener(null);
        shareViaButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
