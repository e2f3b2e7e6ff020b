/*
 * Creates the job-offer row binding by mapping the view tree once into an eleven-slot array and
 * handing each slot, cast to its widget type, to the base constructor. No view takes a bound
 * value, so the dirty-flag cycle only tracks one full-rebind bit, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class RowJobOfferThemeBindingImpl extends RowJobOfferThemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ten ids map to slots 1 to 10; slot 0 is left for the root card, which mapBindings finds
        // by its layout tag.
        sViewsWithIds.put(R.id.job_offer_theme_cover_image, 1);
        sViewsWithIds.put(R.id.job_offer_theme_movie_thumbnail_container, 2);
        sViewsWithIds.put(R.id.border, 3);
        sViewsWithIds.put(R.id.job_offer_theme_profile, 4);
        sViewsWithIds.put(R.id.job_offer_comment_body, 5);
        sViewsWithIds.put(R.id.job_offer_theme_comment_container, 6);
        sViewsWithIds.put(R.id.job_offer_theme_menu_container, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.jobOffer, 9);
        sViewsWithIds.put(R.id.job_offer_theme, 10);
    }

    public RowJobOfferThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowJobOfferThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes differ from argument order: for example, border is slot 3 but the first
        // view argument, and the root CardView at slot 0 becomes jobOfferThemeContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.mellatro.renewal.onefeed.widget.JobOfferView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.mellatro.renewal.onefeed.widget.MovieView) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the root's layout tag once it has been used for mapping.
        this.jobOfferThemeContainer.setTag(null);
        // Stores this binding on the root so later bind calls on that view find it.
        setRootTag(root);
        // Marks a pass as pending and schedules it; since nothing is bound, the pass only resets
        // the flag.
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
        // Reports pending from construction until the first executeBindings, because both the
        // initial all-ones value and 0x1L are non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since the binding has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 local fields, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; it shares the lock with invalidateAll, so a
        // concurrent invalidate lands either before or after the reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
