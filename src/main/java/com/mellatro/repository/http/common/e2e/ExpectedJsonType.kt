/*
 * Pairs each expected-log scenario with a fixture JSON path and with the Gson target class for
 * that fixture. Every constant overrides jsonPath with a fixed path under the log-ui-test
 * expected-data folder, and overrides decodeJson with a call to jsonParseHelper naming its own
 * ExpectedObject subclass. The path and the class of one constant belong together. The paths here
 * are mostly onefeed and searchfeed files, grouped into viewable, tap, news, read and follow
 * events. Constant names do not always describe the file, so the path, not the name, identifies
 * the scenario a constant stands for.
 */
package com.mellatro.repository.http.common.e2e

import com.google.gson.Gson
import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.data.tap.ShowDiscoverNewsNo2
import com.mellatro.repository.http.common.e2e.data.tap.ShowFeedNewsNo1
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo10
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo11
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo12
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo13
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo14
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo15
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo16
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo17
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo18
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo19
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo20
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo21
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo22
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo23
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo24
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo25
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo26
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo27
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo28
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo29
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo3
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo30
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo31
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo32
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo33
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo34
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo35
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo36
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo37
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo38
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo39
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo4
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo40
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo41
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo42
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo43
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo44
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo45
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo46
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo47
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo48
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo49
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo5
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo50
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo51
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo52
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo53
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo54
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo55
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo56
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo57
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo58
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo59
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo6
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo60
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo61
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo62
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo63
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo64
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo65
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo66
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo67
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo68
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo7
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo70
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo71
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo72
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo73
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo74
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo75
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo76
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo77
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo78
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo79
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo8
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo80
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo81
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo9

private const val e2eJsonExpectedDataPathPrefix = "submodule/fixtures/log-ui-test/expected-data"

/**
 * Each constant is an anonymous subclass that must supply both abstract members, so a new constant
 * without a path or a decoder does not compile; declaration order fixes ordinal and values()
 * order.
 */
enum class ExpectedJsonType {
    /**
     * Expected viewable events for onefeed as a whole; the file name has no per-item suffix,
     * unlike the tap files that follow.
     */
    SHOW_FEED_NEWS_NO1 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/viewable_events__onefeed.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, ShowFeedNewsNo1::class.java)
        }
    },
    /**
     * Viewable-event counterpart for searchfeed; the DISCOVER in the name appears only in the
     * constant and class, while the file is the searchfeed one.
     */
    SHOW_DISCOVER_NEWS_NO2 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/viewable_events__searchfeed.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, ShowDiscoverNewsNo2::class.java)
        }
    },
    /**
     * Opens the tap_events series: a normal news item in the onefeed_news source, decoded into
     * TapFeedNewsNo3.
     */
    TAP_NORMAL_NEWS_NO3 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo3::class.java)
        }
    },
    /**
     * Carries NORMAL in its name like the rest of the series, but the file is the onefeed_news tap
     * on an ad news item.
     */
    TAP_NORMAL_NEWS_NO4 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo4::class.java)
        }
    },
    /**
     * Ad video tapped in onefeed_news; the variant with a _click suffix is the next constant.
     */
    TAP_NORMAL_NEWS_NO5 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo5::class.java)
        }
    },
    /**
     * Same source and item kind as NO5 with a _click suffix on the file name, decoded into its own
     * class TapFeedNewsNo6.
     */
    TAP_NORMAL_NEWS_NO6 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__ad_video_click.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo6::class.java)
        }
    },
    /**
     * Normal news inside the category module of onefeed_news.
     */
    TAP_NORMAL_NEWS_NO7 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__category_module_normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo7::class.java)
        }
    },
    /**
     * Ad news inside the category module of onefeed_news, the ad counterpart of NO7.
     */
    TAP_NORMAL_NEWS_NO8 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo8::class.java)
        }
    },
    /**
     * Premium brand series news item in onefeed_news.
     */
    TAP_NORMAL_NEWS_NO9 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__premiumbrandseries_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo9::class.java)
        }
    },
    /**
     * Premium brand series video, the video twin of NO9 in the same source.
     */
    TAP_NORMAL_NEWS_NO10 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__premiumbrandseries_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo10::class.java)
        }
    },
    /**
     * Brand series news without the premium prefix, still in onefeed_news.
     */
    TAP_NORMAL_NEWS_NO11 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__brandseries_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo11::class.java)
        }
    },
    /**
     * Brand series video; closes the onefeed_news tap group that began at NO3.
     */
    TAP_NORMAL_NEWS_NO12 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_news__brandseries_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo12::class.java)
        }
    },
    /**
     * Switches the source segment from onefeed_news to onefeed_comment, starting with a normal
     * news item.
     */
    TAP_NORMAL_NEWS_NO13 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_comment__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo13::class.java)
        }
    },
    /**
     * Ad news tapped from onefeed_comment, mirroring NO4 on the news side.
     */
    TAP_NORMAL_NEWS_NO14 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_comment__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo14::class.java)
        }
    },
    /**
     * Ad video tapped from onefeed_comment, mirroring NO5.
     */
    TAP_NORMAL_NEWS_NO15 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_comment__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo15::class.java)
        }
    },
    /**
     * Ad video click from onefeed_comment, mirroring NO6.
     */
    TAP_NORMAL_NEWS_NO16 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_comment__ad_video_click.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo16::class.java)
        }
    },
    /**
     * Category module normal news from onefeed_comment, mirroring NO7.
     */
    TAP_NORMAL_NEWS_NO17 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_comment__category_module_normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo17::class.java)
        }
    },
    /**
     * Category module ad news; the last onefeed_comment tap file, ending before any brand series
     * case.
     */
    TAP_NORMAL_NEWS_NO18 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__onefeed_comment__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo18::class.java)
        }
    },
    /**
     * Moves to searchfeed_news: a normal news item tapped from the searchfeed news source.
     */
    TAP_NORMAL_NEWS_NO19 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__searchfeed_news__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo19::class.java)
        }
    },
    /**
     * Ad news tapped in searchfeed_news.
     */
    TAP_NORMAL_NEWS_NO20 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__searchfeed_news__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo20::class.java)
        }
    },
    /**
     * Ad video tapped in searchfeed_news.
     */
    TAP_NORMAL_NEWS_NO21 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__searchfeed_news__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo21::class.java)
        }
    },
    /**
     * Ad video click in searchfeed_news; the searchfeed_news tap files in this enum cover just
     * these four item kinds.
     */
    TAP_NORMAL_NEWS_NO22 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__searchfeed_news__ad_video_click.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo22::class.java)
        }
    },
    /**
     * searchfeed_comment tap on normal news, starting a four-file group that mirrors NO19 to NO22.
     */
    TAP_NORMAL_NEWS_NO23 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__searchfeed_comment__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo23::class.java)
        }
    },
    /**
     * Ad news tapped from searchfeed_comment.
     */
    TAP_NORMAL_NEWS_NO24 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__searchfeed_comment__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo24::class.java)
        }
    },
    /**
     * Ad video tapped from searchfeed_comment.
     */
    TAP_NORMAL_NEWS_NO25 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__searchfeed_comment__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo25::class.java)
        }
    },
    /**
     * Ad video click from searchfeed_comment, the last tap_events file in this enum.
     */
    TAP_NORMAL_NEWS_NO26 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/tap_events__searchfeed_comment__ad_video_click.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo26::class.java)
        }
    },
    /**
     * Despite the TAP prefix, this file is a news_events one: the onefeed duplicate check for
     * normal news.
     */
    TAP_NORMAL_NEWS_NO27 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_duplicate_check__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo27::class.java)
        }
    },
    /**
     * Onefeed duplicate check for ad news.
     */
    TAP_NORMAL_NEWS_NO28 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_duplicate_check__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo28::class.java)
        }
    },
    /**
     * Onefeed duplicate check for ad video; unlike the tap groups, no video-click file follows it.
     */
    TAP_NORMAL_NEWS_NO29 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_duplicate_check__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo29::class.java)
        }
    },
    /**
     * Onefeed duplicate check for category module normal news.
     */
    TAP_NORMAL_NEWS_NO30 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_duplicate_check__category_module_normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo30::class.java)
        }
    },
    /**
     * Onefeed duplicate check for category module ad news.
     */
    TAP_NORMAL_NEWS_NO31 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_duplicate_check__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo31::class.java)
        }
    },
    /**
     * Onefeed duplicate check for premium brand series news.
     */
    TAP_NORMAL_NEWS_NO32 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_duplicate_check__premiumbrandseries_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo32::class.java)
        }
    },
    /**
     * Onefeed duplicate check for premium brand series video.
     */
    TAP_NORMAL_NEWS_NO33 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_duplicate_check__premiumbrandseries_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo33::class.java)
        }
    },
    /**
     * Onefeed duplicate check for brand series news.
     */
    TAP_NORMAL_NEWS_NO34 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_duplicate_check__brandseries_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo34::class.java)
        }
    },
    /**
     * Onefeed duplicate check for brand series video, the ninth and last of the onefeed
     * duplicate-check files.
     */
    TAP_NORMAL_NEWS_NO35 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_duplicate_check__brandseries_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo35::class.java)
        }
    },
    /**
     * news_events for the onefeed_news source, normal news; the item kinds from here to NO44 match
     * the duplicate-check run NO27 to NO35.
     */
    TAP_NORMAL_NEWS_NO36 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_news__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo36::class.java)
        }
    },
    /**
     * news_events, onefeed_news source, ad news.
     */
    TAP_NORMAL_NEWS_NO37 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_news__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo37::class.java)
        }
    },
    /**
     * news_events, onefeed_news source, ad video.
     */
    TAP_NORMAL_NEWS_NO38 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_news__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo38::class.java)
        }
    },
    /**
     * news_events, onefeed_news source, category module normal news.
     */
    TAP_NORMAL_NEWS_NO39 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_news__category_module_normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo39::class.java)
        }
    },
    /**
     * news_events, onefeed_news source, category module ad news.
     */
    TAP_NORMAL_NEWS_NO40 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_news__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo40::class.java)
        }
    },
    /**
     * news_events, onefeed_news source, premium brand series news.
     */
    TAP_NORMAL_NEWS_NO41 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_news__premiumbrandseries_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo41::class.java)
        }
    },
    /**
     * news_events, onefeed_news source, premium brand series video.
     */
    TAP_NORMAL_NEWS_NO42 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_news__premiumbrandseries_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo42::class.java)
        }
    },
    /**
     * news_events, onefeed_news source, brand series news.
     */
    TAP_NORMAL_NEWS_NO43 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_news__brandseries_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo43::class.java)
        }
    },
    /**
     * news_events, onefeed_news source, brand series video, ending the onefeed_news group.
     */
    TAP_NORMAL_NEWS_NO44 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_news__brandseries_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo44::class.java)
        }
    },
    /**
     * news_events for the onefeed_comment source, normal news.
     */
    TAP_NORMAL_NEWS_NO45 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_comment__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo45::class.java)
        }
    },
    /**
     * news_events, onefeed_comment source, ad news.
     */
    TAP_NORMAL_NEWS_NO46 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_comment__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo46::class.java)
        }
    },
    /**
     * news_events, onefeed_comment source, ad video.
     */
    TAP_NORMAL_NEWS_NO47 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_comment__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo47::class.java)
        }
    },
    /**
     * news_events, onefeed_comment source, category module normal news.
     */
    TAP_NORMAL_NEWS_NO48 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_comment__category_module_normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo48::class.java)
        }
    },
    /**
     * news_events, onefeed_comment source, category module ad news; the comment source here stops
     * at five item kinds.
     */
    TAP_NORMAL_NEWS_NO49 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__onefeed_comment__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo49::class.java)
        }
    },
    /**
     * Searchfeed duplicate check for normal news; the searchfeed duplicate-check files cover three
     * item kinds.
     */
    TAP_NORMAL_NEWS_NO50 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__searchfeed_duplicate_check__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo50::class.java)
        }
    },
    /**
     * Searchfeed duplicate check for ad news.
     */
    TAP_NORMAL_NEWS_NO51 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__searchfeed_duplicate_check__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo51::class.java)
        }
    },
    /**
     * Searchfeed duplicate check for ad video.
     */
    TAP_NORMAL_NEWS_NO52 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__searchfeed_duplicate_check__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo52::class.java)
        }
    },
    /**
     * news_events for the searchfeed_news source, normal news.
     */
    TAP_NORMAL_NEWS_NO53 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__searchfeed_news__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo53::class.java)
        }
    },
    /**
     * news_events, searchfeed_news source, ad news.
     */
    TAP_NORMAL_NEWS_NO54 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__searchfeed_news__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo54::class.java)
        }
    },
    /**
     * news_events, searchfeed_news source, ad video.
     */
    TAP_NORMAL_NEWS_NO55 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__searchfeed_news__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo55::class.java)
        }
    },
    /**
     * news_events for the searchfeed_comment source, normal news.
     */
    TAP_NORMAL_NEWS_NO56 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__searchfeed_comment__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo56::class.java)
        }
    },
    /**
     * news_events, searchfeed_comment source, ad news.
     */
    TAP_NORMAL_NEWS_NO57 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__searchfeed_comment__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo57::class.java)
        }
    },
    /**
     * news_events, searchfeed_comment source, ad video, the last news_events file here.
     */
    TAP_NORMAL_NEWS_NO58 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/news_events__searchfeed_comment__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo58::class.java)
        }
    },
    /**
     * Despite the TAP prefix, this is a read_events file for onefeed normal news; read-event paths
     * carry no news or comment source segment.
     */
    TAP_NORMAL_NEWS_NO59 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__onefeed__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo59::class.java)
        }
    },
    /**
     * read_events for onefeed ad news.
     */
    TAP_NORMAL_NEWS_NO60 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__onefeed__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo60::class.java)
        }
    },
    /**
     * read_events for onefeed ad video.
     */
    TAP_NORMAL_NEWS_NO61 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__onefeed__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo61::class.java)
        }
    },
    /**
     * read_events for onefeed category module normal news.
     */
    TAP_NORMAL_NEWS_NO62 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__onefeed__category_module_normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo62::class.java)
        }
    },
    /**
     * read_events for onefeed category module ad news.
     */
    TAP_NORMAL_NEWS_NO63 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__onefeed__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo63::class.java)
        }
    },
    /**
     * The only newstab_top path in this enum: read events for premium brand series news, decoded
     * into TapFeedNewsNo64.
     */
    TAP_NORMAL_NEWS_NO64 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__premiumbrandseries_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo64::class.java)
        }
    },
    /**
     * Back to onefeed: read events for brand series news.
     */
    TAP_NORMAL_NEWS_NO65 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__onefeed__brandseries_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo65::class.java)
        }
    },
    /**
     * read_events for searchfeed normal news.
     */
    TAP_NORMAL_NEWS_NO66 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__searchfeed__normal_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo66::class.java)
        }
    },
    /**
     * read_events for searchfeed ad news.
     */
    TAP_NORMAL_NEWS_NO67 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__searchfeed__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo67::class.java)
        }
    },
    /**
     * read_events for searchfeed ad video, closing the read-event group.
     */
    TAP_NORMAL_NEWS_NO68 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/read_events__searchfeed__ad_video.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo68::class.java)
        }
    },
    /**
     * Starts the follow_events series, where the path gives feed and source, then article or
     * comment, then item kind; here onefeed_news, article, ad news.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO70 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__onefeed_news__article__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo70::class.java)
        }
    },
    /**
     * Follow events: onefeed_news, article, category module ad news.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO71 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__onefeed_news__article__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo71::class.java)
        }
    },
    /**
     * Follow events: onefeed_news, comment, ad news.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO72 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__onefeed_news__comment__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo72::class.java)
        }
    },
    /**
     * Follow events: onefeed_news, comment, category module ad news.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO73 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__onefeed_news__comment__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo73::class.java)
        }
    },
    /**
     * Follow events: onefeed_comment, article, ad news.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO74 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__onefeed_comment__article__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo74::class.java)
        }
    },
    /**
     * Follow events: onefeed_comment, article, category module ad news.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO75 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__onefeed_comment__article__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo75::class.java)
        }
    },
    /**
     * Follow events: onefeed_comment, comment, ad news.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO76 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__onefeed_comment__comment__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo76::class.java)
        }
    },
    /**
     * Follow events: onefeed_comment, comment, category module ad news, the last onefeed follow
     * file.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO77 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__onefeed_comment__comment__category_module_ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo77::class.java)
        }
    },
    /**
     * Follow events: searchfeed_news, article, ad news; every searchfeed follow file here uses ad
     * news without a category module variant.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO78 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__searchfeed_news__article__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo78::class.java)
        }
    },
    /**
     * Follow events: searchfeed_news, comment, ad news.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO79 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__searchfeed_news__comment__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo79::class.java)
        }
    },
    /**
     * Follow events: searchfeed_comment, article, ad news.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO80 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__searchfeed_comment__article__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo80::class.java)
        }
    },
    /**
     * Follow events: searchfeed_comment, comment, ad news; the semicolon after it ends the
     * constant list.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO81 {
        override val jsonPath: String = "submodule/fixtures/log-ui-test/expected-data/follow_events__searchfeed_comment__comment__ad_news.json"
        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo81::class.java)
        }
    };

    /**
     * Parses the text of one fixture into this constant's own subclass; the declared type is only
     * ExpectedObject, so reaching scenario-specific fields needs a cast.
     */
    abstract fun decodeJson(json: String): ExpectedObject

    /**
     * A project-relative path string; nothing in this enum opens or reads the file.
     */
    abstract val jsonPath: String

    companion object {
        /**
         * JvmStatic lets Java callers use ExpectedJsonType.jsonParseHelper without going through
         * Companion; the bounded Class parameter guarantees the result is an ExpectedObject.
         */
        @JvmStatic
        fun jsonParseHelper(json: String, clazz: Class<out ExpectedObject>): ExpectedObject {
            // A fresh default Gson is created on every call, with no naming policy or type
            // adapters configured, and malformed JSON makes fromJson throw JsonSyntaxException to
            // the caller.
            val gson = Gson()
            return gson.fromJson(json, clazz)
        }
    }
}
