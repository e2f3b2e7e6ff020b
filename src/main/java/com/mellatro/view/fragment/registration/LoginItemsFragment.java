/*
 * Shows the login choices page: Facebook, Twitter, LinkedIn and mail, plus an agreement line whose
 * link words open web pages. createInstance stores an opening flag in the arguments, and
 * onCreateView inflates and binds the views. onViewCreated fills their texts and reads the flag
 * back into isFirst. Each click handler reports a tracking action tagged by getFrom before
 * starting the matching login screen, and onDestroyView releases the bindings, after which the
 * bound fields are null.
 */
package com.mellatro.view.fragment.registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.constants.Social;
import com.mellatro.constants.SocialAuth;
import com.mellatro.logic.Tracking;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.util.SpannableStringUtils;
import com.mellatro.util.message.Actions;
import com.mellatro.util.tracking.Register;
import com.mellatro.view.activity.login.LoginByMailLoginActivity;
import com.mellatro.view.activity.social.FacebookActivity;
import com.mellatro.view.activity.social.LinkedInActivity;
import com.mellatro.view.activity.social.TwitterActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.fragment.FragmentBase;

import java.util.HashMap;
import java.util.Map;

public class LoginItemsFragment extends FragmentBase {

	@BindView(R.id.agreementTextView) TextView agreementTextView;
	@BindView(R.id.facebook_button_text) TextView facebookButtonText;
	@BindView(R.id.twitter_button_text) TextView twitterButtonText;
	@BindView(R.id.linkedin_button) View linkedInButton;
	@BindView(R.id.linkedin_button_text) TextView linkedInButtonText;
	@BindView(R.id.mail_button_text) TextView mailButtonText;

	/**
	 * All four handlers send the tap with getFrom's source label first; the three social ones then
	 * open their screen with SocialAuth.ToLogin, and mail opens LoginByMailLoginActivity.
	 */
	@OnClick(R.id.facebook_button)
	void onClickFacebookButton(){
		Tracking.send(Actions.TAP_LOGIN_FB, getFrom());
		FacebookActivity.start(requireActivity(), SocialAuth.ToLogin);
	}

	@OnClick(R.id.twitter_button)
	void onClickTwitterButton(){
		Tracking.send(Actions.TAP_LOGIN_TW, getFrom());
		TwitterActivity.start(requireActivity(), SocialAuth.ToLogin);
	}

	@OnClick(R.id.linkedin_button)
	void onClickLinkedInButton(){
		Tracking.send(Actions.TAP_LOGIN_LN, getFrom());
		LinkedInActivity.start(requireActivity(), SocialAuth.ToLogin);
	}

	@OnClick(R.id.mail_button)
	void onClickMailButton(){
		Tracking.send(Actions.TAP_LOGIN_MAIL, getFrom());
		startActivity(new Intent(requireActivity(), LoginByMailLoginActivity.class));
	}

	private Unbinder unbinder;
	private static final String FROM = "KEY_FROM";

	/**
	 * Copied from the KEY_FROM argument in onViewCreated; false until then, and false when no
	 * arguments were set.
	 */
	private boolean isFirst;

	/**
	 * Example: createInstance(true) puts KEY_FROM=true in the arguments, so after onViewCreated
	 * isFirst is true and every tap is tracked with the label "opening".
	 */
	public static LoginItemsFragment createInstance(boolean isFirst) {
		LoginItemsFragment fragment = new LoginItemsFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean(FROM, isFirst);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_login_register_pager_item, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initUIComponents();

		Bundle bundle = getArguments();
		// A missing bundle or a missing key both read as false, which makes getFrom return the
		// lowercased LOGOUT name.
		isFirst = bundle != null && bundle.getBoolean(FROM, false);
	}

	@Override
	public void onDestroyView() {
		// unbinder is null only if onCreateView never ran; unbind on the same binding throws if
		// called twice.
		if (unbinder != null) {
			unbinder.unbind();
		}
		super.onDestroyView();
	}

	private void initUIComponents() {
		setSpannableString();
		facebookButtonText.setText(getString(R.string.login_dialog_button, Social.Facebook.getDisplayName()));
		twitterButtonText.setText(getString(R.string.login_dialog_button, Social.Twitter.getDisplayName()));
		linkedInButtonText.setText(getString(R.string.login_dialog_button, Social.LINKED_IN.getDisplayName()));
		mailButtonText.setText(getString(R.string.login_dialog_mail_button));
	}

	private String getFrom() {
		if (isFirst) {
			return Register.OPENING.name().toLowerCase();
		} else {
			return Register.LOGOUT.name().toLowerCase();
		}
	}

	/**
	 * Maps each link word's text to its URL; if the two resource strings were equal, the second
	 * put would replace the first, leaving one link.
	 */
	private void setSpannableString() {
		Map<String, String> clickableTextUrls = new HashMap<>();
		clickableTextUrls.put(getString(R.string.user_agreement_word), NPUrl.userAgreement());
		clickableTextUrls.put(getString(R.string.privacy_policy_word), NPUrl.privacyPolicy());
		SpannableString spannableString = SpannableStringUtils.createSpannableString(
				getString(R.string.agreement_confirm_text),
				clickableTextUrls,
				webUrl -> SimpleWebActivity.start(requireActivity(), webUrl, false));
		agreementTextView.setText(spannableString);
		// Without LinkMovementMethod the TextView would not pass taps on to clickable spans in its
		// text, so the link words would do nothing.
		agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
