/*
 * Connects a NewsBodyFragment to the views of its layout. The constructor looks up each required
 * view in the source hierarchy, stores it in the fragment's fields, wires click handlers to
 * fragment methods and resolves two colors from the source's context. unbind reverses this once:
 * it nulls the fragment fields and detaches every listener it attached, and it throws if called a
 * second time. The view-holding fields of this class exist only so unbind can reach the clicked
 * views, including the back and cancel views that have no fragment field.
 */
package com.mellatro.view.fragment.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.ScrollObservableWebView;

public class NewsBodyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewsBodyFragment target;

  /**
   * This and the following fields hold each view that received a click listener, so unbind can
   * remove the listener without looking the view up again.
   */
  private View view2131299277;

  private View view2131297363;

  private View view2131297374;

  private View view2131297379;

  private View view2131296250;

  private View view2131296719;

  private View view2131298724;

  private View view2131296590;

  private View view2131296457;

  private View view2131297355;

  public NewsBodyFragment_ViewBinding(final NewsBodyFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler: it is found once, cast for
    // the field, remembered for unbind and given its listener.
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type, so a layout change surfaces at bind time rather than as a later
    // null.
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.webview_base, "field 'baseLayout'", ViewGroup.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ScrollObservableWebView.class);
    view = Utils.findRequiredView(source, R.id.header_layout, "field 'header' and method 'onClickHeader'");
    target.header = Utils.castView(view, R.id.header_layout, "field 'header'", ViewGroup.class);
    view2131299277 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeader();
      }
    });
    target.footerMenuBaseView = Utils.findRequiredViewAsType(source, R.id.footer_menu_base, "field 'footerMenuBaseView'", ViewGroup.class);
    target.footerMenuBgView = Utils.findRequiredViewAsType(source, R.id.footer_menu_background, "field 'footerMenuBgView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.footer_copyurl_button, "field 'footerCopyUrlButton' and method 'onClickCopyUrlButton'");
    target.footerCopyUrlButton = Utils.castView(view, R.id.footer_copyurl_button, "field 'footerCopyUrlButton'", ViewGroup.class);
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyUrlButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_openbrowser_button, "field 'footerOpenBrowserButton' and method 'onClickOpenBrowserButton'");
    target.footerOpenBrowserButton = Utils.castView(view, R.id.footer_openbrowser_button, "field 'footerOpenBrowserButton'", ViewGroup.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenBrowserButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_shareto_other_apps_button, "field 'footerShareViaButton' and method 'onClickShareViaButton'");
    target.footerShareViaButton = Utils.castView(view, R.id.footer_shareto_other_apps_button, "field 'footerShareViaButton'", ViewGroup.class);
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareViaButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_edit_button, "field 'footerEditCommentButton' and method 'onClickEditCommentButton'");
    target.footerEditCommentButton = Utils.castView(view, R.id.footer_edit_button, "field 'footerEditCommentButton'", ViewGroup.class);
    view2131296250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditCommentButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_remove_button, "field 'footerRemoveCommentButton' and method 'onClickRemoveCommentButton'");
    target.footerRemoveCommentButton = Utils.castView(view, R.id.footer_remove_button, "field 'footerRemoveCommentButton'", ViewGroup.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveCommentButton();
      }
    });
    // Plain field bindings without click handlers need nothing from unbind beyond nulling the
    // field.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.urlText = Utils.findRequiredViewAsType(source, R.id.body_title_url, "field 'urlText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.body_title, "field 'titleText'", TextView.class);
    target.publisherIcon = Utils.findRequiredViewAsType(source, R.id.body_title_publisher_logo, "field 'publisherIcon'", ImageView.class);
    // Like the footer buttons, shareButton is found once and then cast, here to ImageView rather
    // than ViewGroup; a different widget type in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.decoy_share_button, "field 'shareButton' and method 'onClickShare'");
    target.shareButton = Utils.castView(view, R.id.decoy_share_button, "field 'shareButton'", ImageView.class);
    view2131298724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_news, "field 'deleteNewsImage' and method 'onClickDeleteNews'");
    target.deleteNewsImage = Utils.castView(view, R.id.delete_news, "field 'deleteNewsImage'", ImageView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteNews();
      }
    });
    // The back button and footer cancel views are bound only for clicks and the fragment gets no
    // field for them, so these fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClickBackButton'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_cancel, "method 'onClickFooterCancel'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooterCancel();
      }
    });

    // Colors are resolved through the source view's context, so they follow that context's
    // resources.
    Context context;
    context = source.getContext();
    target.dialogBgColor = ContextCompat.getColor(context, R.color.NP_BG_TRANSPARENT);
    target.transparentColor = ContextCompat.getColor(context, R.color.clear);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first makes any later unbind call hit the
    // exception below.
    NewsBodyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared so the fragment stops referencing views of a destroyed layout.
    target.baseLayout = null;
    target.webview = null;
    target.header = null;
    target.footerMenuBaseView = null;
    target.footerMenuBgView = null;
    target.footerCopyUrlButton = null;
    target.footerOpenBrowserButton = null;
    target.footerShareViaButton = null;
    target.footerEditCommentButton = null;
    target.footerRemoveCommentButton = null;
    target.progress = null;
    target.urlText = null;
    target.titleText = null;
    target.publisherIcon = null;
    target.shareButton = null;
    target.deleteNewsImage = null;

    // Listeners are removed because each one captures the fragment; a view left attached would
    // keep calling into a fragment that has been unbound, where these fields are now null.
    view2131299277.setOnClickListener(null);
    view2131299277 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131296250.setOnClickListener(null);
    view2131296250 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131298724.setOnClickListener(null);
    view2131298724 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
  }
}
