/*
 * Concrete binding for fragment_enterprise_feed. The constructor maps the tree into 23 slots,
 * passes 22 views to the parent, keeps the root FrameLayout itself and requests a first rebind.
 * One long of dirty bits, read and written under the instance lock, records pending work.
 * executeBindings clears it without touching any view. The view model arrives through
 * setViewModel, either directly or through setVariable, and is only stored.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.github.library.bubbleview.BubbleLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel;
import com.mellatro.view.widget.header.TopHeader;

public class FragmentEnterpriseFeedBindingImpl extends FragmentEnterpriseFeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a slot in the array that mapBindings fills. Slot 0 is the root and the slots
    // run up to 22, so the count passed below is 23. The toolbar id comes from the
    // com.mellatro.legacy R class, not from this module's R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enterprise_feed_container, 1);
    sViewsWithIds.put(R.id.appbar_layout, 2);
    sViewsWithIds.put(com.mellatro.legacy.R.id.toolbar, 3);
    sViewsWithIds.put(R.id.top_header, 4);
    sViewsWithIds.put(R.id.enterprise_tab_container, 5);
    sViewsWithIds.put(R.id.top_layout, 6);
    sViewsWithIds.put(R.id.enterprise_top, 7);
    sViewsWithIds.put(R.id.enterprise_container, 8);
    sViewsWithIds.put(R.id.enterprise_viewpager, 9);
    sViewsWithIds.put(R.id.double_bubble_linear_layout, 10);
    sViewsWithIds.put(R.id.double_bubble_like_icon, 11);
    sViewsWithIds.put(R.id.double_bubble_like_text, 12);
    sViewsWithIds.put(R.id.double_bubble_space, 13);
    sViewsWithIds.put(R.id.double_bubble_follow_icon, 14);
    sViewsWithIds.put(R.id.double_bubble_follow_text, 15);
    sViewsWithIds.put(R.id.single_bubble_linear_layout, 16);
    sViewsWithIds.put(R.id.single_bubble_like_container, 17);
    sViewsWithIds.put(R.id.single_bubble_like_icon, 18);
    sViewsWithIds.put(R.id.single_bubble_like_text, 19);
    sViewsWithIds.put(R.id.single_bubble_follow_container, 20);
    sViewsWithIds.put(R.id.single_bubble_follow_icon, 21);
    sViewsWithIds.put(R.id.single_bubble_follow_text, 22);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentEnterpriseFeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentEnterpriseFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts pick slots from the table above, in the parent's alphabetical parameter order. For
    // example, appbar_layout was given slot 2, so bindings[2] is the first view argument.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (BubbleLinearLayout) bindings[10]
        , (Space) bindings[13]
        , (FrameLayout) bindings[8]
        , (CoordinatorLayout) bindings[1]
        , (PagerSlidingTabStrip) bindings[5]
        , (FrameLayout) bindings[7]
        , (ViewPager) bindings[9]
        , (LinearLayout) bindings[20]
        , (ImageView) bindings[21]
        , (TextView) bindings[22]
        , (LinearLayout) bindings[17]
        , (ImageView) bindings[18]
        , (TextView) bindings[19]
        , (BubbleLinearLayout) bindings[16]
        , (Toolbar) bindings[3]
        , (TopHeader) bindings[4]
        , (ConstraintLayout) bindings[6]
        );
    // Slot 0 holds the root FrameLayout, which no public field holds, so it is kept here. Its tag
    // is cleared, and the root is then tagged with this binding.
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with the single bit 0x2. hasPendingBindings
        // treats any nonzero value as pending, so one execution is still forced.
        mDirtyFlags = 0x2L;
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
    // Only variable id 141 is accepted, and its value is cast to EnterpriseFeedViewModel, so a
    // value of another type throws ClassCastException. Any other id returns false and stores
    // nothing.
    if (141 == variableId) {
      setViewModel((EnterpriseFeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EnterpriseFeedViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every dirty bit under the lock without reading the view model or updating any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
