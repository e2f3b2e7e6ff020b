/*
 * Declares the bindable state of the parts_item_empty layout (an image, a bold title and a
 * subtitle, each title with a size) and the factory methods that create the binding. Subclasses
 * supply the setters, and the getters read the protected fields those setters fill. The inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the overloads that take one, all of which use R.layout.parts_item_empty.
 */
package com.mellatro.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsItemEmptyBinding extends ViewDataBinding {

    /**
     * These fields keep their Java defaults, null or 0f, until a setter runs.
     */
    @Bindable
    protected String mSubTitle;

    @Bindable
    protected float mSubTitleSize;

    @Bindable
    protected Drawable mEmptyImage;

    @Bindable
    protected float mBoldTitleSize;

    @Bindable
    protected String mBoldTitle;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; it is the number of observable
     * fields the subclass watches.
     */
    protected PartsItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    public abstract void setSubTitle(String subTitle);

    public Drawable getEmptyImage() { return mEmptyImage; }
    public String getBoldTitle() { return mBoldTitle; }
    public String getSubTitle() { return mSubTitle; }

    public float getBoldTitleSize() { return mBoldTitleSize; }
    public float getSubTitleSize() { return mSubTitleSize; }

    public abstract void setSubTitleSize(float subTitleSize);

    public abstract void setBoldTitle(String boldTitle);

    public abstract void setEmptyImage(Drawable emptyImage);

    public abstract void setBoldTitleSize(float boldTitleSize);

    /**
     * Inflates a new view tree. With attachToParent false, parent only supplies layout parameters.
     */
    public static PartsItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (PartsItemEmptyBinding)ViewDataBinding.<PartsItemEmptyBinding>inflateInternal(inflater, R.layout.parts_item_empty, parent, attachToParent, bindingComponent);
    }
    public static PartsItemEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsItemEmptyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and no attachment, so the returned root has no parent.
        return (PartsItemEmptyBinding)ViewDataBinding.<PartsItemEmptyBinding>inflateInternal(inflater, R.layout.parts_item_empty, null, false, bindingComponent);
    }
    public static PartsItemEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsItemEmptyBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view instead of inflating one; the view is expected to be the root of
        // parts_item_empty, and the result is cast to this type.
        return (PartsItemEmptyBinding)bind(bindingComponent, view, R.layout.parts_item_empty);
    }
}
