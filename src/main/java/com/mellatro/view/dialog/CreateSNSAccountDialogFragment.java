/*
 * Shows a full-width, untitled dialog with a transparent background that offers to create an
 * account through Facebook, Twitter or LinkedIn. showDialog stores the chosen network as its
 * ordinal in the arguments. Once the view exists, initArguments turns that ordinal back into a
 * Social value, and initUIComponent sets the title and image for it. Tapping create turns sharing
 * on for that network and starts its sign-up activity. Tapping cancel sends a cancel-register
 * analytics log, clears the draft pick and dismisses the dialog.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.constants.Social;
import com.mellatro.constants.SocialAuth;
import com.mellatro.tracking.action.impl.CancelRegister;
import com.mellatro.util.EnumUtils;
import com.mellatro.util.Preferences;
import com.mellatro.util.tracking.Register;
import com.mellatro.view.activity.social.FacebookActivity;
import com.mellatro.view.activity.social.LinkedInActivity;
import com.mellatro.view.activity.social.TwitterActivity;

public class CreateSNSAccountDialogFragment extends DialogFragmentBase {
	/**
	 * Argument key that holds Social.ordinal().
	 */
	private static final String KEY_SNS_TYPE = "sns-type";
	@BindView(R.id.create_account_title) TextView createAccountTitle;
	@BindView(R.id.image) ImageView image;
	/**
	 * Twitter is used until the arguments are read, and stays when there are no arguments.
	 */
	private Social type = Social.Twitter;
	private Unbinder unbinder;

	/**
	 * commitAllowingStateLoss lets this run even after the activity has saved its state; the
	 * dialog may then be absent when that state is restored.
	 */
	public static void showDialog(FragmentManager fm, Social social) {
		CreateSNSAccountDialogFragment dialog = new CreateSNSAccountDialogFragment();
		Bundle args = new Bundle();
		args.putInt(KEY_SNS_TYPE, social.ordinal());
		dialog.setArguments(args);
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.add(dialog, "sns_account_dialog");
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Sets the share preference before starting the sign-up activity; any Social value other than
	 * the three listed does nothing.
	 */
	@OnClick(R.id.create_account) void onClickQuickStart() {
		switch (type) {
			case Facebook:
				Preferences.setFacebookShareOn(requireContext(), true);
				FacebookActivity.start(requireActivity(), SocialAuth.ToSignUp);
				break;
			case Twitter:
				Preferences.setTwitterShareOn(requireContext(), true);
				TwitterActivity.start(requireActivity(), SocialAuth.ToSignUp);
				break;
			case LINKED_IN:
				Preferences.setLinkedInShareOn(requireContext(), true);
				LinkedInActivity.start(requireActivity(), SocialAuth.ToSignUp);
				break;
			default:
				break;
		}
	}

	/**
	 * The log label is the lower-cased Register name, e.g. SHARE_TW becomes "share_tw".
	 */
	@OnClick(R.id.cancel_button) void onClickCancel() {
		switch (type) {
			case Facebook:
				MellaTroApplication.getInstance().analytics
						.sendLog(new CancelRegister(Register.SHARE_FB.name().toLowerCase()), false);
				break;
			case Twitter:
				MellaTroApplication.getInstance().analytics
						.sendLog(new CancelRegister(Register.SHARE_TW.name().toLowerCase()), false);
				break;
			case LINKED_IN:
				MellaTroApplication.getInstance().analytics
						.sendLog(new CancelRegister(Register.SHARE_LINKED_IN.name().toLowerCase()), false);
				break;
			default:
				break;
		}
		// Clearing the draft pick and dismissing happen for every type, including types that send
		// no log.
		Preferences.clearDraftPick(requireContext());
		this.dismiss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// requestFeature must run before any content is added to the window, which is why it is
		// done here, ahead of the view from onCreateView.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		// A transparent background leaves the layout's own drawables to define the visible shape.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		return dialog;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sns_create_account_dialog, container, false);
		// Back presses and outside touches do not close the dialog; only the cancel button
		// dismisses it.
		setCancelable(false);
		// Binding has to happen here, before onViewCreated, where initUIComponent writes to the
		// bound views.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override public void onDestroy() {
		super.onDestroy();
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The arguments must be read first, because initUIComponent switches on type.
		initArguments();
		initUIComponent();
	}


	private void initArguments() {
		Bundle bundle = getArguments();
		if (bundle == null) return;

		// EnumUtils.toEnum maps the ordinal back to a Social value; a missing key falls back to
		// Twitter's ordinal.
		type = EnumUtils.toEnum(Social.class, bundle.getInt(KEY_SNS_TYPE,
		                                                    Social.Twitter.ordinal()));
	}

	private void initUIComponent() {
		// The title is a format string filled with the network's display name, so the same text
		// serves each network.
		createAccountTitle.setText(getString(R.string.create_sns_create_account, type.getDisplayName()));

		switch (type) {
			case Facebook:
				image.setImageResource(R.drawable.sns_connect_fb);
				break;
			case Twitter:
				image.setImageResource(R.drawable.sns_connect_tw);
				break;
			case LINKED_IN:
				image.setImageResource(R.drawable.sns_connect_linkedin);
				break;
			default:
				break;
		}
	}
}
