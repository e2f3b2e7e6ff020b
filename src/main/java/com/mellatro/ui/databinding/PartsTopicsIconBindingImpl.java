/*
 * Binds a card-wrapped image view to two variables: an icon radius, which becomes the card's
 * corner radius, and an icon URL, which goes to an image-loading conversion. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the changed values to the views. The constructor calls
 * invalidateAll, so the first pass applies both values.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

public class PartsTopicsIconBindingImpl extends PartsTopicsIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Bit set of variables changed since the last executeBindings; the bit meanings are listed in
     * the mapping at the end of the class. It starts as all ones, but the constructor replaces
     * that with the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public PartsTopicsIconBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of tagged views in the layout: index 0 is the root card and index 1
        // is the icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartsTopicsIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the view tags once the views have been mapped into fields.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the initial values,
        // which are null until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the invalidate-all bit, means a rebind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three ids handled here; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isRadius12 == variableId) {
            setIsRadius12((java.lang.Boolean) variable);
        }
        else if (BR.iconRadius == variableId) {
            setIconRadius((java.lang.Float) variable);
        }
        else if (BR.iconUrl == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRadius12(@Nullable java.lang.Boolean IsRadius12) {
        this.mIsRadius12 = IsRadius12;
    }
    public void setIconRadius(@Nullable java.lang.Float IconRadius) {
        this.mIconRadius = IconRadius;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconRadius);
        super.requestRebind();
    }
    public void setIconUrl(@Nullable java.lang.String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the same lock the setters use, so a setter that
            // runs during this pass sets its bit again and requests another rebind, and its change
            // is still applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float iconRadius = mIconRadius;
        java.lang.String iconUrl = mIconUrl;

        float androidXCardViewCardViewIconRadius = 0f;

        // 0xa is iconRadius (0x2) plus invalidate all (0x8). safeUnbox turns a null radius into
        // 0f, so the card then gets a zero corner radius.
        if ((dirtyFlags & 0xaL) != 0) {


                androidXCardViewCardViewIconRadius = androidx.databinding.ViewDataBinding.safeUnbox(iconRadius);
        }
        // 0xc is iconUrl (0x4) plus invalidate all (0x8). For example, after setIconUrl alone the
        // flags are 0x4, so this block runs and both radius blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            com.mellatro.ui.BindingConversions.bindImageUrl(this.icon, iconUrl, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setRadius(androidXCardViewCardViewIconRadius);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isRadius12
        flag 1 (0x2L): iconRadius
        flag 2 (0x4L): iconUrl
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
