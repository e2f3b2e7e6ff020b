/*
 * Binds one profile-confirmation list row to a UserProfileItemViewModel in both directions. Five
 * EditTexts (first name, family name, company, title, email) copy typed text back into the model's
 * ObservableFields through inverse listeners, while the model's fields set those texts and four
 * tappable selector TextViews for birth year, gender, industry and job. Setting the view model, or
 * any set of an observed field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the affected fields, registers
 * them again for change callbacks and writes only the views whose masks match. Ten included
 * thin-divider bindings are children of this one: invalidation, pending checks, the lifecycle
 * owner and binding runs are all passed on to them, and invalidateAll in the constructor starts
 * the first full pass.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.register.UserProfileItemViewModel;

public class ListItemConfirmAccountProfileBindingImpl extends ListItemConfirmAccountProfileBinding  {

    /**
     * Describes the included layouts for 21 binding slots in total. The ten divider layouts
     * included under the root view (slot 0) take slots 11 through 20, which the constructor later
     * casts to PartsThinDividerBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings gets no table of extra views to pick up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 matches the slot count that the public constructor passes to mapBindings: slots 0 to
        // 10 hold this layout's own views and slots 11 to 20 hold the included dividers.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"parts_thin_divider", "parts_thin_divider", "parts_thin_divider", "parts_thin_divider", "parts_thin_divider", "parts_thin_divider", "parts_thin_divider", "parts_thin_divider", "parts_thin_divider", "parts_thin_divider"},
            new int[] {11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {R.layout.parts_thin_divider, R.layout.parts_thin_divider, R.layout.parts_thin_divider, R.layout.parts_thin_divider, R.layout.parts_thin_divider, R.layout.parts_thin_divider, R.layout.parts_thin_divider, R.layout.parts_thin_divider, R.layout.parts_thin_divider, R.layout.parts_thin_divider});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final PartsThinDividerBinding mboundView0;
    /**
     * Child bindings for the dividers in slots 11 to 20. This class sets no variable on them, but
     * each one must still be invalidated, given the lifecycle owner and executed whenever this
     * binding is, or its own pending work would never run.
     */
    @NonNull
    private final PartsThinDividerBinding mboundView01;
    @NonNull
    private final PartsThinDividerBinding mboundView02;
    @NonNull
    private final PartsThinDividerBinding mboundView03;
    @NonNull
    private final PartsThinDividerBinding mboundView04;
    @NonNull
    private final PartsThinDividerBinding mboundView05;
    @NonNull
    private final PartsThinDividerBinding mboundView06;
    @NonNull
    private final PartsThinDividerBinding mboundView07;
    @NonNull
    private final PartsThinDividerBinding mboundView08;
    @NonNull
    private final PartsThinDividerBinding mboundView09;
    /**
     * Slot 10 is a plain TextView whose visibility follows viewModel.hasWorkHistory on each rebind
     * that touches flag 2.
     */
    @NonNull
    private final TextView mboundView10;
    // listeners
    private InverseBindingListener companyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the company EditText once executeBindings has attached its
        // watcher, and copies the text into viewModel.company. That set notifies the field's
        // observers, so onChangeViewModelCompany marks 0x20 and the next rebind writes the same
        // text back. The library's setText leaves the view alone when the text is unchanged, so
        // the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.company
            //         is viewModel.company.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(company);
            // localize variables for thread safety
            // viewModel
            com.mellatro.ui.controllers.register.UserProfileItemViewModel viewModel = mViewModel;
            // viewModel.company.set((String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null field below, the typed text is dropped and
            // nothing in the model changes.
            if (viewModelJavaLangObjectNull) {




                // viewModel.company != null
                boolean viewModelCompanyJavaLangObjectNull = false;
                // viewModel.company
                androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;
                // The getter runs on every change and nothing is cached, so the write goes to
                // whatever field object the current model returns at that moment.
                viewModelCompany = viewModel.getCompany();

                viewModelCompanyJavaLangObjectNull = (viewModelCompany) != (null);
                if (viewModelCompanyJavaLangObjectNull) {




                    // This set fires a change notification for this same field, and that
                    // notification is the path back into onFieldChange and a rebind.
                    viewModelCompany.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the company listener, for the email EditText and viewModel.mailAddress,
     * which is observed under local id 12. The watcher is attached whether or not
     * enabledMailAddress has disabled the field.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mailAddress
            //         is viewModel.mailAddress.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            com.mellatro.ui.controllers.register.UserProfileItemViewModel viewModel = mViewModel;
            // viewModel.mailAddress.set((String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.mailAddress != null
                boolean viewModelMailAddressJavaLangObjectNull = false;
                // viewModel.mailAddress
                androidx.databinding.ObservableField<java.lang.String> viewModelMailAddress = null;
                viewModelMailAddress = viewModel.getMailAddress();

                viewModelMailAddressJavaLangObjectNull = (viewModelMailAddress) != (null);
                // A null mailAddress field drops the text, just as a null view model does.
                if (viewModelMailAddressJavaLangObjectNull) {




                    viewModelMailAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the familyName EditText into viewModel.lastName, observed under local id 9. The view
     * name and the model name differ, so go by this pairing, not by the names.
     */
    private InverseBindingListener familyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.lastName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(familyName);
            // localize variables for thread safety
            // viewModel
            com.mellatro.ui.controllers.register.UserProfileItemViewModel viewModel = mViewModel;
            // viewModel.lastName.set((String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.lastName != null
                boolean viewModelLastNameJavaLangObjectNull = false;
                // viewModel.lastName
                androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                // With a null lastName field the typed text is dropped.
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the firstName EditText into viewModel.firstName, observed under local id 10. Like the
     * other listeners, it reads mViewModel at the moment of each change, so it follows a view
     * model set later.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.firstName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel
            com.mellatro.ui.controllers.register.UserProfileItemViewModel viewModel = mViewModel;
            // viewModel.firstName.set((String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.firstName != null
                boolean viewModelFirstNameJavaLangObjectNull = false;
                // viewModel.firstName
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the title EditText into viewModel.title, observed under local id 6. The title's
     * keyboard action is not part of this path; it comes from enabledMailAddress.
     */
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.title.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            // viewModel
            com.mellatro.ui.controllers.register.UserProfileItemViewModel viewModel = mViewModel;
            // viewModel.title.set((String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.title != null
                boolean viewModelTitleJavaLangObjectNull = false;
                // viewModel.title
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an array of 21 slots, laid out as sIncludes
     * describes, and the private constructor unpacks that array.
     */
    public ListItemConfirmAccountProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListItemConfirmAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids, 0 through 13. It matches the cases in
        // onFieldChange and the ids passed to updateRegistration, so adding an observed field
        // means raising it. The views are passed in the order of the parent constructor's
        // parameters.
        super(bindingComponent, root, 14
            , (EditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, so those tags do not remain on
        // the views.
        this.company.setTag(null);
        this.container.setTag(null);
        this.email.setTag(null);
        this.familyName.setTag(null);
        this.firstName.setTag(null);
        // Each divider is cast from its slot and attached as a child with setContainedBinding
        // before anything calls into it.
        this.mboundView0 = (PartsThinDividerBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (PartsThinDividerBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (PartsThinDividerBinding) bindings[13];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (PartsThinDividerBinding) bindings[14];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (PartsThinDividerBinding) bindings[15];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (PartsThinDividerBinding) bindings[16];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (PartsThinDividerBinding) bindings[17];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (PartsThinDividerBinding) bindings[18];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (PartsThinDividerBinding) bindings[19];
        setContainedBinding(this.mboundView08);
        this.mboundView09 = (PartsThinDividerBinding) bindings[20];
        setContainedBinding(this.mboundView09);
        // Slot 10 is the only one of this layout's own views that the parent constructor does not
        // take, so it is kept here.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.selectBirthYear.setTag(null);
        this.selectGender.setTag(null);
        this.selectIndustry.setTag(null);
        this.selectJob.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll has to come last
        // because it calls into every divider field assigned above, and it replaces the initial -1
        // in mDirtyFlags with 0x8000.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are set, not ORed. 0x8000 (flag 15) alone is enough because every group mask
        // in executeBindings includes it, so every view is recomputed. It is also the only bit
        // that attaches the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The children are invalidated after the lock is released, so this binding's monitor is
        // not held while their code runs.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView08.invalidateAll();
        mboundView09.invalidateAll();
        // Schedules executeBindings; it does not run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the same lock that every writer uses. Then each
        // divider is checked in turn, and the method returns at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        if (mboundView09.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, telling the caller this layout
     * has no such variable. A value of the wrong type throws ClassCastException at the cast, while
     * null is allowed and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.register.UserProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.register.UserProfileItemViewModel ViewModel) {
        // Bit 0x4000 (flag 14) is in every group mask, so a new model re-reads and registers every
        // field again. It also refreshes the click actions and enabledMailAddress, which are not
        // observed. The text watchers are not attached again; they read mViewModel on each change,
        // so they follow the new model anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that its viewModel property changed, and only then asks
        // for the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each divider so the whole row shares one owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView08.setLifecycleOwner(lifecycleOwner);
        mboundView09.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id this class gave updateRegistration for that observable, and each
        // case casts back to that field's type. Returning true tells the base class that a flag
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasIndustry((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasJobCategory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasWorkHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayJobCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasGender((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHasBirthYear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBirthYear((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelMailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDisplayIndustry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id changes nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelHasIndustry(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasIndustry, int fieldId) {
        // Reacts only to BR._all, which ObservableField.set reports, and ignores any specific
        // property id. Flag 0 (0x1) belongs to masks 0xe001 and 0xc001, so both the industry text
        // and its color are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasJobCategory(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasJobCategory, int fieldId) {
        // Flag 1 (0x2) is in masks 0xc00a and 0xc002, which refresh the job text and the job
        // color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasWorkHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasWorkHistory, int fieldId) {
        // Flag 2 (0x4) drives only the visibility of mboundView10, under mask 0xc004.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayJobCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayJobCategory, int fieldId) {
        // Flag 3 (0x8) is in mask 0xc00a but not in 0xc002. A new job label rewrites the job text,
        // but the job color is not recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasGender(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasGender, int fieldId) {
        // Flag 4 (0x10) is in both the gender text mask 0xc090 and the gender color mask 0xc010.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        // Flag 5 (0x20) refreshes only the company text, under mask 0xc020.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Flag 6 (0x40) refreshes only the title text, under mask 0xc040.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayGender(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayGender, int fieldId) {
        // Flag 7 (0x80) is in 0xc090 only, so a new gender label rewrites the text and leaves the
        // color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBirthYear(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasBirthYear, int fieldId) {
        // Flag 8 (0x100) is in 0xc900 for the birth-year text and in 0xc100 for its color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        // Flag 9 (0x200) rewrites the familyName EditText, under mask 0xc200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        // Flag 10 (0x400) rewrites the firstName EditText, under mask 0xc400.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthYear(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBirthYear, int fieldId) {
        // Flag 11 (0x800) is in 0xc900 but not in 0xc100, so a new year reformats the selector
        // text and the color is not touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelMailAddress, int fieldId) {
        // Flag 12 (0x1000) rewrites the email text, under mask 0xd000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayIndustry(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayIndustry, int fieldId) {
        // Flag 13 (0x2000) is in 0xe001, so a new industry label rewrites the industry text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being updated sets new bits and causes another pass, so it is not lost. Bits 16 and
        // above are set only on this local copy and are never stored back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        UserProfileItemViewModel viewModel = mViewModel;
        // viewModel.hasIndustry.get()
        boolean viewModelHasIndustryGet = false;
        // viewModel.hasIndustry.get() ? @color/Black_800 : @color/Grey_400
        int selectIndustryTextColor = 0;
        // viewModel.enabledMailAddress
        boolean viewModelEnabledMailAddress = false;
        // viewModel.enabledMailAddress ? 5 : 6
        int titleImeOptions = 0;
        // viewModel.onClickBirthYear
        Action viewModelOnClickBirthYear = null;
        // viewModel.onClickJob
        Action viewModelOnClickJob = null;
        // viewModel.onClickIndustry
        Action viewModelOnClickIndustry = null;
        // viewModel.onClickGender
        Action viewModelOnClickGender = null;
        // viewModel.hasJobCategory.get()
        boolean viewModelHasJobCategoryGet = false;
        // viewModel.hasJobCategory.get() ? @color/Black_800 : @color/Grey_400
        int selectJobTextColor = 0;
        // viewModel.hasWorkHistory.get()
        java.lang.Boolean viewModelHasWorkHistoryGet = null;
        // viewModel.hasGender.get()
        boolean viewModelHasGenderGet = false;
        // viewModel.hasGender.get() ? @color/Black_800 : @color/Grey_400
        int selectGenderTextColor = 0;
        // viewModel.company.get()
        java.lang.String viewModelCompanyGet = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.hasBirthYear.get()
        boolean viewModelHasBirthYearGet = false;
        // viewModel.hasBirthYear.get() ? @color/Black_800 : @color/Grey_400
        int selectBirthYearTextColor = 0;
        // viewModel.lastName.get()
        java.lang.String viewModelLastNameGet = null;
        // viewModel.firstName.get()
        java.lang.String viewModelFirstNameGet = null;
        // viewModel.mailAddress.get()
        java.lang.String viewModelMailAddressGet = null;

        // 0xffff covers flags 0 through 15, every source of change. The branch bits above 15 are
        // only added inside this block.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: if only displayIndustry changed, dirtyFlags is 0x2000, and 0x2000 & 0xe001
            // is nonzero, so hasIndustry is read again. If it is true, 0x200000 is set and the
            // label is read further down. 0x2000 & 0xc001 is zero, so the industry color is
            // neither recomputed nor written.
            if ((dirtyFlags & 0xe001L) != 0) {
                    // viewModel.hasIndustry
                    ObservableField<java.lang.Boolean> viewModelHasIndustry = null;
                    // viewModel.hasIndustry.get(), boxed
                    java.lang.Boolean viewModelHasIndustryGetBoxed = null;

                    // With no view model the field stays null. updateRegistration with null stops
                    // observing slot 0, and safeUnbox turns the null Boolean into false, so the
                    // hint text and the grey color are shown.
                    if (viewModel != null) {
                        // read viewModel.hasIndustry
                        viewModelHasIndustry = viewModel.getHasIndustry();
                    }
                    updateRegistration(0, viewModelHasIndustry);


                    if (viewModelHasIndustry != null) {
                        // read viewModel.hasIndustry.get()
                        viewModelHasIndustryGetBoxed = viewModelHasIndustry.get();
                    }

                    // read viewModel.hasIndustry.get() != false
                    viewModelHasIndustryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasIndustryGetBoxed);
                // Records which side of the hasIndustry choice the text needs: 0x200000 (flag 21)
                // when true, and that bit alone later leads to reading displayIndustry; 0x100000
                // (flag 20) when false.
                if((dirtyFlags & 0xe001L) != 0) {
                    if(viewModelHasIndustryGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelHasIndustryGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The color is resolved from resources through the selectIndustry view: Black_800
                // once a value is set, Grey_400 while the hint shows.
                if((dirtyFlags & 0xc001L) != 0) {

                    // read viewModel.hasIndustry.get() ? @color/Black_800 : @color/Grey_400
                    selectIndustryTextColor = getColorFromResource(selectIndustry, viewModelHasIndustryGet ? R.color.Black_800 : R.color.Grey_400);
                }
            }
            // enabledMailAddress and the four click actions come from plain getters, not
            // observables. They refresh only when the view model is replaced or everything is
            // invalidated; a change inside the model does not reach the views until one of those
            // happens.
            if ((dirtyFlags & 0xc000L) != 0) {
                    // viewModel.enabledMailAddress, read for the ime options of title
                    boolean viewModelEnabledMailAddress1 = false;

                    if (viewModel != null) {
                        // read viewModel.enabledMailAddress
                        viewModelEnabledMailAddress1 = viewModel.isEnabledMailAddress();
                        // read viewModel.enabledMailAddress
                        viewModelEnabledMailAddress = viewModel.isEnabledMailAddress();
                        // read viewModel.onClickBirthYear
                        viewModelOnClickBirthYear = viewModel.onClickBirthYear();
                        // read viewModel.onClickJob
                        viewModelOnClickJob = viewModel.onClickJob();
                        // read viewModel.onClickIndustry
                        viewModelOnClickIndustry = viewModel.onClickIndustry();
                        // read viewModel.onClickGender
                        viewModelOnClickGender = viewModel.onClickGender();
                    }
                if((dirtyFlags & 0xc000L) != 0) {
                    // Flags 27 and 26 record the enabledMailAddress branch on the local copy.
                    // Example: true gives IME option 5 for the title, false gives 6.
                    if(viewModelEnabledMailAddress1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.enabledMailAddress ? 5 : 6 (next : done)
                    titleImeOptions = ((viewModelEnabledMailAddress1) ? (5) : (6));
            }
            // 0xc00a includes flag 3, so a new displayJobCategory also runs this block again and
            // hasJobCategory is read afresh before the text is chosen.
            if ((dirtyFlags & 0xc00aL) != 0) {
                    // viewModel.hasJobCategory
                    ObservableField<java.lang.Boolean> viewModelHasJobCategory = null;
                    // viewModel.hasJobCategory.get(), boxed
                    java.lang.Boolean viewModelHasJobCategoryGetBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.hasJobCategory
                        viewModelHasJobCategory = viewModel.getHasJobCategory();
                    }
                    // Registered under local id 1. A null field, from a null view model, removes
                    // the earlier observation.
                    updateRegistration(1, viewModelHasJobCategory);


                    if (viewModelHasJobCategory != null) {
                        // read viewModel.hasJobCategory.get()
                        viewModelHasJobCategoryGetBoxed = viewModelHasJobCategory.get();
                    }

                    // read viewModel.hasJobCategory.get() != false
                    viewModelHasJobCategoryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasJobCategoryGetBoxed);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(viewModelHasJobCategoryGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // When hasJobCategory is true, 0x2000000 (flag 25) causes displayJobCategory to be
                // read after this block. When it is false the job hint is used and that field is
                // not read in this pass.
                if((dirtyFlags & 0xc00aL) != 0) {
                    if(viewModelHasJobCategoryGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc002L) != 0) {

                    // read viewModel.hasJobCategory.get() ? @color/Black_800 : @color/Grey_400
                    selectJobTextColor = getColorFromResource(selectJob, viewModelHasJobCategoryGet ? R.color.Black_800 : R.color.Grey_400);
                }
            }
            // hasWorkHistory stays boxed and may be null. It goes straight to bindVisibility
            // without safeUnbox.
            if ((dirtyFlags & 0xc004L) != 0) {
                    // viewModel.hasWorkHistory
                    ObservableField<java.lang.Boolean> viewModelHasWorkHistory = null;

                    if (viewModel != null) {
                        // read viewModel.hasWorkHistory
                        viewModelHasWorkHistory = viewModel.getHasWorkHistory();
                    }
                    updateRegistration(2, viewModelHasWorkHistory);


                    if (viewModelHasWorkHistory != null) {
                        // read viewModel.hasWorkHistory.get()
                        viewModelHasWorkHistoryGet = viewModelHasWorkHistory.get();
                    }
            }
            // 0xc090 adds flag 7, so a new displayGender runs this block again and hasGender is
            // read afresh.
            if ((dirtyFlags & 0xc090L) != 0) {
                    // viewModel.hasGender
                    ObservableField<java.lang.Boolean> viewModelHasGender = null;
                    // viewModel.hasGender.get(), boxed
                    java.lang.Boolean viewModelHasGenderGetBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.hasGender
                        viewModelHasGender = viewModel.getHasGender();
                    }
                    updateRegistration(4, viewModelHasGender);


                    if (viewModelHasGender != null) {
                        // read viewModel.hasGender.get()
                        viewModelHasGenderGetBoxed = viewModelHasGender.get();
                    }
                    // read viewModel.hasGender.get() != false
                    viewModelHasGenderGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasGenderGetBoxed);
                if((dirtyFlags & 0xc090L) != 0) {
                    // When hasGender is true, 0x20000 (flag 17) causes displayGender to be read.
                    // The text choice uses mask 0xc090 and the color choice uses 0xc010, so a
                    // label change alone does not recompute the color.
                    if(viewModelHasGenderGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc010L) != 0) {
                    if(viewModelHasGenderGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xc010L) != 0) {

                    // read viewModel.hasGender.get() ? @color/Black_800 : @color/Grey_400
                    selectGenderTextColor = getColorFromResource(selectGender, viewModelHasGenderGet ? R.color.Black_800 : R.color.Grey_400);
                }
            }
            // Company text: with a null view model or a null field the value stays null, and
            // setText still receives it.
            if ((dirtyFlags & 0xc020L) != 0) {
                    // viewModel.company
                    ObservableField<java.lang.String> viewModelCompany = null;

                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateRegistration(5, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.get()
                        viewModelCompanyGet = viewModelCompany.get();
                    }
            }
            // Title text follows the same null rule as the company text and is registered under id
            // 6.
            if ((dirtyFlags & 0xc040L) != 0) {
                    // viewModel.title
                    ObservableField<java.lang.String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xc900 includes flag 11, so a changed birthYear runs this block again and the text
            // is reformatted.
            if ((dirtyFlags & 0xc900L) != 0) {
                    // viewModel.hasBirthYear
                    ObservableField<java.lang.Boolean> viewModelHasBirthYear = null;
                    // viewModel.hasBirthYear.get(), boxed
                    java.lang.Boolean viewModelHasBirthYearGetBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.hasBirthYear
                        viewModelHasBirthYear = viewModel.getHasBirthYear();
                    }
                    updateRegistration(8, viewModelHasBirthYear);


                    if (viewModelHasBirthYear != null) {
                        // read viewModel.hasBirthYear.get()
                        viewModelHasBirthYearGetBoxed = viewModelHasBirthYear.get();
                    }

                    // read viewModel.hasBirthYear.get() != false
                    viewModelHasBirthYearGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBirthYearGetBoxed);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelHasBirthYearGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xc900L) != 0) {
                    // 0x200000000 (flag 33) lies above bit 31, which is why the flags are a long.
                    // It causes birthYear to be read and formatted; flag 32 means the hint is
                    // used.
                    if(viewModelHasBirthYearGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xc100L) != 0) {

                    // read viewModel.hasBirthYear.get() ? @color/Black_800 : @color/Grey_400
                    selectBirthYearTextColor = getColorFromResource(selectBirthYear, viewModelHasBirthYearGet ? R.color.Black_800 : R.color.Grey_400);
                }
            }
            // familyName text comes from viewModel.lastName, registered under id 9.
            if ((dirtyFlags & 0xc200L) != 0) {
                    // viewModel.lastName
                    ObservableField<java.lang.String> viewModelLastName = null;

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateRegistration(9, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            // Registered under id 10; a null field leaves the first-name text null.
            if ((dirtyFlags & 0xc400L) != 0) {
                    // viewModel.firstName
                    ObservableField<java.lang.String> viewModelFirstName = null;

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(10, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
            // 0xd000 is flags 12, 14 and 15. The email text is refreshed when mailAddress, the
            // view model or everything changes.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // viewModel.mailAddress
                    ObservableField<java.lang.String> viewModelMailAddress = null;

                    if (viewModel != null) {
                        // read viewModel.mailAddress
                        viewModelMailAddress = viewModel.getMailAddress();
                    }
                    updateRegistration(12, viewModelMailAddress);


                    if (viewModelMailAddress != null) {
                        // read viewModel.mailAddress.get()
                        viewModelMailAddressGet = viewModelMailAddress.get();
                    }
            }
        }
        // viewModel.displayJobCategory.get()
        java.lang.String viewModelDisplayJobCategoryGet = null;
        // Reached only on the true branch of hasJobCategory in this pass. The label is then read
        // and registered under id 3; on the false branch this step is skipped and the job hint
        // text is used.
        if ((dirtyFlags & 0x2000000L) != 0) {
                // viewModel.displayJobCategory
                ObservableField<java.lang.String> viewModelDisplayJobCategory = null;

                if (viewModel != null) {
                    // read viewModel.displayJobCategory
                    viewModelDisplayJobCategory = viewModel.getDisplayJobCategory();
                }
                updateRegistration(3, viewModelDisplayJobCategory);


                if (viewModelDisplayJobCategory != null) {
                    // read viewModel.displayJobCategory.get()
                    viewModelDisplayJobCategoryGet = viewModelDisplayJobCategory.get();
                }
        }
        // viewModel.displayGender.get()
        java.lang.String viewModelDisplayGenderGet = null;
        // Reached only when hasGender was true in this pass. displayGender is then read and
        // registered under id 7.
        if ((dirtyFlags & 0x20000L) != 0) {
                // viewModel.displayGender
                ObservableField<java.lang.String> viewModelDisplayGender = null;

                if (viewModel != null) {
                    // read viewModel.displayGender
                    viewModelDisplayGender = viewModel.getDisplayGender();
                }
                updateRegistration(7, viewModelDisplayGender);


                if (viewModelDisplayGender != null) {
                    // read viewModel.displayGender.get()
                    viewModelDisplayGenderGet = viewModelDisplayGender.get();
                }
        }
        // @string/birth_year_picker_dialog_year formatted with viewModel.birthYear.get()
        java.lang.String birthYearText = null;
        // Runs only when hasBirthYear is true. The year, which may be null, becomes the format
        // argument of the birth_year_picker_dialog_year string, resolved through the
        // selectBirthYear view's resources.
        if ((dirtyFlags & 0x200000000L) != 0) {
                // viewModel.birthYear
                ObservableField<java.lang.Integer> viewModelBirthYear = null;
                // viewModel.birthYear.get()
                java.lang.Integer viewModelBirthYearGet = null;

                if (viewModel != null) {
                    // read viewModel.birthYear
                    viewModelBirthYear = viewModel.getBirthYear();
                }
                updateRegistration(11, viewModelBirthYear);


                if (viewModelBirthYear != null) {
                    // read viewModel.birthYear.get()
                    viewModelBirthYearGet = viewModelBirthYear.get();
                }
                birthYearText = selectBirthYear.getResources().getString(R.string.birth_year_picker_dialog_year, viewModelBirthYearGet);
        }
        // viewModel.displayIndustry.get()
        java.lang.String viewModelDisplayIndustryGet = null;
        // Reached only when hasIndustry was true. displayIndustry is then read and registered
        // under id 13.
        if ((dirtyFlags & 0x200000L) != 0) {
                // viewModel.displayIndustry
                ObservableField<java.lang.String> viewModelDisplayIndustry = null;

                if (viewModel != null) {
                    // read viewModel.displayIndustry
                    viewModelDisplayIndustry = viewModel.getDisplayIndustry();
                }
                updateRegistration(13, viewModelDisplayIndustry);


                if (viewModelDisplayIndustry != null) {
                    // read viewModel.displayIndustry.get()
                    viewModelDisplayIndustryGet = viewModelDisplayIndustry.get();
                }
        }

        // viewModel.hasGender.get() ? viewModel.displayGender.get() : @string/confirm_account_hint_gender
        java.lang.String selectGenderText = null;
        if ((dirtyFlags & 0xc090L) != 0) {
                // Example: with hasGender true and displayGender holding a label, the selector
                // shows that label. With hasGender false, or with no view model, it shows the
                // confirm_account_hint_gender string. On the true branch a null label gives null
                // text.
                selectGenderText = ((viewModelHasGenderGet) ? (viewModelDisplayGenderGet) : (selectGender.getResources().getString(R.string.confirm_account_hint_gender)));
        }
        // viewModel.hasIndustry.get() ? viewModel.displayIndustry.get() : @string/confirm_account_hint_industry
        java.lang.String selectIndustryText = null;
        if ((dirtyFlags & 0xe001L) != 0) {
                // Uses the same mask as the block that read hasIndustry, so the value is set
                // whenever that block ran.
                selectIndustryText = ((viewModelHasIndustryGet) ? (viewModelDisplayIndustryGet) : (selectIndustry.getResources().getString(R.string.confirm_account_hint_industry)));
        }
        // viewModel.hasJobCategory.get() ? viewModel.displayJobCategory.get() : @string/confirm_account_hint_job
        java.lang.String selectJobText = null;
        if ((dirtyFlags & 0xc00aL) != 0) {
                // Computed whenever the job block ran. On the false branch the label was never
                // read, so only the hint can show.
                selectJobText = ((viewModelHasJobCategoryGet) ? (viewModelDisplayJobCategoryGet) : (selectJob.getResources().getString(R.string.confirm_account_hint_job)));
        }
        // viewModel.hasBirthYear.get() ? birth year : @string/confirm_account_hint_birth_year
        java.lang.String selectBirthYearText = null;
        if ((dirtyFlags & 0xc900L) != 0) {
                // birthYearText is non-null only when flag 33 was set, which happens exactly on
                // the true branch chosen here.
                selectBirthYearText = ((viewModelHasBirthYearGet) ? (birthYearText) : (selectBirthYear.getResources().getString(R.string.confirm_account_hint_birth_year)));
        }
        // batch finished
    if ((dirtyFlags & 0xc020L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.company, viewModelCompanyGet);
    }
    // 0x8000 is set only by invalidateAll, so the five watchers are attached on each full
    // invalidation and not on an ordinary rebind or a view model change. Until that first pass,
    // typed text does not reach the model.
    if ((dirtyFlags & 0x8000L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.company, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.familyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, familyNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
    }
    // Applied together because all of these come from the non-observed getters read under mask
    // 0xc000. With no view model the email field is disabled, the title gets option 6 and each
    // selector receives whatever toOnClickListener makes of null.
    if ((dirtyFlags & 0xc000L) != 0) {
        // api target 1

        this.email.setEnabled(viewModelEnabledMailAddress);
        this.selectBirthYear.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickBirthYear));
        this.selectGender.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickGender));
        this.selectIndustry.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickIndustry));
        this.selectJob.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickJob));
        // api target 3
        if (getBuildSdkInt() >= 3) {
            // Example: enabledMailAddress true sets 5, the next action, on the title's keyboard;
            // false sets 6, the done action.
            this.title.setImeOptions(titleImeOptions);
        }
    }
    // A null mailAddress, or no view model, passes null text to the email field.
    if ((dirtyFlags & 0xd000L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.email, viewModelMailAddressGet);
    }
    if ((dirtyFlags & 0xc200L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.familyName, viewModelLastNameGet);
    }
    if ((dirtyFlags & 0xc400L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGet);
    }
    // Receives the boxed Boolean as it was read; what null means is decided by bindVisibility.
    if ((dirtyFlags & 0xc004L) != 0) {
        // api target 1

        BindingConversions.bindVisibility(this.mboundView10, viewModelHasWorkHistoryGet);
    }
    // Text and color have separate masks: a birthYear change alone (0x800) rewrites this text, and
    // the color below stays as it was.
    if ((dirtyFlags & 0xc900L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.selectBirthYear, selectBirthYearText);
    }
    // The color is written only when hasBirthYear, the view model or everything changed.
    if ((dirtyFlags & 0xc100L) != 0) {
        // api target 1

        BindingConversions.bindTextColor(this.selectBirthYear, selectBirthYearTextColor);
    }
    // A displayGender change alone (0x80) matches this mask but not the color mask that follows.
    if ((dirtyFlags & 0xc090L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.selectGender, selectGenderText);
    }
    // Recomputed and written only for flags 4, 14 or 15.
    if ((dirtyFlags & 0xc010L) != 0) {
        // api target 1

        BindingConversions.bindTextColor(this.selectGender, selectGenderTextColor);
    }
    // A displayIndustry change alone (0x2000) matches here but not the color mask that follows.
    if ((dirtyFlags & 0xe001L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.selectIndustry, selectIndustryText);
    }
    // Written only for flags 0, 14 or 15, matching where the color was computed.
    if ((dirtyFlags & 0xc001L) != 0) {
        // api target 1

        BindingConversions.bindTextColor(this.selectIndustry, selectIndustryTextColor);
    }
    // A displayJobCategory change alone (0x8) matches here but not the job color mask.
    if ((dirtyFlags & 0xc00aL) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.selectJob, selectJobText);
    }
    // Written only for flags 1, 14 or 15, matching where the color was computed.
    if ((dirtyFlags & 0xc002L) != 0) {
        // api target 1

        BindingConversions.bindTextColor(this.selectJob, selectJobTextColor);
    }
    // Writes the title text last among this row's own views; its IME option was set earlier with
    // the other getter-driven values.
    if ((dirtyFlags & 0xc040L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
        // The dividers are bound after this row's own views, in the order the fields are declared.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(mboundView08);
        executeBindingsOn(mboundView09);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasIndustry
        flag 1 (0x2L): viewModel.hasJobCategory
        flag 2 (0x4L): viewModel.hasWorkHistory
        flag 3 (0x8L): viewModel.displayJobCategory
        flag 4 (0x10L): viewModel.hasGender
        flag 5 (0x20L): viewModel.company
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.displayGender
        flag 8 (0x100L): viewModel.hasBirthYear
        flag 9 (0x200L): viewModel.lastName
        flag 10 (0x400L): viewModel.firstName
        flag 11 (0x800L): viewModel.birthYear
        flag 12 (0x1000L): viewModel.mailAddress
        flag 13 (0x2000L): viewModel.displayIndustry
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.hasGender.get() ? viewModel.displayGender.get() : @string/confirm_account_hint_gender
        flag 17 (0x20000L): viewModel.hasGender.get() ? viewModel.displayGender.get() : @string/confirm_account_hint_gender
        flag 18 (0x40000L): viewModel.hasJobCategory.get() ? @color/Black_800 : @color/Grey_400
        flag 19 (0x80000L): viewModel.hasJobCategory.get() ? @color/Black_800 : @color/Grey_400
        flag 20 (0x100000L): viewModel.hasIndustry.get() ? viewModel.displayIndustry.get() : @string/confirm_account_hint_industry
        flag 21 (0x200000L): viewModel.hasIndustry.get() ? viewModel.displayIndustry.get() : @string/confirm_account_hint_industry
        flag 22 (0x400000L): viewModel.hasIndustry.get() ? @color/Black_800 : @color/Grey_400
        flag 23 (0x800000L): viewModel.hasIndustry.get() ? @color/Black_800 : @color/Grey_400
        flag 24 (0x1000000L): viewModel.hasJobCategory.get() ? viewModel.displayJobCategory.get() : @string/confirm_account_hint_job
        flag 25 (0x2000000L): viewModel.hasJobCategory.get() ? viewModel.displayJobCategory.get() : @string/confirm_account_hint_job
        flag 26 (0x4000000L): viewModel.enabledMailAddress ? 5 : 6
        flag 27 (0x8000000L): viewModel.enabledMailAddress ? 5 : 6
        flag 28 (0x10000000L): viewModel.hasBirthYear.get() ? @color/Black_800 : @color/Grey_400
        flag 29 (0x20000000L): viewModel.hasBirthYear.get() ? @color/Black_800 : @color/Grey_400
        flag 30 (0x40000000L): viewModel.hasGender.get() ? @color/Black_800 : @color/Grey_400
        flag 31 (0x80000000L): viewModel.hasGender.get() ? @color/Black_800 : @color/Grey_400
        flag 32 (0x100000000L): viewModel.hasBirthYear.get() ? @string/birth_year_picker_dialog_year : @string/confirm_account_hint_birth_year
        flag 33 (0x200000000L): viewModel.hasBirthYear.get() ? @string/birth_year_picker_dialog_year : @string/confirm_account_hint_birth_year
    flag mapping end*/
}
