/*
 * Connects the load-more row's tappable container and its label to the holder at construction, and
 * clears both in unbind(), which may run only once per binding.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.LoadMoreItemViewHolder;

public final class NewsSummaryCommentAdapter$LoadMoreItemViewHolder_ViewBinding implements Unbinder {
    private LoadMoreItemViewHolder target;

    public NewsSummaryCommentAdapter$LoadMoreItemViewHolder_ViewBinding(LoadMoreItemViewHolder loadMoreItemViewHolder, View view) {
        this.target = loadMoreItemViewHolder;
        // The tap area is looked up as a ViewGroup, so read_more_button must be a ViewGroup or a
        // subclass in this layout, not a plain widget.
        loadMoreItemViewHolder.readMoreButton = Utils.findRequiredViewAsType(view, R.id.read_more_button, "field 'readMoreButton'", ViewGroup.class);
        loadMoreItemViewHolder.readMoreText = Utils.findRequiredViewAsType(view, R.id.read_more_text, "field 'readMoreText'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LoadMoreItemViewHolder loadMoreItemViewHolder = this.target;
        if (loadMoreItemViewHolder != null) {
            this.target = null;
            loadMoreItemViewHolder.readMoreButton = null;
            loadMoreItemViewHolder.readMoreText = null;
            return;
        }
        // Reached on a second unbind, after target was already nulled.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
