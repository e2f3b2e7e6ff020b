/*
 * A dark-themed pick dialog where the user comments on a news item, chooses to share on Twitter,
 * Facebook or LinkedIn, and submits a pick, building on PickDialogFragment for the shared fields
 * and the pick call. onCreateView inflates and binds the layout. onViewCreated sets up the
 * buttons, the social handlers and a layout listener that resizes the sections when the keyboard
 * opens or closes. onStart plays the entry animation, and onResume refreshes the social status. A
 * submit goes through postComment, sometimes after an overwrite confirmation. Back, cancel and the
 * dismiss zone all end in cancelDialog, which saves a draft before dismissing.
 */
package com.mellatro.view.dialog.pick;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellatro.R;
import com.mellatro.constants.Social;
import com.mellatro.logic.PickDraftLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.SocialLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.model.PickRequestModel;
import com.mellatro.model.SocialConnectionStatusModel;
import com.mellatro.model.entity.common.SocialConnectionStatusEntity;
import com.mellatro.util.logger.LogEditor;
import com.mellatro.util.logger.LogFactory;
import com.mellatro.util.message.Actions;
import com.mellatro.util.message.PickMessage;
import com.mellatro.view.activity.news.NewsSummaryPickActivity;
import com.mellatro.view.widget.FadingZebra;
import com.mellatro.view.widget.dialog.Notice;
import com.mellatro.view.widget.pick.PickSocialButton;
import com.mellatro.view.widget.pick.PickSocialButtonDark;

import org.apache.commons.lang3.StringUtils;

public class PickDialogDarkFragment extends PickDialogFragment {

    @BindView(R.id.pick2)
    Button pick2;
    @BindView(R.id.container_pick_layout)
    ViewGroup containerPickLayout;
    @BindView(R.id.pick_button_layout)
    ViewGroup pickBtnLayout;
    @BindView(R.id.profile_info_layout)
    ViewGroup profileInfoLayout;
    @BindView(R.id.sns_layout)
    ViewGroup snsLayout;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.share_text)
    TextView shareText;
    @BindView(R.id.twitter)
    PickSocialButtonDark twitter;
    @BindView(R.id.facebook)
    PickSocialButtonDark facebook;
    @BindView(R.id.linkedin)
    PickSocialButtonDark linkedIn;
    @BindView(R.id.error_base)
    ViewGroup errorBase;
    @BindView(R.id.comment_layout)
    FrameLayout commentLayout;
    @BindView(R.id.dismiss_zone)
    View dismissZone;

    /**
     * Duration in milliseconds of the fade-in used when the pick buttons swap.
     */
    static final int displayChangeSpeed = 600;
    /**
     * Argument key for the log source. When it is missing or empty, postComment falls back to the
     * activity's log name.
     */
    private static final String ARG_FROM = "from";


    /**
     * Records the keyboard state the layout listener last acted on. Work happens only on a change,
     * so repeated layout passes do not restart the animation or reset the layout params.
     */
    int stateKeyboard = keyboard_close;

    /**
     * Facebook uses a plain click callback that only toggles the button on or off, unlike Twitter
     * and LinkedIn, which get connection handlers.
     */
    private PickSocialButton.ClickCallback facebookClickCallback
            = new PickSocialButton.ClickCallback() {
        @Override
        public void on() {
            facebook.on();
        }

        @Override
        public void off() {
            facebook.off();
        }
    };

    public PickDialogDarkFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding back routes it through cancelDialog, so the draft is saved and the listener
        // hears onCanceled.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                cancelDialog();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_pick_dark, container, false);
        unbinder = ButterKnife.bind(this, v);
        initCommonViews(v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initUIComponent();
        initSNSConnectionHandlers();
        initScrollListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        startEnterAnimation();
    }

    private void initScrollListener() {
        // The listener runs on every global layout pass. It treats the keyboard as open when the
        // root view is more than 500 px taller than the visible frame. For example, a root of 2000
        // px with a visible frame from 0 to 1200 gives a difference of 800, so the keyboard counts
        // as open.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Layout callbacks can arrive once the view is no longer created, so bound views are
            // left untouched then.
            if (!isCreated()) {
                return;
            }
            Rect r = new Rect();
            getView().getWindowVisibleDisplayFrame(r);
            int heightDiff = getView().getRootView().getHeight() - (r.bottom - r.top);
            if (heightDiff > 500) {
                // On the change from closed to open, the bottom button row is swapped for pick2.
                // The comment, social and profile sections get their keyboard-open weights, and
                // the share label becomes the short form.
                if (stateKeyboard == keyboard_close) {
                    stateKeyboard = keyboard_open;
                    pickBtnLayout.setVisibility(View.GONE);
                    pick2.setVisibility(View.VISIBLE);
                    AlphaAnimation anime = new AlphaAnimation(0, 1);
                    anime.setDuration(displayChangeSpeed);
                    pick2.startAnimation(anime);
                    commentLayout.setLayoutParams(
                            createLinearLayoutParamsSection(requireActivity().getResources().getInteger(R.integer.comment_section_weigh_on_keyboard_open)));
                    snsLayout.setLayoutParams(
                            createLinearLayoutParamsSection(requireActivity().getResources().getInteger(R.integer.sns_section_weigh_on_keyboard_open)));
                    profileInfoLayout.setLayoutParams(
                            createLinearLayoutParamsSection(requireActivity().getResources().getInteger(R.integer.profile_section_weigh_on_keyboard_open)));
                    shareText.setText(R.string.do_share_short);
                }
            } else {
                // On the change from open to closed, the same steps run in reverse: pick2 is
                // hidden, the button row fades back in, and the default weights and share text
                // return.
                if (stateKeyboard == keyboard_open) {
                    stateKeyboard = keyboard_close;
                    pick2.setVisibility(View.GONE);
                    pickBtnLayout.setVisibility(View.VISIBLE);
                    AlphaAnimation anime = new AlphaAnimation(0, 1);
                    anime.setDuration(displayChangeSpeed);
                    pickBtnLayout.startAnimation(anime);
                    commentLayout.setLayoutParams(
                            createLinearLayoutParamsSection(requireActivity().getResources().getInteger(R.integer.comment_section_weigh)));
                    snsLayout.setLayoutParams(
                            createLinearLayoutParamsSection(requireActivity().getResources().getInteger(R.integer.sns_section_weigh)));
                    profileInfoLayout.setLayoutParams(
                            createLinearLayoutParamsSection(requireActivity().getResources().getInteger(R.integer.profile_section_weigh)));
                    shareText.setText(R.string.do_share);
                }
            }
        });
    }

    public LinearLayout.LayoutParams createLinearLayoutParamsSection(int weight) {
        // Height is zero so that, inside a vertical LinearLayout, the weight alone sets each
        // section's share of the space.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, weight);
    }

    @Override
    protected void initUIComponent() {
        super.initUIComponent();
        // Tapping outside the card cancels just as back does, saving the draft.
        dismissZone.setOnClickListener(v -> dismissZone());

        pick.setText(getString(R.string.dark_pick_button_text));
        pick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        pick2.setText(getString(R.string.dark_pick_button_text));
        pick2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        userName.setText(SelfLogic.getInstance().getSelf().getDisplayName());

        // Both pick buttons share one listener. If isShowOverwriteConfirm is set, the user must
        // confirm first; otherwise the comment posts right away.
        View.OnClickListener l = v -> {
            if (isShowOverwriteConfirm) {
                showOverwriteConfirmDialog();
            } else {
                postComment(getArguments().getString(ARG_FROM), newsId, queryId, url);
            }
        };
        pick2.setOnClickListener(l);
        pick.setOnClickListener(l);
        facebook.setVisibility(View.VISIBLE);
    }

    public void cancelDialog() {
        // The zone is made invisible so that it stops taking taps while the dialog closes. The
        // current comment text is then saved as a draft for newsId before the listener and dismiss
        // run.
        dismissZone.setVisibility(View.INVISIBLE);
        PickDraftLogic.getInstance().doDraft(requireContext(), newsId, comment.getText().toString());
        if (onFinishPickListener != null) onFinishPickListener.onCanceled();
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A system cancel also goes through cancelDialog, so the draft is saved on that path too.
        cancelDialog();
    }

    private void initSNSConnectionHandlers() {
        twitter.setConnectionHandler(twitterConnectionHandler);
        facebook.setClickCallback(facebookClickCallback);
        linkedIn.setConnectionHandler(linkedinConnectionHandler);
    }

    protected void postComment(String from, Integer newsId, Integer queryId, String url) {
        if (!isCreated()) {
            return;
        }
        PickRequestModel model = new PickRequestModel();

        // A comment over 1000 characters shows errorBase and posts nothing. 1000 is accepted and
        // 1001 is rejected. An empty comment leaves the model's comment unset.
        int count = comment.getText().length();
        if (count > 1000) {
            errorBase.setVisibility(View.VISIBLE);
            return;
        } else if (count > 0) {
            model.setComment(comment.getText().toString());
        }
        errorBase.setVisibility(View.GONE);
        // Both pick buttons are disabled so that a second tap cannot submit again before dismiss.
        pick.setEnabled(false);
        pick2.setEnabled(false);

        model.setUrl(url);
        model.setPublishToFacebook(facebook.isOn());
        model.setPublishToTwitter(twitter.isOn());
        model.setPublishToLinkedIn(linkedIn.isOn());

        // The built request goes to the superclass's pick method.
        pick(model);

        // FadingZebra shows only when no network was chosen and the host is not
        // NewsSummaryPickActivity.
        if (!(requireActivity() instanceof NewsSummaryPickActivity)
                && !facebook.isOn() && !twitter.isOn() && !linkedIn.isOn()) {
            FadingZebra.show(requireActivity());
        }

        // The listener gets the comment text and whether at least one network was chosen.
        if (onFinishPickListener != null)
            onFinishPickListener.onFinished(comment.getText().toString(), facebook.isOn() || twitter.isOn() || linkedIn.isOn());

        if (StringUtils.isEmpty(from)) {
            from = LogEditor.getNameForLog(requireActivity());
        }
        // The log entry and the tracking event both record whether a comment was written and the
        // state of each share toggle.
        LogFactory.create().write(new PickMessage(from, null, newsId, queryId, !comment.getText().toString().isEmpty(), facebook.isOn(), twitter.isOn(), linkedIn.isOn(), null, null));
        Tracking.trackByReproAndFirebase(Actions.PICK, from, newsId, queryId, !comment.getText().toString().isEmpty(), facebook.isOn(), twitter.isOn(), linkedIn.isOn(), null);

        dismiss();
    }

    protected void showOverwriteConfirmDialog() {
        if (!isCreated()) {
            return;
        }
        // Yes posts again with the same arguments. No leaves the dialog open as it is.
        Notice.alert(requireActivity(), R.string.confirm_repick, R.string.confirm_repick_detail,
                R.string.yes, R.string.no, new Notice.ConfirmCallback() {
                    @Override
                    public void ok() {
                        postComment(getArguments().getString(ARG_FROM), newsId, queryId, url);
                    }

                    @Override
                    public void cancel() {
                        // Do Nothing
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status is re-read on each resume, so coming back from a connection flow shows the
        // current Twitter and LinkedIn state.
        SocialConnectionStatusEntity socialConnectionStatusModel = SocialLogic.getInstance().getSocialStatus();
        twitter.setSocialStatus(socialConnectionStatusModel);
        linkedIn.setSocialStatus(socialConnectionStatusModel);

        // If the user left to connect a network, that network's button is switched on via
        // onIfEnable.
        if (waitingSocial == Social.Twitter) {
            twitter.onIfEnable();
        }
        if (waitingSocial == Social.LINKED_IN) {
            linkedIn.onIfEnable();
        }
    }

    public void startEnterAnimation() {
        // This runs from onStart, so the container is shown and slides in with enter_pick each
        // time the dialog starts.
        containerPickLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.enter_pick);
        containerPickLayout.startAnimation(animation);
    }

    @OnClick(R.id.dismiss_zone)
    public void dismissZone() {
        cancelDialog();
    }

    /**
     * These are compile-time constants, so the stateKeyboard initializer above can use them even
     * though they are declared below it.
     */
    private static final int keyboard_close = 0;
    private static final int keyboard_open = 1;
}
