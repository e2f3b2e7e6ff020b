/*
 * Lists muted users in a ListView created from a view binding, with a header row that stays hidden
 * until the first non-empty page. The first page comes from MuteLogic through
 * performRequestRefresh; later pages come from scrolling near the end when paging is permitted,
 * using the last shown user as the cursor. UserListRequestListener fills the adapter, records that
 * cursor in userEnd and stops paging once an empty page arrives, while the performing flag keeps
 * requests to one at a time. Tapping a user opens the user screen tagged with the mute source.
 */
package com.mellatro.view.fragment.library;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.constants.UserFrom;
import com.mellatro.databinding.FragmentUserListBinding;
import com.mellatro.logic.ExceptionLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.MuteLogic;
import com.mellatro.model.UserModel;
import com.mellatro.model.list.UserList;
import com.mellatro.util.message.Mute;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.adapter.user.UserMuteAdapter;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.widget.dialog.Notice;

import java.io.Serializable;

public class MuteFragment extends FragmentBase {

  private static final String ARGS_TRACKING = "ARGS_TRACKING";
  /**
   * True while a request is in flight; refresh and next-page calls are skipped while it is set.
   */
  private boolean performing;
  /**
   * Last user of the latest non-empty page, used as the cursor; while it is null, no next page is
   * requested.
   */
  protected UserModel userEnd;
  private UserMuteAdapter userMuteAdapter;
  private ProgressBar progressView;
  /**
   * Set once an empty page arrives and never reset, so paging then stops for good.
   */
  private boolean stopNext;
  /**
   * Set only in newInstance and held in a field rather than in arguments, so an instance built
   * with the default constructor keeps it false.
   */
  private boolean permitNext;
  private boolean inhibitTransition;
  private FragmentUserListBinding binding;
  /**
   * Shown only once a page with rows has loaded.
   */
  private View header;
  private Mute trackingParam;

  /**
   * Stores Mute.SETTING as the tracking argument, so onCreate can hand it to the adapter.
   */
  public static MuteFragment newInstance(boolean permitNext) {
    MuteFragment instance = new MuteFragment();

    instance.permitNext = permitNext;
    instance.setArgsTrackingParam(Mute.SETTING);

    return instance;
  }

  {
    stopNext = false;
    performing = false;
    inhibitTransition = false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();
    if (arguments != null) {
      // A missing key leaves the tracking value null.
      Serializable param = arguments.getSerializable(ARGS_TRACKING);
      trackingParam = (Mute) param;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentUserListBinding.inflate(inflater, container, false);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Drops the adapter and binding before super clears isCreated(). Responses that arrive later
    // stop at the isCreated() test, which short-circuits before binding is read.
    destroyUIComponents();

    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initUIComponents();
  }

  /**
   * Adds the value to any existing arguments instead of replacing them, keeping other entries.
   */
  protected void setArgsTrackingParam(Mute trackingParam) {
    Bundle arguments = getArguments();
    if (arguments == null) arguments = new Bundle();

    arguments.putSerializable(ARGS_TRACKING, trackingParam);
    setArguments(arguments);
  }

  private void destroyUIComponents() {
    if (userMuteAdapter != null) {
      userMuteAdapter.clear();
      userMuteAdapter = null;
    }

    binding = null;
  }

  private void initUIComponents() {
    initListView();
  }

  private void initListView() {
    // Inflated without a parent, so layout attributes on the header's root element are not
    // applied.
    header = View.inflate(requireContext(), R.layout.view_mute_header, null);
    userMuteAdapter = createAdapter(requireActivity());
    progressView = new ProgressBar(requireActivity());
    progressView.getIndeterminateDrawable().setColorFilter(
        ContextCompat.getColor(requireContext(), R.color.NP_BLUE_ACCENT),
        PorterDuff.Mode.MULTIPLY);

    // The list and its header start hidden; onSuccess shows the list on any success, and the
    // header only when rows arrive.
    binding.listview.addHeaderView(header);
    binding.listview.setVisibility(View.GONE);
    header.setVisibility(View.GONE);
    // Footer spinner shown while a next page loads; it is removed on failure, when paging ends, or
    // after the first success when paging is off.
    binding.listview.addFooterView(progressView);
    binding.listview.setAdapter(userMuteAdapter);
    if (permitNext) {
      binding.listview.setOnScrollListener(new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
          // Fires when fewer than 4 rows, counting header and footer, lie below the visible
          // window; for example, 30 total, first 20 and 7 visible leaves 3, so a next page is
          // requested.
          if ((totalItemCount - firstVisibleItem - visibleItemCount) < 4) {
            performRequestNext();
          }
        }
      });
    }
    binding.listview.setOnItemClickListener((parent, view, position, id) -> {
      if (inhibitTransition == true) {
        return;
      }
      // The header and footer were added without data, so taps on them return null and are
      // ignored.
      UserModel userModel = (UserModel) parent.getItemAtPosition(position);
      if (userModel == null) {
        return;
      }
      publishIntent(userModel);
    });

    performRequestRefresh();
  }

  /**
   * Uses the activity as context, together with the tracking value read in onCreate.
   */
  UserMuteAdapter createAdapter(Context context) {
    return new UserMuteAdapter(context, this.trackingParam);
  }

  protected final int getCount() {
    return userMuteAdapter.getCount();
  }

  /**
   * Every tap reports the MUTE source, with no page id.
   */
  void publishIntent(UserModel item) {
    UserActivity.start(requireActivity(), item, UserFrom.MUTE.name());
  }

  /**
   * Clears the rows and hides the empty text before fetching the first page from MuteLogic; while
   * a request is in flight, the call is dropped.
   */
  protected final void performRequestRefresh() {
    if (!performing) {
      performing = true;
      userMuteAdapter.clear();
      binding.empty.setVisibility(View.GONE);
      MuteLogic.getInstance().muted(new UserListRequestListener(false), false);
    }
  }

  /**
   * Sends nothing while busy, after an empty page, or before the first non-empty page; the spinner
   * is shown after dispatch.
   */
  final void performRequestNext() {
    if (!performing && !stopNext) {
      if (userEnd != null) {
        performing = true;
        performRequestNext(new UserListRequestListener(true));
        showLoading();
      }
    }
  }

  /**
   * Asks MuteLogic for the page that follows userEnd's user; when called from performRequestNext,
   * userEnd has already been checked as non-null.
   */
  protected void performRequestNext(LogicListener<UserList> listener) {
    MuteLogic.getInstance().muted(listener, userEnd.getUser());
  }

  void showLoading() {
    progressView.setVisibility(View.VISIBLE);
  }

  void hideLoading() {
    progressView.setVisibility(View.GONE);
  }

  /**
   * Uses INVISIBLE rather than GONE, so the text keeps its layout space.
   */
  final void setEmptyTextVisibility(boolean visible) {
    binding.empty.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  protected final void setEmptyText(@StringRes int resId) {
    binding.empty.setText(resId);
  }

  /**
   * Handles first-page and next-page responses; next decides whether the current rows are kept.
   */
  private final class UserListRequestListener implements LogicListener<UserList> {

    private final boolean next;

    UserListRequestListener(boolean next) {
      this.next = next;
    }

    @Override
    public void onSuccess(UserList userList) {
      if (!isCreated() || binding.listview == null) {
        return;
      }

      // The list is made visible on every success, empty or not.
      binding.listview.setVisibility(View.VISIBLE);
      performing = false;
      // Without paging, the spinner footer is removed after the first success.
      if (!permitNext) {
        binding.listview.removeFooterView(progressView);
      }

      // An empty page ends paging, removes the spinner and shows the mute-specific empty message.
      if (userList.isEmpty()) {
        stopNext = true;
        binding.listview.removeFooterView(progressView);
        binding.empty.setVisibility(View.VISIBLE);
        binding.listview.setEmptyView(binding.empty);
        setEmptyText(R.string.setting_mute_empty);
      } else {
        // A first page replaces any existing rows; next pages are appended.
        if (!next) {
          userMuteAdapter.clear();
          userMuteAdapter.notifyDataSetInvalidated();
        }

        header.setVisibility(View.VISIBLE);
        userMuteAdapter.addAll(userList);
        userMuteAdapter.notifyDataSetChanged();
        // The last user becomes the cursor; for example, after a page of 15 users, the 15th is
        // used to request the next page.
        userEnd = userList.get(userList.size() - 1);
        hideLoading();
      }
    }

    @Override
    public void onFailure(Throwable error, UserList errorValue) {
      if (!isCreated() || binding.listview == null) {
        return;
      }

      // On failure the spinner footer is removed, but stopNext is not set, so a later scroll can
      // request again.
      performing = false;

      hideLoading();
      binding.listview.removeFooterView(progressView);

      // A do-not-search error empties the list and hides the empty text; every other error shows
      // the network-error notice.
      if (ExceptionLogic.isDoNotSearchException(error)) {
        userMuteAdapter.clear();
        userMuteAdapter.notifyDataSetInvalidated();
        setEmptyTextVisibility(false);
      } else {
        Notice.networkError(requireActivity());
      }
    }
  }
}
