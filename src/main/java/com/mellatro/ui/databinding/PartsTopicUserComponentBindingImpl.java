/*
 * Binds seven topic-user values onto a ConstraintLayout row. The row holds a name, a badge image,
 * a title and two included layouts: an icon part and a title-with-date part. Each setter stores
 * its value, marks one bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits under the lock, touches only the views whose bits are set, then runs the two
 * included bindings so values handed to them apply in the same pass. invalidateAll sets a separate
 * full-refresh bit and passes the refresh on to both includes; the constructor calls it so the
 * first pass fills every view.
 */
package com.mellatro.ui.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;

public class PartsTopicUserComponentBindingImpl extends PartsTopicUserComponentBinding  {

    /**
     * Nine binding slots. Slot 1 contains parts_icon as binding 6 and slot 5 contains
     * parts_title_and_update as binding 7, so the constructor reads the included bindings from
     * indexes 6 and 7, while indexes 1 and 5 hold the LinearLayouts that wrap them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"parts_icon"},
            new int[] {6},
            new int[] { R.layout.parts_icon});
        sIncludes.setIncludes(5, 
            new String[] {"parts_title_and_update"},
            new int[] {7},
            new int[] { R.layout.parts_title_and_update});
        // title_container has an id but no expression, so it maps to slot 8 and reaches the base
        // class only as a plain FrameLayout reference.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 8);
    }

    /**
     * Bit layout: 0x2 title, 0x4 badge URL, 0x8 name, 0x10 click action, 0x20 icon URL, 0x40 date,
     * 0x80 full refresh. The field starts as all ones until the constructor's invalidateAll
     * replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.mellatro.ui.databinding.PartsIconBinding mboundView1;
    @Nullable
    private final com.mellatro.ui.databinding.PartsTitleAndUpdateBinding mboundView5;

    public PartsTopicUserComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The base gets 0 local observable fields because every input arrives through a plain setter,
     * which is also why onFieldChange has nothing to handle. Clearing each mapped view's tag
     * removes the marker the layout used to find it.
     */
    private PartsTopicUserComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.iconWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include as a contained binding links it to this binding, whose
        // executeBindings then runs it explicitly at the end of each pass.
        this.mboundView1 = (com.mellatro.ui.databinding.PartsIconBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView5 = (com.mellatro.ui.databinding.PartsTitleAndUpdateBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        this.name.setTag(null);
        this.proBadge.setTag(null);
        this.userTitle.setTag(null);
        this.userTitleWithUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Must also invalidate mboundView1 and mboundView5 because they keep their own flags;
     * otherwise a full refresh here would leave the included views showing old values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has dirty bits, reading its own
     * flags under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic BR id to its typed setter by casting the Object. An id this layout does not
     * declare returns false, and a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topicUserIconCircleCover == variableId) {
            setTopicUserIconCircleCover((java.lang.Boolean) variable);
        }
        else if (BR.topicUserTitle == variableId) {
            setTopicUserTitle((java.lang.String) variable);
        }
        else if (BR.topicUserBadgeUrl == variableId) {
            setTopicUserBadgeUrl((java.lang.String) variable);
        }
        else if (BR.topicUserName == variableId) {
            setTopicUserName((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.mellatro.ui.Action) variable);
        }
        else if (BR.topicUserIconUrl == variableId) {
            setTopicUserIconUrl((java.lang.String) variable);
        }
        else if (BR.topicUserDate == variableId) {
            setTopicUserDate((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicUserIconCircleCover(@Nullable java.lang.Boolean TopicUserIconCircleCover) {
        this.mTopicUserIconCircleCover = TopicUserIconCircleCover;
    }
    /**
     * Each setter below follows the same steps: store the value, set its bit under the lock,
     * notify observers of that property, then schedule a rebind. Views change only when
     * executeBindings runs later.
     */
    @Override
    public void setTopicUserTitle(@Nullable java.lang.String TopicUserTitle) {
        this.mTopicUserTitle = TopicUserTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topicUserTitle);
        super.requestRebind();
    }
    @Override
    public void setTopicUserBadgeUrl(@Nullable java.lang.String TopicUserBadgeUrl) {
        this.mTopicUserBadgeUrl = TopicUserBadgeUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topicUserBadgeUrl);
        super.requestRebind();
    }
    @Override
    public void setTopicUserName(@Nullable java.lang.String TopicUserName) {
        this.mTopicUserName = TopicUserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topicUserName);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.mellatro.ui.Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setTopicUserIconUrl(@Nullable java.lang.String TopicUserIconUrl) {
        this.mTopicUserIconUrl = TopicUserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.topicUserIconUrl);
        super.requestRebind();
    }
    @Override
    public void setTopicUserDate(@Nullable java.util.Date TopicUserDate) {
        this.mTopicUserDate = TopicUserDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.topicUserDate);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // puts its bit into the fresh value, and the next pass picks it up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same set of values.
        java.lang.String topicUserTitle = mTopicUserTitle;
        java.lang.String topicUserBadgeUrl = mTopicUserBadgeUrl;
        java.lang.String topicUserName = mTopicUserName;
        com.mellatro.ui.Action onClick = mOnClick;
        java.lang.String topicUserIconUrl = mTopicUserIconUrl;
        java.util.Date topicUserDate = mTopicUserDate;

        // 0xc0 is the date bit plus the full-refresh bit. Every mask in this method includes 0x80,
        // so invalidateAll refreshes every view.
        long dirtyFlagsOrZero = dirtyFlags & 0xc0L;
        boolean topicUserProBadgeVisible = false;
        boolean TopicUserDate = false;
        boolean TopicUserDate1 = false;

        // The two title views are exclusive. With a null date only userTitle shows; with a date
        // only the userTitleWithUpdate wrapper shows.
        if (dirtyFlagsOrZero != 0) {
            TopicUserDate = topicUserDate == null;
            TopicUserDate1 = topicUserDate != null;
        }

        // Example: setTopicUserBadgeUrl("") sets 0x4, so 0x84 matches. TextUtils.isEmpty("") is
        // true, so the badge is bound as not visible; null behaves the same way.
        long dirtyFlagsOrZero1 = dirtyFlags & 0x84L;
        boolean topicUserBadgeUrlNullOrEmpty = false;

        if (dirtyFlagsOrZero1 != 0) {
            topicUserBadgeUrlNullOrEmpty = TextUtils.isEmpty(topicUserBadgeUrl);
            topicUserProBadgeVisible = !topicUserBadgeUrlNullOrEmpty;
        }

        // 0x90 covers the click action, which BindingConversions.toOnClickListener turns into the
        // root view's listener.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView0.setOnClickListener(BindingConversions.toOnClickListener(onClick));
        }
        // 0x80 is only set by invalidateAll
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setNeedWhitePadding(false);
        }
        // Only the icon URL goes to the icon include here; its padding flag is set just once per
        // full refresh, above.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView1.setUserIconUrl(topicUserIconUrl);
        }
        if (dirtyFlagsOrZero != 0) {
            this.mboundView5.setDate(topicUserDate);
            BindingConversions.bindVisibility(this.userTitle, TopicUserDate);
            BindingConversions.bindVisibility(this.userTitleWithUpdate, TopicUserDate1);
        }
        // The title goes to both places because which of the two is visible depends on the date,
        // not on the title.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView5.setUserTitle(topicUserTitle);
            TextViewBindingAdapter.setText(this.userTitle, topicUserTitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.name, topicUserName);
        }
        if (dirtyFlagsOrZero1 != 0) {
            BindingConversions.bindVisibility(this.proBadge, topicUserProBadgeVisible);
            BindingConversions.bindImageUrl(this.proBadge, topicUserBadgeUrl, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
        }
        // The included bindings run after the setters above so the values pushed into them are
        // drawn in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView5);
    }
}
