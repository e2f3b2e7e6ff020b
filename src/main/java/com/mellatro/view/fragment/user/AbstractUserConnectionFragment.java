/*
 * Shows a paged list of users connected to one user id, with an optional keyword header above the
 * rows. Subclasses choose the request by returning a BaseFollowComm from getComm, and the parent
 * list class calls performRequestRefresh for the first page and performRequestNext for later
 * pages. The id and a QueryDto list travel in the arguments under "user" and "querys", and the id
 * is also kept across state saves by the Icepick companion. Once the view exists, initUIComponents
 * builds the header from dtos and adds it to the list only when dtos is non-null.
 */
package com.mellatro.view.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;
import com.mellatro.comm.BaseFollowComm;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.logic.LogicListener;
import com.mellatro.model.list.UserList;
import com.mellatro.view.activity.mynews.MyKeywordListActivity;
import com.mellatro.view.fragment.library.AbstractUserListFragment;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;

public abstract class AbstractUserConnectionFragment extends AbstractUserListFragment {

  @State
  int user;

  protected ArrayList<QueryDto> dtos;
  protected View headerView;
  protected TextView keywordTitle;
  protected TextView keywords;

  /**
   * The keys "user" and "querys" must match the ones onCreateView reads back.
   */
  @NonNull
  protected Bundle createBundle(int user, @NonNull ArrayList<QueryDto> dtos) {
    Bundle args = new Bundle();
    args.putInt("user", user);
    args.putSerializable("querys", dtos);
    return args;
  }

  /**
   * Stores this instance's dtos field. On a freshly constructed fragment, as in
   * FollowerFragment.newInstance, that field is null, so "querys" holds null and no keyword header
   * is added.
   */
  @NonNull
  protected Bundle createBundle(int user) {
    Bundle args = new Bundle();
    args.putInt("user", user);
    args.putSerializable("querys", dtos);
    return args;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Saved state is restored first and the arguments are read second, so when arguments exist
    // their "user" value overrides the restored one.
    Icepick.restoreInstanceState(this, savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      user = args.getInt("user");
      //noinspection unchecked
      dtos = (ArrayList<QueryDto>) args.getSerializable("querys");
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initUIComponents();
  }

  @Override
  public void onSaveInstanceState(@NonNull final Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  @Override
  protected void performRequestRefresh(@NonNull final LogicListener<UserList> listener) {
    // The request is skipped if the fragment is not created, and each callback checks again so a
    // result that arrives later never reaches the listener.
    if (!isCreated()) return;
    getComm(user).get(new CommListener<UserList>() {
      @Override
      public void onSuccess(final UserList logic) {
        if (!isCreated()) return;
        listener.onSuccess(logic);
      }

      @Override
      public void onFailure(final Throwable e, final UserList logic) {
        if (!isCreated()) return;
        listener.onFailure(e, logic);
      }
    });
  }

  @CallSuper
  @Override
  protected void performRequestNext(@NonNull final LogicListener<UserList> listener) {
    if (!isCreated()) return;
    // The next page is the same request with a "from" parameter taken from userEnd.getUser().
    getComm(user).addParameter("from", userEnd.getUser()).get(new CommListener<UserList>() {
      @Override
      public void onSuccess(final UserList logic) {
        if (!isCreated()) return;
        listener.onSuccess(logic);
      }

      @Override
      public void onFailure(final Throwable e, final UserList logic) {
        if (!isCreated()) return;
        listener.onFailure(e, logic);
      }
    });
  }

  /**
   * Called once per refresh or next-page request with the stored id, and the returned object's
   * get() performs the call.
   */
  protected abstract BaseFollowComm getComm(int user);

  public int getUser() {
    return user;
  }

  private void initUIComponents() {
    // The header is inflated even when dtos is null, so headerView is non-null after onViewCreated
    // and setHeaderVisibility can act on it even though the header is not in the list.
    headerView = View.inflate(requireContext(), R.layout.row_follow_keyword, null);
    keywordTitle = headerView.findViewById(R.id.keyword_title);
    keywords = headerView.findViewById(R.id.keywords);
    if (dtos != null) {
      if (dtos.size() > 0) {
        keywordTitle.setText(requireActivity().getString(R.string.follow_keywords_title, dtos.size()));
        // Joins the queries with commas and then drops the trailing one: "a" and "b" give "a,b,"
        // and then "a,b". Because the list is non-empty at this point, at least one comma exists
        // and the substring cannot go negative.
        String warpWord = "";
        for (QueryDto queryDto : dtos) {
          warpWord += queryDto.getQuery() + ",";
        }
        warpWord = warpWord.substring(0, warpWord.length() - 1);
        keywords.setText(requireActivity().getString(R.string.follow_keywords, warpWord));
      } else {
        keywordTitle.setText(requireActivity().getString(R.string.follow_keywords_empty_title));
        keywords.setText(requireActivity().getString(R.string.follow_keyword_empty));
      }
      listView.addHeaderView(headerView);
      // the keyword header sits at position 0
      listView.setOnItemClickListener((parent, view, position, id) -> {
        // Only a tap on the header row does anything here.
        if (position == 0) {
          MyKeywordListActivity.start(requireActivity());
        }
      });
    }
  }

  /**
   * Before onViewCreated, headerView is null and the call does nothing. Afterwards it toggles the
   * container view inside the header.
   */
  protected void setHeaderVisibility(int visibility) {
    if (headerView == null) return;
    headerView.findViewById(com.mellatro.legacy.R.id.container).setVisibility(visibility);
  }
}
