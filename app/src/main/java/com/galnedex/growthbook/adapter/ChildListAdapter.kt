/*
 * Shows each child as a card with a name and either a circle-cropped profile photo or the first
 * letter of the name. bind reads the child at the holder's current position and stores it in
 * currentChild. It then starts a Coil request whose target switches between the letter and the
 * image as the load starts, succeeds or fails. A card tap reports the stored child's id to
 * ChildListAdapterListener, and addChildList swaps in a new list.
 */
package com.galnedex.growthbook.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.google.android.material.card.MaterialCardView
import com.galnedex.growthbook.databinding.LayoutChildlistBinding
import com.galnedex.growthbook.model.ChildRecordModel

class ChildListAdapter(
    private var childList: ArrayList<ChildRecordModel>,
    private val context: Context,private val childListAdapterListener: ChildListAdapterListener
) :
    RecyclerView.Adapter<ChildListAdapter.ChildViewHolder>() {


    inner class ChildViewHolder(binding: LayoutChildlistBinding) : RecyclerView.ViewHolder(binding.root),View.OnClickListener {
        private val txtChild: TextView = binding.txtChildName;
        internal val childImg: ImageView = binding.childImage;
        internal val childFirstText: TextView = binding.txtChildFirstLetter;
        private val childCard : MaterialCardView = binding.cardChildImg
        /**
         * Kept from bind so a tap reports the child that was shown, not a fresh lookup by
         * position.
         */
        private var currentChild: ChildRecordModel? = null
        init {
            childCard.setOnClickListener(this)
        }
        fun bind() {
            currentChild = childList[absoluteAdapterPosition];
            currentChild?.let { child ->
                txtChild.text = child.name
                // A null or empty image address skips loading and shows the first letter of the
                // name, so name must be non-empty or first() throws.
                if(child.profile_image.isNullOrEmpty()){
                    childFirstText.text = child.name.first().toString()
                    childFirstText.visibility = View.VISIBLE
                    childImg.visibility = View.GONE
                }else{
                    val imageRequest = ImageRequest.Builder(context)
                        .data(child.profile_image)
                        .transformations(CircleCropTransformation())
                        .crossfade(true)
                        .target(object : Target {
                            // While loading, the letter stays visible and the image view is
                            // hidden, so a recycled row does not show the previous child's photo.
                            override fun onStart(placeholder: Drawable?) {
                                childFirstText.text = child.name.first().toString()
                                childFirstText.visibility = View.VISIBLE
                                childImg.visibility = View.GONE
                            }

                            // The image view becomes visible only here, after a successful load.
                            override fun onSuccess(result: Drawable) {
                                childImg.setImageDrawable(result);
                                childFirstText.visibility = View.GONE;
                                childImg.visibility = View.VISIBLE;
                            }

                            // A failed load falls back to the same first-letter view as having no
                            // image.
                            override fun onError(error: Drawable?) {
                                childFirstText.text = child.name.first().toString()
                                childFirstText.visibility = View.VISIBLE
                                childImg.visibility = View.GONE
                            }
                        }).build();
                    // The request is not stored, so it is never cancelled when the holder is
                    // rebound.
                    Coil.imageLoader(context).enqueue(imageRequest);
                }
            }
        }

        override fun onClick(v: View?) {
            // Taps on a holder that is leaving the list are ignored.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
              currentChild?.let { childListAdapterListener.onChildInfoClick(it.id) }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding: LayoutChildlistBinding = LayoutChildlistBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(binding);
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.bind();
    }

    override fun getItemCount(): Int {
        return childList.size

    }

    fun addChildList(list: ArrayList<ChildRecordModel>){
        // The list reference is replaced, not copied. Only positions 0 to list.size - 1 are
        // reported as changed, with no insert or remove notices.
        childList = list;
        notifyItemRangeChanged(0,list.size)
    }

    interface ChildListAdapterListener{
        fun onChildSelect(childRecordModel: ChildRecordModel);
        fun onChildInfoClick(childId: String)
    }
}
