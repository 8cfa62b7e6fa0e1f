/*
 * Shows an MMS message's media parts full screen in a ViewPager2, always in night mode.
 * MessagePartViewModel drives the screen through render(), which sets toolbar visibility, the
 * title and the adapter's parts. Page selection and adapter changes call showPartInfo, which shows
 * the part's date and pushes the part into partSubject. Save and share menu clicks are then paired
 * with the most recent part in that subject. The formatter and adapter are set only in inject(),
 * so it must run before onCreate, and onDestroy releases the players the adapter attached.
 */
package com.dalrira.textmessages.smsapp.function.Gallery_Funaction

import calbetec.ThemedActivityBase
import calbetec.ContextInjector
import com.google.android.exoplayer2.ExoPlayer

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalrira.textmessages.domain.model_sms.MmsPart
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.subjects.PublishSubject
import calbetec.ActivityInjector
import calbetec.DateFormatter
import calbetec.GalleryState
import calbetec.MediaPagerAdapter
import calbetec.MessagePartViewModel
import calbetec.Renderer
import calbetec.ViewExtensions

class GalleryAct : ThemedActivityBase(), Renderer<GalleryState> {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Guards inject() so the formatter and adapter are created only once.
     */
    var injected = false

    init {
        addOnContextAvailableListener(ContextInjector(this, 5))
    }

    /**
     * These lookups resolve on first use, which must come after setContentView in onCreate.
     */
    private val viewPager by lazy { findViewById<ViewPager2>(R.id.viewpager) }
    private val toolbarTopgallery by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val toolbarTitle by lazy { findViewById<sms_TextView>(R.id.toolbarTitle) }
    private val toolbarSubtitlegallery by lazy { findViewById<sms_TextView>(R.id.toolbarSubtitle) }
    private val toolbarExtra by lazy { findViewById<TextView>(R.id.toolbarExtra) }

    /**
     * Receives the id of every selected menu item except home.
     */
    val menuItemSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Holds the parts shown so far; save and share clicks are ignored until the first part has
     * been pushed.
     */
    val partSubject: PublishSubject<MmsPart> = PublishSubject.create()

    val viewModel: MessagePartViewModel by viewModels()

    lateinit var dateFormattergallery: DateFormatter

    lateinit var pagerAdaptergallery: MediaPagerAdapter

    fun showPartInfo(position: Int) {
        // The subtitle becomes null when there is no part at the position, the part has no
        // messages or the first message has no date.
        toolbarSubtitlegallery.text = (pagerAdaptergallery.getItem(position) as MmsPart?)?.messages?.firstOrNull()?.date?.let { dateFormattergallery.format(it) }
        // Visibility follows the title, not the subtitle: a blank title hides the subtitle even
        // when a date was set.
        toolbarSubtitlegallery.visibility = if (toolbarTitle.text.isBlank()) View.GONE else View.VISIBLE
        (pagerAdaptergallery.getItem(position) as MmsPart?)?.let { partSubject.onNext(it) }
    }

    override fun inject() {
        if (!injected) {
            injected = true
            val singletonComponent = (generatedComponent() as ActivityInjector).appModule
            dateFormattergallery = singletonComponent.dateFormatterProvider.get() as DateFormatter
            pagerAdaptergallery = MediaPagerAdapter(singletonComponent.contextProvider.get() as Context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The gallery is always shown in night mode
        val supportDelegate = delegate
        // This is done before super.onCreate and setContentView, so the views are built under the
        // forced night mode.
        if (supportDelegate.localNightMode != AppCompatDelegate.MODE_NIGHT_YES) {
            supportDelegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            if (false /* hasPendingNightModeRecreate: the setter above applied it */) {
                supportDelegate.applyDayNight()
            }
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_activity)
        getAppBar()?.setNavigationIcon(R.drawable.ic_back_white)

        var eventName = "gallery_act_oncreate"
        Log.e("Message", eventName)

        MyApplication.firebaseAnalytics!!.logEvent(eventName, Bundle())

        showBackButton(true)

        viewModel.bindView(this)
        // Each adapter emission reads the current navigationVisible and stores its opposite; for
        // example, true becomes setNavigationVisible(false). AutoDispose ends the subscription
        // with the activity lifecycle.
        pagerAdaptergallery.subject
            .withLatestFrom(viewModel.state) { _, state -> state.navigationVisible }
            .map { navigationVisible -> !navigationVisible }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { navigationVisible -> viewModel.setNavigationVisible(navigationVisible) }

        // A save runs only when checkStoragePermission returns true, and it uses the part most
        // recently shown by showPartInfo.
        menuItemSubject
            .filter { itemId -> itemId == R.id.save }
            .filter { viewModel.checkStoragePermission(this) }
            .withLatestFrom(partSubject) { _, part -> part }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { part -> viewModel.savePart(part) }

        // Share follows the same rules as save: the permission check, then the latest part.
        menuItemSubject
            .filter { itemId -> itemId == R.id.share }
            .filter { viewModel.checkStoragePermission(this) }
            .withLatestFrom(partSubject) { _, part -> part }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { part -> viewModel.sharePart(part) }

        viewPager.adapter = pagerAdaptergallery
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPartInfo(position)
            }
        })

        // Any full data change refreshes the toolbar info for the page currently shown.
        pagerAdaptergallery.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                showPartInfo(viewPager.currentItem)
            }
        })
        // Once the parts have come, the pager opens on the tapped one (the view model's partId).
        pagerAdaptergallery.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Example: part ids [7, 9, 12] with partId 9 give position 1. If no id matches,
                // the result is -1 and the observer stays registered for the next change.
                val position = (0 until pagerAdaptergallery.itemCount).indexOfFirst { (pagerAdaptergallery.getItem(it) as MmsPart?)?.id == viewModel.partId }
                if (position < 0) return
                // After the first successful jump the observer is removed, so later data changes
                // don't pull the pager back to this part.
                pagerAdaptergallery.unregisterAdapterDataObserver(this)
                // false switches off the scroll animation, so the pager opens directly on the
                // part.
                viewPager.setCurrentItem(position, false)
                showPartInfo(position)
            }
        })
    }

    /**
     * This override is also reached through setTitle in render.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // The layout's own title view shows it: the toolbar's built-in title has no room beside that view.
        toolbarTitle.text = title
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.gallery, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        val players = pagerAdaptergallery.attachedPlayers
        // Entries that cast to null are skipped; every other attached player is released when the
        // activity is destroyed.
        players.forEach { player -> (player as ExoPlayer?)?.release() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home logs an event and goes back; every other item goes to menuItemSubject. The method
        // returns true for every item.
        if (item.itemId == android.R.id.home) {
            var eventName = "gallery_act_onback"
            Log.e("Message", eventName)

            MyApplication.firebaseAnalytics!!.logEvent(eventName, Bundle())
            onBackPressed()
        } else {
            menuItemSubject.onNext(item.itemId)
        }
        return true
    }

    /**
     * Applies the view model's state; showPartInfo then reads the parts set here through the
     * adapter.
     */
    override fun render(state: GalleryState) {
        ViewExtensions.setVisible(toolbarTopgallery, state.navigationVisible)
        setTitle(state.title)
        pagerAdaptergallery.setResults(state.parts)
    }

}
