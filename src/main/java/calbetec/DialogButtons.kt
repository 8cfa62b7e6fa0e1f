/*
 * Extension-function forms of DialogButtonHelper's static calls, so Kotlin code can chain them on
 * a DialogBuilder or call them on an AlertDialogLike. Each one only forwards its receiver and
 * arguments, and the builder versions return what the helper returns, so chaining can go on.
 */
@file:JvmName("DialogButtons")

package calbetec

import io.reactivex.subjects.Subject

/*
 * The Kotlin forms of DialogButtonHelper's statics that backup_controller_sms calls on its DialogBuilder and
 * AlertDialogLike (the same calls, as extension functions).
 */

/** A positive button with the text [textId] that sends Unit to [subject] when pressed. */
fun DialogBuilder.setConfirmButton(textId: Int, subject: Subject<*>): DialogBuilder =
    DialogButtonHelper.setConfirmButton(this, textId, subject)

/** The cancel button (button_cancel) that sends Unit to [subject] when pressed. */
fun DialogBuilder.setCancelButton(subject: Subject<*>): DialogBuilder =
    DialogButtonHelper.setCancelButton(this, subject)

/** Shows the dialog when [visible] and it isn't showing, dismisses it when it is and shouldn't be. */
fun AlertDialogLike.setDialogVisible(visible: Boolean) {
    // Delegates the visibility decision to the helper with this dialog as its target.
    DialogButtonHelper.setDialogVisible(this, visible)
}
