/*
 * Holds one article's content fields as Gson maps them; the JSON key "image" fills articleImage,
 * which may be null.
 */
package com.galnedex.growthbook.network.model.article_models

import com.google.gson.annotations.SerializedName

data class ArticleFields(
    val Id: Int,
    val category: String,
    val created_date: String,
    val description: String,
    val headline: String,
    @SerializedName("image")
    val articleImage: List<ArticleImage>?,
    val last_updated_date: String,
    val written_by: String
)
