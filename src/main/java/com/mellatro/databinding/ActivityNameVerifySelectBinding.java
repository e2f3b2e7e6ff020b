/*
 * Holds typed references to the views of the name-verification selection screen, plus the slot for
 * the NameVerificationSelectionViewModel that handles its taps. The subclass implements
 * setViewModel and attaches the click listeners. This class only keeps the views and offers the
 * static ways to get an instance. Callers either inflate the activity_name_verify_select layout
 * through an inflate overload, or wrap an already inflated view with bind, and then hand a view
 * model to setViewModel. Each view field is final and set once in the constructor, so the
 * references stay fixed for the binding's whole life.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.menu.nameVerify.NameVerificationSelectionViewModel;

public abstract class ActivityNameVerifySelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final TextView nameVerifyTitle;

    @NonNull
    public final TextView selectionDescription;

    @NonNull
    public final TextView selectionTitle;

    @NonNull
    public final AppCompatImageView topImage;

    @NonNull
    public final ImageView unlockImage;

    @NonNull
    public final ImageView unlockImageForTopic;

    @NonNull
    public final TextView unlockText;

    @NonNull
    public final TextView unlockTextForTopic;

    @NonNull
    public final TextView unlockTitle;

    @NonNull
    public final ConstraintLayout unlockWrap;

    @NonNull
    public final ConstraintLayout unlockWrapForTopic;

    @NonNull
    public final TextView verifyByCardButton;

    @NonNull
    public final TextView verifyByFbButton;

    @NonNull
    public final TextView verifyByLinkedinButton;

    @NonNull
    public final ConstraintLayout verifySelectRoot;

    /**
     * Null until setViewModel is called, and getViewModel returns it unchanged. The subclass's
     * click handling reads it at tap time, so a null value there means taps are ignored.
     */
    @Bindable
    protected NameVerificationSelectionViewModel mViewModel;

    /**
     * Takes the views in a fixed order that the subclass constructor must follow argument by
     * argument, since each argument lands in the field of the same position. _localFieldCount is
     * the number of observable slots the subclass tracks and goes straight to ViewDataBinding.
     */
    protected ActivityNameVerifySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close,
            ConstraintLayout header, TextView nameVerifyTitle, TextView selectionDescription, TextView selectionTitle,
            AppCompatImageView topImage, ImageView unlockImage, ImageView unlockImageForTopic, TextView unlockText,
            TextView unlockTextForTopic, TextView unlockTitle, ConstraintLayout unlockWrap,
            ConstraintLayout unlockWrapForTopic, TextView verifyByCardButton, TextView verifyByFbButton,
            TextView verifyByLinkedinButton, ConstraintLayout verifySelectRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.header = header;
        this.nameVerifyTitle = nameVerifyTitle;
        this.selectionDescription = selectionDescription;
        this.selectionTitle = selectionTitle;
        this.topImage = topImage;
        this.unlockImage = unlockImage;
        this.unlockImageForTopic = unlockImageForTopic;
        this.unlockText = unlockText;
        this.unlockTextForTopic = unlockTextForTopic;
        this.unlockTitle = unlockTitle;
        this.unlockWrap = unlockWrap;
        this.unlockWrapForTopic = unlockWrapForTopic;
        this.verifyByCardButton = verifyByCardButton;
        this.verifyByFbButton = verifyByFbButton;
        this.verifyByLinkedinButton = verifyByLinkedinButton;
        this.verifySelectRoot = verifySelectRoot;
    }

    /**
     * The subclass also marks the binding dirty, reports the property change and requests a
     * rebind. Assigning mViewModel directly would skip that work.
     */
    public abstract void setViewModel(@Nullable NameVerificationSelectionViewModel viewModel);

    @Nullable
    public NameVerificationSelectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNameVerifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. attachToRoot keeps its LayoutInflater meaning: with
        // false, root only supplies layout parameters and the caller must add the returned view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNameVerifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_name_verify_select and returns its binding. The explicit type argument
        // fixes the generic return type to this class.
        return ViewDataBinding.<ActivityNameVerifySelectBinding>inflateInternal(inflater, R.layout.activity_name_verify_select, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNameVerifySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNameVerifySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so no parent layout parameters apply and nothing is attached; the
        // caller places the root view.
        return ViewDataBinding.<ActivityNameVerifySelectBinding>inflateInternal(inflater, R.layout.activity_name_verify_select, null, false, component);
    }

    public static ActivityNameVerifySelectBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, for example one set as an
        // activity's content.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNameVerifySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (ActivityNameVerifySelectBinding)bind(component, view, R.layout.activity_name_verify_select);
    }
}
