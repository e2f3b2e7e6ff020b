/*
 * Shows a paged list of users in a ListView: the view is bound, the adapter and a progress footer
 * are set up, and the first page is requested through the subclass's
 * performRequestRefresh(listener). UserListRequestListener receives each response, fills the
 * adapter and stores the last user in userEnd, which serves as the cursor for the next page. When
 * paging is permitted, scrolling near the end calls performRequestNext; the performing flag keeps
 * requests to one at a time, and stopNext ends paging once an empty page arrives. Tapping a user
 * opens the user screen, with a source chosen by the concrete subclass.
 */
package com.mellatro.view.fragment.library;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.constants.UserFrom;
import com.mellatro.logic.ExceptionLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.model.UserModel;
import com.mellatro.model.list.UserList;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.adapter.user.UserAdapter;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.fragment.user.FollowerFragment;
import com.mellatro.view.fragment.user.FollowingFragment;
import com.mellatro.view.widget.dialog.Notice;

public abstract class AbstractUserListFragment extends FragmentBase {
    @BindView(R.id.listview) protected ListView listView;
    @BindView(R.id.empty) protected TextView empty;

    private static final String TAG = "AbstractUserListFragment";
    /**
     * Argument key for the FollowAt tracking value; it is read in onCreate and handed to the
     * adapter.
     */
    private static final String ARGS_TRACKING = "ARGS_TRACKING";

    private Unbinder unbinder;

    /**
     * Last user of the most recent non-empty page; while it is null, performRequestNext sends
     * nothing.
     */
    protected UserModel userEnd;

    private ProgressBar progressView;
    private UserAdapter userAdapter;

    /**
     * Set once any page comes back empty and never reset here, so paging stops for the life of the
     * instance.
     */
    private boolean stopNext = false;
    /**
     * True while a request is in flight; both refresh and next-page calls are ignored while it is
     * set.
     */
    private boolean performing = false;

    /**
     * Fixed at construction; when false, no scroll listener is added and the footer spinner is
     * removed after the first successful response.
     */
    private final boolean permitNext;
    /**
     * When true, taps on list rows and on cards do nothing.
     */
    private boolean inhibitTransition;

    private FollowAt trackingParam;

    public AbstractUserListFragment() {
        this(true);
    }

    /**
     * Lets subclasses in this package turn paging off; the public no-argument constructor turns it
     * on.
     */
    AbstractUserListFragment(boolean permitNext) {
        super();

        this.permitNext = permitNext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read here so that createAdapter, which runs later in initListView, has the value; a
            // missing key leaves it null.
            this.trackingParam = (FollowAt) arguments.getSerializable(ARGS_TRACKING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the adapter and drops listView before unbinding; unbind then nulls the bound
        // views as well.
        destroyComponents();

        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Super runs first so isCreated() is already true when initUIComponents starts the first
        // request.
        super.onViewCreated(view, savedInstanceState);

        initUIComponents();
    }

    /**
     * Adds the value to any existing arguments rather than replacing them; setArguments is refused
     * once the fragment's state is saved, so this belongs before the fragment is added.
     */
    protected void setArgsTrackingParam(FollowAt trackingParam) {
        Bundle arguments = getArguments();
        if (arguments == null) arguments = new Bundle();
        arguments.putSerializable(ARGS_TRACKING, trackingParam);
        setArguments(arguments);
    }

    public void setInhibitTransition(boolean inhibitTransition) {
        this.inhibitTransition = inhibitTransition;
    }

    private void destroyComponents() {
        if (null != userAdapter) {
            userAdapter.clear();
            userAdapter = null;
        }
        if (null != listView) {
            listView.setAdapter(null);
            listView = null;
        }
    }

    private void initUIComponents() {
        initListView();
    }

    private void initListView() {
        userAdapter = createAdapter(requireContext());
        // Card clicks open a user only when the item is a UserModel; other items are ignored.
        userAdapter.setOnCardItemClickListener((position, item) -> {
            if (inhibitTransition) {
                return;
            }

            if (item != null) {
                if (item instanceof UserModel) {
                    publishIntent((UserModel) item);
                }
            }
        });
        // Footer spinner tinted with the accent colour; it is removed when paging ends, on any
        // failure, or after the first response when paging is off.
        progressView = new ProgressBar(requireContext());
        progressView.getIndeterminateDrawable().setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.NP_BLUE_ACCENT),
            PorterDuff.Mode.MULTIPLY);

        // Called before the footer and adapter are attached, so a subclass header sits above the
        // rows.
        setHeader(listView);

        listView.addFooterView(progressView);
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        listView.setAdapter(userAdapter);
        if (permitNext) {
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Requests the next page when fewer than 4 rows remain below the visible
                    // window; for example, 50 total, first 40 and 8 visible leaves 2, so it fires.
                    // The total includes header and footer rows. onScroll fires often, and
                    // performRequestNext's guards stop duplicate requests.
                    if ((totalItemCount - firstVisibleItem - visibleItemCount) < 4) {
                        performRequestNext();
                    }
                }
            });
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (inhibitTransition) {
                return;
            }

            // Header and footer rows added without data return null here, so taps on them are
            // ignored.
            UserModel item = (UserModel) parent.getItemAtPosition(position);
            if (item == null) {
                return;
            }
            publishIntent(item);
        });
        performRequestRefresh();
    }

    /**
     * Subclasses may supply their own adapter; it is created again each time the view is created.
     */
    UserAdapter createAdapter(Context context) {
        return new UserAdapter(context, this.trackingParam);
    }

    /**
     * Valid only while the view exists, because the adapter is null before initListView and after
     * onDestroyView.
     */
    protected final int getCount() {
        return userAdapter.getCount();
    }

    /**
     * Chooses the source from the runtime subclass. The recommended, sponsored and robot lists
     * report LIBRARY with no page id. The follower and following lists pass their getUser() value
     * as the page id. Any other subclass passes null for both.
     */
    void publishIntent(UserModel item) {
        UserFrom from = null;
        Integer pageId = null;
        if (this instanceof RecommendedUserFragment || this instanceof SponsoredFragment || this instanceof RobotUserFragment) {
            from = UserFrom.LIBRARY;
        } else if (this instanceof FollowerFragment) {
            pageId = ((FollowerFragment) this).getUser();
            from = UserFrom.FOLLOWERS;
        } else if (this instanceof FollowingFragment) {
            pageId = ((FollowingFragment) this).getUser();
            from = UserFrom.FOLLOWINGS;
        }
        UserActivity.start(requireActivity(), item, from != null ? from.name() : null, pageId);
    }

    /**
     * Clears the rows and hides the empty text, then asks the subclass for the first page; while
     * another request is in flight the call is dropped, not queued.
     */
    protected final void performRequestRefresh() {
        if (!performing) {
            performing = true;
            userAdapter.clear();
            empty.setVisibility(View.GONE);
            performRequestRefresh(new UserListRequestListener(false));
        }
    }

    protected abstract void performRequestRefresh(LogicListener<UserList> listener);

    /**
     * Sends nothing while busy, after an empty page, or before a first non-empty page has set
     * userEnd; the spinner is shown after the request is dispatched.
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
     * Reached only when permitNext is true and userEnd is set; subclasses that allow paging
     * override it, and the default throws.
     */
    protected void performRequestNext(LogicListener<UserList> listener) {
        throw new UnsupportedOperationException();
    }

    void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    void setHeader(ListView listView) {
        // no-op: derived class can override
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the text keeps its layout space.
     */
    final void setEmptyTextVisibility(boolean visible) {
        empty.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


    protected final void setEmptyText(@StringRes int resId) {
        empty.setText(resId);
    }

    /**
     * Handles both first-page and next-page responses; next decides whether the existing rows are
     * kept.
     */
    class UserListRequestListener implements LogicListener<UserList> {
        private final boolean next;

        UserListRequestListener(boolean next) {
            this.next = next;
        }

        @Override
        public void onSuccess(UserList userList) {
            // Responses arriving after the view is gone are dropped, only releasing the busy flag.
            if (!isCreated() || listView == null) {
                performing = false;
                return;
            }

            performing = false;
            // Without paging, the footer spinner goes after the first successful response,
            // whatever it contains.
            if (!permitNext) {
                listView.removeFooterView(progressView);
            }

            // An empty page ends paging and shows the empty text. ListView shows the empty view
            // only while the adapter is empty, so rows already listed stay visible.
            if (userList.isEmpty()) {
                stopNext = true;
                listView.removeFooterView(progressView);
                empty.setVisibility(View.VISIBLE);
                listView.setEmptyView(empty);
            } else {
                // A first page replaces any rows shown so far; next pages are appended.
                if (!next) {
                    userAdapter.clear();
                    userAdapter.notifyDataSetInvalidated();
                }

                userAdapter.addAll(userList);
                userAdapter.notifyDataSetChanged();
                // The last user becomes the cursor; for example, a page of 20 users stores the
                // 20th.
                userEnd = userList.get(userList.size() - 1);
                hideLoading();
            }
        }

        @Override
        public void onFailure(Throwable error, UserList errorValue) {
            if (!isCreated() || listView == null) {
                performing = false;
                return;
            }

            // Any failure removes the footer spinner, but stopNext stays unset, so later scrolling
            // can still send another request.
            performing = false;

            hideLoading();
            listView.removeFooterView(progressView);

            // A do-not-search error empties the list and hides the empty text; every other error
            // shows the network-error notice.
            if (ExceptionLogic.isDoNotSearchException(error)) {
                userAdapter.clear();
                userAdapter.notifyDataSetInvalidated();
                setEmptyTextVisibility(false);
            } else {
                Notice.networkError(requireActivity());
            }
        }
    }
}
