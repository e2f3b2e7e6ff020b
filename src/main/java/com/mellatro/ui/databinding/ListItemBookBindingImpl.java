/*
 * Binds a book row: it reads the view model's click action and image URL and applies them to the
 * card and its image view. The view-model setter and invalidateAll set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits and clears them before updating views, so several
 * setter calls in a row collapse into one pass. No observable fields are tracked, so only a new
 * view model or a full invalidation refreshes the row.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.controllers.news.LatestBookItemViewModel;

public class ListItemBookBindingImpl extends ListItemBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings finds views by their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ListItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the CardView root and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.imageContainer.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to run the update branch, because the 0x3 mask includes it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LatestBookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LatestBookItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is the view-model bit, also inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes a concurrent setter call set a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelImageUrl = null;
        com.mellatro.ui.Action viewModelOnClickContent = null;
        com.mellatro.ui.controllers.news.LatestBookItemViewModel viewModel = mViewModel;

        // With a null view model both locals stay null. The card then gets whatever
        // toOnClickListener returns for null, and the image is bound with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onClickContent()
                    viewModelOnClickContent = viewModel.onClickContent();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
            // The dummy news drawable is resolved from the image view's context on every pass and
            // passed to bindImageUrl along with the URL. Every other argument is a fixed false or
            // null.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.mboundView1, viewModelImageUrl, false, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.mellatro.ui.R.drawable.ic_image_news_dummy), null, null, null, null, null, null, null, null, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
