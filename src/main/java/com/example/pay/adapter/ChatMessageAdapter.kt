/*
 * Shows a chat as a list of rows in three layouts, picking each message's layout from its thinking
 * and user flags. The ListAdapter diffs each submitted list with DIFF: rows are matched by id and
 * rebound when their message changes. getItemViewType picks the type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills whatever views that layout has, skipping the
 * ones it lacks. Only a row whose layout has cardAction and whose message has a non-null
 * actionType shows the card and forwards its taps to onActionClick.
 */
package com.example.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.pay.R
import com.example.pay.model.ChatMessage

/**
 * Chat rows: item_chat_user for the user's messages, item_chat_thinking for the placeholder while
 * the assistant answers, item_chat_ai for its replies, whose action card hands the message to
 * onActionClick.
 */
class ChatMessageAdapter(
    private val onActionClick: (ChatMessage) -> Unit
) : ListAdapter<ChatMessage, ChatMessageAdapter.MessageViewHolder>(DIFF) {

    /**
     * The view type values only need to differ from each other; onCreateViewHolder maps them back
     * to layouts.
     */
    companion object {
        private const val TYPE_USER = 0
        private const val TYPE_AI = 1
        private const val TYPE_THINKING = 2

        private val DIFF = object : DiffUtil.ItemCallback<ChatMessage>() {
            // Matching on id lets a message that keeps its id but changes content be treated as a
            // change to the same row rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.id == newItem.id
            // Uses ChatMessage's equals, so the row is rebound whenever equals reports any
            // difference between the two messages.
            override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
        }
    }

    /** The thinking row holds none of these views, and only the AI row holds the action card. */
    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById returns null when the inflated layout has no view with that id, so a field
         * stays null for layouts without it, and binding skips it through safe calls.
         */
        val tvMessage: TextView? = view.findViewById(R.id.tvMessage)
        val tvTime: TextView? = view.findViewById(R.id.tvTime)
        val cardAction: View? = view.findViewById(R.id.cardAction)
        val tvActionTitle: TextView? = view.findViewById(R.id.tvActionTitle)
        val tvActionSubtitle: TextView? = view.findViewById(R.id.tvActionSubtitle)
    }

    /**
     * The thinking flag is checked first, so a message flagged as both thinking and user still
     * gets the thinking layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return when {
            message.isThinking -> TYPE_THINKING
            message.isUser -> TYPE_USER
            else -> TYPE_AI
        }
    }

    /**
     * The else branch takes TYPE_AI and any value not listed, so every view type inflates some
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val layout = when (viewType) {
            TYPE_USER -> R.layout.item_chat_user
            TYPE_THINKING -> R.layout.item_chat_thinking
            else -> R.layout.item_chat_ai
        }
        // Passing parent with attachToRoot false lets the layout params resolve against the
        // RecyclerView without adding the view; the RecyclerView attaches it itself.
        return MessageViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        // For the thinking row tvMessage and tvTime are null, so these assignments do nothing.
        holder.tvMessage?.text = message.content
        holder.tvTime?.text = message.timestamp
        // Rows whose layout lacks cardAction stop here, so the action fields are only read for
        // layouts that carry the card.
        val cardAction = holder.cardAction ?: return
        // Both branches set visibility because holders are recycled: a holder that showed a card
        // must hide it when it is rebound to a message without an action.
        if (message.actionType != null) {
            cardAction.visibility = View.VISIBLE
            holder.tvActionTitle?.text = message.actionTitle
            holder.tvActionSubtitle?.text = message.actionDescription
            // The listener captures this bind's message and is replaced on every bind that shows
            // the card, so a recycled card reports the message it currently shows.
            cardAction.setOnClickListener { onActionClick(message) }
        } else {
            cardAction.visibility = View.GONE
        }
    }
}
