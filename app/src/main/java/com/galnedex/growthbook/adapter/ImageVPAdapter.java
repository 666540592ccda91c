/*
 * Feeds a ViewPager one ImageView per StringModel URL. instantiateItem builds the view in code,
 * adds it to the container and returns it as the page key, and destroyItem removes that same view.
 * The page count follows the list size.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.model.StringModel;

import java.util.ArrayList;

/**
 * One pager page per recipe photo URL.
 */
public class ImageVPAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<StringModel> arrayList;

    public ImageVPAdapter(Context mContext, ArrayList<StringModel> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because the key that instantiateItem returns is the view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // CENTER_CROP fills the page and trims any overflow while keeping the aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(arrayList.get(position).getStrValue())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error_placeholder)
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the ImageView, so the cast back to View holds for every page this adapter
        // created.
        container.removeView((View) object);
    }
}
