/*
 * Base for search-result tabs that list SearchedNewsModel items through AbstractNewsListFragment.
 * The setup, header and footer hooks are left empty. Once the inherited view exists, the
 * empty-list text is hidden. Touching the list moves focus to it and closes the keyboard. The
 * keyword is kept in the fragment's arguments Bundle under "keyword", which setKeyword and
 * getKeyword share.
 */
package com.mellatro.view.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.model.SearchedNewsModel;
import com.mellatro.ui.search.tab.SearchResultTab;
import com.mellatro.util.ImeUtils;
import com.mellatro.view.fragment.news.AbstractNewsListFragment;

import java.util.List;
import java.util.ListIterator;

/**
 * 検索結果:ニュース一覧タブの基底クラス
 */
abstract class AbstractSearchResultNews extends AbstractNewsListFragment<SearchedNewsModel> implements SearchResultTab {

    @Override
    protected void setup(final Context context) {
    }

    @Override
    protected void initHeader() {
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // This runs after super.onCreateView, so the base class's views already exist when the
        // empty text is hidden.
        setEmptyTextVisibility(false);

        // Returning false leaves the event unconsumed, so scrolling and item taps still reach the
        // list.
        listView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // タッチされたらフォーカスをリストにもっていき、キーボードを閉じる.
                listView.requestFocus();
                // Focus is read after requestFocus, so normally the list itself is what
                // ImeUtils.hide receives.
                View focusedView = requireActivity().getCurrentFocus();
                ImeUtils.hide(focusedView);
            }
            return false;
        });
        return view;
    }

    @Override
    protected void initFooter() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 検索キーワードを取得.
     */
    @Override
    public final String getKeyword() {
        Bundle args = getArguments();
        // Without arguments no keyword was ever set, so null is returned.
        if (args == null) {
            return null;
        }
        return args.getString("keyword");
    }

    @Override
    public final void setKeyword(@NonNull final String keyword) {
        Bundle args = getArguments();
        // The first call creates and attaches the Bundle; later calls overwrite the key in that
        // same Bundle.
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putString("keyword", keyword);
    }

    /**
     * The iterator starts past the end, so previous() yields the last item. For [a, b, c] it
     * starts at 3 and returns c; an empty list returns null.
     */
    @Nullable
    @Override
    protected final SearchedNewsModel getLastNews(final List<SearchedNewsModel> list) {
        // 末尾を取得
        ListIterator<SearchedNewsModel> li = list.listIterator(list.size());
        if (li.hasPrevious()) {
            return li.previous();
        }
        return null;
    }
}
