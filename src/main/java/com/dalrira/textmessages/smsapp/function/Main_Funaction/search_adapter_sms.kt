/*
 * Shows a list of SearchResult rows and turns a tap into opening a conversation. setData replaces
 * the whole list and redraws every row. onBindViewHolder reads the result at a position and fills
 * in the title, the avatar letter, the snippet or match count, and the date, and highlight puts
 * the query in bold inside that text. Each row's click listener is set once when its holder is
 * made. At tap time it reads the holder's current position and passes that result's conversation
 * id and query to the navigator.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrira.textmessages.domain.model_sms.SearchResult
import com.dalrira.textmessages.smsapp.R

import calbetec.AppColorScheme
import calbetec.DateFormatter
import calbetec.Navigator

/**
 * The search results of the main screen: one row per conversation that matched the query, its
 * title with the query in bold, and either the last message or how many messages matched. A tap
 * opens the conversation (ChatAct) with the query, so it can be found there. Written from its
 * callers: search_adapter_sms_Factory / ActivityInjector build it with (colours, context, date
 * formatter, navigator), MainAct hands it the results of the Searching page, and ClickListener3
 * kind 17 calls [onItemClick].
 */
class search_adapter_sms(
    private val colors: AppColorScheme,
    private val contextMain: Context,
    private val dateFormatterMain: DateFormatter,
    private val navigatorMain: Navigator
) : RecyclerView.Adapter<search_adapter_sms.ResultHolder>() {

    /**
     * Replaced as a whole by setData; getItem reads it with a bounds check.
     */
    private var data: List<SearchResult> = emptyList()

    class ResultHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes a layout that lacks one of these ids fail as soon as the holder is made,
        // not later when a row is bound.
        val avatar: TextView = view.findViewById<TextView>(R.id.conversationAvatar)!!
        val title: TextView = view.findViewById<TextView>(R.id.conversationTitle)!!
        val snippet: TextView = view.findViewById<TextView>(R.id.conversationSnippet)!!
        val date: TextView = view.findViewById<TextView>(R.id.conversationDate)!!
    }

    /** Shows these results. */
    fun setData(results: List<SearchResult>) {
        data = results
        notifyDataSetChanged()
    }

    fun getItem(position: Int): SearchResult? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_search_item, parent, false)
        val holder = ResultHolder(view)
        // Set once per holder; because the position is read at click time, a recycled holder opens
        // whatever result it shows now.
        view.setOnClickListener { clicked -> onItemClick(this, holder, clicked) }
        return holder
    }

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val result = data[position]
        val conversation = result.conversation
        val title = conversation.title
        holder.title.text = highlight(title, result.query)
        // First letter or digit of the title, upper-cased: "(bob)" gives "B", "+1 555" gives "1",
        // and a title of only "+" falls back to "#".
        holder.avatar.text = title.firstOrNull { it.isLetterOrDigit() }?.uppercaseChar()?.toString() ?: "#"
        holder.avatar.setTextColor(colors.themeFor(null).color)
        // Example: query "pizza", title "Ann", 3 matching messages shows the main_search_messages
        // plural for 3; a title that contains the query, or 0 matches, shows the last message
        // instead.
        holder.snippet.text = if (title.contains(result.query, ignoreCase = true) || result.messages == 0) {
            highlight(conversation.snippet ?: "", result.query)
        } else {
            contextMain.resources.getQuantityString(R.plurals.main_search_messages, result.messages, result.messages)
        }
        // A date of 0 or less leaves the column blank.
        holder.date.text = if (conversation.date > 0) dateFormatterMain.format(conversation.date) else ""
    }

    /** The text with every occurrence of the query (any case) in bold. */
    private fun highlight(text: String, query: String): CharSequence {
        // Needed: an empty query matches at every index, and stepping ahead by its length 0 would
        // loop forever.
        if (query.isEmpty()) return text
        val spannable = SpannableString(text)
        var index = text.indexOf(query, ignoreCase = true)
        while (index >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the match, so matches never overlap: query "aa" in "aaaa"
            // bolds 0..2 and 2..4.
            index = text.indexOf(query, index + query.length, ignoreCase = true)
        }
        return spannable
    }

    companion object {
        /** A tap on a result: opens its conversation with the query. */
        @JvmStatic
        fun onItemClick(adapter: search_adapter_sms, holder: RecyclerView.ViewHolder, view: View?) {
            // During a list change the position can be NO_POSITION; getOrNull then gives null and
            // the tap is ignored.
            val result = adapter.getItem(holder.bindingAdapterPosition) ?: return
            adapter.navigatorMain.showConversation(result.conversation.id, result.query)
        }
    }
}
