// Stand-in for Android-PickerView (com.contrarywind, not served here): only the members this project uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the picker's custom layout once it is inflated, to bind its own views. */
public interface CustomListener {
    void customLayout(View v);
}
