/*
 * Declares the twenty-four view handles of the dialog_pick_light layout and the static factories
 * that create or attach the binding. Six of the handles are PickSocialButtonSmall widgets, a Small
 * and a Large one per service, alongside the pickSmall and pickLarge Buttons, so the layout
 * carries two sets of pick controls; this class itself sets no visibility. The constructor assigns
 * every parameter to the same-named field, in alphabetical order, and each inflate or bind call
 * resolves R.layout.dialog_pick_light through ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.pick.PickSocialButtonSmall;

public abstract class DialogPickLightBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowingText;

  @NonNull
  public final EditText comment;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout containerPickLayout;

  @NonNull
  public final TextView disableShareText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dismissZone;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final LinearLayout errorBase;

  @NonNull
  public final ImageView face;

  @NonNull
  public final PickSocialButtonSmall facebookLarge;

  @NonNull
  public final PickSocialButtonSmall facebookSmall;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ConstraintLayout helpArea;

  @NonNull
  public final PickSocialButtonSmall linkedInLarge;

  @NonNull
  public final PickSocialButtonSmall linkedInSmall;

  /**
   * Root ConstraintLayout of the tree; DialogPickLightBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Button pickLarge;

  @NonNull
  public final Button pickSmall;

  @NonNull
  public final ConstraintLayout profileInfoLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout snsFooter;

  @NonNull
  public final LinearLayout snsLayout;

  @NonNull
  public final PickSocialButtonSmall twitterLarge;

  @NonNull
  public final PickSocialButtonSmall twitterSmall;

  /**
   * Twenty-four view parameters follow the three base arguments, and many share a type: six
   * PickSocialButtonSmall, four TextView, four LinearLayout, three ConstraintLayout, two Button
   * and two ImageView. Swapping two of the same type compiles silently, so keep the alphabetical
   * order that callers rely on.
   */
  protected DialogPickLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowingText, EditText comment, RelativeLayout container,
      LinearLayout containerPickLayout, TextView disableShareText, View dismissZone,
      TextView displayName, LinearLayout errorBase, ImageView face,
      PickSocialButtonSmall facebookLarge, PickSocialButtonSmall facebookSmall, ImageView help,
      ConstraintLayout helpArea, PickSocialButtonSmall linkedInLarge,
      PickSocialButtonSmall linkedInSmall, ConstraintLayout parent, Button pickLarge,
      Button pickSmall, ConstraintLayout profileInfoLayout, TextView shareText,
      LinearLayout snsFooter, LinearLayout snsLayout, PickSocialButtonSmall twitterLarge,
      PickSocialButtonSmall twitterSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowingText = allowingText;
    this.comment = comment;
    this.container = container;
    this.containerPickLayout = containerPickLayout;
    this.disableShareText = disableShareText;
    this.dismissZone = dismissZone;
    this.displayName = displayName;
    this.errorBase = errorBase;
    this.face = face;
    this.facebookLarge = facebookLarge;
    this.facebookSmall = facebookSmall;
    this.help = help;
    this.helpArea = helpArea;
    this.linkedInLarge = linkedInLarge;
    this.linkedInSmall = linkedInSmall;
    this.parent = parent;
    this.pickLarge = pickLarge;
    this.pickSmall = pickSmall;
    this.profileInfoLayout = profileInfoLayout;
    this.shareText = shareText;
    this.snsFooter = snsFooter;
    this.snsLayout = snsLayout;
    this.twitterLarge = twitterLarge;
    this.twitterSmall = twitterSmall;
  }

  @NonNull
  public static DialogPickLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned tree stays detached until the caller adds getRoot()
    // somewhere.
    return ViewDataBinding.<DialogPickLightBinding>inflateInternal(inflater, R.layout.dialog_pick_light, null, false, component);
  }

  @NonNull
  public static DialogPickLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overload forwards root and attachToRoot unchanged to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickLightBinding>inflateInternal(inflater, R.layout.dialog_pick_light, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_pick_light; the result of ViewDataBinding.bind is cast
    // to this type.
    return (DialogPickLightBinding)bind(component, view, R.layout.dialog_pick_light);
  }
}
