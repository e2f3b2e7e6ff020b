/*
 * Binds a TopicDetailItemTopViewModel to the topic detail header: owner block, title, last post
 * date, description, member counts, moderator list and an expand/collapse toggle. Each observable
 * field of the view model owns one bit of mDirtyFlags, 0x1 through 0x400, in the same order as
 * local field ids 0 to 10. The view model reference owns 0x800 and a full rebind owns 0x1000.
 * Change callbacks and setViewModel only set bits and request a rebind. executeBindings later
 * takes and clears the flags, re-reads only the dirty values, pushes them into the views and then
 * runs the two included layout bindings.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicDetailItemTopViewModel;
import com.mellatro.ui.controllers.topic.TopicModeratorsModuleViewModel;

import java.util.Date;

public class ListItemTopicDetailTopBindingImpl extends ListItemTopicDetailTopBinding {

    /**
     * Has 27 slots, one per mapped view or included binding; the containers at slots 4 and 6 hold
     * included layouts whose bindings are stored at slots 15 and 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1000
     * before construction finishes.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * The included date text and owner component are driven through their own binding setters in
     * executeBindings, not by touching their views directly.
     */
    private final PartsPassedTimeTextWithoutHourMinuteBinding mboundView4;
    private final PartsTopicUserComponentBinding mboundView6;
    /**
     * Both description views receive the same body text; view 8 shows while isDescriptionCollapsed
     * is set and view 9 shows otherwise, so only one is visible at a time.
     */
    private final AppCompatTextView mboundView8;
    private final AppCompatTextView mboundView9;

    static {
        // The view at index 4 gets the parts_passed_time_text_without_hour_minute include with its
        // binding at slot 15; index 6 is mapped the same way to slot 16 below.
        sIncludes.setIncludes(4, 
            new String[] {"parts_passed_time_text_without_hour_minute"},
            new int[] {15},
            new int[] {R.layout.parts_passed_time_text_without_hour_minute});
        sIncludes.setIncludes(6, 
            new String[] {"parts_topic_user_component"},
            new int[] {16},
            new int[] {R.layout.parts_topic_user_component});
        // Views that carry no binding expression are found by id and placed at slots 17 to 26, so
        // the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle_top_container, 17);
        sViewsWithIds.put(R.id.topic_owner_title, 18);
        sViewsWithIds.put(R.id.topic_description_title, 19);
        sViewsWithIds.put(R.id.topic_detail_page_control_view, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.all_members_title, 22);
        sViewsWithIds.put(R.id.members_count_nin, 23);
        sViewsWithIds.put(R.id.tsubu_tsubu_component, 24);
        sViewsWithIds.put(R.id.memberIconRecyclerView, 25);
        sViewsWithIds.put(R.id.arrow, 26);
    }

    public ListItemTopicDetailTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills the 27-slot array from sIncludes and
        // sViewsWithIds; the private constructor then reads it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ListItemTopicDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields, matching registration ids 0 to 10 in
        // onFieldChange and executeBindings; each cast relies on the slot numbers fixed in the
        // static block.
        super(bindingComponent, root, 11
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[22]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[4]
            , (View) bindings[21]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[19]
            , (PageIndicator) bindings[20]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[24]
            );
        // Clears the tag each expression-bound view carried for mapping; the root gets its own tag
        // through setRootTag below.
        this.allMembersComponent.setTag(null);
        this.dateContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (PartsPassedTimeTextWithoutHourMinuteBinding) bindings[15];
        // setContainedBinding links the include binding to this one as a child.
        setContainedBinding(this.mboundView4);
        this.mboundView6 = (PartsTopicUserComponentBinding) bindings[16];
        setContainedBinding(this.mboundView6);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.membersCount.setTag(null);
        this.moderatorComponent.setTag(null);
        this.ownerComponent.setTag(null);
        this.toggleContainer.setTag(null);
        this.topMemberCount.setTag(null);
        this.topicDescriptionBody.setTag(null);
        this.topicModeratorRecyclerView.setTag(null);
        this.topicModeratorTitle.setTag(null);
        this.topicTitle.setTag(null);
        this.topicTopButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        mboundView4.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TopicDetailItemTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TopicDetailItemTopViewModel viewModel) {
        // The reference is stored before bit 0x800 is raised, so a pass that sees the bit also
        // reads the new model. Every field guard includes 0x800, so all values and click actions
        // are re-read and each registration moves to the new model's fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDescriptionCollapsed((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOwnerBadgeImageUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastPostDate((ObservableField<Date>) object, fieldId);
            case 3 :
                return onChangeViewModelTopicTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMemberCount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelOwnerImageUrl((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelModeratorViewModels((ObservableArrayList<TopicModeratorsModuleViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelOwnerName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTopicDescriptionBody((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelOwnerTitle((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsTopComponentExpand((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification dirties bit 0x1; any other property id returns false, so no
     * rebind is queued. The ten handlers below follow the same rule with bits 0x2 to 0x400.
     */
    private boolean onChangeViewModelIsDescriptionCollapsed(ObservableField<Boolean> viewModelIsDescriptionCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerBadgeImageUrl(ObservableField<String> viewModelOwnerBadgeImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastPostDate(ObservableField<Date> viewModelLastPostDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicTitle(ObservableField<String> viewModelTopicTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCount(ObservableField<String> viewModelMemberCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerImageUrl(ObservableField<String> viewModelOwnerImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dirties 0x40 so that hasModerators is recomputed from the list size on the next pass.
     */
    private boolean onChangeViewModelModeratorViewModels(ObservableArrayList<TopicModeratorsModuleViewModel> viewModelModeratorViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerName(ObservableField<String> viewModelOwnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicDescriptionBody(ObservableField<String> viewModelTopicDescriptionBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerTitle(ObservableField<String> viewModelOwnerTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTopComponentExpand(ObservableField<Boolean> viewModelIsTopComponentExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock; a change that arrives during the rest of this
        // pass sets new bits that stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every value in this pass comes from the same view model, even if
        // setViewModel runs meanwhile.
        TopicDetailItemTopViewModel viewModel = mViewModel;
        int seeMoreTextAppearance;
        int moreReadText;
        // The fixed style and text resources are needed only on a full rebind; otherwise they stay
        // 0 and the block that uses them is skipped as well.
        if ((dirtyFlags & 0x1000L) != 0) {
            seeMoreTextAppearance = R.style.SeeMoreTextAppearance_Gray;
            moreReadText = R.string.more_read;
        } else {
            seeMoreTextAppearance = 0;
            moreReadText = 0;
        }
        Boolean isTopComponentExpandValue = null;
        Action allMembersAction = null;
        String ownerBadgeImageUrl;
        Date lastPostDate;
        boolean hasLastPostDate;
        Action commentAction;
        Action toggleAction;
        boolean isTopComponentExpand;
        String topicTitleText;
        Action ownerAction;
        String ownerImageUrl;
        String topicDescriptionBodyText;
        String ownerTitle;
        boolean isDescriptionExpanded;
        boolean hasModerators;
        String ownerName;
        Boolean isDescriptionCollapsed;
        String memberCount;

        // 0x1fff covers the eleven field bits, the view model bit and the full-rebind bit. Each
        // inner guard combines one field bit with 0x1800, so a new view model or full rebind
        // re-reads every field. Example: if only the title changed, dirtyFlags is 0x8 and only the
        // 0x1808 branch runs. The other locals stay null, but their writes below are skipped by
        // the same masks.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<Boolean> descriptionCollapsedField;
                if (viewModel != null) {
                    descriptionCollapsedField = viewModel.isDescriptionCollapsed();
                } else {
                    descriptionCollapsedField = null;
                }
                // Re-registers local field 0 on the current field object; with no view model, null
                // is passed and the earlier listener is dropped.
                updateRegistration(0, descriptionCollapsedField);
                if (descriptionCollapsedField != null) {
                    isDescriptionCollapsed = descriptionCollapsedField.get();
                } else {
                    isDescriptionCollapsed = null;
                }
                // safeUnbox turns null into false, so a missing or unset collapsed flag gives
                // isDescriptionExpanded true and the expanded view becomes the visible one.
                isDescriptionExpanded = !ViewDataBinding.safeUnbox(isDescriptionCollapsed);
            } else {
                isDescriptionExpanded = false;
                isDescriptionCollapsed = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> ownerBadgeImageUrlField;
                if (viewModel != null) {
                    ownerBadgeImageUrlField = viewModel.getOwnerBadgeImageUrl();
                } else {
                    ownerBadgeImageUrlField = null;
                }
                updateRegistration(1, ownerBadgeImageUrlField);
                if (ownerBadgeImageUrlField != null) {
                    ownerBadgeImageUrl = ownerBadgeImageUrlField.get();
                } else {
                    ownerBadgeImageUrl = null;
                }
            } else {
                ownerBadgeImageUrl = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<Date> lastPostDateField;
                if (viewModel != null) {
                    lastPostDateField = viewModel.getLastPostDate();
                } else {
                    lastPostDateField = null;
                }
                updateRegistration(2, lastPostDateField);
                if (lastPostDateField != null) {
                    lastPostDate = lastPostDateField.get();
                } else {
                    lastPostDate = null;
                }
                // Only a non-null date makes the date container's visibility flag true.
                hasLastPostDate = lastPostDate != null;
            } else {
                lastPostDate = null;
                hasLastPostDate = false;
            }
            // Click actions are plain method results rather than observables. They are fetched
            // only when the view model is replaced or on a full rebind, and with no view model all
            // four stay null.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                commentAction = viewModel.onClickComment();
                allMembersAction = viewModel.onClickAllMembers();
                ownerAction = viewModel.onClickOwner();
                toggleAction = viewModel.onClickToggle();
            } else {
                commentAction = null;
                allMembersAction = null;
                ownerAction = null;
                toggleAction = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> topicTitleField;
                if (viewModel != null) {
                    topicTitleField = viewModel.getTopicTitle();
                } else {
                    topicTitleField = null;
                }
                updateRegistration(3, topicTitleField);
                if (topicTitleField != null) {
                    topicTitleText = topicTitleField.get();
                } else {
                    topicTitleText = null;
                }
            } else {
                topicTitleText = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> memberCountField;
                if (viewModel != null) {
                    memberCountField = viewModel.getMemberCount();
                } else {
                    memberCountField = null;
                }
                updateRegistration(4, memberCountField);
                if (memberCountField != null) {
                    memberCount = memberCountField.get();
                } else {
                    memberCount = null;
                }
            } else {
                memberCount = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> ownerImageUrlField;
                if (viewModel != null) {
                    ownerImageUrlField = viewModel.getOwnerImageUrl();
                } else {
                    ownerImageUrlField = null;
                }
                updateRegistration(5, ownerImageUrlField);
                if (ownerImageUrlField != null) {
                    ownerImageUrl = ownerImageUrlField.get();
                } else {
                    ownerImageUrl = null;
                }
            } else {
                ownerImageUrl = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableArrayList<TopicModeratorsModuleViewModel> moderatorViewModels;
                if (viewModel != null) {
                    moderatorViewModels = viewModel.getModeratorViewModels();
                } else {
                    moderatorViewModels = null;
                }
                updateRegistration(6, moderatorViewModels);
                // A null list counts as size 0, so hasModerators is true only when there is at
                // least one moderator.
                hasModerators = (moderatorViewModels != null ? moderatorViewModels.size() : 0) > 0;
            } else {
                hasModerators = false;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> ownerNameField;
                if (viewModel != null) {
                    ownerNameField = viewModel.getOwnerName();
                } else {
                    ownerNameField = null;
                }
                updateRegistration(7, ownerNameField);
                if (ownerNameField != null) {
                    ownerName = ownerNameField.get();
                } else {
                    ownerName = null;
                }
            } else {
                ownerName = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> topicDescriptionBodyField;
                if (viewModel != null) {
                    topicDescriptionBodyField = viewModel.getTopicDescriptionBody();
                } else {
                    topicDescriptionBodyField = null;
                }
                updateRegistration(8, topicDescriptionBodyField);
                if (topicDescriptionBodyField != null) {
                    topicDescriptionBodyText = topicDescriptionBodyField.get();
                } else {
                    topicDescriptionBodyText = null;
                }
            } else {
                topicDescriptionBodyText = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<String> ownerTitleField;
                if (viewModel != null) {
                    ownerTitleField = viewModel.getOwnerTitle();
                } else {
                    ownerTitleField = null;
                }
                updateRegistration(9, ownerTitleField);
                if (ownerTitleField != null) {
                    ownerTitle = ownerTitleField.get();
                } else {
                    ownerTitle = null;
                }
            } else {
                ownerTitle = null;
            }
            // Bits 0x400, 0x800 and 0x1000 together decide whether the toggle state is re-read.
            long topComponentDirty = dirtyFlags & 0x1c00L;
            if (topComponentDirty != 0) {
                ObservableField<Boolean> topComponentExpandField;
                if (viewModel != null) {
                    topComponentExpandField = viewModel.isTopComponentExpand();
                } else {
                    topComponentExpandField = null;
                }
                updateRegistration(10, topComponentExpandField);
                if (topComponentExpandField != null) {
                    isTopComponentExpandValue = topComponentExpandField.get();
                }
                // A null value unboxes to false, which selects the collapsed drawable; the raw
                // Boolean is kept separately for the container visibility.
                isTopComponentExpand = ViewDataBinding.safeUnbox(isTopComponentExpandValue);
                // Records the chosen branch in scratch bits 0x4000 or 0x2000, which lie outside
                // all stored flags, so only the drawable for the current state is resolved below.
                // Example: expanded true sets 0x4000, which yields expandDrawable and leaves
                // collapsedDrawable 0.
                if (topComponentDirty != 0) {
                    // mark which toggle button drawable has to be resolved below
                    if (isTopComponentExpand) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                isTopComponentExpandValue = null;
                isTopComponentExpand = false;
            }
        } else {
            // Nothing relevant is dirty, so defaults are used, and every write below is skipped
            // because each mask falls within 0x1fff.
            ownerAction = null;
            isDescriptionCollapsed = null;
            ownerImageUrl = null;
            lastPostDate = null;
            ownerBadgeImageUrl = null;
            ownerName = null;
            ownerTitle = null;
            topicDescriptionBodyText = null;
            commentAction = null;
            toggleAction = null;
            memberCount = null;
            isTopComponentExpandValue = null;
            topicTitleText = null;
            isTopComponentExpand = false;
            hasLastPostDate = false;
            hasModerators = false;
            isDescriptionExpanded = false;
        }
        int expandDrawable = (dirtyFlags & 0x4000L) != 0 ? R.drawable.ic_topic_detai_top_button_expand : 0;
        int collapsedDrawable = (dirtyFlags & 0x2000L) != 0 ? R.drawable.ic_topic_detail_top_button_collapsed : 0;
        // Recomputed here because the earlier variable was scoped to the block above; when the
        // toggle is not dirty, the drawable stays 0 and is never applied.
        long topComponentDirty = dirtyFlags & 0x1c00L;
        int toggleButtonDrawable;
        if (topComponentDirty != 0) {
            toggleButtonDrawable = isTopComponentExpand ? expandDrawable : collapsedDrawable;
        } else {
            toggleButtonDrawable = 0;
        }

        // All four listeners are replaced together; the owner action goes to the included
        // component through its setter rather than onto a view here.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.allMembersComponent.setOnClickListener(BindingConversions.toOnClickListener(allMembersAction));
            this.mboundView6.setOnClick(ownerAction);
            this.topicDescriptionBody.setOnClickListener(BindingConversions.toOnClickListener(commentAction));
            this.topicTopButton.setOnClickListener(BindingConversions.toOnClickListener(toggleAction));
        }
        // The date container's visibility and the included date text are updated together from the
        // same snapshot.
        if ((dirtyFlags & 0x1804L) != 0) {
            BindingConversions.bindVisibility(this.dateContainer, hasLastPostDate);
            this.mboundView4.setDate(lastPostDate);
        }
        // Fixed styling is applied only on a full rebind: bold grey size-13 date text, the owner
        // icon's circle-cover flag, the ellipsize-and-more setup on the collapsed description
        // view, and the moderator list divider.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView4.setIsBold(true);
            this.mboundView4.setTextColor(getColorFromResource(getRoot(), R.color.Grey_500));
            this.mboundView4.setTextSize(13.0F);
            this.mboundView6.setTopicUserIconCircleCover(true);
            BindingConversions.bindEllipsizeAndMoreForObservable(this.mboundView8, moreReadText, seeMoreTextAppearance);
            BindingConversions.setDividerDrawable(this.topicModeratorRecyclerView, 8);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mboundView6.setTopicUserBadgeUrl(ownerBadgeImageUrl);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.mboundView6.setTopicUserIconUrl(ownerImageUrl);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.mboundView6.setTopicUserName(ownerName);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView6.setTopicUserTitle(ownerTitle);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Both description views get the same text; they differ only in visibility.
            TextViewBindingAdapter.setText(this.mboundView8, topicDescriptionBodyText);
            TextViewBindingAdapter.setText(this.mboundView9, topicDescriptionBodyText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            BindingConversions.bindVisibility(this.mboundView8, isDescriptionCollapsed);
            BindingConversions.bindVisibility(this.mboundView9, isDescriptionExpanded);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The same member count string goes to both count views.
            TextViewBindingAdapter.setText(this.membersCount, memberCount);
            TextViewBindingAdapter.setText(this.topMemberCount, memberCount);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The moderator block and its title are shown or hidden together.
            BindingConversions.bindVisibility(this.moderatorComponent, hasModerators);
            BindingConversions.bindVisibility(this.topicModeratorTitle, hasModerators);
        }
        if (topComponentDirty != 0) {
            // Container visibility follows the raw Boolean, which may be null, while the button
            // image follows the unboxed state.
            BindingConversions.bindVisibility(this.toggleContainer, isTopComponentExpandValue);
            BindingConversions.srcCompat(this.topicTopButton, toggleButtonDrawable);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.topicTitle, topicTitleText);
        }
        // Runs the included bindings now, so values set on them above reach their views in this
        // same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView6);
    }
}
