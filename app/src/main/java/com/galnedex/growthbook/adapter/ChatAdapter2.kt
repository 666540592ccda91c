/*
 * Shows a chat conversation in a RecyclerView, picking one of seven row layouts for each message
 * from its msgType and filling that row from a MessageModel. onCreateViewHolder inflates the
 * layout for the type that getItemViewType returns, and onBindViewHolder hands off to
 * MyViewHolder.bind, which may first ask the listener for older messages and then fills the row.
 * Image rows load through displayChatImage, which uses a locally saved copy when there is one and
 * otherwise downloads with Coil and saves the bitmap. Each load runs as a coroutine under one
 * shared SupervisorJob. isLoading is set when a load-more request is sent, and notifiyRangeChanged
 * or notifiyListChanged must clear it before another request can fire.
 */
package com.galnedex.growthbook.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.Target
import coil.transition.CrossfadeTransition
import com.google.android.material.card.MaterialCardView
import com.galnedex.growthbook.R
import com.galnedex.growthbook.StoreImageToLocal
import com.galnedex.growthbook.model.MessageModel
import com.galnedex.growthbook.utils.CustomFunction
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * u_id identifies the current user, so quoted messages from that user are labelled "You". Both
 * lists are held by reference and replaced together by setNewData; entries found in
 * modelMessageList_selected are drawn with the selected background.
 */
class ChatAdapter2(
    private val context: Context,
    private val is_admin: Int, private val u_id: Int,
    var modelMessageList: List<MessageModel>,
    var modelMessageList_selected: List<MessageModel>,
    private val onLoadMoreListener: OnLoadMoreListner,

    ) : RecyclerView.Adapter<ChatAdapter2.MyViewHolder>() {

    /**
     * When false, bind never calls onLoadMore. Only setMoreDataAvailable changes it.
     */
    private var isMoreDataAvailable = true
    /**
     * True from the moment onLoadMore is called until notifiyRangeChanged or notifiyListChanged
     * clears it, so binding the top rows again sends no second request in the meantime. setNewData
     * leaves it unchanged.
     */
    private var isLoading = false
    /**
     * Parent of every image-load coroutine. Because it is a SupervisorJob, one failed load does
     * not cancel the others, and cancelChildren leaves it active, so loads can start again after
     * the adapter is reattached.
     */
    private val imageLoadJobs = SupervisorJob()

    /**
     * These values serve both as MessageModel.msgType codes and as RecyclerView view types, so
     * getItemViewType passes msgType codes 1 to 5 through unchanged. VIEW_LOAD_MORE is returned
     * only for a null entry.
     */
    val VIEW_MY_MSG = 1
    val VIEW_OTHERS_MSG = 2
    val VIEW_MY_IMAGE = 3
    val VIEW_OTHERS_IMAGE = 4
    val VIEW_MY_PARENT_MSG = 5
    val VIEW_OTHERS_PARENT_MSG = 6
    val VIEW_LOAD_MORE = 7

    /**
     * Compared case-insensitively with parent_message_type in the reply rows. Only text and image
     * get a preview; any other type leaves both previews hidden.
     */
    private val TYPE_TEXT = "text"
    private val TYPE_IMAGE = "image"
    private val TYPE_VIDEO = "video"
    private val TYPE_AUDIO = "audio"


    /**
     * viewType comes from getItemViewType, which only returns these seven values, so the else
     * branch is reached only if a caller passes some other type. Each layout must contain the view
     * ids that its bind method looks up, because findViewById results are used without a null
     * check.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view: View
        when (viewType) {
            VIEW_MY_MSG -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.chat_my_msg, parent, false)
            }
            VIEW_MY_IMAGE -> {
                view =
                    LayoutInflater.from(parent.context).inflate(R.layout.chat_my_image, parent, false)
            }
            VIEW_MY_PARENT_MSG -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.chat_my_parent_msg, parent, false)
            }
            VIEW_OTHERS_MSG -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.chat_others_msg, parent, false)
            }
            VIEW_OTHERS_IMAGE -> {
                view =  LayoutInflater.from(parent.context).inflate(R.layout.chat_others_image, parent, false)
            }
            VIEW_OTHERS_PARENT_MSG -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.chat_others_parent_msg, parent, false)
            }
            VIEW_LOAD_MORE -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.chat_load_more, parent, false)
            }
            else -> {
                throw IllegalArgumentException("Invalid type")
            }
        }

        return MyViewHolder(view)
    }

    /**
     * Uses the holder's own view type instead of recomputing it, so the bind method always matches
     * the layout that was inflated.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(holder.itemViewType, position)
    }

    override fun getItemCount(): Int {
        return modelMessageList.size
    }

    /**
     * Cancels image loads still in flight, so they stop writing into views of a RecyclerView that
     * no longer shows this adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        imageLoadJobs.cancelChildren()
    }


    /**
     * Example: msgType 3 gives VIEW_MY_IMAGE. msgType 6, and also 0 or any other code not matched
     * above, falls through to VIEW_OTHERS_PARENT_MSG.
     */
    override fun getItemViewType(position: Int): Int {
        return if (modelMessageList[position] == null) {
            VIEW_LOAD_MORE
        } else {
            val model = modelMessageList[position]
            when {
                model != null && model.msgType == VIEW_MY_MSG -> {
                    VIEW_MY_MSG
                }
                model != null && model.msgType == VIEW_OTHERS_MSG -> {
                    VIEW_OTHERS_MSG
                }
                model != null && model.msgType == VIEW_MY_IMAGE -> {
                    VIEW_MY_IMAGE
                }
                model != null && model.msgType == VIEW_OTHERS_IMAGE -> {
                    VIEW_OTHERS_IMAGE
                }
                model != null && model.msgType == VIEW_MY_PARENT_MSG -> {
                    VIEW_MY_PARENT_MSG
                }
                else -> {
                    VIEW_OTHERS_PARENT_MSG
                }
            }
        }
    }

    /**
     * Any isAdminMsg other than 1, including 0 or an unexpected value, gets the non-admin colour.
     */
    private fun setMsgBackground(isAdminMsg: Int, cardView: MaterialCardView) {
        if (isAdminMsg == 1) {
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.adminChatMsgColour
                )
            )
        } else {
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.otherChatMsgColour
                )
            )
        }
    }

    /**
     * Admins are shown by display_name and everyone else gets a generated label. Example: isAdmin
     * 0, display_name "X" and gender "F" give "Parent of a X old girl". Any gender that is not
     * exactly "F", including "f" or an empty string, gives "boy".
     */
    fun getName(isAdmin: Int, display_name: String, gender: String): String {
        return if (isAdmin == 1) {
            display_name
        } else {
            "Parent of a $display_name old ${if (gender == "F") "girl" else "boy"}"
        }
    }

    /**
     * strImageURL is a path appended to the media host. Each call starts its own coroutine on the
     * IO dispatcher as a child of imageLoadJobs, which are cancelled when the adapter leaves its
     * RecyclerView, and the returned Job cancels that single load.
     */
    fun displayChatImage(imageView: ImageView, strImageURL: String): Job {
        return CoroutineScope(Dispatchers.IO + imageLoadJobs).launch {
            val mUrl = "https://app-media.example/" + strImageURL

            // guessFileName takes the name from the URL's last path segment, so a path ending in
            // "photo.jpg" yields "photo.jpg". The local copy is therefore keyed by that file name
            // alone.
            val imgName = URLUtil.guessFileName(mUrl, null, null)


            //use a locally stored copy if present, otherwise download it with Coil
            val storeImageToLocal = StoreImageToLocal(context)
            val localImgPath = storeImageToLocal.getImageLocalPath(imgName)

            // A null or blank path means there is no local copy: the remote URL is requested and
            // the result is saved afterwards. Otherwise the stored file is loaded and nothing is
            // saved again.
            val shouldCacheImageLocally = localImgPath.isNullOrBlank()
            val imageRequest = if (shouldCacheImageLocally) {
                ImageRequest.Builder(context)
                    .data(mUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.error_placeholder)
                    .transition(CrossfadeTransition(100))
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                            imageView.setImageDrawable(placeholder)
                        }

                        override fun onSuccess(result: Drawable) {
                            imageView.setImageDrawable(result)
                        }

                        override fun onError(error: Drawable?) {
                            imageView.setImageDrawable(error)
                        }
                    })
                    .build()
            } else {
                // The !! cannot throw here, because this branch runs only when localImgPath is
                // neither null nor blank.
                val imgFile = File(localImgPath!!)
                ImageRequest.Builder(context)
                    .data(imgFile)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.error_placeholder)
                    .transition(CrossfadeTransition(100))
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                            imageView.setImageDrawable(placeholder)
                        }

                        override fun onSuccess(result: Drawable) {
                            imageView.setImageDrawable(result)
                        }

                        override fun onError(error: Drawable?) {
                            imageView.setImageDrawable(error)
                        }
                    })
                    .build()
            }
            val imageLoader = Coil.imageLoader(context)
            // execute suspends this IO coroutine until the request finishes. The Target set on the
            // request also receives the placeholder, result or error drawable while Coil processes
            // it.
            val drawableResult = imageLoader.execute(imageRequest)
            if (drawableResult is SuccessResult) {
                // Views may only be touched on the main thread, so the result is set there rather
                // than on the IO dispatcher this coroutine runs on.
                withContext(Dispatchers.Main) {
                    imageView.setImageDrawable(drawableResult.drawable)
                }
                if (shouldCacheImageLocally) {
                    //keep a local copy of the downloaded image for later use
                    val drawable = drawableResult.drawable as BitmapDrawable
                    val bitmap = drawable.bitmap
                    storeImageToLocal.savePhotoToInternalStorage(imgName, bitmap)
                }
            } else if (drawableResult is ErrorResult) {
                // A failed load ends with the error placeholder in the ImageView, whether it came
                // from the network or from a local file.
                withContext(Dispatchers.Main) {
                    imageView.setImageResource(R.drawable.error_placeholder)
                }
            }
        }
    }

    /**
     * Passing false stops bind from calling onLoadMore until true is set again.
     */
    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    /**
     * Holds the message at the current position and the image load started for it. RecyclerView
     * reuses one holder across positions, so every bind must reset anything a previous message
     * set.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var messageModel: MessageModel? = null
        /**
         * Kept so that the next bind can cancel a load still running for this holder's earlier
         * message before it writes into the reused ImageView.
         */
        var imageJob: Job? = null

        private fun bindMyMsgView() {
            val tvMsg: TextView = itemView.findViewById(R.id.tvMsg)
            val tvTime: TextView = itemView.findViewById(R.id.tvTime)
            val linMain: LinearLayout = itemView.findViewById(R.id.linMain)

            messageModel?.let {
                tvMsg.text = it.msg
                tvTime.text = CustomFunction.getDateFromMili(it.dateCreated, "yyyy-MM-dd HH:mm", true)
            }
            //Highlight the row when the message is selected
            if (modelMessageList_selected.contains(modelMessageList[absoluteAdapterPosition])
            ) {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_selected_state
                    )
                )
            } else {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_normal_state
                    )
                )
            }
        }

        private fun bindMyImageView() {
            val tvTime: TextView = itemView.findViewById(R.id.tvTime)
            val imgChat: ImageView = itemView.findViewById(R.id.imgChat)
            val linMain: LinearLayout = itemView.findViewById(R.id.linMain)

            if (modelMessageList_selected.contains(modelMessageList[absoluteAdapterPosition])
            ) {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_selected_state
                    )
                )
            } else {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_normal_state
                    )
                )
            }

            messageModel?.let {
                tvTime.text = CustomFunction.getDateFromMili(it.dateCreated, "yyyy-MM-dd HH:mm", true)
                // For image messages, msg carries the media path passed to displayChatImage, and
                // the returned Job is stored so the next bind can cancel it.
                imageJob = displayChatImage(imgChat, it.msg)
            }
        }

        private fun bindMyParentMsg() {
            val tvMsg: TextView = itemView.findViewById(R.id.tvMsg)
            val tvTime: TextView = itemView.findViewById(R.id.tvTime)
            val tvParentNameMsg: TextView = itemView.findViewById(R.id.tvParentNameMsg)
            val tvParentMsg: TextView = itemView.findViewById(R.id.tvParentMsg)
            val tvMsgHide: TextView = itemView.findViewById(R.id.tvMsgHide)
            val tvParentNameImage: TextView = itemView.findViewById(R.id.tvParentNameImage)
            val tvTimeHide: TextView = itemView.findViewById(R.id.tvTimeHide)
            val linMain: LinearLayout = itemView.findViewById(R.id.linMain)
            val relParentMsg: RelativeLayout = itemView.findViewById(R.id.relParentMsg)
            val relParentImage: RelativeLayout = itemView.findViewById(R.id.relParentImage)
            val imgParentImage: ImageView = itemView.findViewById(R.id.imgParentImage)

            // Both reply previews start hidden, so a recycled row does not keep a preview shown
            // for another message. If parent_message_type is neither text nor image, both stay
            // hidden.
            relParentMsg.visibility = View.GONE
            relParentImage.visibility = View.GONE

            messageModel?.let {
                if (it.parent_message_type.equals(TYPE_TEXT, true)) {
                    relParentMsg.visibility = View.VISIBLE
                    tvMsgHide.text = it.msg

                    // The quoted author is shown as "You" when parent_user_id equals the adapter's
                    // u_id; otherwise getName builds the label from the parent fields.
                    tvParentNameMsg.text = if (u_id == it.parent_user_id) {
                        "You"
                    } else {
                        getName(
                            it.parent_isAdmin,
                            it.parent_display_name,
                            it.parent_gender
                        )
                    }

                    tvParentMsg.text = it.parent_message
                } else if (it.parent_message_type.equals(TYPE_IMAGE, true)) {
                    relParentImage.visibility = View.VISIBLE

                    tvParentNameImage.text = if (u_id == it.parent_user_id) {
                        "You"
                    } else {
                        getName(
                            it.parent_isAdmin,
                            it.parent_display_name,
                            it.parent_gender
                        )
                    }

                    // For an image reply, parent_message holds the media path of the quoted image,
                    // loaded the same way as an image message.
                    imageJob = displayChatImage(imgParentImage, it.parent_message)
                }

                tvMsg.text = it.msg
                tvTime.text =
                    CustomFunction.getDateFromMili(it.dateCreated, "yyyy-MM-dd HH:mm", true)
                // The time goes into both time views, so whichever one the layout shows is filled.
                tvTimeHide.text =
                    CustomFunction.getDateFromMili(it.dateCreated, "yyyy-MM-dd HH:mm", true)
            }

            if (modelMessageList_selected.contains(modelMessageList[absoluteAdapterPosition])
            ) {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_selected_state
                    )
                )
            } else {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_normal_state
                    )
                )
            }
        }

        private fun bindOtherMsgView() {
            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val tvMsg: TextView = itemView.findViewById(R.id.tvMsg)
            val tvTime: TextView = itemView.findViewById(R.id.tvTime)
            val linMain: LinearLayout = itemView.findViewById(R.id.linMain)
            val linearOtherMsg: MaterialCardView = itemView.findViewById(R.id.linear_otherMsg)

            messageModel?.let {
                // The sender label follows getName, so admins show their display_name and others
                // show the generated parent label.
                tvName.text =
                    getName(it.isAdmin, it.display_name, it.gender)
                tvMsg.text = it.msg
                tvTime.text =
                    CustomFunction.getDateFromMili(it.dateCreated, "yyyy-MM-dd HH:mm", true)

                // The bubble colour is chosen from the sender's isAdmin flag, so admin messages
                // stand out from other users' messages.
                setMsgBackground(it.isAdmin, linearOtherMsg)
            }
            if (modelMessageList_selected.contains(modelMessageList[absoluteAdapterPosition])
            ) {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_selected_state
                    )
                )
            } else {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_normal_state
                    )
                )
            }
        }

        private fun bindOtherImageView() {
            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val tvTime: TextView = itemView.findViewById(R.id.tvTime)
            val imgChat: ImageView = itemView.findViewById(R.id.imgChat)
            val linMain: LinearLayout = itemView.findViewById(R.id.linMain)
            val linearOtherImg: MaterialCardView = itemView.findViewById(R.id.linear_otherImg)

            if (modelMessageList_selected.contains(modelMessageList[absoluteAdapterPosition])
            ) {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_selected_state
                    )
                )
            } else {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_normal_state
                    )
                )
            }

            messageModel?.let {
                // The admin colour is applied before the image starts loading, so the card is
                // coloured even while the placeholder shows.
                setMsgBackground(it.isAdmin, linearOtherImg)
                tvName.text = getName(it.isAdmin, it.display_name, it.gender)
                tvTime.text = CustomFunction.getDateFromMili(it.dateCreated, "yyyy-MM-dd HH:mm", true)

                // The Job is stored so that rebinding this holder cancels the load before another
                // message's image can land in imgChat.
                imageJob = displayChatImage(imgChat, it.msg)
            }
        }

        private fun bindOtherParentMsg() {
            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val tvNameHide: TextView = itemView.findViewById(R.id.tvNameHide)
            val tvMsg: TextView = itemView.findViewById(R.id.tvMsg)
            val tvTime: TextView = itemView.findViewById(R.id.tvTime)
            val tvParentNameMsg: TextView = itemView.findViewById(R.id.tvParentNameMsg)
            val tvParentMsg: TextView = itemView.findViewById(R.id.tvParentMsg)
            val tvMsgHide: TextView = itemView.findViewById(R.id.tvMsgHide)
            val tvParentNameImage: TextView = itemView.findViewById(R.id.tvParentNameImage)
            val tvTimeHide: TextView = itemView.findViewById(R.id.tvTimeHide)
            val linMain: LinearLayout = itemView.findViewById(R.id.linMain)
            val linearOtherParentMsg: MaterialCardView = itemView.findViewById(R.id.linear_otherParentMsg)
            val relParentMsg: RelativeLayout = itemView.findViewById(R.id.relParentMsg)
            val relParentImage: RelativeLayout = itemView.findViewById(R.id.relParentImage)
            val imgParentImage: ImageView = itemView.findViewById(R.id.imgParentImage)

            relParentMsg.visibility = View.GONE
            relParentImage.visibility = View.GONE

            messageModel?.let {
                // The card colour depends on the sender of this message, not on the author of the
                // quoted one.
                setMsgBackground(it.isAdmin, linearOtherParentMsg)

                if (it.parent_message_type.equals(TYPE_TEXT, true)) {
                    relParentMsg.visibility = View.VISIBLE
                    tvMsgHide.text = it.msg

                    tvParentNameMsg.text = if (u_id == it.parent_user_id) {
                        "You"
                    } else {
                        getName(
                            it.parent_isAdmin,
                            it.parent_display_name,
                            it.parent_gender
                        )
                    }

                    tvParentMsg.text = it.parent_message
                } else if (it.parent_message_type.equals(TYPE_IMAGE, true)) {
                    relParentImage.visibility = View.VISIBLE

                    tvParentNameImage.text = if (u_id == it.parent_user_id) {
                        "You"
                    } else {
                        getName(
                            it.parent_isAdmin,
                            it.parent_display_name,
                            it.parent_gender
                        )
                    }

                    imageJob = displayChatImage(imgParentImage, it.parent_message)
                }

                tvName.text = getName(it.isAdmin, it.display_name, it.gender)
                // The sender label goes into both name views, as the time does below, so whichever
                // one the layout shows is filled.
                tvNameHide.text = getName(it.isAdmin, it.display_name, it.gender)
                tvMsg.text = it.msg
                tvTime.text =
                    CustomFunction.getDateFromMili(it.dateCreated, "yyyy-MM-dd HH:mm", true)
                tvTimeHide.text =
                    CustomFunction.getDateFromMili(it.dateCreated, "yyyy-MM-dd HH:mm", true)
            }

            // Same selection highlight as the other rows: contains relies on MessageModel
            // equality, and both branches set a colour so that recycled rows are reset.
            if (modelMessageList_selected.contains(modelMessageList[adapterPosition])) {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_selected_state
                    )
                )
            } else {
                //Set Color
                linMain.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.list_item_normal_state
                    )
                )
            }
        }

        fun bind(itemViewType: Int, position: Int) {
            // Rows 0 and 1 sit at the top of the list, where older items are inserted by
            // notifiyRangeChanged. Example: scrolling up binds position 1, onLoadMore(1) fires and
            // isLoading becomes true, so binding position 0 right after sends nothing.
            if (position <= 1 && isMoreDataAvailable && !isLoading) {
                isLoading = true
                onLoadMoreListener.onLoadMore(position)
            }

            // Read before dispatching, because the bind helpers take their data from messageModel
            // rather than from the position.
            messageModel = modelMessageList[position]
            // Cancelled for every row type, so a slow load started for the holder's previous
            // message cannot overwrite the row now being bound.
            imageJob?.cancel()

            if (itemViewType == VIEW_MY_MSG) {
                bindMyMsgView()
            } else if (itemViewType == VIEW_OTHERS_MSG) {
                bindOtherMsgView()
            } else if (itemViewType == VIEW_MY_PARENT_MSG) {
                bindMyParentMsg()
            } else if (itemViewType == VIEW_MY_IMAGE) {
                bindMyImageView()
            } else if (itemViewType == VIEW_OTHERS_IMAGE) {
                bindOtherImageView()
            } else if (itemViewType == VIEW_OTHERS_PARENT_MSG) {
                bindOtherParentMsg()
            } else if (itemViewType == VIEW_LOAD_MORE) {
                bindLoadMore()
            }
        }

        /**
         * The load-more row shows only its inflated layout and has no data to fill.
         */
        private fun bindLoadMore() {

        }
    }

    /**
     * Receives the bound position, 0 or 1. It is called again only after isLoading has been
     * cleared by notifiyRangeChanged or notifiyListChanged.
     */
    interface OnLoadMoreListner {
        fun onLoadMore(pos: Int)
    }

    /**
     * Replaces both lists by reference and redraws every row. isLoading is not reset here, so a
     * pending load-more cycle still needs one of the notify methods below.
     */
    fun setNewData(
        messageList_selected: List<MessageModel>,
        messageList: List<MessageModel>,
    ) {
        modelMessageList_selected = messageList_selected
        modelMessageList = messageList

        notifyDataSetChanged()
    }

    /**
     * Precondition: the first size entries of modelMessageList must already be the newly added
     * items, because this only notifies. Example: 20 older messages prepended means size 20, and
     * rows 0 to 19 are treated as inserted. It also clears isLoading so that the next top-row bind
     * can request more.
     */
    fun notifiyRangeChanged(size: Int) {
        isLoading = false
        notifyItemRangeInserted(0, size)
    }

    /**
     * Full redraw for changes that a single range insert at the top does not describe. It also
     * clears isLoading.
     */
    fun notifiyListChanged() {
        isLoading = false
        notifyDataSetChanged()
    }
}
