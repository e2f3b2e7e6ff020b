/*
 * Exposes the container, keyword and status views of row_keyword_notice_setting_keyword as public
 * final fields and inflates that layout into a binding. The subclass looks the views up and hands
 * them to the protected constructor in the order container, keyword, status. Both inflate methods
 * go through ViewDataBinding.inflateInternal with the default component.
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
 * Binding for R.layout.row_keyword_notice_setting_keyword.
 */
public abstract class RowKeywordNoticeSettingKeywordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView keyword;

  @NonNull
  public final android.widget.TextView status;

  /**
   * The two TextView parameters are told apart only by position, so swapping keyword and status in
   * a caller would compile and still store the wrong views.
   */
  protected RowKeywordNoticeSettingKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView keyword,
      android.widget.TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.keyword = keyword;
    this.status = status;
  }

  @NonNull
  public static RowKeywordNoticeSettingKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowKeywordNoticeSettingKeywordBinding>inflateInternal(inflater, R.layout.row_keyword_notice_setting_keyword, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowKeywordNoticeSettingKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowKeywordNoticeSettingKeywordBinding>inflateInternal(inflater, R.layout.row_keyword_notice_setting_keyword, null, false, DataBindingUtil.getDefaultComponent());
  }
}
