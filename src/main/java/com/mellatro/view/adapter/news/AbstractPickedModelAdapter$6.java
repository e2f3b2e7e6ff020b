package com.mellatro.view.adapter.news;

import android.app.Activity;

import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.LogicListener;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;

class AbstractPickedModelAdapter$6 implements LogicListener<PickedModel> {
    final AbstractPickedModelAdapter adapter;

    AbstractPickedModelAdapter$6(AbstractPickedModelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(PickedModel value) {
        LiveMovieActivity.start((Activity) this.adapter.getContext(), (PickedLiveMovieModel) value);
    }

    @Override
    public void onFailure(Throwable throwable, PickedModel object) {
    }
}
