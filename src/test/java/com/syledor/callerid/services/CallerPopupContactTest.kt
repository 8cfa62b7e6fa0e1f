/*
 * Registers the app's contacts provider and inserts one contact through a batch of three
 * ContactsContract operations. It then starts the caller-ID service and rings from the same number
 * written without dashes. The popup built during the ring is expected to find that number in the
 * contacts and show the given name. READ_CONTACTS is granted alongside READ_PHONE_STATE so the
 * lookup is permitted.
 */
package com.syledor.callerid.services

import android.Manifest
import android.app.Application
import android.content.ContentProviderOperation
import android.content.Context
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.telephony.TelephonyManager
import android.widget.TextView
import calbetec.ViewOverlayUtils
import com.dalrira.textmessages.device.ContactsStoreProvider
import com.dalrira.textmessages.smsapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** A call from a number saved in the contacts: the caller-ID popup names the contact. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallerPopupContactTest {

    @After
    fun tearDown() {
        ViewOverlayUtils.callerView = null
        ViewOverlayUtils.windowManager = null
    }

    @Test
    fun popupShowsTheContactNameOfAKnownNumber() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
        ShadowSettings.setCanDrawOverlays(true)
        // The batch below is sent to ContactsContract.AUTHORITY, so this provider has to answer
        // under that authority for the rows to be stored.
        Robolectric.setupContentProvider(ContactsStoreProvider::class.java, ContactsStoreProvider.AUTHORITY)
        // The first operation creates the raw contact, and back-reference index 0 fills each data
        // row's RAW_CONTACT_ID with that new row's id.
        val ops = arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, "Anna").build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, "555-0123").build(),
        )
        app.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)

        Robolectric.buildService(CIdLegacyForegroundService::class.java).create()
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // The stored number has dashes and the incoming one does not, so the name appears only if
        // the lookup matches across that formatting.
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550123")
        shadowOf(Looper.getMainLooper()).idle()

        // The name is expected in the view whose id is tvPrivateNumber.
        val name = ViewOverlayUtils.callerView!!.findViewById<TextView>(R.id.tvPrivateNumber)
        assertEquals("Anna", name.text.toString())
    }
}
