/*
 * Shows featured news items in a horizontally paged list with dividers between items. setModel
 * rebuilds the adapter and layout manager for each new section. Item clicks are forwarded with
 * their position and picked news model to whichever listener is current at click time.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.mellatro.R;
import com.mellatro.model.FeaturedNewsSectionDto;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.view.adapter.news.FeaturedNewsItemAdapter;
import com.mellatro.view.fragment.divider.HorizontalListItemDividerDecoration;

public class FeaturedNewsSectionView extends LinearLayout {

    private Context context;
    private RecyclerViewPager pager;
    private OnItemClickListener listener;

    public FeaturedNewsSectionView(Context context) {
        super(context);
        init(context);
    }

    public FeaturedNewsSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeaturedNewsSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClickItem(int position, PickedNewsModel model);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflateView(inflater);
        pager = root.findViewById(R.id.pager);
    }

    private View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.view_featured_news_section, this);
    }

    private void refreshPager(FeaturedNewsSectionDto dto) {
        FeaturedNewsItemAdapter adapter = new FeaturedNewsItemAdapter(getContext(), dto);
        // The adapter's click is passed on only when a listener has been set; otherwise it is
        // dropped.
        adapter.setOnClickListener((position, model) -> {
            if (listener != null) {
                listener.onClickItem(position, model);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false);
        // A new horizontal, non-reversed layout manager is set before the adapter on every call.
        pager.setLayoutManager(manager);
        pager.setAdapter(adapter);
        // A divider is added only when the pager has none at index 0, so repeated setModel calls
        // do not stack dividers and widen the gaps.
        if (pager.getItemDecorationCount() == 0 || pager.getItemDecorationAt(0) == null) {
            pager.addItemDecoration(new HorizontalListItemDividerDecoration());
        }
    }

    /**
     * Each call replaces the pager contents with a new adapter built from the given section.
     */
    public void setModel(FeaturedNewsSectionDto dto) {
        refreshPager(dto);
    }

}
