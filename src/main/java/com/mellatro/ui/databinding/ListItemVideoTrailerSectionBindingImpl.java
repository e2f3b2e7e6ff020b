/*
 * Implements the video trailer list item binding: it fetches the layout's views into numbered
 * slots, records which inputs changed as bits in mDirtyFlags, and in executeBindings copies values
 * from VideoTrailerSectionViewModel into the views. Setting the view model, calling invalidateAll,
 * and change notices from the observed countdown and isReadArticle fields or from the two divider
 * bindings each set a bit and request a rebind. executeBindings takes and clears the bits under
 * the lock and runs only the update groups whose mask they hit, then lets the included dividers
 * rebind. Observers on the observable fields are re-registered on each pass, so a replaced field
 * object is followed.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemVideoTrailerSectionBindingImpl extends ListItemVideoTrailerSectionBinding {

  /**
   * Describes the two included divider layouts so that mapBindings creates nested bindings for
   * them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that have no bound expressions to slots 11 to 18 of the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 19 slots, indices 0 to 18, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // Both includes hang under slot 0, the container, and land in slots 9 and 10, which the
    // constructor reads as topDivider and bottomDivider.
    sIncludes.setIncludes(0, 
        new String[] {"parts_thin_divider", "parts_thin_divider"},
        new int[] {9, 10},
        new int[] {R.layout.parts_thin_divider, R.layout.parts_thin_divider});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start, 11);
    sViewsWithIds.put(R.id.end, 12);
    sViewsWithIds.put(R.id.on_air_container, 13);
    sViewsWithIds.put(R.id.play_image, 14);
    sViewsWithIds.put(R.id.trailer_title, 15);
    sViewsWithIds.put(R.id.content_container, 16);
    sViewsWithIds.put(R.id.image_end, 17);
    sViewsWithIds.put(R.id.trailer_image_bg_container, 18);
  }
  // views
  @NonNull
  private final AppCompatButton mboundView8;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20. The bit
   * meanings are listed in the flag mapping at the end of the class.
   */
  private long mDirtyFlags = -1L;

  public ListItemVideoTrailerSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and returns the 19 slots filled with views and included
    // bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ListItemVideoTrailerSectionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange.
    super(bindingComponent, root, 4
        , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[10]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (android.widget.TextView) bindings[15]
        );
    // Makes this binding the container of the included bottom divider; topDivider gets the same
    // below.
    setContainedBinding(this.bottomDivider);
    // Clearing the tags of the views in slots 1 to 8 removes the markers that mapBindings used to
    // find them.
    this.clickableArea.setTag(null);
    this.container.setTag(null);
    // The button only gets a click listener, carrying the same action as clickableArea.
    this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
    this.mboundView8.setTag(null);
    this.onAirStartToEnd.setTag(null);
    this.programName.setTag(null);
    this.sponsorIcon.setTag(null);
    this.title.setTag(null);
    setContainedBinding(this.topDivider);
    this.trailerCountDown.setTag(null);
    this.trailerImage.setTag(null);
    // setRootTag lets a later bind on the root view find this binding; invalidateAll then
    // schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x20 is the full-rebind bit and falls inside every mask executeBindings tests, so the next
   * pass refreshes all views. Both dividers are invalidated too, and then a rebind is requested.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    topDivider.invalidateAll();
    bottomDivider.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any own bit is set or either included divider still has work; the lock covers
   * only the read of mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topDivider.hasPendingBindings()) {
      return true;
    }
    if (bottomDivider.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only BR.viewModel is accepted; any other id leaves state untouched and returns false. A value
   * of the wrong type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.mellatro.ui.controllers.news.VideoTrailerSectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model before setting bit 0x10, so the rebind reads the new value; 0x10 lies in
   * every mask, so all views driven by the view model refresh.
   */
  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.news.VideoTrailerSectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Tells listeners of this binding that the viewModel property changed, then queues the rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Forwards the lifecycle owner to both included dividers so they share it.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topDivider.setLifecycleOwner(lifecycleOwner);
    bottomDivider.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Routes a change notice by slot: 0 bottomDivider, 1 isReadArticle, 2 countdown, 3 topDivider;
   * any other slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
      case 1 :
        return onChangeViewModelVideoProgramItemIsReadArticle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelCountdown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeTopDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomDivider(com.mellatro.ui.databinding.PartsThinDividerBinding BottomDivider, int fieldId) {
    // Only a BR._all notice sets the bit and returns true, and a notice for any other field id is
    // ignored. The other three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideoProgramItemIsReadArticle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVideoProgramItemIsReadArticle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountdown(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdown, int fieldId) {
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
    // Bits are copied and zeroed under the lock, so a change arriving while views are being
    // updated sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelOnAirStartToEnd = null;
    java.lang.String videoProgramItemProgramName = null;
    java.lang.String viewModelImageUrl = null;
    java.lang.Integer videoProgramItemTitleImageResId = null;
    // A single read of mViewModel keeps the whole pass on one model.
    com.mellatro.ui.controllers.news.VideoTrailerSectionViewModel viewModel = mViewModel;
    boolean videoProgramItemIsSponsored = false;
    java.lang.String viewModelCountdown1 = null;
    int colorToInt = 0;
    com.mellatro.ui.Action viewModelOnClickContent = null;
    java.lang.String titleAndroidResStringTitleImagePrefixVideoProgramItemTitle = null;
    boolean videoProgramItemIsReadArticle1 = false;

    // 0x36 is the union of the full-rebind, view-model, countdown and isReadArticle bits; a change
    // only in a divider (0x1 or 0x8) skips all reads and reaches only the divider rebinds at the
    // end.
    if ((dirtyFlags & 0x36L) != 0) {

      // Properties that are not observable are read only on a full rebind or when a new view model
      // is set.
      if ((dirtyFlags & 0x30L) != 0) {
        if (viewModel != null) {
          // read viewModel.onAirStartToEnd
          viewModelOnAirStartToEnd = viewModel.getOnAirStartToEnd();
          // read viewModel.imageUrl
          viewModelImageUrl = viewModel.getImageUrl();
          // read viewModel.onClickContent
          viewModelOnClickContent = viewModel.onClickContent();
        }
      }

      // Example: a countdown update sets 0x4, so dirtyFlags is 0x4. This block and the countdown
      // setText at the end run, while the 0x30 and 0x32 groups are skipped.
      if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdown = null;

        if (viewModel != null) {
          // read viewModel.countdown
          viewModelCountdown = viewModel.getCountdown();
        }
        // Re-registers slot 2 on the current field; when the model or its countdown is null, the
        // previous observer is removed.
        updateRegistration(2, viewModelCountdown);

        if (viewModelCountdown != null) {
          // read viewModel.countdown.get()
          viewModelCountdown1 = viewModelCountdown.get();
        }
      }

      if ((dirtyFlags & 0x32L) != 0) {
        com.mellatro.ui.controllers.news.VideoProgramDescriptionViewModel videoProgramItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> videoProgramItemIsReadArticle = null;

        if (viewModel != null) {
          // read viewModel.videoProgramItem
          videoProgramItem = viewModel.getVideoProgramItem();
        }

        // In this nested check, an isReadArticle change alone (0x2) skips these reads and only
        // recomputes the title color.
        if ((dirtyFlags & 0x30L) != 0) {
          java.lang.String videoProgramItemTitle = null;

          if (videoProgramItem != null) {
            // read viewModel.videoProgramItem.titleImageResId
            videoProgramItemTitleImageResId = videoProgramItem.getTitleImageResId();
            // read viewModel.videoProgramItem.programName
            videoProgramItemProgramName = videoProgramItem.getProgramName();
            // read viewModel.videoProgramItem.title
            videoProgramItemTitle = videoProgramItem.getTitle();
            // read viewModel.videoProgramItem.isSponsored
            videoProgramItemIsSponsored = videoProgramItem.isSponsored();
          }

          // read @string/title_image_prefix with viewModel.videoProgramItem.title
          titleAndroidResStringTitleImagePrefixVideoProgramItemTitle = title.getResources().getString(R.string.title_image_prefix, videoProgramItemTitle);
        }

        if (videoProgramItem != null) {
          // read viewModel.videoProgramItem.isReadArticle
          videoProgramItemIsReadArticle = videoProgramItem.isReadArticle();
        }
        // Re-registers slot 1 the same way, so a new isReadArticle field replaces the old one.
        updateRegistration(1, videoProgramItemIsReadArticle);

        // read viewModel.videoProgramItem.isReadArticle.get()
        videoProgramItemIsReadArticle1 = ViewDataBinding.safeUnbox(videoProgramItemIsReadArticle != null ? videoProgramItemIsReadArticle.get() : null);
        if((dirtyFlags & 0x32L) != 0) {
          if(videoProgramItemIsReadArticle1) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }

        // read viewModel.videoProgramItem.isReadArticle.get() ? @color/Grey_Alpha_62 : @color/Black_800
        colorToInt = videoProgramItemIsReadArticle1 ? getColorFromResource(title, R.color.Grey_Alpha_62) : getColorFromResource(title, R.color.Black_800);
      }
    }

    // With a null view model these calls receive null or false, which resets the views instead of
    // keeping old values.
    if ((dirtyFlags & 0x30L) != 0) {
      this.clickableArea.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
      this.mboundView8.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onAirStartToEnd, viewModelOnAirStartToEnd);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, videoProgramItemProgramName);
      com.mellatro.ui.BindingConversions.bindVisibility(this.sponsorIcon, videoProgramItemIsSponsored);
      com.mellatro.ui.BindingConversions.bindTextWithIconResId(this.title, titleAndroidResStringTitleImagePrefixVideoProgramItemTitle, videoProgramItemTitleImageResId);
      // The arguments other than the view and the URL are fixed constants passed through
      // unchanged.
      com.mellatro.ui.BindingConversions.bindImageUrl(this.trailerImage, viewModelImageUrl, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trailerCountDown, viewModelCountdown1);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      com.mellatro.ui.BindingConversions.bindTextColor(this.title, colorToInt);
    }
    // The included dividers rebind last, after this binding's own views.
    executeBindingsOn(topDivider);
    executeBindingsOn(bottomDivider);
  }

  /* flag mapping
        flag 0 (0x1L): bottomDivider
        flag 1 (0x2L): viewModel.videoProgramItem.isReadArticle
        flag 2 (0x4L): viewModel.countdown
        flag 3 (0x8L): topDivider
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.videoProgramItem.isReadArticle.get() ? @color/Grey_Alpha_62 : @color/Black_800
        flag 7 (0x80L): viewModel.videoProgramItem.isReadArticle.get() ? @color/Grey_Alpha_62 : @color/Black_800
    flag mapping end*/
}
