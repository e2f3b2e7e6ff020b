package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

/**
 * Base binding for parts_post_passed_time_text_without_hour_minute. It holds the four bindable
 * values and leaves dirty tracking to the subclass setters.
 */
public abstract class PartsPassedTimeTextWithoutHourMinuteBinding extends ViewDataBinding {

    /**
     * Write these fields only through the setters. Assigning a field directly sets no dirty bit,
     * so the view is not updated.
     */
    @Bindable
    protected Date mDate;
    @Bindable
    protected int mTextColor;
    @Bindable
    protected float mTextSize;
    @Bindable
    protected Boolean mIsBold;

    /**
     * The implementation passes 0 for _localFieldCount, so no observable fields are watched.
     */
    protected PartsPassedTimeTextWithoutHourMinuteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDate(@Nullable Date date);

    public abstract void setTextColor(int textColor);

    public abstract void setTextSize(float textSize);

    public abstract void setIsBold(@Nullable Boolean isBold);

    @Nullable
    public Date getDate() {
        return mDate;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public float getTextSize() {
        return mTextSize;
    }

    @Nullable
    public Boolean getIsBold() {
        return mIsBold;
    }

    @NonNull
    public static PartsPassedTimeTextWithoutHourMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so binding adapters resolve through it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this inflate call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
    @NonNull
    @Deprecated
    public static PartsPassedTimeTextWithoutHourMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartsPassedTimeTextWithoutHourMinuteBinding) inflateInternal(inflater, com.mellatro.ui.R.layout.parts_passed_time_text_without_hour_minute, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartsPassedTimeTextWithoutHourMinuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this inflate call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
    @NonNull
    @Deprecated
    public static PartsPassedTimeTextWithoutHourMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root element's layout params are not applied at inflation.
        return (PartsPassedTimeTextWithoutHourMinuteBinding) inflateInternal(inflater, com.mellatro.ui.R.layout.parts_passed_time_text_without_hour_minute, null, false, bindingComponent);
    }

    public static PartsPassedTimeTextWithoutHourMinuteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this bind call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
    @Deprecated
    public static PartsPassedTimeTextWithoutHourMinuteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the cast to hold.
        return (PartsPassedTimeTextWithoutHourMinuteBinding)bind(bindingComponent, view, com.mellatro.ui.R.layout.parts_passed_time_text_without_hour_minute);
    }
}
