/*
 * Runs one of several unrelated click actions, picked by the integer type, covering theme choice,
 * premium gating, conversation selection, unblocking a number, recipient chips and deleting a
 * conversation. The three Any fields mean different things in each branch and are cast to that
 * branch's types only when a click arrives. A type paired with the wrong objects therefore throws
 * ClassCastException on click, not at construction. The secondary constructor fixes type to 6,
 * which falls through to the else branch for conversation rows.
 */
package calbetec

import dagger.hilt.android.EntryPointAccessors

import android.app.Activity
import android.app.Dialog
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Telephony
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.avatar_view_sms
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView

class MultiActionClickListener(
    @JvmField val adapter: Any,
    @JvmField val holder: Any,
    @JvmField val rootView: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    /**
     * Type 6 matches no numbered branch, so these listeners always run the else branch: select or
     * open a conversation.
     */
    constructor(holder: ItemViewHolder, adapter: ConversationAdapter, rootView: View) : this(
        adapter, holder, rootView, 6
    )

    override fun onClick(view: View?) {
        when (type) {

            0 -> {
                val index = (holder as ItemViewHolder).absoluteAdapterPosition
                val adapter = adapter as ThemeOptionAdapter
                val data = adapter.getItem(index) as ThemeOption

                // The theme id is written to private prefs with apply(), an asynchronous write,
                // before selectionSubject is notified, so subscribers may run before the value
                // reaches disk.
                val modeChange  = (rootView as ViewGroup).context
                    .getSharedPreferences("uiSmsThemeChange", Context.MODE_PRIVATE)
                val edit = modeChange.edit()
                edit.putInt("uiSmsTheme", data.themeId)
                edit.apply()
                adapter.selectionSubject.onNext(
                    data.themeId
                )
            }

            1 -> {
                // In this branch the fields carry other types: adapter is the SelectionEvent,
                // rootView is the ThemeAdapter, and holder is a ThemeViewHolder used only to start
                // the purchase screen.
                val selectedTheme = adapter as SelectionEvent
                val holder = rootView as ThemeAdapter

                // Only kinds 3, 5, 8 and 9 are gated; for example kind 4 is selected directly,
                // while kind 5 needs premium or opens PurchaseActivity.
                val premiumLockedStyle = selectedTheme.kind == 3 || selectedTheme.kind == 5 ||
                        selectedTheme.kind == 8 || selectedTheme.kind == 9

                if(premiumLockedStyle){
                    val conPremium = MyApplication.instance

                    if (PremiumManager.getInstance().isPremium()) {
                        holder.onSelect(selectedTheme)
                    } else {
                        // Not premium -> open PurchaseActivity
                        val holder2 = this.holder as ThemeViewHolder
                        val intent = Intent(holder2.itemView.context, PurchaseActivity::class.java)
                        holder2.itemView.context.startActivity(intent)
                    }

                }else{
                    holder.onSelect(selectedTheme)
                }
            }

            2 -> {
                val position = (holder as ItemViewHolder).absoluteAdapterPosition
                val adapter = adapter as ConversationListAdapter
                val data = adapter.getItem(position) as Conversation?
                if (data != null) {
                    // When toggleSelection returns true, only the row's activated state is
                    // refreshed from isSelected; when it returns false, the id is passed on
                    // through clickSubject.
                    val wasSelected = adapter.toggleSelection(data.id, false)
                    if (wasSelected) {
                        val selected = adapter.isSelected(data.id)
                        (rootView as View).setActivated(selected)
                    } else {
                        adapter.clickSubject.onNext(data.id)
                    }
                }
            }

            3 -> {
                val adapter1 = adapter as BlockedNumbersController
                val activity = adapter1.getActivity()!!
                val isDefault: Boolean
                // Q and later ask RoleManager whether this app holds the SMS role; older releases
                // compare the default SMS package name with this app's package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager = activity.getSystemService("role") as RoleManager
                    isDefault = roleManager.isRoleHeld(RoleManager.ROLE_SMS)
                } else {
                    isDefault =
                        Telephony.Sms.getDefaultSmsPackage(activity) == activity.packageName
                }

                if (isDefault) {
                    val v = holder as sms_EditText
                    val editText = v.text
                    val number = if (editText == null) null else editText.toString()
                    val value = if (number == null) null else number.trim().toString()
                    // Input that is only whitespace counts as empty: "  " trims to "" and shows
                    // the input_empty toast.
                    val isEmpty = if (value == null || value.length == 0) 1 else 0
                    if (isEmpty == 0) {
                        // The untrimmed text is emitted, so " 555 " reaches unblockSubject with
                        // its spaces.
                        val addr = v.text.toString()
                        adapter1.unblockSubject.onNext(addr)
                    } else {
                        Toast.makeText(adapter1.getActivity(), R.string.input_empty, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    // Ask the user to make this app the default SMS app
                    val activity1 = adapter1.getActivity()!!
                    // The request time is recorded before either request screen is launched.
                    MainAct.setSmsAppRequestPermissionTime(
                        System.currentTimeMillis()
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val roleManager = activity1.getSystemService(RoleManager::class.java)
                        val intent = PlatformGraphicsApi.createSmsRoleIntent(
                            roleManager
                        )
                        // Uses startActivityForResult, so the outcome returns to the activity's
                        // onActivityResult under this request code.
                        activity1.startActivityForResult(intent, 42389)
                    } else {
                        val intent = Intent("android.provider.Telephony.ACTION_CHANGE_DEFAULT")
                        intent.putExtra("package", activity1.packageName)
                        activity1.startActivity(intent)
                    }
                }

                (rootView as Dialog).dismiss()
            }

            4 -> {
                val pos = (holder as ItemViewHolder).absoluteAdapterPosition
                val adapter = adapter as RecipientAdapter
                val data = adapter.getItem(pos) as Recipient

                // Builds a detailed recipient chip by hand and overlays it on the window's root
                // view.
                val context = (rootView as View).context
                val view2 = RecipientView(context)
                // Inject dependencies once, unless shown in the layout editor
                if (!view2.isInEditMode() && !view2.injected) {
                    view2.injected = true
                    (view2.generatedComponent() as SmsEventMarker).javaClass
                }
                // Inflating into view2 attaches the layout as its children, so the lookups below
                // search the chip's own hierarchy.
                val view3 = View.inflate(context, R.layout.contact_chip_detailed, view2)
                val avatarview = view3.findViewById<View>(R.id.avatar)

                view2.avatarView = avatarview as avatar_view_sms
                val nameView = view3.findViewById<View>(R.id.name)

                view2.nameText = nameView as sms_TextView
                val addressView = view3.findViewById<View>(R.id.info)

                view2.addressText = addressView as sms_TextView
                val deleteBtn = view3.findViewById<View>(R.id.delete)

                view2.deleteButton = deleteBtn as ImageView
                val contactBtn = view3.findViewById<View>(R.id.card)

                view2.contactLayout = contactBtn as ConstraintLayout

                val appData = context.applicationContext

                // The color scheme comes from the application-level Hilt entry point, not from the
                // view's own injection.
                view2.colorResolver = (EntryPointAccessors.fromApplication(
                    appData, AppComponent::class.java
                ) as AppComponent).appColorScheme()
                view2.setOnClickListener(ClickDispatcher2(view2, 25))

                // The chip is added while GONE and made VISIBLE only after the 200 ms fade-in
                // starts, so it never shows at full opacity first.
                view2.setVisibility(View.GONE)
                view2.setFocusable(true)
                view2.setFocusableInTouchMode(true)
                view2.setRecipient(data)
                // recyclerView.rootView is the top view of the window, so the chip is laid over
                // the whole screen, 24 dp from the top and 56 dp from the start.
                val parent = adapter.recyclerView?.rootView as ViewGroup

                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {

                    topMargin = GeneralUtils.dpToPx(24, context)
                    marginStart = GeneralUtils.dpToPx(56, context)
                }.let { params ->
                    parent.addView(view2, params)
                }
                val anim = AlphaAnimation(0f, 1f).apply {
                    duration = 200
                }
                view2.startAnimation(anim)
                view2.setVisibility(View.VISIBLE)
                view2.requestFocus()
                view2.setClickable(true)

                // The delete listener gets the adapter, the recipient and the chip, so it can act
                // on this recipient and on this exact view.
                view2.setOnDeleteListener(
                    ActionHandler(adapter,data,view2,0)
                )

            }

            5 -> {
                // Here holder is the Activity used for the toast and rootView is the confirmation
                // dialog; a Unit is pushed to themeSubject before both.
                val adapter1 = adapter as ConversationInfoController
                val emptyUnit = Unit
                adapter1.themeSubject.onNext(emptyUnit)
                Toast.makeText((holder as Activity), R.string.delete_conversation, Toast.LENGTH_SHORT).show()
                (rootView as Dialog).dismiss()
            }

            else -> {
                val position = (holder as ItemViewHolder).absoluteAdapterPosition
                // -1 is RecyclerView.NO_POSITION, which a holder reports once it is detached or
                // being removed; the click is then ignored.
                if (position == -1) return
                val adapter = adapter as ConversationAdapter
                val data = adapter.getItem(position) as Conversation?
                if (data != null) {
                    // An IllegalStateException while reading the id ends the click silently, with
                    // no selection change and no navigation.
                    val dispatchThreadId = try {
                        data.id
                    } catch (e: IllegalStateException) {
                        return
                    }
                    val selected = adapter.toggleSelection(dispatchThreadId, false)
                    if (selected) {
                        val isSele = adapter.isSelected(dispatchThreadId)
                        (rootView as View).setActivated(isSele)
                        // notifyItemChanged rebinds the row so its whole selection look updates,
                        // not only the activated flag.
                        adapter.notifyItemChanged(position)
                    } else {
                        val googleNative = adapter.navigator
                        // A false toggle opens ChatAct for the thread, with an explicit null
                        // query.
                        val intent = Intent(googleNative.context, ChatAct::class.java)
                            .putExtra("threadId", dispatchThreadId)
                            .putExtra("query", null as String?)
                        googleNative.startActivity(intent)
                    }
                }
            }
        }
    }


}
