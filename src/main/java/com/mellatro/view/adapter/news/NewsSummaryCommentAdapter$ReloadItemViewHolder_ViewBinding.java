/*
 * Binds the reload row's base container and reload text into its holder. unbind() clears them once
 * and throws on a repeat.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.ReloadItemViewHolder;

public final class NewsSummaryCommentAdapter$ReloadItemViewHolder_ViewBinding implements Unbinder {
    private ReloadItemViewHolder target;

    public NewsSummaryCommentAdapter$ReloadItemViewHolder_ViewBinding(ReloadItemViewHolder reloadItemViewHolder, View view) {
        this.target = reloadItemViewHolder;
        // Field baseContainer reads id base_view, which the no-comment row binding also uses.
        // Lookups are confined to the passed row view, so the shared id is not a conflict.
        reloadItemViewHolder.baseContainer = Utils.findRequiredViewAsType(view, R.id.base_view, "field 'baseContainer'", ViewGroup.class);
        reloadItemViewHolder.reloadText = Utils.findRequiredViewAsType(view, R.id.reload_text, "field 'reloadText'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ReloadItemViewHolder reloadItemViewHolder = this.target;
        if (reloadItemViewHolder != null) {
            this.target = null;
            reloadItemViewHolder.baseContainer = null;
            reloadItemViewHolder.reloadText = null;
            return;
        }
        // A repeated unbind ends here, since target was nulled by the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
