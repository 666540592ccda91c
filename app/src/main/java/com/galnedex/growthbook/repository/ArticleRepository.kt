package com.galnedex.growthbook.repository

import com.galnedex.growthbook.network.Volley
import com.galnedex.growthbook.network.model.article_models.ArticleRecord
import com.galnedex.growthbook.network.model.article_models.Articles
import com.galnedex.growthbook.utils.Constants
import com.galnedex.growthbook.utils.Resource
import com.google.gson.Gson
import java.net.URL
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The article feed: pages of records, each page naming the offset of the next one (none on the
 * last page), and single records by id. Each flow gives Loading, then Success or Error.
 */
class ArticleRepository @Inject constructor() {

    private val gson = Gson()

    fun getArticles(offset: String): Flow<Resource<Articles>> =
        fetch("${Constants.apiDomain}/articles?offset=${URLEncoder.encode(offset, "UTF-8")}", Articles::class.java)

    fun getArticleById(id: String): Flow<Resource<ArticleRecord>> =
        fetch("${Constants.apiDomain}/articles/${URLEncoder.encode(id, "UTF-8")}", ArticleRecord::class.java)

    private fun <T> fetch(url: String, type: Class<T>): Flow<Resource<T>> = flow {
        emit(Resource.Loading())
        val result: Resource<T> = try {
            Resource.Success(gson.fromJson(URL(Volley.serverUrl(url)).readText(), type))
        } catch (e: Exception) {
            Resource.Error(e.message ?: "Articles could not be loaded")
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
}
