/*
 * Shows recommended search keywords and lets the user open one or go to keyword registration.
 * onViewCreated restores Icepick state, then builds the list, which at once starts a request to
 * TimelineLogic.getQueryRecommendations. The callbacks of that request either fill the adapter, or
 * show the reload view and an error dialog. The refreshing flag, the binding and the adapter are
 * shared between these callbacks and the view lifecycle, and destroyView clears all three so that
 * a later view starts fresh.
 */
package com.mellatro.view.fragment.mynews;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.CategorizedQueryList;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.constants.KeywordFrom;
import com.mellatro.constants.RequestCode;
import com.mellatro.databinding.FragmentAddRecommendKeywordBinding;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.TimelineLogic;
import com.mellatro.model.Analytics;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.watch.WatchActivity;
import com.mellatro.view.activity.watch.WatchKeywordRegisterActivity;
import com.mellatro.view.adapter.mynews.AddRecommendKeywordAdapter;
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager;

import icepick.Icepick;

import javax.inject.Inject;

/**
 *
 * おすすめキーワード一覧
 *
 */
public class AddRecommendKeywordFragment extends Hilt_AddRecommendKeywordFragment {

    /**
     * Set in onCreateView and nulled in destroyView. The request callbacks touch it only after
     * their isCreated() check.
     */
    private FragmentAddRecommendKeywordBinding binding;

    private AddRecommendKeywordAdapter adapter;

    /**
     * True while a recommendations request is in flight. Stays true until a callback runs while
     * isCreated() holds, or the view is destroyed.
     */
    private boolean refreshing;

    /**
     * Filled by field injection before use. analytics is handed on to the adapter.
     */
    @Inject
    Analytics analytics;
    @Inject
    TimelineLogic timelineLogic;

    public static AddRecommendKeywordFragment newInstance() {
        return new AddRecommendKeywordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddRecommendKeywordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // State is restored before initUIComponents, which starts the first request. super runs
        // last, after the list and click listeners exist.
        Icepick.restoreInstanceState(this, savedInstanceState);
        initUIComponents();
        initClickListener();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        // Runs before super. Resetting refreshing here lets the next view's request go out even if
        // the old request never reported back.
        destroyView();
        super.onDestroyView();
    }

    private void initClickListener() {
        // The reload button goes through the same refreshing gate, so taps made during a request
        // do nothing.
        binding.reloadButton.setOnClickListener(view -> AddRecommendKeywordFragment.this.getRecommendKeywords());

        binding.searchContainer.setOnClickListener(v -> gotoWatchKeywordRegisterActivity());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_REGISTER_KEYWORD only redraws the adapter's current data. No new request is
        // made.
        if (requestCode == RequestCode.REQUEST_CODE_REGISTER_KEYWORD) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initUIComponents() {
        binding.header.setTitle(getString(R.string.add_recommend_keyword_title));
        binding.header.showBackButton(requireActivity());
        // Reload is hidden and loading shown before the request, so progress stays visible until a
        // callback swaps them.
        binding.reload.setVisibility(View.GONE);

        this.adapter = new AddRecommendKeywordAdapter(requireContext(), analytics);
        adapter.setItemClickListener(this::gotoWatchActivity);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new NoInitScrollLinearLayoutManager(requireContext()));
        binding.loading.setVisibility(View.VISIBLE);
        getRecommendKeywords();
    }

    private void destroyView() {
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        binding = null;
        refreshing = false;
    }

    /**
     * Only one request at a time: repeated calls are ignored until success, failure or
     * destroyView() resets refreshing.
     */
    private void getRecommendKeywords() {
        if (refreshing) {
            return;
        }
        refreshing = true;

        timelineLogic.getQueryRecommendations(new LogicListener<CategorizedQueryList>() {
            @Override
            public void onSuccess(CategorizedQueryList data) {
                if (!isCreated()) {
                    return;
                }
                // On success both loading and reload are hidden, and the whole
                // CategorizedQueryList is handed to adapter.init.
                refreshing = false;
                binding.loading.setVisibility(View.GONE);
                binding.reload.setVisibility(View.GONE);
                adapter.init(data);
            }

            @Override
            public void onFailure(Throwable e, CategorizedQueryList failData) {
                if (!isCreated()) {
                    return;
                }
                // On failure the adapter is left untouched, reload is shown so the user can retry,
                // and the error goes to the application's dialog.
                refreshing = false;
                binding.loading.setVisibility(View.GONE);
                binding.reload.setVisibility(View.VISIBLE);
                MellaTroApplication.getInstance()
                        .showErrorDialog(e);
            }
        });
    }

    private void gotoWatchActivity(QueryDto query) {
        // A null item is ignored. Otherwise WatchActivity opens with KeywordFrom.QUERIES as the
        // source name.
        if (query == null) {
            return;
        }
        WatchActivity.start(this, query, KeywordFrom.QUERIES.name());
    }

    private void gotoWatchKeywordRegisterActivity() {
        // Opens keyword registration tagged with Locations.QUERIES.
        WatchKeywordRegisterActivity.start(this, Locations.QUERIES.name());
    }
}
