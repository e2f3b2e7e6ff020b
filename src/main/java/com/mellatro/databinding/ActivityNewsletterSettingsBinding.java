/*
 * Holds typed references to the views of the newsletter settings screen: the header, the list, a
 * progress bar and two overlays, each with its own logo, title and link text. It declares no
 * binding variable and no setter, so callers work with these views through the fields directly.
 * Each field is final and set once from the constructor. Instances come from the inflate overloads
 * for the activity_newsletter_settings layout, or from bind on a view already inflated from it.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public abstract class ActivityNewsletterSettingsBinding extends ViewDataBinding {

    @NonNull
    public final Header header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout mailNotConfirmationUserOverlay;

    @NonNull
    public final TextView notConfirmationLink;

    @NonNull
    public final ImageView notConfirmationLogo;

    @NonNull
    public final TextView notConfirmationTitle;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView temporaryUserLink;

    @NonNull
    public final ImageView temporaryUserLogo;

    @NonNull
    public final LinearLayout temporaryUserOverlay;

    @NonNull
    public final TextView temporaryUserTitle;

    /**
     * The parameter order is fixed; a subclass must pass the views in exactly this order, because
     * each argument lands in the field of the same position. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityNewsletterSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Header header, RecyclerView list, LinearLayout mailNotConfirmationUserOverlay, TextView notConfirmationLink,
            ImageView notConfirmationLogo, TextView notConfirmationTitle, ProgressBar progress, TextView temporaryUserLink,
            ImageView temporaryUserLogo, LinearLayout temporaryUserOverlay, TextView temporaryUserTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.list = list;
        this.mailNotConfirmationUserOverlay = mailNotConfirmationUserOverlay;
        this.notConfirmationLink = notConfirmationLink;
        this.notConfirmationLogo = notConfirmationLogo;
        this.notConfirmationTitle = notConfirmationTitle;
        this.progress = progress;
        this.temporaryUserLink = temporaryUserLink;
        this.temporaryUserLogo = temporaryUserLogo;
        this.temporaryUserOverlay = temporaryUserOverlay;
        this.temporaryUserTitle = temporaryUserTitle;
    }

    @NonNull
    public static ActivityNewsletterSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot keeps its LayoutInflater meaning, so
        // with false the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsletterSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Loads activity_newsletter_settings and returns its binding typed as this class.
        return ViewDataBinding.<ActivityNewsletterSettingsBinding>inflateInternal(inflater, R.layout.activity_newsletter_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewsletterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsletterSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so no parent layout parameters apply and nothing is attached.
        return ViewDataBinding.<ActivityNewsletterSettingsBinding>inflateInternal(inflater, R.layout.activity_newsletter_settings, null, false, component);
    }

    public static ActivityNewsletterSettingsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsletterSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout id to this class.
        return (ActivityNewsletterSettingsBinding)bind(component, view, R.layout.activity_newsletter_settings);
    }
}
