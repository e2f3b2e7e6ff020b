/*
 * Opens the news summary for the commenting manifesto article, started from the Fragment passed as
 * params rather than from the context, and returns an empty Intent.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.legacy.NPUrl
import com.mellatro.ui.controllers.Router
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.news.NewsArguments

class RuleAndPrivacyPolicyToCommunityStandardRouter: Router<Fragment> {

    override fun route(context: Context, params: Fragment): Intent {
        // The !! and toInt throw when no id can be extracted from the manifesto URL or the id is
        // not numeric.
        val id = UrlUtils.extractNPSchemeNewsId(NPUrl.commentingManifesto())!!.toInt()
        // Shows popular entries, records SETTING as the source and sorts all entries by PICKED.
        val args = NewsArguments.builder()
            .showPopular(true)
            .from(Locations.SETTING.name).orderAll(SortBy.PICKED).build()
        NewsSummaryActivity.start(params, id, args)
        return Intent()
    }
}
