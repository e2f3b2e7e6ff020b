/*
 * Outer RecyclerView adapter with one row per recommended keyword category, each row holding its
 * own nested three-column keyword grid. init wraps each CategorizedQueryDto in a CONTENTS row and
 * redraws. Binding sets the category title and either builds the nested grid with an
 * AddKeywordsGridAdapter or refreshes that grid's list. The nested adapter receives a lambda that
 * forwards keyword clicks to whichever ItemClickListener is set at click time.
 */
package com.mellatro.view.adapter.mynews;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.comm.dto.CategorizedQueryDto;
import com.mellatro.comm.dto.CategorizedQueryList;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.model.Analytics;
import com.mellatro.view.fragment.divider.GridItemDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddRecommendKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onClickKeyword(QueryDto query);
    }

    private Context context;
    private LayoutInflater inflater;

    private ItemClickListener listener;
    /**
     * init only ever adds CONTENTS rows.
     */
    private List<RecommendKeywordRow<CategorizedQueryDto>> rowList = new ArrayList<>();
    private Analytics analytics;

    public AddRecommendKeywordAdapter(Context context,
                                      Analytics analytics) {
        super();
        this.context = context;
        this.analytics = analytics;
        inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the RowType ordinal. Only CONTENTS has a layout, and any other
        // type throws.
        if (viewType == RecommendKeywordRow.RowType.CONTENTS.ordinal()) {
            View view = inflater.inflate(R.layout.row_add_recommend_keyword_contents, parent, false);
            return new KeywordsViewHolder(view);
        }

        throw new AndroidRuntimeException("Unknown view type");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof KeywordsViewHolder) {
            KeywordsViewHolder enterpriseKeywordsViewHolder = (KeywordsViewHolder) holder;
            RecommendKeywordRow<CategorizedQueryDto> queryRow = rowList.get(position);
            initKeywords(enterpriseKeywordsViewHolder, queryRow);
        } else {
            throw new AndroidRuntimeException("Unknown holder");
        }
    }

    @Override
    public int getItemViewType(int position) {
        RecommendKeywordRow<CategorizedQueryDto> queryRow = rowList.get(position);
        return queryRow.getRowType().ordinal();
    }

    @Override
    public int getItemCount() {
        return rowList.size();
    }

    /**
     * Does not notify the RecyclerView, so the change shows only after a later notify or init.
     */
    public void clear() {
        rowList.clear();
    }

    public void init(CategorizedQueryList recommendList) {
        // A null or empty list returns early and leaves the current rows as they were rather than
        // clearing them.
        if (recommendList == null || recommendList.isEmpty()) return;
        rowList.clear();
        for (CategorizedQueryDto contentDto : recommendList) {
            rowList.add(new RecommendKeywordRow<>(RecommendKeywordRow.RowType.CONTENTS, contentDto));
        }
        notifyDataSetChanged();
    }

    private void updateGridRow(QueryDto queryDto) {
        // Refreshes the row that contains the given query
        for (int i = 0; i < rowList.size(); i++) {
            RecommendKeywordRow<CategorizedQueryDto> row = rowList.get(i);
            if (row == null || row.getRowType() != RecommendKeywordRow.RowType.CONTENTS) continue;
            // Matching uses List.contains, so QueryDto equality decides the match, and only the
            // first matching row is refreshed.
            if (row.getRow().getQueries().contains(queryDto)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    private void initKeywords(KeywordsViewHolder holder, RecommendKeywordRow<CategorizedQueryDto> row) {
        CategorizedQueryDto categorizedQueryDto = row.getRow();
        if (categorizedQueryDto == null) return;

        holder.getTitle().setText(categorizedQueryDto.getCategoryName());

        // A null layout manager marks a holder whose grid was never set up, so the decoration and
        // adapter are added just once. On a reused holder the existing AddKeywordsGridAdapter is
        // kept and only its list is replaced.
        if (holder.getKeywordsGrid().getLayoutManager() == null) {
            holder.getKeywordsGrid().setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            holder.getKeywordsGrid().addItemDecoration(new GridItemDividerDecoration());
            holder.getKeywordsGrid().setHasFixedSize(true);
            holder.getKeywordsGrid().setOverScrollMode(View.OVER_SCROLL_NEVER);
            holder.getKeywordsGrid().setAdapter(
                    new AddKeywordsGridAdapter(
                            context,
                            inflater,
                            categorizedQueryDto.getQueries(),
                            dto -> {
                               // listener is read when the click happens, so a listener set after
                               // binding still receives it.
                               if (listener != null) {
                                   listener.onClickKeyword(dto);
                            }
                        },
                            analytics
                    )
            );
        } else {
            ((AddKeywordsGridAdapter) holder.getKeywordsGrid().getAdapter()).updateList(categorizedQueryDto.getQueries());
        }
    }

    /**
     * title uses the library's R id, while keywords uses the app's own R.
     */
    static final class KeywordsViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.appboy.R.id.title) TextView title;
        @BindView(R.id.keywords) RecyclerView keywordsGrid;

        KeywordsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        TextView getTitle() {
            return title;
        }

        RecyclerView getKeywordsGrid() {
            return keywordsGrid;
        }
    }

}
