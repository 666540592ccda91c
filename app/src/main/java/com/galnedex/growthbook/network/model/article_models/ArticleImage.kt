package com.galnedex.growthbook.network.model.article_models

import com.google.gson.annotations.SerializedName

/**
 * Represents an image attached to an article, with its metadata and thumbnails.
 *
 * @property filename The name of the original image file.
 * @property height The height of the original image.
 * @property id A unique identifier for the image.
 * @property size The size of the image file.
 * @property articleThumbnails An object containing the different thumbnail sizes (small, large, full).
 * @property type The type of the image.
 * @property url The URL of the original image.
 * @property width The width of the original image.
 */
data class ArticleImage(
    val filename: String,
    val height: Int,
    val id: String,
    val size: Int,
    @SerializedName("thumbnails")
    val articleThumbnails: ArticleThumbnails,
    val type: String,
    val url: String,
    val width: Int,
)
