/*
 * Routes one callback type to many unrelated handlers: each instance stores a case index and two
 * captured values, and invoke picks a branch by that index, casts the captured values and the call
 * argument to the types the branch expects, and runs it. The branches cover call-screen mute
 * toggles, saving and deleting reminders, conversation loading and archiving, blocking, compose
 * and media state updates, mapping contacts to addresses, notification preference clicks and tab
 * title colors. Some branches build further dispatchers, as case 19 does for case 20. The index
 * and the captured values must therefore be chosen together, because a mismatched pairing only
 * fails, with a cast error, when the callback runs.
 */
package calbetec

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.media.AudioManager
import android.net.Uri
import android.text.Editable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalrira.textmessages.common.util.extensions_sms.resolveThemeColor_sms
import com.dalrira.textmessages.data.blocking_sms.BlockingManagerSms
import com.dalrira.textmessages.data.extensions_sms.parseConversationsSms
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveryFailedSms
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.manager_sms.SpeakManagerSms
import com.dalrira.textmessages.domain.model_sms.Contact
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.RestoreBackupService
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct
import com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.pager_title_view
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.extensions.getUID
import com.syledor.callerid.extensions.getValue
import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.services.CIdLegacyForegroundService
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.ArrayList

/**
 * The constructor values are fixed for the life of the callback: caseIndex selects the branch,
 * while target and arg hold whatever that branch needs. Only p changes from one call to the next.
 */
class LambdaDispatcher2(
    val caseIndex: Int,
    val target: Any?,
    val arg: Any?
) : UnaryCallback {

    /**
     * Each branch returns its own kind of value: Unit for side effects, null for case 6, or a
     * computed object such as a state copy, an id, a map or a color list. Any index not listed
     * falls through to the recipient lookup at the end, including negative ones.
     */
    override operator fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Toggles the ringtone volume or the microphone mute, then refreshes the icon

                val thiz = target as MuteControlView
                // The clicked icon is used only to obtain a Context. The icon that gets updated is
                // looked up again by id inside the view.
                val ivMuteRingtoneMic = arg as ImageView

                // A muteTarget of 1 selects the ringer. Any other value selects the microphone.
                if (thiz.muteTarget == 1) {
                    val context: Context = ivMuteRingtoneMic.context
                    // The old flag is kept because it decides the direction of the volume change
                    // below, after the shared flag has already been flipped.
                    val wasMuted: Boolean = AudioMuteState.isRingtoneMuted
                    AudioMuteState.isRingtoneMuted = !wasMuted
                    AudioMuteState.initAudioState(context)

                    val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val hasPolicy = nm.isNotificationPolicyAccessGranted
                    try {
                        if (hasPolicy) {
                            // With Do Not Disturb policy access, the branch mutes or unmutes the
                            // stream. The values 100 and -100 are AudioManager.ADJUST_UNMUTE and
                            // ADJUST_MUTE, so the user's previous ring level comes back on unmute.
                            AudioMuteState.audioManager?.adjustStreamVolume(
                                AudioManager.STREAM_RING,
                                if (wasMuted) 100 else -100,
                                0
                            )
                        } else if (!wasMuted) {
                            // Without policy access, muting sets the ring volume to 0, because the
                            // stream cannot be muted directly.
                            AudioMuteState.audioManager?.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
                        } else {
                            // Unmuting without policy access restores half of the maximum volume,
                            // with a floor of 1. For example, a maximum of 7 gives 3.5, which
                            // truncates to 3, and a maximum of 1 gives 0, which is raised to 1.
                            // The fallback of 7 is used only when no AudioManager is held.
                            var vol = (AudioMuteState.audioManager?.getStreamMaxVolume(AudioManager.STREAM_RING) ?: 7)
                            vol = (vol * 0.5).toInt()
                            if (vol < 1) vol = 1
                            AudioMuteState.audioManager?.setStreamVolume(AudioManager.STREAM_RING, vol, 0)
                        }
                    } catch (e: SecurityException) {
                        // Volume changes can throw a SecurityException while Do Not Disturb is
                        // active. The exception is printed and swallowed, so the flag stays
                        // flipped even if the volume did not change.
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val context: Context = ivMuteRingtoneMic.context
                    // The microphone branch flips the shared flag first and then pushes the new
                    // value to the system.
                    val micMuted = !AudioMuteState.isMicrophoneMuted
                    AudioMuteState.isMicrophoneMuted = micMuted
                    AudioMuteState.initAudioState(context)
                    AudioMuteState.audioManager?.isMicrophoneMute = micMuted
                }

                AudioMuteState.initAudioState(thiz.service)

                // The icon is chosen from the flags as they stand after the toggle, so it reflects
                // the new state.
                val icon = if (thiz.muteTarget == 1) {
                    if (AudioMuteState.isRingtoneMuted) R.drawable.ci_volume else R.drawable.ci_volume_off
                } else {
                    if (AudioMuteState.isMicrophoneMuted) R.drawable.ci_mic_on else R.drawable.ci_mic_off
                }

                thiz.findViewById<ImageView>(R.id.ivMuteRingtoneMic)?.setImageResource(icon)
                Unit
            }
            1 -> {
                // Delegates loading to the repository, passing two cursors. The second cursor is
                // the runtime argument.
                ConversationRepositoryImplSms.loadConversations(target as ConversationRepositoryImplSms, arg as Cursor, p as Cursor)
            }
            2 -> {
                (target as ArrayList<Any?>).parseConversationsSms(arg as Cursor, p as Cursor)
            }
            3 -> {
                // Validates the reminder form, then saves a new reminder or updates the edited one

                val self = target as OverlayView
                val prefDate = arg as Calendar

                // Clearing focus and earlier errors first means a previous "Title required" error
                // does not linger after a valid submit.
                self.clearFocusAndErrors()

                val timeString = "${self.formattedHour}:${self.formattedMinute}, ${self.dateLabel}"

                if (timeString.isNotEmpty()) {
                    val bindings = self.bindings
                    val title = (bindings.titleInput as TextInputEditText).getValue()

                    val nestedScrollView = bindings.scrollView as NestedScrollView
                    val service: CIdLegacyForegroundService = self.service

                    // An empty title stops the save. The form scrolls to the top so the error on
                    // the title field is visible, and a toast repeats the message.
                    if (title.length == 0) {
                        nestedScrollView.scrollTo(0, 0)
                        (bindings.titleLayout as TextInputLayout).setError("Title required")
                        service.showCustomToast("Title required")
                    } else if (!CallerIdUtils.isNotificationPermissionGranted(service)) {
                        service.showCustomToast("Notification permission not allowed")
                    } else {
                        val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.forLanguageTag("en"))

                        // Starts from the current time and replaces hour and minute with the
                        // picked ones. Seconds and milliseconds are zeroed so the moment falls
                        // exactly on the minute.
                        calendar.timeInMillis = System.currentTimeMillis()
                        calendar.set(Calendar.HOUR_OF_DAY, self.formattedHour.toInt())
                        calendar.set(Calendar.MINUTE, self.formattedMinute.toInt())
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)

                        // "Today" takes its day and month from prefDate. Any other label is parsed
                        // as an English pattern such as "Fri, Mar 08", which yields day 8 and
                        // month March.
                        if (self.dateLabel == "Today") {
                            calendar.set(Calendar.DAY_OF_MONTH, prefDate.get(Calendar.DAY_OF_MONTH))
                            calendar.set(Calendar.MONTH, prefDate.get(Calendar.MONTH))
                        } else {
                            val sdf: DateFormat = SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH)
                            // The parsed pattern has no year, so only day and month are copied
                            // from it. A null label leaves tempCalendar at the current date, and a
                            // label that does not match the pattern makes parse throw a
                            // ParseException.
                            val date: Date? = self.dateLabel?.let { sdf.parse(it) }

                            val tempCalendar = Calendar.getInstance()
                            if (date != null) tempCalendar.timeInMillis = date.time

                            calendar.set(Calendar.DAY_OF_MONTH, tempCalendar.get(Calendar.DAY_OF_MONTH))
                            calendar.set(Calendar.MONTH, tempCalendar.get(Calendar.MONTH))
                        }

                        // The year always comes from prefDate, whichever way the day and month
                        // were chosen.
                        calendar.set(Calendar.YEAR, prefDate.get(Calendar.YEAR))

                        val titleValue = (bindings.titleInput as TextInputEditText).getValue()
                        val finalTitle = if (titleValue.isEmpty()) "No Title" else titleValue

                        val descEntryField: AppCompatEditText = bindings.descriptionInput as TextInputEditText
                        val descriptionValue = descEntryField.getValue()
                        val finalDescription = if (descriptionValue.isEmpty()) "" else descriptionValue

                        // When a draft is being edited, the branch keeps the draft's id so the
                        // stored reminder is replaced rather than duplicated. It then leaves edit
                        // mode by clearing the flag and the draft.
                        if (self.isAnimating) {
                            val existingId = self.draftReminder?.id
                            val newDraft = ReminderEntity(
                                existingId,
                                finalTitle,
                                self.dateLabel,
                                self.formattedHour,
                                self.formattedMinute,
                                finalDescription
                            )

                            // The database write runs on the shared background dispatcher, so the
                            // toast below appears before the write finishes.
                            CoroutineBuilders.launch(
                                RuntimeHelpers.coroutineScope(BackgroundDispatcher.shared),
                                null,
                                null,
                                ReminderDbAction(self, newDraft, null, 0),
                                3
                            )

                            self.isAnimating = false
                            self.draftReminder = null
                            service.showCustomToast("Reminder reset")
                        } else {
                            // A new reminder gets a fresh id from the service.
                            val newReminder = ReminderEntity(
                                service.getUID(),
                                finalTitle,
                                self.dateLabel,
                                self.formattedHour,
                                self.formattedMinute,
                                finalDescription
                            )

                            CoroutineBuilders.launch(
                                RuntimeHelpers.coroutineScope(BackgroundDispatcher.shared),
                                null,
                                null,
                                ReminderDbAction(self, newReminder, null, 1),
                                3
                            )
                            service.showCustomToast("Reminder set")
                        }

                        // After either save, the branch flips the expanded flag, shows the root
                        // container, hides the form and clears the description for the next entry.
                        self.isExpanded = !self.isExpanded

                        val constraintContainer = bindings.root as ConstraintLayout
                        constraintContainer.setVisibility(View.VISIBLE)
                        nestedScrollView.setVisibility(View.INVISIBLE)

                        val editable: Editable? = descEntryField.getText()
                        editable?.clear()
                    }
                }
                Unit
            }
            4 -> {
                // Deletes a reminder in the background

                val reminder = p as ReminderEntity
                // The delete runs in the background. The toast uses the list's context because it
                // is shown immediately, without waiting for the delete to finish.
                val scope = RuntimeHelpers.coroutineScope(BackgroundDispatcher.shared)
                val self = arg as OverlayView

                CoroutineBuilders.launch(scope, null, null, ReminderDbAction(self, reminder, null, 2), 3)

                val recyclerView: RecyclerView = target as RecyclerView
                val context = recyclerView.getContext()
                context.showCustomToast("Reminder deleted")
                Unit
            }
            5 -> {
                (target as DelayedJobHolder).handler.removeCallbacks(arg as DelayedRunnable)
                Unit
            }
            6 -> {
                // Writes the captured string under the writer's fixed key and then lets the writer
                // add its own entries to the same editor. Returning null signals that nothing is
                // produced.
                val editor = p as PreferencesEditor
                val writer = target as KeyValueWriter
                val value = arg as String
                editor.put(KeyValueWriter.VALUE_KEY, value)
                writer.applyExtra(editor, value)
                null
            }
            7 -> {
                // Delegates archiving to the interactor, passing the captured list and the id
                // array it receives.
                MarkArchivedSms.markArchivedSms(target as MarkArchivedSms, arg as List<*>, p as LongArray)
            }
            8 -> {
                // Delegates the delivery-failure update, passing the captured params.
                MarkDeliveryFailedSms.execute(target as MarkDeliveryFailedSms, arg as MarkDeliveryFailedSms.Params, p as Unit)
            }
            9 -> {
                (target as PendingResult).resolve(null)
                Unit
            }
            10 -> {
                // Forwards each progress update from the backup repository, together with the
                // captured notification, to the restore service.
                RestoreBackupService.execute(target as RestoreBackupService, arg as ProgressNotification, p as BackupRepositorySms.Progress)
            }
            11 -> {
                // Delegates marking threads as read to the speak manager.
                SpeakThreadsSms.markReadSms(target as SpeakManagerSms, arg as List<*>, p as SpeakItem)
            }
            12 -> {
                // Delegates speaking threads to the speak manager, passing the received pair.
                SpeakThreadsSms.speakThreadsSms(target as SpeakManagerSms, arg as SpeakThreadsSms, p as ValuePair)
            }
            13 -> {
                // Maps the incoming value with the captured mapper and emits the result
                // downstream.
                val mapped = (arg as Mapper).apply(p)
                (target as ValueEmitter).emit(mapped)
                Unit
            }
            14 -> {
                // Deletes the given conversations and resets the adapter's list mode

                val conversations = p as List<Long>
                val model = target as ConversationBlockViewModel
                (model.blockingManager as DeleteConversationsSms).execute(conversations)
                val messagesAdapter = (arg as BlockedMessagesView).blockedMessagesAdapter
                val mode = ListMode.INITIAL
                // The field is set before the subject is notified, so subscribers that read
                // listMode see the same INITIAL value that was emitted.
                messagesAdapter.listMode = mode
                messagesAdapter.listModeSubject.onNext(mode)
                // A full rebind is needed because every row depends on the list mode.
                messagesAdapter.notifyDataSetChanged()
                Unit
            }
            15 -> {
                // Opens the blocking app's settings, or the built-in screen when the built-in blocker is selected

                val group = target as ConversationBlockViewModel
                // A stored value of 0 selects the built-in screen. A null or any other value hands
                // off to the blocking manager's settings.
                val blockingManager = ((group.preferences as Preferences).blockingManagerSms as StoredPreference).get() as Int?

                if (blockingManager == null || blockingManager != 0) {
                    (group.blockingManager as BlockingManagerSms).openSettings()
                } else {
                    (arg as BlockingController).router.pushController(
                        RouterTransaction.with(BlockedNumbersController())
                            .pushChangeHandler(ScreenChangeHandler())
                            .popChangeHandler(ScreenChangeHandler())
                    )
                }
                Unit
            }
            16 -> {
                // Looks up or creates the conversation for these addresses. If none is returned,
                // the branch falls back to 0L.
                val conversation: Conversation? = (target as ComposeConversationLoader).conversationRepo
                    .getOrCreateConversation(arg as List<String>)
                conversation?.id ?: 0L
            }
            17 -> {
                val state = p as ComposeState
                val conversation = target as Conversation
                val id = conversation.id
                val recipients = arg as RecipientList
                // Returns a copy of the compose state that carries the conversation's id and a
                // pair of the conversation and its recipients. The remaining arguments go
                // unchanged to withChanges.
                ComposeState.withChanges(
                    state, null, null, 0, id, false, null, null, false, 0, false,
                    ValuePair(conversation, recipients), 0, false, 0L, null, 0, 0L, false, false, 2095095
                )
            }
            18 -> {
                // Maps each contact's chosen address to its lookup key; contacts with several numbers ask the user

                val destructured = p as ValuePair
                val allContacts = destructured.first as ContactsResult
                val useNameAsDisplayName = destructured.second as Boolean

                val contacts = allContacts.items() as Iterable<Contact>
                val capacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(contacts, 10))
                // The map keeps a minimum capacity of 16 and keeps insertion order while it is
                // filled.
                val result = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)

                for (contact in contacts) {
                    val defaultNumber: ValuePair
                    // The user is asked to pick when a contact does not have exactly one number
                    // and either has no default or the flag is set. A contact with exactly one
                    // number is asked about only when it has no default and the flag is set.
                    if (contact.numbers.size != 1 && (contact.defaultNumber == null || useNameAsDisplayName)) {
                        val presenter = target as ContactsPresenter
                        val activity = arg as ContactsAct
                        val pickTask = PickNumberTask(presenter, activity, contact, null)
                        // runBlocking holds the calling thread until the user picks. If the pick
                        // returns null, the branch discards every earlier pick and returns an
                        // empty map.
                        defaultNumber = CoroutineBuilders.runBlocking(CoroutineContexts.EMPTY, pickTask) as ValuePair?
                            ?: return HashMap<Any?, Any?>()
                    } else {
                        // Otherwise the default address is preferred and the single number is the
                        // fallback. A contact with no numbers and no default can only reach this
                        // line when the flag is false, and it then throws on numbers[0].
                        val address = contact.defaultNumber?.address ?: contact.numbers[0].address
                        defaultNumber = ValuePair(address, contact.lookupKey)
                    }

                    // Duplicate addresses overwrite earlier entries, so the last contact wins. For
                    // example, two contacts sharing one address leave only the second one's lookup
                    // key.
                    result[defaultNumber.first] = defaultNumber.second
                }

                // The copy is a plain HashMap, so callers must not rely on the insertion order.
                HashMap(result)
            }
            19 -> {
                val conversationId = p as Long
                val repository = arg as ConversationRepositoryImplSms
                (target as ConversationMediaViewModel).newState(LambdaDispatcher2(20, repository, conversationId))
                Unit
            }
            20 -> {
                val it = p as ConversationMediaState
                val conversationId = arg as Long
                // Sets the title from the repository. The title is null when the conversation no
                // longer exists.
                ConversationMediaState.withChanges(it, false, (target as ConversationRepositoryImplSms).getConversationSms(conversationId)?.title, null, 5)
            }
            21 -> {
                val it = p as ConversationMediaState
                val messageRepository: MessageRepositorySms = (target as ConversationMediaViewModel).messageRepository
                // Loads the media parts of the conversation and stores them in the state.
                val partsForConversation = messageRepository.getPartsForConversation(arg as Long)
                ConversationMediaState.withChanges(it, false, null, partsForConversation, 3)
            }
            22 -> {
                (target as MessageListAdapter).messageIdSubject.onNext((arg as Message).id)
                Unit
            }
            23 -> {
                // Handles clicks on the notification preference rows

                val pref = (p as preference_view).getId()

                val res = target as NotificationPrefsModel
                if (pref == R.id.notificationsO) {
                    val notificationPreferences = res.navigator
                    // Marks an ad as showing and sets the skip flag before leaving for system
                    // settings, so no app-open ad appears on return.
                    AppOpenAds.setShowingAd(true)
                    NotificationPrefsAct.skipAppOpenAd = true

                    val with = res.threadId
                    val manager: NotificationManagerSms = notificationPreferences.notificationManager
                    if (with != 0L) {
                        // A thread-specific channel must exist before its settings page can open.
                        // An id of 0 is not created here; it only goes into the channel id.
                        manager.createNotificationChannelSms(with)
                    }
                    val channelId = manager.buildNotificationChannelIdSms(with)

                    // The extras are the standard Settings.EXTRA_CHANNEL_ID and EXTRA_APP_PACKAGE
                    // keys, which select the channel page of this app.
                    val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.CHANNEL_ID", channelId)
                        .putExtra("android.provider.extra.APP_PACKAGE", notificationPreferences.context.getPackageName())
                    notificationPreferences.startIntent(intent)
                } else if (pref == R.id.notifications) {
                    val notifEnabled = res.notifications as StoredPreference
                    // This and the other boolean rows invert the stored value in place.
                    notifEnabled.set(!(notifEnabled.get() as Boolean))
                } else {
                    val activity = arg as NotificationPrefsAct
                    if (pref == R.id.previews) {
                        activity.notificationPrefsPresenter.show(activity)
                    } else if (pref == R.id.wake) {
                        val offlineWake = res.wake as StoredPreference
                        offlineWake.set(!(offlineWake.get() as Boolean))
                    } else if (pref == R.id.vibration) {
                        val vibrationEnabled = res.vibration as StoredPreference
                        vibrationEnabled.set(!(vibrationEnabled.get() as Boolean))
                    } else if (pref == R.id.ringtone) {
                        val defaultRingtone = (res.ringtone as StoredPreference).get()
                        // An empty stored ringtone becomes a null existing URI, so the picker
                        // opens with no current choice rather than a blank URI.
                        val defaultRingtoneString = (defaultRingtone as String).takeIf { it.length > 0 }
                        val existingResult = defaultRingtoneString?.let { Uri.parse(it) }

                        val intent = Intent("android.intent.action.RINGTONE_PICKER")
                        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true)
                        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true)
                        intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", existingResult)
                        intent.putExtra("android.intent.extra.ringtone.TYPE", 2)

                        // The picked ringtone comes back to the activity's onActivityResult with
                        // request code 123.
                        activity.startActivityForResult(intent, 123)
                    } else {
                        val prefs = res.prefs
                        if (pref == R.id.action1) {
                            // Each action row opens the same dialog, pre-set to that slot's stored
                            // value.
                            activity.showActionDialog(((prefs.notifAction1Sms as StoredPreference).get() as Number).toInt())
                        } else if (pref == R.id.action2) {
                            activity.showActionDialog(((prefs.notifAction2Sms as StoredPreference).get() as Number).toInt())
                        } else if (pref == R.id.action3) {
                            activity.showActionDialog(((prefs.notifAction3Sms as StoredPreference).get() as Number).toInt())
                        } else if (pref == R.id.qkreply) {
                            val qkreply = prefs.smsreply
                            // Both reply rows read the current value and store its inverse. Row
                            // ids that match nothing above are ignored.
                            val newValue = !((prefs.smsreply as StoredPreference).get() as Boolean)
                            (qkreply as StoredPreference).set(newValue)
                        } else if (pref == R.id.qkreplyTapDismiss) {
                            val tapDismiss = prefs.smsreplyTapDismiss
                            val newValue = !((prefs.smsreplyTapDismiss as StoredPreference).get() as Boolean)
                            (tapDismiss as StoredPreference).set(newValue)
                        }
                    }
                }
                Unit
            }
            24 -> {
                // Builds the title colors from the theme color and the secondary text color

                val theme = p as ThemeColors
                val pagerTitleView = target as pager_title_view

                val context = pagerTitleView.getContext()
                // The secondary text color is resolved from the current theme each time, so it
                // follows theme changes.
                val eColor: Int = context.resolveThemeColor_sms(android.R.attr.textColorSecondary)

                val dColor: Int = theme.themeColor

                val oColorList = intArrayOf(dColor, eColor)

                // State sets and colors pair by index, and a color state list uses the first state
                // set that matches. The first entry in arg therefore gets the theme color and the
                // second gets the secondary text color.
                ColorStateList(arg as Array<IntArray>, oColorList)
            }
            else -> {
                // Finds the conversation recipient whose address matches the message's
                val message = p as Message
                (target as Conversation).recipients.firstOrNull { recipient: Recipient ->
                    (arg as RecipientMatcher).phoneNumberHelper.compare(recipient.address, message.address)
                }
            }
        }
    }

}
