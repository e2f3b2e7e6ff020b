/*
 * Renders an in-feed leaflet card: a title, a column of leaflet item views, a rounded news image
 * and a semi-transparent description. Two setModel forms fill it, one from a picked leaflet model
 * and one from a leaflet DTO with separate news. Each form first resizes the item views to the
 * number of entries, then binds entries by index and wires their clicks to the listener. Item
 * views are kept across calls and rebuilt only when the count changes. On API levels below 24,
 * detaching the view tears it down.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.model.InfeedLeafletContent;
import com.mellatro.model.PickedLeafletModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.cmp.LeafletDto;
import com.mellatro.model.cmp.LeafletItemDto;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.PixelCalculator;

import java.util.ArrayList;
import java.util.List;

public class InfeedLeafletView extends LinearLayout {

    public interface OnClickItemListener {
        void onClick(View view, String url, Integer leafletId, Integer leafletContentId, PickedNewsModel news);
    }

    /**
     * Two dp converted to pixels once, when the class is initialized, and shared by every news
     * image load.
     */
    private static final int THUMBNAIL_CORNER_RADIUS =
            PixelCalculator.dpToPixel(2);

    private LinearLayout baseView;
    private TextView viewTitle;
    private FrameLayout newsContainer;
    private ImageView newsImage;
    private TextView description;
    private OnClickItemListener listener;
    /**
     * Item views currently inserted into baseView, in display order; index i matches entry i of
     * the last model bound.
     */
    private List<LeafletItemView> itemViews;

    public InfeedLeafletView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.row_infeed_leaflet, this);
        baseView = findViewById(R.id.base_view);
        viewTitle = findViewById(R.id.view_title);
        newsContainer = findViewById(R.id.news_container);
        newsImage = findViewById(R.id.news_image);
        description = findViewById(R.id.description);
        // Alpha 150 of 255 gives the description a white background at about 59% opacity.
        description.setBackgroundColor(Color.argb(150,255,255,255));
        itemViews = new ArrayList<>();
    }

    public void setModel(PickedLeafletModel leaflet) {
        viewTitle.setText(leaflet.getDisplayTitle());
        // Resizing happens before the loop, so itemViews and the contents list have the same
        // length when they are indexed together.
        initializeItemViews(leaflet.getLeafletContents());
        for (int i = 0; i < itemViews.size(); i++) {
            LeafletItemView itemView = itemViews.get(i);
            final InfeedLeafletContent infeedLeafletContent = leaflet.getLeafletContents().get(i);
            itemView.setSummary(infeedLeafletContent);
            // The click handler reads the link and ids from the clicked item view rather than the
            // loop variable. It passes the leaflet's news, which may be null.
            itemView.setOnClickListener(v -> {
                if (v instanceof LeafletItemView) {
                    LeafletItemView leafletItemView = (LeafletItemView) v;
                    if (listener != null) {
                        listener.onClick(v, leafletItemView.getLink(),
                                leafletItemView.getLeafletId(), leafletItemView.getLeafletContentId(),
                                leaflet.getNews());
                    }
                }
            });
        }

        // When news is null the image is cleared, so a reused view does not keep its previous picture.
        if (leaflet.getNews() != null) {
            ImageUtils.getInstance().loadRoundedCorner(newsImage, leaflet.getNews().getImage(), true,
                    THUMBNAIL_CORNER_RADIUS, Priority.HIGH);
        } else {
            ImageUtils.getInstance().clear(newsImage);
        }
        description.setText(leaflet.getDescription());
    }

    public void setModel(LeafletDto leaflet, PickedNewsModel news) {
        viewTitle.setText(leaflet.getLeafletContent().getHeader());
        List<LeafletItemDto> items = leaflet.itemsInCell();
        initializeItems(items);
        for (int i = 0; i < itemViews.size(); i++) {
            LeafletItemView itemView = itemViews.get(i);
            final LeafletItemDto item = items.get(i);
            itemView.setSummary(item, leaflet);
            itemView.setOnClickListener(v -> {
                if (v instanceof LeafletItemView) {
                    LeafletItemView leafletItemView = (LeafletItemView) v;
                    if (listener != null) {
                        listener.onClick(v, leafletItemView.getLink(),
                                leafletItemView.getLeafletId(), leafletItemView.getLeafletContentId(),
                                news);
                    }
                }
            });
        }

        ImageUtils.getInstance().loadRoundedCorner(newsImage, news.getImage(), true,
                THUMBNAIL_CORNER_RADIUS, Priority.HIGH);
        // The description comes from the leaflet content's image description, not from a
        // description field on the model.
        description.setText(leaflet.getLeafletContent().getImageDescription());
    }

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Example: with 3 existing views and 3 contents, nothing changes. With 4 contents, all 3 views
     * are removed and 4 new ones are inserted at baseView indexes 2 to 5, after its first two
     * children.
     */
    private void initializeItemViews(List<InfeedLeafletContent> infeedLeafletContents) {
        if (itemViews.size() != infeedLeafletContents.size()) {
            for (LeafletItemView itemView : itemViews) {
                baseView.removeView(itemView);
            }
            itemViews.clear();
            for (int i = 0; i < infeedLeafletContents.size(); i++) {
                LeafletItemView itemView = new LeafletItemView(getContext());
                baseView.addView(itemView, i + 2);
                itemViews.add(itemView);
            }
        }
    }

    /**
     * Applies the same resize rule as initializeItemViews, but to leaflet item DTOs.
     */
    private void initializeItems(List<LeafletItemDto> items) {
        if (itemViews.size() != items.size()) {
            for (LeafletItemView itemView : itemViews) {
                baseView.removeView(itemView);
            }
            itemViews.clear();
            for (int i = 0; i < items.size(); i++) {
                LeafletItemView itemView = new LeafletItemView(getContext());
                baseView.addView(itemView, i + 2);
                itemViews.add(itemView);
            }
        }
    }

    // Android m以下のメモリリーク対策
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From API 24 (N) upward, nothing is torn down. Below it, child views and drawables are
        // dropped and each reference is set to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }
        if (baseView != null) {
            baseView.removeAllViews();
            baseView = null;
        }
        if (newsContainer != null) {
            newsContainer.removeAllViews();
            newsContainer = null;
        }
        if (newsImage != null) {
            newsImage.setImageDrawable(null);
            newsImage = null;
        }
        // Each item view is emptied before the list is cleared, so its inner children are released
        // too.
        if (itemViews != null) {
            for (LeafletItemView itemView : itemViews) {
                if (itemView == null) {
                    continue;
                }
                itemView.removeAllViews();
            }
            itemViews.clear();
            itemViews = null;
        }
    }
}
