/*
 * A non-cancelable animated dialog that shows a duration, given in seconds, as minutes and
 * seconds, and reports a yes-or-no choice. The constructor stores the seconds. onCreate sets the
 * layout, fills the text and wires the two buttons. vTvYes forwards true and vTvNo forwards false
 * to whichever PauseListener is set at the moment of the click. A view missing from the layout is
 * skipped, not wired.
 */
package oms.mmc.qifumainview.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import almanac.ClickListener;

import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.lingji.plug.R;

public final class PauseDialog extends BaseAnimDialog {
    public Context mContext;
    public PauseListener mDalteVelPauseListener;
    public final long second;

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }

    public final PauseDialog.PauseListener getMDalteVelPauseListener() {
        return this.mDalteVelPauseListener;
    }

    public final void setMDalteVelPauseListener(PauseDialog.PauseListener listener) {
        this.mDalteVelPauseListener = listener;
    }

    public final long getSecond() {
        return this.second;
    }

    public PauseDialog(Context context, long second) {
        super(context);
        this.mContext = context;
        this.second = second;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lingji_plug_dialog_pause_zuo_chan);
        // Together with the next line, this stops Back presses and outside taps from closing the
        // dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        TextView vTvContent = this.findViewById(R.id.vTvContent);
        if (vTvContent != null) {
            // Splits the seconds into whole minutes and the remainder, with no zero padding: 125
            // gives "2" and "5".
            vTvContent.setText(this.getContext().getString(R.string.lingji_daltevel_pause_time, String.valueOf(this.second / 60), String.valueOf(this.second % 60)));
        }

        View button = this.findViewById(R.id.vTvNo);
        if (button != null) {
            button.setOnClickListener((new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // The listener is read at click time, so it may be set after the dialog is
                    // created. If it is null, the click does nothing.
                    PauseDialog.PauseListener listener = PauseDialog.this.getMDalteVelPauseListener();
                    if (listener != null) {
                        listener.onClick(false);
                    }
                }
            }));
        }

        button = this.findViewById(R.id.vTvYes);
        if (button != null) {
            button.setOnClickListener((new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    PauseDialog.PauseListener listener = PauseDialog.this.getMDalteVelPauseListener();
                    if (listener != null) {
                        listener.onClick(true);
                    }
                }
            }));
        }

    }

    /**
     * Receives true from the yes button and false from the no button.
     */
    public interface PauseListener {
        void onClick(boolean isYes);
    }
}
