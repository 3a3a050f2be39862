/*
 * Subclass that only forwards to AddressPopup, so its form, region picking and submit behave
 * exactly as there.
 */
package com.velviria.cangbaoge.ui;

import android.app.Activity;

import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

/**
 * 恭请到家 from "my treasures": the same address form as the detail page's AddressPopup.
 */
public class GongQingDaoJiaPopup extends AddressPopup {

    public GongQingDaoJiaPopup(Activity activity, ShengPinBaseInfo shengPinBaseInfo) {
        super(activity, shengPinBaseInfo);
    }
}
