/*
 * Binds a FeaturedDetailItemViewModel onto a featured card holding a title, a keyword text, a
 * featured-user area and a follow button, two of which are nested child bindings. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, rereads only the model values whose bits are set, and writes
 * them to the views and child bindings before running the children's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to both children so the
 * nested layouts stay in step with this one.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.FeaturedDetailItemViewModel;

public class ListItemNewsFeedFeaturedDetailBindingImpl extends ListItemNewsFeedFeaturedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the count given to mapBindings. The follow-button include sits
        // inside view 1 (the container) and lands at index 6. The featured-user include sits
        // inside view 3 (the featuredUser FrameLayout) and lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"parts_button_follow_feed"},
            new int[] {6},
            new int[] {com.mellatro.ui.R.layout.parts_button_follow_feed});
        sIncludes.setIncludes(3, 
            new String[] {"parts_featured_user"},
            new int[] {5},
            new int[] {com.mellatro.ui.R.layout.parts_featured_user});
        // Views that have ids but no expressions get indices 7 to 10 so mapBindings can place them
        // in the array. The constructor passes them on as the two guidelines, the barrier and the
        // recycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 7);
        sViewsWithIds.put(R.id.end, 8);
        sViewsWithIds.put(R.id.featured_end_barrier, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    @NonNull
    private final com.mellatro.ui.databinding.PartsFeaturedUserBinding featuredUserBindingView;

    /**
     * mapBindings walks the root's view tree into an 11-element array whose indices match
     * sIncludes and sViewsWithIds above.
     */
    public ListItemNewsFeedFeaturedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemNewsFeedFeaturedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: isFollowing is local field 0 and the
        // button binding is local field 1, as in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mellatro.ui.databinding.PartsButtonFollowFeedBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Links the follow-button child to this binding so its rebinds are driven from here.
        setContainedBinding(this.button);
        // The views are now held in fields, so the layout tags used to find them are cleared.
        this.cardContainer.setTag(null);
        this.container.setTag(null);
        this.featuredKeyword.setTag(null);
        this.featuredUser.setTag(null);
        // The featured-user child is kept only in this private field, not in the superclass, so
        // only this class drives it.
        this.featuredUserBindingView = (com.mellatro.ui.databinding.PartsFeaturedUserBinding) bindings[5];
        setContainedBinding(this.featuredUserBindingView);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. Both masks used in executeBindings (0xd and 0xc) contain it, so a
                // full invalidate runs every read and write block.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty flags, so they must be invalidated separately.
        featuredUserBindingView.invalidateAll();
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either child counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (featuredUserBindingView.hasPendingBindings()) {
            return true;
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false without changing
        // anything.
        if (BR.viewModel == variableId) {
            setViewModel((FeaturedDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeaturedDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xc, so swapping the model rereads every value, isFollowing
            // included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner so any lifecycle-aware values inside them are
        // observed with it.
        featuredUserBindingView.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; unknown local ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollowing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeButton((com.mellatro.ui.databinding.PartsButtonFollowFeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollowing, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks bit 0; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is in neither 0xd nor 0xc, so a button change only triggers a pass that reads no model
     * values. That pass still reaches executeBindingsOn(button) at the end.
     */
    private boolean onChangeButton(com.mellatro.ui.databinding.PartsButtonFollowFeedBinding Button, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayName = null;
        com.mellatro.ui.Action viewModelOnClickKeyword = null;
        java.lang.String viewModelUserIconUrl = null;
        com.mellatro.ui.Action viewModelOnClickFollow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFollowing = null;
        java.lang.Boolean viewModelIsFollowingGet = null;
        java.lang.String featuredKeywordResourcesGetStringViewModelQuery = null;
        com.mellatro.ui.controllers.news.FeaturedDetailItemViewModel viewModel = mViewModel;
        java.lang.String titleGetContextGetStringViewModelDescription = null;
        boolean viewModelElseViewVisible = false;
        int viewModelDescription = 0;
        java.lang.String viewModelDisplayTitle = null;
        com.mellatro.ui.Action viewModelOnClickUser = null;
        java.lang.String viewModelQuery = null;
        boolean viewModelIsQuerySection1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowingGet = false;

        // 0xd covers bits 0, 2 and 3: isFollowing changed, model swapped, or full invalidate. For
        // example, after only isFollowing.set(true) the flags are 0x1. The outer block runs and
        // the inner 0xc block is skipped, so only the button's following state is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc covers bits 2 and 3, so the static values are reread only on a model swap or a
            // full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model the locals keep their defaults: null text and actions,
                // description 0 and isQuerySection false.
                if (viewModel != null) {
                    // read viewModel.onClickKeyword
                    viewModelOnClickKeyword = viewModel.onClickKeyword();
                    // read viewModel.onClickUser
                    viewModelOnClickUser = viewModel.onClickUser();
                    // read viewModel.onClickFollow
                    viewModelOnClickFollow = viewModel.onClickFollow();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.query
                    viewModelQuery = viewModel.getQuery();
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                    // read viewModel.displayTitle
                    viewModelDisplayTitle = viewModel.getDisplayTitle();
                    // read viewModel.isQuerySection
                    viewModelIsQuerySection1 = viewModel.isQuerySection();
                    // read viewModel.userIconUrl
                    viewModelUserIconUrl = viewModel.getUserIconUrl();
                }

                // read getRoot().getContext().getString(viewModel.description)
                titleGetContextGetStringViewModelDescription = getRoot().getContext().getString(viewModelDescription);
                // read featuredKeyword.getResources().getString(R.string.news_feed_featured_query, viewModel.query)
                featuredKeywordResourcesGetStringViewModelQuery = this.featuredKeyword.getResources().getString(R.string.news_feed_featured_query, viewModelQuery);
                // read !viewModel.isQuerySection
                viewModelElseViewVisible = !viewModelIsQuerySection1;
            }

            // isFollowing is read outside the 0xc block so that a change to the field alone still
            // refreshes the button.
            if (viewModel != null) {
                // read viewModel.isFollowing
                viewModelIsFollowing = viewModel.isFollowing();
            }
            // Points local field 0 at the current ObservableField. Later set calls on it then
            // reach onChangeViewModelIsFollowing, and passing null drops the listener.
            updateRegistration(0, viewModelIsFollowing);

            if (viewModelIsFollowing != null) {
                // read viewModel.isFollowing.get()
                viewModelIsFollowingGet = viewModelIsFollowing.get();
            }

            // safeUnbox turns a null Boolean into false, so a missing model or an unset field
            // shows not-following.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowingGet = ViewDataBinding.safeUnbox(viewModelIsFollowingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.button.setIsFollowing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowingGet);
        }
        // The keyword view and the featured-user view get opposite booleans (isQuerySection and
        // its negation), so their visibility flips together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClick(viewModelOnClickFollow);
            this.featuredKeyword.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickKeyword));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredKeyword, featuredKeywordResourcesGetStringViewModelQuery);
            BindingConversions.bindVisibility(this.featuredKeyword, viewModelIsQuerySection1);
            this.featuredUser.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickUser));
            BindingConversions.bindVisibility(this.featuredUser, viewModelElseViewVisible);
            this.featuredUserBindingView.setDisplayName(viewModelDisplayName);
            this.featuredUserBindingView.setDisplayTitle(viewModelDisplayTitle);
            this.featuredUserBindingView.setUserIconUrl(viewModelUserIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetContextGetStringViewModelDescription);
        }
        // The children run after their variables are set above, so they apply the new values in
        // this same pass.
        executeBindingsOn(this.featuredUserBindingView);
        executeBindingsOn(this.button);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFollowing
        flag 1 (0x2L): button
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
