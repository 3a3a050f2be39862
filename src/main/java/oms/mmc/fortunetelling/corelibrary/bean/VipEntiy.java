/*
 * Two int amounts with getters and setters. A missing field reads as 0, and the class does not
 * check how price relates to cost.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

/**
 * The VIP offer from vip/info: the price the member pays now and the value (cost) it stands for.
 */
public class VipEntiy {
    private int price;
    private int cost;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }
}
