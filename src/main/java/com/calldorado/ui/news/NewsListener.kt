package com.calldorado.ui.news

/** Told when a requested news article was saved, or when the reply held none. */
interface NewsListener {
    fun onArticleSaved(content: String)
    fun onNoData()
}
