/*
 * A screen where the user enters or pastes a URL, previews it and picks it. The URL comes from the
 * start extra, or from the clipboard when the field is still empty on resume. Each URL the input
 * watcher reports gets a scheme if needed and is sent to PagesInfoComm; a successful lookup fills
 * the thumbnail and opens PickDialog through PickLogic. After a pick, the screen either closes or
 * shows a spinner until a ShareDialogEvent arrives and adds the share dialog. The screen closes
 * when that dialog reports dismissal back to it.
 */
package com.mellatro.view.activity.pick;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.event.common.ShareDialogEvent;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.PagesInfoComm;
import com.mellatro.databinding.ActivityUrlPickBinding;
import com.mellatro.logic.PickLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.PageInfo;
import com.mellatro.model.valueobject.comment.CommentPermissionType;
import com.mellatro.tracking.action.impl.OpenUrlpick;
import com.mellatro.ui.pick.share.ShareDialogFragment;
import com.mellatro.util.NPClipboardManager;
import com.mellatro.util.Preferences;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.dialog.pick.PickFinishListener;
import com.mellatro.view.widget.dialog.PickDialog;

import org.greenrobot.eventbus.Subscribe;

/**
 * URL pick.
 */
public class UrlPickActivity extends ActivityBase implements DialogInterface.OnDismissListener {

    /**
     * View binding inflated in onCreate; every view access below goes through it, so it must not
     * be used before onCreate.
     */
    private ActivityUrlPickBinding binding;

    /**
     * Intent extra keys: EXTRA_URL prefills the input, EXTRA_FROM is read again in showPickDialog
     * and passed to PickDialog.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_FROM = "from";

    /**
     * Start activity for result.
     */
    public static void start(Activity activity, String from, int requestCode) {
        // The clipboard is read now, in the caller's context, so the launched screen opens with
        // whatever pickable URL is on the clipboard at launch time.
        NPClipboardManager npClipboardManager = new NPClipboardManager(activity);
        Intent intent = new Intent(activity.getApplicationContext(), UrlPickActivity.class);
        intent.putExtra(EXTRA_URL, npClipboardManager.getPickableClipboardUrl());
        intent.putExtra(EXTRA_FROM, from);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Start activity.
     */
    public static void start(Activity activity, String from) {
        NPClipboardManager npClipboardManager = new NPClipboardManager(activity);
        // Resolves to the (Activity, String url, String from) overload, so the clipboard URL
        // becomes the url argument and from keeps its place.
        start(activity, npClipboardManager.getPickableClipboardUrl(), from);
    }

    /**
     * Start activity with the specified url.
     */
    public static void start(Activity activity, String url, String from) {
        Intent intent = new Intent(activity.getApplicationContext(), UrlPickActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_FROM, from);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUrlPickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUIComponents();

        String url = getIntent().getStringExtra(EXTRA_URL);
        // An empty or missing extra leaves the field blank, so onResume can fill it from the
        // clipboard instead.
        if (!TextUtils.isEmpty(url)) {
            binding.inputUrl.setText(url);
        }

        MellaTroApplication.getInstance().analytics.sendLog(new OpenUrlpick(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only an empty field is filled, so text the user typed or the start URL is never
        // overwritten when the screen comes back to the foreground.
        if (binding.inputUrl.getText().toString().isEmpty()) {
            NPClipboardManager npClipboardManager = new NPClipboardManager(this);
            binding.inputUrl.setText(npClipboardManager.getPickableClipboardUrl());
        }
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_FIRST_USER rather than the default canceled result, so a caller using the
        // requestCode overload can tell a back press apart.
        setResult(RESULT_FIRST_USER);
        finish();
    }

    /**
     * Show the share dialog.
     */
    @Subscribe
    public void onEvent(ShareDialogEvent event) {
        // isCreated() guards the binding against events that arrive when the screen is not in its
        // created state.
        if (!isCreated()) return;

        // Hides the spinner that showPickDialog turned on when the pick had a comment.
        binding.pickLoading.setVisibility(View.GONE);

        ShareDialogFragment fragment = ShareDialogFragment.createDialogFragment(event);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme);

        // commitAllowingStateLoss lets the dialog be added even if the activity state has already
        // been saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(fragment, "share_dialog")
                .commitAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing on any dismissal means leaving the share dialog also leaves this screen.
        finish();
    }

    private void initUIComponents() {
        // Runs each time the input reports a URL: starts the thumbnail spinner on the UI thread,
        // then looks up page info for the formatted URL.
        binding.inputUrl.setWatcher(url -> {
            runOnUiThread(() -> {
                if (!isCreated()) return;

                binding.thumbnail.startLoading();
            });

            new PagesInfoComm().getPageInfo(formatUrl(url), new CommListener<PageInfo>() {
                @Override
                public void onSuccess(PageInfo result) {
                    if (!isCreated()) return;

                    // A successful lookup stores the page info in the thumbnail, which
                    // showPickDialog later reads its URL from.
                    binding.thumbnail.showPageInfo(result);
                    showPickDialog();
                }

                @Override
                public void onFailure(Throwable e, PageInfo errorResponse) {
                    if (!isCreated()) return;

                    // The error shows the URL as typed, not the formatted one sent to the server.
                    binding.thumbnail.showError(url);
                }
            });
        });
        // Tapping the thumbnail reopens the pick dialog for the page already loaded.
        binding.thumbnail.setOnClickListener(v -> showPickDialog());
        binding.header.showBackButton(this);

        binding.settingContainer.setOnClickListener(v ->
                binding.urlPickSettingButton.performClick()
        );
        // The saved preference is applied before the listener is attached, so this initial
        // setChecked does not write the value back.
        binding.urlPickSettingButton.setChecked(
                Preferences.shouldShowUrlPickIcon(getApplicationContext())
        );
        binding.urlPickSettingButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Preferences.setShowUrlPickIcon(getApplicationContext(), isChecked);
            }
        });
    }

    private void showPickDialog() {
        // A missing comment permission on the current user falls back to ALLOW.
        CommentPermissionType commentPermission = SelfLogic.getInstance().getSelf().getCommentPermission() != null ? SelfLogic.getInstance().getSelf().getCommentPermission() : CommentPermissionType.ALLOW;
        PickLogic.getInstance().canShowPickDialog(this, () -> {
            PickDialog.show(binding.thumbnail.getPageInfo().getUrl(), getSupportFragmentManager(), getIntent().getStringExtra(EXTRA_FROM), getIntent().getStringExtra(EXTRA_FROM), commentPermission, new PickFinishListener() {
                @Override
                public void onFinished(String pickId, boolean hasComment) {
                    // After a 1000 ms delay, a pick with a comment keeps the screen open with the
                    // spinner until onEvent shows the share dialog; a pick without one closes the
                    // screen.
                    new Handler().postDelayed(() -> {
                        if (hasComment) {
                            binding.pickLoading.setVisibility(View.VISIBLE);
                        } else {
                            finish();
                        }
                    }, 1000);
                }

                @Override
                public void onCanceled() {
                }
            });
        });
    }

    private String formatUrl(String url) {
        String scheme = "http://";
        if (url.contains("://")) {
            return url;
        }

        return scheme + url;
    }
}
