/*
 * LogicListener callback that, on success, opens PremiumArticlesActivity for the given news
 * section from the adapter's context, passing "featured-section" as the third argument. Failures
 * are ignored, so nothing opens and nothing is shown.
 */
package com.mellatro.view.adapter.news;

import com.mellatro.comm.dto.LibraryNewsSectionDto;
import com.mellatro.logic.LogicListener;
import com.mellatro.ui.premium.PremiumArticlesActivity;

class AbstractPickedModelAdapterPremiumArticlesOpenListener implements LogicListener<LibraryNewsSectionDto> {
    final AbstractPickedModelAdapter adapter;

    AbstractPickedModelAdapterPremiumArticlesOpenListener(AbstractPickedModelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(LibraryNewsSectionDto value) {
        PremiumArticlesActivity.start(this.adapter.getContext(), value, "featured-section");
    }

    @Override
    public void onFailure(Throwable throwable, LibraryNewsSectionDto object) {
    }
}
