/*
 * Rebuilds the launcher's dynamic shortcuts from a fresh snapshot of the conversation repository
 * each time updateShortcuts is called, and replaces the whole previous set in one call.
 */
package com.dalrira.textmessages.data.manager_sms

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import javax.inject.Inject

/**
 * Publishes the first threads of the inbox (pinned first, then the newest) as the launcher's dynamic
 * shortcuts; each opens the app on its thread (an ACTION_SENDTO intent to this app with the thread's
 * addresses and its id in the extra "threadId").
 */
class ShortcutManagerImplSms @Inject constructor(
    private val context: Context,
    private val conversationRepo: ConversationRepositorySms
) : ShortcutManagerSms {

    override fun updateShortcuts() {
        // Capped at MAX_SHORTCUTS and floored at zero: a launcher that allows 5 gives 3, and one
        // that allows 2 gives 2.
        val max = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context).coerceIn(0, MAX_SHORTCUTS)
        // Threads without recipients are dropped before take, so they never use up a slot; the
        // snapshot's own order decides which threads get in.
        val shortcuts = conversationRepo.getConversationsSnapshotSms()
            .filter { conversation -> conversation.recipients.isNotEmpty() }
            .take(max)
            .map { conversation ->
                val addresses = conversation.recipients.joinToString(",") { it.address }
                // Uri.encode also escapes the commas between addresses, so "a,b" becomes "a%2Cb"
                // in the smsto URI.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(addresses)))
                    .setPackage(context.packageName)
                    .putExtra("threadId", conversation.id)
                // The thread id is the shortcut id, so a thread keeps the same shortcut across
                // updates; a blank title falls back to the joined addresses.
                ShortcutInfoCompat.Builder(context, conversation.id.toString())
                    .setShortLabel(conversation.title.ifBlank { addresses })
                    .setLongLabel(conversation.title.ifBlank { addresses })
                    .setIntent(intent)
                    .build()
            }
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
    }

    companion object {
        const val MAX_SHORTCUTS = 3
    }
}
