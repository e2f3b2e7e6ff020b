/*
 * Lists news items with their comments for a keyword, in one of two modes chosen by the factory.
 * With a QueryDto it pages through getNewsCommentList, using an offset that advances by the size
 * of each result. With only a query string it loads one preview batch through
 * getPreviewNewsComments and never pages further. Arguments are read in onViewCreated before the
 * adapter is built. Adapter taps open the news summary or a user screen unless the fragment is
 * temporary. A result coming back from the news summary patches that row's pick count, pickers,
 * first-comment like and own comment. Vertical scrolls are forwarded as up or down to a host
 * activity that implements OnScrollDirectionListener.
 */
package com.mellatro.view.fragment.watch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.constants.Constants;
import com.mellatro.constants.RequestCode;
import com.mellatro.constants.UserFrom;
import com.mellatro.databinding.FragmentWatchCommentBinding;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SearchQueriesLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.listener.OnScrollDirectionListener;
import com.mellatro.model.GeneralSearchResultModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.SearchedNewsModel;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.adapter.watch.WatchCommentListAdapter;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.fragment.news.NewsArguments;

import java.lang.ref.WeakReference;
import java.util.Date;

public class WatchCommentFragment extends FragmentBase {

  private static final String KEY_MODEL = "dto";
  private static final String KEY_QUERY = "query";
  private static final String KEY_READ_AT = "readAt";
  private static final String KEY_TEMPORARY = "temporary";

  /**
   * While nextIndex holds this value, onLoadMore requests nothing.
   */
  private static final int INVALID_NUM = -1;

  private QueryDto dto;
  private String query;
  private Date readAt;
  /**
   * When true, taps on news rows and on users are ignored.
   */
  private boolean isTemporary;
  /**
   * Offset of the next page to request, set after each successful page. It stays INVALID_NUM in
   * preview mode and before the first page arrives.
   */
  private int nextIndex = INVALID_NUM;

  private FragmentWatchCommentBinding binding;
  private WatchCommentListAdapter adapter;

  public static WatchCommentFragment newInstance(QueryDto model, Date readAt, boolean isTemporary) {
    final WatchCommentFragment fragment = new WatchCommentFragment();
    Bundle args = new Bundle();
    args.putSerializable(KEY_MODEL, model);
    args.putSerializable(KEY_READ_AT, readAt);
    args.putBoolean(KEY_TEMPORARY, isTemporary);
    fragment.setArguments(args);
    return fragment;
  }

  public static WatchCommentFragment newInstance(String query) {
    final WatchCommentFragment fragment = new WatchCommentFragment();
    final Bundle args = new Bundle();
    args.putString(KEY_QUERY, query);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentWatchCommentBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initArguments();
    initUIComponents();
  }

  @Override
  public void onDestroyView() {
    destroyUIComponents();
    super.onDestroyView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a REQUEST_CODE_UPDATE_LIST result returned with RESULT_FIRST_USER updates a row.
    if (requestCode == RequestCode.REQUEST_CODE_UPDATE_LIST && resultCode == Activity.RESULT_FIRST_USER) {
      Bundle extras = data.getExtras();
      if (extras == null) {
        return;
      }
      // INVALID_POSITION means no row position came back, and nothing is updated.
      int position = extras.getInt("position", Constants.INVALID_POSITION);
      // A null "my-comment" means the user now has no comment on that news item.
      PickerCommentModel myComment = (PickerCommentModel) extras.getSerializable("my-comment");
      boolean isLiked = extras.getBoolean("first-comment-liked", false);
      if (position != Constants.INVALID_POSITION) {
        onUpdateItem(position, isLiked, myComment);
      }
    }
  }

  /**
   * Other scroll states are ignored, and nothing is forwarded if the host activity does not
   * implement OnScrollDirectionListener.
   */
  public void onUpdateScroll(ScrollState scrollState) {
    if (requireActivity() instanceof OnScrollDirectionListener) {
      final OnScrollDirectionListener listener = (OnScrollDirectionListener) requireActivity();
      if (scrollState == ScrollState.UP) {
        listener.onScrollUp();
      } else if (scrollState == ScrollState.DOWN) {
        listener.onScrollDown();
      }
    }
  }

  /**
   * binding is null after onDestroyView, so this must only run while the view exists.
   */
  public void moveTop() {
    binding.recyclerView.smoothScrollToPosition(0);
  }

  /**
   * The pick count and the pickers change only when the presence of the user's own comment
   * changes. For example, a count of 5 with an old comment and a null new one becomes 4, and the
   * self id is removed. An edit where both are non-null leaves the count unchanged.
   */
  private void onUpdateItem(final int position, final boolean isLiked, final PickerCommentModel myComment) {
    // posting, editing, deleting
    final SearchedNewsModel model = adapter.getItem(position);
    if (model == null) {
      return;
    }
    final PickedNewsModel news = model.getNews();
    if (news == null) {
      return;
    }
    final Integer selfId = SelfLogic.getInstance().getSelfId();
    // A null pick count is treated as 0 before adjusting.
    int pickCount = news.getPickCount() != null ? news.getPickCount() : 0;
    if (news.getMyComment() != null && myComment == null) {
      news.setPickCount(--pickCount);
      if (news.getPickers().contains(selfId)) {
        // selfId is declared Integer, so remove takes the object overload and removes the id by
        // value.
        news.getPickers().remove(selfId);
      }
    } else if (news.getMyComment() == null && myComment != null) {
      news.setPickCount(++pickCount);
      if (!news.getPickers().contains(selfId)) {
        news.getPickers().add(selfId);
      }
    }
    final PickerCommentModel firstComment = model.getNews().getFirstComment();
    // The like count moves by one only when the like state actually flips. For example, unliked
    // with 3 likes and isLiked true becomes liked with 4.
    if (firstComment != null && firstComment.getLiked() != isLiked) {
      int count = firstComment.getLikeCount();
      firstComment.setLiked(isLiked);
      if (isLiked) {
        firstComment.setLikeCount(++count);
      } else {
        firstComment.setLikeCount(--count);
      }
    }
    news.setMyComment(myComment);
    adapter.notifyItemChanged(position);
  }

  /**
   * With null arguments, every field keeps its default. Whichever factory was used, the other
   * factory's keys read as null or false, and a null dto later selects preview mode.
   */
  private void initArguments() {
    final Bundle arguments = getArguments();
    if (arguments == null) {
      return;
    }
    dto = (QueryDto) arguments.getSerializable(KEY_MODEL);
    query = arguments.getString(KEY_QUERY, null);
    readAt = (Date) arguments.getSerializable(KEY_READ_AT);
    isTemporary = arguments.getBoolean(KEY_TEMPORARY, false);
  }

  private void initUIComponents() {
    binding.loading.setVisibility(View.GONE);

    // The adapter receives dto, readAt and isTemporary at construction, so these must be read
    // before this point.
    adapter = new WatchCommentListAdapter(requireContext(), dto, readAt, isTemporary);
    adapter.setOnItemClickListener(new WatchCommentListAdapter.OnItemClickListener() {
      @Override
      public void onShowUnreadSection() {
      }

      @Override
      public void onClick(int position, SearchedNewsModel news) {
        if (!isCreated()) {
          return;
        }
        if (!isTemporary) {
          final NewsArguments.Builder builder = NewsArguments.builder()
              .showPopular(true)
              .from(Locations.QUERY_COMMENTS.name());
          if (news.getNews() != null) {
            // When the news item is present, its top comments are passed to the summary screen as
            // well.
            builder.showSearch(news.getNews().getTopComments());
          }
          NewsSummaryActivity.start(WatchCommentFragment.this, position, news.getNews(), builder.build());
        }
      }

      @Override
      public void onClickUser(int position, UserViewDto user) {
        if (!isCreated()) {
          return;
        }
        if (!isTemporary) {
          UserActivity.start(requireContext(), user.getId(), UserFrom.QUERY_COMMENTS.name());
        }
      }

      @Override
      public void onLoadMore() {
        // A load-more request is ignored while nextIndex is INVALID_NUM. In preview mode it always
        // stays that way, and searchCommentList also returns early there because dto is null.
        if (nextIndex != INVALID_NUM) {
          searchCommentList(nextIndex);
        }
      }
    });
    binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    // The listener holds the fragment only through a WeakReference, so the RecyclerView's listener
    // does not keep the fragment reachable.
    binding.recyclerView.addOnScrollListener(new WeakScrollListener(this));
    binding.recyclerView.setAdapter(adapter);
    if (dto != null) {
      searchCommentList(0);
    } else {
      // In preview mode, the query string serves as both the id and the query.
      previewCommentList(query, query);
    }
  }

  /**
   * The list is cleared first, and the results are added with false, meaning no next page.
   */
  private void previewCommentList(String id, String query) {
    adapter.removeAllItems();
    binding.loading.setVisibility(View.VISIBLE);
    SearchQueriesLogic.getInstance().getPreviewNewsComments(id, query, new LogicListener<GeneralSearchResultModel>() {
      @Override
      public void onSuccess(GeneralSearchResultModel logic) {
        if (!isCreated()) {
          return;
        }
        binding.loading.setVisibility(View.GONE);
        adapter.addAll(logic, false);
      }

      @Override
      public void onFailure(Throwable e, GeneralSearchResultModel logic) {
        if (!isCreated()) {
          return;
        }
        binding.loading.setVisibility(View.GONE);
        adapter.removeLoading();
        MellaTroApplication.getInstance().showErrorDialog(e);
      }
    });
  }

  /**
   * index is the offset of the first item to fetch. For index 0, the spinner is shown and the
   * results replace the list through addAll, while later pages are appended through insertAll.
   */
  private void searchCommentList(final int index) {
    if (dto == null) {
      return;
    }
    if (index == 0) {
      binding.loading.setVisibility(View.VISIBLE);
    }
    SearchQueriesLogic.getInstance().getNewsCommentList(dto.getId(), index, new LogicListener<GeneralSearchResultModel>() {
      @Override
      public void onSuccess(GeneralSearchResultModel logic) {
        if (!isCreated()) {
          return;
        }
        // For example, index 20 with 10 results and a count of 25 gives nextIndex 30, which
        // exceeds 25, so isNext is false. Index 0 with 20 results and a count of 45 gives 20, so
        // isNext stays true. An empty result also ends paging.
        nextIndex = index + logic.getResult().size();
        boolean isNext = true;
        if (nextIndex > logic.getCount() || logic.getResult().size() == 0) {
          isNext = false;
        }
        binding.loading.setVisibility(View.GONE);
        if (index == 0) {
          adapter.addAll(logic, isNext);
        } else {
          adapter.insertAll(logic, isNext);
        }
      }

      @Override
      public void onFailure(Throwable e, GeneralSearchResultModel logic) {
        if (!isCreated()) {
          return;
        }
        binding.loading.setVisibility(View.GONE);
        adapter.removeLoading();
        MellaTroApplication.getInstance().showErrorDialog(e);
      }
    });
  }

  /**
   * The adapter's items are cleared and both references are dropped when the view goes away. Later
   * callbacks check isCreated() before using binding.
   */
  private void destroyUIComponents() {
    if (adapter != null) {
      adapter.removeAllItems();
      adapter = null;
    }
    binding = null;
  }

  /**
   * Scrolls with an absolute dy below 10 are ignored. dy of -4 does nothing, dy of -12 sends
   * ScrollState.DOWN, and dy of 15 sends ScrollState.UP, which onUpdateScroll turns into
   * onScrollUp.
   */
  private static final class WeakScrollListener extends RecyclerView.OnScrollListener {

    @NonNull
    private final WeakReference<WatchCommentFragment> reference;

    WeakScrollListener(@NonNull final WatchCommentFragment fragment) {
      this.reference = new WeakReference<>(fragment);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
      super.onScrolled(recyclerView, dx, dy);
      WatchCommentFragment fragment = reference.get();
      // The fragment may already be collected or no longer created, and in either case the scroll
      // is dropped.
      if (fragment == null || !fragment.isCreated()) {
        return;
      }
      if (Math.abs(dy) < 10) {
        return;
      }
      if (dy < 0) {
        fragment.onUpdateScroll(ScrollState.DOWN);
      } else {
        fragment.onUpdateScroll(ScrollState.UP);
      }
    }
  }
}
