/*
 * Relays its lifecycle callbacks to an attached LifeListenerManager, each after the fragment's own
 * super call, and skips them while none is set.
 */
package lifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class LifeCycleFragment extends Fragment {

  public LifeListenerManager lifeListenerManager;

  public LifeListenerManager getLifeListenerManager() {
    return lifeListenerManager;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (lifeListenerManager != null) {
      lifeListenerManager.onActivityCreated(savedInstanceState);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (lifeListenerManager != null) {
      // The manager is dropped after onDestroy, so it gets no further calls and the fragment no
      // longer holds it.
      lifeListenerManager.onDestroy();
      lifeListenerManager = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (lifeListenerManager != null) {
      lifeListenerManager.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (lifeListenerManager != null) {
      lifeListenerManager.onResume();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (lifeListenerManager != null) {
      lifeListenerManager.onStart();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (lifeListenerManager != null) {
      lifeListenerManager.onStop();
    }
  }

  /**
   * It can be set at any point; stages that already passed are not replayed.
   */
  public void setLifeListenerManager(LifeListenerManager lifeListenerManager) {
    this.lifeListenerManager = lifeListenerManager;
  }
}
