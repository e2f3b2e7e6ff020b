/*
 * Shared base for picked-news list fragments: it re-runs the list refresh whenever a local MUTE or
 * UNMUTE broadcast arrives or doRefresh is called, and in both cases only while the fragment
 * reports itself as created. The receiver is registered when the view is created and unregistered
 * when it is destroyed, so broadcasts reach it only during the view's lifetime.
 */
package com.mellatro.view.fragment.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellatro.constants.BroadcastMessage;
import com.mellatro.model.PickedModel;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter;
import com.mellatro.view.adapter.news.RankingAdapter;
import com.mellatro.view.widget.Refreshable;

abstract class AbstractPickedListFragment extends AbstractNewsListFragment<PickedModel> implements Refreshable {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One receiver is registered under two filters; the single unregisterReceiver call in
        // onDestroyView removes both registrations.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(muteReceiver, BroadcastMessage.MUTE.asIntentFilter());
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(muteReceiver, BroadcastMessage.UNMUTE.asIntentFilter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(muteReceiver);
    }

    @Override
    protected AbstractPickedModelAdapter<PickedModel> createAdapter() {
        return new RankingAdapter(requireActivity(), false).setRefreshable(this);
    }

    @Override
    public void doRefresh() {
        if (!isCreated()) {
            return;
        }
        performRequestRefresh();
    }

    private final BroadcastReceiver muteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same guard as doRefresh: a broadcast arriving while the fragment is not created is
            // ignored.
            if (!isCreated()) {
                return;
            }
            performRequestRefresh();
        }
    };
}
