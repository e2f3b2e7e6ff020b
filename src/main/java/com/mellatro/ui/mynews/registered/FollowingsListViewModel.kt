/*
 * Backs a followings screen with two tabs, followed users and followed keywords. onViewCreated
 * loads the chosen tab and passes adapter items to the view. loadMore then pages through users,
 * using the last loaded user as a cursor kept in endUser and previousEndUser. Keyword follow taps
 * go through clickKeywordFollow, which locks the row and calls delete or register; the callback
 * then updates the row, SelfLogic and the logs. Item taps open a watch screen for a keyword or a
 * user screen for a user.
 */
package com.mellatro.ui.mynews.registered

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommListener
import com.mellatro.comm.UsersFollowingsComm
import com.mellatro.comm.dto.QueryDto
import com.mellatro.comm.dto.QueryDtoList
import com.mellatro.constants.KeywordFrom
import com.mellatro.constants.UserFrom
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.isNullOrEmpty
import com.mellatro.logic.LogicListener
import com.mellatro.logic.SearchQueriesLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.TimelineLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.UserModel
import com.mellatro.model.list.UserList
import com.mellatro.tracking.action.impl.AddQuery
import com.mellatro.tracking.action.impl.DeleteQuery
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.watch.WatchActivity
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Presenter that the view drives; timelineLogic supplies the keyword list, and analytics is used
 * only for the Braze log on register.
 */
class FollowingsListViewModel(private val view: FollowingsListContract.View,
                              private val timelineLogic: TimelineLogic,
                              private val analytics: Analytics) : ViewModel(), FollowingsListContract.Presenter {
    /**
     * Last user of the most recently loaded user page, sent as the "from" cursor for the next
     * page; stays null if the first page was empty.
     */
    var endUser: UserModel? = null
    /**
     * endUser as it was before the last successful load-more; when both point at the same user,
     * loadMore stops.
     */
    var previousEndUser: UserModel? = null

    /**
     * Item lists are created fresh on each call, so reopening a tab rebuilds it instead of
     * appending to an older list.
     */
    override fun onViewCreated(selectedTab: FollowingListTabModel) {
        val pickerInitList = mutableListOf<FollowingsAdapter.FollowingsItemable>()
        val keywordInitList = mutableListOf<FollowingsAdapter.FollowingsItemable>()
        view.showProgress()
        viewModelScope.launch {
            when (selectedTab) {
                FollowingListTabModel.USER -> {
                    // No "from" parameter here, so this fetches the first page of users followed
                    // by the current self user.
                    UsersFollowingsComm(UserLogic.instance.self?.user).get(object : CommListener<UserList> {
                        override fun onSuccess(result: UserList) {
                            when {
                                // An empty result shows the empty view and leaves endUser null,
                                // which later makes loadMore return early because both cursors
                                // compare as null.
                                result.isNullOrEmpty() -> view.showEmptyPickerView()
                                else -> {
                                    result.forEach { pickerInitList.add(FollowingsAdapter.Picker(it)) }
                                    // Records the cursor that loadMore sends as "from".
                                    endUser = result.last()
                                    view.bindData(pickerInitList)
                                }
                            }
                        }

                        // Failures only show the application's error dialog; the view gets no data
                        // call.
                        override fun onFailure(error: Throwable?, data: UserList?) {
                            MellaTroApplication.getInstance().showErrorDialog(error)
                        }
                    })
                }
                FollowingListTabModel.KEYWORD -> {
                    // Keywords come in one call and loadMore pages only users.
                    timelineLogic.getQueriesList(object : LogicListener<QueryDtoList> {
                        override fun onSuccess(result: QueryDtoList) {
                            when {
                                result.isNullOrEmpty() -> view.showEmptyKeywordView()
                                else -> {
                                    result.forEach { keywordInitList.add(FollowingsAdapter.Keyword(it)) }
                                    view.bindData(keywordInitList)
                                }
                            }
                        }

                        override fun onFailure(t: Throwable?, data: QueryDtoList?) {
                            MellaTroApplication.getInstance().showErrorDialog(t)
                        }
                    })
                }
            }
        }
    }

    /**
     * Page 1 is ignored because onViewCreated already loaded it; only page 2 and later fetch more
     * users.
     */
    override fun loadMore(page: Int) {
        if (page > 1) {
            // The previous page ended on the same user, so there is nothing more to load
            if (endUser?.user == previousEndUser?.user) {
                return
            }
            val followingUserLoadMoreList = mutableListOf<FollowingsAdapter.FollowingsItemable>()
            view.showProgress()
            viewModelScope.launch {
                // Requests the users that follow the current cursor user.
                UsersFollowingsComm(UserLogic.instance.self?.user).addParameter("from", endUser?.user).get(object : CommListener<UserList> {
                    override fun onSuccess(result: UserList) {
                        // An empty page changes neither cursor and binds nothing.
                        if (!result.isNullOrEmpty()) {
                            result.forEach { followingUserLoadMoreList.add(FollowingsAdapter.Picker(it)) }
                            // previousEndUser must take the old value before endUser is
                            // overwritten, or the stop check would compare the new cursor with
                            // itself.
                            previousEndUser = endUser
                            endUser = result.last()
                            view.bindMoreData(followingUserLoadMoreList)
                        }
                    }

                    override fun onFailure(error: Throwable?, data: UserList?) {
                        MellaTroApplication.getInstance().showErrorDialog(error)
                    }

                })
            }
        }
    }

    /**
     * Selected means following: following text on a white and gray bordered background; otherwise
     * follow text in white.
     */
    override fun updateQueryButton(button: Button, context: Context, isSelected: Boolean) {
        button.isSelected = isSelected
        if (isSelected) {
            button.text = context.getString(R.string.following)
            button.setTextColor(ContextCompat.getColor(context, R.color.ZEBRABLACK))
            button.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_white_gray)
        } else {
            button.text = context.getString(R.string.follow)
            button.setTextColor(ContextCompat.getColor(context, R.color.WHITE_TEXT))
            button.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_comment_pick_list_following)
        }
    }

    /**
     * The spinner is shown and the button disabled before the request, so it cannot be tapped
     * again while this one runs. Which action to take comes from SelfLogic's stored follow state,
     * not from the button's selection.
     */
    override fun clickKeywordFollow(position: Int, holder: FollowingsAdapter.FollowingKeywordViewHolder, query: QueryDto?, adapter: FollowingsAdapter, context: Context) {
        holder.containerView?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
        holder.containerView?.findViewById<Button>(R.id.follow)?.isEnabled = false
        if (SelfLogic.getInstance().isFollowingQuery(query?.id)) {
            unregisterKeyword(position, holder, query, adapter, context)
        } else {
            registerKeyword(position, holder, query, adapter, context)
        }
    }

    private fun unregisterKeyword(position: Int, holder: FollowingsAdapter.FollowingKeywordViewHolder, query: QueryDto?, adapter: FollowingsAdapter, context: Context) {
        if (query == null) return
        SearchQueriesLogic.getInstance().deleteQuery(query.id, object : LogicListener<Void> {
            override fun onSuccess(result: Void?) {
                // The row is only redrawn when its progress bar is found; SelfLogic and the log
                // below are updated either way.
                if (holder.containerView?.findViewById<ProgressBar>(R.id.progress) != null) {
                    holder.containerView?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                    // The new state is the opposite of the button's current selection, e.g.
                    // selected (following) becomes false. The button stays disabled after success;
                    // only the failure path enables it again.
                    val following = holder.containerView?.findViewById<Button>(R.id.follow)?.isSelected != true
                    holder.containerView?.findViewById<Button>(R.id.follow)?.isEnabled = false
                    holder.containerView?.findViewById<Button>(R.id.follow)?.isSelected = following
                    updateQueryButton(holder.containerView?.findViewById<Button>(R.id.follow)!!, context, following)
                    adapter.notifyItemChanged(position)
                }
                // Throws if the query has no id.
                SelfLogic.getInstance().updateFollowingQuery(query.id!!, false)
                MellaTroApplication.getInstance().analytics.sendLog(DeleteQuery(query.id, Locations.QUERIES.name, query.name), false)
            }

            // On failure the spinner is hidden and the button enabled again so the user can retry;
            // the follow state is left unchanged.
            override fun onFailure(e: Throwable, result: Void?) {
                Log.d("javalog", "onFailer" + e)
                holder.containerView?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                holder.containerView?.findViewById<Button>(R.id.follow)?.isEnabled = true
                MellaTroApplication.getInstance().showErrorDialog(e)
            }
        })
    }

    private fun registerKeyword(position: Int, holder: FollowingsAdapter.FollowingKeywordViewHolder, query: QueryDto?, adapter: FollowingsAdapter, context: Context) {
        if (query == null) return
        // The query's name is passed as both of the first two arguments.
        SearchQueriesLogic.getInstance().registerQuery(query.name, query.name, object : LogicListener<QueryDto> {
            override fun onSuccess(result: QueryDto) {
                if (holder.containerView?.findViewById<ProgressBar>(R.id.progress) != null) {
                    holder.containerView?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                    // A missing button counts as not selected, so the new state becomes following.
                    val following = !(holder.containerView?.findViewById<Button>(R.id.follow)?.isSelected ?: false)
                    holder.containerView?.findViewById<Button>(R.id.follow)?.isEnabled = false
                    holder.containerView?.findViewById<Button>(R.id.follow)?.isSelected = following
                    updateQueryButton(holder.containerView?.findViewById<Button>(R.id.follow)!!, context, following)
                    adapter.notifyItemChanged(position)
                }
                // Throws if the query has no id.
                SelfLogic.getInstance().updateFollowingQuery(query.id!!, true)
                MellaTroApplication.getInstance().analytics.sendLog(AddQuery.of(query, Locations.QUERIES))
                // Location is lowercased with Locale.US so the result does not depend on the
                // device language.
                analytics.sendBrazeLog(com.mellatro.model.valueobject.log.braze.AddQuery(query.id, query.name, Locations.QUERIES.name.toLowerCase(Locale.US)))
            }

            override fun onFailure(e: Throwable, result: QueryDto) {
                holder.containerView?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                holder.containerView?.findViewById<Button>(R.id.follow)?.isEnabled = true
                MellaTroApplication.getInstance().showErrorDialog(e)
            }
        })
    }

    /**
     * Fetches the full query by id before opening the watch screen. The activity is checked in the
     * callback because the reply may arrive after the activity has ended.
     */
    override fun clickKeywordItem(query: QueryDto?, activity: FragmentActivity?) {
        SearchQueriesLogic.getInstance().getQuery(query?.id, object : LogicListener<QueryDto> {
            override fun onSuccess(result: QueryDto) {
                if (!isCreated(activity)) {
                    return
                }
                WatchActivity.start(activity, result, KeywordFrom.MY_LIST.name)
            }

            override fun onFailure(e: Throwable, result: QueryDto) {
                MellaTroApplication.getInstance().showErrorDialog(e)
            }
        })
    }

    /**
     * Opens the user screen straight away with the given user; no fetch is made first.
     */
    override fun clickUserItem(user: UserModel?, context: Context?) {
        UserActivity.start(context, user, UserFrom.MY_NEWS.name)
    }
}
