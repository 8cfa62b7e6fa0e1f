/*
 * Turns each phone row into a Contact that holds only that one number, filling both the contact's
 * fields and the number's fields from the same row. The label shown for the number is built with
 * the app's resources, so it follows the device language.
 */
package com.dalrira.textmessages.data.mapper_sms

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.dalrira.textmessages.data.extensions_sms.optInt
import com.dalrira.textmessages.data.extensions_sms.optLong
import com.dalrira.textmessages.data.extensions_sms.optString
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactSms
import com.dalrira.textmessages.domain.model_sms.Contact
import com.dalrira.textmessages.domain.model_sms.PhoneNumber
import io.realm.RealmList
import javax.inject.Inject

/**
 * Reads a phone number row of the Contacts store ([URI]) as a contact with that one number; the
 * sync joins the rows of one contact (one lookup key). The number's type is its label as the
 * address book shows it ("Mobile", "Work", or the user's own label).
 */
class CursorToContactImplSms @Inject constructor(private val context: Context) : CursorToContactSms {

    override fun map(from: Cursor): Contact {
        // getTypeLabel returns the row's own LABEL for a custom type and the localized name of the
        // type otherwise; TYPE_OTHER is the fallback passed for the type column.
        val label = Phone.getTypeLabel(
            context.resources,
            from.optInt(Phone.TYPE, Phone.TYPE_OTHER),
            from.optString(Phone.LABEL)
        )
        val number = PhoneNumber(
            id = from.optLong(Phone._ID),
            accountType = from.optString(ContactsContract.RawContacts.ACCOUNT_TYPE),
            address = from.optString(Phone.NUMBER).orEmpty(),
            type = label?.toString().orEmpty(),
            isDefault = from.optInt(Phone.IS_SUPER_PRIMARY) != 0
        )
        // The lookup key is what ties this one-number contact to the other rows of the same
        // person, so the sync can merge their numbers.
        return Contact(
            lookupKey = from.optString(Phone.LOOKUP_KEY).orEmpty(),
            numbers = RealmList(number),
            name = from.optString(Phone.DISPLAY_NAME).orEmpty(),
            photoUri = from.optString(Phone.PHOTO_URI),
            starred = from.optInt(Phone.STARRED) != 0,
            lastUpdate = from.optLong(Phone.CONTACT_LAST_UPDATED_TIMESTAMP)
        )
    }

    companion object {
        @JvmField
        val URI: Uri = Phone.CONTENT_URI
    }
}
