/*
 * Keeps final references to the seven views of the row_discovery_pro_picker_contents layout:
 * follow button, user icon, name and title texts, bottom divider, pro badge and container.
 * Instances come from the two inflate methods, which pass that layout id and the default binding
 * component to ViewDataBinding.inflateInternal. RowDiscoveryProPickerContentsBindingImpl finds
 * each view by id and hands it to the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_discovery_pro_picker_contents.
 */
public abstract class RowDiscoveryProPickerContentsBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.OneFeedPickerFollowButton discoveryFollow;

  @NonNull
  public final android.widget.ImageView discoveryUserIcon;

  @NonNull
  public final android.widget.TextView discoveryUserName;

  @NonNull
  public final android.widget.TextView discoveryUserTitle;

  @NonNull
  public final android.view.View dividerBottom;

  @NonNull
  public final android.widget.ImageView proBadge;

  @NonNull
  public final android.view.View proPickerContainer;

  /**
   * Parameters follow field order; discoveryUserName and discoveryUserTitle are both TextView, so
   * swapping them compiles but puts each view in the other's field.
   */
  protected RowDiscoveryProPickerContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.OneFeedPickerFollowButton discoveryFollow,
      android.widget.ImageView discoveryUserIcon,
      android.widget.TextView discoveryUserName,
      android.widget.TextView discoveryUserTitle,
      android.view.View dividerBottom,
      android.widget.ImageView proBadge,
      android.view.View proPickerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryFollow = discoveryFollow;
    this.discoveryUserIcon = discoveryUserIcon;
    this.discoveryUserName = discoveryUserName;
    this.discoveryUserTitle = discoveryUserTitle;
    this.dividerBottom = dividerBottom;
    this.proBadge = proBadge;
    this.proPickerContainer = proPickerContainer;
  }

  @NonNull
  public static RowDiscoveryProPickerContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowDiscoveryProPickerContentsBinding>inflateInternal(inflater, R.layout.row_discovery_pro_picker_contents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryProPickerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the row's top-level view are dropped until the row
    // is added to a parent.
    return ViewDataBinding.<RowDiscoveryProPickerContentsBinding>inflateInternal(inflater, R.layout.row_discovery_pro_picker_contents, null, false, DataBindingUtil.getDefaultComponent());
  }
}
