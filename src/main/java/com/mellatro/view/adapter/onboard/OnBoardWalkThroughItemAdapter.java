/*
 * Feeds onboarding walk-through pages to a RecyclerView from an in-memory list of
 * OnBoardItemModel. Each item's isLastItem flag picks one of two layouts through getItemViewType
 * and onCreateViewHolder, and the same holder type wraps both. onBindViewHolder tags the base view
 * with the position, paints the image container blue and loads the item's image. addAll and clear
 * change the list and call notifyDataSetChanged, so every visible page is rebound.
 */
package com.mellatro.view.adapter.onboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.model.OnBoardItemModel;
import com.mellatro.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class OnBoardWalkThroughItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinals serve as the view-type ints; getItemViewType and onCreateViewHolder both use
     * ordinal(), so they stay consistent even if the constants are reordered.
     */
    private enum ViewType {
        ITEM,
        LAST
    }

    /**
     * addAll copies the caller's elements into this list, so later changes to the caller's list do
     * not reach the adapter.
     */
    private List<OnBoardItemModel> contents = new ArrayList<>();
    private Context context;

    public OnBoardWalkThroughItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: three items where only the third reports isLastItem give view types 0, 0 and 1.
        if (contents.get(position).isLastItem()) {
            return ViewType.LAST.ordinal();
        } else {
            return ViewType.ITEM.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than LAST's ordinal gets the regular item layout; attachToRoot is false
        // because RecyclerView attaches item views itself.
        if (viewType == ViewType.LAST.ordinal()) {
            return new OnBoardWalkThroughItemViewHolder(LayoutInflater.from(context).inflate(R.layout.view_onboard_walk_through_last_item, parent, false));
        } else {
            return new OnBoardWalkThroughItemViewHolder(LayoutInflater.from(context).inflate(R.layout.view_onboard_walk_through_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates
        // OnBoardWalkThroughItemViewHolder.
        initOnBoardWalkThroughItemView(position, (OnBoardWalkThroughItemViewHolder)holder, contents.get(position));
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public void addAll(List<OnBoardItemModel> items) {
        contents.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        contents.clear();
        notifyDataSetChanged();
    }

    public OnBoardItemModel getItem(int position) {
        // Returns null for a negative position or one at or beyond the size, instead of throwing
        // as contents.get would.
        if (position >= 0 && contents.size() > position) {
            return contents.get(position);
        }
        return null;
    }

    /**
     * OnBoardWalkThroughItemアイテムビューの初期化
     *
     * @param onBoardWalkThroughItem Holder
     * @param item {@link OnBoardItemModel}
     */
    private void initOnBoardWalkThroughItemView(int position, final OnBoardWalkThroughItemViewHolder onBoardWalkThroughItem, OnBoardItemModel item) {
        // The position is stored as a boxed Integer tag on the page's base view.
        onBoardWalkThroughItem.getBaseView().setTag(position);
        onBoardWalkThroughItem.getOnBoardImageContainer().setBackgroundColor(ContextCompat.getColor(context, R.color.NP_BLUE));
        // Priority.IMMEDIATE is Glide's highest request priority.
        ImageUtils.getInstance().loadNoFade(onBoardWalkThroughItem.getOnBoardImage(), item.getImage(), true, Priority.IMMEDIATE);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    final class OnBoardWalkThroughItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.base_view)
        ViewGroup baseView;

        @BindView(R.id.onboard_image)
        ImageView onBoardImage;

        @BindView(R.id.onboard_image_container)
        ViewGroup onBoardImageContainer;

        OnBoardWalkThroughItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ViewGroup getBaseView() {
            return baseView;
        }

        ImageView getOnBoardImage() {
            return onBoardImage;
        }

        ViewGroup getOnBoardImageContainer() {
            return onBoardImageContainer;
        }

    }

}
