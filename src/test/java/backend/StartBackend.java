/*
 * JUnit calls testRunStarted once, before any test of the run, and this listener uses that moment
 * to start StandInBackend.
 */
package backend;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in backend before the first test (and before Robolectric creates the app), so
 * that every host of the app points at it. Surefire adds this listener (pom.xml).
 */
public class StartBackend extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        StandInBackend.start();
    }
}
