/*
 * Binds an archive category item view model to a root LinearLayout that wraps one included small
 * thumbnail card. Every value goes to the card's own binding rather than straight to views.
 * Setting the view model marks flag 0x1 and schedules a rebind. invalidateAll marks flag 0x2 and
 * also invalidates the card. executeBindings then copies the view model's values into the card's
 * variables and runs the card's bindings at once, so the row and its card update in one pass; the
 * shared mDirtyFlags is only touched inside synchronized blocks.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;

public class ListItemEnterpriseArchiveNewsCategorizedImageSmallBindingImpl extends ListItemEnterpriseArchiveNewsCategorizedImageSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include entry for the root at index 0; its layout lands in bindings slot 1, which
        // the constructor later casts to the card binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"parts_news_small_thumbnail_card"},
            new int[] {1},
            new int[] {com.mellatro.ui.R.layout.parts_news_small_thumbnail_card});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.mellatro.ui.databinding.PartsNewsSmallThumbnailCardBinding mboundView01;

    public ListItemEnterpriseArchiveNewsCategorizedImageSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 holds the root LinearLayout and slot 1
        // holds the included card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemEnterpriseArchiveNewsCategorizedImageSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.mellatro.ui.databinding.PartsNewsSmallThumbnailCardBinding) bindings[1];
        // Registering the card as a contained binding means a rebind the card requests is routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with flag 0x2 set means the first executeBindings pushes values to the card
        // even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x2 alone already passes the 0x3 mask
                // that guards the view model values.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts too, so a caller waiting on this row also waits for the
        // included card.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryItemViewModel) variable);
        }
        else {
            // Unknown variable ids are left alone, and false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a 0x2 left by invalidateAll. With 0x1 alone, the 0x3 branch still runs but
            // the 0x2-only branch below is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock that setViewModel uses means a change made
        // during this pass sets its flag again, and that flag is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNeedPlayIcon = false;
        java.util.Date publishDate = null;
        com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryItemViewModel viewModel = mViewModel;
        java.lang.String publisherName = null;
        boolean isSponsored = false;
        com.mellatro.ui.Action onClickArticle = null;
        java.lang.String thumbnailUrl = null;
        java.util.Map<java.lang.String,java.lang.String> headers = null;
        boolean shouldHideDate = false;
        boolean isValidThumbnailUrl = false;
        java.lang.String title = null;

        // Example: flags 0x1 gives 0x1 & 0x3 = 0x1, so the view model is read. A null view model
        // leaves every local at null or false, and those defaults then overwrite the card's
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.publishDate
                    publishDate = viewModel.getPublishDate();
                    // read viewModel.publisherName
                    publisherName = viewModel.getPublisherName();
                    // read viewModel.onClickArticle
                    onClickArticle = viewModel.onClickArticle();
                    // read viewModel.thumbnailUrl
                    thumbnailUrl = viewModel.getThumbnailUrl();
                    // read viewModel.headers()
                    headers = viewModel.headers();
                    // read viewModel.isValidThumbnailUrl
                    isValidThumbnailUrl = viewModel.isValidThumbnailUrl();
                    // read viewModel.isNeedPlayIcon
                    isNeedPlayIcon = viewModel.isNeedPlayIcon();
                    // read viewModel.title
                    title = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setImageUrl(thumbnailUrl);
            this.mboundView01.setHeaders(headers);
            this.mboundView01.setNeedPlayIcon(isNeedPlayIcon);
            this.mboundView01.setTitle(title);
            this.mboundView01.setPublisherName(publisherName);
            this.mboundView01.setPublishDate(publishDate);
            this.mboundView01.setIsValidThumbnailUrl(isValidThumbnailUrl);
            this.mboundView01.setOnClickArticle(onClickArticle);
        }
        // Only a full invalidation (0x2) writes these two, and they always receive false because
        // no view model property feeds them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView01.setIsSponsored(isSponsored);
            this.mboundView01.setShouldHideDate(shouldHideDate);
        }
        // Runs the card's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
