/*
 * Lists the followers of a user through UsersFollowersComm. newInstance passes no keyword queries,
 * so no keyword header is added, and any visibility hint hides the header container.
 */
package com.mellatro.view.fragment.user;

import android.view.View;

import com.mellatro.comm.BaseFollowComm;
import com.mellatro.comm.UsersFollowersComm;
import com.mellatro.util.message.FollowAt;

public class FollowerFragment extends AbstractUserConnectionFragment {

  public static FollowerFragment newInstance(int user) {
    final FollowerFragment fragment = new FollowerFragment();
    fragment.setArguments(fragment.createBundle(user));
    fragment.setArgsTrackingParam(FollowAt.FOLLOWER_LIST);
    return fragment;
  }

  @Override
  protected BaseFollowComm getComm(int user) {
    return new UsersFollowersComm(user);
  }

  @Override
  public void setUserVisibleHint(final boolean isVisibleToUser) {
    setHeaderVisibility(View.GONE);
  }

}
