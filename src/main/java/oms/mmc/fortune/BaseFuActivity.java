package oms.mmc.fortune;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the talisman (灵符) screens; getActivity() lets their code, written like a fragment's,
 * reach the screen itself.
 */
public class BaseFuActivity extends AppCompatActivity {

    public Activity getActivity() {
        return this;
    }
}
