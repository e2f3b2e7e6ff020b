/*
 * Adapter base for search results: each SearchedNewsModel item is unwrapped into its inner
 * PickedNewsModel, and the first comment of that news is the comment shown at a position. A
 * position whose item or inner news is null yields null for both lookups.
 */
package com.mellatro.view.adapter.search;

import android.content.Context;

import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.SearchedNewsModel;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter;

public abstract class AbstractSearchResultAdapter extends AbstractPickedModelAdapter<SearchedNewsModel> {

	protected AbstractSearchResultAdapter(Context context, int layoutRes) {
		super(context, layoutRes);
	}

	@Override
	protected PickerCommentModel getComment(int position) {
		PickedNewsModel model = getNews(position);
		return model == null ? null : model.getFirstComment();
	}

	@Override
	protected PickedNewsModel getNews(int position) {
		// Returns null when either the search item or its wrapped news is null, so subclasses must
		// treat a null result as "nothing to show" rather than as an error.
		SearchedNewsModel model = getItem(position);
		if (model == null || model.getNews() == null) {
			return null;
		}
		return model.getNews();
	}
}
