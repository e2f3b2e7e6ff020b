/*
 * Binds a NameVerificationGuidanceDialogViewModel to the verify-guide dialog views. It observes
 * three LiveData values on the model, turns them into an icon, a text color, button text and a
 * visibility, and forwards three clicks back to the model. A bit mask in mDirtyFlags records what
 * changed. setViewModel, invalidateAll and the LiveData callbacks set bits under the object's lock
 * and request a rebind. executeBindings then takes and clears the mask and updates only the views
 * whose inputs are dirty. The button text also flows back: text changes on executeVerifyButton are
 * written into the model's executeButtonText.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.BR;
import com.mellatro.R;

/**
 * Implementing Listener lets the three callback OnClickListener instances route their clicks back
 * here through _internalCallbackOnClick, each with its own source id.
 */
public class FragmentVerifyGuideBindingImpl extends FragmentVerifyGuideBinding implements com.mellatro.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that only need a field are mapped by resource id to slots 8 to 12. Slots 0 to 7 hold the
   * root and the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialog_container, 8);
    sViewsWithIds.put(R.id.guide_title, 9);
    sViewsWithIds.put(R.id.exclamation_wrap, 10);
    sViewsWithIds.put(R.id.exclamation_title, 11);
    sViewsWithIds.put(R.id.guide_description, 12);
  }

  /**
   * The source ids are: mCallback16 is 1, mCallback17 is 2, mCallback18 is 3. The listeners are
   * attached to their views only in the 0x10 branch of executeBindings.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback17;

  @Nullable
  private final android.view.View.OnClickListener mCallback16;

  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  // bits: 0x1 isChecked, 0x2 executeButtonText, 0x4 needShowCheckLayout, 0x8 viewModel, 0x10 all
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree and fills a 13-slot array, which the private constructor
   * unpacks into the base-class fields.
   */
  public FragmentVerifyGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentVerifyGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 3 matches the LiveData slots 0, 1 and 2 used by
    // updateLiveDataRegistration and onFieldChange. Each array index must match the slot
    // mapBindings assigned to that view.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the tags on the eight views located by tag, then marks root as belonging to this
    // binding.
    this.checkImage.setTag(null);
    this.contentRoot.setTag(null);
    this.doNotShowNextText.setTag(null);
    this.exclamationImage.setTag(null);
    this.executeVerifyButton.setTag(null);
    this.laterButton.setTag(null);
    this.skipWrap.setTag(null);
    this.topImage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.mellatro.generated.callback.OnClickListener(this, 2);
    mCallback16 = new com.mellatro.generated.callback.OnClickListener(this, 1);
    mCallback18 = new com.mellatro.generated.callback.OnClickListener(this, 3);
    // Schedules a first full pass, so every view gets its initial state even before any view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
        // 0x10). So the next pass recomputes every value and reattaches the listeners and static
        // images.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, including the initial -1 before the constructor's
        // invalidateAll replaces it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 141 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
    // the binding unchanged and returns false, and a non-model object with id 141 fails the cast.
    if (141 == variableId) {
        setViewModel((com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 appears in the 0x19, 0x1a and 0x1c masks. A new model therefore re-reads and
        // re-registers all three of its LiveData values on the next pass.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is isChecked, 1 is
    // executeButtonText, 2 is needShowCheckLayout. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelExecuteButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelNeedShowCheckLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
    // Only BR._all marks a change; any other fieldId returns false and leaves the flags untouched.
    // Bit 0x1 is tested only by the 0x19 mask, so only checkImage and doNotShowNextText are
    // redone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExecuteButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExecuteButtonText, int fieldId) {
    // Bit 0x2 is tested only by the 0x1a mask, so only the button text is rewritten.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNeedShowCheckLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNeedShowCheckLayout, int fieldId) {
    // Bit 0x4 is tested only by the 0x1c mask, so only skipWrap's visibility is recomputed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the mask in one locked step. A change that arrives while the views are
      // being updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChecked = null;
    java.lang.Boolean viewModelIsCheckedGetValue = null;
    boolean viewModelIsCheckedGetValue1 = false;
    int viewModelIsCheckedGetValueViewColorZEBRABLACKViewColorGRAY70 = 0;
    int viewModelIsCheckedGetValueDrawableIcCircleCheckOnDrawableIcCircleCheckOff = 0;
    java.lang.String viewModelExecuteButtonText = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExecuteButtonText1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNeedShowCheckLayout = null;
    java.lang.Boolean viewModelNeedShowCheckLayoutGetValue = null;
    boolean viewModelNeedShowCheckLayoutGetValue1 = false;
    int viewModelNeedShowCheckLayoutGetValueViewVISIBLEViewGONE = 0;
    // Read once into a local, so every branch of this pass works from the same model even if
    // setViewModel runs meanwhile.
    com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 means isChecked (0x1), viewModel (0x8) or all (0x10) changed.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.isChecked
          viewModelIsChecked = viewModel.isChecked();
        }
        // Points slot 0 at the current LiveData. With no model it passes null, so the slot
        // observes nothing.
        updateLiveDataRegistration(0, viewModelIsChecked);


        if (viewModelIsChecked != null) {
          // read viewModel.isChecked.getValue()
          viewModelIsCheckedGetValue = viewModelIsChecked.getValue();
        }


        // read safeUnbox(viewModel.isChecked.getValue())
        viewModelIsCheckedGetValue1 = safeUnbox(viewModelIsCheckedGetValue);



        if ((dirtyFlags & 0x19L) != 0) {
          if(viewModelIsCheckedGetValue1) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
          }
        }


        // read viewModel.isChecked.getValue() ? @color/ZEBRABLACK : @color/GRAY70
        viewModelIsCheckedGetValueViewColorZEBRABLACKViewColorGRAY70 = ((viewModelIsCheckedGetValue1) ? (ContextCompat.getColor(getRoot().getContext(), R.color.ZEBRABLACK)) : (ContextCompat.getColor(getRoot().getContext(), R.color.GRAY70)));

        // read viewModel.isChecked.getValue() ? @drawable/ic_circle_check_on : @drawable/ic_circle_check_off
        viewModelIsCheckedGetValueDrawableIcCircleCheckOnDrawableIcCircleCheckOff = ((viewModelIsCheckedGetValue1) ? (R.drawable.ic_circle_check_on) : (R.drawable.ic_circle_check_off));
      }
      // 0x1a means executeButtonText (0x2), viewModel or all changed. A null model or null
      // LiveData leaves the text null.
      if ((dirtyFlags & 0x1aL) != 0) {


        if (viewModel != null) {
          // read viewModel.executeButtonText
          viewModelExecuteButtonText1 = viewModel.getExecuteButtonText();
        }
        updateLiveDataRegistration(1, viewModelExecuteButtonText1);


        if (viewModelExecuteButtonText1 != null) {
          // read viewModel.executeButtonText.getValue()
          viewModelExecuteButtonText = viewModelExecuteButtonText1.getValue();
        }
      }
      // 0x1c means needShowCheckLayout (0x4), viewModel or all changed.
      if ((dirtyFlags & 0x1cL) != 0) {


        if (viewModel != null) {
          // read viewModel.needShowCheckLayout
          viewModelNeedShowCheckLayout = viewModel.getNeedShowCheckLayout();
        }
        updateLiveDataRegistration(2, viewModelNeedShowCheckLayout);


        if (viewModelNeedShowCheckLayout != null) {
          // read viewModel.needShowCheckLayout.getValue()
          viewModelNeedShowCheckLayoutGetValue = viewModelNeedShowCheckLayout.getValue();
        }


        // read safeUnbox(viewModel.needShowCheckLayout.getValue())
        viewModelNeedShowCheckLayoutGetValue1 = safeUnbox(viewModelNeedShowCheckLayoutGetValue);



        if ((dirtyFlags & 0x1cL) != 0) {
          if(viewModelNeedShowCheckLayoutGetValue1) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }


        // read viewModel.needShowCheckLayout.getValue() ? View.VISIBLE : View.GONE
        viewModelNeedShowCheckLayoutGetValueViewVISIBLEViewGONE = ((viewModelNeedShowCheckLayoutGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // For isChecked true, checkImage gets ic_circle_check_on and doNotShowNextText gets
    // ZEBRABLACK. For false, a null value or no model, safeUnbox gives false, so they get
    // ic_circle_check_off and GRAY70.
    if ((dirtyFlags & 0x19L) != 0) {

      com.mellatro.extensions.SrcCompatBindingAdapterKt.srcCompat(this.checkImage, viewModelIsCheckedGetValueDrawableIcCircleCheckOnDrawableIcCircleCheckOff);
      com.mellatro.ui.BindingConversions.bindTextColor(this.doNotShowNextText, viewModelIsCheckedGetValueViewColorZEBRABLACKViewColorGRAY70);
    }
    // Only bit 0x10 reaches this branch, so the fixed images, the three click listeners and the
    // text watcher are set on the first pass and after invalidateAll, not on model changes.
    if ((dirtyFlags & 0x10L) != 0) {

      com.mellatro.extensions.SrcCompatBindingAdapterKt.srcCompat(this.exclamationImage, R.drawable.ic_exclamation);
      this.executeVerifyButton.setOnClickListener(mCallback16);
      // Only the after-change hook is supplied: executeVerifyButtonandroidTextAttrChanged, which
      // copies the current text back into the model.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.executeVerifyButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, executeVerifyButtonandroidTextAttrChanged);
      this.laterButton.setOnClickListener(mCallback17);
      this.skipWrap.setOnClickListener(mCallback18);
      com.mellatro.extensions.SrcCompatBindingAdapterKt.srcCompat(this.topImage, R.drawable.ic_name_registration);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Runs when bit 0x2, 0x8 or 0x10 is set. A null value leaves the button without text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.executeVerifyButton, viewModelExecuteButtonText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // A true needShowCheckLayout makes skipWrap VISIBLE. False, null or no model gives GONE,
      // which also removes it from layout.
      this.skipWrap.setVisibility(viewModelNeedShowCheckLayoutGetValueViewVISIBLEViewGONE);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 1 comes from executeVerifyButton, 2 from laterButton and 3 from skipWrap. If
    // mViewModel is null when the click arrives, nothing is called.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickLater();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickExecuteVerify();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickDoNotShowNext();
        }
        break;
      }
    }
  }
  /**
   * This listener is called through the text watcher attached in executeBindings. That means a
   * change made by setText in the same method also reaches onChange.
   */
  private androidx.databinding.InverseBindingListener executeVerifyButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.executeButtonText.getValue():
          //         writes the button text back via viewModel.executeButtonText.setValue(...)
          java.lang.String executeVerifyButtonandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(executeVerifyButton);
          // localize variables for thread safety
          // viewModel
          com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.executeButtonText
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExecuteButtonText = null;
          // viewModel.executeButtonText != null
          boolean viewModelExecuteButtonTextJavaLangObjectNull = false;



          // The text is written only when both the model and its executeButtonText LiveData exist;
          // otherwise the change is dropped.
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelExecuteButtonText = viewModel.getExecuteButtonText();

          viewModelExecuteButtonTextJavaLangObjectNull = (viewModelExecuteButtonText) != (null);
          if (viewModelExecuteButtonTextJavaLangObjectNull) {




              viewModelExecuteButtonText.setValue(((java.lang.String) (executeVerifyButtonandroidTextGetTextString)));
          }
          }
      }
  };
}
