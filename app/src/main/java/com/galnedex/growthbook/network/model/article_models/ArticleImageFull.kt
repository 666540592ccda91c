package com.galnedex.growthbook.network.model.article_models

/**
 * Represents the full-size thumbnail of an article image.
 *
 * @property height The height of the image.
 * @property url The URL of the full-size image.
 * @property width The width of the image.
 */
data class ArticleImageFull(
    val height: Int,
    val url: String,
    val width: Int,
)
