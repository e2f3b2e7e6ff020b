/*
 * Shows the picks and comments for one book entry. onCreate builds NewsArguments, reads the book
 * id and PickedNewsModel from the launching intent, then attaches a comment-only
 * NewsSummaryFragment and a footer pick button. User actions inside the fragment arrive as
 * NewsSummaryEvent bus events and go to copy, open, mute, report and edit handlers. The pick
 * screen's result returns through onActivityResult, which edits or inserts the user's comment in
 * the fragment and in news, then relabels the footer. The footer slides in and out on scroll, and
 * flags make sure only one slide runs at a time.
 */
package com.mellatro.view.activity.book;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.event.common.ShareDialogEvent;
import com.mellatro.bus.event.news.NewsSummaryEvent;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.constants.BroadcastMessage;
import com.mellatro.constants.Constants;
import com.mellatro.constants.RequestCode;
import com.mellatro.constants.UserFrom;
import com.mellatro.databinding.ActivityBookCommentsBinding;
import com.mellatro.logic.MuteLogic;
import com.mellatro.logic.PickLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.WeakLogicListener;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.UserModel;
import com.mellatro.model.dto.report.ReportParamDto;
import com.mellatro.model.valueobject.common.UserLevel;
import com.mellatro.service.UserService;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.tracking.action.impl.TapCopyUrl;
import com.mellatro.tracking.action.impl.TapFooterPickbutton;
import com.mellatro.tracking.action.impl.TapOpenBrowser;
import com.mellatro.ui.controllers.report.ReportActivity;
import com.mellatro.ui.pick.share.ShareDialogFragment;
import com.mellatro.util.ActivityUtils;
import com.mellatro.util.Devices;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.Mute;
import com.mellatro.view.activity.news.NewsBodyWebActivity;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.news.NewsSummaryPickActivity;
import com.mellatro.view.activity.news.NoCommentUsersActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.adapter.news.SectionType;
import com.mellatro.view.animation.ViewAnimation;
import com.mellatro.view.fragment.news.NewsArguments;
import com.mellatro.view.fragment.news.NewsSummaryFragment;
import com.mellatro.view.widget.FadingZebra;
import com.mellatro.view.widget.dialog.Notice;

import java.util.Set;

import icepick.State;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookCommentActivity extends Hilt_BookCommentActivity {

    /**
     * Duration passed to ViewAnimation.moveView for every footer slide, both show and hide.
     */
    private static final int ANIM_DURATION = 300;

    /**
     * Book id from the intent extra, or -1 when the extra is absent.
     */
    @State
    Integer bookId;
    /**
     * Picked item whose comments are shown; its my-comment entry decides the footer label and
     * whether the pick button edits or creates.
     */
    @State
    PickedNewsModel news;
    /**
     * Rebuilt with the same settings on every onCreate before the fragment is created from it.
     */
    @State
    NewsArguments newsArguments;

    /**
     * While true, moveFooter ignores every request, so the footer stays hidden until a SHOW_FOOTER
     * event clears it; it is not saved, so it is false again after recreation.
     */
    private boolean isHideFooterMode;
    @State
    int footerHeight;
    /**
     * Starts true because the footer is laid out visible; moveFooter compares each request against
     * it to skip slides that would change nothing.
     */
    private boolean isShownFooter = true;
    /**
     * True from the start of a slide until moveView's completion callback runs; requests that
     * arrive meanwhile are dropped, not queued.
     */
    private boolean isAnimating;
    @State
    boolean isMuteExecuted;

    /**
     * Extra keys shared by start and extractArguments; changing only one side breaks the hand-off.
     */
    private static final String EXTRA_BOOK = "book";
    private static final String EXTRA_NEWS = "book-news";

    private ActivityBookCommentsBinding binding;
    private NewsSummaryFragment fragment;

    public static void start(Activity activity, Integer id, PickedNewsModel news) {
        Intent it = new Intent(activity, BookCommentActivity.class);
        it.putExtra(EXTRA_BOOK, id);
        it.putExtra(EXTRA_NEWS, news);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Arguments and the intent extras must be ready before initUIComponent, because the
        // fragment is created from newsArguments and news there.
        newsArguments = new NewsArguments();
        newsArguments.setShowPopular(true);
        newsArguments.setOpenBodyDirectly(false);
        newsArguments.setFrom("book");
        newsArguments.setOrderAll(SortBy.PICKED);
        extractArguments();
        initUIComponent();

        binding.loading.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        destroyUIComponents();
        super.onDestroy();
    }

    private void destroyUIComponents() {

    }

    /**
     * With a my-comment present, the button logs the tap and opens the fragment's my-comment
     * footer menu; without one, it opens the pick screen for a new pick.
     */
    private void onClickPickButton() {
        if (isEditPickMode()) {
            MellaTroApplication.getInstance().analytics
                    .sendLog(new TapFooterPickbutton("book_comment", news.getNews(),
                            UserService.getInstance().getUserLevel().name()), false);
            fragment.showFooterMenu(NewsSummaryFragment.MenuType.MY_COMMENT, false);
        } else {
            showPickDialog(false);
        }
    }

    /**
     * The launch is handed to PickLogic as a callback, so whether the pick screen opens is decided
     * there; isEdit is forwarded to NewsSummaryPickActivity.start.
     */
    private void showPickDialog(boolean isEdit) {
        PickLogic.getInstance().canShowPickDialog(this, news, "book_comment",
                () -> NewsSummaryPickActivity.start(this, news, null, "book_summary", "book_summary", isEdit));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_PICK with RESULT_CODE_SUCCESS is handled; every other result is
        // ignored.
        if (requestCode != RequestCode.REQUEST_CODE_PICK || resultCode != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        // {"pick-edit":false,"my-comment":"hgoe"}
        Bundle bundle = data.getExtras();
        // A result with no extras carries no comment, so nothing is updated.
        if (bundle == null) {
            return;
        }

        String myComment = bundle.getString("my-comment");
        PickViewDto dto = (PickViewDto) bundle.getSerializable("pick-view-dto");
        boolean isEdit = bundle.getBoolean("pick-edit", false);

        // The FadingZebra feedback appears unless the pick screen set the "shared" extra to true.
        if (!bundle.getBoolean("shared", false)) {
            FadingZebra.show(this);
        }
        // There are three outcomes: an edit without a dto updates the user's own row, an edit with
        // a dto updates the row for that dto, and a new pick inserts a row and stores it in news.
        if (isEdit) {
            if (dto == null) {
                updateSummaryMyListItem(myComment);
            } else {
                updateSummaryListItem(dto, myComment);
            }
        } else {
            insertMyComment(myComment);
        }

        // Relabels the footer because the comment may have been created, filled in or emptied.
        updateFooterMenu();
    }

    /**
     * With a my-comment, blank text shows add_comment and any other text shows edit_comment;
     * without one, BEGINNER users see the read-after text and all other levels see plus_pick.
     */
    private void updateFooterMenu() {
        if (isEditPickMode()) {
            if (isBlankMyComment()) {
                binding.pickText.setText(getString(R.string.add_comment));
            } else {
                binding.pickText.setText(getString(R.string.edit_comment));
            }
        } else {
            UserLevel userLevel = UserLogic.getInstance().getSelf().getUserLevel();
            if (userLevel == UserLevel.BEGINNER) {
                binding.pickText.setText(R.string.pick_button_text_read_after);
            } else {
                binding.pickText.setText(R.string.plus_pick);
            }
        }
    }

    /**
     * True when news, its my-comment or the comment text is null, or when the text is empty; the
     * null checks let it run before news is known.
     */
    private boolean isBlankMyComment() {
        return news == null
                || news.getMyComment() == null
                || StringUtils.isEmpty(news.getMyComment().getComment());
    }

    /**
     * A my-comment object with empty text still counts as edit mode; only its absence means the
     * user has not picked yet.
     */
    private boolean isEditPickMode() {
        return news != null && news.getMyComment() != null;
    }

    private void initUIComponent() {
        binding.header.setTitle(getString(R.string.picks));
        binding.header.showBackButton(this);
        binding.pickButton.setOnClickListener(v -> onClickPickButton());
        // Reuses a fragment the FragmentManager restored after recreation, so a second copy is not
        // added to the container.
        fragment = (NewsSummaryFragment) getSupportFragmentManager().findFragmentByTag("book_comments");
        if (fragment == null) {
            fragment = NewsSummaryFragment.getInstance(newsArguments, news, NewsSummaryFragment.Parts.COMMENT_ONLY, false);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.comment_fragment_container, fragment, "book_comments")
                    .commit();
        }

        // Height is read after the first layout pass, when the footer has a measured size;
        // getHeight returns 0 before that.
        ViewUtils.setOnceOnGlobalLayoutListener(binding.footer, () -> footerHeight = binding.footer.getHeight());

        updateFooterMenu();
    }

    private void extractArguments() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // getIntExtra yields -1 if the book extra is missing; news stays null if its extra is
        // missing.
        bookId = intent.getIntExtra(EXTRA_BOOK, -1);
        news = (PickedNewsModel) intent.getSerializableExtra(EXTRA_NEWS);
    }

    private void updateSummaryMyListItem(String myComment) {
        if (fragment == null) {
            return;
        }

        // The stored comment text changes only when a my-comment already exists; the fragment row
        // is updated either way.
        if (news.getMyComment() != null) {
            news.getMyComment().setComment(myComment);
        }

        fragment.updateListMyItem(myComment);
    }

    private void updateSummaryListItem(PickViewDto dto, String myComment) {
        if (fragment == null) {
            return;
        }
        fragment.updateListItem(dto, myComment);
    }

    private void insertMyComment(String comment) {
        if (fragment == null) {
            return;
        }
        // The fragment builds and returns the new row's model; a null return leaves news
        // unchanged, so the footer stays in new-pick mode.
        PickerCommentModel myComment = fragment.insertMyComment(comment);
        if (myComment != null) {
            news.setMyComment(myComment);
        }

        updateFooterMenu();
    }

    private void onClickRemoveComment() {
        if (fragment != null) {
            fragment.removeComment(null);
        }
    }

    @Subscribe
    public void onEvent(ShareDialogEvent e) {
        // Events are ignored unless isCreated reports true.
        if (!isCreated()) {
            return;
        }
        ShareDialogFragment df = ShareDialogFragment.createDialogFragment(e);
        df.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme);
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).add(df, "share_dialog").commitAllowingStateLoss();
    }

    /**
     * Runs on the main thread, so the handlers can touch views directly; each event type maps to
     * one handler, and unlisted types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsSummaryEvent(NewsSummaryEvent event) {
        switch (event.getType()) {
            case HIDE_FOOTER:
                onHideFooterMode();
                break;
            case SHOW_FOOTER:
                onShowFooterMode();
                break;
            case COPY_COMMENT:
                onClickCopyComment(event.getDto());
                break;
            case EDIT_COMMENT:
                showPickDialog(true);
                break;
            case REMOVE_COMMENT:
                onClickRemoveComment();
                break;
            case MUTE_COMMENT:
                onClickMute(event.getDto());
                break;
            case REPORT_COMMENT:
                onClickReport(event.getDto());
                break;
            case COPY_URL:
                // An explicit URL in the event wins; otherwise the event's NP flag chooses which
                // URL getNewsUrl builds.
                if (StringUtils.isNotEmpty(event.getUrl())) {
                    onClickCopyUrl(event.getUrl());
                } else {
                    onClickCopyUrl(event.isNPUrl());
                }
                break;
            case OPEN_MAILER:
                onOpenMailer(event.getEmail());
                break;
            case OPEN_WEBVIEW:
                onOpenWebView(event.getUrl());
                break;
            case OPEN_BROWSER:
                if (StringUtils.isNotEmpty(event.getUrl())) {
                    onClickOpenBrowser(event.getUrl());
                } else {
                    onClickOpenBrowser(event.isNPUrl());
                }
                break;
            case OPEN_USER:
                // A full UserModel is preferred over a bare id; when both are missing, nothing
                // opens.
                if (event.getUserModel() != null) {
                    onOpenUser(event.getUserModel());
                } else if (event.getUser() != null) {
                    onOpenUser(event.getUser());
                }
                break;
            case OPEN_NEWS:
                onOpenNews(event.getNewsModel());
                break;
            case OPEN_NO_COMMENT_USER:
                onOpenNoCommentUsers(event.getSectionType(), event.getUsers());
                break;
            case DELETE_MY_COMMENT:
                onCompleteDeleteMyComment();
                break;
            case CLICK_BACK:
                onBackPressed();
                break;
            // Scrolling down shows the footer and scrolling up hides it; both do nothing while
            // HIDE_FOOTER has locked the footer.
            case SCROLL_DOWN:
                showFooter();
                break;
            case SCROLL_UP:
                hideFooter();
                break;
            default:
                break;
        }
    }

    /**
     * A null dto means no comment was targeted, so nothing is copied or announced.
     */
    private void onClickCopyComment(PickViewDto dto) {
        if (dto == null) {
            return;
        }
        Devices.toClipboard(getApplicationContext(), dto.getComment());
        Toast.makeText(this, getString(R.string.copy_complete), Toast.LENGTH_SHORT).show();
    }


    private void onClickMute(PickViewDto dto) {
        if (dto == null) {
            return;
        }
        showMuteConfirmDialog(dto);
    }

    private void showMuteConfirmDialog(PickViewDto dto) {
        // The display name is formatted into both the title and the message, and muting happens
        // only when the user confirms with ok.
        String username = dto.getUser().getDisplayName();
        Notice.alert(this,
                String.format(getString(R.string.mute_confirm_title), username),
                String.format(getString(R.string.mute_confirm_message), username),
                new Notice.ConfirmCallback() {
                    @Override
                    public void ok() {
                        doMute(dto);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    /**
     * Mutes with the BOOK_COMMENT_LIST source. On success the row is removed, other screens learn
     * of it through a local MUTE broadcast that carries the user, and isMuteExecuted is set.
     */
    private void doMute(PickViewDto dto) {
        MuteLogic.getInstance().mute(
                dto.getUser().getId(),
                Mute.BOOK_COMMENT_LIST,
                getApplicationContext(),
                new WeakLogicListener<BookCommentActivity, UserModel>(this) {
                    @Override
                    protected void onSuccess(BookCommentActivity activity, UserModel response) {
                        // The activity may have been torn down while the request ran; in that case
                        // no UI work is done.
                        if (!activity.isCreated()) {
                            return;
                        }

                        // The tracking Mute class is written fully qualified because the simple
                        // name Mute already refers to the imported message Mute.
                        MellaTroApplication.getInstance().analytics.sendLog(new com.mellatro.tracking.action.impl.Mute(response.getUser(), Mute.BOOK_COMMENT_LIST.name()), false);
                        activity.removeSummaryListItem(dto);
                        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(BroadcastMessage.MUTE.asIntent().putExtra("user", response));
                        activity.isMuteExecuted = true;
                    }

                    @Override
                    protected void onFailure(BookCommentActivity activity, Throwable ex, UserModel response) {
                        if (!isCreated()) {
                            return;
                        }

                        MellaTroApplication.getInstance().showErrorDialog(ex);
                    }
                });
    }

    private void removeSummaryListItem(PickViewDto dto) {
        if (fragment == null) {
            return;
        }
        // The mute notice is shown before the row is removed.
        fragment.showMuteNotification();
        fragment.removeListItem(dto);
    }

    private void onClickReport(PickViewDto dto) {
        // Report parameters take the news, the author's id and display name, and the comment
        // version; the other slots are null.
        ReportParamDto param = new ReportParamDto(dto.getNews(), null, dto.getUser()
                .getId(), dto.getUser().getDisplayName(), dto.getVersion(), null, null, null);
        startActivity(ReportActivity.Companion.intent(this, param));
    }

    /**
     * An NP URL is replaced by getNewsUrl(false), which gives the external link or else the site
     * news page; any other URL is copied as given.
     */
    private void onClickCopyUrl(String url) {
        if (UrlUtils.isNPUrl(url)) {
            Devices.toClipboard(getApplicationContext(), getNewsUrl(false));
        } else {
            Devices.toClipboard(getApplicationContext(), url);
        }
        Toast.makeText(this, getString(R.string.copy_complete), Toast.LENGTH_SHORT).show();
        MellaTroApplication.getInstance().analytics.sendLog(new TapCopyUrl("BOOK", news.getNews()), true);
    }

    private void onClickCopyUrl(boolean isNPUrl) {
        Devices.toClipboard(getApplicationContext(), getNewsUrl(isNPUrl));
        Toast.makeText(this, getString(R.string.copy_complete), Toast.LENGTH_SHORT).show();
        MellaTroApplication.getInstance().analytics.sendLog(new TapCopyUrl("book", news.getNews()), true);
    }

    private String getNewsUrl(boolean isNPUrl) {
        String url = "";
        if (isNPUrl) {
            url = NPUrl.web() + "/news/" + news.getNews();
        } else {
            if (news.getLink() != null) {
                url = news.getLink();
            }
            if (isInnerMellaTro(url)) {
                url = NPUrl.web() + "/news/" + news.getNews();
            }
        }
        return url;
    }

    /**
     * The prefix test is case-sensitive, and an empty string counts as inner, which is what turns
     * a missing link into the site URL.
     */
    private boolean isInnerMellaTro(String url) {
        return !(url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * Empty URLs are ignored; an NP URL is swapped for the article URL, as in onClickCopyUrl,
     * before ACTION_VIEW is sent.
     */
    private void onClickOpenBrowser(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (UrlUtils.isNPUrl(url)) {
            intent.setData(Uri.parse(getNewsUrl(false)));
        } else {
            intent.setData(Uri.parse(url));
        }

        startActivity(intent);
        MellaTroApplication.getInstance().analytics.sendLog(new TapOpenBrowser("BOOK", news.getNews()), true);
    }

    private void onClickOpenBrowser(boolean isNPUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setData(Uri.parse(getNewsUrl(isNPUrl)));

        startActivity(intent);
        MellaTroApplication.getInstance().analytics.sendLog(new TapOpenBrowser("BOOK", news.getNews()), true);
    }

    private void onOpenMailer(String email) {
        ActivityUtils.getInstance().startMailer(this, email);
    }

    private void onOpenWebView(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        NewsBodyWebActivity.start(this, url, null, null);
    }

    private void onOpenUser(UserModel userModel) {
        if (userModel == null) {
            return;
        }
        UserActivity.start(this, userModel, UserFrom.BOOK.name());
    }

    private void onOpenUser(Integer id) {
        if (id == null) {
            return;
        }
        // Only positive ids open a profile; zero and negative ids are ignored.
        if (id > 0) {
            UserActivity.start(this, id.intValue(), UserFrom.BOOK.name());
        }
    }

    private void onOpenNoCommentUsers(SectionType sectionType, Set<UserViewDto> users) {
        // A news id is required to open the list; the users set is passed on unchanged.
        if (news.getNews() != null) {
            NoCommentUsersActivity.start(this, news.getNews(), sectionType, users);
        }
    }

    private void onCompleteDeleteMyComment() {
        // Clearing my-comment makes isEditPickMode false, so the pick button goes back to starting
        // a new pick.
        news.setMyComment(null);
        Toast.makeText(this, getString(R.string.remove_complete), Toast.LENGTH_SHORT).show();
    }

    /**
     * The parameter and the local arguments shadow the fields, so the activity's own news and
     * arguments stay unchanged; -1 is passed for both numeric arguments.
     */
    private void onOpenNews(PickedNewsModel news) {
        if (news == null) {
            return;
        }
        NewsArguments newsArguments = new NewsArguments();
        newsArguments.setOrderAll(SortBy.PICKED);
        NewsSummaryActivity.start(this, -1, -1, news, newsArguments);
    }

    /**
     * The flag is set only after hideFooter, because moveFooter refuses to move while it is set;
     * onShowFooterMode clears it first for the same reason.
     */
    private void onHideFooterMode() {
        hideFooter();
        isHideFooterMode = true;
    }

    private void onShowFooterMode() {
        isHideFooterMode = false;
        showFooter();
    }

    private void hideFooter() {
        moveFooter(false, ANIM_DURATION);
    }

    private void showFooter() {
        moveFooter(true, ANIM_DURATION);
    }

    private void moveFooter(boolean isShowMode, long duration) {
        // Skip while footer is locked hidden, mid-animation, or already in the requested state
        if (isHideFooterMode || isAnimating || isShownFooter == isShowMode) {
            return;
        }
        // With footerHeight 120, showing passes 120 then 0 and hiding passes 0 then 120, so both
        // directions cover the same distance.
        float showY = isShowMode ? footerHeight : 0;
        float hideY = isShowMode ? 0 : footerHeight;
        // State is updated before the slide starts, so a request made during the slide sees both
        // the new target and isAnimating.
        isShownFooter = isShowMode;
        isAnimating = true;

        ViewAnimation.moveView(binding.footer, showY, hideY, duration,
                () -> isAnimating = false);
    }
}
