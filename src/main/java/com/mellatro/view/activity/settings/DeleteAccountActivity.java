/*
 * Lets the user delete their account. Opening the screen sends an analytics event, and tapping
 * quit logs another and asks for confirmation. Only confirming calls UserLogic to delete the
 * account, with a loading dialog shown meanwhile. On success it clears the application's caches
 * and restarts the app. On failure it closes the dialog and shows an error only for
 * MellaTroCommError. Each user step sends its own event, so the log records the open, the tap and
 * then either the confirmation or the cancel.
 */
package com.mellatro.view.activity.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.ActivityDeleteAccountBinding;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.tracking.action.impl.OpenWithdrawal;
import com.mellatro.tracking.action.impl.WithdrawalAction;
import com.mellatro.tracking.action.impl.WithdrawalCancel;
import com.mellatro.tracking.action.impl.WithdrawalConfirm;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.widget.LoadingIndicator;
import com.mellatro.view.widget.dialog.Notice;

public class DeleteAccountActivity extends ActivityBase {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity.getApplicationContext(), DeleteAccountActivity.class));
    }

    private ActivityDeleteAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUIComponents();

        MellaTroApplication.getInstance().analytics.sendLog(new OpenWithdrawal(), false);
    }

    private void initUIComponents() {
        binding.header.showBackButton(this);

        // The quit button never deletes directly; it logs the tap and opens the confirmation
        // dialog first.
        binding.quit.setOnClickListener(v -> {
            MellaTroApplication.getInstance().analytics.sendLog(new WithdrawalAction(), false);
            confirmDeleteAccount();
        });
    }

    private void confirmDeleteAccount() {
        Notice.confirm(
                this,
                R.string.confirm_delete_account,
                R.string.confirm_delete_account_message,
                R.string.delete_account_button,
                R.string.cancel,
                new Notice.ConfirmCallback() {
                    @Override
                    public void ok() {
                        // The confirmation is logged before the delete request is sent, so it is
                        // recorded even if the request fails.
                        MellaTroApplication.getInstance().analytics.sendLog(new WithdrawalConfirm(), false);
                        deleteAccount();
                    }

                    @Override
                    public void cancel() {
                        // Cancelling only logs the event; the user stays on this screen and
                        // nothing is deleted.
                        MellaTroApplication.getInstance().analytics.sendLog(new WithdrawalCancel(), false);
                    }
                }
        );
    }

    private void deleteAccount() {
        // The dialog handle is kept so both callbacks can dismiss it when the request ends.
        final Dialog indicator = LoadingIndicator.show(this, R.string.deleting, false);
        UserLogic.getInstance().deleteAccount(new LogicListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Caches are cleared before the restart, so the restarted app does not come back
                // up holding the deleted account's data.
                MellaTroApplication.getInstance().clearAllCaches();
                MellaTroApplication.getInstance().restart();
                // When isCreated() is false, the dismiss is skipped, but the cache clear and
                // restart above have already run.
                if (!isCreated()) return;
                indicator.dismiss();
            }

            @Override
            public void onFailure(Throwable reason, Void result) {
                if (!isCreated()) return;
                indicator.dismiss();

                // Any other failure type closes the dialog silently, with no message.
                if (reason instanceof MellaTroCommError) {
                    MellaTroApplication.getInstance().showErrorDialog(reason);
                }
            }
        });
    }

}
