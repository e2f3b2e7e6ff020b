/*
 * Runs a real-name verification screen backed by Facebook login. When the view is created, it
 * signs out any Facebook session, registers a login callback, requests read permissions and logs
 * an open event. A successful login sends the token and the device UUID to the server. It then
 * fetches the user's verification info and fills the name, company and title fields from it. Next
 * validates the names and the terms checkbox, sets a preference flag and submits the profile;
 * success posts a completion event and logs either an edit or a register event. Cancel and every
 * error dialog post a cancel ButtonClickEvent, and one loading dialog field is shared across the
 * async steps.
 */
package com.mellatro.view.fragment.profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.R;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.ButtonClickEvent;
import com.mellatro.bus.event.profile.RealNameRegistrationCompleteEvent;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.SelfVerifyComm;
import com.mellatro.comm.dto.NameVerifyDto;
import com.mellatro.databinding.FragmentRealNameFbRegistrationBinding;
import com.mellatro.logic.FacebookLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.UUIDLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.tracking.action.impl.VerifyCancelRegister;
import com.mellatro.tracking.action.impl.VerifyEdit;
import com.mellatro.tracking.action.impl.VerifyOpenRegister;
import com.mellatro.tracking.action.impl.VerifyRegister;
import com.mellatro.util.Preferences;
import com.mellatro.util.Validators;
import com.mellatro.util.tracking.VerifyTrackingParams;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.widget.LoadingIndicator;
import com.mellatro.view.widget.dialog.Notice;

import icepick.Icepick;
import icepick.State;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class RealNameFbRegistrationFragment extends FragmentBase {
    /**
     * Argument key that onViewCreated reads to switch isEdit on.
     */
    private static final String KEY_EDIT = "edit";

    /**
     * Passing false does not force isEdit off; it only leaves whatever value was restored or
     * defaulted.
     */
    public static RealNameFbRegistrationFragment createInstance(boolean isEdit) {
        RealNameFbRegistrationFragment fragment = new RealNameFbRegistrationFragment();

        Bundle args = new Bundle();
        args.putBoolean(KEY_EDIT, isEdit);
        fragment.setArguments(args);

        return fragment;
    }

    private FragmentRealNameFbRegistrationBinding binding;
    /**
     * Created in setupFbCallback; onActivityResult forwards every result to it, so it has to exist
     * before a login result arrives.
     */
    private CallbackManager callbackManager;

    /**
     * Saved and restored by the generated Icepick injector under the key "isEdit"; decides whether
     * complete logs an edit or a register event.
     */
    @State
    boolean isEdit;
    /**
     * Holds the most recently shown loading dialog; each show replaces it, and each callback path
     * dismisses it if it is non-null.
     */
    private Dialog loadingIndicator;

    // --------------------------------------------------
    // Activity/Fragment Lifecycle
    // --------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRealNameFbRegistrationBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        Icepick.restoreInstanceState(this, savedInstanceState);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null savedInstanceState is a no-op, because the generated restore returns early.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // The callback manager is created and registered before FacebookLogic.getReadPermissions
        // receives this fragment, so the login outcome has somewhere to land.
        setupFbCallback();
        FacebookLogic.getReadPermissions(this);
        sendOpenTrackingLog();

        Bundle args = getArguments();
        // The argument can only set the flag. For example, a restored isEdit of true combined with
        // an argument of false stays true.
        if (args != null && args.getBoolean(KEY_EDIT, false)) {
            isEdit = true;
        }

        binding.nextButton.setOnClickListener(v -> {
            onClickNext();
        });
        binding.cancelButton.setOnClickListener(v -> {
            onClickCancel();
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes isEdit into outState before the superclass saves its own state.
        Icepick.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    private void onClickNext() {
        putData();
    }

    private void onClickCancel() {
        // The view id comes from the imported com.facebook.R class. The same event is posted by
        // the Cancel button and by the dismiss action of both error dialogs.
        BusHolder.getBus().post(new ButtonClickEvent(getClass(), R.id.cancel_button));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is what delivers the login result to the LoginManager callback registered in
        // setupFbCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Only logs the cancel event; this override does nothing else.
        sendCancelTrackingLog();
    }

    /**
     * All four tracking methods set the FACEBOOK reason and send its enum name lower-cased, so
     * FACEBOOK becomes "facebook", together with an empty first argument. Only the register log
     * passes true as the second sendLog argument.
     */
    private void sendOpenTrackingLog() {

        VerifyTrackingParams verifyTrackingParams = new VerifyTrackingParams();
        verifyTrackingParams.setReason(VerifyTrackingParams.Reason.FACEBOOK);

        MellaTroApplication
            .getInstance()
            .analytics
            .sendLog(new VerifyOpenRegister("", verifyTrackingParams.getReason().name().toLowerCase()), false);

    }

    private void sendEditTrackingLog() {

        VerifyTrackingParams verifyTrackingParams = new VerifyTrackingParams();
        verifyTrackingParams.setReason(VerifyTrackingParams.Reason.FACEBOOK);

        MellaTroApplication
            .getInstance()
            .analytics
            .sendLog(new VerifyEdit("", verifyTrackingParams.getReason().name().toLowerCase()), false);

    }

    private void sendCancelTrackingLog() {

        VerifyTrackingParams verifyTrackingParams = new VerifyTrackingParams();
        verifyTrackingParams.setReason(VerifyTrackingParams.Reason.FACEBOOK);

        // Unlike the other three, this log lower-cases with Locale.ROOT rather than the default
        // locale.
        MellaTroApplication
            .getInstance()
            .analytics
            .sendLog(new VerifyCancelRegister("", verifyTrackingParams.getReason().name().toLowerCase(Locale.ROOT)), false);

    }

    private void sendRegisterTrackingLog() {

        VerifyTrackingParams verifyTrackingParams = new VerifyTrackingParams();
        verifyTrackingParams.setReason(VerifyTrackingParams.Reason.FACEBOOK);

        MellaTroApplication
            .getInstance()
            .analytics
            .sendLog(new VerifyRegister("", verifyTrackingParams.getReason().name().toLowerCase()), true);

    }

    // --------------------------------------------------
    // Facebook
    // --------------------------------------------------

    private void setupFbCallback() {

        // A new manager is made on every view creation, and logOut clears any existing Facebook
        // session first, so the user has to log in again.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager,
            new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Only the token string is passed on to the server step.
                    registerToken(loginResult.getAccessToken().getToken());
                }

                @Override
                public void onCancel() {
                    // Cancel and error are handled the same way; the dialog's action runs
                    // onClickCancel.
                    showFbError();
                }

                @Override
                public void onError(FacebookException exception) {
                    showFbError();
                }
            });
    }

    // --------------------------------------------------
    // API
    // --------------------------------------------------

    private void registerToken(String token) {
        // This dialog stays open across both server calls and is dismissed in getSelfInfo's
        // callbacks, or here if token registration fails.
        loadingIndicator = LoadingIndicator.show(requireActivity(), getString(com.mellatro.R.string.updating));
        // The device UUID from UUIDLogic is sent along with the Facebook token.
        FacebookLogic.registerToken(token, UUIDLogic.getInstance().get(requireContext()), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void value) {
                getSelfInfo();
            }

            @Override
            public void onFailure(Throwable t, Void value) {
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
                showError(t);
            }
        });
    }

    private void getSelfInfo() {
        SelfVerifyComm comm = new SelfVerifyComm();
        comm.get(new CommListener<NameVerifyDto>() {
            @Override
            public void onSuccess(NameVerifyDto nameVerifyDto) {
                // Fields are filled before the dialog is dismissed.
                updateSelfInfo(nameVerifyDto);
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable t, NameVerifyDto nameVerifyDto) {
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
                showError(t);
            }
        });
    }

    private void updateSelfInfo(NameVerifyDto dto) {
        // A null dto, or any empty value in it, leaves the matching field's existing text
        // untouched.
        if (dto == null) {
            return;
        }

        if (StringUtils.isNotEmpty(dto.getFirstName())) {
            binding.editFirstnameJa.setText(dto.getFirstName());
        }
        if (StringUtils.isNotEmpty(dto.getLastName())) {
            binding.editLastnameJa.setText(dto.getLastName());
        }
        if (StringUtils.isNotEmpty(dto.getCompany())) {
            binding.editCompany.setText(dto.getCompany());
        }
        if (StringUtils.isNotEmpty(dto.getTitle())) {
            binding.editTitle.setText(dto.getTitle());
        }
    }

    // --------------------------------------------------
    // Error
    // --------------------------------------------------

    private void showFbError() {
        Notice.alert(
            requireActivity(),
            getString(com.mellatro.R.string.facebook_error_title),
            getString(com.mellatro.R.string.facebook_error_message),
            this::onClickCancel,
            false
        );
    }

    private void showError(Throwable e) {
        Notice.alert(
            requireActivity(),
            e,
            this::onClickCancel,
            false
        );
    }

    // --------------------------------------------------
    // Save
    // --------------------------------------------------

    private void putData() {
        // isComplete shows its own alert when it fails, so an invalid form returns before any
        // loading dialog appears.
        if (!isComplete()) {
            return;
        }

        loadingIndicator = LoadingIndicator.show(requireActivity(), getString(com.mellatro.R.string.updating));

        // The flag is set before the request and is not cleared on failure in this class.
        Preferences.setIsOnNameVerifyFlow(requireContext(), true);

        putProfile();
    }

    private void putProfile() {
        // The field text is sent as typed, without trimming, and the reason is marked as facebook.
        UserLogic.getInstance()
            .putNameVerificationProfile(
                binding.editFirstnameJa.getText().toString(),
                binding.editLastnameJa.getText().toString(),
                binding.editCompany.getText().toString(),
                binding.editTitle.getText().toString(),
                NameVerifyDto.ReasonParams.facebook,
                new LogicListener<Void>() {
                    @Override
                    public void onSuccess(Void value) {
                        if (loadingIndicator != null) {
                            loadingIndicator.dismiss();
                        }
                        complete();
                    }

                    @Override
                    public void onFailure(Throwable t, Void value) {
                        if (loadingIndicator != null) {
                            loadingIndicator.dismiss();
                        }
                        showError(t);
                    }
                });
    }

    private void complete() {
        // The field values are read again at completion time, so the event carries whatever the
        // fields hold once the request succeeds.
        BusHolder
            .getBus()
            .post(new RealNameRegistrationCompleteEvent(
                getClass(),
                binding.editFirstnameJa.getText().toString(),
                binding.editLastnameJa.getText().toString(),
                binding.editCompany.getText().toString(),
                binding.editTitle.getText().toString()
            ));

        // The isEdit flag chooses between the VerifyEdit and VerifyRegister tracking events.
        if (isEdit) {
            sendEditTrackingLog();
        } else {
            sendRegisterTrackingLog();
        }
    }

    // --------------------------------------------------
    // Validate
    // --------------------------------------------------

    private boolean isValidName(String firstname, String lastname) {
        // Valid only when Validators.containEmpty reports neither name as empty.
        return !Validators.containEmpty(firstname, lastname);
    }

    private boolean isComplete() {

        // The names are checked before the terms checkbox, so only the first failing check shows
        // an alert.
        if (!isValidName(binding.editFirstnameJa.getText().toString(), binding.editLastnameJa.getText().toString())) {
            Notice.alert(requireActivity(), getString(com.mellatro.R.string.input_name));
            return false;
        }

        if (!binding.termsCheckbox.isChecked()) {
            Notice.alert(requireActivity(), getString(com.mellatro.R.string.real_name_registration_error_term));
            return false;
        }

        return true;
    }

}
