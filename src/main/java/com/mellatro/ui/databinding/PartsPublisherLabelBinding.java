/*
 * Abstract data-binding class for the parts_publisher_label layout. It exposes five views of that
 * layout as public final fields, set once by the constructor from the views the subclass looked
 * up. It also holds four bindable values: a sponsored flag, a publisher name, a publish date and a
 * hide-date flag. Setters are left abstract so a concrete subclass can mark them dirty and rebind,
 * while getters just return the stored fields. The static inflate and bind factories all go
 * through ViewDataBinding helpers with this layout id, and the short forms supply the default
 * binding component.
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

import com.mellatro.ui.R;

import java.util.Date;

public abstract class PartsPublisherLabelBinding extends ViewDataBinding {
    /**
     * View references are fixed at construction and non-null, so callers can use them directly for
     * listeners or layout changes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dotText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView publisher;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sponsorImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView updated;
    /**
     * A boxed Boolean, so null is a state distinct from false; how null is shown is decided in the
     * binding pass.
     */
    @Bindable
    protected Boolean mIsSponsored;
    @Bindable
    protected String mPublisherName;
    @Bindable
    protected Date mPublishDate;
    @Bindable
    protected Boolean mShouldHideDate;

    /**
     * The subclass supplies the views in the order container, dot, publisher, sponsor image,
     * updated. Swapping two arguments of the same type would compile but wire the wrong view.
     */
    protected PartsPublisherLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatTextView dotText,
                                         androidx.appcompat.widget.AppCompatTextView publisher,
                                         androidx.appcompat.widget.AppCompatImageView sponsorImage,
                                         androidx.appcompat.widget.AppCompatTextView updated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dotText = dotText;
        this.publisher = publisher;
        this.sponsorImage = sponsorImage;
        this.updated = updated;
    }

    /**
     * Abstract so the concrete binding can record which value changed before scheduling a rebind.
     */
    public abstract void setIsSponsored(@Nullable Boolean isSponsored);

    public abstract void setPublisherName(@Nullable String publisherName);

    public abstract void setPublishDate(@Nullable Date publishDate);

    public abstract void setShouldHideDate(@Nullable Boolean shouldHideDate);

    @Nullable
    public Boolean getIsSponsored() {
        return mIsSponsored;
    }

    @Nullable
    public String getPublisherName() {
        return mPublisherName;
    }

    @Nullable
    public Date getPublishDate() {
        return mPublishDate;
    }

    @Nullable
    public Boolean getShouldHideDate() {
        return mShouldHideDate;
    }

    @NonNull
    public static PartsPublisherLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsPublisherLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy itself.
        return  ViewDataBinding.<PartsPublisherLabelBinding>inflateInternal(inflater, R.layout.parts_publisher_label, null, false, bindingComponent);
    }

    @NonNull
    public static PartsPublisherLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form: forwards the parent and attach flag unchanged and adds the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsPublisherLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PartsPublisherLabelBinding>inflateInternal(inflater, R.layout.parts_publisher_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartsPublisherLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsPublisherLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from parts_publisher_label; a view from another layout is
        // not a valid input.
        return (PartsPublisherLabelBinding)bind(bindingComponent, view, R.layout.parts_publisher_label);
    }
}
