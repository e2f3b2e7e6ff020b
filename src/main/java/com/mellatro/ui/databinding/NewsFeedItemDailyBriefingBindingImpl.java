/*
 * Binds a DailyBriefingItemViewModel to a daily-briefing row that has a collapsed "minimum"
 * container, an expanded "maxim" container and three embedded thin-divider bindings. Setting the
 * view model, or a change to its observable minimized field, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock, reads only the
 * view-model values the bits call for, pushes them into the views, and finally flushes the divider
 * bindings. Link clicks in the markdown body come back through _internalCallbackOnUrlClicked to
 * the view model's onClickUrl. The instance itself is the lock for the flag word, so every read or
 * write of mDirtyFlags sits inside synchronized(this).
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class NewsFeedItemDailyBriefingBindingImpl extends NewsFeedItemDailyBriefingBinding implements com.mellatro.ui.generated.callback.OnMarkDownLinkClicked.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 23 slots, the same count passed to mapBindings; slot 1 hosts one divider
        // at index 14 and slot 6 hosts two dividers at indexes 15 and 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"parts_thin_divider"},
            new int[] {14},
            new int[] {com.mellatro.ui.R.layout.parts_thin_divider});
        sIncludes.setIncludes(6, 
            new String[] {"parts_thin_divider", "parts_thin_divider"},
            new int[] {15, 16},
            new int[] {com.mellatro.ui.R.layout.parts_thin_divider,
                com.mellatro.ui.R.layout.parts_thin_divider});
        // Views that get no bound values but must still be reachable are pinned to fixed indexes
        // 17 to 22 so the constructor can read them from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 17);
        sViewsWithIds.put(R.id.end, 18);
        sViewsWithIds.put(R.id.top, 19);
        sViewsWithIds.put(R.id.maxim_container_header, 20);
        sViewsWithIds.put(R.id.main_container, 21);
        sViewsWithIds.put(R.id.maxim_briefing_image_container, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    /**
     * The dividers at indexes 14 and 16 are kept here; the one at index 15 goes to the superclass.
     */
    private final com.mellatro.ui.databinding.PartsThinDividerBinding mboundView02;
    private final com.mellatro.ui.databinding.PartsThinDividerBinding mboundView1;
    /**
     * One listener instance, built in the constructor with this binding as its target and source
     * id 1, is handed to bindMarkDownText on every pass.
     */
    private final com.mellatro.ui.BindingConversions.OnMarkDownLinkClicked mCallback3;

    public NewsFeedItemDailyBriefingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 23-slot array, using sIncludes for
        // the nested divider layouts and sViewsWithIds for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NewsFeedItemDailyBriefingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange: 0 for
        // viewModel.minimized and 1 for titleDivider.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            );
        this.animPodcast.setTag(null);
        this.caption.setTag(null);
        this.closingMessage.setTag(null);
        this.greeting.setTag(null);
        this.image.setTag(null);
        this.lead.setTag(null);
        this.maximBriefingBody.setTag(null);
        this.maximBriefingImage.setTag(null);
        this.maximBriefingTitle.setTag(null);
        this.maximContainer.setTag(null);
        // The root ConstraintLayout sits at index 0 and is kept privately rather than passed to
        // the superclass.
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.mboundView02 = (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[14];
        // Each divider is registered as a contained binding so its own change notifications reach
        // this binding.
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[16];
        setContainedBinding(this.mboundView1);
        this.minimumContainer.setTag(null);
        this.smallPlayImage.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.titleDivider);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The callback is created before invalidateAll so the first binding pass already has a
        // listener to give bindMarkDownText.
        mCallback3 = new com.mellatro.ui.generated.callback.OnMarkDownLinkClicked(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings (0x8 & 0xd and 0x8 & 0xc are both
                // non-zero), so one value forces every view to be set; assigning instead of OR-ing
                // drops other bits because the full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // The dividers are invalidated too, so a full refresh reaches all nested layouts.
        mboundView02.invalidateAll();
        titleDivider.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or any of the three dividers
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (titleDivider.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.DailyBriefingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.DailyBriefingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xc, so a new view model refreshes text, images, click
            // actions and both container visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to every divider so they observe with the same owner as
        // this row.
        mboundView02.setLifecycleOwner(lifecycleOwner);
        titleDivider.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration; returning true marks that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinimized((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinimized(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMinimized, int fieldId) {
        // Only a whole-object change counts; notifications naming a specific property return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls only in mask 0xd (0x1 & 0xc is 0), so toggling minimized rebinds
                    // just the two container visibilities without rereading text or images.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleDivider(com.mellatro.ui.databinding.PartsThinDividerBinding TitleDivider, int fieldId) {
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
        // Bits are copied and cleared in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action viewModelOnClickExpand = null;
        java.lang.String viewModelGreeting = null;
        boolean viewModelShouldShowPodcastSymbol = false;
        java.lang.Boolean boxLoadDynamicViewModelMinimizedGet = null;
        boolean viewModelMinimizedGet = false;
        com.mellatro.ui.Action viewModelOnClickAudio = null;
        java.lang.String viewModelRowBody = null;
        java.lang.String viewModelClosingMessage = null;
        java.lang.String viewModelImage = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot switch
        // objects halfway through the pass.
        com.mellatro.ui.controllers.news.DailyBriefingItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMinimized = null;
        java.lang.String viewModelLead = null;
        java.lang.String viewModelDateString = null;

        // 0xd covers a minimized change, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.minimized
                    viewModelMinimized = viewModel.getMinimized();
                }
                // Slot 0 is re-pointed at the current minimized field, or cleared when it is null,
                // so replacing the view model stops listening to the old field.
                updateRegistration(0, viewModelMinimized);


                if (viewModelMinimized != null) {
                    // read viewModel.minimized.get()
                    boxLoadDynamicViewModelMinimizedGet = viewModelMinimized.get();
                }
                // read !viewModel.minimized.get()
                viewModelMinimizedGet = !androidx.databinding.ViewDataBinding.safeUnbox(boxLoadDynamicViewModelMinimizedGet);
        }
        // 0xc covers a new view model or a full refresh; when the view model is null every value
        // keeps its null or false default.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.closingMessage
                    viewModelClosingMessage = viewModel.getClosingMessage();
                    // read viewModel.lead
                    viewModelLead = viewModel.getLead();
                    // read viewModel.onClickAudio
                    viewModelOnClickAudio = viewModel.onClickAudio();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.onClickExpand
                    viewModelOnClickExpand = viewModel.onClickExpand();
                    // read viewModel.shouldShowPodcastSymbol
                    viewModelShouldShowPodcastSymbol = viewModel.getShouldShowPodcastSymbol();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.rowBody
                    viewModelRowBody = viewModel.getRowBody();
                    // read viewModel.dateString
                    viewModelDateString = viewModel.getDateString();
                    // read viewModel.greeting
                    viewModelGreeting = viewModel.getGreeting();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.animPodcast, viewModelShouldShowPodcastSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, viewModelDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closingMessage, viewModelClosingMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greeting, viewModelGreeting);
            // Both image views use the same audio action as their click listener.
            this.image.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickAudio));
            com.mellatro.ui.BindingConversions.bindImageUrl(this.image, viewModelImage, false, false, null, null, null, null, null, null, null, 191, 100, null, null, false, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, viewModelLead);
            com.mellatro.ui.BindingConversions.bindMarkDownText(this.maximBriefingBody, viewModelRowBody, mCallback3);
            this.maximBriefingImage.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickAudio));
            com.mellatro.ui.BindingConversions.bindImageUrl(this.maximBriefingImage, viewModelImage, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maximBriefingTitle, viewModelTitle);
            this.minimumContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickExpand));
            com.mellatro.ui.BindingConversions.bindVisibility(this.smallPlayImage, viewModelShouldShowPodcastSymbol);
            // The title view is given the lead text, the same value as the lead view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelLead);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two containers get opposite values from one read: minimized true gives maxim
            // false and minimum true.
            com.mellatro.ui.BindingConversions.bindVisibility(this.maximContainer, viewModelMinimizedGet);
            com.mellatro.ui.BindingConversions.bindVisibility(this.minimumContainer, boxLoadDynamicViewModelMinimizedGet);
        }
        // Each divider's pending work is flushed after this row's own views are set.
        executeBindingsOn(mboundView02);
        executeBindingsOn(titleDivider);
        executeBindingsOn(mboundView1);
    }
    /**
     * Receives the source id and the clicked url; the source id is not used, and the url is
     * forwarded only when a view model is bound, otherwise the click is dropped.
     */
    public final void _internalCallbackOnUrlClicked(int sourceId , java.lang.String url) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.news.DailyBriefingItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickUrl(url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.minimized
        flag 1 (0x2L): titleDivider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
