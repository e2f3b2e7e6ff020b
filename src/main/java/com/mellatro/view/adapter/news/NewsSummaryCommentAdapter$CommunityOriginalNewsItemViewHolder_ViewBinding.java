/*
 * Binds the views of one community original news row to the fields of its holder and later clears
 * them. The constructor looks up each view by resource id inside the given row view and stores it
 * directly in the holder's fields, so the holder is usable as soon as construction returns.
 * unbind() may run once per binding: it drops the holder reference and nulls every field the
 * constructor set, and a second call throws.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.CommunityOriginalNewsItemViewHolder;

public final class NewsSummaryCommentAdapter$CommunityOriginalNewsItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. The constructor sets it and unbind nulls it, and a null value is how a
     * repeated unbind is detected.
     */
    private CommunityOriginalNewsItemViewHolder target;

    public NewsSummaryCommentAdapter$CommunityOriginalNewsItemViewHolder_ViewBinding(CommunityOriginalNewsItemViewHolder communityOriginalNewsItemViewHolder, View view) {
        this.target = communityOriginalNewsItemViewHolder;
        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // absent from the row view. A layout lacking any of these views therefore fails here at
        // construction, not later when the field is used.
        communityOriginalNewsItemViewHolder.fewerCommentsLayout = Utils.findRequiredView(view, R.id.fewerCommentsLayout, "field 'fewerCommentsLayout'");
        communityOriginalNewsItemViewHolder.commentsLayout = Utils.findRequiredView(view, R.id.commentsLayout, "field 'commentsLayout'");
        // The AsType variant also checks the found view against the given class, so fewerFace1
        // must be an ImageView in the layout or construction throws.
        communityOriginalNewsItemViewHolder.fewerFace1 = Utils.findRequiredViewAsType(view, R.id.fewerFace1, "field 'fewerFace1'", ImageView.class);
        communityOriginalNewsItemViewHolder.fewerFace2 = Utils.findRequiredViewAsType(view, R.id.fewerFace2, "field 'fewerFace2'", ImageView.class);
        communityOriginalNewsItemViewHolder.fewerDescription = Utils.findRequiredViewAsType(view, R.id.fewerDescription, "field 'fewerDescription'", TextView.class);
        communityOriginalNewsItemViewHolder.face1 = Utils.findRequiredViewAsType(view, R.id.face1, "field 'face1'", ImageView.class);
        communityOriginalNewsItemViewHolder.face2 = Utils.findRequiredViewAsType(view, R.id.face2, "field 'face2'", ImageView.class);
        communityOriginalNewsItemViewHolder.face3 = Utils.findRequiredViewAsType(view, R.id.face3, "field 'face3'", ImageView.class);
        communityOriginalNewsItemViewHolder.face4 = Utils.findRequiredViewAsType(view, R.id.face4, "field 'face4'", ImageView.class);
        communityOriginalNewsItemViewHolder.face5 = Utils.findRequiredViewAsType(view, R.id.face5, "field 'face5'", ImageView.class);
        // This id comes from the legacy module's R class, not the app R imported above, so the
        // lookup depends on that module's resource.
        communityOriginalNewsItemViewHolder.description = Utils.findRequiredViewAsType(view, com.mellatro.legacy.R.id.description, "field 'description'", TextView.class);
        communityOriginalNewsItemViewHolder.originalNewsButton = Utils.findRequiredViewAsType(view, R.id.originalNewsButton, "field 'originalNewsButton'", Button.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CommunityOriginalNewsItemViewHolder communityOriginalNewsItemViewHolder = this.target;
        if (communityOriginalNewsItemViewHolder != null) {
            // Clearing target before the fields means any later unbind takes the throwing branch
            // below.
            this.target = null;
            communityOriginalNewsItemViewHolder.fewerCommentsLayout = null;
            communityOriginalNewsItemViewHolder.commentsLayout = null;
            communityOriginalNewsItemViewHolder.fewerFace1 = null;
            communityOriginalNewsItemViewHolder.fewerFace2 = null;
            communityOriginalNewsItemViewHolder.fewerDescription = null;
            communityOriginalNewsItemViewHolder.face1 = null;
            communityOriginalNewsItemViewHolder.face2 = null;
            communityOriginalNewsItemViewHolder.face3 = null;
            communityOriginalNewsItemViewHolder.face4 = null;
            communityOriginalNewsItemViewHolder.face5 = null;
            communityOriginalNewsItemViewHolder.description = null;
            communityOriginalNewsItemViewHolder.originalNewsButton = null;
            return;
        }
        // Reached only when target is already null, which happens on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
