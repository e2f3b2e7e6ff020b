/*
 * Concrete binding for the feature series list layout: mapBindings walks the inflated tree once
 * and returns a 35-slot array holding the root and thirty-four id'd views, the private constructor
 * casts those slots into the base-class fields, and the root goes into a private field because the
 * base class exposes no root member. A single long of dirty flags tracks whether a rebind is
 * pending; with no variables or expressions in this binding, a rebind only clears it.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowFeatureSeriesListBindingImpl extends RowFeatureSeriesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null and every view is found by id alone.
        sIncludes = null;
        // Keys are R.id values and values are array slots 1 to 34, with slot 0 reserved for the
        // root; for example R.id.divider maps to 34, and the constructor casts bindings[34] to
        // FeedDividerView for the divider field. A slot listed twice or skipped here would leave a
        // cast reading the wrong view or a null element.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.feature_background2, 3);
        sViewsWithIds.put(R.id.feature_header_logo, 4);
        sViewsWithIds.put(R.id.feature_replace_container, 5);
        sViewsWithIds.put(R.id.feature_summary_container, 6);
        sViewsWithIds.put(R.id.feature_summary, 7);
        sViewsWithIds.put(R.id.editor_container, 8);
        sViewsWithIds.put(R.id.editor, 9);
        sViewsWithIds.put(R.id.editor_comment_container, 10);
        sViewsWithIds.put(R.id.editor_comment_background, 11);
        sViewsWithIds.put(R.id.editor_comment_body_dummy, 12);
        sViewsWithIds.put(R.id.expandable_text_dummy, 13);
        sViewsWithIds.put(R.id.expandable_indicator_dummy, 14);
        sViewsWithIds.put(R.id.feature_list_container, 15);
        sViewsWithIds.put(R.id.feature_header_logo_dummy, 16);
        sViewsWithIds.put(R.id.feature_replace_container_dummy, 17);
        sViewsWithIds.put(R.id.feature_summary_container_dummy, 18);
        sViewsWithIds.put(R.id.feature_summary_dummy, 19);
        sViewsWithIds.put(R.id.editor_container_dummy, 20);
        sViewsWithIds.put(R.id.editor_dummy, 21);
        sViewsWithIds.put(R.id.editor_comment_container_dummy, 22);
        sViewsWithIds.put(R.id.editor_comment_background_dummy, 23);
        sViewsWithIds.put(R.id.editor_comment_body, 24);
        sViewsWithIds.put(R.id.expandable_text, 25);
        sViewsWithIds.put(R.id.expandable_indicator, 26);
        sViewsWithIds.put(R.id.feature_list, 27);
        sViewsWithIds.put(R.id.page_control_view, 28);
        sViewsWithIds.put(R.id.single_feature_article, 29);
        sViewsWithIds.put(R.id.single_feature_container, 30);
        sViewsWithIds.put(R.id.single_feature_cover_image, 31);
        sViewsWithIds.put(R.id.single_feature_movie_thumbnail_container, 32);
        sViewsWithIds.put(R.id.single_feature_news, 33);
        sViewsWithIds.put(R.id.divider, 34);
    }
    /**
     * Root ConstraintLayout from slot 0; unlike the other views it has no public field in the base
     * class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowFeatureSeriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length, the root plus the 34 entries in sViewsWithIds; it must exceed
        // the highest slot number or the array would have no room for slot 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private RowFeatureSeriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.FeedDividerView) bindings[34]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.chahinem.pageindicator.PageIndicator) bindings[28]
            , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[31]
            , (com.mellatro.renewal.onefeed.widget.MovieView) bindings[32]
            , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[33]
            );
        // Set after super because Java requires the super call first, so the base constructor
        // never sees the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that data binding used to identify this layout, then setRootTag
        // records this binding on the root so later bind calls return it instead of building
        // another.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the all-ones start value, and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, as the binding has no variable fields to
        // assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only zeroes the flags, after which
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
