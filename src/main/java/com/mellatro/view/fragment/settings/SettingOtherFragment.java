/*
 * Settings screen for miscellaneous items. onCreateView inflates the layout, binds the annotated
 * fields and click handlers with Butter Knife and restores Icepick state. onViewCreated then shows
 * the menu rows, fills in the version and support id, hides the seven-mile row when system
 * properties disable it, and sends a tracking event. onResume hides the region row on every
 * resume. Each click handler opens an activity, a web page or a dialog, most only after
 * isCreated() returns true; the commenting manifesto row opens a news summary instead when its URL
 * uses the NP scheme.
 */
package com.mellatro.view.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.content.SystemProperties;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.ui.sevenmile.SevenMileGuideActivity;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.message.Actions;
import com.mellatro.util.message.Locations;
import com.mellatro.util.tracking.Register;
import com.mellatro.view.activity.license.LicensesActivity;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.settings.AdSettingsActivity;
import com.mellatro.view.activity.settings.DeleteAccountActivity;
import com.mellatro.view.activity.settings.NetworkSettingsActivity;
import com.mellatro.view.activity.settings.PrivacySettingsActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.fragment.news.NewsArguments;
import com.mellatro.view.widget.dialog.Notice;

import icepick.Icepick;

/**
 * その他ページ
 */
public class SettingOtherFragment extends FragmentBase {

    /**
     * Assigned by ButterKnife.bind in onCreateView and nulled when the binding is unbound; they
     * are null before the view exists.
     */
    @BindView(R.id.font_size)
    View fontSizeMenu;
    @BindView(R.id.region)
    View regionMenu;
    @BindView(R.id.network)
    View networkMenu;
    @BindView(R.id.commenting_manifesto)
    View commentingManifesto;
    @BindView(R.id.legal_information)
    View legalInformation;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.recruitment_term)
    View recruitmentTerm;
    @BindView(R.id.sevenmile_guide)
    View sevenMile;
    @BindView(R.id.support_id)
    TextView supportId;
    @BindView(R.id.reporter_guideline)
    View reporterGuideline;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_setting_other, container, false);
        // Must run before onViewCreated, whose initUIComponents reads these fields.
        ButterKnife.bind(this, view);
        // On first creation the Bundle is null and nothing is restored.
        Icepick.restoreInstanceState(this, savedInstanceState);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUIComponents();
        // Sent on every view creation, including when the view is rebuilt for the same fragment.
        Tracking.send(Actions.OPEN_OTHER_SETTING);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 地域選択は表示しない
        regionMenu.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Icepick writes its state into outState before the superclass saves its own.
        Icepick.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.network)
    void onClickNetwork() {
        // The activity starts only while isCreated() from FragmentBase returns true; most handlers
        // below share this guard.
        if (isCreated()) {
            NetworkSettingsActivity.start(requireActivity());
        }
    }

    @OnClick(R.id.font_size)
    void onClickFontSizeMenu() {
        if (isCreated()) {
            Notice.showFontSelect(requireActivity(), null);
        }
    }

    @OnClick(R.id.ad)
    void onClickAdSettingsMenu() {
        if (isCreated()) {
            AdSettingsActivity.start(requireActivity());
        }
    }

    @OnClick(R.id.privacy_settings)
    void onClickPrivacySettingsMenu() {
        if (isCreated()) {
            PrivacySettingsActivity.start(requireActivity());
        }
    }

    @OnClick(R.id.user_agreement)
    void onClickUserAgreement() {
        SimpleWebActivity.start(requireActivity(), NPUrl.userAgreement(), false);
    }

    @OnClick(R.id.sevenmile_guide)
    void onClickSevenMileGuide() {
        // A temporary self gets the create-account dialog, and the handler returns before the
        // guide or the isCreated check is reached.
        if (SelfLogic.getInstance().getSelf().getTemporary()) {
            MellaTroApplication.getInstance().showCreateAccountDialog(PromoteAuthorizationDialogFragment.Type.SEVENMILE, Register.SEVENMILE);
            return;
        }
        if (isCreated()) {
            SevenMileGuideActivity.Companion.start(this.requireActivity());
        }
    }

    @OnClick(R.id.privacy_policy)
    void onClickPrivacyPolicy() {
        if (isCreated()) {
            SimpleWebActivity.start(requireActivity(), NPUrl.privacyPolicy(), false);
        }
    }

    @OnClick(R.id.reporter_guideline)
    void onClickReporterGuideline() {
        if (isCreated()) {
            SimpleWebActivity.start(requireActivity(), NPUrl.reporterGuideline(), false);
        }
    }

    @OnClick(R.id.commenting_manifesto)
    void onClickCommentingManifesto() {
        String url = NPUrl.commentingManifesto();
        // An NP-scheme URL is turned into a news id; if none can be extracted, the click does
        // nothing.
        if (UrlUtils.isNPSchemeUrl(url)) {
            Integer newsId = UrlUtils.extractNPSchemeNewsId(url);
            if (newsId == null) {
                return;
            }
            // 設定画面からの遷移としてpopularを表示する
            NewsArguments.Builder builder = NewsArguments.builder()
                    .showPopular(true)
                    .from(Locations.SETTING.name())
                    .orderAll(SortBy.PICKED);
            // Started from the fragment itself, and without the isCreated guard that the web
            // fallback uses.
            NewsSummaryActivity.start(this, newsId, builder.build());
            return;
        }
        if (isCreated()) {
            SimpleWebActivity.start(requireActivity(), url, false);
        }
    }

    @OnClick(R.id.legal_information)
    void onClickLegalInformation() {
        if (isCreated()) {
            SimpleWebActivity.start(requireActivity(), NPUrl.legalInformation(), false);
        }
    }

    @OnClick(R.id.recruitment_term)
    void onClickRecruitmentTerm() {
        if (isCreated()) {
            // The URL is NPUrl.cmp() followed directly by the path string resource, with no
            // separator added.
            SimpleWebActivity.start(requireActivity(),NPUrl.cmp() + getString(R.string.path_recruitment_term), false);
        }
    }

    @OnClick(R.id.license)
    void onClickLicense() {
        if (isCreated()) {
            LicensesActivity.start(requireActivity());
        }
    }

    @OnClick(R.id.quit)
    void onClickQuit() {
        if (isCreated()) {
            DeleteAccountActivity.start(requireActivity());
        }
    }

    private void initUIComponents() {
        commentingManifesto.setVisibility(View.VISIBLE);
        legalInformation.setVisibility(View.VISIBLE);
        networkMenu.setVisibility(View.VISIBLE);
        version.setText(getString(R.string.setting_version, MellaTroApplication.getInstance().getVersionName(), MellaTroApplication.getInstance().getVersionCode()));
        recruitmentTerm.setVisibility(View.VISIBLE);
        reporterGuideline.setVisibility(View.VISIBLE);

        Integer selfId = SelfLogic.getInstance().getSelfId();
        // The Integer is unboxed for the comparison; an id of 0 leaves the support id text as the
        // layout defines it.
        if (selfId != 0) {
            supportId.setText(String.valueOf(selfId));
        }

        // This only hides the row; nothing here shows it again, and each newly inflated view
        // starts from the layout's visibility.
        if (!SystemProperties.isEnableSevenMile(requireContext())) {
            sevenMile.setVisibility(View.GONE);
        }
    }

}
