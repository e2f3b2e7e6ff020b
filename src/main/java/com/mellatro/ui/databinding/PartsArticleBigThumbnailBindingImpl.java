/*
 * Binds an ArticleBigThumbnailItemViewModel and two padding values to the big-thumbnail article
 * layout, and feeds a nested small-thumbnail binding. Each setter ORs one dirty bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, replaces null
 * or zero padding with 16, reads view-model values only when the view-model bit is set, and
 * applies just the affected groups of views. Depending on the view model's movie flag either the
 * image or the movie container is shown. The nested binding receives the bottom padding, a fixed
 * top padding of 12 and the small-thumbnail item, and is flushed at the end of each pass.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsArticleBigThumbnailBindingImpl extends PartsArticleBigThumbnailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at index 0 includes the small-thumbnail layout at index 4, and
        // indexes 5 to 7 hold id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"parts_article_small_thumbnail"},
            new int[] {4},
            new int[] {com.mellatro.ui.R.layout.parts_article_small_thumbnail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.image_container, 7);
    }

    public PartsArticleBigThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartsArticleBigThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is the nested small-thumbnail binding, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.mellatro.ui.views.customview.MovieView2) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        this.movieBigThumbnailContainer.setTag(null);
        this.provider.setTag(null);
        setContainedBinding(this.smallThumbnail);
        setRootTag(root);
        // Queues the first full binding pass so every view is set once even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x12, 0x14, 0x18 and 0x10), so
                // a full refresh runs every block; the block that sets the nested top padding to
                // 12 runs only then, since the setter bits 0x2, 0x4 and 0x8 never include 0x10.
                mDirtyFlags = 0x10L;
        }
        smallThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false and leaves the binding untouched.
        if (BR.paddingBottom == variableId) {
            setPaddingBottom((java.lang.Integer) variable);
        }
        else if (BR.paddingTop == variableId) {
            setPaddingTop((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.ArticleBigThumbnailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaddingBottom(@Nullable java.lang.Integer PaddingBottom) {
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            // 0x2 matches only mask 0x12, so a new bottom padding recomputes just the value passed
            // to the nested binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    public void setPaddingTop(@Nullable java.lang.Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            // 0x4 matches only mask 0x14, so a new top padding changes only the container's top
            // padding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.ArticleBigThumbnailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches only mask 0x18, which rereads every view-model value and reapplies
            // images, text, clicks and visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smallThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmallThumbnail((com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallThumbnail(com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding SmallThumbnail, int fieldId) {
        // 0x1 is in none of the masks below, so a rebind caused by a nested change only flushes
        // the nested binding at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so setters called during the pass mark work
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so the whole pass sees one consistent set of values.
        java.lang.Integer paddingBottom = mPaddingBottom;
        java.lang.String viewModelImageProviderName = null;
        java.lang.Integer paddingTop = mPaddingTop;
        boolean viewModelShouldShowImageProviderName = false;
        boolean viewModelMovie = false;
        com.mellatro.ui.controllers.news.ArticleBigThumbnailItemViewModel viewModel = mViewModel;
        com.mellatro.ui.Action viewModelOnClickContent = null;
        boolean viewModelImageClickable = false;
        boolean integerPaddingBottomZero = false;
        java.lang.String viewModelImageUrl = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableImageV = null;
        boolean integerPaddingTopZero = false;
        int viewModelRatioHeight = 0;
        int viewModelRatioWidth = 0;
        java.lang.String newsFeedProvidedByViewModelImageProviderName = null;
        com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel viewModelSmallThumbnailItem = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableImageV1 = null;

        int paddingBottomOrDefault = 0;

        boolean viewModelImageClickableViewForegrounClickableViewForegroun = false;
        int paddingTopOrDefault = 0;

        // safeUnbox turns null into 0, so null and 0 both become 16: a bottom padding of null
        // gives 16, while 8 stays 8.
        if ((dirtyFlags & 0x12L) != 0) {



                // read safeUnbox(paddingBottom)
                integerPaddingBottomZero = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom) == (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(integerPaddingBottomZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (integerPaddingBottomZero) {
                    paddingBottomOrDefault = 16;
                } else {
                    paddingBottomOrDefault = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom);
                }
        }
        // Same rule for the top padding: 0 or null gives 16, any other value is used as is.
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(paddingTop)
                integerPaddingTopZero = androidx.databinding.ViewDataBinding.safeUnbox(paddingTop) == (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(integerPaddingTopZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (integerPaddingTopZero) {
                    paddingTopOrDefault = 16;
                } else {
                    paddingTopOrDefault = androidx.databinding.ViewDataBinding.safeUnbox(paddingTop);
                }
        }
        // With a null view model the defaults stand: the image is shown, the movie container and
        // the provider label are hidden, and the container is not clickable.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shouldShowImageProviderName
                    viewModelShouldShowImageProviderName = viewModel.getShouldShowImageProviderName();
                    // read viewModel.imageProviderName
                    viewModelImageProviderName = viewModel.getImageProviderName();
                    // read viewModel.imageClickable
                    viewModelImageClickable = viewModel.getImageClickable();
                    // read viewModel.movie
                    viewModelMovie = viewModel.isMovie();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.ratioHeight
                    viewModelRatioHeight = viewModel.getRatioHeight();
                    // read viewModel.onClickContent
                    viewModelOnClickContent = viewModel.onClickContent();
                    // read viewModel.ratioWidth
                    viewModelRatioWidth = viewModel.getRatioWidth();
                    // read viewModel.smallThumbnailItem
                    viewModelSmallThumbnailItem = viewModel.getSmallThumbnailItem();
                }
                // read @string/news_feed_provided_by(viewModel.imageProviderName)
                newsFeedProvidedByViewModelImageProviderName = provider.getResources().getString(R.string.news_feed_provided_by, viewModelImageProviderName);
                // read AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_image_news_dummy)
                androidxAppcompatContentResResourcesGetDrawableImageV = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_image_news_dummy);
                // read AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_image_news_dummy)
                androidxAppcompatContentResResourcesGetDrawableImageV1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_image_news_dummy);
                // read !viewModel.imageClickable
                viewModelImageClickableViewForegrounClickableViewForegroun = !viewModelImageClickable;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.mellatro.ui.BindingConversions.bindForegroundDisabled(this.container, viewModelImageClickableViewForegrounClickableViewForegroun);
            // The click action is attached with imageClickable as the clickable state, so the
            // container responds only when the view model allows it.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent), viewModelImageClickable);
            // Image and movie container are exclusive: a movie hides the image and shows the movie
            // container, otherwise the reverse.
            com.mellatro.ui.BindingConversions.bindVisibility(this.image, !viewModelMovie);
            com.mellatro.ui.BindingConversions.bindImageUrl(this.image, viewModelImageUrl, false, false, null, null, androidxAppcompatContentResResourcesGetDrawableImageV1, androidxAppcompatContentResResourcesGetDrawableImageV, null, null, null, viewModelRatioWidth, viewModelRatioHeight, null, null, false, null);
            // Unlike the container, the movie container gets the click action whatever
            // imageClickable says.
            this.movieBigThumbnailContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
            com.mellatro.ui.BindingConversions.bindVisibility(this.movieBigThumbnailContainer, viewModelMovie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provider, newsFeedProvidedByViewModelImageProviderName);
            com.mellatro.ui.BindingConversions.bindVisibility(this.provider, viewModelShouldShowImageProviderName);
            this.smallThumbnail.setViewModel(viewModelSmallThumbnailItem);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Top padding goes to this container, while bottom padding is passed to the nested
            // binding instead.
            com.mellatro.ui.BindingConversions.setLayoutPaddingTop(this.container, paddingTopOrDefault);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The nested binding gets the bottom padding only after the 16 default has been
            // applied.
            this.smallThumbnail.setPaddingBottom(paddingBottomOrDefault);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The nested top padding is a fixed 12, set only during a full refresh.
            this.smallThumbnail.setPaddingTop(12);
        }
        // Runs any pending work of the nested binding, including the values just set on it.
        executeBindingsOn(smallThumbnail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallThumbnail
        flag 1 (0x2L): paddingBottom
        flag 2 (0x4L): paddingTop
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): paddingBottom == 0 ? 16 : paddingBottom
        flag 6 (0x40L): paddingBottom == 0 ? 16 : paddingBottom
        flag 7 (0x80L): paddingTop == 0 ? 16 : paddingTop
        flag 8 (0x100L): paddingTop == 0 ? 16 : paddingTop
    flag mapping end*/
}
