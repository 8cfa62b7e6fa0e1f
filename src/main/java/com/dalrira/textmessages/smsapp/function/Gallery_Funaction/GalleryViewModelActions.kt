/*
 * Extension functions that give the gallery screen's view model its toolbar, storage-permission,
 * save and share actions. Each builds a one-shot handler around the view model and invokes it at
 * once, so nothing is kept between calls. The messages getter opens the default Realm, scans every
 * stored Message and keeps those with a part whose id matches this one, closing the Realm when the
 * block ends.
 */
package com.dalrira.textmessages.smsapp.function.Gallery_Funaction

import calbetec.MessagePartViewModel
import calbetec.MmsActionHandler
import calbetec.StoragePermissionCheck
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.MmsPart
import io.realm.Realm

/*
 * What the gallery screen (GalleryAct) asks of its view model and of the shown part, on top of what
 * MessagePartViewModel and MmsPart declare. Each goes to the tree's own code for it: the storage
 * check to StoragePermissionCheck; the toolbar flag, saving and sharing to MmsActionHandler (a state
 * reducer, SaveImageSms, and the share chooser through the Navigator).
 */

/** Shows or hides the toolbar (a tap on the page toggles it). */
fun MessagePartViewModel.setNavigationVisible(visible: Boolean) {
    // The second constructor argument is the only thing that differs between the toolbar, save and
    // share calls.
    MmsActionHandler(this, 1).invoke(visible)
}

/** True when the app may write to shared storage; otherwise asks for WRITE_EXTERNAL_STORAGE and says false. */
fun MessagePartViewModel.checkStoragePermission(activity: GalleryAct): Boolean =
    StoragePermissionCheck(this, activity, 0).invoke(0) as Boolean

/** Copies the part's image into shared storage (SaveImageSms). */
fun MessagePartViewModel.savePart(part: MmsPart) {
    // Only the part's id is handed over here; sharePart passes the whole part.
    MmsActionHandler(this, 3).invoke(part.id)
}

/** Saves the part and offers it to other apps (a share chooser). */
fun MessagePartViewModel.sharePart(part: MmsPart) {
    // The part itself is the argument, unlike savePart, which passes its id.
    MmsActionHandler(this, 0).invoke(part)
}

/** The messages this part belongs to (one, for a stored MMS). */
val MmsPart.messages: List<Message>
    get() = Realm.getDefaultInstance().use { realm ->
        realm.where(Message::class.java).findAll().filter { message -> message.parts.any { it.id == id } }
    }
