/*
 * Series tab list that pages through SeriesLogic results. A refresh requests with a null cursor,
 * and loading the next page takes the cursor from the last news item currently in the adapter.
 * Both paths go through performRequest, which forwards summaries or the failure to the list
 * listener only while the fragment is created. newInstance enables next-page loading in the
 * arguments, and onOpen logs and tracks the OPEN_SERIES action.
 */
package com.mellatro.view.fragment.news;

import android.os.Bundle;
import android.view.View;

import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SeriesLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedSummaryModel;
import com.mellatro.model.TabDto;
import com.mellatro.util.ColorUtil;
import com.mellatro.util.logger.LogFactory;
import com.mellatro.util.message.ActionMessage;
import com.mellatro.util.message.Actions;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter;
import com.mellatro.view.adapter.news.SeriesAdapter;
import com.mellatro.view.fragment.MainTabFragment;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class SeriesFragment extends AbstractPickedListFragment implements MainTabFragment {
    private TabDto tab;

    public static SeriesFragment newInstance(TabDto tab) {
        final SeriesFragment f = new SeriesFragment();
        final Bundle b = new Bundle();
        b.putSerializable("tab", tab);
        b.putBoolean("permit-next", true);
        f.setArguments(b);
        return f;
    }

    @Override
    protected AbstractPickedModelAdapter<PickedModel> createAdapter() {
        return new SeriesAdapter(requireContext()).setRefreshable(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The tab is read before super.onViewCreated so associateTab and getTabInfo already return
        // it if the base setup calls them.
        this.tab = (TabDto) getArguments().getSerializable("tab");
        super.onViewCreated(view, savedInstanceState);

        if (!StringUtils.isEmpty(this.tab.getBackgroundColor()))
            this.listView.setBackgroundColor(ColorUtil.parseHex(this.tab.getBackgroundColor(), 0));
    }

    @Override
    protected void performRequestRefresh(boolean forceLoad,
                                         final LogicListener<List<PickedModel>> listener) {
        // Refresh passes no cursor, unlike performRequestNext, and passes the caller's forceLoad
        // flag through.
        performRequest(null, forceLoad, listener);
        removeAllAdVideoCache();
    }

    @Override
    protected void performRequestNext(final LogicListener<List<PickedModel>> listener) {
        if (adapter.isEmpty()) {
            // データがない場合はリクエストを行わない
            listener.onSuccess(Collections.emptyList());
            return;
        }

        // the next cursor comes from the last news item in the list
        PickedModel target = null;
        // Scans backwards because non-news entries can follow the last news item; for example,
        // with 5 items where indices 3 and 4 are not PickedNewsModel, index 2 supplies the cursor.
        for (int i = adapter.getCount() - 1; 0 <= i; --i) {
            PickedModel item = adapter.getItem(i);
            if (item instanceof PickedNewsModel) {
                target = item;
                break;
            }
        }
        if (null != target) {
            final String next = ((PickedNewsModel) target).getNext();
            if (null == next) {
                // No further page exists.
                listener.onSuccess(Collections.emptyList());
                return;
            }
            // The loading indicator is shown only when a request will actually be sent, and
            // next-page requests always force the request.
            showLoading();
            performRequest(next, true, listener);
        }
    }

    private void performRequest(String cur,
                                boolean forceRequest,
                                final LogicListener<List<PickedModel>> listener) {
        // cur is passed to getSeries unchanged: null from refresh, or a next cursor from paging.
        SeriesLogic.getInstance().getSeries(cur, forceRequest, new LogicListener<PickedSummaryModel>() {

            @Override
            public void onSuccess(PickedSummaryModel result) {
                // Callbacks that arrive after the fragment is no longer created are dropped rather
                // than delivered to the list.
                if (!isCreated()) {
                    return;
                }
                listener.onSuccess(result.getSummaries());
            }

            @Override
            public void onFailure(Throwable t, PickedSummaryModel result) {
                if (!isCreated()) {
                    return;
                }
                // Only the throwable is forwarded; the failed result is replaced by null.
                listener.onFailure(t, null);
            }
        });
    }

    @Override
    protected void initNewsArguments(NewsArguments arguments) {
        arguments.setOrderAll(SortBy.SCORE);
        arguments.setOrderRecommend(SortBy.SCORE);
        arguments.setShowPopular(true);
    }

    @Override
    public TabDto getTabInfo() {
        return this.tab;
    }

    @Override
    public void onOpen(TabDto tab) {
        // The passed tab is not consulted; every series open records the same OPEN_SERIES action
        // to both the log and tracking.
        LogFactory.create().write(new ActionMessage(Actions.OPEN_SERIES));
        Tracking.trackByReproAndFirebase(Actions.OPEN_SERIES);
    }

    @Override
    protected TabDto associateTab() {
        return this.tab;
    }

    @Override
    public String getFeedName() {
        // A fixed feed name, independent of the tab.
        return "SERIES";
    }

    @Override
    protected void initHeader() {
        // empty
    }

    @Override
    protected void initFooter() {
        // empty
    }
}
