/*
 * Defines the fixed profile categories, each with a header title and a list of selectable option
 * strings; Age builds its options at runtime.
 */
package com.mellatro.renewal.onefeed.adapters

enum class ProfileType {
    Job {
        override var headerTitle = "職業"
        override var bodyList: List<String> = mutableListOf("IT", "製造業","システムエンジニア（SE）", "プログラマー", "サーバエンジニア", "Webエンジニア", "フロントエンドエンジニア（マークアップエンジニア）", "データベースエンジニア")
    },
    Position {
        override var headerTitle = "役職"
        override var bodyList: List<String> = mutableListOf("社長", "部長","課長")
    },
    Age {
        override var headerTitle = "年齢"
        override var bodyList: List<String> = createAges()
    },
    Sex {
        override var headerTitle = "性別"
        override var bodyList: List<String> = mutableListOf("男性", "女性","未回答")
    };

    abstract var headerTitle: String
    abstract var bodyList: List<String>
}

/**
 * Produces "0" through "80". Each value is added before i is incremented, so 80 is the last value
 * added and i=81 stops the loop, giving 81 entries.
 */
fun createAges():List<String>{
    var list = mutableListOf<String>()
    var i = 0
    while (true) {
        list.add(i.toString())
        i++
        if (i>80) break
    }
    return list
}
