/*
 * Binds a CommentReplyItemViewModel to a comment-reply row: user icon, name, title, HTML reply
 * text, a like-button include and a passed-time include. Each observable field of the model
 * (liked, updated, comment, likeCount, displayName, displayTitle) has its own dirty bit and
 * registration slot, so a change in one field refreshes only the views it feeds. Replacing the
 * model (0x100) or invalidating (0x200) refreshes everything. executeBindings reads the model,
 * moves listeners onto the current observable fields, writes to the views and children, then runs
 * the children's pending work. Style values for the children are written only on a full
 * invalidate.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemCommentReplyBindingImpl extends ListItemCommentReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: indexes 0–7 are tagged views, 8 and 9 are included bindings, and 10 and 11
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The like-button include sits inside view 7 (likeContainer), and its binding is stored at
        // index 9.
        sIncludes.setIncludes(7, 
            new String[] {"parts_counter_tapped_like_button"},
            new int[] {9},
            new int[] {R.layout.parts_counter_tapped_like_button});
        // The passed-time include sits inside the ConstraintLayout at index 6, and its binding is
        // stored at index 8.
        sIncludes.setIncludes(6, 
            new String[] {"parts_passed_time_text"},
            new int[] {8},
            new int[] {R.layout.parts_passed_time_text});
        // name_base and menu_button carry no bindings but are exposed as fields, so they are found
        // by id into slots 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_base, 10);
        sViewsWithIds.put(R.id.menu_button, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView6;

    public ListItemCommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemCommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed local fields: the two includes plus six observable model fields, matching
        // the cases in onFieldChange. Arguments follow the abstract constructor's order, not index
        // order, so bindings[11] is menuButton and bindings[10] is nameBase.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.mellatro.ui.databinding.PartsPassedTimeTextBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        setContainedBinding(this.likeButton);
        this.likeContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.menuButtonContainer.setTag(null);
        this.name.setTag(null);
        this.reply.setTag(null);
        setContainedBinding(this.time);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass binds everything, with a null model if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, the full-invalidate bit. Every mask in executeBindings that
                // includes 0x300 matches it; for example, 0x200 & 0x302 = 0x200, so liked is read
                // again and the constant style block runs.
                mDirtyFlags = 0x200L;
        }
        // Both children are invalidated as well, so their own views redraw when executeBindingsOn
        // runs at the end of the pass.
        time.invalidateAll();
        likeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole row.
        if (time.hasPendingBindings()) {
            return true;
        }
        if (likeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every per-field mask (0x302, 0x304 and so on), so a new model
            // causes all fields to be read again and their listeners moved to the new model's
            // observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules; no view changes until executeBindings runs.
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so they observe with the same lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        time.setLifecycleOwner(lifecycleOwner);
        likeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1–6 match the updateRegistration slots in executeBindings (1 liked, 2 updated, 3
        // comment, 4 likeCount, 5 displayName, 6 displayTitle); cases 0 and 7 handle the two
        // includes.
        switch (localFieldId) {
            case 0 :
                return onChangeLikeButton((com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdated((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTime((com.mellatro.ui.databinding.PartsPassedTimeTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeButton(com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding LikeButton, int fieldId) {
        // Only a whole-object notification sets a bit and returns true, which lets the base class
        // schedule a rebind; property-specific ids return false. The handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLiked, int fieldId) {
        // ObservableField.set notifies with BR._all, so a call like liked.set(true) arrives here
        // and sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdated(androidx.databinding.ObservableField<java.util.Date> ViewModelUpdated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(com.mellatro.ui.databinding.PartsPassedTimeTextBinding Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that changes arriving during this pass set
            // bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemViewModel viewModel = mViewModel;
        // Every local starts as null; if the model is null, the null values are what get written
        // to the views in the blocks below.
        java.util.Map<java.lang.String, java.lang.String> viewModelHeaders = null;
        java.lang.String viewModelIconImageUrl = null;
        com.mellatro.ui.Action viewModelOnClickUserIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLiked = null;
        java.lang.Boolean viewModelLikedGet = null;
        java.lang.String viewModelDisplayTitleGet = null;
        com.mellatro.ui.legacy.utils.HtmlConverter viewModelHtmlConverter = null;
        com.mellatro.ui.Action viewModelOnClickLike = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLikeCount = null;
        com.mellatro.ui.Action viewModelOnClickMenu = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayName = null;
        java.lang.String viewModelCommentGet = null;
        java.lang.Integer viewModelLikeCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayTitle = null;
        java.util.Date viewModelUpdatedGet = null;
        java.lang.String viewModelDisplayNameGet = null;
        androidx.databinding.ObservableField<java.util.Date> viewModelUpdated = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;

        // 0x37e covers bits 1–6 plus 0x100 and 0x200, that is, any bit whose views take a value
        // from the model; the reads below run only then.
        if ((dirtyFlags & 0x37eL) != 0) {


            // These values come from plain method calls with no listener registered, so they are
            // read again only when the model is replaced or fully invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconImageUrl
                        viewModelIconImageUrl = viewModel.iconImageUrl();
                        // read viewModel.onClickUserIcon
                        viewModelOnClickUserIcon = viewModel.onClickUserIcon();
                        // read viewModel.onClickMenu
                        viewModelOnClickMenu = viewModel.onClickMenu();
                        // read viewModel.headers
                        viewModelHeaders = viewModel.headers();
                        // read viewModel.onClickLike
                        viewModelOnClickLike = viewModel.onClickLike();
                    }
            }
            // For example, after liked.set(true) the flags are 0x2, and 0x2 & 0x302 is nonzero, so
            // only this read and the setIsOn write below run for that change.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liked
                        viewModelLiked = viewModel.getLiked();
                    }
                    // updateRegistration moves slot 1's listener onto the current field, or drops
                    // it when the field is null, so the liked field of a replaced model no longer
                    // triggers this row.
                    updateRegistration(1, viewModelLiked);


                    if (viewModelLiked != null) {
                        // read viewModel.liked.get()
                        viewModelLikedGet = viewModelLiked.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updated
                        viewModelUpdated = viewModel.getUpdated();
                    }
                    updateRegistration(2, viewModelUpdated);


                    if (viewModelUpdated != null) {
                        // read viewModel.updated.get()
                        viewModelUpdatedGet = viewModelUpdated.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // The converter is read together with comment, so the reply text and the
                    // converter passed to bindHtmlText come from the same model.
                    if (viewModel != null) {
                        // read viewModel.htmlConverter
                        viewModelHtmlConverter = viewModel.getHtmlConverter();
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    updateRegistration(3, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.getLikeCount();
                    }
                    updateRegistration(4, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                    updateRegistration(5, viewModelDisplayName);


                    if (viewModelDisplayName != null) {
                        // read viewModel.displayName.get()
                        viewModelDisplayNameGet = viewModelDisplayName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayTitle
                        viewModelDisplayTitle = viewModel.getDisplayTitle();
                    }
                    updateRegistration(6, viewModelDisplayTitle);


                    if (viewModelDisplayTitle != null) {
                        // read viewModel.displayTitle.get()
                        viewModelDisplayTitleGet = viewModelDisplayTitle.get();
                    }
            }
        }
        // Each write runs only under the mask of the bits its values depend on, so unchanged views
        // are not touched.
        if ((dirtyFlags & 0x300L) != 0) {

            this.icon.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickUserIcon));
            // Besides the URL, the model's headers and the img_oval_user drawable go to
            // bindImageUrl; the other arguments are fixed per call.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.icon, viewModelIconImageUrl, true, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_oval_user), null, viewModelHeaders, null, null, null, null, null, null, false, null);
            // The like click goes to the include, which owns the button view.
            this.likeButton.setOnClick(viewModelOnClickLike);
            this.menuButtonContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickMenu));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.likeButton.setCount(viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.likeButton.setIsOn(viewModelLikedGet);
        }
        // Only the full-invalidate bit matches, so these constant styles are written once after
        // invalidateAll and not again when the model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.likeButton.setLabel(getRoot().getResources().getString(R.string.like_unit_form));
            this.likeButton.setLabelVisible(false);
            this.likeButton.setIsDefaultColor(true);
            this.likeButton.setIsOnTextColor(getColorFromResource(getRoot(), R.color.Blue_600));
            this.likeButton.setIsOffTextColor(getColorFromResource(getRoot(), R.color.Grey_500));
            this.likeButton.setIconWidth(16.0f);
            this.likeButton.setIconHeight(16.0f);
            this.likeButton.setLabelTextSize(12.0f);
            this.likeButton.setCounterTextSize(13.0f);
            this.time.setTextColor(getColorFromResource(getRoot(), R.color.Grey_500));
            this.time.setTextSize(11.0f);
            this.time.setIsBold(false);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelDisplayNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The reply text is rendered through bindHtmlText with the model's converter, not set
            // as plain text.
            com.mellatro.ui.BindingConversions.bindHtmlText(this.reply, viewModelCommentGet, viewModelHtmlConverter);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.time.setDate(viewModelUpdatedGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDisplayTitleGet);
        }
        // The children run last, so the values handed to them in this pass are applied in the same
        // pass.
        executeBindingsOn(time);
        executeBindingsOn(likeButton);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeButton
        flag 1 (0x2L): viewModel.liked
        flag 2 (0x4L): viewModel.updated
        flag 3 (0x8L): viewModel.comment
        flag 4 (0x10L): viewModel.likeCount
        flag 5 (0x20L): viewModel.displayName
        flag 6 (0x40L): viewModel.displayTitle
        flag 7 (0x80L): time
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
