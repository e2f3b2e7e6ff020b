/*
 * Holds typed references to the views of the fragment_topic_detail layout and the
 * TopicDetailViewModel that the layout binds to. Each static factory either inflates that layout
 * or attaches to an already inflated view, and all of them end in ViewDataBinding, which creates
 * the concrete binding and hands the found views to the constructor. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. The view model is only stored through the abstract setter, so the getter returns
 * null until a caller has set one.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicDetailViewModel;

public abstract class FragmentTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Button footerSubscribeButton;

  @NonNull
  public final ImageView footerTopicImage;

  @NonNull
  public final TextView footerTopicTitle;

  @NonNull
  public final ConstraintLayout headerImage;

  @NonNull
  public final TextView membersCountNin;

  @NonNull
  public final TextView membersText;

  @NonNull
  public final TextView membersTextTemplate;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout titleWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final ImageButton topicShare;

  @Bindable
  protected TopicDetailViewModel mViewModel;

  /**
   * Every view argument is stored unchanged in the public final field of the same name, so callers
   * reach views directly instead of looking them up by id.
   */
  protected FragmentTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldsCount,
      ImageView close, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout container,
      AppBarLayout detailAppBar, ConstraintLayout footer, Button footerSubscribeButton,
      ImageView footerTopicImage, TextView footerTopicTitle, ConstraintLayout headerImage,
      TextView membersCountNin, TextView membersText, TextView membersTextTemplate,
      FrameLayout overlay, RecyclerView recyclerView, Button subscribeButton, ImageView thumbnail,
      ConstraintLayout titleWrapper, Toolbar toolbar, TextView toolbarTitle, ImageView topicIcon,
      ImageButton topicShare) {
    // The base class receives the component and the root view, plus the number of observable
    // fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldsCount);
    this.close = close;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.detailAppBar = detailAppBar;
    this.footer = footer;
    this.footerSubscribeButton = footerSubscribeButton;
    this.footerTopicImage = footerTopicImage;
    this.footerTopicTitle = footerTopicTitle;
    this.headerImage = headerImage;
    this.membersCountNin = membersCountNin;
    this.membersText = membersText;
    this.membersTextTemplate = membersTextTemplate;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.subscribeButton = subscribeButton;
    this.thumbnail = thumbnail;
    this.titleWrapper = titleWrapper;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topicIcon = topicIcon;
    this.topicShare = topicShare;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel and schedules the
   * layout's binding expressions to be re-run.
   */
  public abstract void setViewModel(@Nullable TopicDetailViewModel viewModel);

  @Nullable
  public TopicDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so the deprecated overload does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is left unattached; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentTopicDetailBinding>inflateInternal(inflater, R.layout.fragment_topic_detail, null, false, component);
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form from onCreateView with the fragment's container and attachToRoot false, so the
    // root gets the container's layout params and the fragment manager attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null because the inflated views are added to it
    // immediately.
    return ViewDataBinding.<FragmentTopicDetailBinding>inflateInternal(inflater, R.layout.fragment_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View view) {
    // Attaches to views that already exist, for example ones inflated without data binding,
    // instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with this layout's id, which yields the concrete
    // binding that the cast narrows to this type.
    return (FragmentTopicDetailBinding)bind(component, view, R.layout.fragment_topic_detail);
  }
}
