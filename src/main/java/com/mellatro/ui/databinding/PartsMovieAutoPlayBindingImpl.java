/*
 * Binds the auto-play values to their views using a bit mask of pending changes. Each setter that
 * takes part stores its value, sets one bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears the mask in one locked step and updates only the
 * views whose masks intersect it. invalidateAll sets a dedicated bit that matches every mask, so
 * the call in the constructor makes the first pass fill all bound views.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsMovieAutoPlayBindingImpl extends PartsMovieAutoPlayBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 0 to 3 are absent because those views are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.progress_background, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.play_icon, 8);
        sViewsWithIds.put(R.id.next_play, 9);
        sViewsWithIds.put(R.id.close, 10);
    }
    /**
     * Bits are 0x1 click action, 0x2 series title, 0x8 movie title, 0x10 thumbnail URL and 0x20
     * full invalidation. The starting value -1 sets every bit, so pending bindings are reported
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PartsMovieAutoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 to 10 cover the root and every view the superclass
        // constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PartsMovieAutoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these four views.
        this.container.setTag(null);
        this.movieTitleView.setTag(null);
        this.seriesTitleView.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes every bound view even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it; 0x20 alone already matches 0x21,
                // 0x22, 0x28 and 0x30 in executeBindings.
                mDirtyFlags = 0x20L;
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
        if (BR.onClickNextMovie == variableId) {
            setOnClickNextMovie((com.mellatro.ui.Action) variable);
        }
        else if (BR.seriesTitle == variableId) {
            setSeriesTitle((java.lang.String) variable);
        }
        else if (BR.countDownTimeMillis == variableId) {
            setCountDownTimeMillis((java.lang.Long) variable);
        }
        else if (BR.movieTitle == variableId) {
            setMovieTitle((java.lang.String) variable);
        }
        else if (BR.thumbnailUrl == variableId) {
            setThumbnailUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickNextMovie(@Nullable com.mellatro.ui.Action OnClickNextMovie) {
        this.mOnClickNextMovie = OnClickNextMovie;
        synchronized(this) {
            // ORing keeps bits from earlier setters that are not yet bound, so several changes
            // made before one rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding, then schedules executeBindings instead of
        // updating the views right away.
        notifyPropertyChanged(BR.onClickNextMovie);
        super.requestRebind();
    }
    @Override
    public void setSeriesTitle(@Nullable java.lang.String SeriesTitle) {
        this.mSeriesTitle = SeriesTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.seriesTitle);
        super.requestRebind();
    }
    @Override
    public void setCountDownTimeMillis(@Nullable java.lang.Long CountDownTimeMillis) {
        this.mCountDownTimeMillis = CountDownTimeMillis;
    }
    @Override
    public void setMovieTitle(@Nullable java.lang.String MovieTitle) {
        this.mMovieTitle = MovieTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.movieTitle);
        super.requestRebind();
    }
    @Override
    public void setThumbnailUrl(@Nullable java.lang.String ThumbnailUrl) {
        this.mThumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.thumbnailUrl);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs after this point sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so every branch uses the same snapshot.
        com.mellatro.ui.Action OnClickNextMovie = mOnClickNextMovie;
        java.lang.String SeriesTitle = mSeriesTitle;
        java.lang.String MovieTitle = mMovieTitle;
        java.lang.String ThumbnailUrl = mThumbnailUrl;

        // Example: after only setMovieTitle, dirtyFlags is 0x8; ANDing it with 0x21, 0x22 and 0x30
        // gives 0, while 0x8 & 0x28 is 0x8, so only the movie title view is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            // Converts the Action to a click listener through BindingConversions.toOnClickListener
            // and passes whatever the field holds, including null.
            this.container.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(OnClickNextMovie));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTitleView, MovieTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTitleView, SeriesTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Loads the thumbnail URL into the image view with the dummy news drawable as a
            // resource argument; all other options are passed as false or null.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.thumbnail, ThumbnailUrl, false, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.ic_image_news_dummy), null, null, null, null, null, null, null, null, false, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
