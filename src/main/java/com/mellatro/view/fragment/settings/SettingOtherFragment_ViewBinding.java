/*
 * Binds SettingOtherFragment to its inflated layout in the Butter Knife manner. Ten required views
 * are assigned to the fragment's fields. Seven of them also get click handlers, and six more views
 * get click handlers only. Each clickable view is kept in a field here and given a debouncing
 * listener that calls the matching fragment method. unbind nulls the fragment's fields, detaches
 * all thirteen listeners and drops the references; a second call throws.
 */
package com.mellatro.view.fragment.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class SettingOtherFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind nulls it, which is how a repeated call is detected.
   */
  private SettingOtherFragment target;

  /**
   * There is one field per clicked view, held so unbind can remove its listener.
   */
  private View fontSizeMenuView;
  private View networkMenuView;
  private View commentingManifestoView;
  private View legalInformationView;
  private View recruitmentTermView;
  private View sevenMileView;
  private View reporterGuidelineView;
  /**
   * These six views have click handlers but no fragment field, so this class holds the only
   * reference to them.
   */
  private View adSettingsView;
  private View privacySettingsView;
  private View userAgreementView;
  private View privacyPolicyView;
  private View licenseView;
  private View quitView;

  public SettingOtherFragment_ViewBinding(SettingOtherFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the fragment field and the click handler, as the quoted description
    // says; a missing id throws with that text.
    view = Utils.findRequiredView(source, R.id.font_size, "field 'fontSizeMenu' and method 'onClickFontSizeMenu'");
    target.fontSizeMenu = view;
    fontSizeMenuView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables after an accepted
    // one, so a double tap opens the font dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontSizeMenu();
      }
    });
    // The region row is a field with no listener, so it is not kept here, and unbind only nulls
    // the fragment's field.
    target.regionMenu = Utils.findRequiredView(source, R.id.region, "field 'regionMenu'");
    view = Utils.findRequiredView(source, R.id.network, "field 'networkMenu' and method 'onClickNetwork'");
    target.networkMenu = view;
    networkMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.commenting_manifesto, "field 'commentingManifesto' and method 'onClickCommentingManifesto'");
    target.commentingManifesto = view;
    commentingManifestoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommentingManifesto();
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_information, "field 'legalInformation' and method 'onClickLegalInformation'");
    target.legalInformation = view;
    legalInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLegalInformation();
      }
    });
    // Type-checked as TextView because the fragment writes text into it; a view of another class
    // throws here.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recruitment_term, "field 'recruitmentTerm' and method 'onClickRecruitmentTerm'");
    target.recruitmentTerm = view;
    recruitmentTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecruitmentTerm();
      }
    });
    // Also type-checked, since initUIComponents sets the self id as its text.
    target.supportId = Utils.findRequiredViewAsType(source, R.id.support_id, "field 'supportId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sevenmile_guide, "field 'sevenMile' and method 'onClickSevenMileGuide'");
    target.sevenMile = view;
    sevenMileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSevenMileGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.reporter_guideline, "field 'reporterGuideline' and method 'onClickReporterGuideline'");
    target.reporterGuideline = view;
    reporterGuidelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReporterGuideline();
      }
    });
    // Only the click is bound here; no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.ad, "method 'onClickAdSettingsMenu'");
    adSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdSettingsMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settings, "method 'onClickPrivacySettingsMenu'");
    privacySettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacySettingsMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'onClickUserAgreement'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClickPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.license, "method 'onClickLicense'");
    licenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.quit, "method 'onClickQuit'");
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuit();
      }
    });
  }

  @Override
  public void unbind() {
    SettingOtherFragment target = this.target;
    // A second call throws here, before the null view fields below are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same ten fields the constructor assigned.
    target.fontSizeMenu = null;
    target.regionMenu = null;
    target.networkMenu = null;
    target.commentingManifesto = null;
    target.legalInformation = null;
    target.version = null;
    target.recruitmentTerm = null;
    target.supportId = null;
    target.sevenMile = null;
    target.reporterGuideline = null;

    // Removing each listener breaks the link from the view to the listener, and through it to the
    // fragment.
    fontSizeMenuView.setOnClickListener(null);
    fontSizeMenuView = null;
    networkMenuView.setOnClickListener(null);
    networkMenuView = null;
    commentingManifestoView.setOnClickListener(null);
    commentingManifestoView = null;
    legalInformationView.setOnClickListener(null);
    legalInformationView = null;
    recruitmentTermView.setOnClickListener(null);
    recruitmentTermView = null;
    sevenMileView.setOnClickListener(null);
    sevenMileView = null;
    reporterGuidelineView.setOnClickListener(null);
    reporterGuidelineView = null;
    adSettingsView.setOnClickListener(null);
    adSettingsView = null;
    privacySettingsView.setOnClickListener(null);
    privacySettingsView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
