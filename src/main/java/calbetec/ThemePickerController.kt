/*
 * Builds a grid of round colour swatches and an HSV picker, and sends any chosen colour through
 * ThemeUpgradeCallback kind 1 with the current premium flag. The init block sets up the presenter
 * and the purchase subscription once for the controller. onViewCreated builds the swatches and the
 * picker each time a view is made, and onAttach binds the presenter's intents to this view. After
 * every choice and every render, the swatches are redrawn from presenter.theme, so the ring
 * follows the stored colour rather than the tapped one.
 */
package calbetec

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bluelinelabs.conductor.Controller
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity
import com.google.android.flexbox.FlexboxLayout
import com.dalrira.textmessages.smsapp.function.Themepicker_Funaction.HSV_pickerView_sms
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The theme (colour) picker of one thread, or of the app for threadId 0 (written from its callers: SettingsController2
 * pushes it for the app theme, the conversation info screen for a thread; ThemeUpgradeCallback reads
 * `contentViewPickerview` and `colors`, ClickHandler kind 2 `clicks`). Its presenter is SmsThemeState, whose `theme` is
 * the thread's colour preference: a swatch click goes through ThemeUpgradeCallback with the premium flag, which stores
 * the colour (and for the app theme, threadId 0, refreshes the widgets) or, unpaid, shows a snackbar whose "more" emits
 * into `clicks`, which opens the purchase screen. The swatch of the stored colour is drawn with a ring.
 */
class ThemePickerController(val threadId: Long) : BaseController(), SmsThemePickerView {

    /** Conductor re-creates controllers from their arguments; without them the picker edits the app theme. */
    constructor() : this(0L)

    /**
     * Exposed as public fields so Java callers read them directly; the presenter gets this same
     * colors instance in init.
     */
    @JvmField
    val colors: AppColorScheme

    @JvmField
    val presenter: SmsThemeState

    /**
     * Each emission goes to the single subscription made in init; while the controller has no
     * activity, an emission does nothing.
     */
    @JvmField
    val clicks: Subject<Unit> = PublishSubject.create()

    /** The screen's root, where snackbars are shown. */
    lateinit var contentViewPickerview: LinearLayout

    /**
     * Set in onViewCreated; drawSwatches does nothing until then.
     */
    private lateinit var palette: FlexboxLayout

    /** The colour of one's own on the HSV picker (hsvPicker), kept by the "apply" button like a swatch. */
    private var customColor: Int? = null

    init {
        setLayoutRes(R.layout.theme_picker_controller)
        // Dependencies are read from the application's singleton component while the controller is
        // built, before any view exists, so colors and presenter can be final.
        val appComponent = EntryPointAccessors.fromApplication(MyApplication.instance, AppComponent::class.java)
        colors = appComponent.appColorScheme()
        val preferences: Preferences = appComponent.preferencesProvider.get()
        presenter = SmsThemeState(preferences, appComponent.navigatorProvider.get(), threadId,
                appComponent.widgetManager(), colors)
        // once for the controller's life: a subscription per attach would open the purchase screen once per attach
        clicks.subscribe { activity?.let { it.startActivity(Intent(it, PurchaseActivity::class.java)) } }
    }

    override val mvpPresenter: MvpPresenter<*, *>
        get() = presenter

    override fun onViewCreated() {
        val view = containerView ?: return
        contentViewPickerview = view.findViewById(R.id.contentViewPickerview)
        palette = view.findViewById(R.id.palette)
        // Each swatch is a square of ctrl_swatch_size with ctrl_swatch_margin on all sides. Its
        // colour is kept in its tag, which drawSwatches reads back.
        val size = view.resources.getDimensionPixelSize(R.dimen.ctrl_swatch_size)
        val margin = view.resources.getDimensionPixelSize(R.dimen.ctrl_swatch_margin)
        AppColorScheme.PALETTE.forEach { color ->
            val swatch = FrameLayout(view.context)
            swatch.layoutParams = FlexboxLayout.LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) }
            swatch.tag = color
            swatch.setOnClickListener { choose(color) }
            palette.addView(swatch)
        }
        // On first show, the ring goes on the stored colour; a stored colour that is not in the
        // palette rings no swatch.
        drawSwatches(presenter.theme.get())
        val picker = view.findViewById<HSV_pickerView_sms>(R.id.hsvPicker)
        // The picker starts at the stored colour. Its emissions only update customColor, and
        // nothing is applied until the apply button is pressed.
        picker.setColor(presenter.theme.get())
        picker.selectedColorPickerView.subscribe { color -> customColor = color }
        // Pressing apply before the picker has emitted a colour does nothing, because customColor
        // is still null.
        view.findViewById<View>(R.id.applyColor).setOnClickListener { customColor?.let(::choose) }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenter.bindIntents(this)
        setTitle(R.string.theme_title)
        showBackButton(true)
    }

    private fun choose(color: Int) {
        // The callback decides between storing the colour and offering the upgrade. Redrawing from
        // the stored theme afterwards means a tap that was not stored leaves the ring where it
        // was.
        ThemeUpgradeCallback(this, presenter, 1).invoke(color, PremiumManager.getInstance().isPremium)
        drawSwatches(presenter.theme.get())
    }

    /** Each swatch a circle of its colour; the chosen one with a ring of the text colour. */
    private fun drawSwatches(selected: Int) {
        // choose and render also call this, and either may run before onViewCreated has set
        // palette.
        if (!::palette.isInitialized) return
        val ring = palette.resources.getDimensionPixelSize(R.dimen.ctrl_swatch_ring)
        for (i in 0 until palette.childCount) {
            val swatch = palette.getChildAt(i)
            // Every child was added with an Int tag in onViewCreated, and this cast relies on
            // that.
            val color = swatch.tag as Int
            swatch.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
                // Only the swatch whose colour equals the stored value exactly gets the ring; with
                // a custom colour stored, no swatch has one.
                if (color == selected) setStroke(ring, 0xFF000000.toInt())
            }
        }
    }

    /**
     * The model is not read: the ring always comes from the stored theme preference.
     */
    override fun render(model: PickerState) {
        drawSwatches(presenter.theme.get())
    }
}
