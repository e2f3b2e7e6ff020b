/*
 * Builds the premium brand series row binding by looking up every view of an inflated tree by id
 * and passing the views to the base class, then tracks whether a rebind is pending. A static table
 * maps each view id to a slot in the array that mapBindings fills, and the private constructor
 * reads the views back from those slots. No variables or observable fields are bound. As a result
 * executeBindings pushes nothing into views and only clears the dirty state set by invalidateAll.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowPremiumBrandSeriesListBindingImpl extends RowPremiumBrandSeriesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 through 26. Slot 0 is not in the table and is read back as
     * the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, content_container is stored at slot 2, and the private constructor casts
        // that slot to RoundedCornerView and passes it as contentContainer. A number changed here
        // must be changed there too.
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.premiumBrandBackGround, 3);
        sViewsWithIds.put(R.id.sponsoredAdBaseViewForTop, 4);
        sViewsWithIds.put(R.id.premiumBrandHeaderLayout, 5);
        sViewsWithIds.put(R.id.premiumBrandHeaderImage, 6);
        sViewsWithIds.put(R.id.premiumBrandDescription, 7);
        sViewsWithIds.put(R.id.sponsoredAdBaseViewForBottom, 8);
        sViewsWithIds.put(R.id.sponsoredDivider, 9);
        sViewsWithIds.put(R.id.sponsoredText, 10);
        sViewsWithIds.put(R.id.premiumBrandListContainer, 11);
        sViewsWithIds.put(R.id.sponsoredAdBaseViewForTopDummy, 12);
        sViewsWithIds.put(R.id.premiumBrandHeaderLayoutDummy, 13);
        sViewsWithIds.put(R.id.premiumBrandHeaderImageDummy, 14);
        sViewsWithIds.put(R.id.premiumBrandDescriptionDummy, 15);
        sViewsWithIds.put(R.id.premiumBrandList, 16);
        sViewsWithIds.put(R.id.pageControlView, 17);
        sViewsWithIds.put(R.id.singlePremiumBrandArticle, 18);
        sViewsWithIds.put(R.id.singlePremiumBrandContainer, 19);
        sViewsWithIds.put(R.id.singlePremiumBrandCoverImage, 20);
        sViewsWithIds.put(R.id.singlePremiumBrandMovieThumbnailContainer, 21);
        sViewsWithIds.put(R.id.singlePremiumBrandNews, 22);
        sViewsWithIds.put(R.id.sponsoredAdBaseViewForBottomDummy, 23);
        sViewsWithIds.put(R.id.sponsoredDividerDummy, 24);
        sViewsWithIds.put(R.id.sponsoredTextDummy, 25);
        sViewsWithIds.put(R.id.divider, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Allocates 27 slots, one more than the highest index in sViewsWithIds, so that index 26
     * (divider) fits. An id added with a higher index needs this count raised.
     */
    public RowPremiumBrandSeriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields, then casts each slot to its view type in the base constructor's
     * parameter order. A slot holding a view of another type fails here with a ClassCastException.
     */
    private RowPremiumBrandSeriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.FeedDividerView) bindings[26]
            , (com.chahinem.pageindicator.PageIndicator) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[6]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[20]
            , (com.mellatro.renewal.onefeed.widget.MovieView) bindings[21]
            , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView) bindings[4]
            , (com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            );
        // The root is kept in its own field because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag below then tags the root with this binding, so
        // later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. With no variables this one bit is the whole dirty state, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // answer is consistent across threads.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any variable id and stores nothing, since this class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because nothing observable is registered and no field change can call for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags and updates no view. Afterwards hasPendingBindings returns false
     * until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
