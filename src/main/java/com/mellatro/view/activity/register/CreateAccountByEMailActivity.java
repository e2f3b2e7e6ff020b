/*
 * Screen where a user enters an email address and password to register. A click on the create
 * button validates both. It then either turns the current temporary user into a registered one
 * through SelfLogic.updateSelf, or creates a new user through SelfLogic.createSelf. Both paths
 * refresh the cached SelfEntity on success and call success(), which sends tracking events, stores
 * the credentials, clears cached data and cookies, and starts BootstrapActivity. Failures go to
 * failure(), which shows an alert. The views are bound in onCreate, so they are null before that
 * call.
 */
package com.mellatro.view.activity.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.logic.FoundationDataLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.ThirdPartyTracker;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.model.UserModel;
import com.mellatro.model.entity.common.SelfEntity;
import com.mellatro.tracking.action.impl.Launch;
import com.mellatro.util.CookieUtils;
import com.mellatro.util.DeviceUtils;
import com.mellatro.util.Preferences;
import com.mellatro.util.UserCredentials;
import com.mellatro.util.Validators;
import com.mellatro.util.message.Actions;
import com.mellatro.util.tracking.RegisterTrackingParams;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.profile.RealNameRegistrationActivity;
import com.mellatro.view.widget.LoadingIndicator;
import com.mellatro.view.widget.dialog.Notice;
import com.mellatro.view.widget.header.Header;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public final class CreateAccountByEMailActivity extends ActivityBase {
    /**
     * Holds the email address: its text is read as the mail address in onClickCreate.
     */
    @BindView(R.id.username)
    AutoCompleteTextView username;

    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.header)
    Header header;

    /**
     * Without the extra, getBooleanExtra in success() falls back to false, so a launch from here
     * never sets the real-name registration type.
     */
    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, CreateAccountByEMailActivity.class);
        context.startActivity(intent);
    }

    /**
     * When fromRealnameReg is true, success() marks the temporary user's real-name registration
     * type as FROM_CARD_UPLOAD.
     */
    public static void start(@NonNull Context context, boolean fromRealnameReg) {
        Intent intent = new Intent(context, CreateAccountByEMailActivity.class);
        intent.putExtra("from-realname-reg", fromRealnameReg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_acount_by_email);

        // Binding must follow setContentView so the header, username and password views exist;
        // header is used a few lines below.
        ButterKnife.bind(this);

        // Show the soft keyboard when the screen opens
        final Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        header.showBackButton(this);
    }

    @OnClick(R.id.create_account)
    void onClickCreate() {
        String mailAddress = username.getText().toString();
        String password = this.password.getText().toString();

        // Invalid input stops here after validate() has shown its alert. A temporary user is
        // upgraded through updateAccount; anyone else gets a new user through createAccount.
        if (this.validate(mailAddress, password)) {
            if (UserLogic.getInstance().isTemporary()) {
                updateAccount(mailAddress, password);
            } else {
                createAccount(mailAddress, password);
            }
        }
    }

    /**
     * Builds a new UserModel with setUser(0) and the typed address and password, shows a loading
     * dialog, and asks SelfLogic to create it.
     */
    private void createAccount(final String mailAddress, final String password) {
        final UserModel user = new UserModel();
        user.setUser(0);
        user.setMailAddress(mailAddress);
        user.setPassword(password);

        final Dialog loadingIndicator = LoadingIndicator.show(CreateAccountByEMailActivity.this,
                getString(R.string.creating));
        loadingIndicator.show();
        SelfLogic.getInstance().createSelf(
                user,
                new LogicListener<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // When cached foundation data exists, its self entry is replaced by the
                        // new user and the credentials use that user's name. With an empty cache,
                        // the typed mail address is used instead.
                        final SelfEntity data = FoundationDataLogic.getInstance().loadDataFromCache();
                        if (data != null) {
                            data.setSelf(user.convertToUserEntity());
                            FoundationDataLogic.getInstance().setDataToCache(data);
                            success(data.getSelf().getUserName(), password);
                        } else {
                            success(mailAddress, password);
                        }

                        // success() has already started BootstrapActivity here. The dialog is
                        // dismissed afterwards only while the activity still reports isCreated().
                        if (isCreated()) {
                            loadingIndicator.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, Void result) {
                        // If the activity is no longer created, the dialog is not dismissed and no
                        // alert is shown.
                        if (isCreated()) {
                            loadingIndicator.dismiss();
                            CreateAccountByEMailActivity.this.failure(error);
                        }
                    }
                });
    }

    private void updateAccount(final String mailAddress, final String password) {
        // The shared self model is changed in place, so its previous email, password, registration
        // date and temporary flag are saved first to be restored on failure.
        final UserModel updateSelf = UserLogic.getInstance().getSelf();
        final String prevMailAddress = updateSelf.getMailAddress();
        final String prevPassword = updateSelf.getPassword();
        final Date prevRegDate = updateSelf.getRegistered();
        final Boolean prevTemporary = updateSelf.isTemporary();
        updateSelf.setMailAddress(mailAddress);
        updateSelf.setPassword(password);
        updateSelf.setTemporary(false);
        updateSelf.setRegistered(new Date()); // NOTE: 本登録完了日を入れる
        // Unlike createAccount, this path shows no loading dialog.
        SelfLogic.getInstance().updateSelf(updateSelf, new LogicListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                SelfEntity data = FoundationDataLogic.getInstance().loadDataFromCache();
                if (data != null) {
                    data.setSelf(updateSelf.convertToUserEntity());
                    FoundationDataLogic.getInstance().setDataToCache(data);
                }

                // Runs whether or not the cache held data, using the model's user name and the new
                // password.
                success(updateSelf.getUserName(), password);
            }

            @Override
            public void onFailure(Throwable error, Void result) {
                // ロールバック
                updateSelf.setTemporary(prevTemporary);
                updateSelf.setMailAddress(prevMailAddress);
                updateSelf.setPassword(prevPassword);
                updateSelf.setRegistered(prevRegDate);
                // The model is restored even if the activity is gone; only the alert depends on
                // isCreated().
                if (isCreated()) {
                    failure(error);
                }
            }
        });
    }

    /**
     * Shared final step for both paths. Tracking events are sent first. Then the credentials are
     * stored, the cached foundation data is cleared, the name-verify flow flag is set, and cookies
     * are cleared before BootstrapActivity starts. Last, a Launch log is sent with the device
     * name.
     */
    private void success(String mailAddress, String password) {
        final Intent intent = getIntent();

        ThirdPartyTracker.getInstance().trackFreeRegistration(this);
        final RegisterTrackingParams params = new RegisterTrackingParams();
        params.setNews(0);
        Tracking.trackByReproAndFirebase(Actions.REGISTER, params);

        if (intent != null && intent.getBooleanExtra("from-realname-reg", false)) {
            Preferences.setTemporaryUserRealnameRegistrationType(RealNameRegistrationActivity.RegistrationType.FROM_CARD_UPLOAD, getApplicationContext());
        }

        // The mailAddress parameter may hold a user name rather than the typed address, depending
        // on which caller supplied it.
        UserCredentials.getInstance().setCredentials(mailAddress, password);
        FoundationDataLogic.getInstance().clearCache();
        Preferences.setIsOnNameVerifyFlow(this, true);

        // Cookie初期化
        CookieUtils.clear(false);

        Tracking.send(Actions.REGISTER_MAIL);
        Tracking.trackByReproAndFirebase(Actions.REGISTER_MAIL);

        BootstrapActivity.start(this);

        // 起動イベント送信
        MellaTroApplication.getInstance().getAnalytics().sendLog(
                new Launch(DeviceUtils.name()),
                false);
    }

    private void failure(@Nullable Throwable error) {
        // A MellaTroCommError with a non-empty conflict message shows that message. Other
        // errors, including null, show the general error alert.
        if (error instanceof MellaTroCommError) {
            final MellaTroCommError err = (MellaTroCommError) error;
            String errorMessage = err.causeOfConflict(getApplicationContext());
            if (StringUtils.isNotEmpty(errorMessage)) {
                Notice.alert(CreateAccountByEMailActivity.this, errorMessage);
                return;
            }
        }
        Notice.alert(CreateAccountByEMailActivity.this, error);
    }

    /**
     * Checks the email before the password and stops at the first failure, so with both invalid
     * only the invalid-mail alert appears. Returns true only when Validators accepts both.
     */
    private boolean validate(String mailAddress, String password) {
        if (!Validators.matchEmail(mailAddress)) {
            Notice.alert(CreateAccountByEMailActivity.this,
                    getString(R.string.invalid_mail),
                    getString(R.string.confirm_mail));
            return false;
        }

        if (!Validators.matchPassword(password)) {
            Notice.alert(CreateAccountByEMailActivity.this,
                    getString(R.string.invalid_password),
                    getString(R.string.input_valid_password));
            return false;
        }

        return true;
    }

}
