/*
 * Concrete binding for the brand series list row: it locates all twenty-six views, the root
 * included, once at construction and afterwards only tracks whether a rebind is pending.
 * mapBindings walks the inflated tree and fills a 26-slot array using sViewsWithIds, and the
 * private constructor casts each slot into the matching base class parameter. With no variables or
 * observable fields, invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear the single mDirtyFlags word under the instance lock.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public class RowBrandSeriesListBindingImpl extends RowBrandSeriesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 25 in the order the ids are listed here; slot 0 is the root,
        // so the array needs 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.sponsoredAdBaseViewForTop, 3);
        sViewsWithIds.put(R.id.brandSeriesHeaderLayout, 4);
        sViewsWithIds.put(R.id.brandSeriesHeaderImage, 5);
        sViewsWithIds.put(R.id.brandSeriesDescription, 6);
        sViewsWithIds.put(R.id.sponsoredAdBaseViewForBottom, 7);
        sViewsWithIds.put(R.id.sponsoredDivider, 8);
        sViewsWithIds.put(R.id.sponsoredText, 9);
        sViewsWithIds.put(R.id.brandSeriesListContainer, 10);
        sViewsWithIds.put(R.id.sponsoredAdBaseViewForTopDummy, 11);
        sViewsWithIds.put(R.id.brandSeriesHeaderLayoutDummy, 12);
        sViewsWithIds.put(R.id.brandSeriesHeaderImageDummy, 13);
        sViewsWithIds.put(R.id.brandSeriesDescriptionDummy, 14);
        sViewsWithIds.put(R.id.brandSeriesList, 15);
        sViewsWithIds.put(R.id.pageControlView, 16);
        sViewsWithIds.put(R.id.singleBrandSeriesArticle, 17);
        sViewsWithIds.put(R.id.singleBrandSeriesContainer, 18);
        sViewsWithIds.put(R.id.singleBrandSeriesCoverImage, 19);
        sViewsWithIds.put(R.id.singleBrandSeriesMovieThumbnailContainer, 20);
        sViewsWithIds.put(R.id.singleBrandSeriesNews, 21);
        sViewsWithIds.put(R.id.sponsoredAdBaseViewForBottomDummy, 22);
        sViewsWithIds.put(R.id.sponsoredDividerDummy, 23);
        sViewsWithIds.put(R.id.sponsoredTextDummy, 24);
        sViewsWithIds.put(R.id.divider, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowBrandSeriesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 passed here must equal one more than the highest slot number in sViewsWithIds, or
        // the casts in the private constructor read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RowBrandSeriesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots into the base class's alphabetical parameter order, not slot order:
        // brandSeriesDescription is slot 6, its Dummy slot 14, and sectionHeader, though slot 1,
        // is the twelfth argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (KeepAspectRatioImageView) bindings[5]
            , (KeepAspectRatioImageView) bindings[13]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (RecyclerView) bindings[15]
            , (ConstraintLayout) bindings[10]
            , (RoundedCornerView) bindings[2]
            , (FeedDividerView) bindings[25]
            , (PageIndicator) bindings[16]
            , (FeedModuleSectionHeaderView) bindings[1]
            , (CardView) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (KeepAspectRatioImageView) bindings[19]
            , (MovieView) bindings[20]
            , (NewsArticleView) bindings[21]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[22]
            , (FeedAdTopDividerView) bindings[3]
            , (FeedAdTopDividerView) bindings[11]
            , (View) bindings[8]
            , (View) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            );
        // The root ConstraintLayout in slot 0 has no public field and is kept only here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Its tag is cleared once mapping is done, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and is narrowed here to 0x1; requestRebind
                // schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so the answer is true from construction
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored and every variableId yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base class, no observable object is registered, so
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags is the whole rebind;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
