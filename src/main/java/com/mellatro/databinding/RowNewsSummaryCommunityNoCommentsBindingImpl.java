/*
 * Implements the no-comments community row binding over a RelativeLayout root. The constructor
 * maps four id'd views into numbered slots, hands them to the parent constructor and marks the
 * binding dirty. The dirtyFlags field tracks whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. All three use a lock on this.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowNewsSummaryCommunityNoCommentsBindingImpl extends RowNewsSummaryCommunityNoCommentsBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The slot numbers here must match the indices read in the private constructor. For
		// example, massage_for_owner is slot 4 and becomes the second LinearLayout argument.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.massage_for_member, 1);
		sViewsWithIds.put(R.id.requestFirstCommentText, 2);
		sViewsWithIds.put(R.id.pickButton, 3);
		sViewsWithIds.put(R.id.massage_for_owner, 4);
	}

	@NonNull
	private final RelativeLayout rootLayout;
	/**
	 * All bits start set (-1), so hasPendingBindings reports pending work even before
	 * invalidateAll first runs.
	 */
	private long dirtyFlags = -1L;

	public RowNewsSummaryCommunityNoCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots hold the root in slot 0 plus the four mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private RowNewsSummaryCommunityNoCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[4], (Button) bindings[3], (TextView) bindings[2]);
		// The root RelativeLayout stays private, and its tag is cleared so that setRootTag can
		// attach this binding to the root.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value counts as pending, and 1 is the only bit this binding uses.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, because the local field count is 0.
		return false;
	}

	protected void executeBindings() {
		synchronized (this) {
			// No view gets its value from a variable, so a rebind only marks the work done.
			this.dirtyFlags = 0L;
		}
	}
}
