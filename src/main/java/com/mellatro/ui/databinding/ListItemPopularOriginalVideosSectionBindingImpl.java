/*
 * Binds a popular-original-videos list item to a PopularOriginalVideosSectionViewModel and drives
 * two nested bindings: one thin divider and one program description. The constructor maps the
 * layout into a 17-slot array, attaches the nested bindings and forces a first full pass.
 * setViewModel and the nested-change handlers set bits in mDirtyFlags under the lock.
 * executeBindings reads the model only when bit 0x4 or 0x8 is set, fills the title, schedule and
 * summary texts, wires three click listeners, and sets the pick icon's visibility from the negated
 * hidePickButton value. It then runs both nested bindings.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;

@SuppressWarnings({"unchecked", "deprecation"})
public class ListItemPopularOriginalVideosSectionBindingImpl extends ListItemPopularOriginalVideosSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots in total. Root slot 0 holds the thin divider include at slot 8, and slot 3
        // holds the description include at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"parts_thin_divider"},
            new int[] {8},
            new int[] {com.mellatro.ui.R.layout.parts_thin_divider});
        sIncludes.setIncludes(3, 
            new String[] {"parts_video_program_description"},
            new int[] {9},
            new int[] {com.mellatro.ui.R.layout.parts_video_program_description});
        // Id-only views fill slots 10 to 16; this layout's top and bottom dividers are among them
        // as plain views, not nested bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatro.ui.R.id.start, 10);
        sViewsWithIds.put(com.mellatro.ui.R.id.end, 11);
        sViewsWithIds.put(com.mellatro.ui.R.id.on_air_container, 12);
        sViewsWithIds.put(com.mellatro.ui.R.id.popular_original_movie_container, 13);
        sViewsWithIds.put(com.mellatro.ui.R.id.popular_original_movie, 14);
        sViewsWithIds.put(com.mellatro.ui.R.id.top_divider, 15);
        sViewsWithIds.put(com.mellatro.ui.R.id.bottom_divider, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;

    public ListItemPopularOriginalVideosSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 here must match the one in the static initializer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    // Two observed local fields: programDescription is 0 and topToVideoDivider is 1, matching
    // onFieldChange.
    private ListItemPopularOriginalVideosSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.mellatro.ui.views.customview.MovieView2) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.mellatro.ui.databinding.PartsVideoProgramDescriptionBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[8]
            );
        this.clickableArea.setTag(null);
        this.container.setTag(null);
        this.descriptionContainer.setTag(null);
        // The button at slot 7 has no id and is kept only as this private field.
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.originalVideosTitle.setTag(null);
        this.pickIcon.setTag(null);
        setContainedBinding(this.programDescription);
        this.schedule.setTag(null);
        this.summary.setTag(null);
        setContainedBinding(this.topToVideoDivider);
        // Links this binding to the root view so a lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which the 0xc mask in executeBindings treats as a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        topToVideoDivider.invalidateAll();
        programDescription.invalidateAll();
        requestRebind();
    }

    // True if this binding's own flags or either nested binding's flags are pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topToVideoDivider.hasPendingBindings()) {
            return true;
        }
        if (programDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Accepts only BR.viewModel and returns false for any other id.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.PopularOriginalVideosSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Sets flag 2 (0x4); a null model clears the texts and passes null actions to the listener
    // converters.
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.PopularOriginalVideosSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topToVideoDivider.setLifecycleOwner(lifecycleOwner);
        programDescription.setLifecycleOwner(lifecycleOwner);
    }

    // Ids other than 0 and 1 return false and cause no rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgramDescription((com.mellatro.ui.databinding.PartsVideoProgramDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeTopToVideoDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    // Marks flag 0 only for a whole-object change (BR._all). That bit is outside the 0xc mask, so
    // the pass it triggers only runs the nested bindings.
    private boolean onChangeProgramDescription(com.mellatro.ui.databinding.PartsVideoProgramDescriptionBinding ProgramDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopToVideoDivider(com.mellatro.ui.databinding.PartsThinDividerBinding TopToVideoDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action viewModelPickOnClickPick = null;
        boolean viewModelPickHidePickButton = false;
        com.mellatro.ui.Action viewModelOnClickContent = null;
        java.lang.String viewModelSummary = null;
        java.lang.String originalVideosTitleSectionTitle = null;
        java.lang.String viewModelSchedule = null;
        com.mellatro.ui.controllers.news.VideoProgramDescriptionViewModel viewModelVideoProgramItem = null;
        com.mellatro.ui.controllers.news.PopularOriginalVideosSectionViewModel viewModel = mViewModel;

        // 0xc covers flag 2 (viewModel) and flag 3 (invalidateAll). For example, after
        // setViewModel the flags are 0x4 and the model is read; after only a description change
        // the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model hidePickButton stays false and becomes true after the negation
                // below, so bindVisibility receives true.
                if (viewModel != null) {
                    // read viewModel.onClickPick
                    viewModelPickOnClickPick = viewModel.onClickPick();
                    // read viewModel.hidePickButton
                    viewModelPickHidePickButton = viewModel.getHidePickButton();
                    // read viewModel.onClickContent
                    viewModelOnClickContent = viewModel.onClickContent();
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                    // read viewModel.SectionTitle
                    originalVideosTitleSectionTitle = viewModel.getSectionTitle();
                    // read viewModel.schedule
                    viewModelSchedule = viewModel.getSchedule();
                    // read viewModel.videoProgramItem
                    viewModelVideoProgramItem = viewModel.getVideoProgramItem();
                }
            // read !viewModel.hidePickButton
            viewModelPickHidePickButton = !viewModelPickHidePickButton;
        }
        // The local named hidePickButton now holds the negated value. For example, if
        // getHidePickButton returns true, bindVisibility receives false.
        if ((dirtyFlags & 0xcL) != 0) {

            // The clickable area and the button share the onClickContent action, while the pick
            // icon gets onClickPick.
            this.clickableArea.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
            this.mboundView7.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalVideosTitle, originalVideosTitleSectionTitle);
            this.pickIcon.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelPickOnClickPick));
            com.mellatro.ui.BindingConversions.bindVisibility(this.pickIcon, viewModelPickHidePickButton);
            // Hands the description model to the nested binding, which applies it in
            // executeBindingsOn below.
            this.programDescription.setViewModel(viewModelVideoProgramItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schedule, viewModelSchedule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, viewModelSummary);
        }
        // The nested bindings run last, so the description sees the model set just above.
        executeBindingsOn(topToVideoDivider);
        executeBindingsOn(programDescription);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programDescription
        flag 1 (0x2L): topToVideoDivider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
