/*
 * Binds the combo holder's container, its left and right SmallNewsView cells and a bottom
 * separator from one item view. unbind later nulls all four so the holder no longer keeps the
 * views alive. The binding owns its target reference until unbind, and clearing it first is what
 * turns a repeated unbind into an exception.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.ComboNewsViewHolder;
import com.mellatro.view.widget.SmallNewsView;

public final class AbstractPickedModelAdapter$ComboNewsViewHolder_ViewBinding implements Unbinder {
    private ComboNewsViewHolder target;

    public AbstractPickedModelAdapter$ComboNewsViewHolder_ViewBinding(ComboNewsViewHolder target, View source) {
        this.target = target;
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_combo_news_view, "field 'baseView'", ViewGroup.class);
        target.leftView = Utils.findRequiredViewAsType(source, R.id.left_news_view, "field 'leftView'", SmallNewsView.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.right_news_view, "field 'rightView'", SmallNewsView.class);
        // findRequiredView is used with no type check, so bottomSeparator may be any View and only
        // a missing id can make it fail.
        target.bottomSeparator = Utils.findRequiredView(source, R.id.bottom_separator, "field 'bottomSeparator'");
    }

    @Override
    public void unbind() {
        ComboNewsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is cleared before the holder's fields, so the holder is
            // detached even if a later line were to fail.
            this.target = null;
            target.baseView = null;
            target.leftView = null;
            target.rightView = null;
            target.bottomSeparator = null;
        }
    }
}
