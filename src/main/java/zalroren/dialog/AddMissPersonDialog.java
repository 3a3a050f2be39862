/*
 * Dialog with a name field, a create button and a close button. The caller attaches click handlers
 * through the two setters and reads the entered name with getMissPersonName.
 */
package zalroren.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.lingji.plug.R;

/**
 * 添加超渡人的dialog
 *
 */
public class AddMissPersonDialog extends BaseAnimDialog {

    public Context context;
    public InputMethodManager inputMethodManager;
    public LoadingDialog loadingDialog;
    public Button createButton;
    public EditText nameEdit;
    public ImageView closeButton;

    /**
     * Views are bound at the end of the constructor, so the listener setters work as soon as the
     * dialog is built.
     */
    public AddMissPersonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        loadingDialog = new LoadingDialog(context);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.zalroren_add_missperson_dialog);
        initAnim();
        createButton = findViewById(R.id.zalroren_add_missperson_create);
        nameEdit = findViewById(R.id.zalroren_add_missperson_name);
        closeButton = findViewById(R.id.zalroren_add_missperson_close);
        nameEdit.setText("");
    }

    public String getMissPersonName() {
        // Leading and trailing whitespace is removed, so input made only of spaces returns an
        // empty string.
        return nameEdit.getText().toString().trim();
    }

    public void hideKeybord() {
        // Returns without doing anything when the input method service could not be obtained.
        if (inputMethodManager == null) {
            return;
        }
        // Uses the name field's window token, so it closes the keyboard that was opened for that
        // field.
        inputMethodManager.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setOnCreateListener(View.OnClickListener listener) {
        createButton.setOnClickListener(listener);
    }
}
