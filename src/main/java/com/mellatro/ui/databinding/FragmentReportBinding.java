/*
 * Exposes every view of the report screen as a public final field and keeps the ReportViewModel
 * that the layout binds to. A concrete subclass supplies the views through the protected
 * constructor and implements setViewModel. bind attaches an already inflated fragment_report view
 * to that subclass. The views fall into a report form, a completion area made of the complete*
 * views, an enterprise block and a mute block.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

/**
 * Binding for R.layout.fragment_report.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout complete;

  @NonNull
  public final android.widget.TextView completeDescription;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout completeDescriptionContainer;

  @NonNull
  public final android.view.View completeDividerBottom;

  @NonNull
  public final android.view.View completeDividerMiddle;

  @NonNull
  public final android.view.View completeDividerTop;

  @NonNull
  public final android.widget.TextView completeTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout descriptionContainer;

  @NonNull
  public final android.view.View dividerBottom;

  @NonNull
  public final android.view.View dividerMid;

  @NonNull
  public final android.view.View dividerTop;

  /**
   * enterpriseContainer is a LinearLayoutCompat, unlike the ConstraintLayout containers. Its
   * children are therefore laid out in a line rather than placed by constraints.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat enterpriseContainer;

  @NonNull
  public final android.widget.TextView enterpriseReportCaution;

  @NonNull
  public final android.widget.TextView enterpriseReportDescription;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout muteContainer;

  /**
   * reportEdit is the only EditText among the fields, so it is the one view here that takes typed
   * input.
   */
  @NonNull
  public final android.widget.EditText reportEdit;

  @NonNull
  public final android.widget.TextView reportTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout reportView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sendReportCaution;

  @NonNull
  public final android.widget.Button sendReportCompleteMuteButton;

  @NonNull
  public final android.widget.TextView sendReportMuteConfirmMessage;

  @NonNull
  public final android.widget.TextView sendReportMuteTitle;

  @Bindable
  protected com.mellatro.ui.controllers.report.ReportViewModel mViewModel;

  /**
   * The parameters follow the fields in alphabetical order, and each one is stored into the field
   * at the same position. A subclass must pass the views in exactly this order: swapping two views
   * of the same type would still compile but put the wrong view in a field.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout complete,
      android.widget.TextView completeDescription,
      androidx.constraintlayout.widget.ConstraintLayout completeDescriptionContainer,
      android.view.View completeDividerBottom,
      android.view.View completeDividerMiddle,
      android.view.View completeDividerTop,
      android.widget.TextView completeTitle,
      androidx.constraintlayout.widget.ConstraintLayout descriptionContainer,
      android.view.View dividerBottom,
      android.view.View dividerMid,
      android.view.View dividerTop,
      androidx.appcompat.widget.LinearLayoutCompat enterpriseContainer,
      android.widget.TextView enterpriseReportCaution,
      android.widget.TextView enterpriseReportDescription,
      androidx.constraintlayout.widget.ConstraintLayout muteContainer,
      android.widget.EditText reportEdit,
      android.widget.TextView reportTitle,
      androidx.constraintlayout.widget.ConstraintLayout reportView,
      androidx.appcompat.widget.AppCompatTextView sendReportCaution,
      android.widget.Button sendReportCompleteMuteButton,
      android.widget.TextView sendReportMuteConfirmMessage,
      android.widget.TextView sendReportMuteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.completeDescription = completeDescription;
    this.completeDescriptionContainer = completeDescriptionContainer;
    this.completeDividerBottom = completeDividerBottom;
    this.completeDividerMiddle = completeDividerMiddle;
    this.completeDividerTop = completeDividerTop;
    this.completeTitle = completeTitle;
    this.descriptionContainer = descriptionContainer;
    this.dividerBottom = dividerBottom;
    this.dividerMid = dividerMid;
    this.dividerTop = dividerTop;
    this.enterpriseContainer = enterpriseContainer;
    this.enterpriseReportCaution = enterpriseReportCaution;
    this.enterpriseReportDescription = enterpriseReportDescription;
    this.muteContainer = muteContainer;
    this.reportEdit = reportEdit;
    this.reportTitle = reportTitle;
    this.reportView = reportView;
    this.sendReportCaution = sendReportCaution;
    this.sendReportCompleteMuteButton = sendReportCompleteMuteButton;
    this.sendReportMuteConfirmMessage = sendReportMuteConfirmMessage;
    this.sendReportMuteTitle = sendReportMuteTitle;
  }

  /**
   * The annotation allows null. Implementations store the model in mViewModel and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.report.ReportViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public com.mellatro.ui.controllers.report.ReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Finds the binding for a view already inflated from fragment_report, using the default
   * component. The layout id lets ViewDataBinding choose the matching binding class, and the cast
   * relies on the view coming from that layout.
   */
  public static FragmentReportBinding bind(@NonNull View view) {
    return (FragmentReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_report);
  }
}
