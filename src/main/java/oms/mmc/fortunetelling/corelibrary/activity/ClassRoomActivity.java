/*
 * Sets up the classroom screen: a header with its title string, a back button that finishes the
 * activity, and a frame that hosts a ClassRoomFragment.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import oms.mmc.fortunetelling.corelibrary.R;
import ui.classroom.ClassRoomFragment;

/**
 * The fortune-telling classroom: the articles list of ClassRoomFragment (its default, BaZi
 * source), with the button to the user's own chart.
 */
public class ClassRoomActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_activity_classroom);
        ((TextView) findViewById(R.id.vTvClassRoomTitle)).setText(R.string.lingji_classroom_title);
        findViewById(R.id.vIvClassRoomBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment itself, and replacing it here again would create a second instance
        // and drop the restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.vFlClassRoom, new ClassRoomFragment())
                    .commit();
        }
    }
}
