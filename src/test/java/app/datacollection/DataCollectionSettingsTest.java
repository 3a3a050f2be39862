package app.datacollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.Event;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data-collection switch: a stored setting wins over the manifest, and only a real change is published. */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionSettingsTest {

    @Test
    public void storedSettingWinsAndOnlyChangesArePublished() {
        Context context = RuntimeEnvironment.getApplication();
        List<Event<?>> events = new ArrayList<>();
        DataCollectionSettings settings = new DataCollectionSettings(context, "test", events::add);
        assertTrue(settings.isEnabled()); // the manifest names no setting

        settings.setEnabled(false);
        settings.setEnabled(false);
        assertEquals(1, events.size());
        assertFalse(((DataCollectionDefaultChange) events.get(0).getPayload()).enabled);
        assertFalse(new DataCollectionSettings(context, "test", events::add).isEnabled());

        settings.setEnabled(null);
        assertTrue(settings.isEnabled());
        assertEquals(2, events.size());
        assertTrue(new DataCollectionSettings(context, "test", events::add).isEnabled());
    }
}
