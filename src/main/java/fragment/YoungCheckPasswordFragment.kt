/*
 * Second password screen, built on the shared young_fragment_password layout. It retitles the
 * page, sends Back to the host's closeCheckFragment, and on Enter passes a four-character entry to
 * the host's checkPassword. An entry of any other length stays on this screen and shows a toast.
 * The host is reached through as?, so under any other activity, or once detached, both buttons do
 * nothing.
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
 * Second step of opening the youth mode: the password once more; YoungSettingPasswordActivity
 * compares it with the first entry. Back returns to the first entry.
 */
class YoungCheckPasswordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.young_fragment_password, container, false)
        // Covers the first step, which stays below it on the back stack.
        view.isClickable = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks the id, so the shared layout must keep
        // tvTitle, flTitleBarBack and tvEnter.
        view.requireViewById<TextView>(R.id.tvTitle).setText(R.string.young_set_password_again)
        view.requireViewById<View>(R.id.flTitleBarBack).setOnClickListener {
            (activity as? YoungSettingPasswordActivity)?.closeCheckFragment()
        }
        YoungPasswordViews.bind(view)
        view.requireViewById<TextView>(R.id.tvEnter).setOnClickListener {
            val password = YoungPasswordViews.text(view)
            if (password.length != 4) {
                Toast.makeText(context, getString(R.string.young_please_check_password), Toast.LENGTH_SHORT).show()
            } else {
                (activity as? YoungSettingPasswordActivity)?.checkPassword(password)
            }
        }
    }
}
