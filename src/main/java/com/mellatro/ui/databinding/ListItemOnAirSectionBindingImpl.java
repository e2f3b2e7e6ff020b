/*
 * Binds an on-air section list item to an OnAirSectionViewModel and drives four nested layout
 * bindings: three thin dividers and one program description. The constructor collects the layout's
 * views into a 16-slot array through mapBindings, passes them to the superclass, attaches the
 * nested bindings, then calls invalidateAll to schedule the first pass. setViewModel and the
 * nested-change handlers set bits in mDirtyFlags under the object's lock. executeBindings takes a
 * snapshot of those bits, reads the view model when bit 0x10 or 0x20 is set, pushes text and click
 * listeners into the views, then runs each nested binding.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

@SuppressWarnings({"unchecked", "deprecation"})
public class ListItemOnAirSectionBindingImpl extends ListItemOnAirSectionBinding {

    // Says where the included layouts sit: under the root slot 0, three parts_thin_divider
    // includes fill slots 6, 8 and 9; under slot 3, the description include fills slot 7.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"parts_thin_divider", "parts_thin_divider", "parts_thin_divider"},
            new int[] {6, 8, 9},
            new int[] {com.mellatro.ui.R.layout.parts_thin_divider, com.mellatro.ui.R.layout.parts_thin_divider, com.mellatro.ui.R.layout.parts_thin_divider});
        sIncludes.setIncludes(3, 
            new String[] {"parts_video_program_description"},
            new int[] {7},
            new int[] {com.mellatro.ui.R.layout.parts_video_program_description});
        // Views found only by id, with no binding tag, are placed in slots 10 through 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatro.ui.R.id.start, 10);
        sViewsWithIds.put(com.mellatro.ui.R.id.end, 11);
        sViewsWithIds.put(com.mellatro.ui.R.id.on_air_container, 12);
        sViewsWithIds.put(com.mellatro.ui.R.id.on_air_icon, 13);
        sViewsWithIds.put(com.mellatro.ui.R.id.on_air_live_movie_container, 14);
        sViewsWithIds.put(com.mellatro.ui.R.id.on_air_live_movie, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;

    // mapBindings walks root and fills a 16-element array indexed by the slot numbers above, then
    // hands it to the private constructor.
    public ListItemOnAirSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    // The 4 is the number of observed local fields, one for each nested binding, and matches the
    // cases 0 to 3 in onFieldChange. The casts follow the superclass parameter order, not slot
    // order.
    private ListItemOnAirSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.mellatro.ui.views.customview.MovieView2) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.mellatro.ui.databinding.PartsVideoProgramDescriptionBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[8]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[6]
            );
        // Attaches each included binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.bottomDivider);
        // Clears the tags the layout used to locate these views, once they have been mapped into
        // fields.
        this.clickableArea.setTag(null);
        this.container.setTag(null);
        this.descriptionContainer.setTag(null);
        this.lead.setTag(null);
        // The button at slot 5 has no id and no public field, so only this class holds it.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.onairTitle.setTag(null);
        setContainedBinding(this.programDescription);
        setContainedBinding(this.topDivider);
        setContainedBinding(this.topToVideoDivider);
        // Links this binding to the root view, so a later lookup on that view finds this instance.
        setRootTag(root);
        // Forces a full first bind even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: flag 5 alone already makes executeBindings read the
                // whole view model, so older bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches the dividers and the
        // description.
        topToVideoDivider.invalidateAll();
        programDescription.invalidateAll();
        topDivider.invalidateAll();
        bottomDivider.invalidateAll();
        requestRebind();
    }

    // Reports pending work if this binding's flags or any nested binding's flags are non-zero,
    // checking its own flags first and stopping at the first hit.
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
        if (topDivider.hasPendingBindings()) {
            return true;
        }
        if (bottomDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
    // fails at the cast.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.OnAirSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // A null model is allowed; the next pass then clears both texts and passes null actions to the
    // click converters.
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.OnAirSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topToVideoDivider.setLifecycleOwner(lifecycleOwner);
        programDescription.setLifecycleOwner(lifecycleOwner);
        topDivider.setLifecycleOwner(lifecycleOwner);
        bottomDivider.setLifecycleOwner(lifecycleOwner);
    }

    // Local field ids 0 to 3 map to bottomDivider, topToVideoDivider, programDescription and
    // topDivider. Any other id returns false, so no rebind follows.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
            case 1 :
                return onChangeTopToVideoDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
            case 2 :
                return onChangeProgramDescription((com.mellatro.ui.databinding.PartsVideoProgramDescriptionBinding) object, fieldId);
            case 3 :
                return onChangeTopDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    // Only a whole-object change (BR._all) marks the flag and returns true. Flags 0 to 3 sit
    // outside the 0x30 mask, so they only trigger a pass in which the nested bindings run.
    private boolean onChangeBottomDivider(com.mellatro.ui.databinding.PartsThinDividerBinding BottomDivider, int fieldId) {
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
    private boolean onChangeProgramDescription(com.mellatro.ui.databinding.PartsVideoProgramDescriptionBinding ProgramDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDivider(com.mellatro.ui.databinding.PartsThinDividerBinding TopDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLead = null;
        java.lang.String onairTitleSectionTitle = null;
        com.mellatro.ui.Action viewModelOnClickContent = null;
        com.mellatro.ui.controllers.news.VideoProgramDescriptionViewModel viewModelVideoProgramItem = null;
        com.mellatro.ui.controllers.news.OnAirSectionViewModel viewModel = mViewModel;

        // 0x30 covers flag 4 (viewModel) and flag 5 (invalidateAll). For example, after
        // setViewModel the flags are 0x10, and 0x10 & 0x30 is non-zero, so the model is read;
        // after only a bottomDivider change the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null model all four locals stay null.
                if (viewModel != null) {
                    // read viewModel.lead
                    viewModelLead = viewModel.getLead();
                    // read viewModel.videoProgramItem
                    viewModelVideoProgramItem = viewModel.getVideoProgramItem();
                    // read viewModel.onClickContent
                    viewModelOnClickContent = viewModel.onClickContent();
                    // read viewModel.SectionTitle
                    onairTitleSectionTitle = viewModel.getSectionTitle();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The clickable area and the button get listeners converted from the same
            // onClickContent action.
            this.clickableArea.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, viewModelLead);
            this.mboundView5.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onairTitle, onairTitleSectionTitle);
            // Hands the description's own model to the nested binding; its views update when
            // executeBindingsOn runs for it below.
            this.programDescription.setViewModel(viewModelVideoProgramItem);
        }
        // The nested bindings run after the model hand-off above, so the description binds the
        // value just set.
        executeBindingsOn(topToVideoDivider);
        executeBindingsOn(programDescription);
        executeBindingsOn(topDivider);
        executeBindingsOn(bottomDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomDivider
        flag 1 (0x2L): topToVideoDivider
        flag 2 (0x4L): programDescription
        flag 3 (0x8L): topDivider
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
