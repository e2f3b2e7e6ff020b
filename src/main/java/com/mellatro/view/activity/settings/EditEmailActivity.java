/*
 * Lets the user change their mail address. onCreate shows the current address from SelfLogic. The
 * header's end action checks the two typed addresses before sending a change request. On success
 * the cached SelfEntity gets the new address marked unconfirmed, the user name is passed to the
 * injected AuthRepository, and a dialog whose OK closes the screen is shown. On failure an error
 * dialog is shown.
 */
package com.mellatro.view.activity.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.MailAddressChangeRequestDto;
import com.mellatro.databinding.ActivityEditEmailBinding;
import com.mellatro.logic.FoundationDataLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.entity.common.SelfEntity;
import com.mellatro.repository.AuthRepository;
import com.mellatro.tracking.action.impl.OpenEditMail;
import com.mellatro.tracking.action.impl.SendConfirmationMail;
import com.mellatro.tracking.action.impl.TapSettingMailAddress;
import com.mellatro.util.Validators;
import com.mellatro.view.widget.LoadingIndicator;
import com.mellatro.view.widget.dialog.Notice;
import com.mellatro.view.widget.header.WizardHeader;

import javax.inject.Inject;

public class EditEmailActivity extends Hilt_EditEmailActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity.getApplicationContext(), EditEmailActivity.class));
    }

    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), EditEmailActivity.class));
    }

    /**
     * Injected by Hilt during super.onCreate and read only in the success callback of a change
     * request.
     */
    @Inject
    public AuthRepository authRepository;

    private ActivityEditEmailBinding binding;

    /**
     * Package-visible so the state injector can save and restore it; initCurrent fills it.
     */
    String currentMailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUIComponents();

        MellaTroApplication.getInstance().analytics.sendLog(new OpenEditMail(), false);
    }

    private void initUIComponents() {
        initHeader();
        initCurrent();
    }

    private void initCurrent() {
        // Assigned from SelfLogic on every onCreate, whatever the saved state holds.
        currentMailAddress = SelfLogic.getInstance().getSelf().getMailAddress();
        binding.currentAddress.setText(currentMailAddress);
    }

    private void initHeader() {
        // The END state turns the header action into the submit. A pair that fails the checks
        // stops here after an alert, so no request is sent and nothing is logged.
        binding.header.setState(WizardHeader.State.END, v -> {
            final String mailAddress = binding.editMail.getText().toString();
            final String mailAddressConfirm = binding.editMailConfirm.getText().toString();
            if (!validate(mailAddress, mailAddressConfirm)) return;
            requestMailAddressChange(MailAddressChangeRequestDto.of(mailAddress));
        });

        binding.header.showBackButton(this);
    }

    /**
     * The format check runs first, then equality. If the first address fails matchEmail, the
     * mismatch check never runs, so the user sees the format alert even when the two fields also
     * differ.
     */
    private boolean validate(String mailAddress, String mailAddressConfirm) {
        if (!Validators.matchEmail(mailAddress)) {
            Notice.alert(this, getString(R.string.invalid_mail), getString(R.string.confirm_mail));
            return false;
        }
        if (!Validators.isSame(mailAddress, mailAddressConfirm)) {
            Notice.alert(this, getString(R.string.invalid_mail), getString(R.string.unmatched_confirm));
            return false;
        }
        return true;
    }

    private void requestMailAddressChange(MailAddressChangeRequestDto request) {
        // The tap is logged only after the checks pass, just before the request.
        MellaTroApplication.getInstance().analytics.sendLog(new TapSettingMailAddress(), false);
        final Dialog loading = LoadingIndicator.show(this, getString(R.string.updating));
        SelfLogic.getInstance().sendMailAddressChangeRequest(request, new LogicListener<Void>() {
            @Override
            public void onSuccess(Void entity) {
                // If the activity is no longer created, the callback returns before touching the
                // dialog, the cache or the repository.
                if (!isCreated()) return;
                loading.dismiss();

                // Only the local cache is updated: the address from the request is stored with its
                // confirmed flag set to false, so the app treats it as not yet confirmed.
                final SelfEntity selfEntity = FoundationDataLogic.getInstance().loadDataFromCache();
                selfEntity.getSelf().setMailAddress(request.getMailAddress());
                selfEntity.getSelf().setMailAddressConfirmed(false);
                FoundationDataLogic.getInstance().setDataToCache(selfEntity);

                // The cached user name, not the mail address, is what goes to the repository.
                authRepository.updateUserName(selfEntity.getSelf().getUserName());

                showChangeMailConfirmationDialog();
            }

            @Override
            public void onFailure(Throwable reason, Void entity) {
                if (!isCreated()) return;
                loading.dismiss();

                MellaTroApplication.getInstance().showErrorDialog(reason);
            }
        });
    }

    private void showChangeMailConfirmationDialog() {
        MellaTroApplication.getInstance().analytics.sendLog(new SendConfirmationMail(), false);
        Notice.confirm(
                this,
                R.string.mail_change_complete_title,
                R.string.mail_change_complete_description,
                R.string.yes,
                -1,
                new Notice.ConfirmCallback() {
                    @Override
                    public void ok() {
                        // Closing the activity is the only step taken after a successful change.
                        finish();
                    }

                    // Cancel does nothing, leaving the user on this screen.
                    @Override
                    public void cancel() {
                    }
                }
        );
    }

}
