/*
 * Wraps one ResultData.Item with two UI flags, expanded and selected, both false until set.
 */
package com.velviria.huangli.bean;

public class CollectItemBean{
    public boolean isOpen;//是否展开
    public boolean isSelect;//是否选中
    public ResultData.Item data;

    /**
     * Prints the item under the label mDatas, though the field is named data.
     */
    @Override
    public String toString() {
        return "CollectItemBean{" +
                "isOpen=" + isOpen +
                ", isSelect=" + isSelect +
                ", mDatas=" + data +
                '}';
    }
}
