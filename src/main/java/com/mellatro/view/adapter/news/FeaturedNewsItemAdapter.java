/*
 * Shows the news articles of one featured news section as fixed-width RecyclerView items. The
 * constructor copies the section's articles once, and nothing adds or removes items afterward, so
 * the item count stays fixed. Each bind sets the click handler, sized image, new label, series
 * title, trimmed title, pick count with a singular or plural unit, and published date. The click
 * listener is read when a click happens, so it may be set at any time. Its click interface is a
 * separate type from the one with the same name in FeaturedBookItemAdapter and passes a
 * PickedNewsModel.
 */
package com.mellatro.view.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.model.FeaturedNewsSectionDto;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.UrlUtils;
import com.mellatro.view.widget.PassedTimeTextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

// TODO:この辺の共通化だけして別クラスに切り出してしまうか
public class FeaturedNewsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled once in the constructor; adapter positions index straight into this list.
     */
    private List<PickedNewsModel> contents = new ArrayList<>();

    private Context context;
    private OnBookItemClickListener itemClickListener;

    public FeaturedNewsItemAdapter(Context context, FeaturedNewsSectionDto featuredNewsSectionDto) {
        this.context = context;
        // The section's articles are copied here, so later changes to that list's membership do
        // not show in the adapter.
        contents.addAll(featuredNewsSectionDto.getArticles());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // The cast requires the layout's root to be a ViewGroup. Inflating with the parent gives
        // the item layout params, which lets the next line overwrite the width, a value in pixels,
        // for every item.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_featured_news_item, parent, false);
        // アイテムの幅を固定する
        itemView.getLayoutParams().width = 400;
        return new FeaturedNewsItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only FeaturedNewsItemViewHolder.
        initFeaturedNewsItemView((FeaturedNewsItemViewHolder) holder, contents.get(position), position);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public void setOnClickListener(OnBookItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnBookItemClickListener {
        /**
         * Receives the bind-time adapter position and the news model shown there.
         */
        void onClick(int position, PickedNewsModel model);
    }

    final class FeaturedNewsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.featured_news_item_base_view)
        ViewGroup baseView;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.label)
        View newLabel;
        @BindView(R.id.series_title)
        TextView seriesTitle;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.published)
        PassedTimeTextView published;
        @BindView(R.id.face_etc_count)
        TextView count;
        @BindView(R.id.face_etc_count_unit)
        TextView countUnit;

        FeaturedNewsItemViewHolder(View view) {
            super(view);
            // Binds the annotated fields through the generated binding class; the Unbinder is not
            // kept, so bindings last as long as the holder.
            ButterKnife.bind(this, view);
        }
    }

    private void initFeaturedNewsItemView(final FeaturedNewsItemViewHolder holder,
                                      final PickedNewsModel model, final int position) {
        // container
        holder.baseView.setOnClickListener(v -> {
            // The listener is read at click time; position and model are the values captured when
            // this item was last bound.
            if (itemClickListener != null) {
                itemClickListener.onClick(position, model);
            }
        });

        // image
        clearImages(holder);
        // The image view is cleared first, so a recycled holder starts without an image before the
        // new one loads.
        setNewsImage(holder, model);

        // new
        holder.newLabel.setVisibility(model.isNew() ? View.VISIBLE : View.INVISIBLE);

        // series title
        holder.seriesTitle.setText(model.getSeriesTitle());

        // title
        setNewsTitle(holder, model);

        // pick count
        setPickCount(holder, model);

        // published
        holder.published.setDate(model.getPublished());
    }

    private void setNewsTitle(FeaturedNewsItemViewHolder holder, PickedNewsModel pickedNewsModel) {
        // Trims whitespace and applies NFC, so a decomposed sequence such as "e" plus a combining
        // accent becomes one composed character.
        String title = Normalizer.normalize(StringUtils.trim(pickedNewsModel.getTitle()), Normalizer.Form.NFC);
        // An empty title after trimming leaves the view's existing text in place.
        if (StringUtils.isNotEmpty(title)) {
            holder.title.setText(title);
        }
    }

    private void setPickCount(FeaturedNewsItemViewHolder holder, PickedNewsModel pickedNewsModel) {
        // The pick count may be null; null counts as 0, which then shows the singular unit.
        int count = pickedNewsModel.getPickCount() != null ? pickedNewsModel.getPickCount() : 0;
        holder.count.setText(String.valueOf(count));
        // Counts above 1 use the plural unit; 0 and 1 use the singular, for example 1 gives
        // singular and 3 gives plural.
        holder.countUnit.setText(count > 1 ? context.getString(R.string.pick_unit_plural_form) : context.getString(R.string.pick_unit_singular_form));
    }

    private void setNewsImage(FeaturedNewsItemViewHolder holder, PickedNewsModel pickedNewsModel) {
        // Asks for the news image with size parameters 350 and 130 added to its URL.
        ImageUtils.getInstance().load(
                holder.image, UrlUtils.appendSizeParams(pickedNewsModel.getImage(), 350, 130));
    }

    private void clearImages(FeaturedNewsItemViewHolder holder) {
        // Clears the image view through the same ImageUtils instance that loads images.
        ImageUtils.getInstance().clear(holder.image);
    }
}
