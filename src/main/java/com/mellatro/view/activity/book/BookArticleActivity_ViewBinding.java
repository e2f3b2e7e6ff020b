/*
 * Binds BookArticleActivity's views and click handlers from a view tree and releases them again.
 * The constructor looks up six required views and assigns them to the activity's fields. It wires
 * three buttons to the activity's click methods and resolves two colors. unbind() reverses this,
 * so it must run after binding and only once. The three view fields exist only so unbind() can
 * find the buttons and detach their listeners.
 */
package com.mellatro.view.activity.book;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.ScrollObservableWebView;
import com.mellatro.view.widget.book.BookArticleFooterView;
import com.mellatro.view.widget.header.TransparentableHeader;

public class BookArticleActivity_ViewBinding implements Unbinder {
  private BookArticleActivity target;

  /**
   * Holds the copy-URL button so unbind() can remove its listener.
   */
  private View view2131297363;

  private View view2131297374;

  private View view2131297355;

  @UiThread
  public BookArticleActivity_ViewBinding(BookArticleActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookArticleActivity_ViewBinding(final BookArticleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or wrong type makes binding fail with an exception
    // that quotes the given field or method description.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ScrollObservableWebView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TransparentableHeader.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", BookArticleFooterView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ViewGroup.class);
    target.footerMenuBgView = Utils.findRequiredViewAsType(source, R.id.footer_menu_bg, "field 'footerMenuBgView'", ViewGroup.class);
    target.footerMenuBaseView = Utils.findRequiredViewAsType(source, R.id.footer_menu_base, "field 'footerMenuBaseView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.copy_url_button, "method 'onClickCopyUrlButton'");
    view2131297363 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap calls
    // onClickCopyUrlButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyUrlButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_browser_button, "method 'onClickOpenBrowserButton'");
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenBrowserButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClickCloseButton'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseButton();
      }
    });
    // Colors are resolved through the source view's context rather than the activity, and are
    // stored as plain ints on the target.
    Context context = source.getContext();
    target.dialogBgColor = ContextCompat.getColor(context, R.color.NP_BG_TRANSPARENT);
    target.transparentColor = ContextCompat.getColor(context, R.color.clear);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookArticleActivity target = this.target;
    // Clearing target before anything else makes a second unbind() throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.header = null;
    target.footer = null;
    target.loading = null;
    target.footerMenuBgView = null;
    target.footerMenuBaseView = null;

    // The anonymous listeners capture the activity, so removing them stops the buttons from
    // keeping it reachable after unbinding.
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
  }
}
