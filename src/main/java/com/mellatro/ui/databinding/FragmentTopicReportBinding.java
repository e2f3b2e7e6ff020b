/*
 * Exposes the views of the fragment_topic_report layout as typed final fields and holds the
 * TopicReportViewModel that the layout reads. Callers get an instance through the static inflate
 * or bind factories. Each factory passes the fragment_topic_report layout id to
 * ViewDataBinding.inflateInternal or bind, and the base class picks the concrete subclass that is
 * returned. Subclasses must implement setViewModel, which is what keeps mViewModel current;
 * getViewModel only reads that field.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicReportViewModel;

public abstract class FragmentTopicReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout complete;

  @NonNull
  public final TextView completeDescription;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMid;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText reportEdit;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final ConstraintLayout reportView;

  @NonNull
  public final AppCompatTextView sendReportCaution;

  /**
   * Written by the subclass's setViewModel, which also announces the change through
   * notifyPropertyChanged(BR.viewModel); null means no view model is bound.
   */
  @Bindable
  protected TopicReportViewModel mViewModel;

  /**
   * Takes views that the subclass has already resolved from the layout; _localFieldCount is how
   * many observable fields the subclass watches and goes unchanged to the base class.
   */
  protected FragmentTopicReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout complete, TextView completeDescription, TextView completeTitle,
      View dividerBottom, View dividerMid, View dividerTop, EditText reportEdit,
      TextView reportTitle, ConstraintLayout reportView, AppCompatTextView sendReportCaution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.completeDescription = completeDescription;
    this.completeTitle = completeTitle;
    this.dividerBottom = dividerBottom;
    this.dividerMid = dividerMid;
    this.dividerTop = dividerTop;
    this.reportEdit = reportEdit;
    this.reportTitle = reportTitle;
    this.reportView = reportView;
    this.sendReportCaution = sendReportCaution;
  }

  public abstract void setViewModel(@Nullable TopicReportViewModel viewModel);

  @Nullable
  public TopicReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root is used only for the new
   * view's layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static FragmentTopicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_topic_report and returns the binding the base class builds for
    // that layout.
    return ViewDataBinding.<FragmentTopicReportBinding>inflateInternal(inflater, R.layout.fragment_topic_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no parent layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static FragmentTopicReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicReportBinding>inflateInternal(inflater, R.layout.fragment_topic_report, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_topic_report, since the layout id
   * passed to the base bind is fixed.
   */
  public static FragmentTopicReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding type registered for
    // fragment_topic_report.
    return (FragmentTopicReportBinding)bind(component, view, R.layout.fragment_topic_report);
  }
}
