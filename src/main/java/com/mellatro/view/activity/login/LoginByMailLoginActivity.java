/*
 * Signs a user in with a mail address and password. It binds the form views, rejects an empty
 * field, swaps in the typed credentials and asks SelfLogic to authenticate. On success it caches
 * the returned data, reloads system properties and opens the bootstrap screen. On failure it drops
 * the typed credentials and puts back the pair held before the attempt. oldUserName and
 * oldPassword carry that earlier pair across the asynchronous call and are the fields the Icepick
 * state class saves and restores.
 */
package com.mellatro.view.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.content.SystemProperties;
import com.mellatro.logic.CommLogic;
import com.mellatro.logic.FoundationDataLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.model.entity.common.SelfEntity;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.tracking.action.impl.Launch;
import com.mellatro.util.CookieUtils;
import com.mellatro.util.DeviceUtils;
import com.mellatro.util.UserCredentials;
import com.mellatro.util.Validators;
import com.mellatro.util.logger.LogFactory;
import com.mellatro.util.message.ActionMessage;
import com.mellatro.util.message.Actions;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.widget.dialog.Notice;
import com.mellatro.view.widget.header.Header;

public class LoginByMailLoginActivity extends ActivityBase {

    private static final String TAG = LoginByMailLoginActivity.class.getSimpleName();
    /**
     * These hold the credentials that were in effect before the current attempt. saveCredentials
     * captures them and popCredentials writes them back on failure. They are package-private so
     * the Icepick state class can read and write them.
     */
    String oldUserName;
    String oldPassword;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.username)
    AutoCompleteTextView username;

    @BindView(R.id.header)
    Header header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for the soft keyboard to be shown as the screen appears.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.activity_login_by_mail_login);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; until then header is null.
        ButterKnife.bind(this);

        header.showBackButton(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching the adapter drops the dropdown's hold on it once the activity is gone; the
        // null check covers a field already cleared.
        if (null != username) {
            username.setAdapter(null);
            username = null;
        }
    }

    @OnClick(R.id.forgot_password_button)
    void onClickForgotPassword() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(NPUrl.forgetPassword()));
        startActivity(i);
    }

    @OnClick(R.id.login_button)
    void onClickLogin() {

        // Both fields are checked. For example, a filled address with a blank password still shows
        // the alert and sends nothing.
        if (Validators.containEmpty(username.getText().toString(), password.getText().toString())) {
            Notice.alert(this, R.string.login_form_null);
        } else {
            LogFactory.create().write(new ActionMessage(Actions.LOGIN_MAIL));
            Tracking.trackByReproAndFirebase(Actions.LOGIN_MAIL);
            // This must run before setCredentials below. Otherwise the old values would already be
            // the ones just typed, and a failed login could not restore the previous account.
            saveCredentials();

            new CommLogic(MellaTroApplication.getInstance().getAuthRepository(), MellaTroApplication.getInstance().getCookieManager()).clearAll();

            UserCredentials.getInstance().setCredentials(
                    username.getText().toString(), password.getText().toString());
            CookieUtils.clear(false);
            // The result arrives later through this listener. Both callbacks check isCreated
            // before touching the screen, since the activity may have been torn down while the
            // request ran.
            SelfLogic.getInstance().authenticate(new LogicListener<SelfEntity>() {
                @Override
                public void onSuccess(SelfEntity data) {
                    CookieUtils.clear(true);
                    FoundationDataLogic.getInstance().setDataToCache(data);
                    // Stores the user name the server returned, which replaces the typed one in
                    // the stored credentials.
                    UserCredentials.getInstance().updateUsername(data.getSelf().getUserName());

                    // Clear old properties first.
                    SystemProperties.clearAll(LoginByMailLoginActivity.this.getApplicationContext());
                    // Then set the new one.
                    SystemProperties.setup(LoginByMailLoginActivity.this.getApplicationContext(), data.getSystemProperties());

                    if (isCreated()) {
                        Intent intent = new Intent(LoginByMailLoginActivity.this, BootstrapActivity.class);
                        intent.putExtra("need-send-launch-info-log", true);
                        startActivity(intent);

                        MellaTroApplication.getInstance().forceGetAnnouncement();
                        MellaTroApplication.getInstance().getAnalytics().sendLog(new Launch(DeviceUtils.name()), false);
                    }
                }

                @Override
                public void onFailure(Throwable throwable, SelfEntity data) {

                    // The typed credentials are removed first, then popCredentials restores the
                    // earlier pair over them.
                    UserCredentials.getInstance().removeCredentials();
                    popCredentials();
                    if (isCreated()) {
                        MellaTroApplication.getInstance().showErrorDialog(throwable,
                                getString(R.string.error_login));
                    }
                }
            });
        }
    }

    @OnClick(R.id.username)
    void onClickUserName() {
        username.showDropDown();
    }

    private void saveCredentials() {
        oldUserName = UserCredentials.getInstance().getUsername();
        oldPassword = UserCredentials.getInstance().getPassword();
    }

    private void popCredentials() {
        CookieUtils.clear(false);
        // If either old value is null nothing is restored, so after the removal in onFailure no
        // credentials remain set.
        if (oldUserName != null && oldPassword != null) {
            UserCredentials.getInstance().setCredentials(oldUserName, oldPassword);
        }
    }
}
