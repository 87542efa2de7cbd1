package com.calldorado.ui.news.data

import unnamed.SourceItem

/** A news headline of the live-news feed; [content] is filled when its article arrives. */
data class NewsItemKotlin(
    val headlineId: String,
    val title: String,
    val description: String,
    var content: String,
    val articleUrl: String,
    val urlToImage: String,
    val publishedAt: String,
    val countryId: String,
    val createTimeStamp: String,
    val locale: String,
    val source: SourceItem?,
    val topicId: String,
)
