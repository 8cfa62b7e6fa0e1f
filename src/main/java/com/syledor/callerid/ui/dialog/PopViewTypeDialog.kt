/*
 * Bottom sheet for the after-call popup style. initViews inflates the sheet on its first call and
 * on every call marks the radio of popViewType. A tap on a row goes through choose, which updates
 * the field and the stored preference, marks the radios again, refreshes the host's label and
 * closes the sheet. The built dialog is kept, so opening the sheet again reuses the same views.
 */
package com.syledor.callerid.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.ImageView
import com.dalrira.textmessages.smsapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.model.PopViewType
import com.syledor.callerid.ui.activity.CallerSettingActivity

/**
 * Caller-ID module: bottom sheet that picks the after-call popup style (CLASSIC / STANDARD).
 * Written from its caller (CallerSettingHandler action 8): it keeps the [host], reads
 * [popViewType] set just before [initViews], and shows [dialog] (a BottomSheetDialog). A choice is
 * saved in the caller-ID preferences and the settings screen that hosts the sheet shows it.
 */
class PopViewTypeDialog(@JvmField val host: Activity) {
    /**
     * Read from the preferences once at construction; markSelection compares against this field,
     * so a value set before initViews decides which radio is marked.
     */
    @JvmField var popViewType: PopViewType = host.getPrefsHelper().popViewType
    @JvmField var dialog: Dialog? = null

    private var classicRadio: ImageView? = null
    private var standardRadio: ImageView? = null

    /** Builds the sheet once, then marks the current [popViewType]. */
    fun initViews() {
        if (dialog == null) {
            // Inflated without a parent; setContentView on the BottomSheetDialog gives it one.
            val view = LayoutInflater.from(host).inflate(R.layout.dialog_pop_view_type_callerid, null, false)
            classicRadio = view.findViewById(R.id.ciPopClassicRadio)
            standardRadio = view.findViewById(R.id.ciPopStandardRadio)
            view.findViewById<android.view.View>(R.id.ciPopClassicRow).setOnClickListener { choose(PopViewType.CLASSIC) }
            view.findViewById<android.view.View>(R.id.ciPopStandardRow).setOnClickListener { choose(PopViewType.STANDARD) }
            dialog = BottomSheetDialog(host).apply { setContentView(view) }
        }
        markSelection()
    }

    /**
     * Exactly one radio shows selected, since each compares with a different enum value; before
     * initViews both views are null and nothing changes.
     */
    private fun markSelection() {
        classicRadio?.setImageResource(
            if (popViewType == PopViewType.CLASSIC) R.drawable.ci_radio_selected else R.drawable.ci_radio_unselected
        )
        standardRadio?.setImageResource(
            if (popViewType == PopViewType.STANDARD) R.drawable.ci_radio_selected else R.drawable.ci_radio_unselected
        )
    }

    private fun choose(type: PopViewType) {
        popViewType = type
        // Saved before the host redraws, because bindState takes the label's value from the
        // preferences, not from this sheet.
        host.getPrefsHelper().popViewType = type
        markSelection()
        (host as? CallerSettingActivity)?.bindState()
        dialog?.dismiss()
    }
}
