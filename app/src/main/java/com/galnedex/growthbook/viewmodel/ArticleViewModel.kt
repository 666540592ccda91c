/*
 * Publishes an article feed and a single selected article to observers as LiveData holding
 * Resource states. getArticles pages through the repository's flow with a stored offset, and
 * getArticleById loads one article. Both collect on viewModelScope, so collection stops when the
 * ViewModel is cleared.
 */
package com.galnedex.growthbook.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galnedex.growthbook.network.model.article_models.ArticleRecord
import com.galnedex.growthbook.repository.ArticleRepository
import com.galnedex.growthbook.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ArticleViewModel @Inject constructor(
    private val app: Application,
    private val articleRepository: ArticleRepository
) : ViewModel() {

    // Paging offset for the feed; null once there are no more articles
    private val _offset = MutableLiveData("")

    /**
     * Holds only the latest page, since each success replaces the list rather than appending to
     * it.
     */
    private val _articles = MutableLiveData<Resource<List<ArticleRecord>>>()
    val articles: LiveData<Resource<List<ArticleRecord>>> = _articles

    private val _currentViewedArticle = MutableLiveData<Resource<ArticleRecord>>()
    val currentViewedArticle: LiveData<Resource<ArticleRecord>> = _currentViewedArticle

    fun getArticles() = viewModelScope.launch {
        // The starting offset is non-null, so the first call fetches; only a null offset returned
        // by the repository ends the feed.
        if (!hasNextArticle()){
            _articles.value = Resource.Error("End of Feed")
            return@launch
        }
        _offset.value?.let {
            articleRepository.getArticles(it).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        // A Success with null data leaves both the list and the offset unchanged.
                        response.data?.let { data ->
                            _articles.value = Resource.Success(data.articleRecords)
                            // Stored after each page, so the next call resumes from here; a null
                            // offset makes the next call emit the end-of-feed error.
                            _offset.value = data.offset
                        }
                    }
                    is Resource.Error -> {
                        // If the error has no message, the value becomes null and observers
                        // receive null.
                        _articles.value = response.message?.let { message -> Resource.Error<List<ArticleRecord>>(message) }
                    }
                    is Resource.Loading -> {
                        _articles.value = Resource.Loading()
                    }
                }
            }
        }
    }

    private fun hasNextArticle(): Boolean {
        val currentOffset = _offset.value
        return currentOffset != null
    }

    /**
     * Each call starts a new collection, so overlapping calls can interleave their writes.
     */
    fun getArticleById(Id: String) = viewModelScope.launch {
            articleRepository.getArticleById(Id).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        response.data?.let { data ->
                            _currentViewedArticle.value = Resource.Success(data)

                        }
                    }
                    is Resource.Error -> {
                        // A message-less error also posts null here.
                        _currentViewedArticle.value = response.message?.let { message -> Resource.Error<ArticleRecord>(message) }
                    }
                    is Resource.Loading -> {
                        _currentViewedArticle.value = Resource.Loading()
                    }
                }
            }
    }
}
