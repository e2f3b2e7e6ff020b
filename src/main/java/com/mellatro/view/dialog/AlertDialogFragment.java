/*
 * Shows a simple alert dialog with an optional message and up to two buttons, and reports each
 * click back with the dialog's tag. The Builder resolves strings and stores them in a Bundle that
 * becomes the fragment's arguments, so the text survives recreation. show() then creates the
 * fragment through newInstance, together with a target fragment. onAttach picks the listener: the
 * target fragment if it implements OnClickListener, otherwise the host activity, otherwise a no-op
 * default. onCreateDialog reads the arguments back and connects every button that has a label to
 * one handler, which forwards to that listener.
 */
package com.mellatro.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mellatro.util.logger.DLog;

public final class AlertDialogFragment extends DialogFragment {

	private static final String TAG = AlertDialogFragment.class.getSimpleName();

	/**
	 * Argument keys; a button appears only when its key holds a non-null label.
	 */
	private static final String ARGS_MESSAGE = "message";
	private static final String ARGS_BUTTON_POSITIVE = "button_positive";
	private static final String ARGS_BUTTON_NEGATIVE = "button_negative";

	public static final class Builder {

		private final Context context;
		/**
		 * Collects the message and button labels, and is handed to the fragment as its arguments.
		 */
		private final Bundle args;
		/**
		 * Defaults to true, so back or an outside touch dismisses the dialog unless
		 * setCancelable(false) is called.
		 */
		private boolean cancelable = true;
		private Fragment target;

		public Builder(Context context) {
			args = new Bundle();
			this.context = context;
		}

		public Builder setTargetFragment(Fragment target) {
			this.target = target;
			return this;
		}

		/**
		 * Resolves the resource immediately; with a null context the call does nothing and no
		 * message is set.
		 */
		public Builder setMessage(@StringRes int resId) {
			if (context != null) {
				args.putString(ARGS_MESSAGE, context.getString(resId));
			}
			return this;
		}

		public Builder setMessage(String message) {
			args.putString(ARGS_MESSAGE, message);
			return this;
		}

		/**
		 * Calling this is what makes the positive button appear; with a null context no button is
		 * added.
		 */
		public Builder showPositiveButton(@StringRes int resId) {
			if (context != null) {
				args.putString(ARGS_BUTTON_POSITIVE, context.getString(resId));
			}
			return this;
		}

		public Builder showNegativeButton(@StringRes int resId) {
			if (context != null) {
				args.putString(ARGS_BUTTON_NEGATIVE, context.getString(resId));
			}
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		/**
		 * Returns silently unless context, target and manager are all non-null, so a target
		 * fragment is needed even when the activity is the intended listener. The tag becomes the
		 * fragment tag passed to the callbacks.
		 */
		public void show(FragmentManager manager, String tag) {
			if (context == null || target == null || manager == null) return;

			final AlertDialogFragment dialog = AlertDialogFragment.newInstance(args, target);
			dialog.setCancelable(cancelable);
			dialog.show(manager, tag);
		}
	}


	/**
	 * クリックリスナー
 	 */
	public interface OnClickListener {

		/**
		 * tag is the one given to Builder.show, so one listener can tell several dialogs apart.
		 */
		void onPositiveClick(String tag);

		void onNegativeClick(String tag);
	}

	/**
	 * No-op default, so clicks do nothing rather than fail when neither the target nor the
	 * activity implements the interface.
	 */
	private OnClickListener listener = new OnClickListener() {

		@Override
		public void onPositiveClick(String tag) {
		}

		@Override
		public void onNegativeClick(String tag) {
		}
	};

	/**
	 * Request code 0 goes with the target; results come back through OnClickListener, not through
	 * onActivityResult.
	 */
	private static AlertDialogFragment newInstance(Bundle args, Fragment target) {
		final AlertDialogFragment fragment = new AlertDialogFragment();
		fragment.setArguments(args);
		if (target != null) {
			fragment.setTargetFragment(target, 0);
		}
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A single handler for both buttons that dispatches on which button was pressed; any other
		// value is only logged.
		final DialogInterface.OnClickListener dialogClickListener = (dialogInterface, button) -> {
			switch (button) {
				case DialogInterface.BUTTON_POSITIVE:
					listener.onPositiveClick(getTag());
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					listener.onNegativeClick(getTag());
					break;
				default:
					DLog.e(TAG, "illegal button : %d", button);
			}
		};

		final Bundle args = getArguments();
		final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
		// A missing entry yields null and leaves that part out, so an empty Bundle gives a dialog
		// with neither message nor buttons.
		final String message = args.getString(ARGS_MESSAGE);
		if (message != null) {
			builder.setMessage(message);
		}
		final String positiveButton = args.getString(ARGS_BUTTON_POSITIVE);
		if (positiveButton != null) {
			builder.setPositiveButton(positiveButton, dialogClickListener);
		}
		final String negativeButton = args.getString(ARGS_BUTTON_NEGATIVE);
		if (negativeButton != null) {
			builder.setNegativeButton(negativeButton, dialogClickListener);
		}
		return builder.create();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The target fragment wins when both it and the activity implement the interface. This
		// runs on every attach, so the listener is picked again after recreation.
		if (getTargetFragment() instanceof OnClickListener) {
			listener = (OnClickListener) getTargetFragment();
		} else if (requireActivity() instanceof OnClickListener) {
			listener = (OnClickListener) requireActivity();
		}
	}
}
