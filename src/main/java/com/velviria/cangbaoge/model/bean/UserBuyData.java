/*
 * Serializable wrapper for a list of goods entries in user_goods, reachable both as a public field
 * and through its getter and setter.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;
import java.util.List;

public class UserBuyData implements Serializable {

    private static final long serialVersionUID = 2880183536158851545L;
    public List<ShengPin> user_goods;

    public List<ShengPin> getUser_goods() {
        return user_goods;
    }

    public void setUser_goods(List<ShengPin> user_goods) {
        this.user_goods = user_goods;
    }
}
