/*
 * Connects the fragment's view fields to views found by id in the inflated layout, and routes
 * footer and reload taps to the fragment's click methods through debouncing listeners. Each lookup
 * is required, so a missing view or one of the wrong type fails when binding. unbind nulls the
 * fields and removes both listeners, and a second call to unbind throws.
 */
package com.mellatro.view.fragment.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class CreateMyNewsFragment_ViewBinding implements Unbinder {
  private CreateMyNewsFragment target;

  private View view2131296870;

  private View view2131298546;

  @UiThread
  public CreateMyNewsFragment_ViewBinding(final CreateMyNewsFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ViewGroup.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", ViewGroup.class);
    // The footer is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.create_mynews_footer, "field 'footer' and method 'onClickCreateMyNews'");
    target.footer = Utils.castView(view, R.id.create_mynews_footer, "field 'footer'", ViewGroup.class);
    // Kept so unbind can detach the click listener.
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateMyNews();
      }
    });
    target.footerButton = Utils.findRequiredViewAsType(source, R.id.footer_button, "field 'footerButton'", ViewGroup.class);
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.create_mynews_footer_text, "field 'footerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_mynews_reload_button, "method 'onClickReload'");
    view2131298546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMyNewsFragment target = this.target;
    // The target is cleared first, so a repeated unbind hits this check instead of touching
    // released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.loading = null;
    target.reload = null;
    target.footer = null;
    target.footerButton = null;
    target.footerTextView = null;

    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131298546.setOnClickListener(null);
    view2131298546 = null;
  }
}
