/*
 * Runs the backup-and-restore screen as the view half of an MVP pair. It binds the layout, exposes
 * view clicks, dialog buttons and document-picker results as Rx streams, and draws whatever state
 * the presenter passes to render. View clicks come straight from RxBinding, while dialog buttons
 * and picker results are pushed into private PublishSubjects that the stream getters return. The
 * presenter is fetched from the Hilt entry point in onContextAvailable and again in onViewCreated,
 * then bound in onAttach via bindIntents(this). Four dialogs are built lazily on first render and
 * then opened or closed from state flags on every render.
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.jakewharton.rxbinding2.view.clicks
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms.Progress
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import calbetec.AlertDialogLike
import calbetec.AppComponent
import dagger.hilt.android.EntryPointAccessors
import calbetec.BackupEntryPoint
import calbetec.BaseController
import calbetec.DialogBuilder
import calbetec.DocumentPickerContract
import calbetec.OpenDocumentParams
import calbetec.PermissionLauncher
import calbetec.BackupProgressTextKt.progressText
import calbetec.setCancelButton
import calbetec.setConfirmButton
import calbetec.setDialogVisible
import calbetec.tintBackground
import calbetec.tintImage

class backup_controller_sms() : BaseController(), backup_view {

    /**
     * Assigned in both onContextAvailable and onViewCreated; onAttach reads it, so it throws
     * UninitializedPropertyAccessException if neither has run before attach.
     */
    override lateinit var mvpPresenter: backup_presenter_sms;

    /**
     * Folder-picker launcher registered in onContextAvailable; restoreLocation would throw if
     * called before that registration.
     */
    private lateinit var openDirectory_backup: PermissionLauncher<Uri>

    /**
     * Single-file picker launcher with the same registration rule; used by onFileSelection.
     */
    private lateinit var openDocument_backup: PermissionLauncher<OpenDocumentParams>
    override fun onAttach(view: View) {
        super.onAttach(view)
        // The stream getters that read lateinit views (fab, location, restore, progress cancel)
        // throw if requested before onViewCreated has bound those views.
        mvpPresenter.bindIntents(this)

        setTitle(R.string.backup_title)
        showBackButton(true)
    }


    /**
     * Passed to the location-rationale dialog's cancel button and returned by
     * backupLocationRationaleCancelClicks; a PublishSubject keeps no history, so presses made
     * before anyone subscribes are lost.
     */
    private val select_folder_cancel_subject: Subject<Unit> =
        PublishSubject.create()

    /**
     * Passed to the rationale dialog's continue button; returned by
     * backupLocationRationaleConfirmClicks.
     */
    private val select_folder_confirm_subject: Subject<Unit> =
        PublishSubject.create()

    /**
     * Passed to the backup-error dialog's only button; returned by backupErrorEvents.
     */
    private val restore_error_confirm_subject: Subject<Unit> =
        PublishSubject.create()



    /**
     * Passed to the backup-details dialog's cancel button; returned by cancelRestoreBackupClicks.
     */
    private val confirm_restore_cancel_subject: Subject<Unit> =
        PublishSubject.create()


    /**
     * Passed to the details dialog's restore button; returned by confirmRestoreBackupClicks.
     */
    private val confirm_restore_confirm_subject: Subject<Unit> =
        PublishSubject.create()


    /**
     * Passed to the stop-restore dialog's stop button and returned by restoreStopConfirmed, which
     * is separate from stopBackupConfirmed, the stream of taps on the progress cancel icon.
     */
    private val stop_restore_confirm_subject: Subject<Unit> =
        PublishSubject.create()

    /**
     * Passed to the stop-restore dialog's cancel button; returned by stopBackupCancelled.
     */
    private val stop_restore_cancel_subject: Subject<Unit> =
        PublishSubject.create()

    /**
     * Receives the folder URI from the openDirectory_backup callback, which only forwards non-null
     * results.
     */
    private val document_tree_selected_subject: Subject<Uri> =
        PublishSubject.create()

    /**
     * Receives the file URI from the openDocument_backup callback and is returned by
     * documentTreeSelectedForRestore.
     */
    private val document_selected_subject: Subject<Uri> =
        PublishSubject.create()

    /**
     * These views are assigned by findViewById in onViewCreated; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var linearLayout_backup: LinearLayout
    lateinit var progress_backup: ConstraintLayout
    lateinit var progressIcon_backup: ImageView
    lateinit var progressCancel_backup: ImageView
    lateinit var progressTitle_backup: sms_TextView
    lateinit var progressSummary_backup: sms_TextView
    lateinit var progressBar_backup: ProgressBar
    lateinit var location_backup: preference_view
    lateinit var restore_backup: preference_view
    lateinit var fab_backup: LinearLayout

    lateinit var fabIcon_backup: ImageView

    lateinit var fabLabel_backup: sms_TextView

    init {
        // Layout resource for this screen; onViewCreated looks up its ids.
        layoutRes = R.layout.backup_controller
    }

    /**
     * Each dialog is created on first access, which happens in render; every factory calls
     * activity!!, so the first render must happen while the controller has an activity.
     */
    private val stopRestoreDialog_backup: AlertDialogLike by lazy { createStopRestoreDialog(this@backup_controller_sms) }


    private val selectLocationRationaleDialog_backup: AlertDialogLike by   lazy { createLocationRationaleDialog(this@backup_controller_sms) }
    private val selectedBackupErrorDialog_backup: AlertDialogLike by  lazy { createBackupErrorDialog(this@backup_controller_sms) }
    private val selectedBackupDetailsDialog_backup: AlertDialogLike by lazy { createBackupDetailsDialog(this@backup_controller_sms) }

    /**
     * If the attribute points to a color resource, resourceId is non-zero and the color is read
     * through ContextCompat. If it holds a literal color, resourceId is 0 and data already holds
     * the ARGB int. For example, a literal opaque black gives resourceId 0, and its data is
     * returned unchanged.
     */
    fun resolveThemeColor(context: Context, @AttrRes attrRes: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attrRes, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(
            context,
            value.resourceId
        ) else value.data
    }

    override fun onViewCreated() {
        val view = containerView;
        if (view != null) {
            // The same lookup as in onContextAvailable; the presenter field is overwritten with
            // whatever the component returns now, so the cast must hold here too.
            val component: AppComponent = EntryPointAccessors.fromApplication(
                view.context, BackupEntryPoint::class.java
            ) as AppComponent

            this.mvpPresenter = component.backupPresenter



            // Each lookup is stored in its lateinit field, so every stream getter and render can
            // use the views from here on.
            val progress = view.findViewById<ConstraintLayout>(R.id.progress)
            this.progress_backup =
                progress
            val progressIcon2 =
                view.findViewById<ImageView>(R.id.progressIcon)
            this.progressIcon_backup =
                progressIcon2
            val progressCancel =
                view.findViewById<ImageView>(R.id.progressCancel)
            this.progressCancel_backup =
                progressCancel
            val progressTitle =
                view.findViewById<sms_TextView>(R.id.progressTitle)
            this.progressTitle_backup =
                progressTitle
            val progressSummary =
                view.findViewById<sms_TextView>(R.id.progressSummary)
            this.progressSummary_backup =
                progressSummary
            val progressBar =
                view.findViewById<ProgressBar>(R.id.progressBar2)
            this.progressBar_backup =
                progressBar
            val backupLocationView =
                view.findViewById<preference_view>(R.id.location)
            this.location_backup =
                backupLocationView
            val ur =
                view.findViewById<preference_view>(R.id.restore)
            this.restore_backup =
                ur
            val fab2 = view.findViewById<LinearLayout>(R.id.fab)

            this.fab_backup =
                fab2
            val fabIcon =
                view.findViewById<ImageView>(R.id.fabIcon)
            this.fabIcon_backup =
                fabIcon
            val fabLabel =
                view.findViewById<sms_TextView>(R.id.fabLabel)
            this.fabLabel_backup =
                fabLabel
            val cView = view.findViewById<LinearLayout>(R.id.linearLayout)
            this.linearLayout_backup =
                cView
            // Theming is skipped entirely when there is no themed activity or no appColors; the
            // views then keep their layout colours.
            val baseThemedActivity = themedActivity;
            if (baseThemedActivity != null) {
                val appColors = baseThemedActivity.appColors;
                if (appColors != null) {
                    // The theme returned for a null argument supplies color for both the
                    // indeterminate and the determinate tint of the bar and for the fab
                    // background, and primaryTextColor for the fab icon and label.
                    val computeTheme = appColors.themeFor(null)
                    val primaryColor = computeTheme.color
                    progressBar_backup.indeterminateTintList = ColorStateList.valueOf(primaryColor);
                    progressBar_backup.progressTintList = ColorStateList.valueOf(primaryColor);
                    tintBackground(primaryColor, fab_backup)
                    tintImage(fabIcon_backup, computeTheme.primaryTextColor)
                    fabLabel_backup.setTextColor(computeTheme.primaryTextColor)
                }
            }

            // Called last because it walks linearLayout_backup, which is only assigned just above.
            this.cView();
        }
    }

    // Makes the titles of all preference rows in the list bold
    private fun cView() {
        // asPreferenceView drops non-preference children. Passing the current typeface keeps each
        // title's font family and only adds bold.
        linearLayout_backup.children
            .mapNotNull { asPreferenceView(it) }
            .map { toTitleView(it) }
            .forEach { sMSSTextView ->
                sMSSTextView.setTypeface(sMSSTextView.typeface, Typeface.BOLD)
            }
    }

    /**
     * Emits only when the details dialog's restore button is pressed; that dialog is open only
     * while selectedBackupDetailsSMS is non-null.
     */
    override fun confirmRestoreBackupClicks(): Observable<*> {

        return confirm_restore_confirm_subject;
    }

    override fun cancelRestoreBackupClicks(): Observable<*> {

        return confirm_restore_cancel_subject;
    }

    /**
     * Both picker streams are fed solely from the launcher callbacks registered in
     * onContextAvailable.
     */
    override fun documentTreeSelected(): Observable<Uri> {
        return document_tree_selected_subject;
    }

    override fun documentTreeSelectedForRestore(): Observable<Uri> {
        return document_selected_subject;
    }

    override fun onContextAvailable(context: Context) {
        // themedActivity!! throws if there is no themed activity at this point. A null URI emits
        // nothing, so subscribers see only completed picks.
        openDirectory_backup = themedActivity!!.registerForActivityResult(DocumentPickerContract(0)){ uri: Uri? ->
            if (uri != null) {
                document_tree_selected_subject.onNext(uri)
            }
        }

        // The second launcher forwards a picked file to document_selected_subject; it takes a
        // different integer argument from the folder launcher.
        openDocument_backup = themedActivity!!.registerForActivityResult(DocumentPickerContract(6)){ uri: Uri? ->
            if (uri != null) document_selected_subject.onNext(uri)
        }

        // The cast assumes the entry point object also implements AppComponent; otherwise it
        // throws ClassCastException.
        var component: AppComponent = EntryPointAccessors.fromApplication(
            context, BackupEntryPoint::class.java) as AppComponent

        this.mvpPresenter = component.backupPresenter

    }

    /**
     * Reads fab_backup, so it is valid only after onViewCreated; render hides the fab while a
     * backup or restore is running.
     */
    override fun backupEvents(): Observable<*> {

        return fab_backup
            .clicks()
    }

    override fun backupErrorEvents(): Observable<*> {
        return restore_error_confirm_subject;
    }

    /**
     * Taps on the location preference row; it needs onViewCreated to have bound location_backup.
     */
    override fun backupLocationClicks(): Observable<*> {

        return location_backup
            .clicks()
    }


    /**
     * Both streams come from the stop-restore dialog: its stop button feeds restoreStopConfirmed,
     * and its cancel button feeds stopBackupCancelled.
     */
    override fun restoreStopConfirmed(): Observable<*> = stop_restore_confirm_subject; override fun stopBackupCancelled(): Observable<*> {
        return stop_restore_cancel_subject;
    }

    /**
     * Emits taps on the progress cancel icon, which render makes visible only while a restore is
     * running.
     */
    override fun stopBackupConfirmed(): Observable<*> {
        return progressCancel_backup
            .clicks()
    }

    /**
     * Taps on the restore preference row; it needs restore_backup to be bound.
     */
    override fun restoreClicksBackup(): Observable<*> {
        return restore_backup
                .clicks()

    }

    override fun backupLocationRationaleCancelClicks(): Observable<*> {
        return select_folder_cancel_subject;
    }

    override fun backupLocationRationaleConfirmClicks(): Observable<*> {
        return select_folder_confirm_subject;
    }

    /**
     * Opens the single-file picker at initialUri and offers JSON and generic binary files; a
     * completed pick arrives on documentTreeSelectedForRestore.
     */
    override fun onFileSelection(initialUri: Uri) {
        openDocument_backup.launch(OpenDocumentParams(initialUri, arrayListOf("application/json", "application/octet-stream")))
    }

    /**
     * Opens the folder picker at initialUri; the chosen tree arrives on documentTreeSelected.
     */
    override fun restoreLocation(initialUri: Uri) {
        openDirectory_backup.launch(initialUri)

    }

    /**
     * The cast throws ClassCastException for any other state type. Backup progress is checked
     * first, so if both backup and restore report running, only the backup panel is drawn.
     */
    override  fun render(state: Any) { state as backup_state_sms
        if (state.backupProgressSMS.running) {
            progressIcon_backup.setImageResource(R.drawable.ic_file_upload_black_24dp)
            progressTitle_backup.setText(R.string.backup_backing_up)
            this.progressSummary_backup.setText(
                   progressText(
                    state.backupProgressSMS,
                    activity!!
                )
            )
            // The summary line is collapsed when progressText produced empty text, so it takes no
            // space.
            progressSummary_backup.visibility = if (progressSummary_backup.text.isNotEmpty()) View.VISIBLE else View.GONE
            // A running backup offers no cancel icon; only the restore branch shows it.
            progressCancel_backup.visibility = View.GONE
            // Only RunningSms carries max and count, and any other Progress falls back to 0.
            // Example: RunningSms with max 200 and count 50 shows a bar one quarter full. A
            // non-running variant that is not indeterminate gives max 0, so the bar is hidden.
            val progress = state.backupProgressSMS as? Progress.RunningSms
            this.progressBar_backup.visibility = if (state.backupProgressSMS.indeterminate || (progress?.max
                    ?: 0) > 0
            ) View.VISIBLE else View.GONE
            this.progressBar_backup.isIndeterminate = state.backupProgressSMS.indeterminate
            this.progressBar_backup.max = progress?.max ?: 0
            this.progressBar_backup.progress = progress?.count ?: 0
            this.progress_backup.visibility = View.VISIBLE
            // Showing the progress panel hides the fab, so the backup button is gone until neither
            // job is running.
            this.fab_backup.visibility = View.GONE
        } else if (state.restoreProgressSMS.running) {
            progressIcon_backup.setImageResource(R.drawable.ic_file_download_black_24dp)
            progressTitle_backup.setText(R.string.backup_restoring)
            this.progressSummary_backup.setText(
                   progressText(
                        state.restoreProgressSMS,
                        activity!!
                    )
            )
            progressSummary_backup.visibility = if (progressSummary_backup.text.isNotEmpty()) View.VISIBLE else View.GONE
            // Restore shows the cancel icon, whose taps reach subscribers through
            // stopBackupConfirmed.
            progressCancel_backup.visibility = View.VISIBLE
            val progress = state.restoreProgressSMS as? Progress.RunningSms
            // The same visibility rule as for backup: the bar is shown if progress is
            // indeterminate or the max is positive.
            this.progressBar_backup.visibility = if(state.restoreProgressSMS.indeterminate
                || (progress?.max ?: 0) > 0) View.VISIBLE else View.GONE;
             this.progressBar_backup.isIndeterminate = state.restoreProgressSMS.indeterminate
            this.progressBar_backup.max = progress?.max ?: 0
            this.progressBar_backup.progress = progress?.count ?: 0
            this.progress_backup.visibility = View.VISIBLE
            this.fab_backup.visibility = View.GONE

        } else {
            // Idle state: the progress panel is hidden and the fab comes back.
            this.progress_backup.visibility = View.GONE
            this.fab_backup.visibility = View.VISIBLE
        }


        // Every render sets each dialog's visibility from state, so the state object alone decides
        // which dialogs are open.
        selectLocationRationaleDialog_backup.setDialogVisible(state.showLocationRationaleSMS)
        selectedBackupErrorDialog_backup.setDialogVisible( state.showSelectedBackupErrorSMS)

        val backupDetailsDialog = selectedBackupDetailsDialog_backup
        val details = state.selectedBackupDetailsSMS
        // The message is written to the controller and, if its view already exists, to that view
        // too, so an open dialog shows new details without being reopened.
        val controller = backupDetailsDialog.alertController
        controller.message = details
        controller.messageView?.setText(details);

      // The details dialog is open exactly when details are non-null; a null value closes it.
      selectedBackupDetailsDialog_backup.setDialogVisible(
          state.selectedBackupDetailsSMS != null)


        stopRestoreDialog_backup.setDialogVisible(state.showStopRestoreDialogSMS)


        // upgraded switches the fab between the upload icon with the backup_now label and the star
        // icon with the title_sms_plus label.
        val sS = state.upgraded;

        fabIcon_backup.setImageResource( if (sS) R.drawable.ic_file_upload_black_24dp else R.drawable.ic_star_black_24dp)

        fabLabel_backup.setText(   if (sS) R.string.backup_now else R.string.title_sms_plus)


    }

    companion object {
        /**
         * The title and message are each turned into a SpannableString tinted with the theme's
         * txt_black. The buttons are given the controller's subjects, which ties dialog presses to
         * the presenter's streams.
         */
        private fun createLocationRationaleDialog(backup_controller_this: backup_controller_sms): AlertDialogLike {
            val orma = SpannableString( backup_controller_this.activity!!.getString(
                    R.string.backup_select_location_rationale_title))
                val fg = backup_controller_this.resolveThemeColor(backup_controller_this.activity!!,
                    R.attr.txt_black)

                    // The span runs from 0 to the full length, so the whole title is coloured;
                    // EXCLUSIVE_EXCLUSIVE stops it from spreading onto text inserted at either
                    // end.
                    orma.setSpan(
                        ForegroundColorSpan(fg),
                        0, // start
                        orma.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

            val orma2 = SpannableString( backup_controller_this.activity!!.getString(
                R.string.backup_select_location_rationale_message))
            val fg2 = backup_controller_this.resolveThemeColor(backup_controller_this.activity!!,
                R.attr.txt_black)

            orma2.setSpan(
                ForegroundColorSpan(fg2),
                0, // start
                orma2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )





            // Cancelable, so a back press or an outside tap closes the dialog without emitting on
            // either subject.
            val dialog = DialogBuilder(backup_controller_this.activity!!).setTitle(orma)
                            .setMessage(orma2)
                .setConfirmButton(R.string.button_continue, backup_controller_this.select_folder_confirm_subject)
                .setCancelButton(backup_controller_this.select_folder_cancel_subject).setCancelable(true).create()
            // The show listener sets BackupAct's dialog flag to true and the dismiss listener
            // resets it to false; dismissal covers button presses, cancels and hiding from render
            // alike.
            dialog.setOnDismissListener (this::onLocationRationaleDismissed);
            dialog.setOnShowListener(this::onLocationRationaleShown);
         return dialog;

        }

        @JvmStatic fun onLocationRationaleDismissed(dialogInterface: DialogInterface) {
            BackupAct.setDialogShow(false);
        }

        fun onLocationRationaleShown(dialogInterface: DialogInterface) {
            BackupAct.setDialogShow(true);
        }

        /**
         * Built like the rationale dialog but with a single continue button, so a back press or an
         * outside tap dismisses it without an event on restore_error_confirm_subject.
         */
        private fun createBackupErrorDialog(backup_controller_this: backup_controller_sms): AlertDialogLike {
            val orma = SpannableString( backup_controller_this.activity!!.getString(
                R.string.backup_selected_backup_error_title))
            val fg = backup_controller_this.resolveThemeColor(backup_controller_this.activity!!,
                R.attr.txt_black)

            orma.setSpan(
                ForegroundColorSpan(fg),
                0, // start
                orma.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val orma2 = SpannableString( backup_controller_this.activity!!.getString(
                R.string.backup_selected_backup_error_message))
            val fg2 = backup_controller_this.resolveThemeColor(backup_controller_this.activity!!,
                R.attr.txt_black)

            orma2.setSpan(
                ForegroundColorSpan(fg2),
                0, // start
                orma2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val dialog =  DialogBuilder(backup_controller_this.activity!!).setTitle(orma)
                        .setMessage(orma2)
                    .setConfirmButton(R.string.button_continue, backup_controller_this.restore_error_confirm_subject)
                    .setCancelable(true).create()
            dialog.setOnDismissListener (this::onBackupErrorDismissed);
            dialog.setOnShowListener(this::onBackupErrorShown);
            return dialog;
        }

        @JvmStatic fun onBackupErrorDismissed(dialogInterface: DialogInterface) {
            BackupAct.setDialogShow(false);
        }

        fun onBackupErrorShown(dialogInterface: DialogInterface) {
            BackupAct.setDialogShow(true);
        }

        /**
         * No message is set here; render writes selectedBackupDetailsSMS into it on every call.
         */
        private fun createBackupDetailsDialog(backup_controller_this: backup_controller_sms): AlertDialogLike {
            val orma = SpannableString( backup_controller_this.activity!!.getString(
                R.string.backup_selected_backup_details_title))
            val fg = backup_controller_this.resolveThemeColor(backup_controller_this.activity!!,
                R.attr.txt_black)

            orma.setSpan(
                ForegroundColorSpan(fg),
                0, // start
                orma.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The confirm button is labelled with backup_restore_title and feeds
            // confirm_restore_confirm_subject; cancel feeds confirm_restore_cancel_subject.
            val dialog =    DialogBuilder(backup_controller_this.activity!!).setTitle(orma)
                    .setConfirmButton(R.string.backup_restore_title, backup_controller_this.confirm_restore_confirm_subject)
                    .setCancelButton(backup_controller_this.confirm_restore_cancel_subject)
                    .setCancelable(true).create();
            dialog.setOnDismissListener (this::onBackupDetailsDismissed);
            dialog.setOnShowListener(this::onBackupDetailsShown);

        return dialog;}

        @JvmStatic fun onBackupDetailsDismissed(dialogInterface: DialogInterface) {
            BackupAct.setDialogShow(false);
        }

        fun onBackupDetailsShown(dialogInterface: DialogInterface) {
            BackupAct.setDialogShow(true);
        }

        private fun createStopRestoreDialog(backup_controller_this: backup_controller_sms): AlertDialogLike {
            val orma = SpannableString( backup_controller_this.activity!!.getString(
                R.string.backup_restore_stop_title))
            val fg = backup_controller_this.resolveThemeColor(backup_controller_this.activity!!,
                R.attr.txt_black)

            orma.setSpan(
                ForegroundColorSpan(fg),
                0, // start
                orma.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

             val orma2 = SpannableString( backup_controller_this.activity!!.getString(
                R.string.backup_restore_stop_message))
            val fg2 = backup_controller_this.resolveThemeColor(backup_controller_this.activity!!,
                R.attr.txt_black)

            orma2.setSpan(
                ForegroundColorSpan(fg2),
                0, // start
                orma2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Not cancelable: back presses and outside taps leave it open, so its buttons or a
            // render with showStopRestoreDialogSMS false are the ways it goes away.
            val dialog =    DialogBuilder(backup_controller_this.activity!!).setTitle(orma)
                                .setMessage(orma2)
                .setConfirmButton(R.string.button_stop, backup_controller_this.stop_restore_confirm_subject)
                .setCancelButton(backup_controller_this.stop_restore_cancel_subject)
                .setCancelable(false).create()
            dialog.setOnDismissListener (this::onStopRestoreDialogDismissed);
            dialog.setOnShowListener(this::onStopRestoreDialogShown);

            return dialog;
        }

        @JvmStatic fun onStopRestoreDialogDismissed(dialogInterface: DialogInterface) {
            BackupAct.setDialogShow(false);
        }

        fun onStopRestoreDialogShown(dialogInterface: DialogInterface) {
            BackupAct.setDialogShow(true);
        }

        /**
         * Returning null for non-preference children lets mapNotNull in cView skip them.
         */
        private fun asPreferenceView(view: View): preference_view? {
            if (view is preference_view) {
                return view
            } else {
                return null
            }
        }


        /**
         * Returns the row's titleViewSM so that cView can set its typeface to bold.
         */
        private fun toTitleView(preferenceView: preference_view): sms_TextView {
            return preferenceView.titleViewSM
        }
    }
}
