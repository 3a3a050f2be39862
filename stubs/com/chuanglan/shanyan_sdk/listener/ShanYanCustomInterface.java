// Stand-in for the ShanYan one-tap login SDK (com.chuanglan.shanyan_sdk, not served here): only the members this project uses.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/** Click on a custom view added to the auth screen. */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
