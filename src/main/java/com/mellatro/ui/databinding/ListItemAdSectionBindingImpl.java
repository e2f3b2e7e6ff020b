/*
 * Binds one ad-section list row. An AdSectionItemViewModel decides whether the big or the small
 * article thumbnail include is shown, supplies the matching child view model, and toggles the two
 * thin dividers. The setter and the child-change callbacks OR bits into mDirtyFlags while holding
 * the object lock, then ask for a rebind. executeBindings takes a snapshot of those bits, clears
 * them, pushes values into the five included bindings and finally runs each child's pending
 * bindings. Fixed paddings and sponsored-label settings are applied only after a full invalidation
 * (bit 0x40), which the constructor triggers.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.AdSectionItemViewModel;
import com.mellatro.ui.controllers.news.ArticleBigThumbnailWithCommentItemViewModel;
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailWithCommentItemViewModel;

public class ListItemAdSectionBindingImpl extends ListItemAdSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. Index 0 is the root, 1 to 5 are the included layouts, and 6
        // is the barrier that is looked up by id; mapBindings fills the slots in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes are registered on the root view (index 0). The names, slot indices and layout
        // ids are parallel arrays, so entry k of each describes the same include. The thin divider
        // layout appears twice, in slots 4 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"parts_article_big_thumbnail_with_comment", "parts_article_small_thumbnail_with_comment", "parts_sponsored_bottom", "parts_thin_divider", "parts_thin_divider"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.parts_article_big_thumbnail_with_comment,
                R.layout.parts_article_small_thumbnail_with_comment,
                R.layout.parts_sponsored_bottom,
                R.layout.parts_thin_divider,
                R.layout.parts_thin_divider});
        sViewsWithIds = new SparseIntArray();
        // The barrier has no binding expression, but it is mapped by id so that it still reaches
        // the base class as a field in slot 6.
        sViewsWithIds.put(R.id.contents_barrier, 6);
    }

    public ListItemAdSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the seven-slot array that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemAdSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, one for each include. The casts must
        // follow the base constructor's parameter order, so bottomDivider takes slot 5 and
        // topDivider takes slot 4.
        super(bindingComponent, root, 5
            , (com.mellatro.ui.databinding.PartsArticleBigThumbnailWithCommentBinding) bindings[1]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.mellatro.ui.databinding.PartsArticleSmallThumbnailWithCommentBinding) bindings[2]
            , (com.mellatro.ui.databinding.PartsSponsoredBottomBinding) bindings[3]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[4]
            );
        // Registering each include as a contained binding routes its change notifications to
        // onFieldChange under a local field id.
        setContainedBinding(this.bigThumbnailContainer);
        setContainedBinding(this.bottomDivider);
        // Clears the binding marker tag that the layout left on the container, once the view has
        // been mapped.
        this.container.setTag(null);
        setContainedBinding(this.smallThumbnailContainer);
        setContainedBinding(this.sponsoredLabel);
        setContainedBinding(this.topDivider);

        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // The field initializer set every bit, but invalidateAll overwrites that with 0x40 alone.
        // That single bit still passes both the 0x60 and 0x40 masks, so the first pass reads the
        // view model and applies the constants.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any partial bits are dropped and replaced by
                // the single full-refresh bit.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated as well; otherwise its own constant values would not be
        // reapplied.
        bigThumbnailContainer.invalidateAll();
        smallThumbnailContainer.invalidateAll();
        sponsoredLabel.invalidateAll();
        topDivider.invalidateAll();
        bottomDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit, or if any of the five includes
            // reports pending work. The checks stop at the first true result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bigThumbnailContainer.hasPendingBindings()) {
            return true;
        }
        if (smallThumbnailContainer.hasPendingBindings()) {
            return true;
        }
        if (sponsoredLabel.hasPendingBindings()) {
            return true;
        }
        if (topDivider.hasPendingBindings()) {
            return true;
        }
        if (bottomDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AdSectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdSectionItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the view-model bit. It lies inside the 0x60 mask but not the 0x40 mask, so
            // only the view-model branch runs again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner, so any LiveData they observe follows this
        // row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bigThumbnailContainer.setLifecycleOwner(lifecycleOwner);
        smallThumbnailContainer.setLifecycleOwner(lifecycleOwner);
        sponsoredLabel.setLifecycleOwner(lifecycleOwner);
        topDivider.setLifecycleOwner(lifecycleOwner);
        bottomDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which fields were registered: 0 bottomDivider, 1 small
        // thumbnail, 2 big thumbnail, 3 sponsored label, 4 top divider. These map to flag bits 0x1
        // through 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
            case 1 :
                return onChangeSmallThumbnailContainer((com.mellatro.ui.databinding.PartsArticleSmallThumbnailWithCommentBinding) object, fieldId);
            case 2 :
                return onChangeBigThumbnailContainer((com.mellatro.ui.databinding.PartsArticleBigThumbnailWithCommentBinding) object, fieldId);
            case 3 :
                return onChangeSponsoredLabel((com.mellatro.ui.databinding.PartsSponsoredBottomBinding) object, fieldId);
            case 4 :
                return onChangeTopDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomDivider(com.mellatro.ui.databinding.PartsThinDividerBinding BottomDivider, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Returning true makes the base class
        // schedule a rebind; any other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmallThumbnailContainer(com.mellatro.ui.databinding.PartsArticleSmallThumbnailWithCommentBinding SmallThumbnailContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigThumbnailContainer(com.mellatro.ui.databinding.PartsArticleBigThumbnailWithCommentBinding BigThumbnailContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSponsoredLabel(com.mellatro.ui.databinding.PartsSponsoredBottomBinding SponsoredLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDivider(com.mellatro.ui.databinding.PartsThinDividerBinding TopDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // rest of this method sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBigThumbnailViewModelInvisible = false;
        ArticleBigThumbnailWithCommentItemViewModel bigThumbnailViewModel = null;
        boolean isSmallThumbnailVisible = false;
        boolean isBigThumbnail = false;
        AdSectionItemViewModel viewModel = mViewModel;
        boolean flagSectionDividerVisible = false;
        boolean shouldHideSectionDivider = false;
        ArticleSmallThumbnailWithCommentItemViewModel viewModelSmallThumbnailItem = null;

        // 0x60 covers the view-model bit and the full-refresh bit. The child-only bits 0x1 to 0x10
        // skip this branch and only reach the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x60L) != 0) {


                // With a null view model every local keeps its default: isBigThumbnail is false,
                // so the small-thumbnail flag becomes true, both child view models are null, and
                // the divider flag is true.
                if (viewModel != null) {
                    // read viewModel.bigThumbnail
                    isBigThumbnail = viewModel.isBigThumbnail();
                    // read viewModel.bigThumbnailItem
                    bigThumbnailViewModel = viewModel.getBigThumbnailItem();
                    // read viewModel.shouldHideSectionDivider
                    shouldHideSectionDivider = viewModel.getShouldHideSectionDivider();
                    // read viewModel.smallThumbnailItem
                    viewModelSmallThumbnailItem = viewModel.getSmallThumbnailItem();
                }


                // read !viewModel.bigThumbnail
                isBigThumbnailViewModelInvisible = !isBigThumbnail;
                // Example: isBigThumbnail true gives big true and small false, and false gives the
                // reverse. The two containers therefore always receive opposite visibility flags.
                isSmallThumbnailVisible = isBigThumbnailViewModelInvisible;
                // read !viewModel.shouldHideSectionDivider
                flagSectionDividerVisible = !shouldHideSectionDivider;
        }
        // Both divider roots share one flag, so the top and bottom dividers always change
        // together.
        if ((dirtyFlags & 0x60L) != 0) {

            this.bigThumbnailContainer.setViewModel(bigThumbnailViewModel);
            com.mellatro.ui.BindingConversions.bindVisibility(this.bigThumbnailContainer.getRoot(), isBigThumbnail);
            com.mellatro.ui.BindingConversions.bindVisibility(this.bottomDivider.getRoot(), flagSectionDividerVisible);
            this.smallThumbnailContainer.setViewModel(viewModelSmallThumbnailItem);
            com.mellatro.ui.BindingConversions.bindVisibility(this.smallThumbnailContainer.getRoot(), isSmallThumbnailVisible);
            com.mellatro.ui.BindingConversions.bindVisibility(this.topDivider.getRoot(), flagSectionDividerVisible);
        }
        // These values never vary, so they are applied only on a full refresh and not on every
        // view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bigThumbnailContainer.setPaddingBottom(8);
            this.bigThumbnailContainer.setPaddingTop(16);
            this.smallThumbnailContainer.setPaddingBottom(8);
            this.smallThumbnailContainer.setPaddingTop(16);
            this.sponsoredLabel.setHideBottomDivider(true);
            this.sponsoredLabel.setIsDark(false);
        }
        // Each child's pending bindings run last, after this pass has set its view model and
        // paddings, so the child renders with the new values.
        executeBindingsOn(bigThumbnailContainer);
        executeBindingsOn(smallThumbnailContainer);
        executeBindingsOn(sponsoredLabel);
        executeBindingsOn(topDivider);
        executeBindingsOn(bottomDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomDivider
        flag 1 (0x2L): smallThumbnailContainer
        flag 2 (0x4L): bigThumbnailContainer
        flag 3 (0x8L): sponsoredLabel
        flag 4 (0x10L): topDivider
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
