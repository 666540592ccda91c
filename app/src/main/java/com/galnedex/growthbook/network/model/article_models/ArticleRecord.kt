package com.galnedex.growthbook.network.model.article_models

import com.google.gson.annotations.SerializedName

/**
 * Represents a single article record.
 *
 * @property createdTime The time when the record was created.
 * @property articleFields An object containing the main content of the article (headline, description, etc.).
 * @property id The unique identifier of the article record.
 */
data class ArticleRecord(
    val createdTime: String,
    @SerializedName("fields") val articleFields: ArticleFields,
    val id: String
)
