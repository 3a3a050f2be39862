/*
 * Title-less dialog that shows one entry of a string-array resource, chosen by index, with an
 * optional close button.
 */
package com.velviria.cangbaoge.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velviria.cangbaoge.R;

/**
 * The shop's explanations (说明): type picks the text from cbg_introductions (0 the treasure page,
 * 4 buying for the family, 5 sending the real item home); closed by its button.
 */
public class IntroductionsDialog extends Dialog {

    public IntroductionsDialog(Activity activity, int type, boolean closable) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cbg_introductions_dialog);
        String[] texts = activity.getResources().getStringArray(R.array.cbg_introductions);
        ((TextView) findViewById(R.id.cbg_introductions_text)).setText(texts[type >= 0 && type < texts.length ? type : 0]);
        View close = findViewById(R.id.cbg_introductions_close);
        // With closable false the button is hidden, so only the Dialog's own cancel handling
        // closes it.
        close.setVisibility(closable ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
