/*
 * Shows one ImageView page per LiveNotice in a ViewPager. Coil loads the notice's image into the
 * view asynchronously, and a tap opens the notice's redirectUri through an ACTION_VIEW intent. The
 * view itself serves as the page key that the pager passes back to isViewFromObject and
 * destroyItem.
 */
package com.galnedex.growthbook.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.request.ImageRequest
import com.galnedex.growthbook.R
import com.galnedex.growthbook.network.model.livenotice_models.LiveNotice

/**
 * One pager page per live notice: its image, which opens the notice's link when tapped.
 */
class LiveNoticePagerAdapter(private val context: Context, private val noticeList: ArrayList<LiveNotice>) :
    PagerAdapter() {

    override fun getCount(): Int = noticeList.size

    /**
     * A page matches only if it is the same view that instantiateItem returned.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val notice = noticeList[position]
        val imageView = ImageView(context)
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // The placeholder shows while the image loads, and the error drawable replaces it if the
        // load fails.
        val imageRequest = ImageRequest.Builder(context)
            .data(notice.imageUrl)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.error_placeholder)
            .target(imageView)
            .build()
        Coil.imageLoader(context).enqueue(imageRequest)
        imageView.setOnClickListener {
            // The redirect string is parsed as a Uri and handed to whichever app handles
            // ACTION_VIEW for it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notice.redirectUri)))
        }
        container.addView(imageView)
        // The view is returned as the key that destroyItem later receives.
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
