package com.galnedex.growthbook.network.model.article_models

import com.google.gson.annotations.SerializedName

/**
 * Represents the different sizes of thumbnails for an image.
 *
 * @property articleImageFull The details for the full-size thumbnail.
 * @property articleImageLarge The details for the large thumbnail.
 * @property articleImageSmall The details for the small thumbnail.
 */
data class ArticleThumbnails(
    @SerializedName("full")
    val articleImageFull: ArticleImageFull,
    @SerializedName("large")
    val articleImageLarge: ArticleImageLarge,
    @SerializedName("small")
    val articleImageSmall: ArticleImageSmall,
)
