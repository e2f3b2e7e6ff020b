/*
 * Declares typed references to the views of the row_featured_top_module layout, each set once
 * through the protected constructor, plus static factories that either inflate that layout or bind
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.row_featured_top_module. The concrete subclass
 * RowFeaturedTopModuleBindingImpl fills the fields from the array built by mapBindings. The layout
 * declares no variables, so these bindings push no data into the views; callers read the fields
 * and set the content themselves.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

public abstract class RowFeaturedTopModuleBinding extends ViewDataBinding {
  /**
   * Filled from slot 15 of the mapped array. Each field's slot comes from the id table in
   * RowFeaturedTopModuleBindingImpl, and the non-null promise holds only while the layout keeps
   * that id.
   */
  @NonNull
  public final ConstraintLayout archiveListContainer;

  @NonNull
  public final RecyclerView archivesList;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SimpleUserProfileView editor;

  @NonNull
  public final ImageView editorCommentBackground;

  /**
   * An ExpandableTextView from the com.ms.square library. The expandableText and
   * expandableIndicator fields below are separate references, mapped from the ids expandable_text
   * and expandable_indicator.
   */
  @NonNull
  public final ExpandableTextView editorCommentBody;

  @NonNull
  public final ConstraintLayout editorCommentContainer;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final TextView expandableIndicator;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView featureHeaderLogo;

  @NonNull
  public final ConstraintLayout featureReplaceContainer;

  @NonNull
  public final TextView featureSummary;

  @NonNull
  public final ConstraintLayout featureSummaryContainer;

  @NonNull
  public final TextView featuredBooksTitle;

  @NonNull
  public final ConstraintLayout pastSeriesContainer;

  @NonNull
  public final TextView pastSeriesTitle;

  @NonNull
  public final RecyclerView seriesList;

  @NonNull
  public final RecyclerView topArticleList;

  @NonNull
  public final ImageView topBG;

  /**
   * _localFieldCount is how many observable objects the binding watches; the Impl passes 0. The
   * view parameters are sorted by field name, not by layout position, so each cast in the Impl
   * must line up with its parameter by name.
   */
  protected RowFeaturedTopModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout archiveListContainer, RecyclerView archivesList, ImageView arrow,
      SimpleUserProfileView editor, ImageView editorCommentBackground,
      ExpandableTextView editorCommentBody, ConstraintLayout editorCommentContainer,
      ConstraintLayout editorContainer, TextView expandableIndicator, TextView expandableText,
      ImageView featureHeaderLogo, ConstraintLayout featureReplaceContainer,
      TextView featureSummary, ConstraintLayout featureSummaryContainer,
      TextView featuredBooksTitle, ConstraintLayout pastSeriesContainer,
      TextView pastSeriesTitle, RecyclerView seriesList, RecyclerView topArticleList,
      ImageView topBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveListContainer = archiveListContainer;
    this.archivesList = archivesList;
    this.arrow = arrow;
    this.editor = editor;
    this.editorCommentBackground = editorCommentBackground;
    this.editorCommentBody = editorCommentBody;
    this.editorCommentContainer = editorCommentContainer;
    this.editorContainer = editorContainer;
    this.expandableIndicator = expandableIndicator;
    this.expandableText = expandableText;
    this.featureHeaderLogo = featureHeaderLogo;
    this.featureReplaceContainer = featureReplaceContainer;
    this.featureSummary = featureSummary;
    this.featureSummaryContainer = featureSummaryContainer;
    this.featuredBooksTitle = featuredBooksTitle;
    this.pastSeriesContainer = pastSeriesContainer;
    this.pastSeriesTitle = pastSeriesTitle;
    this.seriesList = seriesList;
    this.topArticleList = topArticleList;
    this.topBG = topBG;
  }

  @NonNull
  public static RowFeaturedTopModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedTopModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding that the data binding mapper builds for this layout id.
    return ViewDataBinding.<RowFeaturedTopModuleBinding>inflateInternal(inflater, R.layout.row_featured_top_module, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeaturedTopModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so the XML root's layout params are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedTopModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFeaturedTopModuleBinding>inflateInternal(inflater, R.layout.row_featured_top_module, null, false, component);
  }

  public static RowFeaturedTopModuleBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated row_featured_top_module; the same default
    // component is used as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeaturedTopModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper produced this layout's binding for the view.
    return (RowFeaturedTopModuleBinding)bind(component, view, R.layout.row_featured_top_module);
  }
}
