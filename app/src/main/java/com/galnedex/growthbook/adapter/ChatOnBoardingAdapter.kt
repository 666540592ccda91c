/*
 * Fills RecyclerView rows from a list the adapter never changes. onCreateViewHolder inflates one
 * binding per row, onBindViewHolder hands off to the holder, and the holder looks up its own item
 * by position to set heading, description and image.
 */
package com.galnedex.growthbook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnedex.growthbook.databinding.ItemChatOnboardingBinding
import com.galnedex.growthbook.model.ChatOnBoardItem

/**
 * Shows a fixed list of onboarding pages, each with a title, a description and a drawable
 * resource.
 */
class ChatOnBoardingAdapter(private val onBoardingItems : List<ChatOnBoardItem>)
    :RecyclerView.Adapter<ChatOnBoardingAdapter.OnBoardingViewHolder>() {

    /**
     * Inner so that bind can read the adapter's onBoardingItems directly.
     */
    inner class OnBoardingViewHolder(binding: ItemChatOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val heading: TextView = binding.txtHeader
        private val description: TextView = binding.txtDesc
        private val onBoardingImage: ImageView = binding.onBoardingImg
        fun bind() {
            // Reads the item at absoluteAdapterPosition rather than the position passed to
            // onBindViewHolder.
            heading.text = onBoardingItems[absoluteAdapterPosition].heading
            description.text = onBoardingItems[absoluteAdapterPosition].description
            // imageCharacter is used as a drawable resource id.
            onBoardingImage.setImageResource(onBoardingItems[absoluteAdapterPosition].imageCharacter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; passing parent still
        // applies the XML layout params.
        val item = ItemChatOnboardingBinding.inflate(LayoutInflater.from(parent.context),parent,false);
        return OnBoardingViewHolder(item)
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bind();
    }

    override fun getItemCount(): Int {
        return onBoardingItems.size;
    }


}
