package com.galnedex.growthbook.network.model.article_models

import com.google.gson.annotations.SerializedName

/**
 * Represents a list of article records.
 *
 * @property articleRecords A list containing the records of each article.
 * @property offset The offset returned with the records.
 */
data class Articles(
    @SerializedName("records")
    val articleRecords: List<ArticleRecord>,
    val offset: String,
)
