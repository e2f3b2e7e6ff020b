/*
 * Screen that shows a header over one CommentRankingFragment placed in R.id.container. start
 * launches it without a result.
 */
package com.mellatro.view.activity.ranking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.legacy.R;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.fragment.ranking.CommentRankingFragment;
import com.mellatro.view.widget.header.Header;

public class RankingActivity extends ActivityBase {

    @BindView(R.id.header) Header header;
    /**
     * Set only when the fragment is created here; after recreation it stays null, since no
     * restored fragment is assigned to it.
     */
    private Fragment fragment;

    public static void start(Activity activity) {
        // Launches with the application context as the Intent's context while starting from the
        // given activity.
        activity.startActivity(new Intent(activity.getApplicationContext(), RankingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mellatro.R.layout.activity_ranking);
        ButterKnife.bind(this);

        // A fresh CommentRankingFragment is added in R.id.container only on first creation; on
        // recreation the fragment manager restores the one already there.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fragment = new CommentRankingFragment();
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Title and back button are applied in onStart, so they are set again each time the screen
        // becomes visible, after ButterKnife has bound the header.
        header.setTitle(getString(com.mellatro.R.string.comment_ranking));
        header.showBackButton(this);
    }
}
