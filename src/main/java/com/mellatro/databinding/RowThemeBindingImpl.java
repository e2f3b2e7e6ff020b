/*
 * Binds row_theme concretely: a static table maps fourteen view ids to slots 1–14, and mapBindings
 * fills a fifteen-slot array whose slot 0 is the root. The private constructor casts each slot to
 * the matching field type and hands them to the parent in its alphabetical parameter order. No
 * variables are stored and no fields are observed, so a rebind only moves a dirty flag.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

public class RowThemeBindingImpl extends RowThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot that the constructor reads back; for example R.id.theme
        // goes to slot 9, which becomes the NewsArticleView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theme_cover_image, 1);
        sViewsWithIds.put(R.id.theme_movie_thumbnail_container, 2);
        sViewsWithIds.put(R.id.border, 3);
        sViewsWithIds.put(R.id.theme_profile, 4);
        sViewsWithIds.put(R.id.comment_body, 5);
        sViewsWithIds.put(R.id.theme_comment_container, 6);
        sViewsWithIds.put(R.id.theme_menu_container, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.theme, 9);
        sViewsWithIds.put(R.id.highlight_container, 10);
        sViewsWithIds.put(R.id.sponsored_wrapper, 11);
        sViewsWithIds.put(R.id.sponsored_container, 12);
        sViewsWithIds.put(R.id.sponsored_title, 13);
        sViewsWithIds.put(R.id.sponsored_dummy, 14);
    }

    public RowThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slot 0 for the root and 1–14 from the table, so a new id entry
        // also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order does not follow slot order. bindings[3] comes first because border is
        // alphabetically first, and bindings[0], the root, lands in the themeContainer position.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (View) bindings[14]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[11]
            , (NewsArticleView) bindings[9]
            , (FrameLayout) bindings[6]
            , (CardView) bindings[0]
            , (KeepAspectRatioImageWithGifAnimView) bindings[1]
            , (FrameLayout) bindings[7]
            , (MovieView) bindings[2]
            , (SimpleUserProfileView) bindings[4]
            );
        // Clears the root's plain tag once slot 0 is read; setRootTag then records this binding on
        // the view for later lookup.
        this.themeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted without storing anything, and the call always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the local field count passed up is 0), so changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind updates no views. It only clears the flag, under the same lock that
            // hasPendingBindings reads it with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
