/*
 * Base activity that screens extend to share event-bus handling and lifecycle bookkeeping. Each
 * instance registers on the bus in onResume and unregisters in onPause, so its @Subscribe handlers
 * run only in that window; they handle network errors, real-name registration choices, profile
 * events and live-stream notifications. onStart, onRestart and onResume report the activity to the
 * application as current, and onStop removes it. Real-name results return through
 * onActivityResult, and dialogs are added under the shared tag "DIALOG", which
 * getCurrentDialogFragment uses to look them up.
 */
package com.mellatro.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.FirstPickDialogEvent;
import com.mellatro.bus.event.common.NetworkErrorEvent;
import com.mellatro.bus.event.realname.RealNameRegistrationEvent;
import com.mellatro.constants.RequestCode;
import com.mellatro.event.live.LiveNotificationEvent;
import com.mellatro.event.profile.EditProfileEvent;
import com.mellatro.event.profile.SimplifiedProfileEvent;
import com.mellatro.live.ReceiveLiveNotificationFragment;
import com.mellatro.logic.LiveMovieLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.WeakLogicListener;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;
import com.mellatro.model.ProfileModel;
import com.mellatro.ui.debug.DebugMenuActivity;
import com.mellatro.ui.menu.nameVerify.NameVerificationSelectionViewModel;
import com.mellatro.ui.pick.share.ShareDialogFragment;
import com.mellatro.util.Preferences;
import com.mellatro.view.activity.main.MainActivity;
import com.mellatro.view.activity.profile.RealNameRegistrationActivity;
import com.mellatro.view.activity.settings.EditProfileActivity;
import com.mellatro.view.dialog.RealNameRegistrationCompleteDialogFragment;
import com.mellatro.view.dialog.RealNameRegistrationDialogFragment;
import com.mellatro.view.widget.dialog.Notice;

import icepick.Icepick;

import org.greenrobot.eventbus.Subscribe;

public abstract class ActivityBase extends AppCompatActivity {

    /**
     * Set true at the end of onCreate and false in onDestroy; read through isCreated(), which also
     * counts any activity that is not finishing.
     */
    private boolean isCreated;
    /**
     * True between onResume and onPause, the same window in which the activity is registered on
     * the bus.
     */
    private boolean isForeground;

    private static final String SHARE_DIALOG_TAG = "share_dialog";
    /**
     * Used both when the live notification fragment is added and when onBackPressed looks it up.
     */
    private static final String LIVE_NOTIFICATION_FRAGMENT_TAG = "live-notification";

    @Subscribe
    public void onEvent(NetworkErrorEvent event) {
        // Drops the error only when isCreated() is false, meaning onDestroy has run or onCreate
        // has not, and the activity is finishing.
        if (!isCreated()) {
            return;
        }
        MellaTroApplication.getInstance().showErrorDialog(event.getError());
    }

    @Subscribe
    public void onEvent(final RealNameRegistrationEvent event) {
        // Handles only events posted from the registration dialog or the name verification
        // selection screen; other sources return here.
        if (!event.from(RealNameRegistrationDialogFragment.class) && !event.from(NameVerificationSelectionViewModel.class)) {
            return;
        }

        // The tapped button picks the registration type: the Facebook button starts FROM_NORMAL,
        // the card button FROM_CARD_UPLOAD, and any other view id does nothing.
        if (event.from(R.id.facebook_button)) {
            // REQUEST_CODE_REAL_NAME must match the check in onActivityResult, or the completion
            // dialog is never shown.
            RealNameRegistrationActivity.start(this, RequestCode.REQUEST_CODE_REAL_NAME, event.isEdit(), RealNameRegistrationActivity.RegistrationType.FROM_NORMAL);
        } else if (event.from(R.id.card_button)) {
            RealNameRegistrationActivity.start(this, RequestCode.REQUEST_CODE_REAL_NAME, event.isEdit(), RealNameRegistrationActivity.RegistrationType.FROM_CARD_UPLOAD);
        }
    }

    @Subscribe
    public void onEvent(FirstPickDialogEvent event) {
        // Opens MainActivity, then after 500 ms on the main looper posts a new event built with
        // MainActivity.class, by which time the started MainActivity may have reached onResume and
        // registered on the bus.
        MainActivity.start(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            BusHolder.getBus().post(new FirstPickDialogEvent(MainActivity.class));
        }, 500);
    }

    @Subscribe
    public void onEvent(EditProfileEvent event) {
        EditProfileActivity.startWithSuggestion(this, "encourage");
    }

    @Subscribe
    public void onEvent(SimplifiedProfileEvent event) {
        final ProfileModel model = event.getModel();
        // Success needs no action; on failure a save-error alert is shown on this activity.
        UserLogic.getInstance().putSimplifiedProfile(model, new LogicListener<Void>() {
            @Override
            public void onSuccess(Void t) {
            }

            @Override
            public void onFailure(Throwable e, Void response) {
                Notice.alert(ActivityBase.this, R.string.error_save);
            }
        });
    }

    @Subscribe
    public void onEvent(final LiveNotificationEvent event) {

        // MainActivity, DebugMenuActivity以外では表示しない
        if (!(this instanceof MainActivity) && !(this instanceof DebugMenuActivity)) {
            return;
        }

        // The listener is built with this activity and hands it back as the first callback
        // argument, and the fragment is attached through that argument.
        LiveMovieLogic.INSTANCE.get(event.getLiveMovieId(),
                new WeakLogicListener<ActivityBase, PickedModel>(this) {
                    @Override
                    protected void onSuccess(ActivityBase activityBase, PickedModel model) {
                        // Requires the fetched model to be a PickedLiveMovieModel, or the cast
                        // throws ClassCastException.
                        ReceiveLiveNotificationFragment fragment = ReceiveLiveNotificationFragment.newInstance((PickedLiveMovieModel) model, event.getTitle(), event.getMessage(), 5000L);
                        // Adds the fragment over the whole content view; commitAllowingStateLoss
                        // lets the commit run even if the callback arrives after
                        // onSaveInstanceState, though the change is then not kept on restore.
                        activityBase.getSupportFragmentManager()
                                .beginTransaction()
                                .add(android.R.id.content, fragment, LIVE_NOTIFICATION_FRAGMENT_TAG)
                                .commitAllowingStateLoss();
                    }

                    @Override
                    protected void onFailure(ActivityBase activityBase, Throwable e, PickedModel response) {
                        // 通知が届いたがmodelが取れなかったので何もしない
                    }
                });
    }

    /**
     * Shows the completion dialog only for RESULT_OK, clearing both verification preferences first
     * so onResume does not show it again; any other result does nothing.
     */
    protected void handleRealNameRegistrationResult(int resultCode) {
        // 認証登録完了画面
        if (resultCode == RESULT_OK) {
            Preferences.setNeedShowVerifyGuide(this, false);
            Preferences.setNeedShowVerifyComplete(this, false);

            showDialogFragment(new RealNameRegistrationCompleteDialogFragment());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two independent steps: real-name requests go to handleRealNameRegistrationResult, and
        // every result, whatever its request code, is also passed to a ShareDialogFragment found
        // under SHARE_DIALOG_TAG.
        if (requestCode == RequestCode.REQUEST_CODE_REAL_NAME) {
            handleRealNameRegistrationResult(resultCode);
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SHARE_DIALOG_TAG);
        if (fragment != null && fragment instanceof ShareDialogFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setTheme(int resId) {
        if (resId == R.style.AppTheme_Light) {
            resId = R.style.AppTheme_Light;
        }
        if (resId == R.style.AppTranslucentTheme_Light) {
            resId = R.style.AppTranslucentTheme_Light;
        }
        if (resId == R.style.AppTranslucentStatusBarTheme_Light) {
            resId = R.style.AppTranslucentStatusBarTheme_Light;
        }

        super.setTheme(resId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sits inside the same try, so an IllegalStateException it throws is also
        // caught, and isCreated is still set afterwards.
        try {
            super.onCreate(savedInstanceState);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException ignore) {
            // 画面回転をロックできないデバイスでは例外を無視する
        }

        isCreated = true;
        // Restores fields saved by onSaveInstanceState; a subclass whose useIcepick returns false
        // skips both save and restore.
        if (useIcepick()) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        isCreated = false;
    }

    @Override
    protected void onStart() {
        super.onStart();

        MellaTroApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // onStop is the only place the activity is removed as current, while onStart, onRestart
        // and onResume each set it.
        MellaTroApplication.getInstance().removeCurrentActivity(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MellaTroApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MellaTroApplication.getInstance().setCurrentActivity(this);
        // With unregistration in onPause, a paused activity receives no bus events.
        BusHolder.getBus().register(this);
        isForeground = true;

        // ネイティブ認証完了画面
        if (Preferences.getNeedShowVerifyComplete(this)) {
            Preferences.setNeedShowVerifyGuide(this, false);
            Preferences.setNeedShowVerifyComplete(this, false);
            showDialogFragment(new RealNameRegistrationCompleteDialogFragment());
        }

        // Braze In App Message
        AppboyInAppMessageManager.getInstance().registerInAppMessageManager(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (useIcepick()) {
            Icepick.saveInstanceState(this, outState);
        }
    }

    @Override
    protected void onPause() {
        // Undoes onResume's registrations before super.onPause, so no bus event or Braze in-app
        // message is handled after the activity leaves the foreground.
        isForeground = false;
        BusHolder.getBus().unregister(this);
        AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // While a live notification fragment is attached, back goes to that fragment and the
        // activity's own back handling is skipped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(LIVE_NOTIFICATION_FRAGMENT_TAG);
        if (fragment != null) {
            ReceiveLiveNotificationFragment liveNotificationFragment = (ReceiveLiveNotificationFragment) fragment;
            liveNotificationFragment.onBackPressed();
            return;
        }

        super.onBackPressed();
    }

    protected final boolean isForeground() {
        return isForeground;
    }

    public boolean isCreated() {
        // Returns false only when the flag is false (before onCreate or after onDestroy) and the
        // activity is finishing.
        return isCreated || !isFinishing();
    }

    protected void showDialogFragment(DialogFragment dialogFragment) {
        // Every dialog shares the "DIALOG" tag; state loss is allowed, so showing a dialog after
        // onSaveInstanceState does not throw.
        getSupportFragmentManager().beginTransaction().add(dialogFragment, "DIALOG").commitAllowingStateLoss();
    }

    protected DialogFragment getCurrentDialogFragment() {
        // Returns null when nothing has been added under the "DIALOG" tag.
        return (DialogFragment)getSupportFragmentManager().findFragmentByTag("DIALOG");
    }

    /**
     * Subclasses override this with false to leave out Icepick saving and restoring in
     * onSaveInstanceState and onCreate.
     */
    protected boolean useIcepick() {
        return true;
    }
}
