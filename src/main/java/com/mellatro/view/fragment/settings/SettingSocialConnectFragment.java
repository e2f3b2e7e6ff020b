/*
 * Drives the SNS connection settings screen: four SocialConnectionButtons for Twitter, Facebook,
 * LinkedIn and Google, plus two radio buttons that choose the share URL type. Connecting opens a
 * service-specific login activity, and onResume then re-renders every button from the status
 * cached in SocialLogic. Releasing asks for confirmation and shows the shared progress dialog.
 * Twitter and Facebook are then released through SocialLogic, LinkedIn through the Kotlin
 * SocialLogic object, and Google through GoogleSignInViewModel, whose LiveData observers finish
 * that flow. The radio buttons change only after SelfLogic.updateSettings reports success.
 */
package com.mellatro.view.fragment.settings;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.news.picks.UserSettings;
import com.mellatro.constants.Social;
import com.mellatro.content.PicksIntent;
import com.mellatro.databinding.FragmentSettingSocialConnectBinding;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.SocialLogic;
import com.mellatro.logic.UUIDLogic;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.model.entity.common.SocialConnectionStatusEntity;
import com.mellatro.model.valueobject.common.ShareUrlType;
import com.mellatro.repository.GoogleSignInRepository;
import com.mellatro.tracking.action.impl.OpenSnsConnect;
import com.mellatro.ui.controllers.ActivityExtensionKt;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.util.ViewUtils;
import com.mellatro.view.activity.social.FacebookActivity;
import com.mellatro.view.activity.social.GoogleActivity;
import com.mellatro.view.activity.social.LinkedInActivity;
import com.mellatro.view.activity.social.TwitterActivity;
import com.mellatro.view.model.GoogleSignInViewModel;
import com.mellatro.view.model.GoogleSignInViewModelFactory;
import com.mellatro.view.widget.SocialConnectionButton;
import com.mellatro.view.widget.dialog.Notice;

import dagger.hilt.android.AndroidEntryPoint;

import icepick.Icepick;

import java.util.Map;

import javax.inject.Inject;

/**
 * SNS連携画面
 */
@AndroidEntryPoint
public class SettingSocialConnectFragment extends Hilt_SettingSocialConnectFragment {

    /**
     * Valid only between onCreateView and onDestroyView; asynchronous callbacks check isCreated()
     * before they touch it.
     */
    private FragmentSettingSocialConnectBinding binding;

    /**
     * The progress dialog of the release in progress; the Google observers use its showing state
     * to tell whether a result belongs to a pending delete.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the last dedicated error alert built by noticeDisconnectFailure; dropped in
     * onDestroyView.
     */
    private AlertDialog alertDialog;

    /**
     * 引数の認証方式でログイン画面へ遷移させる
     *
     * @param type 認証タイプ
     */
    private void connect(Social type) {
        PicksIntent intent;
        switch (type) {
            case Twitter:
                intent = new PicksIntent(requireContext(), TwitterActivity.class);
                startActivity(intent.toConnect());
                break;
            case Facebook:
                intent = new PicksIntent(requireContext(), FacebookActivity.class);
                startActivity(intent.toConnect());
                break;
            case LINKED_IN:
                intent = new PicksIntent(requireContext(), LinkedInActivity.class);
                startActivity(intent.toConnect());
                break;
            case Google:
                intent = new PicksIntent(requireContext(), GoogleActivity.class);
                startActivity(intent.toConnect());
                break;
            // Any other Social value starts no activity.
            default:
        }
    }

    /**
     * Reads the status once and passes the same entity to all four buttons; runs on every resume
     * and after each successful release.
     */
    private void refreshSocialStatus() {

        SocialConnectionStatusEntity connection =
                SocialLogic.getInstance().getSocialStatus();

        this.binding.twitter.setSocialStatus(connection);
        this.binding.facebook.setSocialStatus(connection);
        this.binding.linkedIn.setSocialStatus(connection);
        this.binding.google.setSocialStatus(connection);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        this.binding = FragmentSettingSocialConnectBinding.inflate(inflater, container, false);
        // Pairs with Icepick.saveInstanceState in onSaveInstanceState.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set before initShareUrl sets the initial checks; setChecked does not fire
        // OnClickListener, so the initial state sends no update to the server.
        initUIComponents();
        // Must run before any Google release, because that handler calls
        // googleSignInViewModel.delete().
        initViewModel();
        initSocial();
        initShareUrl();

        // Sent on each view creation, so returning from the back stack logs the event again.
        MellaTroApplication.getInstance().analytics.sendLog(new OpenSnsConnect(), false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up connections made in the login activities started by connect().
        refreshSocialStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.alertDialog = null;
        this.binding = null;
    }

    /**
     * Clears both radios so that checking one afterwards leaves exactly one checked.
     */
    private void disableAllRadio() {
        this.binding.urlMellatroRadio.setChecked(false);
        this.binding.urlOriginalRadio.setChecked(false);
    }

    /**
     * The visible radio state changes only in onSuccess; on failure both radios keep their state
     * and an error dialog is shown.
     */
    private void updateRadioGroup(ShareUrlType shareUrlType, RadioButton target) {

        SelfLogic.getInstance().updateSettings(shareUrlType, new LogicListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // The server may answer after the view is destroyed, when binding is null.
                if (!isCreated()) return;

                disableAllRadio();
                target.setChecked(true);
            }

            @Override
            public void onFailure(Throwable error, Void data) {
                if (!isCreated()) return;

                MellaTroApplication.getInstance().showErrorDialog(error);
            }
        });
    }

    private void initUIComponents() {
        // Both radios share one tint list.
        ColorStateList colorStateList = ViewUtils.getRadioColorList(requireContext());

        this.binding.urlOriginalRadio.setClickable(false);
        this.binding.urlOriginalRadio.setSupportButtonTintList(colorStateList);
        this.binding.urlOriginalRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap has already checked this radio; it stays unchecked until the server accepts.
                if (binding.urlMellatroRadio.isChecked()) binding.urlOriginalRadio.setChecked(false);
                // Example: MELLATRO is checked and the user taps ORIGINAL, so ORIGINAL is
                // unchecked again; on success disableAllRadio clears MELLATRO and ORIGINAL is
                // checked. If ORIGINAL was already checked, it stays checked and the request is
                // still sent.
                updateRadioGroup(ShareUrlType.ORIGINAL, binding.urlOriginalRadio);
            }
        });

        this.binding.urlMellatroRadio.setClickable(false);
        this.binding.urlMellatroRadio.setSupportButtonTintList(colorStateList);
        this.binding.urlMellatroRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the ORIGINAL listener: the tapped radio is unchecked while the other one
                // is checked, and waits for server success.
                if (binding.urlOriginalRadio.isChecked()) binding.urlMellatroRadio.setChecked(false);
                updateRadioGroup(ShareUrlType.MELLATRO, binding.urlMellatroRadio);
            }
        });
    }

    /**
     * Sets the initial state from the settings already held by SelfLogic; no request is made here.
     */
    private void initShareUrl() {
        disableAllRadio();

        UserSettings settings = SelfLogic.getInstance().getSettings();
        // A missing settings object or a missing share URL type falls back to the MELLATRO
        // option.
        if (settings == null || settings.getShareUrlType() == null) {
            this.binding.urlMellatroRadio.setChecked(true);
            return;
        }

        switch (settings.getShareUrlType()) {
            case ORIGINAL:
                this.binding.urlOriginalRadio.setChecked(true);
                break;
            case MELLATRO:
            // Any type other than ORIGINAL is shown as MELLATRO.
            default:
                this.binding.urlMellatroRadio.setChecked(true);
                break;
        }
    }

    /**
     * Inserts the service's display name into the confirmation title.
     */
    private String getAlertTitle(Social social) {
        return getString(R.string.setting_social_alert_title, social.getDisplayName());
    }

    private String getAlertMessage() {
        return getString(R.string.setting_social_alert_message_release);
    }

    private String getAlertPositiveButtonText() {
        return getString(R.string.setting_social_alert_button_release);
    }

    /**
     * Any earlier dialog is dismissed first so two never stack; the dialog cannot be cancelled, so
     * only a release callback or Google observer closes it.
     */
    private void showProgressDialog() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = new ProgressDialog(requireActivity());
        this.progressDialog.setMessage(this.getResources()
                .getText(R.string.setting_social_progress_message_release));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * The positive button runs onClickListener to start the release; Cancel has no listener and
     * only closes the dialog.
     */
    private void showReleaseDialog(Social social, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(getAlertTitle(social));
        builder.setMessage(getAlertMessage());
        builder.setPositiveButton(getAlertPositiveButtonText(), onClickListener);
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Success message names the released service.
     */
    private void noticeDisconnectSuccess(Social social) {
        Notice.info(requireActivity(), getString(R.string.setting_social_alert_title_complete, social.getDisplayName()));
    }

    /**
     * Server error codes E00063 and E00189 each get their own alert and return early. Any other
     * MellaTroCommError, or any other Throwable, gets the generic error dialog titled with the
     * service name.
     */
    private void noticeDisconnectFailure(Throwable error, Social social) {
        if (error instanceof MellaTroCommError) {
            MellaTroCommError ce = (MellaTroCommError) error;
            Map<String, Object> responseMap = ce.getResponseMap();

            if (ApiErrorHandler.equalsNPErrorCode(responseMap, "E00063")) {
                this.alertDialog = ActivityExtensionKt.alertDialog(requireActivity(),
                        R.string.setting_social_alert_body_facebook_name_verified_error, null, false);
                return;
            }
            if (ApiErrorHandler.equalsNPErrorCode(responseMap, "E00189")) {
                this.alertDialog = ActivityExtensionKt.alertDialog(requireActivity(),
                        R.string.setting_social_alert_body_password_not_set_error, null, false);
                return;
            }
        }
        MellaTroApplication.getInstance()
                .showErrorDialog(error,
                        getString(R.string.setting_social_alert_title_error, social.getDisplayName()));
    }

    /**
     * Shared by the Twitter, Facebook and LinkedIn releases; each outcome first dismisses the
     * progress dialog.
     */
    private LogicListener<Void> createDisconnectLogicListener(Social social) {
        return new LogicListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (!isCreated()) return;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Re-reads the status so the released button shows as disconnected before the
                // notice appears.
                refreshSocialStatus();
                noticeDisconnectSuccess(social);
            }

            @Override
            public void onFailure(Throwable error, Void data) {
                if (!isCreated()) return;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                noticeDisconnectFailure(error, social);
            }
        };
    }

    /**
     * Filled by Hilt field injection through SettingSocialConnectFragment_MembersInjector, which
     * assigns it directly, so it must stay non-private.
     */
    @Inject
    public GoogleSignInRepository googleSignInRepository;

    /**
     * Created in initViewModel; the Google release handler uses it.
     */
    private GoogleSignInViewModel googleSignInViewModel;

    /**
     * The ViewModel is scoped to this fragment and the observer is bound to the view's lifecycle.
     * A result is handled only while the progress dialog of a pending delete is showing.
     */
    private void initViewModel() {
        // The factory receives the injected repository and the UUID from UUIDLogic for this
        // context.
        GoogleSignInViewModelFactory factory =
                new GoogleSignInViewModelFactory(googleSignInRepository, UUIDLogic.getInstance().get(getContext()));
        googleSignInViewModel =
                new ViewModelProvider(this, factory).get(GoogleSignInViewModel.class);

        // LiveData replays its last value to a new observer, for example after the view is
        // recreated. The progress dialog check drops such a replay when no delete is pending, and
        // a false value is ignored.
        googleSignInViewModel.getDeleteCompleted().observe(getViewLifecycleOwner(), success -> {
            if (!success || !isCreated() || progressDialog == null || !progressDialog.isShowing()) return;
            progressDialog.dismiss();
            // The Google status is set locally, because refreshSocialStatus only reads what
            // SocialLogic holds.
            SocialLogic.getInstance().setGoogleConnectStatus(false);
            refreshSocialStatus();
            noticeDisconnectSuccess(Social.Google);
        });
        // A failed delete is posted to onError, not to deleteCompleted.
        googleSignInViewModel.getOnError().observe(getViewLifecycleOwner(), error -> {
            // A null error is skipped; otherwise the error takes the same failure path as the
            // other services.
            if (error == null || !isCreated() || progressDialog == null || !progressDialog.isShowing()) return;
            progressDialog.dismiss();
            noticeDisconnectFailure(error, Social.Google);
        });
    }

    /**
     * For each button, connect() delegates to connect(Social), and release() confirms first, then
     * shows progress and starts that service's release.
     */
    private void initSocial() {
        binding.twitter.setConnectionHandler(new SocialConnectionButton.ConnectionHandler() {
            @Override
            public void connect() {
                SettingSocialConnectFragment.this.connect(Social.Twitter);
            }

            @Override
            public void release() {
                showReleaseDialog(Social.Twitter, (di, i) -> {
                    showProgressDialog();
                    SocialLogic.getInstance().releaseTwitter(requireContext(), createDisconnectLogicListener(Social.Twitter));
                });
            }
        });

        binding.facebook.setConnectionHandler(new SocialConnectionButton.ConnectionHandler() {
            @Override
            public void connect() {
                SettingSocialConnectFragment.this.connect(Social.Facebook);
            }

            @Override
            public void release() {
                showReleaseDialog(Social.Facebook, (di, i) -> {
                    showProgressDialog();
                    SocialLogic.getInstance().releaseFacebook(requireContext(), createDisconnectLogicListener(Social.Facebook));
                });
            }
        });

        binding.linkedIn.setConnectionHandler(new SocialConnectionButton.ConnectionHandler() {
            @Override
            public void connect() {
                SettingSocialConnectFragment.this.connect(Social.LINKED_IN);
            }

            @Override
            public void release() {
                showReleaseDialog(Social.LINKED_IN, (di, i) -> {
                    showProgressDialog();
                    // LinkedIn uses the SocialLogic object from the logic.kt package, with the
                    // same shared listener.
                    com.mellatro.logic.kt.SocialLogic.INSTANCE.releaseLinkedIn(requireContext(),
                            createDisconnectLogicListener(Social.LINKED_IN));
                });
            }
        });

        binding.google.setConnectionHandler(new SocialConnectionButton.ConnectionHandler() {
            @Override
            public void connect() {
                SettingSocialConnectFragment.this.connect(Social.Google);
            }

            @Override
            public void release() {
                showReleaseDialog(Social.Google, (di, i) -> {
                    showProgressDialog();
                    // No listener is passed here; the outcome arrives through the observers set up
                    // in initViewModel.
                    googleSignInViewModel.delete();
                });
            }
        });
    }
}
