/*
 * Inflates the keyword follow layout into a ConstraintLayout and connects it to a shared view
 * model. Each keyword id emitted on shouldFollowKeyword toggles the user's follow of that query
 * through SearchQueriesLogic, records the result in SelfLogic and posts the new state to
 * isActivated. The follow flag in SelfLogic picks which request is sent and is the value reported
 * back. Each call to setSharedViewModel adds one more observer.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.QueryDto
import com.mellatro.logic.LogicListener
import com.mellatro.logic.SearchQueriesLogic
import com.mellatro.logic.SelfLogic

class OneFeedKeywordButton: ConstraintLayout {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Inflating with this as the parent attaches the layout's views directly under this view
     * before initView runs; the shorter constructors arrive here with null attributes and style 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {

        val inflater = LayoutInflater.from(context)

        inflater.inflate(R.layout.view_onefeed_keyword_follow, this)

        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        //do nothing
    }

    fun setSharedViewModel(viewModel: ContextMenuSharedViewModel, lifecycleOwner: LifecycleOwner) {

        // A keyword not yet followed is registered, a followed one deleted. On success the local
        // follow flag for the keyword is flipped and the resulting state is posted; on failure an
        // error dialog is shown and neither the flag nor isActivated changes.
        viewModel.shouldFollowKeyword.observe(lifecycleOwner) { keyWordId ->

            if (!SelfLogic.getInstance().isFollowingQuery(keyWordId)) {
                SearchQueriesLogic.getInstance().registerQueryForId(keyWordId, object : LogicListener<QueryDto?>{
                    override fun onSuccess(t: QueryDto?) {
                        SelfLogic.getInstance().updateFollowingQuery(keyWordId, true)
                        // The posted value is read back from SelfLogic rather than written as a
                        // constant, and postValue lets onSuccess publish it from any thread.
                        viewModel.isActivated.postValue(SelfLogic.getInstance().isFollowingQuery(keyWordId))
                    }

                    override fun onFailure(e: Throwable?, t: QueryDto?) {
                        MellaTroApplication.getInstance().showErrorDialog(e)
                    }
                })
                // Ends handling of this emission, so the delete request below is sent only for a
                // keyword that is already followed.
                return@observe
            }
            SearchQueriesLogic.getInstance().deleteQuery(keyWordId, object : LogicListener<Void?>{
                override fun onSuccess(t: Void?) {
                    // Unlike the register branch, the flag is set by negating whatever SelfLogic
                    // holds at the moment the delete succeeds.
                    SelfLogic.getInstance().updateFollowingQuery(keyWordId, !SelfLogic.getInstance().isFollowingQuery(keyWordId))
                    viewModel.isActivated.postValue(SelfLogic.getInstance().isFollowingQuery(keyWordId))
                }

                override fun onFailure(e: Throwable?, t: Void?) {
                    MellaTroApplication.getInstance().showErrorDialog(e)
                }
            })

        }
    }
}
