/*
 * Binds and later clears the single frame field of a RecommendedUserViewHolder. The frame must be
 * a ViewGroup. A repeated unbind throws because the first call nulls target.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.RecommendedUserViewHolder;

public final class AbstractPickedModelAdapter$RecommendedUserViewHolder_ViewBinding implements Unbinder {
    private RecommendedUserViewHolder target;

    public AbstractPickedModelAdapter$RecommendedUserViewHolder_ViewBinding(RecommendedUserViewHolder target, View source) {
        this.target = target;
        // The lookup throws if R.id.frame is absent from this item view, so frame is never null
        // after construction.
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        RecommendedUserViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.frame = null;
    }
}
