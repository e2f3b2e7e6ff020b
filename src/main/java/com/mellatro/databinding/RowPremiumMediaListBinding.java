/*
 * Gives typed access to the three views of the premium media list row, and creates that holder by
 * inflating the layout or by binding an existing view. Each factory resolves to a ViewDataBinding
 * call with the row_premium_media_list layout. That layout's concrete subclass then passes the
 * views to the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;

public abstract class RowPremiumMediaListBinding extends ViewDataBinding {

    @NonNull
    public final TextView displayName;

    @NonNull
    public final RelativeLayout parentContainer;

    @NonNull
    public final KeepAspectRatioImageWithGifAnimView thumbnail;

    /**
     * parentContainer receives the row's root view, so the same object is both a field and the
     * view a container holds.
     */
    protected RowPremiumMediaListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView displayName, RelativeLayout parentContainer,
        KeepAspectRatioImageWithGifAnimView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayName = displayName;
        this.parentContainer = parentContainer;
        this.thumbnail = thumbnail;
    }

    /**
     * Uses the default binding component. A non-null root lets the RelativeLayout root pick up
     * layout params from that container.
     */
    @NonNull
    public static RowPremiumMediaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPremiumMediaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPremiumMediaListBinding>inflateInternal(inflater, R.layout.row_premium_media_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no container layout params
     * at this point.
     */
    @NonNull
    public static RowPremiumMediaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPremiumMediaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowPremiumMediaListBinding>inflateInternal(inflater, R.layout.row_premium_media_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout and creates no new views.
     */
    @NonNull
    public static RowPremiumMediaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides which binding class the runtime builds, and the result is cast to this
     * type.
     */
    @Deprecated
    public static RowPremiumMediaListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPremiumMediaListBinding)bind(component, view, R.layout.row_premium_media_list);
    }
}
