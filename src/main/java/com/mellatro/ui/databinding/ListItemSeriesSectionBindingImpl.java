/*
 * Binds a SeriesSectionViewModel to a featured-series section: a header with logo, lead text,
 * background image and overlay, a horizontal RecyclerView with two page indicators, and three
 * included sub-layouts (a sponsored label and two thin dividers). Setting the view model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits, reads the view model once, and pushes derived colors and visibilities to the
 * views. Ready and scroll events from the RecyclerView come back through the two callback
 * interfaces and go to whichever view model is current when they fire.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.generated.callback.OnReadyForRecyclerView;
import com.mellatro.ui.generated.callback.OnScrolled;

public class ListItemSeriesSectionBindingImpl extends ListItemSeriesSectionBinding implements OnReadyForRecyclerView.Listener, OnScrolled.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A slot table of 15 entries shared by every instance; index 0, the root layout, hosts
        // three includes whose bindings land at indices 8, 9 and 10, matching the casts in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"parts_sponsored_bottom", "parts_thin_divider", "parts_thin_divider"},
            new int[] {8, 9, 10},
            new int[] {R.layout.parts_sponsored_bottom, R.layout.parts_thin_divider, R.layout.parts_thin_divider});
        // Views that need a reference but carry no binding expression get indices 11 to 14, after
        // all the bound views and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 11);
        sViewsWithIds.put(R.id.end, 12);
        sViewsWithIds.put(R.id.page_control_barrier, 13);
        sViewsWithIds.put(R.id.bottom_spacer, 14);
    }
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Created once per instance with source ids 1 and 2; both callbacks route back to this
     * object's _internalCallback methods.
     */
    private final BindingConversions.OnReadyForRecyclerView mCallback33;
    private final BindingConversions.OnScrolled mCallback34;
    // bits 0x1-0x4: included bindings changed, 0x8: viewModel changed, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array from the two static tables;
     * the private constructor then takes each view from that array by index.
     */
    public ListItemSeriesSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemSeriesSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding; onFieldChange
        // receives them as ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.chahinem.pageindicator.PageIndicator) bindings[7]
            , (com.chahinem.pageindicator.PageIndicator) bindings[6]
            , (com.mellatro.ui.databinding.PartsSponsoredBottomBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[9]
            );
        // Registering each include as a contained binding makes it a child of this one, so its
        // changes reach onFieldChange.
        setContainedBinding(this.bottomDivider);
        // The tags left on views by layout parsing are cleared, and setRootTag then ties this
        // binding to the root view.
        this.container.setTag(null);
        this.featureHeaderLogo.setTag(null);
        this.featuredSeriesRecyclerView.setTag(null);
        this.lead.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.pageControlBlue.setTag(null);
        this.pageControlWhite.setTag(null);
        setContainedBinding(this.sponsoredLabel);
        this.topBG.setTag(null);
        setContainedBinding(this.topDivider);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first full rebind hands them
        // to setOnScrollListener.
        mCallback33 = new OnReadyForRecyclerView(this, 1);
        mCallback34 = new OnScrolled(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed: the full-rebind bit 0x10 already covers every
                // narrower bit, including the viewModel bit 0x8.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their first pass also runs in full.
        sponsoredLabel.invalidateAll();
        topDivider.invalidateAll();
        bottomDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised only by an include change, counts as pending
            // before the includes themselves are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sponsoredLabel.hasPendingBindings()) {
            return true;
        }
        if (topDivider.hasPendingBindings()) {
            return true;
        }
        if (bottomDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.SeriesSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.SeriesSectionViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized against
        // executeBindings taking its snapshot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any lifecycle-aware data inside them follows this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        sponsoredLabel.setLifecycleOwner(lifecycleOwner);
        topDivider.setLifecycleOwner(lifecycleOwner);
        bottomDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order the includes were registered: 0 is the bottom divider, 1 the
        // sponsored label and 2 the top divider; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
            case 1 :
                return onChangeSponsoredLabel((com.mellatro.ui.databinding.PartsSponsoredBottomBinding) object, fieldId);
            case 2 :
                return onChangeTopDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomDivider(com.mellatro.ui.databinding.PartsThinDividerBinding BottomDivider, int fieldId) {
        // Only a whole-object change (BR._all) sets the include bit; a single-property change
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSponsoredLabel(com.mellatro.ui.databinding.PartsSponsoredBottomBinding SponsoredLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDivider(com.mellatro.ui.databinding.PartsThinDividerBinding TopDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel that arrives during this pass sets
        // fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBackgroundImage = null;
        java.lang.String viewModelLead = null;
        boolean viewModelIsDark = false;
        java.lang.String viewModelLogoUrl = null;
        com.mellatro.ui.controllers.news.SeriesSectionViewModel viewModel = mViewModel;
        boolean viewModelShowOverlay = false;
        int leadTextColor = 0;
        boolean viewModelIsSponsoredSection = false;
        int topBGColor = 0;
        boolean viewModelSingleFeature = false;
        boolean notSingleFeatured = false;

        // 0x18 covers both a new view model (0x8) and a full rebind (0x10). With a null view model
        // every derived value keeps its default, so the row renders light, not sponsored, without
        // overlay and not single-featured.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelLead = viewModel.getLead();
                viewModelBackgroundImage = viewModel.getBackgroundImage();
                viewModelLogoUrl = viewModel.getLogoUrl();
                viewModelIsSponsoredSection = viewModel.isSponsoredSection();
                viewModelIsDark = viewModel.isDark();
                viewModelSingleFeature = viewModel.isSingleFeatured();
                viewModelShowOverlay = viewModel.getShowOverlay();
            }
            // The extra bits above 0x10 record which branch each choice took; of these, only 0x100
            // is read again, when blue indicator visibility is worked out.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelIsDark) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            // Dark sections get White lead text over a Black_Alpha_40 header band; light sections
            // get Black_800 text over White.
            if (viewModelIsDark) {
                leadTextColor = getColorFromResource(lead, R.color.White);
            } else {
                leadTextColor = getColorFromResource(lead, R.color.Black_800);
            }
            if (viewModelIsDark) {
                topBGColor = getColorFromResource(topBG, R.color.Black_Alpha_40);
            } else {
                topBGColor = getColorFromResource(topBG, R.color.White);
            }
            notSingleFeatured = !viewModelSingleFeature;
            if ((dirtyFlags & 0x18L) != 0) {
                if(notSingleFeatured){
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                }
                else{
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x80;
                }
            }
        }
        // The white indicator shows only for a dark section that is not single-featured.
        boolean viewModelIsDarkPageControlWhiteVISIBLEPageControlWhiteGONE =
                ((dirtyFlags & 0x18L) != 0 && notSingleFeatured) ? viewModelIsDark : false;
        // Example: isDark false and isSingleFeatured false set 0x100, so blue is visible and white
        // is hidden; isDark true swaps them; isSingleFeatured true hides both through the check
        // below.
        boolean pageControlBlueVisible = (dirtyFlags & 0x100L) != 0 ? !viewModelIsDark : false;
        // Blue is forced hidden whenever the view-model block did not run or the section is
        // single-featured, so a single item shows neither indicator.
        if ((dirtyFlags & 0x18L) == 0 || !notSingleFeatured) {
            pageControlBlueVisible = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
          // Of the logo binding's arguments only the url comes from the view model; the rest are
          // fixed for this view.
          com.mellatro.ui.BindingConversions.bindImageUrl(this.featureHeaderLogo, viewModelLogoUrl, false, false,
          null, null, null, null, null,
          null, null, null, null,
          null, null, false,
          null);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, viewModelLead);
          com.mellatro.ui.BindingConversions.bindTextColor(this.lead, leadTextColor);
          // The overlay image's visibility follows getShowOverlay directly.
          com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView2, viewModelShowOverlay);
          com.mellatro.ui.BindingConversions.bindVisibility(this.pageControlBlue, pageControlBlueVisible);
          com.mellatro.ui.BindingConversions.bindVisibility(this.pageControlWhite, viewModelIsDarkPageControlWhiteVISIBLEPageControlWhiteGONE);
          // The sponsored label include is shown only for sponsored sections, and it is given the
          // current theme so its content matches the header.
          com.mellatro.ui.BindingConversions.bindVisibility(this.sponsoredLabel.getRoot(), viewModelIsSponsoredSection);
          this.sponsoredLabel.setIsDark(viewModelIsDark);
          // The theme color is set as the background first, then the background image binding runs
          // on the same view.
          ViewBindingAdapter.setBackground(this.topBG, Converters.convertColorToDrawable(topBGColor));
          com.mellatro.ui.BindingConversions.bindImageUrl(this.topBG, viewModelBackgroundImage, false, false,
          null, null, null, null, null,
          null, null, null, null,
          2, 100, false,
          null);
        }
        // The listeners and item decoration do not depend on the view model, so they are installed
        // only on a full rebind. The callbacks read mViewModel when they fire, so swapping the
        // view model later needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.featuredSeriesRecyclerView, mCallback34, null,
                    true,
                    true,
                    false,
                    this.mCallback33);
            // The carousel spacing arguments are constants, not view-model values.
            com.mellatro.ui.BindingConversions.setCarouselItemDecoration(this.featuredSeriesRecyclerView, 6, null, 6, null, null, null);
            // The sponsored label's own bottom divider is hidden as a constant, set once per full
            // rebind.
            this.sponsoredLabel.setHideBottomDivider(true);
        }
        // The includes run their pending bindings after this pass, so they see the isDark and
        // divider values set just above in the same frame.
        executeBindingsOn(this.sponsoredLabel);
        executeBindingsOn(this.topDivider);
        executeBindingsOn(this.bottomDivider);
    }
    @Override
    public final void _internalCallbackOnReady(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.mellatro.ui.controllers.news.SeriesSectionViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onReady();
        }
    }
    @Override
    public final void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {
        boolean viewModelJavaLangObjectNull = false;
        com.mellatro.ui.controllers.news.SeriesSectionViewModel viewModel = mViewModel;
        int viewModelOnScrolledFindPositionShouldSendViewableLogHorizontalFeaturedSeriesRecyclerViewInt0 = 0;
        androidx.recyclerview.widget.RecyclerView featuredSeriesRecyclerView = null;
        int ViewUtilsFindPositionShouldSendViewableLogHorizontalFeaturedSeriesRecyclerViewReturnFloat10f = 0;

        // A null view model drops the event before ViewUtils is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            featuredSeriesRecyclerView = callbackArg_0;
            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(featuredSeriesRecyclerView, 1.0f);
            ViewUtilsFindPositionShouldSendViewableLogHorizontalFeaturedSeriesRecyclerViewReturnFloat10f = com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(featuredSeriesRecyclerView, 1.0f);

            viewModelOnScrolledFindPositionShouldSendViewableLogHorizontalFeaturedSeriesRecyclerViewInt0 = ViewUtilsFindPositionShouldSendViewableLogHorizontalFeaturedSeriesRecyclerViewReturnFloat10f;
            viewModel.onScrolled(viewModelOnScrolledFindPositionShouldSendViewableLogHorizontalFeaturedSeriesRecyclerViewInt0);
        }
    }
}
