/*
 * Narrows the generic picked-model adapter to items that are news. getNews turns the item at a
 * position into a PickedNewsModel, and getComment builds on it to return that news item's first
 * comment. A null item gives null from both methods.
 */
package com.mellatro.view.adapter.news;

import android.content.Context;

import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;

abstract class AbstractPickedNewsModelAdapter extends AbstractPickedModelAdapter<PickedModel> {
    AbstractPickedNewsModelAdapter(Context context, int type) {
        super(context, type);
    }

    @Override
    protected PickerCommentModel getComment(int position) {
        PickedNewsModel model = getNews(position);
        // The null check lets a missing item yield no comment instead of throwing.
        return model == null ? null : model.getFirstComment();
    }

    @Override
    protected PickedNewsModel getNews(int position) {
        PickedModel model = getItem(position);
        if (model == null) {
            return null;
        }
        // The cast assumes every item is a PickedNewsModel. Any other PickedModel subtype throws
        // ClassCastException here.
        return (PickedNewsModel) model;
    }
}
