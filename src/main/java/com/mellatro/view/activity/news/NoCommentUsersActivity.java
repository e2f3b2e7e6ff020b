/*
 * Lists users who picked a news item without commenting. start packs the news id, section and
 * users into the intent. onCreate logs an OpenOtherPickers event, sets up the header and puts a
 * NoCommentUsersFragment built from the users into the container. Selecting a user in the list
 * opens that user's profile through onSelectUser.
 */
package com.mellatro.view.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.constants.UserFrom;
import com.mellatro.legacy.R;
import com.mellatro.tracking.action.impl.OpenOtherPickers;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.activity.news.listener.NoCommentUsersPageListener;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.adapter.news.SectionType;
import com.mellatro.view.fragment.news.NoCommentUsersFragment;
import com.mellatro.view.widget.header.Header;

import java.util.ArrayList;
import java.util.Set;

/**
 * コメントなしピッカー一覧
 *
 */
public class NoCommentUsersActivity extends ActivityBase implements NoCommentUsersPageListener {
    @BindView(R.id.header)
    Header header;

    /**
     * Read from the intent in onCreate and handed whole to the fragment; not used otherwise here.
     */
    private ArrayList<UserViewDto> users;

    private static final int INVALID_NEWS_ID = -1;
    private static final String EXTRA_NEWS = "news";
    private static final String EXTRA_USERS = "users";
    private static final String EXTRA_SECTION = "section";

    /**
     * The Set is copied into an ArrayList, which is Serializable and so fits in the intent as one
     * extra. The list follows the set's iteration order.
     */
    public static void start(final Activity parent, final int newsId, final SectionType section, final Set<UserViewDto> users) {
        final Intent intent = new Intent(parent, NoCommentUsersActivity.class);
        intent.putExtra(EXTRA_NEWS, newsId);
        intent.putExtra(EXTRA_USERS, new ArrayList<>(users));
        intent.putExtra(EXTRA_SECTION, section);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mellatro.R.layout.activity_nocomment_users);
        ButterKnife.bind(this);

        final SectionType sectionType = (SectionType) getIntent().getSerializableExtra(EXTRA_SECTION);
        // INVALID_NEWS_ID (-1) is what gets logged when the caller sent no news id.
        final int newsId = getIntent().getIntExtra(EXTRA_NEWS, INVALID_NEWS_ID);
        users = (ArrayList<UserViewDto>) getIntent().getSerializableExtra(EXTRA_USERS);

        MellaTroApplication.getInstance().analytics.sendLog(new OpenOtherPickers(newsId, sectionType.getLogString()), false);

        initUIComponents();
    }

    @Override
    protected void onDestroy() {
        // The header is torn down before super.onDestroy. Nulling the field makes the null check
        // skip this work if it is reached again.
        if (header != null) {
            header.destroy();
            header.removeAllViews();
            header = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSelectUser(int userId) {
        // The name of NO_COMMENT_PICKER_LIST is passed to UserActivity as the screen the profile
        // was opened from.
        UserActivity.start(this, userId, UserFrom.NO_COMMENT_PICKER_LIST.name());
    }

    private void initUIComponents() {
        header.showBackButton(this);
        header.setTitle(getString(com.mellatro.R.string.no_comment_users_title));

        addFragment(NoCommentUsersFragment.getInstance(users));
    }

    /**
     * Fragmentを設定します。
     *  @param fragment セットするFragment
     */
    private void addFragment(final Fragment fragment) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreate the FragmentManager already holds the restored fragment in this
        // container, so adding again would stack a second copy. In that case the new fragment from
        // initUIComponents is dropped.
        if (fragmentManager.findFragmentById(com.mellatro.R.id.fragment_container) != null) return;
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(com.mellatro.R.id.fragment_container, fragment, null);
        transaction.commit();
    }


}
