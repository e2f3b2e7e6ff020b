/*
 * Holds typed references to the fourteen views of the search news row, including the row's root
 * RelativeLayout as baseView. It also offers static inflate and bind entry points for
 * R.layout.row_searchnews. The short overloads supply the default binding component and delegate
 * to the deprecated ones, which call the data binding library. A concrete subclass supplies the
 * views through the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PassedTimeTextView;

public abstract class RowSearchnewsBinding extends ViewDataBinding {

  /**
   * The row's root view is exposed through this field, so callers can reach the whole row from the
   * binding.
   */
  public final RelativeLayout baseView;

  public final View border;

  public final ImageView image;

  public final LockImageView lock;

  public final TextView pickCount;

  public final LinearLayout pickCountBase;

  public final ImageView pickCountBg;

  public final TextView pickCountUnit;

  public final PassedTimeTextView published;

  public final TextView publisher;

  public final LinearLayout publisherArea;

  public final View section;

  public final TextView summary;

  public final TextView title;

  /**
   * Views are matched by position, and the subclass passes them in this exact order. Two TextViews
   * such as publisher and summary swapped there would land in the wrong fields with no compile
   * error.
   */
  protected RowSearchnewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseView, View border, ImageView image, LockImageView lock, TextView pickCount,
      LinearLayout pickCountBase, ImageView pickCountBg, TextView pickCountUnit,
      PassedTimeTextView published, TextView publisher, LinearLayout publisherArea, View section,
      TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.border = border;
    this.image = image;
    this.lock = lock;
    this.pickCount = pickCount;
    this.pickCountBase = pickCountBase;
    this.pickCountBg = pickCountBg;
    this.pickCountUnit = pickCountUnit;
    this.published = published;
    this.publisher = publisher;
    this.publisherArea = publisherArea;
    this.section = section;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public static RowSearchnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_searchnews through the library and types the result as this class.
    return ViewDataBinding.<RowSearchnewsBinding>inflateInternal(inflater, R.layout.row_searchnews, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the row is created detached, and its XML layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<RowSearchnewsBinding>inflateInternal(inflater, R.layout.row_searchnews, null, false, component);
  }

  public static RowSearchnewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchnewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row_searchnews root; the cast narrows the library's
    // ViewDataBinding result.
    return (RowSearchnewsBinding)bind(component, view, R.layout.row_searchnews);
  }
}
