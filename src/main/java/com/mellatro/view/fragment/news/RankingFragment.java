/*
 * Ranking tab for one theme. newInstance stores the TabDto in the arguments with next-page loading
 * disabled, onViewCreated reads it back to resolve the Theme, and each refresh asks NewsLogic for
 * that theme's summaries and hands them to the list listener. Results arriving after the fragment
 * is no longer created are dropped. onOpen records an open event whose name depends on whether the
 * tab's theme is EDITOR.
 */
package com.mellatro.view.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.constants.Theme;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.NewsLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedSummaryModel;
import com.mellatro.model.TabDto;
import com.mellatro.util.ColorUtil;
import com.mellatro.util.logger.LogFactory;
import com.mellatro.util.message.ActionMessage;
import com.mellatro.util.message.Actions;
import com.mellatro.util.message.ThemeMessage;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter;
import com.mellatro.view.adapter.news.RankingAdapter;
import com.mellatro.view.fragment.MainTabFragment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class RankingFragment extends AbstractPickedListFragment implements MainTabFragment {
    private TabDto tab;
    private Theme theme;

    public static RankingFragment newInstance(TabDto tab) {
        final RankingFragment f = new RankingFragment();
        final Bundle b = new Bundle();
        b.putSerializable("tab", tab);
        b.putBoolean("permit-next", false);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // tab and theme are set before super.onViewCreated so they are already available if the
        // base setup calls overrides that read them, such as associateTab or
        // performRequestRefresh.
        this.tab = (TabDto) getArguments().getSerializable("tab");
        this.theme = Theme.nameOf(this.tab.getTheme());

        super.onViewCreated(view, savedInstanceState);

        // The background color is applied only when the tab carries a non-empty color string.
        if (!StringUtils.isEmpty(this.tab.getBackgroundColor()))
            this.listView.setBackgroundColor(ColorUtil.parseHex(this.tab.getBackgroundColor(), 0));
    }

    @Override
    protected void performRequestRefresh(
            boolean forceRequest, final LogicListener<List<PickedModel>> listener) {
        NewsLogic.getInstance().getSummariesNews(this.theme, forceRequest, new LogicListener<PickedSummaryModel>() {

            @Override
            public void onSuccess(PickedSummaryModel result) {
                if (!isCreated()) {
                    return;
                }

                // Only a non-null result is forwarded, as its summaries list.
                if (null != result) {
                    listener.onSuccess(result.getSummaries());
                }
            }

            @Override
            public void onFailure(Throwable t, PickedSummaryModel result) {
                if (!isCreated()) {
                    return;
                }

                // The failed result object is not passed on; the listener receives the throwable
                // together with null.
                listener.onFailure(t, null);
            }
        });

        // Called right after the request is issued, without waiting for its callback.
        removeAllAdVideoCache();
    }

    @Override
    protected AbstractPickedModelAdapter<PickedModel> createAdapter() {
        return new RankingAdapter(requireContext(), true).setRefreshable(this);
    }

    @Override
    protected void initNewsArguments(NewsArguments arguments) {
        arguments.setOrderAll(SortBy.SCORE);
        arguments.setOrderRecommend(SortBy.SCORE);
        arguments.setShowPopular(true);
    }

    public String getThemeString() {
        // Returns an empty string instead of failing when theme is not yet resolved, that is,
        // before onViewCreated.
        return (theme == null) ? "" : theme.getName();
    }

    @Override
    public String getFeedName() {
        // For a theme whose getName returns "sports", this yields "THEME_SPORTS".
        return String.format("THEME_%s", theme.getName().toUpperCase());
    }

    @Override
    public TabDto getTabInfo() {
        return this.tab;
    }

    @Override
    public void onOpen(TabDto tab) {
        if (Theme.nameOf(tab.getTheme()) == Theme.EDITOR) {
            Tracking.trackByReproAndFirebase(Actions.OPEN_EDITOR);
            LogFactory.create().write(new ActionMessage(Actions.OPEN_EDITOR));
        } else {
            // Non-editor themes are tracked under a composed name: OPEN_THEME, then "_", then the
            // Theme constant's name. The log message carries the Theme itself.
            Tracking.trackByReproAndFirebase(
                    Actions.OPEN_THEME.name() + "_" + Theme.nameOf(tab.getTheme()).name());
            LogFactory.create().write(new ThemeMessage(Actions.OPEN_THEME,
                                                       Theme.nameOf(tab
                                                                            .getTheme())));
        }
    }

    @Override
    protected void initHeader() {
        // empty
    }

    @Override
    protected void initFooter() {
        // empty
    }

    @Override
    protected void setup(Context context) {
        // empty
    }

    @Override
    protected void destroy(Context context) {
        // empty
    }

    @Override
    protected boolean enableNextLoad() {
        // Paging is off here, matching the false permit-next flag set in newInstance.
        return false;
    }

    @Override
    protected TabDto associateTab() {
        return this.tab;
    }
}
