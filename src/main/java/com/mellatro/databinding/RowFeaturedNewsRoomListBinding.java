/*
 * Abstract binding for row_featured_news_room_list holding five views: the title and description
 * labels, the RecyclerView, and the show-all label with its FrameLayout container. The subclass
 * supplies the views to the constructor, which keeps them in final fields, and inflate builds the
 * layout and returns it with those fields set.
 */
package com.mellatro.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;

/**
 * Binding for R.layout.row_featured_news_room_list.
 */
public abstract class RowFeaturedNewsRoomListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView newsRoomDescription;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsRoomList;

  @NonNull
  public final android.widget.TextView newsRoomShowAll;

  @NonNull
  public final android.widget.FrameLayout newsRoomShowAllContainer;

  @NonNull
  public final android.widget.TextView newsRoomTitle;

  /**
   * Arguments are stored by position, so callers must pass the views in this declared order.
   */
  protected RowFeaturedNewsRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView newsRoomDescription,
      androidx.recyclerview.widget.RecyclerView newsRoomList,
      android.widget.TextView newsRoomShowAll,
      android.widget.FrameLayout newsRoomShowAllContainer,
      android.widget.TextView newsRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRoomDescription = newsRoomDescription;
    this.newsRoomList = newsRoomList;
    this.newsRoomShowAll = newsRoomShowAll;
    this.newsRoomShowAllContainer = newsRoomShowAllContainer;
    this.newsRoomTitle = newsRoomTitle;
  }

  @NonNull
  public static RowFeaturedNewsRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; with attachToRoot false the view is returned
    // unattached, and root, if given, only shapes its layout parameters.
    return ViewDataBinding.<RowFeaturedNewsRoomListBinding>inflateInternal(inflater, R.layout.row_featured_news_room_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
