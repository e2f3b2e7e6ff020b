/*
 * Binds the keyword section holder's description text, its header and empty-state add buttons and
 * the nested keyword grid from the row view; unbind nulls them and forgets the holder.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class MyListAdapter$KeywordSectionViewHolder_ViewBinding implements Unbinder {
  private MyListAdapter.KeywordSectionViewHolder target;

  @UiThread
  public MyListAdapter$KeywordSectionViewHolder_ViewBinding(MyListAdapter.KeywordSectionViewHolder target,
      View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The header button goes into the field named for accounts, looked up by the same
    // section_add_button id the account section binding uses, so both section layouts must define
    // that id.
    target.sectionAddAccountButton = Utils.findRequiredViewAsType(source, R.id.section_add_button, "field 'sectionAddAccountButton'", ViewGroup.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addButton'", ViewGroup.class);
    // Must resolve to a RecyclerView because the adapter installs a grid layout manager and a
    // nested adapter on it.
    target.keywordsGrid = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywordsGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListAdapter.KeywordSectionViewHolder target = this.target;
    // Throws on a second unbind, as the holder reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.sectionAddAccountButton = null;
    target.addButton = null;
    target.keywordsGrid = null;
  }
}
