/*
 * Package-count bean extended with a checked flag for selection lists.
 */
package oms.mmc.fortunetelling.pray.qifutai.data;

import oms.mmc.fortunetelling.baselibrary.bean.GarleTecBean;

/**
 * 套餐选择数据
 */
public class SelectData extends GarleTecBean.ContentBean.InfoBean.PackagesNumsBean {

    private boolean isCheck;

    /**
     * The flag is read through getIsCheck but written through setCheck.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
