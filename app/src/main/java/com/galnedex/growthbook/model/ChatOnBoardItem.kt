package com.galnedex.growthbook.model

import androidx.annotation.DrawableRes

/**
 * One page of the chat onboarding: a heading, a description and a drawable.
 */
data class ChatOnBoardItem(val heading: String, val description: String, @DrawableRes val imageCharacter: Int)
