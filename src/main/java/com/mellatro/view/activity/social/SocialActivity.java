/*
 * Hosts a social-network sign-in screen with a progress overlay and routes the returned
 * credentials by SocialAuth mode: publish, connect, sign up or log in. Subclasses implement the
 * network steps and report back through showSuccessNotice or one of the error methods. Each of
 * these clears the application's social-connecting flag set in onCreate and finishes the activity,
 * either directly or as the callback of the dialog it shows. On sign-up or login success it stores
 * the user name and token, sends the push token, resets cached data and starts BootstrapActivity.
 */
package com.mellatro.view.activity.social;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.common.model.enums.HttpErrorType;
import com.mellatro.common.model.exception.HttpErrorTypeException;
import com.mellatro.constants.SocialAuth;
import com.mellatro.content.PicksIntent;
import com.mellatro.content.SystemProperties;
import com.mellatro.databinding.ActivitySocialBackgroundBinding;
import com.mellatro.logic.CommLogic;
import com.mellatro.logic.FoundationDataLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.ThirdPartyTracker;
import com.mellatro.logic.UUIDLogic;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.model.CookieManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.HttpError;
import com.mellatro.model.SocialSignModel;
import com.mellatro.repository.AuthRepository;
import com.mellatro.tracking.action.impl.Launch;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.util.DeviceUtils;
import com.mellatro.util.tracking.RegisterTrackingParams;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.widget.dialog.Notice;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public abstract class SocialActivity extends Hilt_SocialActivity {

    /**
     * Decides what registerToken and the success handlers do; read from the "social" intent extra
     * in onCreate when still null, and saved and restored by SocialActivity$$Icepick.
     */
    SocialAuth socialAuth;

    /**
     * Set when a sign-up or login succeeds without a session, so goNextActivity asks
     * BootstrapActivity to send the launch log instead; reset once passed on.
     */
    boolean isNeedToSendLaunchLogInBootstrap = false;

    private ActivitySocialBackgroundBinding binding;

    @Inject
    public CommLogic commLogic;

    @Inject
    public AuthRepository authRepository;

    @Inject
    public CookieManager cookieManager;

    private SocialViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySocialBackgroundBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Marks a social connection in progress; every success and error handler below clears it
        // again.
        MellaTroApplication.getInstance().setSocialConnectingStatus(true);
        viewModel = new ViewModelProvider(this).get(SocialViewModel.class);
        initUIComponents();
        setupBackground();

        // A value already present, for example from restored state, wins over the intent extra.
        if (socialAuth == null) {
            socialAuth = (SocialAuth) getIntent().getSerializableExtra("social");
        }
    }

    /**
     * UIコンポーネントの初期化
     */
    private void initUIComponents() {
        binding.progress.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(getApplicationContext(), R.color.NP_BLUE_ACCENT),
                PorterDuff.Mode.MULTIPLY);
    }

    /**
     * 背景の初期化
     */
    private void setupBackground() {
        // Tapping the background asks whether to stop connecting; only yes finishes the activity,
        // no leaves it running.
        binding.container.setOnClickListener(v -> Notice.confirm(this, R.string.confirm_stop_connection, R.string.yes, R.string.no, new Notice.ConfirmCallback() {
            @Override
            public void ok() {
                finish();
            }

            @Override
            public void cancel() {
            }
        }));
    }

    /**
     * 認証結果受信
     *
     * @param userID
     * @param userSecret
     */
    protected final void registerToken(final String userID, final String userSecret) {
        // Without a mode the credentials are dropped silently.
        if (socialAuth == null) {
            return;
        }

        // Dispatches to the matching abstract step, for example ToLogin calls login(userID,
        // userSecret); a constant outside these four throws IllegalArgumentException.
        switch (socialAuth) {
            case ToPublish:
                publish(userID, userSecret);
                break;
            case ToConnect:
                connect(userID, userSecret);
                break;
            case ToSignUp:
                signUp(userID, userSecret);
                break;
            case ToLogin:
                login(userID, userSecret);
                break;
            default:
                throw new IllegalArgumentException(String.format("%s is not a constant in com.mellatro.constants.SocialAuth", socialAuth));
        }
    }

    protected String getDeviceId_2() {
        return UUIDLogic.getInstance().get(getApplicationContext());
    }

    /**
     * Called by both showSuccessNotice overloads when the mode is ToPublish, just before finish.
     */
    protected abstract void onSuccessToPublish();

    protected abstract void onSuccessToConnect();

    protected abstract void signUp(final String username, final String password);

    protected abstract void login(final String username, final String password);

    protected abstract void publish(final String username, final String password);

    protected abstract void connect(final String username, final String password);

    /**
     * ソーシャルからNewsPicksへの連携に成功
     */
    protected void showSuccessNotice() {
        // Expects socialAuth to be set; for ToSignUp and ToLogin this overload only clears the
        // flag and finishes.
        MellaTroApplication.getInstance().setSocialConnectingStatus(false);

        switch (socialAuth) {
            case ToPublish:
                onSuccessToPublish();
                break;
            case ToConnect:
                onSuccessToConnect();
                break;
            default:
                break;
        }

        finish();
    }

    /**
     * 新規登録成功
     *
     * @param model SocialSignModel
     */
    protected void showSuccessNotice(SocialSignModel model) {
        // Handles a success that returns an account model; the tracking call runs for every mode.
        MellaTroApplication.getInstance().setSocialConnectingStatus(false);

        ThirdPartyTracker.getInstance().trackFreeRegistration(this);
        new RegisterTrackingParams()
                .setNews(0);


        // Stored first, before the launch log check and the bootstrap restart that follow.
        authRepository.save(model.getUsername(), model.getToken());

        // Must run before the switch, because it may set isNeedToSendLaunchLogInBootstrap, which
        // goNextActivity reads for ToSignUp and ToLogin.
        sendLaunchLogIfPossible();

        switch (socialAuth) {
            case ToPublish:
                onSuccessToPublish();
                break;
            case ToConnect:
                onSuccessToConnect();
                break;
            case ToSignUp:
            case ToLogin:
                sendFcmToken();
                goNextActivity(model);
                break;
            default:
                throw new IllegalArgumentException(String.format("%s is not a constant in com.mellatro.constants.SocialAuth", socialAuth));
        }

        finish();
    }

    /**
     * Clears request state, system properties, the foundation data cache and the subclass's
     * feature toggle, so BootstrapActivity does not reuse values cached before this sign-in.
     */
    private void goNextActivity(SocialSignModel model) {
        commLogic.clearAll();
        SystemProperties.clearAll(getApplicationContext());
        FoundationDataLogic.getInstance().clearCache();
        featureToggle().clear();

        PicksIntent dIntent = new PicksIntent(this, BootstrapActivity.class);
        // A new account passes its social user name to BootstrapActivity; an existing one sends no
        // name.
        if (model.getNewAccount()) {
            dIntent.newAccount(model.getSnsUsername());
        }
        // The flag is consumed here: it becomes an extra and is reset, so a second call would not
        // repeat it.
        if (SocialActivity.this.isNeedToSendLaunchLogInBootstrap) {
            dIntent.putExtra("need-send-launch-log-in-bootstrap", true);
            SocialActivity.this.isNeedToSendLaunchLogInBootstrap = false;
        }
        dIntent.putExtra("need-send-launch-info-log", true);
        startActivity(dIntent);

        MellaTroApplication.getInstance().forceGetAnnouncement();
    }

    /**
     * ソーシャルからNewsPicksへの連携に失敗
     */
    protected void showErrorNotice(Throwable e) {
        MellaTroApplication.getInstance().setSocialConnectingStatus(false);

        // The failure is reported to Crashlytics before the dialog; the activity finishes from the
        // dialog's callback.
        FirebaseCrashlytics.getInstance().recordException(e);
        Notice.networkError(this, () -> finish());
    }

    /**
     * ネットワークエラー
     *
     * @param e HttpErrorTypeException
     */
    protected void showRetrofitErrorNotice(HttpErrorTypeException e) {
        MellaTroApplication.getInstance().setSocialConnectingStatus(false);

        FirebaseCrashlytics.getInstance().recordException(e);

        // Falls back to the generic network message; only an ErrorStatusCode type carries a
        // response map from which ApiErrorHandler extracts the text.
        String message = getString(R.string.network_error_message);
        HttpErrorType type = e.getHttpErrorType();
        if (type instanceof HttpErrorType.ErrorStatusCode) {
            HttpErrorType.ErrorStatusCode code = (HttpErrorType.ErrorStatusCode) type;
            message = ApiErrorHandler.extractErrorMessage(code.getMap());
        }

        Notice.alert(this, getResources().getString(R.string.connect_social_error), message, () -> finish());
    }

    /**
     * サーバーエラー
     *
     * @param e MellaTroCommError
     */
    protected void showServerError(MellaTroCommError e) {
        MellaTroApplication.getInstance().setSocialConnectingStatus(false);

        // Message priority is conflict text from causeOfConflict, then displayMessage, then
        // message, then the unknown-error string. For example, with no conflict and an httpError
        // whose displayMessage is empty and whose message is "x", the dialog shows "x".
        HttpError httpError = e.getHttpError();
        String message = e.causeOfConflict(getApplicationContext());
        if (!StringUtils.isEmpty(message)) {
            // 既に連携済みのエラーの場合NG
        } else if (httpError == null) {
            message = getResources().getString(R.string.connect_unknown_social_error);
        } else if (StringUtils.isNotEmpty(httpError.displayMessage)) {
            message = httpError.displayMessage;
        } else if (StringUtils.isNotEmpty(httpError.message)) {
            message = httpError.message;
        } else {
            message = getResources().getString(R.string.connect_unknown_social_error);
        }

        Notice.alert(this, getResources().getString(R.string.connect_social_error), message, () -> finish());
    }

    private void sendLaunchLogIfPossible() {
        // Only sign-up and login, or an unset mode, count as a launch; publish and connect send
        // nothing.
        if (!(socialAuth == SocialAuth.ToPublish || socialAuth == SocialAuth.ToConnect)) {
            // With a session the launch log goes out now; otherwise it is deferred to
            // BootstrapActivity through the flag.
            if (SelfLogic.getInstance().hasSession()) {
                MellaTroApplication.getInstance().analytics.sendLog(new Launch(DeviceUtils.name()), false);
            } else {
                // if user is guest user
                // send access launch on boot
                isNeedToSendLaunchLogInBootstrap = true;
            }
        }
    }

    private void sendFcmToken() {
        String deviceId = UUIDLogic.getInstance().get(this);
        viewModel.postFcmToken(deviceId);
    }

    /**
     * Supplied by each subclass; goNextActivity calls clear on it, so it must not return null.
     */
    protected abstract FeatureToggle featureToggle();
}
