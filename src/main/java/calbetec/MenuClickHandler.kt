/*
 * Runs one home-screen menu action chosen by caseIndex on a clicked view: 0 shows a toast with the
 * fragment's time-of-day greeting, 1 starts an email intent with the app name, and any other index
 * calls openContact. Each needs the fragment's context and does nothing when it is null.
 */
package calbetec

import android.view.View

import com.syledor.callerid.extensions.emailIntent
import com.syledor.callerid.extensions.getAppName
import com.syledor.callerid.extensions.openContact
import com.syledor.callerid.extensions.showCustomToast

class MenuClickHandler(private val fragment: HomeFragment, private val caseIndex: Int) :
    Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when(caseIndex) {
            0-> {
                val view = value as View
                fragment.context?.let { ctx ->
                    ctx.showCustomToast(fragment.greetingForTimeOfDay())
                }
            }

            1-> {
                val view = value as View
                fragment.context?.let { ctx ->
                    ctx.emailIntent(ctx.getAppName())
                }
            }

            else -> {
                val view = value as View
                fragment.context?.openContact()
            }
        }
    }
}
