/*
 * Creates a DialogPickLightBinding from an inflated tree. The static sViewsWithIds gives each of
 * twenty-three view ids a slot from 1 to 23, and mapBindings fills a 24-slot array whose slot 0 is
 * the root ConstraintLayout. The private constructor casts each slot and passes it in the
 * superclass's alphabetical parameter order. Construction ends with the root's tag cleared, the
 * binding recorded on root and a rebind requested; since nothing is bound to data, executeBindings
 * just resets mDirtyFlags.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class DialogPickLightBindingImpl extends DialogPickLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these put calls, 1 through 23, and must match the
        // bindings[] indexes used in the constructor.
        sViewsWithIds.put(R.id.dismiss_zone, 1);
        // container alone takes its id from com.mellatro.legacy.R; every other id uses the
        // imported com.mellatro.R.
        sViewsWithIds.put(com.mellatro.legacy.R.id.container, 2);
        sViewsWithIds.put(R.id.container_pick_layout, 3);
        sViewsWithIds.put(R.id.profile_info_layout, 4);
        sViewsWithIds.put(R.id.face, 5);
        sViewsWithIds.put(R.id.display_name, 6);
        sViewsWithIds.put(R.id.allowingText, 7);
        sViewsWithIds.put(R.id.helpArea, 8);
        sViewsWithIds.put(R.id.help, 9);
        sViewsWithIds.put(R.id.comment, 10);
        sViewsWithIds.put(R.id.errorBase, 11);
        sViewsWithIds.put(R.id.sns_layout, 12);
        sViewsWithIds.put(R.id.share_text, 13);
        sViewsWithIds.put(R.id.disable_share_text, 14);
        sViewsWithIds.put(R.id.twitterSmall, 15);
        sViewsWithIds.put(R.id.facebookSmall, 16);
        sViewsWithIds.put(R.id.linkedInSmall, 17);
        sViewsWithIds.put(R.id.pickSmall, 18);
        sViewsWithIds.put(R.id.snsFooter, 19);
        sViewsWithIds.put(R.id.twitterLarge, 20);
        sViewsWithIds.put(R.id.facebookLarge, 21);
        sViewsWithIds.put(R.id.linkedInLarge, 22);
        sViewsWithIds.put(R.id.pickLarge, 23);
    }

    public DialogPickLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 equals the highest slot, 23, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogPickLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: the first argument, allowingText, is slot 7 because
        // R.id.allowingText was put with 7 above, while dismissZone, the sixth argument, is slot 1
        // and stays a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.mellatro.view.widget.pick.PickSocialButtonSmall) bindings[21]
            , (com.mellatro.view.widget.pick.PickSocialButtonSmall) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.mellatro.view.widget.pick.PickSocialButtonSmall) bindings[22]
            , (com.mellatro.view.widget.pick.PickSocialButtonSmall) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (com.mellatro.view.widget.pick.PickSocialButtonSmall) bindings[20]
            , (com.mellatro.view.widget.pick.PickSocialButtonSmall) bindings[15]
            );
        // parent, set from bindings[0], is the root; its tag is cleared before setRootTag records
        // this binding.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; true is returned for every variableId and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the superclass was given 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
