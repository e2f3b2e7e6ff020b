/*
 * Implements the no-comment row binding: it maps eight id'd views plus the root into nine slots
 * and passes them to the parent constructor. The dirtyFlags field records whether a rebind is
 * pending. invalidateAll sets it, hasPendingBindings tests it and executeBindings resets it, all
 * while holding a lock on this.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowNewsSummaryNocommentBindingImpl extends RowNewsSummaryNocommentBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The icons are numbered in reverse: user_icon_5 takes slot 2 and user_icon_1 takes slot
		// 6, which is why the constructor reads slots 6 to 2 for icons 1 to 5.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nocomment_titie, 1);
		sViewsWithIds.put(R.id.user_icon_5, 2);
		sViewsWithIds.put(R.id.user_icon_4, 3);
		sViewsWithIds.put(R.id.user_icon_3, 4);
		sViewsWithIds.put(R.id.user_icon_2, 5);
		sViewsWithIds.put(R.id.user_icon_1, 6);
		sViewsWithIds.put(R.id.user_count, 7);
		sViewsWithIds.put(R.id.divider, 8);
	}

	/**
	 * Starts at -1, with all bits set, so a new binding reports a pending rebind.
	 */
	private long dirtyFlags = -1L;

	public RowNewsSummaryNocommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots hold the root (slot 0) plus the eight ids, numbered 1 to 8.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private RowNewsSummaryNocommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The divider is read from slot 8 and the user count from slot 7, placed in the parent's
		// parameter order rather than slot order.
		super(bindingComponent, root, 0, (FrameLayout) bindings[0], (View) bindings[8], (TextView) bindings[1], (TextView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2]);
		// baseContainer is the root from slot 0, and clearing its tag lets setRootTag attach this
		// binding to the root.
		this.baseContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag used, and any nonzero value counts as pending.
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
		// The local field count is 0, so no observable field exists and this never reports a
		// change.
		return false;
	}

	protected void executeBindings() {
		// No view reads a binding variable, so the only work is clearing the flag.
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
}
