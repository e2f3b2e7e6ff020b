/*
 * Offers a choice between normal registration and real-name registration, using a profile (family
 * and first name, mail, company, title) carried in intent extras. The normal button goes straight
 * to BootstrapActivity. The real-name button sends the profile to UserLogic with a facebook reason
 * and shows a loading dialog meanwhile; it then opens BootstrapActivity on success or shows an
 * error dialog. The close button just finishes.
 */
package com.mellatro.view.activity.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.NameVerifyDto;
import com.mellatro.content.PicksIntent;
import com.mellatro.databinding.ActivityRealNameConfirmAccountRenewBinding;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.entity.profile.RegisterProfileEntity;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.widget.LoadingIndicator;

import icepick.State;

public class RealNameConfirmAccountActivity extends ActivityBase {
    private ActivityRealNameConfirmAccountRenewBinding binding;

    /**
     * The family-name extra carries the caller's last name.
     */
    private static final String KEY_FAMILY_NAME = "family-name";
    private static final String KEY_FIRST_NAME = "first-name";
    private static final String KEY_MAIL = "mail";
    private static final String KEY_COMPANY = "company";
    private static final String KEY_TITLE = "title";

    /**
     * The Icepick companion saves and restores these fields, but onCreate refills them from the
     * intent extras whenever an intent is present.
     */
    @State
    String familyName, firstName, mail, company, title;

    /**
     * Builds the intent from the application context, and the last name goes under family-name.
     */
    public static void start(Context context, String firstName, String lastName, String emailAddress, String company, String title) {
        Intent intent = new Intent(context.getApplicationContext(), RealNameConfirmAccountActivity.class);
        intent.putExtra(KEY_FAMILY_NAME, lastName);
        intent.putExtra(KEY_FIRST_NAME, firstName);
        intent.putExtra(KEY_MAIL, emailAddress);
        intent.putExtra(KEY_COMPANY, company);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Builds the same extras from a RegisterProfileEntity without starting anything, leaving the
     * launch to the caller.
     */
    public static Intent intent(Context context, RegisterProfileEntity entity) {
        Intent intent = new Intent(context.getApplicationContext(), RealNameConfirmAccountActivity.class);
        intent.putExtra(KEY_FAMILY_NAME, entity.getLastName());
        intent.putExtra(KEY_FIRST_NAME, entity.getFirstName());
        intent.putExtra(KEY_MAIL, entity.getMailAddress());
        intent.putExtra(KEY_COMPANY, entity.getCompany());
        intent.putExtra(KEY_TITLE, entity.getTitle());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRealNameConfirmAccountRenewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // get intent
        getIntentParams();

        initSetOnClickListener();
    }

    private void getIntentParams() {
        Intent intent = getIntent();
        // Without an intent the fields keep whatever they held, either null or restored state.
        if(intent == null){
            return;
        }
        familyName = intent.getStringExtra(KEY_FAMILY_NAME);
        firstName = intent.getStringExtra(KEY_FIRST_NAME);
        mail = intent.getStringExtra(KEY_MAIL);
        company = intent.getStringExtra(KEY_COMPANY);
        title = intent.getStringExtra(KEY_TITLE);
    }

    private void initSetOnClickListener() {
        binding.close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RealNameConfirmAccountActivity.this.finish();
            }
        });

        binding.normalRegisterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RealNameConfirmAccountActivity.this.next();
            }
        });

        binding.realNameRegisterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the stored fields, with firstName first and familyName as the last name.
                RealNameConfirmAccountActivity.this.putFbRealNameProfile(firstName, familyName,
                        mail, company, title);
            }
        });
    }

    /**
     * Does not finish this activity, so it stays on the back stack beneath bootstrap.
     */
    private void next() {
        // bootstrap
        startActivity(new PicksIntent(this, BootstrapActivity.class));
    }

    /**
     * Send User Fb Real name.
     */
    private void putFbRealNameProfile(String firstName, String lastName, String emailAddress, String company, String title) {

        // The dialog stays up until the logic listener calls back.
        final Dialog dialog = LoadingIndicator.show(this, getString(R.string.updating));

        // The argument order here differs from this method's own: company and title come before
        // the email address.
        UserLogic.getInstance().putNameVerificationProfile(firstName, lastName, company, title, emailAddress, NameVerifyDto.ReasonParams.facebook, new LogicListener<Void>() {

            @Override
            public void onSuccess(Void response) {
                dialog.dismiss();
                // Success opens bootstrap without finishing this screen.
                startActivity(new PicksIntent(RealNameConfirmAccountActivity.this, BootstrapActivity.class));
            }

            @Override
            public void onFailure(Throwable err, Void response) {
                // Once the activity is no longer created, the failure is dropped: the dialog is
                // not dismissed and the error is not shown.
                if (!RealNameConfirmAccountActivity.this.isCreated()) {
                    return;
                }
                dialog.dismiss();
                MellaTroApplication.getInstance().showErrorDialog(err);
            }
        });
    }

}
