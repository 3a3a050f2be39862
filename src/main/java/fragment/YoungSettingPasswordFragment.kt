/*
 * First password screen, on the same layout as the check step. Enter sends a four-character entry
 * to the host's goToCheckFragment, and any other length shows a toast. Back finishes the whole
 * activity rather than going back one step.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import oms.mmc.liba_young.activity.YoungPasswordViews
import oms.mmc.liba_young.activity.YoungSettingPasswordActivity
import oms.mmc.youthmodel.lib.R

/**
 * First step of opening the youth mode: the new four-digit password, handed to
 * YoungSettingPasswordActivity, which asks for it again.
 */
class YoungSettingPasswordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.young_fragment_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.tvTitle).setText(R.string.young_set_password)
        view.requireViewById<View>(R.id.flTitleBarBack).setOnClickListener { activity?.finish() }
        YoungPasswordViews.bind(view)
        view.requireViewById<TextView>(R.id.tvEnter).setOnClickListener {
            val password = YoungPasswordViews.text(view)
            // Length is the only check made here: a three-digit entry, for example, shows the
            // toast and stays. Matching the two entries happens in the check step.
            if (password.length != 4) {
                Toast.makeText(context, getString(R.string.young_please_check_password), Toast.LENGTH_SHORT).show()
            } else {
                (activity as? YoungSettingPasswordActivity)?.goToCheckFragment(password)
            }
        }
    }
}
