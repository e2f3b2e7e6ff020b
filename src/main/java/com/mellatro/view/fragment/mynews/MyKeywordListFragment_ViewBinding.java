/*
 * Binds the view fields and click methods of MyKeywordListFragment to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id, assigns it to the
 * fragment's field, and attaches listeners that call onClickAddNewKeyWord and onClickReload.
 * unbind nulls those fields and detaches the listeners. The target field tells whether the
 * fragment is still bound.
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

import com.mellatro.view.widget.header.Header;

public class MyKeywordListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null first, so a second unbind is detected.
   */
  private MyKeywordListFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners. The reload button has
   * no field on the fragment.
   */
  private View sectionAddButtonView;

  private View reloadButtonView;

  @UiThread
  public MyKeywordListFragment_ViewBinding(MyKeywordListFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is missing from the layout, naming the field or
    // method given in the quoted text.
    target.header = Utils.findRequiredViewAsType(source, com.mellatro.legacy.R.id.header, "field 'header'", Header.class);
    view = Utils.findRequiredView(source, com.mellatro.R.id.section_add_button, "field 'sectionAddAccountButton' and method 'onClickAddNewKeyWord'");
    target.sectionAddAccountButton = Utils.castView(view, com.mellatro.R.id.section_add_button, "field 'sectionAddAccountButton'", ViewGroup.class);
    sectionAddButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddNewKeyWord();
      }
    });
    target.list = Utils.findRequiredViewAsType(source, com.mellatro.R.id.list, "field 'list'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.mellatro.ui.R.id.loading, "field 'loading'", ViewGroup.class);
    target.reload = Utils.findRequiredViewAsType(source, com.mellatro.R.id.reload, "field 'reload'", ViewGroup.class);
    target.empty = Utils.findRequiredViewAsType(source, com.mellatro.R.id.empty, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, com.mellatro.ui.R.id.reload_button, "method 'onClickReload'");
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickReload();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyKeywordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.sectionAddAccountButton = null;
    target.list = null;
    target.loading = null;
    target.reload = null;
    target.empty = null;

    // Removing the listeners means the views no longer hold the captured fragment reference.
    sectionAddButtonView.setOnClickListener(null);
    sectionAddButtonView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
  }
}
