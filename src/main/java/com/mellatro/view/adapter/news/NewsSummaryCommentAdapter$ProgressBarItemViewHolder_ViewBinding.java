/*
 * Binds the single progress bar of the loading row to its holder and clears it in unbind(), which
 * throws if the binding was already cleared.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.legacy.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.ProgressBarItemViewHolder;

public final class NewsSummaryCommentAdapter$ProgressBarItemViewHolder_ViewBinding implements Unbinder {
    private ProgressBarItemViewHolder target;

    public NewsSummaryCommentAdapter$ProgressBarItemViewHolder_ViewBinding(ProgressBarItemViewHolder progressBarItemViewHolder, View view) {
        this.target = progressBarItemViewHolder;
        // R here is imported from the legacy module, so the progress id is looked up in that
        // module's resources. The view must be a ProgressBar, or construction throws.
        progressBarItemViewHolder.progressBar = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ProgressBarItemViewHolder progressBarItemViewHolder = this.target;
        if (progressBarItemViewHolder != null) {
            this.target = null;
            progressBarItemViewHolder.progressBar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
