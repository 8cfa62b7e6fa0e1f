/*
 * Holds the Reminder tab's views as public fields so Java and Kotlin callers read them directly.
 * The constructor takes each view once. The four properties below add second names for views
 * already passed in, so both names always point at the same object, and a change made through one
 * name is seen through the other. Build it only from views of a single inflated layout, since
 * nothing here checks that they belong together.
 */
package calbetec

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syledor.callerid.timepicker.SingleDateAndTimePicker

/**
 * Caller-ID module: the views of the Reminder tab (layout fragment_ci_reminder), built by
 * ReminderFragmentSupplier in the layout's order. Its readers name some views by their role:
 * ReminderFragment (inputView = the list side clReminderView, pickerContainer = the add form
 * nsvAddReminderView, dateField / timeField = the two "create" buttons llCreateNew1 / ivCreateNew2,
 * titleInput / descriptionInput = teTitle / teMessage, titleLayout / closeButton = tlTitle / tlMessage),
 * ReminderSuspendLambda (progressBar, emptyLayout = llCreateNew1, iconView = ivCreateNew2),
 * ActionRunnable (scrollView = the form) and EditorActionListener2 (input = the message field).
 */
class ReminderBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cancelButton: ConstraintLayout,
    @JvmField val saveButton: ConstraintLayout,
    @JvmField val progressBar: CircularProgressIndicator,
    @JvmField val inputView: ConstraintLayout,
    @JvmField val dateTimePicker: SingleDateAndTimePicker,
    @JvmField val timeField: ImageView,
    @JvmField val dateField: LinearLayout,
    @JvmField val pickerContainer: NestedScrollView,
    @JvmField val remindersList: RecyclerView,
    @JvmField val descriptionInput: TextInputEditText,
    @JvmField val titleInput: TextInputEditText,
    @JvmField val closeButton: TextInputLayout,
    @JvmField val titleLayout: TextInputLayout,
) {
    /**
     * Same object as dateField, used as the empty-list prompt; ReminderLoader shows it exactly
     * when the list is empty.
     */
    @JvmField val emptyLayout: LinearLayout = dateField
    /**
     * Same object as timeField; ReminderLoader hides it when the list is empty, the opposite of
     * emptyLayout.
     */
    @JvmField val iconView: ImageView = timeField
    @JvmField val scrollView: NestedScrollView = pickerContainer
    /**
     * Same object as descriptionInput, the message field.
     */
    @JvmField val input: TextInputEditText = descriptionInput
}
