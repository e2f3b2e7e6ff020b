/*
 * Binds a TrendNewsItemViewModel into a trend article card made of a comment text view, a card
 * holding an included small-thumbnail layout, and an included news-feed-user layout. Setting the
 * view model sets a dirty bit and requests a rebind. executeBindings later reads every view-model
 * property in one pass, pushes the values to the comment view and both included bindings, and then
 * runs those child bindings. The bits in mDirtyFlags decide which blocks run, and every read or
 * write of that field happens under the instance lock. Invalidation, lifecycle owners and
 * pending-binding checks are passed on to both included bindings.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.TrendNewsItemViewModel;

public class PartsArticleTrendBindingImpl extends PartsArticleTrendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has seven slots: 0 to 2 are tagged views, 3 and 4 are the included bindings,
        // and 5 and 6 are the two guidelines. The first argument of each setIncludes is the slot
        // of the parent view, so the user include lies inside the container (slot 0) and the
        // thumbnail include lies inside the card (slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"parts_news_feed_user"}, new int[]{3}, new int[]{R.layout.parts_news_feed_user});
        sIncludes.setIncludes(2, new String[]{"parts_article_small_thumbnail"}, new int[]{4}, new int[]{R.layout.parts_article_small_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
    }

    public PartsArticleTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PartsArticleTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: slot 0 is smallThumbnail and slot 1 is
        // userComponent, matching the cases in onFieldChange. The array entries follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (com.mellatro.ui.databinding.PartsNewsFeedUserBinding) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.article.setTag(null);
        this.comment.setTag(null);
        this.container.setTag(null);
        // Registers both included bindings as contained by this one, so a rebind that either of
        // them requests is routed through this binding.
        setContainedBinding(this.smallThumbnail);
        setContainedBinding(this.userComponent);

        setRootTag(root);
        // Leaves only bit 0x8 set, so the first executeBindings runs both the view-model block
        // (0x8 & 0xc is non-zero) and the fixed-padding block, even before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits collapse into the single full-refresh bit 0x8.
     * Both included bindings are invalidated as well, so their own views are fully redrawn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        userComponent.invalidateAll();
        smallThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userComponent.hasPendingBindings()) {
            return true;
        }
        if (smallThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value that
     * is not a TrendNewsItemViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrendNewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the object before setting bit 0x4, so the next pass reads the new view model. Null is
     * allowed, and the next pass then pushes null to every target.
     */
    @Override
    public void setViewModel(@Nullable TrendNewsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userComponent.setLifecycleOwner(lifecycleOwner);
        smallThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmallThumbnail((com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding) object, fieldId);
            case 1 :
                return onChangeUserComponent((com.mellatro.ui.databinding.PartsNewsFeedUserBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. Bit 0x1 is in neither
     * mask tested by executeBindings, so it only keeps this binding pending until the next pass,
     * where executeBindingsOn refreshes the child.
     */
    private boolean onChangeSmallThumbnail(com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding SmallThumbnail, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeUserComponent(com.mellatro.ui.databinding.PartsNewsFeedUserBinding UserComponent, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during binding sets fresh
     * bits for the next pass instead of having them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        com.mellatro.ui.Action viewModelOnClickUser = null;
        java.util.Date viewModelDate = null;
        java.lang.String viewModelBadgeUrl = null;
        com.mellatro.ui.Action viewModelOnClickComment = null;
        java.lang.String viewModelDisplayName = null;
        java.lang.String viewModelDisplayTitle = null;
        java.lang.String viewModelUserIconUrl = null;
        com.mellatro.ui.controllers.news.TrendNewsItemViewModel viewModel = mViewModel;
        com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel viewModelSmallThumbnailItem = null;

        // Mask 0xc covers bit 0x4 from setViewModel and bit 0x8 from invalidateAll. For example,
        // flags 0x4 give 0x4 & 0xc = 0x4, so the properties are read; flags 0x2 give 0, so nothing
        // is read.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                        // read viewModel.badgeUrl
                        viewModelBadgeUrl = viewModel.getBadgeUrl();
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                        // read viewModel.displayTitle
                        viewModelDisplayTitle = viewModel.getDisplayTitle();
                        // read viewModel.onClickUser()
                        viewModelOnClickUser = viewModel.onClickUser();
                        // read viewModel.userIconUrl
                        viewModelUserIconUrl = viewModel.getUserIconUrl();
                        // read viewModel.onClickComment()
                        viewModelOnClickComment = viewModel.onClickComment();
                        // read viewModel.smallThumbnailItem
                        viewModelSmallThumbnailItem = viewModel.getSmallThumbnailItem();
                    }
                }
            if ((dirtyFlags & 0xcL) != 0) {

                this.comment.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickComment));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, viewModelComment);
                // These setters only hand values to the included bindings; the child views change
                // when executeBindingsOn runs those bindings at the end.
                this.smallThumbnail.setViewModel(viewModelSmallThumbnailItem);
                this.userComponent.setBadgeUrl(viewModelBadgeUrl);
                this.userComponent.setDate(viewModelDate);
                this.userComponent.setDisplayName(viewModelDisplayName);
                this.userComponent.setDisplayTitle(viewModelDisplayTitle);
                this.userComponent.setOnClick(viewModelOnClickUser);
                this.userComponent.setUserIconUrl(viewModelUserIconUrl);
            }
            // Only invalidateAll sets bit 0x8, so these fixed paddings are applied on the first
            // pass and after each full invalidation. A plain view-model change skips them, since
            // 0x4 & 0x8 = 0.
            if ((dirtyFlags & 0x8L) != 0) {

                this.smallThumbnail.setPaddingBottom(8);
                this.smallThumbnail.setPaddingEnd(12);
                this.smallThumbnail.setPaddingStart(12);
                this.smallThumbnail.setPaddingTop(12);
            }
        // The children run after their inputs were set above, so they bind this pass's values
        // rather than the previous ones.
        executeBindingsOn(userComponent);
        executeBindingsOn(smallThumbnail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallThumbnail
        flag 1 (0x2L): userComponent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
