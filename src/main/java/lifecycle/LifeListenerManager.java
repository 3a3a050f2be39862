package lifecycle;

import android.os.Bundle;

/**
 * Receives the lifecycle calls that LifeCycleFragment hands on while it is set on the fragment.
 */
public interface LifeListenerManager {

    void onActivityCreated(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
