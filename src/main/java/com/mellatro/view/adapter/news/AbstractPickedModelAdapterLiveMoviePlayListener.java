/*
 * LogicListener callback that starts playback of a live movie. On success the adapter's context is
 * cast to Activity and the value to PickedLiveMovieModel before LiveMovieActivity.start is called.
 * Failures are dropped without any message.
 */
package com.mellatro.view.adapter.news;

import android.app.Activity;

import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.LogicListener;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;

class AbstractPickedModelAdapterLiveMoviePlayListener implements LogicListener<PickedModel> {
    final AbstractPickedModelAdapter adapter;

    AbstractPickedModelAdapterLiveMoviePlayListener(AbstractPickedModelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(PickedModel value) {
        // Throws ClassCastException when the value is some other PickedModel type.
        LiveMovieActivity.start((Activity) this.adapter.getContext(), (PickedLiveMovieModel) value);
    }

    @Override
    public void onFailure(Throwable throwable, PickedModel object) {
    }
}
