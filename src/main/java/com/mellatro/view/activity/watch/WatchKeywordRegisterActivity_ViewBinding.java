/*
 * Binds the search field and back button of a WatchKeywordRegisterActivity to its fields, with no
 * click wiring; unbind nulls both fields and throws if called again.
 */
package com.mellatro.view.activity.watch;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WatchKeywordRegisterActivity_ViewBinding implements Unbinder {

	private WatchKeywordRegisterActivity target;

	public WatchKeywordRegisterActivity_ViewBinding(WatchKeywordRegisterActivity target) {
		// The decor view is the lookup root, so both required views must already be in the
		// window's hierarchy.
		this(target, target.getWindow().getDecorView());
	}

	public WatchKeywordRegisterActivity_ViewBinding(WatchKeywordRegisterActivity target, View source) {
		this.target = target;

		target.searchView = Utils.findRequiredViewAsType(source, 2131298641, "field 'searchView'", SearchView.class);
		target.back = Utils.findRequiredViewAsType(source, 2131296457, "field 'back'", ImageButton.class);
	}

	@Override
	public void unbind() {
		WatchKeywordRegisterActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.searchView = null;
		target.back = null;
	}

}
