/*
 * Lets the user type a keyword to watch and passes an accepted keyword, along with the launch
 * source string, to WatchActivity. A fragment starts the screen for a result, and leaving with
 * back reports RESULT_CODE_NO_EXEC to that fragment. On create the screen reads the from extra,
 * styles the search field and opens it with the keyboard showing, and sends a TapAddQuery
 * analytics event. A submitted query is rejected if it is too long, has its emoji removed, and is
 * dropped if nothing is left.
 */
package com.mellatro.view.activity.watch;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.constants.Constants;
import com.mellatro.constants.RequestCode;
import com.mellatro.databinding.ActivityWatchKeywordRegisterBinding;
import com.mellatro.tracking.action.impl.TapAddQuery;
import com.mellatro.util.ImeUtils;
import com.mellatro.util.PixelCalculator;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.widget.dialog.Notice;
import com.vdurmont.emoji.EmojiParser;

import org.apache.commons.lang3.StringUtils;

public class WatchKeywordRegisterActivity extends ActivityBase {

    private static final String ARG_FROM = "from";

    /**
     * Queries of this many characters or more are rejected. The length is measured before emoji
     * are removed.
     */
    private static final int MAX_QUERY_LENGTH = 200;

    private ActivityWatchKeywordRegisterBinding binding;

    /**
     * Left package-private so the state helper in this package can write and read it directly. It
     * is filled from the launch intent and forwarded unchanged to WatchActivity.
     */
    String from;

    public static void start(@NonNull Fragment fragment, String from) {
        Intent intent = new Intent(fragment.getContext(), WatchKeywordRegisterActivity.class);
        intent.putExtra(ARG_FROM, from);
        // The caller receives this activity's result under REQUEST_CODE_REGISTER_KEYWORD.
        fragment.startActivityForResult(intent, RequestCode.REQUEST_CODE_REGISTER_KEYWORD);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWatchKeywordRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initArguments();

        initUIComponents();

        MellaTroApplication.getInstance().analytics.sendLog(new TapAddQuery(), false);
    }

    @Override
    public void onBackPressed() {
        // The result is set before the base class finishes the activity, so the starting fragment
        // sees RESULT_CODE_NO_EXEC.
        setResult(Constants.RESULT_CODE_NO_EXEC);
        super.onBackPressed();
        finish();
    }

    private void initArguments() {
        Intent intent = getIntent();
        from = intent.getStringExtra(ARG_FROM);
    }

    // UI関連初期化
    private void initUIComponents() {
        final ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Asks for the soft keyboard to be shown as soon as the screen appears, so the user can
        // type right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before leaving so it does not stay on screen over the
                // previous screen.
                ImeUtils.hide(v);
                onBackPressed();
            }
        });

        initSearchView();
    }

    private void initSearchView() {
        // These lookups use the internal child ids of the AppCompat SearchView layout. They let
        // the code restyle the text field, edit frame, close button and plate, which the
        // SearchView API does not expose.
        final SearchView.SearchAutoComplete complete = (SearchView.SearchAutoComplete) binding.searchView.findViewById(R.id.search_src_text);
        complete.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.HEAD_TEXT));
        complete.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.WHITE_TEXT));
        complete.setTextSize(12);

        final ViewGroup frame = (ViewGroup) binding.searchView.findViewById(R.id.search_edit_frame);
        frame.setBackgroundResource(R.drawable.bg_search);

        final int padding = PixelCalculator.dpToPixel(8);
        final ImageView close = (ImageView) binding.searchView.findViewById(R.id.search_close_btn);
        close.setPadding(padding, padding, padding, padding);

        binding.searchView.findViewById(R.id.search_plate).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.clear));

        // Expands the SearchView so the text field is open at once instead of showing only a
        // search icon.
        binding.searchView.setIconified(false);
        binding.searchView.setQueryHint(getString(R.string.add_keyword_hint));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                binding.searchView.clearFocus();
                // StringUtils.length treats null as 0. A 200-character query shows the over-length
                // alert and stops here, while a 199-character one goes on.
                if (StringUtils.length(query) >= MAX_QUERY_LENGTH) {
                    Notice.alert(WatchKeywordRegisterActivity.this, getString(R.string.add_keyword_error_over_length));
                    return true;
                }

                query = EmojiParser.removeAllEmojis(query);

                // A query made only of emoji ends up empty here, so submitting it does nothing.
                if (StringUtils.isEmpty(query)) {
                    return true;
                }

                gotoWatchActivity(query);
                // Returning true marks the submit as handled, so the SearchView does not run its
                // own default submit action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Returning false leaves text changes to the SearchView's default handling.
                return false;
            }
        });
    }

    private void gotoWatchActivity(final String key) {
        WatchActivity.start(this, key, from);
    }
}
