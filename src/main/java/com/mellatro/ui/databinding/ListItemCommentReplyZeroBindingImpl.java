/*
 * Binds the comment-reply-zero row, which has no data variables of its own. It fills an included
 * parts_item_empty binding with a fixed image, two strings and two text sizes. The constructor
 * maps the tagged views, registers the include as a contained binding and marks everything dirty.
 * The first executeBindings pass then pushes the constant values into the include and runs the
 * include's bindings in that same pass. Only invalidateAll sets the single dirty bit, so after the
 * first pass the constants are applied again only when everything is invalidated.
 */
package com.mellatro.ui.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.R;

public class ListItemCommentReplyZeroBindingImpl extends ListItemCommentReplyZeroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: the parts_item_empty include sits inside view slot 0 and is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"parts_item_empty"},
            new int[] {1},
            new int[] {R.layout.parts_item_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final PartsItemEmptyBinding mboundView0;

    public ListItemCommentReplyZeroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCommentReplyZeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.massageForMember.setTag(null);
        this.mboundView0 = (PartsItemEmptyBinding) bindings[1];
        // Registering the include lets lifecycle and rebind requests reach it through this
        // binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Marks all bindings dirty so the first pass applies the constant values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is safe because 0x1 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the included binding has work it has not applied.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the super constructor received a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives mid-pass sets
            // them again and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Context context0 = this.getRoot().getContext();
            // AppCompatResources is used so that vector drawables also resolve on older platform
            // versions.
            this.mboundView0.setEmptyImage(AppCompatResources.getDrawable(context0, R.drawable.img_community_no_comments));
            Resources r0 = this.getRoot().getResources();
            this.mboundView0.setBoldTitle(r0.getString(R.string.title_request_first_reply));
            Resources r1 = this.getRoot().getResources();
            this.mboundView0.setSubTitle(r1.getString(R.string.msg_request_first_reply));
            this.mboundView0.setBoldTitleSize(20.0f);
            this.mboundView0.setSubTitleSize(14.0f);
        }
        // Runs after the setters, so the include applies the new image, titles and sizes in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
