/*
 * Holds the three views of the row_keyword_notice_setting_empty layout (a base container, a
 * divider and an empty-state text) and offers static inflate and bind helpers for that layout. All
 * overloads route to ViewDataBinding.inflateInternal or bind with this layout's id, taking
 * DataBindingUtil's default component when none is passed. The concrete subclass supplies the view
 * references through the constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowKeywordNoticeSettingEmptyBinding extends ViewDataBinding {
    /**
     * The root of the row; the subclass takes it from slot 0 of its mapped array.
     */
    @NonNull
    public final FrameLayout baseContainer;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView notificationWatchlistEmpty;

    /**
     * Argument order follows the field names, not the slot numbers the subclass reads them from;
     * for example, divider comes second and is slot 1.
     */
    protected RowKeywordNoticeSettingEmptyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout baseContainer, View divider,
            TextView notificationWatchlistEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContainer = baseContainer;
        this.divider = divider;
        this.notificationWatchlistEmpty = notificationWatchlistEmpty;
    }

    /**
     * attachToRoot decides whether the new row is added to root; root gives layout params either
     * way.
     */
    @NonNull
    public static RowKeywordNoticeSettingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes a caller-chosen binding component.
     */
    @Deprecated
    @NonNull
    public static RowKeywordNoticeSettingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RowKeywordNoticeSettingEmptyBinding>inflateInternal(inflater, R.layout.row_keyword_notice_setting_empty, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static RowKeywordNoticeSettingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowKeywordNoticeSettingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RowKeywordNoticeSettingEmptyBinding>inflateInternal(inflater, R.layout.row_keyword_notice_setting_empty, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes it came from that layout.
     */
    public static RowKeywordNoticeSettingEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowKeywordNoticeSettingEmptyBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (RowKeywordNoticeSettingEmptyBinding)bind(_bindingComponent, view, R.layout.row_keyword_notice_setting_empty);
    }
}
