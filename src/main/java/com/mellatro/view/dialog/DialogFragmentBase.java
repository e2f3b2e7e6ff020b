/*
 * Base dialog fragment that widens its window to the full display width once the activity is
 * created, and tracks whether its view is alive for subclasses.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class DialogFragmentBase extends DialogFragment {
	/**
	 * Set to true in onActivityCreated and back to false in onDestroyView.
	 */
	private boolean isCreated = false;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.isCreated = true;
		final Dialog dialog = getDialog();
		final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// A factor of 1.0 keeps the full display width in pixels.
		params.width = (int) (getResources().getDisplayMetrics().widthPixels * 1.0);
		dialog.getWindow().setAttributes(params);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.isCreated = false;
	}

	protected boolean isCreated() {
		// True only between onActivityCreated and onDestroyView while the fragment is added to an
		// activity.
		return this.isCreated && isAdded() && getActivity() != null;
	}
}
