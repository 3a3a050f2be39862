/*
 * A Dialog subclass whose one-argument constructor applies the R.style.BaseDialog theme. The
 * two-argument constructor passes any theme id straight to Dialog.
 */
package widget;

import android.app.Dialog;
import android.content.Context;

import oms.mmc.fortunetelling.corelibrary.R;

/**
 * The app's plain dialog: the BaseDialog theme unless another is given; callers set the content.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
