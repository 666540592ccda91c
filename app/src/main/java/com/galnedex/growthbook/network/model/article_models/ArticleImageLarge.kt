package com.galnedex.growthbook.network.model.article_models

/**
 * Represents the large thumbnail of an article image.
 *
 * @property height The height of the image.
 * @property url The URL of the large image.
 * @property width The width of the image.
 */
data class ArticleImageLarge(
    val height: Int,
    val url: String,
    val width: Int,
)
