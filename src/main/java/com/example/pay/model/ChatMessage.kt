/*
 * Holds one immutable chat entry: sender flag, text, timestamp, an optional action card and a
 * thinking flag.
 */
package com.example.pay.model

data class ChatMessage(
    val id: String,
    val isUser: Boolean,
    val content: String,
    val timestamp: String,
    val actionType: String? = null,
    val actionTitle: String? = null,
    val actionDescription: String? = null,
    val isThinking: Boolean = false
) {
    /**
     * String keys meant for actionType, which defaults to null.
     */
    companion object {
        const val ACTION_BILLS = "action_bills"
        const val ACTION_TRANSFER = "action_transfer"
        const val ACTION_WEALTH = "action_wealth"
        const val ACTION_SECURITY = "action_security"
    }
}
