/*
 * Implements the original-news row binding. The constructor gathers fourteen views into numbered
 * slots with mapBindings and passes them to the parent in field order. The dirtyFlags field
 * carries the pending-rebind state, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under a lock on this.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowNewsSummaryCommunityOriginalNewsBindingImpl extends RowNewsSummaryCommunityOriginalNewsBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Each put gives a view id the array slot it fills. Slot 0 is kept for the root, so the
		// ids run from 1 to 13.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.section_divider, 1);
		sViewsWithIds.put(R.id.fewerCommentsLayout, 2);
		sViewsWithIds.put(R.id.fewerFace1, 3);
		sViewsWithIds.put(R.id.fewerFace2, 4);
		sViewsWithIds.put(R.id.fewerDescription, 5);
		sViewsWithIds.put(R.id.commentsLayout, 6);
		sViewsWithIds.put(R.id.face1, 7);
		sViewsWithIds.put(R.id.face2, 8);
		sViewsWithIds.put(R.id.face3, 9);
		sViewsWithIds.put(R.id.face4, 10);
		sViewsWithIds.put(R.id.face5, 11);
		// This id comes from the com.mellatro.legacy resource class rather than the app's own R,
		// so the mapping depends on that class's description id.
		sViewsWithIds.put(com.mellatro.legacy.R.id.description, 12);
		sViewsWithIds.put(R.id.originalNewsButton, 13);
	}

	/**
	 * Every bit starts set, so the binding reports pending work until its first executeBindings.
	 */
	private long dirtyFlags = -1L;

	public RowNewsSummaryCommunityOriginalNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Fourteen slots cover the root plus the thirteen mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private RowNewsSummaryCommunityOriginalNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slots are read out of their numeric order to match the parent's parameter order. For
		// example, description is slot 12 but the third view argument, and sectionDivider is slot
		// 1 but the last argument.
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[6], (TextView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[2], (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[4], (Button) bindings[13], (FrameLayout) bindings[1]);
		// The root's tag is cleared through the public baseContainer field, which holds slot 0, so
		// setRootTag can then attach this binding to the root.
		this.baseContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Only bit 1 is used, and any nonzero value means a rebind is pending.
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
		// Nothing observable is registered (the local field count is 0), so this always reports no
		// change.
		return false;
	}

	protected void executeBindings() {
		synchronized (this) {
			// No view reads a variable, so running the bindings only clears the pending state.
			this.dirtyFlags = 0L;
		}
	}
}
