/*
 * Lists query names as simple rows, each with an indicator shown only in edit mode, and reports
 * the row position and query when a row is tapped. The constructor and updateList copy the given
 * queries into the adapter's own list and refresh the whole view. Later changes to the caller's
 * list therefore do not appear until updateList runs again.
 */
package com.mellatro.view.adapter.mynews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.comm.dto.QueryDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Keywords(MyList) adapter
 */
class MyListKeywordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QueryDto> rowList = new ArrayList<>();
    private LayoutInflater inflater;
    private ClickKeywordListener listener;
    private boolean isEditMode;

    MyListKeywordsAdapter(LayoutInflater inflater, List<QueryDto> queries, boolean isEditMode, ClickKeywordListener listener) {
        this.inflater = inflater;
        this.listener = listener;
        updateList(queries, isEditMode);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.row_keyword, parent, false);
        return new KeywordViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row uses the same holder type created in onCreateViewHolder, so this cast always
        // holds.
        initKeyword((KeywordViewHolder) holder, rowList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return rowList.size();
    }

    /**
     * update rowList
     *
     * @param queries  List<QueryDto>
     * @param isEditMode boolean isEditMode
     */
    public void updateList(List<QueryDto> queries, boolean isEditMode) {
        // Edit mode is stored before the empty-list return, so an empty update still switches the
        // mode used by rows bound later.
        this.isEditMode = isEditMode;

        // Null and empty input are handled alike: all rows are cleared and the view is refreshed.
        if (queries == null || queries.isEmpty()) {
            rowList.clear();
            notifyDataSetChanged();
            return;
        }

        rowList.clear();
        for (QueryDto query : queries) {
            rowList.add(query);
        }
        notifyDataSetChanged();
    }

    private void initKeyword(KeywordViewHolder holder, QueryDto query, int position) {
        if (query == null) {
            return;
        }
        holder.getKeyword().setText(query.getName());

        if (isEditMode) {
            holder.getIndicator().setVisibility(View.VISIBLE);
        } else {
            holder.getIndicator().setVisibility(View.GONE);
        }

        // position is fixed when the row is bound; with no listener set, taps are ignored.
        holder.getContainer().setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(position, query);
            }
        });
    }

    interface ClickKeywordListener {
        void onClick(int position, QueryDto query);
    }

    static final class KeywordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.keyword_container)
        ViewGroup container;
        @BindView(R.id.keyword)
        TextView keyword;
        @BindView(R.id.indicator)
        View indicator;

        KeywordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        ViewGroup getContainer() {
            return container;
        }

        TextView getKeyword() {
            return keyword;
        }

        View getIndicator() {
            return indicator;
        }
    }

}
