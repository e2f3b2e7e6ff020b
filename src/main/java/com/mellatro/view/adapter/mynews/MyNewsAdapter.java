/*
 * Turns timeline contents, which are scored picked models, into a flat list of typed rows that
 * backs a RecyclerView feed. getItemViewType reports each row's RowType ordinal,
 * onCreateViewHolder inflates the matching layout for it, and onBindViewHolder passes the row to a
 * type-specific init method. init rebuilds the list with a leading header row. insert places newer
 * items among the existing rows by score, or hands them to append, which adds a page at the bottom
 * and manages the trailing PROGRESS row. Binding a PROGRESS or PROGRESS_INNER row triggers the
 * LoadMoreListener, and its results come back through insert. The rows, the set of recommendation
 * keys, the head score, the largest bound score and the page counter are state shared by all of
 * these paths, and each list change is paired with a RecyclerView notify call.
 */
package com.mellatro.view.adapter.mynews;

import static com.mellatro.view.adapter.mynews.MyNewsRow.RowType.BIG_IMAGE_NEWS;
import static com.mellatro.view.adapter.mynews.MyNewsRow.RowType.HEADER;
import static com.mellatro.view.adapter.mynews.MyNewsRow.RowType.PAST_UPDATE;
import static com.mellatro.view.adapter.mynews.MyNewsRow.RowType.PROGRESS;
import static com.mellatro.view.adapter.mynews.MyNewsRow.RowType.PROGRESS_INNER;
import static com.mellatro.view.adapter.mynews.MyNewsRow.RowType.RECOMMEND_NEWS;
import static com.mellatro.view.adapter.mynews.MyNewsRow.RowType.RECOMMEND_NEWS_HEADER;
import static com.mellatro.view.adapter.mynews.MyNewsRow.RowType.RECOMMEND_NEWS_TOP;
import static com.mellatro.view.adapter.mynews.MyNewsRow.RowType.RECOMMEND_SIDE_BY_SIDE_NEWS;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.comm.dto.CommentPickDetailDto;
import com.mellatro.comm.dto.CommentPickModelDto;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.comm.dto.TimelineContentsDto;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.constants.TimeWindow;
import com.mellatro.constants.UserFrom;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.TimelineLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserIconLogic;
import com.mellatro.logic.listener.OnClickPickButtonListener;
import com.mellatro.model.BadgeModel;
import com.mellatro.model.CommentPickedModel;
import com.mellatro.model.HighLightRecommendQueryDto;
import com.mellatro.model.HighLightRecommendUserDto;
import com.mellatro.model.Pick;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedRecommendNewsModelContainer;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.SideBySidePickedModel;
import com.mellatro.model.UserModel;
import com.mellatro.model.list.PickedList;
import com.mellatro.ui.commentPick.CommentPickTabModel;
import com.mellatro.ui.mynews.registered.RecommendationUserForMyNewsAdapter;
import com.mellatro.util.DisplayUtils;
import com.mellatro.util.DtoUtil;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.PixelCalculator;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.adapter.mynews.MyNewsRow.RowType;
import com.mellatro.view.fragment.divider.HorizontalListItemDividerDecoration;
import com.mellatro.view.fragment.news.NewsArguments;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.MoviePickNewsView;
import com.mellatro.view.widget.NewsBodyView;
import com.mellatro.view.widget.NewsHeaderView;
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager;
import com.mellatro.view.widget.PRView;
import com.mellatro.view.widget.PassedTimeTextView;
import com.mellatro.view.widget.RelatedKeywordTextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Adapter whose position space is exactly the index space of rowList. Rows without a model
 * (header, progress, past-update divider) occupy positions like any other row, so every model
 * lookup must tolerate a null model.
 */
public class MyNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Used by insert(int, TimelineContentsDto): when totalCount minus the number of models
	 * received is above 5, a PROGRESS_INNER row for the remainder follows the inserted rows. For
	 * example, total 12 with 5 received leaves 7, which gets an inner load-more row, while total 8
	 * with 5 received leaves 3, which gets a past-update divider instead.
	 */
	private static final int SHOW_PROGRESS_INNER_THRESHOLD = 5;
	/**
	 * Upper bound on related-keyword chips per news row; the available row width is divided by the
	 * number of chips actually shown.
	 */
	private static final int RELATED_KEYWORDS_MAX = 3;
	/**
	 * Returned by findInsertPosition when the payload is empty or its first score is null or 0;
	 * insert then does nothing.
	 */
	private static final int INVALID_POSITION = -1;
	/**
	 * Rows in display order; the index of a row is its adapter position, so any add or remove must
	 * be followed by the matching notify call or positions go out of sync.
	 */
	private List<MyNewsRow<PickedModel>> rowList = new ArrayList<>();
	/**
	 * Unique keys of recommendation containers already added. A key seen a second time is stored
	 * in duplicatedRecommendUniqueKey so its rows can be removed after an insert; clear() empties
	 * it.
	 */
	private Set<String> recommendedNewsSet = new ArraySet<>();
	private Context context;
	private ShowHeaderListener showHeaderListener;
	private LoadMoreListener loadMoreListener;
	private ItemClickListener itemClickListener;
	private LayoutInflater inflater;
	/**
	 * Head score as last reported to TimelineLogic. A positive value at init means a previous
	 * session exists, so a past-update divider is placed.
	 */
	private long beforeHeadScore;
	/**
	 * Largest score of any row bound so far; it only grows, and clear() does not reset it.
	 * setPastUpdateSection puts the divider above the row whose score equals it.
	 */
	private long shownLargestScore;
	/**
	 * Set by addRecommends when a container key repeats; consumed and reset by
	 * removeDuplicatedRecommendNewsIfNeeded at the end of a positional insert.
	 */
	private String duplicatedRecommendUniqueKey;
	/**
	 * Page counter for bottom paging: pre-incremented on each request, so the first request after
	 * clear() sends 1.
	 */
	private int page;
	private int queryTextColor;
	/**
	 * Screen size in pixels; only x is read, to size keyword chips.
	 */
	private Point display;

	/**
	 * The context must be an Activity: movie rows cast it to Activity and pick buttons cast it to
	 * FragmentActivity, so any other context fails with ClassCastException when those views are
	 * used.
	 */
	public MyNewsAdapter(Context context) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		queryTextColor = ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT);
		display = DisplayUtils.getDisplaySize(context);
	}

	public void setShowHeaderListener(ShowHeaderListener showHeaderListener) {
		this.showHeaderListener = showHeaderListener;
	}

	public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * viewType is the RowType ordinal produced by getItemViewType. Each layout is inflated with
	 * the parent for layout params but not attached, because RecyclerView attaches the view
	 * itself. Any ordinal without a branch reaches the exception at the end.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == MyNewsRow.RowType.HEADER.ordinal()) {
			RecyclerView.ViewHolder holder = new HeaderViewHolder(inflater.inflate(
					R.layout.row_mynews_header,
					parent,
					false
			));
			return holder;
		} else if (viewType == MyNewsRow.RowType.RECOMMEND_NEWS_HEADER.ordinal()) {
			RecyclerView.ViewHolder holder = new RecommendNewsHeaderViewHolder(inflater.inflate(
					R.layout.row_mynews_recommend_news_header,
					parent,
					false
			));
			return holder;
		} else if (viewType == MyNewsRow.RowType.RECOMMEND_NEWS_TOP.ordinal()) {
			RecyclerView.ViewHolder holder = new RecommendNewsTopViewHolder(inflater.inflate(
					R.layout.row_mynews_recommend_news_top,
					parent,
					false
			));
			return holder;
		} else if (viewType == MyNewsRow.RowType.RECOMMEND_NEWS.ordinal()) {
			RecyclerView.ViewHolder holder = new RecommendNewsViewHolder(inflater.inflate(
					R.layout.row_mynews_recommend_news,
					parent,
					false
			));
			return holder;
		} else if (viewType == MyNewsRow.RowType.RECOMMEND_SIDE_BY_SIDE_NEWS.ordinal()) {
			RecyclerView.ViewHolder holder = new RecommendSideBySideNewsViewHolder(inflater.inflate(
					R.layout.row_mynews_recommend_side_by_side_news,
					parent,
					false
			));
			return holder;
		} else if (viewType == MyNewsRow.RowType.NEWS.ordinal()) {
			RecyclerView.ViewHolder holder = new NewsViewHolder(inflater.inflate(
					R.layout.row_mynews_news,
					parent,
					false));
			return holder;
		} else if (viewType == MyNewsRow.RowType.KEYWORD_NEWS.ordinal()) {
			RecyclerView.ViewHolder holder = new KeywordNewsViewHolder(inflater.inflate(
					R.layout.row_mynews_keyword_news,
					parent,
					false));
			return holder;
		} else if (viewType == MyNewsRow.RowType.PROGRESS_INNER.ordinal()) {
			RecyclerView.ViewHolder holder = new ProgressInnerViewHolder(inflater.inflate(
					R.layout.row_mynews_inner_progress,
					parent,
					false));
			return holder;
		} else if (viewType == MyNewsRow.RowType.PROGRESS.ordinal()) {
			RecyclerView.ViewHolder holder = new ProgressViewHolder(inflater.inflate(
					R.layout.row_mynews_progress,
					parent,
					false));
			return holder;
		} else if (viewType == MyNewsRow.RowType.PAST_UPDATE.ordinal()) {
			RecyclerView.ViewHolder holder = new PastUpdateViewHolder(inflater.inflate(
					R.layout.row_mynews_past_update,
					parent,
					false));
			return holder;
		} else if (viewType == MyNewsRow.RowType.COMMENT_PICK.ordinal()) {
			final CommentPickedViewHolder newsViewHolder =
					new CommentPickedViewHolder(inflater.inflate(
							R.layout.row_mynews_comment_pick,
							parent,
							false));
			RecyclerView.ViewHolder holder = newsViewHolder;
			return holder;
		} else if (viewType == MyNewsRow.RowType.MOVIE_PICK_NEWS.ordinal()) {
			return new MoviePickNewsViewHolder(
					inflater.inflate(R.layout.row_movie_pick_news_for_mynews, parent, false)
			);
		} else if (viewType == MyNewsRow.RowType.HIGHLIGHT_RECOMMENDED_USER.ordinal()) {
			return new RecommendedUserViewHolder(
					inflater.inflate(R.layout.row_mynews_recommend_user_list, parent, false)
			);
		} else if (viewType == MyNewsRow.RowType.HIGHLIGHT_RECOMMENDED_QUERY.ordinal()) {
			return new RecommendedQueryViewHolder(
					inflater.inflate(R.layout.row_mynews_recommend_query_list, parent, false)
			);
		}
		throw new AndroidRuntimeException("Unknown view type");
	}

	/**
	 * The score is recorded before dispatch, so shownLargestScore reflects every row the user has
	 * had bound, including rows bound only while scrolling past.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		MyNewsRow<PickedModel> row = rowList.get(position);
		setShownLargestScore(row);
		if (holder instanceof HeaderViewHolder) {
			HeaderViewHolder newsViewHolder = (HeaderViewHolder) holder;
			initHeaderView(newsViewHolder);
		} else if (holder instanceof RecommendNewsHeaderViewHolder) {
			initRecommendNewsHeaderView(
					(RecommendNewsHeaderViewHolder) holder,
					row
			);
		} else if (holder instanceof RecommendNewsTopViewHolder) {
			// RecommendNewsTopViewHolder extends RecommendNewsViewHolder, and both branches end in
			// initRecommendNewsView, which tells the top variant apart by instanceof.
			initRecommendNewsTopView(
					(RecommendNewsTopViewHolder) holder,
					row,
					position
			);
		} else if (holder instanceof RecommendNewsViewHolder) {
			initRecommendNewsView(
					(RecommendNewsViewHolder) holder,
					row,
					position
			);
		} else if (holder instanceof RecommendSideBySideNewsViewHolder) {
			initRecommendSideBySideNewsView(
					(RecommendSideBySideNewsViewHolder) holder,
					row,
					position
			);
		} else if (holder instanceof NewsViewHolder) {
			initNewsView(
					(NewsViewHolder) holder,
					row,
					position
			);
		} else if (holder instanceof KeywordNewsViewHolder) {
			initKeywordNewsView(
					(KeywordNewsViewHolder) holder,
					row,
					position
			);
		} else if (holder instanceof ProgressInnerViewHolder) {
			initProgressInnerView((ProgressInnerViewHolder) holder, row, position);
		} else if (holder instanceof ProgressViewHolder) {
			initProgressView((ProgressViewHolder) holder, row, position);
		} else if (holder instanceof PastUpdateViewHolder) {
			initPastUpdateView((PastUpdateViewHolder) holder);
		} else if (holder instanceof CommentPickedViewHolder) {
			initCommentPickView(
					(CommentPickedViewHolder) holder,
					row,
					position
			);
		} else if (holder instanceof MoviePickNewsViewHolder) {
			initMovieNewsView((MoviePickNewsViewHolder) holder, row);
		} else if (holder instanceof RecommendedUserViewHolder) {
			initRecommendedUserView((RecommendedUserViewHolder) holder, row);
		} else if (holder instanceof RecommendedQueryViewHolder) {
			initRecommendedQueryView((RecommendedQueryViewHolder) holder, row);
		} else {
			throw new AndroidRuntimeException("Unknown holder");
		}

	}

	/**
	 * Movie rows carry a PickedNewsModel. The play overlay, the body and the header each open
	 * NewsSummaryActivity with popular view shown and ordering by picks, while play and pause
	 * report tracking under "news-feed".
	 */
	private void initMovieNewsView(MoviePickNewsViewHolder holder, MyNewsRow<PickedModel> row) {
		PickedNewsModel newsModel = (PickedNewsModel) row.getRow();
		String thumbnailMovieUrl = newsModel.getThumbnailMovieUrl();
		// A missing image is passed as an empty string so the player view always receives a
		// non-null poster argument.
		holder.moviePickNewsView.setVideoSource(
				thumbnailMovieUrl,
				newsModel.getImage() != null ? newsModel.getImage() : ""
		);
		// These listener types expect a return value, so each lambda returns null after doing its
		// work.
		holder.moviePickNewsView.setOnClickPlayListener(() -> {
			NewsArguments newsArguments = new NewsArguments();
			newsArguments.setShowPopular(true);
			newsArguments.setOrderAll(SortBy.PICKED);
			NewsSummaryActivity.start(
					(Activity) context,
					newsModel,
					newsArguments
			);
			return null;
		});

		PickedNewsModel pickedNewsModel = newsModel;
		holder.moviePickNewsView.setOnPlayListener(() -> {
			Tracking.sendStartInfeedMovie(
					pickedNewsModel.getNews(),
					"news-feed"
			);
			return null;
		});

		holder.moviePickNewsView.setOnPauseListener(() -> {
			Tracking.sendStopInfeedMovie(
					pickedNewsModel.getNews(),
					"news-feed"
			);
			return null;
		});
		holder.newsView.setClickListener(v -> {
			NewsArguments newsArguments = new NewsArguments();
			newsArguments.setShowPopular(true);
			newsArguments.setOrderAll(SortBy.PICKED);
			NewsSummaryActivity.start(
					(Activity) context,
					newsModel,
					newsArguments
			);
		});
		holder.newsHeaderView.setClickListener(v -> {
			NewsArguments newsArguments = new NewsArguments();
			newsArguments.setShowPopular(true);
			newsArguments.setOrderAll(SortBy.PICKED);
			NewsSummaryActivity.start(
					(Activity) context,
					newsModel,
					newsArguments
			);
		});
		holder.newsView.setNews(newsModel, "");
		holder.newsHeaderView.setNews(newsModel, "");
	}

	/**
	 * Clears image loads for holders that show thumbnails or icons, so a recycled view does not
	 * receive a late image meant for its previous row; other holder types need no cleanup.
	 */
	@Override
	public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
		if (holder instanceof NewsViewHolder) {
			recycleNewsView((NewsViewHolder) holder);
		} else if (holder instanceof RecommendNewsTopViewHolder) {
			recycleRecommendNewsTopView((RecommendNewsTopViewHolder) holder);
		} else if (holder instanceof RecommendNewsViewHolder) {
			recycleRecommendNewsView((RecommendNewsViewHolder) holder);
		} else if (holder instanceof RecommendSideBySideNewsViewHolder) {
			recycleRecommendSideBySideNewsView((RecommendSideBySideNewsViewHolder) holder);
		}
	}

	/**
	 * Must stay consistent with onCreateViewHolder, which decodes the same ordinal.
	 */
	@Override
	public int getItemViewType(int position) {
		return rowList.get(position).getRowType().ordinal();
	}

	@Override
	public int getItemCount() {
		return rowList.size();
	}

	public boolean isEmpty() {
		return (rowList == null || rowList.isEmpty());
	}

	/**
	 * Does not notify and does not reset beforeHeadScore or shownLargestScore; callers such as
	 * init notify afterwards, and the kept scores let the divider survive a reload.
	 */
	public void clear() {
		rowList.clear();
		recommendedNewsSet.clear();
		duplicatedRecommendUniqueKey = null;
		page = 0;
	}

	/**
	 * Rebuilds the whole list; a null or empty payload returns early and leaves the current rows
	 * untouched. hasNewsData becomes true once any model produced at least one row, and only then
	 * is a bottom PROGRESS row added. For example, total 50 with 20 models received adds PROGRESS,
	 * while 20 of 20 does not.
	 */
	public void init(TimelineContentsDto timelineContentsDto) {
		if (timelineContentsDto == null) {
			return;
		}

		if (timelineContentsDto.getModels() == null || timelineContentsDto.getModels()
				.isEmpty()) {
			return;
		}

		clear();
		// ヘッダーはmodelを必要としないが統一的に取り扱うためrowに追加する
		rowList.add(new MyNewsRow(HEADER));
		boolean hasNewsData = false;
		for (PickedModel data : timelineContentsDto.getModels()) {
			int added = add(data);

			// まだhasNewsDataにtrueがない場合、かつaddedがあるときに更新する(一回更新したら以降は同じ)
			if (!hasNewsData && added > 0) {
				hasNewsData = true;
			}
		}

		// The scan starts at index 2, after the header and the first content row, so the divider
		// never sits above the topmost item.
		if (beforeHeadScore > 0) {
			// 前回のheadScoreがある場合は前回見た位置に区切りを表示する
			setPastUpdateSection(2);
		}

		if (timelineContentsDto.getTotalCount() > timelineContentsDto.getModels()
				.size() && hasNewsData) {
			// PROGRESSの条件をデータがある状態のときに追加する
			rowList.add(new MyNewsRow(PROGRESS));
		}
		// Notify comes before the head-score update, so the list is already current when
		// TimelineLogic hears about the new head.
		notifyDataSetChanged();

		beforeHeadScore = updateHeadScoreIfNeeded(beforeHeadScore);
	}

	/**
	 * Splices a newer batch into the list at the place its scores belong. A trace with rows
	 * [HEADER, A100, B90, C80, PROGRESS] and incoming max 85: findInsertPosition scans up from
	 * index 4, skips PROGRESS, finds B at 2 and returns 3. That is not the end position 4, so
	 * insert(3, dto) runs, and the new rows land between B and C. A result equal to the last
	 * index, or an empty list, sends the batch to append instead.
	 */
	public void insert(TimelineContentsDto timelineContentsDto) {
		if (timelineContentsDto == null) {
			return;
		}

		if (timelineContentsDto.getModels() == null || timelineContentsDto.getModels()
				.isEmpty()) {
			return;
		}

		// どこに挟み込むのかを決める
		// このメソッドの最初で取得した最新のscoreよりrowの中のscoreが低いポジションに入れる
		int position = findInsertPosition(timelineContentsDto);
		if (position == INVALID_POSITION) {
			// 対象なし
			return;
		}

		if (!isEmpty() && position != getEndPosition()) {
			// 末尾でなければ挟み込む
			insert(position, timelineContentsDto);
			beforeHeadScore = updateHeadScoreIfNeeded(beforeHeadScore); // 更新
		} else {
			append(timelineContentsDto);
		}
	}

	/**
	 * コメントの更新に呼ばれる
	 * @param index
	 * @param pickerCommentModel
	 */
	public void updateComment(int index, PickerCommentModel pickerCommentModel) {
		// The checks reject out-of-range indices and rows whose model is not a PickedNewsModel,
		// for example header, side-by-side and comment-pick rows.
		if (index < 0 || rowList.isEmpty() || index >= rowList.size()) {
			return;
		}

		MyNewsRow<PickedModel> row = rowList.get(index);
		if (!(row.getRow() instanceof PickedNewsModel)) {
			return;
		}

		PickedNewsModel newsModel = (PickedNewsModel) row.getRow();
		if (newsModel == null) {
			return;
		}

		// A null comment means the user's pick was withdrawn, so the count, picker list and
		// comment are rolled back; otherwise the comment is added or edited.
		if (pickerCommentModel == null) {
			// コメントを削除
			removeComment(newsModel);
		} else {
			addComment(newsModel, pickerCommentModel);
		}
		notifyItemChanged(index);
	}


	/**
	 * コメントPickの更新に呼ばれる
	 * @param index
	 * @param pickerCommentModel
	 */
	public void updateCommentPick(int index, PickerCommentModel pickerCommentModel) {
		if (index < 0 || rowList.isEmpty() || index >= rowList.size()) {
			return;
		}

		if (pickerCommentModel == null) {
			return;
		}

		MyNewsRow<PickedModel> row = rowList.get(index);
		if (!(row.getRow() instanceof PickedNewsModel)) {
			return;
		}

		PickedNewsModel newsModel = (PickedNewsModel) row.getRow();
		if (newsModel == null) {
			return;
		}

		// Only the pick state and like flag of the first comment are copied; the comment text
		// itself is not touched here. The row is re-bound even when there is no first comment.
		if (newsModel.getFirstComment()!= null) {
			newsModel.getFirstComment().setCommentPick(pickerCommentModel.getCommentPick());
			newsModel.getFirstComment().setCommentPickStats(pickerCommentModel.getCommentPickStats());
			newsModel.getFirstComment().setLiked(pickerCommentModel.getLiked());
		}
		notifyItemChanged(index);
	}

	/**
	 * ニュースに対してPickされたときに呼び出される
	 * 更新されたデータを渡し、該当アイテムのUIを更新する
	 */
	public void incrementPickCount(int news, Pick pick) {
		// Every row holding the same news id is updated, so a news that appears more than once in
		// the feed stays consistent. Side-by-side rows wrap two models in a SideBySidePickedModel
		// and are skipped by the instanceof check.
		int size = rowList.size();
		for (int i = 0; i < size; i++) {
			MyNewsRow<PickedModel> row = rowList.get(i);
			if (!(row.getRow() instanceof PickedNewsModel)) {
				continue;
			}

			PickedNewsModel newsModel = (PickedNewsModel) row.getRow();
			if (newsModel == null || newsModel.getNews() == null) {
				continue;
			}

			// getNews() is unboxed for the comparison with the int id; the null check just above
			// keeps that from throwing.
			if (newsModel.getNews() == news) {
				addComment(newsModel, pick.requestModel().getComment());
				notifyItemChanged(i);
			}
		}
	}

	/**
	 * ニュースに対してPickを取り消したときに呼び出される
	 */
	public void decrementPickCount(int news) {
		// Mirrors incrementPickCount: every plain news row with this id has the user's pick
		// removed and is re-bound.
		int size = rowList.size();
		for (int i = 0; i < size; i++) {
			MyNewsRow<PickedModel> row = rowList.get(i);
			if (!(row.getRow() instanceof PickedNewsModel)) {
				continue;
			}

			PickedNewsModel newsModel = (PickedNewsModel) row.getRow();
			if (newsModel == null || newsModel.getNews() == null) {
				continue;
			}

			if (newsModel.getNews() == news) {
				removeComment(newsModel);
				notifyItemChanged(i);
			}
		}
	}

	/**
	 * Maps an adapter position to the number of countable news rows above it, clamped to the list
	 * end. For rows [HEADER, NEWS, RECOMMEND_NEWS_HEADER, RECOMMEND_NEWS_TOP,
	 * RECOMMEND_SIDE_BY_SIDE_NEWS, NEWS], position 5 counts NEWS and RECOMMEND_NEWS_TOP and
	 * returns 2. Side-by-side, comment-pick, header and progress rows are not counted.
	 */
	public int convertRealPosition(int position) {
		if (position <= 0) {
			return 0;
		}
		if (position > getEndPosition()) {
			position = getEndPosition();
		}

		int count = 0;
		for (int i = 0; i < position; i++) {
			MyNewsRow.RowType rowType = rowList.get(i).getRowType();

			if (rowType == MyNewsRow.RowType.NEWS
					|| rowType == BIG_IMAGE_NEWS
					|| rowType == RowType.RECOMMEND_NEWS_TOP
					|| rowType == RowType.RECOMMEND_NEWS) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Returns null for positions outside the list and for rows without a model, such as header and
	 * progress rows.
	 */
	public PickedModel getItemAtPosition(int position) {
		if (position >= 0 && rowList.size() > position) {
			MyNewsRow<PickedModel> row = rowList.get(position);
			if (row != null && row.getRow() != null) {
				return row.getRow();
			}
		}
		return null;
	}

	/**
	 * Builds a local comment model for the current user from plain text, then applies it like a
	 * server-provided one.
	 */
	private void addComment(PickedNewsModel newsModel, String comment) {
		PickerCommentModel pickerCommentModel =
				createMyCommentModel(newsModel.getNews(), comment);
		addComment(newsModel, pickerCommentModel);
	}

	/**
	 * コメント追加
	 */
	private void addComment(PickedNewsModel newsModel, PickerCommentModel pickerCommentModel) {
		if (newsModel == null || pickerCommentModel == null) {
			return;
		}

		Integer selfId = SelfLogic.getInstance().getSelfId();
		String comment = pickerCommentModel.getComment();
		// With an existing comment of mine, the pick count is unchanged and only a non-empty text
		// replaces it. Without one, the comment is attached, the count goes up by one (null counts
		// as 0) and my id is put first among the pickers if it is not there yet.
		if (newsModel.getMyComment() != null) {

			if (StringUtils.isNotEmpty(comment)) {
				// 編集のみ
				newsModel.getMyComment().setComment(comment);
			}
		} else {
			newsModel.setMyComment(pickerCommentModel);
			int currentPickCount =
					newsModel.getPickCount() == null ? 0 : newsModel.getPickCount();
			currentPickCount++;
			newsModel.setPickCount(currentPickCount);

			if (!newsModel.getPickers().contains(selfId)) {
				newsModel.getPickers().add(0, selfId);
			}
		}

		// The first comment shown in the row may be mine, so its text is synced as well.
		if (newsModel.getFirstComment() != null &&
				newsModel.getFirstComment().getUser().equals(selfId)) {
			newsModel.getFirstComment().setComment(comment);
		}
	}

	/**
	 * コメント削除
	 */
	private void removeComment(PickedNewsModel newsModel) {
		if (newsModel == null) {
			return;
		}

		if (newsModel.getMyComment() == null) {
			return;
		}
		// selfId is an Integer, so pickers.remove(selfId) selects List.remove(Object) and removes
		// my id by value, not by index.
		Integer selfId = SelfLogic.getInstance().getSelfId();

		int currentPickCount = newsModel.getPickCount() == null ? 0 : newsModel.getPickCount();
		currentPickCount--;
		newsModel.setPickCount(currentPickCount); // 更新
		newsModel.setMyComment(null); // 更新

		newsModel.getPickers();
		newsModel.getPickers().remove(selfId);

		if (newsModel.getFirstComment() != null
				&& newsModel.getFirstComment().getUser().equals(selfId)) {
			newsModel.getFirstComment().setComment(null);
		}
	}


	private PickerCommentModel createMyCommentModel(Integer newsId, String comment) {
		PickerCommentModel pickerCommentModel = new PickerCommentModel();
		pickerCommentModel.setUser(SelfLogic.getInstance().getSelfId());
		pickerCommentModel.setNews(newsId);
		pickerCommentModel.setPicked(new Date());

		pickerCommentModel.setComment(comment);
		pickerCommentModel.setLikeCount(0);
		pickerCommentModel.setLiked(false);
		pickerCommentModel.setPicker(UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf()));
		return pickerCommentModel;
	}

	/**
	 * Used after a positional insert, when the header has been removed, so index 0 is already the
	 * first content row.
	 */
	private void setPastUpdateSection() {
		setPastUpdateSection(1);
	}

	/**
	 * 前回見たタイムスタンプのところにくぎりを入れる
	 */
	private void setPastUpdateSection(int start) {
		// Inserts a PAST_UPDATE row above the first NEWS, BIG_IMAGE_NEWS or RECOMMEND_NEWS_HEADER
		// row whose score equals shownLargestScore, then stops. With shownLargestScore 120 and
		// scored rows 150, 130, 120 at indices 1 to 3, the divider goes to index 3 and the 120 row
		// moves to 4. It does not notify; callers do.
		int size = rowList.size();
		for (int i = start; i < size; i++) {
			MyNewsRow<PickedModel> row = rowList.get(i);
			if (row == null || row.getRow() == null || row.getRow().getScore() == null) {
				continue;
			}

			if (row.getRowType() == RowType.NEWS
					|| row.getRowType() == BIG_IMAGE_NEWS
					|| row.getRowType() == RowType.RECOMMEND_NEWS_HEADER) {
				// 既読のnewsを見つけたら
				if (row.getRow().getScore() == shownLargestScore) {
					rowList.add(i, new MyNewsRow(PAST_UPDATE));
					break;
				}
			}
		}
	}

	/**
	 * Returns the score of the first row that has a scored model, skipping the header and progress
	 * rows, or 0 if none has one.
	 */
	private Long findHeadScore() {
		Long newHeadScore = 0L;
		for (MyNewsRow<PickedModel> row : rowList) {
			if (row.getRow() != null && row.getRow().getScore() != null) {
				newHeadScore = row.getRow().getScore();
				break;
			}
		}
		return newHeadScore;
	}

	/**
	 * 現在のheadとイベント発生前のheadScoreを比較し
	 * 異なっていれば新しいheadScoreを送信する
	 */
	private Long updateHeadScoreIfNeeded(Long currentHeadScore) {
		// Returns the new head in both branches; only a changed head is sent to TimelineLogic.
		long newHeadScore = findHeadScore();
		if (currentHeadScore != newHeadScore) {
			// イベント発生後の最新データに新しいheadScoreを更新
			return sendHeadScore(newHeadScore);
		}
		return newHeadScore;
	}

	/**
	 * headScoreをTimelineLogicに送ってstatusを更新させる
	 */
	private Long sendHeadScore(Long headScore) {
		// Zero or null heads are returned but not sent, so an empty list never overwrites the
		// stored status.
		if (headScore != null && headScore > 0) {
			TimelineLogic.getInstance().updateMyNewsStatus(headScore);
		}
		return headScore;
	}

	/**
	 * Uses the first model's score as the batch maximum. It scans rows from the bottom up to index
	 * 2 for the first one scored at or above that maximum and returns the index after it. With no
	 * match, position stays 0 and the result is 1, the slot right after the header.
	 */
	private int findInsertPosition(TimelineContentsDto timelineContentsDto) {
		if (timelineContentsDto == null
				|| timelineContentsDto.getModels() == null
				|| timelineContentsDto.getModels().isEmpty()) {
			// 対象はなし
			return INVALID_POSITION;
		}

		PickedList pickedDatas = timelineContentsDto.getModels();
		Long maxScore = pickedDatas.get(0).getScore();
		if (maxScore == null || maxScore == 0) {
			return INVALID_POSITION;
		}

		// 今見てるデータのscoreを見て挟み込むポジションを探す
		int end = getEndPosition();
		int position = 0;
		for (int i = end; i > 1; i--) {
			MyNewsRow<PickedModel> enskedRow = rowList.get(i);
			if (enskedRow.getRow() == null || enskedRow.getRow()
					.getScore() == null) {
				continue;
			}

			if (enskedRow.getRow().getScore() >= maxScore) {
				position = i;
				break;
			}
		}

		return position + 1; // find位置のあとに挟み込む
	}

	/**
	 * HeaderViewHolderは初期化のみ
	 */
	private void initHeaderView(HeaderViewHolder headerViewHolder) {
		if (headerViewHolder.moreContainer != null) {
			headerViewHolder.moreContainer.setOnClickListener(v -> {
				if (itemClickListener != null) {
					itemClickListener.onClickGoAccount();
				}
			});
		}
		new Handler().post(() -> {
			if (showHeaderListener != null) {
				showHeaderListener.onShow();
			}
		});
	}

	/**
	 * Title and search button are refreshed on each bind. The nested horizontal list is built only
	 * the first time; a holder that already has a layout manager keeps its adapter and decoration,
	 * so a divider decoration is not stacked again on each rebind.
	 */
	private void initRecommendedUserView(
			RecommendedUserViewHolder holder,
			MyNewsRow<PickedModel> row) {

		HighLightRecommendUserDto recommendUserDto = (HighLightRecommendUserDto) row.getRow();
		if (recommendUserDto == null) {
			return;
		}
		holder.recommendTitle.setText(recommendUserDto.getMessage());

		if (holder.searchUser != null) {
			holder.searchUser.setOnClickListener(v -> {
				if (itemClickListener != null) {
					itemClickListener.onClickSearchUser();
				}
			});
		}

		if (holder.userList.getLayoutManager() != null) {
			return;
		}
		holder.userList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		RecommendationUserForMyNewsAdapter adapter =
				new RecommendationUserForMyNewsAdapter(
						context,
						recommendUserDto);
		holder.userList.setAdapter(adapter);

		NoInitScrollLinearLayoutManager layoutManager =
				new NoInitScrollLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		holder.userList.setLayoutManager(layoutManager);
		holder.userList.addItemDecoration(new HorizontalListItemDividerDecoration());
	}

	/**
	 * Same one-time setup as the recommended-user row, for recommended queries.
	 */
	private void initRecommendedQueryView(RecommendedQueryViewHolder holder, MyNewsRow<PickedModel> row) {
		HighLightRecommendQueryDto queryDto = (HighLightRecommendQueryDto) row.getRow();
		if (queryDto == null) {
			return;
		}
		holder.recommendTitle.setText(queryDto.getMessage());

		if (holder.searchQuery != null) {
			holder.searchQuery.setOnClickListener(v -> {
				if (itemClickListener != null) {
					itemClickListener.onClickSearchQuery();
				}
			});
		}

		if (holder.queryList.getLayoutManager() != null) {
			return;
		}
		holder.queryList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		RecommendationQueryForMyNewsAdapter adapter =
				new RecommendationQueryForMyNewsAdapter(context, queryDto);
		holder.queryList.setAdapter(adapter);
		NoInitScrollLinearLayoutManager layoutManager =
				new NoInitScrollLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		holder.queryList.setLayoutManager(layoutManager);
		holder.queryList.addItemDecoration(new HorizontalListItemDividerDecoration());
	}

	/**
	 * Preset sections get 12 of vertical padding with the day line hidden, others get 4 with it
	 * shown. The time window only picks the caption prefix string, since both branches choose the
	 * same color.
	 */
	private void initRecommendNewsHeaderView(
			RecommendNewsHeaderViewHolder viewHolder,
			MyNewsRow<PickedModel> row
	) {
		PickedRecommendNewsModelContainer model
				= (PickedRecommendNewsModelContainer) row.getRow();
		if (model == null) {
			return;
		}
		int captionColor;
		if (model.isPreset()) {
			viewHolder.getContainer().setPadding(
					0,
					PixelCalculator.dpToPixel(12),
					0,
					PixelCalculator.dpToPixel(12)
			);
			if (viewHolder.getDayContainer() != null) {
				viewHolder.getDayContainer().setVisibility(View.GONE);
			}
		} else {
			viewHolder.getContainer().setPadding(
					0,
					PixelCalculator.dpToPixel(4),
					0,
					PixelCalculator.dpToPixel(4)
			);
			if (viewHolder.getDayContainer() != null) {
				viewHolder.getDayContainer().setVisibility(View.VISIBLE);
			}
		}

		if (model.getTimeWindow() == TimeWindow.MORNING) {
			captionColor = ContextCompat.getColor(
					context,
					R.color.ZEBRABLACK
			);
			if (viewHolder.getCaptionPrefix() != null) {
				viewHolder.getCaptionPrefix().setText(
						context.getString(R.string.mynews_recommend_section_morning_prefix)
				);
			}
		} else {
			captionColor = ContextCompat.getColor(
					context,
					R.color.ZEBRABLACK
			);
			if (viewHolder.getCaptionPrefix() != null) {
				viewHolder.getCaptionPrefix().setText(
						context.getString(R.string.mynews_recommend_section_evening_prefix)
				);
			}
		}
		viewHolder.getCaption().setTextColor(captionColor);
		viewHolder.getCaptionPrefix().setTextColor(captionColor);
	}

	/**
	 * Top rows share the regular recommendation cleanup because the holder type is a subclass.
	 */
	private void recycleRecommendNewsTopView(RecommendNewsTopViewHolder recommendNewsViewHolder) {
		recycleRecommendNewsView(recommendNewsViewHolder);
	}

	private void recycleRecommendNewsView(RecommendNewsViewHolder recommendNewsViewHolder) {
		ImageUtils.getInstance().clear(recommendNewsViewHolder.getNewsImage());
	}

	private void recycleRecommendSideBySideNewsView(RecommendSideBySideNewsViewHolder viewHolder) {
		ImageUtils.getInstance().clear(viewHolder.leftNewsImage);
		ImageUtils.getInstance().clear(viewHolder.rightNewsImage);
	}

	/**
	 * The top variant needs no extra binding; initRecommendNewsView detects it by instanceof.
	 */
	private void initRecommendNewsTopView(
			RecommendNewsTopViewHolder recommendNewsTopViewHolder,
			MyNewsRow<PickedModel> row,
			int position) {
		initRecommendNewsView(
				recommendNewsTopViewHolder,
				row,
				position
		);
	}

	private void initRecommendNewsView(
			RecommendNewsViewHolder viewHolder,
			MyNewsRow<PickedModel> row,
			int position
	) {
		PickedNewsModel model = (PickedNewsModel) row.getRow();
		if (model == null) {
			return;
		}

		// Only the top row of a recommendation section gets a rounded thumbnail.
		boolean isTopData = viewHolder instanceof RecommendNewsTopViewHolder;
		showNewsThumbnail(model, viewHolder.getNewsImage(), isTopData);

		String title = getNewsTitle(model);
		// getNewsTitle marks paid news with a leading ideographic space, and this strips any such
		// leading spaces, so recommendation rows show no paid marker.
		viewHolder.getNewsTitle().setText(title.replaceFirst("^　+", ""));

		viewHolder.getLock().setNews(model);

		initPickCount(
				model.getPickCount(),
				viewHolder.getPickCount(),
				viewHolder.getPickCountUnit()
		);

		viewHolder.getPublisher().setText(getPublisherName(model));
		// row.getTimeWindow() is dereferenced here; addRecommends gives every recommendation row
		// its container's time window.
		initItemClickListener(
				viewHolder.getBaseView(),
				model,
				position,
				"recommend",
				row.getTimeWindow().name()
		);

		// The divider is shown only under the last row of a recommendation section, as flagged
		// when the rows were built.
		if (viewHolder.getDivider() != null) {
			if (row.isLastRecommendNews()) {
				viewHolder.getDivider().setVisibility(View.VISIBLE);
			} else {
				viewHolder.getDivider().setVisibility(View.GONE);
			}
		}

		// Icons are shown for the first min(slot count, picker count) pickers and hidden for the
		// rest. Each shown slot is cleared before loading so a recycled view does not keep the
		// previous user's face.
		int userSize = model.getPickers().size();
		if (viewHolder.getUserIcons() != null) {
			for (int i = 0;
					i < viewHolder.getUserIcons().size(); i++) {
				if (i < userSize) {
					viewHolder.getUserIcons().get(i).setVisibility(View.VISIBLE);
				} else {
					viewHolder.getUserIcons().get(i).setVisibility(View.GONE);
				}
			}

			if (userSize > 0) {
				for (int i = 0;
						i < viewHolder.getUserIcons().size()
								&& i < model.getPickers().size();
						i++) {
					ImageView imageView = viewHolder.getUserIcons().get(i);
					ImageUtils.getInstance().clear(imageView);
					if (imageView.getVisibility() == View.VISIBLE) {
						ImageUtils.getInstance()
								.loadRoundedUserIcon(
										imageView,
										model.getPickers().get(i),
										true,
										false
								);
					}
				}
			}
		}
	}

	/**
	 * The second and third recommendations of a section share this row. If either side is null the
	 * method returns and the holder keeps its earlier content. Both click listeners report the
	 * same position, so the host tells the sides apart only by the model.
	 */
	private void initRecommendSideBySideNewsView(
			RecommendSideBySideNewsViewHolder viewHolder,
			MyNewsRow<PickedModel> row,
			int position) {
		SideBySidePickedModel sideBySide = (SideBySidePickedModel) row.getRow();
		PickedNewsModel leftNews = (PickedNewsModel) sideBySide.getLeftNews();
		PickedNewsModel rightNews = (PickedNewsModel) sideBySide.getRightNews();
		if (leftNews == null || rightNews == null) {
			return;
		}

		showNewsThumbnail(leftNews, viewHolder.getLeftNewsImage(), false);
		showNewsThumbnail(rightNews, viewHolder.getRightNewsImage(), false);

		String leftTitle = getNewsTitle(leftNews);
		String rightTitle = getNewsTitle(rightNews);

		viewHolder.getLeftNewsTitle().setText(leftTitle.replaceFirst("^　+", ""));
		viewHolder.getRightNewsTitle().setText(rightTitle.replaceFirst("^　+", ""));

		viewHolder.getLeftLock().setNews(leftNews);
		viewHolder.getRightLock().setNews(rightNews);

		initPickCount(
				leftNews.getPickCount(),
				viewHolder.getLeftPickCount(),
				viewHolder.getLeftPickCountUnit()
		);
		initPickCount(
				rightNews.getPickCount(),
				viewHolder.getRightPickCount(),
				viewHolder.getRightPickCountUnit()
		);


		viewHolder.getLeftPublisher().setText(getPublisherName(leftNews));
		viewHolder.getRightPublisher().setText(getPublisherName(rightNews));

		initItemClickListener(
				viewHolder.getLeftBaseView(),
				leftNews,
				position,
				"recommend",
				row.getTimeWindow().name()
		);

		initItemClickListener(
				viewHolder.getRightBaseView(),
				rightNews,
				position,
				"recommend",
				row.getTimeWindow().name()
		);

		if (viewHolder.getDivider() != null) {
			if (row.isLastRecommendNews()) {
				viewHolder.getDivider().setVisibility(View.VISIBLE);
			} else {
				viewHolder.getDivider().setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Binds the load-more row that sits between two scored rows. From and to scores are the
	 * nearest scored rows above and below; for example, 130 just above and 90 just below request
	 * onLoadMore(130, 90). Without both scores the row takes no taps.
	 */
	private void initProgressInnerView(
			ProgressInnerViewHolder holder,
			MyNewsRow<PickedModel> row,
			int position) {
		// 進捗バーはタップされるまで非表示
		holder.getProgress().setVisibility(View.GONE);
		holder.getLoadMoreText().setText(
				context.getString(
						R.string.mynews_recommend_inner_progress_title,
						row.getLoadMoreCount()
				)
		);
		Long fromScore = getFromScore(position);
		Long toScore = getToScore(position);

		if (fromScore == null || toScore == null) {
			holder.getBaseView().setOnClickListener(null);
			return;
		}

		holder.getBaseView().setOnClickListener(v -> {
			// isShownProgress makes each inner row request at most once. The flag is set only when
			// a listener exists, so a tap without a listener can be retried later.
			if (row.isShownProgress()) {
				return;
			}
			if (loadMoreListener != null) {
				row.setShownProgress(true);
				holder.getProgress().setVisibility(View.VISIBLE);
				loadMoreListener.onLoadMore(
						fromScore,
						toScore
				);
			}
		});
	}

	/**
	 * Walks up from position, the row itself included, and stops before index 1, so the header and
	 * the first content row are never used. Returns null if no scored row is found.
	 */
	private Long getFromScore(int position) {
		// fromScoreは自分より上を検索する
		for (int i = position; i > 1; i--) {
			MyNewsRow<PickedModel> row = rowList.get(i);
			if (row.getRow() == null || row.getRow()
					.getScore() == null) {
				continue;
			}

			return row.getRow().getScore();
		}

		return null;
	}

	/**
	 * Walks down from the row below position to the end of the list; null if no scored row
	 * follows.
	 */
	private Long getToScore(int position) {
		// toScoreは自分より下を検索する

		for (int i = position + 1, size = rowList.size(); i < size; i++) {
			MyNewsRow<PickedModel> row = rowList.get(i);
			if (row.getRow() == null || row.getRow()
					.getScore() == null) {
				continue;
			}

			return row.getRow().getScore();
		}

		return null;
	}

	/**
	 * Binding the bottom PROGRESS row is what requests the next page, once per row instance.
	 */
	private void initProgressView(
			ProgressViewHolder holder,
			MyNewsRow<PickedModel> row,
			int position
	) {
		if (row.isShownProgress()) {
			return;
		}

		row.setShownProgress(true);
		// Posted because changing the adapter while RecyclerView is binding is not allowed, and
		// the listener's response may append rows. nextScore is the score of the nearest scored
		// row above this one.
		new Handler().post(() -> {
			if (loadMoreListener != null) {
				loadMoreListener.onLoadMore(++page, getFromScore(position));
			}
		});
	}


	/**
	 * Resets title text and all image slots so a reused holder shows nothing stale while its next
	 * row loads.
	 */
	private void recycleNewsView(NewsViewHolder newsViewHolder) {
		newsViewHolder.getNewsTitle().setText("");
		ImageUtils.getInstance().clear(newsViewHolder.getIcon());
		ImageUtils.getInstance().clear(newsViewHolder.getNewsImage());
		for (ImageView userIcon : newsViewHolder.getUserIcons()) {
			ImageUtils.getInstance().clear(userIcon);
		}
	}

	/**
	 * Binds a comment-pick row. It needs at least one top comment pick and a non-empty stats list;
	 * otherwise it returns early and the holder keeps its earlier content. The top pick supplies
	 * the commenter, reason and time, the stats supply the most common reason, and the optional
	 * picker supplies the quoted comment.
	 */
	private void initCommentPickView(
			CommentPickedViewHolder holder,
			MyNewsRow<PickedModel> row,
			int position
	) {
		CommentPickedModel model = (CommentPickedModel) row.getRow();
		if (model == null ||
				model.getTopCommentPicks() == null ||
				model.getTopCommentPicks().isEmpty()||
				model.getTopCommentPicks().isEmpty()) {
			return;
		}
		CommentPickModelDto topPick = model.getTopCommentPicks().get(0);
		String pickedReasonText = context.getString(
				R.string.comment_pick_reason,
				topPick.getReason().getDisplayName()
		);



		List<CommentPickDetailDto> sortStatList;

		if (model.getCommentPickStats() != null) {
			sortStatList = model.getCommentPickStats().getList();
		} else {
			sortStatList = Collections.emptyList();
		}

		if (sortStatList == null || sortStatList.isEmpty()) {
			return;
		}

		// The stats list is sorted in place, which reorders the model's own list. Because
		// Collections.sort is stable, the second sort by count keeps the weight order among equal
		// counts. Example: A(count 3, weight 1), B(count 3, weight 5), C(count 1) becomes B, A, C
		// after the first sort and stays B, A, C after the second, so B is shown.
		Collections.sort(sortStatList, (o1, o2) ->
				CommentPickTabModel.getReason(o2.getReason().getKey())
						.getPreviewWeight() -
						CommentPickTabModel.getReason(o1.getReason().getKey())
								.getPreviewWeight());

		Collections.sort(sortStatList, (o1, o2) ->
				o2.getCount() - o1.getCount());

		String mostCommentPickedReasonText = context.getString(
				R.string.comment_pick_reason_as_other,
				sortStatList.get(0).getCount(),
				sortStatList.get(0).getReason().getDisplayName()
		);
		holder.commentPickedReasonParts.setText(
				context.getString(R.string.comment_pick_news_summary_reason_parts)
		);

		// もっともピックされている理由を設定する
		CommentPickDetailDto mostPickedCommentReason = sortStatList.get(0);

		// Community news changes the URL that convertUserIconUrl builds for the commenter's icon.
		String userIcon = UserIconLogic.INSTANCE.convertUserIconUrl(
				model.getNews().getCommunity() != null,
				topPick.getCommentPicker().getId()
		);

		ImageUtils.getInstance().loadRoundedUserIcon(holder.userIcon, userIcon);
		// Badge views are emptied before each bind so badges from a recycled row do not
		// accumulate.
		holder.badgeView.removeAllViews();

		List<BadgeModel> badges = topPick.getCommentPicker().getBadges();
		if (badges != null && !badges.isEmpty()) {
			holder.badgeView.setVisibility(View.VISIBLE);
			holder.badgeView.setBadges(badges);
		} else {
			holder.badgeView.setVisibility(View.GONE);
		}

		holder.name.setText(topPick.getCommentPicker().getDisplayName());
		holder.title.setText(topPick.getCommentPicker().getDisplayTitle());
		holder.updatedAt.setDate(topPick.getPicked());
		holder.pickedReason.setText(pickedReasonText);

		holder.userIcon.setOnClickListener(v -> {
			UserActivity.start(
					context,
					topPick.getCommentPicker().getId(),
					UserFrom.MY_NEWS.name()
			);
		});

		holder.name.setOnClickListener(v -> {
			UserActivity.start(
					context,
					topPick.getCommentPicker().getId(),
					UserFrom.MY_NEWS.name()
			);
		});

		if (model.getPicker() != null) {

			String pickedUserIcon = UserIconLogic.INSTANCE.convertUserIconUrl(
					model.getNews().getCommunity() != null,
					model.getPicker().getUser(),
					true,
					model.getPicker().getImage()
			);
			ImageUtils.getInstance().loadRoundedUserIcon(holder.pickedUserIcon, pickedUserIcon);
			holder.pickedName.setText(model.getPicker().getDisplayName());

			List<BadgeModel> pickedCommentPickerBadges = model.getPicker().getBadges();
			holder.pickedBadgeView.removeAllViews();
			if (!pickedCommentPickerBadges.isEmpty()) {
				holder.pickedBadgeView.setVisibility(View.VISIBLE);
				holder.pickedBadgeView.setBadges(pickedCommentPickerBadges);
			} else {
				holder.pickedBadgeView.setVisibility(View.GONE);
			}
			holder.pickedTitle.setText(model.getPicker().getCompany());
			holder.pickedComment.setText(normalizeComment(model.getComment()));
		}

		// Ellipsizing is posted so it runs after the text view has been laid out and its line
		// breaks are known.
		new Handler().post(() ->
				ViewUtils.setMultilineEllipsize(
						holder.pickedComment,
						TextViewCompat.getMaxLines(holder.pickedComment),
						TextUtils.TruncateAt.END)
		);

		holder.mostPickedReason.setText(mostCommentPickedReasonText);
		// A reason picked by only one user is not shown as a most-picked reason.
		if (mostPickedCommentReason.getCount() == 1) {
			holder.mostPickedReason.setVisibility(View.GONE);
		}
		if (model.getNews() != null) {
			holder.newsTitle.setText(model.getNews().getTitle());
			if (model.getPicker() != null) {
				initItemClickListener(
						holder.baseView,
						model.getNews(),
						model.getPicker().getUser(),
						position,
						mostPickedCommentReason
				);
			} else {
				holder.baseView.setOnClickListener(null);
			}
			if (model.getNews().getCommunity() != null) {
				holder.communityBannerContainer.setVisibility(View.VISIBLE);
				holder.communityBanner.setText(context.getString(
						R.string.community_pick_allowing,
						model.getNews().getCommunity().name
				));
				ImageUtils.getInstance().loadRounded(holder.communityIcon,
						model.getNews().getCommunity().getIconImage());
			} else {
				holder.communityBannerContainer.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Same binding as initNewsView, against the keyword-news layout. Differences: the commenter
	 * icon is loaded directly from the user id, and the comment container is hidden when there is
	 * no comment.
	 */
	private void initKeywordNewsView(
			KeywordNewsViewHolder viewHolder,
			MyNewsRow<PickedModel> row,
			int position) {
		PickedNewsModel model = (PickedNewsModel) row.getRow();
		if (model == null) {
			return;
		}
		// コメントはユーザーごとに加工できるようにPickViewDtoに変換して渡す
		PickViewDto commentDto = DtoUtil.commentModel(model.getFirstComment());
		UserViewDto user = null;
		if (commentDto != null) {
			user = commentDto.getUser();
			ImageUtils.getInstance().loadRoundedUserIcon(viewHolder.icon, user.getId());
			viewHolder.updatedAt.setDate(commentDto.getPicked());
		}
		initNewsUserName(user, viewHolder);
		initUserTitle(user, viewHolder);
		initUserBadges(user, viewHolder);

		// Related keywords are built before the click listener so that the tap can be reported as
		// "query" when chips are shown and as "pick" otherwise.
		boolean hasRelatedKeywordData = initRelatedKeywords(viewHolder, model);

		initNewsComment(commentDto, viewHolder);

		viewHolder.newsPublishTimeText.setDate(model.getPublished());

		// newsデータをホルダーにセット
		showNewsThumbnail(model, viewHolder.newsImage, true);

		viewHolder.lock.setNews(model);

		viewHolder.newsTitle.setText(getNewsTitle(model));

		initPickCount(
				model.getPickCount(),
				viewHolder.pickCount,
				viewHolder.pickCountUnit
		);

		viewHolder.publisher.setText(getPublisherName(model));

		initPickButton(viewHolder.pickButton, model);

		initItemClickListener(
				viewHolder.baseView,
				model,
				position,
				hasRelatedKeywordData ? "query" : "pick",
				null
		);

		// Article ads let the publisher line wrap to two lines and hide the dot and publish time,
		// with the PR label sized to its content. Regular news keeps one line, capped at 600
		// pixels, and collapses the PR label to zero width.
		if (model.getArticleAd()) {
			//記事広告
			viewHolder.publisher.setMaxLines(2);
			viewHolder.textDot.setVisibility(View.GONE);
			viewHolder.newsPublishTimeText.setVisibility(View.GONE);
			viewHolder.prView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
			viewHolder.prView.setGray();
		} else {
			//通常記事
			viewHolder.textDot.setVisibility(View.VISIBLE);
			viewHolder.newsPublishTimeText.setVisibility(View.VISIBLE);
			viewHolder.publisher.setMaxLines(1);
			viewHolder.publisher.setMaxWidth(600);
			viewHolder.prView.getLayoutParams().width = 0;
		}

		if (model.getCommunity() != null) {
			viewHolder.communityBannerContainer.setVisibility(View.VISIBLE);
			if (viewHolder.communityBanner != null) {
				viewHolder.communityBanner.setText(context.getString(
						R.string.community_pick_allowing,
						model.getCommunity().name
				));
			}
			ImageUtils.getInstance().loadRounded(viewHolder.communityIcon,
					model.getCommunity().getIconImage());
		} else {
			viewHolder.communityBannerContainer.setVisibility(View.GONE);
		}

		// These listeners replace the no-op one set by initNewsUserName, so tapping the icon or
		// name opens the commenter's profile.
		if (commentDto != null) {
			UserViewDto finalUser = commentDto.getUser();
			viewHolder.icon.setOnClickListener(v -> {
				UserActivity.start(context, finalUser.getId(), UserFrom.MY_NEWS.name());
			});
			viewHolder.name.setOnClickListener(v -> {
				UserActivity.start(context, finalUser.getId(), UserFrom.MY_NEWS.name());
			});
		}

		// Same icon slot logic as the recommendation rows: show and load up to the slot count,
		// hide the rest.
		int userSize = model.getPickers().size();

		for (int i = 0; i < viewHolder.userIcons.size(); i++) {
			if (i < userSize) {
				viewHolder.userIcons.get(i).setVisibility(View.VISIBLE);
			} else {
				viewHolder.userIcons.get(i).setVisibility(View.GONE);
			}
		}

		if (!model.getPickers().isEmpty()) {
			for (int i = 0;
					i < viewHolder.userIcons.size()
							&& i < model.getPickers().size(); i++) {
				ImageView imageView = viewHolder.userIcons.get(i);
				ImageUtils.getInstance().clear(imageView);
				if (imageView.getVisibility() == View.VISIBLE) {
					ImageUtils.getInstance()
							.loadRoundedUserIcon(
									imageView,
									model.getPickers().get(i),
									true,
									false
							);
				}
			}
		}
	}

	/**
	 * Binds a regular news row. The first comment feeds the user header and the comment text, the
	 * model supplies the news body, and the tap is reported with position, model and source
	 * through itemClickListener.
	 */
	private void initNewsView(
			NewsViewHolder viewHolder,
			MyNewsRow<PickedModel> row,
			int position) {

		PickedNewsModel model = (PickedNewsModel) row.getRow();
		if (model == null) {
			return;
		}

		// コメントはユーザーごとに加工できるようにPickViewDtoに変換して渡す
		PickViewDto commentDto = DtoUtil.commentModel(model.getFirstComment());
		UserViewDto user = null;
		if (commentDto != null) {
			user = commentDto.getUser();

			// The icon URL depends on whether the news belongs to a community and on the user's
			// own image.
			boolean isCommunityNews = model.getCommunity() != null;

			String iconUrl = UserIconLogic.INSTANCE.convertUserIconUrl(
					isCommunityNews,
					user.getId(),
					true,
					user.getImage()
			);

			ImageUtils.getInstance().loadRoundedUserIcon(viewHolder.getIcon(), iconUrl);

			viewHolder.updatedAt.setDate(commentDto.getPicked());
		}
		initNewsUserName(user, viewHolder);
		initUserTitle(user, viewHolder);
		initUserBadges(user, viewHolder);

		boolean hasRelatedKeywordData = initRelatedKeywords(viewHolder, model);
		initNewsComment(commentDto, viewHolder);

		viewHolder.getNewsPublishTimeText().setDate(model.getPublished());

		// newsデータをホルダーにセット
		showNewsThumbnail(model, viewHolder.getNewsImage(), true);
		viewHolder.getLock().setNews(model);

		viewHolder.getNewsTitle().setText(getNewsTitle(model));

		initPickCount(
				model.getPickCount(),
				viewHolder.getPickCount(),
				viewHolder.getPickCountUnit()
		);

		viewHolder.getPublisher().setText(getPublisherName(model));

		initPickButton(viewHolder.getPickButton(), model);

		initItemClickListener(
				viewHolder.getBaseView(),
				model,
				position,
				hasRelatedKeywordData ? "query" : "pick",
				null
		);

		// Same ad versus regular layout switch as in initKeywordNewsView.
		if (model.getArticleAd()) {
			//記事広告
			viewHolder.getPublisher().setMaxLines(2);
			viewHolder.getTextDot().setVisibility(View.GONE);
			viewHolder.getNewsPublishTimeText().setVisibility(View.GONE);
			viewHolder.getPrView().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
			viewHolder.getPrView().setGray();
		} else {
			//通常記事
			viewHolder.getTextDot().setVisibility(View.VISIBLE);
			viewHolder.getNewsPublishTimeText().setVisibility(View.VISIBLE);
			viewHolder.getPublisher().setMaxLines(1);
			viewHolder.getPublisher().setMaxWidth(600);
			viewHolder.getPrView().getLayoutParams().width = 0;
		}

		if (model.getCommunity() != null) {
			viewHolder.communityBannerContainer.setVisibility(View.VISIBLE);
			if (viewHolder.communityBanner != null) {
				viewHolder.communityBanner.setText(context.getString(
						R.string.community_pick_allowing,
						model.getCommunity().name
				));
			}
			ImageUtils.getInstance().loadRounded(viewHolder.communityIcon,
					model.getCommunity().getIconImage());
		} else {
			viewHolder.communityBannerContainer.setVisibility(View.GONE);
		}

		if (commentDto != null) {
			UserViewDto finalUser = commentDto.getUser();
			viewHolder.getIcon().setOnClickListener(v -> {
				UserActivity.start(context, finalUser.getId(), UserFrom.MY_NEWS.name());
			});
			viewHolder.getName().setOnClickListener(v -> {
				UserActivity.start(context, finalUser.getId(), UserFrom.MY_NEWS.name());
			});
		}

		int userSize = model.getPickers().size();

		for (int i = 0; i < viewHolder.userIcons.size(); i++) {
			if (i < userSize) {
				viewHolder.userIcons.get(i).setVisibility(View.VISIBLE);
			} else {
				viewHolder.userIcons.get(i).setVisibility(View.GONE);
			}
		}

		if (!model.getPickers().isEmpty()) {
			for (int i = 0;
					i < viewHolder.userIcons.size()
							&& i < model.getPickers().size(); i++) {
				ImageView imageView = viewHolder.userIcons.get(i);
				ImageUtils.getInstance().clear(imageView);
				if (imageView.getVisibility() == View.VISIBLE) {
					ImageUtils.getInstance()
							.loadRoundedUserIcon(
									imageView,
									model.getPickers().get(i),
									true,
									false
							);
				}
			}
		}
	}

	/**
	 * Plural only above 1, so 0 and 1 both use the singular unit.
	 */
	private String createPickCountUnitString(int count) {
		if (count > 1) {
			return context.getString(R.string.pick_unit_plural_form);
		}
		return context.getString(R.string.pick_unit_singular_form);
	}

	/**
	 * A null score is shown as 0 with the singular unit.
	 */
	private void initPickCount(Integer score, TextView textView, TextView unitView) {
		if (score == null) {
			textView.setText(String.valueOf(0));
			unitView.setText(createPickCountUnitString(0));
		} else {
			textView.setText(String.valueOf(score));
			unitView.setText(createPickCountUnitString(score));
		}
	}

	/**
	 * Pick buttons open the pick flow from the timeline location; the context must be a
	 * FragmentActivity.
	 */
	private void initPickButton(View pickButton, PickedNewsModel model) {
		if (pickButton == null) {
			return;
		}

		pickButton.setOnClickListener(
				new OnClickPickButtonListener(
						(FragmentActivity) context,
						model,
						Locations.TIMELINE.name(),
						true
				)
		);
	}

	/**
	 * position is the adapter position at bind time and is captured in the lambda. timeWindow is
	 * null for plain news rows and the window name for recommendation rows.
	 */
	private void initItemClickListener(
			View baseView,
			PickedNewsModel model,
			int position,
			String from,
			String timeWindow) {

		if (baseView == null) {
			return;
		}

		baseView.setOnClickListener(v -> {
			if (itemClickListener != null) {
				itemClickListener.onClickNews(position, model, from, timeWindow);
			}
		});
	}

	/**
	 * Comment-pick rows report the picker's user id and the most-picked reason; the source string
	 * is passed as null.
	 */
	private void initItemClickListener(
			View baseView,
			PickedNewsModel model,
			int userId,
			int position,
			CommentPickDetailDto commentPickDetailDto) {

		if (baseView == null) {
			return;
		}

		baseView.setOnClickListener(v -> {
			if (itemClickListener != null) {
				itemClickListener.onClickCommentPickedNews(
						position,
						model,
						userId,
						null,
						commentPickDetailDto
				);
			}
		});
	}

	/**
	 * The empty listener makes the name view clickable, so a tap on it is consumed there instead
	 * of reaching the row's base view.
	 */
	private void initNewsUserName(UserViewDto user, NewsViewHolder viewHolder) {
		if (user == null) {
			viewHolder.getName().setText("");
		} else {
			viewHolder.getName().setText(user.getDisplayName());
			viewHolder.getName().setOnClickListener(v -> {
				// タップしても何もしない
			});
		}
	}

	/**
	 * Same as the NewsViewHolder version: the empty listener keeps name taps from opening the
	 * news.
	 */
	private void initNewsUserName(UserViewDto user, KeywordNewsViewHolder viewHolder) {
		if (user == null) {
			viewHolder.name.setText("");
		} else {
			viewHolder.name.setText(user.getDisplayName());
			viewHolder.name.setOnClickListener(v -> {
				// タップしても何もしない
			});
		}
	}

	private void initUserTitle(UserViewDto user, KeywordNewsViewHolder viewHolder) {
		if (user == null || StringUtils.isEmpty(user.getDisplayTitle())) {
			viewHolder.title.setVisibility(View.GONE);
		} else {
			viewHolder.title.setVisibility(View.VISIBLE);
			viewHolder.title.setText(user.getDisplayTitle());
		}
	}

	/**
	 * Badges are cleared first so a reused holder does not keep the previous user's badges.
	 */
	private void initUserBadges(UserViewDto user, KeywordNewsViewHolder viewHolder) {
		viewHolder.badgeView.removeAllViews();
		if (user != null) {
			viewHolder.badgeView.setBadges(user.getBadges());
		}
	}

	/**
	 * Rebuilds the keyword chips from scratch on each bind and returns whether any were added.
	 */
	private boolean initRelatedKeywords(KeywordNewsViewHolder viewHolder, PickedNewsModel model) {
		viewHolder.queryContainer.removeAllViews();

		if (model.getQueries().isEmpty()) {
			return false;
		}
		int relatedKeywordSize = RELATED_KEYWORDS_MAX;
		if (model.getQueries().size() <= RELATED_KEYWORDS_MAX) {
			relatedKeywordSize = model.getQueries().size();
		}
		// Each chip gets an equal share of the screen width, minus a side margin and room for its
		// icon and padding. If dpToPixel(16) gives 48 and dpToPixel(40) gives 120 on a 1080-pixel
		// screen with three chips, each gets (1080 - 48) / 3 - 120 = 224 pixels.
		int keywordMaxWidth =
				(display.x - PixelCalculator.dpToPixel(16))
						/ relatedKeywordSize
						- PixelCalculator.dpToPixel(40); // アイコンやpadding分引く

		for (int i = 0; i < relatedKeywordSize; i++) {
			QueryDto query = model.getQueries().get(i);
			boolean lastRow = i == relatedKeywordSize - 1;

			RelatedKeywordTextView textview = new RelatedKeywordTextView(context);
			textview.setKeywordMaxWidth(keywordMaxWidth);
			// The query is stored in the tag so the listener reads it from the view instead of
			// capturing the loop variable.
			textview.setTag(query);
			textview.setTextColor(queryTextColor);
			textview.setText(query.getName());

			// Every chip except the last draws a divider after it.
			textview.setDivider(!lastRow);
			textview.setOnClickListener(v -> {
				if (itemClickListener != null) {
					itemClickListener.onClickKeyword((QueryDto) v.getTag());
				}
			});

			viewHolder.queryContainer.addView(textview);
		}

		return true;
	}

	/**
	 * Same chip building for the regular news layout; the result again decides between "query" and
	 * "pick" as the tap source.
	 */
	private boolean initRelatedKeywords(NewsViewHolder viewHolder, PickedNewsModel model) {
		viewHolder.queryContainer.removeAllViews();
		if (model.getQueries().isEmpty()) {
			return false;
		}
		int relatedKeywordSize = RELATED_KEYWORDS_MAX;
		if (model.getQueries().size() <= RELATED_KEYWORDS_MAX) {
			relatedKeywordSize = model.getQueries().size();
		}
		int keywordMaxWidth =
				(display.x - PixelCalculator.dpToPixel(16))
						/ relatedKeywordSize
						- PixelCalculator.dpToPixel(40); // アイコンやpadding分引く

		for (int i = 0; i < relatedKeywordSize; i++) {
			QueryDto query = model.getQueries().get(i);
			boolean lastRow = i == relatedKeywordSize - 1;

			RelatedKeywordTextView textview = new RelatedKeywordTextView(context);
			textview.setKeywordMaxWidth(keywordMaxWidth);
			textview.setTag(query);
			textview.setTextColor(queryTextColor);
			textview.setText(query.getName());
			textview.setDivider(!lastRow);

			textview.setOnClickListener(v -> {
				if (itemClickListener != null) {
					itemClickListener.onClickKeyword((QueryDto) v.getTag());
				}
			});

			viewHolder.queryContainer.addView(textview);
		}
		return true;
	}

	private void initNewsComment(PickViewDto commentDto, KeywordNewsViewHolder viewHolder) {
		viewHolder.showCommentView();
		if (commentDto != null && !StringUtils.isEmpty(commentDto.getComment())) {
			viewHolder.commentContainer.setVisibility(View.VISIBLE);
			// Tapping the comment behaves as a tap on the whole row.
			viewHolder.comment.setOnClickListener(v -> viewHolder.baseView.performClick());
			viewHolder.comment.setText(normalizeComment(commentDto.getComment()));
			viewHolder.comment.setTextColor(ContextCompat.getColor(
					context,
					R.color.BLACK_TEXT
			));

			new Handler().post(() -> ViewUtils
					.setMultilineEllipsize(
							viewHolder.comment,
							TextViewCompat.getMaxLines(viewHolder.comment),
							TextUtils.TruncateAt.END
					));
		} else {
			viewHolder.commentContainer.setVisibility(View.GONE);
		}
	}

	private void initUserTitle(UserViewDto user, NewsViewHolder viewHolder) {
		if (user == null || StringUtils.isEmpty(user.getDisplayTitle())) {
			viewHolder.getTitle().setVisibility(View.GONE);
		} else {
			viewHolder.getTitle().setVisibility(View.VISIBLE);
			viewHolder.getTitle().setText(user.getDisplayTitle());
		}
	}

	private void initUserBadges(UserViewDto user, NewsViewHolder viewHolder) {
		viewHolder.getBadgeView().removeAllViews();
		if (user != null) {
			viewHolder.getBadgeView().setBadges(user.getBadges());
		}
	}

	/**
	 * Without comment text, the row shows the "picked" string in gray instead of hiding the
	 * comment area; with text, the posted ellipsize adds a trailing "more".
	 */
	private void initNewsComment(PickViewDto commentDto, NewsViewHolder viewHolder) {
		viewHolder.showCommentView();

		if (commentDto != null && !StringUtils.isEmpty(commentDto.getComment())) {
			viewHolder.getComment().setOnClickListener(v -> viewHolder.getBaseView().performClick());
			viewHolder.getComment().setText(normalizeComment(commentDto.getComment()));
			viewHolder.getComment().setTextColor(ContextCompat.getColor(
					context,
					R.color.BLACK_TEXT
			));

			new Handler().post(() -> ViewUtils
					.setMultilineEllipsizeAndMore(
							viewHolder.getComment(),
							TextViewCompat.getMaxLines(viewHolder.getComment()),
							TextUtils.TruncateAt.END,
							context
					));
		} else {
			viewHolder.getComment().setText(context.getString(R.string.picked));
			viewHolder.getComment().setTextColor(ContextCompat.getColor(
					context,
					R.color.GRAY70
			));
		}
	}

	/**
	 * Only "\n" characters are removed, so "a\nb" becomes "ab". Empty or null input returns an
	 * empty string.
	 */
	private String normalizeComment(String comment) {
		if (StringUtils.isEmpty(comment)) {
			return "";
		}

		String replacedComment = comment.replaceAll("\n", "");

		return replacedComment;
	}


	/**
	 * Missing images get the bundled placeholder. Both cases load at high priority so feed
	 * thumbnails come before lower-priority requests.
	 */
	private void showNewsThumbnail(PickedNewsModel model, ImageView newsImage, boolean rounded) {
		if (StringUtils.isEmpty(model.getImage())) {
			ImageUtils.getInstance()
					.load(
							newsImage,
							R.drawable.ic_image_news_dummy,
							rounded,
							Priority.HIGH
					);
		} else {
			ImageUtils.getInstance().load(newsImage,
					model.getImage(),
					rounded,
					Priority.HIGH);
		}
	}

	private String getNewsTitle(PickedNewsModel newsModel) {
		// StringUtils.trim keeps null as null, and that case becomes an empty title. Non-null
		// titles are NFC-normalized so composed and decomposed forms display the same.
		String trimedTitle = StringUtils.trim(newsModel.getTitle());
		if (trimedTitle != null) {
			// NFC正規化
			trimedTitle = Normalizer.normalize(trimedTitle, Normalizer.Form.NFC);
		} else {
			trimedTitle = "";
		}

		// A leading ideographic space marks paid news; recommendation rows strip it again before
		// display.
		if (newsModel.getPaid() != null && newsModel.getPaid()) {
			// 全角スペースを左におく
			trimedTitle = "　" + trimedTitle;
		}

		return trimedTitle;
	}

	private String getPublisherName(PickedNewsModel newsModel) {
		// Sponsored articles not published by the sponsor show both names, for example "Sponsor |
		// Media"; all other news show the publisher alone.
		if (newsModel.getArticleAd() && !newsModel.publishedBySponsor()) {
			// スポンサー記事
			// スポンサー名 | メディア名
			return String.format(
					"%s | %s",
					newsModel.getSponsorName(),
					newsModel.getPublisher()
			);
		}
		// それ以外はpublisherを使う
		return newsModel.getPublisher();
	}

	/**
	 * Removes the rows of a recommendation section whose key was seen twice. The scan walks up
	 * from the bottom to the nearest RECOMMEND_NEWS_HEADER; that header is checked for the key
	 * before the loop stops, so it is removed too. The key is cleared whether or not anything
	 * matched.
	 */
	private void removeDuplicatedRecommendNewsIfNeeded() {
		if (StringUtils.isEmpty(duplicatedRecommendUniqueKey)) {
			return;
		}

		List<MyNewsRow<PickedModel>> removeList = new ArrayList<>();
		int endIndex = getEndPosition();
		int startIndex = -1;

		for (int i = endIndex; i > 1; i--) {
			MyNewsRow<PickedModel> row = rowList.get(i);
			if (row.getRow() != null) {
				if (StringUtils.equals(
						duplicatedRecommendUniqueKey,
						row.getUniqueKey()
				)) {
					removeList.add(row);
				}
			}

			if (row.getRowType() == RowType.RECOMMEND_NEWS_HEADER) {
				startIndex = i;
				break;
			}
		}

		for (MyNewsRow<PickedModel> row : removeList) {
			rowList.remove(row);
		}

		if (startIndex != -1 && !removeList.isEmpty()) {
			// The removed rows form one contiguous block starting at the header, so a single range
			// notification covers them.
			notifyItemRangeRemoved(startIndex, removeList.size());
		}

		duplicatedRecommendUniqueKey = null;
	}

	/**
	 * Keeps only the topmost past-update divider by removing the last one until one is left. For
	 * example, three dividers lead to two removals, each notified.
	 */
	private void removePastUpdateIfNeeded() {
		int count = 0;
		for (MyNewsRow<PickedModel> row : rowList) {
			if (row.getRowType() == RowType.PAST_UPDATE) {
				count++;
			}
		}

		if (count == 0) {
			return;
		}

		for (int i = 0; i < count - 1; i++) {
			removeLastRowByType(RowType.PAST_UPDATE, true);
		}
	}

	/**
	 * position becomes -1 when no row of the type exists, including on an empty list, and remove()
	 * ignores -1.
	 */
	private void removeLastRowByType(MyNewsRow.RowType type, boolean isNotify) {
		int position = getEndPosition();

		for (int i = position; i >= 0; i--) {
			if (rowList.get(i).getRowType() == type) {
				position = i;
				break;
			}
			position = -1;
		}

		remove(position, isNotify);
	}

	/**
	 * Out-of-range positions are ignored, so callers can pass -1 for "not found".
	 */
	private void remove(int position, boolean isNotify) {
		if (position < 0 || position > getEndPosition()) {
			return;
		}

		rowList.remove(position);

		if (isNotify) {
			notifyItemRemoved(position);
		}
	}

	/**
	 * UNKNOWN for positions outside the list lets insert probe a neighbour index without a bounds
	 * check.
	 */
	private MyNewsRow.RowType getRowType(int position) {
		if (position < 0 || position > getEndPosition()) {
			return MyNewsRow.RowType.UNKNOWN;
		}

		return rowList.get(position).getRowType();
	}

	/**
	 * -1 for an empty list, which makes the loops that start from the end position run zero times.
	 */
	private int getEndPosition() {
		if (rowList == null) {
			return 0;
		}

		return rowList.size() - 1;
	}

	private int add(PickedModel model) {
		return add(rowList.size(), model);
	}

	/**
	 * Returns how many rows the model produced: 1 for single-row types, 0 for null or unsupported
	 * models, and the header plus its rows for a recommendation container. init and append use a
	 * positive count to decide whether to keep paging.
	 */
	private int add(int position, PickedModel model) {
		if (model == null) {
			return 0;
		}

		int originalRowSize = rowList.size();

		if (model instanceof PickedNewsModel) {
			// マイニュース
			rowList.add(position, new MyNewsRow(MyNewsRow.RowType.NEWS, model));
		} else if (model instanceof PickedRecommendNewsModelContainer) {
			addRecommends(
					position,
					(PickedRecommendNewsModelContainer) model
			);
		} else if (model instanceof CommentPickedModel) {
			rowList.add(position, new MyNewsRow(RowType.COMMENT_PICK, model));
		} else if (model instanceof HighLightRecommendUserDto) {
			rowList.add(position, new MyNewsRow(RowType.HIGHLIGHT_RECOMMENDED_USER, model));
		} else if (model instanceof HighLightRecommendQueryDto) {
			rowList.add(position, new MyNewsRow(RowType.HIGHLIGHT_RECOMMENDED_QUERY, model));
		}

		return rowList.size() - originalRowSize;
	}

	/**
	 * Expands a recommendation container into a header row followed by its news rows at position.
	 * Each model's score is overwritten with the container score, so score-based lookups treat the
	 * section as one point in the timeline.
	 */
	private void addRecommends(
			int position,
			PickedRecommendNewsModelContainer recommendNewsModel) {
		List<PickedNewsModel> recommendList = recommendNewsModel.getRecommendations();
		String uniqueKey = recommendNewsModel.getUniqueKey();

		// A repeated key is recorded but its rows are still added. The later insert removes them
		// through removeDuplicatedRecommendNewsIfNeeded, while init and append do not call that
		// cleanup.
		if (recommendedNewsSet.contains(uniqueKey)) {
			// uniqueKeyがセットに存在する場合は後で重複分を削除する
			duplicatedRecommendUniqueKey = uniqueKey;
		} else {
			recommendedNewsSet.add(uniqueKey);
		}

		// Containers without recommendations add no rows, although their key has already been
		// recorded above.
		if (recommendList == null || recommendList.isEmpty()) {
			return;
		}

		// おすすめのヘッダーを追加
		rowList.add(
				position,
				new MyNewsRow(
						RECOMMEND_NEWS_HEADER,
						recommendNewsModel,
						uniqueKey
				)
		);

		int startPosition = position + 1;
		Long newsScore = recommendNewsModel.getScore();
		int size = recommendList.size();
		// Layout by count: 1 gives top only; 2 gives top and one full row; 3 gives top and one
		// side-by-side pair; 4 or more gives top, the pair, then one full row for each item from
		// the fourth on. With 5 items the rows after the header are top, pair, item 4 and item 5,
		// and only item 5 is flagged last.
		for (int i = 0; i < size; i++) {
			PickedModel model = recommendList.get(i);
			boolean lastRecommendNews = i == recommendList.size() - 1;
			model.setScore(newsScore);
			// ３個以上のときと、２個のときの表示の違いがあるのでポジションの判定をする
			if (i == 0) {
				// 先頭にいつも表示するもの
				MyNewsRow newsCatalog = new MyNewsRow(
						RECOMMEND_NEWS_TOP,
						model,
						recommendNewsModel.getTimeWindow(),
						uniqueKey,
						lastRecommendNews
				);
				rowList.add(startPosition + i, newsCatalog);
			} else if (i == 1 && size == 2) {
				// 一番上以外かつ個数が2つのとき
				// 最後のデータなのでtrueを設定する
				MyNewsRow newsCatalog = new MyNewsRow(
						RECOMMEND_NEWS,
						model,
						recommendNewsModel.getTimeWindow(),
						uniqueKey,
						true
				);
				rowList.add(startPosition + i, newsCatalog);
			} else if (i == 1 && size >= 3) {
				// 3個以上あるときは2個目と3個目を左右に並べてセット
				PickedNewsModel rightModel = recommendList.get(i + 1);
				// 2つのnewsを含めることができるカタログを追加する
				SideBySidePickedModel sideBySidePickedModel = new SideBySidePickedModel();
				sideBySidePickedModel.setLeftNews(model);
				sideBySidePickedModel.setRightNews(rightModel);
				MyNewsRow catalog = new MyNewsRow(
						RECOMMEND_SIDE_BY_SIDE_NEWS,
						sideBySidePickedModel,
						recommendNewsModel.getTimeWindow(),
						uniqueKey,
						size == 3
				);
				rowList.add(startPosition + i, catalog);
			} else if (i == 2) {
				// 表示済みなので無視
			} else if (i >= 3 && size >= 4) {
				// 4個目以降は左右並びで1行使っているので位置をi-1にずらす
				rowList.add(startPosition + i - 1, new MyNewsRow(
						RECOMMEND_NEWS,
						model,
						recommendNewsModel.getTimeWindow(),
						uniqueKey,
						lastRecommendNews
				));
			}
		}
	}

	/**
	 * Appends a page at the bottom. An empty page removes the trailing PROGRESS row so paging
	 * stops. Example: 20 rows with PROGRESS become 19, then 10 new rows and a new PROGRESS are
	 * added, and inserted(19, 11) is notified.
	 */
	private void append(TimelineContentsDto timelineContentsDto) {
		if (timelineContentsDto == null || timelineContentsDto.getModels().isEmpty()) {
			// フェッチ無い場合にPROGRESSを消す
			removeLastRowByType(RowType.PROGRESS, true);
			return;
		}

		// Taken after PROGRESS is removed. PROGRESS is removed with a notification and added
		// again only if this page produced rows.
		boolean hasNewsData = false;
		removeLastRowByType(RowType.PROGRESS, true);
		int startPosition = rowList.size();
		for (PickedModel data : timelineContentsDto.getModels()) {
			int added = add(data);
			if (!hasNewsData && added > 0) {
				hasNewsData = true;
			}
		}
		if (hasNewsData) { // データがあるときの処理
			rowList.add(new MyNewsRow(PROGRESS));
		}

		notifyItemRangeInserted(startPosition, rowList.size() - startPosition);
	}

	/**
	 * Positional insert. The header is removed first, so position - 1 now points at the row that
	 * was at position. The models are added there in order, a PROGRESS_INNER row or a past-update
	 * divider follows, the header is put back, and duplicate dividers and duplicate
	 * recommendations are cleaned up.
	 */
	private void insert(int position, TimelineContentsDto timelineContentsDto) {
		if (timelineContentsDto == null
				|| timelineContentsDto.getModels() == null
				|| timelineContentsDto.getModels().isEmpty()) {
			return;
		}

		rowList.remove(0); // 最初のポジションにあるHeadViewを削除
		notifyItemRemoved(0);

		int startPosition = position - 1; // よりscoreが低いところに挟み込む

		// もしinner-progressが近くにいればとってしまう
		if (getRowType(startPosition) == RowType.PROGRESS_INNER) {
			// The inner load-more row that requested this batch sits where the new rows go, so it
			// is dropped before they are added.
			rowList.remove(startPosition);
			notifyItemRemoved(startPosition);
		}
		int appendCount = 0;
		List<PickedModel> adds = timelineContentsDto.getModels();
		int addCount = adds.size();
		int currentSize = rowList.size();
		// appendCount advances the insertion point by the rows each model produced, which keeps
		// the batch in its original order even when a model expands into several rows.
		for (int i = 0; i < addCount; i++) {
			// 挟み込むデータに補正
			appendCount += add(startPosition + appendCount, adds.get(i));
		}

		// 残り件数が多ければ続きを読み込む行を追加する
		long minusCount = timelineContentsDto.getTotalCount() - addCount;

		// Uses the same threshold rule as SHOW_PROGRESS_INNER_THRESHOLD: a large remainder gets an
		// inner load-more row carrying that count, a small one gets the past-update divider.
		if (minusCount > SHOW_PROGRESS_INNER_THRESHOLD) {
			rowList.add(
					startPosition + appendCount,
					new MyNewsRow(
							PROGRESS_INNER,
							timelineContentsDto.getTotalCount() - addCount
					)
			);
		} else {
			setPastUpdateSection();
		}

		// When the batch produced no rows, the row at the insertion point is re-bound instead.
		int newItemCount = rowList.size() - currentSize;
		if (newItemCount > 0) {
			notifyItemRangeInserted(startPosition, newItemCount);
		} else {
			notifyItemChanged(startPosition);
		}

		// The header goes back to index 0 after the range notifications, so the positions reported
		// above were computed without it.
		rowList.add(0, new MyNewsRow(RowType.HEADER)); // 見れなくならないように戻す
		notifyItemInserted(0);

		// Dividers first, then duplicate recommendations; both compute positions on the list with
		// the header restored.
		removePastUpdateIfNeeded();
		removeDuplicatedRecommendNewsIfNeeded();
	}


	/**
	 * Only increases the stored maximum; rows without a model or score leave it unchanged.
	 */
	private void setShownLargestScore(MyNewsRow<PickedModel> myNewsRow) {
		PickedModel pickedModel = myNewsRow.getRow();
		if (pickedModel == null) {
			return;
		}

		Long score = pickedModel.getScore();
		if (score == null) {
			return;
		}

		if (score > shownLargestScore) {
			shownLargestScore = score;
		}
	}

	/* 区切り行は表示のみで特に処理はない */
	private void initPastUpdateView(PastUpdateViewHolder holder) {
	}

	public interface ShowHeaderListener {
		void onShow();
	}

	/**
	 * The range form serves inner rows between two scores; the page form serves the bottom
	 * PROGRESS row with the score of the last scored row above it.
	 */
	public interface LoadMoreListener {
		void onLoadMore(Long fromScore, Long toScore);

		void onLoadMore(int page, Long nextScore);
	}

	/**
	 * Callbacks for taps the adapter does not handle itself: account, news, comment-picked news,
	 * keyword chips and the two search entries.
	 */
	public interface ItemClickListener {
		void onClickGoAccount();

		void onClickNews(
				int position,
				PickedNewsModel model,
				String from,
				String timeWindow
		);

		void onClickCommentPickedNews(
				int position,
				PickedNewsModel model,
				int userId,
				String from,
				CommentPickDetailDto commentPickDetailDto
		);

		void onClickKeyword(QueryDto queryDto);

		void onClickSearchUser();
		void onClickSearchQuery();
	}

	static final class HeaderViewHolder extends RecyclerView.ViewHolder {
		@Nullable
		@BindView(R.id.more_container)
		ViewGroup moreContainer;

		HeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * dayContainer may be missing from the layout and is null-checked before use.
	 */
	static final class RecommendNewsHeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(2131296487)
		ViewGroup container;

		@BindView(R.id.caption)
		TextView caption;

		@BindView(R.id.caption_prefix)
		TextView captionPrefix;

		@Nullable
		@BindView(R.id.day_container)
		ViewGroup dayContainer;

		RecommendNewsHeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		ViewGroup getContainer() {
			return container;
		}

		TextView getCaption() {
			return caption;
		}

		TextView getCaptionPrefix() {
			return captionPrefix;
		}

		ViewGroup getDayContainer() {
			return dayContainer;
		}
	}

	/**
	 * Also the base class of RecommendNewsTopViewHolder; the icon slots bound here cap how many
	 * picker faces a row can show.
	 */
	static class RecommendNewsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.base_view)
		ViewGroup baseView;

		@BindView(R.id.image)
		ImageView newsImage;

		@BindView(R.id.news_title)
		TextView newsTitle;

		@BindView(R.id.other_user_base)
		ViewGroup otherUserBase;

		@BindViews(
				{
						2131297203,
						2131297204,
						2131297205,
						2131297206,
						2131297207
				}
		)
		List<ImageView> userIcons;

		@BindView(R.id.lock)
		LockImageView lock;

		@BindView(R.id.publisher)
		TextView publisher;

		@BindView(R.id.pick_count)
		TextView pickCount;

		@BindView(R.id.pick_count_unit)
		TextView pickCountUnit;

		@BindView(R.id.divider)
		ViewGroup divider;

		RecommendNewsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		ViewGroup getBaseView() {
			return baseView;
		}

		ImageView getNewsImage() {
			return newsImage;
		}

		TextView getNewsTitle() {
			return newsTitle;
		}

		LockImageView getLock() {
			return lock;
		}

		TextView getPublisher() {
			return publisher;
		}

		TextView getPickCount() {
			return pickCount;
		}

		TextView getPickCountUnit() {
			return pickCountUnit;
		}

		ViewGroup getDivider() {
			return divider;
		}

		List<ImageView> getUserIcons() {
			return userIcons;
		}

		ViewGroup getOtherUserBase() {
			return otherUserBase;
		}
	}

	/**
	 * Holds two news cells that are bound independently from one SideBySidePickedModel.
	 */
	static class RecommendSideBySideNewsViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.divider)
		ViewGroup divider;

		@BindView(R.id.left_base_view)
		ViewGroup leftBaseView;

		@BindView(R.id.left_image)
		ImageView leftNewsImage;

		@BindView(R.id.left_news_title)
		TextView leftNewsTitle;

		@BindView(R.id.left_lock)
		LockImageView leftLock;

		@BindView(R.id.left_publisher)
		TextView leftPublisher;

		@BindView(R.id.left_pick_count)
		TextView leftPickCount;

		@BindView(R.id.left_pick_count_unit)
		TextView leftPickCountUnit;

		@BindView(R.id.right_base_view)
		ViewGroup rightBaseView;

		@BindView(R.id.right_image)
		ImageView rightNewsImage;

		@BindView(R.id.right_news_title)
		TextView rightNewsTitle;

		@BindView(R.id.right_lock)
		LockImageView rightLock;

		@BindView(R.id.right_publisher)
		TextView rightPublisher;

		@BindView(R.id.right_pick_count)
		TextView rightPickCount;

		@BindView(R.id.right_pick_count_unit)
		TextView rightPickCountUnit;

		RecommendSideBySideNewsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		ViewGroup getRightBaseView() {
			return rightBaseView;
		}

		ImageView getRightNewsImage() {
			return rightNewsImage;
		}

		TextView getRightNewsTitle() {
			return rightNewsTitle;
		}

		LockImageView getRightLock() {
			return rightLock;
		}

		TextView getRightPublisher() {
			return rightPublisher;
		}

		TextView getRightPickCount() {
			return rightPickCount;
		}

		TextView getRightPickCountUnit() {
			return rightPickCountUnit;
		}


		ViewGroup getLeftBaseView() {
			return leftBaseView;
		}

		ImageView getLeftNewsImage() {
			return leftNewsImage;
		}

		TextView getLeftNewsTitle() {
			return leftNewsTitle;
		}

		LockImageView getLeftLock() {
			return leftLock;
		}

		TextView getLeftPublisher() {
			return leftPublisher;
		}

		TextView getLeftPickCount() {
			return leftPickCount;
		}

		TextView getLeftPickCountUnit() {
			return leftPickCountUnit;
		}

		ViewGroup getDivider() {
			return divider;
		}
	}

	/**
	 * Exists as its own class so onCreateViewHolder can give the top row its own layout and
	 * initRecommendNewsView can detect it and round its thumbnail.
	 */
	static final class RecommendNewsTopViewHolder extends RecommendNewsViewHolder {
		RecommendNewsTopViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Binds the movie player together with the header and body views that share one news model.
	 */
	static final class MoviePickNewsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.base_movie_news_view)
		ViewGroup baseView;

		@BindView(R.id.news_title_view)
		NewsHeaderView newsHeaderView;
		@BindView(2131298005)
		NewsBodyView newsView;
		@BindView(2131298251)
		PRView prView;
		@BindView(2131296945)
		MoviePickNewsView moviePickNewsView;

		MoviePickNewsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Views for the commenter (icon, name, title, badges), for the quoted picker comment, for the
	 * reasons and for the community banner.
	 */
	static final class CommentPickedViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.icon_community)
		ImageView communityIcon;
		@BindView(2131296767)
		RelativeLayout commentPickContainer;
		@BindView(R.id.base_view)
		ViewGroup baseView;
		@BindView(R.id.title)
		TextView title;
		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.updated_at)
		PassedTimeTextView updatedAt;
		@BindView(R.id.comment_user_icon)
		ImageView userIcon;
		@BindView(R.id.comment_picked_reason)
		TextView pickedReason;
		@BindView(R.id.reason_container)
		LinearLayout reasonContainer;
		@BindView(R.id.comment_container)
		RelativeLayout commentContainer;
		@BindView(2131296471)
		BadgeView badgeView;
		@BindView(R.id.most_comment_picked_reason)
		TextView mostPickedReason;
		@BindView(R.id.comment_picked_comment)
		TextView pickedComment;
		@BindView(R.id.comment_picked_news_title)
		TextView newsTitle;
		@BindView(R.id.news_container)
		LinearLayout newsContainer;
		@BindView(R.id.comment_picked_comment_user_icon)
		ImageView pickedUserIcon;
		@BindView(R.id.comment_picked_comment_title
		)
		TextView pickedTitle;
		@BindView(R.id.comment_picked_comment_badge_base)
		BadgeView pickedBadgeView;
		@BindView(R.id.comment_picked_comment_name)
		TextView pickedName;
		@BindView(R.id.banner_community_container)
		LinearLayout communityBannerContainer;
		@BindView(R.id.banner_community)
		TextView communityBanner;
		@BindView(R.id.comment_pick_reason_parts)
		TextView commentPickedReasonParts;

		CommentPickedViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * The progress bar starts hidden on each bind and is shown only after a tap starts a load.
	 */
	static final class ProgressInnerViewHolder extends RecyclerView.ViewHolder {
		@BindView(2131296487)
		ViewGroup baseView;

		@BindView(R.id.progressBar)
		ProgressBar progress;

		@BindView(R.id.load_more_text)
		TextView loadMoreText;

		ProgressInnerViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		ViewGroup getBaseView() {
			return baseView;
		}

		ProgressBar getProgress() {
			return progress;
		}

		TextView getLoadMoreText() {
			return loadMoreText;
		}
	}


	/**
	 * Holds no views; binding it is what triggers paging in initProgressView.
	 */
	static final class ProgressViewHolder extends RecyclerView.ViewHolder {
		ProgressViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Divider row with no bound views and nothing to fill.
	 */
	static final class PastUpdateViewHolder extends RecyclerView.ViewHolder {
		PastUpdateViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Holder for regular news rows; most views are reached through getters from the init helpers.
	 */
	static final class NewsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.base_view)
		ViewGroup baseView;

		@BindView(R.id.other_user_base)
		ViewGroup otherUserBase;

		@BindView(R.id.comment_user_icon)
		ImageView icon;

		@BindView(R.id.name)
		TextView name;

		@BindView(R.id.title)
		TextView title;

		@BindView(R.id.comment)
		TextView comment;

		@BindView(R.id.comment_container)
		ViewGroup commentContainer;

		@BindView(2131299028)
		TextView newsTitle;

		@BindView(2131298345)
		PassedTimeTextView newsPublishTimeText;

		@BindView(R.id.image)
		ImageView newsImage;

		@BindView(R.id.lock)
		LockImageView lock;

		@BindView(R.id.publisher)
		TextView publisher;

		@BindView(R.id.pick_button)
		View pickButton;

		@BindView(R.id.face_etc_count)
		TextView pickCount;

		@BindView(R.id.face_etc_count_unit)
		TextView pickCountUnit;

		@BindView(R.id.updated_at)
		PassedTimeTextView updatedAt;

		@BindView(2131296471)
		BadgeView badgeView;

		@BindView(R.id.query_container)
		ViewGroup queryContainer;

		@BindViews(
				{2131297203,
						2131297204,
						2131297205,
						2131297206,
						2131297207}
		)
		List<ImageView> userIcons;
		@BindView(2131298251)
		PRView prView;

		@BindView(R.id.textview_dot)
		TextView textDot;


		@BindView(R.id.icon_community)
		ImageView communityIcon;
		@BindView(R.id.banner_community_container)
		LinearLayout communityBannerContainer;
		@BindView(R.id.banner_community)
		TextView communityBanner;


		NewsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Title line limits are applied once per holder at creation, not on each bind.
			ViewUtils.setNewsTitleLineCounts(newsTitle);
		}

		ViewGroup getBaseView() {
			return baseView;
		}

		ImageView getIcon() {
			return icon;
		}

		ImageView getNewsImage() {
			return newsImage;
		}

		LockImageView getLock() {
			return lock;
		}

		TextView getName() {
			return name;
		}

		TextView getTitle() {
			return title;
		}

		TextView getComment() {
			return comment;
		}

		TextView getNewsTitle() {
			return newsTitle;
		}

		TextView getPickCount() {
			return pickCount;
		}

		TextView getPickCountUnit() {
			return pickCountUnit;
		}

		TextView getPublisher() {
			return publisher;
		}

		BadgeView getBadgeView() {
			return badgeView;
		}

		List<ImageView> getUserIcons() {
			return userIcons;
		}

		View getPickButton() {
			return pickButton;
		}

		ViewGroup getOtherUserBase() {
			return otherUserBase;
		}

		PassedTimeTextView getNewsPublishTimeText() {
			return newsPublishTimeText;
		}

		PRView getPrView() {
			return prView;
		}

		TextView getTextDot() {
			return textDot;
		}

		/**
		 * The comment container may be missing from the layout, so it is null-checked.
		 */
		void showCommentView() {
			if (commentContainer != null) {
				commentContainer.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Binds the same view ids as NewsViewHolder but is used only for keyword news rows, and its
	 * fields are read directly instead of through getters.
	 */
	static final class KeywordNewsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.base_view)
		ViewGroup baseView;
		@BindView(R.id.other_user_base)
		ViewGroup otherUserBase;
		@BindView(R.id.comment_user_icon)
		ImageView icon;
		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.title)
		TextView title;
		@BindView(R.id.comment)
		TextView comment;
		@BindView(R.id.comment_container)
		ViewGroup commentContainer;
		@BindView(2131299028)
		TextView newsTitle;
		@BindView(2131298345)
		PassedTimeTextView newsPublishTimeText;
		@BindView(R.id.image)
		ImageView newsImage;
		@BindView(R.id.lock)
		LockImageView lock;
		@BindView(R.id.publisher)
		TextView publisher;
		@BindView(R.id.pick_button)
		View pickButton;
		@BindView(R.id.face_etc_count)
		TextView pickCount;
		@BindView(R.id.face_etc_count_unit)
		TextView pickCountUnit;
		@BindView(R.id.updated_at)
		PassedTimeTextView updatedAt;
		@BindView(2131296471)
		BadgeView badgeView;
		@BindView(R.id.query_container)
		ViewGroup queryContainer;
		@BindViews({
				2131297203,
				2131297204,
				2131297205,
				2131297206,
				2131297207
		}) List<ImageView> userIcons;
		@BindView(2131298251) PRView prView;
		@BindView(R.id.textview_dot) TextView textDot;
		@BindView(R.id.icon_community)
		ImageView communityIcon;
		@BindView(R.id.banner_community_container)
		LinearLayout communityBannerContainer;
		@BindView(R.id.banner_community)
		TextView communityBanner;

		KeywordNewsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Made visible on every bind; initNewsComment then hides it when there is no comment text.
		 */
		void showCommentView() {
			if (commentContainer != null) {
				commentContainer.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The nested user list receives its adapter and layout manager only on first bind.
	 */
	static final class RecommendedUserViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.recommend_header_title) TextView recommendTitle;
		@BindView(R.id.recommend_search_user_container) ViewGroup searchUser;
		@BindView(R.id.recommended_user_list) RecyclerView userList;

		RecommendedUserViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * The nested query list is configured once, like the recommended-user list.
	 */
	static final class RecommendedQueryViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.recommend_keyword_header_title) TextView recommendTitle;
		@BindView(R.id.recommend_search_query_container) ViewGroup searchQuery;
		@BindView(R.id.recommended_query_list) RecyclerView queryList;

		RecommendedQueryViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
