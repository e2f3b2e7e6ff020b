/*
 * Concrete binding for the discover overview layout, with the same code as the plain overview
 * binding but a different layout. It maps six tagged views and tracks one dirty bit per variable
 * plus an invalidate-all bit. On each pass it applies just the changed values to the title, post
 * text, published time, visibility label, the shared visibility of dot and label, and the root
 * click listener. Each setter stores its value, sets its flag, notifies listeners and then
 * requests a rebind.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

public class PartsTopicsOverviewDiscoverBindingImpl extends PartsTopicsOverviewDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts as all ones; the constructor overwrites it with 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PartsTopicsOverviewDiscoverBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are tagged: index 0 is the root ConstraintLayout and indices 1 to 5 are the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartsTopicsOverviewDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding indices follow the layout, not the field order: 3 is dotText, 5 postText, 1
        // postTitle, 2 published and 4 visibilityLabel.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Tags are cleared after mapping for every mapped view, including the root.
        this.dotText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postText.setTag(null);
        this.postTitle.setTag(null);
        this.published.setTag(null);
        this.visibilityLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single bits are dropped; 0x40 alone already
                // triggers every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false when the id is not one of the six variables
        // handled here.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.hasVisibilityLabel == variableId) {
            setHasVisibilityLabel((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((Action) variable);
        }
        else if (BR.visibilityLabel == variableId) {
            setVisibilityLabel((java.lang.String) variable);
        }
        else if (BR.published == variableId) {
            setPublished((java.util.Date) variable);
        }
        else if (BR.topicPostText == variableId) {
            setTopicPostText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setHasVisibilityLabel(@Nullable java.lang.Boolean HasVisibilityLabel) {
        this.mHasVisibilityLabel = HasVisibilityLabel;
        synchronized(this) {
            // Bit 0x2 reruns the block that sets visibility on both the dot and the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasVisibilityLabel);
        super.requestRebind();
    }
    public void setOnClick(@Nullable Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setVisibilityLabel(@Nullable java.lang.String VisibilityLabel) {
        this.mVisibilityLabel = VisibilityLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visibilityLabel);
        super.requestRebind();
    }
    public void setPublished(@Nullable java.util.Date Published) {
        this.mPublished = Published;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.published);
        super.requestRebind();
    }
    public void setTopicPostText(@Nullable java.lang.String TopicPostText) {
        this.mTopicPostText = TopicPostText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.topicPostText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing observable is registered; changes arrive only through the
        // setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the fields are read. A setter racing with this pass
            // therefore sets its bit again and schedules another rebind, so its change is not
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean hasVisibilityLabel = mHasVisibilityLabel;
        Action onClick = mOnClick;
        java.lang.String visibilityLabel = mVisibilityLabel;
        java.util.Date published = mPublished;
        java.lang.String topicPostText = mTopicPostText;

        // Each mask pairs a variable bit with 0x40. For example, after setVisibilityLabel and
        // setHasVisibilityLabel the flags are 0x0A, so the 0x42 visibility block and the 0x48
        // label-text block run and the rest are skipped.
        if ((dirtyFlags & 0x42L) != 0) {

            BindingConversions.bindVisibility(this.dotText, hasVisibilityLabel);
            BindingConversions.bindVisibility(this.visibilityLabel, hasVisibilityLabel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The listener is rebuilt only when onClick (0x4) or invalidate all is set, so
            // unrelated changes keep the existing listener.
            this.mboundView0.setOnClickListener(BindingConversions.toOnClickListener(onClick));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.postText, topicPostText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.postTitle, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Passes the raw Date, possibly null, to bindPassedTime; no date handling happens in
            // this class.
            BindingConversions.bindPassedTime(this.published, published);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.visibilityLabel, visibilityLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): hasVisibilityLabel
        flag 2 (0x4L): onClick
        flag 3 (0x8L): visibilityLabel
        flag 4 (0x10L): published
        flag 5 (0x20L): topicPostText
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
