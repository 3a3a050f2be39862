/*
 * Generic Gson holder for a JSON object whose only key is "list"; getList is null when that key is
 * absent.
 */
package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

public class ResultModel<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
