/*
 * Checks that NewButton's badge state follows the keys NewController has saved. A key never saved
 * leaves the controller's status false. After NewController.saveNewKey stores the key, a new
 * button given the same key reads status true.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "new" badge of NewButton: shown for a key until that key is saved as seen. */
@RunWith(RobolectricTestRunner.class)
public class NewButtonTest {

    @Test
    public void badgeHidesOnceTheKeyIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        NewButton button = new NewButton(app);
        button.setNewDrawable(new ColorDrawable(0xFFFF0000));
        button.setNewKey("tarot_new");
        assertFalse(button.getNewController().status);

        // The key is saved through the application, and a fresh button is then built so that
        // setNewKey reads the saved state.
        NewController.saveNewKey(app, "tarot_new");
        NewButton again = new NewButton(app);
        again.setNewKey("tarot_new");
        assertTrue(again.getNewController().status);
    }
}
