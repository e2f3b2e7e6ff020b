/*
 * Pushes one topic icon URL into the root ImageView and uses a dirty-bit mask so the image is
 * reloaded only after a change. setTopicIconUrl sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears the mask under the binding's lock and reloads the image when
 * either bit is set.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsIconWithWhiteBorderBindingImpl extends PartsIconWithWhiteBorderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Zero until the constructor sets every bit, and then narrowed to 0x2 by invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * Holds the root ImageView here because the base class exposes no view field.
     */
    @NonNull
    private final android.widget.ImageView mboundView0;

    public PartsIconWithWhiteBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartsIconWithWhiteBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 check, so a full refresh always reloads the image.
                mDirtyFlags = 0x2L;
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
        // Only BR.topicIconUrl is recognised; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.topicIconUrl == variableId) {
            setTopicIconUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicIconUrl(@Nullable String TopicIconUrl) {
        this.mTopicIconUrl = TopicIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topicIconUrl);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TopicIconUrl = mTopicIconUrl;

        // 0x3 is the URL bit or the full refresh. The drawable handed to bindImageUrl here is
        // ic_balloon_background_white, unlike the img_oval_user drawable the other icon bindings
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.mellatro.ui.BindingConversions.bindImageUrl(this.mboundView0, TopicIconUrl, true, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.ic_balloon_background_white), null, null, null, null, null, null, null, null, false, null);
        }
    }
}
