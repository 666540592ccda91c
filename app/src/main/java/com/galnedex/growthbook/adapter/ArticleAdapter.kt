/*
 * Shows a scrollable list of article cards, each filled by ViewHolder.bind from the shared
 * articles list at the holder's current position. The description passes through
 * replaceWithColours and then formatStringForHtml before HTML parsing. The first article image
 * loads asynchronously through Coil into a custom target that also keeps the decoded bitmap.
 * Read-more taps go to ArticleListener, and share taps are passed on only once that bitmap has
 * arrived. addArticles appends further records to the same list.
 */
package com.galnedex.growthbook.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import coil.transition.CrossfadeTransition
import com.google.android.material.button.MaterialButton
import com.galnedex.growthbook.R
import com.galnedex.growthbook.databinding.LayoutArticleBinding
import com.galnedex.growthbook.network.model.article_models.ArticleRecord
import com.galnedex.growthbook.utils.TimeDateUtilities.formatTo
import com.galnedex.growthbook.utils.TimeDateUtilities.toDate

/**
 * The articles list is held by reference and grown in place by addArticles, so the caller's list
 * changes too.
 */
class ArticleAdapter(
    val context: Context,
    private val articles: ArrayList<ArticleRecord>,
    private val articleListener: ArticleListener,
) :
    RecyclerView.Adapter<ArticleAdapter.ViewHolder>() {

    /**
     * Holders are recycled, so every piece of per-row state below is reset or overwritten on each
     * bind.
     */
    inner class ViewHolder(binding: LayoutArticleBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        private val headline: TextView = binding.txtHeadline
        private val category: TextView = binding.txtTag
        private val date: TextView = binding.txtDate
        private val desc: TextView = binding.txtDescription
        internal val imgArticle: ImageView = binding.imgArticle
        private val writer:TextView = binding.txtWriter
        /**
         * Set only by a successful image load; reading it earlier throws, which is why onClick
         * checks isInitialized.
         */
        lateinit var currentBitmap: Bitmap
        /**
         * Goes false on every bind, so a recycled holder never shares the previous article's
         * bitmap.
         */
        private var hasBitmap = false
        /**
         * Handle to the in-flight image request, kept so the next bind can cancel it before
         * starting a new one.
         */
        private var imageLoad: Disposable? = null
        private var id: String = "";
        private var articleNumber: Int = 0;
        private val readMore: MaterialButton = binding.relReadMore;
        private val imgShare:ImageView = binding.imgShare;
        init {
            readMore.setOnClickListener(this)
            imgShare.setOnClickListener(this)
        }

        fun bind() {
            val record = articles[absoluteAdapterPosition].articleFields;
            headline.text = removeHTMLColourCode(record.headline);
            category.text = record.category;
            // If created_date cannot be parsed, toDate gives null and the date view is left empty.
            date.text = record.created_date.toDate()?.formatTo("dd MMM yyyy")
            writer.text = record.written_by;
            // FROM_HTML_MODE_LEGACY turns the font and br tags produced by formatStringForHtml
            // into styled text.
            desc.text = HtmlCompat.fromHtml(formatStringForHtml(record.description), HtmlCompat.FROM_HTML_MODE_LEGACY)
            id = articles[absoluteAdapterPosition].id;
            articleNumber = record.Id;
            //Setting Image
            imageLoad?.dispose()
            // The old request is disposed just above and the flag and image are cleared here, so a
            // late result from the previous row cannot appear in this one.
            hasBitmap = false
            imgArticle.setImageDrawable(null)
            // Only the first image is loaded; with a null or empty list no request is made and the
            // view stays blank.
            record.articleImage?.firstOrNull()?.let {
                val imageRequest = ImageRequest.Builder(context)
                    .data(it.url)
                    .crossfade(true)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.error_placeholder)
                    .transition(CrossfadeTransition(100))
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                            imgArticle.setImageDrawable(placeholder)
                        }

                        override fun onSuccess(result: Drawable) {
                            imgArticle.setImageDrawable(result)
                            // Assumes Coil delivered a BitmapDrawable; any other drawable type
                            // makes this cast throw.
                            currentBitmap = (result as BitmapDrawable).bitmap
                            hasBitmap = true
                        }

                        override fun onError(error: Drawable?) {
                            imgArticle.setImageDrawable(error)
                        }
                    }).build();
                imageLoad = Coil.imageLoader(context).enqueue(imageRequest);

            }
        }

        override fun onClick(p0: View?) {
           when(p0?.id){
               R.id.rel_readMore ->{
                   // NO_POSITION means the holder is being removed, so the tap is ignored.
                   if(absoluteAdapterPosition != RecyclerView.NO_POSITION){
                       articleListener.onArticleClick(id,articleNumber);
                   }
               }
               R.id.imgShare ->{
                   if(absoluteAdapterPosition != RecyclerView.NO_POSITION){
                        // Sharing is skipped silently until the image has loaded.
                        if(hasBitmap && ::currentBitmap.isInitialized){
                            articleListener.onShareClick(articles[absoluteAdapterPosition],currentBitmap);
                        }
                   }
               }
           }
        }

    }


    interface ArticleListener {
        fun onArticleClick(id: String, articleNumber: Int)
        fun onShareClick(articleRecord: ArticleRecord, bitmap: Bitmap)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(item);
    }

    /**
     * Runs the colour markup first, then turns newlines into <br> and tabs into &nbsp;, since HTML
     * parsing drops raw whitespace.
     */
    private fun formatStringForHtml(desc: String): String {
        return replaceWithColours(desc).replace("\n", "<br>").replace("\t", "&nbsp;");
    }

    /**
     * Removes a fixed nine-character prefix and a two-character suffix whatever they contain; a
     * headline shorter than eleven characters becomes empty.
     */
    private fun removeHTMLColourCode(s: String): String {
        val snippet = s.drop(9);
        return snippet.dropLast(2);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind();
    }

    override fun getItemCount(): Int {
        return articles.size;
    }

    private fun replaceWithColours(s: String): String {
        var current = s;
        while (true) {
            // substringAfter yields "NOT_FOUND" when there is no "<#", and substringBefore then
            // finds no ">" in that text, so the sentinel also ends the loop when a "<#" is never
            // closed.
            val hexCode = current.substringAfter("<#", "NOT_FOUND").substringBefore(">", "NOT_FOUND")
            if (hexCode == "NOT_FOUND") break;
            // Each pass rewrites the first colour tag and the first "/>" in the string, e.g.
            // "a<#ff0000>red/> b" becomes "a<font color='#ff0000'>red</font> b".
            current = current.replaceFirst("<#${hexCode}>", "<font color='#${hexCode}'>")
                .replaceFirst("/>", "</font>");
        }
        return current;
    }

    fun addArticles(articles: List<ArticleRecord>){
        val start = this.articles.size;
        this.articles.addAll(articles);
        // The new rows start at the old size, e.g. 10 existing plus 5 added notifies positions 10
        // to 14.
        notifyItemRangeInserted(start,articles.size);
    }


}
