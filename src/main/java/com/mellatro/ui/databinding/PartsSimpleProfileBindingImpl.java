/*
 * Binds a profile row (avatar, display name, pro badge, follow icon and text) and an included
 * publisher label from nine settable variables. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock, notifies observers and requests a rebind. executeBindings
 * takes a snapshot of the flags, clears them, and updates only the views whose bits are set. It
 * then passes the publish date and publisher name to the included label and runs that label's
 * bindings in the same pass. Bit 0x400 stands for a full refresh, and every mask in
 * executeBindings includes it.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

@SuppressWarnings({"unchecked","deprecation"})
public class PartsSimpleProfileBindingImpl extends PartsSimpleProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the seven binding slots given to mapBindings. Slot 0, the root
        // container, includes parts_publisher_label, and that binding is placed in slot 6, which
        // the constructor casts to PartsPublisherLabelBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"parts_publisher_label"},
            new int[] {6},
            new int[] {R.layout.parts_publisher_label});
        // No view is found by id alone, so every bound view reaches the constructor through its
        // slot in the bindings array.
        sViewsWithIds = null;
    }

    public PartsSimpleProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array from the root's tagged views and the included
        // layout, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartsSimpleProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0, which onFieldChange treats as the
        // publisher label. Slot order: 0 container, 1 icon, 2 displayName, 3 proBadge, 4
        // followIcon, 5 followText, 6 publisherLabel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.mellatro.ui.databinding.PartsPublisherLabelBinding) bindings[6]
            );
        // The tags mapBindings used to locate these views are cleared once the references are
        // held.
        this.container.setTag(null);
        this.displayName.setTag(null);
        this.followIcon.setTag(null);
        this.followText.setTag(null);
        this.icon.setTag(null);
        this.proBadge.setTag(null);
        // Links the included label binding to this binding as its container.
        setContainedBinding(this.publisherLabel);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies the constant label values
        // and every variable, even ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by 0x400 alone;
                // every branch still runs because every mask contains 0x400.
                mDirtyFlags = 0x400L;
        }
        // The included label has its own dirty flags, which this binding's bits do not cover, so
        // it is invalidated separately.
        publisherLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included label counts as pending here too, even when this binding's
        // own flags are zero.
        if (publisherLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id is matched against BR ids. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.proBadgeUrl == variableId) {
            setProBadgeUrl((String) variable);
        }
        else if (BR.publishDate == variableId) {
            setPublishDate((java.util.Date) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.onClickProfile == variableId) {
            setOnClickProfile((com.mellatro.ui.Action) variable);
        }
        else if (BR.isValidProBadge == variableId) {
            setIsValidProBadge((Boolean) variable);
        }
        else if (BR.publisherName == variableId) {
            setPublisherName((String) variable);
        }
        else if (BR.showFollowing == variableId) {
            setShowFollowing((Boolean) variable);
        }
        else if (BR.headers == variableId) {
            setHeaders((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // All nine setters follow the same order: store the field, set the variable's bit under the
    // lock, notify observers, then request a rebind. Bits: proBadgeUrl 0x2, publishDate 0x4, name
    // 0x8, imageUrl 0x10, onClickProfile 0x20, isValidProBadge 0x40, publisherName 0x80,
    // showFollowing 0x100, headers 0x200.
    public void setProBadgeUrl(@Nullable String ProBadgeUrl) {
        this.mProBadgeUrl = ProBadgeUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proBadgeUrl);
        super.requestRebind();
    }
    public void setPublishDate(@Nullable java.util.Date PublishDate) {
        this.mPublishDate = PublishDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.publishDate);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setOnClickProfile(@Nullable com.mellatro.ui.Action OnClickProfile) {
        this.mOnClickProfile = OnClickProfile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickProfile);
        super.requestRebind();
    }
    // Bit 0x40 only drives the badge's visibility; the badge image follows proBadgeUrl's bit 0x2
    // separately.
    public void setIsValidProBadge(@Nullable Boolean IsValidProBadge) {
        this.mIsValidProBadge = IsValidProBadge;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isValidProBadge);
        super.requestRebind();
    }
    public void setPublisherName(@Nullable String PublisherName) {
        this.mPublisherName = PublisherName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.publisherName);
        super.requestRebind();
    }
    public void setShowFollowing(@Nullable Boolean ShowFollowing) {
        this.mShowFollowing = ShowFollowing;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showFollowing);
        super.requestRebind();
    }
    // Bit 0x200 only reruns the avatar image branch (mask 0x610), because the headers are passed
    // along with the image URL.
    public void setHeaders(@Nullable java.util.Map<java.lang.String, java.lang.String> Headers) {
        this.mHeaders = Headers;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.headers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included label is given the same lifecycle owner as this binding.
        publisherLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only id handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePublisherLabel((com.mellatro.ui.databinding.PartsPublisherLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublisherLabel(com.mellatro.ui.databinding.PartsPublisherLabelBinding PublisherLabel, int fieldId) {
        // Only a change reported for the whole label (BR._all) sets bit 0x1 and returns true. This
        // bit makes hasPendingBindings report work, and executeBindingsOn then runs the label's
        // bindings.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch in this pass uses the same value.
        java.lang.String proBadgeUrl = mProBadgeUrl;
        java.util.Date publishDate = mPublishDate;
        java.lang.String name = mName;
        java.lang.String imageUrl = mImageUrl;
        com.mellatro.ui.Action onClickProfile = mOnClickProfile;
        java.lang.Boolean isValidProBadge = mIsValidProBadge;
        java.lang.String publisherName = mPublisherName;
        java.lang.Boolean showFollowing = mShowFollowing;
        java.util.Map<java.lang.String, java.lang.String> headers = mHeaders;

        // Each mask is the variable's bit plus the full-refresh bit 0x400. For example, after only
        // setName, dirtyFlags is 0x8, so 0x408 is nonzero and only the display-name branch runs.
        long dirtyFlagsAndproBadgeUrl = dirtyFlags & 0x402L;
        long dirtyFlagsAndpublishDate = dirtyFlags & 0x404L;
        long dirtyFlagsAndname = dirtyFlags & 0x408L;
        // 0x610 joins imageUrl (0x10), headers (0x200) and full refresh (0x400), because both
        // variables feed the same bindImageUrl call.
        long dirtyFlagsAndimageUrl = dirtyFlags & 0x610L;
        long dirtyFlagsAndisValidProBadge = dirtyFlags & 0x440L;
        long dirtyFlagsAndpublisherName = dirtyFlags & 0x480L;
        long dirtyFlagsAndshowFollowing = dirtyFlags & 0x500L;

        // 0x420 covers onClickProfile (0x20) or a full refresh; the action is passed to
        // toOnClickListener as is, including null.
        if ((dirtyFlags & 0x420L) != 0) {
            // read com.mellatro.ui.BindingConversions.toOnClickListener(onClickProfile)
            this.container.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickProfile));
        }
        if (dirtyFlagsAndname != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, name);
        }
        // One showFollowing value sets the visibility of both the follow icon and the follow text.
        if (dirtyFlagsAndshowFollowing != 0) {
            // read com.mellatro.ui.BindingConversions.bindVisibility(showFollowing)
            com.mellatro.ui.BindingConversions.bindVisibility(this.followIcon, showFollowing);
            com.mellatro.ui.BindingConversions.bindVisibility(this.followText, showFollowing);
        }
        if (dirtyFlagsAndimageUrl != 0) {
            // The img_oval_user drawable is resolved from the icon's context each time this branch
            // runs and is passed in two argument positions, together with the headers.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.icon, imageUrl, true, false, null, null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_oval_user),
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_oval_user),
                headers, null, null, null, null, null, null, false, null);
        }
        // Badge visibility and badge image are set independently on the same view, so hiding the
        // badge does not stop a changed URL from being bound.
        if (dirtyFlagsAndisValidProBadge != 0) {
            // read com.mellatro.ui.BindingConversions.bindVisibility(isValidProBadge)
            com.mellatro.ui.BindingConversions.bindVisibility(this.proBadge, isValidProBadge);
        }
        if (dirtyFlagsAndproBadgeUrl != 0) {
            // read com.mellatro.ui.BindingConversions.bindImageUrl(proBadge, proBadgeUrl)
            com.mellatro.ui.BindingConversions.bindImageUrl(this.proBadge, proBadgeUrl, false, false, null, null, null,
                null, null, null, null, null, null, null, null, false, null);
        }
        // These constants are applied only on a full refresh: the label always gets isSponsored
        // false and shouldHideDate false.
        if ((dirtyFlags & 0x400L) != 0) {
            this.publisherLabel.setIsSponsored(false);
            this.publisherLabel.setShouldHideDate(false);
        }
        // Calling the label's own setters marks its dirty bits, so the executeBindingsOn call
        // below picks up these values.
        if (dirtyFlagsAndpublishDate != 0) {
            this.publisherLabel.setPublishDate(publishDate);
        }
        if (dirtyFlagsAndpublisherName != 0) {
            this.publisherLabel.setPublisherName(publisherName);
        }
        // Runs the label's pending bindings after its variables are set above, so the label
        // updates in the same pass as this binding.
        executeBindingsOn(publisherLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publisherLabel
        flag 1 (0x2L): proBadgeUrl
        flag 2 (0x4L): publishDate
        flag 3 (0x8L): name
        flag 4 (0x10L): imageUrl
        flag 5 (0x20L): onClickProfile
        flag 6 (0x40L): isValidProBadge
        flag 7 (0x80L): publisherName
        flag 8 (0x100L): showFollowing
        flag 9 (0x200L): headers
        flag 10 (0x400L): null
    flag mapping end*/
}
