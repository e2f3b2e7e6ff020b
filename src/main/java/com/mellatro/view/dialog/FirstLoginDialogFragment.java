/*
 * Shows a non-cancelable first-use dialog in one of six layouts, chosen by the Type stored in the
 * fragment arguments, and routes each button to a shared click handler. onCreateDialog reads the
 * type, builds a plain Dialog, obtains the fragment-scoped FirstLoginDialogViewModel and runs the
 * matching setup method to inflate and wire the layout. It then marks the dialog shown and logs an
 * open event, and onDestroyView logs the matching close. Three handlers log a tracking event and
 * open another activity: premium plans, register/login or DaccountActivity. The quick-start
 * handler instead posts a value through the ViewModel, dismisses the dialog and publishes a
 * FirstLoginButtonClickEvent on the bus.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.FirstLoginButtonClickEvent;
import com.mellatro.constants.SocialAuth;
import com.mellatro.logic.SubscribeParams;
import com.mellatro.logic.UUIDLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.UserModel;
import com.mellatro.model.valueobject.log.event.TapBizd;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.tracking.action.impl.TapToUse;
import com.mellatro.tracking.action.impl.UseViewClose;
import com.mellatro.tracking.action.impl.UseViewOpen;
import com.mellatro.tracking.action.impl.UseViewTapPremiumButton;
import com.mellatro.tracking.action.impl.UseViewTapRegistButton;
import com.mellatro.tracking.action.impl.UseViewTapUseButton;
import com.mellatro.ui.login.AuthenticationActivity;
import com.mellatro.ui.payment.PremiumPlanActivity;
import com.mellatro.util.SpannableStringUtils;
import com.mellatro.util.tracking.Register;
import com.mellatro.view.activity.social.DaccountActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstLoginDialogFragment extends Hilt_FirstLoginDialogFragment {

    /**
     * Argument key under which newInstance stores the Type ordinal and getType reads it back.
     */
    private static final String KEY_TYPE = "key_type";

    /**
     * ARGB colour passed to createAgreementSpannedText for the MODAL_1 and MODAL_2 layouts.
     */
    private static final int MODAL_CLICKABLE_TEXT_COLOR = 0xFF0744FF;
    /**
     * ARGB colour passed to createAgreementSpannedText for the PAGE_1, PAGE_2 and PAGE_3 layouts.
     */
    private static final int PAGE_CLICKABLE_TEXT_COLOR = 0xFF3E8BFF;
    /**
     * Set true at the end of onCreateDialog and set false only in this class's dismiss() override.
     */
    private boolean isShown;
    /**
     * Assigned in onCreateDialog before any layout is wired, so it is set by the time
     * onClickQuickStart can run.
     */
    private FirstLoginDialogViewModel viewModel;

    /**
     * Stores the type as its ordinal, so the stored value depends on the order of constants in
     * Type; for example, MODAL_2 is stored as 2. Use this factory rather than the bare
     * constructor, because getType requires the arguments bundle.
     */
    public static FirstLoginDialogFragment newInstance(@NonNull Type type) {
        FirstLoginDialogFragment fragment = new FirstLoginDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    private Type getType() {
        // requireArguments() throws IllegalStateException when no arguments were set, and an
        // ordinal outside 0..5 throws ArrayIndexOutOfBoundsException; a stored 3 yields PAGE_1.
        return Type.values()[requireArguments().getInt(KEY_TYPE)];
    }

    public boolean isShown() {
        return isShown;
    }

    /**
     * Clears the shown flag before delegating, so isShown() reports false once dismissal starts.
     */
    @Override
    public void dismiss() {
        isShown = false;
        super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so a recreated dialog
        // reuses the same instance while the fragment's ViewModel store lives.
        viewModel = new ViewModelProvider(this).get(FirstLoginDialogViewModel.class);
        // Every Type constant has a case, so each dialog gets exactly one layout; a new constant
        // without a case would leave the dialog with no content.
        switch (getType()) {
            case CURRENT:
                setupCurrent(dialog);
                break;
            case MODAL_1:
                setupModal1(dialog);
                break;
            case MODAL_2:
                setupModal2(dialog);
                break;
            case PAGE_1:
                setupPage1(dialog);
                break;
            case PAGE_2:
                setupPage2(dialog);
                break;
            case PAGE_3:
                setupPage3(dialog);
                break;
        }
        isShown = true;
        // Back presses and outside touches cannot close the dialog. Among the click handlers, only
        // onClickQuickStart calls dismiss(); the others open another activity and leave the dialog
        // in place.
        setCancelable(false);
        MellaTroApplication.getInstance().analytics.sendLog(new UseViewOpen(), false);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the UseViewOpen log sent in onCreateDialog.
        MellaTroApplication.getInstance().analytics.sendLog(new UseViewClose(), false);
        super.onDestroyView();
    }

    /**
     * Used only by setupCurrent; the other layouts build their agreement text with
     * createAgreementSpannedText. Each map key is a display word and its value is a URL, and the
     * callback passes whatever it receives straight to SimpleWebActivity.start.
     */
    private void setSpannableString(TextView textView) {
        Map<String, String> actions = new HashMap<>();
        actions.put(getString(R.string.user_agreement_word), NPUrl.userAgreement());
        actions.put(getString(R.string.privacy_policy_word), NPUrl.privacyPolicy());
        CharSequence string = SpannableStringUtils.createSpannableString(
                getString(R.string.agreement_confirm_text),
                actions,
                (action) -> SimpleWebActivity.start(requireActivity(), action, false));
        textView.setText(string);
        // Without LinkMovementMethod the TextView does not dispatch taps to clickable spans, so
        // the links would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Package-private, unlike the other handlers except register/login. The two tap logs and the
     * token post happen first, then dismiss(), then the six layout types collapse to three event
     * types before the bus post. For example, PAGE_2 posts Type.PAGE and MODAL_1 posts Type.MODAL.
     * getType() still works after dismiss() because the arguments bundle stays attached to the
     * fragment.
     */
    void onClickQuickStart() {
        MellaTroApplication.getInstance().analytics.sendLog(new UseViewTapUseButton(), false);
        // The value UUIDLogic returns for this context is what gets passed to postFcmToken.
        viewModel.postFcmToken(UUIDLogic.getInstance().get(requireContext()));
        UserModel user = UserLogic.getInstance().getSelf();
        // With no self user, TapToUse is still logged, with null in place of the user.
        if (user != null) {
            MellaTroApplication.getInstance().analytics.sendLog(new TapToUse(user.getUser()), false);
        } else {
            MellaTroApplication.getInstance().analytics.sendLog(new TapToUse(null), false);
        }
        dismiss();
        FirstLoginButtonClickEvent.Type clickedType;
        switch (getType()) {
            case CURRENT:
                clickedType = FirstLoginButtonClickEvent.Type.CURRENT;
                break;
            case MODAL_1:
            case MODAL_2:
                clickedType = FirstLoginButtonClickEvent.Type.MODAL;
                break;
            case PAGE_1:
            case PAGE_2:
            case PAGE_3:
                clickedType = FirstLoginButtonClickEvent.Type.PAGE;
                break;
            // Unreachable while all six constants have cases, but Java needs it so that
            // clickedType is definitely assigned.
            default:
                clickedType = FirstLoginButtonClickEvent.Type.CURRENT;
                break;
        }
        // Passing getClass() lets subscribers tell which dialog class sent the event.
        BusHolder.getBus().post(new FirstLoginButtonClickEvent(getClass(), clickedType));
    }

    /**
     * Opens AuthenticationActivity in LOGIN mode with Register.OPENING and leaves the dialog open
     * underneath.
     */
    void onClickRegisterLoginButton() {
        MellaTroApplication.getInstance().analytics.sendLog(new UseViewTapRegistButton(), false);
        AuthenticationActivity.start(requireActivity(), AuthenticationActivity.Type.LOGIN, Register.OPENING);
    }

    /**
     * Logs TapBizd and opens DaccountActivity with SocialAuth.ToLogin; the dialog stays open.
     */
    private void onClickDAccountLoginButton() {
        MellaTroApplication.getInstance().analytics.sendLog(new TapBizd(), false);
        DaccountActivity.start(requireActivity(), SocialAuth.ToLogin);
    }

    /**
     * Opens PremiumPlanActivity with subscribe params marked as coming from USE_VIEW; the dialog
     * stays open.
     */
    private void onClickPremiumTrialButton() {
        MellaTroApplication.getInstance().analytics.sendLog(new UseViewTapPremiumButton(), false);
        PremiumPlanActivity.start(
                requireActivity(),
                SubscribeParams.builder()
                        .from(SubscribeParams.FROM.USE_VIEW)
                        .build());
    }


    /**
     * requestFeature must come before setContentView, otherwise Android throws because content has
     * already been added to the window.
     */
    private void setupCurrent(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        dialog.setContentView(R.layout.fragment_first_login_dialog);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView agreementTextView = dialog.findViewById(R.id.agreement_text);
        setSpannableString(agreementTextView);

        dialog.findViewById(R.id.quick_start_button).setOnClickListener(view -> onClickQuickStart());
        // This layout offers only quick start and register/login; no premium trial or
        // DaccountActivity button is wired here.
        dialog.findViewById(R.id.register_login_button).setOnClickListener(view -> onClickRegisterLoginButton());
    }

    /**
     * Button slots 1 to 4 get premium trial, register/login, quick start and DaccountActivity
     * login. Each label and its listener must share a slot number, or the text will not match the
     * action.
     */
    private void setupModal1(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.fragment_first_login_modal_dialog);

        ((TextView) dialog.findViewById(R.id.button_text_1)).setText(R.string.first_login_dialog_premium_trial_text);
        ((TextView) dialog.findViewById(R.id.button_text_2)).setText(R.string.first_login_dialog_register_login_text);
        ((TextView) dialog.findViewById(R.id.button_text_3)).setText(R.string.first_login_dialog_quick_start_text);
        ((TextView) dialog.findViewById(R.id.button_text_4)).setText(R.string.d_account_login);

        TextView textView = dialog.findViewById(R.id.agreement_text);
        // Links use the modal colour, and the movement method below is needed for the spans to
        // receive taps.
        textView.setText(FirstLoginDialogFragmentExtKt.createAgreementSpannedText(requireActivity(), MODAL_CLICKABLE_TEXT_COLOR));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.button_1).setOnClickListener(v -> onClickPremiumTrialButton());
        dialog.findViewById(R.id.button_2).setOnClickListener(v -> onClickRegisterLoginButton());
        dialog.findViewById(R.id.button_3).setOnClickListener(v -> onClickQuickStart());
        dialog.findViewById(R.id.button_4).setOnClickListener(v -> onClickDAccountLoginButton());
    }

    /**
     * Same layout as MODAL_1 with slots 1 and 3 swapped, so quick start comes first and premium
     * trial third.
     */
    private void setupModal2(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.fragment_first_login_modal_dialog);

        ((TextView) dialog.findViewById(R.id.button_text_1)).setText(R.string.first_login_dialog_quick_start_text);
        ((TextView) dialog.findViewById(R.id.button_text_2)).setText(R.string.first_login_dialog_register_login_text);
        ((TextView) dialog.findViewById(R.id.button_text_3)).setText(R.string.first_login_dialog_premium_trial_text);
        ((TextView) dialog.findViewById(R.id.button_text_4)).setText(R.string.d_account_login);

        TextView textView = dialog.findViewById(R.id.agreement_text);
        textView.setText(FirstLoginDialogFragmentExtKt.createAgreementSpannedText(requireActivity(), MODAL_CLICKABLE_TEXT_COLOR));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.button_1).setOnClickListener(v -> onClickQuickStart());
        dialog.findViewById(R.id.button_2).setOnClickListener(v -> onClickRegisterLoginButton());
        dialog.findViewById(R.id.button_3).setOnClickListener(v -> onClickPremiumTrialButton());
        dialog.findViewById(R.id.button_4).setOnClickListener(v -> onClickDAccountLoginButton());
    }

    /**
     * Uses the page layout without the setFlags call. setLayout runs after setContentView and
     * stretches the window to fill the screen in both directions.
     */
    private void setupPage1(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_first_login_page_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) dialog.findViewById(R.id.button_text_1)).setText(R.string.first_login_dialog_premium_trial_text);
        ((TextView) dialog.findViewById(R.id.button_text_2)).setText(R.string.first_login_dialog_register_login_text);
        ((TextView) dialog.findViewById(R.id.button_text_3)).setText(R.string.first_login_dialog_quick_start_text);
        ((TextView) dialog.findViewById(R.id.button_text_4)).setText(R.string.d_account_login);

        TextView textView = dialog.findViewById(R.id.agreement_text);
        textView.setText(FirstLoginDialogFragmentExtKt.createAgreementSpannedText(requireActivity(), PAGE_CLICKABLE_TEXT_COLOR));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.button_1).setOnClickListener(v -> onClickPremiumTrialButton());
        dialog.findViewById(R.id.button_2).setOnClickListener(v -> onClickRegisterLoginButton());
        dialog.findViewById(R.id.button_3).setOnClickListener(v -> onClickQuickStart());
        dialog.findViewById(R.id.button_4).setOnClickListener(v -> onClickDAccountLoginButton());
    }

    /**
     * Same layout as PAGE_1 with slots 1 and 3 swapped, so quick start comes first and premium
     * trial third.
     */
    private void setupPage2(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_first_login_page_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) dialog.findViewById(R.id.button_text_1)).setText(R.string.first_login_dialog_quick_start_text);
        ((TextView) dialog.findViewById(R.id.button_text_2)).setText(R.string.first_login_dialog_register_login_text);
        ((TextView) dialog.findViewById(R.id.button_text_3)).setText(R.string.first_login_dialog_premium_trial_text);
        ((TextView) dialog.findViewById(R.id.button_text_4)).setText(R.string.d_account_login);

        TextView textView = dialog.findViewById(R.id.agreement_text);
        textView.setText(FirstLoginDialogFragmentExtKt.createAgreementSpannedText(requireActivity(), PAGE_CLICKABLE_TEXT_COLOR));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.button_1).setOnClickListener(v -> onClickQuickStart());
        dialog.findViewById(R.id.button_2).setOnClickListener(v -> onClickRegisterLoginButton());
        dialog.findViewById(R.id.button_3).setOnClickListener(v -> onClickPremiumTrialButton());
        dialog.findViewById(R.id.button_4).setOnClickListener(v -> onClickDAccountLoginButton());
    }

    /**
     * Uses a separate layout whose buttons have their own ids and labels, so no button text is set
     * here.
     */
    private void setupPage3(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_first_login_page_2_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = dialog.findViewById(R.id.agreement_text);
        textView.setText(FirstLoginDialogFragmentExtKt.createAgreementSpannedText(requireActivity(), PAGE_CLICKABLE_TEXT_COLOR));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.premium_trial_button).setOnClickListener(v -> onClickPremiumTrialButton());
        dialog.findViewById(R.id.quick_start_button).setOnClickListener(v -> onClickQuickStart());
        dialog.findViewById(R.id.register_login_button).setOnClickListener(v -> onClickRegisterLoginButton());
        dialog.findViewById(R.id.d_account_login_button).setOnClickListener(v -> onClickDAccountLoginButton());
    }

    /**
     * Persisted by ordinal through newInstance, so reordering or inserting constants changes which
     * layout a saved fragment restores. onClickQuickStart maps the MODAL_ constants to MODAL and
     * the PAGE_ constants to PAGE.
     */
    public enum Type {
        CURRENT,
        MODAL_1,
        MODAL_2,
        PAGE_1,
        PAGE_2,
        PAGE_3
    }
}
