/*
 * Builds the caller screen with a number and a missed-call title, then checks its header and the
 * four tab titles. It selects each tab and checks the pager page and the fragment behind it. On
 * the Messages tab it picks the second quick reply, taps that reply's send indicator, and inspects
 * the SENDTO intent that resolves to the app's compose activity. A final 200 ms of looper time
 * checks that the tab resets its choice after sending.
 */
package com.syledor.callerid.ui.activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import calbetec.CallThemeFragment
import calbetec.HomeFragment
import calbetec.MenuFragment
import calbetec.ReminderFragment
import com.dalrira.textmessages.smsapp.R
import com.google.android.material.tabs.TabLayout
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.helpers.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The caller screen opened with a caller's extras: its four tabs switch to their pages, and a quick
 * reply picked on the Messages tab is handed to the app's compose screen for that caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallerScreenTabsTest {

    @Test
    fun tabsSwitchAndAQuickReplyGoesToTheComposeScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The stored call number is set as well as the intent extra.
        app.getPrefsHelper().callPhoneNumber = "5550123"
        val intent = Intent(app, CallerIdActivity::class.java)
            .putExtra(Constant.PHONE_NUMBER, "5550123")
            .putExtra(Constant.TITLE, app.getString(R.string.ci_missed_call))
        val screen = Robolectric.buildActivity(CallerIdActivity::class.java, intent).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The header shows the number, not the title extra.
        assertEquals("5550123", activity.findViewById<TextView>(R.id.ciTitleText).text.toString())

        val tabs = activity.findViewById<TabLayout>(R.id.ciTabLayout)
        val pager = activity.findViewById<ViewPager2>(R.id.ciViewPager)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("HOME", "MORE", "REMINDER", "MESSAGES"), titles)

        val pages = listOf(HomeFragment::class.java, MenuFragment::class.java, ReminderFragment::class.java, CallThemeFragment::class.java)
        // Going from the last tab down means every select changes the page, because the screen
        // opens on tab 0.
        for (i in pages.indices.reversed()) {
            tabs.getTabAt(i)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, pager.currentItem)
            // ViewPager2's FragmentStateAdapter tags each page with "f" plus its item id, and by
            // default the item id is the page's position.
            val page: Fragment? = activity.supportFragmentManager.findFragmentByTag("f$i")
            assertNotNull("page $i", page)
            assertTrue(pages[i].isInstance(page))
            // Being resumed and shown together means this page is the one on screen, not one that
            // was only created.
            assertTrue("page $i shown", page!!.isResumed && page.view!!.isShown)
        }
        // the last tab selected (index 0 after the reversed loop): go to Messages
        tabs.getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The Messages page is reached through this cached field, and its binding gives the preset
        // rows and their indicators.
        val messages = activity.mAdsHolderFragment!!
        val rows = messages.bindingDelegate.value

        // the first preset is picked; picking the second shows its send button only
        assertEquals(View.VISIBLE, rows.indicator1.visibility)
        rows.row2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, rows.indicator1.visibility)
        assertEquals(View.VISIBLE, rows.indicator2.visibility)

        // The indicator of the picked row also acts as its send button.
        rows.indicator2.performClick()
        val sent = shadowOf(app).nextStartedActivity
        assertNotNull("compose screen", sent)
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals(Uri.parse("smsto:5550123"), sent.data)
        assertEquals(app.getString(R.string.ci_msg_preset2_cid), sent.getStringExtra("sms_body"))
        // Resolving against the manifest shows the intent lands on the app's own compose activity.
        val target = app.packageManager.resolveActivity(sent, 0)!!.activityInfo.name
        assertEquals("com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct", target)

        // a moment later the tab is reset to the first preset
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, rows.indicator1.visibility)
        assertEquals(View.INVISIBLE, rows.indicator2.visibility)
        screen.destroy()
    }
}
