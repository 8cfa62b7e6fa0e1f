/*
 * Lazy supplier for ReminderFragment whose index picks what it builds. Index 0 builds a
 * CallEndDBProvider from the fragment's context. Index 1 builds a ReminderViewModel over the
 * reminder repository of the provider held in the fragment's lazyPrimary. Any other index inflates
 * the reminder layout and wraps its views in a ReminderBinding. The binding branch checks each
 * required child in a fixed order and stops at the first one that is missing.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrira.textmessages.smsapp.R;
import com.syledor.callerid.db.CallEndDBProvider;
import com.syledor.callerid.repository.ReminderRepository;
import com.syledor.callerid.timepicker.SingleDateAndTimePicker;

public final class ReminderFragmentSupplier implements Function0 {


    /**
     * Supplies the context, the lazyPrimary holder and the layout inflater that the branches use.
     */
    public final ReminderFragment fragment;
    /**
     * 0 selects the provider, 1 the view model, and any other value the binding.
     */
    public final int index;

    public ReminderFragmentSupplier(ReminderFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireContext throws IllegalStateException when the fragment has no context, so
                // index 0 works only while the fragment is attached.
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new CallEndDBProvider(context);
            case 1:
                // Uses the provider held by the fragment's lazyPrimary instead of creating a new
                // one here.
                ReminderRepository repository = ((CallEndDBProvider)this.fragment.lazyPrimary.getValue()).getReminderRepository();
                return new ReminderViewModel(repository);
            default:
                // Inflated with no parent and attachToRoot false, so the caller must attach the
                // returned root itself.
                View root = this.fragment.getLayoutInflater().inflate(R.layout.fragment_ci_reminder, null, false);
                int missingId;
                // Each lookup stores its ID in missingId before searching, so the first miss
                // leaves that ID behind for the error; if btnSave is absent, missingId stays
                // R.id.btnSave and the later views are never checked.
                lookup: {
                    missingId = R.id.btnCancel;
                    ConstraintLayout btnCancel = (ConstraintLayout) root.findViewById(missingId);
                    if (btnCancel == null) {
                        break lookup;
                    }
                    missingId = R.id.btnSave;
                    ConstraintLayout btnSave = (ConstraintLayout) root.findViewById(missingId);
                    if (btnSave == null) {
                        break lookup;
                    }
                    missingId = R.id.circularProgress;
                    CircularProgressIndicator circularProgress = (CircularProgressIndicator) root.findViewById(missingId);
                    if (circularProgress == null) {
                        break lookup;
                    }
                    missingId = R.id.clReminderView;
                    ConstraintLayout clReminderView = (ConstraintLayout) root.findViewById(missingId);
                    if (clReminderView == null) {
                        break lookup;
                    }
                    missingId = R.id.dateTimePicker;
                    SingleDateAndTimePicker dateTimePicker = (SingleDateAndTimePicker) root.findViewById(missingId);
                    if (dateTimePicker == null) {
                        break lookup;
                    }
                    missingId = R.id.ivCreateNew2;
                    ImageView ivCreateNew2 = (ImageView) root.findViewById(missingId);
                    if (ivCreateNew2 == null) {
                        break lookup;
                    }
                    // Required in the layout even though the binding does not keep it
                    missingId = R.id.llButtons;
                    if ((LinearLayout) root.findViewById(missingId) == null) {
                        break lookup;
                    }
                    missingId = R.id.llCreateNew1;
                    LinearLayout llCreateNew1 = (LinearLayout) root.findViewById(missingId);
                    if (llCreateNew1 == null) {
                        break lookup;
                    }
                    missingId = R.id.nsvAddReminderView;
                    NestedScrollView nsvAddReminderView = (NestedScrollView) root.findViewById(missingId);
                    if (nsvAddReminderView == null) {
                        break lookup;
                    }
                    missingId = R.id.rvCiFrgReminder;
                    RecyclerView rvCiFrgReminder = (RecyclerView) root.findViewById(missingId);
                    if (rvCiFrgReminder == null) {
                        break lookup;
                    }
                    missingId = R.id.teMessage;
                    TextInputEditText teMessage = (TextInputEditText) root.findViewById(missingId);
                    if (teMessage == null) {
                        break lookup;
                    }
                    missingId = R.id.teTitle;
                    TextInputEditText teTitle = (TextInputEditText) root.findViewById(missingId);
                    if (teTitle == null) {
                        break lookup;
                    }
                    missingId = R.id.tlMessage;
                    TextInputLayout tlMessage = (TextInputLayout) root.findViewById(missingId);
                    if (tlMessage == null) {
                        break lookup;
                    }
                    missingId = R.id.tlTitle;
                    TextInputLayout tlTitle = (TextInputLayout) root.findViewById(missingId);
                    if (tlTitle == null) {
                        break lookup;
                    }
                    // The root is cast to ConstraintLayout, so the layout's root must be one;
                    // llButtons is checked but not passed to the binding.
                    return new ReminderBinding((ConstraintLayout) root, btnCancel, btnSave, circularProgress,
                            clReminderView, dateTimePicker, ivCreateNew2, llCreateNew1, nsvAddReminderView,
                            rvCiFrgReminder, teMessage, teTitle, tlMessage, tlTitle);
                }
                // getResourceName gives the full "package:type/name" form of the ID, which names
                // the missing view in the message.
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                // Reported as a NullPointerException because the required view lookup returned
                // null.
                throw new NullPointerException(message);
        }
    }
}
