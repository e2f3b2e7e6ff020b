/*
 * Concrete binding for view_community_news: it collects the layout's views into one array in a
 * single walk and hands them to the parent constructor. It then tracks a pending rebind with a
 * dirty-flag word. The constructor invalidates, requestRebind schedules executeBindings, and that
 * pass writes nothing to any view and only clears the flag. The views therefore show whatever the
 * app sets on them directly.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ViewCommunityNewsBindingImpl extends ViewCommunityNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is reserved for the
     * root, which is why numbering starts at 1 and the size passed below is 28: the root plus 27
     * ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bigImage, 1);
        sViewsWithIds.put(R.id.lock, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.small_image_container, 4);
        sViewsWithIds.put(R.id.smallImage, 5);
        sViewsWithIds.put(R.id.prView, 6);
        sViewsWithIds.put(R.id.publisher, 7);
        sViewsWithIds.put(R.id.published, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.commentContainer, 10);
        sViewsWithIds.put(R.id.commentUserIcon, 11);
        sViewsWithIds.put(R.id.commentUserName, 12);
        sViewsWithIds.put(R.id.commentUserBadges, 13);
        sViewsWithIds.put(R.id.commentUserTitle, 14);
        sViewsWithIds.put(R.id.userComment, 15);
        sViewsWithIds.put(R.id.news_menu_container, 16);
        sViewsWithIds.put(R.id.menu, 17);
        sViewsWithIds.put(R.id.otherUserIconBase, 18);
        sViewsWithIds.put(R.id.comment_icon, 19);
        sViewsWithIds.put(R.id.commentCount, 20);
        sViewsWithIds.put(R.id.commentCountSuffix, 21);
        sViewsWithIds.put(R.id.viewersLayout, 22);
        sViewsWithIds.put(R.id.face1, 23);
        sViewsWithIds.put(R.id.face2, 24);
        sViewsWithIds.put(R.id.face3, 25);
        sViewsWithIds.put(R.id.viewerCount, 26);
        sViewsWithIds.put(R.id.divider, 27);
    }

    public ViewCommunityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array. A second private constructor is needed because a
        // Java constructor cannot hold that array in a local before calling super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewCommunityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indices jump around.
        // For example, commentContainer, the third view parameter, comes from bindings[10] because
        // sViewsWithIds maps R.id.commentContainer to 10.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.mellatro.view.widget.BadgeView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.mellatro.view.widget.LockImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.mellatro.view.widget.PRView) bindings[6]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Clears the tag mapBindings used to recognise the root, leaving the view's tag free.
        this.baseView.setTag(null);
        // Stores this binding on the root so later lookups from the view, such as the static bind,
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x1 is the only bit used here, and it replaces
                // the all-ones start value from the field initialiser.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones start value seen before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change callback can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
