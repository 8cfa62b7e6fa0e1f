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
    @JvmField val btnCancel: ConstraintLayout,
    @JvmField val btnSave: ConstraintLayout,
    @JvmField val clReminderView: ConstraintLayout,
    @JvmField val dateTimePicker: SingleDateAndTimePicker,
    @JvmField val ivCollapse: ImageView,
    @JvmField val ivCreateNew2: ImageView,
    @JvmField val llCreateNew1: LinearLayout,
    @JvmField val nsvAddReminderView: NestedScrollView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val rvCiWicReminder: RecyclerView,
    @JvmField val teMessage: TextInputEditText,
    @JvmField val teTitle: TextInputEditText,
    @JvmField val tlMessage: TextInputLayout,
    @JvmField val tlTitle: TextInputLayout,
)
