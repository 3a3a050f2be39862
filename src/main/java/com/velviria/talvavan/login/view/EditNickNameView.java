/*
 * Holds a single nickname EditText, inflated by initView from every constructor. getName returns
 * the entered text trimmed, setName pre-fills the field and puts the cursor at its end, and
 * closeInput hides the soft keyboard through the static helper.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velviria.talvavan.login.R;

/**
 * 功能:编辑昵称视图
 */
public class EditNickNameView extends LinearLayout {
    public EditText nameEdit;
    
    public EditNickNameView(Context context) {
        super(context);
        initView();
    }

    public EditNickNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditNickNameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Gets the InputMethodManager through the application context and returns quietly if it is
     * null. Null views in the varargs are skipped, and each remaining view's window token is used
     * to hide the keyboard.
     */
    public static void closeInputMethod(Context context, EditText... views) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        for (View view : views) {
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
    
    public final void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.talvavan_profile_edit_nick_name_layout, this);
        nameEdit = findViewById(R.id.talvavan_profile_nick_name_et);
    }
    
    /**
     * 关闭输入法
     */
    public void closeInput() {
        EditNickNameView.closeInputMethod(getContext(), nameEdit);
    }

    public String getName() {
        // Trimming drops leading and trailing whitespace, so "  Ann  " becomes "Ann" and an entry
        // of only spaces becomes "".
        return nameEdit.getText().toString().trim();
    }

    public void setName(String name) {
        // A null or empty name leaves the current text as it is, so setName cannot clear the
        // field. The cursor then goes after the last character of the new text.
        if (!TextUtils.isEmpty(name)) {
            nameEdit.setText(name);
            nameEdit.setSelection(name.length() );
        }
    }

}
