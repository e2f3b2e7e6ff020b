/*
 * Concrete binding for the short content item. setViewModel stores the model, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears the bits,
 * then, if either bit is set, reads the image URL and the click Action from the model. It applies
 * both to the featured image view: the Action becomes its click listener, and the URL goes to the
 * image-loading conversion together with a drawable resource.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ShortContentItemViewModel;

public class PartsShortContentBindingImpl extends PartsShortContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public PartsShortContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 the container and 1 the featured image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartsShortContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.container.setTag(null);
        this.featuredKeyword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a refresh even when no model has been set.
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
            // Any other id returns false; a value that is not a ShortContentItemViewModel throws
            // from the cast.
            setViewModel((ShortContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShortContentItemViewModel ViewModel) {
        // Only the reference is stored, and later changes inside the model are not observed. To
        // refresh the views, set the model again or call invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the model is read only when a rebind runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a setViewModel during the pass re-dirties the flags and
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ShortContentItemViewModel viewModel = mViewModel;
        // viewModel.imageUrl
        String viewModelImageUrl = null;
        // viewModel.onClickContentIfLastItem()
        Action viewModelOnClickContentIfLastItemJavaLangObjectNull = null;

        // Both bits share one mask, so a new model or a full refresh reads both values together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both locals stay null, and they are still passed on below.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.onClickContentIfLastItem()
                    viewModelOnClickContentIfLastItemJavaLangObjectNull = viewModel.onClickContentIfLastItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Set on every pass that reaches here, so an earlier listener is replaced even when
            // the new Action is null.
            this.featuredKeyword.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickContentIfLastItemJavaLangObjectNull));
            // The drawable is fetched from the view's context on each pass, just before this call.
            BindingConversions.bindImageUrl(this.featuredKeyword, viewModelImageUrl, false, false, null, null, null, AppCompatResources.getDrawable(featuredKeyword.getContext(), R.drawable.ic_image_news_dummy), null, null, null, null, null, null, null, false, null);
        }
    }
}
