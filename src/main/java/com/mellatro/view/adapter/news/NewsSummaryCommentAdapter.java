package com.mellatro.view.adapter.news;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.CommentPickDetailDto;
import com.mellatro.comm.dto.CommentPickRegistorDto;
import com.mellatro.comm.dto.CommentPickUnRegistorDto;
import com.mellatro.comm.dto.NewsListDto;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.comm.dto.news.picks.CommentMode;
import com.mellatro.common.Logger;
import com.mellatro.content.SystemProperties;
import com.mellatro.core.FontSize;
import com.mellatro.extensions.ViewsKt;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.UserIconLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.BadgeModel;
import com.mellatro.model.CallToAction;
import com.mellatro.model.CommunityDto;
import com.mellatro.model.DiscussionCommentDto;
import com.mellatro.model.LiveMovieRelationModel;
import com.mellatro.model.PickSectionDto;
import com.mellatro.model.PickSectionsDto;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedMovieNewsRowModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.PublicDiscussionDto;
import com.mellatro.model.UserModel;
import com.mellatro.model.dto.log.AdvertisingLogRequestDto;
import com.mellatro.model.valueobject.common.ForbiddenReasonType;
import com.mellatro.model.valueobject.common.UserType;
import com.mellatro.model.valueobject.video.LiveMovieRelatedMovieDisplayType;
import com.mellatro.tracking.action.impl.ShowComments;
import com.mellatro.tracking.action.impl.ShowOtherComments;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.commentPick.CommentPickTabModel;
import com.mellatro.ui.community.CommunityNewsNoticeView;
import com.mellatro.ui.community.CommunityNewsNoticeViewPager;
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod;
import com.mellatro.ui.legacy.utils.PassedTimeUtils;
import com.mellatro.ui.summary.RelationMovieAdapter;
import com.mellatro.util.DisplayUtils;
import com.mellatro.util.DtoUtil;
import com.mellatro.util.HtmlUtils;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.PixelCalculator;
import com.mellatro.util.Preferences;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.fragment.news.NewsArguments;
import com.mellatro.view.widget.AbstractFollowButton;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.BlueFrameFollowButton;
import com.mellatro.view.widget.LikeButton;
import com.mellatro.view.widget.MoviePickFollowButton;
import com.mellatro.view.widget.PRView;
import com.mellatro.view.widget.PassedTimeTextView;
import com.mellatro.view.widget.button.CommentFollowTextButton;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

/**
 * Each Row's RowType ordinal doubles as the RecyclerView view type, so onCreateViewHolder and
 * getItemViewType depend on the same enum order; a new RowType needs a branch in
 * onCreateViewHolder and a matching holder check in onBindViewHolder, or both throw
 * AndroidRuntimeException.
 */
@SuppressWarnings("squid:MaximumInheritanceDepth")
public class NewsSummaryCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sentinel with two meanings: lookups such as getSectionTop return it when nothing matches,
     * and insert treats it as "append at the end", which is how add works.
     */
    private static final int INVALID_POSITION = -1;

    private LayoutInflater inflater;
    private Context context;

    /**
     * Cached pixel widths for the header's sponsored text, one for the layout with the PR badge
     * and one without; 0 means not yet measured, and getMaxWidth fills each on first use and
     * reuses it afterwards.
     */
    private int sponsoredMaxWidth;
    private int sponsoredWithPrViewMaxWidth;

    /**
     * Article read by most bind methods without a null check, so initAdapter has to run before
     * rows are bound.
     */
    private PickedNewsModel news;

    /**
     * Screen arguments that insertSections reads to decide which optional sections (user,
     * searched, popular) get title rows.
     */
    private NewsArguments args;
    /**
     * Latest list passed to insertCommunityPopularNews; initCommunityNewsView indexes into it by a
     * row's distance from the section top, so it has to stay in step with the COMMUNITY_NEWS
     * placeholder rows.
     */
    private NewsListDto communityPopularNews;
    /**
     * Current ordering mode, shown on the OTHERS section title and passed back through
     * onSelectCommentMode.
     */
    private CommentMode commentMode;
    private FontSize fontSize;
    /**
     * One child adapter reused by the relation movie row; each bind replaces its items.
     */
    private RelationMovieAdapter relationMovieAdapter;

    /**
     * Set through setLiveMovie; initRelationMovieView returns early while it is null.
     */
    private PickedLiveMovieModel liveMovie;

    /**
     * Handed to HtmlUtils.convertInvalidTagString whenever comment or summary text is turned into
     * clickable spans.
     */
    private HookableLinkMovementMethod.HookableLinkMovementMethodListener linkClickListener;
    private NewsSummaryCommentListener listener;

    /**
     * Highest comment count already reported by sendShowCommentLogIfNeeded; 0 means nothing has
     * been recorded yet.
     */
    private int lastCommentLogSendPosition;

    /**
     * Enabled state of the OTHERS section's mode button, applied the next time that title row is
     * bound.
     */
    private boolean isEnableChangeCommentMode = true;
    /**
     * While true, insert, remove and the update helpers change rowList or row data without
     * notifyItem calls, so the RecyclerView stays out of step until it is notified some other way;
     * setUnNotifyMode and setNotifyMode flip it.
     */
    private boolean isUnNotifyMode = false;
    /**
     * Set by insertEmptyRowIfNeeded when an EMPTY row is placed under the OTHERS title and cleared
     * by insertNoCommentRowIfNeeded; while set, initSectionView hides the OTHERS mode button.
     */
    private boolean isNothingOtherComment;

    /**
     * Tri-state override for needFollow: null defers to the article's forbidden reason, while true
     * or false, set through setNeedToFollow after a follow or unfollow, takes precedence.
     */
    private Boolean isNeedToFollow;

    /**
     * Ordered rows; the list index is the adapter position used by every bind and notify call.
     */
    private final List<Row<PickViewDto>> rowList;
    /**
     * Keyed by user id. Users whose pick has no text are entered here too although their Row is
     * never put into rowList, so a lookup can return a Row with no adapter position; indexOf then
     * gives -1 and the position > 0 checks skip it.
     */
    private final Map<Integer, Row<PickViewDto>> userMap;
    /**
     * One LinkedHashSet per SectionType, created in initAdapter; insertion order decides which
     * users get the avatar slots of the NOCOMMENT row.
     */
    private final Map<SectionType, Set<UserViewDto>> noComments;

    /**
     * Pick total from the server plus local increments and decrements; showLoadMoreIfNeeded and
     * the LOADMORE label subtract the picks already on screen from it.
     */
    private long totalPicksCount;

    /**
     * Builds the empty collections and reads the font size preference once; rows only appear after
     * initAdapter or the insert methods run.
     */
    @SuppressWarnings("AndroidJdkLibsChecker")
    public NewsSummaryCommentAdapter(Context context) {
        rowList = Collections.synchronizedList(new ArrayList<>());
        userMap = Collections.synchronizedMap(new ArrayMap<>());
        noComments = Collections.synchronizedMap(new ArrayMap<>());
        this.context = context;
        inflater = LayoutInflater.from(context);
        fontSize = Preferences.getFontSize(context);

        // Created with an empty list so initRelationMovieView can attach it immediately and fill
        // it through replaceAll.
        relationMovieAdapter = new RelationMovieAdapter(context, new ArrayList<>());
    }

    /**
     * Header summary and comment text are scaled by the font ratio at bind time, so a full rebind
     * applies the new size to every visible row.
     */
    public void updateFontSize(FontSize fontsize) {
        this.fontSize = fontsize;
        notifyDataSetChanged();
    }

    /**
     * Inflates the layout for the view type that getItemViewType derived from the row's RowType
     * ordinal. Example: a COMMENT row yields COMMENT.ordinal(), which inflates
     * row_news_summary_comment into a CommentItemViewHolder. A type without a branch reaches the
     * throw instead of returning null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == Row.RowType.SUMMARY.ordinal()) {
            return new HeaderViewHolder(inflater.inflate(R.layout.view_news_summary_list_header, parent,
                    false));
        } else if (viewType == Row.RowType.MOVIE_PICK_SUMMARY.ordinal()) {
            return new MoviePickHeaderViewHolder(inflater.inflate(R.layout.view_news_movie_pick_summary_list_header, parent,
                    false));
        } else if (viewType == Row.RowType.AD_MOVIE_PICK_FOLLOW.ordinal()) {
            return new AdMoviePickHeaderFollowViewHolder(inflater.inflate(R.layout.view_news_ad_movie_pick_follow_list_header, parent,
                    false));
        } else if (viewType == Row.RowType.AD_MOVIE_PICK_READ_MORE.ordinal()) {
            return new AdMoviePickHeaderReadMoreViewHolder(inflater.inflate(R.layout.view_news_ad_movie_pick_read_more_list_header, parent,
                    false));
        } else if (viewType == Row.RowType.AD_MOVIE_PICK_OPEN_LINK.ordinal()) {
            return new AdMoviePickHeaderOpenLinkViewHolder(inflater.inflate(R.layout.view_news_ad_movie_pick_open_link_list_header, parent,
                    false));
        } else if (viewType == Row.RowType.AD_MOVIE_PICK_FOLLOW_AND_READ_MORE.ordinal()) {
            return new AdMoviePickHeaderFollowAndReadMoreViewHolder(inflater.inflate(R.layout.view_news_ad_movie_pick_follow_and_read_more_list_header, parent,
                    false));
        } else if (viewType == Row.RowType.AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK.ordinal()) {
            return new AdMoviePickHeaderFollowAndOpenLinkViewHolder(inflater.inflate(R.layout.view_news_ad_movie_pick_follow_and_open_link_list_header, parent,
                    false));
        } else if (viewType == Row.RowType.AD_MOVIE_PICK_UNKNOWN.ordinal()) {
            return new AdMoviePickHeaderUnKnownViewHolder(inflater.inflate(R.layout.view_news_ad_movie_pick_unknown_list_header, parent,
                    false));
        } else if (viewType == Row.RowType.COMMENT.ordinal()) {
            return new CommentItemViewHolder(inflater.inflate(R.layout.row_news_summary_comment, parent, false));
        } else if (viewType == Row.RowType.NOCOMMENT.ordinal()) {
            return new NoCommentItemViewHolder(inflater.inflate(R.layout.row_news_summary_nocomment, parent, false));
        } else if (viewType == Row.RowType.LOADMORE.ordinal()) {
            return new LoadMoreItemViewHolder(inflater.inflate(R.layout.row_news_summary_readmore, parent, false));
        } else if (viewType == Row.RowType.SECTION.ordinal()) {
            return new SectionTitleViewHolder(inflater.inflate(R.layout.row_news_summary_section, parent, false));
        } else if (viewType == Row.RowType.PROGRESS.ordinal()) {
            return new ProgressBarItemViewHolder(inflater.inflate(R.layout.row_news_summary_progress, parent, false));
        } else if (viewType == Row.RowType.EMPTY.ordinal()) {
            return new EmptyItemViewHolder(inflater.inflate(R.layout.row_news_summary_empty, parent, false));
        } else if (viewType == Row.RowType.RELOAD.ordinal()) {
            return new ReloadItemViewHolder(inflater.inflate(R.layout.row_news_summary_reload, parent, false));
        } else if (viewType == Row.RowType.RELATION_MOVIES.ordinal()) {
            return new RelationMovieViewHolder(inflater.inflate(R.layout.row_news_summary_relation_movies, parent, false));
        } else if (viewType == Row.RowType.COMMUNITY_NEWS_NOTICE.ordinal()) {
            return new CommunityNewsNoticeItemViewHolder(inflater.inflate(R.layout.row_news_summary_community_news_notice, parent, false));
        } else if (viewType == Row.RowType.COMMUNITY_ORIGINAL_NEWS.ordinal()) {
            return new CommunityOriginalNewsItemViewHolder(inflater.inflate(R.layout.row_news_summary_community_original_news, parent, false));
        } else if (viewType == Row.RowType.COMMUNITY_NEWS.ordinal()) {
            return new CommunityNewsItemViewHolder(inflater.inflate(R.layout.row_news_summary_community_news, parent, false));
        } else if (viewType == Row.RowType.COMMUNITY_NO_COMMENTS.ordinal()) {
            return new CommunityNoCommentsItemViewHolder(inflater.inflate(R.layout.row_news_summary_community_no_comments, parent, false));
        }
        throw new AndroidRuntimeException("Unknown view type");
    }

    @SuppressWarnings("squid:MethodCyclomaticComplexity")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            initNewsSummaryView((HeaderViewHolder) viewHolder);
        } else if (viewHolder instanceof MoviePickHeaderViewHolder) {
            initMoviePickNewsSummaryView((MoviePickHeaderViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof AdMoviePickHeaderFollowViewHolder) {
            initAdMoviePickNewsFollowView((AdMoviePickHeaderFollowViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof AdMoviePickHeaderReadMoreViewHolder) {
            initAdMoviePickNewsReadMoreView((AdMoviePickHeaderReadMoreViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof AdMoviePickHeaderOpenLinkViewHolder) {
            initAdMoviePickNewsOpenLinkView((AdMoviePickHeaderOpenLinkViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof AdMoviePickHeaderFollowAndReadMoreViewHolder) {
            initAdMoviePickNewsFollowAndReadMoreView((AdMoviePickHeaderFollowAndReadMoreViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof AdMoviePickHeaderFollowAndOpenLinkViewHolder) {
            initAdMoviePickNewsFollowAndOpenLinkView((AdMoviePickHeaderFollowAndOpenLinkViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof AdMoviePickHeaderUnKnownViewHolder) {
            initAdMoviePickNewsUnknownView((AdMoviePickHeaderUnKnownViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof CommentItemViewHolder) {
            initCommentView((CommentItemViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof NoCommentItemViewHolder) {
            initNoCommentView((NoCommentItemViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof SectionTitleViewHolder) {
            initSectionView((SectionTitleViewHolder) viewHolder, rowList.get(position));
        } else if (viewHolder instanceof LoadMoreItemViewHolder) {
            initLoadMoreView((LoadMoreItemViewHolder) viewHolder);
        } else if (viewHolder instanceof ProgressBarItemViewHolder) {
            // The position is passed so the spinner row can tell whether it is the last row, which
            // is what triggers the next page.
            initProgressBarView((ProgressBarItemViewHolder) viewHolder, position);
        } else if (viewHolder instanceof EmptyItemViewHolder) {
            initEmptyView((EmptyItemViewHolder) viewHolder);
        } else if (viewHolder instanceof ReloadItemViewHolder) {
            initReloadView((ReloadItemViewHolder) viewHolder);
        } else if (viewHolder instanceof RelationMovieViewHolder) {
            initRelationMovieView((RelationMovieViewHolder) viewHolder);
        } else if (viewHolder instanceof CommunityNewsNoticeItemViewHolder) {
            initCommunityNewsNoticeView((CommunityNewsNoticeItemViewHolder) viewHolder);
        } else if (viewHolder instanceof CommunityOriginalNewsItemViewHolder) {
            initCommunityOriginalNewsView((CommunityOriginalNewsItemViewHolder) viewHolder);
        } else if (viewHolder instanceof CommunityNewsItemViewHolder) {
            // The position lets initCommunityNewsView work out which item of communityPopularNews
            // this placeholder row shows.
            initCommunityNewsView((CommunityNewsItemViewHolder) viewHolder, position);
        } else if (viewHolder instanceof CommunityNoCommentsItemViewHolder) {
            initCommunityNoCommentsView((CommunityNoCommentsItemViewHolder) viewHolder, rowList.get(position));
        } else {
            throw new AndroidRuntimeException("Unknown holder");
        }
    }

    /**
     * The ordinal has to match the branches in onCreateViewHolder; there is no separate view-type
     * table.
     */
    @Override
    public int getItemViewType(int position) {
        return rowList.get(position).getRowType().ordinal();
    }

    /**
     * Equals rowList.size(); the final field is assigned in the constructor.
     */
    @Override
    public int getItemCount() {
        return rowList == null ? 0 : rowList.size();
    }

    /**
     * Enters batch mode; see isUnNotifyMode for what stops being reported.
     */
    public void setUnNotifyMode() {
        isUnNotifyMode = true;
    }

    public void setNotifyMode() {
        isUnNotifyMode = false;
    }

    /**
     * Resets all state for a new article: clears rows, userMap and noComments, gives every
     * SectionType an empty set so later noComments.get calls return a set, appends the section
     * title rows and optionally the header. A null pick count from the server becomes 0.
     */
    public void initAdapter(CommentMode mode, PickedNewsModel news,
                            NewsArguments arguments, boolean isInsertHeader) {
        this.news = news;
        args = arguments;

        commentMode = mode;
        totalPicksCount = news.getPickCount() != null ? news.getPickCount() : 0;

        rowList.clear();
        userMap.clear();
        noComments.clear();

        for (SectionType section : SectionType.values()) {
            noComments.put(section, new LinkedHashSet<>());
        }

        // Sections are appended first and the header is inserted at 0 afterwards, so the header
        // ends up above them without any position arithmetic.
        insertSections();
        if (isInsertHeader) {
            insertNewsSummary();
        }

        // With top comments waiting, a PROGRESS row goes to the top of the section whose title
        // sits at index 1. Example: header plus FOLLOWING, TRENDS and OTHERS titles gives
        // [SUMMARY, FOLLOWING, TRENDS, OTHERS]; index 1 is the FOLLOWING title, its top is 2, and
        // PROGRESS lands at 2. Without a header, index 1 is the second title row. rowList.get(1)
        // expects at least two rows at this point.
        if (!news.getTopComments().isEmpty()) {
            Row<PickViewDto> row = rowList.get(1);
            if (row != null) {
                addProgressRowIfNeeded(row.getSection());
            }
        }
    }

    public void setNewsSummaryCommentListener(NewsSummaryCommentListener listener) {
        this.listener = listener;
    }

    public void setLinkClickListener(HookableLinkMovementMethod.HookableLinkMovementMethodListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    /**
     * Compares the server total with picks on screen. Example: totalPicksCount 30, with 10 COMMENT
     * rows and a NOCOMMENT row for 4 users, gives 30 − 14 = 16 > 0, so a LOADMORE row tagged
     * OTHERS is appended and true returned.
     */
    public boolean showLoadMoreIfNeeded() {
        if (totalPicksCount - getShownPicksCount() > 0) {
            add(new Row<>(Row.RowType.LOADMORE, SectionType.OTHERS));
            return true;
        }
        return false;
    }

    /**
     * Counts COMMENT rows with non-null text; only when that count is zero is an EMPTY row tagged
     * OTHERS appended.
     */
    public void showNoCommentsLabelIfNeeded() {
        if (getShownCommentPicksCount() == 0) {
            add(new Row<>(Row.RowType.EMPTY, SectionType.OTHERS));
        }
    }

    /**
     * Stores the flag, then rebinds the row just before the OTHERS section top, which is the first
     * row tagged OTHERS, so its mode button picks up the enabled state. Without an OTHERS section
     * nothing is rebound.
     */
    public void setEnableChangeCommentMode(boolean isEnableChangeCommentMode) {
        this.isEnableChangeCommentMode = isEnableChangeCommentMode;
        int sectionTop = getSectionTop(SectionType.OTHERS);
        if (sectionTop == INVALID_POSITION) {
            return;
        }
        if (sectionTop != 0 && !isUnNotifyMode) {
            notifyItemChanged(sectionTop - 1);
        }
    }

    /**
     * Each PickSectionDto's category maps to the SectionType that receives its picks, processed in
     * the order the sections arrive.
     */
    public void insertComments(PickSectionsDto sections) {

        for (PickSectionDto section : sections) {
            insertComments(section.category.getSectionType(), section.picks);
        }
    }

    /**
     * Appends picks at the end of a section, below any PROGRESS row at its top. end starts at
     * getSectionEnd and advances only for picks with text, because insertComment keeps text-less
     * picks out of rowList. Example: FOLLOWING title at 4, PROGRESS at 5, TRENDS title at 6 gives
     * end 6; a pick with text goes to 6 and end becomes 7, a text-less pick leaves it at 7. Null
     * lists, null picks and a missing section are skipped.
     */
    public void insertComments(SectionType sectionType, List<PickViewDto> picks) {
        if (picks == null) {
            return;
        }

        int end = getSectionEnd(sectionType);
        if (end == INVALID_POSITION) {
            return;
        }

        for (PickViewDto pick : picks) {
            if (pick == null) {
                continue;
            }
            // Each pick is marked with whether the article belongs to a community before it is
            // stored.
            pick.setInCommunityNews(news.getCommunity() != null);
            end = insertComment(sectionType, pick, end);
        }
    }

    /**
     * Replaces the community popular-news rows: every COMMUNITY_NEWS row is removed first, then
     * one placeholder row per item is inserted at the section top. The rows carry no data;
     * initCommunityNewsView reads the model from communityPopularNews by offset from the section
     * top.
     */
    public void insertCommunityPopularNews(NewsListDto dto) {

        Iterator<Row<PickViewDto>> iterator = rowList.iterator();
        int index = 0;
        // index counts only the rows kept, so it equals the current adapter position of the row
        // being removed once earlier removals have shifted the list. Example: rows A, N, N, B: the
        // first N is reported at 1, and the second N, now also at 1 after the first removal, is
        // reported at 1 again.
        while (iterator.hasNext()) {
            Row<PickViewDto> row = iterator.next();
            if (row.getRowType() == Row.RowType.COMMUNITY_NEWS) {
                iterator.remove();
                if (!isUnNotifyMode) {
                    notifyItemRemoved(index);
                }
            } else {
                index++;
            }
        }


        this.communityPopularNews = dto;
        int sectionTop = getSectionTop(SectionType.COMMUNITY_POPULAR_NEWS);
        if (sectionTop == INVALID_POSITION) {
            return;
        }

        // Every insert goes to the same sectionTop, each new row pushing the earlier ones down;
        // the rows are identical placeholders, and n items fill positions sectionTop to sectionTop
        // + n − 1.
        for (PickedNewsModel model : dto) {
            insert(sectionTop, new Row<>(Row.RowType.COMMUNITY_NEWS));

        }
    }

    /**
     * Appends a PROGRESS row tagged OTHERS unless the last row already is one, so repeated page
     * requests leave a single trailing spinner.
     */
    public void addProgressRowIfNeeded() {

        if (isAddProgress()) {
            return;
        }

        add(new Row<>(Row.RowType.PROGRESS, SectionType.OTHERS));
    }

    /**
     * Puts a PROGRESS row at the top of a section. If the section is non-empty and its top row
     * already is PROGRESS, nothing is added; testing top against end first keeps rowList.get from
     * reading past the list when the title is the last row, because getSectionEnd then returns the
     * same index. The new row is tagged OTHERS whichever section it sits in.
     */
    public void addProgressRowIfNeeded(SectionType sectionType) {

        int sectionTop = getSectionTop(sectionType);
        if (sectionTop == INVALID_POSITION) {
            return;
        }

        if (sectionTop != getSectionEnd(sectionType, sectionTop)
                && rowList.get(sectionTop).getRowType() == Row.RowType.PROGRESS) {
            return;
        }

        insert(sectionTop, new Row<>(Row.RowType.PROGRESS, SectionType.OTHERS));
    }

    /**
     * Drops the bottom-most PROGRESS row, if there is one.
     */
    public void removeProgress() {

        removeLastRowByType(Row.RowType.PROGRESS);
    }

    /**
     * Removes a PROGRESS row only when it sits directly under the section title; a spinner
     * elsewhere in the section is left.
     */
    public void removeProgress(SectionType sectionType) {

        int sectionTop = getSectionTop(sectionType);
        if (sectionTop == INVALID_POSITION) {
            return;
        }

        Row<PickViewDto> progressRow = rowList.get(sectionTop);
        if (progressRow.getRowType() != Row.RowType.PROGRESS) {
            return;
        }

        remove(progressRow);
    }

    /**
     * A RELOAD row is appended only when the list does not already end in RELOAD or PROGRESS, so a
     * retry prompt is not stacked below a trailing spinner or a second retry prompt.
     */
    public void addReloadRowIfNeeded() {

        if (isAddReload() || isAddProgress()) {
            return;
        }

        add(new Row<>(Row.RowType.RELOAD, SectionType.OTHERS));
    }

    public void removeReload() {

        removeLastRowByType(Row.RowType.RELOAD);
    }

    /**
     * Removes the current user's own pick. A pick without text lives only in the FOLLOWING
     * no-comment set, so that case goes to removeMyNoComment. Otherwise the row is removed, the
     * user leaves userMap and the FOLLOWING set, and a section other than OTHERS is removed once
     * no remaining userMap entry belongs to it.
     */
    public void removeMyComment() {

        PickerCommentModel myCommentModel = news.getMyComment();

        if (myCommentModel == null) {
            return;
        }

        if (StringUtils.isEmpty(myCommentModel.getComment())) {
            removeMyNoComment();
            return;
        }

        // Nothing happens when the user has no Row in userMap.
        Row<PickViewDto> row = userMap.get(myCommentModel.getUser());
        if (row == null) {
            return;
        }

        remove(row);

        // When no match is found myPick stays null, and removing null from the LinkedHashSet
        // changes nothing.
        UserViewDto myPick = null;
        for (UserViewDto userNoComment : noComments.get(SectionType.FOLLOWING)) {
            if (userNoComment.getId() == myCommentModel.getUser()) {
                myPick = userNoComment;
                break;
            }
        }

        userMap.remove(myCommentModel.getUser());
        noComments.get(SectionType.FOLLOWING).remove(myPick);

        // Because userMap also holds text-less pickers, a section that still has no-comment users
        // survives after its last COMMENT row goes.
        boolean isRemoveSection = false;

        // last Followed item && not "other" section, should remove the section
        if (row.getSection() != SectionType.OTHERS) {
            // removeSection removes every row tagged with the section, title included.
            isRemoveSection = true;
            for (Integer userId : userMap.keySet()) {
                if (userMap.get(userId).getSection() == row.getSection()) {
                    isRemoveSection = false;
                    break;
                }
            }
        }

        if (isRemoveSection) {
            removeSection(row.getSection());
        }
    }

    /**
     * Same removal as removeMyComment but for any pick, found by the pick's user id; the user is
     * taken out of the FOLLOWING no-comment set whatever section the row was in.
     */
    public void removeComment(PickViewDto data) {

        if (data == null) {
            return;
        }

        UserViewDto user = data.getUser();

        Row<PickViewDto> row = userMap.get(user.getId());
        if (row == null) {
            return;
        }

        remove(row);
        userMap.remove(user.getId());
        noComments.get(SectionType.FOLLOWING).remove(user);

        boolean isRemoveSection = false;
        // last Followed item && not "other" section, should remove the section
        if (row.getSection() != SectionType.OTHERS) {
            isRemoveSection = true;
            for (Integer userId : userMap.keySet()) {
                if (userMap.get(userId).getSection() == row.getSection()) {
                    isRemoveSection = false;
                    break;
                }
            }
        }

        if (isRemoveSection) {
            removeSection(row.getSection());
        }
    }

    /**
     * Puts the movie pick header above everything. notifyItemChanged(0) is sent even in un-notify
     * mode, unlike the insert notification.
     */
    public void insertMovieSummaryTop(PickedMovieNewsRowModel pickedMovieNewsRowModel) {
        insert(0, new Row<>(pickedMovieNewsRowModel));
        notifyItemChanged(0);
    }

    /**
     * Chooses the ad header layout from the call-to-action type and the forbidden reason. Example:
     * OPEN_LINK with reason FOLLOW gives AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK, OPEN_LINK with any
     * other reason gives AD_MOVIE_PICK_OPEN_LINK, READ_MORE follows the same pattern, FOLLOW
     * ignores the reason, and a null call-to-action or an unlisted type gives
     * AD_MOVIE_PICK_UNKNOWN. The row goes to position 0 in every case.
     */
    public void insertAdMovieTop(PickedMovieNewsRowModel pickedMovieNewsRowModel,
                                 CallToAction callToAction,
                                 ForbiddenReasonType forbiddenReason) {
        if (callToAction == null) {
            insert(0, new Row<>(pickedMovieNewsRowModel, Row.RowType.AD_MOVIE_PICK_UNKNOWN));
            return;
        }
        switch (callToAction.getType()) {
            case FOLLOW:
                insert(0, new Row<>(pickedMovieNewsRowModel, Row.RowType.AD_MOVIE_PICK_FOLLOW));
                break;
            case OPEN_LINK:
                if (forbiddenReason == ForbiddenReasonType.FOLLOW) {
                    insert(0, new Row<>(pickedMovieNewsRowModel, Row.RowType.AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK));
                } else {
                    insert(0, new Row<>(pickedMovieNewsRowModel, Row.RowType.AD_MOVIE_PICK_OPEN_LINK));
                }
                break;
            case READ_MORE:
                if (forbiddenReason == ForbiddenReasonType.FOLLOW) {
                    insert(0, new Row<>(pickedMovieNewsRowModel, Row.RowType.AD_MOVIE_PICK_FOLLOW_AND_READ_MORE));
                } else {
                    insert(0, new Row<>(pickedMovieNewsRowModel, Row.RowType.AD_MOVIE_PICK_READ_MORE));
                }
                break;
            default:
                insert(0, new Row<>(pickedMovieNewsRowModel, Row.RowType.AD_MOVIE_PICK_UNKNOWN));
                break;
        }
    }

    //関連映画リスト行を追加
    public void insertRelationMovieRow() {
        // Position 0 puts the row above whatever is already first, including a header inserted
        // earlier; a header inserted afterwards at 0 would sit above it.
        insert(0, new Row<>(Row.RowType.RELATION_MOVIES));
    }

    /**
     * For each section except OTHERS and COMMUNITY_POPULAR_NEWS, adds a NOCOMMENT row where
     * text-less pickers exist and drops sections left with no rows. Position 1 is rebound only
     * when some section was dropped; the other changes were already reported by insert and remove.
     */
    public void removeSectionsIfNeeded() {

        boolean isModified = false;

        for (SectionType sectionType : SectionType.values()) {

            if (sectionType == SectionType.OTHERS) {
                continue;
            }

            if (sectionType == SectionType.COMMUNITY_POPULAR_NEWS) {
                continue;
            }

            if (removeSectionIfNeeded(sectionType)) {
                isModified = true;
            }
        }

        if (isModified && !isUnNotifyMode) {
            notifyItemChanged(1);
        }
    }

    /**
     * First half of a two-step refresh of one section. COMMENT rows stay on screen but are flagged
     * lazy-delete and released from userMap, so fresh picks from the same users can be inserted;
     * LOADMORE, NOCOMMENT and PROGRESS rows of the section are removed, and the title row is
     * rebound. clearLazySection later removes the flagged rows.
     */
    public void logicalClearSection(SectionType sectionType) {

        List<Row> removeList = new ArrayList<>();
        int size = rowList.size();

        for (int i = 0; i < size; i++) {
            Row<PickViewDto> row = rowList.get(i);
            if (row.getSection() == sectionType) {

                Row.RowType type = row.getRowType();
                if (type == Row.RowType.COMMENT) {
                    userMap.remove(row.getRowValue().getUser().getId());
                    row.getRowValue().setLazyDelete(true);
                } else if (type == Row.RowType.SECTION) {
                    if (!isUnNotifyMode) {
                        notifyItemChanged(i);
                    }
                } else if (type == Row.RowType.LOADMORE || type == Row.RowType.NOCOMMENT || type == Row.RowType.PROGRESS) {
                    // PROGRESS rows are tagged OTHERS wherever they sit, so clearing OTHERS also
                    // removes spinners placed at the top of other sections.
                    removeList.add(row);
                }
            }
        }

        if (removeList.size() == 0) {
            return;
        }

        // Rows are removed by identity after the scan, because removing inside the index loop
        // would shift the indices still to be read.
        for (Row row : removeList) {
            remove(row);
        }

        // Text-less pickers of the section are also released from userMap and the set is emptied,
        // so the next page can add them again.
        for (UserViewDto user : noComments.get(sectionType)) {
            userMap.remove(user.getId());
        }

        noComments.get(sectionType).clear();
    }

    /**
     * Second step after logicalClearSection: removes the section's COMMENT rows still flagged
     * lazy-delete. In between, getSectionEnd still counts the flagged rows as part of the section,
     * so new picks are inserted below them and move up when they go.
     */
    public void clearLazySection(SectionType sectionType) {

        List<Row> removeList = new ArrayList<>();
        int size = rowList.size();

        for (int i = 0; i < size; i++) {
            Row<PickViewDto> row = rowList.get(i);
            if (row.getSection() == sectionType) {

                Row.RowType type = row.getRowType();
                if (type == Row.RowType.COMMENT && row.getRowValue().isLazyDelete()) {
                    removeList.add(row);
                }
            }
        }

        if (removeList.size() == 0) {
            return;
        }

        for (Row row : removeList) {
            remove(row);
        }
    }

    /**
     * Adds the current user's own pick to FOLLOWING, creating that section right above OTHERS when
     * it is missing. A pick with text becomes a COMMENT row; an empty one joins the FOLLOWING
     * no-comment row instead.
     */
    public void notifyInsertMyComment(PickViewDto pick) {

        // The section top is the insertion point rather than its end, which puts the own comment
        // above the followed users' comments.
        int end = getSectionTop(SectionType.FOLLOWING);
        if (end == INVALID_POSITION) {
            end = buildFollowingSection();
        }
        if (end == INVALID_POSITION) {
            return;
        }

        if (StringUtils.isNotEmpty(pick.getComment())) {
            insertComment(SectionType.FOLLOWING, pick, end);
        } else {
            notifyInsertMyNoComment(pick);
        }
    }

    /**
     * Applies the result of a comment pick: the row's pick and stats are replaced and the row
     * rebound. position > 0 skips rows outside rowList, such as text-less pickers held only in
     * userMap, and the first row.
     */
    public void notifyItemChanged(PickViewDto data, CommentPickRegistorDto dto) {
        if (data == null || dto == null) {
            return;
        }
        UserViewDto user = data.getUser();
        Row<PickViewDto> row = userMap.get(user.getId());
        if (row == null) {
            return;
        }

        int position = rowList.indexOf(row);
        if (position > 0) {
            row.getRowValue().setCommentPick(dto.getCommentPick());
            row.getRowValue().setCommentPickStats(dto.getCommentPickStats());
            if (!isUnNotifyMode) {
                notifyItemChanged(position);
            }
        }

    }

    /**
     * Mirror of the registration case; clearing the pick makes initCommentView draw the off state,
     * and the stats carry the new count.
     */
    public void notifyItemChanged(PickViewDto data, CommentPickUnRegistorDto dto) {
        if (data == null || dto == null) {
            return;
        }
        UserViewDto user = data.getUser();
        Row<PickViewDto> row = userMap.get(user.getId());
        if (row == null) {
            return;
        }

        int position = rowList.indexOf(row);
        if (position > 0) {
            row.getRowValue().setCommentPickStats(dto.getCommentPickStats());
            row.getRowValue().setCommentPick(null);
            if (!isUnNotifyMode) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Replaces the row's comment text with the given string and rebinds it; a null string is
     * ignored.
     */
    public void notifyItemChanged(PickViewDto data, String reply) {
        if (data == null || reply == null) {
            return;
        }
        UserViewDto user = data.getUser();
        Row<PickViewDto> row = userMap.get(user.getId());
        if (row == null) {
            return;
        }

        int position = rowList.indexOf(row);
        if (position > 0) {
            row.getRowValue().setComment(reply);
            if (!isUnNotifyMode) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Syncs the current user's edited pick. With no Row in userMap, or a Row outside rowList (a
     * text-less pick), the no-comment entry is dropped and the pick inserted afresh. With a
     * visible row, non-empty text updates it in place, while empty text removes the row and adds
     * the user to the FOLLOWING no-comment row.
     */
    public void notifyMyItemChanged(PickViewDto data) {

        PickerCommentModel myCommentModel = news.getMyComment();
        if (myCommentModel == null) {
            return;
        }
        Row<PickViewDto> row = userMap.get(myCommentModel.getUser());
        if (row == null) {
            removeMyNoComment();
            notifyInsertMyComment(data);
            return;
        }

        int position = rowList.indexOf(row);
        if (position > 0) {
            if (!StringUtils.isEmpty(data.getComment())) {
                row.getRowValue().setComment(data.getComment());
                if (!isUnNotifyMode) {
                    notifyItemChanged(position);
                }
            } else {
                // userMap keeps pointing at this removed row, so a later edit finds it outside
                // rowList and takes the re-insert path below.
                remove(row);
                notifyInsertMyNoComment(row.getRowValue());
            }
        } else {
            removeMyNoComment();
            notifyInsertMyComment(data);
        }
    }

    public void setNeedToFollow(Boolean needToFollow) {

        // Stores the override read by needFollow, then rebinds the first header and the first row
        // of each follow-and-action ad type so their buttons follow the new state; rows of other
        // types are left alone.
        isNeedToFollow = needToFollow;

        // if the status is changed,
        // re-bind views
        updateFirstRowByType(Row.RowType.SUMMARY);
        updateFirstRowByType(Row.RowType.AD_MOVIE_PICK_FOLLOW_AND_READ_MORE);
        updateFirstRowByType(Row.RowType.AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK);
    }

    public void setFinishedLoading() {
        // The OTHERS NOCOMMENT row is placed first so insertEmptyRowIfNeeded sees it and does not
        // treat OTHERS as empty.
        insertNoCommentRowIfNeeded();
        insertEmptyRowIfNeeded();
    }

    public void setCommentMode(CommentMode commentMode) {
        this.commentMode = commentMode;
    }

    /**
     * Adjusts the total behind the LOADMORE remaining count and rebinds row 0.
     */
    public void incrementPickCount() {
        totalPicksCount++;
        if (!isUnNotifyMode) {
            notifyItemChanged(0);
        }
    }

    /**
     * Reverse of incrementPickCount; the total is not clamped and can drop below zero.
     */
    public void decrimentPickCount() {
        totalPicksCount--;
        if (!isUnNotifyMode) {
            notifyItemChanged(0);
        }
    }

    /**
     * Empties everything, including the per-section sets, so noComments.get returns null until
     * initAdapter recreates them; methods that add to or remove from those sets need initAdapter
     * first.
     */
    public void removeAllItems() {
        rowList.clear();
        userMap.clear();
        noComments.clear();
        notifyDataSetChanged();
    }

    /**
     * The row goes directly below the COMMUNITY_COMMENTS title and carries the article, which
     * initCommunityNoCommentsView reads to choose its request text.
     */
    public void insertCommunityNoComments(PickedNewsModel pickedNewsModel) {

        int sectionTop = getSectionTop(SectionType.COMMUNITY_COMMENTS);
        if (sectionTop == INVALID_POSITION) {
            return;
        }

        insert(sectionTop, new Row<>(Row.RowType.COMMUNITY_NO_COMMENTS, SectionType.COMMUNITY_COMMENTS, pickedNewsModel, null, null));
    }

    /**
     * Appends by passing INVALID_POSITION, which insert maps to the current size.
     */
    private void add(Row row) {

        insert(INVALID_POSITION, row);
    }

    /**
     * Example: with 5 rows, insert(INVALID_POSITION, r) puts r at index 5 and insert(0, r) at the
     * top.
     */
    private void insert(int location, Row row) {

        int index = location == INVALID_POSITION ? rowList.size() : location;
        rowList.add(index, row);
        if (!isUnNotifyMode) {
            notifyItemInserted(index);
        }
    }

    /**
     * Removes by identity. A row not in the list (indexOf −1) and the row at position 0 are both
     * ignored, so the first row cannot be removed this way.
     */
    private void remove(Row row) {

        int position = rowList.indexOf(row);
        if (position > 0) {
            rowList.remove(position);
            if (!isUnNotifyMode) {
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Counts picks on screen: one per COMMENT row plus the whole no-comment set behind each
     * NOCOMMENT row. Example: 10 COMMENT rows and a FOLLOWING NOCOMMENT row for 4 users give 14.
     */
    private int getShownPicksCount() {

        int displayCount = 0;
        for (Row<PickViewDto> row : rowList) {
            if (row.getRowType() == Row.RowType.COMMENT) {
                displayCount++;
            } else if (row.getRowType() == Row.RowType.NOCOMMENT) {
                Set<UserViewDto> nocomments = noComments.get(row.getSection());
                if (nocomments != null) {
                    displayCount += nocomments.size();
                }
            }
        }

        return displayCount;
    }

    /**
     * Counts COMMENT rows whose text is non-null; an empty string still counts.
     */
    private int getShownCommentPicksCount() {

        int displayCount = 0;

        for (Row<PickViewDto> row : rowList) {
            if (row.getRowType() == Row.RowType.COMMENT) {
                if (row.getRowValue().getComment() != null) {
                    displayCount++;
                }
            }
        }

        return displayCount;
    }

    /**
     * The last index, which is −1 for an empty list and so equals INVALID_POSITION for
     * getLastRowType.
     */
    private int getEndPosition() {

        return rowList == null ? 0 : rowList.size() - 1;
    }

    /**
     * Shows the spinner; when it is the last row, binding it asks the listener for the next page.
     * The call is posted to a Handler so it runs after the current bind pass rather than inside
     * onBindViewHolder, where RecyclerView does not allow the adapter to change.
     */
    private void initProgressBarView(ProgressBarItemViewHolder holder, final int position) {

        holder.getProgressBar().setVisibility(View.VISIBLE);

        if (position == rowList.size() - 1) {
            new Handler().post(() -> {
                if (listener != null) {
                    listener.onLoadMore();
                }
            });
        }
    }

    /**
     * The label shows the total minus the picks on screen, the figure showLoadMoreIfNeeded tested.
     * A tap removes the bottom LOADMORE row before logging and notifying the listener, so the
     * button disappears as the next page is requested.
     */
    private void initLoadMoreView(LoadMoreItemViewHolder holder) {
        holder.getReadMoreText().setText(context.getString(R.string.news_show_all,
                String.valueOf(totalPicksCount - getShownPicksCount())));

        holder.getReadMoreButton().setOnClickListener(v -> {
            removeLastRowByType(Row.RowType.LOADMORE);
            MellaTroApplication.getInstance().analytics.sendLog(new ShowOtherComments(news.getNews()), false);
            if (listener != null) {
                listener.onSelectLoadMore();
            }
        });
    }

    private void initEmptyView(EmptyItemViewHolder holder) {

        holder.getNothingCommentText().setText(context.getString(R.string.nothing_comment));
    }

    /**
     * One discussion or fewer shows the single notice view fed with the first discussion; more
     * switches to the pager. insertSections adds this row only when the list is non-empty, so
     * get(0) has an element. Both click paths forward the discussion's news id and community and
     * return Unit for the Kotlin callback type.
     */
    private void initCommunityNewsNoticeView(final CommunityNewsNoticeItemViewHolder holder) {
        if (news.getCommunityDiscussions().size() <= 1) {
            holder.communityNewsNoticeView.setVisibility(View.VISIBLE);
            holder.communityNewsNoticePager.setVisibility(View.GONE);
            holder.communityNewsNoticeView.applyDiscussion(news.getCommunityDiscussions().get(0));
            holder.communityNewsNoticeView.setOnClickViewCommunityNewsButtonListener(dto -> {
                if (listener != null) {
                    listener.onClickCommunityNewsNoticeView(dto.getNewsId(), dto.getCommunity());
                }
                return Unit.INSTANCE;
            });
        } else {
            holder.communityNewsNoticeView.setVisibility(View.GONE);
            holder.communityNewsNoticePager.setVisibility(View.VISIBLE);
            holder.communityNewsNoticePager.setDiscussions(news.getCommunityDiscussions());
            holder.communityNewsNoticePager.setOnClickViewCommunityNewsButtonListener(dto -> {
                if (listener != null) {
                    listener.onClickCommunityNewsNoticeView(dto.getNewsId(), dto.getCommunity());
                }
                return Unit.INSTANCE;
            });
        }
    }

    // display names are user input and must not be interpreted as markup
    private static String escapeHtml(String text) {
        // Null stays null; other text goes through TextUtils.htmlEncode, which escapes characters
        // such as <, >, & and quotes before the string is placed in an HTML format string.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Fewer than three comments use the compact layout with one or two avatars and names; three or
     * more fill up to five avatars and name the first two plus a count. Entries are read by index,
     * so the list needs one entry for a count of 1 and at least two otherwise.
     */
    private void initCommunityOriginalNewsView(CommunityOriginalNewsItemViewHolder holder) {

        PublicDiscussionDto publicDiscussion = news.getPublicDiscussion();

        if (publicDiscussion.getCommentCount() < 3) {
            holder.fewerCommentsLayout.setVisibility(View.VISIBLE);
            holder.commentsLayout.setVisibility(View.GONE);

            DiscussionCommentDto comment1 = publicDiscussion.getComments().get(0);

            boolean isCommunity = news.getCommunity() != null;
            String iconUrl1 = UserIconLogic.INSTANCE.convertUserIconUrl(isCommunity, comment1.getUserId(), false, "", true);
            Map<String, String> headers1 = ImageUtils.getInstance().generateHeaders(iconUrl1);
            BindingConversions.bindImageUrl(holder.fewerFace1, iconUrl1, true, false, Priority.NORMAL, null, null, null,
                    headers1, null, null, null, null, null, null, false, null);
            Logger.d("Glide4対応");

            if (publicDiscussion.getCommentCount() == 1) {
                holder.fewerFace2.setVisibility(View.GONE);
                holder.fewerDescription.setText(Html.fromHtml(context.getString(R.string.news_community_other_comments_one,
                        escapeHtml(comment1.getDisplayName()))));
            } else {
                holder.fewerFace2.setVisibility(View.VISIBLE);
                DiscussionCommentDto comment2 = publicDiscussion.getComments().get(1);
                String iconUrl2 = UserIconLogic.INSTANCE.convertUserIconUrl(isCommunity, comment2.getUserId(), false, "", true);
                Map<String, String> headers2 = ImageUtils.getInstance().generateHeaders(iconUrl2);
                BindingConversions.bindImageUrl(holder.fewerFace2, iconUrl2, true, false, Priority.NORMAL, null, null,
                        null, headers2, null, null, null, null, null, null, false, null);
                Logger.d("Glide4対応");

                holder.fewerDescription.setText(
                        Html.fromHtml(context.getString(R.string.news_community_other_comments_two,
                                escapeHtml(comment1.getDisplayName()), escapeHtml(comment2.getDisplayName()))));
            }
        } else {
            holder.fewerCommentsLayout.setVisibility(View.GONE);
            holder.commentsLayout.setVisibility(View.VISIBLE);

            // Avatars follow the list, not the count: with three entries in the list and a count
            // of 7, three faces show and two are hidden.
            for (int i = 0; i < 5; i++) {
                if (i < publicDiscussion.getComments().size()) {
                    DiscussionCommentDto comment = publicDiscussion.getComments().get(i);
                    holder.getFaces()[i].setVisibility(View.VISIBLE);
                    String iconUrl = UrlUtils.convertUserIconUrl(comment.getUserId(), false, true, false);
                    Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
                    BindingConversions.bindImageUrl(holder.getFaces()[i], iconUrl, true, false, Priority.NORMAL, null,
                            null, null, headers, null, null, null, null, null, null, false, null);
                    Logger.d("Glide4対応");
                } else {
                    holder.getFaces()[i].setVisibility(View.GONE);
                }
            }

            DiscussionCommentDto comment1 = publicDiscussion.getComments().get(0);
            DiscussionCommentDto comment2 = publicDiscussion.getComments().get(1);
            // Example: a comment count of 7 names the first two commenters and passes 5 as the
            // number of others.
            int count = publicDiscussion.getCommentCount() - 2;

            holder.description.setText(
                    Html.fromHtml(context.getString(R.string.news_community_other_comments_three_or_more,
                            escapeHtml(comment1.getDisplayName()), escapeHtml(comment2.getDisplayName()), count)));
        }

        // The button opens the discussion's source article by its news id.
        holder.originalNewsButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickViewOriginalNews(publicDiscussion.getNewsId());
            }
        });
    }

    /**
     * Finds the model by offset from the COMMUNITY_POPULAR_NEWS top. Example: a top of 12 and this
     * row at 14 read communityPopularNews.get(2). The offset only matches while the placeholder
     * rows sit directly under the title, as insertCommunityPopularNews places them.
     */
    private void initCommunityNewsView(CommunityNewsItemViewHolder holder, int position) {

        int sectionTop = getSectionTop(SectionType.COMMUNITY_POPULAR_NEWS);
        if (sectionTop == INVALID_POSITION) {
            return;
        }

        final PickedNewsModel model = communityPopularNews.get(position - sectionTop);

        holder.titleView.setText(model.getTitle());
        BindingConversions.bindImageUrl(holder.smallImage, model.getImage(), false, false, Priority.NORMAL, null, null,
                null, null, null, null, null, null, null, null, false, null);
        Logger.d("Glide4対応");

        holder.baseView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickViewCommunityNews(model.getNews(), model.getCommunity());
            }
        });

        // Ads show the sponsor, with the publisher appended when the sponsor did not publish it.
        // Example: sponsor "S" and publisher "P" give "S | P"; non-ads show "P" only.
        if (model.getArticleAd()) {
            if (!model.publishedBySponsor()) {
                holder.publisher.setText(String.format("%s | %s", model.getSponsorName(), model.getPublisher()));
            } else {
                holder.publisher.setText(model.getSponsorName());
            }
        } else {
            holder.publisher.setText(model.getPublisher());
        }
        holder.published.setDate(model.getPublished());
    }

    /**
     * The owner message shows when the article's first comment was written by the current user;
     * anyone else sees the member message. The request text is set only for community articles.
     */
    private void initCommunityNoCommentsView(CommunityNoCommentsItemViewHolder holder, Row<PickViewDto> communityRegistrantRow) {

        int id = SelfLogic.getInstance().getSelfId();
        if (news.getFirstComment() != null && news.getFirstComment().getUser() == id) {
            holder.ownerView.setVisibility(View.VISIBLE);
            holder.memberView.setVisibility(View.GONE);
        } else {
            holder.ownerView.setVisibility(View.GONE);
            holder.memberView.setVisibility(View.VISIBLE);
        }

        holder.pickButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickCommunityPick();
            }
        });

        if (communityRegistrantRow.getNews().getCommunity() != null) {
            holder.requestFirstCommentText.setText(context.getString(R.string.msg_request_first_comment));
        }
    }

    private void initReloadView(ReloadItemViewHolder holder) {

        holder.getBaseContainer().setOnClickListener(v -> {
            if (listener != null) {
                listener.onReload();
            }
        });
    }

    /**
     * Title rows use the section's icon and title. OTHERS also gets the comment-mode button,
     * hidden after an EMPTY row was added and disabled while mode changes are switched off. The
     * two community sections replace the title with text built from the community name, available
     * because insertSections builds them only for community articles; popular news also hides the
     * icon.
     */
    private void initSectionView(SectionTitleViewHolder holder, Row<PickViewDto> row) {

        SectionType section = row.getSection();
        if (section == null) {
            return;
        }

        holder.getSectionIcon().setVisibility(View.VISIBLE);
        holder.getSectionIcon().setImageResource(section.getIcon());
        holder.getSectionTitle().setText(section.getTitle());

        if (section == SectionType.OTHERS) {
            if (isNothingOtherComment) {
                holder.getSectionMenuButton().setVisibility(View.GONE);
            } else {
                holder.getSectionMenuText().setText(context.getString(commentMode.getStringResId()));
                holder.getSectionMenuButton().setVisibility(View.VISIBLE);
                holder.getSectionMenuButton().setEnabled(isEnableChangeCommentMode);
                holder.getSectionMenuButton().setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSelectCommentMode(commentMode);
                    }
                });
            }
        } else {
            holder.getSectionMenuButton().setVisibility(View.GONE);
        }

        if (section == SectionType.COMMUNITY_COMMENTS) {

            holder.getSectionTitle().setText(context.getString(R.string.news_community_comments,
                    news.getCommunity().name));
        } else if (section == SectionType.COMMUNITY_POPULAR_NEWS) {

            holder.getSectionIcon().setVisibility(View.GONE);
            holder.getSectionTitle().setText(context.getString(R.string.news_community_popular_news,
                    news.getCommunity().name));
        }
    }

    /**
     * Available width for the sponsored text: screen width minus the link button area's width and
     * a margin dimension that depends on the variant. Example: a 1080 px screen, a 200 px button
     * area and a 40 px margin give 840. Each variant is computed once and then reused.
     */
    private int getMaxWidth(HeaderViewHolder headerViewHolder, boolean isSponsoredWithPrView) {
        if (isSponsoredWithPrView) {
            if (sponsoredWithPrViewMaxWidth == 0) {
                sponsoredWithPrViewMaxWidth = DisplayUtils.getDisplaySize(context).x -
                        headerViewHolder.getLinkButtonBase().getWidth() -
                        context.getResources().getDimensionPixelSize(R.dimen.material_size_11);
            }
            return sponsoredWithPrViewMaxWidth;
        }
        if (sponsoredMaxWidth == 0) {
            sponsoredMaxWidth = DisplayUtils.getDisplaySize(context).x -
                    headerViewHolder.getLinkButtonBase().getWidth() -
                    context.getResources().getDimensionPixelSize(R.dimen.material_size_14);
        }
        return sponsoredMaxWidth;
    }

    /**
     * Binds the article header: publisher area, sponsored or publish-time line, title, clipped
     * summary, and one of three action buttons chosen by needFollow and canGoForward. After layout
     * it reports the header height and the position of the visible action button to the listener.
     */
    @SuppressWarnings("squid:MethodCyclomaticComplexity")
    private void initNewsSummaryView(final HeaderViewHolder holder) {

        // The publisher area appears only when a publisher id exists; a recruitment page link
        // swaps the follow button for the job list button.
        if (news.getPublisherId() != null) {

            String iconUrl = UrlUtils.convertUserIconUrl(news.getPublisherId(), true, false, false);
            Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
            BindingConversions.bindImageUrl(holder.getPublisherIcon(), iconUrl, true, false, Priority.NORMAL, null,
                    null, null, headers, null, null, null, null, null, null, false, null);
            Logger.d("Glide4対応");

            if (StringUtils.isNotEmpty(news.getRecruitmentPageLink())) {
                holder.getPublisherBaseView().setVisibility(View.VISIBLE);
                holder.getPublisherFollowButton().setVisibility(View.GONE);
                holder.getJobListButton().setVisibility(View.VISIBLE);
                holder.getJobListButton().setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onClickJobListButton(news.getCompanyAccount());
                        }
                    }
                );
            } else {
                holder.getPublisherBaseView().setVisibility(View.VISIBLE);
                holder.getJobListButton().setVisibility(View.GONE);
                holder.getPublisherFollowButton().setVisibility(View.VISIBLE);
                holder.getPublisherFollowButton().setUser(news.getPublisherId(), true, FollowAt.SUMMARY_PAGE_HEADER);
                holder.getPublisherFollowButton().setNews(news.getNews());

                // Following or unfollowing the publisher changes the header only when the article
                // is locked behind a follow; setNeedToFollow then rebinds the header so the follow
                // prompt and the read button swap.
                holder.getPublisherFollowButton().setCallback(new AbstractFollowButton.FollowCallback() {
                    @Override
                    public void onFollow() {
                        if (news.getForbiddenReason() == ForbiddenReasonType.FOLLOW) {
                            setNeedToFollow(false);
                        }
                    }

                    @Override
                    public void onUnFollow() {
                        if (news.getForbiddenReason() == ForbiddenReasonType.FOLLOW) {
                            setNeedToFollow(true);
                        }
                    }
                });
            }
        } else {
            holder.getPublisherBaseView().setVisibility(View.GONE);
        }

        holder.getPublisherNameText().setText(news.getUserName());
        holder.getPublisherButtonBase().setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectMedia(news.getPublisherId());
            }
        });

        // Reported once, after the first layout, when the real height is known.
        ViewUtils.setOnceOnGlobalLayoutListener(holder.getSummaryViewBase(), () -> {
            if (listener != null) {
                listener.onDecideHeaderHeight(holder.getSummaryViewBase().getHeight());
            }
        });

        if (StringUtils.isNotEmpty(news.getSponsorName())) {
            holder.getPrView().setVisibility(View.VISIBLE);
            holder.getPrView().setGray();

            // Centers the PR badge on the first text line: translation = lineHeight / 2 −
            // badgeHeight / 2. Example: a 48 px line and a 30 px badge give 24 − 15 = 9 px
            // downward.
            ViewUtils.setOnceOnGlobalLayoutListener(holder.getPrView(), () -> {
                int translation = holder.getSponsoredText().getLineHeight() / 2 - holder.getPrView().getHeight() / 2;
                holder.getPrView().setTranslationY(translation);
            });

            holder.getPassedTimeTextView().setVisibility(View.GONE);

        } else {
            holder.getPrView().setVisibility(View.GONE);
            holder.getPassedTimeTextView().setVisibility(View.VISIBLE);
            holder.getPassedTimeTextView().setDate(news.getPublished());
        }

        // Ads get the two-line sponsor and time text; other articles get a single line with the
        // publisher only.
        if (news.getArticleAd()) {
            setSponsoredText(holder);
        } else {
            holder.getSponsoredText().setMaxLines(1);
            holder.getSponsoredText().setMaxWidth(getMaxWidth(holder, false));
            holder.getSponsoredText().setText(news.getPublisher());
        }

        // The trimmed title is normalized to NFC so composed and decomposed characters render
        // alike.
        holder.getNewsTitleText().setText(Normalizer.normalize(StringUtils.trim(news.getTitle()), Normalizer.Form.NFC));

        //fontsize
        holder.getSummaryText().setTextSize(holder.getDefaultSummaryFontSize() * fontSize.getRatio());

        // The summary size set just before is the holder's first-read default in sp times the font
        // ratio; the default is cached on first read, so rebinding does not compound the ratio.
        // Summaries over 120 characters are cut to 120 plus an ellipsis, so 150 characters become
        // 121.
        if (StringUtils.isNotEmpty(news.getSummary())) {

            String summary = Normalizer.normalize(news.getSummary(), Normalizer.Form.NFC);
            if (summary.length() > 120) {
                summary = summary.substring(0, 120) + "…";
            }
            holder.getSummaryText().setVisibility(View.VISIBLE);
            holder.getSummaryText().setText(summary);
        } else {
            holder.getSummaryText().setVisibility(View.GONE);
        }

        // One action button is shown: the follow prompt first, then the read-body button when
        // canGoForward allows it, otherwise premium.
        if (needFollow(news)) {

            holder.getGoBodyButton().setVisibility(View.GONE);
            holder.getGoPremiumButton().setVisibility(View.GONE);
            holder.getNeedToFollowBaseView().setVisibility(View.VISIBLE);
            holder.getNeedToFollowText().setText(context.getResources()
                    .getString(R.string.need_to_follow_media_text, news.getUserName()));
            String iconUrl = UrlUtils.convertUserIconUrl(news.getPublisherId(), false, false, false);
            Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
            BindingConversions.bindImageUrl(holder.getNeedToFollowIcon(), iconUrl, true, false, Priority.NORMAL, null,
                    null, null, headers, null, null, null, null, null, null, false, null);
            Logger.d("Glide4対応");

            holder.getGoFollowToReadButton().setVisibility(View.VISIBLE);
            holder.getGoFollowToReadButton().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGoFollow();
                }
            });
        } else if (canGoForward(news)) {

            holder.getGoFollowToReadButton().setVisibility(View.GONE);
            holder.getGoPremiumButton().setVisibility(View.GONE);
            holder.getNeedToFollowBaseView().setVisibility(View.GONE);
            holder.getGoBodyButton().setVisibility(View.VISIBLE);
            holder.getGoBodyButton().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGoBody();
                }
            });
        } else {

            holder.getGoBodyButton().setVisibility(View.GONE);
            holder.getGoFollowToReadButton().setVisibility(View.GONE);
            holder.getNeedToFollowBaseView().setVisibility(View.GONE);
            holder.getGoPremiumButton().setVisibility(View.VISIBLE);
            holder.getGoPremiumButton().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGoPremium();
                }
            });
        }

        // Board
        if (holder.getGoBodyButton().getVisibility() == View.VISIBLE) {
            // The screen location of the visible button and the publisher area's height go to the
            // listener once layout is done; with no button visible nothing is reported.
            ViewUtils.setOnceOnGlobalLayoutListener(holder.getGoBodyButton(), () -> {
                if (listener != null) {
                    final int[] location = new int[2];
                    holder.getGoBodyButton().getLocationOnScreen(location);
                    listener.onDecideOnBoardLocation(location, holder.getPublisherBaseView().getHeight(), holder.getGoBodyButton());
                }
            });
        } else if (holder.getGoPremiumButton().getVisibility() == View.VISIBLE) {
            ViewUtils.setOnceOnGlobalLayoutListener(holder.getGoPremiumButton(), () -> {
                if (listener != null) {
                    final int[] location = new int[2];
                    holder.getGoPremiumButton().getLocationOnScreen(location);
                    listener.onDecideOnBoardLocation(location, holder.getPublisherBaseView().getHeight(), holder.getGoPremiumButton());
                }
            });
        } else if (holder.getGoFollowToReadButton().getVisibility() == View.VISIBLE) {
            ViewUtils.setOnceOnGlobalLayoutListener(holder.getGoFollowToReadButton(), () -> {
                if (listener != null) {
                    final int[] location = new int[2];
                    holder.getGoFollowToReadButton().getLocationOnScreen(location);
                    listener.onDecideOnBoardLocation(location, holder.getPublisherBaseView().getHeight(), holder.getGoFollowToReadButton());
                }
            });
        }
    }

    /**
     * Binds a movie pick header from the row's PickedMovieNewsRowModel; a row without one is left
     * as inflated. The publisher area hides when either the publisher id or the news id is
     * missing.
     */
    private void initMoviePickNewsSummaryView(final MoviePickHeaderViewHolder holder, Row<PickViewDto> row) {

        if (row.getPickedMovieNewsRowModel() == null) {
            return;
        }

        PickedMovieNewsRowModel pickedMovieNewsRowModel = row.getPickedMovieNewsRowModel();
        PickedNewsModel pickedNewsModel = pickedMovieNewsRowModel.getPickedNewsModel();
        PickedLiveMovieModel pickedLiveMovieModel = pickedMovieNewsRowModel.getPickedLiveMovieModel();

        holder.publisherBaseView.setVisibility(View.VISIBLE);

        Integer userId = pickedNewsModel.getPublisherId();
        if (userId != null && pickedNewsModel.getNews() != null) {
            String imageUrl = UrlUtils.convertUserIconUrl(userId, true, false, false);
            Map<String, String> headers = ImageUtils.getInstance().generateHeaders(imageUrl);
            BindingConversions.bindImageUrl(holder.publisherIcon, imageUrl, true, false, Priority.NORMAL, null, null,
                    null, headers, null, null, null, null, null, null, false, null);
            Logger.d("Glide4対応");
        } else {
            holder.publisherBaseView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(pickedNewsModel.getSponsorName())) {
            holder.prView.setGray();
            holder.prView.setVisibility(View.VISIBLE);
        } else {
            holder.prView.setVisibility(View.GONE);
        }

        holder.pickButton.setOnClickListener(v -> listener.onClickPick());

        holder.publisherButtonBase.setOnClickListener(v -> listener.onClickGotoUser(
                pickedNewsModel.getPublisherId()));

        // Attribute text is built from the movie's duration and start date through the
        // movie_pick_attributes format.
        holder.startDate.setText(context.getString(
                R.string.movie_pick_attributes,
                pickedLiveMovieModel.getDuration(),
                pickedLiveMovieModel.getMovieStartDate()));

        holder.newsTitleText.setText(pickedLiveMovieModel.getTitle());

        holder.publisherNameText.setText(publisherName(pickedNewsModel));

        holder.collapsedSummaryText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.collapsedSummaryText.setText(HtmlUtils.convertInvalidTagString(pickedLiveMovieModel.getSummary(), linkClickListener));
        holder.collapsedSummaryText.setVisibility(View.VISIBLE);

        // The series name is set only when the movie has a series.
        if (pickedLiveMovieModel.getMovieSeries() != null) {
            holder.movieSeriesName.setText(pickedLiveMovieModel.getMovieSeries().getTitle());
        }

        // Tapping the shadow expands the summary: unlimited lines, no ellipsis, 15 dp bottom
        // padding, shadow hidden.
        holder.textShadow.setOnClickListener(v -> {
            holder.collapsedSummaryText.setMaxLines(Integer.MAX_VALUE);
            holder.collapsedSummaryText.setEllipsize(null);
            holder.collapsedSummaryText.setPadding(0, 0, 0, PixelCalculator.dpToPixel(15));
            holder.textShadow.setVisibility(View.GONE);

            listener.onClickCollapsedMovieSummaryText();
        });

        holder.configureReadMoreButton(pickedNewsModel, listener);
    }

    /**
     * Example: publisher "P" with sponsor null or "P" gives "P"; sponsor "S" gives "S | P"; a null
     * publisher falls back to the article's user name.
     */
    private String publisherName(PickedNewsModel pickedNewsModel) {
        if (pickedNewsModel.getPublisher() == null) {
            return news.getUserName();
        }
        return pickedNewsModel.getSponsorName() == null
                || pickedNewsModel.getPublisher().equals(pickedNewsModel.getSponsorName()) ?
                pickedNewsModel.getPublisher() :
                pickedNewsModel.getSponsorName() + " | " + pickedNewsModel.getPublisher();
    }

    /**
     * Follow ad header; the shared content comes from AdMoviePickHeaderViewHolder.configure. The
     * follow button is set up only when both the publisher id and the news id exist.
     */
    private void initAdMoviePickNewsFollowView(final AdMoviePickHeaderFollowViewHolder holder, Row<PickViewDto> row) {

        if (row.getPickedMovieNewsRowModel() == null) {
            return;
        }

        PickedMovieNewsRowModel pickedMovieNewsRowModel = row.getPickedMovieNewsRowModel();
        PickedNewsModel pickedNewsModel = pickedMovieNewsRowModel.getPickedNewsModel();
        PickedLiveMovieModel pickedLiveMovieModel = pickedMovieNewsRowModel.getPickedLiveMovieModel();

        Integer userId = pickedNewsModel.getPublisherId();
        if (userId != null && pickedNewsModel.getNews() != null) {

            holder.followButton.setUser(userId, true, FollowAt.SUMMARY_PAGE_HEADER);

            holder.followButton.setCallback(new AbstractFollowButton.FollowCallback() {
                @Override
                public void onFollow() {
                    // A follow sends an advertising follow log only when the pick carries
                    // non-empty ad info.
                    String adInfo = pickedNewsModel.getAdInfo();
                    if (TextUtils.isEmpty(adInfo) || adInfo == null) {
                        return;
                    }
                    MellaTroApplication.getInstance().advertisingLog.sendFollowLog(new AdvertisingLogRequestDto(adInfo));
                }

                @Override
                public void onUnFollow() {
                    pickedNewsModel.getForbiddenReason();
                }
            });
        }

        holder.configure(pickedNewsModel, pickedLiveMovieModel, context, linkClickListener);

        holder.textShadow.setOnClickListener(v -> {
            holder.expandSummaryText();
            listener.onClickCollapsedMovieSummaryText();
        });
    }

    /**
     * Read-more ad header: tapping the shadow or the text container expands the summary, and the
     * read-more button forwards to onGoBody.
     */
    private void initAdMoviePickNewsReadMoreView(final AdMoviePickHeaderReadMoreViewHolder holder, Row<PickViewDto> row) {

        if (row.getPickedMovieNewsRowModel() == null) {
            return;
        }

        PickedMovieNewsRowModel pickedMovieNewsRowModel = row.getPickedMovieNewsRowModel();
        PickedNewsModel pickedNewsModel = pickedMovieNewsRowModel.getPickedNewsModel();
        PickedLiveMovieModel pickedLiveMovieModel = pickedMovieNewsRowModel.getPickedLiveMovieModel();

        holder.configure(pickedNewsModel, pickedLiveMovieModel, context, linkClickListener);

        holder.textShadow.setOnClickListener(v -> {
            holder.expandSummaryText();
            listener.onClickCollapsedMovieSummaryText();
        });

        holder.textContainer.setOnClickListener(v -> {
            holder.expandSummaryText();
            listener.onClickCollapsedMovieSummaryText();
        });

        holder.readMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoBody();
            }
        });
    }

    /**
     * Same as the read-more variant, with the open-link button forwarding to onGoBody.
     */
    private void initAdMoviePickNewsOpenLinkView(final AdMoviePickHeaderOpenLinkViewHolder holder, Row<PickViewDto> row) {

        if (row.getPickedMovieNewsRowModel() == null) {
            return;
        }

        PickedMovieNewsRowModel pickedMovieNewsRowModel = row.getPickedMovieNewsRowModel();
        PickedNewsModel pickedNewsModel = pickedMovieNewsRowModel.getPickedNewsModel();
        PickedLiveMovieModel pickedLiveMovieModel = pickedMovieNewsRowModel.getPickedLiveMovieModel();

        holder.configure(pickedNewsModel, pickedLiveMovieModel, context, linkClickListener);

        holder.textShadow.setOnClickListener(v -> {
            holder.expandSummaryText();
            listener.onClickCollapsedMovieSummaryText();
        });

        holder.textContainer.setOnClickListener(v -> {
            holder.expandSummaryText();
            listener.onClickCollapsedMovieSummaryText();
        });

        holder.openLink.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoBody();
            }
        });
    }

    /**
     * Follow-and-read-more header. The follow prompt is shown first and hidden again when
     * needFollow is false. The follow button calls onGoFollow and then setNeedToFollow(false),
     * which rebinds this row type so the body button replaces the prompt.
     */
    private void initAdMoviePickNewsFollowAndReadMoreView(final AdMoviePickHeaderFollowAndReadMoreViewHolder holder, Row<PickViewDto> row) {

        if (row.getPickedMovieNewsRowModel() == null) {
            return;
        }

        PickedMovieNewsRowModel pickedMovieNewsRowModel = row.getPickedMovieNewsRowModel();
        PickedNewsModel pickedNewsModel = pickedMovieNewsRowModel.getPickedNewsModel();
        PickedLiveMovieModel pickedLiveMovieModel = pickedMovieNewsRowModel.getPickedLiveMovieModel();

        holder.configure(pickedNewsModel, pickedLiveMovieModel, context, linkClickListener);

        holder.textShadow.setOnClickListener(v -> {
            holder.expandSummaryText();
            listener.onClickCollapsedMovieSummaryText();
        });

        // The prompt avatar comes from the publisher id, and the prompt text names the publisher.
        String iconUrl = UrlUtils.convertUserIconUrl(pickedNewsModel.getPublisherId(), false, false, false);
        Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
        BindingConversions.bindImageUrl(holder.needToFollowIcon, iconUrl, true, false, Priority.NORMAL, null, null,
                null, headers, null, null, null, null, null, null, false, null);
        Logger.d("Glide4対応");

        holder.needToFollowBaseView.setVisibility(View.VISIBLE);
        holder.needToFollowText.setText(context.getResources()
                .getString(R.string.need_to_follow_media_text, pickedNewsModel.getPublisher()));

        if (needFollow(pickedNewsModel)) {
            holder.goBodyButton.setVisibility(View.GONE);

            holder.followAndMore.setVisibility(View.VISIBLE);
            holder.followAndMore.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGoFollow();
                    setNeedToFollow(false);
                }
            });
        } else {
            holder.needToFollowBaseView.setVisibility(View.GONE);
            holder.followAndMore.setVisibility(View.GONE);
            holder.goBodyButton.setVisibility(View.VISIBLE);
            holder.goBodyButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGoBody();
                }
            });
        }
    }

    /**
     * Same flow as the follow-and-read-more header; here the prompt avatar is resolved through
     * UserIconLogic with the community flag.
     */
    private void initAdMoviePickNewsFollowAndOpenLinkView(final AdMoviePickHeaderFollowAndOpenLinkViewHolder holder, Row<PickViewDto> row) {

        if (row.getPickedMovieNewsRowModel() == null) {
            return;
        }

        PickedMovieNewsRowModel pickedMovieNewsRowModel = row.getPickedMovieNewsRowModel();
        PickedNewsModel pickedNewsModel = pickedMovieNewsRowModel.getPickedNewsModel();
        PickedLiveMovieModel pickedLiveMovieModel = pickedMovieNewsRowModel.getPickedLiveMovieModel();

        holder.configure(pickedNewsModel, pickedLiveMovieModel, context, linkClickListener);

        holder.textShadow.setOnClickListener(v -> {
            holder.expandSummaryText();
            listener.onClickCollapsedMovieSummaryText();
        });

        boolean isCommunity = pickedNewsModel.getCommunity() != null;
        String iconUrl = UserIconLogic.INSTANCE.convertUserIconUrl(isCommunity, pickedNewsModel.getPublisherId(), true);
        Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
        BindingConversions.bindImageUrl(holder.needToFollowIcon, iconUrl, true, false, Priority.NORMAL, null, null,
                null, headers, null, null, null, null, null, null, false, null);
        Logger.d("Glide4対応");

        holder.needToFollowBaseView.setVisibility(View.VISIBLE);
        holder.needToFollowText.setText(context.getResources()
                .getString(R.string.need_to_follow_media_text, pickedNewsModel.getPublisher()));

        if (needFollow(pickedNewsModel)) {
            holder.goBodyButton.setVisibility(View.GONE);

            holder.followAndMore.setVisibility(View.VISIBLE);
            holder.followAndMore.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGoFollow();
                    setNeedToFollow(false);
                }
            });
        } else {
            holder.needToFollowBaseView.setVisibility(View.GONE);
            holder.followAndMore.setVisibility(View.GONE);
            holder.goBodyButton.setVisibility(View.VISIBLE);
            holder.goBodyButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGoBody();
                }
            });
        }
    }

    /**
     * Unknown call-to-action: only the shared content and the expand-on-tap shadow are bound.
     */
    private void initAdMoviePickNewsUnknownView(final AdMoviePickHeaderUnKnownViewHolder holder, Row<PickViewDto> row) {

        if (row.getPickedMovieNewsRowModel() == null) {
            return;
        }

        PickedMovieNewsRowModel pickedMovieNewsRowModel = row.getPickedMovieNewsRowModel();
        PickedNewsModel pickedNewsModel = pickedMovieNewsRowModel.getPickedNewsModel();
        PickedLiveMovieModel pickedLiveMovieModel = pickedMovieNewsRowModel.getPickedLiveMovieModel();

        holder.configure(pickedNewsModel, pickedLiveMovieModel, context, linkClickListener);

        holder.textShadow.setOnClickListener(v -> {
            holder.expandSummaryText();
            listener.onClickCollapsedMovieSummaryText();
        });
    }

    /**
     * Sponsored line for ads, up to two lines at the PR-variant width. When the sponsor did not
     * publish the article the text is "sponsor | publisher time", shortened after layout if it
     * does not fit.
     */
    private void setSponsoredText(HeaderViewHolder holder) {

        String passedTime = PassedTimeUtils.displayTime(context, news.getPublished());
        holder.getSponsoredText().setMaxLines(2);
        holder.getSponsoredText().setMaxWidth(getMaxWidth(holder, true));
        if (!news.publishedBySponsor()) {
            String text = String.format("%s | %s %s", news.getSponsorName(), news.getPublisher(), passedTime);
            holder.getSponsoredText().setText(text);

            ViewUtils.setOnceOnGlobalLayoutListener(holder.getSponsoredText(), () -> {

                String rawText = String.format("%s | %s", news.getSponsorName(), news.getPublisher()) + " " + passedTime;
                if (!ViewUtils.isFitAllText(holder.getSponsoredText(), text)) {
                    String fitText = ViewUtils.getFitText(holder.getSponsoredText(), rawText);
                    // Cuts the fitted text so the ellipsis and the time still show. Example: a
                    // fitted length of 40 and a 5-character time keep the first 32 characters,
                    // then "… " and the time, 39 characters in all.
                    rawText = StringUtils.left(fitText, fitText.length() - passedTime.length() - 3) + "… " + passedTime;
                }
                holder.getSponsoredText().setText(rawText);
            });

        } else {
            // When the sponsor is the publisher, the line is just "sponsor time".
            holder.getSponsoredText().setText(String.format("%s %s", news.getSponsorName(), passedTime));
        }
    }

    /**
     * Summarizes a section's text-less pickers: a title with the count, one avatar per icon view,
     * and "+N" for the rest. Example: 8 users and 5 icon views show 5 avatars and "+3". A tap
     * hands the section and this same set object to the listener.
     */
    private void initNoCommentView(NoCommentItemViewHolder holder, Row<PickViewDto> row) {

        if (row == null) {
            return;
        }

        Set<UserViewDto> nocomment = noComments.get(row.getSection());

        int count = nocomment.size();

        holder.getTitleText().setText(context.getString(R.string.other_all_picks, String.valueOf(count)));

        // reset icons
        for (ImageView icon : holder.getUserIcons()) {
            // Icons are hidden first because a recycled holder may still show avatars from another
            // section.
            icon.setVisibility(View.GONE);
        }

        int max = holder.getUserIcons().size();
        int i = 0;

        for (UserViewDto user : nocomment) {

            // A null user is skipped without taking an icon slot, though it still counts in the
            // title.
            if (user == null) {
                continue;
            }

            ImageView icon = holder.getUserIcons().get(i);

            icon.setVisibility(View.VISIBLE);

            boolean isCommunity = news.getCommunity() != null;
            String iconUrl = UserIconLogic.INSTANCE.convertUserIconUrl(isCommunity, user.getId(), true, user.getImage());
            Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
            BindingConversions.bindImageUrl(icon, iconUrl, true, false, Priority.NORMAL, null, null, null, headers,
                    null, null, null, null, null, null, false, null);
            Logger.d("Glide4対応");

            // i advances per shown avatar and stops at the number of icon views, so no index past
            // the last view is read.
            if (++i == max) {
                break;
            }
        }

        if (count > max) {
            holder.getCountText().setVisibility(View.VISIBLE);
            String text = String.format(Locale.US, "+%d", count - max);
            holder.getCountText().setText(text);
        } else {
            holder.getCountText().setVisibility(View.GONE);
        }

        holder.getBaseView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectReadMoreNoComment(row.getSection(), nocomment);
            }
        });
    }

    /**
     * Binds one pick: avatar, badges, name and title, time, scaled comment with links, visibility
     * label for the own comment, follow button, like button, comment-pick controls and the leading
     * pick reason with its pickers' faces.
     */
    @SuppressWarnings("squid:MethodCyclomaticComplexity")
    private void initCommentView(CommentItemViewHolder holder, Row<PickViewDto> row) {

        if (row == null) {
            return;
        }

        PickViewDto data = row.getRowValue();
        SectionType section = row.getSection();

        if (data == null) {
            return;
        }

        final boolean isSelf = SelfLogic.getInstance().isSelf(data.getUser().getId());

        // The old image request and drawable are cleared so a recycled holder does not show the
        // previous user's avatar while the new one loads.
        ImageUtils.getInstance().clear(holder.getIconImage());
        holder.getIconImage().setImageDrawable(null);

        boolean isCommunity = news.getCommunity() != null;

        // Avatar source: community articles resolve through UserIconLogic; otherwise the user's
        // own image URL if non-empty, else a URL built from the user id.
        if (isCommunity) {
            String iconUrl = UserIconLogic.INSTANCE.convertUserIconUrl(true, data.getUser().getId(), true, data.getUser().getImage());
            Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
            BindingConversions.bindImageUrl(holder.getIconImage(), iconUrl, true, false, Priority.NORMAL, null, null,
                    null, headers, null, null, null, null, null, null, false, null);
            Logger.d("Glide4対応");

        } else if (StringUtils.isNotEmpty(data.getUser().getImage())) {

            Map<String, String> headers = ImageUtils.getInstance().generateHeaders(data.getUser().getImage());
            BindingConversions.bindImageUrl(holder.getIconImage(), data.getUser().getImage(), true, false,
                    Priority.NORMAL, null, null, null, headers, null, null, null, null, null, null, false, null);
            Logger.d("Glide4対応");
        } else {
            String iconUrl = UrlUtils.convertUserIconUrl(data.getUser().getId(), false, false, false);
            Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
            BindingConversions.bindImageUrl(holder.getIconImage(), iconUrl, true, false, Priority.NORMAL, null, null,
                    null, headers, null, null, null, null, null, null, false, null);
            Logger.d("Glide4対応");
        }

        holder.getIconImage().setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectUser(data.getUser());
            }
        });

        holder.getBadgeView().removeAllViews();
        List<BadgeModel> badges = data.getUser().getBadges();
        if (badges == null || badges.isEmpty()) {
            holder.getBadgeView().setVisibility(View.GONE);
        } else {
            holder.getBadgeView().setVisibility(View.VISIBLE);
            holder.getBadgeView().setBadges(badges);
        }

        // The own name comes from the signed-in profile, with a placeholder for temporary
        // accounts, instead of the pick's copy.
        if (isSelf) {
            if (SelfLogic.getInstance().getSelf().getTemporary()) {
                holder.getNameText().setText(context.getString(R.string.temporary_name));
            } else {
                holder.getNameText().setText(SelfLogic.getInstance().getSelf().getDisplayName());
            }
        } else {
            holder.getNameText().setText(StringUtils.strip(data.getUser().getDisplayName()));
        }

        // The title line hides when the title is null, empty or whitespace only.
        String publisherTitle = data.getUser().getDisplayTitle();
        if (StringUtils.isNotEmpty(StringUtils.strip(publisherTitle))) {
            holder.getTitleText().setVisibility(View.VISIBLE);
            holder.getTitleText().setText(publisherTitle);
        } else {
            holder.getTitleText().setVisibility(View.GONE);
        }

        holder.getIconImage().setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectUser(data.getUser());
            }
        });
        holder.getNameText().setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectUser(data.getUser());
            }
        });

        // The comment size set just below scales the holder's cached default, as the header
        // summary does.
        holder.getPublishTimeText().setDate(data.getPicked());

        //fontsize
        holder.getCommentText().setTextSize(holder.getCommentDefaultSize() * fontSize.getRatio());

        // Empty text clears the view; other text is trimmed and converted to spans, with
        // LinkMovementMethod making the links clickable.
        if (StringUtils.isEmpty(data.getComment())) {
            holder.getCommentText().setText("");
        } else {
            holder.getCommentText().setMovementMethod(LinkMovementMethod.getInstance());
            holder.getCommentText().setText(HtmlUtils.convertInvalidTagString(data.getComment().trim(), linkClickListener));
        }

        // For the own comment the visibility label shows outside communities; its icon and text
        // depend on whether a real name still has to be set.
        if (SelfLogic.getInstance().isSelf(data.getUser().getId())) {

            if (news.getCommunity() == null) {
                holder.getNameVerificationStatus().setVisibility(View.VISIBLE);
                holder.getNameVerificationStatusIcon().setVisibility(View.VISIBLE);
                holder.separator.setVisibility(View.VISIBLE);
            } else {
                holder.getNameVerificationStatus().setVisibility(View.GONE);
                holder.getNameVerificationStatusIcon().setVisibility(View.GONE);
                holder.separator.setVisibility(View.GONE);
            }

            if (UserLogic.getInstance().isNeedToSetRealName()) {
                holder.getNameVerificationStatusIcon().setImageResource(R.drawable.ic_follower);
                holder.getNameVerificationStatus().setText(context.getString(R.string.comment_not_open_status));
            } else {
                holder.getNameVerificationStatusIcon().setImageResource(R.drawable.ic_world);
                holder.getNameVerificationStatus().setText(context.getString(R.string.comment_open_status));
            }

            holder.getFollowButton().setUser(data.getUser().getId(), true, null);
            holder.getFollowButton().setNews(data.getNews());
            holder.textDot.setVisibility(View.GONE);

        } else if (!SelfLogic.getInstance().isFollowing(data.getUser().getId())) {
            // Other users get the comment-list FollowAt with this row's section attached before it
            // goes to the follow button.
            holder.getNameVerificationStatus().setVisibility(View.GONE);
            holder.getNameVerificationStatusIcon().setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);

            FollowAt at = FollowAt.SUMMARY_PAGE_COMMENT_LIST;
            at.setSection(row.getSection());
            holder.getFollowButton().setUser(data.getUser().getId(), true, at);
            holder.getFollowButton().setNews(data.getNews());
        } else {
            holder.getNameVerificationStatus().setVisibility(View.GONE);
            holder.getNameVerificationStatusIcon().setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);

            FollowAt at = FollowAt.SUMMARY_PAGE_COMMENT_LIST;
            at.setSection(row.getSection());
            holder.getFollowButton().setUser(data.getUser().getId(), true, at);
            holder.getFollowButton().setNews(data.getNews());
        }

        // The like button gets the pick and its section; either result reports the pick to the
        // listener.
        holder.getLikeButton().setComment(data, row.getSection());
        holder.getLikeButton().setOnLikeCompleteListener(new LikeButton.LikeCompleteListener() {
            @Override
            public void onLiked() {
                if (listener != null) {
                    listener.onUpdateLike(data);
                }
            }

            @Override
            public void onUnLiked() {
                if (listener != null) {
                    listener.onUpdateLike(data);
                }
            }
        });

        // Loops over the pick container's children. Child 0 gets the on or off icon, sized 17 dp
        // square because setCompoundDrawables uses the drawable's bounds as set; at density 2.0
        // that is 34 px. A tap on the container or a child deletes an existing pick or adds one
        // for this section.
        for (int i = 0; i < holder.getCommentPickContainer().getChildCount(); i++) {
            LinearLayout base = holder.getCommentPickContainer();
            TextView commentpick = (TextView) base.getChildAt(i);
            commentpick.setText(context.getString(R.string.comment_pick_title));
            float density = context.getResources().getDisplayMetrics().density;
            float defWidth = 17.0f * density;
            float defHeight = 17.0f * density;
            int w = Math.round(defWidth);
            int h = Math.round(defHeight);

            if (data.getCommentPick() != null) {
                commentpick.setTextColor(context.getResources().getColor(R.color.BLUE50));
                if (i == 0) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_comment_pick_on);
                    drawable.setBounds(0, 0, w, h);
                    commentpick.setCompoundDrawables(drawable, null, null, null);
                }

                base.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onDeleteCommentPick(data, section);
                    }
                });

                commentpick.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onDeleteCommentPick(data, section);
                    }
                });
            } else {
                commentpick.setTextColor(context.getResources().getColor(R.color.GRAY70));
                if (i == 0) {

                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_comment_pick_off);
                    drawable.setBounds(0, 0, w, h);
                    commentpick.setCompoundDrawables(drawable, null, null, null);
                    commentpick.setVisibility(View.VISIBLE);

                } else if (i == 1) {
                    // In the off state, child 1 hides when the stats report zero picks.
                    if (data.getCommentPickStats() != null && data.getCommentPickStats().getTotalCount() == 0) {
                        commentpick.setVisibility(View.GONE);
                    }
                }

                base.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onUpdateCommentPick(data, section);
                    }
                });

                commentpick.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onUpdateCommentPick(data, section);
                    }
                });
            }

            // Child 1's pass also sets the count line, hidden for zero or missing stats.
            if (i == 1 && data.getCommentPickStats() != null) {
                holder.getCommentPickCount().setText(context.getString(R.string.comment_pick_count,
                        data.getCommentPickStats().getTotalCount()));
                if (data.getCommentPickStats().getTotalCount() == 0) {
                    holder.getCommentPickCount().setVisibility(View.GONE);
                } else {
                    holder.getCommentPickCount().setVisibility(View.VISIBLE);
                }
            } else if (i == 1 && data.getCommentPickStats() == null) {
                holder.getCommentPickCount().setVisibility(View.GONE);
            }
        }

        List<CommentPickDetailDto> details = null;

        // The leading reason is shown only when the stats report at least one pick.
        if (data.getCommentPickStats() != null && data.getCommentPickStats().getTotalCount() > 0) {

            holder.getOtherUserBase().setVisibility(View.VISIBLE);
            details = data.getCommentPickStats().getList();

            // Two sorts: by preview weight, descending, then by count, descending.
            // Collections.sort is stable, so equal counts keep the weight order. Example: A count
            // 3 weight 1, B count 3 weight 5, C count 1 weight 9 end as B, A, C, and B is the
            // reason shown.
            Collections.sort(details, (lhs, rhs) -> {
                CommentPickTabModel commentpick1 = CommentPickTabModel.getReason(rhs.getReason().getKey());
                CommentPickTabModel commentpick2 = CommentPickTabModel.getReason(lhs.getReason().getKey());

                return commentpick1.getPreviewWeight() - commentpick2.getPreviewWeight();
            });
            Collections.sort(details, (lhs, rhs) -> rhs.getCount() - lhs.getCount());

            CommentPickDetailDto mostReason = details.get(0);

            String reasonCount = context.getString(R.string.comment_pick_news_summary_reason, mostReason.getCount());
            String reasonText = context.getString(R.string.comment_pick_reason, details.get(0).getReason().getDisplayName());
            holder.mostReasonCount.setText(reasonCount);
            holder.mostReason.setText(reasonText);
            holder.mostReasonParts.setText(context.getString(R.string.comment_pick_news_summary_reason_parts));

            holder.getOtherUserBase().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickReason(data, mostReason);
                }
            });
        } else {
            holder.getOtherUserBase().setVisibility(View.GONE);
        }

        holder.getMenuButton().setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectMenu(data);
            }
        });

        // shownPicks is the number of users behind the leading reason; faces past it hide and the
        // rest load those users' avatars, so 2 pickers and 5 faces show two.
        int shownPicks = 0;

        if (details != null) {
            shownPicks = details.get(0).getPickers().size();
        }

        for (int i = 0; i < holder.faces.size(); i++) {

            if (i < shownPicks) {
                holder.faces.get(i).setVisibility(View.VISIBLE);
            } else {
                holder.faces.get(i).setVisibility(View.GONE);
            }
        }

        if (details != null && !details.get(0).getPickers().isEmpty()) {

            for (int i = 0; i < holder.faces.size(); i++) {

                if (i >= details.get(0).getPickers().size()) {
                    break;
                }

                ImageView face = holder.faces.get(i);
                ImageUtils.getInstance().clear(face);

                if (face.getVisibility() == View.VISIBLE) {
                    String iconUrl = UserIconLogic.INSTANCE.convertUserIconUrl(isCommunity, details.get(0).getPickers().get(i), false, "", true);
                    Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
                    BindingConversions.bindImageUrl(face, iconUrl, true, false, Priority.NORMAL, null, null, null,
                            headers, null, null, null, null, null, null, false, null);
                    Logger.d("Glide4対応");
                }
            }
        }

        // With no faces, the count text's start margin is set to 0 so it starts where the faces
        // would be.
        if (shownPicks == 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.mostReasonCount.getLayoutParams();
            layoutParams.setMarginStart(0);
            holder.mostReasonCount.setLayoutParams(layoutParams);
        }

        // The reply container is hidden on each bind.
        holder.getCommentReplyContainer().setVisibility(View.GONE);
    }

    /**
     * FULL shows the "check all" link, FIXED hides it, NONE leaves the row without an adapter, and
     * other types keep the link's last visibility. Then a horizontal layout manager is set, the
     * shared adapter attached and refilled with the related movies, and taps forwarded to the
     * listener.
     */
    private void initRelationMovieView(RelationMovieViewHolder holder) {
        if (liveMovie == null) {
            return;
        }

        switch (liveMovie.getRelatedMovieDisplayType()) {
            case FULL:
                holder.checkAllRecommendMovies.setVisibility(View.VISIBLE);
                holder.checkAllRecommendMovies.setOnClickListener(v -> listener.onClickCheckAllRecommendMovies());
                break;
            case FIXED:
                holder.checkAllRecommendMovies.setVisibility(View.GONE);
                break;
            case NONE:
                return;
            default:
                break;
        }

        holder.relationMovieRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        holder.relationMovieRecyclerView.setAdapter(relationMovieAdapter);
        relationMovieAdapter.replaceAll(liveMovie.getRelatedMovies());
        relationMovieAdapter.setOnItemClickListener(model -> {
            listener.onClickRelatedMovie(model);
            return null;
        });
    }

    /**
     * A relation row is inserted at position 0 unless the display type is NONE.
     */
    public void setLiveMovie(PickedLiveMovieModel liveMovie) {
        this.liveMovie = liveMovie;
        if (liveMovie.getRelatedMovieDisplayType() != LiveMovieRelatedMovieDisplayType.NONE) {
            insertRelationMovieRow();
        }
    }

    /**
     * Whether the article body may be opened. With volatile ticket support only original content
     * or no restriction qualify; without it, anything but a payment lock does. Example: reason
     * FOLLOW gives false in the first case and true in the second.
     */
    private boolean canGoForward(PickedNewsModel pickedNewsModel) {
        boolean isSupportVolatileFeature = SystemProperties.isSupportVolatileTicketFeature(context);

        if (isSupportVolatileFeature) {
            return pickedNewsModel.getUserType() == UserType.ORIGINAL_CONTENTS ||
                    pickedNewsModel.getForbiddenReason() == ForbiddenReasonType.NONE;
        } else {
            return pickedNewsModel.getUserType() == UserType.ORIGINAL_CONTENTS ||
                    pickedNewsModel.getForbiddenReason() != ForbiddenReasonType.PAYMENT;
        }
    }

    /**
     * The override from setNeedToFollow wins; otherwise a follow lock means a follow is needed.
     */
    private boolean needFollow(PickedNewsModel pickedNewsModel) {
        if (isNeedToFollow != null) {
            return isNeedToFollow;
        }

        return pickedNewsModel.getForbiddenReason() == ForbiddenReasonType.FOLLOW;
    }

    /**
     * Appends section titles in display order: USER when a user and a first comment exist,
     * SEARCHED, the community notice for non-community articles with discussions, POPULAR, then
     * FOLLOWING, TRENDS and OTHERS, or for community articles the two comment sections, the
     * original-news row when a public discussion exists, and popular news. The related flag on the
     * arguments is cleared on the way.
     */
    private void insertSections() {

        if (news == null || args == null) {
            return;
        }

        if (args.getShowUser() != null && news.getFirstComment() != null) {
            buildSection(SectionType.USER);
        }

        if (args.getShowSearch() != null) {
            buildSection(SectionType.SEARCHED);
        }

        args.setShowRelated(false);

        if (news.getCommunity() == null && news.getCommunityDiscussions().size() > 0) {
            add(new Row<>(Row.RowType.COMMUNITY_NEWS_NOTICE));
        }

        if (args.isShowPopular()) {
            buildSection(SectionType.POPULAR);
        }

        if (news.getCommunity() == null) {
            buildSection(SectionType.FOLLOWING);
            buildSection(SectionType.TRENDS);
            buildSection(SectionType.OTHERS);
        } else {
            buildSection(SectionType.COMMUNITY_CONTRIBUTOR_COMMENT);
            buildSection(SectionType.COMMUNITY_COMMENTS);

            if(news.getPublicDiscussion() != null) {
                add(new Row<>(Row.RowType.COMMUNITY_ORIGINAL_NEWS));
            }
            buildSection(SectionType.COMMUNITY_POPULAR_NEWS);
        }
    }

    /**
     * A null section adds nothing.
     */
    private void buildSection(SectionType sectionType) {

        if (sectionType == null) {
            return;
        }

        add(new Row<>(Row.RowType.SECTION, sectionType));
    }

    /**
     * Puts a FOLLOWING title at the first row tagged OTHERS and returns the index below it.
     * Example: an OTHERS title at 7 moves to 8, FOLLOWING takes 7, and 8 is returned as the
     * FOLLOWING top.
     */
    private int buildFollowingSection() {

        int beforeSectionEnd = getBeforeSectionEnd(SectionType.OTHERS);
        if (beforeSectionEnd == INVALID_POSITION) {
            return INVALID_POSITION;
        }

        insert(beforeSectionEnd, new Row<>(Row.RowType.SECTION, SectionType.FOLLOWING));
        beforeSectionEnd++;

        return beforeSectionEnd;
    }

    /**
     * Returns the index of the first row tagged with the section, or INVALID_POSITION; getSection
     * computes the same value.
     */
    private int getBeforeSectionEnd(SectionType sectionType) {

        if (sectionType == null) {
            return INVALID_POSITION;
        }

        int count = rowList.size();
        for (int i = 0; i < count; i++) {

            Row<PickViewDto> row = rowList.get(i);
            if (row.getSection() == sectionType) {
                return i;
            }
        }

        return INVALID_POSITION;
    }

    private int getSection(SectionType sectionType) {

        if (sectionType == null) {
            return INVALID_POSITION;
        }

        int count = rowList.size();
        for (int i = 0; i < count; i++) {

            Row<PickViewDto> row = rowList.get(i);
            if (row.getSection() == sectionType) {
                return i;
            }
        }

        return INVALID_POSITION;
    }

    /**
     * Rows between top and end. Example: top 6 and end 9 give 3. A missing section gives −1 − (−1)
     * = 0.
     */
    private int getCountItemsInSection(SectionType sectionType) {

        if (sectionType == null) {
            return INVALID_POSITION;
        }

        return getSectionEnd(sectionType) - getSectionTop(sectionType);
    }

    /**
     * Example: the first row tagged FOLLOWING at 4 gives a top of 5.
     */
    private int getSectionTop(SectionType sectionType) {

        if (sectionType == null) {
            return INVALID_POSITION;
        }

        int count = rowList.size();
        for (int i = 0; i < count; i++) {

            Row<PickViewDto> row = rowList.get(i);
            if (row.getSection() == sectionType) {
                return i + 1;
            }
        }

        return INVALID_POSITION;
    }

    private int getSectionEnd(SectionType sectionType) {

        return getSectionEnd(sectionType, getSectionTop(sectionType));
    }

    /**
     * Walks down from start past PROGRESS rows and this section's COMMENT rows and stops at the
     * first other row. Example: FOLLOWING title at 4, PROGRESS at 5, FOLLOWING comments at 6 and
     * 7, TRENDS title at 8 give 8. When start equals the size the section is empty and last, and
     * start is returned.
     */
    private int getSectionEnd(SectionType sectionType, int start) {

        if (sectionType == null || start == INVALID_POSITION) {
            return INVALID_POSITION;
        }

        int count = rowList.size();
        if (start == count) {
            return start;
        }

        for (int i = start; i < count; i++) {

            Row<PickViewDto> row = rowList.get(i);
            if (row.getRowType() != Row.RowType.PROGRESS && (row.getSection() != sectionType || row.getRowType() != Row.RowType.COMMENT)) {
                return i;
            }

        }

        return count;
    }

    /**
     * Removes every row tagged with the section, title included, by identity; the rows are
     * collected bottom-up first so the index loop is not disturbed. PROGRESS rows are tagged
     * OTHERS, so removing OTHERS takes them too.
     */
    private void removeSection(SectionType sectionType) {

        if (sectionType == null) {
            return;
        }

        List<Row> removeList = new ArrayList<>();

        for (int i = getEndPosition(); i >= 0; i--) {

            Row<PickViewDto> row = rowList.get(i);

            if (row.getSection() == sectionType) {
                removeList.add(row);
            }
        }

        if (removeList.size() == 0) {
            return;
        }

        for (Row row : removeList) {
            remove(row);
        }

    }

    /**
     * Scans upward for the last row of the type; row is reset to null after each miss, so a scan
     * without a match removes nothing.
     */
    private void removeLastRowByType(Row.RowType rowType) {

        Row<PickViewDto> row = null;

        for (int i = getEndPosition(); i >= 0; i--) {

            row = rowList.get(i);

            if (row.getRowType() == rowType) {
                break;
            }

            row = null;
        }

        if (row != null) {
            remove(row);
        }
    }

    /**
     * Rebinds the first row of the type only; later rows of that type are not refreshed.
     */
    private void updateFirstRowByType(Row.RowType rowType) {

        int count = rowList.size();
        for (int i = 0; i < count; i++) {

            Row<PickViewDto> row = rowList.get(i);

            if (row.getRowType() != rowType) {
                continue;
            }

            if (!isUnNotifyMode) {
                notifyItemChanged(i);
            }

            break;
        }
    }

    /**
     * Sends the pick to the section of the first row that carries one, which is the topmost
     * section in rowList.
     */
    private void insertCommentToTop(PickViewDto data) {

        if (data == null) {
            return;
        }

        Row firstRow = null;

        for (Row<PickViewDto> row : rowList) {
            if (row.getSection() != null) {
                firstRow = row;
                break;
            }
        }

        if (firstRow == null) {
            return;
        }

        insertComments(firstRow.getSection(), Collections.singletonList(data));
    }

    /**
     * Header row at position 0, built from the article.
     */
    private void insertNewsSummary() {

        insert(0, new Row<>(news));
    }

    /**
     * Seeds the list from the article's embedded top comments. Picks with text go to the topmost
     * section; text-less picks of the current user or of followed users go to FOLLOWING, other
     * text-less picks to OTHERS. Afterwards the bottom-most PROGRESS row is removed.
     */
    public void insertCommentFromNews() {

        List<PickerCommentModel> topComments = news.getTopComments();
        if (!topComments.isEmpty()) {

            for (PickerCommentModel topComment : topComments) {

                if (topComment == null) {
                    continue;
                }

                if (StringUtils.isNotEmpty(topComment.getComment())) {
                    insertCommentToTop(DtoUtil.commentModel(topComment));
                } else if (SelfLogic.getInstance().isSelf(topComment.getUser()) ||
                        SelfLogic.getInstance().isFollowing(topComment.getUser())) {
                    insertComments(SectionType.FOLLOWING,
                            Collections.singletonList(DtoUtil.commentModel(topComment)));
                } else {
                    insertComments(SectionType.OTHERS,
                            Collections.singletonList(DtoUtil.commentModel(topComment)));
                }
            }

            removeProgress();
        }
    }

    private boolean isAddProgress() {

        return getLastRowType() == Row.RowType.PROGRESS;
    }

    private boolean isAddReload() {

        return getLastRowType() == Row.RowType.RELOAD;
    }

    /**
     * null on an empty list, since getEndPosition then returns INVALID_POSITION.
     */
    private Row.RowType getLastRowType() {

        int end = getEndPosition();
        if (end == INVALID_POSITION) {
            return null;
        }

        return rowList.get(end).getRowType();
    }

    /**
     * Adds one pick, keeping each user in a single section. The SectionType ordinal sets priority:
     * an existing row in a section with a higher ordinal is removed and replaced here, while one
     * with an equal or lower ordinal wins and the pick is dropped. Example: a user at ordinal 5
     * offered ordinal 2 moves; offered ordinal 7, nothing changes. Returns the next insertion
     * position.
     */
    private int insertComment(SectionType sectionType, PickViewDto data, int targetPosition) {

        Row row = userMap.get(data.getUser().getId());
        if (row != null) {
            if (row.getSection().ordinal() > sectionType.ordinal()) {
                removeComment((PickViewDto) row.getRowValue());
            } else {
                return targetPosition;
            }
        }

        Row newRow = new Row<>(sectionType, data);
        // userMap is updated before the text check, so text-less pickers are tracked for
        // deduplication too.
        userMap.put(data.getUser().getId(), newRow);

        // A pick without text only joins the section's no-comment set and leaves rowList
        // untouched, so targetPosition stays; a pick with text is inserted and the position
        // advances by one.
        if (StringUtils.isEmpty(data.getComment())) {

            noComments.get(sectionType).add(data.getUser());
            // A user moved from another section also leaves that section's no-comment set.
            if (row != null) {
                noComments.get(row.getSection()).remove(data.getUser());
            }

        } else {

            insert(targetPosition, newRow);
            targetPosition++;
        }

        return targetPosition;
    }

    /**
     * Adds a NOCOMMENT row at the end of the section when text-less pickers exist, then removes a
     * section other than OTHERS that has no rows left. Example: FOLLOWING with top 5, end 5 and no
     * such users is removed; with 2 users a NOCOMMENT row goes to 5, end becomes 6, and the
     * section stays.
     */
    private boolean removeSectionIfNeeded(SectionType sectionType) {
        if (sectionType == null) {
            return false;
        }

        int sectionTop = getSectionTop(sectionType);
        int targetEnd = getSectionEnd(sectionType, sectionTop);

        Set<UserViewDto> list = noComments.get(sectionType);
        if (list != null && !list.isEmpty()) {
            insert(targetEnd, new Row<>(Row.RowType.NOCOMMENT, sectionType));
            targetEnd++;
        }

        if (sectionTop != INVALID_POSITION && sectionTop == targetEnd && sectionType != SectionType.OTHERS) {
            removeSection(sectionType);
            return true;
        }
        return false;
    }

    /**
     * The OTHERS counterpart without removal. isNothingOtherComment is reset first, and an
     * existing NOCOMMENT row at the section end prevents a second one.
     */
    private void insertNoCommentRowIfNeeded() {

        SectionType type = SectionType.OTHERS;

        int targetEnd = getSectionEnd(type);
        if (targetEnd == INVALID_POSITION) {
            return;
        }

        isNothingOtherComment = false;

        if (targetEnd != rowList.size() && rowList.get(targetEnd).getRowType() == Row.RowType.NOCOMMENT) {
            return;
        }

        Set<UserViewDto> noCommentList = noComments.get(type);
        if (noCommentList != null && !noCommentList.isEmpty()) {
            insert(targetEnd, new Row<>(Row.RowType.NOCOMMENT, type));
        }
    }

    /**
     * Two outcomes for OTHERS: when COMMENT rows exist but OTHERS has no rows and no text-less
     * users, the section and the bottom EMPTY row are removed; otherwise, when the OTHERS title is
     * the last row, an EMPTY row goes below it and the mode button is hidden. Example: title at 9
     * in 10 rows gives a top of 10, equal to the size, so EMPTY lands at 10. The OTHERS title is
     * rebound afterwards.
     */
    private void insertEmptyRowIfNeeded() {
        int sectionTop = getSectionTop(SectionType.OTHERS);

        if (getShownCommentPicksCount() > 0 &&
                noComments.get(SectionType.OTHERS).size() <= 0 &&
                getCountItemsInSection(SectionType.OTHERS) <= 0) {
            removeSection(SectionType.OTHERS);
            removeLastRowByType(Row.RowType.EMPTY);
        } else {
            if (sectionTop == rowList.size()) {
                insert(sectionTop, new Row<>(Row.RowType.EMPTY));

                isNothingOtherComment = true;
            }
        }

        if (!isUnNotifyMode) {
            notifyItemChanged(getSection(SectionType.OTHERS));
        }
    }

    /**
     * Adds the user to the FOLLOWING set; an existing NOCOMMENT row at the section end is rebound
     * to show the new count, otherwise one is inserted there.
     */
    private void notifyInsertMyNoComment(PickViewDto pick) {

        int targetEnd = getSectionEnd(SectionType.FOLLOWING);
        if (targetEnd == INVALID_POSITION) {
            return;
        }

        noComments.get(SectionType.FOLLOWING).add(pick.getUser());
        if (targetEnd != rowList.size() && rowList.get(targetEnd).getRowType() == Row.RowType.NOCOMMENT) {
            if (!isUnNotifyMode) {
                notifyItemChanged(targetEnd);
            }
        } else {
            insert(targetEnd, new Row<>(Row.RowType.NOCOMMENT, SectionType.FOLLOWING));
        }
    }

    /**
     * Drops the current user from the FOLLOWING set and userMap, then refreshes or removes the
     * FOLLOWING NOCOMMENT row. The scan has no break, so the last matching entry is taken.
     */
    private void removeMyNoComment() {

        PickerCommentModel myCommentModel = news.getMyComment();
        if (myCommentModel == null) {
            return;
        }

        UserViewDto myPick = null;
        for (UserViewDto userNoComment : noComments.get(SectionType.FOLLOWING)) {
            if (userNoComment.getId() == myCommentModel.getUser()) {
                myPick = userNoComment;
            }
        }

        if (myPick != null) {
            noComments.get(SectionType.FOLLOWING).remove(myPick);
        }

        userMap.remove(myCommentModel.getUser());
        updateNoCommentRow(SectionType.FOLLOWING);
    }

    /**
     * Acts only when the row right after the section's comments is a NOCOMMENT row: an empty set
     * removes it, otherwise the whole list is refreshed.
     */
    private void updateNoCommentRow(SectionType sectionType) {
        int targetEnd = getSectionEnd(sectionType);
        if (targetEnd == INVALID_POSITION || targetEnd == rowList.size()) {
            return;
        }

        Row<PickViewDto> row = rowList.get(targetEnd);

        if (row == null) {
            return;
        }

        if (row.getRowType() == Row.RowType.NOCOMMENT) {

            if (noComments.get(sectionType).isEmpty()) {
                remove(row);
            } else if (!isUnNotifyMode) {
                notifyDataSetChanged();
            }
        }

    }

    public void sendShowCommentLogIfNeeded(int pos) {
        // Positions past the last row are ignored.
        if (pos > rowList.size() - 1) return;

        // commentの行まで遡る
        for (int i = pos; i > 0; i--) {
            // The walk stops before index 0, so the first row is never inspected; with no COMMENT
            // row above, pos keeps its value.
            final Row row = rowList.get(i);
            if (row.getRowType() == Row.RowType.COMMENT) {
                pos = i;
                break;
            }
        }

        // commentの行をコメントの数でカウントし直す
        final int position         = getCommentPosition(pos);
        // Example: header 0, title 1, comments 2 to 4; pos 4 converts to 2, the comments before
        // it. With 2 already logged nothing is sent; a later call that converts to 3 is logged and
        // stored.
        final int maxSendPosition  = lastCommentLogSendPosition;

        // すでに送っていたらreturn
        if (maxSendPosition != 0 && maxSendPosition >= position) return;

        // Logs the position and stores it as the new maximum.
        MellaTroApplication.getInstance().analytics.sendLog(new ShowComments(news.getNews(), position), false);
        lastCommentLogSendPosition = position;
    }

    /**
     * Counts COMMENT rows at indices below endPosition.
     */
    private int getCommentPosition(int endPosition) {
        int count = rowList.size();
        int position = 0;
        for (int i = 0; i < count; i++) {
            if (i == endPosition) break;

            final Row row = rowList.get(i);
            if (row.getRowType() == Row.RowType.COMMENT) position ++;
        }
        return position;
    }

    /**
     * Title row views; the getters expose what initSectionView changes.
     */
    @SuppressWarnings("squid:S2168")
    static final class SectionTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_base)
        ViewGroup sectionBase;
        @BindView(R.id.section_icon)
        ImageView sectionIcon;
        @BindView(R.id.section_title)
        TextView sectionTitle;
        @BindView(R.id.section_menu_text)
        TextView sectionMenuText;
        @BindView(R.id.section_menu_button)
        ViewGroup sectionMenuButton;
        @BindView(R.id.section_divider)
        View sectionDivider;
        @BindView(R.id.divider)
        View divider;

        SectionTitleViewHolder(View v) {

            super(v);
            // Fills the @BindView fields from the inflated row; they are null before this call.
            ButterKnife.bind(this, v);
        }

        ImageView getSectionIcon() {
            return sectionIcon;
        }

        TextView getSectionTitle() {
            return sectionTitle;
        }

        TextView getSectionMenuText() {
            return sectionMenuText;
        }

        ViewGroup getSectionMenuButton() {
            return sectionMenuButton;
        }

        View getDivider() {
            return divider;
        }
    }

    /**
     * Reload row; initReloadView only needs the container as the tap target.
     */
    @SuppressWarnings("squid:S2168")
    static final class ReloadItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.base_container)
        ViewGroup baseContainer;
        @BindView(R.id.reload_text)
        TextView reloadText;

        ReloadItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        ViewGroup getBaseContainer() {
            return baseContainer;
        }
    }

    /**
     * Holds the nested horizontal list and the "check all" link for related movies.
     */
    static final class RelationMovieViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relationMovieRecyclerView)
        RecyclerView relationMovieRecyclerView;
        @BindView(R.id.textCheckAllRecommendMovies)
        TextView checkAllRecommendMovies;

        RelationMovieViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @SuppressWarnings("squid:S2168")
    static final class ProgressBarItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.mellatro.legacy.R.id.progress)
        ProgressBar progressBar;

        ProgressBarItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }
    }

    /**
     * Five icon views, which caps the avatars initNoCommentView shows.
     */
    static final class NoCommentItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.base)
        ViewGroup baseView;
        @BindView(R.id.nocomment_titie)
        TextView titleText;
        @BindViews({ R.id.user_icon_1, R.id.user_icon_2, R.id.user_icon_3, R.id.user_icon_4, R.id.user_icon_5 })
        List<ImageView> userIcons;
        @BindView(R.id.user_count)
        TextView countText;
        @BindView(R.id.divider)
        View divider;

        NoCommentItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        public ViewGroup getBaseView() {
            return baseView;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public View getDivider() {
            return divider;
        }

        public List<ImageView> getUserIcons() {
            return userIcons;
        }

        TextView getCountText() {
            return countText;
        }
    }

    /**
     * Movie pick header views; initMoviePickNewsSummaryView binds them and configureReadMoreButton
     * handles the call-to-action.
     */
    static final class MoviePickHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textShadow)
        View textShadow;
        @BindView(R.id.movie_attribute)
        TextView startDate;
        @BindView(R.id.movie_series_name)
        TextView movieSeriesName;
        @BindView(R.id.news_title)
        TextView newsTitleText;
        @BindView(R.id.publisher_base)
        ViewGroup publisherBaseView;
        @BindView(R.id.link_button_base)
        ViewGroup linkButtonBase;
        @BindView(R.id.publisher_button_base)
        ViewGroup publisherButtonBase;
        @BindView(R.id.publisher_icon)
        ImageView publisherIcon;
        @BindView(R.id.publisher_name)
        TextView publisherNameText;
        @BindView(R.id.pr)
        PRView prView;
        @BindView(R.id.summary_view_base)
        ViewGroup summaryViewBase;

        @BindView(R.id.collapsed_summary_text)
        TextView collapsedSummaryText;

        @BindView(R.id.read_more_button)
        ViewGroup readMoreButton;
        @BindView(R.id.read_more_label)
        TextView readMoreLabel;
        @BindView(R.id.ic_external_link)
        ImageView externalLinkIcon;
        @BindView(R.id.pick)
        TextView pickButton;

        MoviePickHeaderViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hides the read-more button when no call-to-action exists. Otherwise the label comes from
         * the model, the external-link icon hides for URLs starting with "/news", and a tap
         * forwards a non-null URL to the listener.
         */
        void configureReadMoreButton(PickedNewsModel pickedNewsModel, NewsSummaryCommentListener listener) {
            boolean isCallToActionConfigured = pickedNewsModel.existsCallToAction();
            if (!isCallToActionConfigured) {
                readMoreButton.setVisibility(View.GONE);
                return;
            }

            readMoreButton.setVisibility(View.VISIBLE);
            externalLinkIcon.setVisibility(pickedNewsModel.getCallToActionUrl().startsWith("/news")
                    ? View.GONE : View.VISIBLE);
            readMoreLabel.setText(pickedNewsModel.getCallToActionLabel());
            readMoreButton.setOnClickListener(v -> {
                String url = pickedNewsModel.getCallToActionUrl();
                if (listener != null && url != null) {
                    listener.onClickReadMore(url);
                }
            });
        }
    }

    /**
     * Base for the six ad movie headers; configure binds the date, title, publisher, summary and
     * series that all of them share.
     */
    static class AdMoviePickHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textShadow)
        View textShadow;
        @BindView(R.id.movie_attribute)
        TextView startDate;
        @BindView(R.id.movie_series_name)
        TextView movieSeriesName;
        @BindView(R.id.news_title)
        TextView newsTitleText;
        @BindView(R.id.publisher_icon)
        ImageView publisherIcon;
        @BindView(R.id.publisher_name)
        TextView publisherNameText;
        @BindView(R.id.pr)
        PRView prView;

        @BindView(R.id.collapsed_summary_text)
        TextView collapsedSummaryText;

        AdMoviePickHeaderViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

        void configure(PickedNewsModel pickedNewsModel, PickedLiveMovieModel pickedLiveMovieModel, Context context, HookableLinkMovementMethod.HookableLinkMovementMethodListener linkClickListener) {

            startDate.setText(context.getString(R.string.ad_movie_pick_attributes, pickedLiveMovieModel.getMovieStartDate()));
            newsTitleText.setText(pickedLiveMovieModel.getTitle());
            configurePublisherLayout(pickedNewsModel);
            configureCollapsedSummaryText(pickedLiveMovieModel, linkClickListener);
            configureMovieSeriesName(pickedLiveMovieModel);
        }

        /**
         * After the first layout the summary expands itself when it is not truncated, so the
         * shadow remains only while text is hidden.
         */
        private void configureCollapsedSummaryText(PickedLiveMovieModel pickedLiveMovieModel, HookableLinkMovementMethod.HookableLinkMovementMethodListener linkClickListener) {
            collapsedSummaryText.setMovementMethod(LinkMovementMethod.getInstance());
            collapsedSummaryText.setText(HtmlUtils.convertInvalidTagString(pickedLiveMovieModel.getSummary(), linkClickListener));
            collapsedSummaryText.setVisibility(View.VISIBLE);

            ViewUtils.setOnceOnGlobalLayoutListener(collapsedSummaryText, () -> {
                if (!ViewsKt.isTruncated(collapsedSummaryText)) {
                    expandSummaryText();
                }
            });
        }

        /**
         * The text then shows all lines and the shadow goes away for this bind.
         */
        void expandSummaryText() {
            collapsedSummaryText.setMaxLines(Integer.MAX_VALUE);
            collapsedSummaryText.setEllipsize(null);
            collapsedSummaryText.setPadding(0, 0, 0, PixelCalculator.dpToPixel(15));
            textShadow.setVisibility(View.GONE);
        }

        /**
         * Unlike the header binding, any non-null sponsor name, even an empty one, shows the PR
         * badge here.
         */
        private void configurePublisherLayout(PickedNewsModel pickedNewsModel) {

            if (pickedNewsModel.getPublisherId() != null) {
                String iconUrl = UrlUtils.convertUserIconUrl(pickedNewsModel.getPublisherId(), true, false, false);
                Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
                BindingConversions.bindImageUrl(publisherIcon, iconUrl, true, false, Priority.NORMAL, null, null, null,
                        headers, null, null, null, null, null, null, false, null);
                Logger.d("Glide4対応");
            } else {
                publisherIcon.setVisibility(View.GONE);
            }

            if (pickedNewsModel.getSponsorName() != null) {
                prView.setVisibility(View.VISIBLE);
                prView.setGray();
            } else {
                prView.setVisibility(View.GONE);
            }

            publisherNameText.setText(publisherName(pickedNewsModel));
        }

        /**
         * A null publisher yields an empty string here, while the adapter-level publisherName
         * falls back to the article's user name.
         */
        private String publisherName(PickedNewsModel pickedNewsModel) {
            if (pickedNewsModel.getPublisher() == null) {
                return "";
            }
            return pickedNewsModel.getSponsorName() == null
                    || pickedNewsModel.getPublisher().equals(pickedNewsModel.getSponsorName()) ?
                    pickedNewsModel.getPublisher() :
                    pickedNewsModel.getSponsorName() + " | " + pickedNewsModel.getPublisher();
        }

        private void configureMovieSeriesName(PickedLiveMovieModel pickedLiveMovieModel) {
            if (pickedLiveMovieModel.getMovieSeries() != null) {
                movieSeriesName.setText(pickedLiveMovieModel.getMovieSeries().getTitle());
            }
        }
    }

    /**
     * Adds the follow button to the shared ad header views.
     */
    static final class AdMoviePickHeaderFollowViewHolder extends AdMoviePickHeaderViewHolder {

        @BindView(R.id.follow_button)
        MoviePickFollowButton followButton;

        AdMoviePickHeaderFollowViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds the read-more button and the tappable text container.
     */
    static final class AdMoviePickHeaderReadMoreViewHolder extends AdMoviePickHeaderViewHolder {

        @BindView(R.id.read_more)
        Button readMore;

        @BindView(R.id.text_container)
        ViewGroup textContainer;

        AdMoviePickHeaderReadMoreViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static final class AdMoviePickHeaderOpenLinkViewHolder extends AdMoviePickHeaderViewHolder {

        @BindView(R.id.open_link)
        Button openLink;

        @BindView(R.id.text_container)
        ViewGroup textContainer;

        AdMoviePickHeaderOpenLinkViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Follow prompt views plus the body and follow-and-read buttons that
     * initAdMoviePickNewsFollowAndReadMoreView swaps.
     */
    static final class AdMoviePickHeaderFollowAndReadMoreViewHolder extends AdMoviePickHeaderViewHolder {

        @BindView(R.id.go_body)
        ViewGroup goBodyButton;
        @BindView(R.id.need_to_follow_base_view)
        ViewGroup needToFollowBaseView;
        @BindView(R.id.need_to_follow_icon)
        ImageView needToFollowIcon;
        @BindView(R.id.need_to_follow_text)
        TextView needToFollowText;
        @BindView(R.id.follow_and_read_more)
        Button followAndMore;

        AdMoviePickHeaderFollowAndReadMoreViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static final class AdMoviePickHeaderFollowAndOpenLinkViewHolder extends AdMoviePickHeaderViewHolder {

        @BindView(R.id.go_body)
        ViewGroup goBodyButton;
        @BindView(R.id.need_to_follow_base_view)
        ViewGroup needToFollowBaseView;
        @BindView(R.id.need_to_follow_icon)
        ImageView needToFollowIcon;
        @BindView(R.id.need_to_follow_text)
        TextView needToFollowText;
        @BindView(R.id.follow_and_open_link)
        Button followAndMore;

        AdMoviePickHeaderFollowAndOpenLinkViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static final class AdMoviePickHeaderUnKnownViewHolder extends AdMoviePickHeaderViewHolder {

        @BindView(R.id.follow_button)
        MoviePickFollowButton followButton;

        AdMoviePickHeaderUnKnownViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Comment row views bound by initCommentView.
     */
    @SuppressWarnings("squid:S2168")
    static final class CommentItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.appboy.R.id.icon)
        ImageView iconImage;
        @BindView(com.mellatro.ui.R.id.name)
        TextView nameText;
        @BindView(com.appboy.R.id.title)
        TextView titleText;
        @BindView(R.id.name_verification_status_icon)
        ImageView nameVerificationStatusIcon;
        @BindView(R.id.name_verification_status)
        TextView nameVerificationStatus;
        @BindView(R.id.publish_time)
        PassedTimeTextView publishTimeText;
        @BindView(R.id.comment)
        TextView commentText;

        @BindView(R.id.comment_pick_container)
        LinearLayout commentPickContainer;
        @BindView(R.id.comment_pickup_button)
        TextView commentPickButton;
        @BindView(R.id.comment_pick_count)
        TextView commentPickCount;

        @BindView(R.id.publisher_follow_button)
        CommentFollowTextButton followButton;
        @BindView(R.id.like_button)
        LikeButton likeButton;
        @BindView(R.id.other_user_icon_base)
        LinearLayout otherUserBase;
        @BindView(R.id.text_dot)
        TextView textDot;
        @BindView(R.id.separator)
        View separator;
        @BindView(R.id.most_comment_pick_reason)
        TextView mostReason;
        @BindView(R.id.most_comment_pick_reason_count)
        TextView mostReasonCount;
        @BindView(R.id.most_comment_pick_reason_parts)
        TextView mostReasonParts;

        @BindViews({ R.id.face1, R.id.face2, R.id.face3, R.id.face4, R.id.face5 })
        List<ImageView> faces;
        @BindView(R.id.badge_view)
        BadgeView badgeView;
        @BindView(R.id.menu_button)
        ImageView menuButton;
        @BindView(R.id.menu_button_container)
        ViewGroup menuContainer;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.comment_reply_container)
        View commentReplyContainer;

        private float defaultCommentTextSize = 0F;

        CommentItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        ImageView getIconImage() {
            return iconImage;
        }

        TextView getNameText() {
            return nameText;
        }

        ImageView getNameVerificationStatusIcon() {
            return nameVerificationStatusIcon;
        }

        TextView getNameVerificationStatus() {
            return nameVerificationStatus;
        }

        TextView getTitleText() {
            return titleText;
        }

        PassedTimeTextView getPublishTimeText() {
            return publishTimeText;
        }

        TextView getCommentText() {
            return commentText;
        }

        /**
         * Default comment size in sp, read from the view on the first call and cached; 0 means
         * unread, so later calls ignore the scaled size initCommentView sets.
         */
        float getCommentDefaultSize() {
            if (defaultCommentTextSize != 0F)
                return defaultCommentTextSize;

            return defaultCommentTextSize = PixelCalculator.pixelToSp(commentText.getTextSize());
        }

        CommentFollowTextButton getFollowButton() {
            return followButton;
        }

        LikeButton getLikeButton() {
            return likeButton;
        }

        LinearLayout getCommentPickContainer() {
            return commentPickContainer;
        }

        TextView getCommentPickCount() {
            return commentPickCount;
        }

        LinearLayout getOtherUserBase() {
            return otherUserBase;
        }

        List<ImageView> getFaces() {
            return faces;
        }

        BadgeView getBadgeView() {
            return badgeView;
        }

        /**
         * Returns the container, making the whole menu area the tap target.
         */
        ViewGroup getMenuButton() {
            return menuContainer;
        }

        View getDivider() {
            return divider;
        }

        View getCommentReplyContainer() {
            return commentReplyContainer;
        }
    }

    @SuppressWarnings("squid:S2168")
    static final class LoadMoreItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.read_more_button)
        ViewGroup readMoreButton;
        @BindView(R.id.read_more_text)
        TextView readMoreText;

        LoadMoreItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        ViewGroup getReadMoreButton() {
            return readMoreButton;
        }

        TextView getReadMoreText() {
            return readMoreText;
        }
    }

    /**
     * Header views for the article summary.
     */
    static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.summary_view_base)
        ViewGroup summaryViewBase;

        @BindView(R.id.news_summary_section)
        LinearLayout newsSummarySection;

        @BindView(R.id.news_title)
        TextView newsTitleText;
        @BindView(R.id.go_body)
        ViewGroup goBodyButton;
        @BindView(R.id.go_follow_to_read)
        ViewGroup goFollowToReadButton;
        @BindView(R.id.go_premium)
        ViewGroup goPremiumButton;
        @BindView(R.id.publisher_icon)
        ImageView publisherIcon;
        @BindView(R.id.publisher_name)
        TextView publisherNameText;
        @BindView(R.id.pr)
        PRView prView;
        @BindView(R.id.sponsored_text)
        TextView sponsoredText;
        @BindView(R.id.passedTime)
        PassedTimeTextView passedTimeTextView;
        @BindView(R.id.publisher_follow_button)
        BlueFrameFollowButton publisherFollowButton;
        @BindView(R.id.job_list_button)
        ViewGroup jobListButton;
        @BindView(R.id.publisher_base)
        ViewGroup publisherBaseView;
        @BindView(R.id.link_button_base)
        ViewGroup linkButtonBase;
        @BindView(R.id.publisher_button_base)
        ViewGroup publisherButtonBase;
        @BindView(R.id.need_to_follow_base)
        ViewGroup needToFollowBaseView;
        @BindView(R.id.need_to_follow_icon)
        ImageView needToFollowIcon;
        @BindView(R.id.need_to_follow_text)
        TextView needToFollowText;

        @BindView(R.id.summary_text)
        TextView summaryText;

        private float defaultSummaryTextSize = 0F;

        HeaderViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        ViewGroup getSummaryViewBase() { return summaryViewBase; }

        TextView getNewsTitleText() {
            return newsTitleText;
        }

        PassedTimeTextView getPassedTimeTextView() {
            return passedTimeTextView;
        }

        ViewGroup getGoBodyButton() {
            return goBodyButton;
        }

        ViewGroup getGoFollowToReadButton() {
            return goFollowToReadButton;
        }

        ViewGroup getGoPremiumButton() {
            return goPremiumButton;
        }

        ImageView getPublisherIcon() {
            return publisherIcon;
        }

        TextView getPublisherNameText() {
            return publisherNameText;
        }

        PRView getPrView() {
            return prView;
        }

        TextView getSponsoredText() {
            return sponsoredText;
        }

        BlueFrameFollowButton getPublisherFollowButton() {
            return publisherFollowButton;
        }

        ViewGroup getJobListButton() {
            return jobListButton;
        }

        ViewGroup getPublisherBaseView() {
            return publisherBaseView;
        }

        ViewGroup getLinkButtonBase() {
            return linkButtonBase;
        }

        ViewGroup getPublisherButtonBase() {
            return publisherButtonBase;
        }

        ViewGroup getNeedToFollowBaseView() {
            return needToFollowBaseView;
        }

        ImageView getNeedToFollowIcon() {
            return needToFollowIcon;
        }

        TextView getNeedToFollowText() {
            return needToFollowText;
        }

        TextView getSummaryText() {
            return summaryText;
        }

        /**
         * Same caching as the comment size: the summary's first size in sp is kept so the font
         * ratio is applied to the original each time.
         */
        float getDefaultSummaryFontSize() {
            if (defaultSummaryTextSize != 0F)
                return defaultSummaryTextSize;

            return defaultSummaryTextSize = PixelCalculator.pixelToSp(summaryText.getTextSize());
        }
    }

    static final class EmptyItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nothing_comments_text)
        TextView nothingCommentText;

        @BindView(R.id.divider)
        View divider;

        EmptyItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        public View getDivider() {
            return divider;
        }

        TextView getNothingCommentText() {
            return nothingCommentText;
        }
    }

    /**
     * Owner and member messages, the pick button and the request text.
     */
    static final class CommunityNoCommentsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.massage_for_owner)
        View ownerView;
        @BindView(R.id.massage_for_member)
        View memberView;
        @BindView(R.id.pickButton)
        Button pickButton;
        @BindView(R.id.requestFirstCommentText)
        TextView requestFirstCommentText;

        CommunityNoCommentsItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }
    }

    static final class CommunityNewsNoticeItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.communityNewsNoticeView)
        CommunityNewsNoticeView communityNewsNoticeView;
        @BindView(R.id.communityNewsNoticePager)
        CommunityNewsNoticeViewPager communityNewsNoticePager;

        CommunityNewsNoticeItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Two layouts: five faces with a description for three or more comments, two faces with their
     * own description for fewer.
     */
    static final class CommunityOriginalNewsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.face1)
        ImageView face1;
        @BindView(R.id.face2)
        ImageView face2;
        @BindView(R.id.face3)
        ImageView face3;
        @BindView(R.id.face4)
        ImageView face4;
        @BindView(R.id.face5)
        ImageView face5;
        @BindView(com.mellatro.legacy.R.id.description)
        TextView description;
        @BindView(R.id.originalNewsButton)
        Button originalNewsButton;
        @BindView(R.id.commentsLayout)
        View commentsLayout;
        @BindView(R.id.fewerCommentsLayout)
        View fewerCommentsLayout;
        @BindView(R.id.fewerFace1)
        ImageView fewerFace1;
        @BindView(R.id.fewerFace2)
        ImageView fewerFace2;
        @BindView(R.id.fewerDescription)
        TextView fewerDescription;

        CommunityOriginalNewsItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * A new array in face order, so index i matches comment i.
         */
        ImageView[] getFaces() {
            return new ImageView[] { face1, face2, face3, face4, face5 };
        }
    }

    /**
     * One popular community news item with title, thumbnail, publisher and time.
     */
    static final class CommunityNewsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.baseView)
        RelativeLayout baseView;
        @BindView(R.id.titleView)
        TextView titleView;
        @BindView(R.id.smallImage)
        ImageView smallImage;
        @BindView(R.id.published)
        PassedTimeTextView published;
        @BindView(R.id.publisher)
        TextView publisher;

        CommunityNewsItemViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Callbacks raised from row taps and layout events.
     */
    public interface NewsSummaryCommentListener {

        void onSelectLoadMore();

        void onSelectMedia(Integer userId);

        void onSelectUser(UserViewDto user);

        void onSelectCommentMode(CommentMode mode);

        /**
         * users is the adapter's own set for that section, so later changes to it show through.
         */
        void onSelectReadMoreNoComment(SectionType section, Set<UserViewDto> users);

        void onDecideHeaderHeight(int headerHeight);

        /**
         * location holds the button's screen x and y; height is the publisher area's height.
         */
        void onDecideOnBoardLocation(int[] location, int height, View goBodyButton);

        void onGoBody();

        void onGoPremium();

        void onClickJobListButton(UserModel account);

        void onGoFollow();

        void onReload();

        void onUpdateCommentPick(PickViewDto data, SectionType section);

        void onDeleteCommentPick(PickViewDto data, SectionType section);

        void onClickCollapsedMovieSummaryText();

        void onClickPick();

        void onUpdateLike(PickViewDto data);

        void onClickReadMore(String url);

        void onClickRelatedMovie(LiveMovieRelationModel relation);

        void onClickCheckAllRecommendMovies();

        void onClickCommunityNewsNoticeView(int newsId, CommunityDto community);

        void onClickViewOriginalNews(int newsId);

        void onClickViewCommunityNews(int newsId, CommunityDto community);

        void onSelectMenu(PickViewDto data);

        void onClickGotoUser(Integer publisherId);

        void onClickCommunityPick();

        /**
         * Raised when the trailing progress row is bound; onSelectLoadMore comes from the LOADMORE
         * button instead.
         */
        void onLoadMore();

        void onClickReason(PickViewDto data, CommentPickDetailDto mostReason);
    }
}
