/*
 * Shows a list of History entries in rows inflated from item_history, each with its source and
 * translated text. Each row's copy, speak and delete buttons pass that entry's texts, language
 * codes or the whole entry to the OnItemClickListener given at construction. The caller replaces
 * the whole list through setData, and both getItemCount and onBindViewHolder read from that same
 * list.
 */
package com.norvelin.porttranslator.Activities.history.activity.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvelin.porttranslator.Activities.history.model.History
import com.norvelin.porttranslator.R

class HistoryAdapter(val context: Context, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<HistoryAdapter.DesignViewHolder>() {

    /**
     * Starts empty, so no rows show until setData is called.
     */
    private var histories: ArrayList<History> = ArrayList()

    /**
     * Child views are looked up once per inflated row, so rebinding a recycled row reuses these
     * references instead of searching the view tree again.
     */
    class DesignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textFrom: TextView? = null
        var delete: ImageButton? = null
        var textTo: TextView? = null
        var speakFrom: ImageButton? = null
        var speakTo: ImageButton? = null
        var copyFrom: ImageButton? = null
        var copyTo: ImageButton? = null

        init {
            textFrom = itemView.findViewById(R.id.textFrom)
            delete = itemView.findViewById(R.id.btnDelete)
            textTo = itemView.findViewById(R.id.textTo)
            speakFrom = itemView.findViewById(R.id.btnSpeakFrom)
            speakTo = itemView.findViewById(R.id.btnSpeakTo)
            copyFrom = itemView.findViewById(R.id.btnCopyFrom)
            copyTo = itemView.findViewById(R.id.btnCopyTo)
        }
    }

    /**
     * The adapter only forwards the bound entry's data; speaking, copying and deleting are left to
     * the implementer.
     */
    interface OnItemClickListener {
        fun onSpeakFromClicked(text: String, langCode: String)
        fun onSpeakToClicked(text: String, langCode: String)
        fun onCopyFromClicked(text: String)
        fun onCopyToClicked(text: String)
        fun onDeleteClicked(history: History)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history, parent, false)
        return DesignViewHolder(view)
    }

    /**
     * Listeners are reset on every bind because a recycled holder may have shown another entry,
     * and each lambda captures the History at this position; any exception is only logged, which
     * can leave the row partly bound.
     */
    override fun onBindViewHolder(holder: DesignViewHolder, position: Int) {
        try {
            val history = histories[position]

            // These !! calls throw if item_history lacks one of the looked-up ids, which the catch
            // below then logs.
            holder.textFrom!!.text = history.fromText
            holder.textTo!!.text = history.toText
            holder.copyTo!!.setOnClickListener { listener.onCopyToClicked(history.toText) }
            holder.copyFrom!!.setOnClickListener { listener.onCopyFromClicked(history.fromText) }

            holder.speakTo!!.setOnClickListener {
                Log.e("toCode", history.toLangCode)
                listener.onSpeakToClicked(history.toText, history.toLangCode)
            }

            holder.speakFrom!!.setOnClickListener {
                Log.e("fromCode", history.fromLangCode)
                listener.onSpeakFromClicked(history.fromText, history.fromLangCode)
            }
            holder.delete!!.setOnClickListener { listener.onDeleteClicked(history) }
        } catch (e: Exception) {
            Log.e("exception-k", "${e.localizedMessage}")
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and redraws every row because no
     * changed positions are reported.
     */
    fun setData(histories: ArrayList<History>) {
        this.histories = histories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return histories.size
    }
}
