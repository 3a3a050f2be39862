/*
 * Base of dialog fragments: the subclass names a layout and fills it through three hooks, and the
 * base styles the window. onCreateDialog removes the title and sets the background colour,
 * onCreateView inflates the layout and runs the hooks, and onStart sizes the window.
 * show(Activity) shows the dialog through the activity's support fragment manager.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog fragment whose subclasses give the layout (getDialogView) and the hooks: the view is
 * inflated, then initView, initListener and initData run in that order. The window gets the colour
 * of getBackground.
 */
public abstract class BaseDialog extends DialogFragment {

    @LayoutRes
    public abstract int getDialogView();

    /** The window's background colour; transparent unless overridden. */
    public int getBackground() {
        return Color.TRANSPARENT;
    }

    /** The window's width in pixels; the layout's own width unless overridden. */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public abstract void initView(View v);

    public abstract void initListener(View v);

    public abstract void initData();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog gets its content, which happens
        // after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getBackground()));
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The size is applied each time the fragment starts; the height always follows the
            // content.
            dialog.getWindow().setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view.
        View view = inflater.inflate(getDialogView(), container, false);
        // The hooks run on the fresh view before it is returned, so views are found before
        // listeners use them and before data fills them.
        initView(view);
        initListener(view);
        initData();
        return view;
    }

    /** Shows the dialog over activity; an activity that cannot hold fragments (or null) shows nothing. */
    public void show(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // The simple class name is the fragment tag.
            show(((FragmentActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
        }
    }
}
