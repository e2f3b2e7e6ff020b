/*
 * Shows the user's search keywords in a RecyclerView, each row with a follower count and a follow
 * toggle. init wraps each query in a typed row whose enum ordinal serves as the view type, and
 * binding fills a keyword row and attaches its click handlers. Pressing the toggle shows a
 * spinner, disables the button, and asks the search-query logic to delete or register the query.
 * When the callback returns, the button style flips, the row is rebound, the shared follow state
 * in SelfLogic is updated, and tracking logs are sent. removeKeyword drops one row by matching its
 * query.
 */
package com.mellatro.view.adapter.mynews;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.comm.dto.QueryDtoList;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SearchQueriesLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.Analytics;
import com.mellatro.tracking.action.impl.AddQuery;
import com.mellatro.tracking.action.impl.DeleteQuery;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.Locations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyKeywordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order; an index into this list is the adapter position used by binding,
     * removal and the follow callbacks.
     */
    private List<MyKeywordListRow> rowList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;
    private Analytics analytics;
    /**
     * Holds the same QueryDtoList object given to init, not a copy, so clear and removeKeyword
     * also change that object.
     */
    private List<QueryDto> registeredQueries;

    public MyKeywordListAdapter(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
        inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are the ordinals returned by getItemViewType, so KEYWORDS maps to 0 and
        // PROGRESS to 1; any other value throws.
        if (viewType == MyKeywordListRow.RowType.KEYWORDS.ordinal()) {
            View root = inflater.inflate(R.layout.row_my_keyword_list, parent, false);
            return new KeywordSectionViewHolder(root);
        } else if (viewType == MyKeywordListRow.RowType.PROGRESS.ordinal()) {
            View root = inflater.inflate(R.layout.row_mylist_progress, parent, false);
            return new ProgressViewHolder(root);
        }

        throw new AndroidRuntimeException("Unknown view type");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only keyword holders are filled here; any other holder type throws.
        if (holder instanceof KeywordSectionViewHolder) {
            initKeywordSection(position, (KeywordSectionViewHolder) holder, rowList.get(position));
        } else {
            throw new AndroidRuntimeException("Unknown holder");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is the view type: a KEYWORDS row returns 0 and onCreateViewHolder
        // inflates the keyword layout for it.
        return rowList.get(position).getRowType().ordinal();
    }

    @Override
    public int getItemCount() {
        return rowList.size();
    }

    private void initKeywordSection(int position, KeywordSectionViewHolder holder, MyKeywordListRow row) {
        // init only builds KEYWORDS rows holding a QueryDto, so the cast holds for them; a null
        // payload returns early and leaves the recycled views unchanged.
        QueryDto query = (QueryDto) row.getRow();
        if (query == null) {
            return;
        }

        holder.keyword.setText(query.getName());
        holder.follower.setText(ViewUtils.getNormalizeText(context, query.getFollowerCount().intValue()));
        // Row taps go straight to itemClickListener, so setItemClickListener has to be called
        // before the user can tap a row.
        holder.container.setOnClickListener(view -> itemClickListener.onClickKeyword(query));
        // Follow state is read from the shared SelfLogic store, not from the row, so every bind
        // reflects the latest register or delete.
        boolean followed = SelfLogic.getInstance().isFollowingQuery(query.getId());
        // Enabled again on every bind because the success callbacks leave the button disabled and
        // rely on this rebind to restore it.
        holder.follow.setEnabled(true);
        holder.follow.setSelected(followed);
        holder.follow.setOnClickListener(view -> {
            holder.progress.setVisibility(View.VISIBLE);
            holder.follow.setEnabled(false);
            // The store is checked again at click time instead of reusing followed, so the request
            // matches the state even if it changed after binding.
            if (SelfLogic.getInstance().isFollowingQuery(query.getId())) {
                // フォロー解除
                unregisterKeyword(position, view, holder, query);
            } else {
                // フォロー
                registerKeyword(position, view, holder, query);
            }
        });
        // Applies the text, color and background that match the selected state set just above.
        updateQueryButton(holder.follow, holder.follow.isSelected());
    }

    /**
     * The selected flag is the follow state that the success callbacks read back and negate.
     */
    private void updateQueryButton(Button button, boolean isFollow) {
        button.setSelected(isFollow);
        if (isFollow) {
            button.setText(context.getString(R.string.following));
            button.setTextColor(context.getResources().getColor(R.color.ZEBRABLACK));
            button.setBackground(context.getResources().getDrawable(R.drawable.bg_radius_4dp_stroke_border_white_gray));
        } else {
            button.setText(context.getString(R.string.follow));
            button.setTextColor(context.getResources().getColor(R.color.WHITE_TEXT));
            button.setBackground(context.getResources().getDrawable(R.drawable.bg_radius_4dp_stroke_border_comment_pick_list_following));
        }
    }

    /**
     * Deletes the query on the server. On success the button flips, the row is rebound, SelfLogic
     * is updated and a DeleteQuery event is logged. On failure the button is restored and an error
     * dialog is shown.
     */
    private void unregisterKeyword(int position, View view, KeywordSectionViewHolder holder, QueryDto query) {
        if (query == null) {
            return;
        }
        SearchQueriesLogic.getInstance().deleteQuery(query.getId(), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (holder.progress != null) {
                    holder.progress.setVisibility(View.GONE);
                    // view is the clicked follow button, so negating its selected state turns
                    // following into not following. The button is left disabled until the rebind
                    // requested by notifyItemChanged runs initKeywordSection and enables it again.
                    boolean isFollowing = !view.isSelected();
                    view.setEnabled(false);
                    view.setSelected(isFollowing);
                    updateQueryButton(holder.follow, isFollowing);
                    notifyItemChanged(position);
                }
                // Marks the query as not followed in the shared store, which the next bind of this
                // row reads to choose the button state.
                SelfLogic.getInstance().updateFollowingQuery(query.getId(), false);
                MellaTroApplication.getInstance().analytics.sendLog(new DeleteQuery(query.getId(), Locations.QUERIES.name(), query.getName()), false);
            }

            @Override
            public void onFailure(Throwable e, Void result) {
                // On failure the selected state is left unchanged, so the button keeps its old
                // style and becomes pressable again.
                holder.progress.setVisibility(View.GONE);
                holder.follow.setEnabled(true);
                MellaTroApplication.getInstance().showErrorDialog(e);
            }
        });
    }

    /**
     * Counterpart of unregisterKeyword for following. It registers the query by name, and on
     * success flips the button, rebinds the row, marks the query followed in SelfLogic and sends
     * both the AddQuery tracking log and a Braze event. On failure it hides the spinner,
     * re-enables the button and shows an error dialog.
     */
    private void registerKeyword(int position, View view, KeywordSectionViewHolder holder, QueryDto query) {
        if (query == null) {
            return;
        }
        SearchQueriesLogic.getInstance().registerQuery(query.getName(), query.getName(), new LogicListener<QueryDto>() {
            @Override
            public void onSuccess(QueryDto result) {
                if (holder.progress != null) {
                    holder.progress.setVisibility(View.GONE);
                    boolean isFollowing = !view.isSelected();
                    view.setEnabled(false);
                    view.setSelected(isFollowing);
                    updateQueryButton(holder.follow, isFollowing);
                    notifyItemChanged(position);
                }
                SelfLogic.getInstance().updateFollowingQuery(query.getId(), true);
                MellaTroApplication.getInstance().analytics.sendLog(AddQuery.of(query, Locations.QUERIES), false);
                // write for Braze
                com.mellatro.model.valueobject.log.braze.AddQuery brazeQuery = new com.mellatro.model.valueobject.log.braze.AddQuery(query.getId(), query.getName(), Locations.QUERIES.name().toLowerCase(Locale.US));
                // Sent through the analytics passed to the constructor, while the AddQuery log
                // above goes through the application's own analytics.
                analytics.sendBrazeLog(brazeQuery);
            }

            @Override
            public void onFailure(Throwable e, QueryDto result) {
                holder.progress.setVisibility(View.GONE);
                holder.follow.setEnabled(true);
                MellaTroApplication.getInstance().showErrorDialog(e);
            }
        });
    }

    /**
     * MyKeywordListRow does not override equals, so indexOf finds the row by identity. For rows A,
     * B, C, removing B gives index 1 and notifyItemRemoved(1); a row not present is ignored.
     */
    private void remove(MyKeywordListRow row) {
        int index = rowList.indexOf(row);
        if (index >= 0) {
            rowList.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Empties the rows and the held query list without any notify call, so the RecyclerView only
     * learns of the change at its next notification, such as the notifyDataSetChanged in init.
     */
    public void clear() {
        rowList.clear();
        if (registeredQueries != null) {
            registeredQueries.clear();
        }
    }

    /**
     * init adapter with queries
     *
     * @param queries QueryDtoList
     */
    public void init(QueryDtoList queries) {
        // A null list keeps the current rows and the held query list as they are.
        if (queries == null) {
            return;
        }
        rowList.clear();
        this.registeredQueries = queries;
        for (QueryDto query : queries) {
            rowList.add(new MyKeywordListRow<QueryDto>(MyKeywordListRow.RowType.KEYWORDS, query));
        }
        // Every row is replaced at once, so the whole list is redrawn instead of being animated
        // item by item.
        notifyDataSetChanged();
    }

    /**
     * Drops the query from the held list, then removes the first KEYWORDS row whose payload equals
     * it. registeredQueries is only set by init, so init must have run first.
     */
    public void removeKeyword(QueryDto query) {
        if (query == null) {
            return;
        }
        registeredQueries.remove(query);
        MyKeywordListRow target = null;
        // Rows match on QueryDto.equals, and null entries are skipped; if no row matches, nothing
        // is removed and no notification is sent.
        for (MyKeywordListRow row : rowList) {
            if (row == null) {
                continue;
            }
            if (row.getRowType() == MyKeywordListRow.RowType.KEYWORDS && query.equals(row.getRow())) {
                target = row;
                break;
            }
        }
        if (target != null) {
            remove(target);
        }
    }

    public interface ItemClickListener {
        void onClickKeyword(QueryDto query);

        void onRemoveKeyword(QueryDto query);
    }

    /**
     * Holder for KEYWORDS rows. container and progress use ids from com.mellatro.legacy.R.
     */
    static final class KeywordSectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.mellatro.legacy.R.id.container)
        ViewGroup container;
        @BindView(R.id.keyword)
        TextView keyword;
        @BindView(R.id.follower)
        TextView follower;
        @BindView(R.id.follow)
        Button follow;
        @BindView(com.mellatro.legacy.R.id.progress)
        ProgressBar progress;

        KeywordSectionViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the inflated row, so every field is set before the
            // adapter binds any data to this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.mellatro.legacy.R.id.progress)
        ProgressBar progress;

        ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        ProgressBar getProgress() {
            return progress;
        }

    }

}
