/*
 * Pairs expected-log scenarios with fixture JSON paths and Gson target classes, using the same
 * constant names as ExpectedJsonType for the numbered scenarios but pointing them at newstab_top
 * and newstab_theme files where that enum uses onefeed and searchfeed. Most numbered constants
 * decode into classes with a B suffix, while the follow constants reuse the unsuffixed
 * TapFeedNewsNo70 to No81 classes. Constants after NO81 add important-news and put-event scenarios
 * that have no counterpart in ExpectedJsonType. Each constant's jsonPath and decodeJson belong
 * together, and the helper in the companion does the decoding.
 */
package com.mellatro.repository.http.common.e2e

import com.google.gson.Gson
import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.data.tap.PutLikeAndPickWithLaunch
import com.mellatro.repository.http.common.e2e.data.tap.ReadNewsFromImportantNewsIndex1Normal
import com.mellatro.repository.http.common.e2e.data.tap.ReadNewsFromImportantNewsIndex2Ad
import com.mellatro.repository.http.common.e2e.data.tap.ShowDiscoverNewsNo2B
import com.mellatro.repository.http.common.e2e.data.tap.ShowFeedNewsNo1B
import com.mellatro.repository.http.common.e2e.data.tap.ShowImportantListAndNewsTabTop
import com.mellatro.repository.http.common.e2e.data.tap.ShowNewsFromImportantNewsIndex1Normal
import com.mellatro.repository.http.common.e2e.data.tap.ShowNewsFromImportantNewsIndex2Ad
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo10B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo11B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo12B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo13B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo14B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo15B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo16B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo17B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo18B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo19B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo20B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo21B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo22B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo23B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo24B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo25B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo26B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo27B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo28B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo29B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo30B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo31B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo32B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo33B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo34B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo35B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo36B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo37B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo38B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo39B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo3B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo40B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo41B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo42B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo43B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo44B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo45B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo46B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo47B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo48B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo49B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo4B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo50B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo51B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo52B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo53B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo54B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo55B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo56B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo57B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo58B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo59B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo5B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo60B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo61B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo62B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo63B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo64B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo65B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo66B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo67B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo68B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo6B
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
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo7B
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo8
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo80
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo81
import com.mellatro.repository.http.common.e2e.data.tap.TapFeedNewsNo9B
import com.mellatro.repository.http.common.e2e.data.tap.TapImportantNewsIndex1Normal
import com.mellatro.repository.http.common.e2e.data.tap.TapImportantNewsIndex2Ad

private const val e2eJsonExpectedDataPathPrefix = "submodule/fixtures/log-ui-test/expected-data"

/**
 * Here jsonPath is a getter in each constant, so every read returns the literal again instead of a
 * stored field; since the strings are constants, callers see the same value either way.
 */
enum class ExpectedJsonTypeB {
    /**
     * Viewable events for newstab_top; SHOW_IMPORTANT_NEWS_AND_TOP_TAB_NEWS names the same file
     * but decodes it into ShowImportantListAndNewsTabTop.
     */
    SHOW_FEED_NEWS_NO1 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/viewable_events__newstab_top.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, ShowFeedNewsNo1B::class.java)
        }
    },
    /**
     * Viewable events for newstab_theme, where the same-named constant in ExpectedJsonType uses
     * the searchfeed file.
     */
    SHOW_DISCOVER_NEWS_NO2 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/viewable_events__newstab_theme.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, ShowDiscoverNewsNo2B::class.java)
        }
    },
    /**
     * Opens the tap series with newstab_top_news in the place onefeed_news holds in
     * ExpectedJsonType; normal news item.
     */
    TAP_NORMAL_NEWS_NO3 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo3B::class.java)
        }
    },
    /**
     * Ad news tapped in newstab_top_news, despite NORMAL in the name.
     */
    TAP_NORMAL_NEWS_NO4 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo4B::class.java)
        }
    },
    /**
     * Ad video tapped in newstab_top_news.
     */
    TAP_NORMAL_NEWS_NO5 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo5B::class.java)
        }
    },
    /**
     * Ad video with the _click suffix in newstab_top_news.
     */
    TAP_NORMAL_NEWS_NO6 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__ad_video_click.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo6B::class.java)
        }
    },
    /**
     * Category module normal news in newstab_top_news, decoded into TapFeedNewsNo7B.
     */
    TAP_NORMAL_NEWS_NO7 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__category_module_normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo7B::class.java)
        }
    },
    /**
     * Category module ad news in newstab_top_news.
     */
    TAP_NORMAL_NEWS_NO8 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo8::class.java)
        }
    },
    /**
     * Premium brand series news in newstab_top_news.
     */
    TAP_NORMAL_NEWS_NO9 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__premiumbrandseries_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo9B::class.java)
        }
    },
    /**
     * Premium brand series video in newstab_top_news.
     */
    TAP_NORMAL_NEWS_NO10 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__premiumbrandseries_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo10B::class.java)
        }
    },
    /**
     * Brand series news in newstab_top_news.
     */
    TAP_NORMAL_NEWS_NO11 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__brandseries_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo11B::class.java)
        }
    },
    /**
     * Brand series video; last of the newstab_top_news tap files.
     */
    TAP_NORMAL_NEWS_NO12 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__brandseries_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo12B::class.java)
        }
    },
    /**
     * Source switches to newstab_top_comment, starting with normal news.
     */
    TAP_NORMAL_NEWS_NO13 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_comment__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo13B::class.java)
        }
    },
    /**
     * Ad news tapped from newstab_top_comment.
     */
    TAP_NORMAL_NEWS_NO14 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_comment__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo14B::class.java)
        }
    },
    /**
     * Ad video tapped from newstab_top_comment.
     */
    TAP_NORMAL_NEWS_NO15 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_comment__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo15B::class.java)
        }
    },
    /**
     * Ad video click from newstab_top_comment.
     */
    TAP_NORMAL_NEWS_NO16 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_comment__ad_video_click.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo16B::class.java)
        }
    },
    /**
     * Category module normal news from newstab_top_comment.
     */
    TAP_NORMAL_NEWS_NO17 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_comment__category_module_normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo17B::class.java)
        }
    },
    /**
     * Category module ad news from newstab_top_comment, ending that source's tap files.
     */
    TAP_NORMAL_NEWS_NO18 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_comment__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo18B::class.java)
        }
    },
    /**
     * newstab_theme_news replaces searchfeed_news from here; normal news tapped.
     */
    TAP_NORMAL_NEWS_NO19 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_theme_news__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo19B::class.java)
        }
    },
    /**
     * Ad news tapped in newstab_theme_news.
     */
    TAP_NORMAL_NEWS_NO20 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_theme_news__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo20B::class.java)
        }
    },
    /**
     * Ad video tapped in newstab_theme_news.
     */
    TAP_NORMAL_NEWS_NO21 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_theme_news__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo21B::class.java)
        }
    },
    /**
     * Ad video click in newstab_theme_news.
     */
    TAP_NORMAL_NEWS_NO22 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_theme_news__ad_video_click.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo22B::class.java)
        }
    },
    /**
     * newstab_theme_comment tap on normal news.
     */
    TAP_NORMAL_NEWS_NO23 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_theme_comment__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo23B::class.java)
        }
    },
    /**
     * Ad news tapped from newstab_theme_comment.
     */
    TAP_NORMAL_NEWS_NO24 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_theme_comment__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo24B::class.java)
        }
    },
    /**
     * Ad video tapped from newstab_theme_comment.
     */
    TAP_NORMAL_NEWS_NO25 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_theme_comment__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo25B::class.java)
        }
    },
    /**
     * Ad video click from newstab_theme_comment, the last plain tap_events file in this enum.
     */
    TAP_NORMAL_NEWS_NO26 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_theme_comment__ad_video_click.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo26B::class.java)
        }
    },
    /**
     * Despite the TAP prefix, a news_events file: newstab_top duplicate check for normal news.
     */
    TAP_NORMAL_NEWS_NO27 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_duplicate_check__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo27B::class.java)
        }
    },
    /**
     * newstab_top duplicate check for ad news.
     */
    TAP_NORMAL_NEWS_NO28 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_duplicate_check__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo28B::class.java)
        }
    },
    /**
     * newstab_top duplicate check for ad video.
     */
    TAP_NORMAL_NEWS_NO29 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_duplicate_check__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo29B::class.java)
        }
    },
    /**
     * newstab_top duplicate check for category module normal news.
     */
    TAP_NORMAL_NEWS_NO30 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_duplicate_check__category_module_normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo30B::class.java)
        }
    },
    /**
     * newstab_top duplicate check for category module ad news.
     */
    TAP_NORMAL_NEWS_NO31 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_duplicate_check__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo31B::class.java)
        }
    },
    /**
     * newstab_top duplicate check for premium brand series news.
     */
    TAP_NORMAL_NEWS_NO32 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_duplicate_check__premiumbrandseries_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo32B::class.java)
        }
    },
    /**
     * newstab_top duplicate check for premium brand series video.
     */
    TAP_NORMAL_NEWS_NO33 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_duplicate_check__premiumbrandseries_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo33B::class.java)
        }
    },
    /**
     * newstab_top duplicate check for brand series news.
     */
    TAP_NORMAL_NEWS_NO34 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_duplicate_check__brandseries_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo34B::class.java)
        }
    },
    /**
     * newstab_top duplicate check for brand series video, closing that group of nine.
     */
    TAP_NORMAL_NEWS_NO35 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_duplicate_check__brandseries_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo35B::class.java)
        }
    },
    /**
     * news_events for the newstab_top_news source, normal news.
     */
    TAP_NORMAL_NEWS_NO36 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo36B::class.java)
        }
    },
    /**
     * news_events, newstab_top_news, ad news.
     */
    TAP_NORMAL_NEWS_NO37 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo37B::class.java)
        }
    },
    /**
     * news_events, newstab_top_news, ad video.
     */
    TAP_NORMAL_NEWS_NO38 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo38B::class.java)
        }
    },
    /**
     * news_events, newstab_top_news, category module normal news.
     */
    TAP_NORMAL_NEWS_NO39 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__category_module_normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo39B::class.java)
        }
    },
    /**
     * news_events, newstab_top_news, category module ad news.
     */
    TAP_NORMAL_NEWS_NO40 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo40B::class.java)
        }
    },
    /**
     * news_events, newstab_top_news, premium brand series news.
     */
    TAP_NORMAL_NEWS_NO41 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__premiumbrandseries_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo41B::class.java)
        }
    },
    /**
     * news_events, newstab_top_news, premium brand series video.
     */
    TAP_NORMAL_NEWS_NO42 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__premiumbrandseries_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo42B::class.java)
        }
    },
    /**
     * news_events, newstab_top_news, brand series news.
     */
    TAP_NORMAL_NEWS_NO43 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__brandseries_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo43B::class.java)
        }
    },
    /**
     * news_events, newstab_top_news, brand series video.
     */
    TAP_NORMAL_NEWS_NO44 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__brandseries_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo44B::class.java)
        }
    },
    /**
     * news_events for the newstab_top_comment source, normal news.
     */
    TAP_NORMAL_NEWS_NO45 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_comment__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo45B::class.java)
        }
    },
    /**
     * news_events, newstab_top_comment, ad news.
     */
    TAP_NORMAL_NEWS_NO46 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_comment__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo46B::class.java)
        }
    },
    /**
     * news_events, newstab_top_comment, ad video.
     */
    TAP_NORMAL_NEWS_NO47 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_comment__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo47B::class.java)
        }
    },
    /**
     * news_events, newstab_top_comment, category module normal news.
     */
    TAP_NORMAL_NEWS_NO48 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_comment__category_module_normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo48B::class.java)
        }
    },
    /**
     * news_events, newstab_top_comment, category module ad news.
     */
    TAP_NORMAL_NEWS_NO49 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_comment__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo49B::class.java)
        }
    },
    /**
     * newstab_theme duplicate check for normal news.
     */
    TAP_NORMAL_NEWS_NO50 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_theme_duplicate_check__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo50B::class.java)
        }
    },
    /**
     * newstab_theme duplicate check for ad news.
     */
    TAP_NORMAL_NEWS_NO51 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_theme_duplicate_check__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo51B::class.java)
        }
    },
    /**
     * newstab_theme duplicate check for ad video, the third and last theme duplicate-check file.
     */
    TAP_NORMAL_NEWS_NO52 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_theme_duplicate_check__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo52B::class.java)
        }
    },
    /**
     * news_events for the newstab_theme_news source, normal news.
     */
    TAP_NORMAL_NEWS_NO53 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_theme_news__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo53B::class.java)
        }
    },
    /**
     * news_events, newstab_theme_news, ad news.
     */
    TAP_NORMAL_NEWS_NO54 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_theme_news__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo54B::class.java)
        }
    },
    /**
     * news_events, newstab_theme_news, ad video.
     */
    TAP_NORMAL_NEWS_NO55 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_theme_news__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo55B::class.java)
        }
    },
    /**
     * news_events for the newstab_theme_comment source, normal news.
     */
    TAP_NORMAL_NEWS_NO56 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_theme_comment__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo56B::class.java)
        }
    },
    /**
     * news_events, newstab_theme_comment, ad news.
     */
    TAP_NORMAL_NEWS_NO57 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_theme_comment__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo57B::class.java)
        }
    },
    /**
     * news_events, newstab_theme_comment, ad video.
     */
    TAP_NORMAL_NEWS_NO58 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_theme_comment__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo58B::class.java)
        }
    },
    /**
     * A read_events file despite the TAP prefix: newstab_top, normal news, with no source segment
     * in the path.
     */
    TAP_NORMAL_NEWS_NO59 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo59B::class.java)
        }
    },
    /**
     * read_events, newstab_top, ad news.
     */
    TAP_NORMAL_NEWS_NO60 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo60B::class.java)
        }
    },
    /**
     * read_events, newstab_top, ad video.
     */
    TAP_NORMAL_NEWS_NO61 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo61B::class.java)
        }
    },
    /**
     * read_events, newstab_top, category module normal news.
     */
    TAP_NORMAL_NEWS_NO62 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__category_module_normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo62B::class.java)
        }
    },
    /**
     * read_events, newstab_top, category module ad news.
     */
    TAP_NORMAL_NEWS_NO63 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo63B::class.java)
        }
    },
    /**
     * read_events, newstab_top, premium brand series news.
     */
    TAP_NORMAL_NEWS_NO64 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__premiumbrandseries_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo64B::class.java)
        }
    },
    /**
     * read_events, newstab_top, brand series news.
     */
    TAP_NORMAL_NEWS_NO65 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__brandseries_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo65B::class.java)
        }
    },
    /**
     * read_events for newstab_theme, normal news.
     */
    TAP_NORMAL_NEWS_NO66 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_theme__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo66B::class.java)
        }
    },
    /**
     * read_events, newstab_theme, ad news.
     */
    TAP_NORMAL_NEWS_NO67 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_theme__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo67B::class.java)
        }
    },
    /**
     * read_events, newstab_theme, ad video.
     */
    TAP_NORMAL_NEWS_NO68 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_theme__ad_video.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo68B::class.java)
        }
    },
    /**
     * Follow events for newstab_top_news, article, ad news; decodes into TapFeedNewsNo70, the very
     * class ExpectedJsonType uses for its onefeed file.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO70 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_top_news__article__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo70::class.java)
        }
    },
    /**
     * Follow events: newstab_top_news, article, category module ad news, sharing TapFeedNewsNo71
     * with ExpectedJsonType.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO71 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_top_news__article__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo71::class.java)
        }
    },
    /**
     * Follow events: newstab_top_news, comment, ad news, sharing TapFeedNewsNo72.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO72 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_top_news__comment__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo72::class.java)
        }
    },
    /**
     * Follow events: newstab_top_news, comment, category module ad news, sharing TapFeedNewsNo73.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO73 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_top_news__comment__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo73::class.java)
        }
    },
    /**
     * Follow events: newstab_top_comment, article, ad news, sharing TapFeedNewsNo74.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO74 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_top_comment__article__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo74::class.java)
        }
    },
    /**
     * Follow events: newstab_top_comment, article, category module ad news, sharing
     * TapFeedNewsNo75.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO75 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_top_comment__article__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo75::class.java)
        }
    },
    /**
     * Follow events: newstab_top_comment, comment, ad news, sharing TapFeedNewsNo76.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO76 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_top_comment__comment__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo76::class.java)
        }
    },
    /**
     * Follow events: newstab_top_comment, comment, category module ad news, sharing
     * TapFeedNewsNo77.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO77 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_top_comment__comment__category_module_ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo77::class.java)
        }
    },
    /**
     * Follow events: newstab_theme_news, article, ad news, sharing TapFeedNewsNo78.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO78 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_theme_news__article__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo78::class.java)
        }
    },
    /**
     * Follow events: newstab_theme_news, comment, ad news, sharing TapFeedNewsNo79.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO79 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_theme_news__comment__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo79::class.java)
        }
    },
    /**
     * Follow events: newstab_theme_comment, article, ad news, sharing TapFeedNewsNo80.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO80 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_theme_comment__article__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo80::class.java)
        }
    },
    /**
     * Follow events: newstab_theme_comment, comment, ad news, sharing TapFeedNewsNo81; a comma
     * rather than a semicolon follows, as more constants come.
     */
    TAP_FOLLOW_AND_READ_NEWS_NO81 {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/follow_events__newstab_theme_comment__comment__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapFeedNewsNo81::class.java)
        }
    },
    /**
     * Reads the same viewable_events__newstab_top.json as SHOW_FEED_NEWS_NO1 but maps it onto
     * ShowImportantListAndNewsTabTop, so one file yields two different decoded shapes.
     */
    SHOW_IMPORTANT_NEWS_AND_TOP_TAB_NEWS {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/viewable_events__newstab_top.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, ShowImportantListAndNewsTabTop::class.java)
        }
    },
    /**
     * Tap on an important_news entry of normal kind in newstab_top_news; the INDEX1 appears only
     * in the constant and class names, not in the path.
     */
    TAP_IMPORTANT_NEWS_INDEX1_NORMAL {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__important_news__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapImportantNewsIndex1Normal::class.java)
        }
    },
    /**
     * Tap on an important_news entry of ad kind in newstab_top_news, the ad partner of the
     * previous constant.
     */
    TAP_IMPORTANT_NEWS_INDEX2_AD {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/tap_events__newstab_top_news__important_news__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, TapImportantNewsIndex2Ad::class.java)
        }
    },
    /**
     * news_events for an important_news normal item in newstab_top_news; despite SHOW in the name,
     * the file is a news_events one.
     */
    SHOW_NEWS_FROM_IMPORTANT_NEWS_INDEX1_NORMAL {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__important_news__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, ShowNewsFromImportantNewsIndex1Normal::class.java)
        }
    },
    /**
     * news_events for an important_news ad item in newstab_top_news.
     */
    SHOW_NEWS_FROM_IMPORTANT_NEWS_INDEX2_AD {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/news_events__newstab_top_news__important_news__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, ShowNewsFromImportantNewsIndex2Ad::class.java)
        }
    },
    /**
     * read_events for an important_news normal item; the path puts important_news after
     * newstab_top without a news source segment.
     */
    READ_NEWS_FROM_IMPORTANT_NEWS_INDEX1_NORMAL {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__important_news__normal_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, ReadNewsFromImportantNewsIndex1Normal::class.java)
        }
    },
    /**
     * read_events for an important_news ad item, ending the important-news scenarios.
     */
    READ_NEWS_FROM_IMPORTANT_NEWS_INDEX2_AD {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/read_events__newstab_top__important_news__ad_news.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, ReadNewsFromImportantNewsIndex2Ad::class.java)
        }
    },

    /**
     * The only put_events file in either enum, the basic one, decoded into
     * PutLikeAndPickWithLaunch.
     */
    PUT_LIKE_AND_PICK_WITH_LAUNCH {
        override val jsonPath: String
            get() = "submodule/fixtures/log-ui-test/expected-data/put_events__basic.json"

        override fun decodeJson(json: String): ExpectedObject {
            return jsonParseHelper(json, PutLikeAndPickWithLaunch::class.java)
        }
    };

    /**
     * Plain relative path text; this enum never opens it.
     */
    abstract val jsonPath: String
    /**
     * Decodes one fixture's text into the class tied to the constant, typed only as
     * ExpectedObject.
     */
    abstract fun decodeJson(json: String): ExpectedObject

    companion object {
        /**
         * Same contract as ExpectedJsonType's helper: JvmStatic exposes it to Java without
         * Companion, and the bounded Class keeps the result an ExpectedObject.
         */
        @JvmStatic
        fun jsonParseHelper(json: String, clazz: Class<out ExpectedObject>): ExpectedObject {
            // A default Gson is built per call, and malformed JSON surfaces as a
            // JsonSyntaxException thrown from fromJson.
            return Gson().fromJson(json, clazz)
        }
    }
}
