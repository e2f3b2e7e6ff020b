/*
 * Shows a user search screen. onCreate inflates the binding and styles the embedded SearchView.
 * When a query is submitted, the handler strips emoji from it, logs a search event and swaps a
 * SearchResultUser fragment carrying the cleaned keyword into the container. Typing alone triggers
 * nothing; only a submit starts a search. The binding field is set in onCreate and read by every
 * later step, so no helper may run before onCreate.
 */
package com.mellatro.view.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.ActivitySearchUserBinding;
import com.mellatro.tracking.action.impl.Search;
import com.mellatro.ui.search.tab.SearchResultUser;
import com.mellatro.util.ImeUtils;
import com.mellatro.util.PixelCalculator;
import com.vdurmont.emoji.EmojiParser;

import org.apache.commons.lang3.StringUtils;

public class SearchUserActivity extends Hilt_SearchUserActivity {

    /**
     * Stays null until onCreate inflates the layout, and the listeners and helpers all dereference
     * it.
     */
    private ActivitySearchUserBinding binding = null;

    /**
     * Launches with a bare intent, since the activity reads no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchUserActivity.class));
    }


    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), SearchUserActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUIComponents();
    }

    private void initUIComponents(){
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        binding.backButton.setOnClickListener(v -> {
            ImeUtils.hide(v);
            onBackPressed();
        });
        initSearchView();
    }

    private void initSearchView() {
        // The inner text field, edit frame, close button and plate are reached through the support
        // library's own SearchView ids, because SearchView offers no setters for their colours or
        // backgrounds.
        final SearchView.SearchAutoComplete autoSearchView = binding.searchView.findViewById(R.id.search_src_text);
        autoSearchView.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.HEAD_DISABLED_TEXT));
        autoSearchView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.WHITE_TEXT));
        autoSearchView.setTextSize(12);
        ViewGroup searchFrame = binding.searchView.findViewById(R.id.search_edit_frame);
        searchFrame.setBackgroundResource(R.drawable.bg_search);

        // The value PixelCalculator returns for 8 is applied equally to all four sides of the
        // close button.
        final int padding8 = PixelCalculator.dpToPixel(8);
        ImageView closeIcon = binding.searchView.findViewById(R.id.search_close_btn);
        closeIcon.setPadding(padding8, padding8, padding8, padding8);

        // A transparent plate lets the bg_search drawable on the edit frame act as the visible
        // background.
        binding.searchView.findViewById(R.id.search_plate).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.clear));
        // Expands the field at once instead of showing only the search icon.
        binding.searchView.setIconified(false);

        binding.searchView.setQueryHint(getString(R.string.recommend_picker_search_title));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Dropping focus here stops the field from holding the keyboard while results
                // load.
                binding.searchView.clearFocus();

                // 検索文字列から絵文字を除去
                String searchWord = EmojiParser.removeAllEmojis(query);
                // A query made only of emoji becomes empty after stripping. Returning true then
                // marks the submit as handled, so nothing is logged and no fragment is shown.
                if (StringUtils.isEmpty(searchWord)) {
                    return true;
                }
                if (StringUtils.isNotEmpty(searchWord)) {
                    // Only the search word is filled in; every other Search argument is passed as
                    // null.
                    MellaTroApplication.getInstance()
                            .analytics.sendSearchLog(
                            new Search(
                                    searchWord,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null

                            )
                    );
                }

                initSearchResult(searchWord);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to SearchView's default handling, so results
                // change only on submit.
                return false;
            }
        });
    }

    /**
     * Each submit builds a fresh SearchResultUser, and replace swaps out any fragment already in
     * the container, so repeated searches do not stack results.
     */
    private void initSearchResult(String query) {
        ImeUtils.hide(getCurrentFocus());
        final FragmentTransaction tran = getSupportFragmentManager()
                .beginTransaction();
        final SearchResultUser rsusr = SearchResultUser.Companion.create();
        // The keyword is set before the commit and the refresh, so the search the fragment runs
        // uses this query.
        rsusr.setKeyword(query);
        tran.replace(com.mellatro.legacy.R.id.container, rsusr);
        tran.commit();
        rsusr.refreshSearch();
    }

}
