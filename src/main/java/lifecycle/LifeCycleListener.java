/*
 * Callbacks for six lifecycle stages, from creation through destruction.
 */
package lifecycle;

import android.os.Bundle;

public interface LifeCycleListener {
  void onCreate(Bundle savedInstanceState);

  void onStart();

  void onResume();

  void onPause();

  void onStop();

  void onDestroy();
}
