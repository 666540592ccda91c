package com.galnedex.growthbook.animation

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Horizontal depth effect: the page leaving to the left slides away as usual, the page coming in
 * from the right stays in place behind it, fading in and growing from 3/4 size.
 */
class HorizontalDepthPageTransformation : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 || position > 1 -> page.alpha = 0f
            position <= 0 -> {
                page.alpha = 1f
                page.translationX = 0f
                page.translationZ = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                page.alpha = 1 - position
                page.translationX = page.width * -position
                page.translationZ = -1f
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.75f
    }
}
