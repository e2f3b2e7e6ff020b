/*
 * Binds one topic-comment row. It maps the inflated views by index, wraps two included layouts (a
 * loading-error part and a comment part) as nested bindings, and pushes TopicCommentItemViewModel
 * values into them and into the next and prev views. A 9-bit dirty mask drives updates: bits 0–6
 * stand for the model's seven observable fields, bit 7 for the model reference, and bit 8 for a
 * full bind. setViewModel and onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears the mask, re-reads only the flagged values, re-registers field observers
 * and finally runs the nested bindings.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicCommentItemViewModel;
import com.mellatro.ui.legacy.utils.HtmlConverter;

public class ListItemTopicCommentBindingImpl extends ListItemTopicCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots match the count passed to mapBindings. The parts_loading_error include sits
    // inside the view at slot 0 and its binding lands in slot 6, and the parts_topic_comment
    // include sits inside slot 2 and lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"parts_loading_error"},
        new int[] {6},
        new int[] {R.layout.parts_loading_error});
    sIncludes.setIncludes(2, 
        new String[] {"parts_topic_comment"},
        new int[] {5},
        new int[] {R.layout.parts_topic_comment});
    // Views with an id but no expression get the slots after the tagged ones: the guideline at 7
    // and the reply list at 8. The constructor reads them back by those indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start, 7);
    sViewsWithIds.put(R.id.reply_recycler, 8);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100 before
   * any bind runs. It is read and written inside synchronized(this) because setViewModel and the
   * field callbacks set bits while executeBindings reads and clears them.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final PartsLoadingErrorBinding mboundView01;

  @NonNull
  private final ConstraintLayout mboundView1;

  @NonNull
  private final PartsTopicCommentBinding mboundView2;

  public ListItemTopicCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListItemTopicCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Seven local fields, one for each observed model field. next comes from slot 4 and prev from
    // slot 3, so the order differs from the parameter order.
    super(bindingComponent, root, 7
        , (FrameLayout) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (RecyclerView) bindings[8]
        , (Guideline) bindings[7]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    // setContainedBinding below ties each nested binding to this one as its parent.
    this.commentContainer.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (PartsLoadingErrorBinding) bindings[6];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (PartsTopicCommentBinding) bindings[5];
    setContainedBinding(this.mboundView2);
    this.next.setTag(null);
    this.prev.setTag(null);
    // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding can find
    // it. invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 8 is set, but every update mask in executeBindings includes 0x100, so the next
        // pass re-reads and re-applies everything. The nested bindings are invalidated too, so
        // their views refresh as well.
        mDirtyFlags = 0x100L;
    }
    mboundView2.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has any dirty bit or either nested binding still has
    // work, so a caller waiting for a settled row also waits for the included parts.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted. Any other id returns false, meaning the variable does not
    // belong to this layout, and a value of the wrong type fails with a ClassCastException at the
    // cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TopicCommentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TopicCommentItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 7 (0x80) is part of every mask from 0x180 to 0x1c0. Swapping the model therefore
      // re-reads all its values and moves each observer registration to the new model's fields.
      mDirtyFlags |= 0x80L;
    }
    // Announces the new model to observers of this binding. requestRebind then schedules
    // executeBindings instead of running it now.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The included parts hold their own lifecycle owner, so the owner is passed on to both.
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView2.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot under which executeBindings registered each field, and here it
    // equals that field's dirty bit. Returning true tells the base class to schedule a rebind, and
    // an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHasBackward((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelLikeCounts((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelHasForward((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelIsLoadingError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelReplyCounts((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * ObservableField reports its own set() with BR._all, so only that id sets bit 0; any other id
   * is ignored and returns false. The six handlers below follow the same pattern for bits 1 to 6.
   */
  private boolean onChangeViewModelLiked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLiked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasBackward(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasBackward, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLikeCounts(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeCounts, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasForward(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasForward, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 5 (0x20) drives two views at once: the error part's visibility and the inverted visibility
   * of the main content.
   */
  private boolean onChangeViewModelIsLoadingError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReplyCounts(androidx.databinding.ObservableField<java.lang.Integer> ViewModelReplyCounts, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed under the lock. A change flagged while this pass runs then
    // sets fresh bits for the next pass instead of being wiped at the end.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null or false, so with no model the views receive nulls. The one
    // exception is the content visibility, which gets true from the negated unboxing further down.
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLiked = null;
    HtmlConverter htmlConverter = null;
    java.lang.String userName = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasBackward = null;
    com.mellatro.ui.Action likeAction = null;
    com.mellatro.ui.Action forwardAction = null;
    com.mellatro.ui.Action menuAction = null;
    java.lang.Integer viewModelLikeCounts = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelLikeCounts2 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasForward = null;
    java.lang.String iconUrl = null;
    java.lang.String badgeUrl = null;
    com.mellatro.ui.controllers.topic.TopicCommentItemViewModel viewModel = mViewModel;
    com.mellatro.ui.Action backwardAction = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingError = null;
    boolean viewModelIsLoadingErrorGetValue = false;
    java.util.Date created = null;
    com.mellatro.ui.Action replyAction = null;
    com.mellatro.ui.Action userAction = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
    java.lang.Integer viewModelReplyCounts2 = null;
    java.lang.Boolean viewModelLikedGetValue = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelReplyCounts3 = null;
    java.lang.Boolean viewModelHasBackwardGetValue = null;
    java.lang.Boolean viewModelHasForwardGetValue = null;
    java.lang.String viewModelCommentGetValue = null;
    java.lang.Boolean viewModelIsLoadingErrorGet = null;

    // 0x1ff covers all nine bits. Each inner mask pairs one field bit with bits 7 and 8, so a
    // field is re-read when it changed, when the model was replaced, or on a full invalidate.
    // Example: if only likeCounts fires, the mask is 0x8, which meets only 0x188, so only the like
    // count is read and set.
    if ((dirtyFlags & 0x1ffL) != 0) {


      if ((dirtyFlags & 0x181L) != 0) {

          if (viewModel != null) {
              // read viewModel.liked
              viewModelLiked = viewModel.getLiked();
          }
          // Registration runs even when the field is null, which drops the observer on the
          // previous model's field. Slot 0 sends later changes to onChangeViewModelLiked.
          updateRegistration(0, viewModelLiked);


          if (viewModelLiked != null) {
              // read viewModel.liked.get()
              viewModelLikedGetValue = viewModelLiked.get();
          }
      }
      // These values and actions come from plain getters and are not observed. They refresh only
      // when the model is replaced or everything is invalidated.
      if ((dirtyFlags & 0x180L) != 0) {

          if (viewModel != null) {
              // read viewModel.htmlConverter
              htmlConverter = viewModel.getHtmlConverter();
              // read viewModel.onClickCommentReply
              replyAction = viewModel.onClickCommentReply();
              // read viewModel.onClickCommentLike
              likeAction = viewModel.onClickCommentLike();
              // read viewModel.userName
              userName = viewModel.getUserName();
              // read viewModel.onClickForward
              forwardAction = viewModel.onClickForward();
              // read viewModel.onClickCommentMenu
              menuAction = viewModel.onClickCommentMenu();
              // read viewModel.onClickCommentUser
              userAction = viewModel.onClickCommentUser();
              // read viewModel.badgeUrl
              badgeUrl = viewModel.getBadgeUrl();
              // read viewModel.userIconUrl
              iconUrl = viewModel.getUserIconUrl();
              // read viewModel.onClickBackward
              backwardAction = viewModel.onClickBackward();
              // read viewModel.created
              created = viewModel.getCreated();
          }
      }
      if ((dirtyFlags & 0x182L) != 0) {

          if (viewModel != null) {
              // read viewModel.hasBackward
              viewModelHasBackward = viewModel.getHasBackward();
          }
          updateRegistration(1, viewModelHasBackward);


          if (viewModelHasBackward != null) {
              // read viewModel.hasBackward.get()
              viewModelHasBackwardGetValue = viewModelHasBackward.get();
          }
      }
      if ((dirtyFlags & 0x184L) != 0) {

          if (viewModel != null) {
              // read viewModel.comment
              viewModelComment = viewModel.getComment();
          }
          updateRegistration(2, viewModelComment);


          if (viewModelComment != null) {
              // read viewModel.comment.get()
              viewModelCommentGetValue = viewModelComment.get();
          }
      }
      if ((dirtyFlags & 0x188L) != 0) {

          if (viewModel != null) {
              // read viewModel.likeCounts
              viewModelLikeCounts2 = viewModel.getLikeCounts();
          }
          updateRegistration(3, viewModelLikeCounts2);


          if (viewModelLikeCounts2 != null) {
              // read viewModel.likeCounts.get()
              viewModelLikeCounts = viewModelLikeCounts2.get();
          }
      }
      if ((dirtyFlags & 0x190L) != 0) {

          if (viewModel != null) {
              // read viewModel.hasForward
              viewModelHasForward = viewModel.getHasForward();
          }
          updateRegistration(4, viewModelHasForward);


          if (viewModelHasForward != null) {
              // read viewModel.hasForward.get()
              viewModelHasForwardGetValue = viewModelHasForward.get();
          }
      }
      // safeUnbox turns a null Boolean into false, so a missing field or value counts as no error:
      // the negated flag becomes true, while the raw Boolean, possibly null, is kept for the error
      // part.
      if ((dirtyFlags & 0x1a0L) != 0) {

          if (viewModel != null) {
              // read viewModel.isLoadingError
              viewModelIsLoadingError = viewModel.isLoadingError();
          }
          updateRegistration(5, viewModelIsLoadingError);


          if (viewModelIsLoadingError != null) {
              // read viewModel.isLoadingError.get()
              viewModelIsLoadingErrorGet = viewModelIsLoadingError.get();
          }


              // read !viewModel.isLoadingError.get()
              viewModelIsLoadingErrorGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGet);
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

          if (viewModel != null) {
              // read viewModel.replyCounts
              viewModelReplyCounts3 = viewModel.getReplyCounts();
          }
          updateRegistration(6, viewModelReplyCounts3);


          if (viewModelReplyCounts3 != null) {
              // read viewModel.replyCounts.get()
              viewModelReplyCounts2 = viewModelReplyCounts3.get();
          }
      }
    }
    // The two views get opposite flags. With isLoadingError true the error part receives true and
    // the content ConstraintLayout false, and the reverse when it is false. For a null value the
    // error part is passed null and the content gets true.
    if ((dirtyFlags & 0x1a0L) != 0) {

      com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView01.getRoot(), viewModelIsLoadingErrorGet);
      com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView1, viewModelIsLoadingErrorGetValue);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      // The loading-error part receives the whole model rather than single fields.
      this.mboundView01.setViewModel(viewModel);
      this.mboundView2.setBadgeUrl(badgeUrl);
      this.mboundView2.setDate(created);
      this.mboundView2.setIconUrl(iconUrl);
      this.mboundView2.setHtmlConverter(htmlConverter);
      this.mboundView2.setName(userName);
      this.mboundView2.setOnClickLike(likeAction);
      this.mboundView2.setOnClickMenu(menuAction);
      this.mboundView2.setOnClickReply(replyAction);
      this.mboundView2.setOnClickUser(userAction);
      // next is wired to the forward action and prev to the backward action. Their visibility is
      // set separately below, from hasForward and hasBackward.
      this.next.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(forwardAction));
      this.prev.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(backwardAction));
    }
    if ((dirtyFlags & 0x184L) != 0) {

      this.mboundView2.setComment(viewModelCommentGetValue);
    }
    // Bit 8 is set only by invalidateAll, so these fixed values, hasMenu true and isReply false,
    // are pushed on the first bind and after each full invalidate.
    if ((dirtyFlags & 0x100L) != 0) {

      this.mboundView2.setHasMenu(true);
      this.mboundView2.setIsReply(false);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      this.mboundView2.setIsLiked(viewModelLikedGetValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      this.mboundView2.setLikeCount(viewModelLikeCounts);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      this.mboundView2.setReplyCount(viewModelReplyCounts2);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      com.mellatro.ui.BindingConversions.bindVisibility(this.next, viewModelHasForwardGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      com.mellatro.ui.BindingConversions.bindVisibility(this.prev, viewModelHasBackwardGetValue);
    }
    // The nested bindings run last, so the values just passed to them reach their views in this
    // same pass instead of waiting for their own scheduled rebind.
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView01);
  }
  /* flag mapping
    flag 0 (0x1L): viewModel.liked
    flag 1 (0x2L): viewModel.hasBackward
    flag 2 (0x4L): viewModel.comment
    flag 3 (0x8L): viewModel.likeCounts
    flag 4 (0x10L): viewModel.hasForward
    flag 5 (0x20L): viewModel.isLoadingError
    flag 6 (0x40L): viewModel.replyCounts
    flag 7 (0x80L): viewModel
    flag 8 (0x100L): null
  flag mapping end*/
}
