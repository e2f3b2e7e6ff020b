/*
 * Binds a CommentReplyItemTopViewModel to one reply-header row: icon, name, title, comment text,
 * follow button, like and comment-pick counters, reply counters and pick reason. The constructor
 * maps the inflated views into a 26-slot array, keeps the views and three included-layout bindings
 * it needs, and ends with invalidateAll to schedule a first full bind. Observable fields of the
 * view model report changes through onFieldChange, which sets bits in mDirtyFlags; setViewModel
 * and invalidateAll set wider bits. executeBindings later takes those bits, re-reads only the
 * affected fields, and writes views and included bindings. Typed comment text flows back into the
 * view model through an inverse listener.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * The unchecked warnings come from the casts of generic observables in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ListItemCommentReplyTopBindingImpl extends com.mellatro.ui.databinding.ListItemCommentReplyTopBinding  {

    /**
     * Describes the three included layouts: each setIncludes call gives the slot of the host view
     * and the slot where the included binding object is stored, so slots 16 to 18 hold bindings
     * rather than views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 25 so mapBindings can place views that carry an id but no
     * binding expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count and must match the count passed to mapBindings in the public
        // constructor, or the higher slots could not be filled.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The passed-time text include is hosted by slot 8, and its binding goes into slot 16,
        // later kept as mboundView8.
        sIncludes.setIncludes(8, 
            new String[] {"parts_passed_time_text"},
            new int[] {16},
            new int[] {R.layout.parts_passed_time_text});
        // The like-button include is hosted by slot 12, and its binding in slot 17 is handed to
        // the superclass constructor.
        sIncludes.setIncludes(12, 
            new String[] {"parts_counter_tapped_like_button"},
            new int[] {17},
            new int[] {R.layout.parts_counter_tapped_like_button});
        // The counter-button include is hosted by slot 13, but its binding is stored in slot 18,
        // so the field mboundView13 holds the binding from slot 18, not the view in slot 13.
        sIncludes.setIncludes(13, 
            new String[] {"parts_counter_tapped_button"},
            new int[] {18},
            new int[] {R.layout.parts_counter_tapped_button});
        // Each put pairs an id with a fixed slot, so the slot numbers here must stay in step with
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_base, 19);
        sViewsWithIds.put(R.id.name_verification_status_icon, 20);
        sViewsWithIds.put(R.id.name_verification_status, 21);
        sViewsWithIds.put(R.id.menu_button, 22);
        sViewsWithIds.put(R.id.pickerIconRecyclerView, 23);
        sViewsWithIds.put(R.id.most_comment_pick_reason_parts, 24);
        sViewsWithIds.put(R.id.comment_reply_container, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Like mboundView0 above, each mboundViewN field holds what slot N contains, except
     * mboundView13 and mboundView8, which hold included bindings from slots 18 and 16.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * The included counter-button binding receives a label, click action, on state, icon and count
     * from executeBindings.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsCounterTappedButtonBinding mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The included passed-time binding receives a text color, size, bold flag and a date from
     * executeBindings.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsPassedTimeTextBinding mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the comment view's text changes once the watcher is installed during a full
        // rebind; it reads the current text and writes it into viewModel.comment. If the view
        // model or its comment field is null, the edit has no target and is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(comment);
            // localize variables for thread safety
            // viewModel
            com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemTopViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            // The nested checks guard two nulls in turn: no view model, then a view model whose
            // getComment returns null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Setting the field notifies its listener, so onChangeViewModelComment marks
                    // bit 0x1 and the next pass writes the same text back into the view, where
                    // TextViewBindingAdapter.setText leaves an unchanged text alone.
                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 26-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its expected type.
     */
    public ListItemCommentReplyTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes used in the casts here must agree with sIncludes and sViewsWithIds; a mismatch
     * fails with ClassCastException at inflation time.
     */
    private ListItemCommentReplyTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 tells the base class how many observable slots, local field ids 0 to 15, it must
        // track; it matches the cases in onFieldChange.
        super(bindingComponent, root, 16
            , (com.mellatro.ui.views.customview.SelectableTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so later
        // getTag calls on these views return null.
        this.comment.setTag(null);
        this.commentPickContainer.setTag(null);
        this.icon.setTag(null);
        this.iconContainer.setTag(null);
        // setContainedBinding links an included binding to this one so a rebind request from it is
        // routed to this binding; mboundView13 and mboundView8 are linked the same way below.
        setContainedBinding(this.likeContainer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Cast from slot 18, where sIncludes put the binding of the include hosted by slot 13.
        this.mboundView13 = (com.mellatro.ui.databinding.PartsCounterTappedButtonBinding) bindings[18];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.mellatro.ui.databinding.PartsPassedTimeTextBinding) bindings[16];
        setContainedBinding(this.mboundView8);
        this.menuButtonContainer.setTag(null);
        this.mostCommentPickReason.setTag(null);
        this.name.setTag(null);
        this.otherUserIconBase.setTag(null);
        this.textDot.setTag(null);
        this.title.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view again;
        // invalidateAll then schedules a pass that runs every block.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20000, the full-rebind bit; every mask tested in executeBindings
     * includes it, so the next pass recomputes all values and repeats the one-time setup. On
     * construction this replaces the field's initial value of -1L.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Included bindings are invalidated as well so they also redraw fully once this pass hands
        // them new values.
        mboundView8.invalidateAll();
        likeContainer.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of its three included bindings
     * still has unapplied changes; its own flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (likeContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller learns this layout
     * has no such variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: every read in executeBindings then yields null, false or zero defaults. Bit
     * 0x10000 is in every field mask, so a new view model re-reads all fields and moves every
     * listener to the new model's observables.
     */
    public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind only schedules the pass, it does not run it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three included bindings so they observe with the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        likeContainer.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id used with updateRegistration. Id N sets bit 1 << N in
     * mDirtyFlags, for example id 5 sets 0x20 and id 15 sets 0x8000; 0x10000 marks a new view
     * model and 0x20000 a full invalidation. A true return asks the base class to schedule a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentPickBestCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentPicked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentPickerViewModels((androidx.databinding.ObservableArrayList<com.mellatro.ui.controllers.bottomsheet.pick.CommentPickerViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelCommentPickBestReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCommentPickCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsSelf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPicked((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 11 :
                return onChangeViewModelReplied((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelReplyCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                // Id 13 is the included like-button binding rather than a view-model field; its
                // handler sets bit 0x2000.
                return onChangeLikeContainer((com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding) object, fieldId);
            case 14 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelFollowing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, which ObservableField.set sends, marks bit 0x1;
     * notifications for other property ids are ignored and return false. The fifteen handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the number shown in mboundView10.
     */
    private boolean onChangeViewModelCommentPickBestCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommentPickBestCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of name.
     */
    private boolean onChangeViewModelDisplayName(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both the on state and the icon of the counter button in mboundView13.
     */
    private boolean onChangeViewModelCommentPicked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCommentPicked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of title.
     */
    private boolean onChangeViewModelDisplayTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility input for otherUserIconBase, taken from whether the list has
     * any items.
     */
    private boolean onChangeViewModelCommentPickerViewModels(androidx.databinding.ObservableArrayList<com.mellatro.ui.controllers.bottomsheet.pick.CommentPickerViewModel> ViewModelCommentPickerViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of mostCommentPickReason.
     */
    private boolean onChangeViewModelCommentPickBestReason(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentPickBestReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the on state of the like button.
     */
    private boolean onChangeViewModelLiked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the count on the counter button in mboundView13.
     */
    private boolean onChangeViewModelCommentPickCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommentPickCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility input for both mboundView4 and textDot.
     */
    private boolean onChangeViewModelIsSelf(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the date handed to the passed-time binding.
     */
    private boolean onChangeViewModelPicked(androidx.databinding.ObservableField<java.util.Date> ViewModelPicked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the text colors of mboundView14 and mboundView15 and the tint of
     * mboundView14's drawable.
     */
    private boolean onChangeViewModelReplied(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the text and the visibility input of mboundView15.
     */
    private boolean onChangeViewModelReplyCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelReplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is left out of the outer mask in executeBindings, so on its own it triggers no
     * re-read; the included binding still applies its own changes when executeBindingsOn runs at
     * the end.
     */
    private boolean onChangeLikeContainer(com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding LikeContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the count shown by the like button.
     */
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the text and color of mboundView4.
     */
    private boolean onChangeViewModelFollowing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFollowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: take and clear the dirty bits, compute values for the flagged parts,
     * then write them to views, so each view gets values from one snapshot. Parts that were not
     * flagged keep their default locals but are also not written, so their views stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a change notified while this pass runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps one model for the whole pass even if setViewModel is
        // called meanwhile.
        com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemTopViewModel viewModel = mViewModel;
        com.mellatro.ui.Action viewModelOnClickReply = null;
        java.lang.String viewModelIconImageUrl = null;
        com.mellatro.ui.Action viewModelOnClickCommentPick = null;
        com.mellatro.ui.Action viewModelOnClickMenu = null;
        com.mellatro.ui.Action viewModelOnClickUserIcon = null;
        com.mellatro.ui.Action viewModelOnClickFollow = null;
        java.util.Map<java.lang.String, java.lang.String> matrixHeaders = null;
        com.mellatro.ui.Action viewModelOnClickLike = null;
        java.lang.String viewModelCommentGet = null;
        java.lang.Integer viewModelCommentPickBestCountGet = null;
        java.lang.String viewModelDisplayNameGet = null;
        java.lang.Boolean viewModelCommentPickedGet = null;
        android.graphics.drawable.Drawable viewModelCommentPickedIcon = null;
        java.lang.String viewModelDisplayTitleGet = null;
        boolean viewModelCommentPickerViewModelsSizeGt0 = false;
        java.lang.String viewModelCommentPickBestReasonGet = null;
        java.lang.Boolean viewModelLikedGet = null;
        java.lang.Integer viewModelCommentPickCountGet = null;
        boolean viewModelIsSelfGetNot = false;
        java.util.Date viewModelPickedGet = null;
        int viewModelRepliedMboundView14Color = 0;
        int viewModelRepliedMboundView15Color = 0;
        java.lang.Integer viewModelReplyCountGet = null;
        boolean viewModelReplyCountGetGte1 = false;
        java.lang.Integer viewModelLikeCountGet = null;
        java.lang.String viewModelFollowingText = null;
        int viewModelFollowingTextColor = 0;

        // 0x3dfff covers every field bit except 0x2000, plus 0x10000 and 0x20000; for example
        // flags of 0x2000 alone skip all reads, while 0x20000 enters every block below.
        if ((dirtyFlags & 0x3dfffL) != 0) {


            // Click actions, the image URL and headers are plain method results, not observables,
            // so they are re-read only when the view model is replaced or everything is
            // invalidated; a change inside the same model does not reach the views.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickReply
                        viewModelOnClickReply = viewModel.onClickReply();
                        // read viewModel.iconImageUrl
                        viewModelIconImageUrl = viewModel.iconImageUrl();
                        // read viewModel.onClickCommentPick
                        viewModelOnClickCommentPick = viewModel.onClickCommentPick();
                        // read viewModel.onClickMenu
                        viewModelOnClickMenu = viewModel.onClickMenu();
                        // read viewModel.onClickUserIcon
                        viewModelOnClickUserIcon = viewModel.onClickUserIcon();
                        // read viewModel.onClickFollow
                        viewModelOnClickFollow = viewModel.onClickFollow();
                        // read viewModel.headers
                        matrixHeaders = viewModel.headers();
                        // read viewModel.onClickLike
                        viewModelOnClickLike = viewModel.onClickLike();
                    }
            }
            // Each block tests its own bit together with 0x30000; for example flags of 0x1 or
            // 0x10000 both enter this block, but 0x4 does not.
            if ((dirtyFlags & 0x30001L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;

                    if (viewModel != null) {
                        // read viewModel.getComment()
                        viewModelComment = viewModel.getComment();
                    }

                    // updateRegistration attaches a listener to the field just read and drops any
                    // listener on an earlier object in slot 0; with a null model it passes null
                    // and slot 0 stays unregistered. Each later block does the same for its own
                    // slot.
                    updateRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.getComment().get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> viewModelCommentPickBestCount = null;

                    if (viewModel != null) {
                        // read viewModel.getCommentPickBestCount()
                        viewModelCommentPickBestCount = viewModel.getCommentPickBestCount();
                    }

                    updateRegistration(1, viewModelCommentPickBestCount);


                    if (viewModelCommentPickBestCount != null) {
                        // read viewModel.getCommentPickBestCount().get()
                        viewModelCommentPickBestCountGet = viewModelCommentPickBestCount.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelDisplayName = null;

                    if (viewModel != null) {
                        // read viewModel.getDisplayName()
                        viewModelDisplayName = viewModel.getDisplayName();
                    }

                    updateRegistration(2, viewModelDisplayName);


                    if (viewModelDisplayName != null) {
                        // read viewModel.getDisplayName().get()
                        viewModelDisplayNameGet = viewModelDisplayName.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCommentPicked = null;

                    if (viewModel != null) {
                        // read viewModel.getCommentPicked()
                        viewModelCommentPicked = viewModel.getCommentPicked();
                    }

                    updateRegistration(3, viewModelCommentPicked);


                    if (viewModelCommentPicked != null) {
                        // read viewModel.getCommentPicked().get()
                        viewModelCommentPickedGet = viewModelCommentPicked.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model or unset field
                    // selects the pick-off icon.
                    boolean viewModelCommentPickedGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentPickedGet);
                    // The bits set here go into the local copy only and record which branch was
                    // taken; they are never written back to mDirtyFlags. The similar steps below
                    // work the same way.
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(viewModelCommentPickedGetBooleanValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read viewModel.getCommentPicked().get() ? R.drawable.ic_comment_pick_on : R.drawable.ic_comment_pick_off
                    viewModelCommentPickedIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext()
                    ,viewModelCommentPickedGetBooleanValue ? R.drawable.ic_comment_pick_on : R.drawable.ic_comment_pick_off);
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelDisplayTitle = null;

                    if (viewModel != null) {
                        // read viewModel.getDisplayTitle()
                        viewModelDisplayTitle = viewModel.getDisplayTitle();
                    }

                    updateRegistration(4, viewModelDisplayTitle);


                    if (viewModelDisplayTitle != null) {
                        // read viewModel.getDisplayTitle().get()
                        viewModelDisplayTitleGet = viewModelDisplayTitle.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    androidx.databinding.ObservableArrayList<com.mellatro.ui.controllers.bottomsheet.pick.CommentPickerViewModel> viewModelCommentPickerViewModels = null;

                    if (viewModel != null) {
                        // read viewModel.getCommentPickerViewModels()
                        viewModelCommentPickerViewModels = viewModel.getCommentPickerViewModels();
                    }

                    // A null list counts as size 0, so the flag is false for a null model, a null
                    // list or an empty one; a list with two items gives true.
                    updateRegistration(5, viewModelCommentPickerViewModels);


                    // read viewModel.getCommentPickerViewModels().size() > 0
                    viewModelCommentPickerViewModelsSizeGt0 = (viewModelCommentPickerViewModels != null ? viewModelCommentPickerViewModels.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelCommentPickBestReason = null;

                    if (viewModel != null) {
                        // read viewModel.getCommentPickBestReason()
                        viewModelCommentPickBestReason = viewModel.getCommentPickBestReason();
                    }

                    updateRegistration(6, viewModelCommentPickBestReason);


                    if (viewModelCommentPickBestReason != null) {
                        // read viewModel.getCommentPickBestReason().get()
                        viewModelCommentPickBestReasonGet = viewModelCommentPickBestReason.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLiked = null;

                    if (viewModel != null) {
                        // read viewModel.getLiked()
                        viewModelLiked = viewModel.getLiked();
                    }

                    updateRegistration(7, viewModelLiked);


                    if (viewModelLiked != null) {
                        // read viewModel.getLiked().get()
                        viewModelLikedGet = viewModelLiked.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> viewModelCommentPickCount = null;

                    if (viewModel != null) {
                        // read viewModel.getCommentPickCount()
                        viewModelCommentPickCount = viewModel.getCommentPickCount();
                    }

                    updateRegistration(8, viewModelCommentPickCount);


                    if (viewModelCommentPickCount != null) {
                        // read viewModel.getCommentPickCount().get()
                        viewModelCommentPickCountGet = viewModelCommentPickCount.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelf = null;

                    if (viewModel != null) {
                        // read viewModel.isSelf()
                        viewModelIsSelf = viewModel.isSelf();
                    }

                    // The negated value is true when isSelf holds false or null or the model is
                    // null; only a stored true gives false for the follow button and the dot.
                    updateRegistration(9, viewModelIsSelf);


                    // read !viewModel.isSelf().get()
                    viewModelIsSelfGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelf != null ? viewModelIsSelf.get() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    androidx.databinding.ObservableField<java.util.Date> viewModelPicked = null;

                    if (viewModel != null) {
                        // read viewModel.getPicked()
                        viewModelPicked = viewModel.getPicked();
                    }

                    updateRegistration(10, viewModelPicked);


                    if (viewModelPicked != null) {
                        // read viewModel.getPicked().get()
                        viewModelPickedGet = viewModelPicked.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelReplied = null;

                    if (viewModel != null) {
                        // read viewModel.getReplied()
                        viewModelReplied = viewModel.getReplied();
                    }

                    updateRegistration(11, viewModelReplied);


                    // A null or false replied value selects Grey_500 and true selects Blue_600;
                    // the same color is resolved separately against mboundView14 and mboundView15.
                    boolean viewModelRepliedGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReplied != null ? viewModelReplied.get() : null);
                    if((dirtyFlags & 0x30800L) != 0) {
                        if(viewModelRepliedGetBooleanValue) {
                                dirtyFlags |= 0x800000L | 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L | 0x10000000L;
                        }
                    }

                    // read viewModel.getReplied().get() ? R.color.Blue_600 : R.color.Grey_500
                    viewModelRepliedMboundView15Color = getColorFromResource(this.mboundView15, viewModelRepliedGetBooleanValue ? R.color.Blue_600 : R.color.Grey_500);
                    viewModelRepliedMboundView14Color = getColorFromResource(this.mboundView14, viewModelRepliedGetBooleanValue ? R.color.Blue_600 : R.color.Grey_500);
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> viewModelReplyCount = null;

                    if (viewModel != null) {
                        // read viewModel.getReplyCount()
                        viewModelReplyCount = viewModel.getReplyCount();
                    }

                    updateRegistration(12, viewModelReplyCount);


                    if (viewModelReplyCount != null) {
                        // read viewModel.getReplyCount().get()
                        viewModelReplyCountGet = viewModelReplyCount.get();
                    }

                    // A null count unboxes to 0 and so counts as below 1; for example null or 0
                    // gives false for the at-least-one flag and 3 gives true, which feeds the
                    // visibility of mboundView15.
                    boolean viewModelReplyCountGetLt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReplyCountGet) < 1;
                    if((dirtyFlags & 0x31000L) != 0) {
                        if(viewModelReplyCountGetLt1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read viewModel.getReplyCount().get() >= 1
                    viewModelReplyCountGetGte1 = !viewModelReplyCountGetLt1;
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> viewModelLikeCount = null;

                    if (viewModel != null) {
                        // read viewModel.getLikeCount()
                        viewModelLikeCount = viewModel.getLikeCount();
                    }

                    updateRegistration(14, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.getLikeCount().get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFollowing = null;

                    if (viewModel != null) {
                        // read viewModel.getFollowing()
                        viewModelFollowing = viewModel.getFollowing();
                    }

                    updateRegistration(15, viewModelFollowing);


                    // A true value picks the following string and textInActivateGray; false or
                    // null picks doFollow and Black_800, both resolved from mboundView4's
                    // resources.
                    boolean viewModelFollowingGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowing != null ? viewModelFollowing.get() : null);
                    if((dirtyFlags & 0x38000L) != 0) {
                        if(viewModelFollowingGetBooleanValue) {
                                dirtyFlags |= 0x200000L | 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L | 0x4000000L;
                        }
                    }

                    // read viewModel.getFollowing().get() ? R.string.following : R.string.doFollow
                    viewModelFollowingText = this.mboundView4.getResources().getString(viewModelFollowingGetBooleanValue ? R.string.following : R.string.doFollow);
                    // read viewModel.getFollowing().get() ? R.color.textInActivateGray : R.color.Black_800
                    viewModelFollowingTextColor = getColorFromResource(this.mboundView4, viewModelFollowingGetBooleanValue ? R.color.textInActivateGray : R.color.Black_800);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, viewModelCommentGet);
        }
        // Bit 0x20000 is set only by invalidateAll, so this setup runs on the first pass and after
        // each later full invalidation, never on a model change alone. Attaching the inverse
        // listener here is what makes typed comment text reach the view model.
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)commentandroidTextAttrChanged);
            // The like button gets a fixed label, Blue_600 when on and Grey_500 when off, a 16 by
            // 16 icon, label text size 12 and counter text size 13.
            this.likeContainer.setLabel(getRoot().getResources().getString(R.string.like_unit_form));
            this.likeContainer.setLabelVisible(true);
            this.likeContainer.setIsDefaultColor(true);
            this.likeContainer.setIsOnTextColor(com.mellatro.ui.databinding.ListItemCommentReplyTopBinding.getColorFromResource(getRoot(), R.color.Blue_600));
            this.likeContainer.setIsOffTextColor(com.mellatro.ui.databinding.ListItemCommentReplyTopBinding.getColorFromResource(getRoot(), R.color.Grey_500));
            this.likeContainer.setIconWidth(16.0f);
            this.likeContainer.setIconHeight(16.0f);
            this.likeContainer.setLabelTextSize(12.0f);
            this.likeContainer.setCounterTextSize(13.0f);
            // The counter button only receives its label here; its icon, on state and count come
            // from the model blocks below.
            this.mboundView13.setLabel(getRoot().getResources().getString(R.string.comment_pick_title));
            // The passed-time text is styled once here, and its date is set separately whenever
            // bit 0x400 or a wider bit is dirty.
            this.mboundView8.setTextColor(com.mellatro.ui.databinding.ListItemCommentReplyTopBinding.getColorFromResource(getRoot(), R.color.Grey_500));
            this.mboundView8.setTextSize(11.0f);
            this.mboundView8.setIsBold((boolean) false);
        }
        // Each action is wrapped by BindingConversions.toOnClickListener; mboundView14 and
        // mboundView15 both run the same onClickReply action.
        if ((dirtyFlags & 0x30000L) != 0) {
            // api target 1

            this.icon.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickUserIcon));
            // Passes the model's image URL and headers along with the img_oval_user drawable; with
            // a null model both URL and headers are null.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.icon, viewModelIconImageUrl, true, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.img_oval_user), null, matrixHeaders, null, null, null, null, null, null, false, null);
            // The like and counter buttons take the Action objects themselves rather than wrapped
            // listeners.
            this.likeContainer.setOnClick(viewModelOnClickLike);
            this.mboundView13.setOnClick(viewModelOnClickCommentPick);
            this.mboundView14.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickReply));
            this.mboundView15.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickReply));
            this.mboundView4.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickFollow));
            this.menuButtonContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickMenu));
        }
        // A null count reaches the like button as null, since no unboxing happens on this path.
        if ((dirtyFlags & 0x34000L) != 0) {
            // api target 1

            this.likeContainer.setCount(viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // api target 1

            this.likeContainer.setIsOn(viewModelLikedGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // api target 1

            com.mellatro.ui.BindingConversions.bindTextInt(this.mboundView10, viewModelCommentPickBestCountGet);
        }
        // setIsOn receives the raw Boolean, which can be null, while the icon was chosen from the
        // unboxed value, so null gives the off icon.
        if ((dirtyFlags & 0x30008L) != 0) {
            // api target 1

            this.mboundView13.setIsOn(viewModelCommentPickedGet);
            this.mboundView13.setDrawableIcon(viewModelCommentPickedIcon);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // api target 1

            this.mboundView13.setCount(viewModelCommentPickCountGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // api target 1

            com.mellatro.ui.BindingConversions.bindTextColor(this.mboundView14, viewModelRepliedMboundView14Color);
            // The ic_comment_community_svg drawable on mboundView14 is tinted with the same color
            // as its text.
            com.mellatro.ui.BindingConversions.bindDrawableTintColor(this.mboundView14, viewModelRepliedMboundView14Color, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.ic_comment_community_svg));
            com.mellatro.ui.BindingConversions.bindTextColor(this.mboundView15, viewModelRepliedMboundView15Color);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 1

            com.mellatro.ui.BindingConversions.bindTextInt(this.mboundView15, viewModelReplyCountGet);
            // Visibility of mboundView15 follows the at-least-one flag, so a count of 0 or null
            // passes false.
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView15, viewModelReplyCountGetGte1);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFollowingText);
            com.mellatro.ui.BindingConversions.bindTextColor(this.mboundView4, viewModelFollowingTextColor);
        }
        // Both views get the same value, so the follow button and dot change visibility together.
        if ((dirtyFlags & 0x30200L) != 0) {
            // api target 1

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView4, viewModelIsSelfGetNot);
            com.mellatro.ui.BindingConversions.bindVisibility(this.textDot, viewModelIsSelfGetNot);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // api target 1

            this.mboundView8.setDate(viewModelPickedGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mostCommentPickReason, viewModelCommentPickBestReasonGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelDisplayNameGet);
        }
        // The visibility input is the non-empty flag computed from the picker list.
        if ((dirtyFlags & 0x30020L) != 0) {
            // api target 1

            com.mellatro.ui.BindingConversions.bindVisibility(this.otherUserIconBase, viewModelCommentPickerViewModelsSizeGt0);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDisplayTitleGet);
        }
        // The included bindings execute last, after this pass has pushed its new values into them,
        // so they render those values in the same pass.
        executeBindingsOn(mboundView8);
        executeBindingsOn(likeContainer);
        executeBindingsOn(mboundView13);
    }
}
