/*
 * Declares the bindable state for the own-comment bottom sheet and the static inflate and bind
 * entry points for layout parts_bottom_sheet_comment_mine. The state is four click actions
 * (delete, cancel, edit, report) and three Boolean permissions (canEdit, canDelete, canReport).
 * Getters read the protected fields, while the setters are abstract, so the implementing subclass
 * handles dirty marking and redraw. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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

public abstract class PartsBottomSheetCommentMineBinding extends ViewDataBinding {

    @Bindable
    protected Action mOnClickDelete;
    @Bindable
    protected Action mOnClickCancel;
    @Bindable
    protected Action mOnClickEdit;
    @Bindable
    protected Action mOnClickReport;
    /**
     * The permission flags are boxed Booleans, so each can be null as well as true or false.
     */
    @Bindable
    protected Boolean mCanEdit;
    @Bindable
    protected Boolean mCanDelete;
    @Bindable
    protected Boolean mCanReport;

    /**
     * _localFieldCount is the number of observable child fields the subclass registers with the
     * base class.
     */
    protected PartsBottomSheetCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public Boolean getCanEdit() {
        return mCanEdit;
    }

    public abstract void setCanEdit(@Nullable Boolean canEdit);

    public Boolean getCanDelete() {
        return mCanDelete;
    }

    public abstract void setCanDelete(@Nullable Boolean canDelete);

    public Boolean getCanReport() {
        return mCanReport;
    }

    public abstract void setCanReport(@Nullable Boolean canReport);

    public Action getOnClickReport() {
        return mOnClickReport;
    }

    public abstract void setOnClickReport(@Nullable Action onClickReport);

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

    @NonNull
    public static PartsBottomSheetCommentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates layout parts_bottom_sheet_comment_mine under root and attaches it only when
     * attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static PartsBottomSheetCommentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartsBottomSheetCommentMineBinding>inflateInternal(inflater, R.layout.parts_bottom_sheet_comment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static PartsBottomSheetCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view gets no layout
     * parameters from a parent and the caller must add it.
     */
    @NonNull
    @Deprecated
    public static PartsBottomSheetCommentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartsBottomSheetCommentMineBinding>inflateInternal(inflater, R.layout.parts_bottom_sheet_comment_mine, null, false, component);
    }
    public static PartsBottomSheetCommentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from parts_bottom_sheet_comment_mine.
     */
    @Deprecated
    public static PartsBottomSheetCommentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartsBottomSheetCommentMineBinding)bind(component, view, R.layout.parts_bottom_sheet_comment_mine);
    }
}
