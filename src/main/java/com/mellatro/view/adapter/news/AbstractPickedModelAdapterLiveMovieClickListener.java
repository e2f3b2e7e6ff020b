/*
 * LogicListener callback that opens the live movie screen. onSuccess casts the adapter's context
 * to Activity and the PickedModel to PickedLiveMovieModel, then starts LiveMovieActivity with
 * them. onFailure ignores the error.
 */
package com.mellatro.view.adapter.news;

import android.app.Activity;

import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.LogicListener;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;

class AbstractPickedModelAdapterLiveMovieClickListener implements LogicListener<PickedModel> {
    final AbstractPickedModelAdapter adapter;

    AbstractPickedModelAdapterLiveMovieClickListener(AbstractPickedModelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(PickedModel object) {
        // Either cast throws ClassCastException if the context is not an Activity or the item is
        // not a live movie.
        LiveMovieActivity.start((Activity) this.adapter.getContext(), (PickedLiveMovieModel) object);
    }

    @Override
    public void onFailure(Throwable t, PickedModel object) {
    }
}
