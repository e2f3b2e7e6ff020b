/*
 * Lists the users that a user follows through UsersFollowingsComm. newInstance passes the user's
 * QueryDto list, which becomes the keyword header above the rows, and any visibility hint shows
 * the header container.
 */
package com.mellatro.view.fragment.user;

import android.view.View;

import com.mellatro.comm.BaseFollowComm;
import com.mellatro.comm.UsersFollowingsComm;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.util.message.FollowAt;

import java.util.ArrayList;

public class FollowingFragment extends AbstractUserConnectionFragment {

  public static FollowingFragment newInstance(final int user,
                                              final ArrayList<QueryDto> queryDtos) {
    final FollowingFragment fragment = new FollowingFragment();
    // A non-empty list shows the joined queries, and an empty list shows the "empty" header texts.
    fragment.setArguments(fragment.createBundle(user, queryDtos));
    fragment.setArgsTrackingParam(FollowAt.FOLLOWING_LIST);
    return fragment;
  }

  @Override
  protected BaseFollowComm getComm(int user) {
    return new UsersFollowingsComm(user);
  }

  @Override
  public void setUserVisibleHint(final boolean isVisibleToUser) {
    setHeaderVisibility(View.VISIBLE);
  }

}
