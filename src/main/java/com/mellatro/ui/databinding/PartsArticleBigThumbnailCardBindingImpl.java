/*
 * Pushes an article card view model into the card's views, including the included small-thumbnail
 * binding. Pending work is a bit mask in mDirtyFlags guarded by synchronized(this). setViewModel
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears the mask,
 * then updates only the groups whose bits are set. Child work is chained to smallThumbnail:
 * invalidation, the pending check, the lifecycle owner and the final executeBindingsOn all pass
 * through to it.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsArticleBigThumbnailCardBindingImpl extends PartsArticleBigThumbnailCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots; the view in slot 2 includes parts_article_small_thumbnail, whose
        // binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"parts_article_small_thumbnail"},
            new int[] {5},
            new int[] {R.layout.parts_article_small_thumbnail});
        sViewsWithIds = new SparseIntArray();
        // image_wrapper is found by its id rather than by a binding tag and lands in slot 6.
        sViewsWithIds.put(R.id.image_wrapper, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public PartsArticleBigThumbnailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartsArticleBigThumbnailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed child, smallThumbnail, which onFieldChange receives as local field 0; slots
        // map as 0 container, 1 imageContainer, 3 image, 4 movie container, 5 small thumbnail, 6
        // image wrapper.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.mellatro.ui.views.customview.MovieView2) bindings[4]
            , (com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding) bindings[5]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.movieBigThumbnailContainer.setTag(null);
        setContainedBinding(this.smallThumbnail);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first full bind, only
        // after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned, not OR-ed, and it also lies inside the 0x6 mask (0x4 & 0x6 =
                // 0x4), so a full invalidate runs both the view-model block and the one-time
                // padding block.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than viewModel so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.ArticleBigThumbnailCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.ArticleBigThumbnailCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the view-model mask 0x6 but not the padding mask 0x4 (0x2 & 0x4 =
            // 0), so a new model never rewrites the child's paddings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only a whole-object change of the child (BR._all) is recorded; any other field id
        // returns false and sets nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a bit set by a setter after this
            // point stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        com.mellatro.ui.controllers.news.ArticleBigThumbnailCardItemViewModel viewModel = mViewModel;
        boolean viewModelDark = false;
        int ratioHeight = 0;
        android.graphics.drawable.Drawable containerAndroidDr = null;
        com.mellatro.ui.Action viewModelOnClickContent = null;
        int ratioWidth = 0;
        boolean invViewModelIsMovie = false;
        boolean viewModelIsMovie = false;
        com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel viewModelSmallThumbnailItem = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every value keeps its default: no image URL, dark false and
                // isMovie false, so the image gets the flag true, the movie container false, and
                // the border drawable is chosen.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.ratioHeight
                    ratioHeight = viewModel.getRatioHeight();
                    // read viewModel.onClickContent
                    viewModelOnClickContent = viewModel.onClickContent();
                    // read viewModel.ratioWidth
                    ratioWidth = viewModel.getRatioWidth();
                    // read viewModel.dark
                    viewModelDark = viewModel.isDark();
                    // read viewModel.isMovie
                    viewModelIsMovie = viewModel.isMovie();
                    // read viewModel.smallThumbnailItem
                    viewModelSmallThumbnailItem = viewModel.getSmallThumbnailItem();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDark) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.dark ? null : @android:drawable/bg_radius_4dp_gray_alpha_12_stroke
                containerAndroidDr = (viewModelDark) ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_radius_4dp_gray_alpha_12_stroke);
            // read !viewModel.isMovie
            invViewModelIsMovie = !viewModelIsMovie;
        }
        // A dark model clears the container foreground, otherwise the gray stroke drawable is
        // used; View.setForeground needs API 23, so older devices get no border.
        if ((dirtyFlags & 0x6L) != 0) {

            if (getBuildSdkInt() >= 23) {
                this.container.setForeground(containerAndroidDr);
            }
            // The image gets the negated isMovie flag and the movie container gets isMovie itself,
            // so exactly one of the two is passed true.
            com.mellatro.ui.BindingConversions.bindVisibility(this.image, invViewModelIsMovie);
            // The same news dummy drawable goes into two argument positions, together with the
            // model's ratio width and height.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.image, viewModelImageUrl, false, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_image_news_dummy), androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_image_news_dummy), null, null, null, ratioWidth, ratioHeight, null, null, false, null);
            // The model's Action is turned into a click listener on the image card; with a null
            // model the Action passed is null.
            this.imageContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
            com.mellatro.ui.BindingConversions.bindVisibility(this.movieBigThumbnailContainer, viewModelIsMovie);
            this.smallThumbnail.setViewModel(viewModelSmallThumbnailItem);
        }
        // Only a full invalidate sets 0x4, so the child's fixed paddings of 12 are written once
        // per invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.smallThumbnail.setPaddingBottom(12);
            this.smallThumbnail.setPaddingTop(12);
        }
        // Runs the child's pending bindings after its model and paddings were set above, so it
        // reflects them in the same pass.
        executeBindingsOn(smallThumbnail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallThumbnail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.dark ? null : @android:drawable/bg_radius_4dp_gray_alpha_12_stroke
        flag 4 (0x10L): viewModel.dark ? null : @android:drawable/bg_radius_4dp_gray_alpha_12_stroke
    flag mapping end*/
}
