/*
 * Confirmation dialog about creating a timeline. It is started with either one user number or a
 * list of users, and on confirm it posts a MyNewsNaviDialogEvent on the app bus built from
 * whichever argument is present. Each show overload adds the fragment itself, and onCreateDialog
 * builds a non-cancelable full-width transparent dialog, binds the two buttons and reads the
 * arguments. Opening, confirming and cancelling each send a tracking event.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.MyNewsNaviDialogEvent;
import com.mellatro.logic.Tracking;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.Actions;

import java.util.ArrayList;
import java.util.List;

public class MyNewsNaviDialogFragment extends DialogFragment {

	private static final String KEY_USERS = "users";
	private static final String KEY_USER = "user";
	/**
	 * Default for the single-user argument, used to tell that no single user was passed.
	 */
	private static final int INVALID_USER = -1;

	/**
	 * Set from the arguments in initArguments; stays INVALID_USER when the list overload was used.
	 */
	private int user;
	private List<UserModel> users;

	private Unbinder unbinder;

	/**
	 * Source labels put into the posted event: the user label covers both the single user and the
	 * list, the query label covers neither.
	 */
	private final String FROM_USER_DIALOG = "follow_user_dialog";
	private final String FROM_QUERY_DIALOG = "follow_query_dialog";

	public static void show(List<UserModel> users, FragmentManager fragmentManager) {
		MyNewsNaviDialogFragment fragment = new MyNewsNaviDialogFragment();

		Bundle bundle = new Bundle();
		// Copied into an ArrayList because putSerializable needs a Serializable value, which a
		// general List does not guarantee.
		bundle.putSerializable(KEY_USERS, new ArrayList<>(users));
		fragment.setArguments(bundle);

		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(fragment, null);
		// Allows showing after the host has saved its state, at the cost that the added dialog may
		// not survive a restore.
		fragmentTransaction.commitAllowingStateLoss();
	}

	/**
	 * Only KEY_USER is set, so in initArguments users reads as null and the single-user branch is
	 * taken unless user is INVALID_USER.
	 */
	public static void show(int user, FragmentManager fragmentManager) {
		MyNewsNaviDialogFragment fragment = new MyNewsNaviDialogFragment();

		Bundle bundle = new Bundle();
		bundle.putInt(KEY_USER, user);
		fragment.setArguments(bundle);

		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(fragment, null);
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(requireActivity());
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		dialog.setContentView(R.layout.fragment_mynews_navi_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Back presses and outside touches do not dismiss; only the check and cancel buttons close
		// the dialog.
		setCancelable(false);

		// view
		unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());

		// Arguments are read here, before any button click can call onClickCheck, which depends on
		// them.
		initArguments();

		Tracking.sendNameVerificationMessage(Actions.OPEN_CREATING_TIMELINE_POPUP, null);

		return dialog;
	}

	@Override
	public void onDestroyView() {
		if (unbinder != null) {
			unbinder.unbind();
		}
		super.onDestroyView();
	}

	@OnClick(R.id.check_button)
	void onClickCheck() {
		// Branch order: a valid user wins, then a list, then neither. With show(5, fm) the event
		// carries user 5; with show(list, fm) user reads -1 and the list is posted.
		if (user != INVALID_USER) {
			BusHolder.getBus().post(new MyNewsNaviDialogEvent(user, FROM_USER_DIALOG, getClass()));
		} else {
			if (users != null) {
				BusHolder.getBus().post(new MyNewsNaviDialogEvent(users, FROM_USER_DIALOG, getClass()));
			} else {
				// Neither argument present: the event carries INVALID_USER and the query label.
				BusHolder.getBus().post(new MyNewsNaviDialogEvent(INVALID_USER, FROM_QUERY_DIALOG, getClass()));
			}
		}
		Tracking.sendNameVerificationMessage(Actions.PROGRESS_CREATING_TIMELINE, null);
		dismiss();
	}

	@OnClick(R.id.cancel_button)
	void onClickCancel() {
		Tracking.sendNameVerificationMessage(Actions.CANCEL_CREATING_TIMELINE, null);
		dismiss();
	}

	private void initArguments() {
		Bundle bundle = getArguments();
		// Without arguments both fields keep their initial values.
		if (bundle == null) {
			return;
		}
		// The default of INVALID_USER is what routes onClickCheck to the list or query branch when
		// no single user was given.
		user = bundle.getInt(KEY_USER, INVALID_USER);
		users = (ArrayList<UserModel>) bundle.getSerializable(KEY_USERS);
	}
}
