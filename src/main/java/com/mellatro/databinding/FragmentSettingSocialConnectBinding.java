/*
 * Holds typed references to the views of the social connection settings layout. These are four
 * SocialConnectionButton rows, a border view, and a share section with a title and two radio
 * choices. There is no view model or other variable, so the class only gives code direct access to
 * views. The static inflate and bind methods turn the layout resource, or an already inflated
 * view, into an instance of the concrete subclass through ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.SocialConnectionButton;

/**
 * Fields are set once in the constructor from the mapped views and never reassigned; all twelve
 * are non-null because each view is mapped by id in the subclass.
 */
public abstract class FragmentSettingSocialConnectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerSocialShare;

  @NonNull
  public final SocialConnectionButton facebook;

  @NonNull
  public final SocialConnectionButton google;

  @NonNull
  public final SocialConnectionButton linkedIn;

  @NonNull
  public final View linkedinBorder;

  @NonNull
  public final FrameLayout shareUrlMellatro;

  @NonNull
  public final FrameLayout shareUrlOriginal;

  @NonNull
  public final TextView tvSocialShareTitle;

  @NonNull
  public final SocialConnectionButton twitter;

  @NonNull
  public final AppCompatRadioButton urlMellatroRadio;

  @NonNull
  public final AppCompatRadioButton urlOriginalRadio;

  @NonNull
  public final LinearLayout view2;

  /**
   * The parameter order must match the order in which the subclass passes its bindings array
   * slots; the subclass passes 0 for _localFieldCount.
   */
  protected FragmentSettingSocialConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerSocialShare, SocialConnectionButton facebook,
      SocialConnectionButton google, SocialConnectionButton linkedIn, View linkedinBorder,
      FrameLayout shareUrlMellatro, FrameLayout shareUrlOriginal, TextView tvSocialShareTitle,
      SocialConnectionButton twitter, AppCompatRadioButton urlMellatroRadio,
      AppCompatRadioButton urlOriginalRadio, LinearLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSocialShare = containerSocialShare;
    this.facebook = facebook;
    this.google = google;
    this.linkedIn = linkedIn;
    this.linkedinBorder = linkedinBorder;
    this.shareUrlMellatro = shareUrlMellatro;
    this.shareUrlOriginal = shareUrlOriginal;
    this.tvSocialShareTitle = tvSocialShareTitle;
    this.twitter = twitter;
    this.urlMellatroRadio = urlMellatroRadio;
    this.urlOriginalRadio = urlOriginalRadio;
    this.view2 = view2;
  }

  /**
   * Inflates with the default component; the four-argument form it calls is the one that names
   * fragment_setting_social_connect.
   */
  @NonNull
  public static FragmentSettingSocialConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingSocialConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingSocialConnectBinding>inflateInternal(inflater, R.layout.fragment_setting_social_connect, root, attachToRoot, component);
  }

  /**
   * Produces a view with no parent and does not attach it, so the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static FragmentSettingSocialConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingSocialConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingSocialConnectBinding>inflateInternal(inflater, R.layout.fragment_setting_social_connect, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_setting_social_connect layout.
   */
  public static FragmentSettingSocialConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingSocialConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is of this type only when the view was
    // inflated from this layout.
    return (FragmentSettingSocialConnectBinding)bind(component, view, R.layout.fragment_setting_social_connect);
  }
}
