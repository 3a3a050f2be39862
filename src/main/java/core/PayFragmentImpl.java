/*
 * Hooks the host activity calls on the fragment; onBackPressed returns a boolean to the host,
 * unlike Activity's void form.
 */
package core;

import android.content.Intent;
import android.os.Bundle;

/**
 * A fragment that runs a payment inside its host activity; the host forwards these calls to it.
 */
public interface PayFragmentImpl {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();

    void onRestart();

    void onRestoreInstanceState(Bundle savedInstanceState);

    /** Loads the fragment's content again. */
    void reloadUrl();
}
