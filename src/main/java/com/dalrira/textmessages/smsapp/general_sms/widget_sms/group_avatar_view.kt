/*
 * Shows either one avatar that fills the view or two overlapping avatars for a group.
 * setGroupMembers decides by member count. With two or more members, the first goes into the
 * framed avatar1 and the second into avatar2, shrunk to PART of the view. With one member or none,
 * avatar1's frame is hidden and avatar2 takes the first member, or nobody, at full size.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.smsapp.R

/**
 * The avatar of a conversation: one member fills the view; two or more show the first two members
 * as overlapping smaller avatars (top-start and bottom-end).
 */
open class group_avatar_view @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val avatar1Frame: View
    private val avatar1: avatar_view_sms
    private val avatar2: avatar_view_sms

    init {
        LayoutInflater.from(context).inflate(R.layout.group_avatar_view, this, true)
        avatar1Frame = findViewById(R.id.avatar1Frame)
        avatar1 = findViewById(R.id.avatar1)
        avatar2 = findViewById(R.id.avatar2)
        setGroupMembers(emptyList())
    }

    fun setGroupMembers(members: List<Recipient>) {
        val group = members.size > 1
        avatar1Frame.visibility = if (group) View.VISIBLE else View.GONE
        // Only the first two members are ever shown; with an empty list avatar2 gets null.
        avatar1.setRecipient(if (group) members[0] else null)
        avatar2.setRecipient(if (group) members[1] else members.firstOrNull())
        val params = avatar2.layoutParams as LayoutParams
        val size = if (group) PART else 1f
        // The layout params are reassigned only when the size changes, because setting them
        // requests a new layout.
        if (params.matchConstraintPercentWidth != size) {
            params.matchConstraintPercentWidth = size
            params.matchConstraintPercentHeight = size
            avatar2.layoutParams = params
        }
    }

    companion object {
        const val initToken = 0

        /** The share of the view each avatar takes in a group. */
        private const val PART = 0.75f
    }
}
