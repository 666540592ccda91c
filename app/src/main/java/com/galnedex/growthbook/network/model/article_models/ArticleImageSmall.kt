package com.galnedex.growthbook.network.model.article_models

/**
 * Represents the small thumbnail of an article image.
 *
 * @property height The height of the image.
 * @property url The URL of the small image.
 * @property width The width of the image.
 */
data class ArticleImageSmall(
    val height: Int,
    val url: String,
    val width: Int,
)
