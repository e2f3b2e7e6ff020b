/*
 * Binds a profile edit screen's views to a TopicEditProfileAndFollowViewModel in both directions.
 * A 64-bit dirty-flag word records what changed. Each flag bit is set by setViewModel, by
 * invalidateAll, or by a change callback from one of the view model's ObservableFields.
 * executeBindings then takes a snapshot of the flags, reads only the values whose bits are set,
 * and pushes them into the views. Six text fields send edits back to the matching ObservableFields
 * through inverse listeners. Those listeners are attached once for each invalidateAll. Three
 * included warning layouts get the same lifecycle owner, invalidation and execution as this
 * binding.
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

/**
 * Holds the ScrollView root, the ConstraintLayout host, the submit button and the binding logic.
 * The rest of the named views are passed to the superclass constructor as fields.
 */
public class FragmentTopicEditProfileAndFollowBindingImpl extends FragmentTopicEditProfileAndFollowBinding  {

    /**
     * Lists the layouts included under binding slot 1, so mapBindings can build a child binding
     * for each of them instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that the code reaches by id only, with no binding
     * expression of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds 23 slots, which matches the 23 entries that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1 is the ConstraintLayout that hosts the three parts_not_entered includes, and
        // their child bindings go into slots 13, 14 and 15.
        sIncludes.setIncludes(1, 
            new String[] {"parts_not_entered", "parts_not_entered", "parts_not_entered"},
            new int[] {13, 14, 15},
            new int[] {R.layout.parts_not_entered, R.layout.parts_not_entered, R.layout.parts_not_entered});
        // Puts the id-only views in slots 16 to 22, after the bound views and the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_icon, 16);
        sViewsWithIds.put(R.id.last_name_wrap, 17);
        sViewsWithIds.put(R.id.last_name_title, 18);
        sViewsWithIds.put(R.id.first_name_wrap, 19);
        sViewsWithIds.put(R.id.first_name_title, 20);
        sViewsWithIds.put(R.id.company_title, 21);
        sViewsWithIds.put(R.id.title_or_major_title, 22);
    }
    /**
     * Is the root view from slot 0, which is kept only so that its layout tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Is the slot 1 container of the includes, which gets no binding expression apart from
     * clearing its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Is the button in slot 12, which receives the view model's onClick action as its click
     * listener.
     */
    @NonNull
    private final android.widget.Button mboundView12;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener companyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the company field while the watcher from the 0x8000 branch
        // of executeBindings is attached. If either the view model or its field is null at that
        // moment, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputCompany
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(company);
            com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputCompany = viewModel.getInputCompany();
                if (viewModelInputCompany != null) {
                    viewModelInputCompany.set(text);
                }
            }
        }
    };
    /**
     * Works the same way for the first-name EditText. It reads mViewModel at the moment of the
     * edit, so a view model swapped in with setViewModel receives later edits at once.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputFirstName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputFirstName = viewModel.getInputFirstName();
                if (viewModelInputFirstName != null) {
                    viewModelInputFirstName.set(text);
                }
            }
        }
    };
    /**
     * Works the same way for the last-name field.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputLastName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputLastName = viewModel.getInputLastName();
                if (viewModelInputLastName != null) {
                    viewModelInputLastName.set(text);
                }
            }
        }
    };
    /**
     * Works the same way for the titleOrMajor field, whose text goes to a field with a different
     * name in the view model.
     */
    private androidx.databinding.InverseBindingListener titleOrMajorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputTitleAndMajor
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleOrMajor);
            com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputTitleAndMajor = viewModel.getInputTitleAndMajor();
                if (viewModelInputTitleAndMajor != null) {
                    viewModelInputTitleAndMajor.set(text);
                }
            }
        }
    };
    /**
     * Works the same way for the description field shown as topDescription.
     */
    private androidx.databinding.InverseBindingListener topDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.description
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topDescription);
            com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDescription = viewModel.getDescription();
                if (viewModelDescription != null) {
                    viewModelDescription.set(text);
                }
            }
        }
    };
    /**
     * Works the same way for topTitle, whose text goes to the view model's pageTitle.
     */
    private androidx.databinding.InverseBindingListener topTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.pageTitle
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topTitle);
            com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPageTitle = viewModel.getPageTitle();
                if (viewModelPageTitle != null) {
                    viewModelPageTitle.set(text);
                }
            }
        }
    };

    /**
     * Lets mapBindings walk the inflated tree once and collect every tagged view, every include
     * and every id-only view into a 23-slot array. That array is then handed to the private
     * constructor.
     */
    public FragmentTopicEditProfileAndFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it up in the order the superclass constructor
     * declares. It then clears tags and starts the first full bind.
     */
    private FragmentTopicEditProfileAndFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 as the number of local observable slots, which matches localFieldId 0 to 13 in
        // onFieldChange and the ids used with updateRegistration.
        super(bindingComponent, root, 14
            , (com.mellatro.ui.databinding.PartsNotEnteredBinding) bindings[14]
            , (com.mellatro.ui.databinding.PartsNotEnteredBinding) bindings[13]
            , (com.mellatro.ui.databinding.PartsNotEnteredBinding) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Registers each included binding as a child, so it is tied to this binding.
        setContainedBinding(this.alertCompany);
        setContainedBinding(this.alertName);
        setContainedBinding(this.alertTitle);
        // Removes the layout tag that mapBindings used to find each bound view, so those tags do
        // not stay on the views after construction.
        this.changeIconText.setTag(null);
        this.company.setTag(null);
        this.firstName.setTag(null);
        this.headerImage.setTag(null);
        this.lastName.setTag(null);
        // Takes these three views straight from the array because the superclass constructor does
        // not hold them.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.titleOrMajor.setTag(null);
        this.topDescription.setTag(null);
        this.topTitle.setTag(null);
        this.userIcon.setTag(null);
        this.userIconWrap.setTag(null);
        // Links the root view to this binding so the data binding utilities can look up this
        // binding from the root.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8000. The first
        // executeBindings then runs every section and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Marks this binding and its three includes as fully dirty, then schedules one rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 15 (0x8000) is part of every section mask in executeBindings, and it is the
                // only flag that reattaches the text watchers. Assigning it instead of OR-ing it
                // drops any partial flags, because the full pass covers them.
                mDirtyFlags = 0x8000L;
        }
        // Invalidates the includes explicitly, because this binding's own flags do not cover their
        // contents.
        alertName.invalidateAll();
        alertCompany.invalidateAll();
        alertTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its three includes still has unapplied changes, so a
     * caller that waits for a clean state also waits for the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alertName.hasPendingBindings()) {
            return true;
        }
        if (alertCompany.hasPendingBindings()) {
            return true;
        }
        if (alertTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable and returns false for any other id, so the caller can
     * tell that the variable does not belong to this layout. A value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets flag 14 (0x4000), which every section mask in
     * executeBindings contains. The next pass therefore re-reads every value and moves each
     * updateRegistration to the new view model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three includes, so that each of them observes with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.alertName.setLifecycleOwner(lifecycleOwner);
        this.alertCompany.setLifecycleOwner(lifecycleOwner);
        this.alertTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback from observable slot N to the handler that sets dirty bit N. For
     * example, slot 9 is pageTitle and sets 0x200. An unknown slot returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputTitleAndMajor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAlertTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                // Slots 2, 5 and 12 are the included bindings. Their bits (0x4, 0x20, 0x1000)
                // appear in no mask of executeBindings, so they only mark this binding dirty and
                // do not change any of its own views.
                return onChangeAlertCompany((com.mellatro.ui.databinding.PartsNotEnteredBinding) object, fieldId);
            case 3 :
                return onChangeViewModelInputLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAlertCompanyVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAlertName((com.mellatro.ui.databinding.PartsNotEnteredBinding) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAlertFirstNameVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAlertLastNameVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelInputFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAlertNameVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAlertTitle((com.mellatro.ui.databinding.PartsNotEnteredBinding) object, fieldId);
            case 13 :
                return onChangeViewModelInputCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Returning false tells the caller that nothing needs rebinding.
        return false;
    }
    /**
     * Each handler below follows the same pattern, with its own bit. It returns true only when the
     * bit was set, and a true result makes the library schedule a rebind.
     */
    private boolean onChangeViewModelInputTitleAndMajor(androidx.databinding.ObservableField<java.lang.String> ViewModelInputTitleAndMajor, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id counts. Any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAlertTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Is reached only through slot 2, and the bit it sets is outside every executeBindings mask.
     */
    private boolean onChangeAlertCompany(com.mellatro.ui.databinding.PartsNotEnteredBinding AlertCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelInputLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertCompanyVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAlertCompanyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertName(com.mellatro.ui.databinding.PartsNotEnteredBinding AlertName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertFirstNameVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAlertFirstNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertLastNameVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAlertLastNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelInputFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertNameVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAlertNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertTitle(com.mellatro.ui.databinding.PartsNotEnteredBinding AlertTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelInputCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in two phases. First it reads every value whose mask
     * matches the snapshot of dirty flags. Then it writes each value to its view under the same
     * mask. Finally it runs the three includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // a fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelInputTitleAndMajor = null;
        java.lang.String viewModelInputTitleAndMajorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAlertTitleVisible = null;
        java.lang.Boolean viewModelAlertTitleVisibleGet = null;
        boolean safeUnboxViewModelAlertTitleVisibleGet = false;
        android.graphics.drawable.Drawable titleOrMajorBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputLastName = null;
        java.lang.String viewModelInputLastNameGet = null;
        com.mellatro.ui.Action viewModelOnClickProfileIcon = null;
        com.mellatro.ui.Action viewModelOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputCompany = null;
        java.lang.String viewModelInputCompanyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAlertCompanyVisible = null;
        java.lang.Boolean viewModelAlertCompanyVisibleGet = null;
        boolean safeUnboxViewModelAlertCompanyVisibleGet = false;
        android.graphics.drawable.Drawable companyBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelCover = null;
        java.lang.String viewModelUserIconUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAlertNameVisible = null;
        java.lang.Boolean viewModelAlertNameVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageTitle = null;
        java.lang.String viewModelPageTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputFirstName = null;
        java.lang.String viewModelInputFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAlertFirstNameVisible = null;
        boolean safeUnboxViewModelAlertFirstNameVisibleGet = false;
        android.graphics.drawable.Drawable firstNameBackground = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAlertLastNameVisible = null;
        boolean safeUnboxViewModelAlertLastNameVisibleGet = false;
        android.graphics.drawable.Drawable lastNameBackground = null;
        // Reads the view model once, so every section in this pass sees the same instance even if
        // setViewModel runs at the same time.
        com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel viewModel = mViewModel;

        // 0xefdb covers every flag from 0 to 15 except 2, 5 and 12, which belong to the includes.
        // A pass that only an include change dirtied, for example with flags 0x20, skips every
        // read here.
        if ((dirtyFlags & 0xefdbL) != 0) {


            // cover, userIconUrl and the two click actions are read as plain values with no
            // registration. They refresh only through setViewModel (0x4000) or invalidateAll
            // (0x8000), which together make up 0xc000.
            if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.getCover();
                        // read viewModel.userIconUrl
                        viewModelUserIconUrl = viewModel.getUserIconUrl();
                        // read viewModel.onClickProfileIcon()
                        viewModelOnClickProfileIcon = viewModel.onClickProfileIcon();
                        // read viewModel.onClick()
                        viewModelOnClick = viewModel.onClick();
                    }
            }
            // Each mask is that field's own bit plus 0x4000 and 0x8000. For example, 0xc001 runs
            // when inputTitleAndMajor changed, when the view model was replaced, or when a full
            // invalidate happened.
            if ((dirtyFlags & 0xc001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inputTitleAndMajor
                        viewModelInputTitleAndMajor = viewModel.getInputTitleAndMajor();
                    }
                    // Points observable slot 0 at the current field, so a later set on it calls
                    // onFieldChange with localFieldId 0. A null field leaves the slot with nothing
                    // to observe.
                    updateRegistration(0, viewModelInputTitleAndMajor);


                    if (viewModelInputTitleAndMajor != null) {
                        // read viewModel.inputTitleAndMajor.get()
                        viewModelInputTitleAndMajorGet = viewModelInputTitleAndMajor.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alertTitleVisible
                        viewModelAlertTitleVisible = viewModel.getAlertTitleVisible();
                    }
                    updateRegistration(1, viewModelAlertTitleVisible);


                    if (viewModelAlertTitleVisible != null) {
                        // read viewModel.alertTitleVisible.get()
                        viewModelAlertTitleVisibleGet = viewModelAlertTitleVisible.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing field or value
                    // selects the normal frame background.
                    safeUnboxViewModelAlertTitleVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlertTitleVisibleGet);
                if ((dirtyFlags & 0xc002L) != 0) {
                    // Records the branch taken in the local copy of the flags only, with 0x200000
                    // for true and 0x100000 for false. mDirtyFlags was already cleared and is not
                    // touched here.
                    dirtyFlags |= safeUnboxViewModelAlertTitleVisibleGet ? 0x200000L : 0x100000L;
                }
                    // Chooses the alert border when the warning is visible and the normal frame
                    // otherwise, for the field that this warning belongs to.
                    titleOrMajorBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleOrMajor.getContext(), safeUnboxViewModelAlertTitleVisibleGet ? R.drawable.bg_edit_text_alert_radius_4 : R.drawable.bg_edit_text_frame_radius_4);
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inputLastName
                        viewModelInputLastName = viewModel.getInputLastName();
                    }
                    updateRegistration(3, viewModelInputLastName);


                    if (viewModelInputLastName != null) {
                        // read viewModel.inputLastName.get()
                        viewModelInputLastNameGet = viewModelInputLastName.get();
                    }
            }
            // Handles alertCompanyVisible the same way. It keeps the boxed value for the
            // visibility of the include and uses the unboxed value to choose the company field's
            // background.
            if ((dirtyFlags & 0xc010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alertCompanyVisible
                        viewModelAlertCompanyVisible = viewModel.getAlertCompanyVisible();
                    }
                    updateRegistration(4, viewModelAlertCompanyVisible);


                    if (viewModelAlertCompanyVisible != null) {
                        // read viewModel.alertCompanyVisible.get()
                        viewModelAlertCompanyVisibleGet = viewModelAlertCompanyVisible.get();
                    }
                    safeUnboxViewModelAlertCompanyVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlertCompanyVisibleGet);
                if ((dirtyFlags & 0xc010L) != 0) {
                    dirtyFlags |= safeUnboxViewModelAlertCompanyVisibleGet ? 0x800000L : 0x400000L;
                }
                    companyBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.company.getContext(), safeUnboxViewModelAlertCompanyVisibleGet ? R.drawable.bg_edit_text_alert_radius_4 : R.drawable.bg_edit_text_frame_radius_4);
            }
            if ((dirtyFlags & 0xc040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(6, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // alertFirstNameVisible only chooses the first-name background, and no include
            // visibility depends on it. Its get() is folded into a null-checked expression instead
            // of a local.
            if ((dirtyFlags & 0xc080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alertFirstNameVisible
                        viewModelAlertFirstNameVisible = viewModel.getAlertFirstNameVisible();
                    }
                    updateRegistration(7, viewModelAlertFirstNameVisible);


                    // read viewModel.alertFirstNameVisible.get()
                    safeUnboxViewModelAlertFirstNameVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlertFirstNameVisible != null ? viewModelAlertFirstNameVisible.get() : null);
                if ((dirtyFlags & 0xc080L) != 0) {
                    dirtyFlags |= safeUnboxViewModelAlertFirstNameVisibleGet ? 0x20000L : 0x10000L;
                }
                    firstNameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstName.getContext(), safeUnboxViewModelAlertFirstNameVisibleGet ? R.drawable.bg_edit_text_alert_radius_4 : R.drawable.bg_edit_text_frame_radius_4);
            }
            // alertLastNameVisible likewise only chooses the last-name background, and records
            // 0x80000 or 0x40000 for its branch.
            if ((dirtyFlags & 0xc100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alertLastNameVisible
                        viewModelAlertLastNameVisible = viewModel.getAlertLastNameVisible();
                    }
                    updateRegistration(8, viewModelAlertLastNameVisible);


                    // read viewModel.alertLastNameVisible.get()
                    safeUnboxViewModelAlertLastNameVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlertLastNameVisible != null ? viewModelAlertLastNameVisible.get() : null);
                if ((dirtyFlags & 0xc100L) != 0) {
                    dirtyFlags |= safeUnboxViewModelAlertLastNameVisibleGet ? 0x80000L : 0x40000L;
                }
                    lastNameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lastName.getContext(), safeUnboxViewModelAlertLastNameVisibleGet ? R.drawable.bg_edit_text_alert_radius_4 : R.drawable.bg_edit_text_frame_radius_4);
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
                    updateRegistration(9, viewModelPageTitle);


                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.get()
                        viewModelPageTitleGet = viewModelPageTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inputFirstName
                        viewModelInputFirstName = viewModel.getInputFirstName();
                    }
                    updateRegistration(10, viewModelInputFirstName);


                    if (viewModelInputFirstName != null) {
                        // read viewModel.inputFirstName.get()
                        viewModelInputFirstNameGet = viewModelInputFirstName.get();
                    }
            }
            // alertNameVisible controls only the visibility of the alertName include, so it is not
            // unboxed and no background is chosen from it.
            if ((dirtyFlags & 0xc800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alertNameVisible
                        viewModelAlertNameVisible = viewModel.getAlertNameVisible();
                    }
                    updateRegistration(11, viewModelAlertNameVisible);


                    if (viewModelAlertNameVisible != null) {
                        // read viewModel.alertNameVisible.get()
                        viewModelAlertNameVisibleGet = viewModelAlertNameVisible.get();
                    }
            }
            // 0xe000 is 0x2000 (inputCompany) together with 0x4000 and 0x8000, the same pattern as
            // the other masks.
            if ((dirtyFlags & 0xe000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inputCompany
                        viewModelInputCompany = viewModel.getInputCompany();
                    }
                    updateRegistration(13, viewModelInputCompany);


                    if (viewModelInputCompany != null) {
                        // read viewModel.inputCompany.get()
                        viewModelInputCompanyGet = viewModelInputCompany.get();
                    }
            }
        }
        // From here on the values read above are written to the views, each under the same mask
        // that guarded its read, so an unread value is never written.
        if ((dirtyFlags & 0xc010L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.alertCompany.getRoot(), viewModelAlertCompanyVisibleGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.company, companyBackground);
        }
        // Passes the boxed alertNameVisible value as it is, which may be null, for the include's
        // root view.
        if ((dirtyFlags & 0xc800L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.alertName.getRoot(), viewModelAlertNameVisibleGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.alertTitle.getRoot(), viewModelAlertTitleVisibleGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleOrMajor, titleOrMajorBackground);
        }
        // Both the change-icon text and the icon wrapper get the onClickProfileIcon action, so
        // tapping either one triggers the same action.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.changeIconText.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickProfileIcon));
            com.mellatro.ui.BindingConversions.bindImageUrl(this.headerImage, viewModelCover, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
            // The submit button receives the separate onClick action.
            this.mboundView12.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClick));
            // Unlike the header call, this one passes true as the third argument and the
            // img_oval_user drawable as the seventh argument.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.userIcon, viewModelUserIconUrl, true, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userIcon.getContext(), R.drawable.img_oval_user), null, null, null, null, null, null, null, null, false, null);
            this.userIconWrap.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickProfileIcon));
        }
        // TextViewBindingAdapter.setText returns early when the view already shows the same
        // content. That stops the loop of edit, inverse listener, ObservableField.set, rebind and
        // setText from moving the cursor or repeating.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, viewModelInputCompanyGet);
        }
        // Only a full invalidate (0x8000) attaches the watchers. A new view model keeps the
        // existing watchers, and they reach the new view model because they read mViewModel on
        // each change.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Passes null for the before, on and after callbacks, so each watcher only forwards
            // edits to its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.company, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleOrMajor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleOrMajorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topTitleandroidTextAttrChanged);
        }
        // The background written here was chosen in the read phase from the unboxed
        // alertFirstNameVisible value.
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstName, firstNameBackground);
        }
        // Writes the first name under 0xc400 only, so a change to another field leaves this
        // EditText and its cursor alone.
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelInputFirstNameGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lastName, lastNameBackground);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelInputLastNameGet);
        }
        // Writes the text of the title or major field under mask 0xc001, the same mask that
        // guarded its read.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleOrMajor, viewModelInputTitleAndMajorGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTitle, viewModelPageTitleGet);
        }
        // Runs the includes last, after this binding's own views, so that a single executeBindings
        // call brings all three included layouts up to date as well.
        executeBindingsOn(alertName);
        executeBindingsOn(alertCompany);
        executeBindingsOn(alertTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputTitleAndMajor
        flag 1 (0x2L): viewModel.alertTitleVisible
        flag 2 (0x4L): alertCompany
        flag 3 (0x8L): viewModel.inputLastName
        flag 4 (0x10L): viewModel.alertCompanyVisible
        flag 5 (0x20L): alertName
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.alertFirstNameVisible
        flag 8 (0x100L): viewModel.alertLastNameVisible
        flag 9 (0x200L): viewModel.pageTitle
        flag 10 (0x400L): viewModel.inputFirstName
        flag 11 (0x800L): viewModel.alertNameVisible
        flag 12 (0x1000L): alertTitle
        flag 13 (0x2000L): viewModel.inputCompany
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.alertFirstNameVisible false
        flag 17 (0x20000L): viewModel.alertFirstNameVisible true
        flag 18 (0x40000L): viewModel.alertLastNameVisible false
        flag 19 (0x80000L): viewModel.alertLastNameVisible true
        flag 20 (0x100000L): viewModel.alertTitleVisible false
        flag 21 (0x200000L): viewModel.alertTitleVisible true
        flag 22 (0x400000L): viewModel.alertCompanyVisible false
        flag 23 (0x800000L): viewModel.alertCompanyVisible true
    flag mapping end*/
}
