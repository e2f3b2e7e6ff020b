/*
 * Shows a fixed list of recommended keywords in the My News section, one row per keyword, each
 * with a follow button. The constructor turns the response into rows. Each bind fills in the name
 * and follower count, opens the keyword screen on tap, and wires the button to follow or unfollow
 * through SearchQueriesLogic. On success, the button's look is flipped and SelfLogic's following
 * set is updated. On failure, the button is enabled again and an error dialog is shown.
 */
package com.mellatro.view.adapter.mynews;

import android.app.Activity;
import android.content.Context;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.constants.KeywordFrom;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SearchQueriesLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.model.HighLightQueryDto;
import com.mellatro.model.HighLightRecommendQueryDto;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.watch.WatchActivity;

import java.util.ArrayList;
import java.util.List;

public class RecommendationQueryForMyNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Filled once, during construction; nothing shown here adds or removes rows later.
     */
    private List<RecommendationsForMyNewsRow> rowList = new ArrayList<>();

    public RecommendationQueryForMyNewsAdapter(Context context, HighLightRecommendQueryDto queryModels) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        initList(queryModels);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // The view type is the row type's ordinal from getItemViewType, and KEYWORD is the only
        // one handled; any other value throws.
        if (viewType == RecommendationsForMyNewsRow.RowType.KEYWORD.ordinal()) {
            view = inflater.inflate(R.layout.row_mynews_recommended_query, parent, false);
            holder = new RecommendedKeywordViewHolder(view);
        } else {
            throw new AndroidRuntimeException("Unknown view type");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecommendationsForMyNewsRow row = rowList.get(i);
        // Every holder comes from onCreateViewHolder as a RecommendedKeywordViewHolder, so the
        // else branch is reached only if another holder type is bound.
        if (viewHolder instanceof RecommendedKeywordViewHolder) {
            initKeywordView(i, (RecommendedKeywordViewHolder)viewHolder, row);
        } else {
            throw new AndroidRuntimeException("Unknown holder");
        }
    }

    @Override
    public int getItemCount() {
        return rowList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This ordinal is what onCreateViewHolder compares against RowType.KEYWORD.
        return rowList.get(position).getRowType().ordinal();
    }

    private void initKeywordView(final int position, RecommendedKeywordViewHolder holder, RecommendationsForMyNewsRow row) {
        // The cast relies on KEYWORD rows holding a HighLightQueryDto. A null payload returns
        // early and leaves the recycled holder's text and listeners as they were.
        final HighLightQueryDto model = (HighLightQueryDto)row.getRow();
        if (model == null) return;

        holder.name.setText(this.context.getString(R.string.recommended_keyword_title,model.getQuery().getName()));
        // The follower count is converted to int and formatted by ViewUtils for display.
        holder.title.setText(ViewUtils.getNormalizeText(this.context, model.getFollowerCount().intValue()));
        holder.baseContainer.setOnClickListener(v -> gotoWatchActivity(model));

        // The follow state comes from SelfLogic on every bind, so a rebind after a follow change
        // shows the new state.
        boolean isFollow = SelfLogic.getInstance().isFollowingQuery(model.getQuery().getId());
        // Re-enables a button that an earlier click left disabled, since the success path never
        // enables it itself.
        holder.follow.setEnabled(true);
        holder.follow.setSelected(isFollow);
        // Showing the spinner and disabling the button blocks repeat taps while a request is
        // pending. The follow state is read again at click time, not taken from isFollow, so a
        // change made since the bind decides the action.
        holder.follow.setOnClickListener(v -> {
            holder.progress.setVisibility(View.VISIBLE);
            holder.follow.setEnabled(false);

            if (SelfLogic.getInstance().isFollowingQuery(model.getQuery().getId())) {
                unregisterKeyword(position, v, holder, model);
            } else {
                registerKeyword(position, v, holder, model);
            }
        });
        // Brings the children's text, color and background in line with the selected state set
        // above.
        updateQueryButton(holder.follow, holder.follow.isSelected());
    }

    /**
     * Every child gets the selected flag; only TextView children also get the follow or following
     * label, text color and background.
     */
    private void updateQueryButton(ViewGroup follow, boolean isSelected){
        for(int i = 0; i < follow.getChildCount(); i++){
            View view = follow.getChildAt(i);
            view.setSelected(isSelected);
            if(view instanceof TextView) {
                ((TextView) view).setText((isSelected) ? R.string.following : R.string.follow);
                ((TextView) view).setTextColor((isSelected) ? ContextCompat.getColor(context, R.color.ZEBRABLACK) : ContextCompat.getColor(context, R.color.WHITE_TEXT));
                view.setBackground((isSelected) ? ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_white_gray) : ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_comment_pick_list_following));
            }
        }
    }

    private void unregisterKeyword(final int position, final View view, final RecommendedKeywordViewHolder holder, final HighLightQueryDto model) {
        if (model == null) return;
        // deleteQuery runs asynchronously and reports back through one of the two callbacks below.
        SearchQueriesLogic.getInstance().deleteQuery(model.getQuery().getId(), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void entity) {
                if (holder.progress != null) {
                    holder.progress.setVisibility(View.GONE);
                    // The clicked view is holder.follow, so its state is flipped: a followed
                    // keyword (selected true) becomes false.
                    final boolean selected = !view.isSelected();

                    // The button stays disabled here; it is enabled again when notifyItemChanged
                    // leads to a rebind.
                    view.setEnabled(false);
                    view.setSelected(selected);

                    updateQueryButton(holder.follow, selected);
                    notifyItemChanged(position);
                }
                // The cache update and the tracking call run even when the progress view is null.
                SelfLogic.getInstance().updateFollowingQuery(model.getQuery().getId(), false);
                Tracking.sendDeleteQueryLog(model.getQuery().getId(), model.getQuery().getName(), Locations.MY_NEWS.name());
            }

            @Override
            public void onFailure(Throwable e, Void entity) {
                // The spinner is hidden and the follow button enabled again, so the user can retry.
                if (holder.progress != null) {
                    holder.progress.setVisibility(View.GONE);
                }
                holder.follow.setEnabled(true);
                // The error is handed to the application's dialog without changing the follow
                // state.
                MellaTroApplication.getInstance().showErrorDialog(e);
            }
        });
    }

    private void registerKeyword(final int position, final View view, final RecommendedKeywordViewHolder holder, final HighLightQueryDto model) {
        if (model == null) return;
        // Mirrors unregisterKeyword, but registers by id, marks the keyword as followed in
        // SelfLogic and sends the add-query log.
        SearchQueriesLogic.getInstance().registerQueryForId(model.getQuery().getId(), new LogicListener<QueryDto>() {
            @Override
            public void onSuccess(QueryDto entity) {
                if (holder.progress != null) {
                    holder.progress.setVisibility(View.GONE);
                    final boolean selected = !view.isSelected();

                    view.setEnabled(false);
                    view.setSelected(selected);

                    updateQueryButton(holder.follow, selected);
                    notifyItemChanged(position);
                }
                SelfLogic.getInstance().updateFollowingQuery(model.getQuery().getId(), true);
                // sendAddQueryLog takes the name first and the id last, unlike sendDeleteQueryLog.
                Tracking.sendAddQueryLog( model.getQuery().getName(), Locations.MY_NEWS.name(), model.getQuery().getId());
            }

            @Override
            public void onFailure(Throwable e, QueryDto entity) {
                if (holder.progress != null) {
                    holder.progress.setVisibility(View.GONE);
                }
                holder.follow.setEnabled(true);
                MellaTroApplication.getInstance().showErrorDialog(e);
            }
        });
    }

    /**
     * Turns each query of the response into a KEYWORD row in response order. Example: queries [a,
     * b] give rows [KEYWORD a, KEYWORD b]. queryDto and its query list must be non-null.
     */
    private void initList(HighLightRecommendQueryDto queryDto) {
        int position = 0;
        for(HighLightQueryDto dto : queryDto.getQueries()){
            if(dto instanceof HighLightQueryDto) {
                rowList.add(position, new RecommendationsForMyNewsRow<>(RecommendationsForMyNewsRow.RowType.KEYWORD, dto));
            }
            position++;
        }
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, so they are ready before the
     * first bind.
     */
    static final class RecommendedKeywordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.base_container)
        ViewGroup baseContainer;
        @BindView(R.id.name)
        TextView name;
        /**
         * The title id is taken from butterknife.R, the same resource the binding class uses.
         */
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.follow)
        ViewGroup follow;

        RecommendedKeywordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds a QueryDto from the highlight model, using the current user's id, and opens the
     * keyword watch screen. context must be an Activity, or the cast throws.
     */
    private void gotoWatchActivity(HighLightQueryDto queryModel) {
        QueryDto queryDto = new QueryDto();
        queryDto.setId(queryModel.getQuery().getId());
        queryDto.setUserId(SelfLogic.getInstance().getSelfId());
        queryDto.setName(queryModel.getQuery().getName());
        queryDto.setOrder(queryModel.getOrder());
        queryDto.setFollowerCount(queryModel.getFollowerCount());
        WatchActivity.start((Activity)context, queryDto, KeywordFrom.MY_LIST.name());
    }
}
