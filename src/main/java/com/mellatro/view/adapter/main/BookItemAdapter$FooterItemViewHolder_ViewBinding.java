/*
 * Looks up the five view fields of a BookItemAdapter.FooterItemViewHolder in its inflated footer
 * row, and nulls them again in unbind. Every lookup is required, so a footer layout that lacks one
 * of these ids, or holds the wrong view type, fails when the holder is built rather than when it
 * is bound.
 */
package com.mellatro.view.adapter.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class BookItemAdapter$FooterItemViewHolder_ViewBinding implements Unbinder {
  private BookItemAdapter.FooterItemViewHolder target;

  public BookItemAdapter$FooterItemViewHolder_ViewBinding(BookItemAdapter.FooterItemViewHolder target,
      View source) {
    this.target = target;

    target.baseFooterView = Utils.findRequiredViewAsType(source, R.id.book_item_base_view, "field 'baseFooterView'", ViewGroup.class);
    target.publisherIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'publisherIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goAccountButtonText = Utils.findRequiredViewAsType(source, R.id.go_button_text, "field 'goAccountButtonText'", TextView.class);
    target.goAccountButton = Utils.findRequiredViewAsType(source, R.id.go_account_button, "field 'goAccountButton'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BookItemAdapter.FooterItemViewHolder target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseFooterView = null;
    target.publisherIcon = null;
    target.title = null;
    target.goAccountButtonText = null;
    target.goAccountButton = null;
  }
}
