/*
 * Looks up the container, the book and news section widgets and the show-all label for a
 * featured-contents row and stores them on the holder. unbind reverses this by nulling each field.
 * Any missing or wrongly typed view makes construction throw, so a holder built through this
 * binding has all four fields set or none is usable.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.FeaturedContentsContainerViewHolder;
import com.mellatro.view.widget.FeaturedBookSectionView;
import com.mellatro.view.widget.FeaturedNewsSectionView;

public final class AbstractPickedModelAdapter$FeaturedContentsContainerViewHolder_ViewBinding implements Unbinder {
    private FeaturedContentsContainerViewHolder target;

    public AbstractPickedModelAdapter$FeaturedContentsContainerViewHolder_ViewBinding(FeaturedContentsContainerViewHolder target, View source) {
        this.target = target;
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_featured_contents_container_view, "field 'baseView'", ViewGroup.class);
        target.featuredBookSectionView = Utils.findRequiredViewAsType(source, R.id.featured_book_section, "field 'featuredBookSectionView'", FeaturedBookSectionView.class);
        target.featuredNewsSectionView = Utils.findRequiredViewAsType(source, R.id.featured_news_section, "field 'featuredNewsSectionView'", FeaturedNewsSectionView.class);
        // R.id.show_all is also looked up by the movie-section binding. The two do not clash
        // because each search is limited to its own source view.
        target.showAll = Utils.findRequiredViewAsType(source, R.id.show_all, "field 'showAll'", TextView.class);
    }

    @Override
    public void unbind() {
        FeaturedContentsContainerViewHolder target = this.target;
        if (target == null) {
            // Reached on every unbind after the first, since the line below sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.baseView = null;
        target.featuredBookSectionView = null;
        target.featuredNewsSectionView = null;
        target.showAll = null;
    }
}
