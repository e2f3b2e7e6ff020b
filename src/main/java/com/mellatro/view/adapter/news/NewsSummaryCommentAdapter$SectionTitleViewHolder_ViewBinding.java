/*
 * Binds the seven views of a section title row: the base, icon and title, a menu text with its
 * tappable ViewGroup, and two dividers. The constructor assigns each view to the holder, and
 * unbind() nulls all seven and the holder reference. Calling unbind after unbind throws
 * IllegalStateException.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.SectionTitleViewHolder;

public final class NewsSummaryCommentAdapter$SectionTitleViewHolder_ViewBinding implements Unbinder {
    private SectionTitleViewHolder target;

    public NewsSummaryCommentAdapter$SectionTitleViewHolder_ViewBinding(SectionTitleViewHolder sectionTitleViewHolder, View view) {
        this.target = sectionTitleViewHolder;
        sectionTitleViewHolder.sectionBase = Utils.findRequiredViewAsType(view, R.id.section_base, "field 'sectionBase'", ViewGroup.class);
        sectionTitleViewHolder.sectionIcon = Utils.findRequiredViewAsType(view, R.id.section_icon, "field 'sectionIcon'", ImageView.class);
        sectionTitleViewHolder.sectionTitle = Utils.findRequiredViewAsType(view, R.id.section_title, "field 'sectionTitle'", TextView.class);
        sectionTitleViewHolder.sectionMenuText = Utils.findRequiredViewAsType(view, R.id.section_menu_text, "field 'sectionMenuText'", TextView.class);
        // The menu's tap target is a ViewGroup distinct from sectionMenuText, so a click listener
        // belongs on this container.
        sectionTitleViewHolder.sectionMenuButton = Utils.findRequiredViewAsType(view, R.id.section_menu_button, "field 'sectionMenuButton'", ViewGroup.class);
        // Both divider fields are taken as plain View with no type check. section_divider and
        // divider are distinct ids, so the layout needs both.
        sectionTitleViewHolder.sectionDivider = Utils.findRequiredView(view, R.id.section_divider, "field 'sectionDivider'");
        sectionTitleViewHolder.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SectionTitleViewHolder sectionTitleViewHolder = this.target;
        if (sectionTitleViewHolder != null) {
            // Nulling target first makes any later unbind skip this branch and throw.
            this.target = null;
            sectionTitleViewHolder.sectionBase = null;
            sectionTitleViewHolder.sectionIcon = null;
            sectionTitleViewHolder.sectionTitle = null;
            sectionTitleViewHolder.sectionMenuText = null;
            sectionTitleViewHolder.sectionMenuButton = null;
            sectionTitleViewHolder.sectionDivider = null;
            sectionTitleViewHolder.divider = null;
            return;
        }
        // Only a repeated unbind reaches this throw, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
