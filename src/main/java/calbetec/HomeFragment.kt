/*
 * Builds the caller-ID home screen in one of two modes, using one binding that is inflated lazily.
 * When the host application is a CallerIdSDKApplication with a customHomeFragment provider, the
 * built-in content is hidden and the provider's fragment fills the custom container. Otherwise the
 * built-in content shows a greeting based on the hour and three buttons wired to MenuClickHandler.
 */
package calbetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.dalrira.textmessages.smsapp.R
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.extensions.setSingleClickListener
import java.util.Calendar

public class HomeFragment : Fragment() {

    val binding by lazy { CiHomeBinding.inflate(layoutInflater) }

    /**
     * Picks a greeting from the current local hour; for example, 14 falls in 12..15 and gives the
     * afternoon text.
     */
    fun greetingForTimeOfDay(): String {
        val c = Calendar.getInstance()
        return when (c.get(Calendar.HOUR_OF_DAY)) {
            in 0..11  -> getString(R.string.ci_good_morning)
            in 12..15 -> getString(R.string.ci_good_afternoon)
            in 16..20 -> getString(R.string.ci_good_evening)
            in 21..23 -> getString(R.string.ci_good_night)
            else      -> getString(R.string.ci_good_morning)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Determine whether the host app provides a custom home fragment.
        val application = try {
            // A failed as? cast and any thrown exception both give null, and null selects default
            // mode.
            activity?.application as? CallerIdSDKApplication
        } catch (e: Exception) {
            null
        }
        val provider = application?.customHomeFragment

        if (provider != null) {
            // ===== CUSTOM MODE =====
            // Hide the default content, show the placeholder where the host fragment goes.
            binding.defaultContent.visibility = View.GONE
            binding.customContainer.visibility = View.VISIBLE

            // Replace the placeholder with the host app's own fragment.
            childFragmentManager.commit(allowStateLoss = true) {
                // provide() runs every time the view is created; allowStateLoss lets the commit go
                // ahead instead of throwing when state has already been saved.
                replace(binding.customContainer.id, provider.provide(), null)
            }
        } else {
            // ===== DEFAULT MODE =====
            // Show the built-in home content.
            binding.customContainer.visibility = View.GONE
            binding.defaultContent.visibility = View.VISIBLE

            binding.greetingText.text = greetingForTimeOfDay()

            binding.firstButton.setSingleClickListener(MenuClickHandler(this, 0))
            binding.secondButton.setSingleClickListener(MenuClickHandler(this, 2))
            binding.thirdButton.setSingleClickListener(MenuClickHandler(this, 1))
        }


        return binding.root
    }


}
