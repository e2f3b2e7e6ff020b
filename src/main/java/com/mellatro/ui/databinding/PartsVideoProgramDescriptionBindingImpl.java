/*
 * Fills the video program description layout from a VideoProgramDescriptionViewModel: the program
 * name, whether the sponsor icon shows, a title string with a leading image, and a title color
 * that follows whether the article has been read. Setting the view model sets bit 0x2, and a
 * change in the model's observable isReadArticle field sets bit 0x1 through onFieldChange.
 * executeBindings re-reads the model's plain values only for bit 0x2 or 0x4. It recomputes the
 * read color and re-registers the observable for bit 0x1, 0x2 or 0x4.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.VideoProgramDescriptionViewModel;

public class PartsVideoProgramDescriptionBindingImpl extends PartsVideoProgramDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // The guidelines and barriers carry no bound values, so they are found by id and placed in
        // slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.program_barrier, 6);
        sViewsWithIds.put(R.id.title_barrier, 7);
    }

    public PartsVideoProgramDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 container, 1 programName, 2 sponsorIcon, 3 title, then the four views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartsVideoProgramDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the isReadArticle observable at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            );
        this.container.setTag(null);
        this.programName.setTag(null);
        this.sponsorIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the views get first values before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x6 and 0x7, so a full refresh runs every block; for
                // example 0x4 & 0x6 is 0x4.
                mDirtyFlags = 0x4L;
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
            setViewModel((VideoProgramDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoProgramDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model re-runs both blocks, re-reading its values and moving the observer to
            // its isReadArticle field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the isReadArticle observable registered in executeBindings.
                return onChangeViewModelIsReadArticle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReadArticle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsReadArticle, int fieldId) {
        // Only a change to the whole value sets bit 0x1, and that bit reaches the color block
        // through mask 0x7 but not the text block through mask 0x6.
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
        int viewModelIsReadArticleColor = 0;
        java.lang.String viewModelProgramName = null;
        java.lang.String titleWithPrefix = null;
        boolean viewModelIsSponsored = false;

        java.lang.Integer viewModelTitleImageResId = null;
        java.lang.String viewModelTitle = null;
        java.lang.Boolean viewModelIsReadArticleGetValue = null;
        boolean safeUnboxViewModelIsReadArticleGetValue = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so bits set during this pass trigger
            // another one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> localFieldViewModelIsReadArticle = null;
        com.mellatro.ui.controllers.news.VideoProgramDescriptionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model these keep their defaults: null title, program name and image
                // id, and not sponsored.
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelTitleImageResId = viewModel.getTitleImageResId();
                    viewModelIsSponsored = viewModel.isSponsored();
                    viewModelProgramName = viewModel.getProgramName();
                }


                // The title is formatted into the title_image_prefix string resource, using the
                // title view's resources.
                titleWithPrefix = this.title.getResources().getString(R.string.title_image_prefix, viewModelTitle);
            }
            if (viewModel != null) {
                localFieldViewModelIsReadArticle = viewModel.isReadArticle();
            }
            // Observes the current model's field under id 0 and drops any earlier registration;
            // when the model or its field is null, nothing is observed.
            updateRegistration(0, localFieldViewModelIsReadArticle);


            if (localFieldViewModelIsReadArticle != null) {
                viewModelIsReadArticleGetValue = localFieldViewModelIsReadArticle.get();
            }


            // safeUnbox turns a null read flag into false, so a model without a value gets the
            // unread color.
            safeUnboxViewModelIsReadArticleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadArticleGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelIsReadArticleGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read articles are shown in a dimmed color
            viewModelIsReadArticleColor = safeUnboxViewModelIsReadArticleGetValue ? getColorFromResource(this.title, R.color.Grey_Alpha_62) : getColorFromResource(this.title, R.color.Black_800);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a new model or a full refresh, never for a read-state change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, viewModelProgramName);
            com.mellatro.ui.BindingConversions.bindVisibility(this.sponsorIcon, viewModelIsSponsored);
            // BindingConversions combines the formatted title with the model's image resource id.
            BindingConversions.bindTextWithIconResId(this.title, titleWithPrefix, viewModelTitleImageResId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied whenever any of the three low bits is set, so a read-state change alone
            // recolors the title without touching its text.
            BindingConversions.bindTextColor(this.title, viewModelIsReadArticleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isReadArticle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isReadArticle.get() ? @color/Grey_Alpha_62 : @color/Black_800
        flag 4 (0x10L): viewModel.isReadArticle.get() ? @color/Grey_Alpha_62 : @color/Black_800
    flag mapping end*/
}
