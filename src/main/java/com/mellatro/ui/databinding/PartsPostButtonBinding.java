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

/**
 * Base binding for parts_post_button: a reply button whose enabled state, click action and label
 * are bindable.
 */
public abstract class PartsPostButtonBinding extends ViewDataBinding {

    /**
     * Write these fields only through the setters. A direct assignment sets no dirty bit and does
     * not update the button.
     */
    @Bindable
    protected boolean mEnabledReply;
    @Bindable
    protected Action mOnClick;
    @Bindable
    protected String mButtonText;
    /**
     * Callers may change this button directly, but any later rebind of a matching property
     * overwrites that state.
     */
    @NonNull
    public final android.widget.TextView replyButton;

    /**
     * replyButton is the view at index 1 of the bound views; the root is at index 0.
     */
    protected PartsPostButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView replyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyButton = replyButton;
    }

    public abstract void setEnabledReply(boolean enabledReply);

    public abstract void setOnClick(@Nullable Action onClick);

    public abstract void setButtonText(@Nullable String buttonText);

    /**
     * false until setEnabledReply is called.
     */
    public boolean getEnabledReply() {
        return mEnabledReply;
    }

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    @Nullable
    public Action getOnClick() {
        // null until setOnClick is called.
        return mOnClick;
    }

    @NonNull
    public static PartsPostButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this inflate call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
    @NonNull
    @Deprecated
    public static PartsPostButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartsPostButtonBinding) inflateInternal(inflater, com.mellatro.ui.R.layout.parts_post_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartsPostButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this inflate call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
    @NonNull
    @Deprecated
    public static PartsPostButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root element's layout params are not applied.
        return (PartsPostButtonBinding) inflateInternal(inflater, com.mellatro.ui.R.layout.parts_post_button, null, false, bindingComponent);
    }

    public static PartsPostButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this bind call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
    @Deprecated
    public static PartsPostButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the cast to hold.
        return (PartsPostButtonBinding)bind(bindingComponent, view, com.mellatro.ui.R.layout.parts_post_button);
    }
}
