/*
 * Exposes every view of the common bottom sheet layout as a public final field and creates
 * bindings for R.layout.view_common_bottom_sheet. A subclass supplies the views once, through the
 * protected constructor, and the binding keeps them for its lifetime. The inflate overloads run
 * ViewDataBinding.inflateInternal for that layout, either directly or through an overload that
 * adds DataBindingUtil's default component. The bind overloads wrap a view that was already
 * inflated from the layout.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.ui.news.ForceFollowAndReadModalHeaderView;

public abstract class ViewCommonBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheetComment;

  @NonNull
  public final FrameLayout bottomSheetShadow;

  @NonNull
  public final ConstraintLayout commentBarBase;

  @NonNull
  public final LinearLayout commentBarBaseEnterprise;

  @NonNull
  public final FrameLayout commentBarBaseWrap;

  @NonNull
  public final TextView commentBarDescription;

  @NonNull
  public final TextView commentBarDescriptionEnterprise;

  @NonNull
  public final TextView commentBarZeroDescription;

  @NonNull
  public final TextView commentBarZeroDescriptionEnterprise;

  @NonNull
  public final ConstraintLayout commentBaseContainer;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ConstraintLayout commentHeaderLayout;

  /**
   * A RecyclerView, which shows no items until a caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ConstraintLayout communityBannerLayout;

  @NonNull
  public final TextView communityBannerText;

  @NonNull
  public final LinearLayout communityBannerWrap;

  @NonNull
  public final ImageView communityPickImage;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast. The same holds for modalHeaderBorder, spaceForOneLine and topBorder.
   */
  @NonNull
  public final View coverViewWhenCollapsed;

  @NonNull
  public final ImageView drawerImage;

  /**
   * Only one face image exists outside the Enterprise set, while the Enterprise set has four,
   * face1Enterprise through face4Enterprise.
   */
  @NonNull
  public final ImageView face1;

  @NonNull
  public final ImageView face1Enterprise;

  @NonNull
  public final ImageView face2Enterprise;

  @NonNull
  public final ImageView face3Enterprise;

  @NonNull
  public final ImageView face4Enterprise;

  /**
   * Typed as the app's own ForceFollowAndReadModalHeaderView, so its custom methods can be called
   * directly from the binding.
   */
  @NonNull
  public final ForceFollowAndReadModalHeaderView forceFollowAndReadHeader;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View modalHeaderBorder;

  @NonNull
  public final ConstraintLayout pickButton;

  @NonNull
  public final ConstraintLayout pickButtonLayout;

  @NonNull
  public final TextView pickButtonText;

  @NonNull
  public final ImageView pickImage;

  @NonNull
  public final ConstraintLayout shareToCommunityButton;

  @NonNull
  public final TextView shareToCommunityButtonText;

  @NonNull
  public final View spaceForOneLine;

  @NonNull
  public final View topBorder;

  @NonNull
  public final ImageView topClose;

  @NonNull
  public final ConstraintLayout topCloseWrap;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView topShare;

  /**
   * The thirty-nine views follow the three base arguments in alphabetical order by field name.
   * Several neighbours share a type, such as face1Enterprise through face4Enterprise. A subclass
   * that swaps two of those still compiles, but each view ends up stored under the other's field.
   */
  protected ViewCommonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomSheetComment, FrameLayout bottomSheetShadow,
      ConstraintLayout commentBarBase, LinearLayout commentBarBaseEnterprise,
      FrameLayout commentBarBaseWrap, TextView commentBarDescription,
      TextView commentBarDescriptionEnterprise, TextView commentBarZeroDescription,
      TextView commentBarZeroDescriptionEnterprise, ConstraintLayout commentBaseContainer,
      TextView commentCountText, ConstraintLayout commentHeaderLayout, RecyclerView commentList,
      ConstraintLayout communityBannerLayout, TextView communityBannerText,
      LinearLayout communityBannerWrap, ImageView communityPickImage, View coverViewWhenCollapsed,
      ImageView drawerImage, ImageView face1, ImageView face1Enterprise,
      ImageView face2Enterprise, ImageView face3Enterprise, ImageView face4Enterprise,
      ForceFollowAndReadModalHeaderView forceFollowAndReadHeader, RelativeLayout headerLayout,
      View modalHeaderBorder, ConstraintLayout pickButton, ConstraintLayout pickButtonLayout,
      TextView pickButtonText, ImageView pickImage, ConstraintLayout shareToCommunityButton,
      TextView shareToCommunityButtonText, View spaceForOneLine, View topBorder, ImageView topClose,
      ConstraintLayout topCloseWrap, ConstraintLayout topLayout, ImageView topShare) {
    // ViewDataBinding keeps the component and root. The assignments below only copy references, so
    // the binding neither creates nor replaces any of these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetComment = bottomSheetComment;
    this.bottomSheetShadow = bottomSheetShadow;
    this.commentBarBase = commentBarBase;
    this.commentBarBaseEnterprise = commentBarBaseEnterprise;
    this.commentBarBaseWrap = commentBarBaseWrap;
    this.commentBarDescription = commentBarDescription;
    this.commentBarDescriptionEnterprise = commentBarDescriptionEnterprise;
    this.commentBarZeroDescription = commentBarZeroDescription;
    this.commentBarZeroDescriptionEnterprise = commentBarZeroDescriptionEnterprise;
    this.commentBaseContainer = commentBaseContainer;
    this.commentCountText = commentCountText;
    this.commentHeaderLayout = commentHeaderLayout;
    this.commentList = commentList;
    this.communityBannerLayout = communityBannerLayout;
    this.communityBannerText = communityBannerText;
    this.communityBannerWrap = communityBannerWrap;
    this.communityPickImage = communityPickImage;
    this.coverViewWhenCollapsed = coverViewWhenCollapsed;
    this.drawerImage = drawerImage;
    this.face1 = face1;
    this.face1Enterprise = face1Enterprise;
    this.face2Enterprise = face2Enterprise;
    this.face3Enterprise = face3Enterprise;
    this.face4Enterprise = face4Enterprise;
    this.forceFollowAndReadHeader = forceFollowAndReadHeader;
    this.headerLayout = headerLayout;
    this.modalHeaderBorder = modalHeaderBorder;
    this.pickButton = pickButton;
    this.pickButtonLayout = pickButtonLayout;
    this.pickButtonText = pickButtonText;
    this.pickImage = pickImage;
    this.shareToCommunityButton = shareToCommunityButton;
    this.shareToCommunityButtonText = shareToCommunityButtonText;
    this.spaceForOneLine = spaceForOneLine;
    this.topBorder = topBorder;
    this.topClose = topClose;
    this.topCloseWrap = topCloseWrap;
    this.topLayout = topLayout;
    this.topShare = topShare;
  }

  /**
   * Attaches to root only when attachToRoot is true. root may be null, and then the layout's root
   * params are not resolved against a parent.
   */
  @NonNull
  public static ViewCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object, so any value compiles, and inflateInternal receives it exactly as
   * passed.
   */
  @Deprecated
  @NonNull
  public static ViewCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonBottomSheetBinding>inflateInternal(inflater, R.layout.view_common_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot false, then returns the binding. The caller must
   * add binding.getRoot() to a container itself.
   */
  @Deprecated
  @NonNull
  public static ViewCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonBottomSheetBinding>inflateInternal(inflater, R.layout.view_common_bottom_sheet, null, false, component);
  }

  /**
   * Use only on a view already inflated from view_common_bottom_sheet. The lookup uses that layout
   * id, and the result is cast to this class.
   */
  public static ViewCommonBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCommonBottomSheetBinding)bind(component, view, R.layout.view_common_bottom_sheet);
  }
}
