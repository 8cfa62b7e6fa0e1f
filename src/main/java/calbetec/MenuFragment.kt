/*
 * Builds a menu screen from one binding holder and gives each of its six rows a single-click
 * listener that calls its own link-opening handler.
 */
package calbetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.syledor.callerid.extensions.setSingleClickListener

class MenuFragment : Fragment() {
    /**
     * Lazy on the fragment, so the binding is created on the first onCreateView and the same
     * holder and root view are returned by any later call.
     */
    private val binding by lazy { FragmentCiMoreBinder(this, 0).invoke() as ConstraintLayoutHolder }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding.apply {
            layout2.setSingleClickListener { openPrivacyPolicyLink() }
            layout5.setSingleClickListener { openSharinglLink() }
            layout6.setSingleClickListener { openRateLink() }
            layout4.setSingleClickListener { openMoreLink() }
            layout7.setSingleClickListener { openTearmsLink() }
            layout3.setSingleClickListener { openFeedbackLink() }
        }
        return binding.root
    }

}
