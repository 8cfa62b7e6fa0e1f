package calbetec

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import com.dalrira.textmessages.data.extensions_sms.getCursorValue
import com.dalrira.textmessages.data.manager_sms.WidgetManagerImplSms
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms
import com.dalrira.textmessages.domain.interactor_sms.MarkAllSeenSms
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkUnarchivedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkUnblockedSms
import com.dalrira.textmessages.domain.interactor_sms.PerformBackupSms
import com.dalrira.textmessages.domain.interactor_sms.RetrySendingSms
import com.dalrira.textmessages.domain.interactor_sms.SaveImageSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms
import com.dalrira.textmessages.domain.interactor_sms.SetDefaultPhoneNumberSms
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms
import com.dalrira.textmessages.domain.interactor_sms.SyncContactsSms
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.ScheduledMessage
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.Ui.PermissionAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity
import java.util.ArrayList

// Single-argument function whose behaviour is selected by [caseId].
class SmsDispatchFunction(
    val capturedValue: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Used with case 24, which calls the block and ignores the argument.
     */
    constructor(block: () -> Any?) : this(block, 24)

    /**
     * Casts have no checks, so a caller that passes the wrong case, argument type or a null
     * captured value gets a ClassCastException or NullPointerException at call time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (caseId) {
            // Prints a collection that contains itself without recursing into its own toString
            // forever.
            0 -> if (value === capturedValue) "(this Collection)" else value.toString()

            1 -> {
                val value = (value as Int)
                ColorPalette(value, (capturedValue!! as PaletteSource))
            }

            2 -> ContactRepositoryImplSms.invoke(
                (capturedValue!! as ContactRepositoryImplSms),
                (value as Uri)
            )

            3 -> ConversationRepositoryImplSms.invoke(
                (capturedValue!! as Collection<*>),
                (value as Conversation)
            )

            4 -> getCursorValue(
                (capturedValue!! as Cursor),
                (value as Int?)
            )

            5 -> {
                val s = (value as String)
                (capturedValue!! as ArrayList<String>).add(s)
                // Returns Unit rather than the Boolean from add.
                Unit
            }

            6 -> {
                // Logs the corruption and returns a fresh SessionData as the replacement value.
                val exception = (value as CorruptionException)
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                SessionData(
                    (capturedValue!! as DataStoreCollector)
                        .store.invoke(null), null, null
                )
            }

            // Example: with three sets, where only one holds the key for the current time, that
            // one becomes a single-element set and the other two are removed, so the count becomes
            // 1.
            7 -> {
                // Keeps only the current name in each stored name set and counts the sets kept.
                val mutablePreferences = value as MutablePreferences
                val nameKeyGenerator = (capturedValue!! as NameKeyGenerator)
                var keptUniqueValues = 0L

                // Only Set entries are touched. Other values, including the count under
                // DEFAULT_KEY, stay as they are.
                for ((key, value) in mutablePreferences.asMap()) {
                    when {
                        value is Set<*> -> {
                            val uniquenessKey = key as NameKey<Set<String>>

                            @Suppress("UNCHECKED_CAST")
                            val uniqueIds = value as Set<String>

                            // The key is generated again from the clock for each set, so sets
                            // handled on either side of a boundary may be compared against
                            // different keys.
                            val currentTimeMillis = nameKeyGenerator.generate(System.currentTimeMillis())

                            if (uniqueIds.contains(currentTimeMillis)) {
                                val uniqueSet = setOf(currentTimeMillis)

                                mutablePreferences[uniquenessKey] = uniqueSet

                                keptUniqueValues += 1
                            } else {
                                mutablePreferences.remove(uniquenessKey)
                            }
                        }
                    }
                }

                val duplicateChecks = NameKeyGenerator.DEFAULT_KEY

                // When no set is kept, the count key is removed instead of being stored as 0.
                if (keptUniqueValues == 0L) {
                    mutablePreferences.remove(duplicateChecks)
                } else {
                    mutablePreferences[duplicateChecks] = keptUniqueValues
                }

                null
            }

            8 -> MarkAllSeenSms.invoke(
                (capturedValue!! as MarkAllSeenSms),
                (value as Unit)
            )

            9 -> {
                val value = (value as LongArray)
                MarkArchivedSms.invoke(
                    (capturedValue!! as MarkArchivedSms),
                    value
                )
            }

            10 -> MarkUnarchivedSms.invoke(
                (capturedValue!! as MarkUnarchivedSms),
                (value as LongArray)
            )

            11 -> MarkUnblockedSms.invoke(
                (capturedValue!! as MarkUnblockedSms),
                (value as LongArray)
            )

            12 -> {
                val value = (value as Int)
                (capturedValue!! as MatchGroupList).getGroup(value)
            }

            13 -> PerformBackupSms.invoke(
                (capturedValue!! as PerformBackupSms),
                (value as Unit)
            )

            14 -> {
                val value = (value as Int)
                (capturedValue!! as ElementDescriptor).let { "${it.name(value)}: ${it[value].label()}" }
            }

            // Each old option falls back to the current preference value, so a missing option
            // leaves that setting unchanged.
            15 -> {
                // Copies the old option values into the current preferences.
                val migration = capturedValue!! as PreferencesMigration

                val sv = (migration.preferences.theme() as PreferenceItem<Int>)
                    .get().toString()

                val options = migration.options
                // toInt throws NumberFormatException if the stored theme string is not numeric.
                val inv = options.getString("pref_key_theme", sv).get()
                val pref = migration.preferences.theme() as PreferenceItem<Int>
                pref.set(inv.toInt())

                // A missing background option counts as "light".
                val stringPreferences = options.getString("pref_key_background", "light").get()
                val prefsKey = options.getBoolean(
                    "pref_key_night_auto",
                    false
                ).get()
                val nightModeManager: NightModeManagerSms = migration.nightModeManager
                val preferences: Preferences = migration.preferences

                when {
                    // The automatic night setting wins over the background value. A background
                    // value other than light, grey or black makes no night-mode change.
                    prefsKey -> {
                        nightModeManager.updateNightMode(33)
                    }

                    stringPreferences == "light" -> {
                        nightModeManager.updateNightMode(0)
                    }

                    stringPreferences == "grey" -> {
                        nightModeManager.updateNightMode(1)
                    }

                    // Black uses the same night mode as grey and also turns on blackSms.
                    stringPreferences == "black" -> {
                        nightModeManager.updateNightMode(1)
                        val bbb = preferences.blackSms as PreferenceItem<Boolean>
                        bbb.set(true)
                    }
                }

                val b1 = (preferences.deliverySms as PreferenceItem<Boolean>)
                val boolPrefs = options.getBoolean(
                    "pref_key_delivery", b1.get()
                )
                b1.set(boolPrefs.get())

                val b2 = (preferences.smsreply as PreferenceItem<Boolean>)
                val boolPrefs2 = options.getBoolean(
                    "pref_key_quickreply_enabled", b2.get()
                )
                b2.set(boolPrefs2.get())

                val b3 = (preferences.smsreplyTapDismiss as PreferenceItem<Boolean>)
                val boolPrefs3 = options.getBoolean(
                    "pref_key_quickreply_dismiss", b3.get()
                )
                b3.set(boolPrefs3.get())

                val x = (preferences.textSizeSms as PreferenceItem<Int>)
                val stringPreferences4 = options.getString(
                    "pref_key_font_size", x.get().toString()
                )
                // The font size is stored as a string in the old options and must parse as an Int.
                x.set(stringPreferences4.get().toInt())

                val y = (preferences.unicodeSms as PreferenceItem<Boolean>)
                val boolPrefs5 = options.getBoolean(
                    "pref_key_strip_unicode", y.get()
                )
                y.set(boolPrefs5.get())

                Unit
            }

            16 -> {
                PurchaseActivity.initialStatus
                Log.e("Message", "purchase_act_onback")
                AppUtils.logEvent(MyApplication.firebaseAnalytics, "purchase_act_onback")

                (capturedValue!! as PurchaseActivity).run {
                    // Back from a non-splash launch only finishes the activity. From the splash
                    // screen, one next screen is started first.
                    if (isFromSplash) {
                        // Overlay permission and READ_PHONE_STATE together skip every permission
                        // screen.
                        if (Settings.canDrawOverlays(this)
                            && ContextCompatHelper.checkSelfPermission(
                                this, Manifest.permission.READ_PHONE_STATE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            if (PrefsStore.settings()
                                    .isNightMode
                            ) {
                                startActivity(
                                    Intent(this, LanguageAct::class.java)
                                        .putExtra("isfromsplashssscccc", true)
                                )
                            } else {
                                startActivity(Intent(this, MainAct::class.java))
                            }
                        } else {
                            // The flag defaults to true, so the permission screen is shown unless
                            // the flag was explicitly stored as false.
                            if (PrefsStore.settings().sharedPreferences
                                    .getBoolean("2_TIME_PERMISSION_DENY", true)
                            ) {
                                if (Settings.canDrawOverlays(this) && ContextCompatHelper.checkSelfPermission(
                                        this, Manifest.permission.READ_PHONE_STATE
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    startActivity(Intent(this, MainAct::class.java))
                                } else if (!PrefsStore.permissions()
                                        .hasPermission()
                                ) {
                                    startActivity(Intent(this, PermissionAct::class.java))
                                } else if (PrefsStore.settings()
                                        .isNightMode
                                ) {
                                    startActivity(
                                        Intent(
                                            this, LanguageAct::class.java
                                        ).putExtra("isfromsplashssscccc", true)
                                    )
                                } else {
                                    startActivity(Intent(this, MainAct::class.java))
                                }
                            } else {
                                if (PrefsStore.settings()
                                        .isNightMode
                                ) {
                                    startActivity(
                                        Intent(this, LanguageAct::class.java).putExtra(
                                            "isfromsplashssscccc", true
                                        )
                                    )
                                } else {
                                    startActivity(Intent(this, MainAct::class.java))
                                }
                            }
                        }

                        // Finishes after startActivity so this activity does not stay on the back
                        // stack behind the next screen.
                        finish()
                    } else {
                        finish()
                    }
                }
                Unit
            }

            17 -> RetrySendingSms.invoke(
                (capturedValue!! as RetrySendingSms),
                (value as Message)
            )

            18 -> {
                (capturedValue!! as ConnectionManager).database =
                    value as SupportDatabase
                Unit
            }

            19 -> (capturedValue!! as ConnectionService).createOpenHelper(value as DatabaseConfig)

            // Same as case 24. The argument is ignored.
            20 -> (capturedValue!! as () -> Any?).invoke()

            21 -> {
                val value = (value as Long)
                SaveImageSms.invoke(
                    (capturedValue!! as SaveImageSms),
                    value
                )
            }

            22 -> SendMessageSms.invoke(
                (capturedValue!! as SendMessageSms.Params),
                (value as Unit)
            )

            23 -> SendScheduledMessageSms.invoke(
                (capturedValue!! as SendScheduledMessageSms),
                (value as ScheduledMessage)
            )

            24 -> (capturedValue!! as () -> Any?).invoke()

            25 -> SetDefaultPhoneNumberSms.invoke(
                (capturedValue!! as SetDefaultPhoneNumberSms),
                (value as SetDefaultPhoneNumberSms.Params)
            )

            26 -> {
                val value = (value as Long)
                SpeakThreadsSms.invoke(
                    (capturedValue!! as SpeakThreadsSms),
                    value
                )
            }

            27 -> {
                val value = (value as Long)
                SyncContactsSms.invoke(
                    (capturedValue!! as SyncContactsSms),
                    value
                )
            }

            28 -> {
                val typeface = (value as Typeface)
                val textView = (capturedValue as TextView)
                // Keeps the view's current style (bold or italic), or uses 0 when it has no
                // typeface, while changing the family.
                textView.setTypeface(typeface, textView.typeface?.style ?: 0)
                Unit
            }

            else -> WidgetManagerImplSms.invoke(
                (capturedValue!! as WidgetManagerImplSms),
                (value as Boolean?)
            )
        }
}
