/*
 * Binds an ArticleSmallThumbnailItemViewModel and four nullable padding values to the views of a
 * small-thumbnail article row. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only the
 * view properties whose mask overlaps them. The view model's read-article ObservableField is
 * registered as local field 0, so when it changes, onFieldChange sets bit 0x1 and only the title
 * color is reapplied.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel;

import java.util.Date;

public class PartsArticleSmallThumbnailBindingImpl extends PartsArticleSmallThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have IDs but no binding expressions are mapped to fixed slots, so mapBindings
        // puts the two barriers and the recycler view at indices 13 to 15 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_barrier, 13);
        sViewsWithIds.put(R.id.publisher_barrier, 14);
        sViewsWithIds.put(R.id.member_icon_recycler_view, 15);
    }

    /**
     * Bits: 0x1 read-article field, 0x2 bottom, 0x4 top, 0x8 start, 0x10 end padding, 0x20 view
     * model, 0x40 full invalidation. It starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public PartsArticleSmallThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 16 slots, and the private
        // constructor casts each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PartsArticleSmallThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single read-article field
        // tracked through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The tags marked these views for mapBindings; they are cleared now that each view is held
        // in a field.
        this.container.setTag(null);
        this.dotText.setTag(null);
        this.memberCount.setTag(null);
        this.pickIcon.setTag(null);
        this.pickLabel.setTag(null);
        this.pickersGroup.setTag(null);
        this.playIcon.setTag(null);
        this.publisher.setTag(null);
        this.smallImage.setTag(null);
        this.smallImageContainer.setTag(null);
        this.sponsorIcon.setTag(null);
        this.title.setTag(null);
        this.updated.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this single bit makes the
                // next pass rebind every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for an id this layout does not declare. A value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.paddingBottom == variableId) {
            setPaddingBottom((java.lang.Integer) variable);
        }
        else if (BR.paddingTop == variableId) {
            setPaddingTop((java.lang.Integer) variable);
        }
        else if (BR.paddingStart == variableId) {
            setPaddingStart((java.lang.Integer) variable);
        }
        else if (BR.paddingEnd == variableId) {
            setPaddingEnd((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaddingBottom(@Nullable java.lang.Integer PaddingBottom) {
        // Each setter follows the same order: store the value that executeBindings will read, set
        // its own dirty bit (0x2 here), notify listeners of the bindable property, then schedule a
        // rebind.
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    @Override
    public void setPaddingTop(@Nullable java.lang.Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    @Override
    public void setPaddingStart(@Nullable java.lang.Integer PaddingStart) {
        this.mPaddingStart = PaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paddingStart);
        super.requestRebind();
    }
    @Override
    public void setPaddingEnd(@Nullable java.lang.Integer PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 covers every property derived from the view model and also re-registers the
            // read-article field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the read-article ObservableField. Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReadArticle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReadArticle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsReadArticle, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // its bit again and causes another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer paddingBottom = mPaddingBottom;
        java.lang.Integer paddingTop = mPaddingTop;
        java.lang.Integer paddingStart = mPaddingStart;
        java.lang.Integer paddingEnd = mPaddingEnd;
        ArticleSmallThumbnailItemViewModel viewModel = mViewModel;
        int viewModelPaddingBottom = 0;
        int viewModelPaddingStart = 0;
        int viewModelPaddingEnd = 0;
        int viewModelPaddingTop = 0;
        boolean viewModelShouldHideDate = false;
        int viewModelWidth = 0;
        boolean viewModelIsSponsored = false;
        boolean viewModelIsValidSmallImage = false;
        Action viewModelOnClickPick = null;
        boolean viewModelIsMovie = false;
        boolean viewModelIsCard = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelHidePickButton = false;
        java.lang.Integer viewModelTitleImageResId = null;
        boolean viewModelClickable = false;
        boolean viewModelHidePickers = false;
        boolean viewModelIsDark = false;
        java.lang.String viewModelPublisherName = null;
        Action viewModelOnClickContent = null;
        Date viewModelPublishDate = null;
        java.lang.String viewModelPickCount = null;
        java.lang.String viewModelSmallImageUrl = null;
        java.lang.String viewModelTitleWithPrefix = null;
        float viewModelTitleTextSize = 0;
        int viewModelContainerColor = 0;
        int viewModelMemberCountColor = 0;
        int viewModelPickLabelColor = 0;
        int viewModelPickIconColor = 0;
        int viewModelSponsorIconColor = 0;
        int viewModelTitleColor = 0;

        // a padding of 0 falls back to 16
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns null into 0, so an unset padding also becomes 16, while a value of 8
            // passes through as 8.
            viewModelPaddingBottom = ViewDataBinding.safeUnbox(paddingBottom) == 0 ? 16 : paddingBottom;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            viewModelPaddingTop = ViewDataBinding.safeUnbox(paddingTop) == 0 ? 16 : paddingTop;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            viewModelPaddingStart = ViewDataBinding.safeUnbox(paddingStart) == 0 ? 16 : paddingStart;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            viewModelPaddingEnd = ViewDataBinding.safeUnbox(paddingEnd) == 0 ? 16 : paddingEnd;
        }

        // This block runs when the view model was replaced, the read-article field changed, or
        // everything is invalid. The inner 0x60 check skips the getter reads when only bit 0x1 is
        // set.
        if ((dirtyFlags & 0x61L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view model every value keeps its default (false, 0 or null), so the
                // row gets the light palette and a non-clickable container.
                if (viewModel != null) {
                    viewModelShouldHideDate = viewModel.getShouldHideDate();
                    viewModelWidth = viewModel.getWidth();
                    viewModelIsSponsored = viewModel.isSponsored();
                    viewModelIsValidSmallImage = viewModel.isValidSmallImage();
                    viewModelOnClickPick = viewModel.onClickPick();
                    viewModelIsMovie = viewModel.isMovie();
                    viewModelIsCard = viewModel.isCard();
                    viewModelTitle = viewModel.getTitle();
                    viewModelHidePickButton = viewModel.getHidePickButton();
                    viewModelTitleImageResId = viewModel.getTitleImageResId();
                    viewModelClickable = viewModel.getClickable();
                    viewModelHidePickers = viewModel.getHidePickers();
                    viewModelPublisherName = viewModel.getPublisherName();
                    viewModelOnClickContent = viewModel.onClickContent();
                    viewModelPublishDate = viewModel.getPublishDate();
                    viewModelPickCount = viewModel.getPickCount();
                    viewModelSmallImageUrl = viewModel.getSmallImageUrl();
                }
                // This runs even when the view model is null, in which case the title argument
                // passed into the prefix format is null.
                viewModelTitleWithPrefix = this.title.getResources().getString(R.string.title_image_prefix, viewModelTitle);
            }

            // isDark and the read-article field are read outside the 0x60 branch because the title
            // color at the end needs them even when only the read-article bit is dirty.
            ObservableField<java.lang.Boolean> viewModelReadArticle = null;
            if (viewModel != null) {
                viewModelIsDark = viewModel.isDark();
                viewModelReadArticle = viewModel.isReadArticle();
            }

            if ((dirtyFlags & 0x60L) != 0) {
                // A card uses text_m and any other layout uses text_l; getDimension returns the
                // size in pixels.
                viewModelTitleTextSize = this.title.getResources().getDimension(!viewModelIsCard ? R.dimen.text_l : R.dimen.text_m);
                // The dark flag inverts the palette: the container is White in light mode and
                // Black_800 in dark mode, and the icon and text colors flip the other way.
                viewModelPickIconColor = getColorFromResource(this.pickIcon, !viewModelIsDark ? R.color.Black_800 : R.color.White);
                viewModelPickLabelColor = getColorFromResource(this.pickLabel, !viewModelIsDark ? R.color.Grey_Alpha_62 : R.color.White);
                viewModelMemberCountColor = getColorFromResource(this.memberCount, !viewModelIsDark ? R.color.Black_800 : R.color.White);
                viewModelContainerColor = getColorFromResource(this.container, !viewModelIsDark ? R.color.White : R.color.Black_800);
                viewModelSponsorIconColor = getColorFromResource(this.sponsorIcon, viewModelIsDark ? R.color.WhiteAlpha_60 : R.color.Grey_Alpha_62);
            }

            // Makes the current view model's field local field 0, replacing any earlier
            // registration, so only this field's changes reach onFieldChange; a null field just
            // leaves nothing registered.
            updateRegistration(0, viewModelReadArticle);
            // A null field or a null value reads as false, so the title is shown as unread.
            boolean viewModelReadArticleGet = ViewDataBinding.safeUnbox(viewModelReadArticle != null ? viewModelReadArticle.get() : null);
            // read articles get a dimmed title
            if (!viewModelIsDark) {
                // Example: light mode with the article read gives Grey_Alpha_62; dark mode with
                // the article unread gives White.
                viewModelTitleColor = getColorFromResource(this.title, viewModelReadArticleGet ? R.color.Grey_Alpha_62 : R.color.Black_800);
            }
            else {
                viewModelTitleColor = getColorFromResource(this.title, viewModelReadArticleGet ? R.color.White_Alpha_60 : R.color.White);
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewModelContainerColor));
            // When the view model is not clickable, the foreground is disabled here and the click
            // listener below is attached with the clickable flag false.
            BindingConversions.bindForegroundDisabled(this.container, !viewModelClickable);
            ViewBindingAdapter.setOnClick(this.container, BindingConversions.toOnClickListener(viewModelOnClickContent), viewModelClickable);
            // dotText and updated share shouldHideDate, so the separator dot disappears together
            // with the date.
            BindingConversions.bindVisibility(this.dotText, !viewModelShouldHideDate);
            TextViewBindingAdapter.setText(this.memberCount, viewModelPickCount);
            BindingConversions.bindTextColor(this.memberCount, viewModelMemberCountColor);
            this.pickIcon.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickPick));
            BindingConversions.bindVisibility(this.pickIcon, !viewModelHidePickButton);
            BindingConversions.bindTextColor(this.pickLabel, viewModelPickLabelColor);
            BindingConversions.bindVisibility(this.pickersGroup, !viewModelHidePickers);
            BindingConversions.bindVisibility(this.playIcon, viewModelIsMovie);
            TextViewBindingAdapter.setText(this.publisher, viewModelPublisherName);
            // The same ic_image_news_dummy drawable is passed in two drawable positions and is
            // loaded again on each bind.
            BindingConversions.bindImageUrl(this.smallImage, viewModelSmallImageUrl, false, false, null, null, AppCompatResources.getDrawable(this.smallImage.getContext(), R.drawable.ic_image_news_dummy), AppCompatResources.getDrawable(this.smallImage.getContext(), R.drawable.ic_image_news_dummy), null, null, null, null, null, null, null, false, null);
            BindingConversions.setLayoutWidth(this.smallImageContainer, viewModelWidth);
            BindingConversions.bindVisibility(this.smallImageContainer, viewModelIsValidSmallImage);
            BindingConversions.bindVisibility(this.sponsorIcon, viewModelIsSponsored);
            TextViewBindingAdapter.setTextSize(this.title, viewModelTitleTextSize);
            BindingConversions.bindTextWithIconResId(this.title, viewModelTitleWithPrefix, viewModelTitleImageResId);
            BindingConversions.bindPassedTime(this.updated, viewModelPublishDate);
            BindingConversions.bindVisibility(this.updated, !viewModelShouldHideDate);
            // setImageTintList needs API 21, so on older devices both icons keep their untinted
            // images.
            if(getBuildSdkInt() >= 21) {
                this.pickIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelPickIconColor));
                this.sponsorIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelSponsorIconColor));
            }
        }
        // Each padding side is applied under its own bit, so changing one side leaves the others
        // untouched.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingConversions.setLayoutPaddingBottom(this.container, viewModelPaddingBottom);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingConversions.setLayoutPaddingStart(this.container, viewModelPaddingStart);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingConversions.setLayoutPaddingTop(this.container, viewModelPaddingTop);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingConversions.setLayoutPaddingEnd(this.container, viewModelPaddingEnd);
        }
        // The title color is applied under 0x61 rather than 0x60, so a read-state change alone
        // recolors the title without rebinding anything else.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingConversions.bindTextColor(this.title, viewModelTitleColor);
        }
    }
}
