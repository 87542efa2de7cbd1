package com.calldorado.ui.news.data

import unnamed.SourceItem
import java.io.Serializable

/** A news headline of the live-news feed; [content] is filled when its article arrives. */
data class NewsItemKotlin(
    @JvmField val headlineId: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField var content: String,
    @JvmField val articleUrl: String,
    @JvmField val urlToImage: String,
    @JvmField val publishedAt: String,
    @JvmField val countryId: String,
    @JvmField val createTimeStamp: String,
    @JvmField val locale: String,
    @JvmField val source: SourceItem?,
    @JvmField val topicId: String,
) : Serializable
