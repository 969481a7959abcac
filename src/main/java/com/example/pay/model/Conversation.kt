/*
 * Immutable conversation row: title, message, time, an unread count defaulting to zero, an
 * optional tag and color, a type, and avatar data.
 */
package com.example.pay.model

data class Conversation(
    val id: String,
    val title: String,
    val message: String,
    val time: String,
    val unreadCount: Int = 0,
    val tag: String? = null,
    val tagColor: Int? = null,
    val type: ConversationType = ConversationType.ALL,
    val avatarBgColorRes: Int,
    val avatarIconRes: Int? = null,
    val avatarInitial: String? = null
)
