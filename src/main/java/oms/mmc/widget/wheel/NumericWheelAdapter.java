/*
 * The index is an offset from minValue: with 1 to 12 there are 12 items and index 3 shows "4".
 * Only setMaxValue notifies observers; writing the public fields directly does not.
 */
package oms.mmc.widget.wheel;

import android.content.Context;

/**
 * Wheel adapter over the whole numbers from minValue to maxValue, both included.
 */
public class NumericWheelAdapter extends AbstractWheelAdapter {
    public int minValue;
    public int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        notifyDataChanged();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Integer.toString(minValue + index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both ends count, hence the +1: 0 to 59 gives 60 items.
        return maxValue - minValue + 1;
    }
}
