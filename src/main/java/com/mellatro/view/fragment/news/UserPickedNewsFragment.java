/*
 * Shows a user tab's picked-news list and pages through it with UserPickedNewsLogic. newInstance
 * stores the TabDto in the arguments. onViewCreated reads it back, colors the list, builds an
 * optional sponsor-logo header and registers for mute and unmute broadcasts, all before handing
 * off to the base class. A refresh asks for the first page with a null sub-key, while paging takes
 * the next key from the last news entry already in the adapter. Each response is dropped once
 * isCreated() is false, so listeners are not called after the view is gone.
 */
package com.mellatro.view.fragment.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellatro.R;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.constants.BroadcastMessage;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserPickedNewsLogic;
import com.mellatro.model.PickedLeafletModel;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedSummaryModel;
import com.mellatro.model.TabDto;
import com.mellatro.util.ColorUtil;
import com.mellatro.util.logger.LogFactory;
import com.mellatro.util.message.Actions;
import com.mellatro.util.message.OpenMessage;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter;
import com.mellatro.view.adapter.news.UserPickedNewsAdapter;
import com.mellatro.view.fragment.MainTabFragment;
import com.mellatro.view.widget.Refreshable;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public final class UserPickedNewsFragment extends AbstractNewsListFragment<PickedModel>
        implements Refreshable, MainTabFragment {
    private TabDto tab;
    private View header;
    private boolean isHeaderEnable = false;

    /**
     * The tab travels in the arguments Bundle as a Serializable, so it is restored when the system
     * recreates the fragment; "permit-next" is set to true alongside it.
     */
    public static UserPickedNewsFragment newInstance(TabDto tab) {
        Bundle args = new Bundle();
        args.putSerializable("tab", tab);
        args.putBoolean("permit-next", true);

        UserPickedNewsFragment fragment = new UserPickedNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected AbstractPickedModelAdapter<PickedModel> createAdapter() {
        return new UserPickedNewsAdapter(requireContext())
                .setRefreshable(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // tab stays null until this line, which is why getNameForLog checks it.
        tab = (TabDto) getArguments().getSerializable("tab");

        // A null or empty color keeps the list's existing background.
        if (!StringUtils.isEmpty(tab.getBackgroundColor())) {
            listView.setBackgroundColor(ColorUtil.parseHex(tab.getBackgroundColor(), 0));
        }

        // Inflated without a parent, so the view exists even when initHeader later decides not to
        // add it.
        header = View.inflate(requireContext(), R.layout.view_userpickednews, null);
        ImageView logo = header.findViewById(R.id.user_picked_news_logo);

        // A sponsor id alone makes isHeaderEnable true, and that flag decides both the padding
        // below and whether initHeader adds the header.
        if (tab.getSponsorId() != null) {
            UserPickedNewsLogic.getInstance().loadCover(logo, tab.getSponsorId());
            logo.setVisibility(View.VISIBLE);
            isHeaderEnable = true;
        } else {
            logo.setVisibility(View.GONE);
        }

        if (isHeaderEnable) {
            // With a header, the left, top and right padding are set to zero and the current
            // bottom padding is kept.
            final int paddingBottom = listView.getPaddingBottom();
            listView.setPadding(0, 0, 0, paddingBottom);
        }

        // One receiver is registered for both actions, and LocalBroadcastManager's
        // unregisterReceiver in onDestroyView removes both registrations at once.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(muteReceiver, BroadcastMessage.MUTE.asIntentFilter());
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(muteReceiver, BroadcastMessage.UNMUTE.asIntentFilter());

        // The base class runs last, after tab, header and isHeaderEnable have been set.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registrations in onViewCreated so broadcasts stop arriving once the view
        // is torn down.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(muteReceiver);
    }

    /**
     * MUTE and UNMUTE are handled the same way, by reloading the first page if the view still
     * exists.
     */
    private final BroadcastReceiver muteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isCreated()) {
                return;
            }
            performRequestRefresh();
        }
    };

    @Override
    protected void initFooter(){

    }

    @Override
    protected void initHeader() {
        if (isHeaderEnable) {
            addHeader(header);
        }
    }

    @Override
    protected void performRequestRefresh(boolean request, final LogicListener<List<PickedModel>> listener) {
        // A null sub-key requests the first page; cached ad videos are cleared once the request
        // has been issued.
        performRequest(null, request, listener);
        removeAllAdVideoCache();
    }

    @Override
    public void doRefresh() {
        if (!isCreated()) {
            return;
        }
        performRequestRefresh();
    }

    @Override
    protected void performRequestNext(LogicListener<List<PickedModel>> listener) {
        // An empty adapter has no next key to follow, so an empty page is reported straight away.
        if (adapter.isEmpty()) {
            listener.onSuccess(Collections.emptyList());
            return;
        }

        PickedModel item = null;

        final int count = adapter.getCount();
        // Scans from the end for the last news entry, and a leaflet counts through the news it
        // wraps. Example: items [news A, leaflet wrapping B, other] yields B, because index 2
        // matches neither type and index 1 is a leaflet.
        for (int i = count - 1; i != -1; i--) {
            final PickedModel model = adapter.getItem(i);

            if (model instanceof PickedNewsModel) {
                item = model;
                break;
            }

            if (model instanceof PickedLeafletModel) {
                final PickedLeafletModel leaflet = PickedLeafletModel.class.cast(model);
                item = leaflet.getNews();
                break;
            }
        }

        if (item == null) {
            return;
        }

        final PickedNewsModel newsModel = (PickedNewsModel) item;
        final String next = newsModel.getNext();
        // A null next key means there are no more pages, so no loading indicator is shown and
        // nothing is requested.
        if (next == null) {
            return;
        }

        showLoading();
        performRequest(next, true, listener);
    }

    private void performRequest(String subKey, boolean request, final LogicListener<List<PickedModel>> listener) {
        // On success only the page's summaries are forwarded. On failure the throwable is
        // forwarded with a null model.
        UserPickedNewsLogic.getInstance().getUserPickedNews(tab.getUserId(), subKey, request,
                new LogicListener<PickedSummaryModel>() {
                    @Override
                    public void onSuccess(PickedSummaryModel model) {
                        if (!isCreated()) {
                            return;
                        }

                        listener.onSuccess(model.getSummaries());
                    }

                    @Override
                    public void onFailure(Throwable throwable, PickedSummaryModel model) {
                        if (!isCreated()) {
                            return;
                        }

                        listener.onFailure(throwable, null);
                    }
                });
    }


    @Override
    protected void initNewsArguments(NewsArguments args) {
        // Both orderings sort by score, and popular items are shown.
        args.setOrderAll(SortBy.SCORE);
        args.setOrderRecommend(SortBy.SCORE);
        args.setShowPopular(true);
    }


    @Override
    public String getNameForLog() {
        // Returns an empty name before onViewCreated has set tab. With no theme and user id 42 the
        // name is "user_tab_42"; Locale.US keeps the digits ASCII.
        if (tab == null) {
            return "";
        }
        return (tab.getTheme() != null) ?
                tab.getTheme() :
                String.format(Locale.US, "user_tab_%d", tab.getUserId());
    }


    @Override
    public String getFeedName() {
        // Gives the upper-case form, such as "USER_TAB_42", and expects onViewCreated to have set
        // tab already.
        return String.format(Locale.US, "USER_TAB_%d", tab.getUserId());
    }


    @Override
    public TabDto getTabInfo() {
        return this.tab;
    }


    @Override
    public void onShow() {
        super.onShow();
    }


    @Override
    public void onOpen(TabDto countTabDto) {
        // Logging and tracking use the user id of the tab passed in, not the stored tab.
        LogFactory.create().write(new OpenMessage(Actions.OPEN_USER_TAB).appendUserId(countTabDto.getUserId()));

        Tracking.trackNewsLogByReproAndFirebase(
                Actions.OPEN_USER_TAB, null, countTabDto.getUserId(),
                null, null, null);
    }

    @Override
    protected TabDto associateTab() {
        return tab;
    }
}
