/*
 * Full-screen confirm/cancel dialog that passes each button tap to every registered TipListener,
 * in the order the listeners were added. The setContentStr overloads replace the default layout
 * text.
 */
package aldalor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import oms.mmc.aldalor.R;

public class TipDialog extends FullScreenDialog implements View.OnClickListener {

    public TextView tvContent;
    /**
     * Listeners are never removed, and a listener added twice fires twice per tap.
     */
    public ArrayList<TipListener> lis = new ArrayList<>();

    public TipDialog(Context context) {
        super(context);
        setContentView(R.layout.aldalor_tip_dialog);
        tvContent = findViewById(R.id.aldalor_tipdialog_content);
        findViewById(R.id.aldalor_tipdialog_sure).setOnClickListener(this);
        findViewById(R.id.aldalor_tipdialog_cancel).setOnClickListener(this);
    }

    public void addListener(TipListener li) {
        lis.add(li);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aldalor_tipdialog_sure) {
            for (TipListener li : lis) {
                li.onConfirm();
            }
        } else {
            for (TipListener li : lis) {
                li.onCancel();
            }
            dismiss();
        }
    }

    public void setContentStr(int resid) {
        // A zero id or empty string leaves the layout's text unchanged.
        if (tvContent != null && resid != 0) {
            tvContent.setText(resid);
        }
    }

    public void setContentStr(String content) {
        if (tvContent != null && !TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    public interface TipListener {
        void onConfirm();

        void onCancel();
    }

}
