/*
 * Turns setter calls on the featured-user card into view updates through a dirty-bit mask. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind, and executeBindings
 * later swaps the mask out and refreshes only the views whose bits are set. The bits are 0x1 for
 * the display name, 0x2 for the icon URL, 0x4 for the title and 0x8 for a full refresh from
 * invalidateAll. Every access to the mask is synchronized on the binding, so a bit set during a
 * pass is either consumed by that pass or left for the next one.
 */
package com.mellatro.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsFeaturedUserBindingImpl extends PartsFeaturedUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PartsFeaturedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into an array of four views; with no included layouts and no id-only
        // views, the array holds only the views the layout tags for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartsFeaturedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout's binding tags: 0 is the root container, 1 the icon, 2 the
        // name and 3 the title, which is why the indices are out of order. Zero local fields means
        // no observable objects are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags used to locate the views, since the views are now held in fields.
        this.container.setTag(null);
        this.displayName.setTag(null);
        this.displayTitle.setTag(null);
        this.userIcon.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Schedules the first pass, so the views receive the initial null values and the title
        // view gets a false visibility flag because the title is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every check in executeBindings (0xc, 0x9, 0xa), so one full
                // pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.displayName == variableId) {
            setDisplayName((String) variable);
        }
        else if (BR.userIconUrl == variableId) {
            setUserIconUrl((String) variable);
        }
        else if (BR.displayTitle == variableId) {
            setDisplayTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayName(@Nullable String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized(this) {
            // Sets only the name bit, so the next pass rewrites the name text without touching the
            // title or the icon.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is requested; the rebind itself is
        // deferred, so several setters called in a row share one pass.
        notifyPropertyChanged(BR.displayName);
        super.requestRebind();
    }
    public void setUserIconUrl(@Nullable String UserIconUrl) {
        this.mUserIconUrl = UserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userIconUrl);
        super.requestRebind();
    }
    public void setDisplayTitle(@Nullable String DisplayTitle) {
        this.mDisplayTitle = DisplayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.displayTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock, so a setter that runs after this point
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DisplayName = mDisplayName;
        java.lang.String UserIconUrl = mUserIconUrl;
        java.lang.String DisplayTitle = mDisplayTitle;
        boolean isEmpty = false;

        // isEmpty is computed only when the title bit or the full-refresh bit is set; in every
        // other case it stays false and is never read.
        if ((dirtyFlags & 0xcL) != 0) {
            isEmpty = TextUtils.isEmpty(DisplayTitle);
        }
        // 0x9 is the name bit 0x1 or the full refresh 0x8. For example, after setDisplayTitle
        // alone the mask is 0x4, so 0x9 & 0x4 is 0 and the name is skipped, while 0xc & 0x4 is
        // nonzero and the title block runs.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, DisplayName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayTitle, DisplayTitle);
            // title is shown only when it has text
            com.mellatro.ui.BindingConversions.bindVisibility(this.displayTitle, !isEmpty);
        }
        // 0xa is the icon bit 0x2 or the full refresh; the img_oval_user drawable is resolved
        // through AppCompatResources on each such pass and handed to bindImageUrl with the URL,
        // which may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            com.mellatro.ui.BindingConversions.bindImageUrl(this.userIcon, UserIconUrl, true, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userIcon.getContext(), R.drawable.img_oval_user), null, null, null, null, null, null, null, null, false, null);
        }
    }
}
