// Stand-in for Android-PickerView (com.contrarywind, not served here): only the members this project uses.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with up to three linked wheels (NumberPickers with the ids options1, options2,
 * options3 in the given layout): the second wheel lists the children of the first wheel's
 * choice, the third those of the second's. returnData() reports the chosen indexes.
 */
public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final View contentView;
    private final OnOptionsSelectListener selectListener;
    /**
     * The wheels are NumberPickers here, while Android-PickerView's layouts hold its WheelView
     * under these ids. A layout made for the library leaves such a wheel null here.
     */
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;

    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener selectListener) {
        this.selectListener = selectListener;
        // This stub always uses a Dialog. Android-PickerView adds the picker to the activity's
        // decor view by default and uses a dialog only when setDialog asks for one.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        wheel1 = findWheel(context, "options1");
        wheel2 = findWheel(context, "options2");
        wheel3 = findWheel(context, "options3");
        if (wheel1 != null) {
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
                fillWheel2(newVal, 0);
            });
        }
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                fillWheel3(value(wheel1), newVal, 0);
            });
        }
        if (customListener != null) {
            customListener.customLayout(contentView);
        }
    }

    private NumberPicker findWheel(Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : contentView.findViewById(id);
        return view instanceof NumberPicker ? (NumberPicker) view : null;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, this.options1Items, 0);
        fillWheel2(value(wheel1), 0);
    }

    public void setSelectOptions(int option1) {
        if (option1 >= 0 && option1 < options1Items.size()) {
            fill(wheel1, options1Items, option1);
            fillWheel2(option1, 0);
        }
    }

    /** Reports the current choice to the select listener. */
    public void returnData() {
        if (selectListener != null) {
            // The view argument is always null here; the library passes the view whose click
            // triggered the selection.
            selectListener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), null);
        }
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void fillWheel2(int index1, int select) {
        List<T> items = options2Items != null && index1 < options2Items.size() ? options2Items.get(index1) : null;
        fill(wheel2, items, select);
        fillWheel3(index1, value(wheel2), 0);
    }

    private void fillWheel3(int index1, int index2, int select) {
        List<T> items = null;
        if (options3Items != null && index1 < options3Items.size()) {
            List<List<T>> children = options3Items.get(index1);
            if (children != null && index2 < children.size()) {
                items = children.get(index2);
            }
        }
        fill(wheel3, items, select);
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private static <E> void fill(NumberPicker wheel, List<E> items, int select) {
        if (wheel == null) {
            return;
        }
        String[] names;
        if (items == null || items.isEmpty()) {
            names = new String[]{""};
        } else {
            names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = String.valueOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.min(Math.max(select, 0), names.length - 1));
    }
}
