/*
 * Concrete binding for the picked-list dialog that finds its 42 views and evaluates no expressions
 * or variables. mapBindings walks the inflated tree, putting the root in slot 0 and each view
 * whose id is in sViewsWithIds at its listed slot. The private constructor then casts each slot
 * and passes it to the base constructor in the base class's alphabetical parameter order.
 * mDirtyFlags records pending work: invalidateAll sets it and executeBindings clears it.
 */
package com.mellatro.databinding;

import com.mellatro.R;

public class FragmentPickedListDialogBindingImpl extends FragmentPickedListDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run section by section: expert views 1 to 13, easy 14 to 26, empathetic 27 to 39,
        // then total_count 40 and ok_button 41.
        sViewsWithIds.put(R.id.expert_container, 1);
        sViewsWithIds.put(R.id.expert_icon, 2);
        sViewsWithIds.put(R.id.expert, 3);
        sViewsWithIds.put(R.id.expert_bar_background, 4);
        sViewsWithIds.put(R.id.expert_bar, 5);
        sViewsWithIds.put(R.id.expert_other_user_icon_base, 6);
        sViewsWithIds.put(R.id.expert_face1, 7);
        sViewsWithIds.put(R.id.expert_face2, 8);
        sViewsWithIds.put(R.id.expert_face3, 9);
        sViewsWithIds.put(R.id.expert_face4, 10);
        sViewsWithIds.put(R.id.expert_face5, 11);
        sViewsWithIds.put(R.id.expert_count, 12);
        sViewsWithIds.put(R.id.expert_pick_title, 13);
        sViewsWithIds.put(R.id.easy_container, 14);
        sViewsWithIds.put(R.id.easy_icon, 15);
        sViewsWithIds.put(R.id.easy_to_understand, 16);
        sViewsWithIds.put(R.id.easy_bar_background, 17);
        sViewsWithIds.put(R.id.easy_bar, 18);
        sViewsWithIds.put(R.id.easy_to_understand_other_user_icon_base, 19);
        sViewsWithIds.put(R.id.easy_to_understand_face1, 20);
        sViewsWithIds.put(R.id.easy_to_understand_face2, 21);
        sViewsWithIds.put(R.id.easy_to_understand_face3, 22);
        sViewsWithIds.put(R.id.easy_to_understand_face4, 23);
        sViewsWithIds.put(R.id.easy_to_understand_face5, 24);
        sViewsWithIds.put(R.id.easy_to_understand_count, 25);
        sViewsWithIds.put(R.id.easy_pick_title, 26);
        sViewsWithIds.put(R.id.emphathetic_container, 27);
        sViewsWithIds.put(R.id.empathetic_icon, 28);
        sViewsWithIds.put(R.id.empathetic, 29);
        sViewsWithIds.put(R.id.empathetic_bar_background, 30);
        sViewsWithIds.put(R.id.empathetic_bar, 31);
        sViewsWithIds.put(R.id.empathetic_other_user_icon_base, 32);
        sViewsWithIds.put(R.id.empathetic_face1, 33);
        sViewsWithIds.put(R.id.empathetic_face2, 34);
        sViewsWithIds.put(R.id.empathetic_face3, 35);
        sViewsWithIds.put(R.id.empathetic_face4, 36);
        sViewsWithIds.put(R.id.empathetic_face5, 37);
        sViewsWithIds.put(R.id.empathetic_count, 38);
        sViewsWithIds.put(R.id.emphathetic_pick_title, 39);
        sViewsWithIds.put(R.id.total_count, 40);
        sViewsWithIds.put(R.id.ok_button, 41);
    }

    public FragmentPickedListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The size 42 is one root slot plus the 41 ids above, so adding an id needs a larger size
        // here and a new argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentPickedListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are matched to slots by index, not by id: for example bindings[18] (easy_bar)
        // becomes easyBar and bindings[17] (easy_bar_background) becomes easyBarBackground, and
        // each cast must fit the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[41]
            , (android.widget.TextView) bindings[40]
            );
        // container is the root from slot 0; its plain tag is cleared, and setRootTag then
        // attaches the binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with flag 0, the only bit in the mapping
                // below.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling does not run while
        // holding this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableSet starts true and nothing changes it, so every id is reported as accepted and
        // the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing for a
        // change callback to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; this binding updates no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
