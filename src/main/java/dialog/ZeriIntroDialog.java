/*
 * A plain dialog with its own layout, no title bar and a close button; touching outside it also
 * dismisses it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.velviria.huangli.R;

/**
 * Explains how the auspicious-date search works; the button closes it.
 */
public class ZeriIntroDialog extends Dialog {

    public ZeriIntroDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alc_zeri_intro_dialog);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.alc_zeri_intro_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
