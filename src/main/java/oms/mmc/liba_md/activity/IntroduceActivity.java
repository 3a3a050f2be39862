/*
 * Shows a static help screen: it inflates its layout, titles it with md_shuoming, hides the right
 * title view and closes when the left title view is tapped.
 */
package oms.mmc.liba_md.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import oms.mmc.liba_md.R;

/**
 * 祈福明灯使用说明
 */
public class IntroduceActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.qfmdTitleNameView)).setText(R.string.md_shuoming);
        findViewById(R.id.qfmdTitleRightView).setVisibility(View.GONE);
    }
}
