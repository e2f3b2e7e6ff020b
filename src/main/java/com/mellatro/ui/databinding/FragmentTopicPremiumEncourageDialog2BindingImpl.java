/*
 * Fills the dialog's message with a formatted string that includes the subscription limit, and
 * rebuilds it whenever the limit is set. setTopicSubscriptionLimit and invalidateAll only mark
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and,
 * if either bit is set, formats the string and writes it to the message TextView. No observed
 * fields are registered, so the text changes only through the setter or a full invalidation.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class FragmentTopicPremiumEncourageDialog2BindingImpl extends FragmentTopicPremiumEncourageDialog2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two buttons are located by id and stored in slots 2 and 3. The constructor reads
        // them back as positiveButton from slot 2 and negativeButton from slot 3.
        sViewsWithIds.put(com.mellatro.ui.R.id.positive_button, 2);
        sViewsWithIds.put(com.mellatro.ui.R.id.negative_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTopicPremiumEncourageDialog2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopicPremiumEncourageDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. The message comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so a full invalidation
                // reformats the message even when no limit was ever set.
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
        boolean variableSet = true;
        if (BR.topicSubscriptionLimit == variableId) {
            // The cast throws ClassCastException if a non-Integer is passed under this id; null
            // passes through.
            setTopicSubscriptionLimit((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicSubscriptionLimit(@Nullable java.lang.Integer TopicSubscriptionLimit) {
        // There is no equality check. Each call sets flag 0x1, and the message is reformatted on
        // the next rebind.
        this.mTopicSubscriptionLimit = TopicSubscriptionLimit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topicSubscriptionLimit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a setter call made during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer topicSubscriptionLimit = mTopicSubscriptionLimit;
        java.lang.String messageJavaLangStringGetResourcesGetStringTopicSubscriptionLimit = null;

        // 0x3 covers both the limit flag and the full-invalidation flag. For example, after
        // setTopicSubscriptionLimit(5) the flags are 0x1, and 0x1 & 0x3 = 0x1, so the message is
        // reformatted with 5 as the argument of encourage_dialog_about_topic_new_description,
        // resolved through the message view's Resources.
        if ((dirtyFlags & 0x3L) != 0) {


            // read message.getResources().getString(R.string.encourage_dialog_about_topic_new_description, topicSubscriptionLimit)
            messageJavaLangStringGetResourcesGetStringTopicSubscriptionLimit = message.getResources().getString(R.string.encourage_dialog_about_topic_new_description, topicSubscriptionLimit);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask as the formatting step, so the text is written exactly when
            // it has just been reformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageJavaLangStringGetResourcesGetStringTopicSubscriptionLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicSubscriptionLimit
        flag 1 (0x2L): null
    flag mapping end*/
}
