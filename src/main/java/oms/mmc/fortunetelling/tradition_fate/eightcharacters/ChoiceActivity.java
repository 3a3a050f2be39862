/*
 * Screen that shows a PersonListFragment and makes its close button finish the activity. Every
 * finish first hides the soft keyboard.
 */
package oms.mmc.fortunetelling.tradition_fate.eightcharacters;

import android.view.View;
import android.widget.Button;

import app.person.PersonListFragment;
import oms.mmc.fortunetelling.baselibrary.ext.SuperKeyBoardExtKt;
import oms.mmc.fortunetelling.baselibrary.ui.fragment.FragmentDisplayActivity;
import ui.BaseFragment;

public class ChoiceActivity extends FragmentDisplayActivity {
    @Override
    public BaseFragment getMainFragment() {
        // Returns a new fragment on each call.
        return new PersonListFragment();
    }

    @Override
    public void setupCloseButton(Button button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Placed in finish() so the keyboard is hidden on every exit path, not just the close
        // button.
        SuperKeyBoardExtKt.hideKeyboardExtForActivity(this);
        super.finish();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }
}
