/*
 * Binds the no-comment row to its holder: a base container, title and count texts, a divider, and
 * five user icons gathered into one list field. The constructor fills the holder and unbind()
 * nulls it, throwing on a second call.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.NoCommentItemViewHolder;

public final class NewsSummaryCommentAdapter$NoCommentItemViewHolder_ViewBinding implements Unbinder {
    private NoCommentItemViewHolder target;

    public NewsSummaryCommentAdapter$NoCommentItemViewHolder_ViewBinding(NoCommentItemViewHolder noCommentItemViewHolder, View view) {
        this.target = noCommentItemViewHolder;
        noCommentItemViewHolder.baseView = Utils.findRequiredViewAsType(view, R.id.base_view, "field 'baseView'", ViewGroup.class);
        // The resource id is spelled nocomment_titie and feeds the field titleText. Keep that
        // spelling when referring to it.
        noCommentItemViewHolder.titleText = Utils.findRequiredViewAsType(view, R.id.nocomment_titie, "field 'titleText'", TextView.class);
        noCommentItemViewHolder.countText = Utils.findRequiredViewAsType(view, R.id.user_count, "field 'countText'", TextView.class);
        noCommentItemViewHolder.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
        // The five icons are looked up in order, user_icon_1 to user_icon_5, and wrapped by
        // listFilteringNull into a list, so index 0 is user_icon_1 and index 4 is user_icon_5.
        // Each required lookup either returns a view or throws, so no element is null and the list
        // holds all five icons.
        noCommentItemViewHolder.userIcons = Utils.listFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(view, R.id.user_icon_1, "field 'userIcons'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.user_icon_2, "field 'userIcons'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.user_icon_3, "field 'userIcons'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.user_icon_4, "field 'userIcons'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.user_icon_5, "field 'userIcons'", ImageView.class)});
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        NoCommentItemViewHolder noCommentItemViewHolder = this.target;
        if (noCommentItemViewHolder != null) {
            this.target = null;
            noCommentItemViewHolder.baseView = null;
            noCommentItemViewHolder.titleText = null;
            noCommentItemViewHolder.countText = null;
            noCommentItemViewHolder.divider = null;
            // Only the list reference is dropped here. The icons themselves are released along
            // with it.
            noCommentItemViewHolder.userIcons = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
