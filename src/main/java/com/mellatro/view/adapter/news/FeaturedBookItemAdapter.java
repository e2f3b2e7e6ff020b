/*
 * Shows the articles of one featured book section as RecyclerView items. The constructor copies
 * the section's articles once, and nothing adds or removes items afterward, so the item count
 * stays fixed. Each bind sets the item's click handler, index number, sized background image, new
 * label, trimmed title, pick count with a singular or plural unit, and published date. The click
 * listener is read when a click happens, so it may be set before or after items are bound.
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
import com.mellatro.model.FeaturedBookArticleDto;
import com.mellatro.model.FeaturedBookSectionDto;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.UrlUtils;
import com.mellatro.view.widget.PassedTimeTextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FeaturedBookItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled once in the constructor and not changed afterward; adapter positions map one to one
     * onto indexes here.
     */
    private List<FeaturedBookArticleDto> contents = new ArrayList<>();

    private Context context;
    private OnBookItemClickListener itemClickListener;

    public FeaturedBookItemAdapter(Context context, FeaturedBookSectionDto featuredBookSectionDto) {
        this.context = context;
        // The section's articles are copied into this list, so later changes to that list's
        // membership do not reach the adapter.
        contents.addAll(featuredBookSectionDto.getArticles());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // while leaving the attaching to RecyclerView.
        return new FeaturedBookItemViewHolder(LayoutInflater.from(context).inflate(R.layout.view_featured_book_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only FeaturedBookItemViewHolder.
        initFeaturedBookItemView((FeaturedBookItemViewHolder) holder, contents.get(position), position);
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
         * Called with the bind-time adapter position and the article shown at that position.
         */
        void onClick(int position, FeaturedBookArticleDto dto);
    }

    final class FeaturedBookItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.featured_book_item_base_view)
        ViewGroup baseView;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.label)
        View newLabel;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.published)
        PassedTimeTextView published;
        @BindView(R.id.face_etc_count)
        TextView count;
        @BindView(R.id.face_etc_count_unit)
        TextView countUnit;

        FeaturedBookItemViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class; the returned
            // Unbinder is not kept, so the fields stay bound for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }

    private void initFeaturedBookItemView(final FeaturedBookItemViewHolder holder,
                                      final FeaturedBookArticleDto content, final int position) {
        // container
        holder.baseView.setOnClickListener(v -> {
            // The listener field is read at click time; the position and article are the ones
            // captured when this item was last bound.
            if (itemClickListener != null) {
                itemClickListener.onClick(position, content);
            }
        });

        // number
        holder.number.setText("#" + content.getIndex());

        // image
        clearImages(holder);
        // The image view is cleared before the new load, so a recycled holder starts without an
        // image.
        setImage(holder, content);

        // new
        holder.newLabel.setVisibility(content.isNew() ? View.VISIBLE : View.INVISIBLE);

        // title
        setTitle(holder, content);

        // pick count
        setPickCount(holder, content);

        // published
        holder.published.setDate(content.getPublished());
    }

    private void setTitle(FeaturedBookItemViewHolder holder, FeaturedBookArticleDto featuredBookArticleDto) {
        // Trims surrounding whitespace and applies NFC, so a decomposed sequence such as "e" plus
        // a combining accent is shown as one composed character.
        String title = Normalizer.normalize(StringUtils.trim(featuredBookArticleDto.getTitle()), Normalizer.Form.NFC);
        // When the title is empty after trimming, the view keeps whatever text it already had.
        if (StringUtils.isNotEmpty(title)) {
            holder.title.setText(title);
        }
    }

    private void setPickCount(FeaturedBookItemViewHolder holder, FeaturedBookArticleDto featuredBookArticleDto) {
        int count = featuredBookArticleDto.getPickCount();
        holder.count.setText(String.valueOf(count));
        // Only counts above 1 take the plural unit: 0 and 1 use the singular string, 2 uses the
        // plural.
        holder.countUnit.setText(count > 1 ? context.getString(R.string.pick_unit_plural_form) : context.getString(R.string.pick_unit_singular_form));
    }

    private void setImage(FeaturedBookItemViewHolder holder, FeaturedBookArticleDto featuredBookArticleDto) {
        // Asks for the background image with size parameters 343 and 234 added to its URL.
        ImageUtils.getInstance().load(
                holder.image, UrlUtils.appendSizeParams(featuredBookArticleDto.getBackgroundImage(), 343, 234));
    }

    private void clearImages(FeaturedBookItemViewHolder holder) {
        // Clears the image view through the same ImageUtils instance used to load it.
        ImageUtils.getInstance().clear(holder.image);
    }
}
