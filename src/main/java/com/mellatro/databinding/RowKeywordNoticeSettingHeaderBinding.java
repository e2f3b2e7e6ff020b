/*
 * Wraps the row_keyword_notice_setting_header layout, whose binding exposes no view fields, so
 * callers use it to inflate the row and read its root. Both inflate methods pass the layout id and
 * the default binding component to ViewDataBinding.inflateInternal. The one-argument form inflates
 * without a parent and leaves the row unattached.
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
 * Binding for R.layout.row_keyword_notice_setting_header.
 */
public abstract class RowKeywordNoticeSettingHeaderBinding extends ViewDataBinding {
  protected RowKeywordNoticeSettingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowKeywordNoticeSettingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when given, supplies the layout params; attachToRoot decides whether the row is added
    // to it now.
    return ViewDataBinding.<RowKeywordNoticeSettingHeaderBinding>inflateInternal(inflater, R.layout.row_keyword_notice_setting_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowKeywordNoticeSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowKeywordNoticeSettingHeaderBinding>inflateInternal(inflater, R.layout.row_keyword_notice_setting_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
