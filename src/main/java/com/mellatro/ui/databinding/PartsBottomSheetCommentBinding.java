/*
 * Declares the bindable state of the comment bottom sheet and the static entry points that inflate
 * or bind its layout. The state is six click actions and a delete-visibility flag. Reads go
 * through the getters here, while every setter is abstract, so the implementing subclass decides
 * how a new value is marked dirty and redrawn. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with layout parts_bottom_sheet_comment, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

public abstract class PartsBottomSheetCommentBinding extends ViewDataBinding {

    @Bindable
    protected Action mOnClickCopy;
    @Bindable
    protected Action mOnClickMute;
    @Bindable
    protected Action mOnClickIncidentReport;
    @Bindable
    protected Action mOnClickEdit;
    @Bindable
    protected Action mOnClickDelete;
    @Bindable
    protected Action mOnClickCancel;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mIsVisibleDelete;

    /**
     * _localFieldCount is the number of observable child fields the subclass registers; the
     * comment sheet implementation passes 0.
     */
    protected PartsBottomSheetCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public Action getOnClickCopy() {
        return mOnClickCopy;
    }

    public abstract void setOnClickCopy(@Nullable Action onClickCopy);

    public Action getOnClickMute() {
        return mOnClickMute;
    }

    public abstract void setOnClickMute(@Nullable Action onClickMute);

    public Action getOnClickIncidentReport() {
        return mOnClickIncidentReport;
    }

    public abstract void setOnClickIncidentReport(@Nullable Action onClickIncidentReport);

    public Action getOnClickEdit() {
        return mOnClickEdit;
    }

    public abstract void setOnClickEdit(@Nullable Action onClickEdit);

    public Action getOnClickDelete() {
        return mOnClickDelete;
    }

    public abstract void setOnClickDelete(@Nullable Action onClickDelete);

    public Action getOnClickCancel() {
        return mOnClickCancel;
    }

    public abstract void setOnClickCancel(@Nullable Action onClickCancel);

    public Boolean getIsVisibleDelete() {
        return mIsVisibleDelete;
    }

    public abstract void setIsVisibleDelete(@Nullable Boolean isVisibleDelete);

    /**
     * Inflates the layout and adds it to root only when attachToRoot is true. When attachToRoot is
     * false, root still supplies the layout parameters.
     */
    @NonNull
    public static PartsBottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsBottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartsBottomSheetCommentBinding>inflateInternal(inflater, R.layout.parts_bottom_sheet_comment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static PartsBottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsBottomSheetCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartsBottomSheetCommentBinding>inflateInternal(inflater, R.layout.parts_bottom_sheet_comment, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the cast relies on that view coming from
     * parts_bottom_sheet_comment.
     */
    public static PartsBottomSheetCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsBottomSheetCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartsBottomSheetCommentBinding)bind(component, view, R.layout.parts_bottom_sheet_comment);
    }
}
