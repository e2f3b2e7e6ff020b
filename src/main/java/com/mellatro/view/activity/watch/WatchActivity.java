/*
 * Shows the news and comment tabs for one keyword query and lets the user follow or unfollow it
 * and choose how they are notified. It is started with either a QueryDto or a bare query string;
 * the string puts it in preview mode, and with neither it finishes at once. initComponents reads
 * the launch extras, sets the unread badges and follow state, and builds the two-page pager. The
 * follow button either toggles an in-memory set of temporary follows or registers and deletes the
 * query on the server. Once the query is followed, its subscription settings load into target; the
 * notice button then opens a footer menu that changes the notification type. The non-private
 * fields are the ones the companion injector class saves and restores.
 */
package com.mellatro.view.activity.watch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.event.common.RemovePickEvent;
import com.mellatro.bus.event.common.ShareDialogEvent;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.comm.dto.QuerySubscriptionDto;
import com.mellatro.comm.dto.QuerySubscriptionListDto;
import com.mellatro.comm.dto.SubscriptionType;
import com.mellatro.constants.RequestCode;
import com.mellatro.databinding.ActivityWatchBinding;
import com.mellatro.logic.NotificationLogic;
import com.mellatro.logic.SearchQueriesLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.TemporaryFollowLogic;
import com.mellatro.logic.WeakLogicListener;
import com.mellatro.logic.listener.OnScrollDirectionListener;
import com.mellatro.tracking.action.impl.AddQuery;
import com.mellatro.tracking.action.impl.ChangeQueryNotificationSetting;
import com.mellatro.tracking.action.impl.DeleteQuery;
import com.mellatro.tracking.action.impl.ShowQueryNews;
import com.mellatro.ui.pick.share.ShareDialogFragment;
import com.mellatro.util.EnumUtils;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.animation.ViewAnimation;
import com.mellatro.view.fragment.watch.WatchCommentFragment;
import com.mellatro.view.fragment.watch.WatchNewsFragment;

import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;

public class WatchActivity extends ActivityBase implements OnScrollDirectionListener {

    /**
     * One duration shared by the sub-header and footer slide and colour animations.
     */
    private static final long DURATION = 300;
    /**
     * Value of position when the launch intent carries no tab; initPager then leaves the pager on
     * its default page.
     */
    private static final int INVALID_POSITION = -1;

    /**
     * Intent extra keys. The start overloads write them and initComponents reads them back; both
     * tabs share the single read-at value.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_QUERY_DTO = "query-dto";
    private static final String KEY_QUERY = "query";
    private static final String KEY_FROM = "from";
    private static final String KEY_TEMPORARY = "temporary";
    private static final String KEY_READ_AT = "readat";
    private static final String KEY_UNREAD_NEWS = "unreadNews";
    private static final String KEY_UNREAD_COMMENT = "unreadComment";

    /**
     * Resolved in onCreate; the footer background fades from transparent to dialogBgColor when the
     * menu opens, and back when it closes.
     */
    int transparent;
    int dialogBgColor;

    /**
     * from is passed through to the analytics logs. query is non-null only in preview mode. dto
     * can start null and is filled in once the query is found or registered.
     */
    String from;
    QueryDto dto;
    String query;

    /**
     * Anchors handed to each tab's fragment; each stays null when that tab had no unread items at
     * launch.
     */
    Date readAtForNews;
    Date readAtForComment;
    /**
     * Measured in onWindowFocusChanged and used as slide offsets; both are zero until the window
     * first gains focus.
     */
    float footerMenuHeight;
    float subHeaderHeight;

    /**
     * One-shot flags so each tab's view log is sent at most once; because they are saved state, a
     * recreated activity does not log again.
     */
    boolean isSendNewsLog;
    boolean isSendCommentsLog;
    /**
     * When set, following only changes TemporaryFollowLogic's in-memory id set and never calls the
     * server.
     */
    boolean isTemporary;
    boolean isPreviewMode;

    private ActivityWatchBinding binding;

    private WatchPageAdapter adapter;

    /**
     * Set while a slide runs and cleared in the animation's end callback; show and hide ignore
     * calls while they are set.
     */
    private boolean isFooterAnimating;
    private boolean isSubHeaderAnimating;

    private int position;

    /**
     * Notification settings from the server; null until getSubscriptionSettings succeeds. The
     * notice button and the footer options act on this object.
     */
    private QuerySubscriptionDto target;

    /**
     * Starts true because the sub header is on screen when the layout first appears.
     */
    private boolean isSubHeaderShown = true;

    public static void start(Fragment fragment, Date readAt, QueryDto dto, int unreadNewsCount, int unreadCommentCount, String from) {
        // Every Fragment-based launch ends in the eight-argument overload; this one opens the NEWS
        // tab and is not temporary.
        start(fragment, readAt, dto, unreadNewsCount, unreadCommentCount, Tab.NEWS, from);
    }

    public static void start(Fragment fragment, QueryDto dto, String from) {
        // No read anchor and zero unread counts, so both unread badges stay hidden.
        start(fragment, null, dto, 0, 0, false, Tab.NEWS, from);
    }

    public static void start(Fragment fragment, QueryDto dto, boolean isTemporary, String from) {
        start(fragment, null, dto, 0, 0, isTemporary, Tab.NEWS, from);
    }

    public static void start(Fragment fragment, Date readAt, QueryDto dto, int unreadNewsCount, int unreadCommentCount, Tab tab, String from) {
        start(fragment, readAt, dto, unreadNewsCount, unreadCommentCount, false, tab, from);
    }

    public static void start(Fragment fragment, Date readAt, QueryDto dto, int unreadNewsCount, int unreadCommentCount, boolean isTemporary, Tab tab, String from) {
        // The tab is stored as its ordinal, which must equal the pager page index because getItem
        // maps positions back through Tab. The result returns to the fragment under
        // REQUEST_CODE_REGISTER_KEYWORD.
        Intent intent = new Intent(fragment.getContext(), WatchActivity.class);
        intent.putExtra(KEY_POSITION, tab.ordinal());
        intent.putExtra(KEY_QUERY_DTO, dto);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_READ_AT, readAt);
        intent.putExtra(KEY_TEMPORARY, isTemporary);
        intent.putExtra(KEY_UNREAD_NEWS, unreadNewsCount);
        intent.putExtra(KEY_UNREAD_COMMENT, unreadCommentCount);
        fragment.startActivityForResult(intent, RequestCode.REQUEST_CODE_REGISTER_KEYWORD);
    }

    public static void start(Activity activity, QueryDto dto) {
        start(activity, dto, null);
    }

    public static void start(Activity activity, QueryDto dto, String from) {
        // Activity launches put no position, read-at, unread counts or temporary flag, so
        // initComponents uses INVALID_POSITION, null, 0 and false.
        Intent intent = new Intent(activity, WatchActivity.class);
        intent.putExtra(KEY_QUERY_DTO, dto);
        intent.putExtra(KEY_FROM, from);
        activity.startActivityForResult(intent, RequestCode.REQUEST_CODE_REGISTER_KEYWORD);
    }

    public static void start(Activity activity, String query, String from) {
        Intent intent = new Intent(activity, WatchActivity.class);
        // Passing a raw query string instead of a dto makes the screen open in preview mode.
        intent.putExtra(KEY_QUERY, query);
        intent.putExtra(KEY_FROM, from);
        activity.startActivityForResult(intent, RequestCode.REQUEST_CODE_REGISTER_KEYWORD);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both colours must be set before initComponents, because the footer animations use them.
        // initClickListener runs even if initComponents has already called finish.
        transparent = ContextCompat.getColor(getApplicationContext(), R.color.clear);
        dialogBgColor = ContextCompat.getColor(getApplicationContext(), R.color.NP_BG_TRANSPARENT);
        initComponents();
        initClickListener();
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Heights are read here rather than in onCreate because views report zero height until
        // they are laid out. Translating the footer down by its own height puts it just off
        // screen, and this repeats on every focus change.
        footerMenuHeight = (float) binding.footerMenuBase.getHeight();
        binding.footerMenuBase.setTranslationY(footerMenuHeight);
        subHeaderHeight = (float) binding.subHeader.getHeight();
    }

    @Override protected void onPause() {
        // Closes the footer menu so the screen never stays paused with it open.
        hideFooterMenu();
        super.onPause();
    }

    @Override public void onBackPressed() {
        // With the footer open, the first back press only closes it and a second one leaves the
        // screen.
        if (isFooterShown()) {
            hideFooterMenu();
            return;
        }
        super.onBackPressed();
    }

    @Override protected void onDestroy() {
        // Clears the adapter's fragment cache and drops the adapter; moveTop reads from that
        // cache.
        if (adapter != null) {
            adapter.clearAllItems();
            adapter = null;
        }
        super.onDestroy();
    }

    @Subscribe public void onEvent(ShareDialogEvent event) {
        // Events that arrive while isCreated() is false are ignored.
        if (!isCreated()) return;
        ShareDialogFragment fragment = ShareDialogFragment.createDialogFragment(event);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme);
        // commitAllowingStateLoss lets the dialog be added after the state has been saved, at the
        // cost of losing it on restore instead of throwing.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(fragment, "share_dialog")
                .commitAllowingStateLoss();
    }

    @Subscribe public void onEvent(RemovePickEvent event) {
        if (!isCreated()) return;
        Toast.makeText(this, getString(R.string.remove_complete), Toast.LENGTH_SHORT).show();
    }

    // Sub ヘッダーのスクロール
    @Override public void onScrollDown() {
        // Scrolling down brings the sub header back and scrolling up hides it; the guards make
        // repeated callbacks do nothing while a slide runs or when already in the target state.
        showSubHeader();
    }

    @Override public void onScrollUp() {
        hideSubHeader();
    }

    private void initComponents() {
        Intent intent = getIntent();
        // Falls back to -1 when the launcher gave no tab.
        position = intent.getIntExtra(KEY_POSITION, INVALID_POSITION);
        query = intent.getStringExtra(KEY_QUERY);
        dto = (QueryDto) intent.getSerializableExtra(KEY_QUERY_DTO);
        // A dto or a query string is required. With neither, the screen finishes and the rest is
        // skipped, including initPager, so adapter stays null.
        if (dto == null && query == null) {
            finish();
            return;
        }
        // A query string alone is enough to choose preview mode, even if a dto was also passed.
        if (query != null) {
            isPreviewMode = true;
        }
        Date readAtParam = (Date) intent.getSerializableExtra(KEY_READ_AT);
        from = intent.getStringExtra(KEY_FROM);
        isTemporary = intent.getBooleanExtra(KEY_TEMPORARY, false);
        int unreadNewsCount = intent.getIntExtra(KEY_UNREAD_NEWS, 0);
        int unreadCommentCount = intent.getIntExtra(KEY_UNREAD_COMMENT, 0);

        // アンカー設定
        if (unreadNewsCount == 0) {
            // The anchor is kept only when there are unread items. For example, unreadNewsCount 0
            // gives a null anchor and hides the badge, while 5 passes readAtParam on to the news
            // fragment and shows "5".
            readAtForNews = null;
            binding.newsUnreadIcon.setVisibility(View.GONE);
        } else {
            readAtForNews = readAtParam;
            binding.newsUnreadIcon.setVisibility(View.VISIBLE);
            binding.newsUnreadCountText.setText(createUnreadText(unreadNewsCount));
        }
        if (unreadCommentCount == 0) {
            readAtForComment = null;
            binding.commentUnreadIcon.setVisibility(View.GONE);
        } else {
            readAtForComment = readAtParam;
            binding.commentUnreadIcon.setVisibility(View.VISIBLE);
            binding.commentUnreadCountText.setText(createUnreadText(unreadCommentCount));
        }

        binding.header.showBackButton(this);
        // The tag records whether the notice label currently reads "on". It must be set before
        // updateNoticeButton runs, because that method unboxes the tag.
        binding.noticeButton.setTag(false);

        // Hidden and disabled until the follow state is known; updateFollowButton shows it and
        // updateTarget enables it.
        binding.noticeButton.setEnabled(false);
        binding.noticeButton.setVisibility(View.GONE);

        // This background's visibility is what isFooterShown reads as the menu state; tapping the
        // dimmed area closes the menu.
        binding.footerMenuBg.setVisibility(View.GONE);
        binding.footerMenuBg.setOnClickListener(view -> hideFooterMenu());

        binding.minKeywordTitle.setVisibility(View.GONE);

        if (dto == null) {
            // パラメータが取れている場合はタイトルを設定しつつ、keywordをチェックしつつ、表示準備を行う
            binding.keywordTitle.setText(query);
            binding.minKeywordTitle.setText(query);
            // Disabled until checkRegisterKeyword finds out whether the string is already
            // followed.
            binding.followButton.setEnabled(false);
            checkRegisterKeyword(query);
        } else {
            binding.keywordTitle.setText(dto.getName());
            binding.minKeywordTitle.setText(dto.getName());
            // With a dto, the follow state comes from the local records straight away.
            updateFollowButton();
        }

        // The pager is built with the values as they are now: in preview mode dto is still null
        // here.
        initPager();
    }

    private void checkRegisterKeyword(String query) {
        // Fetches every query subscription and matches on an exact, case-sensitive name. On a
        // match, the query is marked as followed locally and dto is built from the subscription,
        // so updateFollowButton shows it as followed. isPreviewMode is not changed, so the tabs
        // keep their preview content. On failure only an error dialog is shown and the follow
        // button stays disabled.
        NotificationLogic.INSTANCE.getSubscribeQuerySettings(new WeakLogicListener<WatchActivity, QuerySubscriptionListDto>(this) {

            @Override protected void onSuccess(WatchActivity activity, QuerySubscriptionListDto data) {
                for (QuerySubscriptionDto subscription : data) {
                    // The first subscription whose name equals the query wins and the loop stops.
                    if (query.equals(subscription.getName())) {
                        // フォロー済みである
                        SelfLogic.getInstance().updateFollowingQuery(subscription.getId(), true);
                        activity.dto = QueryDto.of(subscription.getId(), subscription.getName());
                        break;
                    }
                }
                // Enabled whether or not a match was found; with no match, the button keeps its
                // Follow look.
                binding.followButton.setEnabled(true);
                updateFollowButton();
            }

            @Override protected void onFailure(WatchActivity activity, Throwable e, QuerySubscriptionListDto data) {
                MellaTroApplication.getInstance().showErrorDialog(e);
            }
        });
    }

    private void initClickListener() {
        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Tapping the header scrolls the current tab to its top.
                moveTop();
            }
        });

        binding.noticeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The menu opens only once the notification settings have loaded.
                if (target != null) {
                    showFooterMenu(target);
                }
            }
        });

        binding.followButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Each branch ends in updateFollowButton, which re-enables the button and hides
                // the progress. The temporary branches do this right away; the server branches do
                // it in their callbacks.
                binding.followButton.setEnabled(false);
                binding.followProgress.setVisibility(View.VISIBLE);
                // Temporary screens toggle membership in the in-memory id set. Otherwise
                // SelfLogic's record decides between unregister and register, and a null dto
                // always leads to registerKeyword.
                if (isTemporary) {
                    if (dto != null && TemporaryFollowLogic.getInstance().getFollowQueryIds().contains(dto.getId())) {
                        unregisterTemporary();
                    } else {
                        registerTemporary();
                    }
                } else if (dto != null && SelfLogic.getInstance().isFollowingQuery(dto.getId())) {
                    unregisterKeyword();
                } else {
                    registerKeyword();
                }
            }
        });

        binding.footerMenuNothing.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The four footer options differ only in the SubscriptionType they log and apply.
                // The log is sent before the update request, whatever that request's outcome.
                MellaTroApplication.getInstance().analytics.sendLog(ChangeQueryNotificationSetting.of(target, SubscriptionType.NONE, Locations.FEED.name()), false);
                updateFollowStatus(SubscriptionType.NONE);
            }
        });

        binding.footerMenuCommentOnly.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MellaTroApplication.getInstance().analytics.sendLog(ChangeQueryNotificationSetting.of(target, SubscriptionType.COMMENT, Locations.FEED.name()), false);
                updateFollowStatus(SubscriptionType.COMMENT);
            }
        });

        binding.footerMenuArticleOnly.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                MellaTroApplication.getInstance().analytics.sendLog(ChangeQueryNotificationSetting.of(target, SubscriptionType.NEWS, Locations.FEED.name()), false);
                updateFollowStatus(SubscriptionType.NEWS);
            }
        });

        binding.footerMenuAll.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MellaTroApplication.getInstance().analytics.sendLog(ChangeQueryNotificationSetting.of(target, SubscriptionType.ALL, Locations.FEED.name()), false);
                updateFollowStatus(SubscriptionType.ALL);
            }
        });

        binding.footerCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Closes the menu without changing anything.
                hideFooterMenu();
            }
        });
    }

    private String createUnreadText(int count) {
        // Formats the count with comma grouping at a minimum width of 3, then strips the padding
        // spaces. For example, 7 becomes "  7" and then "7", and 1234 becomes "1,234"; Locale.US
        // fixes the comma as the separator.
        return StringUtils.strip(String.format(Locale.US, "%1$,3d", count));
    }

    /** 通知ステータス更新 */
    private void updateFollowStatus(SubscriptionType type) {
        // Without loaded settings there is nothing to update, so the menu just closes.
        if (target == null) {
            hideFooterMenu();
            return;
        }
        // The new type is written into target itself, and that same object is sent in the request.
        target.setSubscriptionType(type);
        NotificationLogic.INSTANCE.updateScribeQuerySetting(target, new WeakLogicListener<WatchActivity, QuerySubscriptionListDto>(this) {

            @Override protected void onSuccess(WatchActivity activity, QuerySubscriptionListDto data) {
                binding.followProgress.setVisibility(View.GONE);
                // Only on success does the notice label change. Both paths hide the progress and
                // close the menu.
                updateNoticeButton(type);
                hideFooterMenu();
            }

            @Override protected void onFailure(WatchActivity activity, Throwable e, QuerySubscriptionListDto data) {
                MellaTroApplication.getInstance().showErrorDialog(e);
                binding.followProgress.setVisibility(View.GONE);
                hideFooterMenu();
            }
        });
    }

    private void sendShowNewsLogIfNeeded() {
        // The flag is set before sending, so a second news-tab selection does not log again.
        if (isSendNewsLog) return;
        isSendNewsLog = true;
        if (dto != null) {
            MellaTroApplication.getInstance().analytics.sendLog(new ShowQueryNews(
                    SelfLogic.getInstance().isFollowingQuery(dto.getId()),
                    dto.getId(),
                    dto.getQuery(),
                    from
            ), false);
        } else {
            // With no dto yet, the log carries a null id and an empty query.
            MellaTroApplication.getInstance().analytics.sendLog(new ShowQueryNews(
                    SelfLogic.getInstance().isFollowingQuery(null),
                    null,
                    "",
                    from
            ), false);
        }
    }

    private void sendShowCommentsLogIfNeeded() {
        // Sends the same ShowQueryNews action as the news tab but has its own flag; without a dto
        // it passes the raw query string instead of an empty one.
        if (isSendCommentsLog) return;
        isSendCommentsLog = true;
        if (dto != null) {
            MellaTroApplication.getInstance().analytics.sendLog(new ShowQueryNews(
                    SelfLogic.getInstance().isFollowingQuery(dto.getId()),
                    dto.getId(),
                    dto.getQuery(),
                    from
            ), false);
        } else {
            MellaTroApplication.getInstance().analytics.sendLog(new ShowQueryNews(
                    SelfLogic.getInstance().isFollowingQuery(null),
                    null,
                    query,
                    from
            ), false);
        }
    }

    private void initPager() {
        // The adapter copies these values when it is built, so later changes to dto from
        // checkRegisterKeyword or registerKeyword do not reach the fragments it creates.
        adapter = new WatchPageAdapter(getApplicationContext(), dto, query, isPreviewMode, isTemporary, readAtForNews, readAtForComment, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The page is chosen before the tabs are linked and before the listener is added, so this
        // first selection does not trigger the listener.
        if (position != INVALID_POSITION) {
            binding.viewPager.setCurrentItem(position);
        }
        binding.tabContainer.setupWithViewPager(binding.viewPager);
        binding.tabContainer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // Selecting one tab hides the other tab's unread badge and logs the view of the
                // tab being opened.
                if (tab.getPosition() == Tab.COMMENT.ordinal()) {
                    binding.newsUnreadIcon.setVisibility(View.GONE);
                    sendShowCommentsLogIfNeeded();
                } else if (tab.getPosition() == Tab.NEWS.ordinal()) {
                    binding.commentUnreadIcon.setVisibility(View.GONE);
                    sendShowNewsLogIfNeeded();
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
                // Selecting the tab that is already open scrolls it to the top.
                moveTop();
            }
        });
        // The news view is logged at startup whichever tab the screen opens on.
        sendShowNewsLogIfNeeded();
    }

    public void moveTop() {
        // Uses the adapter's cache; a page that has not been created yet is null, matches neither
        // type, and nothing scrolls.
        Fragment fragment = adapter.getFragment(binding.viewPager.getCurrentItem());
        if (fragment instanceof WatchNewsFragment) {
            ((WatchNewsFragment) fragment).moveTop();
        } else if (fragment instanceof WatchCommentFragment) {
            ((WatchCommentFragment) fragment).moveTop();
        }
    }

    private void updateFollowButton() {
        // Every follow action ends here, so the button is re-enabled and the progress hidden in
        // both states.
        binding.followButton.setEnabled(true);
        binding.followProgress.setVisibility(View.GONE);
        // A query counts as followed if SelfLogic records it or the temporary set holds its id. A
        // null dto always shows Follow.
        if (dto != null && (SelfLogic.getInstance().isFollowingQuery(dto.getId()) || TemporaryFollowLogic.getInstance().getFollowQueryIds().contains(dto.getId()))) {
            // 既にキーワードがフォロー済みの場合 -> Following!
            getSubscriptionSettings();

            // Temporary follows never show the notice button, so the notification footer cannot be
            // opened for them.
            if (!isTemporary) {
                binding.noticeButton.setVisibility(View.VISIBLE);
            }
            ViewUtils.setBackground(getApplicationContext(), binding.followButton, R.drawable.bg_radius_4dp_white_alpha24);
            binding.followText.setText(getString(R.string.activity_watch_following));
            binding.followText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.WHITE_TEXT));
            binding.followIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_check_small));
            binding.followIcon.setColorFilter(ContextCompat.getColor(this, R.color.WHITE_TEXT));
        } else {
            // フォローされていない場合は -> Follow!
            ViewUtils.setBackground(getApplicationContext(), binding.followButton, R.drawable.bg_radius_4dp_white);
            binding.followText.setText(getString(R.string.follow));
            binding.followText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ZEBRABLACK));
            binding.followIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_add_small_black));
            binding.followIcon.setColorFilter(ContextCompat.getColor(this, R.color.ZEBRABLACK));
        }
    }

    private void updateNoticeButton(SubscriptionType type) {
        // The tag holds the current on/off state, and a matching state returns early, so the
        // cross-fade runs only on a real change. NONE switches the label to "notify"; any other
        // type switches it to "on".
        if (type == SubscriptionType.NONE) {
            if (!(boolean) binding.noticeButton.getTag()) {
                return;
            } else {
                binding.noticeText.setText(getString(R.string.notify));
                binding.noticeButton.setTag(false);
                ViewAnimation.crossFade(getApplication(), binding.noticeButton, R.drawable.bg_radius_4dp_white_alpha24, R.drawable.bg_radius_4dp_white_alpha24, 300);
            }
        } else {
            if ((boolean) binding.noticeButton.getTag()) {
                return;
            } else {
                binding.noticeText.setText(getString(R.string.status_on));
                binding.noticeButton.setTag(true);
                ViewAnimation.crossFade(getApplication(), binding.noticeButton, R.drawable.bg_radius_4dp_white_alpha24, R.drawable.bg_radius_4dp_white_alpha24, 300);
            }
        }
    }

    private void updateTarget(QuerySubscriptionDto target) {
        // Stores the settings, enables the notice button, and syncs its label with the loaded
        // type.
        this.target = target;
        binding.noticeButton.setEnabled(true);
        updateNoticeButton(this.target.getSubscriptionType());
    }

    private void getSubscriptionSettings() {
        // Needs a non-null dto; both callers check this first. A failure is ignored, so target
        // keeps its previous value and a button that was never enabled stays disabled.
        NotificationLogic.INSTANCE.getSubscribeQuerySetting(dto.getId(), new WeakLogicListener<WatchActivity, QuerySubscriptionDto>(this) {

            @Override protected void onSuccess(WatchActivity activity, QuerySubscriptionDto data) {
                updateTarget(data);
            }

            @Override protected void onFailure(WatchActivity activity, Throwable e, QuerySubscriptionDto data) {
            }
        });
    }

    private void clearAllCheck() {
        // INVISIBLE rather than GONE keeps each check's space in the menu layout.
        binding.nothingCheck.setVisibility(View.INVISIBLE);
        binding.commentCheck.setVisibility(View.INVISIBLE);
        binding.articleCheck.setVisibility(View.INVISIBLE);
        binding.allCheck.setVisibility(View.INVISIBLE);
    }

    /** 通知ステータスチェック表示切り替え */
    private void updateCheck(SubscriptionType type) {
        // Exactly one check ends up visible; any type other than ALL, COMMENT or NEWS, including
        // NONE, marks the "nothing" row.
        clearAllCheck();
        if (type == SubscriptionType.ALL) {
            binding.allCheck.setVisibility(View.VISIBLE);
        } else if (type == SubscriptionType.COMMENT) {
            binding.commentCheck.setVisibility(View.VISIBLE);
        } else if (type == SubscriptionType.NEWS) {
            // 追加ニュースのみ
            binding.articleCheck.setVisibility(View.VISIBLE);
        } else {
            binding.nothingCheck.setVisibility(View.VISIBLE);
        }
    }

    private void unregisterTemporary() {
        // Changes only the in-memory set: no server call and no log.
        TemporaryFollowLogic.getInstance().getFollowQueryIds().remove(dto.getId());
        updateFollowButton();
    }

    private void registerTemporary() {
        TemporaryFollowLogic.getInstance().getFollowQueryIds().add(dto.getId());
        updateFollowButton();
    }

    private void unregisterKeyword() {
        // Without a dto there is no id to delete, so the tap leaves the button disabled with its
        // progress showing.
        if (dto == null) {
            return;
        }
        SearchQueriesLogic.getInstance().deleteQuery(dto.getId(), new WeakLogicListener<WatchActivity, Void>(this) {
            @Override public void onSuccess(WatchActivity activity, Void data) {
                // The local record is updated before the isCreated check, so it matches the server
                // even if the screen has gone; only the UI steps are skipped.
                SelfLogic.getInstance().updateFollowingQuery(dto.getId(), false);
                if (!isCreated()) return;
                // ログ送信
                MellaTroApplication.getInstance().analytics.sendLog(new DeleteQuery(dto.getId(), Locations.FEED.name(), dto.getName()), false);
                updateFollowButton();
                // Hidden here because updateFollowButton never hides the notice button itself.
                binding.noticeButton.setVisibility(View.GONE);
            }

            @Override public void onFailure(WatchActivity activity, Throwable e, Void data) {
                if (!isCreated()) return;
                MellaTroApplication.getInstance().showErrorDialog(e);
                updateFollowButton();
            }
        });
    }

    public void registerKeyword() {
        String scribeQuery;
        String queryName;

        if (dto == null) {
            // The query string is used in preview mode and the dto's name otherwise; the same text
            // is sent as both query and name.
            scribeQuery = query;
        } else {
            scribeQuery = dto.getName();
        }
        queryName = scribeQuery;
        SearchQueriesLogic.getInstance().registerQuery(scribeQuery, queryName, new WeakLogicListener<WatchActivity, QueryDto>(this) {
            @Override public void onSuccess(WatchActivity activity, QueryDto data) {
                // localへ登録する
                SelfLogic.getInstance().updateFollowingQuery(data.getId(), true);
                if (!isCreated()) return;
                // The server's result replaces dto, so the next tap unregisters by its id.
                dto = data;
                // ログ送信
                MellaTroApplication.getInstance().analytics.sendLog(new AddQuery(dto.getId(), dto.getName(), Locations.FEED.name()), false);

                binding.noticeButton.setVisibility(View.VISIBLE);
                updateFollowButton();
                getSubscriptionSettings();
            }

            @Override public void onFailure(WatchActivity activity, Throwable e, QueryDto data) {
                if (!isCreated()) return;
                MellaTroApplication.getInstance().showErrorDialog(e);
                updateFollowButton();
            }
        });
    }

    /** フッターメニューが表示中か否か */
    private boolean isFooterShown() {
        // The background turns VISIBLE at the start of showFooterMenu and GONE only at the end of
        // hideFooterMenu, so a closing menu still counts as shown.
        return binding.footerMenuBg.getVisibility() == View.VISIBLE;
    }

    /** SubHeader 表示 */
    private void showSubHeader() {
        // Slides topContainer from -subHeaderHeight back to 0; for example, with a height of 120
        // it moves from -120 to 0. The flags change only when the slide ends, while the compact
        // title fades out at the same time.
        if (isSubHeaderAnimating || isSubHeaderShown) {
            return;
        }
        isSubHeaderAnimating = true;
        // サブヘッダー位置調整
        ViewAnimation.moveView(binding.topContainer, -subHeaderHeight, 0f, DURATION, () -> {
            isSubHeaderAnimating = false;
            isSubHeaderShown = true;
        });
        // タイトル非表示
        ViewAnimation.fadeOut(getApplicationContext(), binding.minKeywordTitle, null);
    }

    /** SubHeader 非表示 */
    private void hideSubHeader() {
        // The mirror of showSubHeader: it slides the container up by the sub header's height and
        // fades the compact title in.
        if (isSubHeaderAnimating || !isSubHeaderShown) {
            return;
        }
        isSubHeaderAnimating = true;
        // サブヘッダー位置調整
        ViewAnimation.moveView(binding.topContainer, 0f, -subHeaderHeight, DURATION, () -> {
            isSubHeaderAnimating = false;
            isSubHeaderShown = false;
        });
        // タイトル表示
        ViewAnimation.fadeIn(getApplicationContext(), binding.minKeywordTitle, null);
    }

    /** フッターメニュー表示 */
    private void showFooterMenu(QuerySubscriptionDto target) {
        // The checks are set before the slide begins. The footer moves from its off-screen offset
        // to 0 while its background is made visible and fades from transparent to the dialog
        // colour.
        if (isFooterAnimating || isFooterShown()) {
            return;
        }
        isFooterAnimating = true;
        updateCheck(target.getSubscriptionType());
        ViewAnimation.moveView(binding.footerMenuBase, footerMenuHeight, 0f, DURATION, () -> isFooterAnimating = false);
        binding.footerMenuBg.setVisibility(View.VISIBLE);
        ViewAnimation.changeColor(binding.footerMenuBg, transparent, dialogBgColor, DURATION);
    }

    /** フッターメニュー非表示 */
    private void hideFooterMenu() {
        // The background stays visible, and so still catches taps, until the slide down finishes;
        // only then is it set to GONE.
        if (isFooterAnimating || !isFooterShown()) {
            return;
        }
        isFooterAnimating = true;
        ViewAnimation.moveView(binding.footerMenuBase, 0f, footerMenuHeight, DURATION, () -> {
            isFooterAnimating = false;
            binding.footerMenuBg.setVisibility(View.GONE);
        });
        ViewAnimation.changeColor(binding.footerMenuBg, dialogBgColor, transparent, DURATION);
    }

    @Override public void onScrollDownOnlyFooter() {

    }

    @Override public void onScrollUpOnlyFooter() {

    }

    /**
     * Each constant's ordinal is its page index (NEWS 0, COMMENT 1), so reordering them changes
     * which page start and getItem refer to. Each holds the string resource for its tab title.
     */
    public enum Tab {

        NEWS(R.string.watch_tab_title_news),

        COMMENT(R.string.watch_tab_title_comment);

        private int title;

        Tab(int title) {
            this.title = title;
        }

        public String getTitle(Context context) {
            return context.getString(title);
        }
    }

    /**
     * Builds a news or comment fragment for each tab from the values fixed at construction, and
     * keeps every fragment it hands out so the activity can reach the current page.
     */
    private static final class WatchPageAdapter extends FragmentPagerAdapter {

        private final Context context;
        private final QueryDto dto;
        private final String query;
        private final boolean isPreviewMode;
        private final boolean isTemporary;
        private final Date readAtForNews;
        private final Date readAtForComment;
        /**
         * Filled in instantiateItem, which also returns fragments the FragmentManager already
         * holds, so fragments restored without getItem are cached too.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        WatchPageAdapter(Context context, QueryDto dto, String query, boolean isPreviewMode, boolean isTemporary, Date readAtForNews, Date readAtForComment, FragmentManager fm) {
            super(fm);
            this.context = context;
            this.dto = dto;
            this.query = query;
            this.isPreviewMode = isPreviewMode;
            this.isTemporary = isTemporary;
            this.readAtForNews = readAtForNews;
            this.readAtForComment = readAtForComment;
        }

        /**
         * Returns null for a page that has not been instantiated yet, or after clearAllItems.
         */
        @Nullable
        Fragment getFragment(int position) {
            return fragments.get(position);
        }

        void clearAllItems() {
            fragments.clear();
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            // The superclass reuses an existing fragment when it has one, and creates it through
            // getItem only when it does not.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override public Fragment getItem(int position) {
            // Preview mode builds both tabs from the query string; otherwise from the dto plus
            // that tab's read anchor and the temporary flag.
            Tab tab = EnumUtils.toEnum(Tab.class, position);
            switch (tab) {
                case NEWS:
                    if (isPreviewMode) {
                        return WatchNewsFragment.newInstance(query);
                    } else {
                        return WatchNewsFragment.newInstance(dto, readAtForNews, isTemporary);
                    }
                case COMMENT:
                    if (isPreviewMode) {
                        return WatchCommentFragment.newInstance(query);
                    } else {
                        return WatchCommentFragment.newInstance(dto, readAtForComment, isTemporary);
                    }
            }
            return null;
        }

        /**
         * タブ数の取得
         */
        @Override public int getCount() {
            // The page count is the number of Tab constants: two.
            return EnumUtils.sizeOf(Tab.class);
        }

        /**
         * 指定したページのタイトルを取得
         */
        @Override public CharSequence getPageTitle(int position) {
            // The position is mapped back to a Tab in the same way as in getItem.
            return EnumUtils.toEnum(Tab.class, position).getTitle(context);
        }
    }
}
