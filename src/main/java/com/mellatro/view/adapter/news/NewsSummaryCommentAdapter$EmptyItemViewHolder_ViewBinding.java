/*
 * Attaches the empty-comments row's text view and divider to its holder in the constructor and
 * detaches both in unbind(), which throws if called a second time.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.EmptyItemViewHolder;

public final class NewsSummaryCommentAdapter$EmptyItemViewHolder_ViewBinding implements Unbinder {
    private EmptyItemViewHolder target;

    public NewsSummaryCommentAdapter$EmptyItemViewHolder_ViewBinding(EmptyItemViewHolder emptyItemViewHolder, View view) {
        this.target = emptyItemViewHolder;
        // Resource id nothing_comments_text feeds the field nothingCommentText. The names differ,
        // so renaming either one needs the other side checked.
        emptyItemViewHolder.nothingCommentText = Utils.findRequiredViewAsType(view, R.id.nothing_comments_text, "field 'nothingCommentText'", TextView.class);
        emptyItemViewHolder.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EmptyItemViewHolder emptyItemViewHolder = this.target;
        if (emptyItemViewHolder != null) {
            this.target = null;
            emptyItemViewHolder.nothingCommentText = null;
            emptyItemViewHolder.divider = null;
            return;
        }
        // A second unbind lands here because the first one nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
