/*
 * Gives typed, final references to fifteen views of the row_search_top_news layout: a group whose
 * names start with big (thumbnail, title, publisher, lock, pick count), a news container, a
 * RecyclerView, a title text and two borders. Static factories either inflate the layout through
 * inflateInternal or wrap a view already inflated from it through the base bind, both with this
 * layout's id. Overloads lacking a component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PassedTimeTextView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class RowSearchTopNewsBinding extends ViewDataBinding {
    @NonNull
    public final LockImageView bigLock;
    @NonNull
    public final TextView bigPickCount;
    @NonNull
    public final LinearLayout bigPickCountBase;
    @NonNull
    public final ImageView bigPickCountBg;
    @NonNull
    public final TextView bigPickCountUnit;
    @NonNull
    public final PassedTimeTextView bigPublished;
    @NonNull
    public final TextView bigPublisher;
    @NonNull
    public final LinearLayout bigPublisherArea;
    @NonNull
    public final KeepAspectRatioImageView bigThumbnail;
    @NonNull
    public final TextView bigTitle;
    @NonNull
    public final View border;
    @NonNull
    public final View bottomBorder;
    @NonNull
    public final RelativeLayout news;
    /**
     * This class only stores the RecyclerView; it sets neither an adapter nor a layout manager.
     */
    @NonNull
    public final RecyclerView newsList;
    @NonNull
    public final TextView topNewsTitle;

    /**
     * Parameters follow the fields' alphabetical order; several share TextView, LinearLayout or
     * View, so a misplaced argument still compiles but binds the wrong view.
     */
    protected RowSearchTopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LockImageView bigLock, TextView bigPickCount, LinearLayout bigPickCountBase
        , ImageView bigPickCountBg, TextView bigPickCountUnit, PassedTimeTextView bigPublished
        , TextView bigPublisher, LinearLayout bigPublisherArea, KeepAspectRatioImageView bigThumbnail
        , TextView bigTitle, View border, View bottomBorder, RelativeLayout news
        , RecyclerView newsList, TextView topNewsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigLock = bigLock;
        this.bigPickCount = bigPickCount;
        this.bigPickCountBase = bigPickCountBase;
        this.bigPickCountBg = bigPickCountBg;
        this.bigPickCountUnit = bigPickCountUnit;
        this.bigPublished = bigPublished;
        this.bigPublisher = bigPublisher;
        this.bigPublisherArea = bigPublisherArea;
        this.bigThumbnail = bigThumbnail;
        this.bigTitle = bigTitle;
        this.border = border;
        this.bottomBorder = bottomBorder;
        this.news = news;
        this.newsList = newsList;
        this.topNewsTitle = topNewsTitle;
    }

    @NonNull
    public static RowSearchTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchTopNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowSearchTopNewsBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_top_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSearchTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchTopNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false give a detached view without parent layout parameters, left for
        // the caller to place.
        return ViewDataBinding.<RowSearchTopNewsBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_top_news, null, false, bindingComponent);
    }

    @NonNull
    public static RowSearchTopNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchTopNewsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (RowSearchTopNewsBinding)bind(bindingComponent, view, com.mellatro.R.layout.row_search_top_news);
    }
}
