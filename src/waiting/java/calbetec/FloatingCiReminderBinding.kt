package calbetec

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syledor.callerid.timepicker.SingleDateAndTimePicker

/**
 * Caller-ID module: the views of the floating reminder panel (layout floating_ci_reminder), as
 * OverlayView looks them up and builds this holder: the list side (clReminderView, rvCiWicReminder,
 * llCreateNew1 / ivCreateNew2, ivCollapse) and the add form (nsvAddReminderView with the title and
 * message fields, the date-time wheel, save / cancel and the progress bar).
 */
class FloatingCiReminderBinding(
    val btnCancel: ConstraintLayout,
    val btnSave: ConstraintLayout,
    val clReminderView: ConstraintLayout,
    val dateTimePicker: SingleDateAndTimePicker,
    val ivCollapse: ImageView,
    val ivCreateNew2: ImageView,
    val llCreateNew1: LinearLayout,
    val nsvAddReminderView: NestedScrollView,
    val progressBar: ProgressBar,
    val rvCiWicReminder: RecyclerView,
    val teMessage: TextInputEditText,
    val teTitle: TextInputEditText,
    val tlMessage: TextInputLayout,
    val tlTitle: TextInputLayout,
)
