/*
 * Shows a titled, horizontally paged carousel of featured book articles with a timed page
 * indicator that advances the pager on its own. setModel sets the title, builds a fresh adapter
 * and layout manager, and links page changes and indicator timeouts. It then sizes the indicator
 * and starts its timer. Item clicks and the show-all button are forwarded to listeners that may be
 * set at any time, since each is checked for null when the click happens.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.R;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.mellatro.model.FeaturedBookArticleDto;
import com.mellatro.model.FeaturedBookSectionDto;
import com.mellatro.view.adapter.news.FeaturedBookItemAdapter;

public class FeaturedBookSectionView extends LinearLayout {

    private Context context;
    private TextView title;
    private RecyclerViewPager pager;
    private TimerPageIndicatorView indicator;
    private OnClickShowAllListener showAllClickListener;
    private OnClickItemListener itemClickListener;

    public interface OnClickShowAllListener {
        void onClickShowAll(View view);
    }

    public interface OnClickItemListener {
        void onClickItem(int position, FeaturedBookArticleDto article);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnClickShowAllListener(OnClickShowAllListener listener) {
        this.showAllClickListener = listener;
    }


    public FeaturedBookSectionView(Context context) {
        super(context);
        init(context);
    }

    public FeaturedBookSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeaturedBookSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflateView(inflater);
        title = root.findViewById(R.id.title);
        pager = root.findViewById(com.mellatro.R.id.pager);
        // The listener is read when the button is clicked, not when the handler is attached, so a
        // listener set after construction still receives clicks.
        root.findViewById(com.mellatro.R.id.show_book_all).setOnClickListener(v -> {
            if (showAllClickListener != null) {
                showAllClickListener.onClickShowAll(v);
            }
        });
        indicator = root.findViewById(com.mellatro.R.id.pager_indicator);
    }

    private View inflateView(LayoutInflater inflater) {
        return inflater.inflate(com.mellatro.R.layout.view_featured_book_section, this);
    }

    private void refreshPager(FeaturedBookSectionDto dto) {
        FeaturedBookItemAdapter adapter = new FeaturedBookItemAdapter(getContext(), dto);
        adapter.setOnClickListener((position, article) -> {
            if (itemClickListener != null) {
                itemClickListener.onClickItem(position, article);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false);
        pager.setHasFixedSize(true);
        pager.setLayoutManager(manager);
        pager.setAdapter(adapter);
        // A manual page change stops a running countdown before the indicator moves to the new
        // page.
        pager.addOnPageChangedListener((oldPosition, newPosition) -> {
            if (indicator.isInProgress()) {
                indicator.clearTimer();
            }
            indicator.setCurrentPage(newPosition);
        });
        indicator.setOnTimeout(() -> {
            // auto scroll to the next position after time out
            if (pager.getCurrentPosition() < adapter.getItemCount() - 1) {
                int index = pager.getCurrentPosition() + 1;
                indicator.setCurrentPage(index);
                pager.smoothScrollToPosition(index);
                indicator.startTimer();
            }
            // The timeout callback must return a value, and it returns null.
            return null;
        });
    }

    public void setModel(FeaturedBookSectionDto dto) {
        title.setText(dto.title);
        // The pager is rebuilt before the indicator is sized and started, so the first timeout
        // sees the new adapter's item count.
        refreshPager(dto);
        indicator.setPageSize(dto.getArticles().size());
        indicator.startTimer();
    }

}
