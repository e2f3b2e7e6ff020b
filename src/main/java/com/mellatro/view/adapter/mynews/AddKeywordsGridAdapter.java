/*
 * RecyclerView adapter for a grid of search-query keywords, where tapping a row follows or
 * unfollows that query. updateList copies the given queries into rowList, and each bind shows the
 * query name and sets the row's selected look from SelfLogic's following state. A tap shows the
 * progress bar, disables the row and asks SearchQueriesLogic to delete or register the query. On
 * success the callback flips the selection, repaints the indicator, records the new state in
 * SelfLogic and sends analytics. On failure it re-enables the row and shows an error dialog.
 */
package com.mellatro.view.adapter.mynews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SearchQueriesLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.Analytics;
import com.mellatro.tracking.action.impl.AddQuery;
import com.mellatro.tracking.action.impl.DeleteQuery;
import com.mellatro.util.message.Locations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class AddKeywordsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface ClickKeywordListener {
        void onClickKeyword(QueryDto query);
    }

    private Context context;
    private LayoutInflater inflater;

    /**
     * The adapter's own copy of the list, so changes to the caller's list appear only after
     * updateList.
     */
    private List<QueryDto> rowList = new ArrayList<>();
    /**
     * Used only for the event sent after a successful register; the other logs go through the
     * application's analytics.
     */
    private Analytics analytics;
    private ClickKeywordListener listener;

    AddKeywordsGridAdapter(Context context,
                           LayoutInflater inflater,
                           List<QueryDto> list,
                           ClickKeywordListener listener,
                           Analytics analytics) {
        super();
        this.context = context;
        this.inflater = inflater;
        this.listener = listener;
        this.analytics = analytics;
        // Goes through updateList, so a null list simply gives an empty grid.
        updateList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_add_keyword, parent, false);
        return new KeywordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeywordViewHolder keywordViewHolder = (KeywordViewHolder) holder;
        QueryDto dto = rowList.get(position);
        initKeyword(position, keywordViewHolder, dto);
    }

    @Override
    public int getItemCount() {
        return rowList.size();
    }

    /**
     * A null or empty list clears the rows; otherwise the rows are replaced by the list's items in
     * order. Both paths redraw the whole grid.
     */
    public void updateList(List<QueryDto> list) {
        if (list == null || list.isEmpty()) {
            rowList.clear();
            notifyDataSetChanged();
            return;
        }

        rowList.clear();
        for (QueryDto queryDto: list) {
            rowList.add(queryDto);
        }
        notifyDataSetChanged();
    }

    /**
     * position is captured at bind time and reused by the click callbacks when they call
     * notifyItemChanged.
     */
    private void initKeyword(int position, KeywordViewHolder holder, QueryDto dto) {
        if (dto == null) return;
        holder.getKeyword().setText(dto.getName());

        // Following state comes from SelfLogic, not from the QueryDto, so the row reflects the
        // latest follow actions.
        boolean isFollowing = SelfLogic.getInstance().isFollowingQuery(dto.getId());
        ViewGroup container = holder.getContainer();
        ViewGroup indicator = holder.getIndicator();

        // The success callbacks leave the container disabled. The rebind triggered by
        // notifyItemChanged re-enables it here, and so does reuse of a recycled row.
        container.setEnabled(true);
        container.setSelected(isFollowing);
        container.setOnClickListener(view -> {
            holder.getProgress().setVisibility(View.VISIBLE);
            view.setEnabled(false);

            // Re-reads SelfLogic at tap time instead of using the bind-time isFollowing, so the
            // action matches the current state.
            if (SelfLogic.getInstance().isFollowingQuery(dto.getId())) {
                unregisterKeyword(position, view, holder, dto);
            } else {
                registerKeyword(position, view, holder, dto);
            }
        });
        updateQueryButton(holder, container.isSelected());
    }

    /**
     * Derives the whole indicator from one flag. When following, ImageView children get the check
     * icon tinted ZEBRABLACK and the container gets the white-gray border; otherwise they get the
     * add icon tinted NP_BLUE_ACCENT and the other border. Every child also gets the same selected
     * state.
     */
    private void updateQueryButton(KeywordViewHolder holder, boolean isFollowing) {
        for (int i = 0; i < holder.getIndicator().getChildCount(); i++) {
            View child = holder.getIndicator().getChildAt(i);
            child.setSelected(isFollowing);
            if (child instanceof ImageView) {
                final Drawable drawable;
                if (isFollowing) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_check_small_black);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_add_small_blue);
                }
                if (isFollowing) {
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.ZEBRABLACK));
                } else {
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT));
                }
                ((ImageView) child).setImageDrawable(drawable);
            }
        }
        if (isFollowing) {
            holder.getContainer().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_white_gray));
        } else {
            holder.getContainer().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_comment_pick_dialog));
        }
    }

    private void unregisterKeyword(int position, View view, KeywordViewHolder holder, QueryDto dto) {
        if ((dto == null)) return;

        SearchQueriesLogic.getInstance().deleteQuery(dto.getId(), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // The UI steps run only when the progress view is bound, but the SelfLogic update
                // and the log below always run. Selection flips from the view's current state, for
                // example from true to false for a followed row.
                if (holder.getProgress() != null) {
                    holder.getProgress().setVisibility(View.GONE);
                    final boolean newSelected = !view.isSelected();
                    view.setEnabled(false);
                    view.setSelected(newSelected);
                    updateQueryButton(holder, newSelected);
                    notifyItemChanged(position);
                }
                // The rebind requested above reads isFollowingQuery, so this update decides what
                // the row shows next.
                SelfLogic.getInstance().updateFollowingQuery(dto.getId(), false);

                MellaTroApplication.getInstance().analytics.sendLog(new DeleteQuery(dto.getId(), Locations.QUERIES.name(), dto.getName()), false);
            }

            @Override
            public void onFailure(Throwable th, Void unused) {
                // Selection is left unchanged and the row is re-enabled, so the user can tap again
                // to retry.
                if (holder.getProgress() != null) {
                    holder.getProgress().setVisibility(View.GONE);
                }
                view.setEnabled(true);
                MellaTroApplication.getInstance().showErrorDialog(th);
            }
        });
    }

    private void registerKeyword(int position, View view, KeywordViewHolder holder, QueryDto dto) {
        if (dto == null) return;

        SearchQueriesLogic.getInstance().registerQuery(
                dto.getName(),
                dto.getName(),
                new LogicListener<QueryDto>() {
            @Override
            public void onSuccess(QueryDto queryDto) {
                // Same toggle as in unregisterKeyword. The ids used below come from the tapped
                // dto, not from the returned queryDto.
                if (holder.getProgress() != null) {
                    holder.getProgress().setVisibility(View.GONE);
                    boolean newSelected = !view.isSelected();
                    view.setEnabled(false);
                    view.setSelected(newSelected);
                    updateQueryButton(holder, newSelected);
                    notifyItemChanged(position);
                }
                SelfLogic.getInstance().updateFollowingQuery(dto.getId(), true);

                MellaTroApplication.getInstance().analytics.sendLog(AddQuery.of(dto, Locations.QUERIES), false);
                // The location name is lower-cased with Locale.US, so the text does not depend on
                // the device's language.
                com.mellatro.model.valueobject.log.braze.AddQuery brazeQuery =
                        new com.mellatro.model.valueobject.log.braze.AddQuery(
                        dto.getId(),
                        dto.getName(),
                        Locations.QUERIES.name().toLowerCase(Locale.US));
                analytics.sendBrazeLog(brazeQuery);
            }

            @Override
            public void onFailure(Throwable th, QueryDto dto) {
                if (holder.getProgress() != null) {
                    holder.getProgress().setVisibility(View.GONE);
                }
                view.setEnabled(true);
                MellaTroApplication.getInstance().showErrorDialog(th);
            }
        });
    }

    /**
     * Its fields are filled by the generated ViewBinding when the constructor calls
     * ButterKnife.bind. They stay package-private so that class can assign them.
     */
    static final class KeywordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.keyword_container) ViewGroup container;
        @BindView(R.id.keyword) TextView keyword;
        @BindView(R.id.indicator) ViewGroup indicator;
        @BindView(com.mellatro.legacy.R.id.progress) ProgressBar progress;

        KeywordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        ViewGroup getContainer() {
            return container;
        }

        TextView getKeyword() {
            return keyword;
        }

        ViewGroup getIndicator() {
            return indicator;
        }

        ProgressBar getProgress() {
            return progress;
        }
    }
}
