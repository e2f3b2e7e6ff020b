/*
 * Attaches the header and footer menu views of a UserActivity layout to its fields and clears them
 * on unbind; each lookup throws if its id is missing or the view has another type.
 */
package com.mellatro.view.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.view.widget.UserPageFooterMenuView;
import com.mellatro.view.widget.header.TransparentableHeader;

public class UserActivity_ViewBinding implements Unbinder {

	private UserActivity target;

	public UserActivity_ViewBinding(UserActivity target) {
		// Searches the window's decor view, so the content view must already be set or the
		// required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	public UserActivity_ViewBinding(UserActivity target, View source) {
		this.target = target;

		target.header = Utils.findRequiredViewAsType(source, 2131297434, "field 'header'", TransparentableHeader.class);
		target.footerMenu = Utils.findRequiredViewAsType(source, 2131297366, "field 'footerMenu'", UserPageFooterMenuView.class);
	}

	@Override
	public void unbind() {
		UserActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.header = null;
		target.footerMenu = null;
	}
}
