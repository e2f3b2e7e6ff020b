/*
 * Binds a TopicsSubscribeExplanationItemViewModel onto a LinearLayout that holds four text views
 * and a button, and chooses which explanation texts appear from the view model's follow-status and
 * leading-card flags. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads every
 * view-model value in one pass, and pushes texts, visibility and the click action onto the views.
 * No observable fields are registered, so the views change only when the view model is set again
 * or everything is invalidated.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * The root view is reached through the inherited container field. The five child views are private
 * and final: the constructor assigns them, and only executeBindings writes to them.
 */
public class ListItemTopicsSubscribeExplanationBindingImpl extends ListItemTopicsSubscribeExplanationBinding  {

    /**
     * Both tables are null because this layout includes no other layouts and locates no view by
     * its id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This view has no text binding; only its visibility is set, from the same condition that
     * drives mboundView4.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the view model's leadingEntityMessage, and its visibility follows hasLeadingCard.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the topics_subscribe_explanation_available string, formatted with the subscription
     * limit.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its click action comes from the view model's onClick(), and its visibility follows
     * isFollowStatusTypeDisabled.
     */
    @NonNull
    private final android.widget.Button mboundView5;

    /**
     * mapBindings walks root and fills a six-slot array: slot 0 holds the root container and slots
     * 1 to 5 hold the tagged child views, which the private constructor then unpacks.
     */
    public ListItemTopicsSubscribeExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTopicsSubscribeExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags used to find views during mapping are no longer needed, so each one is reset to
        // null.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; the views are not populated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That changes
                // nothing, because executeBindings tests both bits together through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell it was ignored. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicsSubscribeExplanationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicsSubscribeExplanationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; together with 0x2, this bit makes executeBindings
            // reread every value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel property changed, then asks for
        // the deferred rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was ever registered, so there is no change event to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the pending bits and clears them inside one lock, so a setViewModel
        // that runs during this pass sets fresh bits and triggers another rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, false or 0. With a null view model they keep those values,
        // so the strings are still formatted, but with a limit of 0.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMViewModelLeadingEntityMessageMViewModelBooleanFalse = null;
        boolean viewModelLeadingEntityMessageBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelHasLeadingCard = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelIsFollowStatusTypeDisabled = false;
        com.mellatro.ui.Action mViewModelOnClick = null;
        java.lang.String mboundView4AndroidStringTopicsSubscribeExplanationAvailableMViewModelTopicSubscriptionLimit = null;
        java.lang.String mboundView1AndroidStringTopicsSubscribeExplanationLongMViewModelTopicSubscriptionLimit = null;
        int mViewModelTopicSubscriptionLimit = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelIsFollowStatusTypeMax = false;
        com.mellatro.ui.controllers.topic.TopicsSubscribeExplanationItemViewModel mViewModel = this.mViewModel;
        java.lang.String mViewModelLeadingEntityMessage = null;

        // The 0x3 mask covers both a new view model and a full invalidation, and every value is
        // read together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.leadingEntityMessage
                    mViewModelLeadingEntityMessage = mViewModel.getLeadingEntityMessage();
                    // read mViewModel.topicSubscriptionLimit
                    mViewModelTopicSubscriptionLimit = mViewModel.getTopicSubscriptionLimit();
                    // read mViewModel.isFollowStatusTypeDisabled()
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelIsFollowStatusTypeDisabled = mViewModel.isFollowStatusTypeDisabled();
                    // read mViewModel.hasLeadingCard
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelHasLeadingCard = mViewModel.getHasLeadingCard();
                    // read mViewModel.isFollowStatusTypeMax()
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelIsFollowStatusTypeMax = mViewModel.isFollowStatusTypeMax();
                    // read mViewModel.onClick()
                    mViewModelOnClick = mViewModel.onClick();
                }


                // The leading-entity message passes through unchanged, to become mboundView3's
                // text.
                androidxDatabindingViewDataBindingSafeUnboxMViewModelLeadingEntityMessageMViewModelBooleanFalse = mViewModelLeadingEntityMessage;
                // read !mViewModel.isFollowStatusTypeMax()
                viewModelLeadingEntityMessageBoolean = !androidxDatabindingViewDataBindingSafeUnboxMViewModelIsFollowStatusTypeMax;
                // read mboundView4.getResources().getString(R.string.topics_subscribe_explanation_available, mViewModel.getTopicSubscriptionLimit())
                mboundView4AndroidStringTopicsSubscribeExplanationAvailableMViewModelTopicSubscriptionLimit = mboundView4.getResources().getString(R.string.topics_subscribe_explanation_available, mViewModelTopicSubscriptionLimit);
                // read mboundView1.getResources().getString(R.string.topics_subscribe_explanation_long, mViewModel.getTopicSubscriptionLimit())
                mboundView1AndroidStringTopicsSubscribeExplanationLongMViewModelTopicSubscriptionLimit = mboundView1.getResources().getString(R.string.topics_subscribe_explanation_long, mViewModelTopicSubscriptionLimit);
            // This repeats the enclosing test. Inside it, one of two scratch bits is set, in the
            // local copy only, to record which branch of the later ternary applies.
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8: below the subscription maximum, 0x4: at the maximum
                if(viewModelLeadingEntityMessageBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // This is computed only when 0x8 was set, that is, when isFollowStatusTypeMax is false;
        // otherwise it stays false and is never read.
        boolean notMViewModelHasLeadingCard = false;

        if ((dirtyFlags & 0x8L) != 0) {

                // read !mViewModel.hasLeadingCard
                notMViewModelHasLeadingCard = !androidxDatabindingViewDataBindingSafeUnboxMViewModelHasLeadingCard;
        }
        boolean mViewModelLeadingEntityMessage1 = false;
        java.lang.String mboundView4AndroidStringTopicsSubscribeExplanationAvailableMViewModelTopicSubscriptionLimit1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The flag is true only when the subscription maximum has not been reached and
                // there is no leading card. Example: max false with hasLeadingCard false gives
                // true; hasLeadingCard true gives false; max true gives false whatever the card.
                mViewModelLeadingEntityMessage1 = viewModelLeadingEntityMessageBoolean ? notMViewModelHasLeadingCard : false;
                mboundView4AndroidStringTopicsSubscribeExplanationAvailableMViewModelTopicSubscriptionLimit1 = mboundView4AndroidStringTopicsSubscribeExplanationAvailableMViewModelTopicSubscriptionLimit;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 is the counterpart of mboundView4. It shows the long explanation,
            // formatted with the same limit (for example, both strings receive 5 when the limit is
            // 5), and its visibility follows isFollowStatusTypeMax directly.
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMViewModelIsFollowStatusTypeMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringTopicsSubscribeExplanationLongMViewModelTopicSubscriptionLimit);
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView2, mViewModelLeadingEntityMessage1);
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMViewModelHasLeadingCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMViewModelLeadingEntityMessageMViewModelBooleanFalse);
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView4, mViewModelLeadingEntityMessage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringTopicsSubscribeExplanationAvailableMViewModelTopicSubscriptionLimit1);
            // When no view model is set, the onClick action stays null, and that null is passed
            // straight to toOnClickListener.
            this.mboundView5.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(mViewModelOnClick));
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxMViewModelIsFollowStatusTypeDisabled);
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
