/*
 * Shows a news item's summary page: a header, a comment list in a RecyclerView fed by
 * NewsSummaryCommentAdapter, and a footer menu that slides up with actions for a comment, the
 * user's own comment, the comment sort mode or sharing. The getInstance factories put the
 * arguments in a Bundle, and onViewCreated reads them on first creation. getPicks then loads the
 * pick sections, followed by either paged comments (getPicksNext with GetPicksListener) or a
 * community's popular news. Most user actions are posted as NewsSummaryEvent on the shared bus
 * rather than handled here. The nested listeners hold the fragment through a WeakReference and
 * mostly stop early once it is no longer created.
 */
package com.mellatro.view.fragment.news;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.annimon.stream.Stream;
import com.facebook.FacebookSdk;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.RemovePickEvent;
import com.mellatro.bus.event.news.NewsSummaryEvent;
import com.mellatro.comm.dto.CommentPickDetailDto;
import com.mellatro.comm.dto.NewsListDto;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.comm.dto.news.picks.CommentMode;
import com.mellatro.comm.dto.news.picks.PageableCollection;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.comm.dto.news.picks.UserSettings;
import com.mellatro.common.model.enums.HttpErrorType;
import com.mellatro.constants.BroadcastMessage;
import com.mellatro.core.FontSize;
import com.mellatro.event.news.CommunityPickEvent;
import com.mellatro.event.news.FromAttribute;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.CommunityNewsLogic;
import com.mellatro.logic.FooterTabLogic;
import com.mellatro.logic.LinkLogic;
import com.mellatro.logic.LiveMovieLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.NewsLogic;
import com.mellatro.logic.PickDraftLogic;
import com.mellatro.logic.PickLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.ThirdPartyTracker;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.WeakLogicListener;
import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;
import com.mellatro.model.CommunityDto;
import com.mellatro.model.LiveMovieRelationModel;
import com.mellatro.model.PickSectionsDto;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedVideoAdModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.SingleSignOnLoginResult;
import com.mellatro.model.UserModel;
import com.mellatro.model.dto.log.AdvertisingLogRequestDto;
import com.mellatro.model.valueobject.common.ForbiddenReasonType;
import com.mellatro.model.valueobject.common.ScreenNameType;
import com.mellatro.model.valueobject.log.event.OpenCommentPickSummary;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.tracking.action.impl.ChangeCommentMode;
import com.mellatro.tracking.action.impl.DeleteComment;
import com.mellatro.tracking.action.impl.DeleteNews;
import com.mellatro.tracking.action.impl.EditCommentPick;
import com.mellatro.tracking.action.impl.Follow;
import com.mellatro.tracking.action.impl.LeaveSummaryPage;
import com.mellatro.tracking.action.impl.OpenCommentPickModal;
import com.mellatro.tracking.action.impl.OpenCommunityDiscussion;
import com.mellatro.tracking.action.impl.OpenPublicDiscussion;
import com.mellatro.tracking.action.impl.OpenSummaryPage;
import com.mellatro.tracking.action.impl.OpenWebPageByCta;
import com.mellatro.tracking.action.impl.TapShareButton;
import com.mellatro.ui.commentPick.CommentPickBottomSheetDialogFragment;
import com.mellatro.ui.commentPick.CommentPickReasonModifyBottomSheetDialogFragment;
import com.mellatro.ui.commentPick.CommentPickTabModel;
import com.mellatro.ui.commentPick.CommentPickedListDialogFragment;
import com.mellatro.ui.form.FormActivity;
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod;
import com.mellatro.ui.movie.RecommendMoviesActivity;
import com.mellatro.ui.summary.NewsSummaryViewModel;
import com.mellatro.ui.summary.NewsSummaryViewModelFactory;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.logger.DLog;
import com.mellatro.util.message.FollowAt;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter;
import com.mellatro.view.adapter.news.SectionType;
import com.mellatro.view.animation.ViewAnimation;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.widget.LoadingIndicator;
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager;
import com.mellatro.view.widget.dialog.Notice;

import icepick.Icepick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class NewsSummaryFragment extends Hilt_NewsSummaryFragment implements NewsFragmentInterface {
    /**
     * Bundle keys written by the getInstance factories and read back in getNewsArguments; both
     * sides must use the same constant for each value.
     */
    private static final String EXTRA_ARGS = "args";
    private static final String EXTRA_PICKEDNEWS = "pickednews";
    private static final String EXTRA_PARTS = "parts";
    private static final String EXTRA_FIXED_FOOTER = "fixed-footer";
    private static final String EXTRA_PICKED_VIDEO_AD = "picked-video-ad";
    private static final String EXTRA_ELAPSED_TIME = "elapsed-time";
    private static final String EXTRA_AD_TIME_LIST = "ad-time-list";

    /**
     * Duration passed to every footer slide and background colour animation, both when showing and
     * hiding the menu.
     */
    private static final int FOOTER_HIDE_DURATION = 300;
    /**
     * Delay in milliseconds given to Handler.postDelayed before the mute notification fades out
     * again.
     */
    private static final int NOTIFICATION_SHOW_LENGTH = 500;

    /**
     * dialogBgColor and transparentColor are the two end points of the footer background colour
     * animation; showing goes transparent to dialogBgColor, hiding goes back.
     */
    @BindColor(R.color.NP_BG_TRANSPARENT)
    int dialogBgColor;
    @BindColor(R.color.clear)
    int transparentColor;
    @BindColor(R.color.NP_BLUE)
    int npBlueColor;

    /**
     * Header bar; tapping it scrolls the list to the top, it is hidden for Parts.COMMENT_ONLY, and
     * its first global layout is used to measure the footer menu height.
     */
    @BindView(com.mellatro.legacy.R.id.header)
    ViewGroup header;
    @BindView(R.id.share_button)
    ImageView shareButton;
    @BindView(R.id.delete_news)
    ImageView deleteNewsImage;
    @BindView(R.id.header_shadow)
    View headerShadow;
    /**
     * Sliding footer panel; it rests translated down by footerMenuHeight while hidden and is moved
     * to 0 while shown.
     */
    @BindView(R.id.footer_menu_base)
    ViewGroup footerMenuBaseView;
    /**
     * Dimmed overlay behind the footer panel; it is VISIBLE only while the menu is shown or
     * animating, and a tap on it closes the menu.
     */
    @BindView(R.id.footer_menu_bg)
    ViewGroup footerMenuBgView;
    @BindView(R.id.footer_copy_comment_button)
    ViewGroup footerCopyCommentButton;
    @BindView(R.id.footer_mute_button)
    ViewGroup footerMuteButton;
    @BindView(R.id.footer_report_button)
    ViewGroup footerReportButton;
    @BindView(R.id.footer_edit_button)
    ViewGroup footerEditCommentButton;
    @BindView(R.id.footer_edit_button_text)
    TextView footerEditCommentButtonText;
    @BindView(R.id.footer_remove_button)
    ViewGroup footerRemoveCommentButton;
    @BindView(R.id.footer_copy_url_button)
    ViewGroup footerCopyUrlButton;
    @BindView(R.id.footer_open_browser_button)
    ViewGroup footerOpenBrowserButton;
    @BindView(R.id.footer_share_via_button)
    ViewGroup footerShareViaButton;
    @BindView(R.id.footer_community_pick_button)
    ViewGroup footerCommunityPickButton;
    @BindView(R.id.footer_cancel_button)
    ViewGroup footerCancelButton;
    /**
     * Only ever hidden in this class, by initFooterMenu when the news has no community or does not
     * allow deleting comments; its click deletes a community comment through the view model.
     */
    @BindView(R.id.footer_remove_comment_for_b_button)
    ViewGroup footerRemoveCommunityCommentButton;
    @BindView(R.id.movie_container)
    FrameLayout movieContainer;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.mute_notification)
    ViewGroup muteNotificationView;
    @BindView(R.id.communityBannerLayout)
    ViewGroup communityBannerLayout;
    @BindView(R.id.communityBannerText)
    TextView communityBannerText;
    /**
     * Sort mode buttons and their check icons, shown only in the COMMENT_MODE menu; the icon of
     * the active mode gets the check drawable and the other is cleared.
     */
    @BindView(R.id.footer_comment_mode_recomment_button)
    ViewGroup footerRecommendButton;
    @BindView(R.id.footer_comment_mode_recomment_icon)
    ImageView footerRecommendIcon;
    @BindView(R.id.footer_comment_mode_time_order_button)
    ViewGroup footerTimeOrderButton;
    @BindView(R.id.footer_comment_mode_time_order_icon)
    ImageView footerTimeOrderIcon;

    /**
     * COMMENT_ONLY hides the header and makes getPicks initialise the adapter without all items;
     * ALL is what every factory uses by default.
     */
    public enum Parts {
        ALL,
        COMMENT_ONLY,
    }

    /**
     * Chooses which footer buttons initFooterMenu shows; COMMENT and MY_COMMENT come from the
     * comment row menu, COMMENT_MODE from the sort control, SHARE from the share button.
     */
    public enum MenuType {
        COMMENT,
        MY_COMMENT,
        COMMENT_MODE,
        SHARE,
    }

    /**
     * Last scroll direction posted by WeakCommentScrollListener, so each change of direction posts
     * a single bus event instead of one per scroll step.
     */
    public enum ScrollState {
        INIT,
        DOWN,
        UP
    }

    /**
     * Marker value of the server's nextOffset meaning there are no further pages; GetPicksListener
     * compares offset with it to finish or switch paging.
     */
    private static final int END_OFFSET = -1;

    @Inject
    Analytics analytics;
    @Inject
    AdvertisingLog advertisingLog;

    /**
     * Set from the argument Bundle in getNewsArguments; newsModel is also replaced by changeNews
     * when another news item is shown in the same fragment.
     */
    NewsArguments newsArguments;
    PickedNewsModel newsModel;
    Parts parts;
    PickedVideoAdModel videoAdModel;
    /**
     * Elapsed time and ad time list handed over by the video-ad factory and stored here from the
     * Bundle.
     */
    private long mElapsedTime;
    private ArrayList<Integer> mSendAdTimeList;
    /**
     * Wall-clock time in milliseconds of the last onResume; onPause subtracts it to get the dwell
     * time.
     */
    private Long entryTime;
    /**
     * When false, initUIComponents clears the recycler view's margins so the list extends to the
     * bottom of the layout.
     */
    boolean isFixedFooter;

    /**
     * coverHeight is set from the adapter's header-height callback plus headerHeight;
     * footerMenuHeight is measured once after the first layout and is the distance the footer
     * panel slides.
     */
    int headerHeight;
    int coverHeight;
    int footerMenuHeight;
    private Unbinder unbinder;
    /**
     * Paging cursor for the OTHERS comments: 0 for the first page, then the server's nextOffset,
     * and END_OFFSET once nothing is left.
     */
    long offset;
    /**
     * One-shot flags so the open-summary log and the read-summary call go out once per news item;
     * changeNews sets both back to true.
     */
    boolean needLog = true;
    boolean needSummaryLog = true;
    private NewsSummaryCommentAdapter adapter;
    /**
     * Monitor guarding scrollState, read and written only through getScrollState and
     * updateScrollState.
     */
    private final Object lock = new Object();
    private ScrollState scrollState;
    /**
     * Remembered from the last showFooterMenu call and passed on in the EDIT_COMMENT event.
     */
    private boolean fromHeaderPickButton;
    /**
     * Comment the open footer menu acts on; null for menus not opened from a comment row, and
     * cleared as soon as hideFooterMenu starts.
     */
    PickViewDto menuSelectedPickViewDto;
    /**
     * isFooterAnimating blocks new show or hide calls while a slide runs; isShownFooterMenu is
     * updated only when a slide completes.
     */
    private boolean isFooterAnimating;
    private boolean isShownFooterMenu;
    /**
     * Recommended-mode paging state: showedLoadMoreButton records that the load-more row was
     * added, showAllRecommendedComments that the user asked for the remaining comments.
     */
    boolean showedLoadMoreButton;
    boolean showAllRecommendedComments;
    /**
     * True while a comment page request is in flight; getPicks and getPicksNext return at once
     * while it is set, and GetPicksListener clears it.
     */
    private boolean performing;
    /**
     * Current comment sort mode, null until getCommentMode runs inside getPicks; getPicksNext does
     * nothing while it is null.
     */
    CommentMode commentMode;
    RectF onBoardStep2Rect = null;
    private ViewGroup headerPickButton;
    private NewsSummaryViewModel viewModel;
    private boolean fromAdMovieFragment = false;

    /**
     * Scroll listener that turns scroll deltas into SCROLL_DOWN and SCROLL_UP bus events and asks
     * the adapter to send view logs when scrolling stops. It holds the fragment weakly and does
     * nothing once the fragment is gone or not created.
     */
    private static final class WeakCommentScrollListener extends RecyclerView.OnScrollListener {
        private final WeakReference<NewsSummaryFragment> reference;

        WeakCommentScrollListener(NewsSummaryFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            // Movements under 10 pixels are ignored; for example dy -3 posts nothing, while dy -15
            // with state UP posts SCROLL_DOWN and stores DOWN, after which further negative deltas
            // post nothing until the direction flips.
            if (Math.abs(dy) < 10) {
                return;
            }
            if (dy < 0) {
                if (fragment.getScrollState() != ScrollState.DOWN) {
                    BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.SCROLL_DOWN));
                    fragment.updateScrollState(ScrollState.DOWN);
                }
            } else {
                if (fragment.getScrollState() != ScrollState.UP) {
                    BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.SCROLL_UP));
                    fragment.updateScrollState(ScrollState.UP);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            // The cast relies on initUIComponents having set a NoInitScrollLinearLayoutManager on
            // this recycler view.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                if (!fragment.isCreated()) {
                    return;
                }
                // Only when scrolling settles is the last visible position handed to the adapter,
                // so the show-comment log is checked once per scroll gesture rather than on every
                // frame.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                fragment.adapter.sendShowCommentLogIfNeeded(lastPosition);
            }
        }
    }

    /**
     * Handles taps on links in comment text. LinkLogic classifies the URL and calls one detect
     * callback: news, user and app-scheme or external intents become bus events, while simple web,
     * form and live movie links start their screens directly.
     */
    private static final class HookableLinkMovementMethodListenerImpl implements HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        final WeakReference<FragmentBase> reference;

        HookableLinkMovementMethodListenerImpl(FragmentBase fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onClickUrl(final String url) {
            final FragmentBase fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            boolean success = LinkLogic.getInstance().handleNPUrl(fragment.requireContext(), url, new LinkLogic.DetectListener() {
                @Override
                public void onDetectNewsUrl(PickedNewsModel newsModel) {
                    NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_NEWS);
                    event.setNewsModel(newsModel);

                    BusHolder.getBus().post(event);
                }

                @Override
                public void onDetectUserUrl(UserModel userModel) {
                    NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_USER);
                    event.setUserModel(userModel);

                    BusHolder.getBus().post(event);
                }

                @Override
                public void onDetectNPSchemeUrl(Intent intent) {
                    NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_INTENT);
                    event.setIntent(intent);

                    BusHolder.getBus().post(event);
                }

                @Override
                public void onDetectExternalAppUrl(Intent intent) {
                    NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_INTENT);
                    event.setIntent(intent);

                    BusHolder.getBus().post(event);
                }

                @Override
                public void onDetectCmpUrl(String url) {
                    SimpleWebActivity.start(fragment.requireActivity(), url, false, false);
                }

                @Override
                public void onDetectSimpleWebUrl(String url) {
                    SimpleWebActivity.start(fragment.requireActivity(), url, false, false);
                }

                @Override
                public void onDetectLogging(String jsonObject) {
                    DLog.d(NewsSummaryFragment.class.getSimpleName(), "onDetectLogging");
                }

                @Override
                public void onDetectFormUrl(String url) {
                    FormActivity.start(fragment.requireActivity(), url);
                }

                @Override
                public void onDetectLeafletUrl(final String url) {
                    //no action
                }

                @Override
                public void onDetectSingleSignOnLogin(SingleSignOnLoginResult result) {
                    // Do nothing
                }

                @Override
                public void onDetectLiveMovieUrl(PickedLiveMovieModel pickedLiveMovieModel) {
                    LiveMovieActivity.start(fragment.requireActivity(), pickedLiveMovieModel);
                }

            });

            // handleNPUrl returning false means none of the callbacks applied, so the raw URL is
            // posted as OPEN_WEBVIEW for the host to open.
            if (!success) {
                NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_WEBVIEW);
                event.setUrl(url);

                BusHolder.getBus().post(event);
            }
        }

        /**
         * Needs no fragment check because it only posts to the bus.
         */
        @Override
        public void onClickEmail(String email) {
            NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_MAILER);
            event.setEmail(email);

            BusHolder.getBus().post(event);
        }
    }

    /**
     * Receives callbacks from NewsSummaryCommentAdapter. Handlers that only post a bus event do
     * not look at the weak reference, while those that touch the fragment's views, adapter or
     * fields return early when it is gone or not created.
     */
    private static final class WeakNewsSummaryCommentListenerImpl implements NewsSummaryCommentAdapter.NewsSummaryCommentListener {
        private final WeakReference<NewsSummaryFragment> reference;

        WeakNewsSummaryCommentListenerImpl(NewsSummaryFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onSelectUser(UserViewDto user) {
            if (user == null) {
                return;
            }

            NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_USER);
            event.setUser(user.getId());

            BusHolder.getBus().post(event);
        }

        @Override
        public void onSelectMedia(Integer user) {
            if (user == null) {
                return;
            }

            NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_MEDIA);
            event.setUser(user);

            BusHolder.getBus().post(event);
        }

        @Override
        public void onSelectReadMoreNoComment(SectionType sectionType, Set<UserViewDto> users) {
            NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_NO_COMMENT_USER);
            event.setSectionType(sectionType);
            event.setUsers(users);

            BusHolder.getBus().post(event);
        }

        /**
         * The owner of the comment decides the menu: the user's own comment gets MY_COMMENT with
         * edit and remove, any other gets COMMENT with copy, mute and report.
         */
        @Override
        public void onSelectMenu(PickViewDto pickViewDto) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            if (SelfLogic.getInstance().isSelf(pickViewDto.getUser().getId())) {
                fragment.showFooterMenu(MenuType.MY_COMMENT, pickViewDto);
            } else {
                fragment.showFooterMenu(MenuType.COMMENT, pickViewDto);
            }
        }

        /**
         * Opens the comment-pick sheet with commitAllowingStateLoss, so the transaction is
         * committed even if the activity state was already saved. When the sheet finishes, the row
         * is refreshed and the new pick and stats are copied into pickViewDto before
         * UPDATE_COMMENT_PICK is posted. The modal-open log is sent immediately, not on finish.
         */
        @Override
        public void onUpdateCommentPick(PickViewDto pickViewDto, SectionType sectionType) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            CommentPickBottomSheetDialogFragment dialog = CommentPickBottomSheetDialogFragment.newInstance(pickViewDto, sectionType);
            fragment.requireActivity().getSupportFragmentManager().beginTransaction().add(dialog, "DIALOG").commitAllowingStateLoss();
            dialog.setOnFinishCommentPickListener(v -> {
                fragment.adapter.notifyItemChanged(pickViewDto, v);

                NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.UPDATE_COMMENT_PICK);
                pickViewDto.setCommentPick(v.getCommentPick());
                pickViewDto.setCommentPickStats(v.getCommentPickStats());
                event.setDto(pickViewDto);

                BusHolder.getBus().post(event);
            });
            MellaTroApplication.getInstance().analytics.sendLog(
                    new OpenCommentPickModal(
                            pickViewDto.getNews(),
                            pickViewDto.getUser().getId(),
                            sectionType.getLogString(),
                            pickViewDto.getLikeCount(),
                            pickViewDto.getFollowersCount(),
                            UserLogic.getInstance().isTemporary(),
                            UserLogic.getInstance().isNameVerified(),
                            UserLogic.getInstance().isPaidUser()
                    ),
                    false);
        }

        /**
         * Opens the sheet for changing or removing a pick reason. Finishing it clears the dto's
         * commentPick and posts UPDATE_COMMENT_PICK. Choosing to update instead shows a
         * comment-pick sheet built up front, dismisses this one and logs EditCommentPick with the
         * current reason key, so pickViewDto must still hold a comment pick at that moment.
         */
        @Override
        public void onDeleteCommentPick(PickViewDto pickViewDto, SectionType sectionType) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            CommentPickReasonModifyBottomSheetDialogFragment dialog = CommentPickReasonModifyBottomSheetDialogFragment.newInstance(pickViewDto, sectionType);
            fragment.requireActivity().getSupportFragmentManager().beginTransaction().add(dialog, "DIALOG").commitAllowingStateLoss();
            dialog.setOnFinishCommentPickListener(v -> {
                fragment.adapter.notifyItemChanged(pickViewDto, v);

                NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.UPDATE_COMMENT_PICK);
                pickViewDto.setCommentPick(null);
                pickViewDto.setCommentPickStats(v.getCommentPickStats());
                event.setDto(pickViewDto);

                BusHolder.getBus().post(event);
            });

            CommentPickBottomSheetDialogFragment commentPickDialog = CommentPickBottomSheetDialogFragment.newInstance(pickViewDto, sectionType);
            dialog.setOnUpdateCommentPickListener(v -> {
                commentPickDialog.show(fragment.requireActivity().getSupportFragmentManager(), "dialog");
                commentPickDialog.setOnFinishCommentPickListener(m -> {
                    fragment.adapter.notifyItemChanged(pickViewDto, m);

                    NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.UPDATE_COMMENT_PICK);
                    pickViewDto.setCommentPick(m.getCommentPick());
                    pickViewDto.setCommentPickStats(m.getCommentPickStats());
                    event.setDto(pickViewDto);

                    BusHolder.getBus().post(event);
                });
                dialog.dismiss();
                MellaTroApplication.getInstance().analytics.sendLog(
                        new EditCommentPick(
                                pickViewDto.getNews(),
                                pickViewDto.getUser().getId(),
                                pickViewDto.getCommentPick().getReason().getKey(),
                                sectionType.getLogString(),
                                pickViewDto.getLikeCount(),
                                pickViewDto.getFollowersCount(),
                                UserLogic.getInstance().isTemporary(),
                                UserLogic.getInstance().isNameVerified(),
                                UserLogic.getInstance().isPaidUser()
                        ),
                        false);
            });
        }

        /**
         * Opens the list of users who picked this comment and logs the tapped reason key with its
         * count.
         */
        @Override
        public void onClickReason(PickViewDto pickViewDto, CommentPickDetailDto commentPickStat) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            CommentPickedListDialogFragment dialog = CommentPickedListDialogFragment.newInstance(pickViewDto);
            fragment.requireActivity().getSupportFragmentManager().beginTransaction().add(dialog, "DIALOG").commitAllowingStateLoss();
            MellaTroApplication.getInstance().analytics.sendLog(
                    new OpenCommentPickSummary(
                            pickViewDto.getNews(),
                            pickViewDto.getUser().getId(),
                            commentPickStat.getReason().getKey(),
                            commentPickStat.getCount()
                    ),
                    false);
        }

        /**
         * The mode argument is not used; the footer marks the current mode from
         * fragment.commentMode.
         */
        @Override
        public void onSelectCommentMode(CommentMode commentMode) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            fragment.showFooterMenu(MenuType.COMMENT_MODE);
        }

        /**
         * Loads the next page in the current mode without changing what is requested.
         */
        @Override
        public void onLoadMore() {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            fragment.getPicksNext();
        }

        /**
         * Tapping the load-more row sets showAllRecommendedComments, which makes
         * getRecommendedComments switch to getPicksOutlying starting from the offset
         * GetPicksListener reset to 0.
         */
        @Override
        public void onSelectLoadMore() {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            fragment.showAllRecommendedComments = true;
            fragment.getPicksNext();
        }

        @Override
        public void onGoBody() {
            BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.CHANGE_BODY));
        }

        /**
         * Handles the read-more call to action. The open log is sent first. Only news URLs and
         * live movie URLs are acted on from the detect callbacks; any URL handleNPUrl does not
         * handle opens in SimpleWebActivity. Example: "/news/123/index?app=true" becomes the web
         * base plus "/news/123/body", its path contains "body", so the news screen opens its body
         * directly.
         */
        @Override
        public void onClickReadMore(final String openUrl) {
            final NewsSummaryFragment fragment = reference.get();
            if (fragment == null) {
                return;
            }
            String url = convertCtaUrl(openUrl);
            fragment.sendOpenWebPageByCtaLog();
            boolean handled = LinkLogic.getInstance().handleNPUrl(
                    fragment.requireContext(),
                    convertCtaUrl(url),
                    new LinkLogic.DetectListener() {
                        @Override
                        public void onDetectNewsUrl(PickedNewsModel newsModel) {
                            goToNewsCommentList(newsModel);
                        }

                        @Override
                        public void onDetectUserUrl(UserModel userModel) {
                        }

                        @Override
                        public void onDetectNPSchemeUrl(Intent intent) {
                        }

                        @Override
                        public void onDetectExternalAppUrl(Intent intent) {
                        }

                        @Override
                        public void onDetectCmpUrl(String url) {
                        }

                        @Override
                        public void onDetectSimpleWebUrl(final String url) {
                        }

                        @Override
                        public void onDetectLogging(final String jsonObject) {
                        }

                        @Override
                        public void onDetectFormUrl(String url) {
                        }

                        @Override
                        public void onDetectLeafletUrl(String url) {
                        }

                        @Override
                        public void onDetectSingleSignOnLogin(SingleSignOnLoginResult result) {
                            // Do nothing
                        }

                        @Override
                        public void onDetectLiveMovieUrl(PickedLiveMovieModel pickedLiveMovieModel) {
                            LiveMovieActivity.start(fragment.getActivity(), pickedLiveMovieModel, ScreenNameType.ARTICLE_VIEW);
                        }

                        // Starts the summary screen for the detected news sorted by PICKED with
                        // popular comments shown; openBodyDirectly is true only when the URL path
                        // contains "body".
                        private void goToNewsCommentList(PickedNewsModel pickedNewsModel) {
                            String path = Uri.parse(url).getPath();
                            boolean showBody = path != null && path.contains("body");
                            NewsSummaryActivity.start(
                                    fragment.getActivity(),
                                    pickedNewsModel,
                                    NewsArguments.builder().orderAll(SortBy.PICKED).showPopular(true).from("summary").openBodyDirectly(showBody).build()
                            );
                        }
                    }
            );

            if (!handled) {
                SimpleWebActivity.start(fragment.getActivity(), url, false, false);
            }
        }

        /**
         * Rewrites only a relative app index path of exactly the form
         * "/news/<digits>/index?app=true" into the web body URL; for example
         * "/news/42/index?app=true" becomes "<web base>/news/42/body", while "/news/42/index"
         * without the query, or an absolute URL, is returned unchanged.
         */
        private String convertCtaUrl(final String ctaUrl) {
            Pattern pattern = Pattern.compile("^/news/(\\d+)/index\\?app=true$");
            Matcher matcher = pattern.matcher(ctaUrl);

            if (matcher.find()) {
                String newsId = matcher.group(1);
                return String.format("%s/news/%s/body", NPUrl.web(), newsId);
            } else {
                return ctaUrl;
            }
        }

        @Override
        public void onGoPremium() {
            BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_PREMIUM));
        }

        /**
         * Follows the publisher when needed and then switches to the body, through
         * forceFollowBeforeReadingBody.
         */
        @Override
        public void onGoFollow() {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            fragment.forceFollowBeforeReadingBody();
        }

        /**
         * Retry after a failed section load: swaps the reload row for a progress row and requests
         * the sections again with the current arguments.
         */
        @Override
        public void onReload() {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            fragment.adapter.removeReload();
            fragment.adapter.addProgressRowIfNeeded();
            fragment.getPicksSections();
        }

        @Override
        public void onUpdateLike(PickViewDto pickViewDto) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.UPDATE_LIKE);
            event.setDto(pickViewDto);

            BusHolder.getBus().post(event);
        }

        /**
         * Stores the cover height as the adapter's header height plus headerHeight.
         */
        @Override
        public void onDecideHeaderHeight(int height) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            fragment.coverHeight = height + fragment.headerHeight;
        }

        @Override
        public void onClickJobListButton(UserModel userModel) {
            NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_JOB_LIST);
            event.setUserModel(userModel);

            BusHolder.getBus().post(event);
        }

        @Override
        public void onDecideOnBoardLocation(int[] location, int viewOffsetHeight, View anchor) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
        }

        /**
         * Jumps to the top without animation, unlike the header tap which scrolls smoothly.
         */
        @Override
        public void onClickCollapsedMovieSummaryText() {
            reference.get().recyclerView.scrollToPosition(0);
        }

        /**
         * Posts a community pick request carrying the community of the news being shown.
         */
        @Override
        public void onClickCommunityPick() {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            BusHolder.getBus().post(new CommunityPickEvent(getClass(), FromAttribute.NONE, fragment.newsModel.getCommunity()));
        }

        /**
         * Opens the summary screen for the given community, marking the source as "trend".
         */
        @Override
        public void onClickViewCommunityNews(int itemPosition, CommunityDto community) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }

            NewsArguments arguments = new NewsArguments();
            arguments.setCommunity(community);
            arguments.setFrom("trend");

            NewsSummaryActivity.start(fragment, itemPosition, arguments);
        }

        /**
         * Logs the discussion open with the news, tapped position and community id before opening
         * the community's summary screen.
         */
        @Override
        public void onClickCommunityNewsNoticeView(int itemPosition, CommunityDto community) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            NewsArguments arguments = new NewsArguments();
            arguments.setCommunity(community);
            MellaTroApplication.getInstance().analytics.sendLog(
                    new OpenCommunityDiscussion(
                            fragment.newsModel.getNews(),
                            itemPosition,
                            community.getId()
                    ),
                    false);
            NewsSummaryActivity.start(fragment, itemPosition, arguments);
        }

        /**
         * Opens the public discussion for this news sorted by PICKED with popular comments, after
         * logging it with the news's community id.
         */
        @Override
        public void onClickViewOriginalNews(int pickDiscussionLocationType) {
            NewsSummaryFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) {
                return;
            }
            NewsArguments arguments = new NewsArguments();
            arguments.setShowPopular(true);
            arguments.setFrom(Locations.NEWS_SUMMARY.name());
            arguments.setOrderAll(SortBy.PICKED);
            MellaTroApplication.getInstance().analytics.sendLog(
                    new OpenPublicDiscussion(
                            fragment.newsModel.getNews(),
                            pickDiscussionLocationType,
                            fragment.newsModel.getCommunity().getId()
                    ),
                    false);
            NewsSummaryActivity.start(fragment, pickDiscussionLocationType, arguments);
        }

        /**
         * Fetches the live movie by its id and opens it; the result is cast to
         * PickedLiveMovieModel, and a failure is ignored.
         */
        @Override
        public void onClickRelatedMovie(LiveMovieRelationModel liveMovieRelationModel) {
            LiveMovieLogic.INSTANCE.get(liveMovieRelationModel.getLiveMovieId(), new LogicListener<PickedModel>() {
                @Override
                public void onSuccess(PickedModel result) {
                    LiveMovieActivity.start(reference.get().getActivity(), (PickedLiveMovieModel) result);
                }

                @Override
                public void onFailure(Throwable th, PickedModel data) {
                }
            });
        }

        /**
         * Only for movie content: the news content id is passed as the live movie id to the
         * recommended movies screen.
         */
        @Override
        public void onClickCheckAllRecommendMovies() {
            NewsSummaryFragment fragment = reference.get();
            if (fragment.newsModel.isContentTypeMovie()) {
                int liveMovieId = fragment.newsModel.getContentId().getId();
                RecommendMoviesActivity.Companion.start(fragment.requireContext(), liveMovieId);
            }
        }

        @Override
        public void onClickPick() {
            BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.PICK));
        }

        @Override
        public void onClickGotoUser(Integer user) {
            if (user == null) {
                return;
            }
            NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_USER);
            event.setUser(user);

            BusHolder.getBus().post(event);
        }
    }

    /**
     * Handles one page of OTHERS comments for the ALL and RECOMMEND modes. isChangeCommentMode
     * limits progress removal and lazy-section clearing to the OTHERS section, so the other
     * sections stay as they are during a mode switch.
     */
    private static final class GetPicksListener extends WeakLogicListener<NewsSummaryFragment, PageableCollection> {
        private boolean isChangeCommentMode;

        GetPicksListener(NewsSummaryFragment fragment, boolean isChangeCommentMode) {
            super(fragment);
            this.isChangeCommentMode = isChangeCommentMode;
        }

        @Override
        protected void onSuccess(NewsSummaryFragment fragment, PageableCollection collection) {
            if (!fragment.isCreated() || collection == null) {
                return;
            }
            fragment.adapter.setEnableChangeCommentMode(true);
            // The server's nextOffset becomes the cursor for the following request, or END_OFFSET
            // when this was the last page.
            fragment.offset = collection.page.nextOffset;
            fragment.adapter.insertComments(SectionType.OTHERS, collection.models);

            if (isChangeCommentMode) {
                fragment.adapter.removeProgress(SectionType.OTHERS);
                fragment.adapter.clearLazySection(SectionType.OTHERS);
            } else {
                fragment.adapter.removeProgress();
            }

            // End of data. In RECOMMEND mode the first end may add a load-more row; if it did,
            // offset goes back to 0 so the outlying request started by onSelectLoadMore begins
            // from the first item, and if not, loading is finished. Once
            // showAllRecommendedComments is set, the next end finishes loading, and
            // showedLoadMoreButton stops a second load-more row from being added.
            if (fragment.offset == END_OFFSET) {
                if (fragment.commentMode == CommentMode.RECOMMEND && !fragment.showedLoadMoreButton) {
                    fragment.showedLoadMoreButton = fragment.adapter.showLoadMoreIfNeeded();
                    fragment.adapter.showNoCommentsLabelIfNeeded();
                }

                if (fragment.commentMode == CommentMode.ALL) {
                    fragment.adapter.setFinishedLoading();
                } else if (fragment.commentMode == CommentMode.RECOMMEND) {
                    if (fragment.showAllRecommendedComments) {
                        fragment.adapter.setFinishedLoading();
                    } else {
                        if (fragment.showedLoadMoreButton) {
                            fragment.offset = 0;
                        } else {
                            fragment.offset = END_OFFSET;
                            fragment.adapter.setFinishedLoading();
                        }
                    }
                }

            } else {
                // More pages remain, so a progress row is added for the next load.
                fragment.adapter.addProgressRowIfNeeded();
            }

            // Cleared last, after the adapter has been updated, so another page cannot be
            // requested while this one is still being inserted.
            fragment.performing = false;
        }

        /**
         * On failure the mode switch is re-enabled and performing is cleared so the user can try
         * again, after an error dialog is shown.
         */
        @Override
        protected void onFailure(NewsSummaryFragment fragment, Throwable th, PageableCollection collection) {
            if (!fragment.isCreated()) {
                return;
            }
            fragment.adapter.setEnableChangeCommentMode(true);
            MellaTroApplication.getInstance().showErrorDialog(th);
            fragment.performing = false;

            fragment.adapter.removeProgress();
        }
    }

    /**
     * Shortcut for a full summary page showing all parts.
     */
    public static NewsSummaryFragment getInstance(NewsArguments newsArguments, PickedNewsModel pickedNewsModel, boolean isDLFooter) {
        return getInstance(newsArguments, pickedNewsModel, Parts.ALL, isDLFooter);
    }

    /**
     * Stores every argument in the fragment's Bundle so it survives recreation; getNewsArguments
     * reads them back with the same keys.
     */
    public static NewsSummaryFragment getInstance(NewsArguments newsArguments, PickedNewsModel pickedNewsModel, Parts parts, boolean isDLFooter) {
        NewsSummaryFragment newsSummaryFragment = new NewsSummaryFragment();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ARGS, newsArguments);
        args.putSerializable(EXTRA_PICKEDNEWS, pickedNewsModel);
        args.putSerializable(EXTRA_PARTS, parts);
        args.putBoolean(EXTRA_FIXED_FOOTER, isDLFooter);

        newsSummaryFragment.setArguments(args);

        return newsSummaryFragment;
    }

    /**
     * 動画広告用
     */
    public static NewsSummaryFragment getInstance(NewsArguments newsArguments, PickedNewsModel pickedNewsModel, PickedVideoAdModel videoAdModel, long elapsedTime, ArrayList<Integer> sendAdTimeList, boolean isDLFooter) {
        // Video-ad variant. A null ad falls back to the plain factory; otherwise the news model
        // comes from the ad itself rather than pickedNewsModel, and parts is always ALL.
        if (videoAdModel == null) {
            return getInstance(newsArguments, pickedNewsModel, Parts.ALL, isDLFooter);
        }
        NewsSummaryFragment newsSummaryFragment = new NewsSummaryFragment();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ARGS, newsArguments);
        args.putSerializable(EXTRA_PICKEDNEWS, videoAdModel.getNews());
        args.putSerializable(EXTRA_PICKED_VIDEO_AD, videoAdModel);
        args.putLong(EXTRA_ELAPSED_TIME, elapsedTime);
        args.putIntegerArrayList(EXTRA_AD_TIME_LIST, sendAdTimeList);
        args.putSerializable(EXTRA_PARTS, Parts.ALL);
        args.putBoolean(EXTRA_FIXED_FOOTER, isDLFooter);

        newsSummaryFragment.setArguments(args);

        return newsSummaryFragment;
    }

    /**
     * Creates the view model keyed by the news id and observes the result of deleting a community
     * comment, started by the footer's community remove button. The observer is tied to the
     * activity's lifecycle. menuSelectedPickViewDto is read before branching, so it must still
     * hold the selected comment when the result arrives.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NewsSummaryViewModelFactory factory = new NewsSummaryViewModelFactory(newsModel.getNews());
        viewModel = new ViewModelProvider(this, factory).get(NewsSummaryViewModel.class);
        NewsSummaryViewModel viewModel = this.viewModel;
        viewModel.getNewsSummaryViewModelActivityData().observe(requireActivity(), viewModelResult -> {
            Map<String, String> customDataMap = new HashMap<>();
            customDataMap.put("communityId", String.valueOf(newsModel.getCommunity().getId()));
            customDataMap.put("newsId", String.valueOf(newsModel.getNews()));
            customDataMap.put("userId", String.valueOf(menuSelectedPickViewDto.getUser().getId()));

            // Success and a conflict status are handled alike: the row is removed and
            // DeleteComment is logged. Errors without a status code show their throwable and
            // return, and a conflict returns right after removal, so only success and other status
            // errors reach hideFooterMenu.
            if (viewModelResult instanceof NewsSummaryViewModel.Result.Success) {
                adapter.removeComment(menuSelectedPickViewDto);
                analytics.sendLog(new DeleteComment(newsModel.getNews(), menuSelectedPickViewDto.getUser().getId(), newsModel.getCommunity().getId()), false);
            } else {
                HttpErrorType errorType = ((NewsSummaryViewModel.Result.Failure) viewModelResult).getErrorType();
                if (!(errorType instanceof HttpErrorType.ErrorStatusCode)) {
                    MellaTroApplication.getInstance().showErrorDialog(errorType.getThrowable());
                    return;
                }
                HttpErrorType.ErrorStatusCode statusCodeError = (HttpErrorType.ErrorStatusCode) errorType;
                if (statusCodeError.isConflict()) {
                    adapter.removeComment(menuSelectedPickViewDto);
                    analytics.sendLog(new DeleteComment(newsModel.getNews(), menuSelectedPickViewDto.getUser().getId(), newsModel.getCommunity().getId()), false);
                    return;
                }
                MellaTroApplication.getInstance().showErrorDialog(statusCodeError.exception());
            }
            hideFooterMenu();
        });
    }

    /**
     * Binds the views and registers the one-time layout listener that measures and hides the
     * footer panel before it is first seen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_news_summary, container, false);
        unbinder = ButterKnife.bind(this, view);
        updateLayout();
        return view;
    }

    /**
     * Arguments are read only on first creation. initUIComponents needs newsModel, parts and
     * isFixedFooter to be set. When the body is opened directly the open logs are not sent here;
     * onShow sends them later.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState == null) {
            getNewsArguments();
        }

        Icepick.restoreInstanceState(this, savedInstanceState);

        initUIComponents();

        if (!newsArguments.isOpenBodyDirectly()) {
            sendReadSummaryLogIfNeeded();
            sendLogIfNeeded();
        }

        getPicks();
    }

    public boolean getFromAdMovieFragment() {
        return fromAdMovieFragment;
    }

    /**
     * Views are torn down before the bus registration is dropped, and both happen before the
     * framework destroys the view.
     */
    @Override
    public void onDestroyView() {
        destroyUIComponents();
        BusHolder.getBus().unregister(this);
        super.onDestroyView();
    }

    /**
     * Records the entry time for dwell measurement. For news forbidden until the publisher is
     * followed, the follow state is checked again on every resume, so a follow made elsewhere
     * removes the follow prompt when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        entryTime = new Date().getTime();

        if (newsModel != null && newsModel.getForbiddenReason() == ForbiddenReasonType.FOLLOW) {
            if (newsModel.getPublisherId() != null && SelfLogic.getInstance().isFollowing(newsModel.getPublisherId())) {
                adapter.setNeedToFollow(false);
            } else {
                adapter.setNeedToFollow(true);
            }
        }
    }

    /**
     * Dwell time in whole seconds from the last onResume; integer division truncates, for example
     * 12999 ms gives 12.
     */
    @Override
    public void onPause() {
        if (newsModel == null) {
            return;
        }

        Long time = entryTime;
        long dwellTime = (new Date().getTime() - time) / 1000;

        analytics.sendLog(LeaveSummaryPage.of(newsModel, newsArguments.getFrom(), dwellTime, newsModel.getContentId() == null ? null : newsModel.getContentId().getType().name()), false);

        super.onPause();
    }

    /**
     * Back also closes the footer menu when it is open.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (isShownFooterMenu) {
            hideFooterMenu();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.saveInstanceState(this, outState);
    }

    /**
     * Only community news has a banner; it is hidden in landscape and shown again in portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newsModel.getCommunity() == null) {
            return;
        }

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            communityBannerLayout.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            communityBannerLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.action_back)
    void onClickBackButton() {
        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.CLICK_BACK));
    }

    /**
     * Opens the share menu and logs the tap with the "summary" screen name.
     */
    @OnClick(R.id.share_button)
    void onClickShareButton() {
        showFooterMenu(MenuType.SHARE);
        analytics.sendLog(new TapShareButton("summary", newsModel.getNews()), false);
    }

    @OnClick(com.mellatro.legacy.R.id.header)
    void onClickHeader() {
        if (!isCreated()) {
            return;
        }
        recyclerView.smoothScrollToPosition(0);
    }

    @OnClick(R.id.footer_cancel_button)
    void onClickFooterCancelButton() {
        hideFooterMenu();
    }

    /**
     * Each footer action posts its event with the selected comment before hideFooterMenu runs,
     * because hiding sets menuSelectedPickViewDto to null.
     */
    @OnClick(R.id.footer_copy_comment_button)
    void onClickFooterCopyButton() {
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.COPY_COMMENT);
        event.setDto(menuSelectedPickViewDto);

        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    @OnClick(R.id.footer_mute_button)
    void onClickFooterMuteButton() {
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.MUTE_COMMENT);
        event.setDto(menuSelectedPickViewDto);

        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    @OnClick(R.id.footer_report_button)
    void onClickFooterReportButton() {
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.REPORT_COMMENT);
        event.setDto(menuSelectedPickViewDto);

        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    @OnClick(R.id.footer_edit_button)
    void onClickEditCommentButton() {
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.EDIT_COMMENT);
        event.setDto(menuSelectedPickViewDto);
        event.setFromHeaderPickButton(fromHeaderPickButton);

        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    /**
     * The confirmation dialog is built before the menu hides, so its message still sees which
     * comment was selected.
     */
    @OnClick(R.id.footer_remove_button)
    void onClickRemoveCommentButton() {
        showDeletePickConfirm();
        hideFooterMenu();
    }

    /**
     * The share actions mark the event with setNPUrl(true) and leave the copy, browser or share
     * work to the bus subscriber.
     */
    @OnClick(R.id.footer_copy_url_button)
    void onClickCopyUrlButton() {
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.COPY_URL);
        event.setNPUrl(true);

        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    @OnClick(R.id.footer_open_browser_button)
    void onClickOpenBrowserButton() {
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_BROWSER);
        event.setNPUrl(true);

        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    @OnClick(R.id.footer_share_via_button)
    void onClickShareViaButton() {
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.SHARE_VIA);
        event.setNPUrl(true);

        BusHolder.getBus().post(event);
        hideFooterMenu();
    }

    @OnClick(R.id.footer_menu_bg)
    void onClickFooterBg() {
        hideFooterMenu();
    }

    /**
     * Switching only when the mode differs avoids a server update and a list reload for the mode
     * already in use.
     */
    @OnClick(R.id.footer_comment_mode_recomment_button)
    void onClickFooterRecommend() {
        if (commentMode != CommentMode.RECOMMEND) {
            changeCommentMode(CommentMode.RECOMMEND);
        }
        hideFooterMenu();
    }

    @OnClick(R.id.footer_comment_mode_time_order_button)
    void onClickFooterTimeOrder() {
        if (commentMode != CommentMode.ALL) {
            changeCommentMode(CommentMode.ALL);
        }
        hideFooterMenu();
    }

    /**
     * Community pick from the share menu carries no community, unlike the one from the comment
     * list.
     */
    @OnClick(R.id.footer_community_pick_button)
    void onClickCommunityPickButton() {
        BusHolder.getBus().post(new CommunityPickEvent(getClass(), FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON, null));
        hideFooterMenu();
    }

    /**
     * The menu stays open here; the view model observer in onActivityCreated removes the row and
     * closes the menu when the result arrives.
     */
    @OnClick(R.id.footer_remove_comment_for_b_button)
    void onClickDeleteCommunityCommentButton() {
        viewModel.deleteCommunityComment(menuSelectedPickViewDto.getUser().getId());
    }

    /**
     * Asks for confirmation, then deletes the news. On success DELETE_NEWS is posted and the
     * deletion is logged with the community id; a failed delete is silently ignored.
     */
    @OnClick(R.id.delete_news)
    void onClickDeleteNewsImage() {
        Notice.confirm(getActivity(), -1, R.string.confirm_delete_news, new Notice.ConfirmCallback() {
            @Override
            public void ok() {
                NewsLogic.getInstance().deleteNews(newsModel.getNews(), new LogicListener<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.DELETE_NEWS));
                        Map<String, String> customDataMap = new HashMap<>();
                        customDataMap.put("communityId", String.valueOf(newsModel.getCommunity().getId()));
                        customDataMap.put("newsId", String.valueOf(newsModel.getNews()));
                        analytics.sendLog(new DeleteNews(newsModel.getNews(), newsModel.getCommunity().getId()), false);
                    }

                    @Override
                    public void onFailure(Throwable th, Void result) {
                        // nop
                    }
                });
            }

            @Override
            public void cancel() {
                // nop
            }
        });
    }


    private void onClickHeaderPickButton() {
        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.CLICK_HEADER_PICK_BUTTON));
    }

    public boolean isShownFooterMenu() {
        return isShownFooterMenu;
    }

    /**
     * Removes a comment row that another screen has removed; a null dto is ignored.
     */
    public void removeListItem(PickViewDto pickViewDto) {
        if (pickViewDto == null) {
            return;
        }
        adapter.removeComment(pickViewDto);
    }

    /**
     * Refreshes a row's text; ignored once the view is torn down and the adapter is null.
     */
    public void updateListItem(PickViewDto pickViewDto, String comment) {
        if (adapter == null || pickViewDto == null) {
            return;
        }
        adapter.notifyItemChanged(pickViewDto, comment);
    }


    /**
     * Inserts the own comment row when the news has no comment of the user yet, otherwise
     * refreshes it; unlike insertMyComment it does not store the comment on newsModel.
     */
    public void updateListMyItem(String comment) {
        if (adapter == null) {
            return;
        }
        if (newsModel.getMyComment() == null) {
            adapter.notifyInsertMyComment(createMyPickViewDto(comment));
        } else {
            adapter.notifyMyItemChanged(createMyPickViewDto(comment));
        }
    }

    /**
     * The pick count grows only when the user had no comment before, so editing an existing one
     * does not count twice. The built comment is stored on newsModel and returned; null is
     * returned when the view is gone.
     */
    public PickerCommentModel insertMyComment(final String comment) {
        if (adapter == null) {
            return null;
        }

        if (newsModel.getMyComment() == null) {
            adapter.incrementPickCount();
        }

        PickViewDto pickViewDto = createMyPickViewDto(comment);
        PickerCommentModel myComment = createMyComment(pickViewDto);

        newsModel.setMyComment(myComment);
        adapter.notifyInsertMyComment(pickViewDto);

        return myComment;
    }

    /**
     * Fades the mute notice in and, after NOTIFICATION_SHOW_LENGTH ms, out again, skipping the
     * fade-out if the fragment has been torn down meanwhile.
     */
    public void showMuteNotification() {
        if (!isCreated()) {
            return;
        }

        ViewAnimation.fadeIn(requireContext(), muteNotificationView, null);

        new Handler().postDelayed(() -> {
            if (!isCreated()) {
                return;
            }
            ViewAnimation.fadeOut(requireContext(), muteNotificationView, null);
        }, NOTIFICATION_SHOW_LENGTH);
    }

    /**
     * Called when the page becomes visible; the one-shot flags make repeated calls send nothing.
     */
    public void onShow() {
        sendLogIfNeeded();
        sendReadSummaryLogIfNeeded();
    }

    public void onHide() {
    }

    /**
     * Unless forced, showing the same news id again is a no-op. Otherwise the list is cleared, the
     * one-shot log flags and recommended paging state are reset, the open logs are sent and
     * comments are loaded for the new item; getPicks sets offset back to 0.
     */
    public void changeNews(PickedNewsModel newNewsModel, boolean isForce) {
        if (!isForce) {
            if (newsModel != null && newsModel.getNews() != null) {
                if (newsModel.getNews().equals(newNewsModel.getNews())) {
                    return;
                }
            }
        }
        adapter.removeAllItems();
        newsModel = newNewsModel;
        needLog = true;
        needSummaryLog = true;
        showAllRecommendedComments = false;
        showedLoadMoreButton = false;
        sendLogIfNeeded();
        sendReadSummaryLogIfNeeded();
        getPicks();
        updateHeaderPickButton();
        initCommunityBanner();
    }

    /**
     * Missing keys give null for the serializable values and 0 for the elapsed time; the
     * fixed-footer flag defaults to false.
     */
    private void getNewsArguments() {
        final Bundle args = getArguments();
        if (args == null) {
            return;
        }
        newsArguments = (NewsArguments) args.getSerializable(EXTRA_ARGS);
        newsModel = (PickedNewsModel) args.getSerializable(EXTRA_PICKEDNEWS);
        videoAdModel = (PickedVideoAdModel) args.getSerializable(EXTRA_PICKED_VIDEO_AD);
        mElapsedTime = args.getLong(EXTRA_ELAPSED_TIME);
        mSendAdTimeList = args.getIntegerArrayList(EXTRA_AD_TIME_LIST);
        parts = (Parts) args.getSerializable(EXTRA_PARTS);
        isFixedFooter = args.getBoolean(EXTRA_FIXED_FOOTER, false);
        showAllRecommendedComments = false;
    }

    /**
     * Inflating with the wrapper as root attaches the pick button layout to it, so the button is
     * looked up in the returned view and wired to post CLICK_HEADER_PICK_BUTTON.
     */
    private void inflateHeaderPickButton() {
        ViewGroup wrapper = header.findViewById(R.id.header_pick_button_wrapper);
        View view = getLayoutInflater().inflate(R.layout.view_pick_button, wrapper);

        headerPickButton = view.findViewById(R.id.header_pick_button);

        headerPickButton.setOnClickListener(v -> onClickHeaderPickButton());
    }

    /**
     * Builds the view state in a set order: scroll state, header, footer overlay, adapter and
     * listeners, then the pick button and banner, which read newsModel. The overlay's touch
     * listener consumes touches only while it is visible.
     */
    private void initUIComponents() {
        updateScrollState(ScrollState.INIT);

        if (parts == Parts.COMMENT_ONLY) {
            header.setVisibility(View.GONE);
        }

        inflateHeaderPickButton();

        // Without a fixed footer the list's margins are cleared.
        if (!isFixedFooter) {
            ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).setMargins(0, 0, 0, 0);
        }

        // フッター初期化
        footerMenuBgView.setVisibility(View.GONE);
        footerMenuBgView.setOnTouchListener((v, event) -> {
            if (footerMenuBgView.getVisibility() == View.VISIBLE) {
                hideFooterMenu();
                return true;
            } else {
                return false;
            }
        });

        // リスト初期化
        adapter = new NewsSummaryCommentAdapter(requireContext());
        // The adapter listeners hold the fragment weakly, so callbacks that arrive after the view
        // is destroyed find nothing or a fragment that is not created.
        adapter.setNewsSummaryCommentListener(new WeakNewsSummaryCommentListenerImpl(this));
        adapter.setLinkClickListener(new HookableLinkMovementMethodListenerImpl(this));

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new NoInitScrollLinearLayoutManager(requireContext()));
        recyclerView.addOnScrollListener(new WeakCommentScrollListener(this));

        updateHeaderPickButton();
        CommentPickTabModel.setReasons();
        initCommunityBanner();

        // The delete icon and the header pick button are never shown together: news the user may
        // delete shows the delete icon instead of the pick button.
        if (newsModel.isAllowedDeleteNews()) {
            deleteNewsImage.setVisibility(View.VISIBLE);
            headerPickButton.setVisibility(View.GONE);
        } else {
            deleteNewsImage.setVisibility(View.GONE);
            headerPickButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the community banner with the community name only for community news.
     */
    private void initCommunityBanner() {
        if (newsModel.getCommunity() != null) {
            communityBannerLayout.setVisibility(View.VISIBLE);
            communityBannerText.setText(getString(R.string.community_banner, newsModel.getCommunity().name));
        } else {
            communityBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Any exception is swallowed, so a call before the button exists, for example from the
     * interface, leaves things unchanged.
     */
    @Override
    public void updateHeaderPickButton() {
        try {
            if (newsModel.isAllowedDeleteNews()) {
                headerPickButton.setVisibility(View.GONE);
            } else {
                headerPickButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
            // NOP
        }
    }

    /**
     * Detaches the adapter and scroll listeners, clears the items and listeners and nulls the
     * references before unbinding; methods that check adapter for null rely on this.
     */
    private void destroyUIComponents() {
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.clearOnScrollListeners();
            recyclerView.removeAllViews();
            recyclerView = null;
        }
        if (adapter != null) {
            adapter.removeAllItems();
            adapter.setNewsSummaryCommentListener(null);
            adapter.setLinkClickListener(null);
            adapter = null;
        }
        if (footerMenuBgView != null) {
            footerMenuBgView.setOnTouchListener(null);
            footerMenuBgView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Scroll state is written under lock and read back through getScrollState under the same lock.
     */
    private void updateScrollState(ScrollState state) {
        synchronized (lock) {
            scrollState = state;
        }
    }

    private ScrollState getScrollState() {
        synchronized (lock) {
            return scrollState;
        }
    }

    /**
     * The flag is cleared even when the news id is null, so the read-summary call is not retried
     * for that item.
     */
    private void sendReadSummaryLogIfNeeded() {
        if (needSummaryLog && (newsModel != null)) {
            needSummaryLog = false;
            if (newsModel.getNews() != null) {
                NewsLogic.getInstance().postReadSummary(newsModel.getNews(), null);
            }
        }
    }

    /**
     * The source is lower-cased, or "OTHER" when empty; for example "NEWS_SUMMARY" becomes
     * "news_summary". The Facebook content id is "n" plus the news id, such as "n123".
     */
    private void sendLogIfNeeded() {
        if ((needLog && isCreated() && newsModel != null)) {
            needLog = false;

            String from = StringUtils.isEmpty(newsArguments.getFrom()) ? "OTHER" : StringUtils.lowerCase(newsArguments.getFrom());

            analytics.sendLog(OpenSummaryPage.of(newsModel, from), false);

            // Facebook Analytics
            Bundle params = new Bundle();
            params.putString("fb_content_id", "n" + newsModel.getNews());
            params.putString("fb_content_type", "product");

            ThirdPartyTracker.getInstance().trackByFacebookWithBundle(requireContext(), params);
        }
    }

    /**
     * The user class logged is "temporary" for a temporary account, else "paid" or "free".
     */
    private void sendOpenWebPageByCtaLog() {
        analytics.sendLog(new OpenWebPageByCta(
                newsModel.getNews(),
                newsModel.getPublisherId(), "news",
                newsArguments.getFrom(),
                SelfLogic.getInstance().getSelf().getTemporary() ? "temporary" : (UserLogic.getInstance().isPaidUser() ? "paid" : "free")),
                false);
    }

    /**
     * A null selection means the user's own comment and picks the own-comment message; confirming
     * calls removeComment with the selection as it is at that moment.
     */
    private void showDeletePickConfirm() {
        if (!isCreated()) {
            return;
        }

        String title = getString(R.string.pick_delete_title);
        String message = (menuSelectedPickViewDto == null ? getString(R.string.my_pick_delete_message) : getString(R.string.pick_delete_message));

        Notice.alert(requireActivity(), title, message, new Notice.ConfirmCallback() {
            @Override
            public void ok() {
                removeComment(menuSelectedPickViewDto);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * A comment object can exist with empty text: then remove is offered while the edit label says
     * add.
     */
    private boolean hasMyComment() {
        return (newsModel.getMyComment() != null);
    }

    private boolean isBlankMyComment() {
        return (newsModel.getMyComment() == null || StringUtils.isEmpty(newsModel.getMyComment().getComment()));
    }

    private void initFooterMenu(MenuType menu, PickViewDto pickViewDto, CommentMode mode) {
        // The community comment remove button stays only for community posts that allow deleting comments
        if (newsModel.getCommunity() == null || !newsModel.isAllowedDeleteComment()) {
            footerRemoveCommunityCommentButton.setVisibility(View.GONE);
        }
        // Each case sets the visibility of all twelve mode, comment and share buttons it manages,
        // so nothing carries over from the menu shown before.
        switch (menu) {
            case COMMENT:
                footerRecommendButton.setVisibility(View.GONE);
                footerTimeOrderButton.setVisibility(View.GONE);
                footerCopyCommentButton.setVisibility(View.VISIBLE);
                footerEditCommentButton.setVisibility(View.GONE);
                footerRemoveCommentButton.setVisibility(View.GONE);
                footerCopyUrlButton.setVisibility(View.GONE);
                footerOpenBrowserButton.setVisibility(View.GONE);
                footerShareViaButton.setVisibility(View.GONE);
                footerCommunityPickButton.setVisibility(View.GONE);
                footerCancelButton.setVisibility(View.VISIBLE);

                // Temporary users get neither mute nor report; others cannot mute users they
                // follow but can always report.
                if (UserLogic.getInstance().isTemporary()) {
                    footerMuteButton.setVisibility(View.GONE);
                    footerReportButton.setVisibility(View.GONE);
                } else {
                    if (SelfLogic.getInstance().isFollowing(pickViewDto.getUser().getId())) {
                        footerMuteButton.setVisibility(View.GONE);
                    } else {
                        footerMuteButton.setVisibility(View.VISIBLE);
                    }
                    footerReportButton.setVisibility(View.VISIBLE);
                }

                break;
            case MY_COMMENT:
                footerRecommendButton.setVisibility(View.GONE);
                footerTimeOrderButton.setVisibility(View.GONE);
                footerMuteButton.setVisibility(View.GONE);
                footerReportButton.setVisibility(View.GONE);
                footerCopyCommentButton.setVisibility(View.GONE);
                footerEditCommentButton.setVisibility(View.VISIBLE);
                footerCopyUrlButton.setVisibility(View.GONE);
                footerOpenBrowserButton.setVisibility(View.GONE);
                footerShareViaButton.setVisibility(View.GONE);
                footerCommunityPickButton.setVisibility(View.GONE);
                footerCancelButton.setVisibility(View.VISIBLE);

                if (hasMyComment()) {
                    footerRemoveCommentButton.setVisibility(View.VISIBLE);
                } else {
                    footerRemoveCommentButton.setVisibility(View.GONE);
                }

                if (isBlankMyComment()) {
                    footerEditCommentButtonText.setText(getText(R.string.add_comment_footer_menu));
                } else {
                    footerEditCommentButtonText.setText(getText(R.string.edit_comment_footer_menu));
                }
                break;
            case COMMENT_MODE:
                footerRecommendButton.setVisibility(View.VISIBLE);
                footerTimeOrderButton.setVisibility(View.VISIBLE);
                footerMuteButton.setVisibility(View.GONE);
                footerReportButton.setVisibility(View.GONE);
                footerCopyCommentButton.setVisibility(View.GONE);
                footerEditCommentButton.setVisibility(View.GONE);
                footerRemoveCommentButton.setVisibility(View.GONE);
                footerCopyUrlButton.setVisibility(View.GONE);
                footerOpenBrowserButton.setVisibility(View.GONE);
                footerShareViaButton.setVisibility(View.GONE);
                footerCommunityPickButton.setVisibility(View.GONE);
                footerCancelButton.setVisibility(View.VISIBLE);
                // A null mode leaves both check icons unchanged.
                if (mode != null) {
                    if (mode == CommentMode.RECOMMEND) {
                        footerRecommendIcon.setImageResource(R.drawable.ic_check_on);
                        footerTimeOrderIcon.setImageDrawable(null);
                    } else {
                        footerRecommendIcon.setImageDrawable(null);
                        footerTimeOrderIcon.setImageResource(R.drawable.ic_check_on);
                    }
                }
                break;
            case SHARE:
                footerRecommendButton.setVisibility(View.GONE);
                footerTimeOrderButton.setVisibility(View.GONE);
                footerMuteButton.setVisibility(View.GONE);
                footerReportButton.setVisibility(View.GONE);
                footerCopyCommentButton.setVisibility(View.GONE);
                footerEditCommentButton.setVisibility(View.GONE);
                footerRemoveCommentButton.setVisibility(View.GONE);

                // Offered only for news outside a community and only when the user may submit to
                // communities.
                if (newsModel.getCommunity() == null && SelfLogic.getInstance().isEnabledCommunitySubmit()) {
                    footerCommunityPickButton.setVisibility(View.VISIBLE);
                } else {
                    footerCommunityPickButton.setVisibility(View.GONE);
                }
                footerCopyUrlButton.setVisibility(View.VISIBLE);
                footerOpenBrowserButton.setVisibility(View.VISIBLE);
                footerShareViaButton.setVisibility(View.VISIBLE);
                footerCancelButton.setVisibility(View.VISIBLE);
                break;
            default:
                throw new AndroidRuntimeException("Unknown menu type.");
        }
    }

    /**
     * Opens a menu without a selected comment.
     */
    public void showFooterMenu(MenuType menu) {
        showFooterMenu(menu, null);
    }

    /**
     * Menu without a selected comment, remembering whether it came from the header pick button.
     */
    public void showFooterMenu(MenuType menu, boolean fromHeaderPickButton) {
        showFooterMenu(menu, null, fromHeaderPickButton);
    }

    /**
     * Menu for a comment row, never from the header pick button.
     */
    private void showFooterMenu(MenuType menu, PickViewDto pickViewDto) {
        showFooterMenu(menu, pickViewDto, false);
    }

    /**
     * Ignored while a slide is running. Otherwise the selection is stored, the buttons are set up
     * and HIDE_FOOTER is posted; the panel slides from footerMenuHeight to 0 while the overlay
     * fades in. isShownFooterMenu is flipped only when the slide ends, so a hide call during the
     * slide is ignored.
     */
    private void showFooterMenu(MenuType menu, PickViewDto pickViewDto, boolean fromHeaderPickButton) {
        if (isFooterAnimating) {
            return;
        }

        menuSelectedPickViewDto = pickViewDto;

        isFooterAnimating = true;
        this.fromHeaderPickButton = fromHeaderPickButton;
        initFooterMenu(menu, pickViewDto, commentMode);
        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.HIDE_FOOTER));

        ViewAnimation.moveView(footerMenuBaseView, footerMenuHeight, 0, FOOTER_HIDE_DURATION, () -> {
            if (!isCreated()) {
                return;
            }

            isFooterAnimating = false;
            isShownFooterMenu = !isShownFooterMenu;
        });

        footerMenuBgView.setVisibility(View.VISIBLE);

        ViewAnimation.changeColor(footerMenuBgView, transparentColor, dialogBgColor, FOOTER_HIDE_DURATION, null);
    }

    /**
     * No-op during a slide or when the menu is closed. SHOW_FOOTER is posted, the panel slides
     * back down and the overlay stays visible until the slide completes, then goes GONE.
     */
    private void hideFooterMenu() {
        if (isFooterAnimating || !isShownFooterMenu) {
            return;
        }

        isFooterAnimating = true;
        menuSelectedPickViewDto = null;
        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.SHOW_FOOTER));

        ViewAnimation.moveView(footerMenuBaseView, 0, footerMenuHeight, FOOTER_HIDE_DURATION, () -> {
            if (!isCreated()) {
                return;
            }

            isFooterAnimating = false;
            isShownFooterMenu = false;

            footerMenuBgView.setVisibility(View.GONE);
        });

        ViewAnimation.changeColor(footerMenuBgView, dialogBgColor, transparentColor, FOOTER_HIDE_DURATION, null);
    }

    /**
     * After the first layout the panel's height is measured and the panel is moved down by that
     * amount; for example a 480 px panel gets translationY 480 and showFooterMenu animates it from
     * 480 to 0.
     */
    private void updateLayout() {
        ViewUtils.setOnceOnGlobalLayoutListener(header, () -> {
            isShownFooterMenu = false;
            footerMenuHeight = footerMenuBaseView.getHeight();
            footerMenuBaseView.setTranslationY(footerMenuHeight);
        });
    }

    /**
     * Restarts loading from the first page. The adapter stays in un-notify mode until the sections
     * arrive, so the whole rebuild is shown with one notifyDataSetChanged. Items are not all shown
     * for COMMENT_ONLY or movie content.
     */
    private void getPicks() {
        if (performing) {
            return;
        }

        offset = 0;
        adapter.setUnNotifyMode();

        boolean isAllItems = ((parts == Parts.ALL) && (!newsModel.isContentTypeMovie()));
        adapter.initAdapter(getCommentMode(), newsModel, newsArguments, isAllItems);
        getPicksSections();
    }

    /**
     * Requests the sections built from newsArguments. On success the news's own comment is
     * inserted for non-community news or when a user is requested, then the sections, then an
     * empty-comments row if the community has none. Non-community news continues with paged
     * comments and community news with popular news. The adapter notifies once at the end; a
     * failure puts a reload row instead.
     */
    private void getPicksSections() {
        if (newsModel.getNews() == null) {
            return;
        }
        NewsLogic.getInstance().getPicksSections(newsModel.getNews(), NewsLogic.getInstance().makeSections(newsArguments), newsArguments.getOrderAll(), new WeakLogicListener<NewsSummaryFragment, PickSectionsDto>(this) {
            @Override
            protected void onSuccess(NewsSummaryFragment fragment, PickSectionsDto sections) {
                if (!fragment.isCreated()) {
                    return;
                }

                fragment.adapter.removeProgress();
                fragment.adapter.removeReload();

                if (newsModel.getCommunity() == null || newsArguments.getShowUser() != null) {
                    fragment.adapter.insertCommentFromNews();
                }

                fragment.adapter.insertComments(sections);

                fragment.adapter.removeSectionsIfNeeded();

                if (!sections.containsCommunityComments()) {
                    fragment.adapter.insertCommunityNoComments(newsModel);
                }

                if (newsModel.getCommunity() == null) {
                    fragment.getPicksNext();
                } else {
                    fragment.getCommunityPopularNews();
                }
                fragment.adapter.setNotifyMode();
                fragment.adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(NewsSummaryFragment fragment, Throwable th, PickSectionsDto sections) {
                if (!fragment.isCreated()) {
                    return;
                }
                fragment.adapter.removeProgress();
                fragment.adapter.addReloadRowIfNeeded();
                fragment.adapter.setNotifyMode();
                fragment.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads the saved sort mode, defaulting to RECOMMEND, and stores it in commentMode as well as
     * returning it.
     */
    private CommentMode getCommentMode() {
        UserSettings settings = SelfLogic.getInstance().getSettings();
        if (settings.getCommentMode() == null) {
            commentMode = CommentMode.RECOMMEND;
        } else {
            commentMode = settings.getCommentMode();
        }
        return commentMode;
    }

    private void getPicksNext() {
        getPicksNext(false);
    }

    /**
     * Starts loading a page unless one is in flight or no mode is set. NONE inserts an empty
     * OTHERS section without a request. The mode switch is disabled until GetPicksListener
     * re-enables it; a mode change puts its progress row only in OTHERS.
     */
    private void getPicksNext(boolean isChangeCommentMode) {
        if (performing || commentMode == null) {
            return;
        }
        if (commentMode == CommentMode.NONE) {
            adapter.insertComments(SectionType.OTHERS, Collections.emptyList());
            return;
        }

        performing = true;
        adapter.setEnableChangeCommentMode(false);

        if (isChangeCommentMode) {
            adapter.addProgressRowIfNeeded(SectionType.OTHERS);
        } else {
            adapter.addProgressRowIfNeeded();
        }

        if (commentMode == CommentMode.ALL) {
            getAllComments(isChangeCommentMode);
        } else {
            getRecommendedComments(isChangeCommentMode);
        }
    }

    /**
     * ALL mode pages through every comment sorted by PICKED from the current offset.
     */
    private void getAllComments(boolean isChangeCommentMode) {
        if (newsModel.getNews() == null) {
            return;
        }
        NewsLogic.getInstance().getPicks(newsModel.getNews(), SortBy.PICKED, offset, new GetPicksListener(this, isChangeCommentMode));
    }

    /**
     * Loads the community's popular news and drops the item currently shown before inserting the
     * rest; failures show an alert.
     */
    private void getCommunityPopularNews() {
        CommunityNewsLogic.INSTANCE.getCommunityPopularNews(newsModel.getCommunity().getId(), new WeakLogicListener<NewsSummaryFragment, NewsListDto>(this) {
            @Override
            public void onSuccess(NewsSummaryFragment fragment, NewsListDto result) {
                if (!fragment.isCreated()) return;

                NewsListDto news = new NewsListDto();
                news.addAll(Stream.of(result)
                        .filter(it -> !it.getNews().equals(newsModel.getNews()))
                        .toList());
                fragment.adapter.insertCommunityPopularNews(news);
            }

            @Override
            public void onFailure(NewsSummaryFragment fragment, Throwable th, NewsListDto result) {
                if (!fragment.isCreated()) return;

                Notice.alert(fragment.requireActivity(), th);
            }
        });
    }

    /**
     * RECOMMEND mode sorts by SCORE: recommendations first, and after load-more the outlying
     * comments from the reset offset.
     */
    private void getRecommendedComments(boolean isChangeCommentMode) {
        if (newsModel.getNews() == null) {
            return;
        }
        if (showAllRecommendedComments) {
            NewsLogic.getInstance().getPicksOutlying(newsModel.getNews(), SortBy.SCORE, offset, new GetPicksListener(this, isChangeCommentMode));
        } else {
            NewsLogic.getInstance().getPicksRecommendations(newsModel.getNews(), SortBy.SCORE, offset, new GetPicksListener(this, isChangeCommentMode));
        }
    }

    /**
     * Builds a local row for the user's own comment from the signed-in user. Null company and
     * title become empty strings; the display title is "company title" when a company exists, else
     * the title alone, for example company A and title B give "A B". A null news id is stored as
     * 0, and score and likes start at zero.
     */
    private PickViewDto createMyPickViewDto(String comment) {
        UserModel self = UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf());
        String company = self.getCompany();
        String title = self.getTitle();
        if (company == null) {
            company = "";
        }
        if (title == null) {
            title = "";
        }

        UserViewDto user = new UserViewDto();
        user.setId(self.getUser());
        user.setCompany(company);
        user.setTitle(title);
        user.setDisplayName(self.getDisplayName());
        user.setBadges(self.getBadges());
        if (StringUtils.isNotEmpty(company)) {
            user.setDisplayTitle(company + " " + title);
        } else {
            user.setDisplayTitle(title);
        }

        PickViewDto pickView = new PickViewDto();
        pickView.setNews(newsModel.getNews() != null ? newsModel.getNews() : 0);
        pickView.setPicked(new Date());
        pickView.setComment(comment);
        pickView.setScore(0.0);
        pickView.setLikeCount(0);
        pickView.setLiked(false);
        pickView.setUser(user);

        return pickView;
    }

    /**
     * Copies the row's values into a comment model and attaches the signed-in user as picker.
     */
    private PickerCommentModel createMyComment(PickViewDto pickViewDto) {
        PickerCommentModel comment = new PickerCommentModel();
        comment.setUser(pickViewDto.getUser().getId());
        comment.setNews(pickViewDto.getNews());
        comment.setPicked(pickViewDto.getPicked());
        comment.setComment(pickViewDto.getComment());
        comment.setLikeCount(pickViewDto.getLikeCount());
        comment.setLiked(pickViewDto.isLiked());
        comment.setPicker(UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf()));
        comment.setVersion(pickViewDto.getVersion());
        return comment;
    }

    /**
     * When the publisher is not yet followed, follows it with a loading dialog and then switches
     * to the body; otherwise switches straight away. needToRestart is computed before the follow,
     * from whether the footer tab could be shown, and picks CHANGE_BODY_AND_RESTART over
     * CHANGE_BODY.
     */
    private void forceFollowBeforeReadingBody() {
        if (newsModel.getPublisherId() != null && !SelfLogic.getInstance().isFollowing(newsModel.getPublisherId())) {

            final boolean needToRestart = !FooterTabLogic.getInstance().canShow(FacebookSdk.getApplicationContext());

            SelfLogic.getInstance().follow(newsModel.getPublisherId(), requireContext(), new WeakLogicListener<NewsSummaryFragment, UserModel>(this) {
                private WeakReference<Dialog> refDialog;

                @Override
                protected void init(NewsSummaryFragment fragment) {
                    super.init(fragment);
                    Dialog dialog = LoadingIndicator.show(requireActivity(), R.string.following);
                    dialog.show();

                    refDialog = new WeakReference<>(dialog);
                }

                @Override
                protected void onSuccess(NewsSummaryFragment fragment, UserModel result) {
                    if (!fragment.isCreated()) {
                        return;
                    }
                    Dialog dialog = refDialog.get();
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // On success the follow is logged, the ad follow log is sent only when the
                    // news carries ad info, the follow prompt is cleared and the unlock broadcast
                    // is sent before the body switch is posted.
                    Follow logModel = new Follow(newsModel.getPublisherId(), FollowAt.SUMMARY_PAGE_BEFORE_BODY.getLogString(), newsModel.getNews(), null);

                    analytics.sendLog(logModel, false);

                    String adInfo = newsModel.getAdInfo();

                    if (!TextUtils.isEmpty(adInfo)) {
                        advertisingLog.sendFollowLog(new AdvertisingLogRequestDto(adInfo));
                    }

                    fragment.adapter.setNeedToFollow(false);

                    sendMessage();

                    if (needToRestart) {
                        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.CHANGE_BODY_AND_RESTART));
                    } else {
                        BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.CHANGE_BODY));
                    }
                }

                @Override
                protected void onFailure(NewsSummaryFragment fragment, Throwable th, UserModel result) {
                    if (!fragment.isCreated()) {
                        return;
                    }
                    Dialog dialog = refDialog.get();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Notice.alert(requireActivity(), th);
                }

                // Local broadcast of UNLOCK_FOLLOW_LIMITATION carrying the news id under "news".
                private void sendMessage() {
                    Intent intent = BroadcastMessage.UNLOCK_FOLLOW_LIMITATION.asIntent();
                    intent.putExtra("news", newsModel.getNews());
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                }
            });
        } else {
            BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.CHANGE_BODY));
        }
    }

    /**
     * A null dto means the user's own comment, whose news id comes from newsModel; without one
     * there is nothing to delete. The pick is deleted by news id, and the local draft for that
     * news is removed as soon as the request starts. On success the count drops, the row goes, the
     * own comment is cleared from newsModel when that was the target, empty sections are removed
     * and both bus events are posted.
     */
    public void removeComment(PickViewDto pickViewDto) {
        final int newsId;
        if (pickViewDto == null) {
            if (newsModel.getMyComment() == null) {
                return;
            }
            newsId = newsModel.getMyComment().getNews();
        } else {
            newsId = pickViewDto.getNews();
        }

        PickLogic.getInstance().delete(newsId, new WeakLogicListener<NewsSummaryFragment, Void>(this) {
            private WeakReference<Dialog> refDialog;

            @Override
            protected void init(NewsSummaryFragment fragment) {
                super.init(fragment);
                Dialog dialog = LoadingIndicator.show(fragment.requireActivity(), R.string.updating);
                dialog.show();

                refDialog = new WeakReference<>(dialog);

                PickDraftLogic.getInstance().remove(fragment.requireContext(), newsId);
            }

            @Override
            protected void onSuccess(NewsSummaryFragment fragment, Void result) {
                if (!fragment.isCreated()) {
                    return;
                }
                Dialog dialog = refDialog.get();
                if (dialog != null) {
                    dialog.dismiss();
                }

                fragment.adapter.decrimentPickCount();

                if (pickViewDto != null) {
                    fragment.adapter.removeComment(pickViewDto);
                } else {
                    fragment.adapter.removeMyComment();
                    newsModel.setMyComment(null);
                }

                fragment.adapter.removeSectionsIfNeeded();

                BusHolder.getBus().post(new RemovePickEvent(newsId));
                BusHolder.getBus().post(new NewsSummaryEvent(NewsSummaryEvent.Type.DELETE_MY_COMMENT));
            }

            @Override
            protected void onFailure(NewsSummaryFragment fragment, Throwable th, Void result) {
                if (!isCreated()) {
                    return;
                }
                Dialog dialog = refDialog.get();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The new mode is sent to the server first and applied locally only on success: the OTHERS
     * section is cleared, offset and recommended paging state are reset and the first page is
     * loaded in change-mode form. On failure the current mode and list stay as they are.
     */
    private void changeCommentMode(final CommentMode mode) {
        if (mode == null) {
            return;
        }

        SelfLogic.getInstance().updateCommentMode(mode, new WeakLogicListener<NewsSummaryFragment, Void>(this) {
            @Override
            protected void onSuccess(NewsSummaryFragment fragment, Void result) {
                analytics.sendLog(new ChangeCommentMode(mode.toString()), false);

                commentMode = mode;
                adapter.setCommentMode(mode);
                adapter.logicalClearSection(SectionType.OTHERS);
                offset = 0;

                showAllRecommendedComments = false;
                showedLoadMoreButton = false;

                getPicksNext(true);
            }

            @Override
            protected void onFailure(NewsSummaryFragment fragment, Throwable th, Void result) {
                MellaTroApplication.getInstance().showErrorDialog(th);
            }
        });
    }

    /**
     * Passes the new font size to the adapter.
     */
    private void changeFontSize(FontSize font) {
        adapter.updateFontSize(font);
    }

}
