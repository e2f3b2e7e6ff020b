/*
 * Shows a ranked list of commented news items. Creating the view binds the list and the empty
 * text, adds a hidden header and an adapter, then asks RankingLogic for the ranking. On success
 * the header gets the title and update time and is shown, the empty text is hidden, and the
 * adapter contents are replaced. On failure only the empty text is shown. A row tap and a card tap
 * inside the adapter both go to handleItemClick, which opens the news summary for that item.
 */
package com.mellatro.view.fragment.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.RankingLogic;
import com.mellatro.model.CommentRankingDto;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.ScoredItem;
import com.mellatro.util.logger.LogEditor;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.adapter.ranking.CommentRankingAdapter;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.fragment.news.NewsArguments;
import com.mellatro.view.widget.RankingHeader;

import java.util.List;

public class CommentRankingFragment extends FragmentBase {

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.empty)
    TextView emptyView;
    private CommentRankingAdapter adapter;
    private RankingHeader header;
    /**
     * Holds the item list from the most recent successful load, the same list handed to the
     * adapter.
     */
    private List<ScoredItem<PickedNewsModel>> data;
    /**
     * Kept from onCreateView so onDestroyView can clear the bound view fields once the view is
     * gone.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_ranking, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUIComponents();
    }

    private void handleItemClick(ScoredItem<PickedNewsModel> item) {
        // A tap on the header row gives null here, because the header was added without data, so
        // header taps do nothing.
        if (item == null) return;

        NewsArguments args = new NewsArguments();
        // Items with no first comment open the summary without a user to show.
        if (item.getItem().getFirstComment() != null) {
            args.setShowUser(item.getItem().getFirstComment().getUser());
        }
        args.setFrom(LogEditor.getNameForLog(requireActivity()));

        NewsSummaryActivity.start(requireActivity(), item.getItem(), args);
    }

    private void initUIComponents() {
        adapter = new CommentRankingAdapter(requireActivity());
        adapter.setOnCardItemClickListener((v, item) -> handleItemClick((ScoredItem<PickedNewsModel>) item));

        // The header stays hidden until a ranking arrives, so a failed load shows only the empty
        // text.
        header = new RankingHeader(requireActivity());
        header.setVisibility(View.GONE);
        // The header is added before setAdapter, which older ListView versions require. It shifts
        // every row down by one, so the click handler uses getItemAtPosition rather than the
        // adapter index.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (!isCreated()) return;
            handleItemClick((ScoredItem<PickedNewsModel>) parent.getItemAtPosition(position));
        });

        RankingLogic.getInstance().getCommentRanking(true, new LogicListener<CommentRankingDto>() {
            @Override
            public void onSuccess(CommentRankingDto dto) {
                // Views are only touched while the fragment still reports itself created, since
                // the callback can arrive after the view is destroyed.
                if (!isCreated()) return;
                emptyView.setVisibility(View.GONE);
                header.setTitle(dto.getTitle(), dto.getUpdated());
                header.setVisibility(View.VISIBLE);
                data = dto.getItems();
                // Clearing before addAll replaces the old ranking rather than appending to it.
                adapter.clear();
                adapter.notifyDataSetInvalidated();
                adapter.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t, CommentRankingDto dto) {
                if (!isCreated()) return;
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }
}
