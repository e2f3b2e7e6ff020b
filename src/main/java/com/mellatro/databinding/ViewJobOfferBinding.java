/*
 * Holds typed references to the six id-bearing views of view_job_offer: an arrow image, a company
 * text, a ConstraintLayout container, a description text, a plain offerEmpty view and a publisher
 * icon. It provides two inflate factories. Both build the concrete binding through
 * ViewDataBinding.inflateInternal with the default binding component, and that subclass passes the
 * views in.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.view_job_offer.
 */
public abstract class ViewJobOfferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.TextView company;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout jobOfferContainer;

  @NonNull
  public final android.widget.TextView offerDescription;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View offerEmpty;

  @NonNull
  public final android.widget.ImageView publisherIcon;

  /**
   * The subclass passes views in this exact order; the fields are stored as given.
   */
  protected ViewJobOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrow,
      android.widget.TextView company,
      androidx.constraintlayout.widget.ConstraintLayout jobOfferContainer,
      android.widget.TextView offerDescription,
      android.view.View offerEmpty,
      android.widget.ImageView publisherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.company = company;
    this.jobOfferContainer = jobOfferContainer;
    this.offerDescription = offerDescription;
    this.offerEmpty = offerEmpty;
    this.publisherIcon = publisherIcon;
  }

  /**
   * A non-null root gives the top view its layout params. The inflated hierarchy is added to root
   * only if attachToRoot is true.
   */
  @NonNull
  public static ViewJobOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewJobOfferBinding>inflateInternal(inflater, R.layout.view_job_offer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, leaving the caller to add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ViewJobOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewJobOfferBinding>inflateInternal(inflater, R.layout.view_job_offer, null, false, DataBindingUtil.getDefaultComponent());
  }
}
