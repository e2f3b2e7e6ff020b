/*
 * Exposes the views of the row_live_comment layout as public final fields, set once from views the
 * subclass constructor has already located. The static inflate and bind methods are the entry
 * points. The short forms pass DataBindingUtil's default component on to the deprecated long
 * forms. Those either inflate the layout or bind an existing view, then cast the result to this
 * type.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.LiveCommentLikeButton;
import com.mellatro.view.widget.PassedTimeTextView;

public abstract class RowLiveCommentBinding extends ViewDataBinding {

    public final RelativeLayout baseContainer;

    public final TextView comment;

    public final TextView created;

    public final ImageView face;

    public final LiveCommentLikeButton likeButton;

    public final RelativeLayout likeButtonLayout;

    public final PassedTimeTextView passedTime;

    public final TextView userName;

    /**
     * The views arrive in alphabetical field order, not layout order. A subclass must pass them in
     * exactly this sequence, or a same-typed view ends up in the wrong field.
     */
    protected RowLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout baseContainer, TextView comment, TextView created, ImageView face,
        LiveCommentLikeButton likeButton, RelativeLayout likeButtonLayout,
        PassedTimeTextView passedTime, TextView userName) {
        // Hands the component, the root and the observed-field count to ViewDataBinding before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContainer = baseContainer;
        this.comment = comment;
        this.created = created;
        this.face = face;
        this.likeButton = likeButton;
        this.likeButtonLayout = likeButtonLayout;
        this.passedTime = passedTime;
        this.userName = userName;
    }

    public static RowLiveCommentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component, which stays null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveCommentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated row is added to root. With false, root only
        // supplies layout parameters, so the caller must add the row itself.
        return ViewDataBinding.<RowLiveCommentBinding>inflateInternal(inflater, R.layout.row_live_comment, root, attachToRoot, component);
    }

    public static RowLiveCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveCommentBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the row is inflated with no parent layout parameters and is left
        // detached.
        return ViewDataBinding.<RowLiveCommentBinding>inflateInternal(inflater, R.layout.row_live_comment, null, false, component);
    }

    public static RowLiveCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveCommentBinding bind(View view, Object component) {
        // Works only on a view inflated from row_live_comment; the cast assumes the binding found
        // for it has this type.
        return (RowLiveCommentBinding)bind(component, view, R.layout.row_live_comment);
    }
}
