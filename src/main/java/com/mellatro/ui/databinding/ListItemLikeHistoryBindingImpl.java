/*
 * Fills a like-history card from one LikeHistoryItemViewModel: comment text in two text views
 * whose visibility is swapped by the view model's isCollapsed field, an included profile header,
 * and an included article thumbnail card. setViewModel and observable changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits, reads the needed getters
 * once, pushes them into the views and both includes, and finally lets those includes run their
 * own passes. isCollapsed is the only view-model value watched for changes; every other value
 * refreshes only when a new view model is set or all bindings are invalidated.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemLikeHistoryBindingImpl extends ListItemLikeHistoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the card is slot 0, container (1) includes parts_simple_profile in slot 6, and
        // article (5) includes parts_news_small_thumbnail_card in slot 7.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"parts_simple_profile"},
            new int[] {6},
            new int[] {R.layout.parts_simple_profile});
        sIncludes.setIncludes(5, 
            new String[] {"parts_news_small_thumbnail_card"},
            new int[] {7},
            new int[] {R.layout.parts_news_small_thumbnail_card});
        // The two guidelines carry no binding tags, so they are located by id into slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 8);
        sViewsWithIds.put(R.id.end, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * The thumbnail card binding inside the article frame, held privately and fed from the view
     * model in executeBindings.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsNewsSmallThumbnailCardBinding mboundView5;

    public ListItemLikeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemLikeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the profile include and 1 for isCollapsed; onFieldChange has
        // no id for the thumbnail card include.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.mellatro.ui.databinding.PartsSimpleProfileBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.article.setTag(null);
        this.card.setTag(null);
        this.comment.setTag(null);
        this.container.setTag(null);
        // mboundView3 and mboundView4 are the two comment text views, taken by slot because the
        // base class has no fields for them.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.mellatro.ui.databinding.PartsNewsSmallThumbnailCardBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.profile);
        setRootTag(root);
        // The constructor ends by scheduling the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings (0xc, 0xe, 0x8)
                // includes it.
                mDirtyFlags = 0x8L;
        }
        profile.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profile.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.likehistory.LikeHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.likehistory.LikeHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches masks 0xc and 0xe but not 0x8, so a new view model refreshes every value
            // but does not reapply setNeedPlayIcon and setShowFollowing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profile.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the profile include and slot 1 is the isCollapsed field registered in
        // executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((com.mellatro.ui.databinding.PartsSimpleProfileBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsCollapsed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(com.mellatro.ui.databinding.PartsSimpleProfileBinding Profile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in no mask of executeBindings, so a whole-object profile change only
                    // leads to the cascade into the profile binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollapsed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xe, so a toggle of isCollapsed re-reads it and swaps
                    // the two comment views' visibility while leaving texts and includes
                    // untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action viewModelOnClickArticle = null;
        java.lang.String viewModelProBadge = null;
        com.mellatro.ui.Action viewModelOnClickComment = null;
        java.util.Date viewModelUpdated = null;
        com.mellatro.ui.Action viewModelOnCommentOpened = null;
        boolean viewModelShouldHideArticleUpdated = false;
        java.util.Map<java.lang.String, java.lang.String> viewModelArticleThumbnailHeaders = null;
        java.lang.String viewModelPublisher = null;
        android.text.SpannableString viewModelComment = null;
        java.lang.String viewModelProfileIconUrl = null;
        java.util.Map<java.lang.String, java.lang.String> viewModelProfileIconHeaders = null;
        boolean viewModelIsValidArticleThumbnail = false;
        boolean viewModelIsCollapsedGetNot = false;
        boolean viewModelIsSponsored = false;
        java.lang.String viewModelDisplayName = null;
        int moreReadText = 0;
        java.lang.String viewModelArticleThumbnail = null;
        java.lang.String viewModelArticlePublisher = null;
        boolean viewModelIsValidProBadge = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCollapsed = null;
        java.lang.String viewModelArticleTitle = null;
        int seeMoreTextAppearance = 0;
        com.mellatro.ui.Action viewModelOnClickProfile = null;
        java.util.Date viewModelArticleUpdated = null;
        com.mellatro.ui.controllers.likehistory.LikeHistoryItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsCollapsedGet = null;

        // The read-more style and string are resource constants, loaded whenever the view-model
        // bindings run.
        if ((dirtyFlags & 0xcL) != 0) {
                // read R.style.SeeMoreTextAppearance_Gray
                seeMoreTextAppearance = R.style.SeeMoreTextAppearance_Gray;
                // read R.string.more_read
                moreReadText = R.string.more_read;
        }
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickArticle()
                    viewModelOnClickArticle = viewModel.onClickArticle();
                    // read viewModel.onCommentOpened()
                    viewModelOnCommentOpened = viewModel.onCommentOpened();
                    // read viewModel.shouldHideArticleUpdated
                    viewModelShouldHideArticleUpdated = viewModel.getShouldHideArticleUpdated();
                    // read viewModel.articlePublisher
                    viewModelArticlePublisher = viewModel.getArticlePublisher();
                    // read viewModel.profileIconUrl
                    viewModelProfileIconUrl = viewModel.getProfileIconUrl();
                    // read viewModel.isValidArticleThumbnail
                    viewModelIsValidArticleThumbnail = viewModel.isValidArticleThumbnail();
                    // read viewModel.articleUpdated
                    viewModelArticleUpdated = viewModel.getArticleUpdated();
                    // read viewModel.updated
                    viewModelUpdated = viewModel.getUpdated();
                    // read viewModel.isSponsored
                    viewModelIsSponsored = viewModel.isSponsored();
                    // read viewModel.articleThumbnailHeaders
                    viewModelArticleThumbnailHeaders = viewModel.getArticleThumbnailHeaders();
                    // read viewModel.isValidProBadge
                    viewModelIsValidProBadge = viewModel.isValidProBadge();
                    // read viewModel.onClickComment()
                    viewModelOnClickComment = viewModel.onClickComment();
                    // read viewModel.onClickProfile()
                    viewModelOnClickProfile = viewModel.onClickProfile();
                    // read viewModel.proBadge
                    viewModelProBadge = viewModel.getProBadge();
                    // read viewModel.publisher
                    viewModelPublisher = viewModel.getPublisher();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.profileIconHeaders
                    viewModelProfileIconHeaders = viewModel.getProfileIconHeaders();
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                    // read viewModel.articleThumbnail
                    viewModelArticleThumbnail = viewModel.getArticleThumbnail();
                    // read viewModel.articleTitle
                    viewModelArticleTitle = viewModel.getArticleTitle();
                }
            }


                    // Read for a new view model as well as for a toggle, because a new view model
                    // may hold a different isCollapsed field.
                    if (viewModel != null) {
                        // read viewModel.isCollapsed
                        viewModelIsCollapsed = viewModel.isCollapsed();
                    }
                    // The slot 1 listener moves to the current field; when the field is null,
                    // nothing is observed.
                    updateRegistration(1, viewModelIsCollapsed);


                    if (viewModelIsCollapsed != null) {
                        // read viewModel.isCollapsed.get()
                        viewModelIsCollapsedGet = viewModelIsCollapsed.get();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollapsed.get())
                    viewModelIsCollapsedGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollapsedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // The comment frame and mboundView4 both use onClickComment as their click action.
            this.comment.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickComment));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelComment);
            // The view shown while isCollapsed is true also gets the more_read string, the gray
            // see-more style and the onCommentOpened action.
            com.mellatro.ui.BindingConversions.bindEllipsizeAndMore(this.mboundView3, viewModelOnCommentOpened, moreReadText, seeMoreTextAppearance);

            this.mboundView4.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickComment));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelComment);

            // Article values go to the included thumbnail card, which applies them in its own pass
            // at the end of this method.
            mboundView5.setHeaders(viewModelArticleThumbnailHeaders);
            this.mboundView5.setImageUrl(viewModelArticleThumbnail);





            this.mboundView5.setIsSponsored(viewModelIsSponsored);
            this.mboundView5.setIsValidThumbnailUrl(viewModelIsValidArticleThumbnail);
            this.mboundView5.setOnClickArticle(viewModelOnClickArticle);
            this.mboundView5.setPublishDate(viewModelArticleUpdated);
            this.mboundView5.setPublisherName(viewModelArticlePublisher);
            this.mboundView5.setShouldHideDate(viewModelShouldHideArticleUpdated);
            this.mboundView5.setTitle(viewModelArticleTitle);

            // The profile header gets the view model's icon URL and headers, badge, name,
            // publisher and updated date.
            profile.setHeaders(viewModelProfileIconHeaders);
            this.profile.setImageUrl(viewModelProfileIconUrl);
            this.profile.setIsValidProBadge(viewModelIsValidProBadge);
            this.profile.setName(viewModelDisplayName);
            this.profile.setOnClickProfile(viewModelOnClickProfile);
            this.profile.setProBadgeUrl(viewModelProBadge);
            this.profile.setPublishDate(viewModelUpdated);
            this.profile.setPublisherName(viewModelPublisher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView3 is bound to isCollapsed and mboundView4 to its negation, so at most one
            // is made visible for a non-null value.
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView3, viewModelIsCollapsedGet);
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView4, viewModelIsCollapsedGetNot);
        }
        // 0x8 comes only from invalidateAll, so these constant settings are applied once per full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setNeedPlayIcon(false);
            this.profile.setShowFollowing(false);
        }
        // Included bindings run after their variables are set, so they draw the values from this
        // pass.
        executeBindingsOn(profile);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): viewModel.isCollapsed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
