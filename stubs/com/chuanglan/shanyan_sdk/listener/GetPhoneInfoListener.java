// Stand-in for the ShanYan one-tap login SDK (com.chuanglan.shanyan_sdk, not served here): only the members this project uses.
package com.chuanglan.shanyan_sdk.listener;

/** Result of the pre-fetch of the phone number; code 1022 means the one-tap login can go on. */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
