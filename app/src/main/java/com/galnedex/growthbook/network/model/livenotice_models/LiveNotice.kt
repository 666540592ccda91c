package com.galnedex.growthbook.network.model.livenotice_models

/**
 * A notice of /api/live_notice/list shown on the home screen: its image, the page it opens and the
 * day it ends.
 */
data class LiveNotice(
    val id: Int,
    val imageUrl: String,
    val redirectUri: String,
    val expiryDate: String
)
