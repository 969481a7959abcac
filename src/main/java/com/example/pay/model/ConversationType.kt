/*
 * Four categories a Conversation can carry; ALL is its default type.
 */
package com.example.pay.model

enum class ConversationType {
    ALL,
    UNREAD,
    SYSTEM,
    AI
}
